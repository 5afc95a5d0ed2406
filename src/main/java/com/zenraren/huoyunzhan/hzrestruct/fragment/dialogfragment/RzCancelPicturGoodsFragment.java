/*
 * A centered dialog that cancels a picture-pickup order after the user types a reason. initView
 * reads the order id from the "cancelJson" argument, wires the close icon and watches the input so
 * that the confirm button is enabled only while text is present. Confirming posts the reason, the
 * order id and the status to the update endpoint while a progress dialog is shown. On success it
 * broadcasts a PictureOrderUpdateEvent, closes itself and finishes RzPictureTakenGoodsActivity; on
 * failure it shows a toast and stays open.
 */
package com.zenraren.huoyunzhan.hzrestruct.fragment.dialogfragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.databinding.RzLayoutCancelPorderBinding;
import com.zenraren.huoyunzhan.hzrestruct.activity.RzPictureTakenGoodsActivity;
import com.zenraren.huoyunzhan.hzrestruct.base.BaseDBAbsDialogFragment;
import com.zenraren.huoyunzhan.hzrestruct.bean.PictureOrderUpdateEvent;
import com.zenraren.huoyunzhan.hzrestruct.bean.RzPictureOrderBean;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.params.GloableParams;
import com.zenraren.huoyunzhan.utils.ActivityManagerUtils;
import com.zenraren.huoyunzhan.utils.GrayToast;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description: 拍照取货取消订单
 */
public class RzCancelPicturGoodsFragment extends BaseDBAbsDialogFragment<RzLayoutCancelPorderBinding> {
    /**
     * Update endpoint for picture-pickup orders, built on the shared host.
     */
    private String cancelOrderUrl = GloableParams.RZ_BASE_HOST + "/wl/bill/simpleDelivery/app/update";
    //拍照取货订单id
    private String pictureOrderId;
    //取消
    private String dealStatus;

    @Override protected int getGravity() {return Gravity.CENTER;}

    @Override protected int getLayoutRes() {return R.layout.rz_layout_cancel_porder;}

    @Override
    protected void initView(View view) {
        super.initView(view);
        initData();
    }

    private void initData() {
        // Set before the arguments are read, so every request from this dialog carries the same
        // status.
        dealStatus = "3";
        Bundle bundle = getArguments();
        if (null != bundle) {
            //订单信息
            String cancelJson = bundle.getString("cancelJson");
            if (!TextUtils.isEmpty(cancelJson)) {
                RzPictureOrderBean rzPictureOrderBean = JSON.parseObject(cancelJson, RzPictureOrderBean.class);
                // When the argument is absent or empty, pictureOrderId stays null.
                pictureOrderId = rzPictureOrderBean.getId();
            }
        }

        binding.idIvClose.setOnClickListener(v -> dismiss());

        //监听输入框内容的改变
        binding.idEtCancelContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //内容为空
                if (s.length() == 0) {
                    // The button is disabled whenever the box is emptied and re-enabled on the
                    // first character, so it tracks whether any text exists.
                    binding.idTvSure.setEnabled(false);
                }else{
                    if(!binding.idTvSure.isEnabled()){
                        binding.idTvSure.setEnabled(true);
                    }
                }
                String remainStr = "" + s.length();
                // Shows the untrimmed length, e.g. five typed characters give "5/200".
                binding.idTvRemainNum.setText(remainStr + "/200");
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }
        });

        //点击确定
        binding.idTvSure.setOnClickListener(view -> cancelOrder());
    }

    //发送取消请求
    private void cancelOrder() {
        showDialog("取消中...");
        HashMap<String, String> params = new HashMap<>();
        // The reason is sent trimmed, although the enable check above uses the untrimmed length.
        params.put("optReason", binding.idEtCancelContent.getText().toString().trim());
        params.put("id", pictureOrderId);
        params.put("status", dealStatus);// 3 表示取消发货
        HuoyunzhanApp.getHttpManager().post(cancelOrderUrl, params, new ChildAfinalHttpCallBack() {
            @Override
            public void onSuccess() {
                super.onSuccess();
                // The event is posted before the dialog and the activity close, so subscribers
                // learn of the change while the pickup page is being finished.
                EventBus.getDefault().post(new PictureOrderUpdateEvent(true));
                GrayToast.showShort("已取消发货");
                dismiss();
                // Closes the picture-pickup page as well, since the cancelled order no longer
                // needs it.
                ActivityManagerUtils.finishActivity(RzPictureTakenGoodsActivity.class);
            }

            @Override
            public void data(String data) {
                // The progress dialog opened by showDialog is closed here and in onFailure;
                // onSuccess does not close it itself.
                dismissDialog();
            }

            @Override
            public void onFailure() {
                GrayToast.showShort("取消失败");
                dismissDialog();
            }
        });
    }
}
