/*
 * Backs an order-detail screen through observable fields that the layout binds to.
 * getAuthOrderDetail fetches one order by either its order id or its spdlId, stores the parsed
 * bean and refills the truck list. Confirming receipt and cancelling both call getAuthOrderDetail
 * again after success, so the bound view shows the new order state. Other actions dial a phone
 * number after a permission check, open a truck-location screen with the fetched position, copy
 * the order id and show a tip popup. The current order id is shared state: the refresh,
 * confirmation and copying all read it, and a lookup by spdlId fills it in.
 */
package com.zenraren.huoyunzhan.hzrestruct.viewmodel;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.alibaba.fastjson.JSON;
import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.hzrestruct.activity.RzCarCurrentLocationActivity;
import com.zenraren.huoyunzhan.hzrestruct.base.BaseViewModel;
import com.zenraren.huoyunzhan.hzrestruct.bean.RzTransCarBean;
import com.zenraren.huoyunzhan.hzrestruct.bean.observable.RzAuthOrderDetailBeanObservable;
import com.zenraren.huoyunzhan.hzrestruct.utils.StringUtils;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.model.HzCarCurrentLocationModel;
import com.zenraren.huoyunzhan.params.GloableParams;
import com.zenraren.huoyunzhan.utils.GrayToast;
import com.zenraren.huoyunzhan.view.ExtraServiceTipPop;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class AuthoOrderDetailViewModel extends BaseViewModel {

    /**
     * Holds the latest parsed order; it is replaced as a whole on each successful fetch, so
     * bindings observing it update once per fetch.
     */
    public ObservableField<RzAuthOrderDetailBeanObservable> orderBeanObservableFiled = new ObservableField<>();

    public ObservableArrayList<RzTransCarBean> carTransObservableList = new ObservableArrayList<>();

    /**
     * Takes precedence over pictureSpdlIdObservable when both are set, and is filled from the
     * response after a lookup that started from an spdlId.
     */
    public ObservableField<String> currOrderIdObservable = new ObservableField<>();

    public ObservableField<String> pictureSpdlIdObservable = new ObservableField<>();

    private ObservableField<String> orderUrlObservable = new ObservableField<>(GloableParams
            .RZ_BASE_HOST + "/wl/bill/goodsowner/app/queryOrderBySpdlId");

    private ObservableField<String> sureRecevieUrlObservable = new ObservableField<>(GloableParams
            .RZ_BASE_HOST + "/wl/bill/goodsowner/app/confirmArrivalGoods");

    /**
     * Request code passed with the CALL_PHONE permission request, so the permission result arrives
     * tagged with 1.
     */
    public ObservableField<Integer> requestCallPhonePermission = new ObservableField<>(1);

    /**
     * Receives the number given to callPhone when the permission is missing, before the permission
     * request is made.
     */
    public ObservableField<String> requestCallPhoneObservable = new ObservableField<>("");

    public ObservableField<String> carLocationUrl = new ObservableField<>(GloableParams.RZ_BASE_HOST + "/gwhz/commonservice" +
            "/carMap/queryLocationsByTruckNumber.do");

    private ObservableField<String> PAY_URL = new ObservableField<>(GloableParams.cashier +
            "/cashier/app/trade/payment.do");

    public ObservableField<String> PAY_SUCCESS_URL = new ObservableField<>(GloableParams
            .RZ_BASE_HOST +
            "/wl/bill/goodsowner/web/payCallBack");

    public ObservableField<String> cancelOrderUrlObservable = new ObservableField<>(GloableParams
            .RZ_BASE_HOST + "/wl/bill/goodsowner/app/cancelOrder");

    public void getAuthOrderDetail() {

        // With neither identifier set, only a toast is shown and no loading dialog is opened, so
        // nothing needs dismissing.
        if (TextUtils.isEmpty(currOrderIdObservable.get()) && TextUtils.isEmpty
                (pictureSpdlIdObservable.get())) {
            GrayToast.showShort("当前订单id为空");
            return;
        }

        showDialog("加载中...");
        HashMap<String, String> map = new HashMap<>();

        // Only one key is sent: with id "A1" and spdlId "S9" both set, the request carries just
        // id=A1.
        if (!TextUtils.isEmpty(currOrderIdObservable.get())) {
            map.put("id", currOrderIdObservable.get());
        } else if (!TextUtils.isEmpty(pictureSpdlIdObservable.get())) {
            map.put("spdlId", pictureSpdlIdObservable.get());
        }

        HuoyunzhanApp.getHttpManager().get(orderUrlObservable.get(), map, new ChildAfinalHttpCallBack() {
            @Override
            public void onFailure() {
                dismissDialog();
            }

            @Override
            public void data(String response) {
                RzAuthOrderDetailBeanObservable orderBeanObservable = JSON.parseObject
                        (response, RzAuthOrderDetailBeanObservable.class);

                // Records the order id resolved by an spdlId lookup, so later calls such as
                // confirmation and copying have an id to send.
                if (TextUtils.isEmpty(currOrderIdObservable.get())) {
                    currOrderIdObservable.set(orderBeanObservable.getId());
                }

                // A null or empty list clears the bound list, and a non-empty one replaces its
                // contents, so trucks from an earlier fetch never remain.
                List<RzTransCarBean> carTransList = orderBeanObservable.getShippingNoteTruckVOList();
                if (carTransList != null) {
                    if (carTransList.size()>0){
                        carTransObservableList.clear();
                        carTransObservableList.addAll(carTransList);
                    }else {
                        carTransObservableList.clear();
                    }
                } else {
                    carTransObservableList.clear();
                }


                // Set after the truck list is updated, so observers of the bean see a matching
                // truck list.
                orderBeanObservableFiled.set(orderBeanObservable);

                dismissDialog();

            }
        });
    }

    /**
     * Sends the current order id. The response body is ignored, and only the onSuccess path shows
     * the toast and reloads the details.
     */
    public void sureReceiveGoods() {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", currOrderIdObservable.get());
        showDialog("确认收货...");

        HuoyunzhanApp.getHttpManager().post(sureRecevieUrlObservable.get(), map, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String response) {

            }

            @Override
            public void onFailure() {
                dismissDialog();
            }

            @Override
            public void onSuccess() {
                super.onSuccess();
                dismissDialog();
                GrayToast.showShort("已确认收货");
                getAuthOrderDetail();
            }
        });
    }

    /**
     * Request codes 1 and 2 distinguish results returned from the two invoice screens.
     */
    public ObservableField<Integer> requestCodeFillOrderInvoiceTag = new ObservableField<>(1);

    public ObservableField<Integer> requestCodeModifyPersonInvoiceTag = new ObservableField<>(2);

    public void callPhone(String customerPhone) {
        if (TextUtils.isEmpty(customerPhone)) {
            GrayToast.showShort("电话号码为空");
            return;
        }

        //检理有无打电话权限
        if (ContextCompat.checkSelfPermission(getContext(), android.Manifest.permission.CALL_PHONE) != PackageManager
                .PERMISSION_GRANTED) {
            //无权限时申请权限
            requestCallPhoneObservable.set(customerPhone);
            // The number is not dialled here; the request only asks for the permission.
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CALL_PHONE},
                    requestCallPhonePermission.get());

        } else {
            // ACTION_DIAL opens the dialer with the number prefilled, for example "123" becomes
            // the URI "tel:123".
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + customerPhone));
            startIntent(intent);
        }
    }

    public void getCarLocationInfo(String truckNumber) {
        // The dialog opens before the empty check, so the early-return path dismisses it itself.
        showDialog("查看定位...");

        if (TextUtils.isEmpty(truckNumber)) {
            dismissDialog();
            GrayToast.showShort("暂无数据");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("truckNumber", truckNumber);
        HuoyunzhanApp.getHttpManager().OldHzPost(carLocationUrl.get(), map, new
                ChildAfinalHttpCallBack() {
                    @Override
                    public void data(String response) {
                        dismissDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // The location sits under the "body" field of the JSON response;
                            // optString yields that field as text for fastjson to parse into the
                            // model.
                            String result = jsonObject.optString("body");

                            HzCarCurrentLocationModel locationModel = JSON.parseObject(result,
                                    HzCarCurrentLocationModel.class);
                            Bundle callBundle = new Bundle();
                            // Passed as a Serializable under the key "obj" in the bundle given to
                            // the location activity.
                            callBundle.putSerializable("obj", locationModel);
                            startExtrasActivity(RzCarCurrentLocationActivity.class,
                                    callBundle);
                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void onFailure() {
                        dismissDialog();
                    }
                });
    }

    public void copyCurrAuthOrder() {
        if (TextUtils.isEmpty(currOrderIdObservable.get())) {
            GrayToast.showShort("当前委托单号为空");
            return;
        }
        boolean isSuccess = StringUtils.copyStr(currOrderIdObservable.get());
        if (isSuccess) {
            GrayToast.showShort("已复制");
        }


    }

    public void showExtraServiceTip(View v){
        int[] location = new int[2];
        // Fills location with the view's on-screen x and y, in pixels.
        v.getLocationOnScreen(location);
        ExtraServiceTipPop tipPop = new ExtraServiceTipPop(getContext(),"额外服务费用需您另外支付,\n我们仅根据实际情况据实收取");

        // Places the popup 75dp left of and 70dp above the view's top-left corner, converting both
        // offsets to pixels for the screen.
        tipPop.showPopupWindow(location[0]-DensityUtil.dp2px(75),location[1]-DensityUtil.dp2px(70));

    }

    /**
     * Takes the id as an argument rather than reading the current order id, and sends it as
     * "billId".
     */
    public void cancelOrder(String orderId){
        showDialog("取消中...");
        // The dialog is already showing here, so the empty-id path dismisses it before returning.
        if (TextUtils.isEmpty(orderId)) {
            GrayToast.showShort("订单id为空");
            dismissDialog();
            return;
        }

        HashMap<String,String> map = new HashMap<>();
        map.put("billId",orderId);
        // Sent as a PUT request through the app's shared HTTP manager, like the other calls in
        // this class.
        HuoyunzhanApp.getHttpManager().put(cancelOrderUrlObservable.get(), map, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String response) {
                // Both data and onSuccess dismiss the dialog, show the toast and reload the
                // details, so either callback refreshes the screen.
                dismissDialog();
                GrayToast.showShort("已取消该委托单");
                getAuthOrderDetail();
            }

            @Override
            public void onSuccess() {
                super.onSuccess();
                dismissDialog();
                GrayToast.showShort("已取消该委托单");
                getAuthOrderDetail();
            }

            @Override
            public void onFailure() {
                // On failure only the dialog is closed; the order shown stays as it was.
                dismissDialog();
            }
        });
    }


}
