/*
 * Checks a set of runtime permissions. At the first one not granted, it requests the whole set
 * with request code 100 and returns false. The caller gets the outcome later in
 * onRequestPermissionsResult with that code and must retry the action itself. A result of true
 * means every listed permission was already granted.
 */
package com.zenraren.huoyunzhan.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * 运行时权限: 已授予返回 true; 未授予时申请并返回 false
 */
public class AndroidPermission {

	private static final int REQUEST_CODE = 100;

	/** 读写存储权限 */
	public static boolean accessWriteExternalPermission(Activity activity) {
		return access(activity, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
	}

	/** 相机权限 */
	public static boolean accessCameraPermission(Activity activity) {
		return access(activity, Manifest.permission.CAMERA);
	}

	/** 读写存储与相机权限 */
	public static boolean accessWriteAndCameraPermission(Activity activity) {
		return access(activity, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
				Manifest.permission.CAMERA);
	}

	private static boolean access(Activity activity, String... permissions) {
		for (String permission : permissions) {
			if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
				// Requests all listed permissions, not only the missing one, so a single callback
				// reports on the whole set.
				ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE);
				return false;
			}
		}
		return true;
	}
}
