/*
 * Shows the outer user's profile and lets the user change the company address, the company name
 * and the profile photo. onCreate first draws the user passed in the userInfoStr extra, then
 * getUserData fetches a fresh copy and redraws it through the same initDataView. Address and name
 * changes come back through onActivityResult from their picker screens. A new photo arrives either
 * as a cropped file (request codes 2 then 3) or through an action.photo.path broadcast. Both paths
 * end in uploadImage, which fetches the user again and broadcasts photo_update_success. The
 * receiver registered in onCreate is unregistered in onDestroy.
 */
package com.zenraren.huoyunzhan.outsidehyz.activity;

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
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.activity.BaseActivity;
import com.zenraren.huoyunzhan.camera.BitmapUtil;
import com.zenraren.huoyunzhan.camera.PhotoPreviewActivity;
import com.zenraren.huoyunzhan.dialog.CameraDialog;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.outsidehyz.OutHyzCommon;
import com.zenraren.huoyunzhan.outsidehyz.model.OutUserModel;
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

public class OutUserInfoActivity extends BaseActivity implements View.OnClickListener {

    private RelativeLayout upload_photo_layout;
    /**
     * Fixed crop target in the app's external files directory. The code 2 step crops into it and
     * the code 3 step reads it back, so the two must run in that order.
     */
    private File tempFile;
    private ItemView mNameItem;
    private ItemView mPhoneItem;
    private ItemView mEmailItem;
    private FinalBitmap finalbitmap;
    private ItemView mCompanyNameItem;
    private ItemView mCompanyAddressItem;
    private ItemView mCompanyDetailAddressItem;

    private CircleImageView user_photo;
    /**
     * Set from the address picker result; only address is shown, with its dashes removed.
     */
    private String address;
    private String addressId;
    /**
     * Request codes for the address and company-name pickers. They differ from the photo codes 1,
     * 2 and 3 that onActivityResult also handles.
     */
    public final int TO_ADDRESS = 200;
    public final int TO_COMPANY = 201;

    private String user_url = OutHyzCommon.HOST + "/freightstation/app/outer/userSetting/getUserInfo.do";
    private String upload_url = OutHyzCommon.HOST + "/freightstation/app/outer/userSetting/updateUserFace.do";
    private TitleView mTitle;
    /**
     * Path of the last image chosen for upload, taken either from the crop result or from the
     * broadcast.
     */
    private String imagePath = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.out_user_info_activity);
        finalbitmap = FinalBitmap.create(this);
        OutUserModel model = JSON.parseObject(getIntent().getStringExtra("userInfoStr"),
                OutUserModel.class);

        mTitle = (TitleView) findViewById(R.id.usertitle);
        mNameItem = (ItemView) findViewById(R.id.name_item);
        mPhoneItem = (ItemView) findViewById(R.id.phone_item);
        mEmailItem = (ItemView) findViewById(R.id.email_item);
        mCompanyNameItem = (ItemView) findViewById(R.id.company_name_item);
        mCompanyAddressItem = (ItemView) findViewById(R.id.company_address_item);
        user_photo = (CircleImageView) findViewById(R.id.user_photo);
        upload_photo_layout = (RelativeLayout) findViewById(R.id.upload_photo_layout);
        mCompanyDetailAddressItem = (ItemView) findViewById(R.id.company_detail_address_item);
        mCompanyDetailAddressItem.hideArrows();
        mTitle.setBack(this);
        mTitle.setTitle("个人资料");
        tempFile = new File(getExternalFilesDir(null) + "/" + "huoyunzhan.jpg");
        IntentFilter filter = new IntentFilter();
        filter.addAction("action.photo.path");
        //注册广播
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mRefreshBroadcastReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mRefreshBroadcastReceiver, filter);
        }
        mCompanyAddressItem.setOnClickListener(this);
        mCompanyNameItem.setOnClickListener(this);
        upload_photo_layout.setOnClickListener(this);
        // The model from the extra is drawn first so the page is filled before the server replies;
        // getUserData then overwrites the same rows.
        initDataView(model);
        getUserData();
    }

    private void initDataView(OutUserModel model) {
        // Rows the user cannot edit hide their arrow. The company name and address rows keep
        // theirs because they open pickers when tapped.
        int color = getResources().getColor(R.color.black);
        //用户
        mNameItem.setName("姓名");
        mNameItem.setContentText(model.getShowName());
        mNameItem.setContentTextColor(color);
        mNameItem.hideArrows();
        //手机
        mPhoneItem.setName("手机");
        mPhoneItem.setContentText(model.getCellphone());
        mPhoneItem.setContentTextColor(color);
        mPhoneItem.hideArrows();
        //邮箱
        mEmailItem.setName("邮箱");
        mEmailItem.setContentText(model.getEmail());
        mEmailItem.setContentTextColor(color);
        mEmailItem.hideArrows();

        mCompanyNameItem.setName("公司名称");
        mCompanyNameItem.setContentText(model.getCorporation());
        mCompanyNameItem.setContentTextColor(color);
        mCompanyAddressItem.setName("公司地址");
        String fullAddr = model.getCorporationFullAddr();
        // A null full address shows as empty text. Otherwise every dash is removed, so "A-B-C"
        // becomes "ABC".
        mCompanyAddressItem.setContentText(fullAddr == null ? "" : fullAddr.replace("-", ""));
        mCompanyAddressItem.setContentTextColor(color);
        mCompanyDetailAddressItem.setContentText(model.getCorporationDetailAddr());
        mCompanyDetailAddressItem.setContentTextColor(color);
        mCompanyDetailAddressItem.setName("");
        mCompanyAddressItem.hideLongLine();

        String userFace = model.getUserFace();
        // Only a non-empty face URL replaces the picture, so a missing one leaves whatever image
        // the view already shows.
        if (userFace != null && !userFace.equals("")) {
            finalbitmap.display(user_photo, userFace);
        }
    }

    public void getUserData() {
        AjaxParams params = new AjaxParams();
        HuoyunzhanApp.getHttpManager().sessionPost(this, user_url, params, new ChildAfinalHttpCallBack() {
            @Override
            public void onFailure() {
            }

            @Override
            public void data(String t) {
                try {
                    JSONObject json = new JSONObject(t);
                    OutUserModel model = JSON.parseObject(json.optString("body"), OutUserModel.class);
                    // A null model, for example when body is absent, leaves the current rows
                    // unchanged.
                    if (model != null)
                        initDataView(model);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Picker results are applied only with RESULT_OK. The address result also carries an id
        // and the detail address shown in the row below.
        if (requestCode == TO_ADDRESS && resultCode == RESULT_OK) {
            address = data.getStringExtra("address");
            addressId = data.getStringExtra("id");
            String detailAddress = data.getStringExtra("corporationDetailAddr");
            mCompanyAddressItem.setContentText(address.replace("-", ""));
            mCompanyAddressItem.setContentTextColor(getResources().getColor(R.color.black));
            mCompanyDetailAddressItem.setContentText(detailAddress);
            mCompanyDetailAddressItem.setContentTextColor(getResources().getColor(R.color.black));
        } else if (requestCode == TO_COMPANY && resultCode == RESULT_OK) {
            String company = data.getStringExtra("companeName");
            mCompanyNameItem.setContentText(company);
            mCompanyNameItem.setContentTextColor(getResources().getColor(R.color.black));
        } else if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                if (data != null)
                PhotoPreviewActivity.open(OutUserInfoActivity.this,data.getStringExtra("photo_path"),1);
            }
        } else if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                // Code 2 returns a picked image URI. It is cropped into tempFile only when
                // UploadUtil reports an SD card.
                if (UploadUtil.hasSdcard()) {
                    GetPhotoUtil.crop(this, data.getData(), tempFile);
                }
            }
        } else if (requestCode == 3) {
            if (resultCode == RESULT_OK) {
                try {
                    // Code 3 follows the crop: the image is loaded from tempFile, shown at once,
                    // saved again through BitmapUtil, and the saved path is uploaded. Any
                    // exception is printed and the progress dialog is closed.
                    imagePath = ImageUtil.getImageAbsolutePath(this, Uri.fromFile(tempFile));
                    Bitmap bitmap = BitmapUtil.loadBitmap(imagePath);
                    user_photo.setImageBitmap(bitmap);
                    imagePath = BitmapUtil.saveBitmap(this, bitmap);
                    uploadImage(imagePath);
                } catch (Exception e) {
                    e.printStackTrace();
                    PromptManager.closeProgressDialog();
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.company_address_item:
                startActivityForResult(new Intent(OutUserInfoActivity.this, OutUserInfoAddressActivity.class), TO_ADDRESS);
                break;
            case R.id.company_name_item:
                startActivityForResult(new Intent(OutUserInfoActivity.this, OutCompanyNameActivity.class), TO_COMPANY);
                break;
            case R.id.upload_photo_layout:
                new CameraDialog(this,this).show();
                break;
        }
    }

    private void uploadImage(String imagePath) {
        final AjaxParams params = new AjaxParams();
        final String file_name = "img.png";
        // The image is sent as the multipart part userFaceFile under the fixed file name img.png,
        // whatever the source file is called.
        params.put("userFaceFile", ImageUtil.getimage(imagePath), file_name);
        Log.e("SendGoodsActivity", "upload_url:" + upload_url);

        HuoyunzhanApp.getHttpManager().sessionPost(this, upload_url, params, new ChildAfinalHttpCallBack() {

            @Override
            public void onFailure() {

            }

            @Override
            public void data(String t) {
                // Any response that reaches data counts as success: the toast shows, the profile
                // is fetched again, and photo_update_success is broadcast.
                Toast.makeText(OutUserInfoActivity.this, "上传成功", Toast.LENGTH_SHORT).show();
                getUserData();
                Intent intent = new Intent();
                intent.setAction("photo_update_success");
                sendBroadcast(intent);
            }
        });

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so the receiver does not outlive the activity.
        unregisterReceiver(mRefreshBroadcastReceiver);
    }
    private BroadcastReceiver mRefreshBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast carrying imagePath skips the crop steps: that file is shown and uploaded
            // directly.
            if(intent.getAction().equals("action.photo.path")){
                imagePath = intent.getStringExtra("imagePath");
                Bitmap bitmap = BitmapUtil.loadBitmap(imagePath);
                user_photo.setImageBitmap(bitmap);
                uploadImage(imagePath);
            }
        }
    };

}
