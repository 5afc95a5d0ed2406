/*
 * List adapter for a single choice: each row shows a bean's value, and the check image appears
 * only on the row whose key equals the chooseKey fixed at construction.
 */
package com.zenraren.huoyunzhan.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.model.CommonChooseBean;

import java.util.List;

public class CommonChooseTypeAdapter<T extends CommonChooseBean> extends BaseAdapter {
	private List<T> modelLists;
	private Context mContext;
	private String chooseKey = "";

	public CommonChooseTypeAdapter(Context context, List<T> modelLists, String chooseKey) {
		this.mContext = context;
		this.modelLists = modelLists;
		this.chooseKey = chooseKey;
	}

	@Override
	public int getCount() {
		// modelLists must be non-null, since size is read without a check.
		return modelLists.size();
	}

	@Override
	public Object getItem(int position) {
		return modelLists.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		// A row is inflated once and its views cached in the tag. Every bind sets the check
		// image's visibility again, so a recycled row never keeps a stale mark.
		if (convertView == null) {
			convertView = View.inflate(mContext, R.layout.item_common_choose_type, null);
			viewHolder = new ViewHolder();
			viewHolder.nameTxt = (TextView) convertView.findViewById(R.id.name);
			viewHolder.chooseImage = (ImageView) convertView.findViewById(R.id.choose_image);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		final T model = modelLists.get(position);
		viewHolder.nameTxt.setText(model.getValue());

		// Keys are compared with equals on the model's key, so each key must be non-null.
		if (model.getKey().equals(chooseKey)) {
			viewHolder.chooseImage.setVisibility(View.VISIBLE);
		} else {
			viewHolder.chooseImage.setVisibility(View.GONE);
		}

		return convertView;
	}

	private class ViewHolder {
		TextView nameTxt;
		ImageView chooseImage;
	}
}
