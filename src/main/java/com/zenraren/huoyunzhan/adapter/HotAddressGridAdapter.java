/*
 * Backs a grid of address choices in which the chosen state lives on each AddressModel. setCheched
 * marks one position as chosen, clears all the others and redraws. getView paints chosen cells
 * with the pressed background and the rest with the plain one. setData replaces the backing list.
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

public class HotAddressGridAdapter extends BaseAdapter {

	private Context mContext;
	private List<AddressModel> mList;

	public HotAddressGridAdapter(Context mContext, List<AddressModel> mList) {
		this.mContext = mContext;
		this.mList = mList;
	}
	
	/**
	 * Only swaps the reference; the caller must call notifyDataSetChanged before the grid shows
	 * the new data.
	 */
	public void setData(List<AddressModel> mList){
		this.mList = mList;
	}

	@Override
	public int getCount() {
		return mList.size();
	}
	
	/**
	 * Example: with three items and currentPosition 1, items 0 and 2 become false and item 1 true;
	 * a position outside 0..count-1 leaves every item unchosen.
	 */
	public void setCheched(int currentPosition){
		for(int i = 0; i < getCount(); i++){
			if(i != currentPosition){
				mList.get(i).setChoose(false);
			} else {
				mList.get(i).setChoose(true);
			}
		}
		notifyDataSetChanged();
	}

	@Override
	public AddressModel getItem(int position) {
		return mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids are unique within one list but change when items
		// move.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if(convertView == null){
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
		// The background is set in both branches so a recycled cell never keeps the pressed look
		// of an earlier item.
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
