/*
 * Shows freight listings as list rows with goods name, start city, destination city and price.
 * Each row is inflated once and its four text views are cached in a ViewHolder carried as the row
 * tag. For each position the cached views are refilled from the matching list entry. The
 * constructor also reads a flag from Utils once and keeps it for the adapter's lifetime.
 */
package com.zenraren.huoyunzhan.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.model.HomeListModel;
import com.zenraren.huoyunzhan.utils.Utils;

import java.util.List;

public class HomeAdapter extends BaseAdapter {

	private Context mContext;
	private List<HomeListModel> mList;
	/**
	 * Fixed at construction from Utils.isHyz with the given context; it is not refreshed later.
	 */
	private boolean isHyz;

	public HomeAdapter(Context mContext, List<HomeListModel> mList) {
		this.mContext = mContext;
		this.mList = mList;
		isHyz = Utils.isHyz(mContext);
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
		// Only a fresh row is inflated and looked up; a reused row gets its holder back from the
		// tag.
		if (convertView == null) {
			convertView = View.inflate(mContext, R.layout.home_list_item, null);
			holder = new ViewHolder();
			holder.goodsName = (TextView) convertView.findViewById(R.id.text);
			holder.startAddress = (TextView) convertView
					.findViewById(R.id.start_address);
			holder.endAddress = (TextView) convertView
					.findViewById(R.id.end_address);
			holder.parice = (TextView) convertView.findViewById(R.id.price);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Position indexes straight into mList, so the list must not shrink without notifying the
		// adapter, or get throws IndexOutOfBoundsException.
		HomeListModel model = mList.get(position);
		holder.goodsName.setText(model.getGoodsName());
		holder.startAddress.setText(model.getStartCity());
		holder.endAddress.setText(model.getDestCity());

		// The price is joined with a per-ton yuan suffix, e.g. a price of 120 shows as 120元/吨.
		holder.parice.setText(model.getPrice() + "元/吨");

		return convertView;
	}

	private class ViewHolder {
		TextView endAddress;
		TextView goodsName;
		TextView startAddress;
		TextView parice;
	}

}
