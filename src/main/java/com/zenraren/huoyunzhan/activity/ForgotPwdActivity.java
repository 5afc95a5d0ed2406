/*
 * Runs a forgotten-password flow on the registration layout: the user enters a phone number and
 * asks for an SMS code, then enters the code and a new password and submits. Three text watchers
 * keep the 0/1 flags accountSign, captchas and passwordSign in step with whether each field is
 * empty, and restyle the submit button from them. onClick reads the same flags before submitting.
 * setParams sends the code request, and the submit branch chains a code check and a password
 * change, both posted through HuoyunzhanApp's HTTP manager with session-aware posts.
 */
package com.zenraren.huoyunzhan.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zenraren.huoyunzhan.AES;
import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.params.GloableParams;
import com.zenraren.huoyunzhan.utils.MD5Util;
import com.zenraren.huoyunzhan.utils.PromptManager;
import com.zenraren.huoyunzhan.utils.RegularExpression;
import com.zenraren.huoyunzhan.view.TimeCounterButton;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import net.tsz.afinal.http.AjaxParams;

/**
 * The three int flags are 1 when their field has text and 0 when it is empty. The submit button is
 * only styled as active, and only sends requests, when all three are 1.
 */
public class ForgotPwdActivity extends BaseActivity implements View.OnClickListener {

    /* 获取验证码Button */
    private TimeCounterButton mGetCaptchas;

    /* 提交Button */
    private Button mRegister;

    /* 隐藏密码layout */
    private RelativeLayout mHidePassword;

    //title
    private TextView mTitle;

    //关闭
    private ImageView close;

    //获取验证码路径
    private String captchas_url = GloableParams.HZ_HOST + "/app/userPassword/sendForgotPwdSmsCode.do";

    //校验验证码路径
    private String verify_url = GloableParams.HZ_HOST + "/app/userPassword/verifyForgotPwdSmsCode.do";

    //修改密码路径
    private String forgot_url = GloableParams.HZ_HOST + "/app/userPassword/changeForgotPwd.do";

    //隐藏是否同意协议
    private LinearLayout xieyi_layout;

    //账户、账户、验证码、密码等
    private EditText mAccount,phone_edit,verification,password;

    //账户密码是否填写的标示
    private int accountSign = 0,passwordSign = 0,captchas = 0;

    //sharedPreferences
    private SharedPreferences sharedPreferences;

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The registration layout is reused, so lines below hide the agreement row and the extra
        // phone field and relabel the title and button.
        setContentView(R.layout.activity_register);

        // The stored session_id is read from this preferences file in setParams to build the crc
        // parameter.
        sharedPreferences = getSharedPreferences("config_huoyunzhan",Context
                .MODE_PRIVATE);//私有数据

        mGetCaptchas = (TimeCounterButton) findViewById(R.id.get_captchas);
        mRegister = (Button) findViewById(R.id.register_btn);
        mHidePassword = (RelativeLayout) findViewById(R.id.hide_password_layout);
        xieyi_layout = (LinearLayout)findViewById(R.id.xieyi_layout);
        xieyi_layout.setVisibility(View.GONE);
        mTitle = (TextView) findViewById(R.id.login_title);
        close = (ImageView) findViewById(R.id.close);
		mAccount = (EditText) findViewById(R.id.account);
		phone_edit = (EditText) findViewById(R.id.phone_edit);
		verification = (EditText) findViewById(R.id.verification);
		password = (EditText) findViewById(R.id.password);
        mGetCaptchas.setOnClickListener(this);
        mRegister.setOnClickListener(this);
        mHidePassword.setOnClickListener(this);
        close.setOnClickListener(this);

        // Hidden because this flow needs only the account field as the phone number.
        phone_edit.setVisibility(View.GONE);

        mTitle.setText("找回密码");
        mRegister.setText("提交");
		mAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // The button style is decided before accountSign is updated, so the check uses only
            // the other two flags. For example, if a code and a password are already typed, the
            // first character here turns the button blue. Clearing the field turns it gray
            // whatever the other flags say.
            @Override
            public void afterTextChanged(Editable s) {

                if(!(s.toString()).equals("")){

                    if(passwordSign == 1&&captchas == 1){
                        mRegister.setBackgroundDrawable(getResources
                                ().getDrawable(R.drawable.button_blue_yuan_selector));
                        mRegister.setTextColor(getResources().getColor(R.color.white));
                    }

                    accountSign = 1;

                }else{
                    mRegister.setBackgroundDrawable(getResources().getDrawable(R.drawable
                            .shape_gray_button));
                    mRegister.setTextColor(getResources().getColor(R.color.white));
                        accountSign = 0;
                }

                // When isAccount accepts the text, it is replaced with changeAccount's result and
                // the cursor moves to the end. setText re-enters this watcher, so the flag logic
                // runs again on the new text.
                if(RegularExpression.isAccount(s.toString())){
                    String temp = RegularExpression.changeAccount(s.toString());
                    mAccount.setText(temp);
                    mAccount.setSelection(temp.length());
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

            // Same pattern as the account watcher, keyed on the code field. Text is non-empty and
            // the account and password flags are both 1 gives blue. Empty text gives gray and
            // captchas = 0.
            @Override
            public void afterTextChanged(Editable s) {

                if(!(s.toString()).equals("")){

                    if(passwordSign == 1&&accountSign == 1){
                        mRegister.setBackgroundDrawable(getResources
                                ().getDrawable(R.drawable.button_blue_yuan_selector));
                        mRegister.setTextColor(getResources().getColor(R.color.white));
                    }

                    captchas = 1;

                }else{
                    mRegister.setBackgroundDrawable(getResources().getDrawable(R.drawable
                            .shape_gray_button));
                    mRegister.setTextColor(getResources().getColor(R.color.white));
                    captchas = 0;
                }

                // The code field is run through the account rules of RegularExpression, and any
                // replacement re-enters this watcher.
                if(RegularExpression.isAccount(s.toString())){
                    String temp = RegularExpression.changeAccount(s.toString());
                    verification.setText(temp);
                    verification.setSelection(temp.length());
                }

            }
        });

        password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Mirrors the other watchers for the password field. Here the other two flags are
            // accountSign and captchas.
            @Override
            public void afterTextChanged(Editable s) {

                if(!(s.toString()).equals("")){

                    if(accountSign == 1&&captchas == 1){
                        mRegister.setBackgroundDrawable(getResources
                                ().getDrawable(R.drawable.button_blue_yuan_selector));
                        mRegister.setTextColor(getResources().getColor(R.color.white));
                    }

                    passwordSign = 1;

                }else{
                    mRegister.setBackgroundDrawable(getResources().getDrawable(R.drawable
                            .shape_gray_button));
                    mRegister.setTextColor(getResources().getColor(R.color.white));
                    passwordSign = 0;
                }

                // A changePassword rewrite goes through setText, which fires this watcher again on
                // the rewritten value.
                if(RegularExpression.isPassword(s.toString())){
                    String temp = RegularExpression.changePassword(s.toString());
                    password.setText(temp);
                    password.setSelection(temp.length());
                }

            }
        });
    }

    /**
     * 获取验证码参数
     */
    private void setParams(){
        // Called from onClick only after the phone number passed the empty and 11-character
        // checks.
        AjaxParams ajaxParams = new AjaxParams();

        //加密处理
        AES mAES = new AES();
        String bytes_s;
        //电话号码处理
        String phone_number = mAccount.getText().toString();
        ajaxParams.put("cellPhone",phone_number);

        String session_id_s = sharedPreferences.getString("session_id","");
        // The crc plaintext is the session id, an underscore, then the phone number. Session "abc"
        // and phone 13800000000 give "abc_13800000000".
        String crc_s = session_id_s+"_"+phone_number;

        try {
            // The AES output is URL-encoded as UTF-8 before it goes into the form. The encryption
            // runs even when no session id is stored.
            bytes_s = URLEncoder.encode(mAES.encrypt(crc_s.getBytes()),"utf-8");
            // crc is sent only when a session id exists. Without one, the request carries just
            // cellPhone.
            if(!(session_id_s.equals(""))){
                ajaxParams.put("crc",bytes_s);
            }

            PromptManager.showProgressDialog1(ForgotPwdActivity.this,"请稍等");
            HuoyunzhanApp.getHttpManager().sessionPost(getApplicationContext(),captchas_url,
                    ajaxParams, new ChildAfinalHttpCallBack() {
                @Override
                public void data(String data) {
                    PromptManager.closeProgressDialog();
                    // The countdown starts only after the server answers, so a failed request
                    // leaves the button usable for another try.
                    mGetCaptchas.TimeCounting(60);
                }

                @Override
                public void onFailure() {
                    PromptManager.closeProgressDialog();
                }
            });

        } catch (UnsupportedEncodingException e) {
            // The request is never sent if encoding throws, and the progress dialog is not shown
            // in that case either.
            e.printStackTrace();
        }

    }

    @Override
    public void onClick(View v) {
        // Branches on the id of the clicked view: close, request a code, or submit.
        switch (v.getId()){
            case R.id.close:
                finish();
                break;

            /* 发送手机验证码 */
            case R.id.get_captchas:
                String account = mAccount.getText().toString();
                // The empty check comes first so that "" gets the enter-number prompt rather than
                // the length prompt. A 7-digit entry such as "1380000" gets the 11-digit prompt.
                if(account.equals("")){
                    Toast.makeText(getApplicationContext(),"请输入手机号码",Toast.LENGTH_SHORT).show();
                }else if(account.length() != 11 ){
                    Toast.makeText(getApplicationContext(),"请输入11位手机号码",Toast.LENGTH_SHORT).show
                            ();
                }else{
                    setParams();
                }
                break;
            case R.id.register_btn:
                // When any flag is 0, the else-if chain shows one prompt only, checked in the
                // order account, password, code. For example, with both the password and the code
                // empty, only "请输入密码" is shown.
                if(accountSign == 1&&passwordSign == 1&&captchas == 1){

                    PromptManager.showProgressDialog1(ForgotPwdActivity.this,"请稍等");
                    AjaxParams ajaxParams = new AjaxParams();
                    ajaxParams.put("cellPhone",mAccount.getText().toString());
                    ajaxParams.put("code",verification.getText().toString());
                    // Sends step one of two: the server checks the phone and SMS code pair at
                    // verify_url. The password change is sent only from this request's success
                    // callback.
                    HuoyunzhanApp.getHttpManager().sessionPost(getApplicationContext(),verify_url,ajaxParams, new
                            ChildAfinalHttpCallBack() {
                        @Override
                        public void data(String data) {
                            // The dialog is closed before the second request, so the password
                            // change runs without a progress dialog.
                            PromptManager.closeProgressDialog();

                            //加密处理
                            AjaxParams ajaxParams1 = new AjaxParams();
                            ajaxParams1.put("cellPhone",mAccount.getText().toString());
                            // The new password is sent as the MD5Util hash of the typed text,
                            // never as the typed text itself.
                            ajaxParams1.put("newPwd", MD5Util.getMD5String(password.getText().toString()));

                            // The phone number is read again from the field at this point, so it
                            // is whatever the field holds when the code check succeeds.
                            HuoyunzhanApp.getHttpManager().sessionPost(getApplicationContext(),forgot_url,ajaxParams1,
                                    new ChildAfinalHttpCallBack() {
                                        @Override
                                        public void data(String data) {
                                            Toast.makeText(getApplicationContext(), "修改成功，请重新登录", Toast.LENGTH_SHORT).show();
                                            // Closing the activity returns the user to the
                                            // previous screen to log in with the new password.
                                            finish();
                                        }

                                        @Override
                                        public void onFailure() {

                                        }
                                    });
                        }

                        @Override
                        public void onFailure() {
                            // A rejected or failed code check only closes the dialog, and the
                            // flags and fields stay as they were for a retry.
                            PromptManager.closeProgressDialog();
                        }
                    });
                }else if(accountSign == 0){
                    Toast.makeText(this,"请输入手机号码",Toast.LENGTH_SHORT).show();
                }else if(passwordSign == 0){
                    Toast.makeText(this,"请输入密码",Toast.LENGTH_SHORT).show();
                }else if(captchas == 0){
                    Toast.makeText(this,"请输入验证码",Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }
}
