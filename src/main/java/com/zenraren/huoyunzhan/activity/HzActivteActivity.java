/*
 * Activates a platform cargo-owner account for the phone number passed in by the previous screen:
 * the user requests an SMS code, then enters that code, a password and an owner name, and submits.
 * Two text watchers keep the int flags passwordSign and captchas at 1 when their field is
 * non-empty and 0 when it is empty, and turn the register button blue only when both are 1.
 * onClick checks the owner name, then those flags, before posting the activation request. On
 * success the phone number and the password as typed go back to the caller through setResult with
 * RESULT_OK, and the screen closes.
 */
package com.zenraren.huoyunzhan.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.params.GloableParams;
import com.zenraren.huoyunzhan.utils.MD5Util;
import com.zenraren.huoyunzhan.utils.PromptManager;
import com.zenraren.huoyunzhan.utils.RegularExpression;
import com.zenraren.huoyunzhan.view.TimeCounterButton;

import net.tsz.afinal.http.AjaxParams;

/**
 * 激活平台货主
 */
public class HzActivteActivity extends BaseActivity implements View.OnClickListener {
    private TimeCounterButton mGetCaptchas;
    private Button mRegister;
    private RelativeLayout mHidePassword;
    private TextView mAccount;//手机号码
    private EditText verification, password, inviterTel;//验证码，密码，货主名
    /**
     * All three endpoints are built once, when the instance is constructed, by appending a path to
     * GloableParams.HZ_HOST.
     */
    private String captchas_url = GloableParams.HZ_HOST + "/app/userRegister/sendActiveSmsCode.do"; //发送验证码
    private String verify_url = GloableParams.HZ_HOST + "/app/userRegister/verifyActiveSmsCode.do"; //验证验证码
    private String register_url = GloableParams.HZ_HOST + "/app/userRegister/activePlatGoodsowner.do"; //注册
    /**
     * Both flags start at 0, so the register branch refuses to submit until both watchers have
     * seen non-empty text; each watcher also reads the other flag to decide the button colour.
     */
    private int passwordSign = 0, captchas = 0;//passwordSign 密码输入判定，captchas验证码输入判定


    private SharedPreferences sharedPreferences;
    private ImageView close;
    private TextView xieyi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activte_hz);

        // 初始化控件及点击监听
        sharedPreferences = getSharedPreferences("config_huoyunzhan", MODE_PRIVATE);
        mGetCaptchas = (TimeCounterButton) findViewById(R.id.get_captchas);
        mRegister = (Button) findViewById(R.id.register_btn);
        mHidePassword = (RelativeLayout) findViewById(R.id.hide_password_layout);
        close = (ImageView) findViewById(R.id.close);
        mAccount = (TextView) findViewById(R.id.account);
        verification = (EditText) findViewById(R.id.verification);
        password = (EditText) findViewById(R.id.password);
        xieyi = (TextView) findViewById(R.id.xieyi);
        inviterTel = (EditText) findViewById(R.id.phone_edit);

        mGetCaptchas.setOnClickListener(this);
        mRegister.setOnClickListener(this);
        mHidePassword.setOnClickListener(this);
        close.setOnClickListener(this);
        xieyi.setOnClickListener(this);
        //获取上个页面传过来的手机号码
        mAccount.setText(getIntent().getStringExtra("cellphone"));

        /*
         * 验证码输入是否正确的判定（并且只要空就判定不正确）
         */
        verification.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Non-empty text turns the button blue only if the password flag is already 1;
                // empty text turns it gray whatever the password holds. For example, with a
                // password typed, entering "1" turns it blue and deleting that "1" turns it gray
                // again.
                if (!s.toString().equals("")) {
                    if (passwordSign == 1) {
                        mRegister.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_blue_yuan_selector)); //密码已输入就更改按钮背景颜色
                        mRegister.setTextColor(getResources().getColor(R.color.white));
                    }
                    captchas = 1;
                } else {
                    mRegister.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_gray_button)); //验证码没有输入，更改按钮背景颜色
                    mRegister.setTextColor(getResources().getColor(R.color.white));
                    captchas = 0;
                }
                //限制验证码只能输入有限的字符
                if (RegularExpression.isAccount(s.toString())) {
                    String account = RegularExpression.changeAccount(s.toString());
                    verification.setText(account);
                    verification.setSelection(account.length());
                }
            }
        });
        /*
         * 密码输入是否正确的判定（并且只要空就判定不正确）
         */
        password.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!s.toString().equals("")) {
                    if (captchas == 1) {
                        mRegister.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_blue_yuan_selector)); //验证码已输入就更改按钮背景颜色
                        mRegister.setTextColor(getResources().getColor(R.color.white));
                    }
                    passwordSign = 1;
                } else {
                    mRegister.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_gray_button)); //密码没有输入，更改按钮背景颜色
                    mRegister.setTextColor(getResources().getColor(R.color.white));
                    passwordSign = 0;
                }
                //限制密码能够输入的有限字符
                if (RegularExpression.isPassword(s.toString())) {
                    String pwd = RegularExpression.changePassword(s.toString());
                    password.setText(pwd);
                    password.setSelection(pwd.length());
                }
            }
        });
    }

    /**
     * 获取验证码
     */
    private void setParams() {
        // The dialog is closed in both callbacks, so any outcome of the post ends the wait.
        PromptManager.showProgressDialog1(this, "请稍等");
        AjaxParams params = new AjaxParams();
        // The key here is spelled "cellPhone", while the activation request below uses
        // "cellphone".
        params.put("cellPhone", mAccount.getText().toString());

        // 服务器获取验证码
        HuoyunzhanApp.getHttpManager().sessionPost(this, captchas_url, params,
                new ChildAfinalHttpCallBack() {
                    @Override
                    public void data(String data) {
                        PromptManager.closeProgressDialog();
                        // The 60-second countdown starts only after the server answers with data,
                        // so a failed send leaves the button free to be pressed again.
                        mGetCaptchas.TimeCounting(60);  //60秒倒计时
                    }

                    @Override
                    public void onFailure() {
                        PromptManager.closeProgressDialog();
                    }
                });

    }

    /**
     * 点击事件的相关处理
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.get_captchas://获取验证码
                String accountNumber = mAccount.getText().toString();
                if (accountNumber.equals("")) {
                    Toast.makeText(getApplicationContext(), "请输入手机号码", Toast.LENGTH_SHORT)
                            .show();
                    return;
                }
                // Only the character count is checked: any 11 characters pass, and 10 or 12
                // characters get the toast.
                if (accountNumber.length() != 11) {//判定是否符合手机号11位验证
                    Toast.makeText(getApplicationContext(), "请输入11位手机号码", Toast.LENGTH_SHORT)
                            .show();
                    return;
                }
                setParams();//点击获取验证码
                break;
            /*
             * 注册按钮，首先验证是否已经填写货主名
             */
            case R.id.register_btn:
                // The owner-name check runs before the flag checks, so an empty name always gives
                // this toast first, even when the password and code are also empty.
                if (inviterTel.getText().toString().equals("")) {
                    Toast.makeText(this, "请填写货主名", Toast.LENGTH_SHORT).show();
                    return;
                }
                /*
                 * 符合条件则提交给服务器激活
                 */
                if (passwordSign == 1 && captchas == 1) {

                    PromptManager.showProgressDialog1(this, "请稍等");
                    AjaxParams params = new AjaxParams();
                    params.put("cellphone", mAccount.getText().toString());
                    params.put("passwd", MD5Util.getMD5String(password.getText().toString()));//MD5加密
                    params.put("enterpriseName", inviterTel.getText().toString());//货主名
                    params.put("code", verification.getText().toString());

                    HuoyunzhanApp.getHttpManager().sessionPost(getApplicationContext(), register_url, params,
                            new ChildAfinalHttpCallBack() {

                                @Override
                                public void data(String data) {
                                    //激活成功
                                    Log.i("hzdebug", "激活成功");
                                    PromptManager.closeProgressDialog();
                                    // The result carries the phone number and the unhashed
                                    // password text, so the caller gets RESULT_OK with both values
                                    // and can use them directly.
                                    Intent intent = new Intent();
                                    intent.putExtra("cellphone", mAccount.getText().toString());
                                    intent.putExtra("password", password.getText().toString());
                                    setResult(Activity.RESULT_OK, intent);
                                    HzActivteActivity.this.finish();
                                }

                                @Override
                                public void onFailure() {
                                    PromptManager.closeProgressDialog();
                                }
                            });

                } else if (passwordSign == 0) {
                    Toast.makeText(this, "请输入密码", Toast.LENGTH_SHORT).show();
                } else if (captchas == 0) {
                    Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.xieyi:
                Intent intent = new Intent(HzActivteActivity.this, AboutActivity.class);
                // AboutActivity is opened with the int extra "tag" set to 3.
                intent.putExtra("tag", 3);
                startActivity(intent);
                break;

            case R.id.close:
                finish();
                break;

            default:
                break;
        }

    }
}
