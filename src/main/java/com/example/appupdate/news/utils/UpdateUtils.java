/*
 * Finds where packages are saved, checks whether a saved file is a complete package, and starts
 * the system installer for it through a content URI or a file URI depending on the API level.
 */
package com.example.appupdate.news.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * 安装包的保存位置与安装
 */
public class UpdateUtils {

    /**
     * 安装包保存目录(应用外部存储的下载目录),以分隔符结尾
     */
    public static String getApkSaveDir(Context context) {
        // The trailing separator lets callers such as createDownloadFile append a file name
        // directly.
        return context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + File.separator;
    }

    /**
     * 该路径上是否已有下载完整、可以安装的安装包
     */
    public static boolean getUnInstallApkInfo(Context context, String apkPath) {
        File file = new File(apkPath);
        if (!file.isFile()) {
            return false;
        }
        // The package manager returns null for an archive it cannot parse, so a partly downloaded
        // file gives false.
        return context.getPackageManager().getPackageArchiveInfo(apkPath, 0) != null;
    }

    /**
     * 把安装包交给系统安装
     */
    public static void installApk(Context context, String apkPath) {
        File file = new File(apkPath);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK allows a non-Activity context to start the installer.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From API 24 a file URI cannot be handed to another app, so a FileProvider content
            // URI is used with a read grant. The authority must match a provider declared with
            // this same package-based name.
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".appupdate.fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }
}
