/*
 * Renders a grid of truck options and tracks which are selected in a boolean list shared with the
 * caller. The tag picks whether cells show model, carriage or length; setClicked enforces that the
 * "不限" entry and specific entries exclude each other, then redraws.
 */
package com.zenraren.huoyunzhan.outsidehyz.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.outsidehyz.model.OutTruckGridModel;

import java.util.List;

/**
 * 车辆车型的适配器
 */
public class OutTruckGridAdapter extends BaseAdapter {
	private Context mContext;

	private List<OutTruckGridModel> truckGridModelList;
	/**
	 * Parallel to truckGridModelList by index and shared by reference, so the caller reads the
	 * selection straight from this list; it must be at least as long as the item list.
	 */
	private List<Boolean> booleanList;
	/**
	 * 1 shows truck model, 2 carriage, 3 length; other values leave cell text as inflated.
	 */
	private int tag;
	public OutTruckGridAdapter(Context mContext,
							   List<OutTruckGridModel> truckGridModelList, int tag,
							   List<Boolean> booleanList) {
		this.mContext = mContext;
		this.truckGridModelList = truckGridModelList;
		this.tag = tag;
		this.booleanList = booleanList;
	}

	@Override
	public int getCount() {
		return truckGridModelList.size();
	}

	@Override
	public OutTruckGridModel getItem(int position) {
		return truckGridModelList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	private class ViewHolder {
		TextView mTextView;
	}
	/**
	 * Toggles one cell. Selecting the "不限" entry clears all others; selecting any other index
	 * clears index 0. Example: flags [true,false,false], click 1 gives [false,true,false]; click 0
	 * then gives [true,false,false]. Deselecting an entry only toggles it off.
	 */
	public void setClicked(final int position){
		if(tag == 1 && getItem(position).getTruckModel().equals("不限")){
			if (!booleanList.get(position)) {
				for(int i=0;i<getCount();i++){
					if(i!=position){
						booleanList.set(i,false);
					}
				}
			}
		}
		// Assumes the "不限" entry sits at index 0; index 0 is cleared whatever its text.
		if(tag == 1 && position != 0){
			if (!booleanList.get(position)) {
				booleanList.set(0,false);
			}
		}
		if(tag == 2 && getItem(position).getTruckCarriage().equals("不限")){
			if (!booleanList.get(position)) {
				for(int i=0;i<getCount();i++){
					if(i!=position){
						booleanList.set(i,false);
					}
				}
			}
		}
		if(tag == 2 && position != 0){
			if (!booleanList.get(position)) {
				booleanList.set(0,false);
			}
		}
		if(tag == 3 && getItem(position).getTruckLength().equals("不限")){
			if (!booleanList.get(position)) {
				for(int i=0;i<getCount();i++){
					if(i!=position){
						booleanList.set(i,false);
					}
				}
			}
		}
		if(tag == 3 && position != 0){
			if (!booleanList.get(position)) {
				booleanList.set(0,false);
			}
		}
		// The clearing above runs only when the clicked entry was unselected, so this toggle
		// always ends with it selected in that case.
		booleanList.set(position, !booleanList.get(position));
		this.notifyDataSetChanged();
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = View.inflate(mContext,
					R.layout.truck_model_grid_item, null);
			holder.mTextView = (TextView) convertView
					.findViewById(R.id.truck_model_text_view);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Each branch sets the background both ways, since a recycled cell keeps the previous
		// cell's background otherwise.
		if(tag == 1){
			holder.mTextView.setText(truckGridModelList.get(position).getTruckModel());
			if (booleanList.get(position) == true) {
				holder.mTextView.setBackgroundResource(R.drawable.pay_shape_press);
			} else {
				holder.mTextView.setBackgroundResource(R.drawable.pay_shape_none);
			}
		}else if(tag == 2){
			holder.mTextView.setText(truckGridModelList.get(position).getTruckCarriage());
			if (booleanList.get(position) == true) {
				holder.mTextView.setBackgroundResource(R.drawable.pay_shape_press);
			} else {
				holder.mTextView.setBackgroundResource(R.drawable.pay_shape_none);
			}
		}else if(tag == 3 ){
			holder.mTextView.setText(truckGridModelList.get(position).getTruckLength());
			if (booleanList.get(position) == true) {
				holder.mTextView.setBackgroundResource(R.drawable.pay_shape_press);
			} else {
				holder.mTextView.setBackgroundResource(R.drawable.pay_shape_none);
			}
		}

		return convertView;
	}
}
