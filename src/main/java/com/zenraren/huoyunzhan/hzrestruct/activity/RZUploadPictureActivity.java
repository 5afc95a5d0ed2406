/*
 * Shows a captured photo, lets the user replace it from the camera or album, and submits it with a
 * remark of up to 100 characters as a photo order. The field filePath is the shared state. It
 * starts as the "filePath" extra, and each successful Luban compression overwrites it. The preview
 * click and the upload both read it. Submitting is two chained requests: uploadPicAndOrder posts
 * the file, and its returned string goes to pictureOrder with the remark. The progress dialog
 * opened on tv_upload stays up across both requests and is dismissed by whichever callback ends
 * the chain.
 */
package com.zenraren.huoyunzhan.hzrestruct.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.hzrestruct.base.RzBaseActivity;
import com.zenraren.huoyunzhan.hzrestruct.bean.FileBean;
import com.zenraren.huoyunzhan.hzrestruct.bean.PictureOrderUpdateEvent;
import com.zenraren.huoyunzhan.hzrestruct.fragment.dialogfragment.QuickOrderSuccessDialogFragment;
import com.zenraren.huoyunzhan.hzrestruct.fragment.dialogfragment.RzChoosePicDialogFragment;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.params.GloableParams;
import com.zenraren.huoyunzhan.utils.FileUtil;
import com.zenraren.huoyunzhan.utils.GrayToast;
import com.zenraren.huoyunzhan.utils.StatusBarUtil;
import com.zenraren.huoyunzhan.utils.UiUtils;
import com.zenraren.huoyunzhan.view.MaxTextLengthFilter;
import com.hs.getpicture.impl.IGetPictureCallBack;
import com.hs.getpicture.impl.OnCompressListener;
import com.zenraren.huoyunzhan.view.ImageDetailsActivity;
import com.hs.getpicture.utils.Luban;
import com.hs.getpicture.utils.PictureUtils;

import java.io.File;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class RZUploadPictureActivity extends RzBaseActivity implements View.OnClickListener {


    private TextView tv_count,tv_retakephoto,tv_upload;
    private EditText et_remark;
    /**
     * Length of the remark as of the last text change, kept only to drive the counter.
     */
    private int textHasInput = 0;
    private ImageView iv_picture;
    /**
     * Path of the current picture; null or a missing file blocks upload with a toast.
     */
    private String filePath;

    /**
     * Endpoint that receives the picture file; its response body is used as the picture URL for
     * quickOrderUrl.
     */
    private String uploadPicUrl=GloableParams.RZ_BASE_HOST+ "/wl/bill/simpleDelivery/app/photoUpload";
    private String quickOrderUrl=GloableParams.RZ_BASE_HOST+ "/wl/bill/simpleDelivery/app/photoDelivery";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_picture);
        // View lookup must come first because initUI and registerOnclick use the fields it sets.
        // initData must precede initUI, which reads filePath.
        findViewById();
        initData();
        initUI();
        registerOnclick();
    }

   @Override
   public int getStatusColor(){
       return UiUtils.getResColor(R.color.white);
   }

    private void initData(){
        Bundle extras = getIntent().getExtras();
        // May be null; initUI and the upload click both check for null before using it.
        filePath=extras.getString("filePath");
    }

    private void initUI(){
        //在此限制笔记输入字数
        et_remark.setFilters(new InputFilter[]{new MaxTextLengthFilter(100)});

        // Only an existing file is compressed. Otherwise the view keeps the example image that
        // findViewById loaded into the same ImageView.
        if(filePath!=null&&new File(filePath).exists()){
            // The compressed output goes into the source file's own folder.
            Luban.with(this)
                    .load(filePath)
                    .ignoreBy(1000)
                    .setTargetDir(FileUtil.getFolderName(filePath))
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                            showDialog("处理图片...");
                        }

                        @Override
                        public void onSuccess(File file) {
                            dismissDialog();

                            // Swapping in the compressed path makes the preview and the upload use
                            // the smaller file rather than the original.
                            filePath = file.getAbsolutePath();
                            Glide.with(RZUploadPictureActivity.this)
                                    .load(filePath)
                                    .into(iv_picture);
                        }

                        @Override
                        public void onError(Throwable e) {
                            dismissDialog();
                            // String concatenation turns a null message into the text "null"
                            // instead of throwing.
                            GrayToast.showShort(""+e.getMessage());
                        }
                    }).launch();
        }
    }





    private void findViewById() {
        StatusBarUtil.setColor(this, UiUtils.getResColor(R.color.white));
        UiUtils.setStatusBarTextColor(this, true);
        // This is the same view id as iv_picture, so the example image is only a placeholder until
        // a real picture is loaded over it.
        ImageView iv_example=findViewById(R.id.iv_picture);
        Glide.with(this)
                .load(R.drawable.example_image)
                .into(iv_example);

        ((TextView)findViewById(R.id.id_tv_title)).setText("拍照下单");
        findViewById(R.id.id_iv_back).setOnClickListener(this);


        tv_count=findViewById(R.id.tv_count);
        tv_retakephoto=findViewById(R.id.tv_retakephoto);
        et_remark=findViewById(R.id.et_remark);
        iv_picture=findViewById(R.id.iv_picture);
        tv_upload=findViewById(R.id.tv_upload);

    }

    private void registerOnclick() {
        tv_retakephoto.setOnClickListener(this);
        tv_upload.setOnClickListener(this);
        iv_picture.setOnClickListener(this);


        et_remark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit longer than 100 characters drops the last character and calls setText,
                // which fires this method again. This repeats until the text fits. For example,
                // 102 characters become 101, then 100, and the final pass shows "100/100".
                textHasInput=s.toString().length();
                if(textHasInput<=100){
                    tv_count.setText(textHasInput+"/100");
                }else{
                    et_remark.setText(s.toString().substring(0,s.toString().length()-1));
                }

            }
        });
    }


    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.id_iv_back:
                finish();
                break;
            // The preview reuses ImageDetailsActivity's static bitmap list. It is cleared first so
            // only the current picture is passed.
            case  R.id.iv_picture:{
                //预览窗口
                boolean hasBitmap = false;
                Intent intent = new Intent(this, ImageDetailsActivity.class);
                intent.putExtra("type", 2);
                ImageDetailsActivity.listBitmap.clear();

                // The full-size file is decoded; if decoding fails (null path or unreadable file),
                // the preview is not opened at all.
                Bitmap bitmap = BitmapFactory.decodeFile(filePath);
                if (bitmap != null) {
                    hasBitmap = true;
                    ImageDetailsActivity.listBitmap.add(bitmap);
                }
                if(hasBitmap){
                    startActivity(intent);
                }
            }
                break;
            case R.id.tv_retakephoto:{
                RzChoosePicDialogFragment choosePicDialogFragment = new RzChoosePicDialogFragment();
                Bundle choosePicExtras = new Bundle();
                choosePicExtras.putBoolean("isShowPicExample", false);
                choosePicDialogFragment.setArguments(choosePicExtras);
                // Tag 0 opens the camera and tag 1 the album; any other tag does nothing. Both
                // paths compress the chosen image exactly as initUI does and replace filePath on
                // success.
                choosePicDialogFragment.setmIchoosePicMethodTag((int tag) -> {
                    switch (tag) {
                        case 0:
                            PictureUtils.toCamera(RZUploadPictureActivity.this, new IGetPictureCallBack() {
                                @Override
                                public void displayImage(String path) {
                                    Luban.with(RZUploadPictureActivity.this)
                                            .load(path)
                                            .ignoreBy(1000)
                                            .setTargetDir(FileUtil.getFolderName(path))
                                            .setCompressListener(new OnCompressListener() {
                                                @Override
                                                public void onStart() {
                                                    showDialog("处理图片...");
                                                }

                                                @Override
                                                public void onSuccess(File file) {
                                                    dismissDialog();

                                                    filePath = file.getAbsolutePath();
                                                    Glide.with(RZUploadPictureActivity.this)
                                                            .load(filePath)
                                                            .into(iv_picture);
                                                }

                                                @Override
                                                public void onError(Throwable e) {
                                                    dismissDialog();
                                                    GrayToast.showShort(""+e.getMessage());
                                                }
                                            }).launch();
                                }
                            });
                            break;
                        case 1:
                            // Inside a lambda, this still refers to the activity, so this call
                            // receives the same context as the camera branch.
                            PictureUtils.toAlbum(this, new IGetPictureCallBack() {
                                @Override
                                public void displayImage(String path) {
                                    Luban.with(RZUploadPictureActivity.this)
                                            .load(path)
                                            .ignoreBy(1000)
                                            .setTargetDir(FileUtil.getFolderName(path))
                                            .setCompressListener(new OnCompressListener() {
                                                @Override
                                                public void onStart() {
                                                    showDialog("处理图片...");
                                                }

                                                @Override
                                                public void onSuccess(File file) {
                                                    dismissDialog();

                                                    filePath = file.getAbsolutePath();
                                                    Glide.with(RZUploadPictureActivity.this)
                                                            .load(filePath)
                                                            .into(iv_picture);
                                                }

                                                @Override
                                                public void onError(Throwable e) {
                                                    dismissDialog();
                                                    GrayToast.showShort(""+e.getMessage());
                                                }
                                            }).launch();
                                }
                            });
                            break;
                        default:
                            break;
                    }
                });

                choosePicDialogFragment.show(getSupportFragmentManager(),"picturOrder");
            }

                break;
            case R.id.tv_upload:{
                // The dialog is shown before the file check, so the else branch must dismiss it
                // before returning.
                showDialog("正在下单");
                if(filePath!=null&& new File(filePath).exists()){
                    uploadPicAndOrder(filePath);
                }else{
                    dismissDialog();
                    GrayToast.showShort("图片文件不存在,请重新选择");
                    return;
                }
            }

                break;
            default:
                break;

        }
    }

    //        先上传图片
    private void uploadPicAndOrder(String filePath) {
        // The parameter shadows the filePath field, but both hold the same value at the only call
        // site.
        FileBean fileBean = new FileBean("file","",filePath);
        HuoyunzhanApp.getHttpManager().postFormFile(uploadPicUrl, fileBean, new ChildAfinalHttpCallBack() {
            @Override
            public void onFailure() {
                dismissDialog();
            }

            @Override
            public void data(String data) {//url路径
                pictureOrder(data);

            }
        });

    }

    //        再下单
    private void pictureOrder(String spdlPicUrl) {
        HashMap<String, String> params = new HashMap<>();
        params.put("spdlPicUrl",spdlPicUrl);
        // The remark is trimmed, so a remark of only spaces is sent as empty text.
        params.put("remark",et_remark.getText().toString().trim());
        HuoyunzhanApp.getHttpManager().post(quickOrderUrl, params, new ChildAfinalHttpCallBack() {
            @Override
            public void onFailure() {
                dismissDialog();
            }

            @Override
            public void data(String data) {
                dismissDialog();

                QuickOrderSuccessDialogFragment hzQuickOrderSuccessDialogFragment = new QuickOrderSuccessDialogFragment();
                Bundle extras = new Bundle();
                extras.putString("title", "拍照下单成功!");
                hzQuickOrderSuccessDialogFragment.setArguments(extras);
                hzQuickOrderSuccessDialogFragment.setmICloseOrderDialogInterface(new QuickOrderSuccessDialogFragment.ICloseOrderDialogInterface() {
                    @Override
                    public void closeOrderSuccess() {
                        // The update event is posted only when the user closes the success dialog,
                        // and the screen finishes right after. Dismissing the dialog in some other
                        // way posts nothing.
                        EventBus.getDefault().post(new PictureOrderUpdateEvent(true));
                        finish();
                    }
                });
                hzQuickOrderSuccessDialogFragment.show(getSupportFragmentManager(), "pictureOrder");

            }
        });
    }

}
