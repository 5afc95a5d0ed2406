/*
 * Shows the result of placing a transport order and, when it succeeded, lets the owner pay the
 * freight from the wallet or top it up first. The launching Intent supplies the success flag and
 * order id, which decide the layout and are used by every request. getData fills the order views;
 * on success it also chains into getHaveMoney, whose balance-versus-total check sets the confirm
 * button's label. clickSure repeats that check to either confirm and call pay, or open the cashier
 * top-up. pay then chains into paySuccess. mAllPrice, mHaveMoney and mPayType are written only by
 * these callbacks, so clickSure and pay read whatever loading has produced so far.
 */
package com.zenraren.huoyunzhan.outsidehyz.activity;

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
import com.zenraren.huoyunzhan.activity.BaseActivity;
import com.zenraren.huoyunzhan.activity.HZPaySuccessActivity;
import com.zenraren.huoyunzhan.dialog.DeleteDialog;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.impl.ICallBack;
import com.zenraren.huoyunzhan.outsidehyz.OutHyzCommon;
import com.zenraren.huoyunzhan.outsidehyz.model.OutGoodsDetailsModel;
import com.zenraren.huoyunzhan.outsidehyz.model.OutWalletModel;
import com.zenraren.huoyunzhan.params.GloableParams;
import com.zenraren.huoyunzhan.utils.ActivityManager;
import com.zenraren.huoyunzhan.utils.PromptManager;
import com.zenraren.huoyunzhan.utils.Utils;

import net.tsz.afinal.http.AjaxParams;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 订单处理结果
 */
public class OutResultDetailsActivity extends BaseActivity{

    private final String TAG = "HzResultDetailsActivity";
    private final String URL = OutHyzCommon.HOST + "/freightstation/app/outer/owner/transOrderQuery/queryTransOrderById.do";
    private final String HAVE_MONEY_URL = OutHyzCommon.HOST
            + "/freightstation/app/outer/userSetting/getAccInfo.do";//钱包
    private final String PAY_URL = GloableParams.cashier + "/cashier/app/trade/payment.do";
    private final String PAY_SUCCESS_URL = OutHyzCommon.HOST
            + "/freightstation/app/outer/owner/transOrderWrite/TRQPaySuccess.do";//支付成功
    /**
     * Read once from the Intent; chooses the failure or success layout in initView and whether
     * getData goes on to fetch the wallet balance.
     */
    private boolean isSuccess;
    private TextView mTitleTxt, mCancelTxt, mCancelSendTxt;//取消发货
    private TextView mSuccessTxt, mHintTxt;
    private RelativeLayout mTipLay2, mTipLay3, mBottomLay;
    private View mTip2Line;
    private ImageView mIconImg;
    private TextView mSenderNameTV, mSenderPhoneTV, mSendAddressTxt, mRecipientNameTV,
            mRecipientPhoneTV, mRecipientAddressTxt, mGoodsNameTxt, mGoodsNumberTxt,
            mPriceTag, mPriceTxt, mAllPriceTxt, mAllMoneyTxt,mHaveMoneyTxt;//付款

    /**
     * mTransOrderId keys the order query, payment and confirmation requests; mPayType stays null
     * until the order details parse far enough, which pay checks before sending.
     */
    private String mTransOrderId, mPayType;
    /**
     * Both start at 0, so before any response arrives 0 >= 0 and clickSure takes the pay branch,
     * where pay then stops on the null mPayType.
     */
    private double mAllPrice,mHaveMoney;
    private Button mSureBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.out_activity_result_details);
        // Order matters: initView branches on isSuccess set by initData, and getData's callbacks
        // write into views that initView looks up.
        initData();
        initView();
        getData();
    }

    private void initData() {
        Intent intent = getIntent();
        // A missing extra defaults to false, so the failure layout is shown.
        isSuccess = intent.getBooleanExtra("isSuccess",false);
        mTransOrderId = intent.getStringExtra("TransOrderId");
    }

    private void initView() {
        mCancelTxt = (TextView) findViewById(R.id.cancel_text);
        mTitleTxt = (TextView) findViewById(R.id.title_text);
        mCancelSendTxt = (TextView) findViewById(R.id.cancel_send_text);
        mSuccessTxt = (TextView) findViewById(R.id.success_text);
        mHintTxt = (TextView) findViewById(R.id.hint_text);
        mIconImg = (ImageView) findViewById(R.id.result_details_image);

        mSenderNameTV = (TextView) findViewById(R.id.sender_name);//发货人姓名
        mSenderPhoneTV = (TextView) findViewById(R.id.sender_phone);//发货人电话
        mSendAddressTxt = (TextView) findViewById(R.id.sender_address);//发货人地址
        mRecipientNameTV = (TextView) findViewById(R.id.recipient_name);//收货人姓名
        mRecipientPhoneTV = (TextView) findViewById(R.id.recipient_phone);//收货人电话
        mRecipientAddressTxt = (TextView) findViewById(R.id.recipient_address);//收货人地址
        mGoodsNameTxt = (TextView) findViewById(R.id.goods_name_text);//货物名称
        mGoodsNumberTxt = (TextView) findViewById(R.id.goods_number_text);//货物数量
        mPriceTag = (TextView) findViewById(R.id.price_tag);
        mPriceTxt = (TextView) findViewById(R.id.price_text);
        mAllPriceTxt = (TextView) findViewById(R.id.all_price_text);//总价
        mTipLay2 = (RelativeLayout) findViewById(R.id.tip_layout_2);
        mTipLay3 = (RelativeLayout) findViewById(R.id.tip_layout_3);
        mBottomLay = (RelativeLayout) findViewById(R.id.bottom_layout);
        mSureBtn = (Button) findViewById(R.id.sure_btn);//确定
        mAllMoneyTxt = (TextView) findViewById(R.id.all_money_text);//支付金额
        mHaveMoneyTxt = (TextView) findViewById(R.id.have_money_text);//当前余额
        mTip2Line = findViewById(R.id.tip_2_line);
        // Failure hides the home link, third tip row and bottom pay area, and turns the
        // cancel-send text into a plain close button.
        if (!isSuccess) {
            mCancelTxt.setVisibility(View.GONE);
            mTipLay2.setBackgroundResource(R.drawable.result_details_background);
            mTip2Line.setVisibility(View.GONE);
            mTipLay3.setVisibility(View.GONE);
            mBottomLay.setVisibility(View.GONE);
            mSuccessTxt.setText("下单失败");
            mHintTxt.setText("非常抱歉，您的运输路线还未开通");
            mIconImg.setImageResource(R.drawable.result_details_fail);
            mPriceTag.setText("意向价格");
            mCancelSendTxt.setText("确定");
            mCancelSendTxt.setTextColor(getResources().getColor(R.color.gray));
            mCancelSendTxt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        } else {
            mSuccessTxt.setText("下单成功");
            mPriceTag.setText("运费单价");
            mCancelSendTxt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Utils.outHYZCancelSend asks for confirmation; the screen closes only when
                    // its callback reports true.
                    Utils.outHYZCancelSend(OutResultDetailsActivity.this, mTransOrderId, "您确定要取消发货？",new ICallBack() {
                        @Override
                        public void success(boolean isCancel) {
                            if(isCancel){
                                finish();
                            }
                        }
                    });
                }
            });
            mCancelTxt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Starts the main screen with toHome and then asks ActivityManager to exit all
                    // activities.
                    Intent intent = new Intent(OutResultDetailsActivity.this, OutMainActivity.class);
                    intent.putExtra("toHome", true);
                    startActivity(intent);
                    ActivityManager.exitAllActivity();
                }
            });
            mSureBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickSure();
                }
            });
        }
    }

    private void getData() {
        // On success this dialog is closed by getHaveMoney's callbacks; otherwise it is closed by
        // this request's own failure branch.
        PromptManager.showProgressDialog1(this, "加载中");

        AjaxParams params = new AjaxParams();
        params.put("transOrderId", mTransOrderId);
        HuoyunzhanApp.getHttpManager().sessionPost(this, URL, params, new ChildAfinalHttpCallBack() {

            @Override
            public void data(String t) {
                // The wallet request is started before parsing, so it is sent even if parsing
                // below throws.
                if(isSuccess)
                    getHaveMoney();
                else
                    PromptManager.closeProgressDialog();
                try {
                    JSONObject jsonObject = new JSONObject(t);
                    String str = jsonObject.getString("body");
                    OutGoodsDetailsModel outGoodsDetailsModel = JSON.parseObject(str,
                                    OutGoodsDetailsModel.class);
                    mSenderNameTV.setText(outGoodsDetailsModel.getContact());
                    mSenderPhoneTV.setText(outGoodsDetailsModel.getMobile());
                    // Dashes are stripped from the area path before the street address is
                    // appended, e.g. "A-B-C" plus "12 Road" shows "ABC12 Road".
                    mSendAddressTxt.setText(outGoodsDetailsModel.getSenderMultilevelArea().
                            replace("-", "") + outGoodsDetailsModel.getSenderAddress());

                    mRecipientNameTV.setText(outGoodsDetailsModel.getCustContact());
                    mRecipientPhoneTV.setText(outGoodsDetailsModel.getCustMobile());
                    mRecipientAddressTxt.setText(outGoodsDetailsModel.getRecipientMultilevelArea().
                            replace("-", "") + outGoodsDetailsModel.getRecipientAddress());

                    mGoodsNameTxt.setText(outGoodsDetailsModel.getGoodsName());
                    mGoodsNumberTxt.setText(
                            outGoodsDetailsModel.getGoodsAmount() + " " + outGoodsDetailsModel
                                    .getGoodsUnitTxt());
                    if(!isSuccess){
                        // With no target price, both the label and the value are hidden.
                        if(!TextUtils.isEmpty(outGoodsDetailsModel.getTargetShipPrice())){
                            mPriceTxt.setText(outGoodsDetailsModel.getTargetShipPrice()+" 元/"+outGoodsDetailsModel.getGoodsUnitTxt());
                        }else{
                            mPriceTxt.setVisibility(View.GONE);
                            mPriceTag.setVisibility(View.GONE);
                        }
                    }else{
                        mPriceTxt.setText(outGoodsDetailsModel.getUnitShipPrice()+" 元/"+outGoodsDetailsModel.getGoodsUnitTxt());
                        // mAllPrice keeps the fee as a number for the balance comparisons, while
                        // the text views show the server's string as is.
                        mAllPrice = Utils.toDouble(outGoodsDetailsModel.getTotalShipFee());
                        mAllPriceTxt.setText("¥"+outGoodsDetailsModel.getTotalShipFee());
                        mAllMoneyTxt.setText("¥"+outGoodsDetailsModel.getTotalShipFee());
                    }
                    // Reached only if everything above parsed; an exception earlier leaves
                    // mPayType null.
                    mPayType = outGoodsDetailsModel.getPayType();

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

    private void getHaveMoney() {
        AjaxParams params = new AjaxParams();
        HuoyunzhanApp.getHttpManager().sessionPost(this, HAVE_MONEY_URL, params, new ChildAfinalHttpCallBack() {

            @Override
            public void data(String t) {
                PromptManager.closeProgressDialog();
                try {
                    JSONObject object = new JSONObject(t);
                    String str = object.optString("body");
                    OutWalletModel outWalletModel = JSON.parseObject(str, OutWalletModel.class);
                    String remainStr = outWalletModel.getRemainingSum();
                    mHaveMoney = Utils.toDouble(remainStr);
                    mHaveMoneyTxt.setText("¥" + remainStr);
                    // Equal counts as enough: balance 80 and total 80 show "支付", balance 50 shows
                    // "充值".
                    if(mHaveMoney>=mAllPrice){
                        mSureBtn.setText("支付");
                    }else{
                        mSureBtn.setText("充值");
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

    private void clickSure(){
        // Rechecked at click time with the latest values rather than trusting the button label.
        if(mHaveMoney>=mAllPrice){
            DeleteDialog dialog = new DeleteDialog(this);
            dialog.setOnTrueBtnClickListener(new DeleteDialog.DeleteDialogListener() {
                @Override
                public void onBtnClickListener() {
                    pay();
                }
            });
            dialog.show();
            dialog.setTitle("您确定要支付运费？");
        }else{
            // Opens the cashier for only the shortfall, e.g. total 80 and balance 50 passes
            // Utils.sub(80, 50).
            Cashier.getCashier(this).showCashierActivity(Utils.getSessionId(this), false, Utils.sub(mAllPrice, mHaveMoney), new CashierCallBack() {


                @Override
                public void success() {

                    // After a top-up the balance is fetched again, updating mHaveMoney and the
                    // button label.
                    getHaveMoney();

                }

                @Override
                public void paySuccess(int paywayCode) {
                    // Only code 99 leads to OutOffLinePayActivity; any other code does nothing
                    // here.
                    if(paywayCode  ==  99){

                        Intent intent = new Intent(OutResultDetailsActivity.this,OutOffLinePayActivity.class);
                        startActivity(intent);
                    }
                }


            });
        }
    }

    private void pay(){
        // Without the parsed order details there is no amount or pay type to send.
        if (mPayType == null) {
            return;
        }
        Log.e(TAG, PAY_URL);
        PromptManager.showProgressDialog1(this, "加载中");
        AjaxParams params = new AjaxParams();
        // The double is sent as its string form, e.g. 80.0 becomes "80.0".
        params.put("amount", ""+mAllPrice);
        params.put("outerId", mTransOrderId);
        // Order pay type "3" is sent as "1"; every other value is sent as "5".
        if(mPayType.equals("3")) params.put("payType", "1");
        else params.put("payType", "5");
        params.put("moneyUnitCode", "CNY_YUAN");
        params.put("tradeName", "货主转账给示例货运");
        params.put("desc", "示例货运"+mTransOrderId+"运费支付");

        HuoyunzhanApp.getHttpManager().sessionPost(this, PAY_URL, params, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String t) {
                Log.e(TAG, t);

                try {
                    JSONObject object = new JSONObject(t);
                    // The progress dialog is left open on this branch and closed by the
                    // confirmation request's callback.
                    if(object.getBoolean("success")){
                        paySuccess();
                    }else {
                        PromptManager.closeProgressDialog();
                        Toast.makeText(OutResultDetailsActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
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

    private void paySuccess(){
        Log.e(TAG, PAY_SUCCESS_URL);
        AjaxParams params = new AjaxParams();
        params.put("transOrderId", mTransOrderId);

        HuoyunzhanApp.getHttpManager().sessionPost(this, PAY_SUCCESS_URL, params, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String t) {
                Log.e(TAG, t);
                PromptManager.closeProgressDialog();
                try {
                    JSONObject object = new JSONObject(t);
                    if(object.getBoolean("success")){
                        // The broadcast is sent before the success screen opens, and finish stops
                        // Back from returning to this paid order.
                        Intent intent = new Intent("action.refresh.pay.succeed");
                        sendBroadcast(intent);
                        intent = new Intent(OutResultDetailsActivity.this, HZPaySuccessActivity.class);
                        startActivity(intent);
                        finish();
                    }else{
                        Toast.makeText(OutResultDetailsActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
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
