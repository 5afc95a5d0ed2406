/*
 * Shows one shipping order's details, loaded from the server by the id passed in the launching
 * intent, and lets the user cancel, pay for or appraise it. onCreate reads the id and calls
 * initItem, which binds and labels the views, wires the cancel button, opens a progress dialog,
 * posts the id and registers a broadcast receiver. The response callback closes the dialog and
 * passes the JSON to initHistoryData. That method parses its "body" into mModel, fills the views
 * and picks the bottom buttons from the status, button type and appraisal flag. A successful
 * payment repeats the request, and an appraisal broadcast switches the appraise button to its done
 * look.
 */
package com.zenraren.huoyunzhan.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.dialog.HzPayDialog;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.impl.ICallBack;
import com.zenraren.huoyunzhan.model.HZGoodsDetailsModel;
import com.zenraren.huoyunzhan.params.GloableParams;
import com.zenraren.huoyunzhan.utils.PromptManager;
import com.zenraren.huoyunzhan.utils.Utils;
import com.zenraren.huoyunzhan.view.ItemView;
import com.zenraren.huoyunzhan.view.TitleView;

import net.tsz.afinal.http.AjaxParams;

import org.json.JSONObject;

public class HZGoodsDetailsActivity extends BaseActivity{
	private TitleView mTitle;
	/**
	 * mAuctionIdStr comes from the "auctionId" extra and is posted as "transOrderId"; url is the
	 * endpoint that both the first load and the refresh after payment post to.
	 */
	private String mAuctionIdStr,//竞标报价单ID
	url = GloableParams.HOST+"/app/tranOrderQuery/queryById.do";
	private TextView mStatusTxt,//状态说明
	mSenderAddress,//发货地详细地址
	mRecipientAddress,//收货地详细地址
	mTruckLength,
	mRemark,//订单备注
	mAuctionId,//订单编号
	mCreateTime;//成交时间
	private ItemView mTransitTime,//期望发货时间
	mZhuangXie,//装卸方式
	mTruckModel,//所需车型
	mTruckBox,//所需车厢	
	mGoodsOfferType,
	mGoodsType,
	mGoodsPiece,
	mGoodsName,
	mPayPrice,//运费金额	
	mStartPeople,
	mEndPeople,
	mDocument,//提货凭证
	mInvoiceRequest;//发票要求
	private ImageView mGoodsImage;
	/** 订单状态按钮布局*/
	private LinearLayout mBottomLay;
	/**  订单状态按钮布局上的线*/
	private View mBottomLine;
	/**  取消按钮*/
	private ImageView mCancelBtn ;
	/** 支付按钮与评价按钮*/
	private ImageView mPayBtn,mAppraiseImg;
	
	/**
	 * Set only in initHistoryData, which also attaches the pay and appraise click listeners that
	 * read it.
	 */
	private HZGoodsDetailsModel mModel;
	
	private Resources res;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hz_activity_goods_details);
		res = getResources();
		// The same id is used for the details request, for cancelling and for payment.
		mAuctionIdStr = getIntent().getStringExtra("auctionId");
		initItem();
		
	}
	
	private void initItem(){
		mTitle = (TitleView) findViewById(R.id.goods_details_title);
		mTitle.setTitle("发货详情");
		mTitle.setBack(this);
		
        mStatusTxt = (TextView) findViewById(R.id.status_text);
		mGoodsImage = (ImageView) findViewById(R.id.goods_image);
		mStartPeople = (ItemView) findViewById(R.id.start_people);
		mStartPeople.setName("发货人");
		mStartPeople.hideArrows();
		mStartPeople.setContentTextColor(res.getColor(R.color.black));
		mEndPeople = (ItemView) findViewById(R.id.end_people);
		mEndPeople.setName("收货人");
		mEndPeople.hideArrows();
		mEndPeople.setContentTextColor(res.getColor(R.color.black));
		mTransitTime = (ItemView) findViewById(R.id.transit_time);
		mTransitTime.setName("发货时间");
		mTransitTime.hideArrows();
		mTransitTime.setContentTextColor(res.getColor(R.color.black));
		mTransitTime.showLongLine();
		mSenderAddress = (TextView) findViewById(R.id.sender_address);
		mRecipientAddress = (TextView) findViewById(R.id.recipient_address);
		
		mGoodsName = (ItemView) findViewById(R.id.goods_name);
		mGoodsName.setName("货物名称");
		mGoodsName.hideArrows();
		mGoodsName.setContentTextColor(res.getColor(R.color.black));
		mGoodsType = (ItemView) findViewById(R.id.goods_type);
		mGoodsType.setName("货物类型");
		mGoodsType.hideArrows();
		mGoodsType.setContentTextColor(res.getColor(R.color.black));
		mGoodsPiece = (ItemView) findViewById(R.id.goods_piece);
		mGoodsPiece.setName("数量");
		mGoodsPiece.hideArrows();
		mGoodsPiece.setContentTextColor(res.getColor(R.color.black));
		mGoodsPiece.showLongLine();
		
		mGoodsOfferType = (ItemView) findViewById(R.id.offer_type);
		mGoodsOfferType.setName("结算方式");
		mGoodsOfferType.hideArrows();
		mGoodsOfferType.setContentTextColor(res.getColor(R.color.black));
		mDocument = (ItemView) findViewById(R.id.document);
		mDocument.setName("提货凭证");
		mDocument.hideArrows();
		mDocument.setContentTextColor(res.getColor(R.color.black));
		mDocument.showLongLine();
	
		mPayPrice = (ItemView) findViewById(R.id.pay_price);
		mPayPrice.setName("意向价格");
		mPayPrice.hideArrows();
		mPayPrice.setContentTextColor(res.getColor(R.color.black));
		mInvoiceRequest = (ItemView) findViewById(R.id.invoice_request);
		mInvoiceRequest.setName("发票要求");
		mInvoiceRequest.hideArrows();
		mInvoiceRequest.setContentTextColor(res.getColor(R.color.black));
		
		mTruckModel = (ItemView) findViewById(R.id.truck_model);
		mTruckModel.setName("所需车型");
		mTruckModel.hideArrows();
		mTruckModel.setContentTextColor(res.getColor(R.color.black));
		// Allows wrapping so a long vehicle description spans several lines instead of one.
		mTruckModel.getmContentText().setSingleLine(false);
		
		
		mTruckLength = (TextView) findViewById(R.id.truck_length_text);
		mTruckBox = (ItemView) findViewById(R.id.truck_box);
		mTruckBox.setName("所需车厢");
		mTruckBox.hideArrows();
		mTruckBox.setContentTextColor(res.getColor(R.color.black));
		mTruckBox.getmContentText().setSingleLine(false);

		mZhuangXie = (ItemView) findViewById(R.id.zhuang_xie);
		mZhuangXie.setName("装卸");
		mZhuangXie.hideArrows();
		mZhuangXie.setContentTextColor(res.getColor(R.color.black));
		mZhuangXie.showLongLine();

		mRemark = (TextView) findViewById(R.id.remark_text);
		mAuctionId = (TextView) findViewById(R.id.auction_id);

		
		mCreateTime = (TextView) findViewById(R.id.create_time);
		
		
		//底部布局
		mBottomLine = findViewById(R.id.bottom_line);
		mBottomLay = (LinearLayout) findViewById(R.id.bottom_layout);
		mCancelBtn = (ImageView) findViewById(R.id.cancel_btn);
		mPayBtn = (ImageView) findViewById(R.id.pay_btn);
		//评价按钮
		mAppraiseImg = (ImageView) findViewById(R.id.appraise_btn);

		
		// Cancel asks for confirmation through Utils.hzCancelSend and closes the screen only when
		// the callback reports success; whether the button is visible is decided later by
		// buttonType.
		mCancelBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Utils.hzCancelSend(HZGoodsDetailsActivity.this, mAuctionIdStr, "确定取消并流拍报价单吗？", new ICallBack() {
					
					@Override
					public void success(boolean isSucceed) {
						if(isSucceed){
							finish();
						}
					}
				});
				
			}
		});
		
		// The dialog opened here is closed by either HTTP callback, on success or on failure.
		PromptManager.showProgressDialog1(this, "加载中");
		sendHttpRequest(url, mAuctionIdStr);
		
		// Registered here and unregistered in onDestroy; the action string must match the one the
		// sender broadcasts.
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("action.refresh.appraise.succeed");
		registerReceiver(mBroadcast, intentFilter);
	}
	
	private BroadcastReceiver mBroadcast = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			if ("action.refresh.appraise.succeed".equals(action)) {//评价成功，切换为已评价状态
				mAppraiseImg.setBackgroundResource(R.drawable.button_photo_selector_1);
				// Storing 2 in the model makes a later appraise click open the appraisal screen
				// with isLook true.
				mModel.setIsAppraise(2);
			}
		}
	};
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the registerReceiver call in initItem, so the receiver does not outlive the
		// activity.
		unregisterReceiver(mBroadcast);
	}

	/**
	 * Expects a JSON object whose "body" field holds the order as a JSON string. Any parse error,
	 * or a null area string reaching replace, is caught and printed; views filled before the
	 * failure keep their values and the rest stay at layout defaults.
	 */
	private void initHistoryData(String str_tmpp) {
		try {
			JSONObject obj = new JSONObject(str_tmpp);
			String body = obj.getString("body");
			mModel = JSON.parseObject(body, HZGoodsDetailsModel.class);
			
			mStartPeople.setContentText(mModel.getContact()+"  "+mModel.getMobile());
			mEndPeople.setContentText(mModel.getCustContact()+"  "+mModel.getCustMobile());
			mTransitTime.setContentText(Utils.getFormateDateTimeM(mModel.getStartTime()));
			// Hyphens between area levels are removed before the street address is appended, so
			// area "A-B-C" with address "No.1" shows "ABCNo.1".
			mSenderAddress.setText(mModel.getSenderMultilevelArea().replace("-", "")+mModel.getSenderAddress());
			mRecipientAddress.setText(mModel.getRecipientMultilevelArea().replace("-", "")+mModel.getRecipientAddress());
			mGoodsName.setContentText(mModel.getGoodsName());
			mGoodsType.setContentText(mModel.getGoodsTypeText());
			// Amount and unit text are joined with a space, for example "10" and "件" give "10 件".
			mGoodsPiece.setContentText(mModel.getGoodsAmount()+" "+mModel.getGoodsUnitText());
			mGoodsOfferType.setContentText(mModel.getPayTypeText());
			//没有发票要求时隐藏该项
			if(TextUtils.isEmpty(mModel.getTransitInvoiceTypeDesc())){				
				mInvoiceRequest.setVisibility(View.GONE);
			}else{
				mInvoiceRequest.setContentText(mModel.getTransitInvoiceTypeDesc());
			}
			mDocument.setContentText(mModel.getGuarantee());
			
			mZhuangXie.setContentText(mModel.getUnloadFlagText());
			
			if(!TextUtils.isEmpty(mModel.getRemark())){
				mRemark.setText(mModel.getRemark());
			}
			
			mAuctionId.setText(mModel.getTransOrderid());
			mCreateTime.setText(Utils.getFormateDateTimeS(mModel.getGmtCreate()));
			int status = mModel.getStatus();
			int buttonType = mModel.getButtonType();
			
			mStatusTxt.setText(mModel.getStatusText());
			// For status 1 or 4 the row keeps the 意向价格 label and shows the target price per unit,
			// for example "50 元/件", or is hidden when that price is empty. Any other status
			// relabels the row 运费金额 and shows the total, for example "3200 元".
			if(status == 1||status==4){
				if(!TextUtils.isEmpty(mModel.getTargetShipPrice())){
					mPayPrice.setContentText(mModel.getTargetShipPrice()+" 元/"+mModel.getGoodsUnitText());
				}else{
					mPayPrice.setVisibility(View.GONE);
				}
			}else{
				mPayPrice.setName("运费金额");
				mPayPrice.setContentText(mModel.getTotalShipPrice()+" 元");
			}
				
			
			// buttonType 0, and any value other than 1 or 2, hides the whole bar. 1 shows the bar
			// with cancel only. 2 shows cancel and pay, and it is the only case that gives the pay
			// button a listener.
			if(buttonType==0){//没有任何按钮
				mBottomLay.setVisibility(View.GONE);
				mBottomLine.setVisibility(View.GONE);
				mCancelBtn.setVisibility(View.GONE);
				mPayBtn.setVisibility(View.GONE);
				
			}else if(buttonType==1){//取消
				mBottomLine.setVisibility(View.VISIBLE);
				mBottomLay.setVisibility(View.VISIBLE);
				mPayBtn.setVisibility(View.GONE);
			}else if(buttonType==2){//取消 支付
				mBottomLine.setVisibility(View.VISIBLE);
				mBottomLay.setVisibility(View.VISIBLE);
				mPayBtn.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						pay(mAuctionIdStr, mModel);
					}
				});
			}else{
				mBottomLay.setVisibility(View.GONE);
				mBottomLine.setVisibility(View.GONE);
				mCancelBtn.setVisibility(View.GONE);
				mPayBtn.setVisibility(View.GONE);
			} 	
			
			//是否评价，1：未评价，2：已评价
			if(mModel.getIsAppraise() == 1){
				mBottomLine.setVisibility(View.VISIBLE);
				mBottomLay.setVisibility(View.VISIBLE);
				mAppraiseImg.setVisibility(View.VISIBLE);
				mAppraiseImg.setBackgroundResource(R.drawable.button_photo_selector_2);
			}else if(mModel.getIsAppraise() == 2){
				mBottomLine.setVisibility(View.VISIBLE);
				mBottomLay.setVisibility(View.VISIBLE);
				mAppraiseImg.setVisibility(View.VISIBLE);
				mAppraiseImg.setBackgroundResource(R.drawable.button_photo_selector_1);
			}else{
				mAppraiseImg.setVisibility(View.GONE);
			}
			
			// The listener is attached whatever the appraisal flag is, and it reads mModel at
			// click time, so a value changed by the broadcast picks view-only or editing mode.
			mAppraiseImg.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(HZGoodsDetailsActivity.this, HZAppraiseActivity.class);
					if (mModel.getIsAppraise() == 1) {
						intent.putExtra("isLook", false);
					}else{
						intent.putExtra("isLook", true);
					}
					// The appraisal screen gets the order number from the response, not the id
					// from the intent.
					intent.putExtra("transOrderId", mModel.getTransOrderid());
					startActivity(intent);
				}
			});
			
		} catch (Exception e) {
			e.printStackTrace();
		
		}
	}
	
	
	
	/**
	 * Posts the order id as "transOrderId" through the app's HTTP manager; called once from
	 * initItem and again after a successful payment.
	 */
	private void sendHttpRequest(String url, String auctionId) {
		AjaxParams params = new AjaxParams();
		params.put("transOrderId", auctionId);
		Log.e("GoodsDetailsActivity", url);
		
		HuoyunzhanApp.getHttpManager().sessionPost(this, url,
				params, new ChildAfinalHttpCallBack() {

					@Override
					public void data(String data) {
						// Closed before parsing so the dialog goes away even if parsing fails.
						PromptManager.closeProgressDialog();
						Log.e("GoodsDetailsActivity", data);
						try {
							initHistoryData(data);
						} catch (Exception e) {
							e.printStackTrace();
						}

					}

					@Override
					public void onFailure() {
					    // On failure only the dialog is closed; the screen keeps its unfilled
					    // layout and nothing retries.
					    PromptManager.closeProgressDialog();
					}
				});
	}
	
	/**
	 *  支付
	 */
	private void pay(String auctionId, HZGoodsDetailsModel model){
			
			// Packs the values the payment dialog displays; "allPrice" is the total freight and
			// "price" the unit freight, with the currency unit fixed to "元".
			Bundle bundle = new Bundle();
			bundle.putString("goodsName", model.getGoodsName());
			bundle.putString("unit", model.getGoodsUnitText());
			bundle.putString("moneyUnit", "元");
			bundle.putString("goodsAmount", model.getGoodsAmount());
			bundle.putString("recipientDistrict", model.getRecipientCityText());
			bundle.putString("senderDistrict", model.getSenderCityText());
			bundle.putString("allPrice", model.getTotalShipPrice());
			bundle.putString("price", model.getUnitShipPrice());
			
			HzPayDialog dialog = new HzPayDialog(HZGoodsDetailsActivity.this,
					R.style.data_filling_dialog, auctionId, bundle, new ICallBack() {
						
						@Override
						public void success(boolean isSucceed) {
							if(isSucceed){
								// Reloads the details with the same url and id so status and
								// buttons show the paid state; this reload opens no progress
								// dialog.
								sendHttpRequest(url, mAuctionIdStr);
							}	
						}
					});
			// The animation is set up before show() so it applies when the dialog appears.
			Utils.setAnimation(dialog, 0, true);
			dialog.show();
	}

}
