/*
 * Base activity that gives subclasses a left slide-out menu built with the SlidingMenu library.
 * onCreate adds the instance to ActivityManager, opens the "config_huoyunzhan" preferences and
 * builds the menu. The menu header shows the stored photo and phone number. Several items are
 * hidden, and each visible item starts its screen and then finishes this one; the home item only
 * finishes. The class also offers guarded EventBus register and unregister helpers, drops out of
 * ActivityManager in onStop, and reports resume and pause to Umeng analytics.
 */
package com.zenraren.huoyunzhan.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.hzrestruct.activity.RZMyWalletActivity;
import com.zenraren.huoyunzhan.hzrestruct.activity.RzMyBillActivity;
import com.zenraren.huoyunzhan.utils.ActivityManager;
import com.zenraren.huoyunzhan.view.MenuItemView;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.umeng.analytics.MobclickAgent;

import net.tsz.afinal.FinalBitmap;

import org.greenrobot.eventbus.EventBus;

/**
 * 带左侧菜单的界面
 */
public class SlidingActivity extends com.jeremyfeinstein.slidingmenu.lib.app.SlidingActivity
{
	/** 用户中心 **/
	private RelativeLayout mUserLayout;
	/** 用户中心显示 **/
	private LinearLayout mLeftLayout;

	private TextView mUserName, mUserPhone;
	private ImageView mUserHead;
	private SlidingMenu menu;
	// 消息
	private MenuItemView message;
	/**
	 * Source of the userFace, name and cellphone values shown in the menu header.
	 */
	private SharedPreferences sharedPreferences;
	private FinalBitmap bitmap;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// Removed again in onStop rather than onDestroy, so a stopped instance that is still alive
		// is no longer tracked.
		ActivityManager.addActivity(this);
		sharedPreferences = getSharedPreferences("config_huoyunzhan", MODE_PRIVATE);
		bitmap = FinalBitmap.create(this);
		initSildingmenu();

	}

	/**
	 * 初始化左边菜单数据
	 * 
	 */

	private void initSildingmenu()
	{
		setBehindContentView(R.layout.leftmenu);
		menu = getSlidingMenu();

		menu.setMode(SlidingMenu.LEFT);
		menu.setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);// 触摸模式
		int mScreenWidth =getWindowManager().getDefaultDisplay().getWidth();
		menu.setShadowWidthRes(R.dimen.width_22);
		menu.setShadowDrawable(null);
		// The behind offset is the strip of the content left visible, so the menu fills the other
		// two thirds, e.g. on a 1080 px screen the offset is 360 px and the menu is 720 px wide.
		menu.setBehindOffset(mScreenWidth / 3);// 设置菜单宽度
		menu.setFadeEnabled(true);
		menu.setFadeDegree(0.35f);
		// Dims the content by 0.35 as the menu opens; the offset fade degree of 0.4 tunes how far
		// the menu slides in parallax.
		menu.setOffsetFadeDegree(0.4f);
		/**设置触摸范围**/
		menu.setTouchModeAbove(SlidingMenu.TOUCHMODE_MARGIN);
		menu.setMenu(R.layout.leftmenu);

		mLeftLayout = (LinearLayout) findViewById(R.id.left_layout);
		//用户信息
		mUserLayout = (RelativeLayout) findViewById(R.id.user);
		mUserHead = (ImageView) findViewById(R.id.photo);
		mUserName = (TextView) findViewById(R.id.user_name);
		mUserPhone = (TextView) findViewById(R.id.user_phone);
		//发货管理
		MenuItemView send_managerView = (MenuItemView) findViewById(R.id.send_manage);
		MenuItemView client_manageView = (MenuItemView) findViewById(R.id.client_manage);
		MenuItemView newsView = (MenuItemView) findViewById(R.id.news);
		//我的账单
		MenuItemView goodsView = (MenuItemView) findViewById(R.id.goods);
		MenuItemView truckView = (MenuItemView) findViewById(R.id.truck);
		MenuItemView hzView = (MenuItemView) findViewById(R.id.hz_client);
		//卡券管理
		MenuItemView cardView = (MenuItemView) findViewById(R.id.card_manager);
		MenuItemView homeView = (MenuItemView) findViewById(R.id.home_item);
		message = (MenuItemView) findViewById(R.id.message);
		MenuItemView settingsView = (MenuItemView) findViewById(R.id.settings);
		MenuItemView walletView = (MenuItemView) findViewById(R.id.purse);

		//隐藏消息
		newsView.setVisibility(View.GONE);
		//隐藏常用车辆
		truckView.setVisibility(View.GONE);
		//隐藏客户管理
		client_manageView.setVisibility(View.GONE);
		//显示钱包
		walletView.setVisibility(View.VISIBLE);
		//隐藏昵称
		mUserName.setVisibility(View.GONE);
		//显示货运站客户管理
		hzView.setVisibility(View.VISIBLE);

		// The photo is loaded only when a userFace value is stored; otherwise the layout's default
		// image stays.
		if (!sharedPreferences.getString("userFace", "").equals("")) {
			bitmap.display(mUserHead, sharedPreferences.getString("userFace", ""));
		}
		// The name is still filled in even though its view was hidden above.
		mUserName.setText(sharedPreferences.getString("name", ""));
		mUserPhone.setText(sharedPreferences.getString("cellphone", ""));
		homeView.setItemName("首页");
		homeView.setItemIcon(R.drawable.hz_home);
		send_managerView.setItemIcon(R.drawable.send_manager);
		send_managerView.setItemName("发货管理");
		client_manageView.setItemIcon(R.drawable.client_manage);
		client_manageView.setItemName("客户管理");
		newsView.setItemIcon(R.drawable.news);
		newsView.setItemName("消息中心");
		//我的账单
		goodsView.setItemIcon(R.drawable.bill);
		goodsView.setItemName("我的账单");
		truckView.setItemIcon(R.drawable.truck);
		walletView.setItemName("我的钱包");
		walletView.setItemIcon(R.drawable.wallet);
		truckView.setItemName("常用车辆");
		hzView.setItemIcon(R.drawable.hz_client);
		hzView.setItemName("客户管理");
		cardView.setItemIcon(R.drawable.hz_card_coupons);
		cardView.setItemName("卡券管理");
		message.setItemIcon(R.drawable.hz_information);
		message.setItemName("资讯消息");
		settingsView.setItemIcon(R.drawable.settings);
		settingsView.setItemName("设置");

		mUserLayout.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				Intent userInfo_intent = new Intent(SlidingActivity.this, HzUserInfoActivity.class);
				startActivity(userInfo_intent);
			}
		});

		send_managerView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				Intent intent = new Intent(SlidingActivity.this, HZSendGoodsManagerActivity.class);
				intent.putExtra("from", 30);
				startActivity(intent);
				// Each navigating item finishes this screen after starting its target, so the
				// screen hosting the menu does not stay on the back stack beneath it.
				SlidingActivity.this.finish();

			}
		});

		walletView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(SlidingActivity.this, RZMyWalletActivity.class);
				startActivity(intent);
				SlidingActivity.this.finish();
			}
		});
		goodsView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(SlidingActivity.this, RzMyBillActivity.class);
				startActivity(intent);
				SlidingActivity.this.finish();
			}
		});
		//客户
		hzView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(SlidingActivity.this, HZClientListActivity.class);
				startActivity(intent);
				SlidingActivity.this.finish();
			}
		});
		//资讯
		message.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(SlidingActivity.this, HZMessageInfoActivity.class);
				intent.putExtra("tag", 3);
				// This activity finishes right after the call, so the request code 2 result is
				// never handled here.
				startActivityForResult(intent, 2);
				SlidingActivity.this.finish();
			}
		});
		//设置
		settingsView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(SlidingActivity.this, SettingsActivity.class);
				startActivity(intent);
				SlidingActivity.this.finish();
			}
		});
		//首页
		homeView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Home only closes the current screen, returning to whatever activity lies beneath
				// it.
				SlidingActivity.this.finish();
			}
		});
	}

	/**
	 * Checks first because EventBus throws if the same subscriber is registered twice; repeated
	 * calls do nothing.
	 */
	public void registerEventBus() {
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
	}

	/**
	 * Unregisters only when registered, so calling it without a prior registerEventBus does
	 * nothing.
	 */
	public void unRegisterEventBus() {
		if (EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().unregister(this);
		}
	}




	@Override
	protected void onStop()
	{
		super.onStop();
		// Counterpart of the addActivity call in onCreate.
		ActivityManager.removeActivity(this);
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		// Starts Umeng session timing for this activity; onPause below ends it. The page name
		// passed is empty.
		MobclickAgent.onResume(this);
		MobclickAgent.onPageStart("");
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		// Must pair with the onResume call so Umeng can close the session.
		MobclickAgent.onPause(this);
	}

}
