/*
 * Shows the details of one freight auction fetched from the server. onCreate reads an auctionId
 * and an isXiaQu flag from the launching intent. initItem then binds and styles each view field
 * and posts the id to the detail endpoint behind a progress dialog. The callback hands the
 * response text to initHistoryData, which parses its "body" object into a GoodsDetailsModel and
 * writes each value into its row. isXiaQu must be set before initItem runs, because initItem reads
 * it to pick the offer-reference label and to show or hide the estimate-price block. The dial
 * listeners on the sender and recipient rows are attached only while a response is being applied.
 */
package com.zenraren.huoyunzhan.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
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
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.model.GoodsDetailsModel;
import com.zenraren.huoyunzhan.params.GloableParams;
import com.zenraren.huoyunzhan.utils.PromptManager;
import com.zenraren.huoyunzhan.utils.Utils;
import com.zenraren.huoyunzhan.view.ItemView;
import com.zenraren.huoyunzhan.view.TitleView;

import net.tsz.afinal.FinalBitmap;
import net.tsz.afinal.http.AjaxParams;

import org.json.JSONObject;

/**
 * View fields are filled once by initItem and written again only by initHistoryData when a
 * response arrives; nothing else changes them.
 */
public class GoodsDetailsActivity extends BaseActivity {
	private TitleView mTitle;
	private ImageView goodsImage;
	private ItemView mMyCustomer;
	private ItemView mTransitTime;
	private TextView mSenderAddress;
	private TextView mRecipientAddress;
	private ItemView mSenderCompany;
	private ItemView mSenderName;
	private ItemView mRecipientCompany;
	private ItemView mRecipientName;
	private ItemView mGoodsPlace;
	private ItemView mGoodsName;
	private ItemView mTruckNumber;
	private ItemView mGoodsWeight;
	private ItemView mGoodsVolume;
	private ItemView mGoodsPiece;
	private ItemView mGoodsUnit;
	private ItemView mGoodsOfferType;
	private ItemView mGoodsPayType;
	private ItemView mInvoiceRequirement;
	private ItemView mGoodsOfferReference;
	private ItemView mMinPrice;
	private ItemView mMaxPrice;
	private ItemView mBidIncrement;
	private TextView mEstimatePrice;
	private ItemView mTruckBox;
	private ItemView mTruckModel;
	private TextView mTruckLength;
	private ItemView mAuctionStart;
	private ItemView mAuctionOver;
	private ItemView mJieSuanType;
	private TextView mRemark;
	private TextView mAuctionId;
	private TextView mCreateTime;
	// 接口地址
	private String url = GloableParams.HOST
			+ "/freightstation/app/owner/auctionQuery/getAuctionDetal.do";
	// 要查询详情的货源 auctionId
	private String mAuctionIdStr;
	// 判断是否是下曲
	private Boolean isXiaQu;
	private LinearLayout mEstimatePriceLayout;
	/**
	 * Cached in onCreate before initItem runs, because initItem calls res.getColor for almost
	 * every row; it is null until then.
	 */
	private Resources res;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before initItem, since every findViewById there looks in this inflated layout.
		setContentView(R.layout.activity_goods_details);
		res = getResources();
		Intent mIntent = getIntent();
		// 取出传递过来的数据进行显示
		mAuctionIdStr = mIntent.getStringExtra("auctionId");
		// Defaults to false when the extra is absent. It must be read here, before initItem, which
		// unboxes it to choose labels and visibility.
		isXiaQu = mIntent.getBooleanExtra("isXiaQu", false);
		initItem();
	}

	/**
	 * Looks up each view, sets its label and black content color, and hides the arrow on most
	 * rows. The request is sent only at the end, so every field is already non-null when the
	 * callback writes to it.
	 */
	private void initItem() {
		mTitle = (TitleView) findViewById(R.id.goods_details_title);
		mTitle.setTitle("货源详情");
		mTitle.setBack(this);
		goodsImage = (ImageView) findViewById(R.id.goods_image);
		mMyCustomer = (ItemView) findViewById(R.id.my_customer);
		mMyCustomer.setName("结算方");
		mMyCustomer.hideArrows();
		mMyCustomer.setContentTextColor(res.getColor(R.color.black));
		mMyCustomer.showLongLine();
		mTransitTime = (ItemView) findViewById(R.id.transit_time);
		mTransitTime.setName("承运期");
		mTransitTime.hideArrows();
		mTransitTime.setContentTextColor(res.getColor(R.color.black));
		mSenderAddress = (TextView) findViewById(R.id.sender_address);
		mRecipientAddress = (TextView) findViewById(R.id.recipient_address);
		mSenderCompany = (ItemView) findViewById(R.id.sender_company);
		mSenderCompany.setName("发货单位");
		mSenderCompany.hideArrows();
		mSenderCompany.setContentTextColor(res.getColor(R.color.black));
		mSenderName = (ItemView) findViewById(R.id.sender_name);
		mSenderName.setName("发货人");
		mSenderName.getRightImage();
		mSenderName.setContentTextColor(res.getColor(R.color.black));
		mRecipientCompany = (ItemView) findViewById(R.id.recipient_company);
		mRecipientCompany.setName("收货单位");
		mRecipientCompany.hideArrows();
		mRecipientCompany.setContentTextColor(res.getColor(R.color.black));
		mRecipientName = (ItemView) findViewById(R.id.recipient_name);
		mRecipientName.setName("收货人");
		mRecipientName.getRightImage();
		mRecipientName.setContentTextColor(res.getColor(R.color.black));
		mGoodsPlace = (ItemView) findViewById(R.id.goods_place);
		mGoodsPlace.setName("提货地");
		mGoodsPlace.hideArrows();
		mGoodsPlace.setContentTextColor(res.getColor(R.color.black));
		mGoodsPlace.showLongLine();
		mGoodsName = (ItemView) findViewById(R.id.goods_name);
		mGoodsName.setName("货物名称");
		mGoodsName.hideArrows();
		mGoodsName.setContentTextColor(res.getColor(R.color.black));
		mTruckNumber = (ItemView) findViewById(R.id.goods_truck_numbere);
		mTruckNumber.setName("车量");
		mTruckNumber.hideArrows();
		mTruckNumber.setContentTextColor(res.getColor(R.color.black));
		mGoodsWeight = (ItemView) findViewById(R.id.goods_weight);
		mGoodsWeight.setName("重量");
		mGoodsWeight.hideArrows();
		mGoodsWeight.setContentTextColor(res.getColor(R.color.black));
		mGoodsVolume = (ItemView) findViewById(R.id.goods_volume);
		mGoodsVolume.setName("体积");
		mGoodsVolume.hideArrows();
		mGoodsVolume.setContentTextColor(res.getColor(R.color.black));
		mGoodsPiece = (ItemView) findViewById(R.id.goods_piece);
		mGoodsPiece.setName("数量");
		mGoodsPiece.hideArrows();
		mGoodsPiece.setContentTextColor(res.getColor(R.color.black));
		mGoodsUnit = (ItemView) findViewById(R.id.goods_unit);
		mGoodsUnit.setName("派车单位");
		mGoodsUnit.hideArrows();
		mGoodsUnit.setContentTextColor(res.getColor(R.color.black));
		mGoodsUnit.showLongLine();
		mGoodsOfferType = (ItemView) findViewById(R.id.offer_type);
		mGoodsOfferType.setName("报价方式");
		mGoodsOfferType.hideArrows();
		mGoodsOfferType.setContentTextColor(res.getColor(R.color.black));
		mGoodsPayType = (ItemView) findViewById(R.id.pay_type);
		mGoodsPayType.setName("付款方式");
		mGoodsPayType.hideArrows();
		mGoodsPayType.setContentTextColor(res.getColor(R.color.black));
		mInvoiceRequirement = (ItemView) findViewById(R.id.invoice_requirement);
		mInvoiceRequirement.setName("发票需求");
		mInvoiceRequirement.hideArrows();
		mInvoiceRequirement.setContentTextColor(res.getColor(R.color.black));
		mGoodsOfferReference = (ItemView) findViewById(R.id.offer_reference);
		mGoodsOfferReference.hideArrows();
		mGoodsOfferReference.setContentTextColor(res.getColor(R.color.black));
		// Only the label depends on isXiaQu; whether this row is visible at all is decided later
		// from the auction type in initHistoryData.
		if (isXiaQu) {
			mGoodsOfferReference.setName("结算运价");
		} else {
			mGoodsOfferReference.setName("报价指导");
		}
		mGoodsOfferReference.showLongLine();
		mMinPrice = (ItemView) findViewById(R.id.min_price);
		mMinPrice.hideArrows();
		mMinPrice.setName("最低报价");
		mMinPrice.setContentTextColor(res.getColor(R.color.black));
		mMaxPrice = (ItemView) findViewById(R.id.max_price);
		mMaxPrice.hideArrows();
		mMaxPrice.setName("最高报价");
		mMaxPrice.setContentTextColor(res.getColor(R.color.black));
		mBidIncrement = (ItemView) findViewById(R.id.bid_increment);
		mBidIncrement.hideArrows();
		mBidIncrement.setName("加价幅度");
		mBidIncrement.setContentTextColor(res.getColor(R.color.black));
		mBidIncrement.showLongLine();
		mEstimatePriceLayout = (LinearLayout) findViewById(R.id.estimate_price_layout);
		// The estimate block is hidden for isXiaQu, but initHistoryData still writes
		// mEstimatePrice either way.
		if (isXiaQu) {
			mEstimatePriceLayout.setVisibility(View.GONE);
		} else {
			mEstimatePriceLayout.setVisibility(View.VISIBLE);
		}
		mEstimatePrice = (TextView) findViewById(R.id.estimate_price);
		mTruckModel = (ItemView) findViewById(R.id.truck_model);
		mTruckModel.setName("所需车型");
		mTruckModel.hideArrows();
		mTruckModel.setContentTextColor(res.getColor(R.color.black));
		// Multi-line so the space-joined list of truck models built in initHistoryData can wrap
		// instead of being cut off.
		mTruckModel.getmContentText().setSingleLine(false);
		mTruckLength = (TextView) findViewById(R.id.truck_length_text);
		mTruckBox = (ItemView) findViewById(R.id.truck_box);
		mTruckBox.setName("所需车厢");
		mTruckBox.hideArrows();
		mTruckBox.setContentTextColor(res.getColor(R.color.black));
		mTruckBox.getmContentText().setSingleLine(false);
		mAuctionStart = (ItemView) findViewById(R.id.auction_start);
		mAuctionStart.setName("报价开始");
		mAuctionStart.hideArrows();
		mAuctionStart.setContentTextColor(res.getColor(R.color.black));
		mAuctionOver = (ItemView) findViewById(R.id.auction_over);
		mAuctionOver.setName("报价结束");
		mAuctionOver.hideArrows();
		mAuctionOver.setContentTextColor(res.getColor(R.color.black));
		mJieSuanType = (ItemView) findViewById(R.id.jie_suan_type);
		mJieSuanType.setName("结算方式");
		// Starts empty and keeps that text if no response is applied.
		mJieSuanType.setContentText("");
		mJieSuanType.hideArrows();
		mJieSuanType.setContentTextColor(res.getColor(R.color.black));
		mJieSuanType.showLongLine();
		mRemark = (TextView) findViewById(R.id.remark_text);
		mAuctionId = (TextView) findViewById(R.id.auction_id);
		mCreateTime = (TextView) findViewById(R.id.create_time);
		// 显示加载中对话框
		PromptManager.showProgressDialog1(GoodsDetailsActivity.this, "加载中");
		// Sends the id read from the intent; the progress dialog shown just above is closed by
		// both callback branches.
		sendHttpRequest(url, mAuctionIdStr);

	}

	/**
	 * Parses the envelope with org.json, then maps its "body" string onto GoodsDetailsModel with
	 * fastjson, and copies each field into the matching view. Rows are written top to bottom, so a
	 * failure partway leaves the earlier rows filled and the later ones as initItem left them.
	 */
	private void initHistoryData(String json) {
		try {
			// A malformed response or a missing "body" key throws here, and the catch below means
			// no row is changed.
			JSONObject jsonObject = new JSONObject(json);
			GoodsDetailsModel goodsModel = JSON.parseObject(
					jsonObject.getString("body"), GoodsDetailsModel.class);
			// The image view is made visible only when a URL is present; otherwise it keeps the
			// visibility the layout gives it.
			if (!TextUtils.isEmpty(goodsModel.getGoodsImage())) {
				FinalBitmap finalBitmap = FinalBitmap.create(this);
				goodsImage.setVisibility(View.VISIBLE);
				finalBitmap.display(goodsImage, goodsModel.getGoodsImage());
			}
			// 我的结算方
			mMyCustomer.setContentText(goodsModel.getCustomerName());
			// 承运期
			mTransitTime.setContentText(Utils.getFormateDateTimeShort(goodsModel
					.getGmtStartPeriod()) + " ~ "
					+ Utils.getFormateDateTimeShort(goodsModel.getGmtEndPeriod()));
			// 起始地址
			String senderAds = goodsModel.getSenderProvince()
					+ goodsModel.getSenderCity() + goodsModel.getSenderDistrict()
					+ goodsModel.getSenderAddress();
			// Province, city, district and street are joined with no separator, producing one
			// continuous address string.
			mSenderAddress.setText(senderAds);
			// 目的地址
			String recipientAds = goodsModel.getRecipientProvince()
					+ goodsModel.getRecipientCity()
					+ goodsModel.getRecipientDistrict()
					+ goodsModel.getRecipientAddress();
			mRecipientAddress.setText(recipientAds);
			// 发货单位
			mSenderCompany.setContentText(goodsModel.getSenderCorporation());
			// 发货人
			mSenderName.setContentText(goodsModel.getSenderName() + " " + 
					goodsModel.getSenderPhone());
			// Copied into a final local so the anonymous click listener can capture it.
			final String senderPhone = goodsModel.getSenderPhone();
			mSenderName.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// 提示拨打电话
					Intent intent =new Intent(Intent.ACTION_DIAL);  
					// The dial number is the sender phone taken from the response above. The
					// listener is only attached once a response has been parsed, so tapping
					// before that does nothing.
					Uri data = Uri.parse("tel:"+senderPhone);  
					intent.setData(data);  
					startActivity(intent);  
				}
			});
			// 收货单位
			mRecipientCompany.setContentText(goodsModel
					.getRecipientCorporation());
			// 收货人
			mRecipientName.setContentText(goodsModel.getRecipientName() + " " + 
					goodsModel.getRecipientPhone());
			final String recipientPhone = goodsModel.getRecipientPhone();
			mRecipientName.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// 提示拨打电话
					Intent intent =new Intent(Intent.ACTION_DIAL);  
					// Like the sender row, this dials the recipient phone taken from the
					// response.
					Uri data = Uri.parse("tel:"+recipientPhone);  
					intent.setData(data);  
					startActivity(intent); 
				}
			});
			// 提货地
			mGoodsPlace.setContentText(goodsModel.getSenderMine());
			// 货物名称
			mGoodsName.setContentText(goodsModel.getGoodsName());
			// 车量
			if(!TextUtils.isEmpty(goodsModel.getTransportTime())){
				// The per-truck limit is appended only when transportTime is non-empty, e.g.
				// trucks 5, unit "T", transportTime "3" gives "5 T    " followed by the limit text
				// and "3".
				mTruckNumber.setContentText(goodsModel.getGoodsTrucks() + " " + goodsModel.getGoodsTrucksUnit() + "    " + "每车上限 " + goodsModel.getTransportTime() + " 次");
			}else{
				mTruckNumber.setContentText(goodsModel.getGoodsTrucks() + " " + goodsModel.getGoodsTrucksUnit());
			}
			// 重量
			mGoodsWeight.setContentText(goodsModel.getGoodsWeight() + " "
					+ goodsModel.getGoodsWeightUnit());
			// 体积
			mGoodsVolume.setContentText(goodsModel.getGoodsVolume() + " "
					+ goodsModel.getGoodsVolumeUnit());
			// 数量
			mGoodsPiece.setContentText(goodsModel.getGoodsCount() + " "
					+ goodsModel.getGoodsCountUnit());
			// 派车单位
			mGoodsUnit.setContentText(goodsModel.getAssignUnit());
			// 报价方式
			mGoodsOfferType.setContentText(goodsModel.getAuctionTypeText());
			// 付款方式
			mGoodsPayType.setContentText(goodsModel.getPayType());
			// Shows the invoice type text exactly as the model returns it.
			mInvoiceRequirement.setContentText(goodsModel.getInvoiceType());
			// 报价指导
			String unitStr = " " + goodsModel.getMoneyUnit() + " / "
					+ goodsModel.getSettleUnit();
			// unitStr is shared by every price row below, e.g. moneyUnit "yuan" and settleUnit
			// "ton" give " yuan / ton", so a price of 80 shows as "80 yuan / ton".
			mGoodsOfferReference.setContentText(goodsModel.getAuctionPrice()
					+ unitStr);
			// 报价类型为1时显示最低、最高报价和加价幅度，否则显示报价指导
			if (goodsModel.getAuctionType() == 1) {
				mMinPrice.setContentText(goodsModel.getLowPrice() + unitStr);
				mMinPrice.setVisibility(View.VISIBLE);
				mMaxPrice.setContentText(goodsModel.getHighPrice() + unitStr);
				mMaxPrice.setVisibility(View.VISIBLE);
				mBidIncrement.setContentText(goodsModel.getBidIncrement()
						+ unitStr);
				mBidIncrement.setVisibility(View.VISIBLE);
				mGoodsOfferReference.setVisibility(View.GONE);
			} else {
				mMinPrice.setVisibility(View.GONE);
				mMaxPrice.setVisibility(View.GONE);
				mBidIncrement.setVisibility(View.GONE);
				mGoodsOfferReference.setVisibility(View.VISIBLE);
			}
			// 预估运价
			mEstimatePrice.setText(goodsModel.getEstimatePirce() + unitStr);
			// 所需车型
			if (goodsModel.getTruckModel().size() != 0) {
				String truckModelString = goodsModel.getTruckModel().get(0);
				for (int i = 1; i < goodsModel.getTruckModel().size(); i++) {
					truckModelString += (" " + goodsModel.getTruckModel().get(i));
				}
				mTruckModel.setContentText(truckModelString);
			}
			// 所需车厢
			if (goodsModel.getTruckCarriage().size() != 0) {
				// Same join as the truck models, applied to the carriage list.
				String truckBoxString = goodsModel.getTruckCarriage().get(0);
				for (int i = 1; i < goodsModel.getTruckCarriage().size(); i++) {
					truckBoxString += (" " + goodsModel.getTruckCarriage()
							.get(i));
				}
				mTruckBox.setContentText(truckBoxString);
			}
			// 所需车长
			if (goodsModel.getTruckLength().size() != 0) {
				// Same join again, written into a plain TextView rather than an ItemView.
				String truckLengthString = goodsModel.getTruckLength().get(0);
				for (int i = 1; i < goodsModel.getTruckLength().size(); i++) {
					truckLengthString += (" " + goodsModel.getTruckLength()
							.get(i));
				}
				mTruckLength.setText(truckLengthString);
			}
			// 报价开始
			mAuctionStart.setContentText(Utils.getFormateDateTimeM(goodsModel.getStartTime()));
			// 报价结束
			mAuctionOver.setContentText(Utils.getFormateDateTimeM(goodsModel.getEndTime()));
			// 结算方式
			mJieSuanType.setContentText(goodsModel.getBillTemplateName());
			// An empty remark leaves the remark view with whatever text the layout gave it.
			if (!TextUtils.isEmpty(goodsModel.getRemark())){
				mRemark.setText(goodsModel.getRemark());
			}
			// Shows the auction id returned by the server, not the one passed in through the
			// intent.
			mAuctionId.setText(goodsModel.getAuctionId());
			mCreateTime.setText(Utils.getFormateDateTimeS(goodsModel.getGmtCreate()));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 给服务器器发送请求
	 */
	private void sendHttpRequest(String url, String auctionId) {
		// Sends the auction id as the single form parameter of the POST.
		AjaxParams ajaxParams = new AjaxParams();
		ajaxParams.put("auctionId", auctionId);
		Log.e("GoodsDetailsActivity", url);
		// The request goes through the app-wide HTTP manager's sessionPost with this activity as
		// context; the callback decides how the dialog and views are updated.
		HuoyunzhanApp.getHttpManager().sessionPost(this,
				url, ajaxParams, new ChildAfinalHttpCallBack() {

					@Override
					public void data(String json) {
						// 关闭加载中对话框
						PromptManager.closeProgressDialog();
						// Logs the raw response body before it is parsed.
						Log.e("GoodsDetailsActivity", json);
						// 解析数据
						try {
							// initHistoryData already catches its own exceptions, so this outer
							// catch is reached only by errors it rethrows, and the shown code
							// rethrows none.
							initHistoryData(json);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}

					// On failure the dialog is closed but nothing is shown to the user and there
					// is no retry, so the rows keep their initItem state.
					@Override
					public void onFailure() {
						// 关闭加载中对话框
						PromptManager.closeProgressDialog();
					}

				});
	}
}
