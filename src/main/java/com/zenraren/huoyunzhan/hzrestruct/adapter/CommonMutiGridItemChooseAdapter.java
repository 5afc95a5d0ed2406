/*
 * Shows options in a grid and allows any number of them to be selected. Selected keys live in
 * selectedKeyList, and refreshView paints a cell red when the list contains its key and gray
 * otherwise. setChooseKey flips one key in or out of the list and redraws, so a cell tap only
 * needs to pass that cell's key.
 */
package com.zenraren.huoyunzhan.hzrestruct.adapter;

import android.content.Context;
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
import java.util.List;

/**
 * 公共类型选择适配器
 */
public class CommonMutiGridItemChooseAdapter<T extends CommonChooseBean> extends AbsBaseAdapter<T> {

    /**
     * Starts empty, so a null list given to the constructor means nothing is preselected.
     */
    protected ArrayList<String> selectedKeyList=new ArrayList<>();

    public CommonMutiGridItemChooseAdapter(Context mContext, ArrayList<T> mDatas, List<String> selectedKeyList) {
        super(mContext, mDatas);
        if(selectedKeyList!=null){
            // Copies the caller's list, so later toggles do not change it.
            this.selectedKeyList=new ArrayList<>(selectedKeyList);
        }
    }

    public void setChooseKey(String chooseKey) {
        // Toggle example: with [A], passing B gives [A, B], and passing B again gives [A]. The
        // contains check keeps each key in the list at most once.
        if(!this.selectedKeyList.contains(chooseKey)){
            this.selectedKeyList.add(chooseKey);
        }else{
            this.selectedKeyList.remove(chooseKey);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list, not a copy, so edits to it change the highlighting at the
     * next redraw.
     */
    public List<String> getSelectedKeyList() {
        return selectedKeyList;
    }

    @Override
    public AbsBaseHolder<T> getHolder() {
        return new AbsBaseHolder<T>() {
            TextView itemTv;
            LinearLayout rootLay;

            @Override
            public View initView() {
                View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_gv_common_choose, null);
                itemTv = inflate.findViewById(R.id.id_tv_item);
                rootLay = inflate.findViewById(R.id.id_gv_rootLay);
                return inflate;
            }

            @Override
            public void refreshView(T data) {
                itemTv.setText(data.getValue());
                if(selectedKeyList.contains(data.getKey())){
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
