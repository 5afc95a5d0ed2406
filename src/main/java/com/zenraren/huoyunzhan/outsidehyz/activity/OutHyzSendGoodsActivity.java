/*
 * Collects a freight shipping request and posts it to the server as JSON. Every picker writes into
 * one shared OutSendGoodsModel: the customer, sender, receiver, document and invoice pages return
 * through onActivityResult by request code, while the goods type and unit lists come from
 * server-filled bottom dialogs and the truck choice from a dialog. send checks the form mostly by
 * comparing item labels with their placeholder texts, then serializes the model and posts it,
 * opening the waiting list with the returned order id. When the screen is opened with a
 * "transOrderId" extra, or an order is picked from history, initHistoryData replaces the model
 * with the saved order and repaints the form. initData must run before onCreate reads the intent,
 * and initView must run before any reload, since both touch the widgets and the model.
 */
package com.zenraren.huoyunzhan.outsidehyz.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.activity.BaseActivity;
import com.zenraren.huoyunzhan.dialog.DateDialog;
import com.zenraren.huoyunzhan.dialog.HzGoodsTypeDialog;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.impl.ChooseDialogCallBack;
import com.zenraren.huoyunzhan.impl.SetDateCallBack;
import com.zenraren.huoyunzhan.model.KVModel;
import com.zenraren.huoyunzhan.outsidehyz.OutHyzCommon;
import com.zenraren.huoyunzhan.outsidehyz.dialog.OutTruckModelDialog;
import com.zenraren.huoyunzhan.outsidehyz.impl.OutTruckModelCallBack;
import com.zenraren.huoyunzhan.outsidehyz.model.OutClientModel;
import com.zenraren.huoyunzhan.outsidehyz.model.OutSendGoodsModel;
import com.zenraren.huoyunzhan.outsidehyz.model.OutTruckGridModel;
import com.zenraren.huoyunzhan.utils.PromptManager;
import com.zenraren.huoyunzhan.utils.Utils;
import com.zenraren.huoyunzhan.view.BottomView;
import com.zenraren.huoyunzhan.view.ItemView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import net.tsz.afinal.http.AjaxParams;

import org.json.JSONObject;

/**
 * 发货页面
 */
public class OutHyzSendGoodsActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * Launching intent, stored by initData; onCreate reads its "transOrderId" extra to decide
	 * whether to prefill from a saved order.
	 */
	private Intent mIntent;

	private TextView mTitleTxt;
	/**
	 * Shows the display key of the chosen quantity unit; mPriceUnitTV mirrors it with a "元/"
	 * prefix.
	 */
	private TextView mUnitText;//数量单位
	private TextView mPriceUnitTV;
	private EditText mGoodsNumberEdit;
	private TextView mCancel;
	private TextView mPutinHistory;
	private ItemView mCustomer;
	private ItemView mStartTime;
	private ItemView mSender;
	private ItemView mReceiver;
	private ItemView mGoodsName;
	private ItemView mGoodsType;
	private ItemView mDocument;
	private ItemView mInvoiceRequest;
	private ItemView mTruck;
	private BottomView mSendBtn;
	private EditText mHopePriceEdt;
	private ImageView mZhuangxieImage;
	private TextView mZhuangxieText; //含装卸-不含装卸
	private CheckBox mAgreementCB;
	private TextView mAgreeTV;
	private EditText mMarkEdt;
	private ImageView select_send_image;
	private ImageView select_receive_image;

	/**
	 * Single state of the form. Created in initView and replaced outright by initHistoryData, so
	 * values seeded earlier (default guarantee, start time) survive only if the server's copy or
	 * later code sets them again. send posts it as it stands.
	 */
	private OutSendGoodsModel mSendGoodsModel;
	private DateDialog mDateDialog;

	//客户id
	private String mCustomerId;
	/**
	 * Set from the customer list result. When true, the sender, receiver and contact pickers get
	 * an empty "hzId" instead of mCustomerId.
	 */
	private boolean isHYZ;
	/**
	 * Scratch values copied from the contact list results (request codes 107 and 108); they are
	 * used only inside onActivityResult.
	 */
	private OutClientModel model;
	private String customerId;
	private String name;
	private String phone;
	private String address;
	private String addressId;
	private String detailArea;
	private String customerType;

	/**
	 * Endpoint that creates the order from the posted model JSON.
	 */
	private final String send_url = OutHyzCommon.HOST + "/freightstation/app/outer/owner/transOrderWrite/addTransReqOrder.do";
	/**
	 * Endpoint that returns a saved order as JSON under "body", used to prefill the form.
	 */
	private final String historyDetailUrl = OutHyzCommon.HOST + "/freightstation/app/outer/owner/transOrderQuery/queryTransOrderById.do";

	/** 货物类型 */
	private final String goods_type_url = OutHyzCommon.HOST + "/freightstation/app/owner/enumDefineQuery/queryGoodsTypeMap.do";

	/** 货运单位 */
	private final String goods_unit_url = OutHyzCommon.HOST + "/freightstation/app/owner/enumDefineQuery/queryGoodsUnitEnum.do";

	/**
	 * Code of the chosen quantity unit, starting as "T". It is copied into the model only inside
	 * send. The unit dialog and initHistoryData change it, and it is passed to the unit dialog as
	 * the preselected value.
	 */
	private String SETTLE_UNIT_TYPE = "T";  //单位类型

	/**
	 * Toggled in onClick and copied into the model on every toggle, so the model always holds 1 or
	 * 2 after the first tap.
	 */
	private int zhuangxie_tag = 1;  // 装卸标记   1.不含    2.含


	/**
	 * Request codes for startActivityForResult; the history and contact pickers use the literals
	 * 105, 107 and 108 instead.
	 */
	private final int TO_CUSTOMER = 199;
	private final int TO_START_PEOPLE = 200;
	private final int TO_END_PEOPLE = 201;
	private final int TO_DOCUMENT = 202;
	private final int TO_INVOICE_REPUEST = 203;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.outhyz_activity_send_goods);
		initData();
		initView();

		// Prefill runs after initView has built the default model; its asynchronous reply later
		// replaces that model.
		if (mIntent.hasExtra("transOrderId")) {
			initHistoryData(mIntent.getStringExtra("transOrderId"));
		}

	}

	private void initData() {
		mIntent = getIntent();
	}


	/**
	 * Builds a fresh model, looks up every widget, seeds the default guarantee and start time, and
	 * routes all clicks to onClick.
	 */
	private void initView() {

		mSendGoodsModel = new OutSendGoodsModel();

		mTitleTxt = (TextView) findViewById(R.id.title_text);
		mTitleTxt.setText("新增发货");

		mSendBtn = (BottomView) findViewById(R.id.send_btn);
		mSendBtn.setTextColor(getResources().getColor(R.color.white));
		mSendBtn.setTextSize(this.getResources().getDimensionPixelSize(R.dimen.width_16));
		mSendBtn.setText("发布");

		mPutinHistory = (TextView) findViewById(R.id.putin_history);
		mUnitText = (TextView) findViewById(R.id.unit_text);
		mPriceUnitTV = (TextView) findViewById(R.id.price_unit_text);
		mGoodsNumberEdit = (EditText) findViewById(R.id.goods_number_edit);
		mCancel = (TextView) findViewById(R.id.cancel);
		mCustomer = (ItemView) findViewById(R.id.customer);
		mStartTime = (ItemView) findViewById(R.id.start_time);
		mSender = (ItemView) findViewById(R.id.fh_sender);
		mReceiver = (ItemView) findViewById(R.id.sh_receiver);
		mGoodsName = (ItemView) findViewById(R.id.goods_name);
		mGoodsType = (ItemView) findViewById(R.id.goods_type);
		mDocument = (ItemView) findViewById(R.id.papers);
		mHopePriceEdt = (EditText) findViewById(R.id.hope_price_edit);
		mInvoiceRequest = (ItemView) findViewById(R.id.invoice_request);
		mTruck = (ItemView) findViewById(R.id.truck_mode);
		mZhuangxieImage = (ImageView) findViewById(R.id.zhuangxie_image);
		mZhuangxieText = (TextView) findViewById(R.id.zhuangxie_text);
		mAgreementCB = (CheckBox) findViewById(R.id.agreement_cb);
		mAgreeTV = (TextView) findViewById(R.id.agreement_text);
		mMarkEdt = (EditText) findViewById(R.id.mark_content);
		select_send_image = (ImageView)findViewById(R.id.select_send_image);
		select_receive_image = (ImageView)findViewById(R.id.select_receive_image);



		mCustomer.setName("客户");
		mCustomer.setContentText("选择客户");

		mDocument.setName("提货凭证");
		mDocument.setContentText("车号和行驶证");
		mDocument.setContentTextColor(getResources().getColor(R.color.black));
		// Written into the model as well as onto the label, so send carries the default even if
		// the document page is never opened, and OutDocumentActivity receives it as the current
		// value.
		mSendGoodsModel.setGuarantee("车号和行驶证");

		// Same input type and decimal watcher as the quantity field in its default unit.
		mHopePriceEdt.setInputType(8194);
		Utils.getDoubleInputLimitTextWatcher().setEditText(mHopePriceEdt);

		mTruck.setName("车型车长");
		mTruck.setContentText("选择车型车长");

		mStartTime.setName("发货时间");
		mStartTime.setContentText("填写发货时间");
		mStartTime.showLongLine();
		//整理分钟为5的倍数
		Calendar c=Calendar.getInstance();
		// Rounds up to the next multiple of five minutes, always strictly in the future: at 10:12
		// it adds 3 minutes giving 10:15, and at 10:15 it adds a full 5 giving 10:20. Seconds and
		// milliseconds of the current time are kept.
		int minute = c.get(Calendar.MINUTE);
		if(minute%5 != 0){
			this.mStartTime.setContentText(Utils.getFormateDateTimeM(c.getTimeInMillis()+(5-minute%5)*1000*60));
			this.mStartTime.setContentTextColor(getResources().getColor(R.color.black));
			// The model stores the same milliseconds as the displayed text, as a decimal string;
			// send later parses it with Long.valueOf.
			mSendGoodsModel.setStartTime(String.valueOf(c.getTimeInMillis()+(5-minute%5)*1000*60));
		}else{
			this.mStartTime.setContentText(Utils.getFormateDateTimeM(c.getTimeInMillis()+5*1000*60));
			this.mStartTime.setContentTextColor(getResources().getColor(R.color.black));
			mSendGoodsModel.setStartTime(String.valueOf(c.getTimeInMillis()+5*1000*60));
		}

		mSender.setName("发货方");
		mSender.setContentText("选择发货方");
		mReceiver.setName("收货方");
		mReceiver.setContentText("选择收货方");
		mReceiver.showLongLine();
		mGoodsName.setName("货物名称");
		mGoodsName.setContentEditHint("填写货物名称");
		mGoodsName.hideArrows();
		// Goods name is capped at 12 characters.
		mGoodsName.getmContentEdit().setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
		mGoodsType.setName("货品类型");
		mGoodsType.setContentText("选择货品类型");
		// Quantity starts with the input type that matches the default unit "T".
		mGoodsNumberEdit.setInputType(8194);
		Utils.getDoubleInputLimitTextWatcher().setEditText(mGoodsNumberEdit);
		mInvoiceRequest.setName("发票要求");
		mInvoiceRequest.setContentText("选择发票要求");


		// Every clickable view is routed to onClick, which switches on the view id.
		mCustomer.setOnClickListener(this);
		mPutinHistory.setOnClickListener(this);
		mCancel.setOnClickListener(this);
		mSendBtn.setOnClickListener(this);
		mStartTime.setOnClickListener(this);
		mSender.setOnClickListener(this);
		mReceiver.setOnClickListener(this);
		mDocument.setOnClickListener(this);
		mGoodsType.setOnClickListener(this);
		mUnitText.setOnClickListener(this);
		mTruck.setOnClickListener(this);
		mZhuangxieImage.setOnClickListener(this);
		mAgreeTV.setOnClickListener(this);
		mInvoiceRequest.setOnClickListener(this);
		select_send_image.setOnClickListener(this);
		select_receive_image.setOnClickListener(this);

	}


	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.putin_history:
				// History list in mode tag 1. Its result, under request code 105, reloads the form
				// through initHistoryData.
				Intent intent = new Intent(OutHyzSendGoodsActivity.this, OutHistoryActivity.class);
				intent.putExtra("tag", 1);
				startActivityForResult(intent, 105);
				break;
			case R.id.cancel:
				finish();
				break;
			case R.id.send_btn:
				send();
				break;
			case R.id.customer:
				Intent customer_intent = new Intent(OutHyzSendGoodsActivity.this, OutClientListActivity.class);
				startActivityForResult(customer_intent, TO_CUSTOMER);
				break;
			case R.id.start_time:
				// The callback accepts only a time at or after now. An earlier pick shows a toast
				// and leaves the previous start time in both label and model.
				this.mDateDialog = new DateDialog(this, R.style.data_filling_dialog, new SetDateCallBack() {

					@Override
					public void date(long lm) {

						if (lm >= new Date().getTime()) {
							String time = Utils.getFormateDateTimeM(lm);
							mStartTime.setContentText(time);
							mStartTime.setContentTextColor(getResources().getColor(R.color.black));
							mSendGoodsModel.setStartTime(String.valueOf(lm));
						} else {
							Toast.makeText(OutHyzSendGoodsActivity.this, "发货时间不能早于当前时间", Toast.LENGTH_SHORT).show();
						}

					}

				}, "auction_time", "选择发货时间");

				// Shown through showDialog so it sits at the bottom of the screen at full display
				// width.
				this.showDialog(this.mDateDialog);

				break;

			case R.id.fh_sender:
				// A customer counts as chosen when the label no longer shows the placeholder
				// "选择客户". send uses the same test, and initHistoryData only changes this label
				// when the saved order has an owner name.
				if(!"选择客户".equals(mCustomer.getContentStr())){
					Intent send_intent = new Intent(OutHyzSendGoodsActivity.this, OutSenderActivity.class);
					// Tag 0 opens OutSenderActivity in sender mode, prefilled with the current
					// sender values. Its answer returns under TO_START_PEOPLE.
					send_intent.putExtra("tag", 0);
					send_intent.putExtra("customerId", mSendGoodsModel.getCustomerId());
					send_intent.putExtra("name", mSendGoodsModel.getContact());
					send_intent.putExtra("phone", mSendGoodsModel.getMobile());
					send_intent.putExtra("address", mSendGoodsModel.getSenderMultilevelArea());
					send_intent.putExtra("addressId", mSendGoodsModel.getSenderRegionId());
					send_intent.putExtra("detailArea", mSendGoodsModel.getSenderAddress());
					send_intent.putExtra("customerType", mSendGoodsModel.getCustomerType());
					// An empty "hzId" is passed for a customer flagged isHYZ, otherwise the chosen
					// customer id.
					if(isHYZ){
						send_intent.putExtra("hzId", "");
					}else{
						send_intent.putExtra("hzId", mCustomerId);
					}
					startActivityForResult(send_intent, TO_START_PEOPLE);
				}else{
					Toast.makeText(this, "请选择客户", Toast.LENGTH_SHORT).show();
				}
				break;
			case R.id.sh_receiver:
				if(!"选择客户".equals(mCustomer.getContentStr())){
					Intent receive_intent = new Intent(OutHyzSendGoodsActivity.this, OutSenderActivity.class);
					// Tag 1 opens receiver mode. Unlike the sender branch, no customerId or
					// customerType is passed.
					receive_intent.putExtra("tag", 1);
					receive_intent.putExtra("name", mSendGoodsModel.getCustContact());
					receive_intent.putExtra("phone", mSendGoodsModel.getCustMobile());
					receive_intent.putExtra("address", mSendGoodsModel.getRecipientMultilevelArea());
					receive_intent.putExtra("addressId", mSendGoodsModel.getRecipientRegionId());
					receive_intent.putExtra("detailArea", mSendGoodsModel.getRecipientAddress());
					if(isHYZ){
						receive_intent.putExtra("hzId", "");
					}else{
						receive_intent.putExtra("hzId", mCustomerId);
					}
					startActivityForResult(receive_intent, TO_END_PEOPLE);
				}else{
					Toast.makeText(this, "请选择客户", Toast.LENGTH_SHORT).show();
				}
				break;
			case R.id.goods_type:
				getGoodsType();
				break;
			case R.id.unit_text:
				getGoodsUnit();
				break;
			case R.id.truck_mode:
				getTruckModel();
				break;
			case R.id.zhuangxie_image:
				// Flips between 1 (without loading and unloading) and 2 (with), swapping the icon
				// and label to match.
				if (zhuangxie_tag == 1) {
					mZhuangxieImage.setImageResource(R.drawable.zhuangxie_green);
					mZhuangxieText.setText("含装卸");
					zhuangxie_tag = 2;
				} else {
					mZhuangxieImage.setImageResource(R.drawable.zhuangxie_gray);
					mZhuangxieText.setText("不含装卸");
					zhuangxie_tag = 1;
				}
				mSendGoodsModel.setUnloadFlag(zhuangxie_tag);
				break;
			case R.id.agreement_text:
				Intent webIntent = new Intent(this, OutWebActivity.class);
				// Opens the agreement page in web mode 3; no result is expected.
				webIntent.putExtra("tag", 3);
				startActivity(webIntent);
				break;
			case R.id.papers:
				Intent iin = new Intent(OutHyzSendGoodsActivity.this, OutDocumentActivity.class);
				// Current guarantee text is passed so the document page can prefill it. The edited
				// text returns under TO_DOCUMENT.
				iin.putExtra("document", mSendGoodsModel.getGuarantee());
				startActivityForResult(iin, TO_DOCUMENT);
				break;
			case R.id.invoice_request:
				Intent i2 = new Intent(OutHyzSendGoodsActivity.this, OutInvoiceRequestActivity.class);
				// Current invoice company and type (names and ids) are passed for prefill. Changes
				// return under TO_INVOICE_REPUEST.
				i2.putExtra("company", mSendGoodsModel.getTransCompanyName());
				i2.putExtra("companyId", mSendGoodsModel.getTransCompanyId());
				i2.putExtra("invoice", mSendGoodsModel.getTransitInvoiceTypeDesc());
				i2.putExtra("invoiceId", mSendGoodsModel.getTransitInvoiceType());
				startActivityForResult(i2, TO_INVOICE_REPUEST);
				break;
			case R.id.select_send_image:
				// Contact list in sender mode ("from_sender"). The chosen entry returns as the
				// Parcelable "clientModel" under request code 107; receiver mode below uses 108.
				if(!"选择客户".equals(mCustomer.getContentStr())){
					Intent contacts_intent = new Intent(this, OutContactsListActivity.class);
					if(isHYZ){
						contacts_intent.putExtra("hzId", "");
					}else{
						contacts_intent.putExtra("hzId", mCustomerId);
					}
					contacts_intent.putExtra("from", "from_sender");
					startActivityForResult(contacts_intent, 107);
				}else{
					Toast.makeText(this, "请选择客户", Toast.LENGTH_SHORT).show();
				}
				break;
			case R.id.select_receive_image:
				if(!"选择客户".equals(mCustomer.getContentStr())){
					Intent contacts_intent1 = new Intent(this, OutContactsListActivity.class);
					if(isHYZ){
						contacts_intent1.putExtra("hzId", "");
					}else{
						contacts_intent1.putExtra("hzId", mCustomerId);
					}
					contacts_intent1.putExtra("from", "from_recipient");
					startActivityForResult(contacts_intent1, 108);
				}else{
					Toast.makeText(this, "请选择客户", Toast.LENGTH_SHORT).show();
				}
				break;
			default:
				break;
		}
	}

	/**
	 * Validates in a fixed order; the first failure shows a toast and returns before anything is
	 * posted. Fields that pass are written into the model as they are checked.
	 */
	private void send() {

		//客户
		if ("选择客户".equals(mCustomer.getContentStr())) {
			Toast.makeText(this, "请选择客户", Toast.LENGTH_SHORT).show();
			return;
		}

		// Checked again at send time because the form may stay open past the chosen time. With a
		// default of 10:15 set at 10:12, sending at 10:16 is rejected.
		if(Long.valueOf(mSendGoodsModel.getStartTime())<new Date().getTime()){
			Toast.makeText(this, "发货时间不能早于当前时间", Toast.LENGTH_SHORT).show();
			return;
		}

		//发货时间
		if (mStartTime.getContentStr().equals("填写发货时间")) {
			Toast.makeText(this, "请填写发货时间", Toast.LENGTH_SHORT).show();
			return;
		}
		//发货方
		if (mSender.getContentStr().equals("选择发货方")) {
			Toast.makeText(this, "请选择发货方", Toast.LENGTH_SHORT).show();
			return;
		}
		//收货方
		if (mReceiver.getContentStr().equals("选择收货方")) {
			Toast.makeText(this, "请选择收货方", Toast.LENGTH_SHORT).show();
			return;
		}
		//货品类型
		if (mGoodsType.getContentStr().equals("选择货品类型")) {
			Toast.makeText(this, "请选择货品类型", Toast.LENGTH_SHORT).show();
			return;
		}
		//货物名称
		if (mGoodsName.getEditText().equals("")) {
			Toast.makeText(this, "请填写货物名称", Toast.LENGTH_SHORT).show();
			return;
		} else {
			mSendGoodsModel.setGoodsName(mGoodsName.getEditText());
		}
		//数量
		if (mGoodsNumberEdit.getText().toString().equals("")) {
			Toast.makeText(this, "请填写数量", Toast.LENGTH_SHORT).show();
			return;
		} else {
			mSendGoodsModel.setGoodsAmount(mGoodsNumberEdit.getText().toString());
		}
		mSendGoodsModel.setGoodsUnit(SETTLE_UNIT_TYPE);

		//希望价格
		mSendGoodsModel.setTargetShipPrice(mHopePriceEdt.getText().toString());
		// Price and remark are copied even when empty; neither is required.
		mSendGoodsModel.setRemark(mMarkEdt.getText().toString());
		//协议
		if (!mAgreementCB.isChecked()) {
			Toast.makeText(this, "请先阅读并同意《示例物流电子合同》", Toast.LENGTH_SHORT).show();
			return;
		}

		// The whole model is sent as one JSON string under the "transReqOrderJson" parameter.
		String content = com.alibaba.fastjson.JSON.toJSONString(mSendGoodsModel);
		AjaxParams ap = new AjaxParams();
		ap.put("transReqOrderJson", content);
		// Both callbacks close this progress dialog.
		PromptManager.showProgressDialog1(this, "加载中");


		HuoyunzhanApp.getHttpManager().sessionPost(this, send_url, ap, new ChildAfinalHttpCallBack() {

			@Override
			public void onFailure() {

				PromptManager.closeProgressDialog();
			}

			@Override
			public void data(String result) {
				PromptManager.closeProgressDialog();

				Log.e("SendGoodsActivity", result);

				try {
					JSONObject json = new JSONObject(result);

					Intent i = new Intent(OutHyzSendGoodsActivity.this, OutWaitingListActivity.class);
					i.putExtra("transOrderId", json.getString("body"));
					startActivity(i);
					Intent intent = new Intent("action.refresh.send.succeed");
					sendBroadcast(intent);
					finish();

				} catch (Exception e) {
					e.printStackTrace();
				}

			}
		});

	}

	/**
	 * Loads a saved order by id. The response body becomes the new model, the start time is pushed
	 * to the next five-minute mark because a saved time would be in the past, and each widget is
	 * repainted from the model.
	 */
	private void initHistoryData(String transOrderId) {
		PromptManager.showProgressDialog1(this, "加载中");
		AjaxParams ap = new AjaxParams();
		ap.put("transOrderId", transOrderId);
		HuoyunzhanApp.getHttpManager().sessionPost(this, historyDetailUrl, ap, new ChildAfinalHttpCallBack() {

			@Override
			public void data(String result) {
				PromptManager.closeProgressDialog();
				Log.i("devlog", "SETTLE_UNIT_TYPE===" + SETTLE_UNIT_TYPE);
				try {
					JSONObject json = new JSONObject(result);
					String body = json.getString("body");
					mSendGoodsModel = JSON.parseObject(body, OutSendGoodsModel.class);
					//整理分钟为5的倍数
					Calendar c=Calendar.getInstance();
					// Same rounding as initView, at 10:12 giving 10:15 and at 10:15 giving 10:20,
					// written into the freshly parsed model.
					int minute = c.get(Calendar.MINUTE);
					if(minute%5 != 0){
						mStartTime.setContentText(Utils.getFormateDateTimeM(c.getTimeInMillis()+(5-minute%5)*1000*60));
						mStartTime.setContentTextColor(getResources().getColor(R.color.black));
						mSendGoodsModel.setStartTime(String.valueOf(c.getTimeInMillis()+(5-minute%5)*1000*60));
					}else{
						mStartTime.setContentText(Utils.getFormateDateTimeM(c.getTimeInMillis()+5*1000*60));
						mStartTime.setContentTextColor(getResources().getColor(R.color.black));
						mSendGoodsModel.setStartTime(String.valueOf(c.getTimeInMillis()+5*1000*60));
					}

					int black = getResources().getColor(R.color.black);
					//客户名称
					if(!TextUtils.isEmpty(mSendGoodsModel.getGoodsOwnerUserName())){
						mCustomerId = mSendGoodsModel.getGoodsOwnerUserId();
						mCustomer.setContentText(mSendGoodsModel.getGoodsOwnerUserName());
						mCustomer.setContentTextColor(black);
					}
					//发货方
					mSender.setContentText(mSendGoodsModel.getContact() + " " + mSendGoodsModel.getMobile());
					mSender.setContentTextColor(black);
					//收货方
					mReceiver.setContentText(mSendGoodsModel.getCustContact() + " " + mSendGoodsModel.getCustMobile());
					mReceiver.setContentTextColor(black);
					//货物名称
					mGoodsName.setContentEdit(mSendGoodsModel.getGoodsName());
					//货品类型
					mGoodsType.setContentText(mSendGoodsModel.getGoodsTypeTxt());
					mGoodsType.setContentTextColor(black);
					//数量
					mGoodsNumberEdit.setText(mSendGoodsModel.getGoodsAmount());
					mUnitText.setText(mSendGoodsModel.getGoodsUnitTxt());
					mPriceUnitTV.setText("元/"+mSendGoodsModel.getGoodsUnitTxt());
					// Unit code comes from the saved order. "PIECE", "TRUCK" and "TRIP" get input
					// type 2, and every other code gets the decimal type with its watcher. A null
					// code throws, and the catch below then skips all later repainting.
					SETTLE_UNIT_TYPE = mSendGoodsModel.getGoodsUnit();
					if (SETTLE_UNIT_TYPE.equals("PIECE") || SETTLE_UNIT_TYPE.equals("TRUCK") || SETTLE_UNIT_TYPE.equals("TRIP")) {
						mGoodsNumberEdit.setInputType(2);
					} else {
						mGoodsNumberEdit.setInputType(8194);
						Utils.getDoubleInputLimitTextWatcher().setEditText(mGoodsNumberEdit);
					}
					//提货凭证
					if(!TextUtils.isEmpty(mSendGoodsModel.getGuarantee())){
						mDocument.setContentText(mSendGoodsModel.getGuarantee());
					}
					//希望价格
					if(0.0 != Utils.toDouble(mSendGoodsModel.getTargetShipPrice())){
						mHopePriceEdt.setText(mSendGoodsModel.getTargetShipPrice());
					}
					//装卸 1.不含  2.含
					if(mSendGoodsModel.getUnloadFlag()==2){
						mZhuangxieText.setText("含装卸");
						mZhuangxieImage.setImageResource(R.drawable.zhuangxie_green);
					}else{
						mZhuangxieText.setText("不含装卸");
						mZhuangxieImage.setImageResource(R.drawable.zhuangxie_gray);
					}
					//备注
					if(!TextUtils.isEmpty(mSendGoodsModel.getRemark())){
						mMarkEdt.setText(mSendGoodsModel.getRemark());
					}
					//发票要求
					String transitInvoiceTypeDesc = mSendGoodsModel.getTransitInvoiceTypeDesc();
					// An empty invoice description shows the placeholder in light gray; otherwise
					// the description is shown in black.
					if(TextUtils.isEmpty(transitInvoiceTypeDesc)){
						mInvoiceRequest.setContentText("选择开具发票");
						mInvoiceRequest.setContentTextColor(getResources().getColor(R.color.gray_light));
					}else{
						mInvoiceRequest.setContentText(transitInvoiceTypeDesc);
						mInvoiceRequest.setContentTextColor(getResources().getColor(R.color.black));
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

	//获取货运数量单位
	private void getGoodsUnit() {
		PromptManager.showProgressDialog1(this, "加载中");
		AjaxParams ap = new AjaxParams();
		HuoyunzhanApp.getHttpManager().sessionPost(getApplicationContext(), goods_unit_url, ap, new ChildAfinalHttpCallBack() {
			@Override
			public void data(String result) {
				PromptManager.closeProgressDialog();
				try {
					JSONObject json = new JSONObject(result);
					List<KVModel> models = JSON.parseArray(json.getString("body"), KVModel.class);
					Dialog dialog = new HzGoodsTypeDialog(OutHyzSendGoodsActivity.this, R.style.data_filling_dialog, SETTLE_UNIT_TYPE, "选择数量单位", models, new ChooseDialogCallBack() {

						@Override
						public void chooseData(String key, String value) {
							SETTLE_UNIT_TYPE = value;
							mUnitText.setText(key);
							mPriceUnitTV.setText("元/"+key);
							// Only "T" keeps the decimal input. Any other unit clears the quantity
							// and switches to input type 2, so a value typed for the previous unit
							// is not carried over.
							if ("T".equals(SETTLE_UNIT_TYPE)) {
								mGoodsNumberEdit.setInputType(8194);
								Utils.getDoubleInputLimitTextWatcher().setEditText(mGoodsNumberEdit);
							} else {
								mGoodsNumberEdit.setText("");
								mGoodsNumberEdit.setInputType(2);
							}
						}
					});

					showDialog(dialog);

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

	//获取货物类型
	private void getGoodsType() {
		PromptManager.showProgressDialog1(this, "加载中");
		AjaxParams ap = new AjaxParams();
		HuoyunzhanApp.getHttpManager().sessionPost(getApplicationContext(), goods_type_url, ap, new ChildAfinalHttpCallBack() {
			@Override
			public void data(String result) {
				PromptManager.closeProgressDialog();
				try {
					JSONObject json = new JSONObject(result);
					List<KVModel> data = JSON.parseArray(json.getString("body"), KVModel.class);
					Dialog dialog = new HzGoodsTypeDialog(OutHyzSendGoodsActivity.this, R.style.data_filling_dialog, mSendGoodsModel.getGoodsType(), "选择货品类型", data, new ChooseDialogCallBack() {

						@Override
						public void chooseData(String key, String value) {

							mGoodsType.setContentText(key);
							mGoodsType.setContentTextColor(getResources().getColor(R.color.black));
							mSendGoodsModel.setGoodsType(value);
						}
					});

					showDialog(dialog);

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

	//选择车长车型
	private void getTruckModel() {
		OutTruckModelDialog dialog = new OutTruckModelDialog(this, R.style.data_filling_dialog, new OutTruckModelCallBack() {

			@Override
			public void truckModel(List<OutTruckGridModel> models, List<OutTruckGridModel> carriage_models, List<OutTruckGridModel> length_models) {

				mSendGoodsModel.setTruckGridModelList(models);
				mSendGoodsModel.setTruckGridCarriageList(carriage_models);
				mSendGoodsModel.setTruckGridLengthList(length_models);

				String text = "";
				List<String> ids = new ArrayList<String>();
				// add(i, …) appends, because i always equals the list size at that point.
				for (int i = 0; i < models.size(); i++) {
					ids.add(i, models.get(i).getTruckModelId());
					text = text + models.get(i).getTruckModel() + " ";
				}
				mSendGoodsModel.setTruckModelIdList(ids);

				List<String> ids1 = new ArrayList<String>();
				for (int i = 0; i < carriage_models.size(); i++) {
					ids1.add(i, carriage_models.get(i).getTruckCarriageId());
					text = text + carriage_models.get(i).getTruckCarriage() + " ";
				}
				mSendGoodsModel.setTruckCarriageIdList(ids1);

				List<String> ids2 = new ArrayList<String>();
				for (int i = 0; i < length_models.size(); i++) {
					ids2.add(i, length_models.get(i).getTruckLengthId());
					text = text + length_models.get(i).getTruckLength() + " ";
				}
				mSendGoodsModel.setTruckLengthIdList(ids2);

				mTruck.setContentText(text);
				mTruck.setContentTextColor(getResources().getColor(R.color.black));
			}
		}, mSendGoodsModel.getTruckGridModelList(), mSendGoodsModel.getTruckGridCarriageList(), mSendGoodsModel.getTruckGridLengthList());

		// Shown directly rather than through showDialog, so it keeps the dialog's own window
		// placement.
		dialog.show();
	}

	/**
	 * Shows the dialog, then anchors its window to the bottom edge with the full display width.
	 */
	private void showDialog(Dialog dialog) {
		dialog.show();
		Display d = getWindowManager().getDefaultDisplay();
		WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
		lp.gravity = Gravity.BOTTOM;
		lp.width = d.getWidth();
		dialog.getWindow().setAttributes(lp);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == TO_CUSTOMER && resultCode == RESULT_OK) {  //选择客户
			mCustomerId = data.getStringExtra("id");
			isHYZ = data.getBooleanExtra("isHYZ", false);
			String customerName = data.getStringExtra("name");
			String customerPhone = data.getStringExtra("phone");
			mSendGoodsModel.setGoodsOwnerUserId(mCustomerId);
			mSendGoodsModel.setGoodsOwnerUserName(customerName);
			mCustomer.setContentText(customerName);
			mCustomer.setContentTextColor(getResources().getColor(R.color.black));
			//清空发货方收货方信息
			mSendGoodsModel.setCustomerId(null);
			mSendGoodsModel.setContact(null);
			mSendGoodsModel.setMobile(null);
			mSender.setContentText("选择发货方");
			mSender.setContentTextColor(getResources().getColor(R.color.gray_light));
			mSendGoodsModel.setSenderMultilevelArea(null);
			mSendGoodsModel.setSenderRegionId(null);
			mSendGoodsModel.setSenderAddress(null);
			mSendGoodsModel.setCustomerType(null);
			mSendGoodsModel.setCustContact(null);
			mSendGoodsModel.setCustMobile(null);
			mReceiver.setContentText("选择收货方");
			mReceiver.setContentTextColor(getResources().getColor(R.color.gray_light));
			mSendGoodsModel.setRecipientMultilevelArea(null);
			mSendGoodsModel.setRecipientRegionId(null);
			mSendGoodsModel.setRecipientAddress(null);
		} else if (requestCode == 105 && resultCode == RESULT_OK) {  //发货历史返回值
			// An order picked from history reloads the whole form from the server.
			initHistoryData(data.getStringExtra("transOrderId"));
		} else if (requestCode == TO_START_PEOPLE && resultCode == RESULT_OK) {  //选择发货方
			// Sender answer from OutSenderActivity, with field names matching the extras sent when
			// it was opened.
			mSendGoodsModel.setCustomerId(data.getStringExtra("customerId"));
			String name = data.getStringExtra("name");
			String phone = data.getStringExtra("phone");
			mSendGoodsModel.setContact(name);
			mSendGoodsModel.setMobile(phone);
			mSender.setContentText(name + "  " + phone);
			mSender.setContentTextColor(getResources().getColor(R.color.black));
			mSendGoodsModel.setSenderMultilevelArea(data.getStringExtra("address"));
			mSendGoodsModel.setSenderRegionId(data.getStringExtra("addressId"));
			mSendGoodsModel.setSenderAddress(data.getStringExtra("detailArea"));
			mSendGoodsModel.setCustomerType(data.getStringExtra("customerType"));
		} else if(requestCode == 107 && resultCode == RESULT_OK){  //从联系人列表选择发货方地址
			// Sender chosen from the contact list. Each value goes through the scratch fields into
			// the model, and customerType is turned into a String by concatenation.
			model = data.getParcelableExtra("clientModel");
			customerId = model.getCustomerId();
			name = model.getCustomerName();
			phone = model.getCellphone();
			address = model.getDisplayMultilevelArea();
			addressId = model.getRegionId();
			detailArea = model.getCorporationDetailAddr();
			customerType = model.getCustomerType()+"";
			mSendGoodsModel.setCustomerId(customerId);
			mSendGoodsModel.setContact(name);
			mSendGoodsModel.setMobile(phone);
			mSender.setContentText(name + "  " + phone);
			mSender.setContentTextColor(getResources().getColor(R.color.black));
			mSendGoodsModel.setSenderMultilevelArea(address);
			mSendGoodsModel.setSenderRegionId(addressId);
			mSendGoodsModel.setSenderAddress(detailArea);
			mSendGoodsModel.setCustomerType(customerType);
		}else if (requestCode == TO_END_PEOPLE && resultCode == RESULT_OK) {  //选择收货方
			String name2 = data.getStringExtra("name");
			String phone2 = data.getStringExtra("phone");
			mSendGoodsModel.setCustContact(name2);
			mSendGoodsModel.setCustMobile(phone2);
			mReceiver.setContentText(name2 + "  " + phone2);
			mReceiver.setContentTextColor(getResources().getColor(R.color.black));
			mSendGoodsModel.setRecipientMultilevelArea(data.getStringExtra("address"));
			mSendGoodsModel.setRecipientRegionId(data.getStringExtra("addressId"));
			mSendGoodsModel.setRecipientAddress(data.getStringExtra("detailArea"));
		}else if(requestCode == 108 && resultCode == RESULT_OK){  //从联系人列表选择收货方地址
			// Receiver chosen from the contact list. Only the contact, phone and address parts are
			// written to the model.
			model = data.getParcelableExtra("clientModel");
			customerId = model.getCustomerId();
			name = model.getCustomerName();
			phone = model.getCellphone();
			address = model.getDisplayMultilevelArea();
			addressId = model.getRegionId();
			detailArea = model.getCorporationDetailAddr();
			mSendGoodsModel.setCustContact(name);
			mSendGoodsModel.setCustMobile(phone);
			mReceiver.setContentText(name + "  " + phone);
			mReceiver.setContentTextColor(getResources().getColor(R.color.black));
			mSendGoodsModel.setRecipientMultilevelArea(address);
			mSendGoodsModel.setRecipientRegionId(addressId);
			mSendGoodsModel.setRecipientAddress(detailArea);
		} else if (requestCode == TO_DOCUMENT && resultCode == RESULT_OK) {  //填写提货凭单
			// New guarantee text goes to both the label and the model.
			String document = data.getStringExtra("document");
			mDocument.setContentText(document);
			mSendGoodsModel.setGuarantee(document);
		} else if (requestCode == TO_INVOICE_REPUEST && resultCode == RESULT_OK) {  //填写发票要求
			// All four invoice values are written to the model; the label follows the same
			// empty-or-shown rule as initHistoryData.
			mSendGoodsModel.setTransCompanyName(data.getStringExtra("company"));
			mSendGoodsModel.setTransCompanyId(data.getStringExtra("companyId"));
			mSendGoodsModel.setTransitInvoiceType(data.getStringExtra("invoiceId"));
			String invoice = data.getStringExtra("invoice");
			mSendGoodsModel.setTransitInvoiceTypeDesc(invoice);
			if(TextUtils.isEmpty(invoice)){
				mInvoiceRequest.setContentText("选择开具发票");
				mInvoiceRequest.setContentTextColor(getResources().getColor(R.color.gray_light));
			}else{
				mInvoiceRequest.setContentText(invoice);
				mInvoiceRequest.setContentTextColor(getResources().getColor(R.color.black));
			}
		}
	}
}
