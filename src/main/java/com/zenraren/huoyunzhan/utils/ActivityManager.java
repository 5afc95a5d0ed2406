/*
 * Keeps a static list of the activities callers register and finishes them all on exit. Each
 * activity should be removed when it is destroyed, because the list holds strong references to it.
 */
package com.zenraren.huoyunzhan.utils;

import android.app.Activity;
import android.content.Context;

import java.util.LinkedList;
import java.util.List;

/**
 * Activity 管理(旧版): 记录打开的 Activity, 退出时统一结束
 */
public class ActivityManager {

	private static final List<Activity> activityList = new LinkedList<Activity>();

	/** 添加 Activity */
	public static void addActivity(Activity activity) {
		activityList.add(activity);
	}

	/** 移除 Activity */
	public static void removeActivity(Activity activity) {
		activityList.remove(activity);
	}

	/** 结束所有记录的 Activity */
	public static void exitAllActivity() {
		// Iterates over a copy, so a removeActivity call during finishing cannot break the loop.
		for (Activity activity : new LinkedList<Activity>(activityList)) {
			activity.finish();
		}
		activityList.clear();
	}

	/** 退出应用: 结束所有记录的 Activity 与当前 Activity */
	public static void exit(Context context) {
		exitAllActivity();
		if (context instanceof Activity) {
			((Activity) context).finish();
		}
	}
}
