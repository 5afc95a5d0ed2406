/*
 * A dialog with two tabs, common addresses and history, each shown as a
 * RzCommonAddressChildFragment page in a ViewPager. initView sets the tab titles, looks up the
 * views, installs the pager adapter and page listener, and then wires the close icon and the tab
 * headers. Tapping a tab and swiping a page both go through setTabIndexSelected, which recolours
 * the titles, toggles the underlines and moves the pager. The adapter creates each child page once
 * and hands it the address-choice callback, so that callback must be set through the setter before
 * the pages are created.
 */
package com.zenraren.huoyunzhan.hzrestruct.fragment.dialogfragment;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.hzrestruct.base.BaseAbsDialogFragment;
import com.zenraren.huoyunzhan.hzrestruct.fragment.RzCommonAddressChildFragment;
import com.zenraren.huoyunzhan.utils.UiUtils;

/**
 * @Description: 常用地址，历史记录选择
 */
public class RzChooseCommonAddressDialogFragment extends BaseAbsDialogFragment{
    /**
     * Page count; it bounds getItem, getCount and getPageTitle, and tabAryStr must have at least
     * this many entries.
     */
    private int FRAGMENT_VIEW_SIZE = 2;

    //常用地址模块,历史记录模块
    protected RelativeLayout commonAddressRl;
    protected RelativeLayout historyRcordRl;
    private TextView commonAddressTv;
    //线
    private View commonAddressLineView;
    private TextView histroyTv;
    //线
    private View historyLineView;

    private ViewPager addressVp;
    private RzCommonAddressChildFragment commonAddressFragment;
    private RzCommonAddressChildFragment historyRecordFragment;
    protected ImageView closeIv;
    protected String[] tabAryStr;
    private RzCommonAddressChildFragment.IChooseCommonAddressInterface mChooseCommonAddressInterface;

    @Override protected int getLayoutRes() {return R.layout.rz_dialog_choose_common_address;}

    @Override
    protected void initView(View view) {
        super.initView(view);
        // initData comes first because getPageTitle indexes tabAryStr, and findView must precede
        // viewInit and bindView, which use the looked-up views.
        initData();
        findView();
        viewInit();
        bindView();
    }

    private void viewInit(){
        // Child pages are nested inside this dialog, so they are managed by its child fragment
        // manager.
        addressVp.setAdapter(new CommonAddressFragmentAdapter(getActivity(), getChildFragmentManager()));
        addressVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
                // Logs the pixel offset on every scroll frame.
                Log.i("viewpage偏移像素:", "" + positionOffsetPixels);
            }
            @Override
            public void onPageSelected(int position) {
                // Keeps the tab styling in step when the user swipes instead of tapping.
                setTabIndexSelected(position);
            }
            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        //展示第一个fragment
        addressVp.setCurrentItem(0);
    }

    /**
     * Only positions 0 and 1 are handled; any other value leaves the tabs and the pager unchanged.
     */
    private void setTabIndexSelected(int position){
        if(0==position){
            commonAddressTv.setTextColor(UiUtils.getResColor(R.color.black));
            commonAddressLineView.setVisibility(View.VISIBLE);
            histroyTv.setTextColor(UiUtils.getResColor(R.color.light_grey));
            historyLineView.setVisibility(View.INVISIBLE);
            addressVp.setCurrentItem(0);
        }else if(1==position){
            histroyTv.setTextColor(UiUtils.getResColor(R.color.black));
            historyLineView.setVisibility(View.VISIBLE);
            commonAddressTv.setTextColor(UiUtils.getResColor(R.color.light_grey));
            commonAddressLineView.setVisibility(View.INVISIBLE);
            addressVp.setCurrentItem(1);
        }
    }

    private void initData(){
        tabAryStr = new String[]{"常用地址", "历史记录"};
    }

    private void bindView(){
        closeIv.setOnClickListener(view -> dismiss());
        commonAddressRl.setOnClickListener(view -> {
            setTabIndexSelected(0);
        });
        historyRcordRl.setOnClickListener(view -> {
            setTabIndexSelected(1);
        });
    }

    //查找控件
    private void findView(){
        // Uses the inherited view field rather than a parameter, so it relies on that field being
        // available after super.initView.
        closeIv = view.findViewById(R.id.id_iv_close);
        addressVp = view.findViewById(R.id.id_customExpandVp);
        commonAddressTv = view.findViewById(R.id.id_tv_commonAddress);
        commonAddressLineView = view.findViewById(R.id.id_line_commonAddres);
        histroyTv = view.findViewById(R.id.id_tv_history);
        historyLineView = view.findViewById(R.id.id_line_history);
        //常用地址模块
        commonAddressRl = view.findViewById(R.id.id_rl_commonAddress);
        //历史记录模块
        historyRcordRl = view.findViewById(R.id.id_rl_history);
    }

    /**
     * The callback is passed to each child only when that child is created in getItem, so setting
     * it later does not reach pages that already exist.
     */
    public void setmChooseCommonAddressInterface(RzCommonAddressChildFragment.IChooseCommonAddressInterface mChooseCommonAddressInterface) {
        this.mChooseCommonAddressInterface = mChooseCommonAddressInterface;
    }

    public class CommonAddressFragmentAdapter extends FragmentStatePagerAdapter {
        public CommonAddressFragmentAdapter(Context cxt, FragmentManager fm) {
            super(fm);
        }
        @Override
        public Fragment getItem(int position) {
            // Positions outside 0 to FRAGMENT_VIEW_SIZE - 1 yield null.
            if(position<0||position>=FRAGMENT_VIEW_SIZE){
                return null;
            }
            Fragment fragment = null;
            if(0==position){
                // Each child is cached in an outer field, so repeated getItem calls for the same
                // position return the same instance with the callback it received at creation.
                if(null==commonAddressFragment){
                    //常用地址
                    commonAddressFragment = RzCommonAddressChildFragment.newInstance("0");
                    commonAddressFragment.setmIChooseCommonAddressInterface(mChooseCommonAddressInterface);
                }
                fragment = commonAddressFragment;
            }else if(1==position){
                if(null==historyRecordFragment){
                    //历史记录
                    historyRecordFragment = RzCommonAddressChildFragment.newInstance("1");
                   historyRecordFragment.setmIChooseCommonAddressInterface(mChooseCommonAddressInterface);
                }
                fragment = historyRecordFragment;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return FRAGMENT_VIEW_SIZE;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Out-of-range positions get an empty title instead of an array index exception.
            if (position >= 0 && position < FRAGMENT_VIEW_SIZE) {
                return tabAryStr[position];
            }
            return "";
        }
    }
}
