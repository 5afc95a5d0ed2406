/*
 * Starts the camera, gallery and crop activities with request codes 1, 2 and 3, so one
 * onActivityResult can tell their results apart. The camera writes to the fixed PHOTO_PATH through
 * TakePhotoUtil, and each shot replaces the last. Crop writes to the given file and also returns a
 * bitmap in the result.
 */
package com.zenraren.huoyunzhan.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.zenraren.huoyunzhan.params.GloableParams;

import java.io.File;

/**
 * 取照片: 拍照(请求码 1)、相册(请求码 2)、裁剪(请求码 3)
 */
public class GetPhotoUtil {
	public static final int REQUEST_CAMERA = 1;
	public static final int REQUEST_GALLERY = 2;
	public static final int REQUEST_CROP = 3;

	/** 拍照保存的文件 */
	public static final String PHOTO_PATH = GloableParams.FILEPATH + "picture/photo.jpg";

	/**
	 * 打开相机, 照片写到 PHOTO_PATH
	 */
	public static void callCamera(Activity activity) {
		TakePhotoUtil.takePhoto(PHOTO_PATH, activity, REQUEST_CAMERA);
	}

	/**
	 * 打开相册选一张图片, 结果的 data.getData() 是图片 Uri
	 */
	public static void callGallery(Activity activity) {
		Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
		activity.startActivityForResult(intent, REQUEST_GALLERY);
	}

	/**
	 * 裁剪图片(1:1), 结果写到 outFile, 同时在结果的 "data" 中返回裁剪后的小图
	 */
	public static void crop(Activity activity, Uri uri, File outFile) {
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, "image/*");
		intent.putExtra("crop", "true");
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		intent.putExtra("outputX", 300);
		intent.putExtra("outputY", 300);
		intent.putExtra("return-data", true);
		Uri outUri;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && outFile.getAbsolutePath().startsWith(GloableParams.FILEPATH)) {
			outUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", outFile);
		} else {
			outUri = Uri.fromFile(outFile);
		}
		intent.putExtra(MediaStore.EXTRA_OUTPUT, outUri);
		// Gives the crop activity read and write access to the URIs in the intent, which it needs
		// to use a FileProvider content URI.
		intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
		intent.putExtra("outputFormat", "JPEG");
		activity.startActivityForResult(intent, REQUEST_CROP);
	}
}
