/*
 * Base activity that records each instance in ActivityManager and registers it with the default
 * EventBus for its whole lifetime. It unregisters the instance and removes it from ActivityManager
 * in onDestroy.
 */
package com.zenraren.huoyunzhan.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zenraren.huoyunzhan.utils.ActivityManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 旧版页面基类：记录到 ActivityManager，并注册 EventBus，子类直接写 @Subscribe 方法即可
 */
public class BaseActivity extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityManager.addActivity(this);
		// The check prevents the exception EventBus throws when an object registers twice.
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
	}

	/**
	 * 基类的订阅方法，保证没有订阅方法的子类也能注册 EventBus
	 */
	@Subscribe
	public void onEvent(String event) {
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().unregister(this);
		}
		// Removal comes after unregistering, so a destroyed activity no longer receives events
		// once it leaves the list.
		ActivityManager.removeActivity(this);
	}
}
