/*
 * Edits the "other requirements" step of a shipment form: price, goods type, pickup proof,
 * invoice, truck model/carriage/length, whether loading and unloading are included, and a remark.
 * Values arrive as intent extras, are shown and edited here, and sure() hands them back to the
 * caller with RESULT_OK under the same keys. Goods type and pickup proof are not returned that
 * way; they are written straight into the static HzNewSendGoodsActivity.mSendGoodsModel, which
 * this screen shares with its caller. Invoice and pickup proof are edited in child activities
 * started for result, goods type is picked from a server-loaded bottom dialog, and truck choices
 * come back through a TruckModelDialog1 callback.
 */
package com.zenraren.huoyunzhan.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.dialog.HzGoodsTypeDialog;
import com.zenraren.huoyunzhan.dialog.TruckModelDialog1;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.impl.ChooseDialogCallBack;
import com.zenraren.huoyunzhan.impl.TruckModelCallBack1;
import com.zenraren.huoyunzhan.model.KVModel;
import com.zenraren.huoyunzhan.model.TruckGridModel;
import com.zenraren.huoyunzhan.params.GloableParams;
import com.zenraren.huoyunzhan.utils.PromptManager;
import com.zenraren.huoyunzhan.utils.Utils;
import com.zenraren.huoyunzhan.view.BottomView;
import com.zenraren.huoyunzhan.view.ItemView;
import com.zenraren.huoyunzhan.view.TitleView;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.http.AjaxParams;

import org.json.JSONObject;

public class HzOtherAskActivity extends BaseActivity implements
		View.OnClickListener {
	private final String TAG = "HzOtherAskActivity";
	private TitleView mTitle;

	private EditText mPriceET;
	private TextView mPriceUnitTV;
	private ItemView mGoodsType;
	private ItemView mDocument;
	private ItemView mInvoiceRequest;
	private ItemView mTruckMode;
	private TextView mZhuangXieTxt;
	private ImageView mZhuangXieImg;
	private EditText mMark;
	private BottomView mSureBtn;

	/**
	 * Copies of the incoming extras; sure() sends them back, and onActivityResult replaces the
	 * invoice fields when the invoice screen replies.
	 */
	private String mPrice;
	private String mMarkStr;
	private String company;
	private String companyId;
	private String invoiceId;
	private String invoice;

	private final String jie_suan_url = GloableParams.HOST
			+ "/app/enumDefineQuery/getPayType.do";

	// 1: 不含装卸, 2: 含装卸
	private int zhuangxie_tag = 1;

	/**
	 * Replaced as a whole by initData and by the truck dialog callback;
	 * getParcelableArrayListExtra returns null when the extra is absent, so these can be null.
	 */
	private List<TruckGridModel> mTruckModelList = new ArrayList<TruckGridModel>();
	private List<TruckGridModel> mTruckCarriageList = new ArrayList<TruckGridModel>();
	private List<TruckGridModel> mTruckLengthList = new ArrayList<TruckGridModel>();
	/**
	 * Id lists filled from the matching model lists, index by index, in initView and in the truck
	 * dialog callback.
	 */
	private List<String> mTruckModelIdList = new ArrayList<String>();
	private List<String> mTruckCarriageIdList = new ArrayList<String>();
	private List<String> mTruckLengthIdList = new ArrayList<String>();

	private final String goods_type_url = GloableParams.HOST + "/app/enumDefineQuery/getGoodsType.do";
	/**
	 * Request code for the pickup proof screen, distinct from the invoice request code 100 so
	 * onActivityResult can tell the replies apart.
	 */
	private final int TO_DOCUMENT = 202;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hz_activity_other_ask);
		// initData must run first, because initView reads the price, remark, invoice, truck lists
		// and loading flag that it fills.
		initData();
		initView();
	}

	private void initData() {
		Intent intent = getIntent();
		mPrice = intent.getStringExtra("price");
		// Defaults to 1 (without loading) when the caller sent no flag.
		zhuangxie_tag = intent.getIntExtra("ZhuangXie", 1);
		mMarkStr = intent.getStringExtra("Mark");
		mTruckModelList = intent
				.getParcelableArrayListExtra("TruckModelList");
		mTruckCarriageList = intent
				.getParcelableArrayListExtra("TruckCarriageList");
		mTruckLengthList = intent
				.getParcelableArrayListExtra("TruckLengthList");
		company = intent.getStringExtra("company");
		companyId = intent.getStringExtra("companyId");
		invoiceId = intent.getStringExtra("invoiceId");
		invoice = intent.getStringExtra("invoice");
	}

	private void initView() {
		mTitle = (TitleView) findViewById(R.id.other_ask_title);
		mTitle.setTitle("其他要求");
		mTitle.setBack(this);

		mPriceET = (EditText) findViewById(R.id.price_edit);
		mPriceUnitTV = (TextView) findViewById(R.id.price_unit_text);
		// The unit label is "元/" followed by the caller's priceUnit extra, so a unit of X shows
		// "元/X".
		String priceUnit = getIntent().getStringExtra("priceUnit");
		mPriceUnitTV.setText("元/" + priceUnit);
		
		mGoodsType = (ItemView) findViewById(R.id.goods_type);
		mDocument = (ItemView) findViewById(R.id.document);
		mGoodsType.setName("货品类型");
		mGoodsType.setContentText("选择货品类型");
		mDocument.setName("提货凭证");
		// Shows the stored pickup proof if one is set, otherwise the default label.
		if(HzNewSendGoodsActivity.mSendGoodsModel.getGuarantee() != null && !"".equals(HzNewSendGoodsActivity.mSendGoodsModel.getGuarantee())){
			mDocument.setContentText(HzNewSendGoodsActivity.mSendGoodsModel.getGuarantee());
		}else{
			mDocument.setContentText("车号和行驶证");
		}
		mDocument.showLongLine();
		mDocument.setContentTextColor(getResources().getColor(R.color.black));
		// Writes the default into the shared model too, so the form carries a pickup proof even if
		// the user never opens that screen.
		if (TextUtils.isEmpty(HzNewSendGoodsActivity.mSendGoodsModel.getGuarantee())) {
			HzNewSendGoodsActivity.mSendGoodsModel.setGuarantee("车号和行驶证");
		}
		
		if (!TextUtils.isEmpty(mPrice)) {
			mPriceET.setText(mPrice);
		}
		Utils.getDoubleInputLimitTextWatcher().setEditText(mPriceET);

		// 发票要求数据
		mInvoiceRequest = (ItemView) findViewById(R.id.invoice_request);
		mInvoiceRequest.setName("发票要求");
		// An empty invoice shows a gray placeholder, a chosen one shows black text;
		// onActivityResult repeats the same rule after the invoice screen replies.
		if (TextUtils.isEmpty(invoice)) {
			mInvoiceRequest.setContentText("选择开具发票");
			mInvoiceRequest.setContentTextColor(getResources().getColor(
					R.color.gray_light));
		} else {
			mInvoiceRequest.setContentText(invoice);
			mInvoiceRequest.setContentTextColor(getResources().getColor(
					R.color.black));
		}
		mInvoiceRequest.setOnClickListener(this);
		
		// The goods type label is filled only when an id is stored; the shown text comes from the
		// separately stored goods type text.
		if (HzNewSendGoodsActivity.mSendGoodsModel.getGoodsType() != null && !"".equals(HzNewSendGoodsActivity.mSendGoodsModel.getGoodsType())) {
			mGoodsType.setContentText(HzNewSendGoodsActivity.mSendGoodsModel.getGoodsTypeText());
			mGoodsType.setContentTextColor(getResources().getColor(R.color.black));
		}

		mTruckMode = (ItemView) findViewById(R.id.truck_mode);
		mTruckMode.setName("车型车长");
		// The summary is built only when all three lists are non-null and non-empty; otherwise the
		// placeholder stays.
		if (mTruckModelList != null && !mTruckModelList.isEmpty()
				&& mTruckCarriageList != null && !mTruckCarriageList.isEmpty()
				&& mTruckLengthList != null && !mTruckLengthList.isEmpty()){
			// Names are joined with a trailing space each, e.g. lists [A], [B], [C] give "A B C ".
			String content = "";
			for(int i=0; i<mTruckModelList.size(); i++){
				mTruckModelIdList.add(i,mTruckModelList.get(i).getTruckModelId());
				content = content + mTruckModelList.get(i).getTruckModel() + " ";
			}
			for(int i=0; i<mTruckCarriageList.size(); i++){
				mTruckCarriageIdList.add(i,mTruckCarriageList.get(i).getTruckCarriageId());
				content = content + mTruckCarriageList.get(i).getTruckCarriage() + " ";
			}
			for(int i=0; i< mTruckLengthList.size(); i++){
				mTruckLengthIdList.add(i,mTruckLengthList.get(i).getTruckLengthId());
				content = content + mTruckLengthList.get(i).getTruckLength() + " ";
			}
			mTruckMode.setContentText(content);
			mTruckMode.setContentTextColor(getResources().getColor(R.color.black));
		}else		
			mTruckMode.setContentText("选择车型车长");
		mZhuangXieTxt = (TextView) findViewById(R.id.zhuangxie_text);
		mZhuangXieImg = (ImageView) findViewById(R.id.zhuangxie_image);
		// Any flag other than 1 is shown as including loading and unloading.
		if (zhuangxie_tag == 1) {
			mZhuangXieImg.setImageResource(R.drawable.zhuangxie_gray);
			mZhuangXieTxt.setText("不含装卸");
		} else {
			mZhuangXieImg.setImageResource(R.drawable.zhuangxie_green);
			mZhuangXieTxt.setText("含装卸");
		}

		mMark = (EditText) findViewById(R.id.mark_content);
		// Caps the remark at 200 characters.
		InputFilter[] filters = {new InputFilter.LengthFilter(200)};
		mMark.setFilters(filters);
		if (mMarkStr != null && !mMarkStr.equals("")) {
			mMark.setText(mMarkStr);
		}

		mSureBtn = (BottomView) findViewById(R.id.sure_btn);
		mSureBtn.setTextSize(getResources().getDimensionPixelSize(R.dimen.width_16));
		mSureBtn.setText("确定");
		
		mTruckMode.setOnClickListener(this);
		mZhuangXieImg.setOnClickListener(this);
		mSureBtn.setOnClickListener(this);
		
		mGoodsType.setOnClickListener(this);
		mDocument.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Each clickable row and button is routed by its view id.
		switch (v.getId()) {
		case R.id.truck_mode:
			getTruckModel1();
			break;
		case R.id.zhuangxie_image:
			// Toggles the flag between 1 and 2 and swaps the icon and text to match.
			if (zhuangxie_tag == 1) {
				mZhuangXieImg.setImageResource(R.drawable.zhuangxie_green);
				mZhuangXieTxt.setText("含装卸");
				zhuangxie_tag = 2;
			} else {
				mZhuangXieImg.setImageResource(R.drawable.zhuangxie_gray);
				mZhuangXieTxt.setText("不含装卸");
				zhuangxie_tag = 1;
			}
			break;
		case R.id.sure_btn:
			sure();
			break;
		case R.id.goods_type:
			getGoodsType();
			break;
			// 发票跳转
		case R.id.invoice_request:
			// Passes the current invoice fields so that screen starts from them; its reply is read
			// in onActivityResult under request code 100.
			Intent mInvoiceIntent = new Intent(this,
					HZInvoiceRequestActivity.class);
			mInvoiceIntent.putExtra("company", company);
			mInvoiceIntent.putExtra("companyId", companyId);
			mInvoiceIntent.putExtra("invoice", invoice);
			mInvoiceIntent.putExtra("invoiceId", invoiceId);
			startActivityForResult(mInvoiceIntent, 100);
			break;
		case R.id.document:
			// Passes the current pickup proof; the reply comes back under the key "document".
			Intent intent = new Intent(this,HZDocumentActivity.class);
			intent.putExtra("document", HzNewSendGoodsActivity.mSendGoodsModel.getGuarantee());
			startActivityForResult(intent,TO_DOCUMENT);
			break;
		}
	}

	private void getTruckModel1() {
		// The dialog receives the current three lists. Its callback replaces them and rebuilds the
		// summary text in the same format as initView.
		TruckModelDialog1 mTruckDialog1 = new TruckModelDialog1(this,
				R.style.data_filling_dialog, new TruckModelCallBack1() {
					@Override
					public void truckModel(List<TruckGridModel> mTruckList,
							List<TruckGridModel> mTruckCarriageList,
							List<TruckGridModel> mTruckLengthList) {
						HzOtherAskActivity.this.mTruckModelList = mTruckList;
						HzOtherAskActivity.this.mTruckCarriageList = mTruckCarriageList;
						HzOtherAskActivity.this.mTruckLengthList = mTruckLengthList;
						String content = "";
						for(int i=0; i<mTruckList.size(); i++){
							mTruckModelIdList.add(i,mTruckList.get(i).getTruckModelId());
							content = content + mTruckList.get(i).getTruckModel() + " ";
						}
						for(int i=0; i<mTruckCarriageList.size(); i++){
							mTruckCarriageIdList.add(i,mTruckCarriageList.get(i).getTruckCarriageId());
							content = content + mTruckCarriageList.get(i).getTruckCarriage() + " ";
						}
						for(int i=0; i<mTruckLengthList.size(); i++){
							mTruckLengthIdList.add(i,mTruckLengthList.get(i).getTruckLengthId());
							content = content + mTruckLengthList.get(i).getTruckLength() + " ";
						}
						mTruckMode.setContentText(content);
						mTruckMode.setContentTextColor(getResources().getColor(R.color.black));
					}
				},mTruckModelList,mTruckCarriageList,mTruckLengthList);
		mTruckDialog1.show();
	}

	/**
	 * The result carries the price, the truck lists, the loading flag, the remark and the invoice
	 * fields under the same keys that initData reads.
	 */
	private void sure() {
		Intent intent = new Intent();
		// Price and remark are read from the edit boxes only here, at confirmation time.
		mPrice = mPriceET.getText().toString();
		intent.putExtra("price", mPrice);
		// putParcelableArrayListExtra needs an ArrayList while the fields are typed as List, so
		// each list is wrapped in a new ArrayList; a null list is passed on as null.
		intent.putParcelableArrayListExtra("TruckModelList", mTruckModelList == null ? null : new ArrayList<TruckGridModel>(mTruckModelList));
		intent.putParcelableArrayListExtra("TruckCarriageList", mTruckCarriageList == null ? null : new ArrayList<TruckGridModel>(mTruckCarriageList));
		intent.putParcelableArrayListExtra("TruckLengthList", mTruckLengthList == null ? null : new ArrayList<TruckGridModel>(mTruckLengthList));
		intent.putExtra("ZhuangXie", zhuangxie_tag);
		mMarkStr = mMark.getText().toString();
		intent.putExtra("Mark", mMarkStr);
		intent.putExtra("company", company);
		intent.putExtra("companyId", companyId);
		intent.putExtra("invoiceId", invoiceId);
		intent.putExtra("invoice", invoice);
		setResult(RESULT_OK, intent);
		finish();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Any result other than RESULT_OK is ignored, so the previous values stay.
		if(resultCode == RESULT_OK) {
			if (requestCode == 100) {
				// All four invoice fields are overwritten from the reply, becoming null for any
				// key the reply lacks.
				company = data.getStringExtra("company");
				companyId = data.getStringExtra("companyId");
				invoiceId = data.getStringExtra("invoiceId");
				invoice = data.getStringExtra("invoice");
				if (TextUtils.isEmpty(invoice)) {
					mInvoiceRequest.setContentText("选择开具发票");
					mInvoiceRequest.setContentTextColor(getResources().getColor(
							R.color.gray_light));
				} else {
					mInvoiceRequest.setContentText(invoice);
					mInvoiceRequest.setContentTextColor(getResources().getColor(
							R.color.black));
				}
			}else if(requestCode == TO_DOCUMENT){
				// The new pickup proof goes both to the row label and to the shared model, which
				// is where the caller reads it.
				String document = data.getStringExtra("document");
				mDocument.setContentText(document);
				HzNewSendGoodsActivity.mSendGoodsModel.setGuarantee(document);
			}
		}
	}
	
	private void getGoodsType() {
		// The progress dialog is closed on both success and failure before anything else happens.
		PromptManager.showProgressDialog1(this, "加载中");
		AjaxParams params = new AjaxParams();
		HuoyunzhanApp.getHttpManager().sessionPost(this.getApplicationContext(), goods_type_url, params, new ChildAfinalHttpCallBack() {
			@Override
			public void data(String data) {
				PromptManager.closeProgressDialog();
				try {
					JSONObject mJson = new JSONObject(data);
					// Goods types are parsed from the "body" field of the response as a KVModel
					// list; any parse error is caught and printed, and then no dialog is shown.
					List<KVModel> mTypeList = JSON.parseArray(mJson.getString("body"),KVModel.class);
					// The dialog receives the currently stored goods type id along with the title
					// and the loaded list.
					HzGoodsTypeDialog typeDialog = new HzGoodsTypeDialog(HzOtherAskActivity.this, R.style.data_filling_dialog,
							HzNewSendGoodsActivity.mSendGoodsModel.getGoodsType(),
							"选择货品类型", mTypeList,
							  new ChooseDialogCallBack() {
								@Override
								public void chooseData(String text, String id) {
									mGoodsType.setContentText(text);
									mGoodsType.setContentTextColor(getResources().getColor(
											R.color.black));
									// The chosen id and text are stored in the shared model; this
									// screen keeps no copy of them.
									HzNewSendGoodsActivity.mSendGoodsModel.setGoodsType(id);
									HzNewSendGoodsActivity.mSendGoodsModel.setGoodsTypeText(text);
								}
							});
					// Calls the private showDialog(Dialog) below, not Activity.showDialog(int).
					HzOtherAskActivity.this.showDialog(typeDialog);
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
	
	private void showDialog(Dialog dialog){
		dialog.show();
		// Reads the display so the dialog can be stretched to the full screen width in pixels.
		Display d = getWindowManager().getDefaultDisplay(); // 为获取屏幕宽度
		WindowManager.LayoutParams p = dialog.getWindow()
				.getAttributes(); // 获取对话框当前的参数
		// The dialog is anchored to the bottom edge, so it shows as a full-width sheet.
		p.gravity = Gravity.BOTTOM;
		p.width = d.getWidth(); // 宽度设置为屏幕
		
		dialog.getWindow().setAttributes(p);
	}
}
