/*
 * Binds each history search keyword into the single text item of rz_item_layout_grid and registers
 * that text view for click handling through the holder.
 */
package com.zenraren.huoyunzhan.hzrestruct.adapter;

import android.content.Context;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.hzrestruct.base.BaseRecycleviewAdapter;
import com.zenraren.huoyunzhan.hzrestruct.base.BaseViewHolder;
import com.zenraren.huoyunzhan.hzrestruct.bean.RzHistoryKeyWordsBean;

import java.util.List;

public class RzHistorySearchAdapter extends BaseRecycleviewAdapter<RzHistoryKeyWordsBean> {
    public RzHistorySearchAdapter(Context context, List<RzHistoryKeyWordsBean> lists) {
        super(context, lists);
    }

    @Override
    public int getLayoutId() {
        return R.layout.rz_item_layout_grid;
    }

    @Override
    public void bindData(BaseViewHolder holder, RzHistoryKeyWordsBean bean, int position) {
        holder.setText(R.id.id_tv_item,bean.getKeywords());
        holder.addOnClickListener(R.id.id_tv_item);
    }

}
