/*
 * Shows order filter choices as bordered text chips, highlights the chip whose label matches the
 * current selection key, and reports taps through a callback. Each holder inflates one item view.
 * refreshView then picks the label: the bean's filter string if it is non-empty, otherwise one of
 * two fixed month labels chosen by flags, otherwise an empty string. The highlight compares label
 * text, so changing the key requires the rows to be redrawn.
 */
package com.zenraren.huoyunzhan.hzrestruct.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.adapter.AbsBaseAdapter;
import com.zenraren.huoyunzhan.adapter.AbsBaseHolder;
import com.zenraren.huoyunzhan.hzrestruct.bean.OrderFilterBean;
import com.zenraren.huoyunzhan.utils.UiUtils;

import java.util.ArrayList;

public class RzAuthOrderFilterAdapter extends AbsBaseAdapter<OrderFilterBean> {


    /**
     * Label of the selected chip, compared by text equality with each row's computed label. If two
     * beans produce the same label, both are highlighted.
     */
    protected String chooseSearchKeyStr;

    protected IchooseSearchBean mIChooseSearchBeanInterface;

    /**
     * The click handlers read this field when the tap happens, not when the row is bound, so a
     * listener set later still takes effect. While it is null, taps do nothing.
     */
    public void setmIChooseSearchBean(IchooseSearchBean val){
        mIChooseSearchBeanInterface = val;
    }

    public RzAuthOrderFilterAdapter(Context context, ArrayList<OrderFilterBean> listData, String chooseSearchKeyStr) {
        super(context, listData);
        this.chooseSearchKeyStr = chooseSearchKeyStr;
    }

    /**
     * A null key is ignored and the previous selection stays. An empty string is accepted and
     * removes all highlighting, because the empty check in refreshView turns every row gray.
     */
    public void setChooseSearchKeyStr(String chooseSearchKeyStr) {
        if(chooseSearchKeyStr == null)
            return;
        this.chooseSearchKeyStr = chooseSearchKeyStr;
        // Every row must be redrawn because the highlight is computed only inside refreshView.
        notifyDataSetChanged();
    }


    @Override
    public AbsBaseHolder<OrderFilterBean> getHolder() {
        return new AbsBaseHolder<OrderFilterBean>() {
            protected LinearLayout itemLay;
            protected TextView keyTv;

            @Override
            public View initView() {
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_gride_tv_choose,null);
                itemLay = (LinearLayout) view.findViewById(R.id.id_lay_item);
                keyTv = (TextView) view.findViewById(R.id.id_tv_key);
                return view;
            }

            @Override
            public void refreshView(OrderFilterBean bean) {
                // The filter string takes precedence. If it is empty, the more-month flag is
                // checked before the all-month flag, so a bean with both flags shows "更多月份". A
                // bean with neither flag gets an empty label and is never highlighted.
                String name = "";
                if(!TextUtils.isEmpty(bean.getFilterStr())){
                    name = bean.getFilterStr();
                }else if(bean.isSearchMoreMonth()){
                    name = "更多月份";
                }else if(bean.isSearchAllMonth()){
                    name = "全部月份";
                }
                keyTv.setText(name);
                // Example: with key "全部月份", a bean with an empty filter string, the more-month
                // flag false and the all-month flag true gets label "全部月份" and is drawn red.
                if (TextUtils.isEmpty(chooseSearchKeyStr) || !name.equals(chooseSearchKeyStr)) {
                    keyTv.setTextColor(UiUtils.getResColor(R.color.gray));
                    itemLay.setBackgroundResource(R.drawable.shape_rectangle_r8_stroke1_strokegray99);
                } else {
                    keyTv.setTextColor(UiUtils.getResColor(R.color.red_color_e23f));
                    itemLay.setBackgroundResource(R.drawable.shape_rectangle_r8_stroke1_strokerede2);
                }
                // The listener is set again on every refresh so that a recycled view reports the
                // bean it currently shows, not the one it was first bound to.
                itemLay.setOnClickListener(v -> {
                    if(mIChooseSearchBeanInterface != null){
                        mIChooseSearchBeanInterface.chooseSearchBean(bean);
                    }
                });
            }
        };
    }




    /**
     * The callback receives the tapped bean. The adapter does not change the selection itself, so
     * the caller must call setChooseSearchKeyStr to move the highlight.
     */
    public interface IchooseSearchBean{
        public void chooseSearchBean(OrderFilterBean bean);
    }




}
