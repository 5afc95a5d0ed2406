/*
 * Binds history order rows and wires each row's follow-up actions. getView fills the text fields
 * from an OutHistoryBodyModel and hides the advance and freight lines when their amounts are empty
 * or zero. It then shows a progress note, one truck's plate and badges, or a link to the trucks
 * screen. The resend button passes the order id to OutHyzSendGoodsActivity, either as a result for
 * the caller or as a new screen depending on mTag, and then finishes the host, so the context must
 * be an Activity. The appraise button opens OutAppraiseActivity in write or view mode according to
 * isAppraise.
 */
package com.zenraren.huoyunzhan.outsidehyz.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.outsidehyz.activity.OutAppraiseActivity;
import com.zenraren.huoyunzhan.outsidehyz.activity.OutHyzSendGoodsActivity;
import com.zenraren.huoyunzhan.outsidehyz.activity.OutHyzTransitTrucksActivity;
import com.zenraren.huoyunzhan.outsidehyz.model.OutHistotyModel;
import com.zenraren.huoyunzhan.utils.Utils;
import com.zenraren.huoyunzhan.hzrestruct.view.CircleImageView;

import java.util.List;

import net.tsz.afinal.FinalBitmap;

public class OutHistoryAdapter extends BaseAdapter {

	private List<OutHistotyModel.OutHistoryBodyModel> mList;
	private Context mContext;
	private FinalBitmap bitmap;
	/**
	 * Set only by the three-argument constructor; the two-argument one leaves it at 0, so resend
	 * starts a new screen instead of returning a result.
	 */
	private int mTag;

	public OutHistoryAdapter(Context context,
                             List<OutHistotyModel.OutHistoryBodyModel> list,int tag) {
		mList = list;
		mContext = context;
		// One FinalBitmap per adapter, reused for every row's head image.
		bitmap = FinalBitmap.create(context);
		mTag = tag;
	}

	public OutHistoryAdapter(Context context,
							 List<OutHistotyModel.OutHistoryBodyModel> list) {
		mList = list;
		mContext = context;
		bitmap = FinalBitmap.create(context);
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
		// Every row reports id 0, so ids do not tell rows apart.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if(convertView == null){
			convertView = View.inflate(mContext, R.layout.outhyz_item_history, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}

		final OutHistotyModel.OutHistoryBodyModel model = mList.get(position);
		holder.name_text.setText(model.getCustomerName());
		holder.time_text.setText(Utils.getFormateDateTimeM(model.getGmtCreatedDate()));
		holder.order_state.setText(model.getStatusTxt());
		holder.start_city.setText(model.getSenderDistrict());
		holder.end_city.setText(model.getRecipientDistrict());
		holder.goods_name.setText(model.getGoodsName());
        holder.goods_number.setText(model.getGoodsAmount() + model.getGoodsUnit());

		holder.yun_price.setText("运价  "+model.getUnitShipPrice()+"元/"+model.getGoodsUnit());
		holder.dian_price.setText("垫资"+model.getDebtAmount());
		// An empty or null face URL falls back to the default head drawable, replacing any image
		// left on a recycled row.
		if(!TextUtils.isEmpty(model.getUserFace())) {
			bitmap.display(holder.headImage, model.getUserFace());
		}else{
			holder.headImage.setImageResource(R.drawable.head);
		}

		// The line is shown only when the text is non-empty and its parsed value is above zero:
		// "0" hides it and "120.5" shows it.
		if(!model.getDebtAmount().equals("")&&Double.valueOf(model.getDebtAmount())>0.0){
			holder.dian_price.setVisibility(View.VISIBLE);
		}else {
			holder.dian_price.setVisibility(View.GONE);
		}
		// Visibility follows totalShipFee although the text shows the unit price, so a row with a
		// unit price but a total fee of "0" hides the freight line.
		if(!model.getTotalShipFee().equals("")&&Double.valueOf(model.getTotalShipFee())>0.0){
			holder.yun_price.setVisibility(View.VISIBLE);
		}else {
			holder.yun_price.setVisibility(View.GONE);
		}
		// A non-empty process note takes the place of the truck details: it is shown in gray and
		// the single-truck row is hidden.
		if(!model.getProcessInfoTxt().equals("")){
			holder.waiting_lock_hint.setText(model.getProcessInfoTxt());
			holder.waiting_lock_hint.setTextColor(mContext.getResources().getColor(R.color.gray));
			holder.waiting_lock_hint.setVisibility(View.VISIBLE);
			holder.truck_layout.setVisibility(View.GONE);
			holder.layout.setVisibility(View.VISIBLE);
		}else {
			// With no note, truckCount decides. At 0 the whole block is hidden. At 1 the plate is
			// shown with the deposit, identity and company badges, each only when its flag is 1.
			// Above 1 the hint becomes a link.
			if(model.getTruckCount()==0){
				holder.layout.setVisibility(View.GONE);
			}else if(model.getTruckCount()==1){
				holder.layout.setVisibility(View.VISIBLE);
				holder.truck_layout.setVisibility(View.VISIBLE);
				holder.waiting_lock_hint.setVisibility(View.GONE);
				holder.truck_number.setText("运输车辆  "+model.getTruckNumber());
				if(model.getTruckOwnerBailAmountFlag()==1){
					holder.margin_image.setVisibility(View.VISIBLE);
				}else {
					holder.margin_image.setVisibility(View.GONE);
				}
				if(model.getTruckOwnerIdentityAuthFlag()==1){
					holder.identity_image.setVisibility(View.VISIBLE);
				}else {
					holder.identity_image.setVisibility(View.GONE);
				}
				if(model.getTruckOwnerEnterpriseAuthFlag()==1){
					holder.company_image.setVisibility(View.VISIBLE);
				}else {
					holder.company_image.setVisibility(View.GONE);
				}
			}else if(model.getTruckCount()>1){
				holder.layout.setVisibility(View.VISIBLE);
				holder.waiting_lock_hint.setText("查看运输车辆");
				holder.waiting_lock_hint.setTextColor(mContext.getResources().getColor(R.color.menu_color));
				holder.waiting_lock_hint.setVisibility(View.VISIBLE);
				holder.truck_layout.setVisibility(View.GONE);
				// Opens the trucks list for this row's order, using the transReqOrderId of the
				// model captured above.
				holder.waiting_lock_hint.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent intent = new Intent(mContext, OutHyzTransitTrucksActivity.class);
						intent.putExtra("transReqOrderId",model.getTransReqOrderId());
						mContext.startActivity(intent);
					}
				});
			}
		}
		// Resend: with mTag 1 the intent goes back to the calling activity with RESULT_OK;
		// otherwise it starts OutHyzSendGoodsActivity. Both branches then finish the host, which
		// the cast requires to be an Activity.
		holder.reset_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(mContext, OutHyzSendGoodsActivity.class);
				intent.putExtra("transOrderId",model.getTransReqOrderId());
				if(mTag == 1) {
					((Activity)mContext).setResult(Activity.RESULT_OK,intent);

				} else {
					mContext.startActivity(intent);
				}
				((Activity)mContext).finish();
			}
		});
		// 点评
		if(model.getIsAppraise()==1){
			// isAppraise values 1 and 2 show the button with different backgrounds; any other
			// value hides it.
			holder.appraiseBtn.setVisibility(View.VISIBLE);
			holder.appraiseBtn.setBackgroundResource(R.drawable.button_photo_selector_2);
		}else if(model.getIsAppraise()==2){
			holder.appraiseBtn.setVisibility(View.VISIBLE);
			holder.appraiseBtn.setBackgroundResource(R.drawable.button_photo_selector_1);
		}else{
			holder.appraiseBtn.setVisibility(View.GONE);
		}
		holder.appraiseBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(mContext, OutAppraiseActivity.class);
				// Only isAppraise 1 opens the appraise screen for writing (isLook false); any
				// other value opens it for viewing.
				if(model.getIsAppraise()==1){
					intent.putExtra("isLook",false);
				}else {
					intent.putExtra("isLook",true);
				}
				intent.putExtra("transOrderId",model.getTransReqOrderId());
				mContext.startActivity(intent);
			}
		});
		return convertView;
	}

	/**
	 * Child views are looked up once per inflated row. The send button is held as reset_btn and
	 * the R.id.name text as truck_number.
	 */
	private class ViewHolder{
		TextView name_text;
		TextView time_text;
		TextView order_state;
		TextView start_city;
		TextView end_city;
		TextView goods_name;
		TextView goods_number;
		TextView yun_price;
		TextView waiting_lock_hint;
		TextView dian_price;
		RelativeLayout layout;
		Button reset_btn;
		LinearLayout trucks_layout;
		LinearLayout truck_layout;
		TextView truck_number;
		ImageView identity_image;
		ImageView company_image;
		ImageView margin_image;
		RelativeLayout yunjia_layout;
		CircleImageView headImage;
		Button appraiseBtn; // 点评

		public ViewHolder(View v){
			name_text = (TextView)v.findViewById(R.id.name_text);
			time_text = (TextView)v.findViewById(R.id.time_text);
			order_state = (TextView)v.findViewById(R.id.order_state);
			start_city = (TextView)v.findViewById(R.id.start_city);
			end_city = (TextView)v.findViewById(R.id.end_city);
			goods_name = (TextView)v.findViewById(R.id.goods_name);
			goods_number = (TextView)v.findViewById(R.id.goods_number);
			yun_price = (TextView)v.findViewById(R.id.yun_price);
			waiting_lock_hint = (TextView)v.findViewById(R.id.waiting_lock_hint);
			dian_price = (TextView)v.findViewById(R.id.dian_price);
			layout = (RelativeLayout)v.findViewById(R.id.layout);
			reset_btn = (Button)v.findViewById(R.id.send_btn);
			trucks_layout = (LinearLayout)v.findViewById(R.id.trucks_layout);
			truck_layout = (LinearLayout)v.findViewById(R.id.truck_info_item);
			truck_number = (TextView)v.findViewById(R.id.name);
			identity_image = (ImageView)v.findViewById(R.id.identity_image);
			company_image = (ImageView)v.findViewById(R.id.company_image);
			margin_image = (ImageView)v.findViewById(R.id.margin_image);
			yunjia_layout = (RelativeLayout)v.findViewById(R.id.yunjia_layout);
			headImage = (CircleImageView)v.findViewById(R.id.photo_image);
			appraiseBtn = (Button)v.findViewById(R.id.appraise_btn);
		}
	}
}
