/*
 * LinearLayout holding a context and a list of order-status beans, which both constructors hand to
 * setDataList through initData.
 */
package com.zenraren.huoyunzhan.hzrestruct.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.zenraren.huoyunzhan.hzrestruct.bean.RzAuthOrderStatusBean;

import java.util.ArrayList;

public class RzMsgAuthOrderStatusView extends LinearLayout{
    private Context mContext;
    private ArrayList<RzAuthOrderStatusBean> authOrderStatusBeanArrayList;

    public RzMsgAuthOrderStatusView(Context context) {
        super(context);
        this.mContext = context;
        initData();
    }

    public RzMsgAuthOrderStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initData();
    }

    private void initData() {
        // Nothing in this class assigns the list before this call runs, so at construction
        // setDataList returns at its null check.
        setDataList(authOrderStatusBeanArrayList);
    }

    private void setDataList(ArrayList<RzAuthOrderStatusBean> authOrderStatusBeanArrayList) {
        if (authOrderStatusBeanArrayList==null) return;
        for (int i = 0 ;i < authOrderStatusBeanArrayList.size();i++){
        }
    }
}
