/*
 * Manages one app-wide progress dialog and a no-network alert. The dialog and the context it was
 * created with live in static fields. So only one dialog shows at a time, and every show, check,
 * cancel toggle and close acts on that same instance.
 */
package com.zenraren.huoyunzhan.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

public class PromptManager {

	/** 上下文对象 */
	private static Context mContext;

	/**
	 * Null until the first show, and replaced by each show that finds nothing visible.
	 */
	private static ProgressDialog dialog;

	/**
	 * 显示进度条
	 */
	public static void showProgressDialog(Context mContext,
			String mStrTitle) {
		// A call made while a dialog is visible is ignored, so its new title is not applied.
		if(!isShow()){
			PromptManager.mContext = mContext;
			
			dialog = new ProgressDialog(mContext);
			dialog.setMessage(mStrTitle);
			
			dialog.show();
		}

	}
	/**
	 * 显示进度条
	 */
	public static void showProgressDialog1(Context mContext,
			String mStrTitle) {
		if(!isShow()){
			PromptManager.mContext = mContext;

			dialog = new ProgressDialog(mContext);
			dialog.setMessage(mStrTitle);
			// Behaves like showProgressDialog, except that the user cannot cancel this dialog.
			dialog.setCancelable(false);
			dialog.show();
		}

	}
	public static void setCancelable(boolean bool){
		// Must follow a show call, because dialog is null before the first one.
		dialog.setCancelable(bool);
	}
	/**
	 * 进度条是否显示
	 */
	public static boolean isShow() {
		if (dialog != null&&dialog.isShowing()) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * 关闭进度条
	 */
	public static void closeProgressDialog() {
		// mContext is cast to Activity, so the show calls must have received an Activity. If that
		// activity is destroyed, the reference is dropped without a dismiss. Otherwise the dialog
		// is dismissed but kept, and isShow then reports false.
		if(dialog!= null&&!((Activity) mContext).isDestroyed()){
			if(dialog != null  && dialog.isShowing()){
				dialog.dismiss();
			}
		} else {
			dialog = null;
		}
	}

	/**
	 * 提示无网络
	 */
	public static void showNoNetWork(final Context context) {
		AlertDialog.Builder b = new AlertDialog.Builder(context)
				.setTitle("网络状态")
				.setMessage("当前无网")
				.setPositiveButton("设置", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Above API 10 the wireless settings open by action; older versions name
						// the settings component directly.
						if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1) {
					        // 3.0以上打开设置界面
					        Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
							    context.startActivity(intent);
						} else {
							Intent intent = new Intent();
							ComponentName comp = new ComponentName("com.android.settings","com.android.settings.WirelessSettings");
							intent.setComponent(comp);
							intent.setAction("android.intent.action.VIEW");
							context.startActivity(intent);
					    }

					}
				})

				.setNegativeButton("知道了", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {

					}
				});

		b.show();
	}
	
	
}
