/*
 * Full-screen popup showing a grid of month filters for a wallet, backed by a
 * RzAuthOrderFilterAdapter. The constructor finds the grid and the transparent backdrop in the
 * content view, then builds the options; initData uses gridView, so findView must run first.
 * Callers then pass the chosen key through setmChooseKeyStr and a selection callback through
 * setChoseResultInterface, and both are forwarded to the adapter.
 */
package com.zenraren.huoyunzhan.hzrestruct.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.hzrestruct.adapter.RzAuthOrderFilterAdapter;
import com.zenraren.huoyunzhan.hzrestruct.bean.OrderFilterBean;
import com.zenraren.huoyunzhan.utils.DateUtils;
import com.zenraren.huoyunzhan.utils.GrayToast;

import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;

/**
 * description : 选择钱包月份的弹窗
 */

public class RzChooseWalletMonthPopWindow extends BasePopupWindow{
    protected GridView gridView;
    protected RzAuthOrderFilterAdapter mSearchByMonthAdapter;
    protected int searchMonthNum;
    //筛选条件
    protected String mChooseKeyStr;
    protected RzAuthOrderFilterAdapter.IchooseSearchBean  choseResultInterface;
    public RzChooseWalletMonthPopWindow(Context context) {
        super(context,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        findView(getContentView());
        initData();
    }

    @Override
    public View onCreateContentView() {
        View view = createPopupById(R.layout.rz_pop_choosewalletmonth);
        setBackground(0);
        return view;
    }

    public void setmChooseKeyStr(String currentUseTimeKey) {
        this.mChooseKeyStr = currentUseTimeKey;
        mSearchByMonthAdapter.setChooseSearchKeyStr(currentUseTimeKey);
    }



    private void initData() {
        searchMonthNum = 7 ;
        mChooseKeyStr = "";
        // The list has nine entries: a leading OrderFilterBean built with (true, ""), seven month
        // entries from DateUtils.getLast_n_Month for i = 0 to 6, and a trailing bean built with
        // ("", true).
        final ArrayList<OrderFilterBean> list = new ArrayList<>();
        list.add(new OrderFilterBean(true,""));

        for (int i = 0 ;i<searchMonthNum;i++){
            OrderFilterBean bean = new OrderFilterBean(DateUtils.getLast_n_Month(i), false);
            list.add(bean);
        }
        list.add(new OrderFilterBean("",true));
        mSearchByMonthAdapter = new RzAuthOrderFilterAdapter(getContext(),list,mChooseKeyStr);
        gridView.setAdapter(mSearchByMonthAdapter);
    }

    public void setChoseResultInterface(RzAuthOrderFilterAdapter.IchooseSearchBean choseResultInterface) {
        this.choseResultInterface = choseResultInterface;
        // A null callback is not forwarded, so the adapter keeps any earlier callback, and a toast
        // is shown instead.
        if (this.choseResultInterface!=null){
            mSearchByMonthAdapter.setmIChooseSearchBean(choseResultInterface);
        }else {
            GrayToast.showShort("初始化数据错误,可能会影响你正常使用");
        }
    }

    private void findView(View view) {
        gridView = view.findViewById(R.id.id_gv_searchByMonth);
        // Tapping the transparent area outside the grid closes the popup.
        view.findViewById(R.id.d_view_transparent).setOnClickListener(v -> dismiss());
    }
}
