/*
 * Shows one photo-delivery order, identified by the "orderId" intent extra. It fetches the order
 * by id over HTTP GET, parses the JSON into RzPictureOrderBean, and fills the views from it. The
 * status string decides which controls are visible and what the action button does: "1" shows the
 * pending controls and a cancel popup, "2" links to the order detail, and "3" offers to place a
 * new photo order. Tapping the goods picture loads it as a bitmap and hands it to
 * ImageDetailsActivity through that class's static list.
 */
package com.zenraren.huoyunzhan.hzrestruct.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.databinding.ActivityRzPictureTakenGoodsBinding;
import com.zenraren.huoyunzhan.hzrestruct.base.BaseDBActivity;
import com.zenraren.huoyunzhan.hzrestruct.bean.RzPictureOrderBean;
import com.zenraren.huoyunzhan.hzrestruct.utils.StringUtils;
import com.zenraren.huoyunzhan.hzrestruct.view.PicOrderCancelPopWindow;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.params.GloableParams;
import com.zenraren.huoyunzhan.utils.DateUtils;
import com.zenraren.huoyunzhan.utils.GrayToast;
import com.zenraren.huoyunzhan.utils.UiUtils;
import com.zenraren.huoyunzhan.view.ImageDetailsActivity;

import java.util.HashMap;

public class RzPictureTakenGoodsActivity extends BaseDBActivity<ActivityRzPictureTakenGoodsBinding> {

    /**
     * Replaced by the intent extra in initData and may become null. The fetch is skipped when it
     * is null or empty, because TextUtils.isEmpty covers both.
     */
    private String orderId = "";
    private String queryPhotoByIdUrl = GloableParams.RZ_BASE_HOST + "/wl/bill/simpleDelivery/app/queryPhotoQuickById";
    /**
     * Set by fillViewData and read by the picture click listener, which does nothing while it is
     * still empty.
     */
    private String picUrl = "";


    @Override
    protected int inflateContentView() {
        return R.layout.activity_rz_picture_taken_goods;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData must run before the fetch so that orderId is read from the intent.
        initData();
        bindData();
        getPictureOrderDetailData();
    }

    private void getPictureOrderDetailData() {
        if (TextUtils.isEmpty(orderId)) {
            return;
        }
        // Each of the three callback branches dismisses this dialog.
        showDialog("加载中...");
        HashMap<String, String> params = new HashMap<>();
        params.put("id", orderId);
        HuoyunzhanApp.getHttpManager().get(queryPhotoByIdUrl, params, new ChildAfinalHttpCallBack() {

            @Override
            public void data(String result) {
                dismissDialog();
                // The response body is parsed directly as the order bean and passed on to fill the
                // views.
                RzPictureOrderBean orderBean = JSON.parseObject(result, RzPictureOrderBean.class);
                fillViewData(orderBean);
            }

            @Override
            public void onSuccess() {
                super.onSuccess();
                dismissDialog();
                // This branch tells the user the data is empty instead of filling the views.
                GrayToast.showShort("数据为空");
            }

            @Override
            public void onFailure() {
                dismissDialog();
            }
        });

    }

    private void fillViewData(RzPictureOrderBean orderBean) {
        // gmtCreate is parsed to a Date, converted to milliseconds, and formatted by
        // DateUtils.dateToMDHM.
        long timemills = DateUtils.getDateFromStr(orderBean.getGmtCreate()).getTime();
        binding.idTvOrderCreateTime.setText(DateUtils.dateToMDHM(timemills));
        binding.idTvOrderNum.setText(orderBean.getId());
        // An empty remark leaves the text the layout already has.
        if (!TextUtils.isEmpty(orderBean.getRemark())) {
            binding.idTvRemark.setText(orderBean.getRemark());
        }

        // The returned relative path is appended to the base host and kept in picUrl for the
        // full-size view.
        picUrl = GloableParams.RZ_BASE_HOST + orderBean.getSpdlPicUrl();
        if (!TextUtils.isEmpty(picUrl)) {
            Glide.with(this).load(picUrl).into(binding.idIvGoodsPic);
        }


        String status = orderBean.getStatus();
        if (status.equals("1")) {  //待处理
            binding.idIvMore.setVisibility(View.VISIBLE);
            binding.idBtnOrderUnDeal.setVisibility(View.VISIBLE);
            binding.idLayOrderHaveDeal.setVisibility(View.GONE);

            binding.idIvDealPic.setImageResource(R.drawable.rz_pic_in_processing);
            binding.idTvDealStatus.setText("客服人员正在加紧处理中…");
            binding.idBtnOrderUnDeal.setOnClickListener(view -> {
                GrayToast.showShort(UiUtils.getString(R.string.string_customerServiceTip));
            });

            // Replaces the empty listener set in bindData, so the cancel popup is only offered for
            // pending orders.
            binding.idIvMore.setOnClickListener(v -> {
                new PicOrderCancelPopWindow(this, orderBean).showPopupWindow(binding.idIvMore);
            });

        } else { //已处理 已取消
            // Any status other than "1" hides the pending controls. Only "2" and "3" then set the
            // status text, image and action.
            binding.idIvMore.setVisibility(View.GONE);
            binding.idBtnOrderUnDeal.setVisibility(View.GONE);
            binding.idLayOrderHaveDeal.setVisibility(View.VISIBLE);

            if (status.equals("2")) { //已处理
                binding.idTvDealStatus.setText("已处理");
                binding.idTvHaveDealtOperate.setText("查看委托单");

                binding.idIvDealPic.setImageResource(R.drawable.rz_pic_processing_waybill);
                binding.idTvHaveDealtOperate.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    // The order id is passed as "spdlId" to the order detail screen.
                    bundle.putString("spdlId", orderBean.getId());
                    getContext().startActivity(new Intent(getContext(), RzAuthOrderDetailActivity.class).putExtras(bundle));
                });
            } else if (status.equals("3")) { //已取消
                binding.idTvDealStatus.setText("已取消");
                binding.idTvHaveDealtOperate.setText("拍照发货下单");

                binding.idIvDealPic.setImageResource(R.drawable.rz_pic_cancelled);
                binding.idTvHaveDealtOperate.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isShowPicExample", false);
                    getContext().startActivity(new Intent(getContext(), RZTakephotoActivity.class).putExtras(bundle));
                    // This screen closes after the new photo order screen starts, so going back
                    // does not return to the cancelled order.
                    finish();
                });
            }

            binding.idTvDealtContactServie.setOnClickListener(v -> {
                GrayToast.showShort(UiUtils.getString(R.string.string_customerServiceTip));
            });

        }
    }

    private void bindData() {
        binding.idIvBack.setOnClickListener(v -> finish());
        // Empty until fillViewData sets a real listener for status "1".
        binding.idIvMore.setOnClickListener(v -> {
        });

        //复制订单号
        binding.idIvCopyNum.setOnClickListener(v -> {
            // Copies whatever the order number view shows, and shows the toast only when
            // StringUtils.copyStr reports success.
            String orderNum = binding.idTvOrderNum.getText().toString().trim();
            if (!TextUtils.isEmpty(orderNum)) {
                if (StringUtils.copyStr(orderNum)) {
                    GrayToast.showShort("已复制");
                }
            }
        });

        binding.idIvGoodsPic.setOnClickListener(v -> {
            if (TextUtils.isEmpty(picUrl)) {
                return;
            }
            showPicBigImg(picUrl);
        });

    }

    //显示大图
    private void showPicBigImg(String imgUrl) {
        if (!TextUtils.isEmpty(imgUrl))
            Glide.with(this).load(imgUrl).asBitmap().into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    Intent intent = new Intent(getContext(), ImageDetailsActivity.class);
                    // The "type" extra is set to 2 for ImageDetailsActivity.
                    intent.putExtra("type", 2);

                    // The bitmap is passed through ImageDetailsActivity's static list rather than
                    // the intent. The list is cleared first so only this picture is shown.
                    ImageDetailsActivity.listBitmap.clear();
                    ImageDetailsActivity.listBitmap.add(resource);
                    startActivity(intent);
                }
            });
    }

    private void initData() {
        binding.idTvTitle.setText("拍照发货详情");

        // Read once here and used only by getPictureOrderDetailData.
        orderId = getIntent().getStringExtra("orderId");

    }

}
