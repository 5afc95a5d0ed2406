/*
 * Shows the details of one photo-based shipping request, loaded by the id passed in the launching
 * intent. onCreate reads the id, binds the views, then posts the id to the detail endpoint. The
 * response's body field is parsed into a bean, and fillViewData shows the photo, remark, times and
 * a status-specific result panel. fillViewData also stores the order id, transit task id and photo
 * url in fields that onClick later uses to open related screens or the full-size photo. A retake
 * started from onClick returns through onActivityResult, which hands the saved file path to the
 * upload screen.
 */
package com.zenraren.huoyunzhan.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.hzrestruct.activity.RZUploadPictureActivity;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.model.HzTakePictureDetailBean;
import com.zenraren.huoyunzhan.params.GloableParams;
import com.zenraren.huoyunzhan.utils.DateUtils;
import com.zenraren.huoyunzhan.utils.GrayToast;
import com.zenraren.huoyunzhan.utils.PromptManager;
import com.zenraren.huoyunzhan.utils.TakePhotoUtil;
import com.zenraren.huoyunzhan.view.HzGoodsDealProcessView;
import com.zenraren.huoyunzhan.view.HzSendsGoodsDetailResultView;
import com.zenraren.huoyunzhan.view.TitleView;
import com.zenraren.huoyunzhan.view.ImageDetailsActivity;

import net.tsz.afinal.http.AjaxParams;

import org.json.JSONObject;

/**
 * 拍照发货详情
 */
public class HzPictureTakenGoodsDetailActivity extends BaseActivity implements
        View.OnClickListener {
    
    /**
     * Request id from the intent extra "id". It is the empty string when the extra is absent,
     * which makes getDetailData stop with a toast instead of sending a request.
     */
    private String                 mId;
    
    protected ImageView            mDealPicIv;
    
    protected ImageView            mGoodsPicIv;
    
    protected HzGoodsDealProcessView mGoodsRemarkView;
    
    protected HzGoodsDealProcessView mGoodsUploadTimeView;
    
    protected HzGoodsDealProcessView mGoodsDealTimeView;
    
    protected HzSendsGoodsDetailResultView mDetailResultView;
    
    /**
     * Fixed location the camera capture is written to and that onActivityResult passes on, so
     * every retake uses the same path.
     */
    protected String               filePath   = GloableParams.FILEPATH
                                                      + "picture/image.jpg";
    
    private String                 mDetailUrl = GloableParams.HOST
                                                      + "/app/stationOrder/transReqOrderByPhotoInfo.do";
    
    /**
     * These three are set only by fillViewData, so they stay null until a detail request succeeds;
     * clicks before then fall into the empty-value branches of onClick or do nothing.
     */
    private String photoUrl;
    
    private String mOrderId;
    private String mTransitTaskId;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initData must run before getDetailData because it sets mId, and initView must run before
        // any response arrives because fillViewData writes into the views it looks up.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture_taken_detail);
        initData();
        initView();
        getDetailData(mId);
    }
    
    private void getDetailData(String id) {
        // The dialog is shown before the empty check, so the early return has to close it again.
        PromptManager.showProgressDialog(this, "正在加载数据...");
        if (TextUtils.isEmpty(id)) {
            PromptManager.closeProgressDialog();
            GrayToast.showShort("数据为空");
            return;
        }
        AjaxParams params = new AjaxParams();
        params.put("id", id);
        // The callback either parses and displays the result or, on failure, only closes the
        // dialog, leaving the views with the titles and icons set in initView.
        HuoyunzhanApp.getHttpManager().sessionPost(this, mDetailUrl, params,
                new ChildAfinalHttpCallBack() {
                    
                    @Override
                    public void data(String t) {
                        try {
                            PromptManager.closeProgressDialog();
                            // The response is an object whose body field holds the bean as a JSON
                            // string; optString gives an empty string when body is absent. Any
                            // exception while parsing or filling the views is only logged, so the
                            // screen keeps whatever it already shows.
                            JSONObject jsonObject = new JSONObject(t);
                            String bodyString = jsonObject.optString("body");
                            HzTakePictureDetailBean bean = JSON.parseObject(
                                    bodyString, HzTakePictureDetailBean.class);
                            fillViewData(bean);
                        } catch (Exception e) {
                            Log.e(HzPictureTakenGoodsDetailActivity.class.getName(), e.getMessage());
                        }
                    }
                    
                    @Override
                    public void onFailure() {
                        PromptManager.closeProgressDialog();
                    }
                });
    }
    
    /**
     * Besides filling the views, this stores the ids and photo url that onClick and showPicBigImg
     * depend on.
     */
    private void fillViewData(HzTakePictureDetailBean bean) {
        mOrderId = bean.getOrderId();
        mTransitTaskId = bean.getTransitTaskId();
        photoUrl = bean.getPhotoUrl();
        Glide.with(this).load(photoUrl).placeholder(R.drawable.empty_photo)
                .error(R.drawable.empty_photo).into(mGoodsPicIv);
        String hzRemark = bean.getHzRemark();
        mGoodsRemarkView.setIconRes(R.drawable.hz_icon_remark);
        mGoodsRemarkView.setTitle("备注");
        // A null or empty remark is shown as 无 rather than as a blank row.
        if (!TextUtils.isEmpty(hzRemark)) {
            mGoodsRemarkView.setContent(hzRemark);
        } else {
            mGoodsRemarkView.setContent("无");
        }
        mGoodsUploadTimeView.setContent(DateUtils.dateToYMDHMS(bean.getHzRemarkTime()));
        mGoodsUploadTimeView.setIconRes(R.drawable.hz_icon_upload);
        mGoodsUploadTimeView.setTitle("上传时间");

        mGoodsDealTimeView.setIconRes(R.drawable.hz_icon_handling);
        mGoodsDealTimeView.setTitle("处理时间");
        
        // Status "2" shows the deal time and processed image and passes the order id to the result
        // view. Status "1" hides the deal time and shows a waiting message. Status "4" shows the
        // deal time and refused image and passes the bean's remark. Any other value leaves the
        // deal-time view and the result panel as initialized.
        String status = bean.getStatus();
        if (status.equals("2")) {
            mGoodsDealTimeView.setVisibility(View.VISIBLE);
            mGoodsDealTimeView.setContent(DateUtils.dateToYMDHMS(bean.getOptTime()));
            
            mDealPicIv.setImageResource(R.drawable.img_processed);
            mDetailResultView.updateShow(2, bean.getOrderId(), this);
        } else if (status.equals("1")) {
            mGoodsDealTimeView.setVisibility(View.GONE);
            mDealPicIv.setImageResource(R.drawable.img_untreated);
            mDetailResultView.updateShow(1, "客服人员正在为您处理...", this);
        } else if (status.equals("4")) {
            mGoodsDealTimeView.setVisibility(View.VISIBLE);
            mGoodsDealTimeView.setContent(DateUtils.dateToYMDHMS(bean.getOptTime()));
            
            mDealPicIv.setImageResource(R.drawable.img_refused);
            mDetailResultView.updateShow(4, bean.getRemark(),
                    this);
        }
    }
    
    private void initData() {
        Intent intent = getIntent();
        if (intent.hasExtra("id")) {
            mId = intent.getStringExtra("id");
        } else {
            mId = "";
        }
    }
    
    private void initView() {
        mDealPicIv = (ImageView) findViewById(R.id.id_iv_deal_pic);
        TitleView titleView = (TitleView) findViewById(R.id.goods_details_title); 
        titleView.setTitle("拍照发货详情");
        titleView.setBack(this);
        mGoodsPicIv = (ImageView) findViewById(R.id.id_iv_goods_pic);
        
        mGoodsRemarkView = (HzGoodsDealProcessView) findViewById(R.id.id_view_process_remark);
        mGoodsUploadTimeView = (HzGoodsDealProcessView) findViewById(R.id.id_view_process_upload_date);
        mGoodsDealTimeView = (HzGoodsDealProcessView) findViewById(R.id.id_view_process_deal_date);

        mGoodsRemarkView.setIconRes(R.drawable.hz_icon_remark);
        mGoodsRemarkView.setTitle("备注");
        mGoodsUploadTimeView.setIconRes(R.drawable.hz_icon_upload);
        mGoodsUploadTimeView.setTitle("上传时间");

        mGoodsDealTimeView.setIconRes(R.drawable.hz_icon_handling);
        mGoodsDealTimeView.setTitle("处理时间");
        titleView.setTitle("拍照发货详情");
        titleView.setBack(this);
        
        // Only the goods picture registers this listener here; the button ids handled in onClick
        // are not bound in this class, and updateShow is given this activity as its last argument.
        mGoodsPicIv.setOnClickListener(this);
        
        mDetailResultView = (HzSendsGoodsDetailResultView) findViewById(R.id.id_view_detail_result);
    }
    
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        
        // Opens the waybill details for the stored transit task id, or shows a toast when none has
        // been loaded.
        case R.id.id_btn_bill_detail:
            if(!TextUtils.isEmpty(mTransitTaskId)) {
                Intent intent = new Intent(HzPictureTakenGoodsDetailActivity.this, SendOrderDetailActivity.class);
                intent.putExtra("transitTaskId", mTransitTaskId);
                startActivity(intent);
            } else {
                GrayToast.showShort("暂无运单详情数据");
            }
            break;
        case R.id.id_btn_result_reject:
            // Starts a new capture into filePath with request code 1, the code onActivityResult
            // checks before uploading.
            TakePhotoUtil.takePhoto(filePath, this, 1);
            break;
        case R.id.id_btn_send_detail:
            // The stored order id is sent under the extra name "auctionId".
            if(!TextUtils.isEmpty(mOrderId)) {
                Intent intent = new Intent(this,HZGoodsDetailsActivity.class);
                intent.putExtra("auctionId", mOrderId);
                startActivity(intent);
            } else {
                GrayToast.showShort("暂无发货详情数据");
            }
            break;
        case R.id.id_iv_goods_pic:
            // photoUrl may still be null here; showPicBigImg then does nothing.
            showPicBigImg(photoUrl);
            break;
        default:
            break;
        }
    }
    
    /**
     * Loads the photo as a bitmap and passes it to the viewer through its shared static list,
     * which is cleared first so it holds only this image; the intent carries type 2. An empty or
     * null url starts nothing.
     */
    private void showPicBigImg(String url) {
        if(!TextUtils.isEmpty(url)) {
            Glide.with(this)
            .load(url)
            .asBitmap()
            .into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap bitmap,
                                            GlideAnimation<? super Bitmap> glideAnimation) {
                    Intent intent = new Intent(HzPictureTakenGoodsDetailActivity.this, ImageDetailsActivity.class);
                    intent.putExtra("type", 2);
                    ImageDetailsActivity.listBitmap.clear();
                    ImageDetailsActivity.listBitmap.add(bitmap);
                    startActivity(intent);
                }
            });
        }
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The intent is built for every result, but only the branch below starts it.
        Intent intent = new Intent(HzPictureTakenGoodsDetailActivity.this,RZUploadPictureActivity.class);
        // Request code 1 matches the takePhoto call in onClick. A cancelled capture starts no upload.
        if(requestCode == 1 && resultCode == RESULT_OK){ //相机
            // The upload screen receives only the path of the captured file, not the image data
            // itself.
            intent.putExtra("filePath",filePath);
            startActivity(intent);
        }
    }
}
