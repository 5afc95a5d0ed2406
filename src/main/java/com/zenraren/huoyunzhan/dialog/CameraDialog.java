/*
 * Offers a full-width bottom dialog with three buttons: take a photo, pick from the gallery, or
 * close. Both photo buttons pass the separately supplied Activity to GetPhotoUtil and then cancel
 * the dialog, so the chosen flow is launched with that Activity and not with the dialog.
 */
package com.zenraren.huoyunzhan.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.utils.GetPhotoUtil;

public class CameraDialog extends Dialog implements View.OnClickListener {

	private Button cameraBtn;
	private Button photoBtn;
	private Button closeBtn;
	private Activity activity;

	public CameraDialog(Context context, Activity activity) {
		super(context);
		this.activity = activity;
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_camera);

		Window win = this.getWindow();
		win.setWindowAnimations(R.style.AnimBottom);// 动画显示 setWindowAnimations这方法
		win.setBackgroundDrawableResource(R.color.vifrification);
		WindowManager.LayoutParams layoutParams = win.getAttributes();
		// FILL_PARENT makes the window span the screen width, and x and y are then set as the
		// window position.
		layoutParams.width = android.view.WindowManager.LayoutParams.FILL_PARENT;

		layoutParams.x = 0;// dialog的位置
		layoutParams.y = 2000;
		win.setAttributes(layoutParams);

		cameraBtn = (Button) findViewById(R.id.camera_button);
		photoBtn = (Button) findViewById(R.id.photo_button);
		closeBtn = (Button) findViewById(R.id.close_button);

		cameraBtn.setOnClickListener(this);
		photoBtn.setOnClickListener(this);
		closeBtn.setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {
		// Every handled button ends with cancel rather than dismiss, so any cancel listener set on
		// the dialog also runs; other view ids fall through untouched.
		switch (v.getId()) {
		case R.id.camera_button:
			GetPhotoUtil.callCamera(activity);
			this.cancel();
			break;
		case R.id.photo_button:
			GetPhotoUtil.callGallery(activity);
			this.cancel();
			break;
		case R.id.close_button:
			this.cancel();
			break;
		}

	}

}
