/*
 * Shows a picture given by the "filePath" extra, keeps a remark field capped at 100 characters
 * with a live counter, and uploads the file. On upload, the file is posted as the multipart part
 * "photo" through the app's session HTTP manager to the photo upload endpoint on HZ_HOST. The
 * retake button finishes with closeWindow=false, which lets HZTakephotoActivity decide whether to
 * reopen the camera.
 */
package com.zenraren.huoyunzhan.ui.takephoto;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.activity.BaseActivity;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.params.GloableParams;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

import net.tsz.afinal.http.AjaxParams;

import org.json.JSONException;
import org.json.JSONObject;

public class HZUploadPictureActivity extends BaseActivity implements
		View.OnClickListener {
	private TextView tv_count, tv_retakephoto, tv_upload;
	private EditText et_remark;
	private ImageView iv_picture;
	private String filePath;
	private int textHasInput = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_upload_picture);
		findViewById();
		initData();
		initUI();
		registerOnclick();
	}

	private void initData() {
		// Requires the starting intent to carry extras; the caller always puts "filePath" there,
		// though the value may still be null for a gallery item with no stored path.
		filePath = getIntent().getExtras().getString("filePath");
	}

	private void initUI() {
		// A null path or a missing file leaves the image view empty and skips decoding.
		if (filePath == null) {
			return;
		} else {
			File file = new File(filePath);
			if (!file.exists()) {
				return;
			}
		}
		FileInputStream fis = null;
		try {
			fis = new FileInputStream(filePath);
			BitmapFactory.Options opt = new BitmapFactory.Options();
			// The decoder rounds this down to a power of two, so the image loads at half size, for
			// example 3000x4000 decoded as 1500x2000.
			opt.inSampleSize = 3;
			Bitmap bitmap = BitmapFactory.decodeStream(fis, null, opt); // 把流转化为Bitmap图片
			iv_picture.setImageBitmap(bitmap);
			fis.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void findViewById() {
		tv_count = (TextView) findViewById(R.id.tv_count);
		tv_retakephoto = (TextView) findViewById(R.id.tv_retakephoto);
		et_remark = (EditText) findViewById(R.id.et_remark);
		iv_picture = (ImageView) findViewById(R.id.iv_picture);
		tv_upload = (TextView) findViewById(R.id.tv_upload);
	}

	private void registerOnclick() {
		tv_retakephoto.setOnClickListener(this);
		tv_upload.setOnClickListener(this);
		et_remark.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// The count is in UTF-16 chars, so some emoji count as two.
				textHasInput = s.toString().length();
				if (textHasInput <= 100) {
					tv_count.setText(textHasInput + "/100");
				} else {
					// Dropping the last char calls setText, which runs this watcher again, so a
					// 105-char paste is trimmed one char per pass until the length reaches 100.
					et_remark.setText(s.toString().substring(0,
							s.toString().length() - 1));
				}
			}
		});
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		switch (id) {
		case R.id.tv_retakephoto:
			// RESULT_OK with closeWindow=false tells HZTakephotoActivity not to finish.
			Intent intent2 = new Intent();
			intent2.putExtra("closeWindow", false);
			setResult(RESULT_OK, intent2);
			finish();
			break;
		case R.id.tv_upload:
			// The file is checked again at click time because it may have been removed since the
			// screen opened.
			if ((filePath == null) || !new File(filePath).exists()) {
				Toast.makeText(HZUploadPictureActivity.this, "找不到文件",
						Toast.LENGTH_SHORT).show();
				return;
			}
			AjaxParams params = new AjaxParams();
			try {
				File file = new File(filePath);
				// AjaxParams.put with a File throws FileNotFoundException, which is why this try
				// block is needed.
				params.put("photo", file);
			} catch (FileNotFoundException e1) {
				e1.printStackTrace();
			}
			HuoyunzhanApp.getHttpManager().sessionPost(this, currentOrderUrl,
					params, new ChildAfinalHttpCallBack() {
						@Override
						public void data(String t) {
							try {
								JSONObject json = new JSONObject(t);// 将json字符串转换为json对象
								TextUtils.isEmpty(json.optString("body"));
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}

						@Override
						public void onFailure() {

						}
					});
			break;
		default:
			break;
		}
	}

	/**
	 * An instance field set at construction, so it is ready before any click even though it is
	 * declared last.
	 */
	private final String currentOrderUrl = GloableParams.HZ_HOST
			+ "/commonservice/photo/upload.do";
}
