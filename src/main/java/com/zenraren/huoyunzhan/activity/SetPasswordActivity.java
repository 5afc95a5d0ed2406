/*
 * Lets a user change the account password in two server calls: the phone number is posted to
 * request an SMS code, then the code and an MD5 hash of the new password are posted to change it.
 * Three text watchers keep a 0/1 flag per field and recolour the submit button, and onClick checks
 * those flags again before sending. A successful change clears the stored login keys, opens the
 * login screen and closes every activity.
 */
package com.zenraren.huoyunzhan.activity;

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
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.params.GloableParams;
import com.zenraren.huoyunzhan.utils.ActivityManager;
import com.zenraren.huoyunzhan.utils.MD5Util;
import com.zenraren.huoyunzhan.utils.PromptManager;
import com.zenraren.huoyunzhan.utils.RegularExpression;
import com.zenraren.huoyunzhan.view.TimeCounterButton;
import com.zenraren.huoyunzhan.view.TitleView;

import net.tsz.afinal.http.AjaxParams;

public class SetPasswordActivity extends BaseActivity implements View.OnClickListener {
	private TitleView mTitle;
	private TimeCounterButton mGetCaptchas;
	private Button mRegister;
	private EditText mAccount, verification, password;
	/**
	 * Each flag is 1 while its field (account, code, password) holds text and 0 while it is empty;
	 * both the button colouring and the submit check read them.
	 */
	private int accountSign = 0;
	private int passwordSign = 0;
	private int captchas = 0;
	private SharedPreferences sp;
	/**
	 * Both endpoints are session posts on GloableParams.HZ_HOST; the first sends only the phone
	 * number, the second only the code and the hashed password.
	 */
	private String captchas_url = GloableParams.HZ_HOST + "/app/userPassword/sendChangePwdSmsCode.do";
	private String forgot_url = GloableParams.HZ_HOST + "/app/userPassword/changePwd.do";

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_set_password);
		mTitle = (TitleView) findViewById(R.id.modify_title);
		mTitle.setBack(this);
		mTitle.setTitle("修改密码");
		// Same preferences file as the settings screen; the success path below clears its login
		// keys.
		sp = getSharedPreferences("config_huoyunzhan", Context.MODE_PRIVATE);

		mGetCaptchas = (TimeCounterButton) findViewById(R.id.get_captchas);
		mRegister = (Button) findViewById(R.id.register_btn);
		mAccount = (EditText) findViewById(R.id.account);
		verification = (EditText) findViewById(R.id.verification);
		password = (EditText) findViewById(R.id.password);
		mAccount.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1,
			                              int i2) {

			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void afterTextChanged(Editable editable) {

				// The button turns blue only when this field becomes non-empty while the other two
				// flags are already 1, so the last field filled does the recolouring; e.g.
				// password, then code, then account: the account edit sees passwordSign 1 and
				// captchas 1 and turns the button blue. Emptying any field turns it gray at once.
				if (!editable.toString()
						.equals("")) {
					if (passwordSign == 1 && captchas == 1) {

						mRegister.setBackgroundDrawable(getResources().getDrawable(
								R.drawable.button_blue_yuan_selector));
						mRegister.setTextColor(getResources().getColor(R.color.white));
					}
					accountSign = 1;
				} else {
					mRegister.setBackgroundDrawable(getResources().getDrawable(
							R.drawable.shape_gray_button));
					mRegister.setTextColor(getResources().getColor(R.color.white));
					accountSign = 0;
				}
				// When isAccount accepts the text, the text is replaced by changeAccount's result
				// and the cursor is moved to the end; setText fires this watcher again, which
				// recomputes accountSign for the new text.
				if (RegularExpression.isAccount(editable.toString())) {

					String s = RegularExpression.changeAccount(editable.toString());
					mAccount.setText(s);
					mAccount.setSelection(s.length());
				}
			}
		});
		verification.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1,
			                              int i2) {

			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void afterTextChanged(Editable editable) {

				if (!editable.toString()
						.equals("")) {
					if (passwordSign == 1 && accountSign == 1) {

						mRegister.setBackgroundDrawable(getResources().getDrawable(
								R.drawable.button_blue_yuan_selector));
						mRegister.setTextColor(getResources().getColor(R.color.white));
					}
					captchas = 1;
				} else {
					mRegister.setBackgroundDrawable(getResources().getDrawable(
							R.drawable.shape_gray_button));
					mRegister.setTextColor(getResources().getColor(R.color.white));
					captchas = 0;
				}

				if (RegularExpression.isAccount(editable.toString())) {

					String s = RegularExpression.changeAccount(editable.toString());
					verification.setText(s);
					verification.setSelection(s.length());
				}
			}
		});


		password.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1,
			                              int i2) {

			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void afterTextChanged(Editable editable) {

				if (!editable.toString()
						.equals("")) {
					if (accountSign == 1 && captchas == 1) {

						mRegister.setBackgroundDrawable(getResources().getDrawable(
								R.drawable.button_blue_yuan_selector));
						mRegister.setTextColor(getResources().getColor(R.color.white));
					}
					passwordSign = 1;
				} else {
					mRegister.setBackgroundDrawable(getResources().getDrawable(
							R.drawable.shape_gray_button));
					mRegister.setTextColor(getResources().getColor(R.color.white));
					passwordSign = 0;
				}

				// Same replace-and-move-cursor step for the password, using isPassword and
				// changePassword.
				if (RegularExpression.isPassword(editable.toString())) {

					String s = RegularExpression.changePassword(editable.toString());
					password.setText(s);
					password.setSelection(s.length());
				}
			}
		});

		mGetCaptchas.setOnClickListener(this);
		mRegister.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.close:   // 退出
				finish();
				break;
			// Only an empty value or a length other than 11 is rejected here; e.g. a 10-digit
			// entry shows the 11-digit toast and sends nothing.
			case R.id.get_captchas:   // 验证码
				String mobile = mAccount.getText()
						.toString();
				if (mobile.equals("")) {
					Toast.makeText(getApplicationContext(), "请输入手机号码", Toast.LENGTH_SHORT)
							.show();
					return;
				}
				if (mobile.length() != 11) {
					Toast.makeText(getApplicationContext(), "请输入11位手机号码", Toast.LENGTH_SHORT)
							.show();
					return;
				}
				setParams();
				break;
			case R.id.register_btn:   // 提交修改
				// The flags are checked again here because the button stays clickable even while
				// gray.
				if (accountSign == 1 && passwordSign == 1 && captchas == 1) {
					PromptManager.showProgressDialog1(SetPasswordActivity.this, "请稍等");
					PromptManager.closeProgressDialog();
					AjaxParams params = new AjaxParams();
					params.put("code", verification.getText()
							.toString());
					// Only the hash of the new password is sent; the phone number is not part of
					// this request.
					params.put("newPwd", MD5Util.getMD5String(password.getText()
							.toString()));
					HuoyunzhanApp.getHttpManager()
							.sessionPost(getApplicationContext(), forgot_url, params, new ChildAfinalHttpCallBack() {
								@Override
								public void data(String t) {
									// Clearing cellphone, userId and session_id logs the user out
									// locally before LoginActivity is started, and the exit
									// broadcast plus exitAllActivity then close the rest of the
									// app.
									Toast.makeText(getApplicationContext(), "修改成功，请重新登录", Toast.LENGTH_SHORT)
											.show();
									SharedPreferences.Editor editor = sp.edit();
									editor.putString("cellphone", "");
									editor.putString("userId", "");
									editor.putString("session_id", "");
									editor.commit();
									// 跳转登录页面
									Intent intent = new Intent(SetPasswordActivity.this, LoginActivity.class);
									startActivity(intent);
									// 广播退出程序
									Intent exitIntent = new Intent();
									exitIntent.setAction("action_exit");
									sendBroadcast(exitIntent);
									ActivityManager.exitAllActivity();
								}

								// A failed request leaves the form as it is, and no message is
								// shown here.
								@Override
								public void onFailure() {
								}
							});
				} else {
					// Only the first missing field is reported, checked in the order phone,
					// password, code.
					if (accountSign == 0) {
						Toast.makeText(this, "请输入手机号码", Toast.LENGTH_SHORT)
								.show();
					} else if (passwordSign == 0) {
						Toast.makeText(this, "请输入密码", Toast.LENGTH_SHORT)
								.show();
					} else if (captchas == 0) {
						Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT)
								.show();
					}
				}
				break;
		}
	}

	/**
	 * 请求发送修改密码的短信验证码，成功后开始倒计时
	 */
	private void setParams() {
		// The countdown starts only after the server answers with data, so a failed request starts
		// no countdown.
		AjaxParams params = new AjaxParams();
		params.put("cellPhone", mAccount.getText()
				.toString());
		HuoyunzhanApp.getHttpManager()
				.sessionPost(getApplicationContext(), captchas_url, params, new ChildAfinalHttpCallBack() {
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
