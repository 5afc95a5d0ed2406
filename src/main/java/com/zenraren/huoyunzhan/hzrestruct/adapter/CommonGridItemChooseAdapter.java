/*
 * Shows selectable options in a grid where at most one key is highlighted at a time: each cell
 * shows the bean's value, drawn red when its key equals chooseKey and gray otherwise. The
 * selection comes in through setChooseKey or setChooseBean, and both redraw the grid.
 * getChooseItemBean returns commonChooseBean, which is filled either by setChooseBean or by
 * refreshView when it draws a matching cell. So after setChooseKey, the returned bean reflects the
 * new key only once a matching cell has been drawn.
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
import com.zenraren.huoyunzhan.model.CommonChooseBean;
import com.zenraren.huoyunzhan.utils.UiUtils;

import java.util.ArrayList;

/**
 * 公共类型选择适配器
 */
public class CommonGridItemChooseAdapter<T extends CommonChooseBean> extends AbsBaseAdapter<T> {
    protected String chooseKey;
    /**
     * Selected bean; after setChooseKey it keeps its old value until a cell with the new key is
     * refreshed.
     */
    protected CommonChooseBean commonChooseBean;
    protected int chooseIndex;

    public CommonGridItemChooseAdapter(Context mContext, ArrayList<T> mDatas, String chooseKey) {
        super(mContext, mDatas);
        this.chooseKey = chooseKey;
    }

    public void setChooseIndex(int chooseIndex) {
        this.chooseIndex = chooseIndex;
        notifyDataSetChanged();
    }

    public CommonChooseBean getChooseItemBean() {
        return commonChooseBean;
    }

    public void setChooseKey(String chooseKey) {
        this.chooseKey = chooseKey;
        notifyDataSetChanged();
    }

    /**
     * A null argument is ignored and the current key and bean stay unchanged; otherwise the key is
     * taken from the bean so highlighting follows it.
     */
    public void setChooseBean(CommonChooseBean commonChooseBean){
        if (commonChooseBean != null){
            this.commonChooseBean = commonChooseBean;
            chooseKey = commonChooseBean.getKey();
            notifyDataSetChanged();//更新数据
        }

    }

    @Override
    public AbsBaseHolder<T> getHolder() {
        return new AbsBaseHolder<T>() {
            TextView itemTv;
            LinearLayout rootLay;

            @Override
            public View initView() {
                // Inflated without a parent, so the layout's root params are not applied against
                // the grid.
                View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_gv_common_choose, null);
                itemTv = inflate.findViewById(R.id.id_tv_item);
                rootLay = inflate.findViewById(R.id.id_gv_rootLay);
                return inflate;
            }

            @Override
            public void refreshView(T data) {
                itemTv.setText(data.getValue());
                // A null or empty chooseKey highlights nothing; each data item must return a
                // non-null key here.
                if(!TextUtils.isEmpty(chooseKey) && data.getKey().equals(chooseKey)){
                    // Records the matching bean during drawing so getChooseItemBean can return it.
                    commonChooseBean = data;
                    itemTv.setTextColor(UiUtils.getResColor(R.color.red_color_e23f));
                    rootLay.setBackgroundResource(R.drawable.shape_rectangle_r8_stroke1_strokerede2);
                }else{
                    itemTv.setTextColor(UiUtils.getResColor(R.color.gray));
                    rootLay.setBackgroundResource(R.drawable.shape_rectangle_r8_stroke1_strokegray99);
                }

            }

        };
    }

}
