/*
 * Shows the signed-in user's profile: avatar, name, company, address and phone number. initView
 * binds the views and at once posts an empty parameter set to the user lookup endpoint within the
 * session. The callback copies each field present in the response's "body" object into a field and
 * its view. Tapping the phone row opens the dialer with the number that row shows, and the back
 * image finishes the activity.
 */
package com.zenraren.huoyunzhan.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.params.GloableParams;
import com.zenraren.huoyunzhan.utils.PromptManager;
import com.zenraren.huoyunzhan.view.ThreeControlView;

import net.tsz.afinal.FinalBitmap;
import net.tsz.afinal.http.AjaxParams;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户基本信息
 */
public class UserInfoActivity extends BaseActivity implements View.OnClickListener {

	private String url = GloableParams.HOST
			+ "/freightstation/app/index/findUser.do";

	private ImageView mBackImg;
	private ImageView mHeadImg;
	private TextView mNameTxt;
	private String userFace;
	private String name;
	private String cellphone;
	private String enterpriseName;

	/**
	 * These four default to empty so any part missing from the response adds nothing to the joined
	 * address line.
	 */
	private String province = "";
	private String city = "";
	private String district = "";
	private String detailArea = "";

	private ThreeControlView mCompanyNameItem;
	private ThreeControlView mAddressItem;
	private ThreeControlView mPhoneNumberItem;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_huoyunzhan_message);
		initView();
	}

	private void initView() {
		mBackImg = (ImageView) findViewById(R.id.back);
		mBackImg.setOnClickListener(this);
		mHeadImg = (ImageView) findViewById(R.id.head);
		mNameTxt = (TextView) findViewById(R.id.name);
		mCompanyNameItem = (ThreeControlView) findViewById(R.id.company_name);
		mCompanyNameItem.setItemName("单位名称");
		mAddressItem = (ThreeControlView) findViewById(R.id.address);
		mAddressItem.setItemName("单位地址");
		mPhoneNumberItem = (ThreeControlView) findViewById(R.id.phone_number);
		mPhoneNumberItem.setItemName("手机号码");
		mPhoneNumberItem.setOnClickListener(this);

		sendHttpRequest(url);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			finish();
			break;
		case R.id.phone_number:
			Intent intent = new Intent(Intent.ACTION_DIAL);
			// Uses the row's displayed text rather than the cellphone field, so it dials whatever
			// the response last put there.
			intent.setData(Uri.parse("tel:"
					+ mPhoneNumberItem.getLeftContent()));
			startActivity(intent);
			break;
		default:
			break;
		}
	}

	private void sendHttpRequest(String urlStr) {
		AjaxParams params = new AjaxParams();
		Log.e("UserInfoActivity", urlStr);
		// Shown before posting; both onFailure and data close it, so either outcome ends the
		// spinner.
		PromptManager.showProgressDialog1(this, "加载中");
		HuoyunzhanApp.getHttpManager().sessionPost(this, urlStr, params, new ChildAfinalHttpCallBack() {
			@Override
			public void onFailure() {
				PromptManager.closeProgressDialog();
			}

			@Override
			public void data(String t) {
				PromptManager.closeProgressDialog();
				Log.e("UserInfoActivity", t);
				try {
					JSONObject jsonObject = new JSONObject(t);
					JSONObject floorJsonObject = jsonObject.getJSONObject("body");
					// Each key is checked with has first, because getString throws JSONException
					// for an absent key, which would skip every field read after it.
					if (floorJsonObject.has("userFace")) {
						userFace = floorJsonObject.getString("userFace");
						if (userFace != null) {
							FinalBitmap.create(UserInfoActivity.this).display(
									mHeadImg, userFace);
						}
					}
					if (floorJsonObject.has("name")) {
						name = floorJsonObject.getString("name");
						mNameTxt.setText(name);
					}
					if (floorJsonObject.has("cellphone")) {
						cellphone = floorJsonObject.getString("cellphone");
						// The phone row's text set here is what onClick later dials.
						mPhoneNumberItem.setLeftContent(cellphone);
					}
					if (floorJsonObject.has("enterpriseName")) {
						enterpriseName = floorJsonObject.getString("enterpriseName");
						mCompanyNameItem.setLeftContent(enterpriseName);
					}
					if (floorJsonObject.has("province")) {
						province = floorJsonObject.getString("province");
					}
					if (floorJsonObject.has("city")) {
						city = floorJsonObject.getString("city");
					}
					if (floorJsonObject.has("district")) {
						district = floorJsonObject.getString("district");
					}
					if (floorJsonObject.has("detailArea")) {
						detailArea = floorJsonObject.getString("detailArea");
					}
					// Parts are joined with no separator, e.g. province "A", city "B", no district
					// and detailArea "C" give "ABC"; with none of the four keys present the row
					// gets an empty string.
					mAddressItem.setLeftContent(province + city + district + detailArea);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}
}
