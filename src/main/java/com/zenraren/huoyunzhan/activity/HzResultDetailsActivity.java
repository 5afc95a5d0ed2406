/*
 * Shows the outcome of a just-placed order and drives the payment for it. The "isSuccess" extra
 * picks one of two layouts: a failure layout whose only action closes the screen, or a success
 * layout with cancel-shipment, back-to-home and pay/top-up actions. getData fetches the order
 * named by the "TransOrderId" extra and fills the sender, recipient, goods and freight views. For
 * a successful order whose pay type is not "11", getHaveMoney checks the balance to decide whether
 * the button pays from the balance or opens the cashier to top up. A payment is two chained posts:
 * the cashier payment, then the order-side success notice, which broadcasts a refresh and opens
 * the pay-success screen.
 */
package com.zenraren.huoyunzhan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.sdk.com.cashier.Cashier;
import app.sdk.com.cashier.CashierCallBack;

import com.alibaba.fastjson.JSON;
import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.dialog.DeleteDialog;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.impl.ICallBack;
import com.zenraren.huoyunzhan.model.HZGoodsDetailsModel;
import com.zenraren.huoyunzhan.params.GloableParams;
import com.zenraren.huoyunzhan.utils.ActivityManager;
import com.zenraren.huoyunzhan.utils.PromptManager;
import com.zenraren.huoyunzhan.utils.Utils;

import net.tsz.afinal.http.AjaxParams;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 下单成功之后
 */
public class HzResultDetailsActivity extends BaseActivity {
    // url
    private final String TAG = "HzResultDetailsActivity";
    /**
     * Order detail query, posted with transOrderId; the response's "body" is a JSON string that is
     * parsed into HZGoodsDetailsModel.
     */
    private final String URL = GloableParams.HOST + "/app/tranOrderQuery/queryById.do";

    /**
     * Balance query, posted with payAmount; the response body may carry remainingSum and canPayed.
     */
    private final String HAVE_MONEY_URL = GloableParams.HZ_BASE_HOSE + "/gwhz/app/userBasicInfo/getAccInfo.do";

    /**
     * Cashier payment endpoint used by pay() to pay the freight from the balance.
     */
    private final String PAY_URL = GloableParams.cashier + "/cashier/app/trade/payment.do";

    /**
     * Posted by paySuccess() only after the cashier payment reports success.
     */
    private final String PAY_SUCCESS_URL = GloableParams.HOST + "/app/transOrderWrite/TRQPaySuccess.do";

    // 控件
    private TextView mCancelTxt, mTitleTxt, mCancelSendTxt, mSuccessTxt, mHintTxt, mSenderNameTV, mSenderPhoneTV, mSendAddressTxt,
            mRecipientNameTV, mRecipientPhoneTV, mRecipientAddressTxt, mGoodsNameTxt, mGoodsNumberTxt, mPriceTxt,
            mAllPriceTxt, mPriceTag, mAllMoneyTxt, mHaveMoneyTxt;

    /**
     * mBottomLay holds the pay/top-up area; it is hidden for failed orders and for pay type "11".
     */
    private RelativeLayout mTipLay2, mTipLay3, mBottomLay, mCardLay;

    private ImageView mIconImg;

    private Button mSureBtn;

    // 控件数据
    private boolean isSuccess, mIsPayOrCharge = true;

    /**
     * Read from the launching intent; it is the key sent with the detail, payment and pay-success
     * requests.
     */
    private String mTransOrderId;

    /**
     * mAllPrice is the parsed total freight and mHaveMoney is the last remainingSum; the top-up
     * amount is their difference, e.g. 120.5 - 100 = 20.5.
     */
    private double mAllPrice, mHaveMoney;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.hz_activity_result_details);
        // initData must run before initView, which branches on isSuccess, and before getData,
        // which needs mTransOrderId.
        initData();
        initView();
        getData();
    }

    private void initData() {
        Intent intent = getIntent();
        // Defaults to false, so a launch without this extra shows the failure layout.
        isSuccess = intent.getBooleanExtra("isSuccess", false);
        mTransOrderId = intent.getStringExtra("TransOrderId");
    }

    private void initView() {
        mCancelTxt = (TextView) findViewById(R.id.cancel_text);
        mTitleTxt = (TextView) findViewById(R.id.title_text);
        mCancelSendTxt = (TextView) findViewById(R.id.cancel_send_text);
        mSuccessTxt = (TextView) findViewById(R.id.success_text);
        mHintTxt = (TextView) findViewById(R.id.hint_text);
        mIconImg = (ImageView) findViewById(R.id.result_details_image);
        mSenderNameTV = (TextView) findViewById(R.id.sender_name);
        mSenderPhoneTV = (TextView) findViewById(R.id.sender_phone);
        mSendAddressTxt = (TextView) findViewById(R.id.sender_address);
        mRecipientNameTV = (TextView) findViewById(R.id.recipient_name);
        mRecipientPhoneTV = (TextView) findViewById(R.id.recipient_phone);
        mRecipientAddressTxt = (TextView) findViewById(R.id.recipient_address);
        mGoodsNameTxt = (TextView) findViewById(R.id.goods_name_text);
        mGoodsNumberTxt = (TextView) findViewById(R.id.goods_number_text);
        mPriceTag = (TextView) findViewById(R.id.price_tag);
        mPriceTxt = (TextView) findViewById(R.id.price_text);
        mAllPriceTxt = (TextView) findViewById(R.id.all_price_text);
        mTipLay2 = (RelativeLayout) findViewById(R.id.tip_layout_2);
        mTipLay3 = (RelativeLayout) findViewById(R.id.tip_layout_3);
        mBottomLay = (RelativeLayout) findViewById(R.id.bottom_layout);
        mSureBtn = (Button) findViewById(R.id.sure_btn);
        mAllMoneyTxt = (TextView) findViewById(R.id.all_money_text);
        mHaveMoneyTxt = (TextView) findViewById(R.id.have_money_text);
        mCardLay = (RelativeLayout) findViewById(R.id.card_layout);

        // Failure layout: no cancel or pay actions, and the bottom text becomes a plain "OK" that
        // closes the screen.
        if (!isSuccess) {
            mCancelTxt.setVisibility(View.GONE);
            mBottomLay.setVisibility(View.GONE);
            mSuccessTxt.setText("下单失败");
            mHintTxt.setText("非常抱歉，您的运输路线还未开通");
            mIconImg.setImageResource(R.drawable.result_details_fail);
            mCancelSendTxt.setText("确定");
            mCancelSendTxt.setTextColor(getResources().getColor(R.color.gray));
            mCancelSendTxt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 结束当前页面
                    HzResultDetailsActivity.this.finish();
                }
            });
        } else {
            mSuccessTxt.setText("下单成功");
            // 取消发货点击事件
            mCancelSendTxt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The screen closes only when the cancel callback reports success; on failure
                    // the user stays here.
                    Utils.hzCancelSend(HzResultDetailsActivity.this, mTransOrderId, "您确定要取消发货？", new ICallBack() {
                        @Override
                        public void success(boolean isSuccess) {
                            if (isSuccess) {
                                HzResultDetailsActivity.this.finish();
                            }
                        }
                    });
                }
            });
            // 返回到主页
            mCancelTxt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(HzResultDetailsActivity.this, HZMainActivity.class);
                    HzResultDetailsActivity.this.startActivity(intent);
                    ActivityManager.exitAllActivity();
                }
            });

            // 支付
            mSureBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickSure();
                }
            });
        }

    }

    private void getData() {
        // 提示框
        PromptManager.showProgressDialog1(HzResultDetailsActivity.this, "加载中");
        // 获取网络传来的数据
        AjaxParams params = new AjaxParams();
        params.put("transOrderId", mTransOrderId);
        // The progress dialog opened above stays open when the data callback goes on to call
        // getHaveMoney, which closes it.
        HuoyunzhanApp.getHttpManager().sessionPost(this, URL, params, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String jsonString) {
                try {
                    JSONObject jsonObject = new JSONObject(jsonString);
                    // "body" arrives as a string and is parsed a second time with fastjson into
                    // the model.
                    HZGoodsDetailsModel model = JSON.parseObject(jsonObject.getString("body"), HZGoodsDetailsModel.class);

                    // 发货人
                    mSenderNameTV.setText(model.getContact());
                    mSenderPhoneTV.setText(model.getMobile());
                    // Dashes in the area path are dropped before the street address is appended,
                    // e.g. "A-B-C" + "No.1" shows as "ABCNo.1".
                    mSendAddressTxt.setText(model.getSenderMultilevelArea().replace("-", "")
                            + model.getSenderAddress());
                    // 收货人
                    mRecipientNameTV.setText(model.getCustContact());
                    mRecipientPhoneTV.setText(model.getCustMobile());
                    mRecipientAddressTxt.setText(model.getRecipientMultilevelArea().replace("-", "")
                            + model.getRecipientAddress());
                    // 商品
                    mGoodsNameTxt.setText(model.getGoodsName());
                    mGoodsNumberTxt.setText(model.getGoodsAmount() + " " + model.getGoodsUnitText());
                    // 运输费用
                    if (!isSuccess) {
                        PromptManager.closeProgressDialog();
                        // For a failed order the target price is shown only when present;
                        // otherwise both the label and the value are hidden.
                        if (!TextUtils.isEmpty(model.getTargetShipPrice())) {
                            mPriceTxt.setText(model.getTargetShipPrice() + " 元/" + model.getGoodsUnitText());
                        } else {
                            mPriceTxt.setVisibility(View.GONE);
                            mPriceTag.setVisibility(View.GONE);
                        }
                    } else {
                        mPriceTag.setText("运费单价");
                        mPriceTxt.setText(model.getUnitShipPrice() + " 元/" + model.getGoodsUnitText());
                        mAllPriceTxt.setText("¥" + model.getTotalShipPrice());
                        // The parsed total is reused as payAmount for the balance query, as the
                        // payment amount and in the top-up difference.
                        mAllPrice = Utils.toDouble(model.getTotalShipPrice());

                        // A null pay type throws here and falls into the catch below, which closes
                        // the dialog.
                        if(!model.getPayType().equals("11")) {
                            // 获取当前余额
                            getHaveMoney();
                            mAllMoneyTxt.setText("¥" + model.getTotalShipPrice());
                        }else {
                            PromptManager.closeProgressDialog();
                            mBottomLay.setVisibility(View.GONE);
                        }


                    }


                } catch (Exception e) {
                    // Any parse or field error lands here, leaving the views partly filled and the
                    // dialog closed.
                    e.printStackTrace();
                    PromptManager.closeProgressDialog();
                }
            }

            @Override
            public void onFailure() {
                PromptManager.closeProgressDialog();
            }
        });
    }

    // 查询当前余额和判断是充值还是支付
    private void getHaveMoney() {
        AjaxParams params = new AjaxParams();
        // The double is sent in its default string form, e.g. 120.5 becomes "120.5".
        params.put("payAmount", mAllPrice + "");
        HuoyunzhanApp.getHttpManager().sessionPost(this, HAVE_MONEY_URL, params, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String jsonString) {
                PromptManager.closeProgressDialog();
                try {
                    JSONObject jsonObject = new JSONObject(jsonString);
                    JSONObject body = new JSONObject(jsonObject.getString("body"));
                    // Without remainingSum the button and mIsPayOrCharge keep their earlier state,
                    // which starts as pay.
                    if(body.has("remainingSum")) {
                        mHaveMoney = body.getDouble("remainingSum");
                        mHaveMoneyTxt.setText("¥" + body.getString("remainingSum"));
                        // canPayed chooses the branch clickSure takes: true pays from the balance,
                        // false opens the cashier to top up.
                        mIsPayOrCharge = body.getBoolean("canPayed");
                        if (mIsPayOrCharge) {
                            mSureBtn.setText("支付");
                        } else {
                            mSureBtn.setText("充值");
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

    // 支付和充值
    private void clickSure() {
        // 判断是支付还是充值
        if (mIsPayOrCharge) {
            // Paying from the balance needs a confirmation first; pay() runs only from the
            // dialog's confirm button.
            DeleteDialog dialog = new DeleteDialog(HzResultDetailsActivity.this);
            dialog.setOnTrueBtnClickListener(new DeleteDialog.DeleteDialogListener() {
                @Override
                public void onBtnClickListener() {
                    pay();
                }
            });
            dialog.show();
            dialog.setTitle("您确定要支付运费？");
        } else {
            // The cashier is asked to top up only the shortfall; after a successful top-up the
            // balance is queried again, which can switch the button to pay.
            Cashier.getCashier(this).showCashierActivity(Utils.getSessionId(this), true, Utils.sub(mAllPrice, mHaveMoney), new CashierCallBack() {
                @Override
                public void success() {
                    getHaveMoney();
                }

                @Override
                public void paySuccess(int resultCode) {
                    // 99：线下支付
                    if(resultCode == 99) {
                        // Result codes other than 99 do nothing here.
                        Intent intent = new Intent(HzResultDetailsActivity.this, OffLinePayActivity.class);
                        startActivity(intent);
                    }
                }
            });
        }
    }

    // 支付
    private void pay() {
        Log.e(TAG, PAY_URL);
        PromptManager.showProgressDialog1(this, "加载中");
        AjaxParams params = new AjaxParams();
        // 支付的总金额
        params.put("amount", mAllPrice + "");
        // 支付的transOrderId
        params.put("outerId", mTransOrderId);
        // 支付方式：1 从余额中支付
        params.put("payType", "1");
        // 单位code
        params.put("moneyUnitCode", "CNY_YUAN");
        // 交易名称
        params.put("tradeName", "货主转账给示例物流");
        // 交易描述
        params.put("desc", "示例物流" + mTransOrderId + "运费支付");
        // On success the progress dialog stays open until paySuccess's response closes it.
        HuoyunzhanApp.getHttpManager().sessionPost(this, PAY_URL, params, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String jsonString) {
                Log.e(TAG, jsonString);
                try {
                    JSONObject jsonObject = new JSONObject(jsonString);
                    // 是否支付成功
                    if (jsonObject.getBoolean("success")) {
                        // The button is disabled so that another tap cannot start a second payment
                        // while the follow-up post runs.
                        mSureBtn.setEnabled(false);
                        paySuccess();
                    } else {
                        PromptManager.closeProgressDialog();
                        Toast.makeText(HzResultDetailsActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    PromptManager.closeProgressDialog();
                }
            }

            @Override
            public void onFailure() {
                PromptManager.closeProgressDialog();
            }
        });
    }

    // 支付成功
    private void paySuccess() {
        Log.e(TAG, PAY_SUCCESS_URL);
        AjaxParams params = new AjaxParams();
        params.put("transOrderId", mTransOrderId);
        // If this post fails or reports false, the button stays disabled and the screen stays
        // open.
        HuoyunzhanApp.getHttpManager().sessionPost(this, PAY_SUCCESS_URL, params, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String jsonString) {
                Log.e(TAG, jsonString);
                PromptManager.closeProgressDialog();
                try {
                    JSONObject jsonObject = new JSONObject(jsonString);
                    if (jsonObject.getBoolean("success")) {
                        // 发送界面刷新的广播
                        Intent refreshIntent = new Intent("action.refresh.pay.succeed");
                        // The refresh broadcast goes out before this screen is replaced by the
                        // pay-success screen.
                        HzResultDetailsActivity.this.sendBroadcast(refreshIntent);
                        Intent intent = new Intent(HzResultDetailsActivity.this, HZPaySuccessActivity.class);
                        HzResultDetailsActivity.this.startActivity(intent);
                        HzResultDetailsActivity.this.finish();
                    } else {
                        Toast.makeText(HzResultDetailsActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
