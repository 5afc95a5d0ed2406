/*
 * Drives a grid of truck options whose selection lives in a parallel boolean list, matched index
 * for index with the model list. typeTag chooses which model field each cell shows: 1 for truck
 * model, 2 for carriage, 3 for length. The boolean argument switches between multi-select and
 * single-select. setClicked toggles a cell, with position 0 acting as an entry that clears all
 * others, then redraws. getView paints selected cells with the pressed background.
 */
package com.zenraren.huoyunzhan.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.model.TruckGridModel;

import java.util.List;

/**
 * 选择车型
 */

public class HzChooseCarTypeAdapter extends BaseAdapter {

	private Context mContext;
	private List<TruckGridModel> truckGridModelList;
	private int tag;
	/**
	 * Must be at least as long as truckGridModelList, since getView reads it at every position;
	 * setClicked changes the caller's list in place.
	 */
	private List<Boolean> booleanList;
	protected boolean mIsMutiableSelected = true;
	/**
	 * Index of the entry that, when selected, clears every other selection.
	 */
	protected final int NO_LIMIT_POSITION = 0;

	public HzChooseCarTypeAdapter(Context mContext,
			List<TruckGridModel> truckGridModelList, List<Boolean> booleanList,
			boolean tag, int typeTag) {
		this.mContext = mContext;
		this.truckGridModelList = truckGridModelList;
		// 判断是那种类型的选择
		this.tag = typeTag;
		this.booleanList = booleanList;
		mIsMutiableSelected = tag;
	}

	@Override
	public int getCount() {
		return truckGridModelList.size();
	}

	@Override
	public TruckGridModel getItem(int position) {
		return truckGridModelList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Clicking a selected cell only deselects it, even at position 0, which can leave nothing
	 * selected. Example, multi-select with only 3 selected: clicking 2 selects it, keeps 3 and
	 * clears 0. Clicking 0 next clears 2 and 3 and selects 0. In single-select, clicking 2 clears
	 * every other cell.
	 */
	public void setClicked(int postion) {
		if (!booleanList.get(postion).booleanValue()) {
			if (postion == NO_LIMIT_POSITION) {
				for (int i = 0; i < booleanList.size(); i++) {
					if (i != NO_LIMIT_POSITION) {
						booleanList.set(i, false);
					}
				}
				booleanList.set(NO_LIMIT_POSITION, true);
			} else {
				if (booleanList.get(NO_LIMIT_POSITION).booleanValue()) {
					booleanList.set(NO_LIMIT_POSITION, false);
				}
				if (!mIsMutiableSelected) {
					booleanList.set(postion, true);
					for (int i = 0; i < booleanList.size(); i++) {
						if (i != postion) {
							booleanList.set(i, false);
						}
					}
				} else {
					booleanList.set(postion, true);
				}
			}
		} else {
			booleanList.set(postion, false);
		}
		notifyDataSetChanged();

	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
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
		/*
		 * 不同的类在，分别赋值
		 */
		if (tag == 1) {
			holder.mTextView.setText(truckGridModelList.get(position)
					.getTruckModel());
			// 设置背景
			if (booleanList.get(position).booleanValue()) {
				holder.mTextView
						.setBackgroundResource(R.drawable.pay_shape_press);
			} else {
				holder.mTextView
						.setBackgroundResource(R.drawable.pay_shape_none);
			}
		} else if (tag == 2) {
			holder.mTextView.setText(truckGridModelList.get(position)
					.getTruckCarriage());
			if (booleanList.get(position).booleanValue()) {
				holder.mTextView
						.setBackgroundResource(R.drawable.pay_shape_press);
			} else {
				holder.mTextView
						.setBackgroundResource(R.drawable.pay_shape_none);
			}
		} else if (tag == 3) {
			holder.mTextView.setText(truckGridModelList.get(position)
					.getTruckLength());
			if (booleanList.get(position).booleanValue()) {
				holder.mTextView
						.setBackgroundResource(R.drawable.pay_shape_press);
			} else {
				holder.mTextView
						.setBackgroundResource(R.drawable.pay_shape_none);
			}
		}
		return convertView;
	}

	private class ViewHolder {
		TextView mTextView;
	}
}
