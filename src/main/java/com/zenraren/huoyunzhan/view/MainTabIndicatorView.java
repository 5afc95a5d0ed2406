/*
 * A bottom-tab indicator made of an icon and a title inflated from layout_main_tab_indicator.
 * setViewResource stores two-element drawable and colour arrays and the title, and setTabSelected
 * switches between index 0 for the unselected look and index 1 for the selected look.
 * setViewResource must run before setTabSelected, because until then both arrays are null.
 */
package com.zenraren.huoyunzhan.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.utils.UiUtils;

public class MainTabIndicatorView extends RelativeLayout {
    protected Context mContext;
    protected ImageView tabIconIv;
    protected TextView tabTittleTv;
    protected String mTitleStr;
    /**
     * Colour resource ids, resolved through UiUtils.getResColor; index 0 is unselected, index 1 is
     * selected.
     */
    protected int [] mColorSelectorIdAry;
    /**
     * Drawable resource ids with the same index meaning; both arrays need at least two entries.
     */
    protected int [] mDrawableSelectorIdAry;

    public MainTabIndicatorView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    /**
     * Only the unselected icon is applied here; the title colour stays at the layout's default
     * until setTabSelected is called.
     */
    public void setViewResource(int [] drawableSelectorIdAry, int [] colorSelectorIdAry, String str) {
        mDrawableSelectorIdAry = drawableSelectorIdAry;
        mColorSelectorIdAry = colorSelectorIdAry;
        mTitleStr = str;
        tabTittleTv.setText(mTitleStr);
        tabIconIv.setImageResource(mDrawableSelectorIdAry[0]);
    }

    /**
     * For example, true sets the title to getResColor(mColorSelectorIdAry[1]) and the icon to
     * mDrawableSelectorIdAry[1].
     */
    public void setTabSelected(boolean isSelected) {
        if(isSelected) {
            tabTittleTv.setTextColor(UiUtils.getResColor(mColorSelectorIdAry[1]));
            tabIconIv.setImageResource(mDrawableSelectorIdAry[1]);
        } else {
            tabTittleTv.setTextColor(UiUtils.getResColor(mColorSelectorIdAry[0]));
            tabIconIv.setImageResource(mDrawableSelectorIdAry[0]);
        }
    }


    public MainTabIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_main_tab_indicator, null) ;
        tabIconIv = view.findViewById(R.id.icon) ;
        tabTittleTv = view.findViewById(R.id.title) ;
        addView(view);
    }
}
