/*
 * Shows the result panel of a shipment detail: a result text, a reject button, two detail buttons
 * and a group shown once the item is handled. init inflates the layout and caches these views.
 * updateShow then switches visibility and text according to a status flag, so it must only be
 * called after construction. One listener receives clicks from all three buttons, and the caller
 * tells them apart by view id.
 */
package com.zenraren.huoyunzhan.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenraren.huoyunzhan.R;

public class HzSendsGoodsDetailResultView extends LinearLayout {
    protected Context mContext;
    protected TextView mResultContentTv;
    protected Button mResultRejectBtn;
    protected Button mResultSendBtn;
    protected Button mResultBillBtn;
    protected LinearLayout mHaveDealtLay;

    public HzSendsGoodsDetailResultView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init();
    }

    public HzSendsGoodsDetailResultView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    public HzSendsGoodsDetailResultView(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    /**
     * Flag 1 shows the content as given. Flag 2 (handled) and flag 4 (rejected) put it into a
     * format string and use "无" when the content is null or empty. Any other flag changes no
     * visibility or text. The send and bill buttons keep their layout visibility in every case.
     */
    public void updateShow(int flag, String content, OnClickListener clickListener){
        // A null listener keeps whatever listeners were set before, so repeated calls can update
        // the text without rebinding clicks.
        if(clickListener != null){
            mResultRejectBtn.setOnClickListener(clickListener);
            mResultSendBtn.setOnClickListener(clickListener);
            mResultBillBtn.setOnClickListener(clickListener);
        }
        switch (flag){
            case 1:
                mResultRejectBtn.setVisibility(View.GONE);
                mHaveDealtLay.setVisibility(View.GONE);
                mResultContentTv.setText(content);
                break;
            case 2:
                //已处理
                mResultRejectBtn.setVisibility(View.GONE);
                mHaveDealtLay.setVisibility(View.VISIBLE);
                if(!TextUtils.isEmpty(content)){
                    mResultContentTv.setText(mContext.getResources().getString(R.string.string_picture_goods_have_dealt, content));
                } else {
                    mResultContentTv.setText(mContext.getResources().getString(R.string.string_picture_goods_have_dealt, "无"));
                }
                break;
            case 4:
                //被打回
                mResultRejectBtn.setVisibility(View.VISIBLE);
                mHaveDealtLay.setVisibility(View.GONE);
                if(!TextUtils.isEmpty(content)){
                    mResultContentTv.setText(mContext.getResources().getString(R.string.string_picture_goods_reject, content));
                } else {
                    mResultContentTv.setText(mContext.getResources().getString(R.string.string_picture_goods_reject, "无"));
                }
                break;
        }
    }

    private void init(){
        View view = View.inflate(mContext, R.layout.view_sends_detail_process, null);
        mResultContentTv = (TextView)view.findViewById(R.id.id_tv_result_content);
        mResultRejectBtn = (Button)view.findViewById(R.id.id_btn_result_reject);
        mResultSendBtn = (Button)view.findViewById(R.id.id_btn_send_detail);
        mResultBillBtn = (Button)view.findViewById(R.id.id_btn_bill_detail);
        mHaveDealtLay = (LinearLayout)view.findViewById(R.id.id_lay_result_have_dealt);
        // Params are set before addView so the panel is added with full width and content height;
        // inflating without a parent would otherwise lose the root's own size attributes.
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(view);
    }

}
