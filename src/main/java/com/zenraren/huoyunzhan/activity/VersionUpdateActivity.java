/*
 * Shows the latest app version and its release notes and lets the user start an update. initView
 * styles the title and the "update now" button, then checkUpdate posts an empty map to the station
 * info endpoint without the session call. The response's "body" is parsed into an UpdateInfo whose
 * Android version and notes fill the text views. Only then is the button given a listener that
 * hands the package URL to a new UpdateHandler.
 */
package com.zenraren.huoyunzhan.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.zenraren.huoyunzhan.Handler.UpdateHandler;
import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.params.GloableParams;
import com.zenraren.huoyunzhan.update.UpdateInfo;
import com.zenraren.huoyunzhan.utils.PromptManager;
import com.zenraren.huoyunzhan.view.BottomView;
import com.zenraren.huoyunzhan.view.TitleView;

import java.util.HashMap;

import org.json.JSONObject;

public class VersionUpdateActivity extends BaseActivity {

	/**
	 * Built on HYZ_BASE_HOSE with its own path prefix rather than on HOST.
	 */
	private String url = GloableParams.HYZ_BASE_HOSE
			+ "/gwhyz/freightstation/app/owner/basic/featchFreightstationInfo.do";

	/**
	 * Set by the response callback and read later by the button's listener, which therefore sees
	 * the parsed package URL.
	 */
	private UpdateInfo update;
	private ImageView mIconImg;
	private TextView mVersionTxt;
	private TextView mUpdateContentTxt;
	private TitleView mTitie;
	private BottomView mUpdateNowBtn;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_version_update);
		initView();
	}

	private void initView() {
		mTitie = (TitleView) findViewById(R.id.version_update_title);
		mTitie.setBack(this);
		mTitie.setTitle("最新版本");
		mIconImg = (ImageView) findViewById(R.id.icon);
		mVersionTxt = (TextView) findViewById(R.id.version);
		mUpdateContentTxt = (TextView) findViewById(R.id.update_content);
		mUpdateNowBtn = (BottomView) findViewById(R.id.update_now);
		mUpdateNowBtn.setBackground(R.drawable.button_white_selector);
		mUpdateNowBtn.setText("现在更新");
		mUpdateNowBtn.setTextColor(getResources().getColor(R.color.menu_color));
		mUpdateNowBtn.setTextSize(getResources().getDimensionPixelSize(
				R.dimen.width_16));
		checkUpdate();
	}

	private void checkUpdate() {
		PromptManager.showProgressDialog1(VersionUpdateActivity.this, "加载中");
		HashMap<String, String> map = new HashMap<String, String>();
		HuoyunzhanApp.getHttpManager().post(url, map,
				new ChildAfinalHttpCallBack() {
					@Override
					public void data(String t) {
						PromptManager.closeProgressDialog();
						try {
							JSONObject jsonObject = new JSONObject(t);
							String body = jsonObject.getString("body");

							update = JSON.parseObject(body, UpdateInfo.class);

							// Turns the two-character sequence backslash-n in the text into real
							// line breaks, e.g. "Fix\nSpeed" sent with a literal backslash becomes
							// two lines.
							String content = update.getAndroidComment()
									.replace("\\n", "\n");
							mVersionTxt
									.setText("示例货运 v" + update.getAndroidVersion());
							mUpdateContentTxt.setText(content);
							// Attached only after a successful parse, so until then this code
							// gives the button no click handler.
							mUpdateNowBtn.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									// A new handler is built on each tap, carrying the package URL
									// from the parsed response.
									UpdateHandler handler = new UpdateHandler(
											VersionUpdateActivity.this,
											update.getAndroidPackageUrl());
									Message msg = new Message();
									msg.what = 1;
									handler.sendMessage(msg);
								}
							});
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
}
