/*
 * Shows the message overview, with one row per category holding the latest text, a time and an
 * unread dot. getData posts to the fetchTopDbMsg4AllBiz endpoint in onCreate and again whenever
 * one of three broadcasts arrives. One of those, "action.refresh.message", is sent by
 * OutMessageInfoActivity after each of its loads. The response's "body" array is parsed into
 * OutMessageModel objects, and each one is routed by its msgBizType to a row's views. Tapping a
 * row opens OutMessageInfoActivity with a tag from 1 to 4 that names the category.
 */
package com.zenraren.huoyunzhan.outsidehyz.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.activity.BaseActivity;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.outsidehyz.OutHyzCommon;
import com.zenraren.huoyunzhan.outsidehyz.model.OutMessageModel;
import com.zenraren.huoyunzhan.utils.PromptManager;
import com.zenraren.huoyunzhan.utils.Utils;
import com.zenraren.huoyunzhan.view.TitleView;

import java.util.List;

import net.tsz.afinal.http.AjaxParams;

import org.json.JSONObject;

/**
 * 消息界面
 *
 */
public class OutMessageActivity extends BaseActivity implements View.OnClickListener {

	private final String TAG = "OutMessageActivity";
	/**
	 * Built once at field initialisation from OutHyzCommon.HOST.
	 */
	private final String URL = OutHyzCommon.HOST + "/mc/fetchTopDbMsg4AllBiz.do";
	
	private TitleView mTitleView;
	private RelativeLayout mMsgLay1,mMsgLay2,mMsgLay3,mMsgLay4;
	private TextView mMsgTV1,mMsgTV2,mMsgTV3,mMsgTV4;
	private TextView mMsgTimeTV1,mMsgTimeTV2,mMsgTimeTV3,mMsgTimeTV4;
	/**
	 * There are only three dots: row 2 has none, and getData never fills that row.
	 */
	private ImageView dot_xitong_image,dot_qianshou_image,dot_dianzi_image;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.out_activity_message);
		// initView must run first, because the getData callback writes into the views that it
		// looks up.
		initView();
		getData();
	}

	private void initView() {
		mTitleView = (TitleView) findViewById(R.id.title_view);
		mMsgLay1 = (RelativeLayout) findViewById(R.id.message_layout_1);
		mMsgLay2 = (RelativeLayout) findViewById(R.id.message_layout_2);
		mMsgLay3 = (RelativeLayout) findViewById(R.id.message_layout_3);
		mMsgLay4 = (RelativeLayout) findViewById(R.id.message_layout_4);
		mMsgTV1 = (TextView) findViewById(R.id.message_text_1);
		mMsgTimeTV1 = (TextView) findViewById(R.id.message_time_1);
		mMsgTV2 = (TextView) findViewById(R.id.message_text_2);
		mMsgTimeTV2 = (TextView) findViewById(R.id.message_time_2);
		mMsgTV3 = (TextView) findViewById(R.id.message_text_3);
		mMsgTimeTV3 = (TextView) findViewById(R.id.message_time_3);
		mMsgTV4 = (TextView) findViewById(R.id.message_text_4);
		mMsgTimeTV4 = (TextView) findViewById(R.id.message_time_4);
		dot_xitong_image = (ImageView) findViewById(R.id.dot_xitong_image);
		dot_qianshou_image = (ImageView) findViewById(R.id.dot_qianshou_image);
		dot_dianzi_image = (ImageView) findViewById(R.id.dot_dianzi_image);
		
		mTitleView.setBack(this);
		mTitleView.setTitle("消息通知");
		
		mMsgLay1.setOnClickListener(this);
		mMsgLay2.setOnClickListener(this);
		mMsgLay3.setOnClickListener(this);
		mMsgLay4.setOnClickListener(this);
		
		// Registered here and removed in onDestroy. Listening for "action.refresh.message" makes
		// this screen reload each time a detail screen finishes a fetch.
		IntentFilter filter = new IntentFilter();
		filter.addAction("action.refresh.pay.succeed");
		filter.addAction("action.refresh.cancel.auction.succeed");
		filter.addAction("action.refresh.message");
		registerReceiver(mReceiver, filter);
	}
	
	private BroadcastReceiver mReceiver = new BroadcastReceiver() {
		
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			// All three actions lead to the same full reload.
			if (action.equals("action.refresh.pay.succeed") ||
					action.equals("action.refresh.cancel.auction.succeed")) {
				getData();
			} else if (action.equals("action.refresh.message")) {
				getData();
			}
		}
	};
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		unregisterReceiver(mReceiver);
	}

	@Override
	public void onClick(View v) {
		Intent intent;
		switch (v.getId()) {
		case R.id.message_layout_1: // 垫资消息
			intent = new Intent(this, OutMessageInfoActivity.class);
			// The tag picks the detail screen's title and the bizType it requests: 1, 3 and 4
			// match PRE_PAY, TRQ_TRANS and SYSTEM there, and 2 sends no type.
			intent.putExtra("tag", 1);
			startActivity(intent);
			break;
		case R.id.message_layout_2: // 还款消息
			intent = new Intent(this, OutMessageInfoActivity.class);
			intent.putExtra("tag", 2);
			startActivity(intent);
			break;
		case R.id.message_layout_3: // 签收消息
			intent = new Intent(this, OutMessageInfoActivity.class);
			intent.putExtra("tag", 3);
			startActivity(intent);
			break;
		case R.id.message_layout_4: // 系统消息
			intent = new Intent(this, OutMessageInfoActivity.class);
			intent.putExtra("tag", 4);
			startActivity(intent);
			break;
		}
	}
	
	private void getData() {
		// The dialog is closed in both data and onFailure, so every request that completes
		// dismisses it.
		PromptManager.showProgressDialog1(this, "加载中");
		// No parameters are posted, so no category is selected in the request.
		AjaxParams params = new AjaxParams();
		Log.e(TAG, URL);
		HuoyunzhanApp.getHttpManager().sessionPost(this, URL, params,
				new ChildAfinalHttpCallBack() {

					@Override
					public void data(String data) {
						// The dialog is closed before parsing, so a parse error below still
						// dismisses it.
						PromptManager.closeProgressDialog();
						Log.e(TAG, data);
						try {
							JSONObject json = new JSONObject(data);
							// getString throws if "body" is missing; the catch below then leaves
							// every row showing its previous content.
							String body = json.getString("body");
							List<OutMessageModel> list = JSON.parseArray(body, OutMessageModel.class);
							// Types other than the three checked are ignored. If the list holds
							// two models of the same type, the later one overwrites the row.
							for (OutMessageModel model : list) {
								// A model with a null type throws here, and the catch stops the
								// loop, so models after it are not applied.
								if (model.getMsgBizType().equals("PRE_PAY")) {
									mMsgTV1.setText(model.getRealContent());
									mMsgTimeTV1.setText(Utils.getFormateDateTimeShort(model.getGmtCreate()));
									// The dot is shown only for an unread message and hidden once
									// isRead is true.
									if (model.isRead()) {
										dot_dianzi_image.setVisibility(View.GONE);
									} else {
										dot_dianzi_image.setVisibility(View.VISIBLE);
									}
								} else if (model.getMsgBizType().equals("TRQ_TRANS")) {
									mMsgTV3.setText(model.getRealContent());
									mMsgTimeTV3.setText(Utils.getFormateDateTimeShort(model.getGmtCreate()));
									if (model.isRead()) {
										dot_qianshou_image.setVisibility(View.GONE);
									} else {
										dot_qianshou_image.setVisibility(View.VISIBLE);
									}
								} else if (model.getMsgBizType().equals("SYSTEM")) {
									mMsgTV4.setText(model.getRealContent());
									mMsgTimeTV4.setText(Utils.getFormateDateTimeShort(model.getGmtCreate()));
									if (model.isRead()) {
										dot_xitong_image.setVisibility(View.GONE);
									} else {
										dot_xitong_image.setVisibility(View.VISIBLE);
									}
								}
							}
						} catch (Exception e) {
							// Any parsing or view error is only printed; the user sees no message.
							e.printStackTrace();
						}
					}

					@Override
					public void onFailure() {
						// On failure the rows keep whatever the last successful load showed.
						PromptManager.closeProgressDialog();
					}
				});
	}
}
