/*
 * Shows a payment dialog for one order, fills it from a Bundle of order details, and asks the
 * server for the user's balance to decide whether the single action button pays or tops up. Setup
 * in onCreate runs initView, getData and getHaveMoney in that order. The button reads
 * mIsPayOrCharge, which getHaveMoney sets from the "canPayed" field. Paying takes two requests:
 * pay() posts the payment, and only when it succeeds does paySuccess() report the order as paid.
 * It then broadcasts a refresh, opens the success screen and reports through the optional
 * ICallBack.
 */
package com.zenraren.huoyunzhan.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.sdk.com.cashier.Cashier;
import app.sdk.com.cashier.CashierCallBack;

import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.activity.HZPaySuccessActivity;
import com.zenraren.huoyunzhan.activity.OffLinePayActivity;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.impl.ICallBack;
import com.zenraren.huoyunzhan.params.GloableParams;
import com.zenraren.huoyunzhan.utils.PromptManager;
import com.zenraren.huoyunzhan.utils.Utils;
import com.zenraren.huoyunzhan.view.BottomView;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class HzPayDialog extends Dialog {

  private final String TAG = "HzPayDialog";

  private Context mContext;

  private ImageView mCloseImg;
  private TextView mSendAddressTxt, mRecipientAddressTxt;
  private TextView mGoodsNameTxt, mGoodsNumberTxt, mPriceTxt, mAllPriceTxt, mHaveMoneyTxt;
  private BottomView mPayBtn;

  private RelativeLayout mCardLay;

  /**
   * Parsed from the Bundle's "allPrice" in getData. It is sent as the amount in both the balance
   * and payment requests.
   */
  private double mAllPrice;
  private String mAuctionId;
  private Bundle mBundle;
  /**
   * Stays null when the four-argument constructor is used, which is why every use is null-checked.
   */
  private ICallBack mCallBack;

  private final String HAVE_MONEY_URL = GloableParams.HZ_BASE_HOSE + "/gwhz/app/userBasicInfo/getAccInfo.do";
  private final String PAY_URL = GloableParams.cashier + "/cashier/app/trade/payment.do";
  private final String PAY_SUCCESS_URL = GloableParams.HOST + "/app/transOrderWrite/TRQPaySuccess.do";

  /**
   * Stays 0 until the balance response arrives with a "remainingSum".
   */
  private double mHaveMoney;

  /**
   * Starts true, so a tap before the balance response arrives goes straight to pay(). It is only
   * updated when the response body has "remainingSum".
   */
  private boolean mIsPayOrCharge = true;

  public HzPayDialog(Context context, int theme, String id, Bundle bundle) {
    super(context, theme);
    mContext = context;
    mAuctionId = id;
    mBundle = bundle;
  }

  public HzPayDialog(Context context, int theme, String id, Bundle bundle, ICallBack callBack) {
    super(context, theme);
    mContext = context;
    mAuctionId = id;
    mBundle = bundle;
    mCallBack = callBack;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Order matters: getData writes into views that initView finds, and getHaveMoney sends
    // mAllPrice, which getData parses. Otherwise the request would carry "0.0".
    initView();
    getData();
    getHaveMoney();
    this.setCanceledOnTouchOutside(true);
  }

  private void initView() {
    setContentView(R.layout.hz_dialog_pay);

    mCloseImg = (ImageView) findViewById(R.id.close_image);
    mSendAddressTxt = (TextView) findViewById(R.id.sender_address_text);
    mRecipientAddressTxt = (TextView) findViewById(R.id.recipient_address_text);
    mGoodsNameTxt = (TextView) findViewById(R.id.goods_name_text);
    mGoodsNumberTxt = (TextView) findViewById(R.id.goods_number_text);
    mPriceTxt = (TextView) findViewById(R.id.price_text);
    mAllPriceTxt = (TextView) findViewById(R.id.all_price_text);
    mHaveMoneyTxt = (TextView) findViewById(R.id.have_money_text);
    mPayBtn = (BottomView) findViewById(R.id.pay_btn);

    mCardLay = (RelativeLayout) findViewById(R.id.card_layout);

    mPayBtn.setText("充值/支付");
    mCloseImg.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        dismiss();
      }
    });

    mPayBtn.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        // In top-up mode the cashier screen opens and receives Utils.sub(mAllPrice, mHaveMoney) as
        // its amount argument.
        if (mIsPayOrCharge) {
          pay();
        } else {
          Cashier.getCashier(mContext)
              .showCashierActivity(Utils.getSessionId(mContext), true, Utils.sub(mAllPrice, mHaveMoney), new CashierCallBack() {
                // After a top-up the balance is fetched again, so "canPayed" can switch the button
                // to pay mode.
                @Override public void success() {
                  getHaveMoney();
                }

                @Override public void paySuccess(int type) {
                  // Only type 99 is handled here: it opens OffLinePayActivity and closes this
                  // dialog. Any other type leaves the dialog as it is.
                  if (type == 99) {
                    Intent intent = new Intent(mContext, OffLinePayActivity.class);
                    mContext.startActivity(intent);
                    dismiss();
                  }
                }
              });
        }
      }
    });
  }

  private void getHaveMoney() {

    PromptManager.showProgressDialog1(mContext, "加载中");
    HashMap<String, String> params = new HashMap<String, String>();
    // The amount is sent as Java's double-to-string form, so a total of 1200 goes out as "1200.0".
    params.put("payAmount", mAllPrice + "");

    HuoyunzhanApp.getHttpManager().OldHzPost(HAVE_MONEY_URL, params, new ChildAfinalHttpCallBack() {

      @Override public void data(String object) {
        PromptManager.closeProgressDialog();

        try {
          JSONObject object1 = new JSONObject(object);

          // The "body" field is itself read as a string and parsed a second time as JSON.
          JSONObject body = new JSONObject(object1.getString("body"));

          // Without "remainingSum", neither the balance text nor the pay/top-up mode changes.
          if (body.has("remainingSum")) {
            mHaveMoney = body.getDouble("remainingSum");
            mHaveMoneyTxt.setText("¥" + body.getString("remainingSum"));

            mIsPayOrCharge = body.getBoolean("canPayed");

            if (mIsPayOrCharge) {
              mPayBtn.setText("支付");
            } else {
              mPayBtn.setText("充值");
            }
          }
        } catch (JSONException e) {
          e.printStackTrace();
        }
      }

      @Override public void onFailure() {
        PromptManager.closeProgressDialog();
      }
    });
  }

  private void getData() {
    // Every text comes straight from the Bundle. A missing or non-numeric "allPrice" makes
    // Double.parseDouble throw, so callers must supply it. For example, price "30", moneyUnit
    // "yuan" and unit "ton" give the price line "30 yuan/ton".
    String unit = mBundle.getString("unit");
    String moneyUnit = mBundle.getString("moneyUnit");

    mGoodsNameTxt.setText(mBundle.getString("goodsName"));
    mGoodsNumberTxt.setText(mBundle.getString("goodsAmount") + " " + unit);
    mRecipientAddressTxt.setText(mBundle.getString("recipientDistrict"));
    mSendAddressTxt.setText(mBundle.getString("senderDistrict"));

    mAllPrice = Double.parseDouble(mBundle.getString("allPrice"));
    mAllPriceTxt.setText("¥" + mBundle.getString("allPrice"));
    mPriceTxt.setText(mBundle.getString("price") + " " + moneyUnit + "/" + unit);
  }

  private void pay() {
    Log.e(TAG, PAY_URL);
    PromptManager.showProgressDialog1(mContext, "加载中");
    HashMap<String, String> map = new HashMap<String, String>();
    // The auction id is used both as the outer trade id and inside the description. payType and
    // the currency code are fixed values.
    map.put("amount", mAllPrice + "");
    map.put("outerId", mAuctionId);
    map.put("payType", "1");
    map.put("moneyUnitCode", "CNY_YUAN");
    map.put("tradeName", "货主转账给示例运输");
    map.put("desc", "示例运输" + mAuctionId + "运费支付");
    HuoyunzhanApp.getHttpManager().OldHzPost(PAY_URL, map, new ChildAfinalHttpCallBack() {

      @Override public void data(String object) {

        Log.e(TAG, object);
        try {
          JSONObject object2 = new JSONObject(object);

          // On success the progress prompt is left open here, and paySuccess() closes it once its
          // own request finishes.
          if (object2.getBoolean("success")) {

            paySuccess();
          } else {
            PromptManager.closeProgressDialog();

            if (mCallBack != null) mCallBack.success(false);
            Toast.makeText(mContext, "支付失败", Toast.LENGTH_SHORT).show();
          }
        } catch (JSONException e) {
          e.printStackTrace();
        }
      }

      @Override public void onFailure() {
        PromptManager.closeProgressDialog();
      }
    });
  }

  private void paySuccess() {
    Log.e(TAG, PAY_SUCCESS_URL);
    HashMap<String, String> map = new HashMap<String, String>();
    // The same id that was sent as "outerId" in pay() is sent again as the order id to be marked
    // paid.
    map.put("transOrderId", mAuctionId);

    HuoyunzhanApp.getHttpManager().OldHzPost(PAY_SUCCESS_URL, map, new ChildAfinalHttpCallBack() {
      @Override public void data(String object) {
        Log.e(TAG, object);
        PromptManager.closeProgressDialog();
        try {
          JSONObject object3 = new JSONObject(object);

          if (object3.getBoolean("success")) {

            // Listeners registered for this action can refresh their data. The success screen is
            // then opened from the dialog's context before the dialog closes.
            Intent intent = new Intent("action.refresh.pay.succeed");
            mContext.sendBroadcast(intent);

            Intent intent1 = new Intent(mContext, HZPaySuccessActivity.class);
            mContext.startActivity(intent1);
            if (mCallBack != null) mCallBack.success(true);
            dismiss();
          } else {
            if (mCallBack != null) mCallBack.success(false);
            Toast.makeText(mContext, "支付失败", Toast.LENGTH_SHORT).show();
          }
        } catch (JSONException e) {
          e.printStackTrace();
        }
      }

      @Override public void onFailure() {
        PromptManager.closeProgressDialog();
      }
    });
  }
}
