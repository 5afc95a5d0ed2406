/*
 * Presents a bottom-anchored picker that takes a photo with the camera or picks one from the
 * gallery, first requesting storage and camera permissions when they are missing. Request code 1
 * is the camera and 2 the gallery, and each result becomes a file path. With tag 0 that path goes
 * to RZUploadPictureActivity under request code 3, whose reply decides whether this screen closes;
 * with tag 3 it is returned to the caller as the result. Permission replies resume the action that
 * asked for them, and any touch no view consumes dismisses the screen.
 */
package com.zenraren.huoyunzhan.hzrestruct.activity;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.bumptech.glide.Glide;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.activity.BaseActivity;
import com.zenraren.huoyunzhan.params.GloableParams;
import com.zenraren.huoyunzhan.utils.AndroidPermission;
import com.zenraren.huoyunzhan.utils.ImageUtil;
import com.zenraren.huoyunzhan.utils.TakePhotoUtil;

public class RZTakephotoActivity extends BaseActivity implements View.OnClickListener {

    private TextView tv_cancel, tv_selectphoto, tv_takephoto;
    //底层布局
    private LinearLayout lay_view;
    //照片存储路径
    private String filePath = GloableParams.FILEPATH + "picture/" + "image.jpg";
    /**
     * Chooses what happens to the picked path: 0 uploads it, 3 returns it to the caller, and any
     * other value leaves the screen open with no follow-up.
     */
    protected int tag;

    private boolean isShowPicExample = true;
    private ImageView examplePicIv;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rz_activity_takephoto);

        /**
         * 以下两个函数使Activity显示在界面底部
         * */
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Full width and content height, pinned to the bottom of the screen.
        getWindow().setGravity(Gravity.BOTTOM);
        findViewById();
        registerOnclick();
        initData();
    }

    private void initData() {
        Intent intent = getIntent();
        // The camera can launch before tag is read, but its result arrives later, by which time
        // tag is set.
        if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("takephoto")) {
            takePhoto();
        }
        tag = intent.getIntExtra("tag", 0);

        // When true, the example picture is loaded into examplePicIv with Glide; when false, its
        // container is hidden.
        isShowPicExample = getIntent().getBooleanExtra("isShowPicExample", true);
        if (!isShowPicExample) {
            findViewById(R.id.id_lay_pic_emample).setVisibility(View.GONE);
        } else {
            Glide.with(this).load(R.drawable.example_image).into(examplePicIv);
        }

    }

    private void findViewById() {
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_selectphoto = findViewById(R.id.tv_selectphoto);
        tv_takephoto = findViewById(R.id.tv_takephoto);
        lay_view = findViewById(R.id.lay_view);
        examplePicIv = findViewById(R.id.id_iv_pic_example);
    }

    private void registerOnclick() {
        tv_cancel.setOnClickListener(this);
        tv_selectphoto.setOnClickListener(this);
        tv_takephoto.setOnClickListener(this);
        lay_view.setOnClickListener(this);
    }

    /**
     * Request codes for permission prompts only, separate from the activity request codes 1 to 3
     * used in onActivityResult.
     */
    protected int PERMISSION_REQUEST_TAKE_PHOTO = 1;
    protected int PERMISSION_REQUEST_OPEN_ALBUM = 2;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_cancel) {
            finish();
        } else if (id == R.id.tv_selectphoto) {
            // Without storage access, the request continues in onRequestPermissionsResult under
            // PERMISSION_REQUEST_OPEN_ALBUM.
            if (!AndroidPermission.accessWriteExternalPermission(this)) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_OPEN_ALBUM);
            } else {
                openAlbum();
            }
        } else if (id == R.id.tv_takephoto) {
            takePhoto();
        }


    }

    private void openAlbum() {
        // Request code 2 sends the chosen image to the gallery branch of onActivityResult.
        Intent in = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        in.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(in, 2);
    }

    private void takePhoto() {
        if (!AndroidPermission.accessWriteAndCameraPermission(this)) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, PERMISSION_REQUEST_TAKE_PHOTO);
        } else {
            // The camera writes to filePath, and request code 1 routes its result to the camera
            // branch.
            TakePhotoUtil.takePhoto(filePath, RZTakephotoActivity.this, 1);
        }

    }

    /**
     * Any touch that reaches the activity closes it, starting from the first event of a gesture.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        finish();
        return true;
    }

    /**
     * 选择照片和拍照完成之后的回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Intent intent = null;
        switch (requestCode) {
            case 1:
                // The camera wrote the image to filePath, so no data intent is
                // read.
                if (resultCode == RESULT_OK) {
                    //照片不裁剪
                    intent = new Intent(RZTakephotoActivity.this, RZUploadPictureActivity.class);
                    // With tag 0 the upload screen is started for a result so its reply can close
                    // this one.
                    if (tag == 0) {//上传
                        intent.putExtra("filePath", filePath);
                        startActivityForResult(intent, 3);
                    } else if (tag == 3) {
                        Bundle b = new Bundle();
                        b.putString("filePath", filePath);
                        // The caller reads the path from the "filePath" extra of this result.
                        setResult(RESULT_OK, new Intent(this, RzModifyPersonalUserInfoActivity.class).putExtras(b));
                        finish();
                    }
                }
                break;
            case 2:

                // A cancelled pick returns no URI, and the screen stays open for another choice.
                if (data == null || data.getData() == null) {
                    return;
                }
                intent = new Intent(RZTakephotoActivity.this, RZUploadPictureActivity.class);
                if (tag == 0) {//上传
                    // The gallery returns a content URI, which is turned into a file path before
                    // it is passed on.
                    intent.putExtra("filePath", getFilePathFromContentUri(data.getData(), getContentResolver()));
                    startActivityForResult(intent, 3);
                } else if (tag == 3) {
                    Bundle b = new Bundle();
                    b.putString("filePath", getFilePathFromContentUri(data.getData(), getContentResolver()));
                    setResult(RESULT_OK, new Intent(this, RzModifyPersonalUserInfoActivity.class).putExtras(b));
                    finish();
                }

                break;
            case 3:
                // Closes unless the upload screen replies with "closeWindow" false; a reply with
                // no data also closes.
                boolean isFinish = true;
                if (data != null) {
                    isFinish = data.getExtras().getBoolean("closeWindow");
                }
                if (isFinish) {
                    finish();
                }

            default:
                break;
        }
    }


    /**
     * 选择照片的时候调用的方法
     */
    public static String getFilePathFromContentUri(Uri contentUri, ContentResolver contentResolver) {
        // Reads the DATA column of the first row. Returns null if the URI yields no row or no such column.
        return ImageUtil.getContentDataPath(contentResolver, contentUri);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST_TAKE_PHOTO) {
            // length > 2 requires all three results, in the order requested: read, write, camera.
            // If any is denied, nothing happens and the picker stays open.
            if (grantResults != null && grantResults.length > 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                TakePhotoUtil.takePhoto(filePath, RZTakephotoActivity.this, 1);
            }
        } else if (requestCode == PERMISSION_REQUEST_OPEN_ALBUM) {
            // Needs both storage results granted before the gallery opens.
            if (grantResults != null && grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                openAlbum();
            }
        }

    }

    @Override
    protected void onPause() {
        // Zero animations suppress the transition animation when this screen leaves the
        // foreground.
        overridePendingTransition(0, 0);
        super.onPause();
    }
}
