/*
 * Backs a quick shipping-order form. At start it loads handling-mode and invoice option lists.
 * User actions then open dialogs for load time, payment mode, goods name, weight and volume, and
 * transit time, and launch a place-picking screen for the loading and unloading sides. Each dialog
 * callback writes into the shared rzQuickOrderSubmitModel. Where checkCanEvaluate passes, it
 * requests a fresh estimated price from the coordinates and region ids held in sendGoodsInfoBean
 * and takeGoodsInfoBean. sureQuickOrder checks the fields in a fixed order and copies the region
 * ids into the model before moving on.
 */
package com.zenraren.huoyunzhan.hzrestruct.viewmodel;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.dialog.CommonChooseTypeDialog;
import com.zenraren.huoyunzhan.fragment.HzInputWeightVolumnDailogFragment;
import com.zenraren.huoyunzhan.fragment.RzInputGoodsNameDialogFragment;
import com.zenraren.huoyunzhan.hzrestruct.activity.RZLoginActivity;
import com.zenraren.huoyunzhan.hzrestruct.activity.RzWriteGoodsTransferPlaceActivity;
import com.zenraren.huoyunzhan.hzrestruct.base.BaseViewModel;
import com.zenraren.huoyunzhan.hzrestruct.bean.RzQuickOrderSubmitModel;
import com.zenraren.huoyunzhan.hzrestruct.bean.observable.SendOrRecipientGoodsInfoListBean;
import com.zenraren.huoyunzhan.hzrestruct.fragment.dialogfragment.RzChooseGoodsDateDialogFragment;
import com.zenraren.huoyunzhan.hzrestruct.utils.StringUtils;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.impl.ChooseDialogCallBack;
import com.zenraren.huoyunzhan.model.CommonChooseBean;
import com.zenraren.huoyunzhan.model.ElemateBean;
import com.zenraren.huoyunzhan.model.GoodsInfoModel;
import com.zenraren.huoyunzhan.model.HzTransTimeBean;
import com.zenraren.huoyunzhan.params.GloableParams;
import com.zenraren.huoyunzhan.utils.GrayToast;
import com.zenraren.huoyunzhan.utils.UiUtils;
import com.zenraren.huoyunzhan.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds all form state for one screen; the observable lists and fields are bound to the UI, so
 * filling them from network callbacks updates the views directly.
 */
public class QuickSendGoodsViewModel extends BaseViewModel {

    /*** 装卸方式集合****/
    public ObservableArrayList<CommonChooseBean> loadTypeObservableList = new ObservableArrayList<>();
    /*** 发票需求**/
    public ObservableArrayList<CommonChooseBean> receiptObservableList = new ObservableArrayList<>();
    /** 支付方式集合***/
    public ObservableArrayList<CommonChooseBean> payTypeObservableList = new ObservableArrayList<>();
    /*** 广告图集合**/
    public ObservableArrayList<Integer> adverList = new ObservableArrayList<>();

    /**
     * Single mutable order model shared by every dialog callback, the estimate request and the
     * final submission; the display strings and the values sent to the server both live here.
     */
    public RzQuickOrderSubmitModel rzQuickOrderSubmitModel = new RzQuickOrderSubmitModel();
    /** 发货省市区实体**/
    public SendOrRecipientGoodsInfoListBean sendGoodsInfoBean = new SendOrRecipientGoodsInfoListBean();
    /** 收货省市区实体***/
    public SendOrRecipientGoodsInfoListBean takeGoodsInfoBean = new SendOrRecipientGoodsInfoListBean();


    /** 支付方式url***/
    protected ObservableField<String> payTypeUrl = new ObservableField<>(GloableParams.RZ_BASE_HOST + "/gwhz/goodsowner/app/stationOrder/getVehiclePayType.do");
    /** 时效的url***/
    protected ObservableField<String> transTimeUrl = new ObservableField<>(GloableParams.RZ_BASE_HOST + "/gwhz/goodsowner/app/stationOrder/getAgingConfigInfo.do");
    /** 装卸方式url***/
    protected ObservableField<String> loadTypUrlObservable = new ObservableField<>(GloableParams.RZ_BASE_HOST + "/wl/bill/goodsowner/enum/queryOrderHandlingModeEnum");
    /** 发票需求url***/
    protected ObservableField<String> mReceiptObservable = new ObservableField<>(GloableParams.RZ_BASE_HOST + "/wl/bill/goodsowner/enum/queryOrderInvoiceTypeEnum");
    /*** tag**/
    protected ObservableField<String> tagNameObservble = new ObservableField<>("快捷下单");
    /** 价格url***/
    protected ObservableField<String> estimateUrl = new ObservableField<>(GloableParams.RZ_BASE_HOST + "/gwhz/goodsowner/app/stationOrder/getEstimateByGoodsInfo.do");

    /**
     * Starts two independent asynchronous requests and adds one banner image; nothing is cleared
     * first, so calling this twice appends duplicate options and a second banner.
     */
    public void  getInitData(){
        getLoadTypeDataList();
        getReceiptData();
        adverList.add(R.drawable.rz_img_banner_background_homepage);
    }

    private void getReceiptData() {
        HashMap<String,String> queryMap = new HashMap<>();
        HuoyunzhanApp.getHttpManager().get(mReceiptObservable.get(), queryMap, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String strResult) {

                // The response text is parsed directly as a JSON array of CommonChooseBean; on
                // failure the callback does nothing and the receipt list simply stays empty.
                List<CommonChooseBean> dataList = JSON.parseArray(strResult,CommonChooseBean.class);
                receiptObservableList.addAll(dataList);
            }

            @Override
            public void onFailure() {

            }
        });
    }

    private void getLoadTypeDataList() {
        HashMap<String,String> queryMap = new HashMap<>();
        HuoyunzhanApp.getHttpManager().get(loadTypUrlObservable.get(), queryMap, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String strResult) {

                // Same pattern as getReceiptData: a JSON array parsed straight into the
                // handling-mode list, with failures leaving the list empty.
                List<CommonChooseBean> dataList = JSON.parseArray(strResult,CommonChooseBean.class);
                loadTypeObservableList.addAll(dataList);
            }

            @Override
            public void onFailure() {

            }
        });
    }

    /**
     * Anonymous users are sent to the login screen and the method returns; logged-in users only
     * get a customer-service toast.
     */
    public void contactService(){
        if(!Utils.isLogin()){
            Intent intent = new Intent(getContext(), RZLoginActivity.class);
            getContext().startActivity(intent);
            return;
        }
        GrayToast.showShort(UiUtils.getString(R.string.string_customerServiceTip));


    }

    /** 选择装货时间**/
    public void chooseLoadGoodsTime(){
        RzChooseGoodsDateDialogFragment dialogFragment = RzChooseGoodsDateDialogFragment.newInstance(0, System.currentTimeMillis());
        dialogFragment.setmIChooseGoodsDateInterface((monthDay, hms, startDateUnit, endDateUnit) -> {
           // Both parts must be non-empty before anything is stored; the display text joins them
           // with one space, e.g. monthDay "05-01" and hms "09:00" gives "05-01 09:00", while the
           // start and end pick times come from the dialog's date units.
           if(!TextUtils.isEmpty(monthDay)&&!TextUtils.isEmpty(hms)){
               rzQuickOrderSubmitModel.setStartPickTime(startDateUnit);
               rzQuickOrderSubmitModel.setEndPickTime(endDateUnit);
               rzQuickOrderSubmitModel.setLoadGoodsTvStr(monthDay + " "+hms);
           }
        });
        // Needs getActivity() to return a live FragmentActivity, because the dialog is shown
        // through its support fragment manager.
        dialogFragment.show(getActivity().getSupportFragmentManager(),"goodsloadTime");
    }

    /**
     * 显示支付方式
     */
    private void showPayTypeDialog(FragmentActivity activity, String chooseId, List<CommonChooseBean> beans) {
        // The picked key arrives as type and is stored as the pay mode; the callback's chooseId
        // argument is ignored.
        CommonChooseTypeDialog typeDialog = new CommonChooseTypeDialog(activity, chooseId, beans,
                new ChooseDialogCallBack() {
                    @Override
                    public void chooseData(String type, String chooseId) {
                        rzQuickOrderSubmitModel.setPayMode(type);
                    }
                },"请选择支付方式" );
        typeDialog.show();
    }
    /**动态联网查询支付方式**/
    public void showPayType(){
      // The list is fetched lazily. The first tap triggers getPayType, which opens the dialog
      // itself once the fetch succeeds, so the user does not need to tap again.
      if(payTypeObservableList.size()==0){
          getPayType();
          return;
      }
      // The current pay mode is passed as the preselected id; subList over the whole list hands
      // the dialog a view of the observable list.
      showPayTypeDialog(getActivity(),rzQuickOrderSubmitModel.getPayMode(), payTypeObservableList.subList(0,payTypeObservableList.size()));
    }
    /**
     * Posts for the allowed payment modes while showing a loading dialog. The response's body must
     * be a JSON array of strings, and each non-empty string becomes both key and value of one
     * option.
     */
    public void getPayType() {
        showDialog("加载中...");
        HashMap<String,String> params = new HashMap<>();
        HuoyunzhanApp.getHttpManager().OldHzPost(payTypeUrl.get(), params, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String strResult) {
                try {
                    JSONObject object = new JSONObject(strResult);
                    JSONArray body = object.getJSONArray("body");
                    List<CommonChooseBean> payTypeBeans = new ArrayList<>();
                    if (body != null) {
                        for (int i = 0; i < body.length(); i++) {
                            CommonChooseBean bean = new CommonChooseBean();
                            // A non-string element makes this cast throw; the catch below then
                            // dismisses the loader and nothing is added to the list.
                            String keyvalue = (String) body.get(i);
                            if (!TextUtils.isEmpty(keyvalue)) {
                                bean.setValue(keyvalue);
                                bean.setKey(keyvalue);
                                payTypeBeans.add(bean);
                            }
                        }
                    }
                    // The loader is dismissed before the choice dialog opens so the two never
                    // overlap.
                    dismissDialog();
                    // An empty result shows nothing and leaves the list empty, so the next
                    // showPayType call fetches again.
                    if (payTypeBeans.size() > 0) {
                        payTypeObservableList.addAll(payTypeBeans);
                        // Once the list is filled, later showPayType calls open the dialog
                        // directly. It starts with "-1" as the preselected id, which matches no
                        // key produced above. Calling getPayType again directly would append
                        // duplicate options.
                        showPayTypeDialog(getActivity(),"-1", payTypeObservableList.subList(0,payTypeObservableList.size()));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    dismissDialog();
                }
            }

            @Override
            public void onFailure() {
                dismissDialog();
            }
        });
    }
    /** 填写货品信息名称**/
    public void fillGoodsName() {
        // The current goods name is passed in the "name" argument so the dialog can show it for
        // editing.
        RzInputGoodsNameDialogFragment dialogFragment = new RzInputGoodsNameDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("name",rzQuickOrderSubmitModel.getGoodsName());
        dialogFragment.setmIGoodsNameInterface((name, bean) -> {
            // An empty name leaves the model untouched. Otherwise the name, the truck type (the
            // bean's key) and the goods type id are all replaced together, so bean is read only in
            // this branch.
            if(!TextUtils.isEmpty(name)){
                rzQuickOrderSubmitModel.setGoodsName(name);
                rzQuickOrderSubmitModel.setTruckType(bean.getKey());
                rzQuickOrderSubmitModel.setGoodsTypeId(bean.getGoodsTypeId());
                //可以估价
                if(checkCanEvaluate()){
                    elimatePrice();
                }
            }
        });
        dialogFragment.setArguments(bundle);
        dialogFragment.show(getActivity().getSupportFragmentManager(),"goodsName");
    }

    /** 输入货品重量体积**/
    public void inputGoodsWV() {
        // The dialog is prefilled with the weight and volume currently stored in the model.
        HzInputWeightVolumnDailogFragment inputWeightVolumnDailogFragment = HzInputWeightVolumnDailogFragment.getInstance(50f, 200f, "吨", rzQuickOrderSubmitModel.getGoodsWeight(), rzQuickOrderSubmitModel.getGoodsVolume());
        inputWeightVolumnDailogFragment.setmIChooseSureSureCallBack(new HzInputWeightVolumnDailogFragment.IChooseSureCallBack() {
            @Override
            public void sure(String weight, String volumn, CommonChooseBean bean) {
                //更新重量体积展示
                updateWeghtAndVolumn(weight,volumn);
                // The truck length changes only when the dialog returns a bean with a non-empty
                // key; otherwise the earlier value is kept.
                if(bean!=null&&!TextUtils.isEmpty(bean.getKey())){
                    rzQuickOrderSubmitModel.setTruckLength(bean.getKey());
                }
                //可以估价
                if(checkCanEvaluate()){
                    elimatePrice();
                }
            }
        });
        inputWeightVolumnDailogFragment.show(getActivity().getSupportFragmentManager(),"wholeWv");
    }
    /** 更新重量体积展示**/
    private void updateWeghtAndVolumn(String weight, String volumn) {
        StringBuffer sb = new StringBuffer("");
        if (!TextUtils.isEmpty(weight)) {
            try {
                String allWeight = StringUtils.multiplay(weight, String.valueOf(1000));
                rzQuickOrderSubmitModel.setGoodsWeight(String.valueOf(allWeight));
                sb.append(weight + "吨");
            } catch (Exception e) {
                rzQuickOrderSubmitModel.setGoodsWeight("");
                sb = new StringBuffer("");
            }
        } else {
            rzQuickOrderSubmitModel.setGoodsWeight("");
            sb = new StringBuffer("");
        }
        if (!TextUtils.isEmpty(volumn)) {
            // The hyphen separator is added only when a weight part was written first.
            if (!TextUtils.isEmpty(sb.toString())) {
                sb.append("-");
            }
            sb.append(volumn + "方");
            rzQuickOrderSubmitModel.setGoodsVolume(volumn);
        } else {
            rzQuickOrderSubmitModel.setGoodsVolume("");
        }
        // The display text is written even when empty, which blanks the field when both inputs
        // were cleared.
        rzQuickOrderSubmitModel.setWvEditStr(sb.toString());
    }

    /** 实时估价**/
    public void elimatePrice(){
        Log.i(tagNameObservble.get(),"正在估价...");
        HashMap<String, String> params = new HashMap<>();
        params.put("senderRegionId", sendGoodsInfoBean.getCountyId());
        params.put("recipientRegionId", takeGoodsInfoBean.getCountyId());
        //货品信息
        List<GoodsInfoModel>  goodsInfoModels = new ArrayList<>();
          // The goods info is sent as a JSON array holding exactly one GoodsInfoModel built from
          // volume, weight and name.
          goodsInfoModels.add(new GoodsInfoModel(rzQuickOrderSubmitModel.getGoodsVolume(),rzQuickOrderSubmitModel.getGoodsWeight(),rzQuickOrderSubmitModel.getGoodsName()));
        params.put("goodsInfo", JSON.toJSONString(goodsInfoModels));
        params.put("senderLng", sendGoodsInfoBean.getLon());
        params.put("senderLat", sendGoodsInfoBean.getLat());
        params.put("recipientLng", takeGoodsInfoBean.getLon());
        params.put("recipientLat", takeGoodsInfoBean.getLat());
        params.put("requestType", "1");
        // The estimate sends getOldHandlingMode and getOldInvoiceType, while checkCanEvaluate
        // tests getHandlingMode and getInvoiceType.
        params.put("unloadType", rzQuickOrderSubmitModel.getOldHandlingMode());
        params.put("truckCarriage", rzQuickOrderSubmitModel.getTruckType());
        params.put("TruckLengthAndTon", rzQuickOrderSubmitModel.getTruckLength());
        params.put("invoiceType", rzQuickOrderSubmitModel.getOldInvoiceType());
        params.put("agingConfigTemplateId", rzQuickOrderSubmitModel.getAgingConfigTemplateId());
        params.put("goodsTypeId", rzQuickOrderSubmitModel.getGoodsTypeId());
        params.put("agingTime", rzQuickOrderSubmitModel.getAgingTime());
        // Overlapping estimate requests are not cancelled; each response overwrites the price, so
        // whichever finishes last is what is shown.
        rzQuickOrderSubmitModel.setEstimatePrice("...");
        HuoyunzhanApp.getHttpManager().OldHzPost(estimateUrl.get(), params, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String strResult) {
                try {
                    JSONObject jsonObject = new JSONObject(strResult);
                    String body = jsonObject.optString("body");
                    // The body string is parsed as an ElemateBean; an empty or null total cost
                    // counts as no estimate.
                    ElemateBean bean = JSON.parseObject(body, ElemateBean.class);
                    if (bean != null && !TextUtils.isEmpty(bean.getTotalCost())) {
                        String totalCost = bean.getTotalCost();
                        Log.i(tagNameObservble.get(),"估价:"+totalCost);
                        rzQuickOrderSubmitModel.setEstimatePrice(totalCost);
                    }else{
                        rzQuickOrderSubmitModel.setEstimatePrice("暂无估价");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    rzQuickOrderSubmitModel.setEstimatePrice("暂无估价");
                }
            }

            @Override
            public void onFailure() {
                rzQuickOrderSubmitModel.setEstimatePrice("暂无估价");
            }
        });
    }


    /** 选择装货地**/
    public void selectTakePlace() {
        // Tag "0" marks the loading side. The current sendGoodsInfoBean is passed as JSON only
        // once a sender address string exists, so a fresh form opens the picker empty; the result
        // comes back under request code 2.
        Bundle bundle = new Bundle();
        bundle.putString("tag",0+"");
        try{
            if(!TextUtils.isEmpty(rzQuickOrderSubmitModel.getSenderMutiAddressStr())){
                bundle.putString("bean", JSON.toJSONString(sendGoodsInfoBean));
            }
        }catch (Exception e){
         // Serialization problems are only logged, and the picker still opens without a prefilled
         // bean.
         Log.e(tagNameObservble.get(),e.getMessage());
        }

        startActivityForResult(RzWriteGoodsTransferPlaceActivity.class, bundle, 2);
    }

    /** 选择卸货地**/
    public void selectDelieverPlace() {
        // Mirror of selectTakePlace for the unloading side: tag "1", takeGoodsInfoBean as the
        // prefill, and request code 3.
        Bundle bundle = new Bundle();
        bundle.putString("tag",1+"");
        try{
            if(!TextUtils.isEmpty(rzQuickOrderSubmitModel.getReceiveMutiAddressStr())){
                bundle.putString("bean", JSON.toJSONString(takeGoodsInfoBean));
            }
        }catch (Exception e){
            Log.e(tagNameObservble.get(),e.getMessage());
        }

        startActivityForResult(RzWriteGoodsTransferPlaceActivity.class, bundle, 3);
    }
    /** 提取市区**/
    public String subCityArea(String string){
        if (TextUtils.isEmpty(string)){
            return "";
        }
        if (!string.contains("-")){
            return "";
        }
        String[] strings = string.split("-");
        String text = "";
        if (strings.length > 2){
            text += strings[1];
            text += strings[2];
        }else if (strings.length > 1){
            text += strings[0];
            text += strings[1];
        }
        return text;
    }

    /** 验证选择时效**/
    public void chooseValidateTransTime(View view) {
        // Transit options depend on both coordinates, so both address strings must be set before
        // any request is made.
        if (TextUtils.isEmpty(rzQuickOrderSubmitModel.getSenderMutiAddressStr())) {
            GrayToast.showShort("请输入装货地");
            return;
        }
        if (TextUtils.isEmpty(rzQuickOrderSubmitModel.getReceiveMutiAddressStr())) {
            GrayToast.showShort("请输入卸货地");
            return;
        }
       getTransTime(view);
    }
    public void getTransTime(View v) {
        // The view is disabled to block repeated taps while the request runs. It is re-enabled at
        // the start of the success path and in onFailure, so a parse error cannot leave it
        // disabled.
        v.setEnabled(false);
        HashMap<String, String> params = new HashMap<>();
        // Origin and destination are sent as "longitude,latitude" strings built from the two
        // location beans.
        params.put("origin", sendGoodsInfoBean.getLon() + "," + sendGoodsInfoBean.getLat());
        params.put("destination", takeGoodsInfoBean.getLon() + "," + takeGoodsInfoBean.getLat());
        params.put("sign", "1");
        HuoyunzhanApp.getHttpManager().OldHzPost(transTimeUrl.get(), params, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String strResult) {
                v.setEnabled(true);
               try{
                   JSONObject jsonObject = new JSONObject(strResult);
                   String body = jsonObject.optString("body");
                   // An empty body gets a toast and shows no dialog.
                   if (TextUtils.isEmpty(body)){
                       GrayToast.showShort("当前时效数据为空,请稍后再试");
                       return;
                   }
                   HzTransTimeBean bean = JSON.parseObject(body, HzTransTimeBean.class);
                   String agingConfigTemplateId = bean.getId();
                   // The template id is stored as soon as the options arrive, before the user
                   // picks one.
                   rzQuickOrderSubmitModel.setAgingConfigTemplateId(agingConfigTemplateId);
                   List<CommonChooseBean> kvObjects = bean.getKvObjects();
                   if (kvObjects != null && kvObjects.size() > 0) {
                       // The currently stored aging time is passed as the preselected id, so a
                       // second visit highlights the previous choice.
                       showTransTime(rzQuickOrderSubmitModel.getAgingTime(), kvObjects, agingConfigTemplateId);
                   } else {
                       GrayToast.showShort("当前时效数据为空,请稍后再试");
                   }
               }catch (Exception e){
                   e.printStackTrace();
               }
            }

            @Override
            public void onFailure() {
                v.setEnabled(true);
            }
        });
    }

    private void showTransTime(String chooseIds, List<CommonChooseBean> kvObjects, String agingConfigTemplateId) {
        // The chosen id is expected to be "start-end", e.g. "12-24" yields start "12" and end
        // "24"; split[1] requires at least one hyphen in the id.
        CommonChooseTypeDialog typeDialog = new CommonChooseTypeDialog(getContext(), chooseIds, kvObjects,
                new ChooseDialogCallBack() {
                    @Override
                    public void chooseData(String type, String chooseId) {
                        rzQuickOrderSubmitModel.setAgingTime(chooseId);
                        String[] split = chooseId.split("-");

                        rzQuickOrderSubmitModel.setStartNotDelay(split[0]);
                        rzQuickOrderSubmitModel.setEndNotDelay(split[1]);
                        rzQuickOrderSubmitModel.setAgingTimeTvStr(type);
                        // The template id is set again here along with the chosen time, so a
                        // clearTransTime call between fetch and choice does not leave it empty.
                        rzQuickOrderSubmitModel.setAgingConfigTemplateId(agingConfigTemplateId);
                        // A new transit time can complete the estimate inputs, so the readiness
                        // check and estimate run again.
                        if(checkCanEvaluate()){
                            elimatePrice();
                        }
                    }
                },"请选择运输时效");

        typeDialog.show();
    }

    /** 确认下单**/
    public void sureQuickOrder() {
        // A loader is shown first, and every failed check dismisses it before toasting and
        // returning. Checks run in a fixed order and only the first missing field is reported.
        showDialog("提交订单...");
        if (TextUtils.isEmpty(rzQuickOrderSubmitModel.getSenderMutiAddressStr()) || TextUtils.isEmpty(rzQuickOrderSubmitModel.getSenderDetailAddress())) {
            GrayToast.showShort("请输入装货地");
            dismissDialog();
            return;
        }
        // Sender region ids are copied into the model only after the sender address check passes;
        // the receiver ids below follow the same rule.
        rzQuickOrderSubmitModel.setSenderProvinceId(sendGoodsInfoBean.getProvinceId());
        rzQuickOrderSubmitModel.setSenderCityId(sendGoodsInfoBean.getCityId());
        rzQuickOrderSubmitModel.setSenderDistrictId(sendGoodsInfoBean.getCountyId());
        if (TextUtils.isEmpty(rzQuickOrderSubmitModel.getReceiveMutiAddressStr()) || TextUtils.isEmpty(rzQuickOrderSubmitModel.getReceiverDetailAddress())) {
            dismissDialog();
            GrayToast.showShort("请输入卸货地");
            return;
        }

        rzQuickOrderSubmitModel.setReceiverProvinceId(takeGoodsInfoBean.getProvinceId());
        rzQuickOrderSubmitModel.setReceiverCityId(takeGoodsInfoBean.getCityId());
        rzQuickOrderSubmitModel.setReceiverDistrictId(takeGoodsInfoBean.getCountyId());
        if (TextUtils.isEmpty(rzQuickOrderSubmitModel.getGoodsName())) {
            dismissDialog();
            GrayToast.showShort("请填写货品名称");
            return;
        }

        // Either weight or volume is enough; only both being empty blocks submission.
        if (TextUtils.isEmpty(rzQuickOrderSubmitModel.getGoodsWeight())
                && TextUtils.isEmpty(rzQuickOrderSubmitModel.getGoodsVolume())) {
            dismissDialog();
            GrayToast.showShort("请填写货物重量体积");
            return;
        }
        if(TextUtils.isEmpty(rzQuickOrderSubmitModel.getGoodsValue())){
            dismissDialog();
            GrayToast.showShort("请填写货值");
            return;
        }
        if(TextUtils.isEmpty(rzQuickOrderSubmitModel.getPayMode())){
            dismissDialog();
            GrayToast.showShort("请选择支付方式");
            return;
        }

        if(TextUtils.isEmpty(rzQuickOrderSubmitModel.getStartPickTime())
                ||TextUtils.isEmpty(rzQuickOrderSubmitModel.getEndPickTime())){
            dismissDialog();
            GrayToast.showShort("请选择装货时间");
            return;
        }

        if(TextUtils.isEmpty(rzQuickOrderSubmitModel.getStartNotDelay())
                ||TextUtils.isEmpty(rzQuickOrderSubmitModel.getEndNotDelay())){
            dismissDialog();
            GrayToast.showShort("请选择运输时效");
            return;
        }

        dismissDialog();
        // A non-numeric estimate, such as the pending placeholder or the no-estimate text, is
        // replaced by "0" before the model is logged.
        if(!StringUtils.isNumber(rzQuickOrderSubmitModel.getEstimatePrice())){
        rzQuickOrderSubmitModel.setEstimatePrice("0");
        }
        Log.i("快捷下单json:",JSON.toJSONString(rzQuickOrderSubmitModel));
        // After logging the model as JSON, the flow ends by opening the login screen with request
        // code 4; no order request is sent from this method.
        startActivityForResult(RZLoginActivity.class, null, 4);
    }
    /** 检查能否估价**/
    public Boolean checkCanEvaluate(){
        //检查货重量体积
        if(TextUtils.isEmpty(rzQuickOrderSubmitModel.getGoodsWeight())&&TextUtils.isEmpty(rzQuickOrderSubmitModel.getGoodsVolume())){
            // Each check logs its reason and returns false at the first missing input, starting
            // with the rule that weight or volume must be present.
            Log.i(tagNameObservble.get(),"不可估价,重量体积至少一项不为空");
            return false;
        }
        // Both coordinates of both sides are required, matching the longitude and latitude
        // parameters the estimate sends.
        if(TextUtils.isEmpty(sendGoodsInfoBean.getLon())){
            Log.i(tagNameObservble.get(),"不可估价,发货方经度为空");
            return false;
        }
        if(TextUtils.isEmpty(sendGoodsInfoBean.getLat())){
            Log.i(tagNameObservble.get(),"不可估价,发货方纬度为空");
            return false;
        }

        if(TextUtils.isEmpty(takeGoodsInfoBean.getLon())){
            Log.i(tagNameObservble.get(),"不可估价,收货方经度为空");
            return false;
        }
        if(TextUtils.isEmpty(takeGoodsInfoBean.getLat())){
            Log.i(tagNameObservble.get(),"不可估价,收货方纬度为空");
            return false;
        }


        // Handling mode, truck type, truck length, invoice type and goods type must all be
        // non-empty; these are filled by their respective dialogs.
        if(TextUtils.isEmpty(rzQuickOrderSubmitModel.getHandlingMode())){
            Log.i(tagNameObservble.get(),"不可估价,装卸方式为空");
            return false;
        }
        if(TextUtils.isEmpty(rzQuickOrderSubmitModel.getTruckType())){
            Log.i(tagNameObservble.get(),"不可估价,车型为空");
            return false;
        }
        if(TextUtils.isEmpty(rzQuickOrderSubmitModel.getTruckLength())){
            Log.i(tagNameObservble.get(),"不可估价,车长为空");
            return false;
        }
        if(TextUtils.isEmpty(rzQuickOrderSubmitModel.getInvoiceType())){
            Log.i(tagNameObservble.get(),"不可估价,发票需求为空");
            return false;
        }
        if(TextUtils.isEmpty(rzQuickOrderSubmitModel.getGoodsTypeId())){
            Log.i(tagNameObservble.get(),"不可估价,货物类型为空");
            return false;
        }
        // The template id and aging time are normally set together by showTransTime, so both must
        // be present before estimating.
        if(TextUtils.isEmpty(rzQuickOrderSubmitModel.getAgingConfigTemplateId())){
            Log.i(tagNameObservble.get(),"不可估价,时效配置模板为空");
            return false;
        }
        if(TextUtils.isEmpty(rzQuickOrderSubmitModel.getAgingTime())){
            Log.i(tagNameObservble.get(),"不可估价,时效时间为空");
            return false;
        }

        // Reached only when every check above passed.
        Log.i(tagNameObservble.get(),"可估价");
        return true;
    }

    /**
     * Resets every transit-time field and the estimate price to empty. Until a new transit time is
     * chosen, checkCanEvaluate fails and no estimate is requested.
     */
    public void clearTransTime() {
        rzQuickOrderSubmitModel.setAgingTime("");
        rzQuickOrderSubmitModel.setStartNotDelay("");
        rzQuickOrderSubmitModel.setEndNotDelay("");
        rzQuickOrderSubmitModel.setAgingTimeTvStr("");
        rzQuickOrderSubmitModel.setAgingConfigTemplateId("");
        rzQuickOrderSubmitModel.setEstimatePrice("");
    }
}
