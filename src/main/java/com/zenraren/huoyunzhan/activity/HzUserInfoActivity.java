/*
 * Shows and edits the signed-in cargo owner's profile: nickname, phone, company, email, avatar and
 * real-name verification status. onCreate builds the rows, registers a broadcast receiver and
 * calls getData, which fills the fields and the status flag from the server. An avatar arrives
 * either through onActivityResult or the "action.photo.path" broadcast, is shown at once and sent
 * to uploadImage, which calls getData again on success. saveInfo posts the edited text fields and
 * then sends the user back to the main screen. The status code fetched by getData decides which
 * verification screen the auth row opens.
 */
package com.zenraren.huoyunzhan.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.camera.BitmapUtil;
import com.zenraren.huoyunzhan.camera.PhotoPreviewActivity;
import com.zenraren.huoyunzhan.dialog.CameraDialog;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.model.UserModel;
import com.zenraren.huoyunzhan.params.GloableParams;
import com.zenraren.huoyunzhan.utils.ActivityManager;
import com.zenraren.huoyunzhan.utils.GetPhotoUtil;
import com.zenraren.huoyunzhan.utils.ImageUtil;
import com.zenraren.huoyunzhan.utils.PromptManager;
import com.zenraren.huoyunzhan.utils.UploadUtil;
import com.zenraren.huoyunzhan.hzrestruct.view.CircleImageView;
import com.zenraren.huoyunzhan.view.ItemView;
import com.zenraren.huoyunzhan.view.TitleView;

import java.io.File;

import net.tsz.afinal.FinalBitmap;
import net.tsz.afinal.http.AjaxParams;

import org.json.JSONException;
import org.json.JSONObject;

public class HzUserInfoActivity extends BaseActivity implements View.OnClickListener {

    private CircleImageView mImage;
    private TextView authStatus_text;
    private RelativeLayout real_auth_layout;
    private TitleView mTitle;
    private ItemView mNameItem;
    private ItemView mTelItem;
    private ItemView mCompanyItem;
    private ItemView mEmailItem;
    private String imagePath = "";
    private FinalBitmap bitmap;
    /**
     * The three endpoints share GloableParams.HZ_HOST and are all sent through the session post of
     * the app's HTTP manager.
     */
    private String upload_url = GloableParams.HZ_HOST + "/app/userSettings/uploadUserFace.do";
    private String save_url = GloableParams.HZ_HOST + "/app/userSettings/updateBasicInfo.do";
    private String get_info_url = GloableParams.HZ_HOST + "/app/userSettings/getUserInfo.do";
    /**
     * Set false only when the verification form is opened and set true again in onResume, so
     * photo-path broadcasts sent while that form is in front do not replace this screen's avatar.
     */
    private boolean isCurrentPage = true;
    SharedPreferences sp;
    SharedPreferences.Editor edit;
    private String back_photo = "";
    private String front_photo = "";
    private String id_code = "";
    private String id_name = "";
    /**
     * -1 until getData succeeds; any value other than 1, 2 or 3, including this default, falls
     * into the else branches, so the row reads as unverified and opens HzAuthActivity.
     */
    private int status = -1;
    /**
     * Shared hand-off file: request 2 passes it to GetPhotoUtil.crop as the target, and request 3
     * reads the image back from it.
     */
    private File tempFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hz_activity_user_info);
        authStatus_text = (TextView) findViewById(R.id.authStatus_text);
        // Opened in MODE_PRIVATE; getData later writes userFace into this same "config_huoyunzhan"
        // file that cellphone is read from here.
        sp = getSharedPreferences("config_huoyunzhan", Context.MODE_PRIVATE);
        edit = sp.edit();
        bitmap = FinalBitmap.create(this);
        String cellphone = sp.getString("cellphone", "");
        mImage = (CircleImageView) findViewById(R.id.image);
        real_auth_layout = (RelativeLayout) findViewById(R.id.real_auth_layout);
        mTitle = (TitleView) findViewById(R.id.user_info_title);
        mTitle.setBack(this);
        mTitle.setTitle("用户资料");
        mTitle.getRightTextView().setText("保存");
        mNameItem = (ItemView) findViewById(R.id.name_item);
        mNameItem.hideArrows();
        mNameItem.setName("货主名");
        mNameItem.setContentEditHint("填写昵称");
        mTelItem = (ItemView) findViewById(R.id.tel_item);
        mTelItem.hideArrows();
        mTelItem.setName("手机");
        // The phone is only displayed, taken from preferences rather than from the server, and
        // saveInfo sends this content text back unchanged.
        mTelItem.setContentText(cellphone);
        mTelItem.setContentTextColor(getResources().getColor(R.color.black));
        mCompanyItem = (ItemView) findViewById(R.id.company_item);
        mCompanyItem.hideArrows();
        mCompanyItem.setName("单位");
        mCompanyItem.setContentEditHint("填写单位名称");
        mEmailItem = (ItemView) findViewById(R.id.email_item);
        mEmailItem.hideArrows();
        mEmailItem.setName("邮箱");
        mEmailItem.setContentEditHint("填写电子邮箱");
        mImage.setOnClickListener(this);
        real_auth_layout.setOnClickListener(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("action.photo.path");
        filter.addAction("auth_refresh");
        // From API 33 (TIRAMISU) a receiver registered at runtime must state whether it is
        // exported; RECEIVER_NOT_EXPORTED keeps other apps' broadcasts out of it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mRefreshBroadcastReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mRefreshBroadcastReceiver, filter);
        }
        mTitle.getRightTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveInfo();
            }
        });
        // getData runs before tempFile is set, which is only safe because its callback never
        // touches tempFile.
        getData();
        tempFile = new File(getExternalFilesDir(null) + "/huoyunzhan.jpg");

    }

    /**
     * Posts with no parameters, so the session alone identifies the user.
     */
    private void getData() {
        AjaxParams params = new AjaxParams();
        HuoyunzhanApp.getHttpManager().sessionPost(getApplicationContext(), get_info_url, params, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String t) {
                JSONObject json;
                try {
                    json = new JSONObject(t);
                    UserModel model = JSON.parseObject(json.getString("body"), UserModel.class);
                    // A field that already has a value on the server is filled and locked, so only
                    // empty fields stay editable; for example a stored email shows up read-only
                    // while a blank company name can still be typed.
                    if (!TextUtils.isEmpty(model.getName())) {
                        mNameItem.setContentEdit(model.getName());
                        mNameItem.setContentEditEnable(false);
                    }
                    if (!TextUtils.isEmpty(model.getEnterpriseName())) {
                        mCompanyItem.setContentEdit(model.getEnterpriseName());
                        mCompanyItem.setContentEditEnable(false);
                    }
                    if (!TextUtils.isEmpty(model.getEmail())) {
                        mEmailItem.setContentEdit(model.getEmail());
                        mEmailItem.setContentEditEnable(false);
                    }
                    // The photo URLs, ID code and real name are kept so onClick can pass them to
                    // the verification screens; the status integer also picks the label text.
                    status = model.getAuthStatus();
                    back_photo = model.getBackCardPhoto();
                    front_photo = model.getFrontCardPhoto();
                    id_code = model.getIdentityCode();
                    id_name = model.getRealName();
                    if (status == 1) {
                        authStatus_text.setText("审核中");
                    } else if (status == 2) {
                        authStatus_text.setText("认证失败");
                    } else if (status == 3) {
                        authStatus_text.setText("已认证");
                    } else if (status == 4) {
                        authStatus_text.setText("待完善");
                    } else {
                        authStatus_text.setText("未认证");
                    }
                    // Besides showing the avatar, the URL is saved under "userFace" and announced
                    // with a "photo_refresh" broadcast carrying the same URL, so other listeners
                    // can update their copy.
                    if (!TextUtils.isEmpty(model.getUserFace())) {
                        bitmap.display(mImage, model.getUserFace());
                        Intent intent = new Intent();
                        intent.putExtra("userFace", model.getUserFace());
                        intent.setAction("photo_refresh");
                        edit.putString("userFace", model.getUserFace());
                        edit.commit();
                        sendBroadcast(intent);
                    }
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
            }

            @Override
            public void onFailure() {

            }

        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 1 gives a photo path that is passed on to PhotoPreviewActivity, again with
        // request code 1.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            if (data != null) {
                PhotoPreviewActivity.open(this, data.getStringExtra("photo_path"), 1);
            }
        } else if (requestCode == 2 && resultCode == RESULT_OK) {
            // Request 2 gives a content Uri in data, which is cropped into tempFile; without
            // external storage nothing happens.
            if (UploadUtil.hasSdcard()) {
                GetPhotoUtil.crop(this, data.getData(), tempFile);
            }
        } else if (requestCode == 3 && resultCode == RESULT_OK) {
            // Request 3 reads the cropped image from tempFile, shows it, saves a copy of the
            // bitmap through BitmapUtil and uploads the path of that copy.
            try {
                imagePath = ImageUtil.getImageAbsolutePath(this, Uri.fromFile(tempFile));
                Bitmap bitmap = BitmapUtil.loadBitmap(imagePath);
                mImage.setImageBitmap(bitmap);
                imagePath = BitmapUtil.saveBitmap(this, bitmap);
                uploadImage(imagePath);

            } catch (Exception e) {
                e.printStackTrace();
                // Closing the dialog here covers an exception thrown after uploadImage has already
                // opened its progress dialog.
                PromptManager.closeProgressDialog();
            }
        }
    }

    /**
     * Sends the image as a multipart part named "userFaceFile" with the file name "img.png"; the
     * progress dialog is closed in both callbacks.
     */
    private void uploadImage(String path) {
        PromptManager.showProgressDialog1(HzUserInfoActivity.this, "上传中");
        AjaxParams params = new AjaxParams();
        params.put("userFaceFile", ImageUtil.getimage(path), "img.png");
        Log.e("SendGoodsActivity", "upload_url:" + upload_url);
        HuoyunzhanApp.getHttpManager().sessionPost(this, upload_url, params, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String t) {
                Log.e("SendGoodsActivity", "t:" + t);
                PromptManager.closeProgressDialog();
                try {
                    JSONObject json = new JSONObject(t);
                    Log.i("tester", "img_url===" + json.optString("body"));
                    // The toast and the refresh happen only when the response's success flag is
                    // true; a false flag only closes the dialog.
                    if (json.getBoolean("success")) {
                        Toast.makeText(HzUserInfoActivity.this, "上传成功", Toast.LENGTH_SHORT).show();
                        // Fetching the profile again stores the new server URL in preferences and
                        // rebroadcasts it.
                        getData();
                    }
                } catch (Exception e) {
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
     * Sends the current text of the name, email and company rows along with the displayed phone
     * number; fields locked by getData are sent back with their server values.
     */
    private void saveInfo() {
        PromptManager.showProgressDialog1(HzUserInfoActivity.this, "保存中");
        AjaxParams params = new AjaxParams();
        params.put("nickName", mNameItem.getEditText());
        params.put("cellPhone", mTelItem.getContentStr());
        params.put("email", mEmailItem.getEditText());
        params.put("enterpriseName", mCompanyItem.getEditText());
        HuoyunzhanApp.getHttpManager().sessionPost(getApplicationContext(), save_url, params, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String t) {
                PromptManager.closeProgressDialog();
                Toast.makeText(HzUserInfoActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
                // HZMainActivity is started before exitAllActivity and finish, which close the
                // activity stack, including this screen.
                Intent intent = new Intent(HzUserInfoActivity.this, HZMainActivity.class);
                startActivity(intent);
                ActivityManager.exitAllActivity();
                finish();
            }

            @Override
            public void onFailure() {
                PromptManager.closeProgressDialog();
            }

        });
    }

    /**
     * Registered in onCreate and unregistered in onDestroy, so it only fires while this activity
     * exists.
     */
    private BroadcastReceiver mRefreshBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("action.photo.path")) {
                if (isCurrentPage) {
                    // The path comes from the broadcast extra and goes straight to upload, with no
                    // crop step, unlike the request 3 route.
                    imagePath = intent.getStringExtra("imagePath");
                    Bitmap bitmap = BitmapUtil.loadBitmap(imagePath);
                    mImage.setImageBitmap(bitmap);
                    uploadImage(imagePath);
                }
            } else if (action.equals("auth_refresh")) {
                // Sent when verification changes, so status, the label and the extras for the auth
                // screens are fetched again.
                getData();
            }
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image:
                new CameraDialog(this, HzUserInfoActivity.this).show();
                break;
            case R.id.real_auth_layout:
                // Status routing: 1 opens the waiting screen, 2 the failure screen, 3 the success
                // screen with the ID code and name; everything else, such as 4 or the default -1,
                // opens the verification form with whatever photos and ID data getData stored,
                // which are empty strings until the first successful fetch.
                if (status == 1) {
                    startActivity(new Intent(this, HZAuthWaitingActivity.class));
                } else if (status == 2) {
                    startActivity(new Intent(this, HZAuthFailActivity.class));
                } else if (status == 3) {
                    Intent intent = new Intent(this, HZAuthSuccessActivity.class);
                    intent.putExtra("id_code", id_code);
                    intent.putExtra("id_name", id_name);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(this, HzAuthActivity.class);
                    intent.putExtra("back_photo", back_photo);
                    intent.putExtra("front_photo", front_photo);
                    intent.putExtra("id_code", id_code);
                    intent.putExtra("id_name", id_name);
                    startActivity(intent);
                    // Only this branch clears isCurrentPage, because the verification form is the
                    // screen that can send photo-path broadcasts this activity should ignore.
                    isCurrentPage = false;
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning from any screen makes this page accept photo-path broadcasts again.
        isCurrentPage = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mRefreshBroadcastReceiver);
    }


}
