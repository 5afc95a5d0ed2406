/*
 * Returns the part of a path before its last separator; null or empty input is returned unchanged.
 */
package com.zenraren.huoyunzhan.utils;

import android.text.TextUtils;

import java.io.File;

/**
 * 文件工具
 */
public class FileUtil {

	/**
	 * 得到文件所在的目录, 如 "/sdcard/a/b.jpg" 得到 "/sdcard/a"; 没有目录时为 ""
	 */
	public static String getFolderName(String filePath) {
		if (TextUtils.isEmpty(filePath)) {
			return filePath;
		}
		int filePosi = filePath.lastIndexOf(File.separator);
		return (filePosi == -1) ? "" : filePath.substring(0, filePosi);
	}
}
