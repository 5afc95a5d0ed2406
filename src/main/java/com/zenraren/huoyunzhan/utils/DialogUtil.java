/*
 * Shows a one-time prompt when the stored "log" and "hasNew" values are both non-empty, offering
 * to open DebugActivity. "hasNew" is cleared right after the dialog is shown, whichever button is
 * pressed, so the prompt stays hidden until that flag is set again.
 */
package com.zenraren.huoyunzhan.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.zenraren.huoyunzhan.activity.DebugActivity;

public class DialogUtil {
	public static void showErrorLogDialog(final Activity activity){
		// getUserData must return non-null for these equals calls to work.
		if (!SharepreUtil.getUserData(activity, "log").equals("")&&!SharepreUtil.getUserData(activity, "hasNew").equals("")) {
			AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle("温馨提示")
					.setMessage("系统检测到您有一条新的log日志，请分享给开发者调试bug");
			//设置确定按钮
			builder.setPositiveButton("确定", new  DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							activity.startActivity(new Intent(activity, DebugActivity.class));							
						}
					});
			//设置取消按钮
			builder.setNegativeButton("取消",new  DialogInterface.OnClickListener() {
						
						@Override
						public void onClick(DialogInterface dialog, int which) {
							
						}
			}).create(); 
			builder.show();
			SharepreUtil.setUserData(activity, "hasNew", "");
		}		
	}
}
