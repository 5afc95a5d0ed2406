/*
 * Shows AddressModel entries as cells of the grid_item layout, giving a cell the pressed
 * background when its model's choose flag is set. setCheched and setNoCheched write those flags
 * straight onto the shared models and then refresh the grid. setData swaps the list without
 * refreshing it.
 */
package com.zenraren.huoyunzhan.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.outsidehyz.model.AddressModel;

import java.util.List;

/**
 * 我在哪里找货的adapter的删选列表
 */
public class HzHotProvinceGridAdapter extends BaseAdapter {

    private Context mContext;
    private List<AddressModel> mList;

    public HzHotProvinceGridAdapter(Context context, List<AddressModel> list) {
        this.mContext = context;
        this.mList = list;
    }
    /**
     * Does not refresh the grid; call notifyDataSetChanged or one of the selection methods
     * afterwards.
     */
    public void setData(List<AddressModel> List) {
        this.mList = List;
    }
    @Override
    public int getCount() {
        return mList.size();
    }

    /**
     * Keeps a single selection by walking every row, so only position ends up chosen. With 3 rows
     * and position 1 the flags become false, true, false, and a position outside 0..count-1 leaves
     * every row cleared.
     */
    public void setCheched(int position){
        for(int i = 0; i < getCount(); i++){
            if (i != position){
                mList.get(i).setChoose(false);
            }else{
                mList.get(i).setChoose(true);
            }
        }
        notifyDataSetChanged();

    }
    /**
     * Clears only this row's flag and leaves the others alone; position must lie inside the list
     * or get throws.
     */
    public void setNoCheched(int position) {
        mList.get(position).setChoose(false);
        notifyDataSetChanged();
    }
    @Override
    public AddressModel getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.grid_item, null);
            holder.mTextView = convertView.findViewById(R.id.truck_model_text_view);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        AddressModel model = mList.get(position);
        holder.mTextView.setText(model.getName());
        // Both branches set a background so a recycled cell never keeps the highlight of the cell
        // it showed before.
        if (model.getChoose()) {
            holder.mTextView.setBackgroundResource(R.drawable.pay_shape_press);
        } else {
            holder.mTextView.setBackgroundResource(R.drawable.pay_shape_none);
        }
        return convertView;
    }

    private class ViewHolder {
        TextView mTextView;
    }
}
