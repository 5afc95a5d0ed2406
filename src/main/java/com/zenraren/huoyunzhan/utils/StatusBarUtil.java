/*
 * Clears the translucent-status flag and lets the window draw the system bar background, which
 * setStatusBarColor needs to take effect.
 */
package com.zenraren.huoyunzhan.utils;

import android.app.Activity;
import android.view.WindowManager;

/**
 * 状态栏工具
 */
public class StatusBarUtil {

	/**
	 * 设置状态栏颜色
	 */
	public static void setColor(Activity activity, int color) {
		activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		activity.getWindow().setStatusBarColor(color);
	}
}
