/*
 * Shows a centered dialog with two grids of order filters, four fixed date ranges and a list of
 * recent months, plus a "view all" entry. The caller passes the currently selected key as "ck" and
 * must call setChoseResultInterface before the view is created, because initData hands the
 * listener to both adapters; selections leave the dialog only through that listener.
 */
package com.zenraren.huoyunzhan.hzrestruct.fragment.dialogfragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.hzrestruct.adapter.RzAuthOrderFilterAdapter;
import com.zenraren.huoyunzhan.hzrestruct.base.BaseAbsDialogFragment;
import com.zenraren.huoyunzhan.hzrestruct.bean.OrderFilterBean;
import com.zenraren.huoyunzhan.utils.DateUtils;
import com.zenraren.huoyunzhan.utils.GrayToast;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>  新委托管理  快速搜索/按月份， 弹起Fragment </p>
 */
public class RzQuickSearchAuthOrderFragment extends BaseAbsDialogFragment {


    protected GridView quickSearchGv;

    protected GridView searchByMonthGv;

    protected TextView checkAllAuthOrderTv;

    /**
     * This sets how many month entries are built: i runs from 0 to 7 and each value is passed to
     * DateUtils.getLast_n_Month.
     */
    protected int searchMonthNum = 8;
    /**
     * 传入参数中已选择的筛选项
     */
    protected String mChooseKeyStr;

    protected RzAuthOrderFilterAdapter mQuickSearchAdapter,mSearchByMonthAdapter;

    protected RzAuthOrderFilterAdapter.IchooseSearchBean choseResultInterface;


    @Override
    protected void initView(View view) {
        super.initView(view);
        // 找id
        findView();
        // 初始化数据
        initData();
        // 绑定点击事件
        bindView();
    }

    private void bindView() {
        // "View all" reports an OrderFilterBean with an empty label and false, and it closes the
        // dialog even when no listener is set.
        checkAllAuthOrderTv.setOnClickListener(v -> {
            if (choseResultInterface!=null){
                choseResultInterface.chooseSearchBean(new OrderFilterBean("",false));
            }
            dismiss();
        });

    }

    private void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mChooseKeyStr = bundle.getString("ck");
        }
        ArrayList<OrderFilterBean> quickList = new ArrayList<>();
        quickList.add(new OrderFilterBean("近三天",false));
        quickList.add(new OrderFilterBean("近一周",false));
        quickList.add(new OrderFilterBean("近半月",false));
        quickList.add(new OrderFilterBean("近一月",false));
        // Both adapters receive mChooseKeyStr so they can mark the item that was already selected.
        mQuickSearchAdapter = new RzAuthOrderFilterAdapter(getActivity(), quickList,mChooseKeyStr);
        if (choseResultInterface!=null){
            mQuickSearchAdapter.setmIChooseSearchBean(choseResultInterface);
        }else {
            // Without a listener only a toast appears; the grid still renders, but this dialog
            // gives its taps no receiver.
            GrayToast.showShort("初始化数据错误,可能会影响你正常使用");
        }
        quickSearchGv.setAdapter(mQuickSearchAdapter);

        ArrayList<OrderFilterBean> monthList = new ArrayList<>();
        for (int i=0; i<searchMonthNum; i++){
            OrderFilterBean searchByMonth = new OrderFilterBean(DateUtils.getLast_n_Month(i),false);
            monthList.add(searchByMonth);
        }
        // After the eight months the list ends with one extra item built with an empty label and
        // true, so this grid holds nine entries.
        monthList.add(new OrderFilterBean("",true));

        mSearchByMonthAdapter = new RzAuthOrderFilterAdapter(getActivity(), monthList,mChooseKeyStr);
        if (choseResultInterface!=null){
            mSearchByMonthAdapter.setmIChooseSearchBean(choseResultInterface);
        }else {
            GrayToast.showShort("初始化数据错误,可能会影响你正常使用");
        }
        searchByMonthGv.setAdapter(mSearchByMonthAdapter);
    }

    private void findView() {
        // findView has to run before initData, which sets adapters on these grids.
        quickSearchGv = view.findViewById(R.id.id_gv_quickSearch);
        searchByMonthGv = view.findViewById(R.id.id_gv_searchByMonth);
        checkAllAuthOrderTv = view.findViewById(R.id.id_tv_checkAllAuthOrder);
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_fragment_order_quicksearch;
    }

    public void setChoseResultInterface(RzAuthOrderFilterAdapter.IchooseSearchBean choseResultInterface) {
        this.choseResultInterface = choseResultInterface;
    }
}
