/*
 * Collects a real name, an ID number and front and back ID-card photos, then submits all four in
 * one multipart POST. `photo_tag` records which side the user tapped. The image that comes back,
 * either through `onActivityResult` after a crop or through the `action.photo.path` broadcast, is
 * then shown in that side's view and kept as a stream plus a file path. Submitting checks that all
 * four values are present, reopens both streams from the stored paths and uploads them. On a
 * successful reply it broadcasts `auth_refresh` and closes. Intent extras can prefill the two text
 * fields and show earlier photos from URLs.
 */
package com.zenraren.huoyunzhan.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.camera.BitmapUtil;
import com.zenraren.huoyunzhan.camera.PhotoPreviewActivity;
import com.zenraren.huoyunzhan.dialog.CameraDialog;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.params.GloableParams;
import com.zenraren.huoyunzhan.utils.GetPhotoUtil;
import com.zenraren.huoyunzhan.utils.ImageUtil;
import com.zenraren.huoyunzhan.utils.PromptManager;
import com.zenraren.huoyunzhan.utils.UploadUtil;
import com.zenraren.huoyunzhan.view.BottomView;
import com.zenraren.huoyunzhan.view.ItemView;
import com.zenraren.huoyunzhan.view.TitleView;

import java.io.File;
import java.io.InputStream;

import net.tsz.afinal.FinalBitmap;
import net.tsz.afinal.http.AjaxParams;

import org.json.JSONObject;

/**
 * 实名认证
 */
public class HzAuthActivity extends BaseActivity implements View.OnClickListener {
    private TitleView mTitle;
    private ItemView mName, mId;
    private ImageView mFrontImage, mBackImage;
    private CameraDialog cameraDialog;
    private BottomView mCommit;
    private String photoType;
    /**
     * Path of the most recently processed image. It is overwritten by every camera, crop or
     * broadcast result.
     */
    private String imagePath = "";
    private String upload_url = GloableParams.HZ_HOST + "/app/userSettings/uploadIdentityPhoto.do";
    private String commit_url = GloableParams.HZ_HOST + "/app/userSettings/authenticateRealName.do";
    private FinalBitmap bitmap;
    /**
     * A fixed file in the app's external files directory. The crop step (request 2) writes into
     * it, and request 3 reads it back.
     */
    private File tempFile;
    // 1: front of the ID card, 2: back of the ID card
    private int photo_tag = -1;
    /**
     * Filled from intent extras in `onCreate` and may be null when an extra is absent, hence the
     * null checks there.
     */
    private String back_photo = "", front_photo = "", id_code = "", id_name = "";
    /**
     * A non-null stream is how submit tells that a side has a locally picked photo.
     */
    private InputStream imageIns_front, imageIns_back;
    /**
     * Kept so submit can open fresh streams from these files instead of reusing the earlier ones.
     */
    private String frontPath = "", backPath = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hz_activity_auth);
        mTitle = (TitleView) findViewById(R.id.title);
        mTitle.setBack(this);
        mTitle.setTitle("实名认证");
        bitmap = FinalBitmap.create(this);
        mCommit = (BottomView) findViewById(R.id.commit);
        mCommit.setTextColor(getResources().getColor(R.color.white));
        mCommit.setTextSize(getResources().getDimensionPixelSize(R.dimen.width_16));
        mCommit.setText("提交");

        back_photo = getIntent().getStringExtra("back_photo");
        Log.i("authlog", "back_photo===" + back_photo);
        front_photo = getIntent().getStringExtra("front_photo");
        id_code = getIntent().getStringExtra("id_code");
        id_name = getIntent().getStringExtra("id_name");

        mName = (ItemView) findViewById(R.id.name_item);
        mName.setName("真实姓名");
        mName.setContentEditHint("填写真实姓名");
        mName.hideArrows();

        mId = (ItemView) findViewById(R.id.id_item);
        mId.setName("身份证号");
        mId.setContentEditHint("填写身份证号");
        mId.hideArrows();

        mFrontImage = (ImageView) findViewById(R.id.id_front);
        mBackImage = (ImageView) findViewById(R.id.id_back);
        cameraDialog = new CameraDialog(this, this);

        mFrontImage.setOnClickListener(this);
        mBackImage.setOnClickListener(this);
        mCommit.setOnClickListener(this);

        IntentFilter filter = new IntentFilter();
        filter.addAction("action.photo.path");
        // From API 33 on, the receiver is registered as not exported, so only broadcasts from this
        // app reach it. Older versions use the plain registration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mRefreshBroadcastReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mRefreshBroadcastReceiver, filter);
        }

        // Earlier photos are only shown from their URLs. They do not set the streams, so
        // submitting still requires picking both sides again.
        if (null != back_photo && !back_photo.equals("")) {
            bitmap.display(mBackImage, back_photo);
        }
        if (null != front_photo && !front_photo.equals("")) {
            bitmap.display(mFrontImage, front_photo);
        }
        if (null != id_name && !id_name.equals("")) {
            mName.setContentEdit(id_name);
        }
        if (null != id_code && !id_code.equals("")) {
            mId.setContentEdit(id_code);
        }
        tempFile = new File(getExternalFilesDir(null) + "/huoyunzhan.jpg");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mRefreshBroadcastReceiver);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            if (data != null) {
                String path = data.getStringExtra("photo_path");
                PhotoPreviewActivity.open(this, path, 1);
            }
        } else if (requestCode == 2 && resultCode == RESULT_OK) {
            if (UploadUtil.hasSdcard()) {
                // Without external storage the crop is skipped, and the picked image is dropped.
                GetPhotoUtil.crop(this, data.getData(), tempFile);
            }
        } else if (requestCode == 3 && resultCode == RESULT_OK) {
            try {
                imagePath = ImageUtil.getImageAbsolutePath(this, Uri.fromFile(tempFile));
                Bitmap bm = BitmapUtil.loadBitmap(imagePath);

                // `imagePath` now points at the copy returned by `saveBitmap`, so the stream and
                // stored path refer to that copy, not to `tempFile`.
                imagePath = BitmapUtil.saveBitmap(this, bm);
                if (photo_tag == 1) {
                    mFrontImage.setImageBitmap(bm);
                    imageIns_front = ImageUtil.getimage(imagePath);
                    frontPath = imagePath;
                } else if (photo_tag == 2) {
                    mBackImage.setImageBitmap(bm);
                    imageIns_back = ImageUtil.getimage(imagePath);
                    backPath = imagePath;
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Any failure loading or saving the image is only logged, and the progress dialog
                // is closed.
                PromptManager.closeProgressDialog();
            }
        }
    }

    private BroadcastReceiver mRefreshBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Handles the same per-side assignment as request 3, but for a path delivered by
            // broadcast. It shows the bitmap and keeps a stream and path for the side chosen in
            // `photo_tag`.
            if (intent.getAction().equals("action.photo.path")) {
                imagePath = intent.getStringExtra("imagePath");
                Bitmap bitmap = BitmapUtil.loadBitmap(imagePath);
                Log.i("authlog", "-----" + imagePath);
                if (photo_tag == 1) {
                    mFrontImage.setImageBitmap(bitmap);
                    imageIns_front = ImageUtil.getimage(imagePath);
                    frontPath = imagePath;
                } else if (photo_tag == 2) {
                    mBackImage.setImageBitmap(bitmap);
                    imageIns_back = ImageUtil.getimage(imagePath);
                    backPath = imagePath;
                }
            }
        }
    };

    /**
     * Sends the name, ID number and both photo streams in one multipart POST to `commit_url`,
     * under the progress dialog. Both files are named `img.png`.
     */
    private void uploadImage(InputStream instream_front, InputStream instream_back) {
        PromptManager.showProgressDialog1(this, "上传中");
        AjaxParams ajaxParams = new AjaxParams();
        ajaxParams.put("realName", mName.getContentEdit());
        ajaxParams.put("identityCode", mId.getContentEdit());
        ajaxParams.put("frontPhoto", instream_front, "img.png");
        ajaxParams.put("backPhoto", instream_back, "img.png");
        Log.e("SendGoodsActivity", "upload_url:" + upload_url);
        HuoyunzhanApp.getHttpManager().sessionPost(this, commit_url, ajaxParams, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String t) {
                Log.e("SendGoodsActivity", "t:" + t);
                PromptManager.closeProgressDialog();
                try {
                    JSONObject object = new JSONObject(t);
                    // Only a true `success` closes the screen. A false value just closes the
                    // dialog and leaves the form as filled in.
                    if (object.getBoolean("success")) {
                        Toast.makeText(HzAuthActivity.this, "上传成功", Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent();
                        intent.setAction("auth_refresh");
                        sendBroadcast(intent);
                        finish();
                    }
                } catch (Exception e) {
                    // A reply that is not valid JSON is only logged, and the screen stays open.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure() {
                PromptManager.closeProgressDialog();
            }
        });
    }

    /**
     * Posts only the two text fields. Any reply body counts as success, and a failure does nothing
     * visible.
     */
    private void commit() {
        AjaxParams ajaxParams = new AjaxParams();
        ajaxParams.put("realName", mName.getContentEdit());
        ajaxParams.put("identityCode", mId.getContentEdit());
        HuoyunzhanApp.getHttpManager().sessionPost(getApplicationContext(), commit_url, ajaxParams, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String s) {
                Toast.makeText(getApplicationContext(), "个人信息上传成功", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent();
                intent.setAction("auth_refresh");
                sendBroadcast(intent);
                finish();
            }

            @Override
            public void onFailure() {
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_front:
                // `photo_tag` is set before the dialog opens, so the image that comes back later
                // is assigned to the tapped side.
                photo_tag = 1;
                photoType = "front";
                cameraDialog.show();
                break;
            case R.id.id_back:
                photo_tag = 2;
                photoType = "back";
                cameraDialog.show();
                break;
            case R.id.commit:
                // Only an exact empty string is refused; a value of spaces passes this check.
                if (mName.getContentEdit().equals("")) {
                    Toast.makeText(this, "真实姓名不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (mId.getContentEdit().equals("")) {
                    Toast.makeText(this, "身份证号不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Photo checks use the streams, so URLs shown from extras do not satisfy them.
                if (imageIns_front == null) {
                    Toast.makeText(this, "请上传身份证正面照", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (imageIns_back == null) {
                    Toast.makeText(this, "请上传身份证背面照", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Each tap of submit opens new streams from the stored files rather than sending
                // the ones created when the photos were picked.
                imageIns_front = ImageUtil.getimage(frontPath);
                imageIns_back = ImageUtil.getimage(backPath);
                uploadImage(imageIns_front, imageIns_back);
                break;
        }
    }
}
