/*
 * Shows one shipment order on a vertical pager, optionally preceded by a page with the order's
 * advance-payment record, and lets the user pay, cancel or refuse, confirm receipt, or open the
 * rating screen. onCreate reads the intent extras, then initView binds the views and starts
 * loading: with the advance-payment page, getDebtAmount fills that page and then calls
 * getGoodsDetails; without it, the first page is removed and getGoodsDetails runs alone.
 * getGoodsDetails stores the parsed order in mModel, and the click handlers, the pay dialog and
 * the broadcast receiver all read that field afterwards. Paying on button type 3 runs a balance
 * check, then a cashier payment, then a pay-success notification, and finally reloads; other types
 * open a pay dialog that reloads on success.
 */
package com.zenraren.huoyunzhan.outsidehyz.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.activity.BaseActivity;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.impl.ICallBack;
import com.zenraren.huoyunzhan.outsidehyz.OutHyzCommon;
import com.zenraren.huoyunzhan.outsidehyz.dialog.OutHyzPayDialog;
import com.zenraren.huoyunzhan.outsidehyz.model.OutDebtCheckModel;
import com.zenraren.huoyunzhan.outsidehyz.model.OutGoodsDetailsModel;
import com.zenraren.huoyunzhan.params.GloableParams;
import com.zenraren.huoyunzhan.utils.PromptManager;
import com.zenraren.huoyunzhan.utils.Utils;
import com.zenraren.huoyunzhan.view.BottomView;
import com.zenraren.huoyunzhan.view.TitleView;
import com.zenraren.huoyunzhan.view.VerticalViewPager;

import net.tsz.afinal.http.AjaxParams;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发货详情
 */
public class OutGoodsDetailsActivity extends BaseActivity implements
		View.OnClickListener {
	/**
	 * Log tag for the request URLs and raw responses logged below.
	 */
	private final String TAG = "OutGoodsDetailsActivity";
	/**
	 * Returns the order details; queried with the order id under the key "transOrderId".
	 */
	private final String GOODS_DETAILS_URL = OutHyzCommon.HOST
			+ "/freightstation/app/outer/owner/transOrderQuery/queryTransOrderById.do";// 详情
	/**
	 * Returns the advance-payment record for the order; queried with the same order id under the
	 * key "transReqOrderId".
	 */
	private final String DEBT_AMOUNT_URL = OutHyzCommon.HOST
			+ "/freightstation/app/outer/prepay/prepaymentRecord/getPrepaymentRecordDetail.do";// 垫资信息
	/**
	 * Used by check() to update the advance-payment record's status when receipt is confirmed.
	 */
	private final String CHECK_URL = OutHyzCommon.HOST
			+ "/freightstation/app/outer/prepay/prepaymentRecord/updatePrepaymentRecord.do";
	/**
	 * Passed to the Utils helpers from the cancel button for both the cancel-shipment and the
	 * refuse path.
	 */
	private final String CANCEL_URL = OutHyzCommon.HOST
			+ "/freightstation/app/outer/owner/transOrderWrite/cancelTransReqOrder.do";// 取消发货
	/**
	 * Returns account info; getHaveMoney compares its "remainingSum" against the order's total
	 * fee.
	 */
	private final String HAVE_MONEY_URL = OutHyzCommon.HOST
			+ "/freightstation/app/outer/userSetting/getAccInfo.do";// 账户余额

	/**
	 * Cashier payment endpoint, built on GloableParams.cashier rather than on OutHyzCommon.HOST
	 * like the other URLs.
	 */
	private final String PAY_URL = GloableParams.cashier
			+ "/cashier/app/trade/payment.do";
	/**
	 * Called after the cashier reports success, to record the order as paid.
	 */
	private final String PAY_SUCCESS_URL = OutHyzCommon.HOST
			+ "/freightstation/app/outer/owner/transOrderWrite/TRQPaySuccess.do";// 支付成功后调用
	private TitleView mTitleView;
	private TextView mTopHintTV;
	private VerticalViewPager mVerVP;
	private LinearLayout mBottomLay;
	private ImageView mAppraiseImg;// 评价按钮
	/**
	 * Visibility and images are chosen in getGoodsDetails from the order's button type; type 3
	 * reuses these two views as agree and refuse.
	 */
	private ImageView mPayBtn, mCancelBtn;// 取消发货
	/**
	 * Shown only when mShowBottom is set, and then it takes the place of the action bar.
	 */
	private BottomView mBottomView;// 确认收款按钮
	private View mBottomLine;

	private TextView mStateTV;// 状态
	private TextView mTime;
	private TextView mStartPeople, mStartAddTV;// 发货地址
	private TextView mEndPeople, mEndAddTV;// 收货地址
	private TextView mGoodsName;// 货物名称
	private TextView mGoodsType;// 货物种类
	private TextView mGoodsNumber;// 货物数量
	private TextView mDocument;// 回单
	private TextView mPayPrice;
	private TextView mInvoiceRequest;// 发票要求
	private LinearLayout mInvoiceRequestLay;
	private TextView mZhuangXie;// 是否装卸
	private TextView mRemarkTV;// 备注
	private TextView mAuctionIdTV;
	private TextView mCreateTimeTV;// 创建时间
	/**
	 * Order id from the intent; sent as the key for both the detail request and the
	 * advance-payment request.
	 */
	private String mTransReqOrderId;
	/**
	 * Sent by check() under "prepaymentRecordtIds".
	 */
	private String mPrepaymentRecordtId;

	/**
	 * Set only when a details response has been parsed; onClick, pay() and the receiver all read
	 * it.
	 */
	private OutGoodsDetailsModel mModel;
	private View mGoodsDetailsView;

	// 垫资信息
	private View mDebtAmountView;
	/**
	 * Hint at the bottom of the advance-payment page; the pager listener swaps its text by
	 * position.
	 */
	private TextView mBottomHintTV;
	private TextView mState1TV;// 状态
	private TextView mTimeTV;// 时间
	private TextView mDebtAmountTV;// 垫资金额
	private TextView mYunPriceTV;// 运价
	private TextView mDebtAmountTypeTV;// 垫资类型
	private TextView mGetMoneyTV;// 可获收益
	private TextView mNameTV;// 名字
	private TextView mCompanyTV;// 公司名字
	private TextView mStartAddressTV;// 发货地址
	private TextView mEndAddressTV;// 收货地址
	private TextView mGoodsNameTV;// 货物名称
	private TextView mGoodsNumberTV;// 货物数量
	private TextView mCreateTime1TV;// 创建时间

	/**
	 * Defaults to true when the extra is absent; decides whether the advance-payment page is kept,
	 * which request loads first, and which reload runs after a payment.
	 */
	private boolean mShowDebtAmount;
	/**
	 * Defaults to false; when true, the confirm-receipt button is shown and getGoodsDetails skips
	 * its button-type layout.
	 */
	private boolean mShowBottom;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before initView looks up views in it.
		setContentView(R.layout.out_activity_goods_details);

		// initData must run before initView, because initView branches on the flags it reads.
		initData();
		initView();
	}

	private void initData() {
		Intent intent = getIntent();
		mTransReqOrderId = intent.getStringExtra("transReqOrderId");
		mShowDebtAmount = intent.getBooleanExtra("showDebtAmount", true);
		mShowBottom = intent.getBooleanExtra("showBottom", false);
		mPrepaymentRecordtId = intent.getStringExtra("prepaymentRecordtId");
	}

	private void initView() {
		mTitleView = (TitleView) findViewById(R.id.title_view);
		mBottomLay = (LinearLayout) findViewById(R.id.bottom_layout);
		mAppraiseImg = (ImageView) findViewById(R.id.appraise_btn);
		mPayBtn = (ImageView) findViewById(R.id.pay_btn);
		mCancelBtn = (ImageView) findViewById(R.id.cancel_btn);
		mBottomLine = findViewById(R.id.bottom_line);

		mBottomView = (BottomView) findViewById(R.id.bottom_view);
		mVerVP = (VerticalViewPager) findViewById(R.id.ver_view_pager);

		// INVISIBLE still keeps the bar's space in the layout, unlike GONE; the rating block in
		// getGoodsDetails can later make the bar and line visible again.
		if (mShowBottom) {
			mBottomView.setVisibility(View.VISIBLE);
			mBottomLay.setVisibility(View.INVISIBLE);
			mBottomLine.setVisibility(View.INVISIBLE);
			mBottomView.setText("确认收款");
			mBottomView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					check();
				}
			});
		}

		// The detail views are looked up inside their own container because the advance-payment
		// page reuses ids such as status_text; a lookup on the whole activity could return the
		// other page's view.
		mGoodsDetailsView = findViewById(R.id.goods_details_layout);
		mTopHintTV = (TextView) mGoodsDetailsView
				.findViewById(R.id.top_hint_text);
		mStateTV = (TextView) mGoodsDetailsView.findViewById(R.id.status_text);
		mTime = (TextView) mGoodsDetailsView.findViewById(R.id.transit_time);
		mStartPeople = (TextView) mGoodsDetailsView
				.findViewById(R.id.start_people);
		mStartAddTV = (TextView) mGoodsDetailsView
				.findViewById(R.id.sender_address);
		mEndPeople = (TextView) mGoodsDetailsView.findViewById(R.id.end_people);
		mEndAddTV = (TextView) mGoodsDetailsView
				.findViewById(R.id.recipient_address);
		mGoodsName = (TextView) mGoodsDetailsView.findViewById(R.id.goods_name);
		mGoodsType = (TextView) mGoodsDetailsView.findViewById(R.id.goods_type);
		mGoodsNumber = (TextView) mGoodsDetailsView
				.findViewById(R.id.goods_number);
		mDocument = (TextView) mGoodsDetailsView.findViewById(R.id.document);
		mPayPrice = (TextView) mGoodsDetailsView.findViewById(R.id.pay_price);
		mInvoiceRequest = (TextView) mGoodsDetailsView
				.findViewById(R.id.invoice_request);
		mInvoiceRequestLay = (LinearLayout) mGoodsDetailsView
				.findViewById(R.id.invoice_request_lay);
		mZhuangXie = (TextView) mGoodsDetailsView.findViewById(R.id.zhuang_xie);
		mRemarkTV = (TextView) mGoodsDetailsView.findViewById(R.id.remark_text);
		mAuctionIdTV = (TextView) mGoodsDetailsView
				.findViewById(R.id.auction_id);
		mCreateTimeTV = (TextView) mGoodsDetailsView
				.findViewById(R.id.create_time);

		if (mShowDebtAmount) {
			// These views are bound only in this branch, so their fields stay null whenever the
			// advance-payment page is not shown.
			mDebtAmountView = findViewById(R.id.debt_amount_layout);
			mBottomHintTV = (TextView) mDebtAmountView
					.findViewById(R.id.bottom_hint_text);
			mState1TV = (TextView) mDebtAmountView
					.findViewById(R.id.status_text);
			mTimeTV = (TextView) mDebtAmountView.findViewById(R.id.time_text);
			mDebtAmountTV = (TextView) mDebtAmountView
					.findViewById(R.id.debt_amount_text);
			mYunPriceTV = (TextView) mDebtAmountView
					.findViewById(R.id.yun_price_text);
			mDebtAmountTypeTV = (TextView) mDebtAmountView
					.findViewById(R.id.debt_amount_type_text);
			mGetMoneyTV = (TextView) mDebtAmountView
					.findViewById(R.id.get_money_text);
			mNameTV = (TextView) mDebtAmountView.findViewById(R.id.name_text);
			mCompanyTV = (TextView) mDebtAmountView
					.findViewById(R.id.company_text);
			mStartAddressTV = (TextView) mDebtAmountView
					.findViewById(R.id.start_address_text);
			mEndAddressTV = (TextView) mDebtAmountView
					.findViewById(R.id.end_address_text);
			mGoodsNameTV = (TextView) mDebtAmountView
					.findViewById(R.id.goods_name_text);
			mGoodsNumberTV = (TextView) mDebtAmountView
					.findViewById(R.id.goods_number_text);
			mCreateTime1TV = (TextView) mDebtAmountView
					.findViewById(R.id.create_time_text);

			mTitleView.setTitle("垫资信息");
			mTitleView.setBack(this);

			// The title and bottom hint follow the page the user drags to: position 0 gets the
			// advance-payment wording, and every other position gets the details wording.
			mVerVP.setOnViewChangeListener(new VerticalViewPager.OnViewChangeListener() {
				@Override
				public void onViewChange(int oldPosition, int newPosition) {
					// When page 0 is reached, the title and hint switch back to advance-payment
					// wording. Any other position shows the shipment-details wording.
					if (newPosition == 0) {
						mTitleView.setTitle("垫资信息");
						mBottomHintTV.setText("↑继续拖动，查看发货详情");
					} else {
						mTitleView.setTitle("发货详情");
						mBottomHintTV.setText("↑释放回到垫资信息");
					}
				}
			});

			// This progress dialog is closed by the details response or by a failure callback, not
			// by the advance-payment response.
			PromptManager.showProgressDialog1(this, "加载中");
			getDebtAmount();

		} else {
			mTitleView.setTitle("发货详情");
			mTitleView.setBack(this);

			// Removes the first pager child, which the listener above treats as the
			// advance-payment page, so only the details remain.
			mVerVP.removeView(0);

			mTopHintTV.setVisibility(View.GONE);

			PromptManager.showProgressDialog1(this, "加载中");
			getGoodsDetails();
		}

		mPayBtn.setOnClickListener(this);
		mCancelBtn.setOnClickListener(this);
		mAppraiseImg.setOnClickListener(this);
		// Registered here and unregistered in onDestroy. A cancel-success broadcast closes this
		// screen, and an appraise-success broadcast marks the order as rated.
		IntentFilter intentFilter = new IntentFilter(
				"action.refresh.cancel.auction.succeed");
		intentFilter.addAction("action.refresh.appraise.succeed");
		registerReceiver(mReceiver, intentFilter);
	}

	private BroadcastReceiver mReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			if ("action.refresh.cancel.auction.succeed".equals(intent.getAction())) {
				finish();
			} else if ("action.refresh.appraise.succeed".equals(intent.getAction())) {
				// Switches to the "view rating" image and sets isAppraise to 2, so the next click
				// on the button opens the rating in view mode.
				mAppraiseImg.setBackgroundResource(R.drawable.button_photo_selector_1);
				mModel.setIsAppraise(2);
			}
		}
	};

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the registerReceiver call in initView.
		unregisterReceiver(mReceiver);
	}

	/** 获取垫资信息 */
	private void getDebtAmount() {
		AjaxParams params = new AjaxParams();
		params.put("transReqOrderId", mTransReqOrderId);
		Log.e(TAG, DEBT_AMOUNT_URL);
		HuoyunzhanApp.getHttpManager().sessionPost(this, DEBT_AMOUNT_URL,
				params, new ChildAfinalHttpCallBack() {

					@Override
					public void data(String t) {
						Log.e(TAG, t);
						try {
							JSONObject object = new JSONObject(t);
							// org.json only extracts the "body" string; fastjson then maps that
							// string onto the model.
							OutDebtCheckModel model = JSON.parseObject(
									object.getString("body"),
									OutDebtCheckModel.class);
							mState1TV.setText(model.getTransReqOrderStatus());
							// The time row appears only once the record is no longer "未审核", and
							// then it shows the record's modified time.
							if ("未审核".equals(model.getStatus())) {
								mTimeTV.setVisibility(View.GONE);
							} else {
								mTimeTV.setVisibility(View.VISIBLE);
								mTimeTV.setText(Utils.getFormateDateTimeS(model
										.getGmtModified()));
							}
							mDebtAmountTV.setText(model.getAmount());
							mYunPriceTV.setText(String.format("%s 元/%s",
									model.getUnitShipPrice(),
									model.getGoodsUnit()));
							mGetMoneyTV.setText(String.format("%s 元",
									model.getPrepaymentRevenue()));
							mNameTV.setText(model.getCustomerName());
							mCompanyTV.setText(model.getCompanyName());
							// Hyphens between address levels are removed, so "A-B-C" is shown as
							// "ABC".
							mStartAddressTV.setText(model.getSenderAddress()
									.replace("-", ""));
							mEndAddressTV.setText(model.getRecipientAddress()
									.replace("-", ""));
							mGoodsNameTV.setText(model.getGoodsName());
							mGoodsNumberTV.setText(String.format("%s %s",
									model.getGoodsAmount(),
									model.getGoodsUnit()));
							mCreateTime1TV.setText(Utils
									.getFormateDateTimeS(model.getGmtCreate()));

							// Details are requested only after this response, so the progress
							// dialog stays up until the details arrive.
							getGoodsDetails();
						} catch (JSONException e) {
							e.printStackTrace();
							// Details are still loaded when parsing fails, so the details callback
							// can close the progress dialog.
							getGoodsDetails();
						}
					}

					@Override
					public void onFailure() {
						// On failure the details are not requested, and the detail page stays
						// empty.
						PromptManager.closeProgressDialog();
					}
				});
	}

	/** 获取发货详情 */
	private void getGoodsDetails() {
		AjaxParams params = new AjaxParams();
		params.put("transOrderId", mTransReqOrderId);
		Log.e(TAG, GOODS_DETAILS_URL);
		HuoyunzhanApp.getHttpManager().sessionPost(this, GOODS_DETAILS_URL,
				params, new ChildAfinalHttpCallBack() {

					@Override
					public void data(String t) {
						// Closes the dialog shown by initView; reloads after a payment reach this
						// point as well.
						PromptManager.closeProgressDialog();
						Log.e(TAG, t);
						try {
							JSONObject object = new JSONObject(t);
							String body = object.getString("body");
							mModel = JSON.parseObject(body,
									OutGoodsDetailsModel.class);
							mStateTV.setText(mModel.getStatusTxt());
							mStartAddTV.setText(mModel.getSenderFullAddress()
									.replace("-", ""));
							mEndAddTV.setText(mModel.getRecipientFullAddress()
									.replace("-", ""));
							mRemarkTV.setText(mModel.getRemark());
							mAuctionIdTV.setText(mModel.getId());
							mCreateTimeTV.setText(Utils
									.getFormateDateTimeS(mModel
											.getGmtCreatedDate()));
							mTime.setText(Utils.getFormateDateTimeM(mModel.getStartTime()));
							mStartPeople.setText(String.format("%s %s",
									mModel.getContact(), mModel.getMobile()));
							mEndPeople.setText(String.format("%s %s",
									mModel.getCustContact(),
									mModel.getCustMobile()));
							mGoodsName.setText(mModel.getGoodsName());
							mGoodsType.setText(mModel.getGoodsTypeTxt());
							mGoodsNumber.setText(String.format("%s %s",
									mModel.getGoodsAmount(),
									mModel.getGoodsUnitTxt()));
							mDocument.setText(mModel.getGuarantee());
							// With no target price the price line is hidden; otherwise it reads
							// price plus unit, so "120" and "t" give "120 元/t".
							if (!TextUtils.isEmpty(mModel.getTargetShipPrice())) {
								mPayPrice.setText(String.format("%s 元/%s",mModel.getTargetShipPrice(),mModel.getGoodsUnitTxt()));
							} else {
								mPayPrice.setVisibility(View.GONE);
							}
							// Only "2" counts as including loading and unloading; any other value,
							// null included, shows "不含装卸".
							if("2".equals(mModel.getUnloadFlag())){
								mZhuangXie.setText("含装卸");
							}else{
								mZhuangXie.setText("不含装卸");
							}
							// An empty invoice description hides the whole invoice row, not just
							// its text.
							if(TextUtils.isEmpty(mModel.getTransitInvoiceTypeDesc())){
								mInvoiceRequestLay.setVisibility(View.GONE);
							}else{
								mInvoiceRequest.setText(mModel.getTransitInvoiceTypeDesc());
							}
							// Button layout by type: 1 shows only cancel; 2 shows pay and cancel;
							// 3 shows the same two views with agree and refuse images; any other
							// value hides the bar, its line and both buttons.
							if(!mShowBottom){
								if (mModel.getButtonType() == 1) {
									mBottomLine.setVisibility(View.VISIBLE);
									mBottomLay.setVisibility(View.VISIBLE);
									mPayBtn.setVisibility(View.GONE);
									mCancelBtn.setVisibility(View.VISIBLE);
									mCancelBtn
											.setBackgroundResource(R.drawable.item_auction_manager_cancel_btn);
								} else if (mModel.getButtonType() == 2) {
									mBottomLine.setVisibility(View.VISIBLE);
									mBottomLay.setVisibility(View.VISIBLE);
									mPayBtn.setVisibility(View.VISIBLE);
									mCancelBtn.setVisibility(View.VISIBLE);
									mPayBtn.setBackgroundResource(R.drawable.hz_item_auction_manager_pay_btn);
									mCancelBtn
											.setBackgroundResource(R.drawable.item_auction_manager_cancel_btn);
								} else if (mModel.getButtonType() == 3) {
									mBottomLine.setVisibility(View.VISIBLE);
									mBottomLay.setVisibility(View.VISIBLE);
									mPayBtn.setVisibility(View.VISIBLE);
									mCancelBtn.setVisibility(View.VISIBLE);
									mPayBtn.setBackgroundResource(R.drawable.out_agree_btn);
									mCancelBtn.setBackgroundResource(R.drawable.out_refuse_btn);
								} else {
									mBottomLay.setVisibility(View.GONE);
									mBottomLine.setVisibility(View.GONE);
									mPayBtn.setVisibility(View.GONE);
									mCancelBtn.setVisibility(View.GONE);
								}
							}
							
							// Runs after the button-type block, so a rating state of 1 or 2 can
							// show the bar and line again even after that block hid them, and also
							// in confirm-receipt mode.
							if (mModel.getIsAppraise() == 1) {
								// 立即评价
								mBottomLine.setVisibility(View.VISIBLE);
								mBottomLay.setVisibility(View.VISIBLE);
								mAppraiseImg.setVisibility(View.VISIBLE);
								mAppraiseImg.setBackgroundResource(R.drawable.button_photo_selector_2);
							} else if (mModel.getIsAppraise() == 2) {
								// 查看评价
								mBottomLine.setVisibility(View.VISIBLE);
								mBottomLay.setVisibility(View.VISIBLE);
								mAppraiseImg.setVisibility(View.VISIBLE);
								mAppraiseImg.setBackgroundResource(R.drawable.button_photo_selector_1);
							} else {
								mAppraiseImg.setVisibility(View.GONE);
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}

					@Override
					public void onFailure() {
						PromptManager.closeProgressDialog();
					}
				});
	}

	/** 确认收款接口 */
	private void check() {
		PromptManager.showProgressDialog1(this, "加载中");
		AjaxParams params = new AjaxParams();
		// The record id comes from the intent, and the status is the fixed value "4".
		params.put("prepaymentRecordtIds", mPrepaymentRecordtId);
		params.put("status", "4");
		Log.e(TAG, CHECK_URL);
		HuoyunzhanApp.getHttpManager().sessionPost(this, CHECK_URL, params,
				new ChildAfinalHttpCallBack() {
					@Override
					public void data(String t) {
						PromptManager.closeProgressDialog();
						Log.e(TAG, t);
						try {
							JSONObject object = new JSONObject(t);
							// On success, RESULT_OK is returned to the caller before the screen
							// closes; a false flag leaves the screen open and shows no message.
							boolean success = object.getBoolean("success");
							if (success) {
								setResult(RESULT_OK);
								finish();
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}

					@Override
					public void onFailure() {
						PromptManager.closeProgressDialog();
					}
				});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.appraise_btn:
			Intent intent = new Intent(this, OutAppraiseActivity.class);
			// Only isAppraise 1 opens the rating screen in edit mode (isLook false); any other
			// value opens it in view mode.
			if (mModel.getIsAppraise() == 1) {
				intent.putExtra("isLook", false);
			} else {
				intent.putExtra("isLook", true);
			}
			intent.putExtra("transOrderId", mModel.getId());
			startActivity(intent);
			break;
		case R.id.pay_btn:
			// Type 3 checks the balance and pays the total fee directly, with the fee string
			// parsed so that "350.5" becomes 350.5; other types open the pay dialog instead.
			if(mModel.getButtonType() == 3){
				getHaveMoney(Double.parseDouble(mModel.getTotalShipFee()),mModel.getId(),mModel.getPayType());
			}else{
				pay();				
			}
			break;
		case R.id.cancel_btn:
			// Type 3 uses the refuse helper with the argument "1"; other types ask to cancel the
			// shipment.
			if(mModel.getButtonType() == 3){
				Utils.refuse(this, mModel.getId(), "您确定要拒绝垫资吗？", "1",
						CANCEL_URL);
			}else{
				Utils.hzCancelSend(this, mModel.getId(), "您确定要取消发货？", CANCEL_URL);						
			}
			break;
		}
	}

	/**
	 * Builds the dialog's Bundle from mModel. Each district is the third hyphen-separated part of
	 * the area, so "P-C-D" gives "D". When the dialog reports success, the same load chain as the
	 * first load runs again.
	 */
	private void pay() {
		Bundle bundle = new Bundle();
		bundle.putString("goodsName", mModel.getGoodsName());
		bundle.putString("unit", mModel.getGoodsUnitTxt());
		bundle.putString("moneyUnit", "元");
		bundle.putString("goodsAmount", mModel.getGoodsAmount());
		bundle.putString("recipientDistrict", mModel
				.getRecipientMultilevelArea().split("-")[2]);
		bundle.putString("senderDistrict", mModel.getSenderMultilevelArea()
				.split("-")[2]);
		bundle.putString("allPrice", mModel.getTotalShipFee());
		bundle.putString("price", mModel.getUnitShipPrice());
		bundle.putString("payType", mModel.getPayType());
		OutHyzPayDialog dialog = new OutHyzPayDialog(this,
				R.style.data_filling_dialog, mModel.getId(), bundle,
				new ICallBack() {

					@Override
					public void success(boolean success) {
						if (success) {
							if(mShowDebtAmount){
								getDebtAmount();
							}else{
								getGoodsDetails();
							}
						}
					}
				});
		Utils.setAnimation(dialog, 0, true);
		dialog.show();
	}

	/**
	 * Sends the balance request with no parameters and pays only if remainingSum is at least the
	 * total fee: with a fee of 350.5, a remaining 500 proceeds and a remaining 300 shows the
	 * top-up toast. If remainingSum is missing, nothing happens and no message is shown.
	 */
	private void getHaveMoney(final double mAllPrice,
			final String mAuctionId,final String payType) {
		PromptManager.showProgressDialog1(OutGoodsDetailsActivity.this, "加载中");
		AjaxParams params = new AjaxParams();
		HuoyunzhanApp.getHttpManager().sessionPost(
				OutGoodsDetailsActivity.this, HAVE_MONEY_URL, params,
				new ChildAfinalHttpCallBack() {

					@Override
					public void data(String t) {
						PromptManager.closeProgressDialog();
						try {
							JSONObject json = new JSONObject(t);
							JSONObject body = new JSONObject(
									json.getString("body"));
							if (body.has("remainingSum")) {
								if (body.getDouble("remainingSum") >= mAllPrice) {
									pay(mAllPrice,
											mAuctionId,payType);
								} else {
									Toast.makeText(
											OutGoodsDetailsActivity.this,
											"垫资费用余额不足，请充值", Toast.LENGTH_SHORT).show();
								}
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}

					@Override
					public void onFailure() {
						PromptManager.closeProgressDialog();
					}
				});
	}
	
	

	/** 运费支付 */
	private void pay(double amount, final String mAuctionId,final String payType) {
		AjaxParams params = new AjaxParams();
		// The amount is sent as the double's string form, so 350.5 becomes "350.5" and 350.0
		// becomes "350.0".
		params.put("amount", "" + amount);
		params.put("outerId", mAuctionId);
		// An order payType of "3" is sent to the cashier as "1"; any other value is sent as "5".
		if(payType.equals("3")){
			params.put("payType", "1");
		}else{
			params.put("payType", "5");
		}
		params.put("moneyUnitCode", "CNY_YUAN");
		params.put("tradeName", "货主转账给红狮物流");
		// The description embeds the order id so the cashier record can be matched to this order.
		params.put("desc", "红狮物流" + mAuctionId + "运费支付");
		HuoyunzhanApp.getHttpManager().sessionPost(
				OutGoodsDetailsActivity.this, PAY_URL, params,
				new ChildAfinalHttpCallBack() {

					@Override
					public void data(String str) {

						try {

							JSONObject json = new JSONObject(str);
							// Only a success flag moves on to paySuccess; any other result shows a
							// toast.
							if (json.getBoolean("success")) {
								paySuccess(mAuctionId);
							} else
								Toast.makeText(OutGoodsDetailsActivity.this,
										"支付失败", Toast.LENGTH_SHORT).show();

						} catch (JSONException e) {
							e.printStackTrace();
						}

					}

					// Does nothing on failure; the progress dialog from getHaveMoney was already
					// closed when the balance response arrived.
					@Override
					public void onFailure() {
					}

				});

	}

	/**
	 * Reports a completed payment for the order id. On success it broadcasts
	 * "action.refresh.pay.succeed" for other screens and then reloads this one.
	 */
	private void paySuccess(String mAuctionId) {
		AjaxParams params = new AjaxParams();
		params.put("transOrderId", mAuctionId);
		HuoyunzhanApp.getHttpManager().sessionPost(
				OutGoodsDetailsActivity.this, PAY_SUCCESS_URL, params,
				new ChildAfinalHttpCallBack() {

					@Override
					public void data(String t) {
						PromptManager.closeProgressDialog();
						try {
							JSONObject json = new JSONObject(t);
							if (json.getBoolean("success")) {
								Intent intent = new Intent(
										"action.refresh.pay.succeed");
								sendBroadcast(intent);
								// Reloads through the same chain as the first load, so the
								// advance-payment page is refreshed first when it is shown.
								if(mShowDebtAmount){
									getDebtAmount();
								}else{
									getGoodsDetails();
								}
							} else {
								Toast.makeText(OutGoodsDetailsActivity.this,
										"支付失败", Toast.LENGTH_SHORT).show();
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}

					@Override
					public void onFailure() {
						PromptManager.closeProgressDialog();
					}
				});
	}
}
