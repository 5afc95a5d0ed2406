/*
 * Lets the user recharge an amount from a bank card. On start it fetches the session's cards and
 * preselects the first; the card row opens SdkBankcardsActivity, and its result replaces the card
 * id, number and phone fields. The amount field keeps at most two decimals and enables the bottom
 * button only when it is non-empty. The button opens VerificationCodeDialog, and on success a
 * CountDownTimer polls the trade result about once a second for five seconds. A confirmed payment
 * opens RechargeResultActivity and broadcasts RECHARGE_SUCCESS, a failure shows a hint, and a
 * timeout shows a wait hint.
 */
package app.sdk.com.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.sdk.com.CommonRes;
import app.sdk.com.R;
import app.sdk.com.cashier.Cashier;
import app.sdk.com.dialog.RechargeHintDialog;
import app.sdk.com.dialog.VerificationCodeDialog;
import app.sdk.com.utils.OkhttpRequest;
import com.zenraren.huoyunzhan.utils.PromptManager;
import app.sdk.com.view.SdkTitleView;

import java.util.HashMap;
import java.util.Map;

import okhttp.callback.RequestCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BankCardRechargeActivity extends Activity implements View.OnClickListener
{
    private SdkTitleView mTitle;
    private RelativeLayout mBankCardLay;
    private TextView mBankCardNumberTV;
    private TextView mRuleTV;
    private EditText mMoneyEdt;
    private Button mBottomBtn;

    private final String cards_url = "https://cashier.example/cashier/app/bankCard/queryBankCardByType.do";
    private String RESULT_URL = "https://cashier.example/cashier/app/tradeResult/query.do";
    private String bankNumber;//银行卡号
    /**
     * Starts as empty text, so the verification dialog gets a non-null id even when no card has
     * loaded; getData or the card picker replaces it.
     */
    private String bankCardId = "";//银行卡id
    private String phoneNumber;//银行预留电话
    private CountDownTimer countDownTimer;
    /**
     * Set while a result query is in flight; getResult skips new queries until the response or the
     * error clears it, so slow replies never overlap.
     */
    private boolean querying;//上一次查询未返回

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_card_recharge);
        // initView must run first: getData's callback writes to mBankCardNumberTV, which initView
        // looks up.
        initView();
        getData();
    }

    /**
     * 初始化布局
     */
    private void initView()
    {
        mTitle = findViewById(R.id.title_view);
        mBankCardLay = findViewById(R.id.bank_card_layout);
        mBankCardNumberTV = findViewById(R.id.bank_card_number_text);
        mRuleTV = findViewById(R.id.rule_text);
        mMoneyEdt = findViewById(R.id.money_edit);
        mBottomBtn = findViewById(R.id.bottom_button);

        mTitle.setTitle("充值");
        mTitle.setBack(BankCardRechargeActivity.this);

        mMoneyEdt.addTextChangedListener(new TextWatcher()
        {
            // Last text that passed the two-decimal check; it is restored when an edit breaks the
            // rule.
            String validStr;
            int selectionStart;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
                // Cursor position before the edit, reused when the text is rolled back.
                selectionStart = mMoneyEdt.getSelectionStart();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                // 最多保留两位小数，超出时恢复上一次的有效输入
                if (s.toString().contains(".") && s.length() - 1 - s.toString().indexOf(".") > 2)
                {
                    // Removing the watcher stops setText from calling onTextChanged again and
                    // recursing; it is added back after the rollback.
                    mMoneyEdt.removeTextChangedListener(this);

                    mMoneyEdt.setText(validStr);
                    // The old cursor can lie past the end of the shorter restored text, and
                    // setSelection throws for an out-of-range index, so the position is clamped to
                    // the text length.
                    if (selectionStart <= validStr.length())
                    {
                        mMoneyEdt.setSelection(selectionStart);
                    }
                    else
                    {
                        mMoneyEdt.setSelection(validStr.length());
                    }
                    mMoneyEdt.addTextChangedListener(this);
                    return;
                }
                validStr = s.toString();

                // Empty text disables the button, so a recharge cannot start without an amount;
                // any non-empty text enables it.
                if (TextUtils.isEmpty(validStr))
                {
                    mBottomBtn.setBackgroundResource(R.drawable.shape_gray);
                    mBottomBtn.setEnabled(false);
                }
                else
                {
                    mBottomBtn.setBackgroundResource(R.drawable.sdk_selector_red);
                    mBottomBtn.setEnabled(true);
                }

            }

            @Override
            public void afterTextChanged(Editable s)
            {

            }
        });
        // Disabled first; the setText below fires the watcher, which re-enables the button only if
        // the intent supplied a non-empty amount.
        mBottomBtn.setEnabled(false);
        mMoneyEdt.setText(getIntent().getStringExtra("money"));

        mBankCardLay.setOnClickListener(BankCardRechargeActivity.this);
        mBottomBtn.setOnClickListener(BankCardRechargeActivity.this);
    }

    /**
     * 查询，默认选择第一张卡
     */
    private void getData()
    {
        // Both the success and the error callback close this progress dialog.
        PromptManager.showProgressDialog1(BankCardRechargeActivity.this, getString(R.string.waiting));
        Map<String, String> params = new HashMap<>();
        params.put("sessionId", Cashier.sessionId);
        params.put("type", "5");
        OkhttpRequest.postString(BankCardRechargeActivity.this, cards_url, params, new RequestCallback()
        {
            @Override
            public void success(String response)
            {
                super.success(response);
                PromptManager.closeProgressDialog();
                JSONArray json;
                try
                {
                    json = new JSONArray(response);
                    // An empty list keeps the defaults: an empty card id and a null number and
                    // phone, so the card label keeps its layout text.
                    if (json.length() > 0)
                    {
                        JSONObject obj = json.getJSONObject(0);
                        bankCardId = obj.optString("id");
                        bankNumber = obj.optString("bankNumber");//银行卡号
                        phoneNumber = obj.optString("cellphone");
                        // Only the last four digits are shown; "12345678" becomes "尾号 5678", and
                        // numbers shorter than four digits leave the label unchanged.
                        if (bankNumber != null && bankNumber.length() >= 4)
                        {
                            mBankCardNumberTV.setText("尾号 " + bankNumber.substring(bankNumber.length() - 4));
                        }
                    }
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String message)
            {
                super.onError(message);
                PromptManager.closeProgressDialog();
            }
        });
    }

    /**
     * Called on each timer tick with the trade id; the querying guard drops any tick whose earlier
     * query has not yet answered.
     */
    private void getResult(String id)
    {
        if (querying)
        {
            return;
        }
        querying = true;
        Map<String, String> params = new HashMap<>();
        params.put("sessionId", Cashier.sessionId);
        params.put("tradeId", id);
        OkhttpRequest.postString(BankCardRechargeActivity.this, RESULT_URL, params, new RequestCallback()
        {
            @Override
            public void success(String response)
            {
                // Cleared before parsing, so a malformed reply does not block the remaining ticks.
                querying = false;
                JSONObject json = null;
                try
                {
                    json = new JSONObject(response);
                    String value = json.optString("value");
                    String text = json.optString("text");
                    // Any value other than FAIL or CONFIRM_PAYED is ignored, and the next tick
                    // queries again.
                    if ("FAIL".equals(value))
                    {
                        //提示用户充值失败
                        countDownTimer.cancel();
                        // The timer is cancelled first, so no further polls run and onFinish's
                        // wait hint never appears; the progress dialog opened when polling began
                        // is closed here.
                        PromptManager.closeProgressDialog();
                        RechargeHintDialog hintDialog = new RechargeHintDialog(BankCardRechargeActivity.this, R.style.data_filling_dialog, 2,
                                getString(R.string.sdk_recharge_hint), text);
                        hintDialog.show();
                    }
                    else if ("CONFIRM_PAYED".equals(value))
                    {
                        countDownTimer.cancel();
                        PromptManager.closeProgressDialog();
                        Intent intent3 = new Intent(BankCardRechargeActivity.this, RechargeResultActivity.class);
                        intent3.putExtra("money", mMoneyEdt.getText().toString());
                        intent3.putExtra("bankNumber", bankNumber);
                        startActivity(intent3);
                        //发送广播通知
                        Intent intent2 = new Intent(CommonRes.RECHARGE_SUCCESS);
                        // Cashier's static callback hears of the success before the broadcast goes
                        // out and the activity finishes.
                        Cashier.mCashierCallBack.success();
                        sendBroadcast(intent2);
                        finish();
                    }

                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String message)
            {
                super.onError(message);
                querying = false;
            }
        });
    }

    private void clickSure()
    {
        // Card id, phone and amount are read at click time, so a card picked later through
        // onActivityResult is used by the next dialog.
        VerificationCodeDialog dialog = new VerificationCodeDialog(this, R.style.data_filling_dialog, phoneNumber, mMoneyEdt.getText().toString(), getIntent().getStringExtra("tradeCode"), bankCardId, new VerificationCodeDialog.VerificationCodeCallBack()
        {

            @Override
            public void onSucceed(String body)//body为交易id值
            {
                //轮询查询充值结果
                countDownTimer = new CountDownTimer(5000, 1000)
                {

                    @Override
                    public void onTick(long millisUntilFinished)
                    {
                        getResult(body);
                    }

                    @Override
                    public void onFinish()
                    {
                        // Reached only when neither FAIL nor CONFIRM_PAYED arrived in time, since
                        // both of those cancel the timer.
                        PromptManager.closeProgressDialog();
                        new RechargeHintDialog(BankCardRechargeActivity.this, R.style.data_filling_dialog, 2, getString(R.string.sdk_recharge_hint), "等待充值，请稍后查询", new RechargeHintDialog.ICallBack()
                        {
                            @Override
                            public void sure()
                            {
                                // RECHARGE_FAIL is sent only after the user confirms the wait
                                // hint, and then the activity closes.
                                Intent intent3 = new Intent(CommonRes.RECHARGE_FAIL);
                                sendBroadcast(intent3);
                                finish();
                            }
                        }).show();
                    }
                };
                // Shown before polling starts; it is closed on FAIL, on CONFIRM_PAYED or when the
                // timer finishes.
                PromptManager.showProgressDialog1(BankCardRechargeActivity.this, getString(R.string.waiting));
                countDownTimer.start();
            }

            @Override
            public void onFail(String message)
            {

            }
        });
        dialog.show();
    }

    @Override
    public void onClick(View v)
    {
        int id = v.getId();
        if (id == R.id.bank_card_layout)//银行卡列表
        {
            // Request code 100 is the case that onActivityResult handles.
            startActivityForResult(new Intent(BankCardRechargeActivity.this, SdkBankcardsActivity.class), 100);
        }
        else if (id == R.id.bottom_button)
        {
            clickSure();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        if (resultCode == RESULT_OK)
        {
            switch (requestCode)
            {
                case 100:
                    // All three card fields are replaced from the picker's result, with the same
                    // last-four-digit label that getData uses.
                    bankNumber = data.getStringExtra("bankNumber");
                    if (bankNumber != null && bankNumber.length() >= 4)
                    {
                        mBankCardNumberTV.setText("尾号 " + bankNumber.substring(bankNumber.length() - 4));
                    }
                    bankCardId = data.getStringExtra("id");
                    phoneNumber = data.getStringExtra("cellphone");
                    break;
            }
        }
    }
}
