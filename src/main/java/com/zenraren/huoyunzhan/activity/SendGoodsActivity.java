/*
 * Collects a freight listing into one SendGoodsModel and posts it as JSON to the publish endpoint.
 * The listing covers route, carriage period, bidding window, parties, goods, price terms, truck
 * types and an optional photo. Clicks in onClick open pickers, dialogs or child screens. Their
 * results come back through dialog callbacks, onActivityResult codes or the broadcast receiver,
 * and each one writes both the on-screen item text and the matching model field. send() compares
 * screen texts with the placeholders set in init(), so a field counts as filled only once its text
 * has changed. initHistoryData() fills the same views and model from an earlier listing.
 */
package com.zenraren.huoyunzhan.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.zenraren.huoyunzhan.dialog.JieSuanTypeDialog;
import com.zenraren.huoyunzhan.dialog.PriceDialog;
import com.zenraren.huoyunzhan.dialog.TruckModelDialog1;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.impl.ChooseDialogCallBack;
import com.zenraren.huoyunzhan.impl.PriceCallBack;
import com.zenraren.huoyunzhan.impl.SetDateCallBack;
import com.zenraren.huoyunzhan.impl.TruckModelCallBack1;
import com.zenraren.huoyunzhan.model.JieSuanTypeModel;
import com.zenraren.huoyunzhan.model.KVModel;
import com.zenraren.huoyunzhan.model.SendGoodsModel;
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
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.tsz.afinal.FinalBitmap;
import net.tsz.afinal.http.AjaxParams;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements OnClickListener itself, so every tappable view registered in init() goes through the
 * one switch in onClick().
 */
public class SendGoodsActivity extends BaseActivity implements View.OnClickListener {

	// 发货地，目的地，承运期，相关按钮
	private TextView mYuGuPrice;
	private TextView mPutinHistory, mCancel;
	private BottomView mSend;
	private ItemView mStartAddress, mEndAddress;
	private TextView mStartTime, mArriveTime;
	private TextView mAuctionStartTime, mAuctionEndTime;
	private ItemView mTruckMode, mSender, mConsigner;
	private EditText mMark;
	private ImageView goodsPicture;
	private ImageView deleteImage;

	// 货物信息
	private ItemView mGoodsName, mGoodsInfo, mGoodsType, mGoodsPrice,
			mMyContact;
	private ItemView mAuctionTime, mJieSuanType;
	private TextView jieSuanText;

	/**
	 * Times are kept as formatted strings for later comparisons. cStartTime and cEndTime hold the
	 * full format of the carriage period, bStartTime the full format of the bidding start, and
	 * startTime its minute-format display text. clientId is the settlement party's company id,
	 * used by the sender picker, the goods-type request and the price dialog.
	 */
	private String startTime, bStartTime, cStartTime, cEndTime, clientId;
	/**
	 * Short-format carriage-period texts shown on screen; gmtStartPeriod is also compared against
	 * the time picked through the auction_time item.
	 */
	private String gmtEndPeriod, gmtStartPeriod;
	private int gmtStartPeriodEnumValue = 1, gmtEndPeriodEnumValue = 1,
			auctionType;
	/**
	 * The single model that every picker writes into and that send() serializes whole, so a value
	 * stored here is submitted even after its view text was reset to a placeholder.
	 */
	private SendGoodsModel mSendGoodsModel;
	private List<TruckMode> mTruckLengthList = new ArrayList<TruckMode>();
	private List<TruckMode> mTruckModelList = new ArrayList<TruckMode>();

	private DateDialog mDateDialog;
	private PriceDialog mPriceDialog;

	/**
	 * Endpoint paths are appended to GloableParams.HOST. send_url takes the whole listing,
	 * historyDetailUrl fetches one listing by auctionId, upload_url takes a photo, and
	 * goods_type_url and jie_suan_url return the choice lists.
	 */
	private String send_url = GloableParams.HOST
			+ "/freightstation/app/owner/auctionWrite/addPublishAuction.do";
	private String truck_length_url = GloableParams.HOST
			+ "/commonservice/app/truckLength/queryTruckLengthAll.do";
	private String truck_model_url = GloableParams.HOST
			+ "/commonservice/app/truckModel/queryTruckModelAll.do";
	private String historyDetailUrl = GloableParams.HOST
			+ "/freightstation/app/owner/auctionQuery/getAuctionHistoryDetail.do";
	private String upload_url = GloableParams.HOST
			+ "/freightstation/common/photo/upload.do";
	private String goods_type_url = GloableParams.HOST
			+ "/freightstation/app/owner/enumDefineQuery/queryGoodsFromPBAPP.do";
	private String jie_suan_url = GloableParams.HOST
			+ "/freightstation/app/owner/transitBillTemplate/getTemplate.do";

	/**
	 * Fixed file used as the crop target; the requestCode 3 branch reads it back, so each new crop
	 * overwrites the previous one.
	 */
	private File tempFile;
	/**
	 * Local path of the current photo, used for preview, upload and deletion. It is emptied when
	 * the photo comes from a loaded history listing, which has only a remote URL.
	 */
	private String imagePath = "";
	/**
	 * Remote URL of a history listing's photo, passed to CameraActivity so it can show an image
	 * that has no local file.
	 */
	private String goodsImageURl = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_send_goods);
		// The photo file sits in the app-specific external files directory under one fixed name.
		tempFile = new File(getExternalFilesDir(null) + "/" + "huoyunzhan"
				+ ".jpg");
		// init() must run before initHistoryData(), because the history callback writes into the
		// views and the model that init() creates.
		init();
		Intent intent = getIntent();
		if (intent.hasExtra("auctionId")) {
			initHistoryData(intent.getStringExtra("auctionId"));
		}

	}

	private void init() {
		mSendGoodsModel = new SendGoodsModel();
		mSend = (BottomView) findViewById(R.id.send);
		mSend.setTextColor(getResources().getColor(R.color.white));
		mSend.setTextSize(getResources().getDimensionPixelSize(R.dimen.width_16));
		mSend.setText("发布");
		mStartTime = (TextView) findViewById(R.id.start_time);
		mArriveTime = (TextView) findViewById(R.id.end_time);
		mAuctionStartTime = (TextView) findViewById(R.id.auction_start_time);
		mAuctionEndTime = (TextView) findViewById(R.id.auction_end_time);
		mPutinHistory = (TextView) findViewById(R.id.putin_history);
		mCancel = (TextView) findViewById(R.id.cancel);
		mStartAddress = (ItemView) findViewById(R.id.start_address);
		mEndAddress = (ItemView) findViewById(R.id.arrive_address);
		mTruckMode = (ItemView) findViewById(R.id.truck_mode);
		mSender = (ItemView) findViewById(R.id.sender);
		mConsigner = (ItemView) findViewById(R.id.consigner);
		mGoodsName = (ItemView) findViewById(R.id.goods_name);
		mGoodsInfo = (ItemView) findViewById(R.id.goods_info);
		mGoodsPrice = (ItemView) findViewById(R.id.price);
		mAuctionTime = (ItemView) findViewById(R.id.auction_time);
		mMyContact = (ItemView) findViewById(R.id.my_contact);
		mJieSuanType = (ItemView) findViewById(R.id.jie_suan_type);
		jieSuanText = (TextView) findViewById(R.id.jie_suan_text);
		mGoodsType = (ItemView) findViewById(R.id.goods_type);
		mMark = (EditText) findViewById(R.id.mark_content);
		// The remark is capped at 200 characters by the input filter; the goods name below is
		// capped at 12.
		mMark.setFilters(new InputFilter[] { new InputFilter.LengthFilter(200) });
		mYuGuPrice = (TextView) findViewById(R.id.yugu_price);
		goodsPicture = (ImageView) findViewById(R.id.goods_picture);
		deleteImage = (ImageView) findViewById(R.id.delete_image);
		// The placeholder texts set here also mark a field as unfilled. send(), the sender and
		// goods-type clicks and the result handlers compare against these exact strings, so
		// changing one means changing those checks too.
		mStartAddress.setName("出发地");
		mStartAddress.setContentText("填写出发地");
		mSender.setName("发货人");
		mSender.setContentText("选择发货人");
		mConsigner.setName("收货人");
		mConsigner.setContentText("选择收货人");
		mEndAddress.setContentText("填写目的地");
		mEndAddress.setName("目的地");
		mMyContact.setName("结算方");
		mMyContact.setContentText("选择运费结算方");
		mGoodsName.setName("货物名称");
		mGoodsName.setContentEditHint("填写货物名称");
		mGoodsType.setName("货品类型");
		mGoodsType.setContentText("选择货品类型");
		mGoodsName.hideArrows();
		mGoodsName.getmContentEdit().setFilters(
				new InputFilter[] { new InputFilter.LengthFilter(12) });// 最大输入长度
		mGoodsInfo.setName("货物信息");
		mGoodsInfo.setContentText("填写货物信息");
		mGoodsPrice.setName("报价指导");
		mGoodsPrice.setContentText("填写指导价格");
		mTruckMode.setName("车型车长");
		mTruckMode.setContentText("选择车型车长");
		mAuctionTime.setName("报价结束");
		mAuctionTime.setContentText("选择报价结束时间");
		mJieSuanType.setName("结算方式");
		mJieSuanType.setContentText("选择结算方式");

		// The address screens and the photo screen report back by broadcast rather than by
		// activity result. From Android 13 (TIRAMISU) the receiver is registered as not exported,
		// so only this app's broadcasts reach it; older versions use the plain overload.
		// onDestroy() unregisters it.
		IntentFilter filter = new IntentFilter();
		filter.addAction("action.refresh.arrive.address");
		filter.addAction("action.refresh.start.address");
		filter.addAction("action.photo.path");
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			registerReceiver(mRefreshBroadcastReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
		} else {
			registerReceiver(mRefreshBroadcastReceiver, filter);
		}

		mPutinHistory.setOnClickListener(this);
		mCancel.setOnClickListener(this);
		mSend.setOnClickListener(this);
		mStartAddress.setOnClickListener(this);
		mEndAddress.setOnClickListener(this);
		mStartTime.setOnClickListener(this);
		mArriveTime.setOnClickListener(this);
		mAuctionTime.setOnClickListener(this);
		mGoodsInfo.setOnClickListener(this);
		mTruckMode.setOnClickListener(this);
		mGoodsPrice.setOnClickListener(this);
		mMyContact.setOnClickListener(this);
		mConsigner.setOnClickListener(this);
		mSender.setOnClickListener(this);
		mJieSuanType.setOnClickListener(this);
		jieSuanText.setOnClickListener(this);
		goodsPicture.setOnClickListener(this);
		deleteImage.setOnClickListener(this);
		mAuctionStartTime.setOnClickListener(this);
		mAuctionEndTime.setOnClickListener(this);
		mGoodsType.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.cancel:
			finish();
			break;
		case R.id.send:
			send();
			break;
		// The photo is cleared only if one was uploaded, meaning the model's goodsImage is set.
		// The local file is removed only when a local path exists. A photo from a history listing
		// has an empty imagePath, so only the model field and the preview are reset.
		case R.id.delete_image:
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
		// With no uploaded photo, the capture chooser dialog opens. Otherwise the current photo
		// goes to CameraActivity, along with the remote URL when there is one. Its reply under
		// request 104 reloads the photo and uploads it again.
		case R.id.goods_picture:
			if (mSendGoodsModel.getGoodsImage().equals("")) {
				new CameraDialog(SendGoodsActivity.this, this).show();
			} else {
				Intent intent = new Intent(this, CameraActivity.class);
				intent.putExtra("imagePath", imagePath);
				if (!goodsImageURl.equals("")) {
					intent.putExtra("goodsImageURl", goodsImageURl);
				}
				startActivityForResult(intent, 104);
			}
			break;
		case R.id.jie_suan_text:
			Intent intent = new Intent(this, AboutActivity.class);
			intent.putExtra("tag", 2);
			startActivity(intent);
			break;
		case R.id.jie_suan_type:
			getJieSuanType();
			break;
		case R.id.consigner:
			Intent consignerIntent = new Intent(this,
					SendAndReceiveActivity.class);
			consignerIntent.putExtra("from", "选择收货人");
			startActivityForResult(consignerIntent, 3);
			break;
		case R.id.putin_history:
			Intent putIntent = new Intent(this, AuctionHistoryActivity.class);
			putIntent.putExtra("tag", 1);
			startActivityForResult(putIntent, 105);
			break;
		// The price dialog needs a billing template, so the settlement method must be chosen
		// first; without one a toast is shown and nothing opens.
		case R.id.price:
			if (mSendGoodsModel.getBillTemplateId() == null
					|| mSendGoodsModel.getBillTemplateId().equals("")) {
				Toast.makeText(this, "请选择结算方式", Toast.LENGTH_SHORT).show();
				break;
			}
			mPriceDialog = new PriceDialog(SendGoodsActivity.this,
					R.style.data_filling_dialog, clientId,
					mSendGoodsModel.getAuctionType(),
					mSendGoodsModel.getPayType(),
					mSendGoodsModel.getInvoiceType(),
					mSendGoodsModel.getAuctionPrice(),
					mSendGoodsModel.getSettleUnit(),
					mSendGoodsModel.getBillTemplateId(), new PriceCallBack() {
						// auctionType 1, 2 and 3 pick the label for quote, fixed price and
						// direct-order transport. For example, type 2 with price 800.0 and unit U
						// shows the fixed-price label followed by 800.0元/U. The estimate goes to
						// mYuGuPrice in the same unit.
						@Override
						public void data(int auctionType, String invoiceType,
								String payType, String settlwUnit,
								double price, double lowPrice,
								double highPrice, double bidIncrement, String unit,
								double yugu) {
							Log.i("lihe", auctionType + invoiceType + payType
									+ settlwUnit + price);
							if (auctionType == 1) {
								mGoodsPrice.setContentText("报价 " + price + "元/"
										+ unit);
							} else if (auctionType == 2) {
								mGoodsPrice.setContentText("一口价 " + price
										+ "元/" + unit);
							} else if (auctionType == 3) {
								mGoodsPrice.setContentText("接单运输 " + price + "元/"
										+ unit);
							}
							mGoodsPrice.setContentTextColor(getResources()
									.getColor(R.color.black));
							mYuGuPrice.setText(yugu + "元/" + unit);
							mSendGoodsModel.setAuctionType(auctionType);
							mSendGoodsModel.setInvoiceType(invoiceType);
							mSendGoodsModel.setPayType(payType);
							// The price range and increment are replaced only when both bounds are
							// positive. If either bound is 0, the model keeps any range it already
							// held, for example one loaded from history.
							if (lowPrice > 0 && highPrice > 0) {
								mSendGoodsModel.setHighPrice(highPrice);
								mSendGoodsModel.setLowPrice(lowPrice);
								mSendGoodsModel.setBidIncrement(bidIncrement);
							}
							mSendGoodsModel.setAuctionPrice(price);
							mSendGoodsModel.setSettleUnit(settlwUnit);
							mPriceDialog.dismiss();
						}
					});
			mPriceDialog.show();
			showDialog(mPriceDialog);
			break;
		case R.id.sender:
			// Sender choices depend on the settlement party's company, so the picker opens only
			// after mMyContact has left its placeholder, and it receives clientId as company_id.
			if (mMyContact.getContentStr().equals("选择运费结算方")) {
				Toast.makeText(this, "请选择结算方", Toast.LENGTH_SHORT).show();
				break;
			}
			Intent sendIntent = new Intent(this, SendAndReceiveActivity.class);
			sendIntent.putExtra("from", "选择发货人");
			sendIntent.putExtra("company_id", clientId);
			startActivityForResult(sendIntent, 2);
			break;
		case R.id.my_contact:
			// Request code 1 is also used by the photo branch in onActivityResult. That branch
			// runs only for RESULT_OK, while the custom result codes are matched earlier.
			Intent myIntent = new Intent(this, ChooseUserActivity.class);
			myIntent.putExtra("select_name", mSelectName);
			startActivityForResult(myIntent, 1);
			break;
		case R.id.truck_mode:
			getTruckModel1();
			break;
		case R.id.goods_type:
			if (mMyContact.getContentStr().equals("选择运费结算方")) {
				Toast.makeText(this, "请选择结算方", Toast.LENGTH_SHORT).show();
				break;
			}
			getGoodsType(clientId);
			break;
		case R.id.goods_info:
			// The current goods values are sent so GoodsInfoActivity can show them for editing;
			// the keys used here match those read back under resultCode 100.
			Intent goodsIntent = new Intent(this, GoodsInfoActivity.class);
			goodsIntent.putExtra("goods_weight",
					mSendGoodsModel.getGoodsWeight());
			goodsIntent.putExtra("goods_number", mSendGoodsModel.getGoodsCount());
			goodsIntent.putExtra("goods_volume",
					mSendGoodsModel.getGoodsVolume());
			goodsIntent.putExtra("goods_trucks", mSendGoodsModel.getGoodsTrucks());
			goodsIntent.putExtra("goods_unit", mSendGoodsModel.getAssignUnit());
			goodsIntent.putExtra("transportTime", mSendGoodsModel.getTransportTime());
			startActivityForResult(goodsIntent, 100);
			break;
		case R.id.start_address:
			// When a start address exists, its multilevel area is split on '-' into province, city
			// and district, so 'P-C-D' gives P, C and D; the stored string is expected to have
			// these three parts. The new address returns through the action.refresh.start.address
			// broadcast, not as an activity result.
			Intent startIntent = new Intent(SendGoodsActivity.this,
					AddressActivity.class);
			if (mSendGoodsModel.getSenderAddress() != null) {
				String[] sourceStrArray = mSendGoodsModel
						.getSenderMultilevelArea().split("-");
				startIntent.putExtra("province", sourceStrArray[0]);
				startIntent.putExtra("city", sourceStrArray[1]);
				startIntent.putExtra("district", sourceStrArray[2]);
				startIntent.putExtra("detailArea",
						mSendGoodsModel.getSenderAddress());
			}
			startIntent.putExtra("title", "出发地");
			startActivity(startIntent);
			break;
		case R.id.arrive_address:
			// Same flow as the start address, using the recipient fields; the reply arrives as
			// action.refresh.arrive.address.
			Intent arriveIntent = new Intent(SendGoodsActivity.this,
					AddressActivity.class);
			if (mSendGoodsModel.getRecipientAddress() != null) {
				String[] sourceStrArray = mSendGoodsModel
						.getRecipientMultilevelArea().split("-");
				arriveIntent.putExtra("province", sourceStrArray[0]);
				arriveIntent.putExtra("city", sourceStrArray[1]);
				arriveIntent.putExtra("district", sourceStrArray[2]);
				arriveIntent.putExtra("detailArea",
						mSendGoodsModel.getRecipientAddress());
			}
			arriveIntent.putExtra("title", "目的地");
			startActivity(arriveIntent);
			break;
		case R.id.start_time:
			// Carriage start is rejected when the picked moment compares as earlier than now,
			// meaning the comparison returns -1; an equal time passes. On success both the short
			// display text and the full-format cStartTime are kept, the latter for the end-time
			// check.
			mDateDialog = new DateDialog(SendGoodsActivity.this,
					R.style.data_filling_dialog, new SetDateCallBack() {
						@Override
						public void date(long date) {
							String startS = Utils.getFormateDateTimeS(date);
							Log.i("lihe", "承运期===" + startS);
							// 开始时间不能早于当前时间
							if (Utils.compareTimeMAndDate(startS,
									new Date()) == -1) {
								Toast.makeText(SendGoodsActivity.this,
										"承运期开始时间应晚于当前时间",
										Toast.LENGTH_SHORT).show();
								return;
							}
							// gmtStartPeriod is the short-format value that the auction_time check
							// later compares against, together with the model's start-period enum
							// value.
							gmtStartPeriod = Utils.getFormateDateTimeShort(date);
							mSendGoodsModel.setGmtStartPeriod(date);
							cStartTime = startS;
							mStartTime.setText(gmtStartPeriod);
							mStartTime.setTextColor(getResources().getColor(
									R.color.black));
						}
					}, "chengyunqi", "选择开始时间");
			showDialog(mDateDialog);
			break;
		case R.id.end_time:
			// Carriage end must not compare earlier than cStartTime or earlier than now; only -1
			// rejects, so equal times pass. cEndTime becomes the upper bound for both bidding
			// times.
			mDateDialog = new DateDialog(SendGoodsActivity.this,
					R.style.data_filling_dialog, new SetDateCallBack() {
						@Override
						public void date(long date) {
							String endShort = Utils.getFormateDateTimeShort(date);
							// 输出承运期开始和结束时间
							Log.i("lihe", "承运期===开始=" + gmtStartPeriod
									+ "结束==" + endShort);
							String endS = Utils.getFormateDateTimeS(date);
							// 不早于开始时间且不早于当前时间
							if (Utils.compareTimeM(endS, cStartTime) == -1
									|| Utils.compareTimeMAndDate(endS,
											new Date()) == -1) {
								Toast.makeText(SendGoodsActivity.this,
										"承运期结束时间错误", Toast.LENGTH_SHORT)
										.show();
								return;
							}
							gmtEndPeriod = endShort;
							mSendGoodsModel.setGmtEndPeriod(date);
							cEndTime = endS;
							mArriveTime.setText(gmtEndPeriod);
							mArriveTime.setTextColor(getResources().getColor(
									R.color.black));
						}
					}, "chengyunqi", "选择结束时间");
			showDialog(mDateDialog);
			break;
		case R.id.auction_start_time:
			// Bidding start must not be before now and not after cEndTime. The second comparison
			// takes cEndTime first, so -1 there means the carriage period ends before this start.
			// Both checks read state set by earlier pickers, so the carriage end is meant to be
			// picked first.
			mDateDialog = new DateDialog(SendGoodsActivity.this,
					R.style.data_filling_dialog, new SetDateCallBack() {
						@Override
						public void date(long date) {
							String bStartS = Utils.getFormateDateTimeS(date);
							// 报价开始时间不能早于当前时间
							if (Utils.compareTimeMAndDate(bStartS,
									new Date()) == -1) {
								Toast.makeText(SendGoodsActivity.this,
										"报价开始时间应晚于当前时间",
										Toast.LENGTH_SHORT).show();
								return;
							}
							// 报价开始时间不能晚于承运期结束时间
							if (Utils.compareTimeShort(cEndTime, bStartS) == -1) {
								Toast.makeText(SendGoodsActivity.this,
										"报价开始时间应早于承运期结束时间",
										Toast.LENGTH_SHORT).show();
								return;
							}
							startTime = Utils.getFormateDateTimeM(date);
							bStartTime = bStartS;
							mAuctionStartTime.setText(startTime);
							mAuctionStartTime.setTextColor(getResources()
									.getColor(R.color.black));
							// The model keeps the raw millisecond value from the picker, not the
							// formatted text.
							mSendGoodsModel.setStartTime(date);
						}
					}, "auction_time", "选择报价开始时间");
			showDialog(mDateDialog);
			break;
		case R.id.auction_end_time:
			// Bidding end is checked against now, then against bStartTime, then against cEndTime.
			// The first failing check shows its toast and leaves the previously accepted value on
			// screen and in the model. The logged comparison does not affect the outcome.
			mDateDialog = new DateDialog(SendGoodsActivity.this,
					R.style.data_filling_dialog, new SetDateCallBack() {
						@Override
						public void date(long date) {
							String showTime = Utils.getFormateDateTimeM(date);
							String longTime = Utils.getFormateDateTimeS(date);
							Log.i("lihe", "tag==="
									+ Utils.compareTimeShort(showTime,
											startTime));
							if (Utils
									.compareTimeMAndDate(longTime, new Date()) == -1) {
								Toast.makeText(SendGoodsActivity.this,
										"报价结束时间不能早于当前时间",
										Toast.LENGTH_SHORT).show();
								return;
							}
							if (Utils.compareTimeShort(longTime, bStartTime) == -1) {
								Toast.makeText(SendGoodsActivity.this,
										"报价结束时间应晚于报价开始时间",
										Toast.LENGTH_SHORT).show();
								return;
							}
							if (Utils.compareTimeShort(cEndTime, longTime) == -1) {
								Toast.makeText(SendGoodsActivity.this,
										"报价结束时间应早于承运期结束时间",
										Toast.LENGTH_SHORT).show();
								return;
							}
							mAuctionEndTime.setText(showTime);
							mAuctionEndTime.setTextColor(getResources()
									.getColor(R.color.black));
							mSendGoodsModel.setEndTime(date);
						}
					}, "auction_time", "选择报价结束时间");
			showDialog(mDateDialog);
			break;
		case R.id.auction_time:
			// Unlike the other pickers, these checks demand a result of exactly 1, so a time equal
			// to now or to the carriage start is rejected along with earlier ones. The accepted
			// time is only shown on mAuctionTime; no model field is set here.
			mDateDialog = new DateDialog(SendGoodsActivity.this,
					R.style.data_filling_dialog, new SetDateCallBack() {
						@Override
						public void date(long date) {
							String showTime = Utils.getFormateDateTimeM(date);
							if (Utils.compareTimeMAndDate(showTime, new Date()) != 1) {
								Toast.makeText(SendGoodsActivity.this,
										"报价结束时间应晚于当前时间",
										Toast.LENGTH_SHORT).show();
								return;
							}
							if (Utils.compareTimeShortAndTimeM(gmtStartPeriod,
									mSendGoodsModel.getGmtStartPeriodEnumValue(),
									showTime) != 1) {
								Toast.makeText(SendGoodsActivity.this,
										"报价结束时间应早于承运期开始时间",
										Toast.LENGTH_SHORT).show();
								return;
							}
							mAuctionTime.setContentText(showTime);
							mAuctionTime.setContentTextColor(getResources()
									.getColor(R.color.black));
						}
					}, "auction_time", "选择报价结束时间");
			showDialog(mDateDialog);
			break;
		}
	}

	/**
	 * Shows the dialog first, then docks its window at the bottom at full screen width by changing
	 * the attributes of the window the dialog is already using.
	 */
	private void showDialog(Dialog dialog) {
		dialog.show();

		Display d = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高度
		WindowManager.LayoutParams p = dialog.getWindow().getAttributes(); // 获取对话框当前的参数值
		p.gravity = Gravity.BOTTOM;
		p.width = d.getWidth(); // 宽度设置为屏幕宽度
		dialog.getWindow().setAttributes(p);
	}

	/**
	 * Name of the last chosen settlement party, passed back to ChooseUserActivity as select_name
	 * and restored from history as customerName.
	 */
	private String mSelectName = "";

	/**
	 * Opens the truck picker preloaded with the model's current selections, so reopening keeps
	 * earlier choices. The callback stores the three chosen lists, pulls out their id lists and
	 * builds one display string in model, carriage, length order, each name followed by a space.
	 * Models [M], carriages [C] and lengths [L] show 'M C L '. Empty lists give an empty string,
	 * which still replaces the placeholder text.
	 */
	private void getTruckModel1() {
		TruckModelDialog1 dialog = new TruckModelDialog1(SendGoodsActivity.this,
				R.style.data_filling_dialog, new TruckModelCallBack1() {

					@Override
					public void truckModel(
							List<TruckGridModel> truckModelList,
							List<TruckGridModel> truckCarriageList,
							List<TruckGridModel> truckLengthList) {
						mSendGoodsModel.setTruckGridModelList(truckModelList);
						mSendGoodsModel
								.setTruckGridCarriageList(truckCarriageList);
						mSendGoodsModel.setTruckGridLengthList(truckLengthList);
						List<String> truckModelid = new ArrayList<String>();
						String showTruck = "";
						for (int i = 0; i < truckModelList.size(); i++) {
							truckModelid.add(i, truckModelList.get(i)
									.getTruckModelId());
							showTruck += truckModelList.get(i).getTruckModel()
									+ " ";
						}
						mSendGoodsModel.setTruckModelIdList(truckModelid);
						List<String> truckCarriageId = new ArrayList<String>();
						for (int i = 0; i < truckCarriageList.size(); i++) {
							truckCarriageId.add(i, truckCarriageList.get(i)
									.getTruckCarriageId());
							showTruck += truckCarriageList.get(i)
									.getTruckCarriage() + " ";
						}
						mSendGoodsModel.setTruckCarriageIdList(truckCarriageId);
						List<String> truckLengthId = new ArrayList<String>();
						for (int i = 0; i < truckLengthList.size(); i++) {
							truckLengthId.add(i, truckLengthList.get(i)
									.getTruckLengthId());
							showTruck += truckLengthList.get(i)
									.getTruckLength() + " ";
						}
						mSendGoodsModel.setTruckLengthIdList(truckLengthId);
						mTruckMode.setContentText(showTruck);
						mTruckMode.setContentTextColor(getResources().getColor(
								R.color.black));
					}
				}, mSendGoodsModel.getTruckGridModelList(),
				mSendGoodsModel.getTruckGridCarriageList(),
				mSendGoodsModel.getTruckGridLengthList());
		dialog.show();
	}

	/**
	 * Validation runs in screen order and stops at the first field still showing its placeholder,
	 * with a toast naming it. Only the goods name and the remark are copied from views here; every
	 * other value was written into the model by its picker. The whole model is serialized with
	 * fastjson into the auctionJson form field.
	 */
	private void send() {
		// The carriage period is judged by the TextView texts, which keep their initial texts
		// until a date passes the checks in the picker callbacks.
		if (mStartTime.getText().toString().equals("开始时间")
				|| mArriveTime.getText().toString().equals("结束时间")) {
			Toast.makeText(this, "请选择承运期", Toast.LENGTH_SHORT).show();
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
		if (mSender.getContentStr().equals("选择发货人")) {
			Toast.makeText(this, "请选择发货人", Toast.LENGTH_SHORT).show();
			return;
		}
		if (mConsigner.getContentStr().equals("选择收货人")) {
			Toast.makeText(this, "请选择收货人", Toast.LENGTH_SHORT).show();
			return;
		}
		mSendGoodsModel.setCustomerId(clientId);
		if (mGoodsName.getEditText().equals("")) {
			Toast.makeText(this, "请填写货物名称", Toast.LENGTH_SHORT).show();
			return;
		}
		mSendGoodsModel.setGoodsName(mGoodsName.getEditText());
		if (mGoodsType.getContentStr().equals("选择货品类型")) {
			Toast.makeText(this, "请选择货品类型", Toast.LENGTH_SHORT).show();
			return;
		}
		if (mGoodsInfo.getContentStr().equals("填写货物信息")) {
			Toast.makeText(this, "请填写货物信息", Toast.LENGTH_SHORT).show();
			return;
		}
		if (mGoodsPrice.getContentStr().equals("填写指导价格")) {
			Toast.makeText(this, "请填写车主参考报价价格", Toast.LENGTH_SHORT).show();
			return;
		}
		if (mTruckMode.getContentStr().equals("选择车型车长")) {
			Toast.makeText(this, "选择车型车长", Toast.LENGTH_SHORT).show();
			return;
		}
		// An empty remark box leaves the model's remark as it was.
		if (!mMark.getText().toString().equals("")) {
			mSendGoodsModel.setRemark(mMark.getText().toString());
		}
		final String auctionJson = JSON.toJSONString(mSendGoodsModel);
		Log.i("lihe", "send()==" + auctionJson);
		AjaxParams params = new AjaxParams();
		params.put("auctionJson", auctionJson);
		PromptManager.showProgressDialog1(SendGoodsActivity.this, "加载中");
		HuoyunzhanApp.getHttpManager().sessionPost(SendGoodsActivity.this,
				send_url, params, new ChildAfinalHttpCallBack() {
					@Override
					public void onFailure() {
						PromptManager.closeProgressDialog();
					}

					// On reply, the body field is taken as the new listing's id and passed to
					// ResultActivity with from=1001, and this screen then finishes. A reply
					// without body throws into the catch, so the user stays here with the progress
					// dialog already closed.
					@Override
					public void data(String t) {
						PromptManager.closeProgressDialog();
						Log.e("SendGoodsActivity", t);
						try {
							JSONObject jsonObject1 = new JSONObject(t);
							Intent intent = new Intent(SendGoodsActivity.this,
									ResultActivity.class);
							intent.putExtra("from", 1001);
							intent.putExtra("auctionId",
									jsonObject1.getString("body"));
							startActivity(intent);
							finish();
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		// resultCode is checked first. Codes 100 to 103 are custom child-screen codes matched
		// whatever request started them. RESULT_OK is -1 and cannot collide with them, so the
		// later branches split photo and history replies by requestCode 1, 2, 3, 104 and 105.
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == 100) {
			String show_goods_info = data.getExtras().getString("goods_info");
			String goods_weight = data.getExtras().getString("goods_weight");
			String goods_number = data.getExtras().getString("goods_number");
			String goods_volume = data.getExtras().getString("goods_volume");
			String goods_trucks = data.getExtras().getString("goods_trucks");
			String goods_unit = data.getExtras().getString("goods_unit");
			String transportTime = data.getExtras().getString("transportTime");
			// All goods values are reset before the non-empty ones are applied, so a value cleared
			// in GoodsInfoActivity is cleared in the model too. Numbers arrive as strings, so
			// goods_number '12' becomes count 12L. The transport time is kept only together with a
			// truck count.
			mSendGoodsModel.setGoodsWeight("");
			mSendGoodsModel.setGoodsCount(0L);
			mSendGoodsModel.setGoodsVolume("");
			mSendGoodsModel.setGoodsTrucks(0L);
			mSendGoodsModel.setTransportTime("");
			if (!goods_weight.equals("")) {
				mSendGoodsModel.setGoodsWeight(goods_weight);
			}
			if (!goods_number.equals("")) {
				mSendGoodsModel.setGoodsCount(Long.valueOf(goods_number));
			}
			if (!goods_volume.equals("")) {
				mSendGoodsModel.setGoodsVolume(goods_volume);
			}
			if (!goods_trucks.equals("")) {
				mSendGoodsModel.setGoodsTrucks(Long.valueOf(goods_trucks));
				mSendGoodsModel.setTransportTime(transportTime);
			}
			mSendGoodsModel.setAssignUnit(goods_unit);
			// The summary text changes only when the reply's summary is non-empty; otherwise the
			// previous summary or the placeholder stays.
			if (!show_goods_info.equals("")) {
				mGoodsInfo.setContentText(show_goods_info);
				mGoodsInfo.setContentTextColor(getResources().getColor(
						R.color.black));
			}
		} else if (resultCode == 101) {
			// A new settlement party changes clientId, which the sender picker and the goods-type
			// list depend on. Both displays therefore go back to their placeholders, and send()
			// will require them again.
			mSelectName = data.getExtras().getString("name");
			clientId = data.getExtras().getString("company_id");
			mMyContact.setContentText(mSelectName);
			mMyContact.setContentTextColor(getResources().getColor(
					R.color.black));
			mSender.setName("发货人");
			mSender.setContentText("选择发货人");
			mGoodsType.setName("货品类型");
			mGoodsType.setContentText("选择货品类型");
			mSender.setContentTextColor(getResources().getColor(
					R.color.gray_light));
			mGoodsType.setContentTextColor(getResources().getColor(
					R.color.gray_light));
		} else if (resultCode == 102) {
			// The sender contact arrives in a nested bundle; its address is stored as senderMine.
			Bundle bundle = data.getBundleExtra("bundle");
			String name = bundle.getString("name");
			String number = bundle.getString("phone");
			String address = bundle.getString("address");
			String company = bundle.getString("company");
			mSendGoodsModel.setSenderCorporation(company);
			mSendGoodsModel.setSenderName(name);
			mSendGoodsModel.setSenderPhone(number);
			mSendGoodsModel.setSenderMine(address);
			mSender.setContentText(name);
			mSender.setContentTextColor(getResources()
					.getColor(R.color.black));
		} else if (resultCode == 103) {
			// The consignee contact comes from the same nested bundle layout; only name, phone and
			// company reach the model.
			Bundle bundle = data.getBundleExtra("bundle");
			String name = bundle.getString("name");
			String number = bundle.getString("phone");
			bundle.getString("companyName");
			String company = bundle.getString("company");
			mSendGoodsModel.setRecipientCorporation(company);
			mSendGoodsModel.setRecipientName(name);
			mSendGoodsModel.setRecipientPhone(number);
			mConsigner.setContentText(name);
			mConsigner.setContentTextColor(getResources().getColor(
					R.color.black));
		} else if (requestCode == 1
				&& resultCode == RESULT_OK) {
			// Photo-taken reply: the returned path is handed to PhotoPreviewActivity with request
			// 1.
			if (data != null) {
				String photo_path = data.getStringExtra("photo_path");
				PhotoPreviewActivity.open(this, photo_path, 1);
			}
		} else if (requestCode == 2
				&& resultCode == RESULT_OK) {
			// Album reply: the chosen image is cropped into tempFile only when external storage is
			// present; the requestCode 3 branch below reads tempFile back.
			if (UploadUtil.hasSdcard()) {
				Uri uri1 = data.getData();
				GetPhotoUtil.crop(this, uri1, tempFile);
			}
		} else if (requestCode == 3
				&& resultCode == RESULT_OK) {
			// The cropped tempFile is loaded, shown, saved as a copy through BitmapUtil, and that
			// copy is uploaded. imagePath ends as the copy's path, which the delete button later
			// removes. Any failure closes a progress dialog that may be open.
			try {
				imagePath = ImageUtil.getImageAbsolutePath(this,
						Uri.fromFile(tempFile));
				Bitmap bit = BitmapUtil.loadBitmap(imagePath);
				goodsPicture.setImageBitmap(bit);
				deleteImage.setVisibility(View.VISIBLE);
				imagePath = BitmapUtil.saveBitmap(this, bit);
				uploadImage(imagePath);
			} catch (Exception e) {
				e.printStackTrace();
				PromptManager.closeProgressDialog();
			}
		} else if (requestCode == 104 && resultCode == RESULT_OK) {
			try {
				// Reply from CameraActivity: the returned path replaces imagePath and is uploaded
				// again, and goodsImage is replaced if the upload succeeds.
				imagePath = data.getStringExtra("imagePath");
				Bitmap bit = BitmapUtil.loadBitmap(imagePath);
				goodsPicture.setImageBitmap(bit);
				deleteImage.setVisibility(View.VISIBLE);
				uploadImage(imagePath);
			} catch (Exception e) {
				e.printStackTrace();
				PromptManager.closeProgressDialog();
			}
		} else if (requestCode == 105 && resultCode == RESULT_OK) {
			// History pick: the form is reloaded from the chosen listing, and values the listing
			// lacks keep what the form already had.
			initHistoryData(data.getStringExtra("auctionId"));
		}
	}

	/**
	 * Posts the image bytes from ImageUtil.getimage as the photo part named img.png. Callers show
	 * the preview and delete button before this completes. The model's goodsImage, which send()
	 * submits and the picture and delete clicks test, is set only when the reply has success true.
	 * A failed upload leaves goodsImage unchanged.
	 */
	private void uploadImage(String imagePath) {
		PromptManager.showProgressDialog1(this, "上传中");
		AjaxParams params = new AjaxParams();
		params.put("photo", ImageUtil.getimage(imagePath), "img.png");
		Log.e("SendGoodsActivity", "upload_url:" + upload_url);
		HuoyunzhanApp.getHttpManager().sessionPost(this, upload_url, params,
				new ChildAfinalHttpCallBack() {
					@Override
					public void data(String t) {
						Log.e("SendGoodsActivity", "t:" + t);
						PromptManager.closeProgressDialog();
						try {
							JSONObject jsonObject = new JSONObject(t);
							if (jsonObject.getBoolean("success")) {
								mSendGoodsModel.setGoodsImage(jsonObject
										.getString("body"));
								Toast.makeText(SendGoodsActivity.this, "上传成功",
										Toast.LENGTH_SHORT).show();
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
	 * Both address actions carry the display text, a '-'-joined province-city-district string
	 * (pcd), the detail address as districtstr, and coordinates. pcd is stored as the multilevel
	 * area, which the address clicks later split back into three parts.
	 */
	private BroadcastReceiver mRefreshBroadcastReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			Bundle bundle;
			String action = intent.getAction();
			if (action.equals("action.refresh.start.address")) {
				bundle = intent.getExtras();
				String address = bundle.getString("address");
				String pcd = bundle.getString("pcd");
				String s = bundle.getString("districtstr");
				Double Latitudes = bundle.getDouble("latitude");
				Double Longitude = bundle.getDouble("longitude");
				mStartAddress.setContentText(address);
				mStartAddress.setContentTextColor(getResources().getColor(
						R.color.black));
				mSendGoodsModel.setSenderMultilevelArea(pcd);
				mSendGoodsModel.setSenderAddress(s);
				mSendGoodsModel.setSenderLng(Longitude);
				mSendGoodsModel.setSenderLat(Latitudes);
			} else if (action.equals("action.refresh.arrive.address")) {
				bundle = intent.getExtras();
				String address = bundle.getString("address");
				String pcd = bundle.getString("pcd");
				String s = bundle.getString("districtstr");
				Double Latitudes = bundle.getDouble("latitude");
				Double Longitude = bundle.getDouble("longitude");
				mEndAddress.setContentText(address);
				mSendGoodsModel.setRecipientMultilevelArea(address);
				mSendGoodsModel.setRecipientLng(Longitude);
				mSendGoodsModel.setRecipientLat(Latitudes);
				mSendGoodsModel.setRecipientMultilevelArea(pcd);
				mSendGoodsModel.setRecipientAddress(s);
				mEndAddress.setContentTextColor(getResources().getColor(
						R.color.black));
			} else if (action.equals("action.photo.path")) {
				// 从拍照activity传来的图片路径
				imagePath = intent.getStringExtra("imagePath");
				// The photo is shown and uploaded at once, the same way as for the other photo
				// sources.
				Bitmap bit = BitmapUtil.loadBitmap(imagePath);
				goodsPicture.setImageBitmap(bit);
				deleteImage.setVisibility(View.VISIBLE);
				uploadImage(imagePath);
			}
		}
	};

	/**
	 * Fetches one listing by auctionId and copies each key present in its body into both the model
	 * and the views; absent keys leave current values. Keys are read in a fixed code order rather
	 * than the JSON order. That is why assignUnit is known before the goods amounts, and why the
	 * price text can be built across three keys. Any exception ends parsing at that point and
	 * keeps what was already applied.
	 */
	private void initHistoryData(String id) {
		PromptManager.showProgressDialog1(this, "加载中");
		AjaxParams params = new AjaxParams();
		params.put("auctionId", id);
		HuoyunzhanApp.getHttpManager().sessionPost(SendGoodsActivity.this,
				historyDetailUrl, params, new ChildAfinalHttpCallBack() {
					// These callback fields only hold parsed values while data() runs; a new
					// callback, and so fresh empty truck id lists, is created for each request.
					String assignUnit = "";
					Double auctionPrice;
					int auctionType;
					long goodsCount, goodsTrucks;
					String customerId, goodsName, goodsVolume, goodsWeight,
							invoiceType, payType, recipientName,
							recipientPhone, recipientCorporation,
							recipientProvince, recipientCity, recipientDistrict,
							recipientAddress, senderName, senderPhone,
							senderCorporation, senderProvince, senderCity,
							senderDistrict, senderAddress, settleUnit, remark;
					Double senderLng, senderLat, recipientLng, recipientLat;
					List<String> truckLenthIdList = new ArrayList<String>(),
							truckModelIdList = new ArrayList<String>(),
							truckCarriageIdList = new ArrayList<String>();

					@Override
					public void data(String t) {
						Log.e("SendGoodsActivity", t);
						PromptManager.closeProgressDialog();
						try {
							JSONObject jsonObject = new JSONObject(t);
							// Every field is read from the body object; a reply without one throws
							// at once and nothing is filled.
							jsonObject = jsonObject.getJSONObject("body");
							// 结算方
							if (jsonObject.has("customerName")) {
								mSelectName = jsonObject
										.getString("customerName");
								mMyContact.setContentText(mSelectName);
								mMyContact.setContentTextColor(getResources()
										.getColor(R.color.black));
							}
							// 货品单位
							if (jsonObject.has("assignUnit")) {
								assignUnit = jsonObject.getString("assignUnit");
								mSendGoodsModel.setAssignUnit(assignUnit);
							}
							// 报价类型：1.报价;2.一口价;3.接单运输
							if (jsonObject.has("auctionType")) {
								auctionType = jsonObject.getInt("auctionType");
								mSendGoodsModel.setAuctionType(auctionType);
								String s = jsonObject.getString("auctionTypeText");
								// The price line is built in three steps: the type text plus a
								// space, then the price and a space, then 元/ and the settlement
								// unit text. Type text T, price 500.0 and unit U give 'T 500.0
								// 元/U'.
								mGoodsPrice.setContentText(s + " ");
							}
							// 报价价格
							if (jsonObject.has("auctionPrice")) {
								auctionPrice = jsonObject
										.getDouble("auctionPrice");
								mSendGoodsModel.setAuctionPrice(auctionPrice);
								mGoodsPrice.setContentText(mGoodsPrice
										.getContentStr() + auctionPrice + " ");
							}
							// 客户id
							if (jsonObject.has("customerId")) {
								customerId = jsonObject.getString("customerId");
								// customerId also becomes clientId, so the sender picker and the
								// goods types work for the loaded listing without choosing the
								// settlement party again.
								clientId = customerId;
								mSendGoodsModel.setCustomerId(customerId);
							}
							// 货物名称
							if (jsonObject.has("goodsName")) {
								goodsName = jsonObject.getString("goodsName");
								mSendGoodsModel.setGoodsName(goodsName);
								mGoodsName.setContentEdit(goodsName);
							}
							// 货品类型
							if (jsonObject.has("goodsType")) {
								String goodsTypeText = jsonObject
										.getString("goodsTypeText");
								mSendGoodsModel.setGoodsType(jsonObject
										.getString("goodsType"));
								mGoodsType.setContentText(goodsTypeText);
								mGoodsType.setContentTextColor(getResources()
										.getColor(R.color.black));
							}
							// 加价幅度
							if (jsonObject.has("bidIncrement")) {
								mSendGoodsModel.setBidIncrement(jsonObject
										.getDouble("bidIncrement"));
							}
							// 最高价格
							if (jsonObject.has("highPrice")) {
								mSendGoodsModel.setHighPrice(jsonObject
										.getDouble("highPrice"));
							}
							// 最低价格
							if (jsonObject.has("lowPrice")) {
								mSendGoodsModel.setLowPrice(jsonObject
										.getDouble("lowPrice"));
							}
							if (jsonObject.has("senderMine")) {
								mSendGoodsModel.setSenderMine(jsonObject
										.getString("senderMine"));
							}
							// 托运时间
							if (jsonObject.has("transportTime")) {
								mSendGoodsModel.setTransportTime(jsonObject
										.getString("transportTime"));
							}
							// Only the amount matching assignUnit is shown: PIECE as pieces, TRUCK
							// as trucks, M3 as cubic metres and T as tonnes. Every present amount
							// is still stored in the model.
							if (jsonObject.has("goodsCount")) {
								goodsCount = jsonObject.getLong("goodsCount");
								mSendGoodsModel.setGoodsCount(goodsCount);
								if (assignUnit.equals("PIECE")) {
									mGoodsInfo.setContentText(goodsCount
											+ " 件");
									mGoodsInfo.setContentTextColor(getResources().getColor(R.color.black));
								}
							}
							if (jsonObject.has("goodsTrucks")) {
								goodsTrucks = jsonObject.getInt("goodsTrucks");
								mSendGoodsModel.setGoodsTrucks(goodsTrucks);
								if (assignUnit.equals("TRUCK")) {
									mGoodsInfo.setContentText(goodsTrucks
											+ " 车");
									mGoodsInfo.setContentTextColor(getResources().getColor(R.color.black));
								}
							}
							if (jsonObject.has("goodsVolume")) {
								goodsVolume = jsonObject
										.getString("goodsVolume");
								mSendGoodsModel.setGoodsVolume(goodsVolume);
								if (assignUnit.equals("M3")) {
									mGoodsInfo.setContentText(goodsVolume
											+ " m³");
									mGoodsInfo.setContentTextColor(getResources().getColor(R.color.black));
								}
							}

							if (jsonObject.has("goodsWeight")) {
								goodsWeight = jsonObject
										.getString("goodsWeight");
								mSendGoodsModel.setGoodsWeight(goodsWeight);
								if (assignUnit.equals("T")) {
									mGoodsInfo.setContentText(goodsWeight
											+ " 吨");
									mGoodsInfo.setContentTextColor(getResources().getColor(R.color.black));
								}
							}
							if (jsonObject.has("invoiceType")) {
								invoiceType = jsonObject.getString("invoiceType");
								mSendGoodsModel.setInvoiceType(invoiceType);
							}
							if (jsonObject.has("payType")) {
								payType = jsonObject.getString("payType");
								mSendGoodsModel.setPayType(payType);
							}
							if (jsonObject.has("recipientName")) {
								recipientName = jsonObject
										.getString("recipientName");
								mSendGoodsModel
										.setRecipientName(recipientName);
								mConsigner.setContentText(recipientName);
								mConsigner.setContentTextColor(getResources()
										.getColor(R.color.black));
							}
							if (jsonObject.has("recipientPhone")) {
								recipientPhone = jsonObject
										.getString("recipientPhone");
								mSendGoodsModel
										.setRecipientPhone(recipientPhone);
							}
							if (jsonObject.has("recipientCorporation")) {
								recipientCorporation = jsonObject
										.getString("recipientCorporation");
								mSendGoodsModel
										.setRecipientCorporation(recipientCorporation);
							}
							if (jsonObject.has("recipientLat")) {
								recipientLat = jsonObject
										.getDouble("recipientLat");
								mSendGoodsModel
										.setRecipientLat(recipientLat);
							}
							if (jsonObject.has("recipientLng")) {
								recipientLng = jsonObject
										.getDouble("recipientLng");
								mSendGoodsModel
										.setRecipientLng(recipientLng);
							}
							// The area is stored '-'-joined for later splitting, so P, C and D
							// give 'P-C-D'. The display joins the three parts without separators,
							// and the detail address is appended after them. If the three area
							// keys are absent, the detail address is appended to whatever text the
							// item already shows.
							if (jsonObject.has("recipientProvince")
									&& jsonObject.has("recipientCity")
									&& jsonObject.has("recipientDistrict")) {
								recipientProvince = jsonObject
										.getString("recipientProvince");
								recipientCity = jsonObject
										.getString("recipientCity");
								recipientDistrict = jsonObject
										.getString("recipientDistrict");
								String multilevelArea = recipientProvince + "-"
										+ recipientCity + "-"
										+ recipientDistrict;
								String recipientAddress = recipientProvince
										+ recipientCity + recipientDistrict;
								mSendGoodsModel
										.setRecipientMultilevelArea(multilevelArea);
								mEndAddress.setContentText(recipientAddress);
								mEndAddress.setContentTextColor(getResources()
										.getColor(R.color.black));
							}
							if (jsonObject.has("recipientAddress")) {
								recipientAddress = jsonObject
										.getString("recipientAddress");
								mSendGoodsModel
										.setRecipientAddress(recipientAddress);
								mEndAddress.setContentText(mEndAddress
										.getContentStr() + recipientAddress);
								mEndAddress.setContentTextColor(getResources()
										.getColor(R.color.black));
							}
							if (jsonObject.has("senderName")) {
								senderName = jsonObject.getString("senderName");
								mSendGoodsModel.setSenderName(senderName);
								mSender.setContentText(senderName);
								mSender.setContentTextColor(getResources()
										.getColor(R.color.black));
							}
							if (jsonObject.has("senderPhone")) {
								senderPhone = jsonObject.getString("senderPhone");
								mSendGoodsModel.setSenderPhone(senderPhone);
							}
							if (jsonObject.has("senderCorporation")) {
								senderCorporation = jsonObject.getString("senderCorporation");
								mSendGoodsModel.setSenderCorporation(senderCorporation);
							}
							if (jsonObject.has("senderProvince")
									&& jsonObject.has("senderCity")
									&& jsonObject.has("senderDistrict")) {
								senderProvince = jsonObject
										.getString("senderProvince");
								senderCity = jsonObject.getString("senderCity");
								senderDistrict = jsonObject
										.getString("senderDistrict");
								String multilevelArea = senderProvince + "-"+ senderCity + "-" + senderDistrict;
								String senderAddressIn = senderProvince+ senderCity + senderDistrict;
								mSendGoodsModel.setSenderMultilevelArea(multilevelArea);
								mStartAddress.setContentText(senderAddressIn);
								mStartAddress.setContentTextColor(getResources().getColor(R.color.black));
							}
							if (jsonObject.has("senderAddress")) {
								senderAddress = jsonObject
										.getString("senderAddress");
								mSendGoodsModel.setSenderAddress(senderAddress);
								mStartAddress.setContentText(mStartAddress
										.getContentStr() + senderAddress);
								mStartAddress.setContentTextColor(getResources().getColor(R.color.black));
							}
							if (jsonObject.has("settleUnit")) {
								settleUnit = jsonObject.getString("settleUnit");
								mSendGoodsModel.setSettleUnit(settleUnit);
								mGoodsPrice.setContentText(mGoodsPrice.getContentStr() + "元/" + jsonObject.getString("settleUnitText"));
								mGoodsPrice.setContentTextColor(getResources().getColor(R.color.black));
							}
							if (jsonObject.has("senderLat")) {
								senderLat = jsonObject
										.getDouble("senderLat");
								mSendGoodsModel
										.setSenderLat(senderLat);
							}
							if (jsonObject.has("senderLng")) {
								senderLng = jsonObject
										.getDouble("senderLng");
								mSendGoodsModel
										.setSenderLng(senderLng);
							}
							// The estimate text uses settleUnitText, so a reply with estimatePirce
							// but no settleUnitText throws here and stops the rest of the parsing.
							if (jsonObject.has("estimatePirce")) {
								mYuGuPrice.setText(jsonObject.getString("estimatePirce") + "元/" + jsonObject.getString("settleUnitText"));
							}
							// These lists become the truck picker's preselection when it is next
							// opened from getTruckModel1().
							List<TruckGridModel> truckModelList = new ArrayList<TruckGridModel>();
							List<TruckGridModel> truckCarriageList = new ArrayList<TruckGridModel>();
							List<TruckGridModel> truckLengthList = new ArrayList<TruckGridModel>();
							// Each truck category arrives as an id array and a parallel name
							// array. The ids create one TruckGridModel each, and names are then
							// set by the same index, so the name array must be no longer than the
							// id array. Names are appended to mTruckMode with spaces, in model,
							// carriage, length order, matching the picker's own display.
							if (jsonObject.has("truckModelIdList")) {
								JSONArray array = jsonObject
										.getJSONArray("truckModelIdList");
								List<String> list = new ArrayList<String>();
								int i = 0;
								for (; i < array.length(); i++) {
									truckModelIdList.add(array.getString(i));
									truckModelList.add(new TruckGridModel());
									truckModelList.get(i).setTruckModelId(array.getString(i));
								}
								array = jsonObject
										.getJSONArray("truckModelList");
								String show = "";
								for (i = 0; i < array.length(); i++) {
									list.add(array.getString(i));
									show += array.getString(i) + " ";
									truckModelList.get(i).setTruckModel(array.getString(i));
								}
								mSendGoodsModel
										.setTruckModelIdList(truckModelIdList);
								mSendGoodsModel.setTruckGridModelList(truckModelList);
								mTruckMode.setContentText(show);
								mTruckMode.setContentTextColor(getResources()
										.getColor(R.color.black));
							}
							if (jsonObject.has("truckCarriageIdList")) {
								JSONArray array = jsonObject
										.getJSONArray("truckCarriageIdList");
								List<String> list = new ArrayList<String>();
								int i = 0;
								for (; i < array.length(); i++) {
									truckCarriageIdList
											.add(array.getString(i));
									truckCarriageList.add(new TruckGridModel());
									truckCarriageList
											.get(i)
											.setTruckCarriageId(array.getString(i));
								}
								array = jsonObject
										.getJSONArray("truckCarriageList");
								String show = "";
								for (i = 0; i < array.length(); i++) {
									list.add(array.getString(i));
									show += array.getString(i) + " ";
									truckCarriageList.get(i)
											.setTruckCarriage(array.getString(i));
								}
								mSendGoodsModel
										.setTruckCarriageIdList(truckCarriageIdList);
								mSendGoodsModel.setTruckGridCarriageList(truckCarriageList);
								mTruckMode.setContentText(mTruckMode
										.getContentStr() + show);
								mTruckMode.setContentTextColor(getResources()
										.getColor(R.color.black));
							}
							if (jsonObject.has("truckLengthIdList")) {
								JSONArray array = jsonObject
										.getJSONArray("truckLengthIdList");
								List<String> list = new ArrayList<String>();
								int i = 0;
								for (; i < array.length(); i++) {
									truckLenthIdList.add(array.getString(i));
									truckLengthList.add(new TruckGridModel());
									truckLengthList
											.get(i)
											.setTruckLengthId(array.getString(i));
								}
								array = jsonObject.getJSONArray("truckLengthList");
								String show = "";
								for (i = 0; i < array.length(); i++) {
									list.add(array.getString(i));
									show += array.getString(i) + " ";
									truckLengthList.get(i).setTruckLength(array.getString(i));
								}
								mSendGoodsModel
										.setTruckLengthIdList(truckLenthIdList);
								mSendGoodsModel
										.setTruckGridLengthList(truckLengthList);
								mTruckMode.setContentText(mTruckMode
										.getContentStr() + show);
								mTruckMode.setContentTextColor(getResources()
										.getColor(R.color.black));
							}
							// Restoring billTemplateId lets the price dialog open without picking
							// the settlement method again.
							if (jsonObject.has("billTemplateId")) {
								mSendGoodsModel
										.setBillTemplateId(jsonObject
												.getString("billTemplateId"));
								mJieSuanType.setContentText(jsonObject.getString("billTemplateName"));
								mJieSuanType.setContentTextColor(getResources().getColor(R.color.black));
							}
							if (jsonObject.has("remark")) {
								remark = jsonObject.getString("remark");
								mSendGoodsModel.setRemark(remark);
								mMark.setText(remark);
							}
							// A history photo exists only on the server. Its stored value goes to
							// the model, FinalBitmap shows the URL, and imagePath is cleared so
							// that deleting does not touch a local file.
							if (jsonObject.has("goodsImage")) {
								if (!jsonObject.getString("goodsImage").equals("")) {
									mSendGoodsModel
											.setGoodsImage(jsonObject.getString("goodsImage"));
									FinalBitmap
											.create(SendGoodsActivity.this)
											.display(
													goodsPicture,
													jsonObject
															.getString("goodsImageURl"));
									goodsImageURl = jsonObject
											.getString("goodsImageURl");
									imagePath = "";
									deleteImage
											.setVisibility(View.VISIBLE);
								}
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
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the registration in init(), so the receiver lives exactly as long as the
		// activity.
		unregisterReceiver(mRefreshBroadcastReceiver);
	}

	/**
	 * Loads the goods-type list for the given company uid, which callers pass as clientId after
	 * checking the settlement party was chosen. The body is parsed with fastjson into key-value
	 * models and shown with the current type preselected; the chosen name is displayed and its
	 * value stored.
	 */
	private void getGoodsType(String uid) {
		PromptManager.showProgressDialog1(SendGoodsActivity.this, "加载中");
		AjaxParams params = new AjaxParams();
		params.put("uid", uid);
		HuoyunzhanApp.getHttpManager().sessionPost(getApplicationContext(),
				goods_type_url, params, new ChildAfinalHttpCallBack() {
					@Override
					public void data(String t) {
						PromptManager.closeProgressDialog();
						try {
							JSONObject jsonObject = new JSONObject(t);
							String body = jsonObject.getString("body");
							List<KVModel> models;
							models = JSON.parseArray(body, KVModel.class);
							HzGoodsTypeDialog dialog = new HzGoodsTypeDialog(
									SendGoodsActivity.this,
									R.style.data_filling_dialog,
									mSendGoodsModel.getGoodsType(),
									"选择货品类型", models, new ChooseDialogCallBack() {
										@Override
										public void chooseData(String name,
												String value) {
											mGoodsType.setContentText(name);
											mGoodsType
													.setContentTextColor(getResources()
															.getColor(
																	R.color.black));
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

	/**
	 * Loads billing templates without parameters and shows them with the current template
	 * preselected. The chosen id is stored as billTemplateId, which the price click requires.
	 */
	private void getJieSuanType() {
		PromptManager.showProgressDialog1(SendGoodsActivity.this, "加载中");
		AjaxParams params = new AjaxParams();
		HuoyunzhanApp.getHttpManager().sessionPost(SendGoodsActivity.this,
				jie_suan_url, params, new ChildAfinalHttpCallBack() {
					@Override
					public void data(String t) {
						PromptManager.closeProgressDialog();
						try {
							JSONObject jsonObject = new JSONObject(t);
							String body = jsonObject.getString("body");
							List<JieSuanTypeModel> models;
							models = JSON.parseArray(body, JieSuanTypeModel.class);
							JieSuanTypeDialog dialog = new JieSuanTypeDialog(
									SendGoodsActivity.this,
									mSendGoodsModel.getBillTemplateId(), models,
									new ChooseDialogCallBack() {
										@Override
										public void chooseData(String name,
												String value) {
											mJieSuanType.setContentText(name);
											mJieSuanType
													.setContentTextColor(getResources()
															.getColor(
																	R.color.black));
											mSendGoodsModel
													.setBillTemplateId(value);
										}
									});
							// This dialog is shown directly rather than through showDialog(), so
							// its window is not docked to the bottom at full width.
							dialog.show();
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
}
