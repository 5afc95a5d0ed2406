/*
 * Resolves image URIs to file paths, querying MediaStore for content URIs. Shrinks a loaded bitmap
 * into an in-memory JPEG stream for upload.
 */
package com.zenraren.huoyunzhan.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.zenraren.huoyunzhan.camera.BitmapUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * 图片工具
 */
public class ImageUtil {
	private static final int MAX_KB = 100;

	/**
	 * 由 Uri 得到图片文件的绝对路径(file 或 content 的 Uri); 得不到时为 null
	 */
	public static String getImageAbsolutePath(Context context, Uri uri) {
		if (uri == null) {
			return null;
		}
		// A URI with no scheme is treated as a bare file path.
		if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) || uri.getScheme() == null) {
			return uri.getPath();
		}
		if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
			return getContentDataPath(context.getContentResolver(), uri);
		}
		return null;
	}

	/**
	 * 由 content Uri 读 MediaStore 的 DATA 列(第一行); 没有 cursor、没有行或没有该列时为 null
	 */
	public static String getContentDataPath(ContentResolver contentResolver, Uri uri) {
		String[] projection = {MediaStore.MediaColumns.DATA};
		Cursor cursor = contentResolver.query(uri, projection, null, null, null);
		if (cursor == null) {
			return null;
		}
		try {
			int index = cursor.getColumnIndex(projection[0]);
			if (cursor.moveToFirst() && index >= 0) {
				return cursor.getString(index);
			}
		} finally {
			// Closed in finally, so the cursor is released on every path, including the early
			// return.
			cursor.close();
		}
		return null;
	}

	/**
	 * 读取并压缩图片(JPEG, 约 100KB 以内)用于上传; 读不到图片时为 null
	 */
	public static InputStream getimage(String srcPath) {
		Bitmap bitmap = BitmapUtil.loadBitmap(srcPath);
		if (bitmap == null) {
			return null;
		}
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		int quality = 90;
		bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
		// Lowers quality in steps of 10 from 90 while the output is over 100 KB, stopping at 10.
		// Because of integer division, up to 100 KB plus 1023 bytes still passes, and at quality
		// 10 the output can stay larger.
		while (baos.size() / 1024 > MAX_KB && quality > 10) {
			baos.reset();
			quality -= 10;
			bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
		}
		return new ByteArrayInputStream(baos.toByteArray());
	}
}
