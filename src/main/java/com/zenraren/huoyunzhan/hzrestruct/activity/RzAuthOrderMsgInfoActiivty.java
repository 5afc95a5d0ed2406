/*
 * Shows the details of a shipping order opened from a message: address, goods, order id, and a
 * timeline of status steps. The view model is taken from RZMainActivity's scope, so this screen
 * shares order and message state with that activity. onCreate stores the "orderId" and "msgId"
 * extras in it and marks the message read. It registers a property callback on the detail
 * observable and then requests the detail, so the response is rendered when it arrives. The
 * callback is removed in onDestroy because the view model outlives this activity.
 */
package com.zenraren.huoyunzhan.hzrestruct.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Observable;
import androidx.lifecycle.ViewModelProviders;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.databinding.ActivityRzAuthOrderMsgInfoActiivtyBinding;
import com.zenraren.huoyunzhan.hzrestruct.RZMainActivity;
import com.zenraren.huoyunzhan.hzrestruct.base.BaseViewModelActivity;
import com.zenraren.huoyunzhan.hzrestruct.bean.RzAuthOrderStatusBean;
import com.zenraren.huoyunzhan.hzrestruct.bean.RzOrderMsgDetailBean;
import com.zenraren.huoyunzhan.hzrestruct.utils.StringUtils;
import com.zenraren.huoyunzhan.hzrestruct.view.AbsCustomAddViewLayAdapter;
import com.zenraren.huoyunzhan.hzrestruct.viewmodel.MessageViewModel;
import com.zenraren.huoyunzhan.utils.ActivityManagerUtils;
import com.zenraren.huoyunzhan.utils.GrayToast;
import com.zenraren.huoyunzhan.utils.UiUtils;
import com.zenraren.huoyunzhan.utils.Utils;

import java.util.List;

/**
 * Des: 消息列表进入委托单详情
 * Package: com.zenraren.huoyunzhan.hzrestruct.activity
 */

public class RzAuthOrderMsgInfoActiivty extends BaseViewModelActivity<ActivityRzAuthOrderMsgInfoActiivtyBinding, MessageViewModel> {

    /**
     * fillViewData reads this field to find each item's position, so it is assigned before the
     * adapter is handed to the layout.
     */
    private AbsCustomAddViewLayAdapter<RzAuthOrderStatusBean> statusAdapter;

    /**
     * Kept so onDestroy can unregister exactly this callback from the longer-lived observable.
     */
    private Observable.OnPropertyChangedCallback detailCallback;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        initView();
        // bindData runs before getData, so the callback is in place before the detail request is
        // issued.
        bindView();
        bindData();
        getData();

    }

    @Override
    protected void onDestroy() {
        if (detailCallback != null) {
            viewmodel.mOrderMsgDetailBeanObservable.removeOnPropertyChangedCallback(detailCallback);
        }
        super.onDestroy();
    }


    private void bindData() {
        detailCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Any property change re-reads the whole bean; a null value ends in the "no data"
                // toast.
                RzOrderMsgDetailBean rzOrderMsgDetailBean = viewmodel.mOrderMsgDetailBeanObservable.get();
                fillOrderMsgDetail(rzOrderMsgDetailBean);
            }
        };
        viewmodel.mOrderMsgDetailBeanObservable.addOnPropertyChangedCallback(detailCallback);
    }

    private void fillOrderMsgDetail(RzOrderMsgDetailBean orderMsgDetailBean) {
        if(orderMsgDetailBean!=null) {
            String place = orderMsgDetailBean.getAddress();
            // Empty fields are skipped, leaving whatever text the layout already shows.
            if (!TextUtils.isEmpty(place)) {
                binding.idTvPlaceStart.setText(place);
            }
            String goodsName = orderMsgDetailBean.getGoods();
            if (!TextUtils.isEmpty(goodsName)) {
                binding.idTvGoodsNameNum.setText(goodsName);
            }
            String authOrderNum = orderMsgDetailBean.getId();
            if (!TextUtils.isEmpty(authOrderNum)) {
                binding.idTvAuthOrderNum.setText(authOrderNum);
            }

            // 订单状态列表
            updateStepListAdatper(orderMsgDetailBean.getStepList());
        }else{
            GrayToast.showShort("没有数据");
        }

    }


    private void updateStepListAdatper(List<RzAuthOrderStatusBean> stepList) {
        // A null list leaves the previous timeline untouched. A non-null list replaces it with a
        // new adapter.
        if (stepList == null) return;
        statusAdapter = new AbsCustomAddViewLayAdapter<RzAuthOrderStatusBean>(stepList, R.layout.rz_layout_msg_order_status) {
            @Override
            public void fillViewData(View view, RzAuthOrderStatusBean rzAuthOrderStatusBean) {
                // indexOf compares with equals, so two equal beans both get the index of the first
                // one.
                int index = statusAdapter.getAutoAddItemBeanArrayList().indexOf(rzAuthOrderStatusBean);
                ImageView id_iv_status = (ImageView) view.findViewById(R.id.id_iv_status);
                TextView id_tv_status_title = (TextView) view.findViewById(R.id.id_tv_status_title);
                TextView id_tv_status_content = (TextView) view.findViewById(R.id.id_tv_status_content);
                TextView id_tv_status_date = (TextView) view.findViewById(R.id.id_tv_status_date);

                View id_view_status = view.findViewById(R.id.id_view_status);

                String deal = rzAuthOrderStatusBean.getDeal();
                id_tv_status_title.setText(deal);//title
                id_tv_status_content.setText(rzAuthOrderStatusBean.getDealDetail());//内容
                id_tv_status_date.setText(rzAuthOrderStatusBean.getTime());//时间

                // Only the first entry has dark text. Below, it also gets the red icon variant,
                // while every later entry gets the gray one.
                if (index == 0) {
                    id_tv_status_title.setTextColor(UiUtils.getResColor(R.color.black));
                    id_tv_status_content.setTextColor(UiUtils.getResColor(R.color.black));
                }

                // The last entry hides the id_view_status view; with a single entry, that entry is
                // both first and last.
                if (index == statusAdapter.getAutoAddItemBeanArrayList().size() - 1) {//最后一条
                    id_view_status.setVisibility(View.GONE);

                }


                // Keywords are tested in order and the first match wins. For example, text
                // containing both "支付" and "完成" gets the payment icon. Text matching no keyword
                // keeps the layout's default icon. The "完成" and "取消" icons ignore the index.
                if (deal.contains("接单")) {
                    if (index == 0) {
                        id_iv_status.setImageResource(R.drawable.rz_os_img_waiting_for_orders_red);
                    } else {
                        id_iv_status.setImageResource(R.drawable.rz_os_img_received_orders_gray);

                    }
                } else if (deal.contains("支付")) {
                    if (index == 0) {
                        id_iv_status.setImageResource(R.drawable.rz_os_img_paied_red);

                    } else {
                        id_iv_status.setImageResource(R.drawable.rz_os_img_paid_gray);

                    }
                } else if (deal.contains("装货")) {
                    if (index == 0) {
                        id_iv_status.setImageResource(R.drawable.rz_os_waiting_delivery_red);

                    } else {
                        id_iv_status.setImageResource(R.drawable.rz_os_img_loaded);

                    }

                } else if (deal.contains("运输")) {
                    if (index == 0) {
                        id_iv_status.setImageResource(R.drawable.rz_os_img_transportation_red);

                    } else {
                        id_iv_status.setImageResource(R.drawable.rz_os_img_transportation_gray);

                    }

                } else if (deal.contains("签收")) {
                    if (index == 0) {
                        id_iv_status.setImageResource(R.drawable.rz_os_img_signed_red);

                    } else {
                        id_iv_status.setImageResource(R.drawable.rz_os_img_signed_gray);

                    }
                } else if (deal.contains("结算")) {
                    if (index == 0) {
                        id_iv_status.setImageResource(R.drawable.rz_os_img_settlement_red);

                    } else {
                        id_iv_status.setImageResource(R.drawable.rz_os_img_settled_gray);

                    }

                } else if (deal.contains("完成")) {
                    id_iv_status.setImageResource(R.drawable.rz_ic_click);

                } else if (deal.contains("取消")) {
                    id_iv_status.setImageResource(R.drawable.rz_img_msg_cancel);
                }



            }
        };
        binding.idCustomAddViewLay.setmAbsCustomAddViewLayAdapter(statusAdapter);
    }


    private void initData() {
        Intent intent = getIntent();
        String orderId = intent.getStringExtra("orderId");
        viewmodel.currMsgOrderIdObservable.set(orderId);
        String msgId = intent.getStringExtra("msgId");
        viewmodel.currMsgIdObservable.set(msgId);
        // The message type comes from whatever value shipMsgTypeObservable already holds in the
        // shared view model.
        viewmodel.readOneMsg(viewmodel.shipMsgTypeObservable.get(), viewmodel.currMsgIdObservable.get());
    }


    @Override
    public int getStatusColor() {
        return UiUtils.getResColor(R.color.white);
    }

    @Override
    protected boolean isDarkTextColor() {
        return true;
    }

    @Override
    protected int inflateContentView() {
        return R.layout.activity_rz_auth_order_msg_info_actiivty;
    }

    private void getData() {
       // The stored id is passed as is, even when the extra was absent and it is null.
       viewmodel.getOrderMsgDetailData(viewmodel.currMsgOrderIdObservable.get());

    }


    private void bindView() {
        binding.idIncludeTitle.idIvBack.setOnClickListener(v -> {
            finish();
        });

        // 客服
        binding.idIncludeTitle.idIvRightTitle.setOnClickListener((View v) -> {
            // 检查登录状态
            boolean isLogin = Utils.isLogin();
            // Logged-out users are sent to login instead of getting the customer service tip.
            if (!isLogin) {
                startActivity(new Intent(getContext(), RZLoginActivity.class));
                return;
            }
            GrayToast.showShort(UiUtils.getString(R.string.string_customerServiceTip));
        });
    }

    private void initView() {
        binding.idIncludeTitle.idTvTitle.setText("委托单信息");
        binding.idIncludeTitle.idIvRightTitle.setImageResource(R.drawable.rz_ic_custom_service_gray);
        binding.idIncludeTitle.idIvRightTitle.setVisibility(View.VISIBLE);
    }

    @Override
    protected MessageViewModel getViewModel() {
        // Scoping the view model to the activity returned by ActivityManagerUtils.findActivity
        // makes this screen share the instance with RZMainActivity instead of creating its own.
        return ViewModelProviders.of(ActivityManagerUtils.findActivity(RZMainActivity.class)).get(MessageViewModel.class);
    }


    public void copyAuthOrder(View view) {
        // This copies the text currently displayed, so if the detail had no id it copies the
        // layout's initial text.
        if(StringUtils.copyStr(binding.idTvAuthOrderNum.getText().toString())){//复制成功
            GrayToast.showShort("已复制");
        }
    }

    public void checkAuthOrder(View view) {
        String currMsgOrderId = viewmodel.currMsgOrderIdObservable.get();
        // The detail screen opens only for a non-empty id; otherwise a toast reports that the id
        // is empty.
        if(!TextUtils.isEmpty(currMsgOrderId)){
            Bundle bundle=new Bundle();
            bundle.putString("orderId",currMsgOrderId);
            startExtrasActivity(RzAuthOrderDetailActivity.class,bundle);
        }else{
            GrayToast.showShort("委托单id为空");
        }
    }
}
