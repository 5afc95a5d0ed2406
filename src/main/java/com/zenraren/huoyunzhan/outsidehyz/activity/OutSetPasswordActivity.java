/*
 * Lets the user change their password by entering a phone number, requesting an SMS code, typing
 * the code and a new password, then confirming. Three text watchers keep 0/1 flags for whether
 * each field is non-empty. The confirm button turns blue when a field gains text while the other
 * two flags are already 1, and gray whenever any field becomes empty. Confirm posts the code to
 * the verify endpoint, and only from that request's success callback posts the code with an MD5 of
 * the new password to the change endpoint. On success it clears the stored login values, opens
 * login and closes every tracked activity.
 */
package com.zenraren.huoyunzhan.outsidehyz.activity;

import android.content.Context;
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
import com.zenraren.huoyunzhan.activity.BaseActivity;
import com.zenraren.huoyunzhan.activity.LoginActivity;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.outsidehyz.OutHyzCommon;
import com.zenraren.huoyunzhan.utils.ActivityManager;
import com.zenraren.huoyunzhan.utils.MD5Util;
import com.zenraren.huoyunzhan.utils.PromptManager;
import com.zenraren.huoyunzhan.utils.RegularExpression;
import com.zenraren.huoyunzhan.view.TimeCounterButton;
import com.zenraren.huoyunzhan.view.TitleView;

import net.tsz.afinal.http.AjaxParams;

/**
 * 修改密码
 */
public class OutSetPasswordActivity extends BaseActivity implements View.OnClickListener {

    private TitleView mTitle;//标题

    /**
     * After the server accepts a send-code request, this button is told to count down from 60.
     */
    private TimeCounterButton mGetCaptchas; //获取验证码

    private EditText mAccount;

    private EditText verification;

    private EditText password;

    private Button mRegister;//确认

    /**
     * 1 while the account field has text and 0 while it is empty. It is written only by the
     * account watcher and read by the other two watchers and by the confirm branch.
     */
    private int accountSign = 0; //账户不为空

    /**
     * 1 while the password field has text. It is written only by the password watcher.
     */
    private int passwordSign = 0; //登录密码不为空

    /**
     * 1 while the code field has text. It is written only by the code watcher.
     */
    private int captchas = 0; //验证不为空

    /**
     * Holds the login values cleared after a successful change. The settings screen uses the same
     * preferences file.
     */
    private SharedPreferences sp;

    /**
     * The three endpoints are used in order: send the code, verify it, then change the password.
     */
    private String captchas_url = OutHyzCommon.HOST + "/freightstation/app/outer/userPassword/sendChangePwdSmsCode.do";
    private String forgot_url = OutHyzCommon.HOST + "/freightstation/app/outer/userPassword/changePwd.do";
    private String verify_url = OutHyzCommon.HOST + "/freightstation/app/outer/userPassword/verifyChangePwdSmsCode.do";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_password);
        mTitle = (TitleView) findViewById(R.id.modify_title);
        mTitle.setBack(this);
        mTitle.setTitle("修改密码");


        // Opened once here so the success callback can clear the login values without reopening
        // the file.
        sp = getSharedPreferences("config_huoyunzhan", Context.MODE_PRIVATE);

        mGetCaptchas = (TimeCounterButton) findViewById(R.id.get_captchas);
        mRegister = (Button) findViewById(R.id.register_btn);

        mAccount = (EditText) findViewById(R.id.account);

        verification = (EditText) findViewById(R.id.verification);
        password = (EditText) findViewById(R.id.password);

        //账户
        mAccount.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: with password and code already filled, typing the first character here
                // turns the button blue. The flag checked is the other two fields', so it does not
                // matter that accountSign is set after this check.
                if (!s.toString().equals("")) {
                    if (passwordSign == 1 && captchas == 1) {
                        mRegister.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_blue_yuan_selector));
                        mRegister.setTextColor(getResources().getColor(R.color.white));
                    }
                    accountSign = 1;
                } else {
                    // Emptying this field turns the button gray no matter what the other two
                    // fields hold.
                    mRegister.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_gray_button));
                    mRegister.setTextColor(getResources().getColor(R.color.white));
                    accountSign = 0;
                }
                // When isAccount matches, the text is replaced with changeAccount's result and the
                // cursor is moved to the end. Because setText inside afterTextChanged fires this
                // watcher again, changeAccount's output must stop matching isAccount or the
                // watcher keeps calling itself.
                if (RegularExpression.isAccount(s.toString())) {
                    String s1 = RegularExpression.changeAccount(s.toString());
                    mAccount.setText(s1);
                    mAccount.setSelection(s1.length());
                }
            }
        });

        //验证码
        verification.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!s.toString().equals("")) {
                    if (passwordSign == 1 && accountSign == 1) {
                        mRegister.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_blue_yuan_selector));
                        mRegister.setTextColor(getResources().getColor(R.color.white));
                    }
                    captchas = 1;
                } else {
                    mRegister.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_gray_button));
                    mRegister.setTextColor(getResources().getColor(R.color.white));
                    captchas = 0;
                }
                // The code field is run through the same account check and rewrite as the phone
                // field, with the same re-entry rule for setText.
                if (RegularExpression.isAccount(s.toString())) {
                    String s1 = RegularExpression.changeAccount(s.toString());
                    verification.setText(s1);
                    verification.setSelection(s1.length());
                }
            }
        });

        //密码
        password.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!s.toString().equals("")) {
                    if (accountSign == 1 && captchas == 1) {
                        mRegister.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_blue_yuan_selector));
                        mRegister.setTextColor(getResources().getColor(R.color.white));
                    }
                    passwordSign = 1;
                } else {
                    mRegister.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_gray_button));
                    mRegister.setTextColor(getResources().getColor(R.color.white));
                    passwordSign = 0;
                }
                // The password uses isPassword and changePassword in the same way. The rewritten
                // text fires this watcher again, so the flag is recomputed from the new value.
                if (RegularExpression.isPassword(s.toString())) {
                    String s1 = RegularExpression.changePassword(s.toString());
                    password.setText(s1);
                    password.setSelection(s1.length());
                }
            }
        });


        // Only these two views are registered here. The title's back handling is set through
        // setBack.
        mGetCaptchas.setOnClickListener(this);
        mRegister.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // 返回
            case R.id.close:
                finish();
                break;


            //获取验证码
            case R.id.get_captchas:
                // Two checks run before any request is sent: an empty field gives one toast, and
                // any length other than 11 gives another. Example: a 10-character entry is
                // rejected. The contents are not otherwise checked to be digits.
                String account = mAccount.getText().toString();
                if (account.equals("")) {
                    Toast.makeText(getApplicationContext(), "请输入手机号码", Toast.LENGTH_SHORT).show();
                    return;
                }
                //11位数检验
                if (account.length() != 11) {
                    Toast.makeText(getApplicationContext(), "请输入11位手机号码", Toast.LENGTH_SHORT).show();
                    return;
                }
                setParams();
                break;

            //确认
            case R.id.register_btn:
                // All three flags must be 1. Otherwise a single toast names the first missing
                // field, checked in the order account, password, code.
                if (accountSign == 1 && passwordSign == 1 && captchas == 1) {
                    // This progress dialog is closed in both callbacks of the verify request. It
                    // is not shown for the second request.
                    PromptManager.showProgressDialog1(this, "请稍等");
                    AjaxParams params_t = new AjaxParams();
                    params_t.put("userInputCode", verification.getText().toString());
                    // The change request is only built inside this success callback, so the
                    // password is never sent before the code has been verified.
                    HuoyunzhanApp.getHttpManager().sessionPost(this, verify_url, params_t, new ChildAfinalHttpCallBack() {
                        @Override
                        public void data(String t) {

                            PromptManager.closeProgressDialog();

                            // Both values are read from the fields when the callback runs, so
                            // whatever is in the fields at that moment is what gets sent. The same
                            // code is sent again alongside the new password.
                            AjaxParams params_s = new AjaxParams();
                            params_s.put("code", verification.getText().toString());
                            // Only the MD5 hash of the new password is sent, never the plain text.
                            params_s.put("newPwd", MD5Util.getMD5String(password.getText().toString()));

                            HuoyunzhanApp.getHttpManager().sessionPost(getApplicationContext(), forgot_url, params_s, new ChildAfinalHttpCallBack() {

                                @Override
                                public void data(String t) {
                                    Toast.makeText(getApplicationContext(), "修改成功，请重新登录", Toast.LENGTH_SHORT).show();
                                    // The login values are overwritten with empty strings rather
                                    // than removed. commit writes them synchronously, before login
                                    // is started.
                                    SharedPreferences.Editor editor = sp.edit();
                                    editor.putString("cellphone", "");
                                    editor.putString("userId", "");
                                    editor.putString("session_id", "");
                                    editor.commit();
                                    // Login is started before exitAllActivity runs, so the app
                                    // still has a screen left once the tracked activities close.
                                    Intent intent1 = new Intent(OutSetPasswordActivity.this, LoginActivity.class);
                                    startActivity(intent1);

                                    // Broadcasts action_exit for any receiver listening for it,
                                    // then closes the activities tracked by ActivityManager.
                                    Intent intent = new Intent();
                                    intent.setAction("action_exit");
                                    sendBroadcast(intent);
                                    ActivityManager.exitAllActivity();
                                }

                                @Override
                                public void onFailure() {
                                }
                            });
                        }

                        @Override
                        public void onFailure() {
                            PromptManager.closeProgressDialog();

                        }
                    });
                } else {
                    // The checks are nested, so only the first missing field is reported even when
                    // several are empty.
                    if (accountSign == 0) {
                        Toast.makeText(OutSetPasswordActivity.this, "请输入手机号码", Toast.LENGTH_SHORT).show();
                    } else {
                        if (passwordSign == 0) {
                            Toast.makeText(OutSetPasswordActivity.this, "请输入密码", Toast.LENGTH_SHORT).show();
                        } else {
                            if (captchas == 0) {
                                Toast.makeText(OutSetPasswordActivity.this, "请输入验证码", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }
                break;
        }

    }

    /**
     * Sends the phone number with smsType "changePswCode" to ask for an SMS code. The countdown
     * starts only when the request succeeds.
     */
    private void setParams() {
        AjaxParams params = new AjaxParams();
        params.put("cellPhone", mAccount.getText().toString());
        params.put("smsType", "changePswCode");
        HuoyunzhanApp.getHttpManager().sessionPost(getApplicationContext(), captchas_url, params, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String t) {
                mGetCaptchas.TimeCounting(60);
            }

            @Override
            public void onFailure() {
            }
        });
    }


}
