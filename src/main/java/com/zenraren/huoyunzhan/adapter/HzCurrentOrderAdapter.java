/*
 * Lists current transport orders. Each row shows creation time, sender and recipient addresses,
 * status and a one-line summary of car and goods. The ViewHolder constructor looks up the five
 * text views once per inflated row. getView then reuses that holder through the row tag and
 * refills it from the model. upduateList swaps the backing list.
 */
package com.zenraren.huoyunzhan.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.model.HzCurTransOrderModal;
import com.zenraren.huoyunzhan.utils.Utils;

import java.util.List;

public class HzCurrentOrderAdapter  extends BaseAdapter {

	private Context mContext;
	private List<HzCurTransOrderModal> mList;

	public HzCurrentOrderAdapter(Context mContext, List<HzCurTransOrderModal> mList){
		super();
		this.mContext = mContext;
		this.mList = mList;
	
		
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
	
	/**
	 * Only replaces the reference; the caller must call notifyDataSetChanged for the list to
	 * redraw.
	 */
	public void upduateList(List<HzCurTransOrderModal> list){
		mList = list;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		HzCurrentOrderAdapter.ViewHolder holder;
		if (convertView == null) {
			convertView = View.inflate(mContext,
					R.layout.hz_item_current_order, null);
			// The holder does its own view lookups, so it has to be given the freshly inflated
			// row.
			holder = new HzCurrentOrderAdapter.ViewHolder( convertView );
			convertView.setTag(holder);
		} else {
			holder = (HzCurrentOrderAdapter.ViewHolder) convertView.getTag();
		}
		HzCurTransOrderModal model = mList.get(position);
		// The creation time is formatted by Utils.getFormateDateTimeMM_dd_minute.
		holder.orderTime.setText( Utils.getFormateDateTimeMM_dd_minute( model.getCreateTime() ));
		// City and district each pass through Utils.emptyStringIfNull and are then joined with no
		// separator; the recipient line below works the same way.
		holder.sendAddress.setText(Utils.emptyStringIfNull(model
				.getSenderCityName())
				+ Utils.emptyStringIfNull(model.getSenderDistrictName()));
		holder.recepAddress.setText(Utils.emptyStringIfNull(model
				.getRecipientCityName())
				+ Utils.emptyStringIfNull(model.getRecipientDistrictName()));
		
		holder.orderStatus.setText(model .getStatus() );
		// The summary reads length/type, two spaces, weight/goods, e.g. length 9.6, type A, weight
		// 30 and goods B give "9.6/A  30/B". The empty string literals add nothing.
		String str = model.getCarLength()+"/"+model.getCarType()+""+"  "+""+model.getWeight()+"/"+model.getGoodsName();
		holder.orderContent.setText(str);
		
		
		return convertView;
	}

	private class ViewHolder {
		
		TextView sendAddress;
		TextView recepAddress;
		TextView orderContent;
		TextView orderStatus;
		TextView orderTime; 
		
		/**
		 * Expects a view inflated from hz_item_current_order, so that each lookup finds its id.
		 */
		public ViewHolder( View view ){
			sendAddress = (TextView) view
					.findViewById(R.id.item_send_address);
			recepAddress = (TextView) view
					.findViewById(R.id.item_recep_address);
			orderContent = (TextView) view
					.findViewById(R.id.item_cur_order_content);
			orderStatus = (TextView) view
					.findViewById(R.id.item_cur_order_status);
			orderTime = (TextView) view
					.findViewById(R.id.item_cur_order_time);
		}
	}

}
