/*
 * Drives the wallet home screen. It fetches the account amounts once the views are found, shows
 * them on the item rows, and routes taps to the deposit, debt, detail, bank-card and ad screens.
 * Withdraw and recharge go through the Cashier SDK, whose success callbacks reload the amounts. A
 * receiver kept for the activity's lifetime reloads on a new bank card and applies recharge
 * results straight from the broadcast extras.
 */
package com.zenraren.huoyunzhan.outsidehyz.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.sdk.com.cashier.Cashier;
import app.sdk.com.cashier.CashierCallBack;

import com.alibaba.fastjson.JSON;
import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.activity.AboutActivity;
import com.zenraren.huoyunzhan.activity.BaseActivity;
import com.zenraren.huoyunzhan.hzrestruct.activity.RzMyBankcardsActivity;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.model.AdvertListModel;
import com.zenraren.huoyunzhan.outsidehyz.OutHyzCommon;
import com.zenraren.huoyunzhan.outsidehyz.model.OutWalletModel;
import com.zenraren.huoyunzhan.utils.Utils;
import com.zenraren.huoyunzhan.view.ItemView;

import net.tsz.afinal.FinalBitmap;
import net.tsz.afinal.http.AjaxParams;

import org.json.JSONException;
import org.json.JSONObject;

/** 
 * @Desc 我的钱包主界面
 */
public class OutHyzMyWalletActivity extends BaseActivity implements View.OnClickListener{

	private final String TAG = "HZMyWalletActivity";
	/**
	 * Obtained in onCreate before any click handler can use it for withdraw or recharge.
	 */
	private Cashier cashier;

	private LinearLayout mBackLay;
	private ItemView baozhengjin_item;
	private ItemView yinhangka_item;
	private ItemView xinyong_item;
	private ItemView dianzi_item;
	private ItemView mingxi_item;

	/**
	 * Stays "0.00" until a response or recharge broadcast sets it, and is passed to the deposit
	 * screen as "amount".
	 */
	private String mBailAmount = "0.00";

	private LinearLayout tixian_layout;
	private LinearLayout chongzhi_layout;
	private ImageView mADImage;
	private TextView mHaveMoneyTxt;

	private SharedPreferences sharedPreferences;
	/**
	 * Posted with an empty parameter set; the session supplies the account.
	 */
	private String url = OutHyzCommon.HOST + "/freightstation/app/wallet/findAcctAmount.do";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.outhyz_activity_my_wallet);
		sharedPreferences = getSharedPreferences("config_huoyunzhan", Context.MODE_PRIVATE);
		cashier = Cashier.getCashier(this);

		// initView also starts the first getData, after every view it writes to has been found.
		initView();

		// A recharge updates values from extras, while a new bank card triggers a full reload.
		IntentFilter mBootBroadFilter = new IntentFilter();
		mBootBroadFilter.addAction("action.recharge.success");
		mBootBroadFilter.addAction("action.bind_new_bankcard");
		registerReceiver(emReceiver, mBootBroadFilter);

	}

	private void initView() {
		mBackLay = (LinearLayout) findViewById(R.id.back_layout);
		mHaveMoneyTxt = (TextView) findViewById(R.id.have_money_text);
		baozhengjin_item = (ItemView) findViewById(R.id.baozhengjin);
		dianzi_item = (ItemView) findViewById(R.id.dianzi);
		mingxi_item = (ItemView) findViewById(R.id.qianbaomingxi);
		xinyong_item = (ItemView) findViewById(R.id.xinyong);
		yinhangka_item = (ItemView) findViewById(R.id.yinhangka);
		tixian_layout = (LinearLayout) findViewById(R.id.tixian_layout);
		chongzhi_layout = (LinearLayout) findViewById(R.id.chongzhi_layout);
		mADImage = (ImageView) findViewById(R.id.ad_image);

		mingxi_item.setWrapName("钱包余额明细");

		baozhengjin_item.setWrapName("保证金余额明细");
		dianzi_item.setName("垫资明细");
		yinhangka_item.setName("银行卡");

		xinyong_item.setWrapName("信用余额");
		xinyong_item.InvisibleArrows();

		// The ad appears only when the shared advert model exists and has at least one wallet
		// entry; the first entry's picture is used.
		if (AdvertListModel.advertListModel != null && AdvertListModel.advertListModel.getAD_WALLET().size() > 0) {
			mADImage.setVisibility(View.VISIBLE);
			FinalBitmap.create(OutHyzMyWalletActivity.this).display(mADImage, AdvertListModel.advertListModel.getAD_WALLET().get(0).getAdPic());
		}

		baozhengjin_item.setOnClickListener(this);
		dianzi_item.setOnClickListener(this);
		yinhangka_item.setOnClickListener(this);
		tixian_layout.setOnClickListener(this);
		chongzhi_layout.setOnClickListener(this);
		mingxi_item.setOnClickListener(this);
		mADImage.setOnClickListener(this);

		mBackLay.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		getData();
	}

	/*******************************************************************************
	 * 方法说明：加载数据
	 */
	private void getData() {
		AjaxParams params = new AjaxParams();
		// Uses the application context for the request, not the activity.
		HuoyunzhanApp.getHttpManager().sessionPost(getApplicationContext(), url, params, new ChildAfinalHttpCallBack() {

			@Override
			public void data(String result) {
				try {
					JSONObject object = new JSONObject(result);
					// optString keeps a missing body from throwing here; the model is then parsed
					// from whatever string it returns.
					OutWalletModel model = JSON.parseObject(object.optString("body"), OutWalletModel.class);
					baozhengjin_item.setRightText(model.getBailAmount());
					yinhangka_item.setRightText(model.getBankCardCount());
					mHaveMoneyTxt.setText(model.getBaseAmount());
					// Only the credit amount gets the 元 suffix; the other values are shown as
					// returned.
					xinyong_item.setRightText(model.getCreditAmount() + "元");
					// Kept so that tapping the deposit row passes the latest bail figure.
					mBailAmount = model.getBailAmount();
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			// A failed request leaves whatever values are already on screen.
			@Override
			public void onFailure() {

			}
		});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// 跳转保证金
		case R.id.baozhengjin:
			Intent intent = new Intent(OutHyzMyWalletActivity.this, OutDepositActivity.class);
			intent.putExtra("amount", mBailAmount);
			startActivity(intent);
			break;
		case R.id.dianzi:
			startActivity(new Intent(OutHyzMyWalletActivity.this, OutAllDebtAmountActivity .class));
			break;
		case R.id.qianbaomingxi:
			Intent intent2 = new Intent(OutHyzMyWalletActivity.this, OutHyzWalletDetailActivity.class);
			startActivity(intent2);
			break;
		case R.id.yinhangka:
			Intent intent3 = new Intent(OutHyzMyWalletActivity.this, RzMyBankcardsActivity.class);
			// The "from" extra marks this wallet as the caller of the shared bank-card screen.
			intent3.putExtra("from", "outHyz");
			startActivity(intent3);
			break;
		case R.id.tixian_layout:
			// Withdraw opens the cashier in mode 1; a reported success reloads the amounts.
			cashier.showCashierActivity(Utils.getSessionId(this), 1, new CashierCallBack() {

				public void success() {
					super.success();
					getData();
				}

				public void failed() {
					super.failed();
				}

			});
			break;
		case R.id.chongzhi_layout:
			// In recharge, paySuccess type 3 reloads the amounts and type 99 opens the offline
			// payment screen; any other type does nothing extra.
			cashier.showCashierActivity(Utils.getSessionId(this), true, new CashierCallBack() {

				public void success() {
					super.success();
					getData();
				}

				public void paySuccess(int paymentType) {
					super.paySuccess(paymentType);

					if (paymentType == 3) { // 线上充值
						getData();
					} else if (paymentType == 99) { // 线下银行
						Intent intent = new Intent(OutHyzMyWalletActivity.this, OutOffLinePayActivity.class);
						OutHyzMyWalletActivity.this.startActivity(intent);
					}
				}

				public void failed() {
					super.failed();
				}

			});
			break;
		case R.id.ad_image:
			// Reads the first wallet ad again and opens the web page with tag 4 only when its URL
			// is non-empty.
			AdvertListModel.AdverModel adverModel = AdvertListModel.advertListModel.getAD_WALLET().get(0);
			if (!TextUtils.isEmpty(adverModel.getAdUrl())) {
				Intent intent0 = new Intent(OutHyzMyWalletActivity.this, AboutActivity.class);
				intent0.putExtra("tag", 4);
				intent0.putExtra("title", adverModel.getTitle());
				intent0.putExtra("url", adverModel.getAdUrl());
				startActivity(intent0);
			}
			break;
		default:
			break;
		}
	}

	private BroadcastReceiver emReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			// The bail and money extras are each optional; only those present overwrite the
			// displayed values, and no request is made.
			if ("action.recharge.success".equals(action)) {
				if (intent.hasExtra("bail")) {
					baozhengjin_item.setRightText(intent.getStringExtra("bail"));
					mBailAmount = intent.getStringExtra("bail");
				}
				if (intent.hasExtra("money")) {
					String money = intent.getStringExtra("money");
					mHaveMoneyTxt.setText(money);
				}
			} else if ("action.bind_new_bankcard".equals(action)) {
				getData();
			}

		}
	};

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// Pairs with the registerReceiver in onCreate.
		unregisterReceiver(emReceiver);
	}

}
