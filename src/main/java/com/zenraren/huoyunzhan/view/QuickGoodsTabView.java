/*
 * Two-tab header for the quick-version goods list that keeps its tab styling in step with a
 * ViewPager. A tap on a tab area calls setSelected, which restyles both tabs and moves the pager.
 * A swipe reaches setSelected through the wrapper listener that setOnPageChaneListener installs.
 * setmViewPager must come before setOnPageChaneListener and getCurrentTab, which both throw
 * NullPointerException while the pager is null.
 */
package com.zenraren.huoyunzhan.view;

import android.content.Context;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.widget.LinearLayoutCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenraren.huoyunzhan.R;

/*
* 极速版
* 货源tab
* */

public class QuickGoodsTabView extends LinearLayout implements View.OnClickListener {

    /**
     * The label and underline ending in 1 belong to tab 0 (id_lay_wholecar), and those ending in 2
     * belong to tab 1 (id_lay_citycar); only setSelected restyles them.
     */
    private TextView mTabTv1, mTabTv2;
    private View mLine1, mLine2;

    /**
     * Both constructors store the context before calling init, because init inflates the layout
     * with mContext.
     */
    public QuickGoodsTabView(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public QuickGoodsTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    /**
     * This stays null until setmViewPager is called; methods that need it either throw or skip the
     * pager step.
     */
    protected ViewPager mViewPager;

    public int getCurrentTab() {
        if (mViewPager == null) {
            throw new NullPointerException("mViewPagerNull异常");
        }
        return mViewPager.getCurrentItem();
    }

    public void setmViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
    }

    /**
     * The caller's listener is wrapped rather than registered directly, so the tabs are restyled
     * before the caller's onPageSelected runs. Each call adds another wrapper and never replaces
     * an earlier one.
     */
    public void setOnPageChaneListener(final ViewPager.OnPageChangeListener onPageChaneListener) {
        if (mViewPager == null) {
            throw new NullPointerException("viewPager为null");
        }
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                onPageChaneListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                setSelected(position);
                onPageChaneListener.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                onPageChaneListener.onPageScrollStateChanged(state);
            }
        });
    }

    /**
     * These are compile-time constants, so setSelected and onClick can use them as case labels.
     */
    protected final int WHOLE_TAB_POSITION = 0;
    protected final int CITY_TAB_POSITION = 1;
    protected Context mContext;

    /**
     * Black text and a visible underline mark the chosen tab; light grey text and an invisible
     * underline mark the other. INVISIBLE keeps the underline's space in the layout. Any value
     * other than 0 or 1 changes nothing.
     */
    public void setSelected(int current) {
        switch (current) {
            case WHOLE_TAB_POSITION:
                mTabTv1.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                mLine1.setVisibility(VISIBLE);

                mTabTv2.setTextColor(ContextCompat.getColor(mContext, R.color.light_grey));
                mLine2.setVisibility(INVISIBLE);
                if (mViewPager != null) {
                    mViewPager.setCurrentItem(WHOLE_TAB_POSITION);
                }
                break;
            case CITY_TAB_POSITION:
                mTabTv2.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                mLine2.setVisibility(VISIBLE);

                mTabTv1.setTextColor(ContextCompat.getColor(mContext, R.color.light_grey));
                mLine1.setVisibility(INVISIBLE);
                if (mViewPager != null) {
                    mViewPager.setCurrentItem(CITY_TAB_POSITION);
                }
                break;
        }
    }

    private void init() {
        // The layout is inflated without a parent, so its root layout params are dropped; they are
        // replaced below with full width and wrapped height.
        View root = View.inflate(mContext, R.layout.layout_quickgoods_tab, null);
        mTabTv1 = (TextView) root.findViewById(R.id.id_tv_tab1);
        mLine1 = root.findViewById(R.id.id_line_tab1);

        mTabTv2 = (TextView) root.findViewById(R.id.id_tv_tab2);
        mLine2 = root.findViewById(R.id.id_line_tab2);

        root.findViewById(R.id.id_lay_wholecar).setOnClickListener(this);
        root.findViewById(R.id.id_lay_citycar).setOnClickListener(this);
        root.setLayoutParams(new LinearLayoutCompat.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(root);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_lay_wholecar:
                setSelected(WHOLE_TAB_POSITION);
                if (mViewPager != null) {
                    mViewPager.setCurrentItem(WHOLE_TAB_POSITION);
                }
                break;
            case R.id.id_lay_citycar:
                setSelected(CITY_TAB_POSITION);
                if (mViewPager != null) {
                    mViewPager.setCurrentItem(CITY_TAB_POSITION);
                }
                break;
        }
    }
}
