/*
 * Base FragmentActivity that records each instance in ActivityManager. EventBus registration is
 * opt-in through registerEventBus, and onDestroy does not unregister, so a subclass that registers
 * must call unRegisterEventBus itself.
 */
package com.zenraren.huoyunzhan.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.zenraren.huoyunzhan.utils.ActivityManager;

import org.greenrobot.eventbus.EventBus;

/**
 * 带 Fragment 的旧版页面基类
 */
public class BaseFragmentActivity extends FragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityManager.addActivity(this);
	}

	public void registerEventBus() {
		// The isRegistered checks make repeated calls to either method harmless.
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
	}

	public void unRegisterEventBus() {
		if (EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().unregister(this);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		ActivityManager.removeActivity(this);
	}
}
