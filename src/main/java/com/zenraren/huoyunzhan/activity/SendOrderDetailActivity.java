/*
 * Shows the details of one dispatch order, identified by the "transitTaskId" intent extra.
 * onCreate sets up the title, then initView binds and labels the rows and registers a broadcast
 * receiver, and then initOnLineManagerData posts the id to one of two detail endpoints, chosen by
 * Utils.isHyz, and fills the rows from the JSON "body". The bottom sign button opens one of two
 * sign screens. It is hidden when the response lacks a true ifSignup, when that screen returns
 * RESULT_OK, or when the "action.refresh.disagree.sign.succeed" broadcast arrives. onDestroy
 * unregisters the receiver registered in initView, so the two calls must stay paired.
 */
package com.zenraren.huoyunzhan.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.params.GloableParams;
import com.zenraren.huoyunzhan.utils.LogUtil;
import com.zenraren.huoyunzhan.utils.PromptManager;
import com.zenraren.huoyunzhan.utils.Utils;
import com.zenraren.huoyunzhan.view.BottomView;
import com.zenraren.huoyunzhan.view.ItemView;
import com.zenraren.huoyunzhan.view.TitleView;

import net.tsz.afinal.http.AjaxParams;

import org.json.JSONObject;

public class SendOrderDetailActivity extends BaseActivity {

	private final String TAG = SendOrderDetailActivity.class.getSimpleName();
	private ItemView mOrderState, mGoodsName, mGoodsWeight, mOwnerName,
			mFaHuoRen, mShouHuoRen;
	private TextView mSenderAddress, mRecipientAddress, mTransitTaskId,
			mCreateTime;
	private TitleView mTitleView;
	private BottomView mBottomBtn;
	private ItemView mStartTime, mArriveTime, mTruck;
	/**
	 * Detail endpoint used when Utils.isHyz is true; the same test also picks SignForOrderActivity
	 * for the sign button.
	 */
	private String getAreaTransitTaskDetailUrl = GloableParams.HOST
			+ "/freightstation/app/customer/transit/areaTransitTaskQuery/getAreaTransitTaskDetail.do";

	/**
	 * Detail endpoint for the other case, paired with HZSignForOrderActivity.
	 */
	private String hz_getAreaTransitTaskDetailUrl = GloableParams.HOST
			+ "/app/transitTaskQuery/queryDetail.do";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_send_order_detail);
		mTitleView = (TitleView) findViewById(R.id.order_detail_title);
		mTitleView.setBack(this);
		mTitleView.setTitle("派车单详情");
		initView();
		initOnLineManagerData();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Matches the registerReceiver call at the end of initView, which onCreate always runs, so
		// the receiver is registered by the time this runs.
		unregisterReceiver(mReceiver);
	}

	private void initView() {
		mOrderState = (ItemView) findViewById(R.id.order_state);
		mOrderState.setName("运输状态");
		mOrderState.setContentTextColor(getResources().getColor(R.color.red));
		mSenderAddress = (TextView) findViewById(R.id.sender_address);
		mRecipientAddress = (TextView) findViewById(R.id.recipient_address);
		mGoodsName = (ItemView) findViewById(R.id.goods_name);
		mGoodsName.setName("货物名称");
		mGoodsName.hideArrows();
		mGoodsName.setContentTextColor(getResources().getColor(R.color.black));
		mGoodsWeight = (ItemView) findViewById(R.id.goods_weight);
		mGoodsWeight.setName("重量");
		mGoodsWeight.hideArrows();
		mGoodsWeight.setContentTextColor(getResources().getColor(R.color.black));
		mStartTime = (ItemView) findViewById(R.id.goods_send_time);
		mStartTime.setName("发货时间");
		mStartTime.hideArrows();
		mStartTime.setContentTextColor(getResources().getColor(R.color.black));
		mArriveTime = (ItemView) findViewById(R.id.goods_arrive_time);
		mArriveTime.setName("到货时间");
		mArriveTime.hideArrows();
		mArriveTime.setContentTextColor(getResources().getColor(R.color.black));
		mOwnerName = (ItemView) findViewById(R.id.chezhu_name);
		mOwnerName.setName("车主姓名");
		mOwnerName.getRightImage();
		mOwnerName.setContentTextColor(getResources().getColor(R.color.black));
		mTruck = (ItemView) findViewById(R.id.truck_number);
		mTruck.setName("运输车辆");
		mTruck.hideArrows();
		mTruck.setContentTextColor(getResources().getColor(R.color.black));
		mFaHuoRen = (ItemView) findViewById(R.id.fahuoren_name);
		mFaHuoRen.setName("发货人");
		mFaHuoRen.getRightImage();
		mFaHuoRen.setContentTextColor(getResources().getColor(R.color.black));
		mShouHuoRen = (ItemView) findViewById(R.id.shouhuoren_name);
		mShouHuoRen.setName("收货人");
		mShouHuoRen.getRightImage();
		mShouHuoRen.setContentTextColor(getResources().getColor(R.color.black));
		mTransitTaskId = (TextView) findViewById(R.id.order_number);
		mCreateTime = (TextView) findViewById(R.id.create_time);

		mBottomBtn = (BottomView) findViewById(R.id.bottom_btn);
		mBottomBtn.setText("签收");
		// The sign screen gets the same transitTaskId extra this activity was started with; its
		// RESULT_OK is handled in onActivityResult.
		mBottomBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				if (Utils.isHyz(SendOrderDetailActivity.this)) {
					intent.setClass(SendOrderDetailActivity.this,
							SignForOrderActivity.class);
				} else {
					intent.setClass(SendOrderDetailActivity.this,
							HZSignForOrderActivity.class);
				}

				intent.putExtra("transitTaskId",
						getIntent().getStringExtra("transitTaskId"));
				// Request code 100 is not checked in onActivityResult, which reacts to any
				// RESULT_OK.
				startActivityForResult(intent, 100);
			}
		});

		// mReceiver is a field initializer, so it already exists when it is registered here during
		// onCreate.
		IntentFilter mIntentFilter = new IntentFilter();
		mIntentFilter.addAction("action.refresh.disagree.sign.succeed");
		registerReceiver(mReceiver, mIntentFilter);
	}

	private void initOnLineManagerData() {

		final String transitTaskId = getIntent().getStringExtra(
				"transitTaskId");

		// The dialog is closed both in data and in onFailure, so either outcome dismisses it.
		PromptManager.showProgressDialog1(this, "加载中");
		AjaxParams params = new AjaxParams();
		params.put("transitTaskId", transitTaskId);
		String url;
		if (Utils.isHyz(this)) {
			url = getAreaTransitTaskDetailUrl;
		} else {
			url = hz_getAreaTransitTaskDetailUrl;
		}
		LogUtil.e(TAG, url);
		HuoyunzhanApp.getHttpManager().sessionPost(this,
				url, params, new ChildAfinalHttpCallBack() {

					@Override
					public void data(String data) {
						PromptManager.closeProgressDialog();
						LogUtil.e(TAG, data);
						// Rows are filled in order; a JSON exception, such as a missing "body" or
						// a required key, stops filling at that point, and earlier rows keep their
						// values.
						try {
							JSONObject response = new JSONObject(data);
							final JSONObject body = response
									.getJSONObject("body");

							// The state row opens SendOrderStatusActivity only when ifShowButton
							// is true; otherwise its arrow is hidden and no click listener is set.
							if (body.has("statusText")) {
								mOrderState.setContentText(body
										.getString("statusText"));
								if (body.has("ifShowButton")
										&& body.getBoolean("ifShowButton")) {
									mOrderState
											.setOnClickListener(new View.OnClickListener() {

												@Override
												public void onClick(View v) {
													Intent intent = new Intent(
															SendOrderDetailActivity.this,
															SendOrderStatusActivity.class);
													intent.putExtra(
															"transitTaskId",
															transitTaskId);
													startActivity(intent);
												}
											});
								} else {
									mOrderState.hideArrows();
								}

							}

							// The region text replaces the view's text, then the street is
							// appended to whatever the view holds, which is still the layout's
							// text if the three region keys were missing.
							if (body.has("senderProvinceText")
									&& body.has("senderCityText")
									&& body.has("senderDistrictText")) {
								mSenderAddress.setText(body
										.getString("senderProvinceText")
										+ body.getString("senderCityText")
										+ body.getString("senderDistrictText"));
							}
							if (body.has("senderAddress")) {
								mSenderAddress.setText(mSenderAddress.getText()
										+ body.getString("senderAddress"));
							}
							if (body.has("recipientProvinceText")
									&& body.has("recipientCityText")
									&& body.has("recipientDistrictText")) {
								mRecipientAddress.setText(body
										.getString("recipientProvinceText")
										+ body.getString("recipientCityText")
										+ body.getString("recipientDistrictText"));
							}
							if (body.has("recipientAddress")) {
								mRecipientAddress
										.setText(mRecipientAddress.getText()
												+ body.getString("recipientAddress"));
							}
							if (body.has("goodsName")) {
								mGoodsName
										.setContentText(body
												.getString("goodsName"));
							}
							// assignUnitText is read with getString, so a planAmount without a
							// unit throws and ends the filling. Example: planAmount "20" and unit
							// "吨" show "20吨" with the label "重量"; an unlisted unit keeps the label
							// "重量" set in initView.
							if (body.has("planAmount")) {
								mGoodsWeight
										.setContentText(body
												.getString("planAmount")
												+ body.getString("assignUnitText"));

								switch (body.getString("assignUnitText")) {
								case "车":
									mGoodsWeight.setName("车量");
									break;
								case "吨":
									mGoodsWeight.setName("重量");
									break;
								case "立方米":
									mGoodsWeight.setName("体积");
									break;
								case "件":
									mGoodsWeight.setName("数量");
									break;
								}
							}
							// Times arrive as epoch longs and are formatted by Utils; an absent
							// key leaves the row empty.
							if (body.has("gmtStartTime")) {
								mStartTime.setContentText(Utils
										.getFormateDateTimeShort(body
												.getLong("gmtStartTime")));
							}
							if (body.has("gmtEndTime")) {
								mArriveTime.setContentText(Utils
										.getFormateDateTimeShort(body
												.getLong("gmtEndTime")));
							}

							if (body.has("userName")) {
								// optString gives "" for a missing phone, so the text ends with a
								// space and the dialer opens with just "tel:".
								mOwnerName.setContentText(body
										.getString("userName")
										+ " "
										+ body.optString("phone"));
								// The listener captures the final body and reads the phone when
								// tapped; ACTION_DIAL only opens the dialer and does not place the
								// call.
								mOwnerName
										.setOnClickListener(new View.OnClickListener() {

											@Override
											public void onClick(View v) {
												Intent intent = new Intent(
														Intent.ACTION_DIAL);
												intent.setData(Uri.parse("tel:"
														+ body.optString("phone")));
												startActivity(intent);
											}
										});

							}

							// Only truckNumber is required; a missing type, carriage or length
							// shows as an empty field between the spaces.
							if (body.has("truckNumber")) {
								mTruck.setContentText(body
										.getString("truckNumber")
										+ " "
										+ body.optString("truckType")
										+ " "
										+ body.optString("truckCarriage")
										+ " "
										+ body.optString("truckLength"));
							}
							// Same pattern as the owner row: name plus optional phone, and a tap
							// dials senderPhone.
							if (body.has("senderName")) {
								mFaHuoRen.setContentText(body
										.getString("senderName")
										+ " "
										+ body.optString("senderPhone"));
								mFaHuoRen
										.setOnClickListener(new View.OnClickListener() {

											@Override
											public void onClick(View v) {
												Intent intent = new Intent(
														Intent.ACTION_DIAL);
												intent.setData(Uri.parse("tel:"
														+ body.optString("senderPhone")));
												startActivity(intent);
											}
										});

							}
							// Same pattern for the recipient, dialing recipientPhone.
							if (body.has("recipientName")) {
								mShouHuoRen.setContentText(body
										.getString("recipientName")
										+ " "
										+ body.optString("recipientPhone"));
								mShouHuoRen
										.setOnClickListener(new View.OnClickListener() {

											@Override
											public void onClick(View v) {
												Intent intent = new Intent(
														Intent.ACTION_DIAL);
												intent.setData(Uri
														.parse("tel:"
																+ body.optString("recipientPhone")));
												startActivity(intent);
											}
										});

							}

							// Appends to the view's existing layout text instead of replacing it;
							// this works because the method runs once per onCreate.
							if (body.has("transitTaskId")) {
								mTransitTaskId
										.setText(mTransitTaskId.getText()
												+ body.getString("transitTaskId"));
							}
							if (body.has("gmtCreate")) {
								mCreateTime.setText(mCreateTime.getText()
										+ Utils.getFormateDateTimeM(body
												.getLong("gmtCreate")));
							}

							// optBoolean returns false for a missing key, so the button is shown
							// only when ifSignup is explicitly true.
							if (body.optBoolean("ifSignup")) {
								mBottomBtn.setVisibility(View.VISIBLE);
							} else {

								mBottomBtn.setVisibility(View.GONE);
							}

						} catch (Exception e) {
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
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Hides the button once a sign screen reports success, so the same order cannot be signed
		// again from here.
		if (resultCode == RESULT_OK) {
			mBottomBtn.setVisibility(View.GONE);
		}
	};

	private BroadcastReceiver mReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			// Only the action registered in initView is handled, and it hides the sign button just
			// as a successful sign does.
			switch (action) {
			case "action.refresh.disagree.sign.succeed":
				mBottomBtn.setVisibility(View.GONE);
			}
		}
	};

}
