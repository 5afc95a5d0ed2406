/*
 * Shows shipping orders as list rows, with a cancel button on every row and a pay button only on
 * rows that qualify. The list passed in is kept by reference, and addGoodsList appends further
 * items to that same list. getView binds the order fields to a cached ViewHolder and wires both
 * buttons. Cancel hands the order id and a confirmation text to Utils.hzCancelSend. Pay builds a
 * Bundle of order details and opens an HzPayDialog with it.
 */
package com.zenraren.huoyunzhan.outsidehyz.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.dialog.HzPayDialog;
import com.zenraren.huoyunzhan.model.HZSendGoodsManagerSendGoodsModel;
import com.zenraren.huoyunzhan.utils.Utils;

import java.util.List;

public class OutHyzSendGoodsManagerAdapter extends BaseAdapter{

	private final String TAG = "HZSendGoodsManagerAdapter";

	private List<HZSendGoodsManagerSendGoodsModel.HZSendGoodsProperty> mList;
	private Context mContext;

	public OutHyzSendGoodsManagerAdapter(Context context,
			List<HZSendGoodsManagerSendGoodsModel.HZSendGoodsProperty> list) {
		this.mList = list;
		this.mContext = context;

	}

	/**
	 * Appends in place to the list given to the constructor, so that list must be mutable. The
	 * caller then has to call notifyDataSetChanged before the new rows appear.
	 */
	public void addGoodsList(
			List<HZSendGoodsManagerSendGoodsModel.HZSendGoodsProperty> list) {
		this.mList.addAll(list);
	}

	@Override
	public int getCount() {
		return mList.size();
	}

	@Override
	public HZSendGoodsManagerSendGoodsModel.HZSendGoodsProperty getItem(int position) {
		return mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position serves as the id, so an id names a slot rather than a particular order.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = View.inflate(mContext,
					R.layout.outhyz_item_send_goods_manager, null);
			holder = new ViewHolder();
			holder.orderId = (TextView) convertView
					.findViewById(R.id.order_id);
			holder.orderState = (TextView) convertView
					.findViewById(R.id.order_state);
			holder.startCity = (TextView) convertView
					.findViewById(R.id.start_city);
			holder.endCity = (TextView) convertView.findViewById(R.id.end_city);
			holder.goodsName = (TextView) convertView
					.findViewById(R.id.goods_name);
			holder.goodsNumber = (TextView) convertView
					.findViewById(R.id.goods_number);
			holder.waitingLockHint = (TextView) convertView
					.findViewById(R.id.waiting_lock_hint);
			holder.cancelBtn = (ImageView) convertView
					.findViewById(R.id.cancel_btn);
			holder.payBtn = (ImageView) convertView
					.findViewById(R.id.pay_btn);
			holder.bottomLine=convertView.findViewById(R.id.bottom_line);
			// The tag is set only after every lookup, so a recycled row always yields a fully
			// filled holder.
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// The model is final so that the click listeners below can capture it. Every bind replaces
		// both listeners, so on a recycled row the buttons act on the current order, not on the
		// one shown before.
		final HZSendGoodsManagerSendGoodsModel.HZSendGoodsProperty goodsmodel = mList.get(position);
		holder.orderId.setText(goodsmodel.getTransOrderId());
		holder.orderState.setText(goodsmodel.getStatusText());
		holder.startCity.setText(goodsmodel.getSenderCityText());
		holder.endCity.setText(goodsmodel.getRecipientCityText());
		holder.goodsName.setText(goodsmodel.getGoodsName());
		// Amount and unit text are joined with no separator, so 5 and a unit text of t display as
		// 5t.
		holder.goodsNumber.setText(goodsmodel.getGoodsAmount() + goodsmodel.getGoodsUnitText());
        holder.cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
				// Each tap passes this row's order id and a fixed confirmation message to
				// Utils.hzCancelSend.
				Utils.hzCancelSend(mContext,goodsmodel.getTransOrderId(),"您确定要取消发货？");
            }
        });
		// Only an order waiting for payment (status 2) shows the pay button.
		holder.payBtn.setVisibility(goodsmodel.getStatus() == 2 ? View.VISIBLE : View.GONE);
		holder.payBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				pay(goodsmodel.getTransOrderId(), goodsmodel);
			}
		});

		return convertView;
	}

	/**
	 * Packs the order's display fields into a Bundle under fixed keys and hands it to HzPayDialog
	 * together with serialNum, the order id. The prices and the amount go in as the strings the
	 * model returns, with no parsing or formatting here.
	 */
	private void pay(String serialNum,HZSendGoodsManagerSendGoodsModel.HZSendGoodsProperty model){
			Bundle bundle = new Bundle();
			bundle.putString("goodsName", model.getGoodsName());

			bundle.putString("unit", model.getGoodsUnitText());
			// The money unit is a fixed literal and is not read from the model.
			bundle.putString("moneyUnit", "元");
			bundle.putString("goodsAmount", model.getGoodsAmount());
			bundle.putString("recipientDistrict",model.getRecipientCityText());
			bundle.putString("senderDistrict",model.getSenderCityText());
			bundle.putString("allPrice", model.getTotalShipPrice());// 应付运费
			bundle.putString("price",
					model.getUnitShipPrice());// 运费单价
			HzPayDialog hzPayDialog = new HzPayDialog(mContext,
					R.style.data_filling_dialog, serialNum, bundle);
			Utils.setAnimation(hzPayDialog, Gravity.NO_GRAVITY, true);
			hzPayDialog.show();

	}

	/**
	 * Keeps the first character and replaces each remaining one with an asterisk, so the length is
	 * kept and a three-character name becomes its first character plus two asterisks. The name
	 * must be non-empty, because charAt(0) throws on an empty string.
	 */
	private String showName(String name) {
		String text = name.charAt(0) + "";
		for (int i = 0; i < name.length() - 1; i++) {
			text = text + "*";
		}
		return text;
	}

	/**
	 * Holds the child views of one row and is filled once per inflated row.
	 */
	class ViewHolder {
		TextView orderId, orderState,startCity, endCity, goodsName, goodsNumber, waitingLockHint;
		LinearLayout trucksLay;
		RelativeLayout bottomLay;
		ImageView cancelBtn,payBtn;
		View bottomLine;
	}

}
