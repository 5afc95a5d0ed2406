/*
 * Shows confirmation bills in a list, one row per BillDetailsInfoModel, using the
 * online_manager_item row layout. getView inflates a row only when none is recycled and keeps its
 * views in a ViewHolder stored as the view's tag. On every bind it fills the bill id, creation
 * time, both addresses, goods name, weight and truck, and picks an icon from the auction type.
 */
package com.zenraren.huoyunzhan.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.model.BillDetailsInfoModel;

import java.util.List;

public class BillDetailsInfoAdapter extends BaseAdapter {

	private List<BillDetailsInfoModel> mList;// 确认单列表的集合
	private Context mContext;

	public BillDetailsInfoAdapter(Context context,List<BillDetailsInfoModel> list) {
		this.mList = list;
		this.mContext=context;
	}
	
	@Override
	public int getCount() {
		return mList.size();
	}

	@Override
	public BillDetailsInfoModel getItem(int position) {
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
			// The row layout comes from another list, so its sign button and arrow image are
			// hidden further down.
			convertView = View.inflate(mContext, R.layout.online_manager_item, null);
			holder = new ViewHolder();
			holder.mPaichedan = (TextView) convertView.findViewById(R.id.paichedan);
			holder.mState = (TextView) convertView.findViewById(R.id.state);
			holder.mStartCity = (TextView) convertView.findViewById(R.id.start_city);
			holder.mEndCity = (TextView) convertView.findViewById(R.id.end_city);
			holder.mGoodsName = (TextView) convertView.findViewById(R.id.goods_name);
			holder.mTruckNumber=(TextView) convertView.findViewById(R.id.truck_number);
			holder.mGoodsNumber=(TextView) convertView.findViewById(R.id.goods_number);
			holder.auctionTypeImg = (ImageView) convertView.findViewById(R.id.auction_type_img);
			holder.signBtn = (ImageView) convertView.findViewById(R.id.sign_btn);
			holder.rightJianTouImg = (ImageView) convertView
					.findViewById(R.id.right_jian_tou_image);
			// The tag lets a recycled row skip every findViewById call on later binds.
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		BillDetailsInfoModel mBill = mList.get(position);
		holder.mPaichedan.setText(mBill.getId());
		// The status view shows the creation time here, set in light grey on each bind.
		holder.mState.setText(mBill.getCreateTime());
		holder.mState.setTextColor(mContext.getResources().getColor(R.color.light_grey));
		holder.mStartCity.setText(mBill.getSenderAddress());//发货地址
		holder.mEndCity.setText(mBill.getReceiveAddress());//收货地址
		holder.mGoodsName.setText(mBill.getGoodsName());//货物名称
		
		// Weight and unit are joined with no space, e.g. 30 and 吨 give 30吨.
		holder.mGoodsNumber.setText(mBill.getTotalWeight()+mBill.getWeightUnitText());//货物数量
		holder.mTruckNumber.setText("运输车辆      "+mBill.getTruckNumber()); //车辆信息
		// Types 1, 2 and 3 map to the offer, price and shipping icons; any other value sets no
		// icon here.
		if (mBill.getAuctionType() == 1) {
			holder.auctionTypeImg.setBackgroundResource(R.drawable.item_offer);
		} else if (mBill.getAuctionType() == 2) {
			holder.auctionTypeImg.setBackgroundResource(R.drawable.item_price);
		} else if (mBill.getAuctionType() == 3) {
			holder.auctionTypeImg.setBackgroundResource(R.drawable.item_shipping);
		}
		
		// Both views are hidden on every bind, so this list never shows the sign action or the
		// arrow.
		holder.signBtn.setVisibility(View.GONE);
		holder.rightJianTouImg.setVisibility(View.GONE);
		return convertView;
	}

	/**
	 * Holds one row's views so lookups happen only when the row is first inflated.
	 */
	private class ViewHolder {
		TextView mPaichedan;
		TextView mState;
		ImageView auctionTypeImg;
		ImageView signBtn;
		TextView mStartCity;
		TextView mEndCity;
		TextView mGoodsName;
		TextView mGoodsNumber;
		TextView mTruckNumber;
		ImageView rightJianTouImg;
	}
}
