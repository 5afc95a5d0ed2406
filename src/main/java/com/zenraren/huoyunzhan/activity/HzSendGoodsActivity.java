/*
 * Builds the form a freight station uses to publish a goods-transport order and posts it to the
 * server as one JSON field. HzSendGoodsModel is the shared state: click handlers, picker dialog
 * callbacks, the address and photo broadcasts, activity results and the photo upload all write
 * into it. Pickers for goods unit, goods type and settlement type fetch their choices from the
 * server each time they open. When launched with a transOrderId, or when an order is chosen from
 * the history screen, the form is prefilled from that order. send() checks each field in turn,
 * serializes the model and opens ResultActivity on success.
 */
package com.zenraren.huoyunzhan.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.camera.BitmapUtil;
import com.zenraren.huoyunzhan.camera.PhotoPreviewActivity;
import com.zenraren.huoyunzhan.dialog.CameraDialog;
import com.zenraren.huoyunzhan.dialog.DateDialog;
import com.zenraren.huoyunzhan.dialog.HzGoodsTypeDialog;
import com.zenraren.huoyunzhan.dialog.HzJieSuanTypeDialog;
import com.zenraren.huoyunzhan.dialog.TruckModelDialog1;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.impl.ChooseDialogCallBack;
import com.zenraren.huoyunzhan.impl.SetDateCallBack;
import com.zenraren.huoyunzhan.impl.TruckModelCallBack1;
import com.zenraren.huoyunzhan.model.HzSendGoodsModel;
import com.zenraren.huoyunzhan.model.JieSuanTypeModel;
import com.zenraren.huoyunzhan.model.KVModel;
import com.zenraren.huoyunzhan.model.TruckGridModel;
import com.zenraren.huoyunzhan.model.TruckMode;
import com.zenraren.huoyunzhan.params.GloableParams;
import com.zenraren.huoyunzhan.utils.GetPhotoUtil;
import com.zenraren.huoyunzhan.utils.ImageUtil;
import com.zenraren.huoyunzhan.utils.PromptManager;
import com.zenraren.huoyunzhan.utils.UploadUtil;
import com.zenraren.huoyunzhan.utils.Utils;
import com.zenraren.huoyunzhan.view.BottomView;
import com.zenraren.huoyunzhan.view.ItemView;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import net.tsz.afinal.http.AjaxParams;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 货运站的
 * 发布货源
 * 
 */
public class HzSendGoodsActivity extends BaseActivity implements
		View.OnClickListener {

	private final String TAG = "HzSendGoodsActivity";
	private TextView mPutinHistory;
	private BottomView mSend;
	private ItemView mArriveTime, mStartAddress, mEndAddress;
	private ItemView mTelNumber, mHopePrice;
	private ImageView deleteImage;
	private ItemView mTruckMode, mGoodsName;
	private ItemView mGoodsType;
	private ItemView mJieSuanType;
	private EditText mMark;
	private ImageView goodsPicture;
	private EditText mGoodsNumberEdit;// 填写数量
	private DateDialog mDateDialog;// 时间
	/**
	 * The order being built. Every picker, broadcast and upload callback writes here, and send()
	 * serializes the whole object, so a value set anywhere in the activity is sent.
	 */
	private HzSendGoodsModel mSendGoodsModel;

	private PopupWindow popupWindow;

	/**
	 * Each endpoint is GloableParams.HOST plus a path, and every request below goes through
	 * sessionPost on the app's shared HTTP manager.
	 */
	private String send_url = GloableParams.HOST
			+ "/app/transOrderWrite/addTransReqOrder.do";
	private String historyDetailUrl = GloableParams.HOST
			+ "/app/tranOrderQuery/queryById.do";
	private String upload_url = GloableParams.HOST
			+ "/freightstation/common/photo/upload.do";
	private String jie_suan_url = GloableParams.HOST
			+ "/app/enumDefineQuery/getPayType.do";
	private String goods_type_url = GloableParams.HOST
			+ "/app/enumDefineQuery/getGoodsType.do";
	private String goods_unit_url = GloableParams.HOST
			+ "/app/enumDefineQuery/getGoodsUnit.do";

	private List<TruckMode> mTruckLengthList = new ArrayList<TruckMode>();// 车长列表
	private List<TruckMode> mTruckModelList = new ArrayList<TruckMode>();// 车型列表

	private TextView mCancel, mUnitText, mZhuangxieText;
	private File tempFile = null;
	/**
	 * Local file path of the photo currently on screen; an empty string means no photo. The delete
	 * handler removes this file, and it is passed to CameraActivity for preview.
	 */
	private String imagePath = "";
	/**
	 * Forwarded to CameraActivity together with imagePath, but only when it is non-empty.
	 */
	private String goodsImageURl = "";

	private ImageView mZhuangxieImage;
	private String mSelectName = "";
	/**
	 * Id of the quantity unit sent as goodsUnit. It starts as "T", which is also the one unit id
	 * for which getGoodsUnit keeps decimal input on the amount field.
	 */
	private String SETTLE_UNIT_TYPE = "T";

	/**
	 * Loading/unloading flag: 1 shows "不含装卸" (unloading not included) and 2 shows "含装卸" (unloading
	 * included). The image click toggles it and copies it into the model's unloadFlag.
	 */
	private int zhuangxie_tag = 1;

	/**
	 * init() has to run before initHistoryData, because the history callback writes into the views
	 * and the model that init creates.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hz_send_goods);
		new File(getCacheDir() + "/huoyunzhan_photo.jpg");
		init();
		Intent getIntent = getIntent();
		// The prefill request is only made when the launching intent carries a transOrderId;
		// otherwise the form starts empty.
		if (getIntent.hasExtra("transOrderId")) {
			String id = getIntent.getStringExtra("transOrderId");
			initHistoryData(id);
		}

	}

	/**
	 * Looks up the views, sets labels and placeholder texts, limits input, registers the broadcast
	 * receiver and attaches this activity as the click listener for every interactive view.
	 */
	private void init() {
		mSendGoodsModel = new HzSendGoodsModel();

		mSend = (BottomView) findViewById(R.id.send);
		mSend.setTextColor(getResources().getColor(R.color.white));
		mSend.setTextSize(getResources().getDimensionPixelSize(R.dimen.width_16));
		mSend.setText("发布");
		mPutinHistory = (TextView) findViewById(R.id.putin_history);
		mUnitText = (TextView) findViewById(R.id.unit_text);
		mGoodsNumberEdit = (EditText) findViewById(R.id.goods_number_edit);

		mZhuangxieText = (TextView) findViewById(R.id.zhuangxie_text);
		mZhuangxieImage = (ImageView) findViewById(R.id.zhuangxie_image);

		mCancel = (TextView) findViewById(R.id.cancel);
		mArriveTime = (ItemView) findViewById(R.id.arrive_time);
		mStartAddress = (ItemView) findViewById(R.id.start_address);
		mEndAddress = (ItemView) findViewById(R.id.arrive_address);
		mTelNumber = (ItemView) findViewById(R.id.tel_number);
		mHopePrice = (ItemView) findViewById(R.id.hope_price);

		mTruckMode = (ItemView) findViewById(R.id.truck_mode);
		mGoodsName = (ItemView) findViewById(R.id.goods_name);
		mGoodsType = (ItemView) findViewById(R.id.goods_type);
		mJieSuanType = (ItemView) findViewById(R.id.jie_suan_type);
		mMark = (EditText) findViewById(R.id.mark_content);

		// Caps the remark at 200 characters.
		InputFilter[] filters = { new InputFilter.LengthFilter(200) };
		mMark.setFilters(filters);
		goodsPicture = (ImageView) findViewById(R.id.goods_picture);
		deleteImage = (ImageView) findViewById(R.id.delete_image);
		// The placeholder texts set here also serve as the "not filled" markers that send()
		// compares against, so a change to any of them must also be made in send().
		mArriveTime.setName("到货时间");
		mArriveTime.setContentText("填写到货时间");
		mTelNumber.setName("收货电话");
		mTelNumber.setContentEditHint("填写收货电话");
		mTelNumber.getmContentEdit().setInputType(InputType.TYPE_CLASS_NUMBER);
		mTelNumber.hideArrows();

		mHopePrice.setName("期望运价");
		mHopePrice.setContentEditHint("填写期望运价");
		// The expected price accepts digits and a decimal point, and the shared double-input
		// watcher from Utils is attached as well.
		mHopePrice.getmContentEdit().setInputType(
				InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
		Utils.getDoubleInputLimitTextWatcher().setEditText(
				mHopePrice.getmContentEdit());
		mHopePrice.hideArrows();

		mGoodsNumberEdit.setInputType(InputType.TYPE_CLASS_NUMBER
				| InputType.TYPE_NUMBER_FLAG_DECIMAL);
		Utils.getDoubleInputLimitTextWatcher().setEditText(mGoodsNumberEdit);
		mStartAddress.setName("发货地址");
		mStartAddress.setContentText("填写出发地");
		mEndAddress.setContentText("填写目的地");
		mEndAddress.setName("收货地址");

		mGoodsName.setName("货物名称");
		mGoodsName.setContentEditHint("填写货物名称");
		mGoodsName.hideArrows();
		// Caps the goods name at 12 characters.
		InputFilter[] filters1 = { new InputFilter.LengthFilter(12) };
		mGoodsName.getmContentEdit().setFilters(filters1);
		mTruckMode.setName("车型车长");
		mTruckMode.setContentText("选择车型车长");
		mJieSuanType.setName("结算方式");
		mJieSuanType.setContentText("选择结算方式");
		mGoodsType.setName("货品类型");
		mGoodsType.setContentText("选择货品类型");

		// One receiver handles both address pickers and the photo path. It is registered here and
		// unregistered in onDestroy.
		IntentFilter addFilter = new IntentFilter();
		addFilter.addAction("action.refresh.arrive.address");
		addFilter.addAction("action.refresh.start.address");
		addFilter.addAction("action.photo.path");
		// From Android 13 on, a receiver registered at runtime must declare whether it is
		// exported. RECEIVER_NOT_EXPORTED limits it to broadcasts from this app.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			registerReceiver(mRefreshBroadcastReceiver, addFilter, Context.RECEIVER_NOT_EXPORTED);
		} else {
			registerReceiver(mRefreshBroadcastReceiver, addFilter);
		}

		mPutinHistory.setOnClickListener(this);
		mCancel.setOnClickListener(this);
		mSend.setOnClickListener(this);
		mArriveTime.setOnClickListener(this);
		mStartAddress.setOnClickListener(this);
		mEndAddress.setOnClickListener(this);
		mGoodsType.setOnClickListener(this);
		mTruckMode.setOnClickListener(this);
		mJieSuanType.setOnClickListener(this);
		goodsPicture.setOnClickListener(this);
		deleteImage.setOnClickListener(this);
		mUnitText.setOnClickListener(this);
		mZhuangxieImage.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.arrive_address:
			Intent arriveIntet = new Intent(this, AddressActivity.class);
			// A non-null detail address shows an area was picked before, so that area is sent back
			// to the picker. The area string must split on "-" into at least three parts,
			// province-city-district; for example "A-B-C" gives province A, city B, district C.
			if (mSendGoodsModel.getRecipientAddress() != null) {// 填写过详细地址
				String currenAddressStr = mSendGoodsModel
						.getRecipientMultilevelArea();
				String[] addressArr = currenAddressStr.split("-");
				arriveIntet.putExtra("province", addressArr[0]);
				arriveIntet.putExtra("city", addressArr[1]);
				arriveIntet.putExtra("district", addressArr[2]);
				arriveIntet.putExtra("detailArea",
						mSendGoodsModel.getRecipientAddress());
			}
			arriveIntet.putExtra("title", "目的地");
			startActivity(arriveIntet);
			break;
		case R.id.delete_image:
			// Only acts once an upload has stored a server image name. It deletes the local file,
			// clears goodsImage and restores the placeholder picture, so the next tap on the
			// picture opens the camera dialog again.
			if (!mSendGoodsModel.getGoodsImage().equals("")) {
				if (!imagePath.equals("")) {
					File file = new File(imagePath);
					file.delete();
				}

				mSendGoodsModel.setGoodsImage("");
				goodsPicture.setImageResource(R.drawable.picture);
				deleteImage.setVisibility(View.GONE);
			}
			break;
		case R.id.goods_picture:
			// goodsImage, not imagePath, decides the branch: a photo that is shown but whose
			// upload failed still opens CameraDialog. An uploaded photo opens CameraActivity under
			// request 104, which onActivityResult handles.
			if (mSendGoodsModel.getGoodsImage().equals("")) {// 没有上传图片
				new CameraDialog(this, HzSendGoodsActivity.this).show();
			} else {// 显示上传的图片
				Intent intent = new Intent(this, CameraActivity.class);
				intent.putExtra("imagePath", imagePath);
				if(!goodsImageURl.equals("")){
					intent.putExtra("goodsImageURl", goodsImageURl);
				}
				startActivityForResult(intent, 104);
			}
			break;
		case R.id.start_address:
			Intent startIntent = new Intent(this, AddressActivity.class);
			if (mSendGoodsModel.getSenderAddress() != null) {
				String currenAddressStr = mSendGoodsModel
						.getSenderMultilevelArea();
				String[] addressArr = currenAddressStr.split("-");
				startIntent.putExtra("province", addressArr[0]);
				startIntent.putExtra("city", addressArr[1]);
				startIntent.putExtra("district", addressArr[2]);
				startIntent.putExtra("detailArea",
						mSendGoodsModel.getSenderAddress());
			}
			startIntent.putExtra("title", "出发地");
			startActivity(startIntent);
			break;
		case R.id.send:
			send();
			break;
		case R.id.truck_mode:
			getTruckModel1();
			break;
		case R.id.arrive_time:
			// The chosen time must not be earlier than now; otherwise a toast is shown and nothing
			// is stored. An accepted time is formatted for display and stored in endTime as a
			// string of epoch milliseconds.
			mDateDialog = new DateDialog(this, R.style.data_filling_dialog,
					new SetDateCallBack() {

						@Override
						public void date(long time) {
							if (time >= Calendar.getInstance().getTimeInMillis()) {
								String currenDate = Utils
										.getFormateDateTimeShort(time);
								mArriveTime.setContentText(currenDate);
								mArriveTime.setContentTextColor(getResources()
										.getColor(R.color.black));
								mSendGoodsModel.setEndTime(time + "");
							} else {
								Toast.makeText(HzSendGoodsActivity.this,
										"到货时间不能早于当前时间",
										Toast.LENGTH_SHORT).show();
							}

						}
					}, "chengyunqi", "选择到货时间");

			showDialog(mDateDialog);
			break;

		case R.id.cancel:
			finish();
			break;
		case R.id.goods_type:
			getGoodsType();
			break;
		case R.id.jie_suan_text:
			Intent intentInfo = new Intent(this, AboutActivity.class);
			intentInfo.putExtra("tag", 2);
			startActivity(intentInfo);
			break;
		case R.id.jie_suan_type:
			getJieSuanType();
			break;
		// Opens the history list with tag 1 under request 105. The transOrderId it returns is fed
		// back into initHistoryData to prefill the form.
		case R.id.putin_history:
			Intent deatilIntet = new Intent(this,
					HzAuctionHistoryActivity.class);
			deatilIntet.putExtra("tag", 1);
			HzSendGoodsActivity.this.startActivityForResult(deatilIntet,
					105);
			break;
		case R.id.unit_text:
			getGoodsUnit();
			break;
		case R.id.zhuangxie_image:
			// Flips between 1 and 2 and swaps the image and label to match, then writes the new
			// value into the model at once.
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
		default:
			break;
		}
	}

	/**
	 * Checks the fields in a fixed order, then serializes and posts. The first failing check shows
	 * its toast and returns, so nothing is sent. Picker fields count as empty while their text
	 * still equals the placeholder set in init.
	 */
	private void send() {
		if (mArriveTime.getContentStr().equals("填写到货时间")) {
			Toast.makeText(this, "请填写到货时间", Toast.LENGTH_SHORT).show();
			return;
		}
		if (mStartAddress.getContentStr().equals("填写出发地")) {
			Toast.makeText(this, "请填写出发地", Toast.LENGTH_SHORT).show();
			return;
		}
		if (mEndAddress.getContentStr().equals("填写目的地")) {
			Toast.makeText(this, "请填写目的地", Toast.LENGTH_SHORT).show();
			return;
		}
		if (mGoodsType.getContentStr().equals("选择货品类型")) {
			Toast.makeText(this, "请选择货品类型", Toast.LENGTH_SHORT).show();
			return;
		}
		if (mJieSuanType.getContentStr().equals("选择结算方式")) {
			Toast.makeText(this, "请选择结算方式", Toast.LENGTH_SHORT).show();
			return;
		}
		// The empty branch means only that a phone number is required; the number itself is copied
		// into the model right after.
		if (!mTelNumber.getEditText().equals("")) {

		} else {
			Toast.makeText(this, "请填写收货电话", Toast.LENGTH_SHORT).show();
			return;
		}
		mSendGoodsModel.setMobile(mTelNumber.getEditText());

		if (!mGoodsName.getEditText().equals("")) {
			mSendGoodsModel.setGoodsName(mGoodsName.getEditText());
		} else {
			Toast.makeText(this, "请填写货物名称", Toast.LENGTH_SHORT).show();
			return;
		}

		if (!mGoodsNumberEdit.getText().toString().equals("")) {
			mSendGoodsModel.setGoodsAmount(mGoodsNumberEdit.getText()
					.toString());

		} else {
			Toast.makeText(this, "请填写数量", Toast.LENGTH_SHORT).show();
			return;
		}
		// The unit is always written, so the default "T" is sent when the user never opened the
		// unit picker.
		mSendGoodsModel.setGoodsUnit(SETTLE_UNIT_TYPE);

		if (!mHopePrice.getEditText().equals("")) {

		} else {
			Toast.makeText(this, "请填写运价", Toast.LENGTH_SHORT).show();
			return;
		}
		mSendGoodsModel.setPriceForGoodsOwner(mHopePrice.getEditText());

		if (mTruckMode.getContentStr().equals("选择车型车长")) {
			Toast.makeText(this, "选择车型车长", Toast.LENGTH_SHORT).show();
			return;
		}

		// Written again here so the model matches the toggle even if it was never clicked; the
		// default is 1.
		mSendGoodsModel.setUnloadFlag(zhuangxie_tag);
		if (!mMark.getText().toString().equals("")) {
			mSendGoodsModel.setRemark(mMark.getText().toString());
		}
		// fastjson turns the model's properties into JSON. The result is posted as the single form
		// field transOrderJson.
		String transOrderJson = JSON.toJSONString(mSendGoodsModel);
		Log.i("debug", "send()==" + transOrderJson);
		AjaxParams afP = new AjaxParams();
		afP.put("transOrderJson", transOrderJson);
		// The progress dialog is closed in both the failure and the data callback.
		PromptManager.showProgressDialog1(this, "加载中");
		HuoyunzhanApp.getHttpManager().sessionPost(HzSendGoodsActivity.this,
				send_url, afP, new ChildAfinalHttpCallBack() {

					@Override
					public void onFailure() {
						PromptManager.closeProgressDialog();
					}

					@Override
					public void data(String res) {
						PromptManager.closeProgressDialog();
						Log.e("SendGoodsActivity", res);
						try {
							// The response's body is passed to ResultActivity as auctionId, with
							// from set to 1001, and this activity finishes. If parsing fails, only
							// the stack trace is printed and the filled form stays open.
							JSONObject jObject = new JSONObject(res);
							Intent intent = new Intent(
									HzSendGoodsActivity.this,
									ResultActivity.class);
							intent.putExtra("from", 1001);
							intent.putExtra("auctionId",
									jObject.getString("body"));
							startActivity(intent);
							finish();

						} catch (Exception e) {
							e.printStackTrace();
						}

					}
				});
	}

	/**
	 * Both address actions carry the same extras: address is the display text, pcd is the
	 * dash-separated area that onClick later splits, and districtstr is stored as the detail
	 * address.
	 */
	private BroadcastReceiver mRefreshBroadcastReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {

			String action = intent.getAction();
			if (action.equals("action.refresh.start.address")) {
				String currentAddress = intent.getExtras().getString("address");
				String pcd = intent.getExtras().getString("pcd");
				String districtStr = intent.getExtras().getString("districtstr");
				Double latitude = intent.getExtras().getDouble("latitude");
				Double longitude = intent.getExtras().getDouble("longitude");
				mStartAddress.setContentText(currentAddress);
				mStartAddress.setContentTextColor(getResources().getColor(
						R.color.black));
				mSendGoodsModel.setSenderMultilevelArea(pcd);
				mSendGoodsModel.setSenderAddress(districtStr);

			} else if (action.equals("action.refresh.arrive.address")) {
				String currentAddress = intent.getExtras().getString("address");
				String pcd = intent.getExtras().getString("pcd");
				String districtStr = intent.getExtras().getString("districtstr");
				Double latitude = intent.getExtras().getDouble("latitude");
				Double longitude = intent.getExtras().getDouble("longitude");
				mEndAddress.setContentText(currentAddress);
				mSendGoodsModel.setRecipientMultilevelArea(currentAddress);
				mSendGoodsModel.setRecipientMultilevelArea(pcd);
				mSendGoodsModel.setRecipientAddress(districtStr);
				mEndAddress.setContentTextColor(getResources().getColor(
						R.color.black));
			} else if (action.equals("action.photo.path")) {
				// A photo path coming from a broadcast is loaded, shown with the delete button,
				// and uploaded at once.
				imagePath = intent.getStringExtra("imagePath");
				Bitmap photo = BitmapUtil.loadBitmap(imagePath);
				goodsPicture.setImageBitmap(photo);
				deleteImage.setVisibility(View.VISIBLE);
				uploadImage(imagePath);
			}

		}

	};

	/**
	 * Fetches one order by id and copies each key present in its body into the model and the
	 * views. Keys that are absent leave the current value alone. Any exception stops the copy, and
	 * the fields after it stay as they were.
	 */
	private void initHistoryData(String id) {
		PromptManager.showProgressDialog1(this, "加载中");
		final AjaxParams ajaxParams = new AjaxParams();
		ajaxParams.put("transOrderId", id);
		HuoyunzhanApp.getHttpManager().sessionPost(this, historyDetailUrl,
				ajaxParams, new ChildAfinalHttpCallBack() {

					// These fields belong to the anonymous callback, so the id lists are new for
					// each prefill request rather than shared between requests.
					String goodsName;
					String payType;
					String recipientProvince;
					String recipientCity;
					String recipientDistrict;
					List<String> truckLenthIdList = new ArrayList<String>();
					List<String> truckModelIdList = new ArrayList<String>();
					List<String> truckCarriageIdList = new ArrayList<String>();
					String recipientAddress;
					String senderProvince;
					String senderCity;
					String senderDistrict;
					String senderAddress;
					String remark;
					String recipientCorporation;

					@Override
					public void data(String res) {
						PromptManager.closeProgressDialog();
						try {
							JSONObject jSuccess = new JSONObject(res);
							JSONObject jobject = jSuccess
									.getJSONObject("body");

							if (jobject.has("goodsName")) {
								goodsName = jobject.getString("goodsName");
								mSendGoodsModel.setGoodsName(goodsName);
								mGoodsName.setContentEdit(goodsName);
							}
							if (jobject.has("goodsType")) {
								String goodsTypeText = jobject.getString("goodsTypeText");
								mSendGoodsModel.setGoodsType(jobject
										.getString("goodsType"));
								mGoodsType.setContentText(goodsTypeText);
								mGoodsType.setContentTextColor(getResources()
										.getColor(R.color.black));
							}

							if (jobject.has("payType")) {
								payType = jobject.getString("payType");
								mSendGoodsModel.setPayType(payType);
								mSendGoodsModel.setPayTypeText(jobject
										.getString("payTypeText"));
								mJieSuanType.setContentText(jobject
										.getString("payTypeText"));
								mJieSuanType.setContentTextColor(getResources()
										.getColor(R.color.black));
							}
							if (jobject.has("priceForGoodsOwner")) {
								mHopePrice.setContentEdit(jobject
										.getString("priceForGoodsOwner"));
								mHopePrice.setContentTextColor(getResources()
										.getColor(R.color.black));
							}
							if (jobject.has("mobile")) {
								String mobile = jobject.getString("mobile");
								mTelNumber.setContentEdit(mobile);
								mTelNumber.setContentTextColor(getResources()
										.getColor(R.color.black));
							}
							if (jobject.has("goodsAmount")) {
								String mobile = jobject.getString("goodsAmount");
								mGoodsNumberEdit.setText(mobile);
							}
							if (jobject.has("goodsUnit")) {
								SETTLE_UNIT_TYPE = jobject.getString("goodsUnit");
								mUnitText.setText(jobject
										.getString("goodsUnitText"));
								mSendGoodsModel.setGoodsUnit(SETTLE_UNIT_TYPE);
							}
							if (jobject.has("unloadFlag")) {
								if (jobject.getInt("unloadFlag") == 1) {
									zhuangxie_tag = 1;
									mZhuangxieImage.setImageResource(R.drawable.zhuangxie_gray);
									mZhuangxieText.setText("不含装卸");
								} else if (jobject.getInt("unloadFlag") == 2) {
									mZhuangxieImage.setImageResource(R.drawable.zhuangxie_green);
									mZhuangxieText.setText("含装卸");
									zhuangxie_tag = 2;
								}
								mSendGoodsModel.setUnloadFlag(zhuangxie_tag);
							}
							if (jobject.has("recipientCorporation")) {
								recipientCorporation = jobject
										.getString("recipientCorporation");
								mSendGoodsModel
										.setRecipientCorporation(recipientCorporation);
							}

							// The area is applied only when all three parts are present. The model
							// gets them joined with "-" and the screen gets them run together; for
							// example "P","C","D" gives "P-C-D" and "PCD".
							if (jobject.has("recipientProvinceText")
									&& jobject.has("recipientCityText")
									&& jobject.has("recipientDistrictText")) {
								recipientProvince = jobject
										.getString("recipientProvinceText");
								recipientCity = jobject
										.getString("recipientCityText");
								recipientDistrict = jobject
										.getString("recipientDistrictText");
								String pcd = recipientProvince + "-"
										+ recipientCity + "-"
										+ recipientDistrict;
								String pc = recipientProvince + recipientCity
										+ recipientDistrict;
								mSendGoodsModel.setRecipientMultilevelArea(pcd);
								mEndAddress.setContentText(pc);
								mEndAddress.setContentTextColor(getResources()
										.getColor(R.color.black));
							}
							// The detail address is appended to whatever the end-address item
							// already shows, so the area block above must run first to make the
							// text read as area plus detail.
							if (jobject.has("recipientAddress")) {
								recipientAddress = jobject
										.getString("recipientAddress");
								mSendGoodsModel
										.setRecipientAddress(recipientAddress);
								mEndAddress.setContentText(mEndAddress
										.getContentStr() + recipientAddress);
								mEndAddress.setContentTextColor(getResources()
										.getColor(R.color.black));
							}
							if (jobject.has("senderProvinceText")
									&& jobject.has("senderCityText")
									&& jobject.has("senderDistrictText")) {
								senderProvince = jobject
										.getString("senderProvinceText");
								senderCity = jobject.getString("senderCityText");
								senderDistrict = jobject
										.getString("senderDistrictText");
								String pcd = senderProvince + "-" + senderCity
										+ "-" + senderDistrict;
								String pc = senderProvince + senderCity
										+ senderDistrict;
								mSendGoodsModel.setSenderMultilevelArea(pcd);
								mStartAddress.setContentText(pc);
								mStartAddress.setContentTextColor(getResources()
										.getColor(R.color.black));
							}
							if (jobject.has("senderAddress")) {
								senderAddress = jobject
										.getString("senderAddress");
								mSendGoodsModel.setSenderAddress(senderAddress);
								mStartAddress.setContentText(mStartAddress
										.getContentStr() + senderAddress);
								mStartAddress.setContentTextColor(getResources()
										.getColor(R.color.black));
							}

							// Model, carriage and length each come as a parallel pair of arrays:
							// ids, and display names in the same order.
							List<String> thisTruckModelList = new ArrayList<String>();// 车型车长
							List<TruckGridModel> lists = new ArrayList<TruckGridModel>();
							List<TruckGridModel> carriageList = new ArrayList<TruckGridModel>();
							List<TruckGridModel> lengthList = new ArrayList<TruckGridModel>();

							// The name at index i goes into the TruckGridModel created for id i,
							// so the names array must be no longer than the ids array.
							if (jobject.has("truckModelIdList")) {
								JSONArray jModelArray = jobject
										.getJSONArray("truckModelIdList");
								for (int i = 0; i < jModelArray.length(); i++) {
									truckModelIdList.add(jModelArray
											.getString(i));
									lists.add(new TruckGridModel());
									lists.get(i).setTruckModelId(jModelArray
											.getString(i));

								}

								JSONArray jModelTextArray = jobject
										.getJSONArray("truckModelList");
								String truckNameStr = "";
								for (int i = 0; i < jModelTextArray.length(); i++) {
									thisTruckModelList.add(jModelTextArray
											.getString(i));
									truckNameStr += jModelTextArray
											.getString(i) + " ";
									lists.get(i).setTruckModel(
											jModelTextArray.getString(i));

								}

								mSendGoodsModel
										.setTruckModelIdList(truckModelIdList);
								mSendGoodsModel.setTruckGridModelList(lists);
								// The model names replace the item text; the carriage and length
								// blocks below append to it. That order matches the one
								// getTruckModel1 uses to build the same label.
								mTruckMode.setContentText(truckNameStr);
								mTruckMode.setContentTextColor(getResources()
										.getColor(R.color.black));
							}
							if (jobject.has("truckCarriageIdList")) {
								JSONArray jModelArray = jobject
										.getJSONArray("truckCarriageIdList");
								for (int i = 0; i < jModelArray.length(); i++) {
									truckCarriageIdList.add(jModelArray
											.getString(i));
									carriageList.add(new TruckGridModel());
									carriageList.get(i).setTruckCarriageId(
											jModelArray.getString(i));

								}

								JSONArray jModelTextArray = jobject
										.getJSONArray("truckCarriageList");
								String truckNameStr = "";
								for (int i = 0; i < jModelTextArray.length(); i++) {
									thisTruckModelList.add(jModelTextArray
											.getString(i));
									truckNameStr += jModelTextArray
											.getString(i) + " ";
									carriageList.get(i).setTruckCarriage(
											jModelTextArray.getString(i));

								}
								mSendGoodsModel
										.setTruckCarriageIdList(truckCarriageIdList);
								mSendGoodsModel
										.setTruckGridCarriageList(carriageList);
								// The text is appended here, not replaced, so the model names set
								// above stay in front.
								mTruckMode.setContentText(mTruckMode
										.getContentStr() + truckNameStr);
								mTruckMode.setContentTextColor(getResources()
										.getColor(R.color.black));
							}
							if (jobject.has("truckLengthIdList")) {
								JSONArray jModelArray = jobject
										.getJSONArray("truckLengthIdList");
								for (int i = 0; i < jModelArray.length(); i++) {
									truckLenthIdList.add(jModelArray
											.getString(i));
									lengthList.add(new TruckGridModel());
									lengthList.get(i).setTruckLengthId(
											jModelArray.getString(i));

								}

								String truckNameStr = "";
								JSONArray jModelTextArray = jobject
										.getJSONArray("truckLengthList");
								for (int i = 0; i < jModelTextArray.length(); i++) {
									thisTruckModelList.add(jModelTextArray
											.getString(i));
									truckNameStr += jModelTextArray
											.getString(i) + " ";

									lengthList.get(i).setTruckLength(
											jModelTextArray.getString(i));

								}
								mSendGoodsModel
										.setTruckLengthIdList(truckLenthIdList);
								mSendGoodsModel
										.setTruckGridLengthList(lengthList);
								mTruckMode.setContentText(mTruckMode
										.getContentStr() + truckNameStr);
								mTruckMode.setContentTextColor(getResources()
										.getColor(R.color.black));
							}
							// The remark goes into both the model and the edit box. send() only
							// overwrites it when the box is non-empty.
							if (jobject.has("remark")) {
								remark = jobject.getString("remark");

								mSendGoodsModel.setRemark(remark);
								mMark.setText(remark);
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

	
	/**
	 * Loads the unit list and shows it in HzGoodsTypeDialog with the current unit id passed in,
	 * anchored to the bottom through showDialog.
	 */
	private void getGoodsUnit() {
		PromptManager.showProgressDialog1(this, "加载中");
		AjaxParams afP = new AjaxParams();
		HuoyunzhanApp.getHttpManager().sessionPost(getApplicationContext(),
				goods_unit_url, afP, new ChildAfinalHttpCallBack() {

					@Override
					public void onFailure() {
						PromptManager.closeProgressDialog();
					}

					@Override
					public void data(String res) {
						PromptManager.closeProgressDialog();
						try {
							JSONObject jObject = new JSONObject(res);
							String jbody = jObject.getString("body");
							List<KVModel> companyLists = JSON.parseArray(jbody,
									KVModel.class);
							HzGoodsTypeDialog mGoodsTypeDilaog = new HzGoodsTypeDialog(
									HzSendGoodsActivity.this,
									R.style.data_filling_dialog, SETTLE_UNIT_TYPE,
									"选择数量单位", companyLists,
									new ChooseDialogCallBack() {

										@Override
										public void chooseData(String text,
												String id) {
											// Picking a unit other than "T" clears the amount and
											// switches the field to whole numbers only. Picking
											// "T" restores decimal input and attaches the watcher
											// again.
											SETTLE_UNIT_TYPE = id;
											mUnitText.setText(text);
											if(!"T".equals(SETTLE_UNIT_TYPE)){
												mGoodsNumberEdit.setText("");
												mGoodsNumberEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
											}else{
												mGoodsNumberEdit.setInputType(InputType.TYPE_CLASS_NUMBER
														| InputType.TYPE_NUMBER_FLAG_DECIMAL);
												Utils.getDoubleInputLimitTextWatcher().setEditText(
														mGoodsNumberEdit);
											}
										}
									});
							showDialog(mGoodsTypeDilaog);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				});
	}

	/**
	 * Loads the goods-type list and opens it with the model's current goods type. The choice
	 * updates the label text and colour and sets goodsType.
	 */
	private void getGoodsType() {
		PromptManager.showProgressDialog1(this, "加载中");
		AjaxParams afP = new AjaxParams();
		HuoyunzhanApp.getHttpManager().sessionPost(getApplicationContext(),
				goods_type_url, afP, new ChildAfinalHttpCallBack() {

					@Override
					public void onFailure() {
						PromptManager.closeProgressDialog();
					}

					@Override
					public void data(String res) {
						PromptManager.closeProgressDialog();
						try {
							JSONObject jObject = new JSONObject(res);
							String jbody = jObject.getString("body");
							List<KVModel> companyLists = JSON.parseArray(jbody,
									KVModel.class);
							HzGoodsTypeDialog mGoodsTypeDilaog = new HzGoodsTypeDialog(
									HzSendGoodsActivity.this,
									R.style.data_filling_dialog,
									mSendGoodsModel.getGoodsType(),
									"选择货品类型", companyLists,
									new ChooseDialogCallBack() {

										@Override
										public void chooseData(String text,
												String id) {

											mGoodsType.setContentText(text);
											mGoodsType.setContentTextColor(getResources()
													.getColor(R.color.black));
											mSendGoodsModel.setGoodsType(id);
										}
									});
							showDialog(mGoodsTypeDilaog);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				});
	}

	/**
	 * Loads the settlement types into HzJieSuanTypeDialog with the current payType. Unlike the
	 * other pickers it is shown with plain show(), not the bottom-anchored showDialog.
	 */
	private void getJieSuanType() {
		PromptManager.showProgressDialog1(this, "加载中");
		AjaxParams afP = new AjaxParams();
		HuoyunzhanApp.getHttpManager().sessionPost(this, jie_suan_url, afP,
				new ChildAfinalHttpCallBack() {

					@Override
					public void onFailure() {
						PromptManager.closeProgressDialog();
					}

					@Override
					public void data(String res) {
						PromptManager.closeProgressDialog();
						try {
							JSONObject jObject = new JSONObject(res);
							String jbody = jObject.getString("body");
							List<JieSuanTypeModel> jieSuanTypeLists = JSON
									.parseArray(jbody, JieSuanTypeModel.class);
							HzJieSuanTypeDialog mJieSuanDialog = new HzJieSuanTypeDialog(
									HzSendGoodsActivity.this,
									mSendGoodsModel.getPayType(), jieSuanTypeLists,
									new ChooseDialogCallBack() {

										@Override
										public void chooseData(String text,
												String id) {
											mJieSuanType.setContentText(text);
											mJieSuanType.setContentTextColor(getResources()
													.getColor(R.color.black));
											mSendGoodsModel.setPayType(id);
										}
									});
							mJieSuanDialog.show();
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				});
	}

	/**
	 * Shows the dialog, then changes its window attributes so it sits at the bottom and is as wide
	 * as the default display.
	 */
	private void showDialog(Dialog dialog) {
		dialog.show();
		WindowManager windowManager = getWindowManager();
		Display d = windowManager.getDefaultDisplay();
		WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
		lp.gravity = Gravity.BOTTOM;
		lp.width = d.getWidth();

		dialog.getWindow().setAttributes(lp);
	}

	/**
	 * Pairs with the registration in init.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(mRefreshBroadcastReceiver);
	}

	/**
	 * Sends each request code that returns RESULT_OK to its own photo or history handling. Results
	 * with any other code are ignored.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 结果码不等于取消时候
		if (requestCode == 1
				&& resultCode == RESULT_OK) {
			// Request 1 hands the returned photo_path to PhotoPreviewActivity, again under request
			// 1.
			if (data != null) {
				PhotoPreviewActivity.open(this,
						data.getStringExtra("photo_path"), 1);
			}
		} else if (requestCode == 2
				&& resultCode == RESULT_OK) {
			// Request 2 crops the returned image into tempFile, but only when UploadUtil reports
			// that an SD card is present.
			if (UploadUtil.hasSdcard()) {
				GetPhotoUtil.crop(this, data.getData(), tempFile);
			}
		} else if (requestCode == 3
				&& resultCode == RESULT_OK) {
			// Request 3 reads the bitmap from the "data" extra, shows it, saves it through
			// BitmapUtil and uploads the saved path. On an exception the progress dialog is
			// closed, since it may already be open.
			try {
				Bitmap photo = (Bitmap) data.getExtras().getParcelable("data");
				goodsPicture.setImageBitmap(photo);
				deleteImage.setVisibility(View.VISIBLE);
				imagePath = BitmapUtil.saveBitmap(this, photo);
				uploadImage(imagePath);
			} catch (Exception e) {
				e.printStackTrace();
				PromptManager.closeProgressDialog();
			}
		} else if (requestCode == 104
				&& resultCode == RESULT_OK) {
			try {
				// Request 104 returns from the preview screen with a new image path, which is
				// shown and uploaded the same way as a broadcast photo.
				imagePath = data.getStringExtra("imagePath");
				Bitmap photo = BitmapUtil.loadBitmap(imagePath);
				goodsPicture.setImageBitmap(photo);
				deleteImage.setVisibility(View.VISIBLE);
				uploadImage(imagePath);
			} catch (Exception e) {
				e.printStackTrace();
				PromptManager.closeProgressDialog();
			}
		} else if (requestCode == 105 && resultCode == RESULT_OK) {
			// Request 105 prefills the form from the order picked in the history list.
			String id = data.getStringExtra("transOrderId");
			initHistoryData(id);
		}
	}

	/**
	 * Sends the image as the multipart field "photo" with the file name img.png. On success, body
	 * becomes goodsImage, the value the picture and delete handlers test. On failure or
	 * success=false, goodsImage keeps its earlier value.
	 */
	private void uploadImage(String imagePath) {
		PromptManager.showProgressDialog1(this, "上传中");
		AjaxParams params = new AjaxParams();// 添加额外参数
		InputStream bitmapByte = ImageUtil.getimage(imagePath);// 获得图片字节数组
		params.put("photo", bitmapByte, "img.png");// 像服务器传图片文件
		Log.e("SendGoodsActivity", "upload_url:" + upload_url);
		HuoyunzhanApp.getHttpManager().sessionPost(this, upload_url, params,
				new ChildAfinalHttpCallBack() {

					@Override
					public void onFailure() {
						PromptManager.closeProgressDialog();
					}

					@Override
					public void data(String t) {
						Log.e("SendGoodsActivity", "t:" + t);
						PromptManager.closeProgressDialog();
						try {
							JSONObject jObject = new JSONObject(t);
							boolean success = jObject.getBoolean("success");
							if (success) {
								mSendGoodsModel.setGoodsImage(jObject
										.getString("body"));
								Toast.makeText(HzSendGoodsActivity.this,
										"上传成功", Toast.LENGTH_SHORT).show();
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				});
	}

	/**
	 * Opens the truck dialog with the model's current model, carriage and length selections. The
	 * callback stores the three lists the user chose and rebuilds the id lists and the display
	 * label from them.
	 */
	private void getTruckModel1(){
		new TruckModelDialog1(this, R.style.data_filling_dialog, new TruckModelCallBack1() {
			
			@Override
			public void truckModel(List<TruckGridModel> lists, List<TruckGridModel> carriageList, List<TruckGridModel> lengthList) {
				mSendGoodsModel.setTruckGridModelList(lists);
				mSendGoodsModel.setTruckGridCarriageList(carriageList);
				mSendGoodsModel.setTruckGridLengthList(lengthList);
				
				// The label lists models, then carriages, then lengths, each name followed by a
				// space; for example one model "M" and one length "L" give "M L ".
				String truckNameStr = "";
				List<String> truckModelIDList = new ArrayList<String>();
				for (int i = 0; i < lists.size(); i++) {
					// Each id list is rebuilt in the same index order as its TruckGridModel list,
					// replacing any ids set by an earlier prefill.
					truckModelIDList.add(i, lists.get(i).getTruckModelId());
					truckNameStr += lists.get(i).getTruckModel() + " ";
				}
				mSendGoodsModel.setTruckModelIdList(truckModelIDList);
				
				List<String> truckCarriageIDList = new ArrayList<String>();
				for (int i = 0; i < carriageList.size(); i++) {
					truckCarriageIDList.add(i, carriageList.get(i).getTruckCarriageId());
					truckNameStr += carriageList.get(i).getTruckCarriage() + " ";
				}
				mSendGoodsModel.setTruckCarriageIdList(truckCarriageIDList);
				
				List<String> truckLengthIDList = new ArrayList<String>();
				for (int i = 0; i < lengthList.size(); i++) {
					truckLengthIDList.add(i, lengthList.get(i).getTruckLengthId());
					truckNameStr += lengthList.get(i).getTruckLength() + " ";
				}
				mSendGoodsModel.setTruckLengthIdList(truckLengthIDList);
				
				mTruckMode.setContentText(truckNameStr);
				mTruckMode.setContentTextColor(getResources().getColor(R.color.black));
			}
		}, mSendGoodsModel.getTruckGridModelList(), mSendGoodsModel.getTruckGridCarriageList(), mSendGoodsModel.getTruckGridLengthList()).show();
	}
}
