/*
 * Runs a recharge screen: the user picks or types an amount, picks a payment type from a list the
 * server supplies, and the chosen type decides which request goes to the cashier endpoint. The
 * result of that request then either reports straight back through the Cashier callback, opens a
 * WeChat Pay request, shows a bank hint dialog, or opens a bank-card screen. UnionPay results come
 * back through onActivityResult and are checked by a server call in verify before the callback is
 * told. A worker thread can fetch a UnionPay trade number in run, and handleMessage hands it to
 * the plugin on the handler's thread. Intent extras read in initData supply the session id and
 * trade code that every request shares.
 */
package app.sdk.com.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import app.sdk.com.R;
import app.sdk.com.adapter.PayTypeAdapter;
import app.sdk.com.adapter.SdkRzWalletChargeAdapter;
import app.sdk.com.base.BaseDBActivity;
import app.sdk.com.cashier.Cashier;
import app.sdk.com.databinding.ActivityRechargeBinding;
import app.sdk.com.dialog.RechargeHintDialog;
import app.sdk.com.model.SdkRechargeModel;
import app.sdk.com.utils.OkhttpRequest;
import com.zenraren.huoyunzhan.utils.PromptManager;
import app.sdk.com.utils.SdkUtil;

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

import org.json.JSONException;
import org.json.JSONObject;

public class RechargeActivity extends BaseDBActivity<ActivityRechargeBinding> implements View.OnClickListener, Runnable, Handler.Callback {

    private RelativeLayout sum_money_layout;
    private String pay_money = "0";
    private boolean isBtnClick = false;
    private String pay_url = "https://cashier.example/cashier/app/trade/deposit.do";
    /**
     * Endpoint read only by run to fetch a UnionPay trade number.
     */
    private static final String TN_URL_01 = "http://101.231.204.84:8091/sim/getacptn";

    private static final String get_pay_info_url = "https://cashier.example/cashier/app/info/deposit.do";
    private static final String tn_url = "https://cashier.example/cashier/app/trade/deposit.do";
    public static final String LOG_TAG = "PayDemo";
    public static final int PLUGIN_NOT_INSTALLED = -1;
    public static final int PLUGIN_VALID = 0;
    public static final int PLUGIN_NEED_UPGRADE = 2;

    /**
     * 银联支付模式
     */
    private final String mMode = "01";
    /**
     * Endpoint that receives the UnionPay result payload in verify.
     */
    private String verify_url = "https://cashier.example/cashier/app/trade/verifyData4Unionpay.do";
    private String sessionId = "";
    private String appSource = "HZ_APP";
    /**
     * Paired with its neighbours below, these are shared by the UnionPay path: mHandler carries
     * run's result to handleMessage, and mLoadingDialog is dismissed in several callbacks, so it
     * must be shown before those callbacks read it.
     */
    private int mGoodsIdx = 0;

    private Handler mHandler = null;
    private RechargeHintDialog mRechageHintDialog;
    ProgressDialog mLoadingDialog = null;//mLoadingDialog为程序员自己在(正在加载）时显示的dialog
    /**
     * Payment types shown in idLvRecharge; at most one entry is marked selected, and onClick sends
     * the type of the first selected one.
     */
    List<SdkRechargeModel> mPayTypeList = new ArrayList<>();
    PayTypeAdapter mPayTypeAdapter;
    private String tradeCode;

    // 收到广播时关闭当前页面
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    /**
     * 启动银联支付插件
     *
     * @param act
     * @param xml
     * @param serverMode
     */
    public void doStartUnionPayPlugin(final Activity act, final String xml, final String serverMode) {
        // The two null arguments are passed as given, and the xml argument carries the trade
        // number from handleMessage; the outcome comes back through onActivityResult, which reads
        // its pay_result extra.
        UPPayAssistEx.startPay(act, null, null, xml, serverMode);
    }

    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The handler is built before anything else so that run can post to it at any later point.
        mHandler = new Handler(this);
        // initData must run before getInfo, because getInfo sends the sessionId and tradeCode that
        // initData sets.
        initData();
        initView();
        bindView();
        getInfo();

        binding.idLvRecharge.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // Single selection: every entry is cleared before the tapped one is marked, then
                // the adapter redraws the list.
                for (SdkRechargeModel sdkRzWalletTypeModel : mPayTypeList) {
                    sdkRzWalletTypeModel.setSelect(false);
                }
                mPayTypeList.get(position).setSelect(true);
                mPayTypeAdapter.notifyDataSetChanged();
            }
        });
    }

    private void initData() {
        // Requires the launching intent to carry extras; isWallet true selects the base-account
        // trade code, and a missing or false value selects the bail-account one.
        tradeCode = getIntent().getExtras().getBoolean("isWallet", false) ? "DEPOSIT_2_BASE_ACCT" : "DEPOSIT_2_BAIL_ACCT";
        sessionId = getIntent().getExtras().getString("userId");
    }


    private void bindView() {
        binding.idIncludeTitle.idIvBack.setOnClickListener(v -> finish());
        binding.payBtn.setOnClickListener(this);
    }

    private void initView() {
        binding.idIncludeTitle.idTvTitle.setText("充值");
        // Attaches the decimal-input text watcher to the amount field that onClick later reads.
        SdkUtil.getDoubleInputLimitTextWatcher().setEditText(binding.six);
    }

    @Override
    public int getStatusColor() {
        return getResColor(R.color.sdk_white);
    }

    @Override
    protected int inflateContentView() {
        return R.layout.activity_recharge;
    }

    protected void onDestroy() {
        super.onDestroy();
    }

    protected SdkRzWalletChargeAdapter mRzWalletChargeAdapter;

    private void getInfo() {
        // Preset amounts for the grid; tapping one copies its text into the amount field, so it
        // goes through the same parsing in onClick as typed input.
        ArrayList<String> mAmountList = new ArrayList<>();
        mAmountList.add("5000");
        mAmountList.add("10000");
        mAmountList.add("20000");
        mAmountList.add("30000");
        mAmountList.add("50000");
        mAmountList.add("100000");
        // The adapter and its click listener are created once; on a later call only the list is
        // replaced.
        if (mRzWalletChargeAdapter == null) {
            mRzWalletChargeAdapter = new SdkRzWalletChargeAdapter(this, mAmountList);
            binding.idGvRecharge.setOnItemClickListener((arg0, view, arg2, arg3) -> {
                        String amount = mRzWalletChargeAdapter.getItem(arg2);
                binding.six.setText(amount);
                    }
            );
            binding.idGvRecharge.setAdapter(mRzWalletChargeAdapter);
        } else {
            mRzWalletChargeAdapter.setDataList(mAmountList);
        }
        Map<String, String> map = new HashMap<>();
        map.put("sessionId", sessionId);
        map.put("tradeCode", tradeCode);
        // The loading dialog is shown before the request, and the callback receives this activity
        // to act on the result.
        mLoadingDialog = ProgressDialog.show(this, "", "请稍候...", true);
        OkhttpRequest.postString(this, get_pay_info_url, map, new PayTypeListCallback(this));
    }

    public void onClick(View v) {
        // Only the pay button continues; any other view shows a toast and stops.
        if (v.getId() != R.id.pay_btn) {
            Toast.makeText(getApplicationContext(), "请选择支付类型", Toast.LENGTH_SHORT).show();
            return;
        }

        String input = binding.six.getText().toString().trim();
        // Anything that is not digits with an optional fractional part becomes "0": "12.5" and
        // "12." pass (Double gives 12.5 and 12.0), while "-3", ".5" or "" become "0" and fall to
        // the amount toast.
        pay_money = input.matches("\\d+(\\.\\d*)?") ? input : "0";
        if (Double.valueOf(pay_money) > 0) {
            // Stays -1 when no type is selected, which matches no branch below, so the tap does
            // nothing.
            int payType = -1;
            for (SdkRechargeModel sdkRzWalletTypeModel : mPayTypeList) {
                if(sdkRzWalletTypeModel.isSelect()) {
                    payType = sdkRzWalletTypeModel.getType();
                    break;
                }
            }


            if (payType == 1) {
                PromptManager.showProgressDialog1(this, getString(R.string.waiting));
                Map<String, String> map = new HashMap<>();

                map.put("payType", String.valueOf(payType));
                map.put("amount", pay_money);
                map.put("tradeCode", tradeCode);
                map.put("sessionId", sessionId);
                map.put("moneyUnitCode", "CNY_YUAN");
                // On success the caller is told through success(), not paySuccess, and the screen
                // closes; on error the screen stays open.
                OkhttpRequest.postString(this, pay_url, map, new RequestCallback() {
                    @Override
                    public void success(String body) {
                        super.success(body);
                        PromptManager.closeProgressDialog();

                        Cashier.mCashierCallBack.success();

                        finish();
                    }

                    @Override
                    public void onError(String errMsg) {
                        super.onError(errMsg);
                        PromptManager.closeProgressDialog();
                        Cashier.mCashierCallBack.failed();
                    }
                });
            } else if (payType == 2) {

            } else if (payType == 4) {

                // The server answer to this request must be a JSON object holding the WeChat Pay
                // order fields read below.
                Map<String, String> map = new HashMap<>();
                map.put("amount", pay_money);
                map.put("desc", "充值");
                map.put("moneyUnitCode", "CNY_YUAN");

                map.put("payType", String.valueOf(payType));
                map.put("tradeCode", tradeCode);
                map.put("tradeName", "示例商户充值");
                map.put("sessionId", sessionId);
                map.put("appSource", appSource);
                map.put("partnerId", "YOUR_PARTNER_ID");

                mLoadingDialog = ProgressDialog.show(RechargeActivity.this, "", "请稍候...", true);

                OkhttpRequest.postString(this, pay_url, map, new RequestCallback() {
                    @Override
                    public void success(String body) {
                        super.success(body);
                        // Both callbacks dismiss the dialog shown just before the request, which
                        // is assigned to the shared mLoadingDialog field.
                        if (mLoadingDialog.isShowing()) {
                            mLoadingDialog.dismiss();
                        }
                        IWXAPI api = WXAPIFactory.createWXAPI(RechargeActivity.this, "YOUR_WECHAT_APP_ID");
                        api.registerApp("YOUR_WECHAT_APP_ID");
                        JSONObject result = null;
                        try {
                            result = new JSONObject(body);

                            // optString yields an empty string for any missing key, so a partial
                            // answer still builds and sends a PayReq.
                            String appId = result.optString("appid");
                            String nonceStr = result.optString("noncestr");
                            String packageValue = result.optString("packageStr");
                            String partnerId = result.optString("partnerid");
                            String prepayId = result.optString("prepayid");
                            String sign = result.optString("sign");
                            String timeStamp = result.optString("timestamp");

                            PayReq request = new PayReq();
                            request.appId = appId;
                            request.partnerId = partnerId;
                            request.prepayId = prepayId;
                            request.nonceStr = nonceStr;
                            request.timeStamp = timeStamp;
                            request.packageValue = packageValue;
                            request.sign = sign;
                            request.extData = "app data";
                            api.sendReq(request);

                            // The screen closes right after the request is handed to WeChat, so
                            // the payment result is not handled here; on a JSON parse error only
                            // the stack trace is printed and the screen stays open.
                            finish();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(String errMsg) {
                        super.onError(errMsg);
                        if (mLoadingDialog.isShowing()) {
                            mLoadingDialog.dismiss();
                        }
                        Cashier.mCashierCallBack.failed();
                    }
                });

            } else if (payType == 6) {

                PromptManager.showProgressDialog1(this, getString(R.string.waiting));
                Log.i("devlog", "选中农行充值");
                Map<String, String> map = new HashMap<>();
                map.put("payType", String.valueOf(payType));
                map.put("amount", pay_money);
                map.put("tradeCode", tradeCode);
                map.put("sessionId", sessionId);
                map.put("moneyUnitCode", "CNY_YUAN");
                OkhttpRequest.postString(this, pay_url, map, new RequestCallback() {
                    @Override
                    public void success(String body) {
                        super.success(body);
                        PromptManager.closeProgressDialog();
                        // The answer is a bare code: "0" opens hint dialog mode 1 with the
                        // add-card text, "1" opens mode 2 with the signing text, "2" opens the
                        // bank-card recharge screen with the amount and trade code, and any other
                        // answer does nothing.
                        if ("0".equals(body)) {
                            mRechageHintDialog = new RechargeHintDialog(RechargeActivity.this, R.style.data_filling_dialog, 1, getString(R.string.sdk_recharge_hint), getString(R.string.sdk_recharge_hint_add_card));
                            mRechageHintDialog.show();
                        } else if ("1".equals(body)) {//1.未签约;
                            mRechageHintDialog = new RechargeHintDialog(RechargeActivity.this, R.style.data_filling_dialog, 2, getString(R.string.sdk_recharge_hint), getString(R.string.sdk_recharge_hint_sign));
                            mRechageHintDialog.show();
                        } else if ("2".equals(body)) {// 2:去银行卡充值
                            Intent intent = new Intent(RechargeActivity.this, BankCardRechargeActivity.class);
                            intent.putExtra("money", pay_money);
                            intent.putExtra("tradeCode", tradeCode);
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onError(String errMsg) {
                        super.onError(errMsg);
                        // An error here only closes the progress dialog; the Cashier callback is
                        // not called.
                        PromptManager.closeProgressDialog();
                    }
                });

            } else if (payType == 99) {
                PromptManager.showProgressDialog1(this, getString(R.string.waiting));
                Map<String, String> map = new HashMap<>();
                // Unlike the other branches, no amount or currency is sent for this type.
                map.put("payType", String.valueOf(payType));
                map.put("tradeCode", tradeCode);
                map.put("sessionId", sessionId);
                OkhttpRequest.postString(this, pay_url, map, new RequestCallback() {
                    @Override
                    public void success(String body) {
                        super.success(body);
                        PromptManager.closeProgressDialog();

                        // Reports success with code 99 so the caller can tell this path from the
                        // UnionPay one, which reports 3.
                        Cashier.mCashierCallBack.paySuccess(99);

                        finish();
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
            Toast.makeText(getApplicationContext(), "请选择充值金额", Toast.LENGTH_SHORT).show();
        }
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // A null intent, for example when the plugin returns no data, is ignored.
        if (intent == null) {
            return;
        }
        Bundle bundle = intent.getExtras();
        // Expects a pay_result extra; "success", "fail" and "cancel" are compared without case,
        // and any other value shows nothing.
        String str = bundle.getString("pay_result");
        if (str.equalsIgnoreCase("success")) {
            // When result_data is present the success is not shown yet but is sent to the server
            // in verify; without it success is shown straight away.
            if (intent.hasExtra("result_data")) {
                String result = intent.getExtras().getString("result_data");
                JSONObject resultJson = null;
                try {
                    resultJson = new JSONObject(result);
                    String sign = resultJson.getString("sign");
                    Log.i("devlog", "返回报文==" + resultJson.getString("data"));
                    // A JSONException from parsing or from a missing sign or data key is
                    // swallowed, so no dialog appears in that case.
                    verify(result, sign, mMode);
                } catch (JSONException e) {

                }

            } else {
                showDialog("支付成功！");
            }
        } else if (str.equalsIgnoreCase("fail")) {
            showDialog("支付失败！");
        } else if (str.equalsIgnoreCase("cancel")) {
            showDialog("用户取消了支付");
        }
    }

    private void showDialog(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("支付结果通知");
        builder.setMessage(msg);
        // Shared by every payment result message; the dialog has one button that only closes it.
        builder.setInverseBackgroundForced(true);
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    public boolean handleMessage(Message msg) {
        Log.e(LOG_TAG, " " + msg.obj);
        // Assumes mLoadingDialog was shown before the message arrived.
        if (mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }

        String tn = "";
        // A null or empty payload, which is what run sends after any failure, shows a network
        // error dialog instead of starting the plugin.
        if (msg.obj == null || ((String) msg.obj).length() == 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("错误提示");
            builder.setMessage("网络连接失败,请重试!");
            builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.create().show();
        } else {
            tn = (String) msg.obj;//tn是银联返回值
            Log.i("devlog", "tn===" + tn);
            // Starts the plugin with the fetched trade number and the fixed mode "01".
            doStartUnionPayPlugin(this, tn, mMode);
        }
        // Returning false lets the Handler's own handleMessage still run after this callback.
        return false;
    }

    /**
     * Does network I/O, so it must run on a worker thread; Android rejects network calls on the
     * main thread.
     */
    public void run() {
        String tn = null;
        InputStream is;
        try {
            URL myURL = new URL(TN_URL_01);
            URLConnection ucon = myURL.openConnection();
            // Connect timeout of 120000 ms, which is two minutes.
            ucon.setConnectTimeout(120000);
            is = ucon.getInputStream();
            int i = -1;
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // Reads one byte at a time into the buffer until end of stream, then turns all bytes
            // into one string with the platform charset.
            while ((i = is.read()) != -1) {
                baos.write(i);
            }

            tn = baos.toString();
            is.close();
            baos.close();

        } catch (Exception e) {
            // On any exception tn stays null, yet the message below is still sent, so
            // handleMessage always gets called.
            e.printStackTrace();
        }
        Message msg = mHandler.obtainMessage();

        msg.obj = tn;
        mHandler.sendMessage(msg);
    }

    /**
     * 验证
     */
    private void verify(String result, String sign, String mode) {
        Map<String, String> map = new HashMap<>();
        // The request carries only the raw result string and the session id; the sign and mode
        // arguments are not placed in it.
        map.put("jsonData", result);
        map.put("sessionId", sessionId);

        OkhttpRequest.postString(this, verify_url, map, new RequestCallback() {
            @Override
            public void success(String body) {
                super.success(body);
                Log.i("devlog", "body===" + body);
                // Only the exact body "true" counts as verified: it shows success, reports code 3
                // to the caller and closes the screen; any other body shows a failure dialog.
                if(body.equals("true")) {
                    showDialog("支付成功！");

                    Cashier.mCashierCallBack.paySuccess(3);

                    finish();
                }else {
                    showDialog("支付失败！");
                }
            }

            @Override
            public void onError(String errMsg) {
                super.onError(errMsg);
                // A transport error is only logged; no dialog appears and the caller is not told.
                Log.i("devlog", "errMsg===" + errMsg);
            }
        });
    }

    /**
     * Shared by both methods below and replaced on each call, so calls from two threads at once
     * would overwrite each other's objects.
     */
    private Matcher matcher;
    private Pattern pattern;

    public Boolean isPassword(String str) {
        // True only when the whole string ends in one or more CJK unified ideographs: "ab中"
        // matches, "中ab" does not.
        pattern = Pattern.compile(".*[\\u4e00-\\u9fa5]+");
        matcher = pattern.matcher(str);
        return matcher.matches();
    }

    public String changePassword(String str) {
        // Removes every CJK unified ideograph and keeps the rest: "a中b文c" becomes "abc".
        pattern = Pattern.compile("[\\u4e00-\\u9fa5]+");
        matcher = pattern.matcher(str);
        return matcher.replaceAll("");
    }

    @Override
    protected boolean isDarkTextColor() {
        return true;
    }

}
