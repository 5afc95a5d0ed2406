/*
 * Reports whether the app lacks a runtime permission by asking ContextCompat with the app-wide
 * context from HuoyunzhanApp, so it needs no activity; only PERMISSION_DENIED counts as lacking.
 */
package com.zenraren.huoyunzhan.hzrestruct.utils;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.zenraren.huoyunzhan.HuoyunzhanApp;

/**
 * 权限检查
 */
public class PermissionsChecker {

    /**
     * 是否缺少某个权限
     */
    public static boolean lacksPermission(String permission) {
        return ContextCompat.checkSelfPermission(HuoyunzhanApp.getContext(), permission) == PackageManager.PERMISSION_DENIED;
    }
}
