/*
 * Shows bill value choices in a grid and highlights at most one cell. The selected index is kept
 * in pos, where -1 means none. getView compares each cell's index with it and sets the pressed or
 * plain background.
 */
package com.zenraren.huoyunzhan.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.model.PriceTypeModel;

import java.util.List;

public class BillGridViewAdapter extends BaseAdapter {
	private Context mContext;
	List<PriceTypeModel> mBillList;
	int pos=-1;
	public BillGridViewAdapter(Context context,List<PriceTypeModel> mList) {
		mContext=context;
		mBillList=mList;
	}
	
	/**
	 * Only stores the index. The grid shows the change after the caller calls
	 * notifyDataSetChanged, e.g. setPosition(2) and then a refresh highlight cell 2 alone.
	 */
	public void setPosition(int position){
		pos=position;
	}
	

	@Override
	public int getCount() {
		return mBillList.size();
	}

	@Override
	public Object getItem(int i) {
		return mBillList.get(i);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(int i, View v, ViewGroup vg) {
		ViewHolder holder;
		if (v == null) {
			v = View.inflate(mContext, R.layout.bill_gridview_item, null);
			holder = new ViewHolder();
			holder.mTextView = (TextView) v.findViewById(R.id.bill_textview);
			v.setTag(holder);
		} else {
			holder = (ViewHolder) v.getTag();
		}

		// The selected cell gets the pressed background, every other cell the plain one; each
		// shows its own bill value text.
		if (pos != -1 && pos==i) {
			holder.mTextView.setBackgroundResource(R.drawable.pay_shape_press);
		}else {
			holder.mTextView.setBackgroundResource(R.drawable.pay_shape_none);
		}
		holder.mTextView.setText(mBillList.get(i).getBill_volue());
		return v;
	}

	class ViewHolder {
		TextView mTextView;
	}
}
