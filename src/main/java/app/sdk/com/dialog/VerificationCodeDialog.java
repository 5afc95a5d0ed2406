/*
 * Runs a two-step, SMS-verified top-up for a bank card. Tapping the code button posts the card,
 * amount, trade code and phone to the send-SMS endpoint; the returned body is stored as tradeId,
 * and the button's countdown starts. Tapping confirm posts tradeId with the typed code, and on
 * success the dialog closes and the callback receives tradeId. Confirm is refused until a tradeId
 * exists and a code has been typed. Each button is disabled while its request runs and re-enabled
 * on error.
 */
package app.sdk.com.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import app.sdk.com.R;
import app.sdk.com.cashier.Cashier;
import app.sdk.com.utils.OkhttpRequest;
import app.sdk.com.view.SdkTimeCounterButton;

import java.util.HashMap;
import java.util.Map;

import okhttp.callback.RequestCallback;

/**
 * 农行卡充值短信验证：获取验证码时下单（返回交易id），提交验证码确认支付，成功后回调交易id
 */
public class VerificationCodeDialog extends Dialog implements View.OnClickListener {

    /**
     * Both endpoints are called through OkhttpRequest.postString, which sends the params as a
     * form.
     */
    private final String code_url = "https://cashier.example/cashier/app/trade/abcSendSms.do";
    private final String confirm_url = "https://cashier.example/cashier/app/trade/abcConfirm.do";

    private Context mContext;
    private TextView mHintTV;
    private EditText mCodeET;
    private SdkTimeCounterButton mCodeBtn;
    private Button mCancelBtn;
    private Button mSureBtn;

    private String phone;
    private String money;
    private String tradeCode;
    private String bankCardId;
    /**
     * Empty until a send-SMS request succeeds; the confirm button checks it to enforce the
     * send-then-confirm order.
     */
    private String tradeId;//交易id
    private VerificationCodeCallBack mCallBack;

    /**
     * Reports only the confirm step; send-SMS errors are shown by OkhttpRequest's toast and never
     * reach this callback.
     */
    public interface VerificationCodeCallBack {
        /**
         * @param body 交易id
         */
        void onSucceed(String body);

        void onFail(String message);
    }

    public VerificationCodeDialog(@NonNull Context context, int themeResId, String phone, String money, String tradeCode, String bankCardId, VerificationCodeCallBack callBack) {
        super(context, themeResId);
        mContext = context;
        this.phone = phone;
        this.money = money;
        this.tradeCode = tradeCode;
        this.bankCardId = bankCardId;
        this.mCallBack = callBack;
        // init runs from the constructor, after every field is assigned, because the hint text
        // reads phone and money.
        init();
    }

    private void init() {
        setContentView(R.layout.sdk_verification_code_dialog);
        mHintTV = (TextView) findViewById(R.id.sdk_code_hint_text);
        mCodeET = (EditText) findViewById(R.id.sdk_code_edit);
        mCodeBtn = (SdkTimeCounterButton) findViewById(R.id.sdk_get_code_button);
        mCancelBtn = (Button) findViewById(R.id.sdk_cancel_button);
        mSureBtn = (Button) findViewById(R.id.sdk_sure_button);

        // Only the last four digits are shown, e.g. 12345678 gives 5678; a null phone or one
        // shorter than four characters falls back to the amount-only hint.
        if (phone != null && phone.length() >= 4) {
            mHintTV.setText("充值" + money + "元，验证码将发送至尾号" + phone.substring(phone.length() - 4) + "的手机");
        } else {
            mHintTV.setText("充值" + money + "元");
        }
        mCodeBtn.setOnClickListener(this);
        mCancelBtn.setOnClickListener(this);
        mSureBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.sdk_get_code_button) {
            getCode();
        } else if (id == R.id.sdk_cancel_button) {
            dismiss();
        } else if (id == R.id.sdk_sure_button) {
            // Confirm needs the tradeId from a successful send-SMS call, so that is checked before
            // the typed code.
            if (TextUtils.isEmpty(tradeId)) {
                Toast.makeText(mContext, "请先获取验证码", Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.isEmpty(mCodeET.getText())) {
                Toast.makeText(mContext, "请输入验证码", Toast.LENGTH_SHORT).show();
                return;
            }
            confirm();
        }
    }

    /**
     * 获取验证码
     */
    private void getCode() {
        // Disabled before posting so repeated taps cannot send several SMS requests; here only
        // onError re-enables it, and after success the button is left to timeCounting.
        mCodeBtn.setEnabled(false);
        Map<String, String> params = new HashMap<>();
        params.put("sessionId", Cashier.sessionId);
        params.put("bankCardId", bankCardId);
        params.put("amount", money);
        params.put("tradeCode", tradeCode);
        params.put("cellphone", phone);
        // The unit code CNY_YUAN travels with the amount, the same yuan figure shown in the hint.
        params.put("moneyUnitCode", "CNY_YUAN");
        params.put("appSource", "HZ_APP");
        OkhttpRequest.postString(mContext, code_url, params, new RequestCallback() {
            @Override
            public void success(String body) {
                super.success(body);
                // A later successful send overwrites this with the newer id; if the server sends a
                // null body, OkhttpRequest passes an empty string and confirm stays blocked.
                tradeId = body;
                // Passes 60 to the button's countdown after the request has succeeded.
                mCodeBtn.timeCounting(60);
            }

            @Override
            public void onError(String errMsg) {
                super.onError(errMsg);
                mCodeBtn.setEnabled(true);
            }
        });
    }

    /**
     * 提交验证码
     */
    private void confirm() {
        // Disabled while the request runs; on success the dialog is dismissed, so the button is
        // only re-enabled on error.
        mSureBtn.setEnabled(false);
        Map<String, String> params = new HashMap<>();
        params.put("sessionId", Cashier.sessionId);
        params.put("tradeId", tradeId);
        params.put("verifyCode", mCodeET.getText().toString());
        OkhttpRequest.postString(mContext, confirm_url, params, new RequestCallback() {
            @Override
            public void success(String body) {
                super.success(body);
                // Dismissed before notifying, so the caller receives tradeId with the dialog
                // already closed.
                dismiss();
                mCallBack.onSucceed(tradeId);
            }

            @Override
            public void onError(String errMsg) {
                super.onError(errMsg);
                mSureBtn.setEnabled(true);
                // OkhttpRequest has already toasted a non-empty message; the callback receives the
                // same text.
                mCallBack.onFail(errMsg);
            }
        });
    }
}
