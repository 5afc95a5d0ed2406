/*
 * Backs a grid of hot cities whose chosen state is stored on each AddressModel. setCheched turns
 * one position on and every other off, and setNoCheched turns a single position off. Both redraw
 * the grid at once. getView shows the city name with a pressed or plain background, depending on
 * the flag.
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

public class HotCityGridAdapter extends BaseAdapter {

	private Context mContext;
	private List<AddressModel> mList;

	public HotCityGridAdapter(Context mContext, List<AddressModel> mList) {
		this.mContext = mContext;
		this.mList = mList;
	}

	@Override
	public int getCount() {
		return mList.size();
	}

	/**
	 * Example: with four cities and pos 2, only item 2 ends up true; a negative or too-large pos
	 * clears every item.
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
	 * Clears only the given item and leaves the others as they are; pos must be a valid index,
	 * because mList.get is called without a check.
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
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = View.inflate(mContext, R.layout.grid_item, null);
			holder.mTextView = (TextView) convertView
					.findViewById(R.id.truck_model_text_view);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		AddressModel model = mList.get(position);
		holder.mTextView.setText(model.getName());
		// Setting the background in both branches keeps reused cells from showing an earlier
		// item's selection.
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
