/*
 * Shows a payment dialog for a shipper paying a transport order from a deposit balance. On
 * creation it fills the order details from the Bundle, fetches the account balance from the
 * server, and labels the button pay or recharge depending on whether the balance covers the total.
 * Tapping the button either posts the payment to the cashier service or opens the cashier SDK to
 * top up the account. After a successful payment it reports the order as paid to the station
 * server. mAllPrice and mHaveMoney are the shared values these steps compare, and the optional
 * ICallBack hears the final result.
 */
package com.zenraren.huoyunzhan.outsidehyz.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.sdk.com.cashier.Cashier;
import app.sdk.com.cashier.CashierCallBack;

import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.activity.HZPaySuccessActivity;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.impl.ICallBack;
import com.zenraren.huoyunzhan.outsidehyz.OutHyzCommon;
import com.zenraren.huoyunzhan.outsidehyz.activity.OutOffLinePayActivity;
import com.zenraren.huoyunzhan.params.GloableParams;
import com.zenraren.huoyunzhan.utils.PromptManager;
import com.zenraren.huoyunzhan.utils.Utils;
import com.zenraren.huoyunzhan.view.BottomView;

import net.tsz.afinal.http.AjaxParams;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 外部货运站支付dialog
 */

public class OutHyzPayDialog extends Dialog {

    private final String TAG = "HzPayDialog";
    /**
     * The balance lookup and the paid-order confirmation go to the station host, while the payment
     * itself goes to the cashier host.
     */
    private final String HAVE_MONEY_URL = OutHyzCommon.HOST + "/freightstation/app/outer/userSetting/getAccInfo.do";
    private final String PAY_URL = GloableParams.cashier + "/cashier/app/trade/payment.do";
    private final String PAY_SUCCESS_URL = OutHyzCommon.HOST + "/freightstation/app/outer/owner/transOrderWrite/TRQPaySuccess.do";
    private ImageView mCloseImg;
    private TextView mSendAddressTxt;
    private TextView mRecipientAddressTxt;
    private TextView mGoodsNameTxt;
    private TextView mGoodsNumberTxt;
    private TextView mPriceTxt;
    private TextView mAllPriceTxt;
    private TextView mHaveMoneyTxt;
    private BottomView mPayBtn;
    private Context mContext;
    private Bundle mBundle;
    private String mAuctionId;
    /**
     * This is the order total parsed from the bundle's allPrice string. It stays 0 until getData
     * runs.
     */
    private double mAllPrice;
    /**
     * This is the latest remainingSum from the server. It stays at its previous value, initially
     * 0, until a response containing that field arrives.
     */
    private double mHaveMoney;
    /**
     * This is the raw payType from the bundle, which pay maps to the request's payType code.
     */
    private String payType;
    private TextView have_money_tag;
    /**
     * Only the five-argument constructor sets this callback. It is told true or false when the
     * payment flow ends.
     */
    private ICallBack mCallBack;

    public OutHyzPayDialog(Context context, int themeResId, String auctionId, Bundle bundle) {
        super(context, themeResId);
        mContext = context;
        mAuctionId = auctionId;
        mBundle = bundle;
    }

    public OutHyzPayDialog(Context context, int themeResId, String auctionId, Bundle bundle, ICallBack callBack) {
        super(context, themeResId);
        mContext = context;
        mAuctionId = auctionId;
        mBundle = bundle;
        mCallBack = callBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must come first because getHaveMoney and getData both write into the views it
        // looks up.
        initView();
        getHaveMoney();
        getData();
        setCanceledOnTouchOutside(true);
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
        have_money_tag = (TextView) findViewById(R.id.have_money_tag);
        have_money_tag.setText("可用保证金");
        mPayBtn.setText("充值/支付");


        mCloseImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        mPayBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Equality counts as enough. A balance of 500 against a total of 500 pays
                // directly, while 320 against 500 opens the cashier to add funds.
                if (mHaveMoney >= mAllPrice) {
                    pay();
                } else {
                    // The amount handed to the cashier is whatever Utils.sub returns for the total
                    // and the balance.
                    Cashier.getCashier(mContext).showCashierActivity(Utils.getSessionId(mContext),
                            false, Utils.sub(mAllPrice, mHaveMoney), new CashierCallBack() {
                        // After a top-up the balance is reloaded, which also relabels the button,
                        // so the user taps again to pay.
                        @Override
                        public void success() {
                            // 刷新可用余额
                            getHaveMoney();
                        }

                        @Override
                        public void paySuccess(int resultCode) {
                            // Result code 99 from the cashier leads to the offline payment screen
                            // and closes this dialog. Any other code leaves the dialog open.
                            if (resultCode == 99) {
                                Intent intent = new Intent(mContext, OutOffLinePayActivity.class);
                                mContext.startActivity(intent);
                                dismiss();
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * This reads display values from the bundle. Double.parseDouble throws NullPointerException
     * for a missing allPrice and NumberFormatException for non-numeric text, either of which would
     * abort onCreate.
     */
    private void getData() {
        String unit = mBundle.getString("unit");
        String moneyUnit = mBundle.getString("moneyUnit");
        mGoodsNameTxt.setText(mBundle.getString("goodsName"));
        // The amount and unit are joined with one space. With price 350, money unit "yuan" and
        // unit "t", the price line reads "350 yuan/t".
        mGoodsNumberTxt.setText(mBundle.getString("goodsAmount") + " " + unit);
        mRecipientAddressTxt.setText(mBundle.getString("recipientDistrict"));
        mSendAddressTxt.setText(mBundle.getString("senderDistrict"));
        mAllPrice = Double.parseDouble(mBundle.getString("allPrice"));
        // The total is displayed from the bundle string as given, while mAllPrice keeps the parsed
        // number used for comparisons.
        mAllPriceTxt.setText("¥" + mBundle.getString("allPrice"));
        mPriceTxt.setText(mBundle.getString("price") + " " + moneyUnit + "/" + unit);

        payType = mBundle.getString("payType");
    }

    /**
     * A loading dialog covers the request and is closed first in both callbacks, before any
     * parsing, so a parse error cannot leave it showing.
     */
    private void getHaveMoney() {
        PromptManager.showProgressDialog1(mContext, "加载中");
        AjaxParams ajaxParams = new AjaxParams();
        HuoyunzhanApp.getHttpManager().sessionPost(mContext, HAVE_MONEY_URL, ajaxParams, new ChildAfinalHttpCallBack() {

            @Override
            public void data(String result) {
                PromptManager.closeProgressDialog();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // The body field is read as a string and parsed again as its own JSON object
                    // before remainingSum is looked up.
                    JSONObject jsonObject1 = new JSONObject(jsonObject.getString("body"));
                    if (jsonObject1.has("remainingSum")) {
                        mHaveMoney = jsonObject1.getDouble("remainingSum");
                        mHaveMoneyTxt.setText("¥" + jsonObject1.getString("remainingSum"));
                        // This relabels the button for the current balance. Because success()
                        // calls this method again after a top-up, the label updates once funds
                        // arrive.
                        if (mHaveMoney >= mAllPrice) {
                            mPayBtn.setText("支付");
                        } else {
                            mPayBtn.setText("充值");
                        }
                    }
                } catch (JSONException e) {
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
     * Posts the full total as the payment. The progress dialog opened here is closed on failure or
     * a rejected payment; on success it stays up until paySuccess finishes.
     */
    private void pay() {
        Log.e(TAG, PAY_URL);
        PromptManager.showProgressDialog1(mContext, "加载中");
        AjaxParams ajaxParams = new AjaxParams();
        // The double is turned into text by concatenation, so a total of 500 is sent as "500.0".
        ajaxParams.put("amount", mAllPrice + "");
        ajaxParams.put("outerId", mAuctionId);
        // A bundle payType of "3" is sent as payType "1", and any other value is sent as "5".
        if (payType.equals("3")) {
            ajaxParams.put("payType", "1");
        } else {
            ajaxParams.put("payType", "5");
        }
        ajaxParams.put("moneyUnitCode", "CNY_YUAN");
        ajaxParams.put("tradeName", "货主转账给示例货运");
        ajaxParams.put("desc", "示例货运" + mAuctionId + "运费支付");

        HuoyunzhanApp.getHttpManager().sessionPost(mContext, PAY_URL, ajaxParams, new ChildAfinalHttpCallBack() {

            @Override
            public void data(String result) {
                Log.e(TAG, result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // When the cashier accepts the payment, a second call marks the order paid.
                    // ICallBack only hears true after that second call succeeds.
                    if (jsonObject.getBoolean("success")) {
                        paySuccess();
                    } else {
                        PromptManager.closeProgressDialog();
                        if (mCallBack != null) {
                            mCallBack.success(false);
                        }
                        Toast.makeText(mContext, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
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
     * Confirms the paid order with the station server, sending the auction id as transOrderId.
     */
    private void paySuccess() {
        Log.e(TAG, PAY_SUCCESS_URL);
        AjaxParams ajaxParams = new AjaxParams();
        ajaxParams.put("transOrderId", mAuctionId);

        HuoyunzhanApp.getHttpManager().sessionPost(mContext, PAY_SUCCESS_URL, ajaxParams, new ChildAfinalHttpCallBack() {

            @Override
            public void data(String result) {
                Log.e(TAG, result);
                PromptManager.closeProgressDialog();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.getBoolean("success")) {
                        // The broadcast lets any registered receiver refresh. Then the success
                        // screen opens, the callback gets true and the dialog closes.
                        Intent intentBroadcast = new Intent("action.refresh.pay.succeed");
                        mContext.sendBroadcast(intentBroadcast);
                        Intent intent = new Intent(mContext, HZPaySuccessActivity.class);
                        mContext.startActivity(intent);
                        if (mCallBack != null) {
                            mCallBack.success(true);
                        }
                        dismiss();
                    } else {
                        // A rejected confirmation reports false and shows the same failure toast
                        // as a rejected payment.
                        if (mCallBack != null) {
                            mCallBack.success(false);
                        }
                        Toast.makeText(mContext, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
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
