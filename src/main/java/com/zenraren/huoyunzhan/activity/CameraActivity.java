/*
 * Shows the current goods image and lets the user replace it with a camera shot or a gallery pick.
 * onCreate shows a local file when imagePath is non-empty, and otherwise loads the remote
 * "goodsImageURl" through FinalBitmap. onActivityResult treats request codes 1, 2 and 3 as camera,
 * gallery and crop results. A camera photo goes to PhotoPreviewActivity, a gallery pick is cropped
 * into a cache file, and a crop result is saved and its path returned to the caller with
 * RESULT_OK.
 */
package com.zenraren.huoyunzhan.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.camera.BitmapUtil;
import com.zenraren.huoyunzhan.camera.PhotoPreviewActivity;
import com.zenraren.huoyunzhan.utils.GetPhotoUtil;
import com.zenraren.huoyunzhan.utils.UploadUtil;

import java.io.File;

import net.tsz.afinal.FinalBitmap;

/**
 * 拍照界面
 */
public class CameraActivity extends BaseActivity implements View.OnClickListener {

    private ImageView goodsImage;
    private Button cameraBtn, photoBtn, closeBtn;
    private String imagePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera);

        goodsImage = (ImageView) findViewById(R.id.goods_image);
        cameraBtn = (Button) findViewById(R.id.camera_button);
        photoBtn = (Button) findViewById(R.id.photo_button);
        closeBtn = (Button) findViewById(R.id.close_button);

        // Calling equals on this value means the caller must always pass "imagePath", using ""
        // when no local file exists.
        imagePath = getIntent().getStringExtra("imagePath");

        if (!imagePath.equals("")) {
            Bitmap bitmap = BitmapUtil.loadBitmap(imagePath);
            goodsImage.setImageBitmap(bitmap);
        } else {
            // The remote image is loaded only when there is no local path and the URL extra is
            // present; otherwise the view stays empty.
            if (getIntent().hasExtra("goodsImageURl")) {
                FinalBitmap fb = FinalBitmap.create(this);
                fb.display(goodsImage, getIntent().getStringExtra("goodsImageURl"));
            }
        }

        cameraBtn.setOnClickListener(this);
        photoBtn.setOnClickListener(this);
        closeBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.camera_button:
                GetPhotoUtil.callCamera(this);
                break;
            case R.id.photo_button:
                GetPhotoUtil.callGallery(this);
                break;
            case R.id.close_button:
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // The preview is opened with the captured file path and request code 1, and this
                // activity finishes without setting a result.
                PhotoPreviewActivity.open(this, data.getStringExtra("photo_path"), 1);
                finish();
            }
        } else if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            // Without an SD card the picked image is ignored and the activity stays open.
            if (UploadUtil.hasSdcard()) {
                GetPhotoUtil.crop(this, data.getData(), new File(getCacheDir() + "/huoyunzhan_photo.jpg"));
            }
        } else if (requestCode == 3 && resultCode == Activity.RESULT_OK) {
            // The crop result arrives as a bitmap in the "data" extra. saveBitmap writes it, and
            // the returned path is sent back under "imagePath".
            Bitmap photo = data.getExtras().getParcelable("data");
            imagePath = BitmapUtil.saveBitmap(this, photo);
            Intent intent = new Intent();
            intent.putExtra("imagePath", imagePath);
            CameraActivity.this.setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
