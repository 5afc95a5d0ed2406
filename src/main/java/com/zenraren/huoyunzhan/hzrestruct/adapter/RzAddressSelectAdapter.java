/*
 * Backs a ListView of province beans, showing each name. setData replaces the whole content and
 * redraws. getView inflates a new row on each call and points the single shared holder at that
 * row's text view before setting the name.
 */
package com.zenraren.huoyunzhan.hzrestruct.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.hzrestruct.bean.RzProvinceBean;

import java.util.ArrayList;
import java.util.List;

public class RzAddressSelectAdapter extends BaseAdapter {

    private Context mContext;
    private List<RzProvinceBean> data = new ArrayList<>();
    /**
     * One holder shared by all rows; it refers only to the most recently built row.
     */
    private ViewHolder viewHolder = new ViewHolder();

    public RzAddressSelectAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public RzProvinceBean getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The list position doubles as the item id.
        return position;
    }

    /**
     * Clears, then copies the given items into the adapter's own list, so later edits to the
     * caller's list do not show up. A null list throws before the redraw.
     */
    public void setData(List<RzProvinceBean> list){
        data.clear();
        data.addAll(list);

        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View item_view = View.inflate(mContext,R.layout.address_select_item_layout,null);
        viewHolder.tv_item = item_view.findViewById(R.id.tv_item);
        viewHolder.tv_item.setText(getItem(position).getName());

        return item_view;
    }

    class ViewHolder{
        private TextView tv_item;
    }
}
