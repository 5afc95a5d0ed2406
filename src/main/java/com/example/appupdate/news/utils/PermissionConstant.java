package com.example.appupdate.news.utils;

import android.Manifest;

/**
 * 权限组
 */
public class PermissionConstant {
    /** 存储 */
    public static final String[] GROUP_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
}
