/*
 * Shows CompanyModel entries in choose_user_item rows, binding each model's text into the
 * user-name field. Rows are recycled through a ViewHolder kept in the view tag, and positions
 * double as item ids.
 */
package com.zenraren.huoyunzhan.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.model.CompanyModel;

import java.util.List;

public class CompanyAdapter extends BaseAdapter {

    private List<CompanyModel> mList;
    private Context mContext;

    public CompanyAdapter(Context mContext, List<CompanyModel> mList) {
        this.mList = mList;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public CompanyModel getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        // A new row is inflated only when the list offers none to reuse; the holder caches both
        // child views so later binds skip the lookups.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.choose_user_item, null);
            viewHolder = new ViewHolder();
            viewHolder.mUserName = (TextView) convertView.findViewById(R.id.user_name);
            viewHolder.mSelectImg = (ImageView) convertView.findViewById(R.id.select_image);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();

        }
        // The list must stay non-null and hold an item at every position below getCount.
        CompanyModel mCompanyModel = mList.get(position);
        String mUserName = mCompanyModel.getText();

        viewHolder.mUserName.setText(mUserName);

        return convertView;
    }


    class ViewHolder {
        TextView mUserName;
        ImageView mSelectImg;
    }


}
