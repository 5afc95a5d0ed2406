/*
 * Presents a choice sheet for getting a picture and hands the picked or captured image's file path
 * to HZUploadPictureActivity. Three request codes tie the flow together: 1 is the camera app, 2 is
 * the gallery picker and 3 is the upload screen. A camera result is written as a JPEG to one fixed
 * file before it is handed on, while a gallery result is resolved to its stored path. When started
 * with the extra "takephoto" set to true, the sheet goes straight to the camera, and it reopens
 * the camera when the upload screen asks to stay open.
 */
package com.zenraren.huoyunzhan.ui.takephoto;

import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.activity.BaseActivity;
import com.zenraren.huoyunzhan.params.GloableParams;
import com.zenraren.huoyunzhan.utils.AndroidPermission;
import com.zenraren.huoyunzhan.utils.ImageUtil;

import java.io.File;
import java.io.FileOutputStream;

public class HZTakephotoActivity extends BaseActivity implements
		View.OnClickListener {
	private TextView tv_cancel, tv_selectphoto, tv_takephoto;
	private LinearLayout lay_view;
	/**
	 * Fixed target for camera captures, so each new capture overwrites the previous image.
	 */
	private String filePath = GloableParams.FILEPATH + "image.jpg";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.rz_activity_takephoto);
		findViewById();
		registerOnclick();
		// Launch mode that skips the sheet; the same extra decides in case 3 whether a retake
		// reopens the camera.
		if ((getIntent().getExtras() != null)
				&& getIntent().getExtras().getBoolean("takephoto")) {
			takePhoto();
		}
	}

	private void findViewById() {
		tv_cancel = (TextView) findViewById(R.id.tv_cancel);
		tv_selectphoto = (TextView) findViewById(R.id.tv_selectphoto);
		tv_takephoto = (TextView) findViewById(R.id.tv_takephoto);
		lay_view = (LinearLayout) findViewById(R.id.lay_view);
	}

	private void registerOnclick() {
		tv_cancel.setOnClickListener(this);
		tv_selectphoto.setOnClickListener(this);
		tv_takephoto.setOnClickListener(this);
		lay_view.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Both permission checks run before the view id is examined, so without them even the
		// cancel button only shows a toast and does not close the screen.
		if (!AndroidPermission.accessCameraPermission(this)) {
			Toast.makeText(this, "请允许相机权限", Toast.LENGTH_SHORT).show();
			return;
		} else if (!AndroidPermission.accessWriteExternalPermission(this)) {
			Toast.makeText(this, "请允许读写权限", Toast.LENGTH_SHORT).show();
			return;
		}
		int id = v.getId();
		switch (id) {
		case R.id.tv_takephoto:
			takePhoto();
			break;
		case R.id.tv_selectphoto:
			Intent intent = new Intent(Intent.ACTION_PICK,
					MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
			intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
					"image/*");
			startActivityForResult(intent, 2);
			break;
		case R.id.tv_cancel:
			finish();
			break;
		default:
			break;
		}
	}

	private void takePhoto() {
		Intent intentFromCapture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		startActivityForResult(intentFromCapture, 1);
	}

	/**
	 * Touches that no child view consumes, for example taps outside the buttons, close the screen.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		finish();
		return true;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Intent intent = new Intent(this, HZUploadPictureActivity.class);
		switch (requestCode) {
		case 1:
			// A cancelled capture or a missing result intent ends handling, and the sheet stays
			// open.
			if (data == null || resultCode != RESULT_OK) {
				return;
			}
			Bundle bundle = data.getExtras();
			// No EXTRA_OUTPUT was set on the capture intent, so the camera app returns only this
			// small bitmap, and that small image is what gets saved.
			Bitmap bitmap = bundle.getParcelable("data"); // 获取相机返回的数据，并转换为Bitmap图片格式
			FileOutputStream b = null;
			try {
				File filePath = new File(this.filePath);
				if (!filePath.exists()) {
					filePath.getParentFile().mkdirs();
					filePath.createNewFile();
				}
				b = new FileOutputStream(filePath);
				bitmap.compress(Bitmap.CompressFormat.JPEG, 100, b);
				b.flush();
				b.close();
				intent.putExtra("filePath", this.filePath);
				// Code 3 routes the upload screen's answer back to case 3 below.
				startActivityForResult(intent, 3);
			} catch (Exception e) {
				// If writing fails, the upload screen is never opened.
				e.printStackTrace();
			}
			break;
		case 2:
			// Only a missing intent stops the gallery path; the result code is not checked.
			if (data == null) {
				return;
			}
			String filePath = getFilePathFromContentUri(data.getData(),
					getContentResolver());
			intent.putExtra("filePath", filePath);
			startActivityForResult(intent, 3);
			break;
		case 3:
			// A null result, as when the upload screen is left with the back key, counts as a
			// request to close. The retake button sends false instead.
			boolean closeWindow = data != null ? data.getExtras().getBoolean(
					"closeWindow") : true;
			if (closeWindow) {
				finish();
			} else {
				// Outside takephoto mode a retake simply leaves the sheet open for another choice.
				if ((getIntent().getExtras() != null)
						&& getIntent().getExtras().getBoolean("takephoto")) {
					takePhoto();
				}
			}
			break;
		default:
			break;
		}

	}

	/**
	 * Turns a content Uri into a file path by reading the MediaStore DATA column from the first
	 * row of the query. Returns null if the URI yields no cursor, no row or no such column.
	 */
	public static String getFilePathFromContentUri(Uri contentUri,
			ContentResolver contentResolver) {
		return ImageUtil.getContentDataPath(contentResolver, contentUri);
	}

}
