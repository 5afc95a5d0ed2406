/*
 * Binds a list of transport-company models to single-choice rows. Each row shows the company name,
 * and shows a marker image only when the model's choose flag is set. The list passed in is kept by
 * reference and read on every getCount and getView call, so the row count and the marks follow its
 * current contents.
 */
package com.zenraren.huoyunzhan.outsidehyz.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.outsidehyz.model.TransCompanyModel;

import java.util.List;

/**
 * 运输公司选择列表adapter
 */

public class TransCompanyAdapter extends BaseAdapter {
    private Context mContext;
    private List<TransCompanyModel> mList;

    public TransCompanyAdapter(Context context, List<TransCompanyModel> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A row is inflated only when no recycled view is supplied, and its two child views are
        // cached in a ViewHolder set as the tag. Recycled rows read the tag instead of searching
        // the layout again.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.jie_suan_type_item, null);
            holder = new ViewHolder();
            holder.nameTxt = (TextView) convertView.findViewById(R.id.name);
            holder.chooseImage = (ImageView) convertView.findViewById(R.id.choose_image);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        TransCompanyModel typeModel = mList.get(position);

        holder.nameTxt.setText(typeModel.getTransCompanyName());
        // Both branches set visibility because a recycled row may still carry the previous row's
        // marker. GONE also frees the image's space in the row.
        if (typeModel.getChoose()) {
            holder.chooseImage.setVisibility(View.VISIBLE);
        } else {
            holder.chooseImage.setVisibility(View.GONE);
        }
        return convertView;
    }

    private class ViewHolder{
        TextView nameTxt;
        ImageView chooseImage;
    }
}
