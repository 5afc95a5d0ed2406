/*
 * Runs shipper sign-up in two steps: a phone number gets an SMS code, then the entered code is
 * checked with the server, and only if that succeeds is the account registered with a hashed
 * password and a shipper name. Three text watchers keep 0/1 flags for the phone, code and password
 * fields and recolour the register button. onClick reads the same flags to decide between sending
 * requests and prompting for the first empty field. On success the returned user and session id go
 * into the config_huoyunzhan preferences, a LoginEvent carrying the caller's doTag is posted, and
 * the success screen replaces this one.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.model.LoginEvent;
import com.zenraren.huoyunzhan.model.UserLoginModel;
import com.zenraren.huoyunzhan.params.GloableParams;
import com.zenraren.huoyunzhan.utils.MD5Util;
import com.zenraren.huoyunzhan.utils.PromptManager;
import com.zenraren.huoyunzhan.utils.RegularExpression;
import com.zenraren.huoyunzhan.view.TimeCounterButton;

import net.tsz.afinal.http.AjaxParams;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class RegisterActivity extends BaseActivity implements View.OnClickListener{
	private TimeCounterButton mGetCaptchas;
	private Button mRegister;
	private RelativeLayout mHidePassword;
	private EditText mAccount, verification, password,inviterTel,mHzName;//输入的账号，验证码，邀请人电话
	private String captchas_url = GloableParams.HZ_HOST
			+ "/app/userRegister/sendSmsCode.do";
	private String verify_url = GloableParams.HZ_HOST
			+ "/app/userRegister/verifySmsCode.do";
	private String register_url = GloableParams.HZ_HOST
			+ "/app/userRegister/register.do";
	/**
	 * Each flag is 1 while its field is non-empty and 0 otherwise; only the watchers write them,
	 * and onClick requires all three to be 1.
	 */
	private int accountSign = 0, passwordSign = 0, captchas = 0;//账号，密码,验证码输入内容是否为空的标识
	private ImageView close;
	private SharedPreferences sharedPreferences;
	private TextView xieyi;	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_register);
		initData();
		sharedPreferences = getSharedPreferences("config_huoyunzhan",
				Context.MODE_PRIVATE);

		mGetCaptchas = (TimeCounterButton) findViewById(R.id.get_captchas);
		mRegister = (Button) findViewById(R.id.register_btn);
		mHidePassword = (RelativeLayout) findViewById(R.id.hide_password_layout);
		close = (ImageView) findViewById(R.id.close);
		mAccount = (EditText) findViewById(R.id.account);//账户手机号
		verification = (EditText) findViewById(R.id.verification);//验证码
		password = (EditText) findViewById(R.id.password);//密码
		xieyi = (TextView) findViewById(R.id.xieyi);//协议
		inviterTel = (EditText) findViewById(R.id.phone_edit);
		mHzName = (EditText) findViewById(R.id.hz_name);
		
		mGetCaptchas.setOnClickListener(this);
		mRegister.setOnClickListener(this);
		mHidePassword.setOnClickListener(this);
		close.setOnClickListener(this);
		xieyi.setOnClickListener(this);
		mAccount.addTextChangedListener(new TextWatcher() {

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
				// The button turns blue only when this field becomes non-empty while the other two
				// flags are already 1. Emptying any field grays it regardless, so the colour
				// follows the last edit across all three watchers.
				if (!s.toString().equals("")) {
					if (passwordSign == 1 && captchas == 1) {
						mRegister
								.setBackgroundDrawable(getResources().getDrawable(
										R.drawable.button_blue_yuan_selector));
						mRegister.setTextColor(getResources().getColor(
								R.color.white));
					}
					accountSign = 1;
					
				} else {
					
					mRegister.setBackgroundDrawable(getResources().getDrawable(
									R.drawable.shape_gray_button));
					mRegister.setTextColor(getResources().getColor(
							R.color.white));
					accountSign = 0;
				}
				
				// Text matching isAccount is rewritten by changeAccount and put back. setText
				// fires this watcher again with the new text, and the cursor is moved to the end
				// so typing continues after it.
				if(RegularExpression.isAccount(s.toString())){
					String verify = RegularExpression.changeAccount(s.toString());
					mAccount.setText(verify);
					mAccount.setSelection(verify.length());
				}
			}
		});
		verification.addTextChangedListener(new TextWatcher() {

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
					if (passwordSign == 1 && accountSign == 1) {
						mRegister
								.setBackgroundDrawable(getResources().getDrawable(
										R.drawable.button_blue_yuan_selector));
						mRegister.setTextColor(getResources().getColor(
								R.color.white));
					}
					captchas = 1;
					
				} else {
					
					mRegister.setBackgroundDrawable(getResources().getDrawable(
									R.drawable.shape_gray_button));
					mRegister.setTextColor(getResources().getColor(
							R.color.white));
					captchas = 0;
				}
				
				// Same rewrite step as the phone field, applied to the code field with the account
				// helpers.
				if(RegularExpression.isAccount(s.toString())){
					String verify = RegularExpression.changeAccount(s.toString());
					verification.setText(verify);
					verification.setSelection(verify.length());
				}
			}
		});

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
					if (accountSign == 1 && captchas == 1) {
						mRegister
								.setBackgroundDrawable(getResources().getDrawable(
										R.drawable.button_blue_yuan_selector));
						mRegister.setTextColor(getResources().getColor(
								R.color.white));
					}
					passwordSign = 1;
					
				} else {
					
					mRegister.setBackgroundDrawable(getResources().getDrawable(
									R.drawable.shape_gray_button));
					mRegister.setTextColor(getResources().getColor(
							R.color.white));
					passwordSign = 0;
				}
				
				// Password text matching isPassword is replaced by changePassword's result, again
				// re-entering this watcher through setText.
				if(RegularExpression.isPassword(s.toString())){
					String text = RegularExpression.changePassword(s.toString());
					password.setText(text);	
					password.setSelection(text.length());
				}
			}
		});
	}

	/**
	 * Reads the caller's doTag extra, which is -1 when absent; it is only forwarded in the
	 * LoginEvent posted after registering. mDoTag's initializer at its declaration runs when the
	 * object is built, before onCreate, so the value set here is not overwritten.
	 */
	private void initData() {
		mDoTag = getIntent().getIntExtra("doTag", -1);
		
	}

	// send verification post
	private void setParams() {
		PromptManager.showProgressDialog1(this,"请稍等");
		AjaxParams params = new AjaxParams();
		params.put("cellPhone", mAccount.getText().toString());
		HuoyunzhanApp.getHttpManager().sessionPost(this, captchas_url, params, new ChildAfinalHttpCallBack() {
			
			@Override
			public void onFailure() {
				PromptManager.closeProgressDialog();
			}
			
			@Override
			public void data(String obj) {
				PromptManager.closeProgressDialog();
				mGetCaptchas.TimeCounting(60);
			}
		});
	}

	private int mDoTag = -1;
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.close:
			finish();
			break;
		case R.id.get_captchas:
			String account = mAccount.getText().toString();
			// The phone is checked locally before any request: empty gives one prompt and any
			// length other than 11 characters gives another, so a 10-digit entry never reaches
			// setParams.
			if (account.equals("")) {
				Toast.makeText(getApplicationContext(), "请输入手机号码", Toast.LENGTH_SHORT).show();
				
			} else if (account.length() != 11) {
				
				Toast.makeText(getApplicationContext(), "请输入11位手机号码", Toast.LENGTH_SHORT).show();
				
			} else {
				
				setParams();
			}
			
			break;
		case R.id.register_btn:
			// The three watcher flags gate registration; the shipper name has no watcher, so it is
			// checked here instead.
			if (accountSign == 1 && passwordSign == 1 && captchas == 1) {
				if (mHzName.getText().toString().equals("")) {
					Toast.makeText(this, "请填写货主名", Toast.LENGTH_SHORT).show();
				} else {
					PromptManager.showProgressDialog1(this, "请稍等");
					AjaxParams params = new AjaxParams();
					params.put("cellPhone", mAccount.getText().toString());
					params.put("code", verification.getText().toString());
					// The inviter phone is optional and only sent when filled in.
					if (!inviterTel.getText().toString().equals("")) {
						params.put("inviterCellphone", inviterTel.getText().toString());
					}

					// The two requests run in sequence: the SMS code is verified first, and the
					// register request is built only inside this success callback, so a rejected
					// code never creates an account. Field values are read again at that point, so
					// edits made while the first request is in flight are what gets registered.
					HuoyunzhanApp.getHttpManager().sessionPost(this, verify_url, params, new ChildAfinalHttpCallBack() {
						@Override
						public void onFailure() {
							PromptManager.closeProgressDialog();
						}

						@Override
						public void data(String obj) {
							PromptManager.closeProgressDialog();

							AjaxParams params = new AjaxParams();
							params.put("cellPhone", mAccount.getText()
									.toString());
							// The password is sent as MD5Util's hash of the typed text, not as
							// entered.
							params.put("password",
									MD5Util.getMD5String(password.getText()
											.toString()));
							params.put("enterpriseName", mHzName.getText()
									.toString());//企业名称

							HuoyunzhanApp.getHttpManager().sessionPost(getApplicationContext(), register_url,
									params, new ChildAfinalHttpCallBack() {

										@Override
										public void onFailure() {
											PromptManager
													.closeProgressDialog();
										}

										@Override
										public void data(String obj) {
											try {
												// The reply must have a body field; getString throws
												// JSONException if it is missing, which is caught
												// below and leaves the user on this screen with
												// nothing saved. newSessionId uses optString, so an
												// absent id does not abort parsing.
												JSONObject jsonObject = new JSONObject(
														obj);
												String userinfo = jsonObject
														.getString("body");
												String newSessionId = jsonObject
														.optString("newSessionId");

												UserLoginModel userLoginModel = JSON
														.parseObject(userinfo,
																UserLoginModel.class);
												// The display name falls back in order: father real
												// name, then own real name, then enterprise name,
												// each skipped when null or empty. For example, no
												// father name and an empty real name gives the
												// enterprise name.
												String name = "";
												String cellphone = "";
												if (userLoginModel
														.getFatherRealName() != null
														&& !userLoginModel
																.getFatherRealName()
																.equals("")) {
													name = userLoginModel
															.getFatherRealName();
												} else if (userLoginModel
														.getRealName() != null
														&& !userLoginModel
																.getRealName()
																.equals("")) {
													name = userLoginModel
															.getRealName();
												}else {
													name = userLoginModel.getEnterpriseName();
												}
												// The cellphone prefers the father account's number,
												// then the user's own; if both are null or empty it
												// stays the empty string set above.
												if (userLoginModel
														.getFatherCellphone() != null
														&& !userLoginModel
																.getFatherCellphone()
																.equals("")) {
													cellphone = userLoginModel
															.getFatherCellphone();
												} else if (userLoginModel
														.getCellphone() != null
														&& !userLoginModel
																.getCellphone()
																.equals("")) {
													cellphone = userLoginModel
															.getCellphone();
												}

												SharedPreferences sharedPreferences = getSharedPreferences(
														"config_huoyunzhan",
														Context.MODE_PRIVATE);
												SharedPreferences.Editor editor = sharedPreferences
														.edit();
												editor.putString("cellphone",
														cellphone);
												editor.putString("name", name);
												editor.putString("userId",
														userLoginModel
																.getUserId());
												editor.putString("userFace",
														userLoginModel
																.getUserFace());
												editor.putString("session_id",
														newSessionId);
												// Role 3 is stored here and also sent as the
												// LoginEvent's second argument, keeping the saved
												// role and the event in step.
												editor.putInt("roleRefer", 3);
												// commit writes synchronously, so the preferences
												// are stored before the event is posted and the next
												// screen opens.
												editor.commit();
												EventBus.getDefault().post(new LoginEvent(true,3,mDoTag));
												Intent intent = new Intent(RegisterActivity.this, RegisterSuccessActivity.class);
												startActivity(intent);
												finish();
											} catch (JSONException e) {
												e.printStackTrace();
											}
										}
									});

						}
					});
				}
				
			} else {
				// Only the first missing item is reported, checked in the order phone, password,
				// code.
				if (accountSign == 0){
					Toast.makeText(this, "请输入手机号码", Toast.LENGTH_SHORT)
					.show();
				}else if (passwordSign == 0) {
					Toast.makeText(this, "请输入密码", Toast.LENGTH_SHORT).show();
				} else if (captchas == 0) {
					Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT)
							.show();
				}
			}
			
			break;
			
		case R.id.xieyi:
			// Opens AboutActivity with tag 3 for the agreement text.
			Intent intent = new Intent(this, AboutActivity.class);
			intent.putExtra("tag", 3);
			startActivity(intent);
			break;
		default:
			break;
		}
		
	}

}
