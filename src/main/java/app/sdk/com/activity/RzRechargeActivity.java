/*
 * Runs a recharge screen: the user picks a preset or typed amount and a payment type from lists
 * the server returns, and the pay button posts a deposit request and hands off to the channel for
 * that type. onCreate reads the launch extras, sets tradeCode and sessionId, and then calls
 * getInfo, which fills the preset buttons, mAmountList and mPayTypeList. The amount lives in
 * pay_money and is shared by the preset buttons, the text watcher and the pay button; isBtnClick
 * lets a preset choice survive the clearing of the input box. A separate UnionPay path runs run()
 * for a tn, then handleMessage, the plugin, onActivityResult and verify. Outcomes go to
 * Cashier.mCashierCallBack, and the two recharge broadcasts close the screen.
 */
package app.sdk.com.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.sdk.com.R;
import app.sdk.com.adapter.PayTypeAdapter;
import app.sdk.com.cashier.Cashier;
import app.sdk.com.dialog.RechargeHintDialog;
import app.sdk.com.model.SdkRechargeModel;
import app.sdk.com.utils.OkhttpRequest;
import com.zenraren.huoyunzhan.utils.PromptManager;
import app.sdk.com.utils.SdkUtil;
import app.sdk.com.view.SdkTitleView;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.unionpay.UPPayAssistEx;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp.callback.RequestCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own Runnable and Handler.Callback: run() sends its result through mHandler,
 * and handleMessage receives it.
 */
public class RzRechargeActivity extends Activity implements View.OnClickListener, Runnable, Handler.Callback {

    private SdkTitleView mTitle;
    public static final String LOG_TAG = "PayDemo";
    public static final int PLUGIN_NEED_UPGRADE = 2;
    public static final int PLUGIN_NOT_INSTALLED = -1;
    public static final int PLUGIN_VALID = 0;
    private static final String TN_URL_01 = "http://203.0.113.84:8091/sim/getacptn";
    private static final String tn_url = "https://cashier.example/cashier/app/trade/deposit.do";
    /**
     * The amount as text, sent as the "amount" request field; "0" means nothing has been chosen
     * yet, and the pay button refuses any value that is not above zero.
     */
    private String pay_money = "0";
    private Button one, two, three, four, five;
    private EditText six;
    private TextView mMoneyTx;
    private Button mPayButton;
    /**
     * Set by setMoney just before it clears the input box, so the watcher's reaction to that empty
     * text keeps the preset amount instead of resetting it to "0".
     */
    private boolean isBtnClick = false;
    private String pay_url = "https://cashier.example/cashier/app/trade/deposit.do";
    private String verify_url = "https://cashier.example/cashier/app/trade/verifyData4Unionpay.do";//验签

    private RelativeLayout sum_money_layout;
    private ListView mPayTypeListview;
    private int mGoodsIdx = 0;
    private PayTypeAdapter mPayTypeAdapter;
    /**
     * Mode passed both to the UnionPay plugin and to verify.
     */
    private final String mMode = "01";
    private Handler mHandler = null;
    private ProgressDialog mLoadingDialog = null;
    /**
     * Holds one model per server pay type; the pay button uses the first model whose select flag
     * is set.
     */
    private List<SdkRechargeModel> mPayTypeList = new ArrayList<SdkRechargeModel>();
    /**
     * Comes from the "userId" launch extra and is sent as "sessionId" in every request here.
     */
    private String sessionId  = "";
    private static final String get_pay_info_url = "https://cashier.example/cashier/app/info/deposit.do";
    /**
     * Keeps every amount the server sent, as strings; only indexes 0 to 4 are reachable through
     * the five preset buttons.
     */
    private ArrayList<String> mAmountList = new ArrayList<String>();
    private String appSource = "HZ_APP";
    /**
     * Set in onCreate from isWallet: "DEPOSIT_2_BASE_ACCT" for the wallet case, otherwise
     * "DEPOSIT_2_BAIL_ACCT".
     */
    private String tradeCode;
    private RechargeHintDialog mRechageHintDialog;

    /**
     * 启动支付控件
     *
     * @param activity: activity获取tn
     */
    public void doStartUnionPayPlugin(Activity activity, String tn, String mode) {
        // The plugin's outcome comes back to this activity through onActivityResult.
        UPPayAssistEx.startPay(activity, null, null, tn, mode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_rz);
        // The Handler is created on the main thread in onCreate, so handleMessage runs on the UI
        // thread even when run() sends from another thread.
        mHandler = new Handler(this);
        mTitle = (SdkTitleView)findViewById(R.id.sdk_recharge_title);
        mTitle.setBack(this);
        mTitle.setTitle("在线充值");

        // isWallet chooses tradeCode and whether needMoney becomes the starting amount.
        boolean isWallet = getIntent().getExtras().getBoolean("isWallet",false);
        sessionId = getIntent().getExtras().getString("userId");
        mMoneyTx = (TextView) findViewById(R.id.money_text);
        mPayButton = (Button) findViewById(R.id.pay_btn);
        sum_money_layout = (RelativeLayout)findViewById(R.id.sum_money_layout);
        mPayTypeListview = (ListView)findViewById(R.id.sdk_pay_type);
        one = (Button) findViewById(R.id.one);
        two = (Button) findViewById(R.id.two);
        three = (Button) findViewById(R.id.three);
        four = (Button) findViewById(R.id.four);
        five = (Button) findViewById(R.id.five);
        six = (EditText) findViewById(R.id.six);
        six.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        one.setOnClickListener(this);
        two.setOnClickListener(this);
        three.setOnClickListener(this);
        four.setOnClickListener(this);
        five.setOnClickListener(this);
        mPayButton.setOnClickListener(this);
        if(isWallet){
            // Wallet case: a positive needMoney of 50 gives pay_money "50.0" and the label "¥
            // 50.0"; otherwise pay_money stays "0" and the total row is hidden.
            if (getIntent().getDoubleExtra("needMoney",0)>0){
                sum_money_layout.setVisibility(View.VISIBLE);
                pay_money = getIntent().getDoubleExtra("needMoney",0)+"";
                mMoneyTx.setText("¥ "+pay_money);
            }else{
                sum_money_layout.setVisibility(View.GONE);
            }
            tradeCode = "DEPOSIT_2_BASE_ACCT";
        }
        else{
            if (getIntent().getDoubleExtra("needMoney",0)>0){
                sum_money_layout.setVisibility(View.VISIBLE);
            }else{
                sum_money_layout.setVisibility(View.GONE);
            }
            // The non-wallet case copies needMoney even when it is zero, giving "0.0", which still
            // fails the pay button's above-zero check.
            pay_money = getIntent().getDoubleExtra("needMoney",0)+"";
            mMoneyTx.setText("¥ "+pay_money);
            tradeCode = "DEPOSIT_2_BAIL_ACCT";
        }
        SdkUtil.getDoubleInputLimitTextWatcher().setEditText(six);
        // Must come after tradeCode is set, because getInfo posts it.
        getInfo();
        six.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any typed text greys all five preset buttons and becomes the amount, so a typed
                // value always replaces a preset one.
                if (!"".equals(s.toString())){
                    one.setBackgroundResource(R.drawable.sdk_shape_gray_button);
                    two.setBackgroundResource(R.drawable.sdk_shape_gray_button);
                    three.setBackgroundResource(R.drawable.sdk_shape_gray_button);
                    four.setBackgroundResource(R.drawable.sdk_shape_gray_button);
                    five.setBackgroundResource(R.drawable.sdk_shape_gray_button);
                    one.setTextColor(getResources().getColor(R.color.sdk_recharge_gray));
                    two.setTextColor(getResources().getColor(R.color.sdk_recharge_gray));
                    three.setTextColor(getResources().getColor(R.color.sdk_recharge_gray));
                    four.setTextColor(getResources().getColor(R.color.sdk_recharge_gray));
                    five.setTextColor(getResources().getColor(R.color.sdk_recharge_gray));
                    isBtnClick = false;
                    if (!isBtnClick) {
                        pay_money = six.getText().toString();
                        mMoneyTx.setText("¥ " + six.getText().toString());
                    }
                }else{
                    // Empty text with isBtnClick set comes from setMoney clearing the box, and the
                    // preset amount is kept; when the user deletes the text, the amount falls back
                    // to "0".
                    if (!isBtnClick) {
                        pay_money = "0";
                        mMoneyTx.setText("¥ " + pay_money);
                    }
                }


                // Text ending in CJK ideographs has every ideograph run removed; for example "12元"
                // becomes "12". setText fires this watcher again with the stripped text, which no
                // longer matches, so the loop ends after one extra pass.
                if(isPassword(s.toString())){
                    String newPassword = changePassword(s.toString());
                    six.setText(newPassword);
                    six.setSelection(newPassword.length());
                }
            }
        });
        mPayTypeListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Single choice: every model is cleared before the tapped one is marked, then the
                // adapter redraws.
                for (SdkRechargeModel model : mPayTypeList) {
                    model.setSelect(false);
                }
                mPayTypeList.get(position).setSelect(true);
                mPayTypeAdapter.notifyDataSetChanged();
            }
        });
        // Either broadcast closes this screen; the receiver does not check which action arrived.
        IntentFilter filter = new IntentFilter();
        filter.addAction("action.recharge.success");//线上充值成功
        filter.addAction("action.recharge.fail");//线上充值失败
        registerReceiver(mReceiver,filter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in onCreate; the receiver is only live while the activity
        // exists.
        unregisterReceiver(mReceiver);
    }

    private BroadcastReceiver mReceiver = new BroadcastReceiver(){
        @Override
        public void onReceive(Context context, Intent intent) {
            // Finishes on any intent matching the filter from onCreate, whether it reports success
            // or failure.
            finish();
        }
    };

    /**
     * The order matters: isBtnClick is set before six is cleared, so the watcher's empty-text
     * branch leaves pay_money alone. For example, preset "100" sets the label "¥ 100" and clears
     * the box, and pay_money stays "100".
     */
    private void setMoney(String money){
        isBtnClick = true;
        mMoneyTx.setText("¥ "+money);
        six.setText("");
    }
    /**
     * Shared by isPassword and changePassword, and overwritten on every call.
     */
    private Pattern pattern;
    private Matcher matcher;
    /**
     * Posts sessionId and tradeCode to the info endpoint and builds the amount presets and pay
     * types from the JSON reply.
     */
    private void getInfo() {
        Map<String, String> mapParams = new HashMap<String, String>();
        mapParams.put("sessionId",sessionId);
        mapParams.put("tradeCode",tradeCode);

        // The dialog is shown before the request and dismissed in both callbacks; handleMessage
        // also relies on this field being set here.
        mLoadingDialog = ProgressDialog.show(this, "", "请稍候...", true);
        OkhttpRequest.postString(this, get_pay_info_url, mapParams, new RequestCallback() {
            @Override
            public void success(String returnObj) {
                super.success(returnObj);
                //关闭加载对话框
                mLoadingDialog.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(returnObj);
                    JSONArray amountList = jsonObject.getJSONArray("amountList");
                    JSONArray payTypeList = jsonObject.getJSONArray("payTypeList");
                    // An empty amountList leaves the button labels and mAmountList untouched. With
                    // three amounts, buttons one to three get labels and four and five keep their
                    // layout text.
                    if (amountList.length() > 0) {
                        mAmountList.clear();
                        for (int i = 0; i < amountList.length(); i++) {
                            mAmountList.add(amountList.get(i) + "");
                        }
                        one.setText(amountList.get(0) + "");
                        if (amountList.length() > 1) two.setText(amountList.get(1) + "");
                        if (amountList.length() > 2) three.setText(amountList.get(2) + "");
                        if (amountList.length() > 3) four.setText(amountList.get(3) + "");
                        if (amountList.length() > 4) five.setText(amountList.get(4) + "");
                    }
                    // Missing fields take the optX defaults: 0, "" or false.
                    for (int i = 0; i < payTypeList.length(); i++) {
                        int type = ((JSONObject) payTypeList.opt(i)).optInt("type");
                        String desc = ((JSONObject) payTypeList.opt(i)).optString("desc");
                        boolean available = ((JSONObject) payTypeList.opt(i)).optBoolean("available");
                        String unAvailableDesc = ((JSONObject) payTypeList.opt(i)).optString("unAvailableDesc");
                        String logo = ((JSONObject) payTypeList.opt(i)).optString("logo");
                        String amount = ((JSONObject) payTypeList.opt(i)).optString("amount");
                        String moneyTxt = ((JSONObject) payTypeList.opt(i)).optString("moneyTxt");
                        SdkRechargeModel model = new SdkRechargeModel();
                        model.setType(type);
                        model.setDesc(desc);
                        model.setAvailable(available);
                        model.setUnAvailableDesc(unAvailableDesc);
                        model.setLogo(logo);
                        model.setAmount(amount);
                        model.setMoneyTxt(moneyTxt);
                        // Each type 99 entry starts selected, so that type is the default when the
                        // user taps no row.
                        if (type == 99){
                            model.setSelect(true);
                        }
                        mPayTypeList.add(model);
                    }
                    // Entries are appended to mPayTypeList, not swapped in, and the adapter is
                    // only set when at least one type exists.
                    if (mPayTypeList.size() > 0) {
                        mPayTypeAdapter = new PayTypeAdapter(RzRechargeActivity.this, mPayTypeList);
                        mPayTypeListview.setAdapter(mPayTypeAdapter);
                    }
                } catch (JSONException e) {
                    // The dialog has already been dismissed. A missing amountList or payTypeList
                    // makes getJSONArray throw before the loop, so no pay types are shown.
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(String errMsg) {
                super.onError(errMsg);
                //关闭加载对话框
                mLoadingDialog.dismiss();
            }
        });
    }
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.one) {
            one.setBackgroundResource(R.drawable.sdk_shape_pressed);
            two.setBackgroundResource(R.drawable.sdk_shape_gray_button);
            three.setBackgroundResource(R.drawable.sdk_shape_gray_button);
            four.setBackgroundResource(R.drawable.sdk_shape_gray_button);
            five.setBackgroundResource(R.drawable.sdk_shape_gray_button);

            one.setTextColor(getResources().getColor(R.color.sdk_white));
            two.setTextColor(getResources().getColor(R.color.sdk_recharge_gray));
            three.setTextColor(getResources().getColor(R.color.sdk_recharge_gray));
            four.setTextColor(getResources().getColor(R.color.sdk_recharge_gray));
            five.setTextColor(getResources().getColor(R.color.sdk_recharge_gray));

            // If the server sent fewer amounts than this button's index, pay_money keeps its
            // current value. For example, with one amount, button two leaves the amount unchanged
            // but still highlights.
            pay_money = mAmountList.size() > 0 ? mAmountList.get(0) : pay_money;
            setMoney(pay_money);

        } else if (id == R.id.two) {
            two.setBackgroundResource(R.drawable.sdk_shape_pressed);
            one.setBackgroundResource(R.drawable.sdk_shape_gray_button);
            three.setBackgroundResource(R.drawable.sdk_shape_gray_button);
            four.setBackgroundResource(R.drawable.sdk_shape_gray_button);
            five.setBackgroundResource(R.drawable.sdk_shape_gray_button);

            two.setTextColor(getResources().getColor(R.color.sdk_white));
            one.setTextColor(getResources().getColor(R.color.sdk_recharge_gray));
            three.setTextColor(getResources().getColor(R.color.sdk_recharge_gray));
            four.setTextColor(getResources().getColor(R.color.sdk_recharge_gray));
            five.setTextColor(getResources().getColor(R.color.sdk_recharge_gray));

            pay_money = mAmountList.size() > 1 ? mAmountList.get(1) : pay_money;
            setMoney(pay_money);


        } else if (id == R.id.three) {
            three.setBackgroundResource(R.drawable.sdk_shape_pressed);
            two.setBackgroundResource(R.drawable.sdk_shape_gray_button);
            one.setBackgroundResource(R.drawable.sdk_shape_gray_button);
            four.setBackgroundResource(R.drawable.sdk_shape_gray_button);
            five.setBackgroundResource(R.drawable.sdk_shape_gray_button);

            three.setTextColor(getResources().getColor(R.color.sdk_white));
            one.setTextColor(getResources().getColor(R.color.sdk_recharge_gray));
            two.setTextColor(getResources().getColor(R.color.sdk_recharge_gray));
            four.setTextColor(getResources().getColor(R.color.sdk_recharge_gray));
            five.setTextColor(getResources().getColor(R.color.sdk_recharge_gray));

            pay_money = mAmountList.size() > 2 ? mAmountList.get(2) : pay_money;
            setMoney(pay_money);
        } else if (id == R.id.four) {
            four.setBackgroundResource(R.drawable.sdk_shape_pressed);
            two.setBackgroundResource(R.drawable.sdk_shape_gray_button);
            three.setBackgroundResource(R.drawable.sdk_shape_gray_button);
            one.setBackgroundResource(R.drawable.sdk_shape_gray_button);
            five.setBackgroundResource(R.drawable.sdk_shape_gray_button);

            four.setTextColor(getResources().getColor(R.color.sdk_white));
            one.setTextColor(getResources().getColor(R.color.sdk_recharge_gray));
            two.setTextColor(getResources().getColor(R.color.sdk_recharge_gray));
            three.setTextColor(getResources().getColor(R.color.sdk_recharge_gray));
            five.setTextColor(getResources().getColor(R.color.sdk_recharge_gray));

            pay_money = mAmountList.size() > 3 ? mAmountList.get(3) : pay_money;
            setMoney(pay_money);
        } else if (id == R.id.five) {
            five.setBackgroundResource(R.drawable.sdk_shape_pressed);
            two.setBackgroundResource(R.drawable.sdk_shape_gray_button);
            three.setBackgroundResource(R.drawable.sdk_shape_gray_button);
            four.setBackgroundResource(R.drawable.sdk_shape_gray_button);
            one.setBackgroundResource(R.drawable.sdk_shape_gray_button);

            five.setTextColor(getResources().getColor(R.color.sdk_white));
            one.setTextColor(getResources().getColor(R.color.sdk_recharge_gray));
            two.setTextColor(getResources().getColor(R.color.sdk_recharge_gray));
            three.setTextColor(getResources().getColor(R.color.sdk_recharge_gray));
            four.setTextColor(getResources().getColor(R.color.sdk_recharge_gray));

            pay_money = mAmountList.size() > 4 ? mAmountList.get(4) : pay_money;
            setMoney(pay_money);
        } else if (id == R.id.pay_btn) {
            // Only a positive amount continues; "0" and "0.0" show the choose-amount toast.
            if (Double.valueOf(pay_money) > 0) {
                // Takes the first selected type; with none selected it stays -1 and no branch
                // below runs.
                int selectType = -1;
                for (SdkRechargeModel model : mPayTypeList) {
                    if (model.isSelect()) {
                        selectType = model.getType();
                        break;
                    }
                }
                // Type 1 needs one deposit request: success reports to the cashier callback and
                // closes the screen.
                if (selectType == 1){
                    PromptManager.showProgressDialog1(RzRechargeActivity.this,getString(R.string.waiting));
                    Map<String, String> mapParams = new HashMap<String, String>();
                    mapParams.put("payType",String.valueOf(selectType));
                    mapParams.put("amount",pay_money);
                    mapParams.put("tradeCode",tradeCode);
                    mapParams.put("sessionId",sessionId);
                    mapParams.put("moneyUnitCode","CNY_YUAN");
                    OkhttpRequest.postString(this, pay_url, mapParams, new RequestCallback() {
                        @Override
                        public void success(String returnObj) {
                            super.success(returnObj);
                            PromptManager.closeProgressDialog();
                            Cashier.mCashierCallBack.success();
                            RzRechargeActivity.this.finish();
                        }

                        @Override
                        public void onError(String errMsg) {
                            super.onError(errMsg);
                            PromptManager.closeProgressDialog();
                            Cashier.mCashierCallBack.failed();
                        }
                    });
                }else if (selectType == 2){
                    //不做处理
                }else if (selectType == 4){// 微信支付
                    // Type 4 sends extra order fields for WeChat Pay; the reply must carry the
                    // signed fields the WeChat SDK needs.
                    Map<String, String> mapParams = new HashMap<String, String>();
                    mapParams.put("amount",pay_money);
                    mapParams.put("desc","充值");
                    mapParams.put("moneyUnitCode","CNY_YUAN");
                    mapParams.put("payType",String.valueOf(selectType));
                    mapParams.put("tradeCode",tradeCode);
                    mapParams.put("tradeName","蓝鲸货运充值");
                    mapParams.put("sessionId",sessionId);
                    mapParams.put("appSource",appSource);
                    mapParams.put("partnerId", "HSWL");
                    mLoadingDialog = ProgressDialog.show(this, "", "请稍候...", true);
                    OkhttpRequest.postString(this, pay_url, mapParams, new RequestCallback() {
                        @Override
                        public void success(String returnObj) {
                            super.success(returnObj);
                            try {
                                if (mLoadingDialog.isShowing()) {
                                    //关闭加载对话框
                                    mLoadingDialog.dismiss();
                                }
                                // The IWXAPI is created and registered before sendReq, as the
                                // WeChat SDK requires.
                                IWXAPI api = WXAPIFactory.createWXAPI(RzRechargeActivity.this,"YOUR_WECHAT_APP_ID");
                                api.registerApp("YOUR_WECHAT_APP_ID");
                                // Each field uses optString, so a missing key becomes "" and is
                                // passed on in the PayReq.
                                JSONObject json = new JSONObject(returnObj);
                                String appid = json.optString("appid");
                                String noncestr = json.optString("noncestr");
                                String packageStr = json.optString("packageStr");
                                String partnerid = json.optString("partnerid");
                                String prepayid = json.optString("prepayid");
                                String sign = json.optString("sign");
                                String timestamp = json.optString("timestamp");

                                PayReq request = new PayReq();
                                request.appId = appid;
                                request.partnerId = partnerid;
                                request.prepayId= prepayid;
                                request.nonceStr= noncestr;
                                request.timeStamp= timestamp;
                                request.packageValue = packageStr;
                                request.sign= sign;
                                request.extData	= "app data";
                                api.sendReq(request);
                                // Finishes right after handing off to WeChat; this screen does not
                                // wait for the payment result.
                                RzRechargeActivity.this.finish();
                            }catch (JSONException e){
                                // A reply that is not JSON leaves the screen open, with the dialog
                                // closed and no cashier callback.
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(String errMsg) {
                            super.onError(errMsg);
                            if (mLoadingDialog.isShowing()) {
                                //关闭加载对话框
                                mLoadingDialog.dismiss();
                            }
                            // Only this path reports failure to the cashier for type 4; JSON
                            // errors above do not.
                            Cashier.mCashierCallBack.failed();
                        }
                    });

                }else if (selectType == 6){//农行充值
                        // Type 6 asks the server whether the user can use the bank-card flow, and
                        // the plain-text reply picks the next step.
                        PromptManager.showProgressDialog1(RzRechargeActivity.this,getString(R.string.waiting));
                        Log.i("chenmo", "选中农行充值");
                        Map<String, String> mapParams = new HashMap<String, String>();
                        mapParams.put("payType",String.valueOf(selectType));
                        mapParams.put("amount",pay_money);
                        mapParams.put("tradeCode",tradeCode);
                        mapParams.put("sessionId",sessionId);
                        mapParams.put("moneyUnitCode","CNY_YUAN");
                        mapParams.put("appSource",appSource);
                        OkhttpRequest.postString(this, pay_url, mapParams, new RequestCallback() {
                            @Override
                            public void success(String returnObj) {
                                super.success(returnObj);
                                PromptManager.closeProgressDialog();
                                // "0" and "1" open RechargeHintDialog with modes 1 and 2, and "2"
                                // starts the card screen; any other reply does nothing.
                                if ("0".equals(returnObj)){//银行卡列表为空
                                    mRechageHintDialog = new RechargeHintDialog(RzRechargeActivity.this,R.style.data_filling_dialog,1,getString(R.string.sdk_recharge_hint),getString(R.string.sdk_recharge_hint_add_card));
                                    mRechageHintDialog.show();
                                }else if ("1".equals(returnObj)){//未签约
                                    mRechageHintDialog = new RechargeHintDialog(RzRechargeActivity.this,R.style.data_filling_dialog,2,getString(R.string.sdk_recharge_hint),getString(R.string.sdk_recharge_hint_sign));
                                    mRechageHintDialog.show();
                                }else if ("2".equals(returnObj)){//跳转农行充值
                                    // This screen stays open beneath the card screen, which
                                    // receives the amount and tradeCode.
                                    Intent intent = new Intent(RzRechargeActivity.this,BankCardRechargeActivity.class);
                                    intent.putExtra("money",pay_money);
                                    intent.putExtra("tradeCode",tradeCode);
                                    startActivity(intent);
                                }
                            }

                            @Override
                            public void onError(String errMsg) {
                                super.onError(errMsg);
                                // Errors only close the progress dialog; the cashier is not told.
                                PromptManager.closeProgressDialog();
                            }
                        });
                }else if (selectType == 99){
                    // Type 99 sends no amount or unit, only the type, tradeCode and sessionId.
                    PromptManager.showProgressDialog1(RzRechargeActivity.this,getString(R.string.waiting));
                    Map<String, String> mapParams = new HashMap<String, String>();
                    mapParams.put("payType", String.valueOf(selectType));
                    mapParams.put("tradeCode", tradeCode);
                    mapParams.put("sessionId", sessionId);
                    OkhttpRequest.postString(this, pay_url, mapParams, new RequestCallback() {
                        @Override
                        public void success(String returnObj) {
                            super.success(returnObj);
                            PromptManager.closeProgressDialog();
                            // Reports success with type code 99 and closes the screen.
                            Cashier.mCashierCallBack.paySuccess(99);
                            RzRechargeActivity.this.finish();
                        }

                        @Override
                        public void onError(String errMsg) {
                            super.onError(errMsg);
                            PromptManager.closeProgressDialog();
                            Cashier.mCashierCallBack.failed();
                        }
                    });
                }
            } else {
                Toast.makeText(getApplicationContext(),"请选择充值金额", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Reached by any clicked view other than the five presets and the pay button.
            Toast.makeText(getApplicationContext(),"请选择支付类型", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 处理银联支付控件返回的结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null result intent is ignored without a dialog.
        if (data == null) {
            return;
        }
        // pay_result is compared case-insensitively against "success", "fail" and "cancel"; any
        // other value shows nothing.
        String str = data.getExtras().getString("pay_result");
        if (str.equalsIgnoreCase("success")) {
            if (data.hasExtra("result_data")) {
                String result = data.getExtras().getString("result_data");
                try {
                    JSONObject resultJson = new JSONObject(result);
                    // getString throws if "sign" or "data" is missing, and the empty catch then
                    // drops the result with no dialog.
                    String sign = resultJson.getString("sign");
                    Log.i("chenmo", "返回报文=="+resultJson.getString("data"));
                    // The whole result_data string goes to the server; it already contains the
                    // sign field read above.
                    verify(result,sign,mMode);
                } catch (JSONException e) {
                }
            }else{
                showDialog("支付成功！");
            }
        } else if (str.equalsIgnoreCase("fail")) {
            showDialog("支付失败！");
        } else if (str.equalsIgnoreCase("cancel")) {
            showDialog("用户取消了支付");
        }

    }

    /**
     * Shows a plain notice with one dismiss button; it changes no state.
     */
    private void showDialog(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("支付结果通知");
        builder.setMessage(msg);
        builder.setInverseBackgroundForced(true);
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }


    @Override
    public boolean handleMessage(Message msg) {
        Log.e(LOG_TAG, " " + msg.obj);
        // Assumes mLoadingDialog was already created, which getInfo does in onCreate.
        if (mLoadingDialog.isShowing()) {
            //关闭加载对话框
            mLoadingDialog.dismiss();
        }
        // run() leaves tn null when the download fails, so both null and empty mean a network
        // error dialog.
        if (msg.obj == null || ((String) msg.obj).length() == 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("错误提示");
            builder.setMessage("网络连接失败,请重试!");
            builder.setNegativeButton("确定",
                            new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    dialog.dismiss();
                                }
                            });
            builder.create().show();
        } else {
            String tn = "";
            tn = (String) msg.obj;
            Log.i("chenmo","tn==="+tn);
            // The tn received is passed as is to the plugin with mMode.
            doStartUnionPayPlugin(this, tn, mMode);
        }
        // Returning false tells the Handler this callback did not consume the message.
        return false;
    }

    /**
     * Downloads a tn as plain text with blocking I/O, so it must run off the main thread; the
     * result is handed to handleMessage through mHandler.
     */
    @Override
    public void run() {
        // 获取tn号
        String tn = null;
        InputStream is = null;
        try {
            String urlMessage = "http://203.0.113.84:8091/sim/getacptn";
            URL url = new URL(urlMessage);
            URLConnection conn = url.openConnection();
            // 1000 * 60 * 2 gives a 120000 ms connect timeout.
            conn.setConnectTimeout(1000 * 60 * 2);
            is = conn.getInputStream();
            ByteArrayOutputStream message = new ByteArrayOutputStream();
            // Reads one byte at a time until read() returns -1 at end of stream.
            int temp = is.read();
            while (temp != -1) {
                message.write(temp);
                temp = is.read();
            }
            // ByteArrayOutputStream.toString() decodes with the platform default charset.
            tn = message.toString();
            is.close();
            message.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 发送处理消息
        Message msg = mHandler.obtainMessage();
        msg.obj = tn;
        mHandler.sendMessage(msg);
    }

    /**
     * 验签
     * @param result String
     * @param signature_base64 String
     * @param mode String
     */
    private void verify(String result, String signature_base64, String mode) {
            // Server-side check of the UnionPay result: posts the result JSON as "jsonData" with
            // sessionId.
            Map<String, String> mapParams = new HashMap<String, String>();
            mapParams.put("jsonData",result);
            mapParams.put("sessionId",sessionId);
            OkhttpRequest.postString(this, verify_url, mapParams, new RequestCallback() {
                @Override
                public void success(String body) {
                    super.success(body);
                    Log.i("chenmo", "body===" + body);
                    // Only the exact body "true" counts as verified; any other body shows the
                    // failure dialog and keeps the screen open.
                    if (body.equals("true")) {
                        RzRechargeActivity.this.showDialog("支付成功！");
                        // Reports success with type code 3, then finishes right after showing the
                        // dialog.
                        Cashier.mCashierCallBack.paySuccess(3);
                        RzRechargeActivity.this.finish();
                    } else {
                        RzRechargeActivity.this.showDialog("支付失败！");
                    }
                }

                @Override
                public void onError(String errMsg) {
                    super.onError(errMsg);
                    // A failed verify request is only logged; no dialog is shown and the cashier
                    // is not told.
                    Log.i("chenmo", "errMsg===" + errMsg);
                }
            });
    }


    /**
     * 判断是否以中文结尾的正则表达式
     */
    public Boolean isPassword(String string){
        // matches() needs the whole string to end in one or more ideographs in U+4E00 to U+9FA5:
        // "12元" is true and "元12" is false.
        pattern = Pattern.compile(".*[\\u4e00-\\u9fa5]+");
        matcher = pattern.matcher(string);
        if(matcher.matches()){
            return true;
        }else{
            return false;
        }
    }

    /**
     * 去掉中文字匹配
     */
    public String changePassword(String string){
        // Removes every ideograph run anywhere in the string, so "1元2元" becomes "12".
        pattern = Pattern.compile("[\\u4e00-\\u9fa5]+");
        matcher = pattern.matcher(string);
        return matcher.replaceAll("");
    }
}
