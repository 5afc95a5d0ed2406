/*
 * Runs the main screen, whose bottom bar has four tabs and a publish button. Each tab click goes
 * through changeFragment, which puts that tab's fragment into the content area and recolours all
 * four tabs so only the chosen one is highlighted. An "action_exit" broadcast finishes the
 * activity; its receiver is registered in initView and unregistered in onDestroy. onNewIntent
 * stores each new intent so onRestart can read its "toHome" flag and return to the home tab.
 * Pressing back twice within two seconds ends the whole process.
 */
package com.zenraren.huoyunzhan.outsidehyz.activity;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.activity.BaseActivity;
import com.zenraren.huoyunzhan.outsidehyz.fragment.OutClientFragment;
import com.zenraren.huoyunzhan.outsidehyz.fragment.OutHomeFragment;
import com.zenraren.huoyunzhan.outsidehyz.fragment.OutMineFragment;
import com.zenraren.huoyunzhan.outsidehyz.fragment.OutOrderFragment;
import com.zenraren.huoyunzhan.params.GloableParams;
import com.zenraren.huoyunzhan.utils.ActivityManager;

import java.util.Calendar;

/**
 * 外联版主界面
 * 
 */
public class OutMainActivity extends BaseActivity implements View.OnClickListener {

	private RelativeLayout mHomeLay,mOrderLay,mClientLay,mMineLay;
	private TextView mHomeTxt,mOrderTxt,mClientTxt,mMineTxt;
	private ImageView mHomeImg,mOrderImg,mClientImg,mMineImg,mSendImg;
	private Calendar mBackTime;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.out_activity_main);
		// Runs before initView, so it happens before the first fragment is attached.
		GloableParams.getHOST(true);
		initView();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// getIntent returns the intent last stored by onNewIntent, so a relaunch that carries
		// toHome=true switches back to the home tab; when the extra is absent the default false
		// leaves the current tab as it is.
		boolean toHome = getIntent().getBooleanExtra("toHome", false);
		if (toHome) changeFragment(OutHomeFragment.getInstance());
	}

	private void initView() {
		mHomeLay = (RelativeLayout) findViewById(R.id.home_layout);
		mOrderLay = (RelativeLayout) findViewById(R.id.order_layout);
		mClientLay = (RelativeLayout) findViewById(R.id.client_layout);
		mMineLay = (RelativeLayout) findViewById(R.id.mine_layout);
		mSendImg = (ImageView) findViewById(R.id.send_image);
		mHomeTxt = (TextView) findViewById(R.id.home_text);
		mHomeImg = (ImageView) findViewById(R.id.home_image);
		mOrderTxt = (TextView) findViewById(R.id.order_text);
		mOrderImg = (ImageView) findViewById(R.id.order_image);
		mClientTxt = (TextView) findViewById(R.id.client_text);
		mClientImg = (ImageView) findViewById(R.id.client_image);
		mMineTxt = (TextView) findViewById(R.id.mine_text);
		mMineImg = (ImageView) findViewById(R.id.mine_image);

		mHomeLay.setOnClickListener(this);
		mOrderLay.setOnClickListener(this);
		mClientLay.setOnClickListener(this);
		mMineLay.setOnClickListener(this);
		mSendImg.setOnClickListener(this);

		// The home tab is the starting page, and changeFragment also highlights it in the bar.
		changeFragment(OutHomeFragment.getInstance());

		// The receiver is registered here on every onCreate and is removed only in onDestroy, so
		// the two must stay paired.
		IntentFilter filter = new IntentFilter("action_exit");
		registerReceiver(mReceiver, filter);
	}

	private BroadcastReceiver mReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			// The filter admits only "action_exit", so registered deliveries always pass this
			// check and close the screen.
			if(intent.getAction().equals("action_exit")){
				finish();
			}
		}
	};

	@Override
	protected void onDestroy() {
		super.onDestroy();

		unregisterReceiver(mReceiver);
	}

	@Override
	public void onClick(View v) {
		// Views whose ids are not listed fall through the switch and do nothing.
		switch (v.getId()) {
		case R.id.home_layout: // 首页
			changeFragment(OutHomeFragment.getInstance());
			break;
		case R.id.order_layout: // 运单
			changeFragment(OutOrderFragment.getInstance());
			break;
		case R.id.client_layout: // 客户
			changeFragment(OutClientFragment.getInstance());
			break;
		case R.id.mine_layout: // 我的
			changeFragment(OutMineFragment.getInstance());
			break;
		case R.id.send_image: // 发布货源
			// Publishing opens a separate activity instead of swapping a fragment, so the current
			// tab and its highlight stay as they were.
			startActivity(new Intent(this, OutHyzSendGoodsActivity.class));
			break;
		}
	}

	// 动态设置,显示指定页面
	private void changeFragment(Fragment fragment) {
		// 替换
		FragmentManager fm = getFragmentManager();
		FragmentTransaction transaction = fm.beginTransaction();
		// replace removes whatever fragment occupied content_layout before adding the new one.
		transaction.replace(R.id.content_layout, fragment);
		// commit only schedules the transaction, so the tab styling below is applied at once, not
		// after the fragment appears.
		transaction.commit();

		// Each branch sets all four tabs: the selected tab gets its "_1" drawable and menu_color,
		// and the other three get plain drawables and gray. A fragment of any other type leaves
		// the bar unchanged.
		if (fragment instanceof OutHomeFragment) {
			mHomeImg.setImageResource(R.drawable.out_home_1);
			mHomeTxt.setTextColor(getResources().getColor(R.color.menu_color));
			mOrderImg.setImageResource(R.drawable.out_waybill);
			mOrderTxt.setTextColor(getResources().getColor(R.color.gray));
			mClientImg.setImageResource(R.drawable.out_client);
			mClientTxt.setTextColor(getResources().getColor(R.color.gray));
			mMineImg.setImageResource(R.drawable.out_mine);
			mMineTxt.setTextColor(getResources().getColor(R.color.gray));
		} else if (fragment instanceof OutOrderFragment) {
			mHomeImg.setImageResource(R.drawable.out_home);
			mHomeTxt.setTextColor(getResources().getColor(R.color.gray));
			mOrderImg.setImageResource(R.drawable.out_waybill_1);
			mOrderTxt.setTextColor(getResources().getColor(R.color.menu_color));
			mClientImg.setImageResource(R.drawable.out_client);
			mClientTxt.setTextColor(getResources().getColor(R.color.gray));
			mMineImg.setImageResource(R.drawable.out_mine);
			mMineTxt.setTextColor(getResources().getColor(R.color.gray));
		} else if (fragment instanceof OutClientFragment) {
			mHomeImg.setImageResource(R.drawable.out_home);
			mHomeTxt.setTextColor(getResources().getColor(R.color.gray));
			mOrderImg.setImageResource(R.drawable.out_waybill);
			mOrderTxt.setTextColor(getResources().getColor(R.color.gray));
			mClientImg.setImageResource(R.drawable.out_client_1);
			mClientTxt.setTextColor(getResources().getColor(R.color.menu_color));
			mMineImg.setImageResource(R.drawable.out_mine);
			mMineTxt.setTextColor(getResources().getColor(R.color.gray));
		} else if (fragment instanceof OutMineFragment) {
			mHomeImg.setImageResource(R.drawable.out_home);
			mHomeTxt.setTextColor(getResources().getColor(R.color.gray));
			mOrderImg.setImageResource(R.drawable.out_waybill);
			mOrderTxt.setTextColor(getResources().getColor(R.color.gray));
			mClientImg.setImageResource(R.drawable.out_client);
			mClientTxt.setTextColor(getResources().getColor(R.color.gray));
			mMineImg.setImageResource(R.drawable.out_mine_1);
			mMineTxt.setTextColor(getResources().getColor(R.color.menu_color));
		}
	}
	
	@Override
	public void onBackPressed() {
		Calendar currentTime = Calendar.getInstance();
		
		// Example: a first press at t=0 stores mBackTime and shows the toast. A second press at
		// t=1500 ms differs by 1500, which is not above 2000, so the app exits. A press at t=2500
		// would instead reset the timer and show the toast again. A gap of exactly 2000 ms counts
		// as a second press.
		if (mBackTime == null || (currentTime.getTimeInMillis() - mBackTime.getTimeInMillis()) > 2000) {
			mBackTime = currentTime;
			Toast.makeText(this, "再按一次退出", Toast.LENGTH_SHORT).show();
		} else {
			ActivityManager.exit(this);
			// Terminates the process after ActivityManager.exit, so nothing after this line runs.
			System.exit(0);
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Without setIntent, getIntent in onRestart would keep returning the original launch
		// intent and would miss a newer toHome flag.
		setIntent(intent);
	}
}
