/*
 * Feeds a ListView of online shipment tasks, recycling row views through a holder stored in each
 * view's tag. Each row shows the task id, status, cities, goods name, amount with unit and vehicle
 * text. A sign button appears only for tasks that allow sign-up and opens SignForOrderActivity
 * with that task id. An icon marks auction types 1, 2 and 3.
 */
package com.zenraren.huoyunzhan.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.activity.SignForOrderActivity;
import com.zenraren.huoyunzhan.model.SendGoodsManagerOnLineModel.OnLineProperty;

import java.util.List;

public class OnlineManagerAdapter extends BaseAdapter {
	private List<OnLineProperty> mList;
	private Context mContext;

	public OnlineManagerAdapter(Context context, List<OnLineProperty> list) {
		this.mList = list;
		this.mContext = context;
	}

	/**
	 * Appends in place to the list given to the constructor, so that list must be mutable. The
	 * caller has to notify the adapter before the new rows appear.
	 */
	public void addGoodsList(List<OnLineProperty> list) {
		mList.addAll(list);
	}

	@Override
	public int getCount() {
		return mList.size();
	}

	@Override
	public OnLineProperty getItem(int position) {
		return mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is just the position; appending at the end leaves existing ids unchanged.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// Views are inflated and looked up only on first use; recycled views fetch the same holder
		// from their tag.
		if (convertView == null) {

			convertView = View.inflate(mContext, R.layout.online_manager_item, null);
			holder = new ViewHolder();
			holder.mPaichedan=(TextView)convertView.findViewById(R.id.paichedan);
			holder.mState=(TextView)convertView.findViewById(R.id.state);
			holder.mStartCity=(TextView)convertView.findViewById(R.id.start_city);
			holder.mEndCity=(TextView)convertView.findViewById(R.id.end_city);
			holder.mGoodsName=(TextView)convertView.findViewById(R.id.goods_name);
			holder.mTruckNumber=(TextView)convertView.findViewById(R.id.truck_number);
			holder.mGoodsNumber=(TextView)convertView.findViewById(R.id.goods_number);
			holder.auctionTypeImg = (ImageView) convertView.findViewById(R.id.auction_type_img);
			holder.signBtn = (ImageView) convertView.findViewById(R.id.sign_btn);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Final so the click listener below sends this row's task id.
		final OnLineProperty goodsmodel=mList.get(position);
		holder.mPaichedan.setText( goodsmodel.getTransitTaskId() );
		holder.mState.setText(goodsmodel.getStatusText());
		holder.mStartCity.setText(goodsmodel.getSenderCity());
		holder.mEndCity.setText(goodsmodel.getRecipientCity());
		holder.mGoodsName.setText(goodsmodel.getGoodsName());
		holder.mGoodsNumber.setText( goodsmodel.getGoodsAmount()+goodsmodel.getAssignUnitText() );
		holder.mTruckNumber.setText( "运输车辆      "+goodsmodel.getTruckNumber());
		// When sign-up is not allowed, the button is hidden; any listener from an earlier row
		// stays attached but cannot be tapped.
		if(goodsmodel.getIfSignup()){
			holder.signBtn.setVisibility( View.VISIBLE );
			holder.signBtn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(mContext, SignForOrderActivity.class);
					intent.putExtra("transitTaskId",goodsmodel.getTransitTaskId());
					mContext.startActivity(intent);
				}
			});
		}else {
			holder.signBtn.setVisibility( View.GONE );
		}
		// Any type other than 1, 2 or 3 sets no background, so the image keeps whatever a recycled
		// row left.
		if (goodsmodel.getAuctionType()==1){
			holder.auctionTypeImg.setBackgroundResource(R.drawable.item_offer);
		}else if (goodsmodel.getAuctionType()==2){
			holder.auctionTypeImg.setBackgroundResource(R.drawable.item_price);
		}else  if (goodsmodel.getAuctionType()==3){
			holder.auctionTypeImg.setBackgroundResource(R.drawable.item_shipping);
		}
		return convertView;
	}

	/**
	 * Caches the row's child views so that getView skips repeated findViewById calls on recycled
	 * rows.
	 */
	class ViewHolder {
		TextView mPaichedan;
		TextView mState;
		TextView mStartCity;
		TextView mEndCity;
		TextView mGoodsName;
		TextView mTruckNumber;
		TextView mGoodsNumber;
		ImageView auctionTypeImg;
		ImageView signBtn;
	}
}
