/*
 * Shows the voucher review for one transit task and lets the owner either accept it or open a form
 * to reject it. onCreate reads the task id, builds the views, registers a finish-on-broadcast
 * receiver and then calls getData. getData posts the id and fills mModel, the two voucher photos
 * and the actual-amount row from the response "body". Image taps and both buttons do nothing until
 * mModel is set. agree() posts the goods-loss figure; on success it broadcasts a refresh, sets
 * RESULT_OK and finishes.
 */
package com.zenraren.huoyunzhan.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.model.SignForOrderModel;
import com.zenraren.huoyunzhan.params.GloableParams;
import com.zenraren.huoyunzhan.utils.PromptManager;
import com.zenraren.huoyunzhan.utils.Utils;
import com.zenraren.huoyunzhan.view.ItemView;
import com.zenraren.huoyunzhan.view.TitleView;

import net.tsz.afinal.FinalBitmap;
import net.tsz.afinal.http.AjaxParams;

import org.json.JSONException;
import org.json.JSONObject;

public class SignForOrderActivity extends BaseActivity implements View.OnClickListener {

	private final String TAG = "SignForOrderActivity";

	/**
	 * Query endpoint: posted with transitTaskId to load the review shown on this screen.
	 */
	private final String URL = GloableParams.HOST +"/freightstation/app/owner/taskreviewQuery/queryTaskVoucherReviewById.do";
	/**
	 * Accept endpoint: posted with transitTaskId, voucherReviewId and lossWeight by agree().
	 */
	private final String AGREE_URL = GloableParams.HOST +"/freightstation/app/owner/taskreviewWrite/passTaskVoucher.do";

	private TitleView mTitle;
	private ItemView mTrafficView;
	private ItemView mGoodsLossView;
	private TextView mDetailText;
	private ImageView mGuoBangDanImg;
	private ImageView mHuiDanImg;
	private Button mAgreeBtn;
	private Button mDisagreeBtn;

	/**
	 * Taken from the launching intent; sent with both requests and handed on to the disagree form.
	 */
	private String mTransitTaskId;
	/**
	 * Stays null until a load response containing "body" is parsed; onClick and agree() depend on
	 * it being set.
	 */
	private SignForOrderModel mModel;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sign_for_order);

		// Order matters: getData needs mTransitTaskId from initData, and its callback writes into
		// views that initView looks up.
		initData();
		initView();
		getData();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Counterpart of the registerReceiver call in initView, which runs once per onCreate.
		unregisterReceiver(mReceiver);
	}

	private void initData() {
		mTransitTaskId = getIntent().getStringExtra("transitTaskId");
	}

	private void initView() {
		mTitle = (TitleView) findViewById(R.id.sign_for_title);
		mGuoBangDanImg = (ImageView) findViewById(R.id.guo_bang_dan_image);
		mHuiDanImg = (ImageView) findViewById(R.id.hui_dan_image);
		mTrafficView = (ItemView) findViewById(R.id.traffic);
		mGoodsLossView = (ItemView) findViewById(R.id.goods_loss);
		mAgreeBtn = (Button) findViewById(R.id.agree_btn);
		mDisagreeBtn = (Button) findViewById(R.id.disagree_btn);

		mTitle.setTitle("签收");
		mTitle.setBack(this);

		mTrafficView.setName("实际运量");
		mTrafficView.setContentTextColor(getResources().getColor(R.color.black));
		mTrafficView.hideArrows();

		mGoodsLossView.setName("货损货差");
		mGoodsLossView.setContentEditHint("输入货损货差");
		mGoodsLossView.hideArrows();
		// A decimal keypad by default; getData switches to whole numbers when the settlement unit
		// is "件".
		mGoodsLossView.getmContentEdit().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
		// Attaches the shared decimal-limiting watcher from Utils to the loss field.
		Utils.getDoubleInputLimitTextWatcher().setEditText(mGoodsLossView.getmContentEdit());

		mGuoBangDanImg.setOnClickListener(this);
		mHuiDanImg.setOnClickListener(this);
		mAgreeBtn.setOnClickListener(this);
		mDisagreeBtn.setOnClickListener(this);

		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("action.refresh.disagree.sign.succeed");
		registerReceiver(mReceiver, intentFilter);
	}

	private BroadcastReceiver mReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			// Only the disagree-success action is handled: it closes this screen so the user does
			// not return to an already-rejected review.
			switch (action) {
				case "action.refresh.disagree.sign.succeed":
					finish();
					break;
			}
		}
	};

	private void getData() {

		Log.e(TAG, URL);
		PromptManager.showProgressDialog1(this, "加载中");
		AjaxParams params = new AjaxParams();
		params.put("transitTaskId", mTransitTaskId);
		HuoyunzhanApp.getHttpManager().sessionPost(this, URL, params, new ChildAfinalHttpCallBack() {

			@Override
			public void data(String t) {
				PromptManager.closeProgressDialog();
				Log.e(TAG, t);

				try {
					JSONObject jsonObject = new JSONObject(t);
					// If the response has no "body", mModel stays null and the guarded taps remain
					// inert.
					if (jsonObject.has("body")) {
						String body = jsonObject.getString("body");
						mModel = JSON.parseObject(body, SignForOrderModel.class);
						FinalBitmap f = FinalBitmap.create(SignForOrderActivity.this);
						f.display(mGuoBangDanImg, mModel.getWeighVouvherPic());
						f.display(mHuiDanImg,mModel.getSignupVoucherPic());
						// Value and unit are joined with a space, e.g. realAmount 30 and
						// settleUnit "件" show "30 件".
						mTrafficView.setContentText(mModel.getRealAmount() + " " + mModel.getSettleUnit());

						//按件结算时只允许输入整数
						if (mModel.getSettleUnit().equals("件")) {
							mGoodsLossView.getmContentEdit().setInputType(InputType.TYPE_CLASS_NUMBER);
						}

					}
				} catch (JSONException e) {
					e.printStackTrace();
				}

			}

			@Override
			public void onFailure() {
				// The dialog is closed; mModel keeps its previous value, so the guarded taps still
				// do nothing after a failed first load.
				PromptManager.closeProgressDialog();
			}
		});
	}

	@Override
	public void onClick(View v) {
		Intent intent;
		int id = v.getId();
		// Every action in the switch reads mModel, so taps are dropped while it is still null.
		if (mModel == null && (id == R.id.guo_bang_dan_image || id == R.id.hui_dan_image
				|| id == R.id.disagree_btn || id == R.id.agree_btn)) {
			return;
		}
		switch (v.getId()) {
			case R.id.guo_bang_dan_image:
				intent = new Intent(this, ImageShow.class);
				// Both photo taps pass the same two URLs in the same order and differ only in
				// position: 0 for the weighbridge photo and 1 for the receipt photo.
				intent.putExtra("position", 0);
				intent.putExtra("imgUrl1", mModel.getWeighVouvherPic());
				intent.putExtra("imgUrl2", mModel.getSignupVoucherPic());
				startActivity(intent);
				break;
			case R.id.hui_dan_image:
				intent = new Intent(this, ImageShow.class);
				intent.putExtra("position", 1);
				intent.putExtra("imgUrl1", mModel.getWeighVouvherPic());
				intent.putExtra("imgUrl2", mModel.getSignupVoucherPic());
				startActivity(intent);
				break;
			case R.id.disagree_btn:
				Intent intent1 = new Intent(this, SubmitSuggestionActivity.class);
				intent1.putExtra("transitTaskId", mTransitTaskId);
				intent1.putExtra("voucherReviewId", mModel.getVoucherReviewId());
				// Marks this launch as the disagree-sign path of the shared suggestion screen.
				intent1.putExtra(SubmitSuggestionActivity.FROM_TAG, SubmitSuggestionActivity.FROM_DISAGREE_SIGN);
				startActivity(intent1);
				break;
			case R.id.agree_btn:
				agree();
				break;
		}
	}

	private void agree() {

		// A blank or whitespace-only field stops here with a toast and sends no request; a
		// non-blank value is sent as typed, untrimmed.
		if (TextUtils.isEmpty(mGoodsLossView.getContentEdit().trim())) {
			Toast.makeText(this, "请填写货损货差", Toast.LENGTH_SHORT).show();
			return;
		}
		Log.e(TAG, AGREE_URL);
		PromptManager.showProgressDialog1(this,"加载中");
		AjaxParams params = new AjaxParams();
		params.put("transitTaskId", mTransitTaskId);
		params.put("voucherReviewId", mModel.getVoucherReviewId());
		params.put("lossWeight", mGoodsLossView.getContentEdit());
		HuoyunzhanApp.getHttpManager().sessionPost(this,AGREE_URL,params,new ChildAfinalHttpCallBack() {
			@Override
			public void data(String t) {
				PromptManager.closeProgressDialog();
				Log.e(TAG,t);
				try {
					JSONObject jsonObject = new JSONObject(t);
					// optBoolean yields false when "success" is missing or not a boolean.
					boolean success = jsonObject.optBoolean("success");
					//返回是truck表示成功
					if (success || mModel.getAssignUnit().equals("TRUCK")) {
						Toast.makeText(SignForOrderActivity.this, "签收成功", Toast.LENGTH_SHORT).show();
						// The broadcast lets listening screens refresh; RESULT_OK reaches a caller
						// that started this screen for a result.
						sendBroadcast(new Intent("action.refresh.sign.succeed"));
						SignForOrderActivity.this.setResult(RESULT_OK);
						SignForOrderActivity.this.finish();
					} else {
						Toast.makeText(SignForOrderActivity.this, "签收失败", Toast.LENGTH_SHORT).show();
					}
				} catch (JSONException e) {
					// An unparsable response gives no toast; the dialog is already closed and the
					// screen stays open.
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
