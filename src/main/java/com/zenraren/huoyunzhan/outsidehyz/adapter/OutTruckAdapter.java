/*
 * Binds a caller-supplied list of trucks to recycled rows, each showing the plate number plus
 * identity, enterprise and bail badges that appear only when the matching flag is true.
 */
package com.zenraren.huoyunzhan.outsidehyz.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.outsidehyz.model.OutTruckModel;

import java.util.List;

public class OutTruckAdapter extends BaseAdapter {
    /**
     * Held by reference; the caller must call notifyDataSetChanged after changing it.
     */
    private List<OutTruckModel> mList;

    private Context mContext;

    public OutTruckAdapter(Context context, List<OutTruckModel> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public OutTruckModel getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // Inflating with the parent and false gives the row the parent's layout params without
            // attaching it; the list view attaches it later.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.out_truck_item, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        OutTruckModel model = mList.get(position);

        viewHolder.truck_number.setText(model.getTruckNumber()); //车辆牌号
        // Every badge is set in both branches so a recycled row drops badges of the truck it
        // showed before.
        if (model.isIdentityAuthFlag()) {
            viewHolder.identityImg.setVisibility(View.VISIBLE);
        } else {
            viewHolder.identityImg.setVisibility(View.GONE);
        }
        if (model.isEnterpriseAuthFlag()) {
            viewHolder.companyImg.setVisibility(View.VISIBLE);
        } else {
            viewHolder.companyImg.setVisibility(View.GONE);
        }
        if (model.isBailAmountFlag()) {
            viewHolder.marginImg.setVisibility(View.VISIBLE);
        } else {
            viewHolder.marginImg.setVisibility(View.GONE);
        }

        return convertView;
    }
    /**
     * Looks up the four row views once per inflated row; the plate text lives in the view with id
     * name.
     */
    private class ViewHolder {
        TextView truck_number;
        ImageView identityImg,companyImg,marginImg;
        ViewHolder(View view){
            truck_number = (TextView) view.findViewById(R.id.name);
            identityImg = (ImageView) view.findViewById(R.id.identity_image);
            companyImg = (ImageView) view.findViewById(R.id.company_image);
            marginImg = (ImageView) view.findViewById(R.id.margin_image);
        }
    }
}
