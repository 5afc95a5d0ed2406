/*
 * Renders CommonChooseBean options as selectable chips in item_rv_horizontal_choose and tracks
 * selection by adapter position. selectedPositionList is the only place selection state is kept.
 * bindData reads it to give selected positions red text with a red stroke and all other positions
 * gray, and registers each chip for clicks.
 */
package com.zenraren.huoyunzhan.hzrestruct.adapter;

import android.content.Context;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.hzrestruct.base.BaseRecycleviewAdapter;
import com.zenraren.huoyunzhan.hzrestruct.base.BaseViewHolder;
import com.zenraren.huoyunzhan.model.CommonChooseBean;
import com.zenraren.huoyunzhan.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class RzMutiItemSelectAdapter extends BaseRecycleviewAdapter<CommonChooseBean> {
    /**
     * Stores positions rather than beans, so it only matches the right items while the data order
     * stays the same. getSelectedPositionList returns this same list object, and changes made
     * through it take effect on the next bind.
     */
    protected List<Integer> selectedPositionList = new ArrayList<>();

    public RzMutiItemSelectAdapter(Context context, List<CommonChooseBean> lists) {
        super(context, lists);
    }
    public List<Integer> getSelectedPositionList(){
        return  selectedPositionList;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_rv_horizontal_choose;
    }

    @Override
    public void bindData(BaseViewHolder holder, CommonChooseBean bean, int position) {
        if (selectedPositionList.contains(position)) {
            holder.setTextColor(R.id.id_tv_item, UiUtils.getResColor(R.color.red_color_e23f));
            holder.setBgResource(R.id.id_tv_item, R.drawable.shape_rectangle_r8_stroke1_strokerede2);
        } else {
            holder.setTextColor(R.id.id_tv_item, UiUtils.getResColor(R.color.gray));
            holder.setBgResource(R.id.id_tv_item, R.drawable.shape_rectangle_r8_stroke1_strokegray99);
        }
        holder.setText(R.id.id_tv_item, bean.getValue());
        holder.addOnClickListener(R.id.id_tv_item);
    }
}
