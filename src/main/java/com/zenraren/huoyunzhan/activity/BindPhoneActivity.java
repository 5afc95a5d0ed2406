/*
 * Binds a phone number to the account named by the intent extras, using an SMS code. Two int
 * flags, accountSign and captchas, record whether the phone field and the code field are
 * non-empty. Each field's TextWatcher updates its own flag and turns the register button blue only
 * when the other flag is already 1. "Get code" checks for an 11-character number and calls
 * setParams, which posts the request and starts a 60-second countdown once it succeeds. Register
 * posts the number and code; on success it saves the intent's user data to the "config_huoyunzhan"
 * preferences, opens HZMainActivity and clears the activity stack.
 */
package com.zenraren.huoyunzhan.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.params.GloableParams;
import com.zenraren.huoyunzhan.utils.ActivityManager;
import com.zenraren.huoyunzhan.utils.PromptManager;
import com.zenraren.huoyunzhan.utils.RegularExpression;
import com.zenraren.huoyunzhan.view.TimeCounterButton;
import com.zenraren.huoyunzhan.view.TitleView;

import net.tsz.afinal.http.AjaxParams;

/**
 * 用户绑定手机注册
 *
 */
public class BindPhoneActivity extends BaseActivity implements View.OnClickListener {

    private TitleView mTitle;
    private TimeCounterButton mGetCaptchas;
    private Button mRegister;
    private EditText mAccount, verification, password;
    /**
     * 1 while the phone field is non-empty, 0 otherwise; only the phone watcher changes it.
     */
    private int accountSign = 0;
    /**
     * 1 while the code field is non-empty, 0 otherwise; only the code watcher changes it.
     */
    private int captchas = 0;
    private String captchas_url = GloableParams.HZ_HOST + "/app/userSettings/sendBindPhoneSmsCode.do";
    private String bind_url = GloableParams.HZ_HOST + "/app/userSettings/bindPhone.do";
    private SharedPreferences sharedPreferences;
    /**
     * Taken from intent extras and written to preferences only after a successful bind.
     */
    private String userFace, userId;
    /**
     * Defaults to 3 when the intent carries no "roleRefer" extra.
     */
    private int roleRefer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_phone);

        mTitle = (TitleView) findViewById(R.id.bind_phone_title);
        mTitle.setBack(this);
        mTitle.setTitle("手机绑定");

        sharedPreferences = getSharedPreferences("config_huoyunzhan", MODE_PRIVATE);

        mGetCaptchas = (TimeCounterButton) findViewById(R.id.get_captchas);
        mRegister = (Button) findViewById(R.id.register_btn);
        mAccount = (EditText) findViewById(R.id.account);
        verification = (EditText) findViewById(R.id.verification);
        password = (EditText) findViewById(R.id.password);
        userFace = getIntent().getStringExtra("userFace");
        userId = getIntent().getStringExtra("userId");
        roleRefer = getIntent().getIntExtra("roleRefer", 3);

        mGetCaptchas.setOnClickListener(this);
        mRegister.setOnClickListener(this);

        mAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }


            @Override
            public void afterTextChanged(Editable s) {
                // Emptying the field always greys the button. Filling it turns the button blue
                // only if the code field is already filled, so the button reflects both flags.
                if (s.toString().equals("")) {
                    mRegister.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_gray_button));
                    mRegister.setTextColor(getResources().getColor(R.color.white));
                    accountSign = 0;
                } else {
                    if (captchas == 1) {
                        mRegister.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_blue_yuan_selector));
                        mRegister.setTextColor(getResources().getColor(R.color.white));
                    }
                    accountSign = 1;
                }

                // setText re-enters this watcher. The rewrite therefore repeats until
                // changeAccount returns text for which isAccount is false. Moving the selection
                // keeps the cursor at the end after the text is replaced.
                if (RegularExpression.isAccount(s.toString())) {
                    String account = RegularExpression.changeAccount(s.toString());
                    mAccount.setText(account);
                    mAccount.setSelection(account.length());
                }
            }
        });

        verification.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }


            @Override
            public void afterTextChanged(Editable s) {
                // Mirrors the phone watcher: an empty code clears captchas, and a filled code
                // turns the button blue only when accountSign is 1.
                if (s.toString().equals("")) {
                    mRegister.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_gray_button));
                    mRegister.setTextColor(getResources().getColor(R.color.white));
                    captchas = 0;
                } else {
                    if (accountSign == 1) {
                        mRegister.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_blue_yuan_selector));
                        mRegister.setTextColor(getResources().getColor(R.color.white));
                    }
                    captchas = 1;
                }
                // The same account check and rewrite are applied to the code field's text, with
                // the same re-entry through setText.
                if (RegularExpression.isAccount(s.toString())) {
                    String account = RegularExpression.changeAccount(s.toString());
                    verification.setText(account);
                    verification.setSelection(account.length());
                }
            }
        });
    }

    @Override
    public void onClick(View arg0) {
        switch (arg0.getId()) {
            case R.id.get_captchas:
                String account = mAccount.getText().toString();
                // Checks run in order: empty input first, then exact length. A 10-digit entry gets
                // the 11-digit message, and only an 11-character entry reaches the network call.
                if (account.equals("")) {
                    Toast.makeText(getApplicationContext(), "请输入手机号码", Toast.LENGTH_SHORT).show();
                } else if (account.length() != 11) {
                    Toast.makeText(getApplicationContext(), "请输入11位手机号码", Toast.LENGTH_SHORT).show();
                } else {
                    setParams();
                }
                break;
            case R.id.register_btn:
                // Both flags must be 1 to submit. If both are 0, only the phone message is shown,
                // because the accountSign check comes first.
                if (accountSign == 1 && captchas == 1) {
                    PromptManager.showProgressDialog1(this, "请稍等");
                    AjaxParams params = new AjaxParams();
                    params.put("cellPhone", mAccount.getText().toString());
                    params.put("code", verification.getText().toString());
                    HuoyunzhanApp.getHttpManager().sessionPost(this, bind_url, params, new ChildAfinalHttpCallBack() {
                        @Override
                        public void data(String t) {
                            PromptManager.closeProgressDialog();
                            // Preferences are written only in the success callback; commit
                            // finishes writing before HZMainActivity is started.
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.putString("userId", userId);
                            editor.putString("userFace", userFace);
                            editor.putString("cellphone", mAccount.getText().toString());
                            editor.putInt("roleRefer", roleRefer);
                            editor.commit();
                            Intent intent = new Intent(BindPhoneActivity.this, HZMainActivity.class);
                            startActivity(intent);
                            // HZMainActivity is started before ActivityManager clears the tracked
                            // activities, and this activity is finished explicitly afterwards.
                            ActivityManager.exitAllActivity();
                            finish();
                        }

                        @Override
                        public void onFailure() {
                            // On failure only the dialog is closed; the fields and flags stay as
                            // they were, so the user can submit again.
                            PromptManager.closeProgressDialog();
                        }
                    });

                } else if (accountSign == 0) {
                    Toast.makeText(this, "请输入手机号码", Toast.LENGTH_SHORT).show();
                } else if (captchas == 0) {
                    Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
                }

        }
    }

    private void setParams() {
        PromptManager.showProgressDialog1(this, "请稍等");
        AjaxParams params = new AjaxParams();
        // The number is sent exactly as it appears in the field after any rewrite by the watcher.
        params.put("cellPhone", mAccount.getText().toString());
        HuoyunzhanApp.getHttpManager().sessionPost(this, captchas_url, params, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String t) {
                PromptManager.closeProgressDialog();
                // The countdown starts only after the code request succeeds; onFailure just
                // dismisses the dialog.
                mGetCaptchas.TimeCounting(60);
            }

            @Override
            public void onFailure() {
                PromptManager.closeProgressDialog();
            }
        });
    }
}
