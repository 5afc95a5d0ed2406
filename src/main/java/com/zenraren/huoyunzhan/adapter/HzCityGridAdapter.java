/*
 * Backs a city grid in which each AddressModel carries its own chosen flag. setCheched makes the
 * given position the only chosen one, and setNoCheched clears just one position. Each call redraws
 * right away. getView shows the name on a pressed background when chosen and on a plain one
 * otherwise, caching the text view in a holder on the row tag.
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

public class HzCityGridAdapter extends BaseAdapter {

	private Context mContext;
	private List<AddressModel> mList;

	public HzCityGridAdapter(Context mContext, List<AddressModel> mList) {
		this.mContext = mContext;
		this.mList = mList;
	}

	@Override
	public int getCount() {
		return mList.size();
	}

	/**
	 * Example: with five cities and pos 0, item 0 becomes true and items 1 to 4 false; a pos
	 * outside the list leaves nothing chosen.
	 */
	public void setCheched(int pos) {
		for (int i = 0; i < getCount(); i++) {
			if (i != pos) {
				mList.get(i).setChoose(false);
			} else {
				mList.get(i).setChoose(true);
			}
		}
		notifyDataSetChanged();
	}

	/**
	 * Touches only one item, so any other chosen item stays chosen; pos must index an existing
	 * item.
	 */
	public void setNoCheched(int pos) {
		mList.get(pos).setChoose(false);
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
		HzCityGridAdapter.ViewHolder holder;
		if (convertView == null) {
			holder = new HzCityGridAdapter.ViewHolder();
			convertView = View.inflate(mContext, R.layout.grid_item, null);
			holder.mTextView = (TextView) convertView
					.findViewById(R.id.truck_model_text_view);
			convertView.setTag(holder);
		} else {
			holder = (HzCityGridAdapter.ViewHolder) convertView.getTag();
		}
		AddressModel model = mList.get(position);
		holder.mTextView.setText(model.getName());
		// Both branches set a background, so a reused cell never keeps a stale highlight.
		if (model.getChoose()) {
			holder.mTextView
					.setBackgroundResource(R.drawable.pay_shape_press);
		} else {
			holder.mTextView
					.setBackgroundResource(R.drawable.pay_shape_none);
		}
		return convertView;
	}

	private class ViewHolder {
		TextView mTextView;
	}
}
