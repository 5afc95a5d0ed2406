/*
 * Backs a screen that creates, edits or deletes a saved truck route between a pickup place and a
 * delivery place. The two place beans hold latitude and longitude as strings; they are parsed to
 * place markers and to plan a route, and serialized as JSON to reopen the place picker or to save.
 * Call initLocation to bind the map and register the load listener, and checkLocalService, which
 * creates the route search only when location service is on. Once the map loads, a truck route is
 * planned asynchronously, drawn, and its distance published for binding. Save and delete requests
 * post an EventBus event and return RESULT_OK on success.
 */
package com.zenraren.huoyunzhan.hzrestruct.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.TruckPath;
import com.amap.api.services.route.TruckRouteRestult;
import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.dialog.ActiveDialog;
import com.zenraren.huoyunzhan.hzrestruct.activity.RzWriteGoodsTransferPlaceActivity;
import com.zenraren.huoyunzhan.hzrestruct.base.BaseViewModel;
import com.zenraren.huoyunzhan.hzrestruct.bean.CommonRoadUpdateEvent;
import com.zenraren.huoyunzhan.hzrestruct.bean.observable.SendOrRecipientGoodsInfoListBean;
import com.zenraren.huoyunzhan.hzrestruct.view.route.TruckRouteColorfulOverLay;
import com.zenraren.huoyunzhan.impl.ActivteDialogCallBack;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.params.GloableParams;
import com.zenraren.huoyunzhan.utils.GrayToast;
import com.zenraren.huoyunzhan.utils.SystomUtils;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class UpdateCommonRoadViewModel extends BaseViewModel implements AMap.OnMapLoadedListener, RouteSearch.OnTruckRouteSearchListener {

    /**
     * Pickup place, used as the route start; its lat and lon strings must parse as doubles
     * wherever a route or marker is built.
     */
    public SendOrRecipientGoodsInfoListBean sendGoodsInfoObservable = new SendOrRecipientGoodsInfoListBean();
    public SendOrRecipientGoodsInfoListBean receiptGoodsInfoObservable = new SendOrRecipientGoodsInfoListBean();
    /**
     * Request code passed when opening the system location settings screen, so the host can
     * recognise that result.
     */
    public ObservableInt settiongOpenRequestCode = new ObservableInt(2);

    public ObservableField<AMap> mAMapObservable = new ObservableField<>();
    public ObservableField<AMapLocationClient> mLocationClientObservable = new ObservableField<>();
    public ObservableField<RouteSearch> mRouteSearchObservable = new ObservableField<>();
    public ObservableField<String> mLineRoutDistance = new ObservableField<>("");

    /**
     * Request codes for the start picker (1) and the end picker (2), used to tell the two returned
     * results apart.
     */
    public ObservableInt addRoadBeginRequestCode = new ObservableInt(1);
    public ObservableInt addRoadEndRequestCode = new ObservableInt(2);

    /**
     * Create goes out as POST JSON, edit as PUT JSON to editRoadUrlObservable, delete via
     * queryDelete to deleteRoadUrlObservable.
     */
    private ObservableField<String> commonRoadAddUrl = new ObservableField<>(GloableParams.RZ_BASE_HOST + "/wl/user/app/transport/create/commonLine");
    /**
     * Empty means a new route; saveRoad and deleteCurrRoad branch on this value.
     */
    public ObservableField<String> roadIdObservable = new ObservableField<>("");
    private ObservableField<String> deleteRoadUrlObservable = new ObservableField<>(GloableParams.RZ_BASE_HOST + "/wl/user/app/transport/updateDeleted");
    private ObservableField<String> editRoadUrlObservable = new ObservableField<>(GloableParams.RZ_BASE_HOST + "/wl/user/app/transport/updateCommLine");

    /**
     * Does nothing for a null view, keeps an already bound map, and builds a new location client
     * on every call; registering this class as the map-load listener is what later triggers
     * drawRoutLine.
     */
    public void initLocation(MapView mapView) {
        if (mapView == null) {
            return;
        }
        if (mAMapObservable.get() == null) {
            mAMapObservable.set(mapView.getMap());
        }
        // 初始化定位
        mLocationClientObservable.set(new AMapLocationClient(HuoyunzhanApp.getContext()));

        // 地图加载完成后绘制路线
        mAMapObservable.get().setOnMapLoadedListener(this);
        //声明定位参数
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置是否返回地址信息（默认返回地址信息）
        mLocationOption.setNeedAddress(true);
        //设置是否开启缓存
        mLocationOption.setLocationCacheEnable(true);
        // Location network timeout in milliseconds, here 10 seconds.
        int httpTimeOut = 10000;
        mLocationOption.setHttpTimeOut(httpTimeOut);
        // 设置定位参数
        mLocationClientObservable.get().setLocationOption(mLocationOption);
    }

    /**
     * Must run before the map finishes loading, because searchRouteResult reads this field without
     * a null check.
     */
    public void initRouteSearch() {
        mRouteSearchObservable.set(new RouteSearch(getContext()));
        mRouteSearchObservable.get().setOnTruckRouteSearchListener(this);
    }

    /**
     * If location service is off, only the dialog is shown and the route search is not created on
     * this path; otherwise the search is created right away.
     */
    public void checkLocalService() {
        if (!SystomUtils.isLocServiceEnable()) {
            ActiveDialog dialog = new ActiveDialog(getContext(), R.style.data_filling_dialog, new ActivteDialogCallBack() {
                @Override
                public void sure() {
                    Intent mIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    // The settings screen result comes back to the host under
                    // settiongOpenRequestCode.
                    startIntentForResult(mIntent, settiongOpenRequestCode.get());
                }

                @Override
                public void cancle() {

                }
            });
            dialog.setContent("提示", "手机未开启位置服务,无法正常使用该功能");
            dialog.setBottomBtnStr("开启", "取消");
            dialog.show();
        } else {
            initRouteSearch();
        }
    }

    /**
     * 添加起点和终点Marker
     */
    private void addPositionStartEndMarkerInScreenCenter() {
        BitmapFactory.decodeResource(getContext().getResources(), R.drawable.rz_img_begin_green);
        BitmapFactory.decodeResource(getContext().getResources(), R.drawable.img_end_red);

        // Double.parseDouble throws on an empty or non-numeric string and on null, so both place
        // beans need valid coordinates before this runs.
        LatLng startLatlng = new LatLng(Double.parseDouble(sendGoodsInfoObservable.getLat()), Double.parseDouble(sendGoodsInfoObservable.getLon()));

        //模拟的初始位置
        startLatlng = new LatLng(39.906901, 116.397972);


        mAMapObservable.get().addMarker((new MarkerOptions()).position(startLatlng).icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(HuoyunzhanApp.getContext().getResources(), R.drawable.rz_img_begin_green))));
        // End marker sits at the delivery coordinates with the red end icon.
        LatLng endLatlng = new LatLng(Double.parseDouble(receiptGoodsInfoObservable.getLat()), Double.parseDouble(receiptGoodsInfoObservable.getLon()));
        mAMapObservable.get().addMarker((new MarkerOptions()).position(endLatlng).icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getContext().getResources(), R.drawable.img_end_red))));
    }

    @Override
    public void onMapLoaded() {
        Log.i("路线添加", "onMapLoaded");
        // Route drawing waits for map load so the overlay and zoomToSpan have a ready map.
        drawRoutLine();
    }

    public void reChooseTakePlace() {
        Bundle bundle = new Bundle();
        // The tag sets the start pick apart from the end pick ("5" in reChooseDeliverPlace), and
        // the current bean is sent as JSON so the picker can prefill it.
        bundle.putString("tag", "4");
        String data = JSON.toJSONString(sendGoodsInfoObservable);
        if (!TextUtils.isEmpty(data)) {
            bundle.putString("bean", data);
        }
        startActivityForResult(RzWriteGoodsTransferPlaceActivity.class, bundle, addRoadBeginRequestCode.get());
    }

    public void reChooseDeliverPlace() {
        Bundle bundle = new Bundle();
        bundle.putString("tag", "5");
        String data = JSON.toJSONString(receiptGoodsInfoObservable);
        if (!TextUtils.isEmpty(data)) {
            bundle.putString("bean", data);
        }
        startActivityForResult(RzWriteGoodsTransferPlaceActivity.class, bundle, addRoadEndRequestCode.get());
    }

    public void drawRoutLine() {
        // Start is the pickup bean and end is the delivery bean; driveMode 1 is passed straight
        // into the truck query.
        searchRouteResult(new LatLonPoint(Double.parseDouble(sendGoodsInfoObservable.getLat()), Double.parseDouble(sendGoodsInfoObservable.getLon())), new LatLonPoint(Double.parseDouble(receiptGoodsInfoObservable.getLat()), Double.parseDouble(receiptGoodsInfoObservable.getLon())), 1);
    }

    /**
     * 开始搜索大货车路径规划方案
     */
    private void searchRouteResult(LatLonPoint startPoint, LatLonPoint endPoint, int driveMode) {
        // The dialog stays open until onTruckRouteSearched dismisses it.
        showDialog("规划路径中..");
        final RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(startPoint, endPoint);
        fromAndTo.setPlateNumber("A6BN05");  //设置车牌
        fromAndTo.setPlateProvince("京");   //设置车牌所在省份
        // No passing points are given, so the route runs directly from start to end.
        final RouteSearch.TruckRouteQuery query = new RouteSearch.TruckRouteQuery(fromAndTo, driveMode, null, 4);// 第一个参数表示路径规划的起点和终点，第二个参数表示车的驾驶模式，第三个参数表示途经点
        // Truck axle count, height, width, load and weight are fixed here for every query, not
        // read from the place beans.
        query.setTruckAxis(6F);
        query.setTruckHeight(3.9F);
        query.setTruckWidth(3F);
        query.setTruckLoad(45F);
        query.setTruckWeight(50F);

        // Returns at once; the result arrives later in onTruckRouteSearched.
        mRouteSearchObservable.get().calculateTruckRouteAsyn(query);// 异步路径规划卡车模式查询
    }


    /**
     * 路线计算结果回调
     */
    @Override
    public void onTruckRouteSearched(TruckRouteRestult result, int rCode) {
        // Dismissed before any branch, so the progress dialog closes for every result code.
        dismissDialog();
        // 1000 is the success code; 1904 and 1002 get their own messages and any other code is
        // shown as a number.
        if (rCode == 1000) {
            if (result != null && result.getPaths() != null && result.getPaths().size() > 0) {

                // Only the first planned path is drawn and measured.
                TruckPath truckPath = result.getPaths().get(0);
                if (truckPath == null) {
                    return;
                }

                // Clearing removes every earlier overlay, including the start and end markers, so
                // a replan does not stack routes.
                mAMapObservable.get().clear();// 清理地图上的所有覆盖物
                TruckRouteColorfulOverLay routeOverlay = new TruckRouteColorfulOverLay(getContext(), mAMapObservable.get(), truckPath,
                        result.getStartPos(),
                        result.getTargetPos(), null);
                // Removing before adding keeps a single copy of this overlay; zoomToSpan then fits
                // the camera to the route.
                routeOverlay.removeFromMap();
                routeOverlay.setIsColorfulline(true);
                routeOverlay.addToMap();
                routeOverlay.zoomToSpan();


                // The path distance is divided by 1000 before display, so a distance of 12000 is
                // shown as "12.0".
                float distance = truckPath.getDistance() / 1000;
                mLineRoutDistance.set(String.valueOf(distance));


            } else {
                // Success code but no path in the result.
                GrayToast.showShort("对不起，没有搜索到相关数据！");
            }
        } else if (rCode == 1904) {
            GrayToast.showShort("搜索失败,请检查网络连接！");
        } else if (rCode == 1002) {
            GrayToast.showShort("key验证无效！");
        } else {
            GrayToast.showShort("结果：" + rCode);
        }
    }

    public void saveRoad() {
        // An empty id sends a new route; a set id sends an edit carrying that id.
        if (TextUtils.isEmpty(roadIdObservable.get())) {
            // 是添加
            addNewRoad();
        } else {
            // 是编辑
            editRoad();
        }
    }

    /**
     * 编辑路线
     */
    private void editRoad() {
        showDialog("路线编辑中");
        // Both place beans go into the request body, with the existing route id added for the
        // update.
        RzAddNewRoadBean bean = new RzAddNewRoadBean(sendGoodsInfoObservable, receiptGoodsInfoObservable);
        bean.setId(roadIdObservable.get());
        String data = JSON.toJSONString(bean);
        HuoyunzhanApp.getHttpManager().putJson(editRoadUrlObservable.get(), data, new ChildAfinalHttpCallBack() {
            @Override
            public void onFailure() {
                dismissDialog();
            }

            @Override
            public void onSuccess() {
                super.onSuccess();
                dismissDialog();
                // The first event value differs per action: 0 after edit, 2 after add, 1 after
                // delete.
                EventBus.getDefault().post(new CommonRoadUpdateEvent(0, 1));
                GrayToast.showShort("成功编辑线路");
                // RESULT_OK tells the caller that the route list changed.
                setResult(Activity.RESULT_OK, null);
            }

            @Override
            public void data(String data) {
            }
        });
    }

    /**
     * 添加新路线
     */
    public void addNewRoad() {
        showDialog("路线新增中...");
        String data = JSON.toJSONString(new RzAddNewRoadBean(sendGoodsInfoObservable, receiptGoodsInfoObservable));
        HuoyunzhanApp.getHttpManager().postJson(commonRoadAddUrl.get(), data, new ChildAfinalHttpCallBack() {
            @Override
            public void onFailure() {
                dismissDialog();
            }

            @Override
            public void onSuccess() {
                super.onSuccess();
                dismissDialog();
                // Add success posts its event and returns RESULT_OK, but shows no toast, unlike
                // edit and delete.
                EventBus.getDefault().post(new CommonRoadUpdateEvent(2, 1));
                setResult(Activity.RESULT_OK, null);
            }

            @Override
            public void data(String data) {
                // A data callback also closes the dialog and returns RESULT_OK.
                dismissDialog();
                setResult(Activity.RESULT_OK, null);
            }
        });
    }

    /**
     * 删除当前线路
     */
    public void deleteCurrRoad() {
        showDialog("线路删除...");
        // The dialog is opened first, so the missing-id branch must dismiss it before returning
        // without a request.
        if (TextUtils.isEmpty(roadIdObservable.get())) {
            dismissDialog();
            GrayToast.showShort("找不到这条线路的id");
            return;
        }
        HashMap<String, String> delData = new HashMap<>();
        // The server receives the route id under the key commonLineId.
        delData.put("commonLineId", roadIdObservable.get());
        HuoyunzhanApp.getHttpManager().queryDelete(deleteRoadUrlObservable.get(), delData, new ChildAfinalHttpCallBack() {
            @Override
            public void onFailure() {
                dismissDialog();
            }

            @Override
            public void onSuccess() {
                super.onSuccess();
                dismissDialog();
                EventBus.getDefault().post(new CommonRoadUpdateEvent(1, 1));
                GrayToast.showShort("已删除该线路");
                setResult(Activity.RESULT_OK, null);
            }

            @Override
            public void data(String data) {
            }
        });

    }
}
