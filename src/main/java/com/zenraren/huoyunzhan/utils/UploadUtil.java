/*
 * True only when external storage is mounted with read and write access.
 */
package com.zenraren.huoyunzhan.utils;

import android.os.Environment;

/**
 * 上传相关工具
 */
public class UploadUtil {

	/**
	 * 是否有可用的 SD 卡
	 */
	public static boolean hasSdcard() {
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}
}
