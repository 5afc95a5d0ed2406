/*
 * Shows transport company names as list rows, each with a check image that is visible only when
 * the model's choose flag is set. getView inflates a row once, keeps its two views in a ViewHolder
 * stored as the row's tag, and fills that cached row again for each position it is reused for.
 */
package com.zenraren.huoyunzhan.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.model.HZTransCompanyModel;

import java.util.List;

public class HZTransCompanyAdapter extends BaseAdapter {

	private Context mContext;
	/**
	 * The adapter keeps the caller's list itself, so changes to these models appear only after the
	 * owner calls notifyDataSetChanged.
	 */
	private List<HZTransCompanyModel> mList;

	public HZTransCompanyAdapter(Context context, List<HZTransCompanyModel> list) {
		mContext = context;
		mList = list;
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
		ViewHolder holder;
		// A recycled row arrives with a non-null convertView whose tag is the holder set below, so
		// findViewById runs only once per inflated row.
		if (convertView == null) {
			convertView = View.inflate(mContext,
					R.layout.jie_suan_type_item, null);
			holder = new ViewHolder();
			holder.nameTxt = (TextView) convertView.findViewById(R.id.name);
			holder.chooseImage = (ImageView) convertView
					.findViewById(R.id.choose_image);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		final HZTransCompanyModel model = mList.get(position);
		holder.nameTxt.setText(model.getTransCompanyName());
		// Both branches set visibility because a recycled row may still show the image from an
		// item that was chosen before.
		if(model.getChoose()){
			holder.chooseImage.setVisibility(View.VISIBLE);
		} else {
			holder.chooseImage.setVisibility(View.GONE);
		}
		return convertView;
	}

	private class ViewHolder {
		TextView nameTxt;
		ImageView chooseImage;
	}
}
