/*
 * View model for the goods-owner home screen that binds loading, unloading and up to two waypoint
 * address beans to the UI. It opens the address editor for each of them, then checks the addresses
 * and hands them to the shipping page as one JSON list. It also loads the current orders into an
 * observable list and posts a quick order, reloading that list when the order succeeds. It reports
 * device and app version details to the server as well. The address beans are shared state: the
 * select methods serialize them for the editor, and sendGoodsOrder writes a tag into each bean
 * before serializing it.
 */
package com.zenraren.huoyunzhan.hzrestruct.viewmodel;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.fastjson.JSON;
import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.hzrestruct.activity.RZLoginActivity;
import com.zenraren.huoyunzhan.hzrestruct.activity.RZTakephotoActivity;
import com.zenraren.huoyunzhan.hzrestruct.activity.RzHistoryOrderDialogFragment;
import com.zenraren.huoyunzhan.hzrestruct.activity.RzSendGoodsActivity;
import com.zenraren.huoyunzhan.hzrestruct.activity.RzWriteGoodsTransferPlaceActivity;
import com.zenraren.huoyunzhan.hzrestruct.base.BaseViewModel;
import com.zenraren.huoyunzhan.hzrestruct.bean.RzCurTransOrderModel;
import com.zenraren.huoyunzhan.hzrestruct.bean.observable.SendOrRecipientGoodsInfoListBean;
import com.zenraren.huoyunzhan.hzrestruct.fragment.dialogfragment.QuickOrderSuccessDialogFragment;
import com.zenraren.huoyunzhan.hzrestruct.utils.SpUtils;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.params.GloableParams;
import com.zenraren.huoyunzhan.update.AppUtils;
import com.zenraren.huoyunzhan.utils.GrayToast;
import com.zenraren.huoyunzhan.utils.UiUtils;
import com.zenraren.huoyunzhan.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class SendGoodsViewModel extends BaseViewModel {

    /**
     * Request codes 5, 6 and 7 tell apart the editor results for loading, unloading and waypoint
     * places; both waypoints share 7, so the code alone cannot tell waypoint one from two.
     */
    public ObservableInt requestCodeByTakePlace = new ObservableInt(5);//获取选择地点回调的requestCode
    public ObservableInt requestCodeByDeliverPlace = new ObservableInt(6);//获取选择地点回调的requestCode
    public ObservableInt requestCodeByRoadPlace = new ObservableInt(7);//获取选择地点回调的requestCode

    /**
     * Holds drawable resource ids; getCovinentBannerData appends one on each call, so calling it
     * twice shows the same image twice.
     */
    public ObservableArrayList<Integer> adverList = new ObservableArrayList<>();//顶部banner图片
    public ObservableArrayList<RzCurTransOrderModel> curRzTransOrderModels = new ObservableArrayList<>();//当前运单实体类

    public SendOrRecipientGoodsInfoListBean takeGoodsObservable = new SendOrRecipientGoodsInfoListBean();
    public SendOrRecipientGoodsInfoListBean deliverGoodsObservable = new SendOrRecipientGoodsInfoListBean();
    public ObservableArrayList<SendOrRecipientGoodsInfoListBean> roadListObservable = new ObservableArrayList<>();//途径地

    /**
     * Set to true after a successful quick order; nothing in this class sets it back to false.
     */
    public ObservableField<Boolean> isQuickOrderRefresh = new ObservableField<>(false);//当前运单刷新

    /**
     * Both endpoint URLs are built once from RZ_BASE_HOST when the view model is created.
     */
    public ObservableField<String> quickOrderUrlObservable = new ObservableField<>(GloableParams.RZ_BASE_HOST + "/wl/bill/simpleDelivery/app/create"); //快捷下单地址
    private ObservableField<String> currAuthOrderUrlObservable = new ObservableField<>(GloableParams.RZ_BASE_HOST + "/wl/bill/goodsowner/app/queryCurrentOrder");//当前运单地址
    /**
     * 获取banner图片
     */
    public void getCovinentBannerData() {
        adverList.add(R.drawable.rz_img_banner_background_homepage);
    }

    /**
     * 联系客服
     */
    public void contactService() {
        // A user who is not logged in is sent to the login screen; a logged-in user only sees a
        // tip toast and no call is placed here.
        if (!Utils.isLogin()){
            Intent intentReg = new Intent(getContext(), RZLoginActivity.class);//登录
            getContext().startActivity(intentReg);
        } else {
            GrayToast.showShort(UiUtils.getString(R.string.string_customerServiceTip));
        }
    }

    /**
     * 获取当前运单信息
     */
    public void getCurrentAuthOrderData() {
        HashMap<String, String> params = new HashMap();
        // Asks for page 1 with 1000 rows, so in practice one request returns every current order.
        params.put("pageNum", "1");
        params.put("pageSize", "1000");
        HuoyunzhanApp.getHttpManager().get(currAuthOrderUrlObservable.get(), params, new ChildAfinalHttpCallBack() {
            // Failures are ignored, and the list keeps its previous orders.
            @Override
            public void onFailure() {

            }

            @Override
            public void data(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // The response must have a "list" field; getString throws if it is missing,
                    // the catch below logs it, and the old orders stay shown.
                    String list = jsonObject.getString("list");
                    List<RzCurTransOrderModel> list1 = JSON.parseArray(list, RzCurTransOrderModel.class);
                    // The list is cleared and refilled only after a successful parse, so a null
                    // parse result never blanks it.
                    if (list1 != null){
                        curRzTransOrderModels.clear();
                        curRzTransOrderModels.addAll(list1);
                    }
                } catch (Exception e) {
                    // Appending "" keeps Log.e from getting a null message when the exception has
                    // none.
                    Log.e("首页下单",e.getMessage()+"");
                }
            }
        });
    }

    /**
     * 快捷下单
     */
    public void quickOrder(String jsonStr) {
        // The body is posted exactly as the caller built it.
        HuoyunzhanApp.getHttpManager().postJson(quickOrderUrlObservable.get(), jsonStr, new ChildAfinalHttpCallBack() {
            @Override
            public void onFailure() {
                GrayToast.showShort("当前快捷下单失败");
            }

            @Override
            public void data(String s) {
                // On success the dialog is shown, current orders are reloaded, and the refresh
                // flag is raised; getActivity() must still be non-null when the response arrives.
                QuickOrderSuccessDialogFragment quickOrderSuccessDialogFragment = new QuickOrderSuccessDialogFragment();
                quickOrderSuccessDialogFragment.show(getActivity().getSupportFragmentManager(), "quickOrder");
                getCurrentAuthOrderData();//刷新当前运单
                isQuickOrderRefresh.set(true);
            }
        });
    }

    /**
     * 选择装货地点
     *
     */
    public void selectTakePlace() {

        Bundle bundle = new Bundle();
        // Tag "0" marks the loading place, "1" the unloading place, and "2"/"3" the waypoints.
        bundle.putString("tag", "0");

        // The saved bean goes to the editor only if phone or province id is set, since !(A && B)
        // equals !A || !B. With both empty, the editor opens blank.
        if (!(TextUtils.isEmpty(takeGoodsObservable.getPhone()) && TextUtils.isEmpty(takeGoodsObservable.getProvinceId()))) {

            String jsonStr = JSON.toJSONString(takeGoodsObservable);
            bundle.putString("bean", jsonStr);
        }

        // Opens the editor whether or not a bean was added; the result comes back under
        // requestCodeByTakePlace (5).
        startActivityForResult(RzWriteGoodsTransferPlaceActivity.class, bundle, requestCodeByTakePlace.get());
    }

    /**
     * 选择卸货地点
     */
    public void selectDelieverPlace() {

        Bundle bundle = new Bundle();
        bundle.putString("tag", "1");

        // Same rule as the loading place: the bean is sent only when phone or province id is
        // filled.
        if (!(TextUtils.isEmpty(deliverGoodsObservable.getPhone()) && TextUtils.isEmpty(deliverGoodsObservable.getProvinceId()))) {

            String jsonStr = JSON.toJSONString(deliverGoodsObservable);
            bundle.putString("bean", jsonStr);
        }

        // The editor result comes back under requestCodeByDeliverPlace (6).
        startActivityForResult(RzWriteGoodsTransferPlaceActivity.class, bundle, requestCodeByDeliverPlace.get());
    }

    /**
     * 选择途径地点
     */
    public void selectRoadPalce(String tag) {
        Bundle bundle = new Bundle();
        bundle.putString("tag", tag);

        // Tag "2" maps to index 0 and "3" to index 1; a non-numeric tag makes parseInt throw
        // NumberFormatException.
        int index = Integer.parseInt(tag) - 2;

        // The size checks keep get() in range. Any other index sends no bean but still opens the
        // editor.
        if (index == 0 && roadListObservable.size() > 0) {
            SendOrRecipientGoodsInfoListBean roadOne = roadListObservable.get(index);
            if (!TextUtils.isEmpty(roadOne.getPhone()) || !TextUtils.isEmpty(roadOne.getProvinceId())) {
                String jsonStr = JSON.toJSONString(roadOne);
                bundle.putString("bean", jsonStr);
            }
        } else if (index == 1 && roadListObservable.size() > 1) {
            SendOrRecipientGoodsInfoListBean roadTwo = roadListObservable.get(index);
            if (!TextUtils.isEmpty(roadTwo.getPhone()) || !TextUtils.isEmpty(roadTwo.getProvinceId())) {
                String jsonStr = JSON.toJSONString(roadTwo);
                bundle.putString("bean", jsonStr);
            }
        }

        startActivityForResult(RzWriteGoodsTransferPlaceActivity.class, bundle, requestCodeByRoadPlace.get());
    }

    /**
     * 历史运单
     */
    public void showHistoryBillOrders(){
        RzHistoryOrderDialogFragment rzHistoryOrderDialogFragment = new RzHistoryOrderDialogFragment();
        // Needs a non-null activity for its fragment manager.
        rzHistoryOrderDialogFragment.show(getActivity().getSupportFragmentManager(), "historyOrder");
    }

    /**
     * 新增沿途地点
     */
    public void addRoad() {
        // Caps the waypoints at two, the only indices selectRoadPalce and sendGoodsOrder handle.
        if (roadListObservable.size() == 2) {
            GrayToast.showShort("最多可添加2个途经地");
            return;
        }
        // The new bean is empty, so selecting it opens a blank editor.
        roadListObservable.add(new SendOrRecipientGoodsInfoListBean());
    }

    /**
     * 拍照发货
     */
    public void pictureSendGoods() {
       // Opens the photo screen with no extras.
       startActivity(RZTakephotoActivity.class);
    }

    /**
     * 校验地址后进入发货页
     */
    public void sendGoodsOrder() {

        // The loading place needs lon, lat, name and phone; waypoints below are checked on city
        // and county descriptions and phone instead, with no coordinates.
        if (TextUtils.isEmpty(takeGoodsObservable.getLon()) || TextUtils.isEmpty(takeGoodsObservable.getLat())
                || TextUtils.isEmpty(takeGoodsObservable.getName()) || TextUtils.isEmpty(takeGoodsObservable.getPhone())){
            GrayToast.showShort("请完善装货地信息");
            return;
        }

        if (TextUtils.isEmpty(deliverGoodsObservable.getLon()) || TextUtils.isEmpty(deliverGoodsObservable.getLat())
                || TextUtils.isEmpty(deliverGoodsObservable.getName()) || TextUtils.isEmpty(deliverGoodsObservable.getPhone())){
            GrayToast.showShort("请完善卸货地信息");
            return;
        }

        List<SendOrRecipientGoodsInfoListBean> list = new ArrayList<>();
        // The tags are written into the shared beans themselves, so they stay set after this call.
        takeGoodsObservable.setTag("GOODS_OWNER_ADDR");
        // List order is loading place, unloading place, then waypoints.
        list.add(takeGoodsObservable);
        deliverGoodsObservable.setTag("DESTINATION");
        list.add(deliverGoodsObservable);
        boolean isRoadComplete = true;//途径地是否完成
        if (roadListObservable != null && roadListObservable.size() > 0) {

            for (int i = 0; i < roadListObservable.size(); i++) {
                if (i == 0) {
                    SendOrRecipientGoodsInfoListBean infoListBean = roadListObservable.get(0);
                    infoListBean.setTag("WAY_ONE");
                    list.add(infoListBean);

                    // An incomplete waypoint is still appended, but the method returns before
                    // launching, so that list is dropped.
                    if (TextUtils.isEmpty(infoListBean.getCityIdDesc()) || TextUtils.isEmpty(infoListBean.getCountyIdDesc())
                            || TextUtils.isEmpty(infoListBean.getPhone())){
                        isRoadComplete = false;
                    }
                } else if (i == 1) {
                    SendOrRecipientGoodsInfoListBean infoListBean = roadListObservable.get(1);
                    infoListBean.setTag("WAY_TWO");
                    list.add(infoListBean);

                    if (TextUtils.isEmpty(infoListBean.getCityIdDesc()) || TextUtils.isEmpty(infoListBean.getCountyIdDesc())
                            || TextUtils.isEmpty(infoListBean.getPhone())){
                        isRoadComplete = false;
                    }
                }
            }

            if (!isRoadComplete){
                GrayToast.showShort("请完善途径地信息");
                return;
            }

        }

        // For example, with one waypoint this becomes a three-element JSON array tagged
        // GOODS_OWNER_ADDR, DESTINATION and WAY_ONE, passed under "addressJson".
        String addressJson = JSON.toJSONString(list);
        Bundle bundle = new Bundle();
        bundle.putString("addressJson", addressJson);
        startExtrasActivity(RzSendGoodsActivity.class, bundle);
    }

    /**
     * 提交登陆信息
     */
    public void addLoginInfo(){

        HashMap<String, String> entity = new HashMap<>();
        entity.put("phoneBrand", Build.MODEL);
        entity.put("phoneVersion",Build.VERSION.RELEASE);
        entity.put("version"   ,AppUtils.getAppVersionName(getContext()));
        // Both version fields carry the same app version name.
        entity.put("freightVersion"   ,AppUtils.getAppVersionName(getContext()));
        // userId is read from preferences and becomes an empty string when none is stored.
        entity.put("userId", SpUtils.getString("SP_USER_ID_2",""));
        entity.put("loginEntrance","HZ_APP");

        String jsonData = JSON.toJSONString(entity);
        // The callbacks do nothing, so neither success nor failure is shown to the user.
        HuoyunzhanApp.getHttpManager().postJson(GloableParams.RZ_BASE_HOST+"/wl/usercenter/app/loginInfo/addLoginInfo", jsonData, new ChildAfinalHttpCallBack() {

            @Override
            public void onFailure() {

            }

            @Override
            public void data(String s) {

            }
        });

    }

}
