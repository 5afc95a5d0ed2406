/*
 * Settings screen: initView finds and labels the rows, onClick() attaches listeners, and
 * getAutoPayStatus loads the freight auto-pay switch from the server. Rows open the password,
 * about, privacy, feedback, dialer and version-update screens. The exit button posts a logout and,
 * on success, clears the stored login keys and closes every activity. The auto-pay checkbox posts
 * its new state and is reverted when the server disagrees or the call fails, while a receiver for
 * "action.userInfo" lives from onCreate to onDestroy.
 */
package com.zenraren.huoyunzhan.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.params.GloableParams;
import com.zenraren.huoyunzhan.update.AppUtils;
import com.zenraren.huoyunzhan.utils.PromptManager;
import com.zenraren.huoyunzhan.utils.ActivityManager;
import com.zenraren.huoyunzhan.utils.GrayToast;
import com.zenraren.huoyunzhan.utils.Utils;
import com.zenraren.huoyunzhan.view.MyItemView;
import com.zenraren.huoyunzhan.view.TitleView;

import java.util.HashMap;

import org.json.JSONObject;

public class SettingsActivity extends SlidingActivity implements View.OnClickListener {

	private TitleView mSettingsTitle;
	private MyItemView mOpinionItem;
	private Button mExitBtn;
	private MyItemView mAboutItem;
	private MyItemView permissItem;
	private MyItemView mTelephoneNumberItem;
	private MyItemView mChangePassWordItem;

	private TextView mUpdateTxt;
	private TextView mUpdateTag;
	private RelativeLayout mUpdateVersionlay;
	private CheckBox mAutoPayCb;
	private SharedPreferences sp;
	/**
	 * Read and write endpoints for the auto-pay flag; both answers carry a boolean "body".
	 */
	protected String autoPayUrl = GloableParams.HZ_HOST + "/app/userSettings/getAutoPayStatus.do";
	protected String changeAutoPayUrl = GloableParams.HZ_HOST + "/app/userSettings/modifyAutoPay.do";


	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.settings_activity);
		sp = getSharedPreferences("config_huoyunzhan", Context.MODE_PRIVATE);
		// initView must run before onClick() and getAutoPayStatus, because both use the views it
		// finds.
		initView();
		// The no-argument onClick() only attaches listeners; it is not the View.OnClickListener
		// callback below.
		onClick();
		getAutoPayStatus();
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("action.userInfo");
		registerReceiver(mRefreshBroadcastReceiver, intentFilter);
	}

	private void initView() {

		mSettingsTitle = (TitleView) findViewById(R.id.settings_title);
		mSettingsTitle.setTitle("设置");
		mSettingsTitle.setBack(this);

		// 退出按钮
		mExitBtn = (Button) findViewById(R.id.exit_btn);

		// 修改密码
		mChangePassWordItem = (MyItemView) findViewById(R.id.change_password_item);
		mChangePassWordItem.setItemName("修改密码");
		// 货运站版隐藏修改密码项，其他版本显示该项并隐藏其图标
		if (Utils.isHyz(this)) {
			mChangePassWordItem.setVisibility(View.GONE);
		} else {
			mChangePassWordItem.setVisibility(View.VISIBLE);
			mChangePassWordItem.getItemIconImage()
					.setVisibility(View.GONE);
		}

		// 关于我们
		mAboutItem = (MyItemView) findViewById(R.id.about_item);
		mAboutItem.setItemName("关于我们");
		mAboutItem.getItemIconImage()
				.setVisibility(View.GONE);

		// 隐私政策
		permissItem = (MyItemView) findViewById(R.id.permiss_item);
		permissItem.setItemName("隐私政策");
		permissItem.getItemIconImage()
				.setVisibility(View.GONE);

		// Local handle to the same preferences file, shadowing the field, used only for the stored
		// version keys.
		SharedPreferences sp = getSharedPreferences("config_huoyunzhan", Context.MODE_PRIVATE);
		// 检查版本更新
		mUpdateTag = (TextView) findViewById(R.id.update_tag);
		mUpdateTag.setText("版本更新 v" + AppUtils.getAppVersionName(this));

		mUpdateTxt = (TextView) findViewById(R.id.update_text);
		mUpdateVersionlay = (RelativeLayout) findViewById(R.id.update_version_item);
		// The update row is highlighted and made clickable only when the installed version code
		// differs from the stored "VersionCode". With nothing stored, the default -1 is compared,
		// so unless the installed code is -1 the row shows "最新版本 v" followed by an empty name.
		if (AppUtils.getAppVersionCode(this) != sp.getInt("VersionCode", -1)) {
			mUpdateTxt.setText("最新版本 v" + sp.getString("VersionName", ""));
			mUpdateTxt.setTextColor(getResources().getColor(R.color.menu_color));
			mUpdateVersionlay.setOnClickListener(this);
		}

		// 意见反馈
		mOpinionItem = (MyItemView) findViewById(R.id.opinion_item);
		mOpinionItem.setItemName("意见反馈");
		mOpinionItem.getItemIconImage()
				.setVisibility(View.GONE);

		// 客服电话
		mTelephoneNumberItem = (MyItemView) findViewById(R.id.telephone_number_item);
		mTelephoneNumberItem.setItemName("客服电话");
		mTelephoneNumberItem.getItemIconImage()
				.setVisibility(View.GONE);
		mTelephoneNumberItem.getRightIcon()
				.setImageResource(R.drawable.call);

		// 运费自动支付开关
		mAutoPayCb = (CheckBox) findViewById(R.id.id_cb_autoPay);
	}

	private void onClick() {

		mAboutItem.setOnClickListener(this);
		permissItem.setOnClickListener(this);
		mOpinionItem.setOnClickListener(this);
		mTelephoneNumberItem.setOnClickListener(this);
		mExitBtn.setOnClickListener(this);
		mChangePassWordItem.setOnClickListener(this);
		// By the time this listener runs the checkbox has already toggled, so isChecked() gives
		// the state the user asked for, and that state is passed on as the requested value.
		mAutoPayCb.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mAutoPayCb.isChecked()) {
					changeAutoPayStatus(true);
				} else {
					changeAutoPayStatus(false);
				}

			}
		});
	}

	@Override
	public void onClick(View v) {

		Intent intent = null;
		switch (v.getId()) {
			case R.id.change_password_item://修改密码
				startActivity(new Intent(this, SetPasswordActivity.class));
				break;
			case R.id.about_item: // 关于我们
				intent = new Intent(this, AboutActivity.class);
				intent.putExtra("tag", 1);
				startActivity(intent);
				break;
			case R.id.permiss_item: // 隐私政策
				intent = new Intent(this, AboutActivity.class);
				intent.putExtra("url", "http://app.example/app/privacy.html");
				intent.putExtra("title", "隐私政策");
				intent.putExtra("tag", 4);
				startActivity(intent);
				break;
			case R.id.opinion_item: // 意见反馈
				intent = new Intent(this, SubmitSuggestionActivity.class);
				intent.putExtra(SubmitSuggestionActivity.FROM_TAG, SubmitSuggestionActivity.FROM_SETTING);
				startActivity(intent);
				break;
			case R.id.telephone_number_item: // 跳转到拨号页面
				Intent intent1 = new Intent(Intent.ACTION_DIAL);
				intent1.setData(Uri.parse("tel:" + getResources().getString(R.string.service_phone)));
				startActivity(intent1);
				break;
			case R.id.exit_btn: // 退出按钮
				exitDailog();
				break;
			// Reached only when initView attached the listener, that is, when a differing version
			// was found.
			case R.id.update_version_item:
				Intent mIntent = new Intent(this, VersionUpdateActivity.class);
				startActivity(mIntent);
			default:
				break;
		}
	}

	/**
	 * 退出登录接口地址
	 */
	private String logout_url = GloableParams.LOGIN + "user/logout.do?";

	/**
	 * Posts an empty parameter map to the logout address. On failure only the dialog is closed and
	 * the stored login stays in place. On success the same three keys are cleared as after a
	 * password change, then the login screen is started, the exit broadcast is sent and all
	 * activities are closed.
	 */
	private void exitDailog() {

		HashMap<String, String> parmes = new HashMap<>();
		PromptManager.showProgressDialog1(this, "退出中");
		HuoyunzhanApp.getHttpManager()
				.OldHzPost(logout_url, parmes, new ChildAfinalHttpCallBack() {
					@Override
					public void onFailure() {
						PromptManager.closeProgressDialog();
					}

					@Override
					public void data(String t) {
						PromptManager.closeProgressDialog();
						SharedPreferences.Editor editor = sp.edit();
						editor.putString("cellphone", "");
						editor.putString("userId", "");
						editor.putString("session_id", "");
						editor.commit();
						// 跳转登录页面
						Intent intent = new Intent(SettingsActivity.this, LoginActivity.class);
						startActivity(intent);
						// 广播退出程序
						Intent exitIntent = new Intent();
						exitIntent.setAction("action_exit");
						sendBroadcast(exitIntent);

						ActivityManager.exitAllActivity();
						finish();
					}
				});
	}

	private BroadcastReceiver mRefreshBroadcastReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {

			String action = intent.getAction();
			if (action.equals("action.userInfo")) {
				// 目前不做处理
			}
		}
	};

	@Override
	protected void onDestroy() {

		super.onDestroy();
		// Pairs with the registerReceiver call in onCreate; without it the receiver would still be
		// registered after the activity is gone.
		unregisterReceiver(mRefreshBroadcastReceiver);
	}

	/**
	 * 查看运费自动支付是否开启
	 */
	public void getAutoPayStatus() {
		PromptManager.showProgressDialog(this, "加载中...");
		HashMap<String, String> params = new HashMap<>();
		HuoyunzhanApp.getHttpManager()
				.post(autoPayUrl, params, new ChildAfinalHttpCallBack() {
					@Override
					public void data(String t) {
						// optBoolean yields false when "body" is missing or not a boolean, so the
						// box is then unchecked. A reply that is not JSON is only logged and
						// leaves the box as it was, the dialog having already closed.
						try {
							PromptManager.closeProgressDialog();
							JSONObject object = new JSONObject(t);
							boolean hasAutoPay = object.optBoolean("body");
							if (hasAutoPay) {
								mAutoPayCb.setChecked(true);
							} else {
								mAutoPayCb.setChecked(false);
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}

					@Override
					public void onFailure() {
						PromptManager.closeProgressDialog();
					}
				});
	}

	/**
	 * 更改自动支付状态
	 *
	 * @param isOpened 是否开启
	 */
	public void changeAutoPayStatus(boolean isOpened) {

		PromptManager.showProgressDialog(this, "正在修改自动支付...");
		HashMap<String, String> params = new HashMap<>();
		// isOpened is the state the user just set on the checkbox, sent as status "1" or "0".
		if (isOpened) {
			params.put("status", "1");
		} else {
			params.put("status", "0");
		}

		HuoyunzhanApp.getHttpManager()
				.post(changeAutoPayUrl, params, new ChildAfinalHttpCallBack() {
					@Override
					public void data(String t) {
						try {
							PromptManager.closeProgressDialog();
							JSONObject object = new JSONObject(t);
							boolean success = object.optBoolean("body");
							// The server's "body" is compared with the requested state instead of
							// being read as plain success; e.g. asking to open (true) and getting
							// false shows the failure toast and resets the box to false.
							if (success == isOpened) {
								if (isOpened) {
									GrayToast.showShort("已开启运费自动支付");
								} else {
									GrayToast.showShort("已关闭运费自动支付");
								}
							} else {
								GrayToast.showShort("运费自动支付修改失败");
								mAutoPayCb.setChecked(!isOpened);
							}
						} catch (Exception e) {
							// On an unparseable reply the box keeps the user's choice and only a
							// toast reports the unknown result.
							e.printStackTrace();
							GrayToast.showShort("状态修改未知异常,稍后查看");
						}
					}

					@Override
					public void onFailure() {
						PromptManager.closeProgressDialog();
						// A failed request puts the box back to the state it had before the click.
						mAutoPayCb.setChecked(!isOpened);

					}
				});
	}
}
