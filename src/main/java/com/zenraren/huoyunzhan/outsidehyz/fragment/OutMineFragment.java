/*
 * Builds the account menu screen of the outside-station app. It fills a list of labelled rows,
 * shows the first "my info" advert when one is loaded, and fetches the user record from the server
 * to show the name and head image. When the view is created it registers a receiver for the photo
 * update broadcast, which refetches that record; onDestroy unregisters it. Clicks are routed by
 * view id to other screens or to the phone dialer. The profile entries open only after a fetch has
 * stored a user model.
 */
package com.zenraren.huoyunzhan.outsidehyz.fragment;

import android.app.Fragment;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.activity.AboutActivity;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.model.AdvertListModel;
import com.zenraren.huoyunzhan.outsidehyz.OutHyzCommon;
import com.zenraren.huoyunzhan.outsidehyz.activity.OutBillListActivity;
import com.zenraren.huoyunzhan.outsidehyz.activity.OutHyzMyWalletActivity;
import com.zenraren.huoyunzhan.outsidehyz.activity.OutSafetyActivity;
import com.zenraren.huoyunzhan.outsidehyz.activity.OutSettingsActivity;
import com.zenraren.huoyunzhan.outsidehyz.activity.OutUserInfoActivity;
import com.zenraren.huoyunzhan.outsidehyz.activity.OutWebActivity;
import com.zenraren.huoyunzhan.outsidehyz.model.OutUserModel;
import com.zenraren.huoyunzhan.hzrestruct.view.CircleImageView;
import com.zenraren.huoyunzhan.view.MyItemView;

import net.tsz.afinal.FinalBitmap;
import net.tsz.afinal.http.AjaxParams;

import org.json.JSONException;
import org.json.JSONObject;

public class OutMineFragment extends Fragment implements View.OnClickListener {

	private MyItemView mUserItem;
	private MyItemView mWalletItem;
	private MyItemView mBillItem;
	private MyItemView mSecurityItem;
	private MyItemView mPhoneItem;
	private MyItemView mInviteItem;
	private MyItemView mSettingsItem;
	private CircleImageView mHeadImage;
	private ImageView mSettings;
	private ImageView mADImage;

	private OutUserModel mUserModel;
	
	private TextView mUserNameText;
	
	/**
	 * Created on the first getInstance call and returned by every later call, so all callers share
	 * one fragment object.
	 */
	private static OutMineFragment outMineFragment;
	
	public static OutMineFragment getInstance(){
		if(outMineFragment == null){
			outMineFragment = new OutMineFragment();
		}
		return outMineFragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	                         Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.out_fragment_mine, container, false);
		// The data callback in getUserData uses this loader to show the head image, so it must be
		// set before getUserData is called below.
		bitmap = FinalBitmap.create(getActivity());
		mUserItem = (MyItemView) v.findViewById(R.id.user_item);
		mWalletItem = (MyItemView) v.findViewById(R.id.wallet_item);
		mBillItem = (MyItemView) v.findViewById(R.id.bill_item);
		mSecurityItem = (MyItemView) v.findViewById(R.id.security_item);
		mPhoneItem = (MyItemView) v.findViewById(R.id.phone_item);
		mInviteItem = (MyItemView) v.findViewById(R.id.invite_item);
		mSettings = (ImageView) v.findViewById(R.id.settings_image);
		mUserNameText = (TextView) v.findViewById(R.id.user_name);
		mSettingsItem = (MyItemView) v.findViewById(R.id.settings_item);
		mADImage = (ImageView) v.findViewById(R.id.ad_image);

		// The advert image is made visible only when the shared advert list exists and its
		// AD_MYINFO list has at least one entry. Only entry 0 is displayed.
		if(AdvertListModel.advertListModel != null && AdvertListModel.advertListModel.getAD_MYINFO().size() > 0){
			mADImage.setVisibility(View.VISIBLE);
			FinalBitmap.create(getActivity()).display(mADImage,AdvertListModel.advertListModel.getAD_MYINFO().get(0).getAdPic());
		}

		mUserItem.setItemName("个人资料");
		mUserItem.setItemIcon(R.drawable.out_personal_data);
		mWalletItem.setItemName("我的钱包");
		mWalletItem.setItemIcon(R.drawable.out_settings_wallet);
		mHeadImage = (CircleImageView) v.findViewById(R.id.user_photo);
		mBillItem.setItemName("账单");
		mBillItem.setItemIcon(R.drawable.out_settings_bill);
		mSecurityItem.setItemName("账号安全");
		mSecurityItem.setItemIcon(R.drawable.out_settings_security);
		mPhoneItem.setItemName("联系客服");
		mPhoneItem.setItemIcon(R.drawable.out_setting_service);
		// Replaces this row's right-hand icon, so the support row shows a call icon.
		mPhoneItem.getRightIcon().setImageResource(R.drawable.call); // 电话图标
		mInviteItem.setItemName("客户邀请");
		mInviteItem.setItemIcon(R.drawable.out_settings_invitation);
		mSettingsItem.setItemName("设置");
		mSettingsItem.setItemIcon(R.drawable.out_settings_icon);

		// All ten views share this fragment as their click listener, and onClick tells them apart
		// by view id.
		mSettings.setOnClickListener(this);
		mHeadImage.setOnClickListener(this);
		mUserItem.setOnClickListener(this);
		mWalletItem.setOnClickListener(this);
		mBillItem.setOnClickListener(this);
		mSecurityItem.setOnClickListener(this);
		mPhoneItem.setOnClickListener(this);
		mInviteItem.setOnClickListener(this);
		mSettingsItem.setOnClickListener(this);
		mADImage.setOnClickListener(this);

		// The receiver is registered with the host activity, not the fragment, and onDestroy
		// unregisters it from that same activity.
		IntentFilter filter=new IntentFilter();
		filter.addAction("photo_update_success");
		getActivity().registerReceiver(mRefreshBroadcastReceiver, filter);

		// The request is asynchronous. The name and head image fill in later from the callback.
		getUserData();
		return v;
	}

	/**
	 * Handles only the photo update action and refetches the whole user record, so both the head
	 * image and the shown name refresh.
	 */
	private BroadcastReceiver mRefreshBroadcastReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent.getAction().equals("photo_update_success")) {
				getUserData();
			}
		}
	};

	/**
	 * Posts an empty parameter set to user_url through the session-aware HTTP manager. onFailure
	 * does nothing, so the previous model and views stay as they were.
	 */
	public void getUserData() {
		AjaxParams params = new AjaxParams();
		HuoyunzhanApp.getHttpManager().sessionPost(getActivity(), user_url,
				params, new ChildAfinalHttpCallBack() {

					@Override
					public void onFailure() {

					}

					@Override
					public void data(String t) {

						try {
							JSONObject obejct = new JSONObject(t);
							// The user record is nested under the body key of the response
							// envelope and is mapped onto OutUserModel by fastjson.
							String body = obejct.optString("body");
							mUserModel = JSON.parseObject(body, OutUserModel.class);
							mUserNameText.setText(mUserModel.getShowName());
							String photoData = mUserModel.getUserFace();
							// A face URL is loaded only when it is non-null and non-empty.
							// Otherwise the head view keeps whatever it showed before.
							if (photoData != null && !photoData.equals("")) {
								bitmap.display(mHeadImage, photoData);
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}

					}
				});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.user_photo:
			// The profile screen receives the model serialized back to JSON under the userInfoStr
			// extra. Until a fetch succeeds, a toast is shown instead.
			if(mUserModel != null){
				String userInfoStr = JSON.toJSONString(mUserModel);
				Intent userIntent = new Intent(getActivity(), OutUserInfoActivity.class);
				userIntent.putExtra("userInfoStr", userInfoStr);
				startActivity(userIntent);
			}else{
				Toast.makeText(getActivity(), "个人信息有错误，请检查网络", Toast.LENGTH_SHORT).show();
			}

			break;
		// Same behaviour as tapping the head image.
		case R.id.user_item:
			if(mUserModel != null){
				String userInfoStr = JSON.toJSONString(mUserModel);
				Intent intent = new Intent(getActivity(), OutUserInfoActivity.class);
				intent.putExtra("userInfoStr", userInfoStr);
				startActivity(intent);
			}else{
				Toast.makeText(getActivity(), "个人信息有错误，请检查网络", Toast.LENGTH_SHORT).show();
			}

			break;
		case R.id.wallet_item:
			startActivity(new Intent(getActivity(),
					OutHyzMyWalletActivity.class));
			break;
		case R.id.bill_item:
			startActivity(new Intent(getActivity(), OutBillListActivity.class));
			break;
		case R.id.security_item:
			startActivity(new Intent(getActivity(), OutSafetyActivity.class));
			break;
		case R.id.invite_item:
			// Opens the web screen with the integer extra tag set to 1.
			Intent intent = new Intent(getActivity(), OutWebActivity.class);
			intent.putExtra("tag",1);
			startActivity(intent);
			break;
		case R.id.phone_item:
			// ACTION_DIAL opens the dialer prefilled with the number from R.string.service_phone.
			// The user still has to start the call.
			Intent serviceIntent = new Intent(Intent.ACTION_DIAL);
			Uri data = Uri.parse("tel:" + getResources().getString(R.string.service_phone));
			serviceIntent.setData(data);
			startActivity(serviceIntent);
			break;
		// The settings icon and the settings row open the same screen.
		case R.id.settings_image:
			startActivity(new Intent(getActivity(), OutSettingsActivity.class));
			break;
		case R.id.settings_item:
			startActivity(new Intent(getActivity(), OutSettingsActivity.class));
			break;
		case R.id.ad_image:
			// Uses the same first AD_MYINFO entry that onCreateView displayed. Nothing opens when
			// its URL is empty.
			AdvertListModel.AdverModel adverModel = AdvertListModel.advertListModel.getAD_MYINFO().get(0);
			if(!TextUtils.isEmpty(adverModel.getAdUrl())) {
				Intent intentad = new Intent(getActivity(),
						AboutActivity.class);
				// Passes tag 4 together with the advert's title and URL to AboutActivity.
				intentad.putExtra("tag", 4);
				intentad.putExtra("title", adverModel.getTitle());
				intentad.putExtra("url", adverModel.getAdUrl());
				startActivity(intentad);
			}
			break;
		}
	}

	private FinalBitmap bitmap;
	
	/**
	 * The endpoint is built from OutHyzCommon.HOST when the fragment instance is created.
	 */
	private String user_url = OutHyzCommon.HOST
			+ "/freightstation/app/outer/userSetting/getUserInfo.do";
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Reverses the registration made in onCreateView, using the host activity again.
		getActivity().unregisterReceiver(mRefreshBroadcastReceiver);
	}
}
