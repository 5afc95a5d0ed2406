/*
 * Login screen that keeps the login button's look in step with whether both fields are filled and
 * rewrites input through RegularExpression as it is typed. Clicks go to login, registration or
 * password recovery, and five taps on the title open address management. Account activation and a
 * successful result for request code 1001 both end by calling login with the credentials they
 * hold.
 */
package com.zenraren.huoyunzhan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.params.GloableParams;
import com.zenraren.huoyunzhan.utils.PromptManager;
import com.zenraren.huoyunzhan.utils.RegularExpression;

import java.util.HashMap;

/**
 * 登录
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {

	private EditText accountEdt;
	private EditText passwordEdt;
	private Button loginBtn;
	private LinearLayout mTitlelayout;

	/**
	 * 1 while the account field is non-empty, 0 otherwise; the password watcher reads it to decide
	 * whether to colour the button.
	 */
	private int accountSign = 0;
	/**
	 * Same as accountSign, for the password field.
	 */
	private int passwordSign = 0;
	private TextView mChoose, mLoginTitle, mRegister, mHint;
	private TextView mFindPassword;

	private boolean isHz = true;

	private String passwd;
	private String login_url = "user/login.do?";
	/**
	 * Appended to GloableParams.HZ_HOST by activte.
	 */
	private String activte_url = "/app/userRegister/activeGoodsownerAccount.do";
	/**
	 * Title taps so far; reset to 0 on the fifth.
	 */
	private int count = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_new_login);

		accountEdt = (EditText) findViewById(R.id.account);
		passwordEdt = (EditText) findViewById(R.id.password);
		loginBtn = (Button) findViewById(R.id.login_btn);
		mChoose = (TextView) findViewById(R.id.choose_account);
		mLoginTitle = (TextView) findViewById(R.id.login_title);
		mRegister = (TextView) findViewById(R.id.register);
		mHint = (TextView) findViewById(R.id.hint);
		mFindPassword = (TextView) findViewById(R.id.find_password);
		mTitlelayout = (LinearLayout) findViewById(R.id.title_layout);


		initData();


		accountEdt.addTextChangedListener(new TextWatcher() {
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
				// The button turns blue only when this field gets text and the other field's flag
				// is already 1, and turns gray as soon as either field is emptied; the flags
				// change only the look, since clicks call login either way.
				if (!s.toString().equals("")) {
					if (passwordSign == 1) {
						loginBtn.setBackgroundDrawable(getResources()
								.getDrawable(R.drawable.button_blue_yuan_selector));
						loginBtn.setTextColor(getResources().getColor(R.color.white));
					}
					accountSign = 1;
				} else {
					loginBtn.setBackgroundDrawable(getResources().getDrawable(
							R.drawable.shape_gray_button));
					loginBtn.setTextColor(getResources().getColor(R.color.white));
					accountSign = 0;
				}

				// setText re-enters this watcher with the rewritten text and setSelection keeps
				// the cursor at its end; the cycle stops only once RegularExpression.isAccount
				// rejects the text.
				if (RegularExpression.isAccount(s.toString())) {
					String cellphoe = RegularExpression.changeAccount(s.toString());
					accountEdt.setText(cellphoe);
					accountEdt.setSelection(cellphoe.length());
				}
			}
		});

		passwordEdt.addTextChangedListener(new TextWatcher() {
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
					if (accountSign == 1) {
						loginBtn.setBackgroundDrawable(getResources()
								.getDrawable(R.drawable.button_blue_yuan_selector));
						loginBtn.setTextColor(getResources().getColor(R.color.white));
					}
					passwordSign = 1;
				} else {
					loginBtn.setBackgroundDrawable(getResources().getDrawable(
							R.drawable.shape_gray_button));
					loginBtn.setTextColor(getResources().getColor(R.color.white));
					passwordSign = 0;
				}


				// Same rewrite and re-entry as the account field, using the password rules.
				if (RegularExpression.isPassword(s.toString())) {
					String pwd = RegularExpression.changePassword(s.toString());
					passwordEdt.setText(pwd);
					passwordEdt.setSelection(pwd.length());
				}
			}
		});

		mRegister.setOnClickListener(this);
		loginBtn.setOnClickListener(this);
		mChoose.setOnClickListener(this);
		mFindPassword.setOnClickListener(this);
		mTitlelayout.setOnClickListener(this);
	}

	/**
	 * Taken from the "doTag" extra, -1 when absent, and forwarded unchanged to RegisterActivity.
	 */
	private int mDoTag = -1;

	private void initData() {
		mDoTag = getIntent().getIntExtra("doTag", -1);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.title_layout:
				// 连续点击标题5次进入地址管理
				count++;
				// Every fifth tap opens ManagerPathActivity; the taps need not be close together,
				// since nothing else resets count.
				if (count == 5) {
					count = 0;
					startActivity(new Intent(LoginActivity.this,
							ManagerPathActivity.class));
				}
				break;
			case R.id.login_btn:
				login(accountEdt.getText().toString(), passwordEdt.getText()
						.toString());
				break;
			case R.id.register:
				// 货主注册
				startActivity(new Intent(LoginActivity.this, RegisterActivity.class).putExtra("doTag", mDoTag));
				break;
			case R.id.find_password:
				startActivity(new Intent(LoginActivity.this, ForgotPwdActivity.class));
				break;
		}

	}

	/**
	 * Posts the typed account as "cellphone" to the activation endpoint under a progress dialog.
	 * Any response body, whatever it contains, closes the dialog and calls login with the current
	 * field values, while a failure only closes the dialog.
	 */
	private void activte() {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("cellphone", accountEdt.getText().toString());

		PromptManager.showProgressDialog1(LoginActivity.this, "正在激活");
		HuoyunzhanApp
				.getHttpManager()
				.post(GloableParams.HZ_HOST + activte_url, params,
						new ChildAfinalHttpCallBack() {

							@Override
							public void data(String t) {
								PromptManager.closeProgressDialog();
								login(accountEdt.getText().toString(),
										passwordEdt.getText().toString());
							}

							@Override
							public void onFailure() {
								PromptManager.closeProgressDialog();
							}
						});
	}

	private void activteHz() {
	}

	private void login(final String account, final String psw) {
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a RESULT_OK result for request 1001 is used; its "cellphone" and "password" extras
		// go straight to login.
		if (requestCode == 1001 && resultCode == RESULT_OK) {
			String username = data.getStringExtra("cellphone");
			String pwd = data.getStringExtra("password");

			login(username, pwd);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
}
