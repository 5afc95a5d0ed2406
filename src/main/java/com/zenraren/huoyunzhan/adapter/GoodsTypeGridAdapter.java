/*
 * Feeds a grid of KVModel goods types and shows the model's value in each cell. setCheched
 * rewrites the isChoose flag of every item so that only the given position is chosen, then
 * redraws. getView maps that flag to the pressed or plain background. Cells are recycled through
 * the ViewHolder kept in the view tag.
 */
package com.zenraren.huoyunzhan.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.model.KVModel;

import java.util.List;

public class GoodsTypeGridAdapter extends BaseAdapter {

    private List<KVModel> goodsTypeList;
    private Context mContext;

    public GoodsTypeGridAdapter(Context mContext, List<KVModel> goodsTypeList) {
        this.mContext = mContext;
        this.goodsTypeList = goodsTypeList;
    }

    @Override
    public int getCount() {
        return goodsTypeList.size();
    }

    public void setCheched(int position) {
        // For 3 items and position 1, the flags become false, true, false. A position outside 0 to
        // getCount()-1, such as -1, clears every selection.
        for (int i = 0; i < getCount(); i++) {
            if (i == position) {
                goodsTypeList.get(i).setIsChoose(true);
            } else {
                goodsTypeList.get(i).setIsChoose(false);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public KVModel getItem(int position) {
        return goodsTypeList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.grid_item, null);
            viewHolder.mTextView = (TextView) convertView.findViewById(R.id.truck_model_text_view);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();

        }
        KVModel mKVModel = goodsTypeList.get(position);
        viewHolder.mTextView.setText(mKVModel.getValue());
        // Both branches set a background, so a recycled cell never keeps the highlight of the item
        // it showed before.
        if (mKVModel.getIsChoose()) {
            viewHolder.mTextView.setBackgroundResource(R.drawable.pay_shape_press);
        } else {
            viewHolder.mTextView.setBackgroundResource(R.drawable.pay_shape_none);
        }

        return convertView;
    }

    private class ViewHolder {
        TextView mTextView;
    }
}
