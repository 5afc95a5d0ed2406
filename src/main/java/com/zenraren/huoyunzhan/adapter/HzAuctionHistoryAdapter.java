/*
 * Lists a shipper's auction history orders. Each row shows order id, sender and recipient cities,
 * goods name, amount with unit, creation time and status text. getView caches row views in a
 * ViewHolder, binds the model fields and attaches click listeners that start activities keyed by
 * the order id. Tapping the id area or the whole row opens the goods details screen, the send
 * button opens the send-goods screen, and the appraise button opens the appraise screen. The
 * isAppraise value decides that button's visibility and background, and whether the appraise
 * screen opens in look mode.
 */
package com.zenraren.huoyunzhan.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.activity.HZAppraiseActivity;
import com.zenraren.huoyunzhan.activity.HZGoodsDetailsActivity;
import com.zenraren.huoyunzhan.activity.HzNewSendGoodsActivity;
import com.zenraren.huoyunzhan.model.HzAuctionHistoryListModel;
import com.zenraren.huoyunzhan.utils.Utils;

import java.util.List;

public class HzAuctionHistoryAdapter extends BaseAdapter {

	private List<HzAuctionHistoryListModel> mList;
	private Context mContext;
	private int tag;

	public HzAuctionHistoryAdapter(Context mContext,
			List<HzAuctionHistoryListModel> mList, int tag) {
		this.mList = mList;
		this.mContext = mContext;
		this.tag = tag;
	}

	@Override
	public int getCount() {
		return mList.size();
	}

	@Override
	public HzAuctionHistoryListModel getItem(int position) {
		return mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// Lookups run only when a new row is inflated; reused rows take their holder from the tag.
		if (convertView == null) {
			convertView = View.inflate(mContext,
					R.layout.hz_auction_history_item, null);
			holder = new ViewHolder();
			holder.auctionIdLayout = (RelativeLayout) convertView
					.findViewById(R.id.auction_id_layout);
			
			holder.auctionHistoryItemLay = (LinearLayout) convertView
					.findViewById(R.id.auction_history_item);
			
			holder.auctionIdTxt = (TextView) convertView
					.findViewById(R.id.auction_id);
			holder.senderCityTxt = (TextView) convertView
					.findViewById(R.id.sender_city_text);
			holder.recipientCityTxt = (TextView) convertView
					.findViewById(R.id.recipient_city_text);
			holder.goodsNameTxt = (TextView) convertView
					.findViewById(R.id.goods_name);
			holder.goodsTrucksTxt = (TextView) convertView
					.findViewById(R.id.goods_trucks);
			holder.gmtPeriodTxt = (TextView) convertView
					.findViewById(R.id.gmt_period);
			holder.sendBtn = (Button) convertView.findViewById(R.id.send_btn);
			holder.appraiseBtn = (Button) convertView
					.findViewById((R.id.appraise_btn));
			holder.state_text = (TextView) convertView
					.findViewById(R.id.state_text);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Final so the anonymous listeners below can capture it; the listeners are created again
		// on every bind, so a recycled row always acts on its current item.
		final HzAuctionHistoryListModel model = mList.get(position);
		holder.auctionIdTxt.setText(model.getTransOrderId());
		holder.senderCityTxt.setText(model.getSenderCityText());
		holder.recipientCityTxt.setText(model.getRecipientCityText());
		holder.goodsNameTxt.setText(model.getGoodsName());
		// Amount and unit text are joined with no separator, e.g. an amount of 20 and a unit text
		// "t" show "20t".
		holder.goodsTrucksTxt.setText(model.getGoodsAmount()
				+ model.getGoodsUnitText());
		holder.gmtPeriodTxt.setText(Utils.getFormateDateTimeS(model
				.getGmtCreate()));

		holder.auctionIdLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// 竞拍详情
				Intent intent = new Intent(mContext,
						HZGoodsDetailsActivity.class);
				// The details screen receives the order id under the key auctionId, while the
				// other two screens receive it as transOrderId.
				intent.putExtra("auctionId", model.getTransOrderId());
				mContext.startActivity(intent);
			}
		});

		// Visibility is reset on every bind, so a recycled row always shows the send button.
		holder.sendBtn.setVisibility(View.VISIBLE);
		holder.sendBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(mContext,
						HzNewSendGoodsActivity.class);
				intent.putExtra("transOrderId", model.getTransOrderId());
				// An int 0 is passed under the key "tag", next to the order id.
				intent.putExtra("tag", 0);
				mContext.startActivity(intent);
			}
		});
		// 点击listView item
		holder.auctionHistoryItemLay.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// 竞拍详情
				Intent intent = new Intent(mContext,
						HZGoodsDetailsActivity.class);
				intent.putExtra("auctionId", model.getTransOrderId());
				mContext.startActivity(intent);
			}
		});
		holder.state_text.setText(model.getStatusText());
		// isAppraise 1 and 2 both show the button, each with its own background; any other value
		// hides it. Every branch sets visibility, so recycled rows do not keep an earlier state.
		if (model.getIsAppraise() == 1) {
			// 评价按钮显示
			holder.appraiseBtn.setVisibility(View.VISIBLE);

			holder.appraiseBtn
					.setBackgroundResource(R.drawable.button_photo_selector_2);
		} else if (model.getIsAppraise() == 2) {
			holder.appraiseBtn.setVisibility(View.VISIBLE);
			holder.appraiseBtn
					.setBackgroundResource(R.drawable.button_photo_selector_1);
		} else {
			holder.appraiseBtn.setVisibility(View.GONE);
		}

		// 评价 评价详情
		holder.appraiseBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(mContext, HZAppraiseActivity.class);
				// Only isAppraise 1 sends isLook false; 2, or any other value, sends isLook true.
				// The value is read when the click happens, not when the row is bound.
				if (model.getIsAppraise() == 1) {
					intent.putExtra("isLook", false);
				} else {
					intent.putExtra("isLook", true);
				}
				intent.putExtra("transOrderId", model.getTransOrderId());
				mContext.startActivity(intent);
			}
		});
		return convertView;
	}

	class ViewHolder {
		RelativeLayout auctionIdLayout;
		TextView auctionIdTxt;
		TextView senderCityTxt;
		TextView recipientCityTxt;
		TextView goodsNameTxt;
		TextView goodsTrucksTxt;
		TextView gmtPeriodTxt;
		Button sendBtn;
		Button appraiseBtn;
		TextView state_text; // 竞拍状态
		LinearLayout auctionHistoryItemLay; // 整个item
	}
}
