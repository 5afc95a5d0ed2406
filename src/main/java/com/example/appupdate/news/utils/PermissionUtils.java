/*
 * Checks that every permission in a set is granted, and stops at the first one that is not.
 */
package com.example.appupdate.news.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * 权限判断
 */
public class PermissionUtils {
    /**
     * 所给权限是否都已授予
     */
    public static boolean isGranted(Context context, String... permissions) {
        // If no permissions are passed, the loop never runs and the result is true.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
