/*
 * Shows a bid form in a dialog. The user picks a quote mode from three buttons, a settlement unit
 * from a popup, and an invoice type and a payment type from two grids that are filled from a
 * server enum request. Depending on the mode, the user then enters either one price or a low, high
 * and step range. Construction inflates the layout and starts the enum request. The bottom button
 * checks the fields for the current mode, posts them to the price endpoint, and on a reply opens a
 * ShowDialog with the returned price, the values entered here and the caller's PriceCallBack.
 * Click handlers write the selections into instance fields, and the submit reads them from there.
 */
package com.zenraren.huoyunzhan.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.text.InputType;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.adapter.BillGridViewAdapter;
import com.zenraren.huoyunzhan.adapter.PayGridViewAdapter;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.impl.PriceCallBack;
import com.zenraren.huoyunzhan.model.EnumModel;
import com.zenraren.huoyunzhan.model.PriceTypeModel;
import com.zenraren.huoyunzhan.params.GloableParams;
import com.zenraren.huoyunzhan.utils.PromptManager;
import com.zenraren.huoyunzhan.utils.Utils;
import com.zenraren.huoyunzhan.view.BottomView;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.http.AjaxParams;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 出价弹窗
 */
public class PriceDialog extends Dialog {
	private Context mContext;

	private ImageView closeImage;

	private EditText mLowPriceEdit;
	private EditText mHighPriceEdit;
	private EditText mAddPriceEdit;
	private EditText mGuideEditContent;
	private TextView price_one, price_two, price_three;
	private LinearLayout auction_price_layout;
	private RelativeLayout guide_price_layout;

	private BottomView mSure;

	private GridView mBillGridview;// 开票
	private GridView mPayGridView;// 付款

	/**
	 * Filled only by the enum response, which passes the same list to the adapter, so a grid
	 * position indexes straight into it. The same holds for mPayList.
	 */
	private List<PriceTypeModel> mBillList;

	private List<PriceTypeModel> mPayList;

	private BillGridViewAdapter mBillGridViewAdapter;

	private PayGridViewAdapter mPayGridViewAdapter;

	/**
	 * Endpoint whose JSON reply carries the quoted price as a number in its body field.
	 */
	private String price_url = GloableParams.HOST
			+ "/freightstation/app/owner/auctionPrice/getAuctionPrice.do";

	private String enum_url = GloableParams.HOST
			+ "/freightstation/app/owner/enumDefineQuery/getAllEnumForAppMapList.do";

	private Resources res;

	private TextView mText;

	/**
	 * Stays T until a popup item is picked. It is passed only to ShowDialog and never put in the
	 * price request.
	 */
	private String SETTLE_UNIT_TYPE = "T";// 计价单位【参数：M3；T；PIECE】

	private PriceCallBack mPriceCallBack;

	private String clientId;

	/**
	 * Sent as billTemplateId. It stays null when the four-argument constructor is used.
	 */
	private String jieSuanType;

	/**
	 * Starts at 0 until a price button is pressed. Any value other than 2 or 3, 0 included, sends
	 * the submit into the range branch.
	 */
	private int AUCTION_TYPE;// 报价方式

	/**
	 * Null until a bill grid item is clicked, and sent as is in that case. PAY_TYPE behaves the
	 * same way.
	 */
	private String BILL_TYPE;// 发票类型(key)

	private String PAY_TYPE;// 付款类型(key)

	/**
	 * Replaced on every click of the unit text, so popAction always dismisses the most recently
	 * shown popup.
	 */
	private PopupWindow popupWindow;

	/**
	 * These four keep their last parsed values across submissions. A guide price submit clears the
	 * range fields, and a range submit overwrites only its own fields.
	 */
	private double add_price;// 加价幅度

	private double low_price;// 最低价格

	private double high_price;// 最高价格

	private double auction_price;// 价格

	public PriceDialog(Context context) {
		super(context);
		mContext = context;
		init();
	}

	public PriceDialog(Context context, int theme, String clientId,
			int AUCTION_TYPE, String BILL_TYPE, String PAY_TYPE,
			double price, String SETTLE_UNIT_TYPE, String jieSuanType,
			PriceCallBack mPriceCallBack) {
		super(context, theme);
		mContext = context;
		this.mPriceCallBack = mPriceCallBack;
		this.clientId = clientId;
		this.jieSuanType = jieSuanType;
		init();
	}

	public PriceDialog(Context context, int theme, String clientId,
			PriceCallBack mPriceCallBack) {
		super(context, theme);
		mContext = context;
		this.mPriceCallBack = mPriceCallBack;
		this.clientId = clientId;
		init();
	}

	/**
	 * Builds the whole UI inside the constructor, so every view field is set before the dialog is
	 * shown or any click can arrive.
	 */
	private void init() {

		res = mContext.getResources();

		// Created before getData runs, because the enum response appends to these lists rather
		// than replacing them.
		mBillList = new ArrayList<PriceTypeModel>();

		mPayList = new ArrayList<PriceTypeModel>();

		this.setContentView(R.layout.price_dialog);
		closeImage = (ImageView) findViewById(R.id.close_image);
		closeImage.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				PriceDialog.this.cancel();
			}
		});

		mLowPriceEdit = (EditText) findViewById(R.id.low_edit_content);
		mHighPriceEdit = (EditText) findViewById(R.id.high_edit_content);
		mAddPriceEdit = (EditText) findViewById(R.id.add_edit_content);
		mGuideEditContent = (EditText) findViewById(R.id.guide_edit_content);
		mSure = (BottomView) findViewById(R.id.bottom_btn);

		mBillGridview = (GridView) findViewById(R.id.bill_gridview);
		mPayGridView = (GridView) findViewById(R.id.pay_gridview);
		mText = (TextView) findViewById(R.id.text);
		price_one = (TextView) findViewById(R.id.price_one);
		price_two = (TextView) findViewById(R.id.price_two);
		price_three = (TextView) findViewById(R.id.price_three);
		auction_price_layout = (LinearLayout) findViewById(R.id.auction_price_layout);
		guide_price_layout = (RelativeLayout) findViewById(R.id.guide_price_layout);

		mSure.setText("确定");
		mSure.setTextColor(mContext.getResources().getColor(R.color.white));

		// Each view gets its own listener instance, but they all read and write the outer dialog's
		// fields, so the selections are shared.
		mText.setOnClickListener(new dialogViewClick());
		mSure.setOnClickListener(new dialogViewClick());
		price_one.setOnClickListener(new dialogViewClick());
		price_two.setOnClickListener(new dialogViewClick());
		price_three.setOnClickListener(new dialogViewClick());
		this.setCanceledOnTouchOutside(true);

		getData();

		// No grid item can be clicked before the enum response sets an adapter, so
		// mBillGridViewAdapter is set by the time this runs.
		mBillGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				mBillGridViewAdapter.setPosition(position);
				mBillGridViewAdapter.notifyDataSetChanged();
				BILL_TYPE = mBillList.get(position).getBill_key();
			}
		});

		mPayGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				mPayGridViewAdapter.setPosition(position);
				mPayGridViewAdapter.notifyDataSetChanged();
				PAY_TYPE = mPayList.get(position).getPay_key();
			}
		});

		// Opens a numeric keypad that allows a decimal point. The Utils watchers below further
		// limit what may be typed.
		mLowPriceEdit.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL
				| InputType.TYPE_CLASS_NUMBER);
		mHighPriceEdit.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL
				| InputType.TYPE_CLASS_NUMBER);
		mAddPriceEdit.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL
				| InputType.TYPE_CLASS_NUMBER);
		mGuideEditContent.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL
				| InputType.TYPE_CLASS_NUMBER);

		Utils.getDoubleInputLimitTextWatcher().setEditText(mLowPriceEdit);
		Utils.getDoubleInputLimitTextWatcher().setEditText(mHighPriceEdit);
		Utils.getDoubleInputLimitTextWatcher().setEditText(mAddPriceEdit);
		Utils.getDoubleInputLimitTextWatcher().setEditText(mGuideEditContent);
	}

	/**
	 * Posts an empty parameter set. The reply's body string is parsed by fastjson into one
	 * PriceTypeModel holding PAY_TYPE and INVOICE_TYPE lists. Each entry becomes its own
	 * PriceTypeModel with only the pay or only the bill fields set. Only init calls this, so the
	 * lists are filled once.
	 */
	private void getData() {
		AjaxParams params = new AjaxParams();
		HuoyunzhanApp.getHttpManager().sessionPost(mContext, enum_url, params,
				new ChildAfinalHttpCallBack() {

					@Override
					public void onFailure() {
					}

					@Override
					public void data(String t) {
						try {
							JSONObject jsonObject = new JSONObject(t);
							String content = jsonObject.getString("body");
							PriceTypeModel model = JSON.parseObject(content,
									PriceTypeModel.class);

							List<EnumModel> list = model.getPAY_TYPE();
							for (EnumModel e : list) {
								PriceTypeModel m = new PriceTypeModel();
								m.setPay_key(e.getKey());
								m.setPay_volue(e.getValue());
								mPayList.add(m);
							}

							mPayGridViewAdapter = new PayGridViewAdapter(
									mContext, mPayList);
							mPayGridView.setAdapter(mPayGridViewAdapter);

							List<EnumModel> list1 = model.getINVOICE_TYPE();
							for (EnumModel e : list1) {
								PriceTypeModel m = new PriceTypeModel();
								m.setBill_key(e.getKey());
								m.setBill_volue(e.getValue());
								mBillList.add(m);
							}

							mBillGridViewAdapter = new BillGridViewAdapter(
									mContext, mBillList);
							mBillGridview.setAdapter(mBillGridViewAdapter);

							initSendGoods();
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				});
	}

	public class dialogViewClick implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.text:
				showPopupWindow(v);
				break;
			// price_one and price_three both show the single-price layout and differ only in the
			// code they store (2 or 3). price_two shows the range layout and stores 1.
			case R.id.price_one:
				price_one.setBackgroundResource(R.drawable.pay_shape_press);
				price_two.setBackgroundResource(R.drawable.pay_shape_none);
				price_three.setBackgroundResource(R.drawable.pay_shape_none);
				auction_price_layout.setVisibility(View.GONE);
				guide_price_layout.setVisibility(View.VISIBLE);
				AUCTION_TYPE = 2;
				break;
			case R.id.price_two:
				price_one.setBackgroundResource(R.drawable.pay_shape_none);
				price_two.setBackgroundResource(R.drawable.pay_shape_press);
				price_three.setBackgroundResource(R.drawable.pay_shape_none);
				auction_price_layout.setVisibility(View.VISIBLE);
				guide_price_layout.setVisibility(View.GONE);
				AUCTION_TYPE = 1;
				break;
			case R.id.price_three:
				price_one.setBackgroundResource(R.drawable.pay_shape_none);
				price_two.setBackgroundResource(R.drawable.pay_shape_none);
				price_three.setBackgroundResource(R.drawable.pay_shape_press);
				auction_price_layout.setVisibility(View.GONE);
				guide_price_layout.setVisibility(View.VISIBLE);
				AUCTION_TYPE = 3;
				break;
			case R.id.bottom_btn:
				// Each break inside this case leaves the whole switch, so an empty field shows a
				// toast and no request is sent.
				if (AUCTION_TYPE == 2 || AUCTION_TYPE == 3) {
					// The range fields are zeroed so the midpoint check in the reply handler fails
					// and the typed guide price is kept.
					low_price = 0;
					high_price = 0;
					add_price = 0;
					if (mGuideEditContent.getText().toString().equals("")) {
						Toast.makeText(mContext, "价格不能为空", Toast.LENGTH_SHORT)
								.show();
						break;
					} else {
						// Text that does not parse, such as a lone ".", becomes 0 and is still
						// submitted.
						try {
							auction_price = Double.parseDouble(mGuideEditContent
									.getText().toString());
						} catch (Exception e) {
							auction_price = 0;
						}
					}
				} else {
					// The range fields are checked in the order low, high, step, and the first
					// empty one aborts. Values parsed before the abort stay in the fields.
					if (mLowPriceEdit.getText().toString().equals("")) {
						Toast.makeText(mContext, "最低价格不能为空",
								Toast.LENGTH_SHORT).show();
						break;
					} else {
						try {
							low_price = Double.parseDouble(mLowPriceEdit
									.getText().toString());
						} catch (Exception e) {
							low_price = 0;
						}
					}

					if (mHighPriceEdit.getText().toString().equals("")) {
						Toast.makeText(mContext, "最高价格不能为空",
								Toast.LENGTH_SHORT).show();
						break;
					} else {
						try {
							high_price = Double.parseDouble(mHighPriceEdit
									.getText().toString());
						} catch (Exception e) {
							high_price = 0;
						}
					}

					if (mAddPriceEdit.getText().toString().equals("")) {
						Toast.makeText(mContext, "加价幅度不能为空",
								Toast.LENGTH_SHORT).show();
						break;
					} else {
						try {
							add_price = Double.parseDouble(mAddPriceEdit
									.getText().toString());
						} catch (Exception e) {
							add_price = 0;
						}
					}
				}

				// The progress dialog is closed in both the failure and the data callbacks.
				PromptManager.showProgressDialog1(mContext, "加载中");
				AjaxParams params = new AjaxParams();
				// Doubles go out in Java's string form, for example 150 becomes "150.0". add_price
				// is not sent and reaches only ShowDialog.
				params.put("auctionPrice", "" + auction_price);
				params.put("invoiceType", BILL_TYPE);
				params.put("payType", PAY_TYPE);
				params.put("auctionType", AUCTION_TYPE + "");
				params.put("billTemplateId", jieSuanType);
				params.put("lowPrice", "" + low_price);
				params.put("highPrice", "" + high_price);

				Log.e("price_url", price_url);

				HuoyunzhanApp.getHttpManager().sessionPost(mContext,
						price_url, params, new ChildAfinalHttpCallBack() {

							@Override
							public void onFailure() {
								PromptManager.closeProgressDialog();
							}

							@Override
							public void data(String t) {
								Log.e("t", t);
								PromptManager.closeProgressDialog();
								try {
									JSONObject jsonObject = new JSONObject(t);
									// A body that is not numeric throws a JSONException. The
									// progress dialog is already closed by then, and no ShowDialog
									// opens.
									double price = jsonObject.getDouble("body");

									// For example, low 100 and high 200 give an auction_price of
									// 150. If either bound is 0, after a guide submit or a failed
									// parse, auction_price keeps its previous value.
									if (low_price > 0 && high_price > 0) {
										auction_price = (low_price + high_price) / 2;
									}
									// Opened on top of this dialog, which stays open. The callback
									// is handed on rather than called here.
									new ShowDialog(mContext,
											R.style.data_filling_dialog,
											AUCTION_TYPE, BILL_TYPE, PAY_TYPE,
											SETTLE_UNIT_TYPE, price, low_price,
											high_price, add_price,
											auction_price, mPriceCallBack)
											.show();
								} catch (JSONException e) {
									e.printStackTrace();
								}
							}
						});
				break;
			}
		}
	}

	private void initSendGoods() {

	}

	/**
	 * Inflates the unit list and shows it horizontally centred just above the tapped view. Each
	 * item updates SETTLE_UNIT_TYPE and the label through popAction.
	 */
	private void showPopupWindow(View mTrueVolume) {

		View contentView = LayoutInflater.from(mContext).inflate(
				R.layout.pop_window, null);

		TextView mvolume = (TextView) contentView.findViewById(R.id.unit_volume);// 体积
		TextView mPiece = (TextView) contentView.findViewById(R.id.unit_piece);// 件
		TextView mWeight = (TextView) contentView.findViewById(R.id.unit_weight);// 重量
		popupWindow = new PopupWindow(contentView, LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT, true);

		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		// Measuring with unspecified specs gives the content its natural size before it is
		// attached, which the position maths below needs.
		contentView.measure(0, 0);
		popupWindow.setTouchable(true);
		popupWindow.setFocusable(true);

		popupWindow.setOutsideTouchable(false);

		// 获取popupWindow宽度和高度

		int contentWidth = contentView.getMeasuredWidth();
		int contentHeight = contentView.getMeasuredHeight();

		int[] location = new int[2];

		mTrueVolume.getLocationInWindow(location);

		// For an anchor at x 100 and 80 wide with content 60 wide: 100 + 40 - 30 = 110. The y
		// position is the anchor's top minus the content height, so the popup's bottom edge
		// touches the anchor.
		int x = location[0] + (mTrueVolume.getWidth() / 2) - contentWidth / 2;

		Log.i("lihe", "X==" + x + "----Y===" + location[1]);

		// 水平居中显示在anchor上方
		popupWindow.showAtLocation(mTrueVolume, Gravity.NO_GRAVITY,
				location[0] + (mTrueVolume.getWidth() / 2)
						- contentWidth / 2, location[1] - contentHeight);

		mvolume.setOnClickListener(new popAction());
		mPiece.setOnClickListener(new popAction());
		mWeight.setOnClickListener(new popAction());
	}

	/**
	 * Each item stores its unit code, copies its own label into mText and closes the popup.
	 */
	public class popAction implements View.OnClickListener {

		public void onClick(View view) {

			switch (view.getId()) {

			case R.id.unit_volume:
				// Volume maps to M3, piece to PIECE and weight to T. The last is the same code as
				// the default.
				SETTLE_UNIT_TYPE = "M3";
				mText.setText(((TextView) view).getText().toString());
				if (popupWindow.isShowing())
					popupWindow.dismiss();
				break;
			case R.id.unit_piece:
				SETTLE_UNIT_TYPE = "PIECE";
				mText.setText(((TextView) view).getText().toString());
				if (popupWindow.isShowing())
					popupWindow.dismiss();
				break;
			case R.id.unit_weight:
				SETTLE_UNIT_TYPE = "T";
				mText.setText(((TextView) view).getText().toString());
				if (popupWindow.isShowing())
					popupWindow.dismiss();
				break;

			}
		}
	}

}
