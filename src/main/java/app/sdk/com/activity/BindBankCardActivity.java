/*
 * Collects a cardholder's name, card number, opening-bank details, phone and ID number, checks
 * them, and posts them with a session id to a bank-card bind endpoint. onCreate reads the session
 * id from the launching intent. initView then finds the input views and wires the clicks, and
 * bindView ties the clear icon to the card-number field. Clicking the bind button runs onClick's
 * checks in order, stopping at the first failure with a toast; bindCard sends the request only
 * when all of them pass. A successful reply broadcasts a bind action, returns RESULT_OK to the
 * caller and closes the screen.
 */
package app.sdk.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.sdk.com.R;
import app.sdk.com.bankCard.BankBinEnum;
import app.sdk.com.base.BaseDBActivity;
import app.sdk.com.databinding.ActivityBindBankcardBinding;
import app.sdk.com.utils.OkhttpRequest;
import com.zenraren.huoyunzhan.utils.PromptManager;
import app.sdk.com.utils.SdkUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp.callback.RequestCallback;

/**
 * @description: 绑定一张银行卡
 **/

public class BindBankCardActivity extends BaseDBActivity<ActivityBindBankcardBinding> implements View.OnClickListener {

    private ImageView mClearInputImg;
    private EditText mNameET;
    private EditText mBandCardET;
    private EditText mBankCardInfoET;
    private EditText mPhoneET;
    private EditText mIdET;
    private TextView mAgreementTV;
    private Button mBindBtn;

    /**
     * Replaced in onCreate by the intent's sessionId extra, which is null if the launcher did not
     * supply one; it is sent unchanged as the sessionId parameter.
     */
    private String mSessionId = "";

    private final String url = "https://cashier.example/cashier/app/bankCard/bind.do";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Read before the views are set up, so bindCard later sends whatever value the launcher
        // passed.
        mSessionId = getIntent().getStringExtra("sessionId");


        initView();
        bindView();
    }

    private void bindView() {
        binding.bankcardNumberEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // INVISIBLE rather than GONE keeps the icon's space in the layout, so nearby views
                // are not laid out again each time it toggles.
                if (s.length() > 0) {
                    binding.clearInput.setVisibility(View.VISIBLE);
                } else {
                    binding.clearInput.setVisibility(View.INVISIBLE);
                }
            }


        });

    }

    @Override
    public int getStatusColor() {
        return getResColor(R.color.sdk_white);
    }

    @Override
    protected int inflateContentView() {
        return R.layout.activity_bind_bankcard;
    }

    private void initView() {

        mNameET = (EditText) findViewById(R.id.name_edit);
        mBandCardET = (EditText) findViewById(R.id.bankcard_number_edit);
        mBankCardInfoET = (EditText) findViewById(R.id.bankcard_info_edit);
        mClearInputImg = (ImageView) findViewById(R.id.clear_input);
        mPhoneET = (EditText) findViewById(R.id.phone_edit);
        mIdET = (EditText) findViewById(R.id.id_edit);
        mAgreementTV = (TextView) findViewById(R.id.agreement_text);
        mBindBtn = (Button) findViewById(R.id.bind_button);


        binding.idIncludeTitle.idIvBack.setOnClickListener(v -> finish());
        binding.idIncludeTitle.idIvBack.setOnClickListener(v -> finish());
        binding.idIncludeTitle.idTvTitle.setText("添加银行卡");

        mClearInputImg.setOnClickListener(this);
        mAgreementTV.setOnClickListener(this);
        mBindBtn.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.clear_input) {
            // Emptying the field also fires afterTextChanged in bindView, which hides this icon
            // again.
            mBandCardET.setText("");
        } else if (id == R.id.bind_button) {

            // Checks run in a fixed order: name, card number, opening-bank info, then the bank
            // lookup. Each failure shows one toast and returns, so the user sees only the first
            // problem.
            if (TextUtils.isEmpty(mNameET.getText())) {
                Toast.makeText(this, "请填写姓名", Toast.LENGTH_SHORT).show();
                return;
            }

            if (TextUtils.isEmpty(mBandCardET.getText())) {
                Toast.makeText(this, "请填写银行卡号", Toast.LENGTH_SHORT).show();
                return;
            }

            if (TextUtils.isEmpty(mBankCardInfoET.getText())) {
                Toast.makeText(this, "请填写开户信息", Toast.LENGTH_SHORT).show();
                return;
            }
            // The bank name is derived from the card number; an empty result is treated as an
            // unrecognized number and blocks binding.
            String bankName = BankBinEnum.findBankByCard(mBandCardET.getText().toString());

            if ("".equals(bankName)) {
                Toast.makeText(this, "请填写正确的银行卡号", Toast.LENGTH_SHORT).show();
                return;
            }

            // 农业银行要求填写预留手机号和身份证号
            if ("农业银行".equals(bankName)) {
                // For the bank named in the comment above, phone and ID are mandatory. The phone
                // must be a leading 1 plus ten more digits, 11 in all, so 13800000000 passes and
                // 1380000000 fails. The ID must pass SdkUtil.is18ByteIdCard.
                if (TextUtils.isEmpty(mPhoneET.getText())) {
                    Toast.makeText(this, "请填写银行预留手机号码", Toast.LENGTH_SHORT).show();
                    return;
                } else if (!mPhoneET.getText().toString().matches("^[1][0-9]{10}$")) {
                    Toast.makeText(this, "请填写正确的手机号码", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(mIdET.getText()) || !SdkUtil.is18ByteIdCard(mIdET.getText().toString())) {
                    Toast.makeText(this, "请填写有效身份证号码", Toast.LENGTH_SHORT).show();
                    return;
                }

            } else {
                // For any other bank both fields are optional, but a value that is entered must
                // still pass the same phone pattern and ID check.
                if (!TextUtils.isEmpty(mPhoneET.getText()) && !mPhoneET.getText().toString().matches("^[1][0-9]{10}$")) {
                    Toast.makeText(this, "请填写正确的手机号码", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!TextUtils.isEmpty(mIdET.getText()) && !SdkUtil.is18ByteIdCard(mIdET.getText().toString())) {
                    Toast.makeText(this, "请填写有效身份证号码", Toast.LENGTH_SHORT).show();
                    return;
                }
            }


            bindCard();
        }
    }

    /**
     * 绑定银行卡
     */
    private void bindCard() {
        // The dialog stays up until the request reports back; both success and onError close it.
        PromptManager.showProgressDialog1(this, getString(R.string.waiting));
        // 创建请求参数
        Map<String, String> map = new HashMap<>();
        map.put("sessionId", mSessionId);
        map.put("cardName", mNameET.getText().toString());
        map.put("bankNumber", mBandCardET.getText().toString());
        map.put("openBankName", mBankCardInfoET.getText().toString());
        // Phone and ID are always sent, as empty strings when the user leaves them blank for banks
        // that do not require them.
        map.put("cellphone", mPhoneET.getText().toString());
        map.put("identityCode", mIdET.getText().toString());

        OkhttpRequest.postString(this, url, map, new RequestCallback() {
            @Override
            public void success(String result) {

                PromptManager.closeProgressDialog();
                // The broadcast lets other screens that listen for it react to the new card, while
                // setResult informs the activity that started this one.
                Intent intent = new Intent("action.bind_new_bankcard");
                sendBroadcast(intent);
                Toast.makeText(BindBankCardActivity.this, "绑卡成功", Toast.LENGTH_SHORT).show();
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(String errorMsg) {
                // On failure the screen stays open with the entered data, so the user can retry.
                super.onError(errorMsg);
                PromptManager.closeProgressDialog();
            }
        });
    }
}
