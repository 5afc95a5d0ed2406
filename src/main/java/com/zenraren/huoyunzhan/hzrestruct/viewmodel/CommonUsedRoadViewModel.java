/*
 * Drives the common-route screen. It opens the address entry screen for a route's start or end,
 * and opens the route editor to add a route (tag "0") or edit one (tag "1"). It also fetches the
 * saved routes into an observable list. Each screen is started with its own request code from the
 * observable ints (1 start, 2 end, 3 add, 4 edit), so returning results can be told apart. The
 * start and end address JSON strings are shared state: they are passed to the address screens for
 * the existing entry and to the add-route screen.
 */
package com.zenraren.huoyunzhan.hzrestruct.viewmodel;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.fastjson.JSON;
import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.hzrestruct.activity.RzUpdateCommonRoadActivity;
import com.zenraren.huoyunzhan.hzrestruct.activity.RzWriteGoodsTransferPlaceActivity;
import com.zenraren.huoyunzhan.hzrestruct.base.BaseViewModel;
import com.zenraren.huoyunzhan.hzrestruct.bean.RzCommUseRoadBean;
import com.zenraren.huoyunzhan.hzrestruct.bean.observable.SendOrRecipientGoodsInfoListBean;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.params.GloableParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

//常用路线控制器
public class CommonUsedRoadViewModel extends BaseViewModel{
    //数据列表
    public ObservableArrayList<RzCommUseRoadBean> commUseRoadBeanObservableArrayList = new ObservableArrayList<>();
    //提货地点
    public ObservableField<String> startAddressJsonStr = new ObservableField<>();
    //到货地点
    public ObservableField<String> endAddressJsonStr = new ObservableField<>();
    //开始地址选择requstcode
    public ObservableInt addRoadBeginRequestCode = new ObservableInt(1);
    //到达地址requstcode
    public ObservableInt addRoadEndRequestCode = new ObservableInt(2);
    //添加新路线requstcode
    public ObservableInt addRoadRequestCode = new ObservableInt(3);
    //编辑路线requstcode
    public ObservableInt editRoadRequestCode = new ObservableInt(4);


    //常用路线列表url
    private ObservableField<String> commonRoadUrlObservable = new ObservableField<>(GloableParams.RZ_BASE_HOST + "/wl/user/app/transport/query/commonLineList");

    //添加新地址
    public void addNewAddress() {
        Bundle bundle = new Bundle();
        // Tag "4" marks a start-address request to RzWriteGoodsTransferPlaceActivity;
        // addEndAddress uses "5" for the end address.
        bundle.putString("tag", "4");
        // A previous entry is passed as "bean" only when one exists. An empty or null string
        // leaves the key out altogether.
        if (!TextUtils.isEmpty(startAddressJsonStr.get())) {
            bundle.putString("bean", startAddressJsonStr.get());
        }
        startActivityForResult(RzWriteGoodsTransferPlaceActivity.class, bundle, addRoadBeginRequestCode.get());
    }

    //添加到达地址
    public void addEndAddress() {
        Bundle bundle = new Bundle();
        bundle.putString("tag", "5");
        if (!TextUtils.isEmpty(endAddressJsonStr.get())) {
            bundle.putString("bean", endAddressJsonStr.get());
        }
        startActivityForResult(RzWriteGoodsTransferPlaceActivity.class, bundle, addRoadEndRequestCode.get());
    }

    //跳转到添加常用路线界面,tag=0
    public void addNewRoad() {
        Bundle bundle = new Bundle();
        bundle.putString("tag", "0");
        // Unlike the address screens, both JSON strings are always put into the bundle, even when
        // null.
        bundle.putString("startJson", startAddressJsonStr.get());
        bundle.putString("endJson", endAddressJsonStr.get());
        startActivityForResult(RzUpdateCommonRoadActivity.class, bundle, addRoadRequestCode.get());
    }

    //点击编辑常用路线
    public void editRoad(RzCommUseRoadBean bean) {
        showDialog("加载中...");
        List<SendOrRecipientGoodsInfoListBean> list = bean.getSendOrRecipientCommonLineVOList();
        // The route must carry at least two address entries: index 0 is used as the start and
        // index 1 as the end. With fewer, the dialog is closed and no editor opens.
        if (list == null || list.size() < 2) {
            dismissDialog();
            return;
        }
        SendOrRecipientGoodsInfoListBean startAddressBean = list.get(0);
        // The longitude from getLng() is copied into lon before serialization, so the JSON handed
        // to the editor carries the coordinate under lon too. The bean in the route list is
        // changed in place.
        startAddressBean.setLon(startAddressBean.getLng());
        String sartAddressJsonStr = dealBeanTag(startAddressBean);

        SendOrRecipientGoodsInfoListBean endAddressBean = list.get(1);
        endAddressBean.setLon(endAddressBean.getLng());
        String endJsonStr = dealBeanTag(endAddressBean);
        Bundle bundle = new Bundle();
        bundle.putString("tag", "1");
        bundle.putString("startJson", sartAddressJsonStr);
        bundle.putString("endJson", endJsonStr);
        // The route id goes with tag "1" so the editor can update that route instead of creating a
        // new one.
        bundle.putString("roadId", bean.getId());
        dismissDialog();
        startActivityForResult(RzUpdateCommonRoadActivity.class, bundle, editRoadRequestCode.get());
    }

    /**
     * Serializes the bean only when its tag is "SENDER" or "RECIPIENT". Any other tag yields "",
     * so for example a start entry tagged otherwise reaches the editor as an empty startJson.
     */
    private String dealBeanTag(SendOrRecipientGoodsInfoListBean bean) {
        if (bean.getTag().equals("SENDER")) {//提货地点
            return JSON.toJSONString(bean);
        } else if (bean.getTag().equals("RECIPIENT")) {//收货地点
            return JSON.toJSONString(bean);
        }
        return "";
    }

    //获取常用路线数据list
    public void getCommonUseRoadData() {
        showDialog("路线获取中...");
        // The route list is requested with no query parameters.
        HuoyunzhanApp.getHttpManager().get(commonRoadUrlObservable.get(), new HashMap<String, String>(), new ChildAfinalHttpCallBack() {
            @Override
            public void onFailure() {
                dismissDialog();
            }

            @Override
            public void data(String o) {
                dismissDialog();

                // The response body is parsed as a JSON array of routes. A null result leaves the
                // current list unchanged.
                List<RzCommUseRoadBean> list = JSON.parseArray(o, RzCommUseRoadBean.class);
                if (list != null) {
                    // The response replaces the routes shown; an empty one clears them.
                    commUseRoadBeanObservableArrayList.clear();
                    commUseRoadBeanObservableArrayList.addAll(list);
                }
            }
        });

        List<RzCommUseRoadBean> list = new ArrayList<>();
        commUseRoadBeanObservableArrayList.addAll(list);
    }

 }
