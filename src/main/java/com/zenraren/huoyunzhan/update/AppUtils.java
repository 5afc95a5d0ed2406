/*
 * Reads the installed package's version from PackageManager, turns dotted version names into
 * comparable integers, and hands an apk file to UpdateUtils to install. Both version getters fall
 * back to "" or 0 when the package lookup fails.
 */
package com.zenraren.huoyunzhan.update;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.example.appupdate.news.utils.UpdateUtils;

import java.io.File;

/**
 * 应用版本信息与安装
 */
public class AppUtils {

	/**
	 * 当前安装的版本名称(versionName)
	 */
	public static String getAppVersionName(Context context) {
		PackageInfo info = getPackageInfo(context);
		return info == null ? "" : info.versionName;
	}

	/**
	 * 当前安装的版本号(versionCode)
	 */
	public static int getAppVersionCode(Context context) {
		PackageInfo info = getPackageInfo(context);
		return info == null ? 0 : info.versionCode;
	}

	/**
	 * 把版本名称换成可比较的整数: 1.2.3 -> 1002003(每段占三位,最多三段)
	 */
	public static int getVersionInt(String versionName) {
		String[] parts = versionName.trim().split("\\.");
		int version = 0;
		for (int i = 0; i < 3; i++) {
			// Missing segments count as 0, so "1.2" gives 1002000 and "2" gives 2000000. A
			// non-numeric segment throws NumberFormatException. A segment of 1000 or more spills
			// into the next place.
			version = version * 1000 + (i < parts.length ? Integer.parseInt(parts[i].trim()) : 0);
		}
		return version;
	}

	/**
	 * 安装下载好的apk
	 */
	public static void installApplication(Context context, File file) {
		UpdateUtils.installApk(context, file.getAbsolutePath());
	}

	private static PackageInfo getPackageInfo(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			return null;
		}
	}
}
