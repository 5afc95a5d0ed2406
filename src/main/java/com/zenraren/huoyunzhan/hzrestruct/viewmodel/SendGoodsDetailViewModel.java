/*
 * Holds the state and actions of a shipper's publish-goods screen, with its fields bound through
 * data-binding observables and a dialog fragment opened for each input. Picks made in the dialogs
 * write into the shared sender bean, recipient bean and order submit bean, and picks that feed the
 * price call checkCanEvaluate and then elimatePrice to refresh the estimate. Submitting runs
 * sendGoods, which validates the form, uploads the goods photo if one is stored, then calls
 * sureOrder; sureOrder posts the whole submit bean as fastjson JSON, or hands off to editSendGoods
 * when an order id is set. The default* methods and the dictionary lookups prefill a repeat order,
 * and every HTTP callback updates the same beans asynchronously.
 */
package com.zenraren.huoyunzhan.hzrestruct.viewmodel;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.fastjson.JSON;
import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.fragment.RzInputGoodsNameDialogFragment;
import com.zenraren.huoyunzhan.hzrestruct.activity.RzWriteGoodsTransferPlaceActivity;
import com.zenraren.huoyunzhan.hzrestruct.base.BaseViewModel;
import com.zenraren.huoyunzhan.hzrestruct.bean.FileBean;
import com.zenraren.huoyunzhan.hzrestruct.bean.RzChooseCarTypeLengthBean;
import com.zenraren.huoyunzhan.hzrestruct.bean.observable.RzSendGoodsOrderSubmitObservable;
import com.zenraren.huoyunzhan.hzrestruct.bean.observable.SendOrRecipientGoodsInfoListBean;
import com.zenraren.huoyunzhan.hzrestruct.fragment.dialogfragment.ChooseExtraServiceDialogFragment;
import com.zenraren.huoyunzhan.hzrestruct.fragment.dialogfragment.QuickOrderSuccessDialogFragment;
import com.zenraren.huoyunzhan.hzrestruct.fragment.dialogfragment.RzChooseCarLengthTypeDialogFragment;
import com.zenraren.huoyunzhan.hzrestruct.fragment.dialogfragment.RzChooseGoodsDateDialogFragment;
import com.zenraren.huoyunzhan.hzrestruct.fragment.dialogfragment.RzChooseGoodsUnitDialogFragment;
import com.zenraren.huoyunzhan.hzrestruct.fragment.dialogfragment.RzChoosePicDialogFragment;
import com.zenraren.huoyunzhan.hzrestruct.fragment.dialogfragment.RzFillExpectPriceDialogFragment;
import com.zenraren.huoyunzhan.hzrestruct.fragment.dialogfragment.RzInputRemarkDialogFragment;
import com.zenraren.huoyunzhan.hzrestruct.utils.StringUtils;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.model.CommonChooseBean;
import com.zenraren.huoyunzhan.model.ElemateBean;
import com.zenraren.huoyunzhan.model.GoodsInfoModel;
import com.zenraren.huoyunzhan.model.HzTransTimeBean;
import com.zenraren.huoyunzhan.model.QueryGoodsTypeBean;
import com.zenraren.huoyunzhan.params.GloableParams;
import com.zenraren.huoyunzhan.utils.DateUtils;
import com.zenraren.huoyunzhan.utils.FileUtil;
import com.zenraren.huoyunzhan.utils.GrayToast;
import com.hs.getpicture.impl.IGetPictureCallBack;
import com.hs.getpicture.impl.OnCompressListener;
import com.hs.getpicture.utils.Luban;
import com.hs.getpicture.utils.PictureUtils;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/*
 * 发货方--发布货源
 * */
public class SendGoodsDetailViewModel extends BaseViewModel {

    /**
     * A non-empty id makes sureOrder take the editSendGoods path and is the id
     * getEditOrderDetailBean queries with; the empty default means a new order.
     */
    public ObservableField<String> editOrderIdObservable = new ObservableField<>("");  // 当前是否是编辑订单
    /**
     * Filled only by getEditOrderDetailBean with the parsed order; code observing this field, not
     * this class, copies it into the form.
     */
    public ObservableField<RzSendGoodsOrderSubmitObservable> editOrderSubmitBeanObservable = new ObservableField<>();  // 编辑订单的bean
    /**
     * Serialized whole by fastjson as the order body in sureOrder and editSendGoods; most setters
     * in this class write into it.
     */
    public RzSendGoodsOrderSubmitObservable rzSendGoodsOrderSubmitObservable = new RzSendGoodsOrderSubmitObservable();    //发货方提交订单所有信息
    /**
     * Besides the sender's place, this bean also carries the goods fields (name, type id, amount,
     * unit, local photo path and uploaded photo) that checkCanEvaluate, elimatePrice and sendGoods
     * read.
     */
    public SendOrRecipientGoodsInfoListBean sendListBeanObservable = new SendOrRecipientGoodsInfoListBean();  //发货方信息
    /**
     * Only its coordinates and county id feed the estimate and time-limit calls; editSendGoods
     * puts it last in the route list.
     */
    public SendOrRecipientGoodsInfoListBean recipientGoodsBeanObservable = new SendOrRecipientGoodsInfoListBean();  //收货方信息
    /**
     * Called by elimatePrice through OldHzPost; the reply wraps the price in a "body" JSON string
     * that is unwrapped before parsing.
     */
    protected ObservableField<String> estimateUrl = new ObservableField<>(GloableParams.RZ_BASE_HOST + "/gwhz/goodsowner/app/stationOrder/getEstimateByGoodsInfo.do");  //估价接口
    /**
     * Queried by getTransTime with the sender and recipient coordinate pairs.
     */
    protected ObservableField<String> transTimeUrl = new ObservableField<>(GloableParams.RZ_BASE_HOST + "/gwhz/goodsowner/app/stationOrder/getAgingConfigInfo.do");  //时效接口
    /**
     * Replaced wholesale by getTransTime only when the server returns at least one option;
     * otherwise left as it was.
     */
    public ObservableArrayList<CommonChooseBean> transTimeListObservable = new ObservableArrayList<>(); //时效数据列表
    public ObservableField<String> receiptDataUrlObservable = new ObservableField<>(GloableParams.RZ_BASE_HOST + "/wl/bill/goodsowner/enum/queryOrderReceiptEnum");  //回单类型
    /**
     * Filled by getReceipt; a reply that parses to null leaves the old entries in place.
     */
    public ObservableArrayList<CommonChooseBean> receipListObservable = new ObservableArrayList<>(); //回单类型列表
    private ObservableField<String> invoiceTypeUrlObservable = new ObservableField<>(GloableParams.RZ_BASE_HOST + "/wl/bill/goodsowner/enum/queryOrderInvoiceTypeEnum");  //发票类型
    /**
     * Filled by getInvoiceType under the same rule as the receipt list.
     */
    public ObservableArrayList<CommonChooseBean> invoiceTypeListObservable = new ObservableArrayList<>(); //发票类型列表
    /**
     * Used only as the log tag for the estimate and order messages.
     */
    private ObservableField<String> tagNameObservble = new ObservableField<>("下单");
    public ObservableField<String> orderUrlObservable = new ObservableField<>(GloableParams.RZ_BASE_HOST + "/wl/bill/goodsowner/app/queryOrderById");  //查询订单详情
    public ObservableField<String> sendOrderUrlObservable = new ObservableField<>(GloableParams.RZ_BASE_HOST + "/wl/bill/goodsowner/app/order");  //发货方下单接口
    private ObservableField<String> uploadPicUrlObservable = new ObservableField<>(GloableParams.RZ_BASE_HOST + "/wl/common-service/pic/picUpload");  //上传图片
    /**
     * These three request codes go to startActivityForResult from the three place pickers, so the
     * result handler can tell which bean a returned place belongs to; the values must stay
     * distinct.
     */
    public ObservableInt requestCodeByTakePlace = new ObservableInt(5);
    public ObservableInt requestCodeByDeliverPlace = new ObservableInt(6);
    public ObservableInt requestCodeByRoadPlace = new ObservableInt(7);
    /**
     * Waypoints between sender and recipient, capped at two by addRoad and addressed by
     * selectRoadPalce as the tag minus 2.
     */
    public ObservableArrayList<SendOrRecipientGoodsInfoListBean> roadListObservable = new ObservableArrayList<>();

    /**
     * Queried with dictType TRUCK_CARRIAGE or TRUCK_LENGTH by defaultCarCarriage and
     * defaultCarLength.
     */
    public ObservableField<String> carTypeLengthUrlObservable = new ObservableField<>(GloableParams.RZ_BASE_HOST + "/wl/common-service/dict/queryDictByDictType");  //查询车型车长接口
    /**
     * Posted a goodsName by searchCarModel and defaultGoodsType; the reply body yields a
     * goodsTypeId.
     */
    public ObservableField<String> queryCarModelUrl = new ObservableField<>(GloableParams.RZ_BASE_HOST + "/gwhz/goodsowner/app/stationOrder/queryByGoodsNameLike.do"); //查询货物类型


    /**
     * Asks the server for the transit time-limit options between sender and recipient, with each
     * point sent as "lon,lat", for example "120.15,30.28"; sign is always "1". A reply with a body
     * sets agingConfigTemplateId, which checkCanEvaluate requires, and refills
     * transTimeListObservable; the chosen agingTime itself is not set here.
     */
    public void getTransTime() {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("origin", sendListBeanObservable.getLon() + "," + sendListBeanObservable.getLat());
        paramsMap.put("destination", recipientGoodsBeanObservable.getLon() + "," + recipientGoodsBeanObservable.getLat());
        paramsMap.put("sign", "1");
        HuoyunzhanApp.getHttpManager().OldHzPost(transTimeUrl.get(), paramsMap, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // optString returns "" when the reply has no body field, so such a reply falls
                    // through to the toast in the else branch.
                    String body = jsonObject.optString("body");
                    if (!TextUtils.isEmpty(body)) {
                        HzTransTimeBean hzTransTimeBean = JSON.parseObject(body, HzTransTimeBean.class);
                        String agingConfigTemplateId = hzTransTimeBean.getId();
                        // The template id is stored before the option list is checked, so it is
                        // updated even when the list is empty and the toast below appears.
                        rzSendGoodsOrderSubmitObservable.setAgingConfigTemplateId(agingConfigTemplateId);
                        List<CommonChooseBean> dictListBeans = hzTransTimeBean.getKvObjects();
                        if (null != dictListBeans && dictListBeans.size() > 0) {
                            transTimeListObservable.clear();
                            transTimeListObservable.addAll(dictListBeans);
                        } else {
                            GrayToast.showShort("当前时效数据为空,请稍后再试");
                        }

                    } else {
                        // A missing or empty body leaves both the template id and the option list
                        // as they were.
                        GrayToast.showShort("当前时效数据为空,请稍后再试");
                    }
                } catch (Exception e) {
                    // Parse errors are only printed, with no toast and no reset of the list.
                    e.printStackTrace();
                }
            }

            // Failures are ignored, so the previous options stay on screen.
            @Override
            public void onFailure() {

            }
        });
    }

    //选择货物数量单位
    public void chooseGoodsAmountUnit() {
        // The current unit key goes in as "cuk" so the dialog can preselect it. On a pick the key
        // is stored as the unit, and the label is shortened to "方" for any value starting with
        // "立方" (for example "立方米" becomes "方"); any other value is shown as it is. The amount is
        // then cleared, so it must be typed again in the new unit, and until it is,
        // checkCanEvaluate returns false; no estimate is started from here.
        RzChooseGoodsUnitDialogFragment rzChooseGoodsUnitDialogFragment = new RzChooseGoodsUnitDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("cuk", sendListBeanObservable.getGoodsAmountUnit());
        rzChooseGoodsUnitDialogFragment.setmIChooseGoodsUnit(bean -> {
            sendListBeanObservable.setGoodsAmountUnit(bean.getKey());
            if (bean.getValue().startsWith("立方")) {
                sendListBeanObservable.setGoodsAmountUnitStr("方");
            } else {
                sendListBeanObservable.setGoodsAmountUnitStr(bean.getValue());
            }
            sendListBeanObservable.setGoodsAmount("");
        });
        rzChooseGoodsUnitDialogFragment.setArguments(bundle);
        rzChooseGoodsUnitDialogFragment.show(getActivity().getSupportFragmentManager(), "goodsUnit");
    }

    //选择车型车长
    public void selectCarLengthType() {
        // The stored carriage and length keys go in so the dialog can preselect them. The callback
        // stores both the keys and the relate keys; the relate keys are what checkCanEvaluate
        // tests and elimatePrice sends. A new estimate starts only if every required input is
        // present.
        RzChooseCarLengthTypeDialogFragment rzChooseCarLengthTypeDialogFragment = new RzChooseCarLengthTypeDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("chooseLenIdStr", rzSendGoodsOrderSubmitObservable.getTruckLength());
        bundle.putString("chooseTypeIdStr", rzSendGoodsOrderSubmitObservable.getTruckCarriage());
        rzChooseCarLengthTypeDialogFragment.setArguments(bundle);
        rzChooseCarLengthTypeDialogFragment.setiChooseCarTLResult((selCarTLStr, carCarriageStr, carLengthStr, carCarriageKey, carLenagthKey) -> {
            rzSendGoodsOrderSubmitObservable.setTruckCarriage(carCarriageStr);    //车型
            rzSendGoodsOrderSubmitObservable.setRelatedTruckCarriage(carCarriageKey);    //车型relatekey
            rzSendGoodsOrderSubmitObservable.setTruckLength(carLengthStr);    //车长
            rzSendGoodsOrderSubmitObservable.setRelateTruckLength(carLenagthKey);    //车长relatekey
            // Only the pair TRUCK_CARRIAGE_NO_LIMIT and TRUCK_LENGTH_NO_LIMIT gives the label
            // "不限", the same label defaultCarLengthType sets; a single no-limit key next to a real
            // one keeps the dialog's combined text.
            if (carCarriageStr.equals("TRUCK_CARRIAGE_NO_LIMIT") && carLengthStr.equals("TRUCK_LENGTH_NO_LIMIT")) {
                //不限
                rzSendGoodsOrderSubmitObservable.setTruckTLStr("不限");
            } else {
                rzSendGoodsOrderSubmitObservable.setTruckTLStr(selCarTLStr);
            }
            //判断是否可以估价
            if (checkCanEvaluate()) {
                //可以估价
                elimatePrice();
            }
        });
        rzChooseCarLengthTypeDialogFragment.show(getActivity().getSupportFragmentManager(), "carLT");
    }


    //选择增值服务
    public void chooseExtraService() {
        // The dialog gets an empty argument bundle, so nothing is preselected. The returned text
        // is written to both the extra-service value and its display field, only when both
        // callback values are non-null; extra services do not start a new estimate.
        ChooseExtraServiceDialogFragment extraServiceDialogFragment = new ChooseExtraServiceDialogFragment();
        Bundle bundle = new Bundle();
        extraServiceDialogFragment.setArguments(bundle);
        extraServiceDialogFragment.setiChooseExtraResult((key, getExtraStr) -> {
            if (getExtraStr != null && key != null) {
                rzSendGoodsOrderSubmitObservable.setExtraService(getExtraStr);    //增值服务
                rzSendGoodsOrderSubmitObservable.setExtraServiceStr(getExtraStr);    //增值服务
            }

        });
        extraServiceDialogFragment.show(getActivity().getSupportFragmentManager(), "extras");
    }

    //输入货物名称
    public void showGoodsName() {
        // An empty name is ignored. Otherwise the name and the type id from goodsInfoBean are both
        // stored, so goodsInfoBean must be non-null whenever a name comes back; the type id is one
        // of the inputs checkCanEvaluate requires, so this pick can start an estimate.
        RzInputGoodsNameDialogFragment rzInputGoodsNameDialogFragment = new RzInputGoodsNameDialogFragment();
        rzInputGoodsNameDialogFragment.setmIGoodsNameInterface((inputGoodsName, goodsInfoBean) -> {
            if (!TextUtils.isEmpty(inputGoodsName)) {
                sendListBeanObservable.setGoodsName(inputGoodsName);
                sendListBeanObservable.setGoodsTypeId(goodsInfoBean.getGoodsTypeId());
                //判断是否可以估价
                if (checkCanEvaluate()) {
                    //可以估价
                    elimatePrice();
                }
            }
        });
        rzInputGoodsNameDialogFragment.show(getActivity().getSupportFragmentManager(), "goodsName");
    }

    //输入备注
    public void inputRemark() {
        // The full remark goes into the order, while the chosen and typed parts are kept apart so
        // that they can be handed back as "crs" and "inRemmarks" the next time the dialog opens.
        // The listener and the arguments are both set before show.
        RzInputRemarkDialogFragment rzInputRemarkDialogFragment = new RzInputRemarkDialogFragment();
        rzInputRemarkDialogFragment.setmIRemarkResult(new RzInputRemarkDialogFragment.IRemarkResut() {
            @Override
            public void getResult(String allRemarks, String chooseRemarks, String inputRemarks) {
                rzSendGoodsOrderSubmitObservable.setRemark(allRemarks);
                rzSendGoodsOrderSubmitObservable.setChooseRemarkStr(chooseRemarks);
                rzSendGoodsOrderSubmitObservable.setInputRemarkStr(inputRemarks);
            }
        });
        Bundle bundle = new Bundle();
        bundle.putString("crs", rzSendGoodsOrderSubmitObservable.getChooseRemarkStr());
        bundle.putString("inRemmarks", rzSendGoodsOrderSubmitObservable.getInputRemarkStr());
        rzInputRemarkDialogFragment.setArguments(bundle);
        rzInputRemarkDialogFragment.show(getActivity().getSupportFragmentManager(), "inputRemark");
    }

    //选择装货日期
    public void chooseLoadGoodsTime() {
        // The dialog is created with 0 and the current time in milliseconds. The callback stores
        // the label as dateAreaStr, a space and md, and keeps the start and end times exactly as
        // returned.
        RzChooseGoodsDateDialogFragment rzChooseGoodsDateDialogFragment = RzChooseGoodsDateDialogFragment.newInstance(0, System.currentTimeMillis());
        rzChooseGoodsDateDialogFragment.setmIChooseGoodsDateInterface(new RzChooseGoodsDateDialogFragment.IChooseGoodsDateInterface() {
            @Override
            public void chooseDate(String dateAreaStr, String md, String startTimeStr, String endTimeStr) {
                rzSendGoodsOrderSubmitObservable.setPickGoodsTimeStr(dateAreaStr + " " + md);    //提货时间文字
                rzSendGoodsOrderSubmitObservable.setStartPickTime(startTimeStr);    //开始提货时间
                rzSendGoodsOrderSubmitObservable.setEndPickTime(endTimeStr);    //结束提送货时间
                String weekDay = "";
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                try {
                    // The start time must match yyyy-MM-dd HH:mm:ss; if it does not, the week-day
                    // stays "" and that empty value is still stored below.
                    Date startPickDate = format.parse(startTimeStr);
                    weekDay = DateUtils.getWeekOfDate(startPickDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                rzSendGoodsOrderSubmitObservable.setStartPickWeekDay(weekDay);
                Log.i("开始提货时间:", startTimeStr);
                Log.i("结束提货时间:", endTimeStr);
            }
        });
        rzChooseGoodsDateDialogFragment.show(getActivity().getSupportFragmentManager(), "goodsloadTime");
    }

    //填写默认装货时间
    public void fillDefaultTakeGoodsTime() {
        //获取当前时间后一天
        Date afterDate = DateUtils.getDateAfter(new Date(System.currentTimeMillis()), 1);
        // Prefills the load window as tomorrow from 14:00 to 16:00. The date part of the label
        // comes from DateUtils.dateToMD on tomorrow's time. The two hours come from the fixed
        // "14:00-16:00" text through getTimeAreaHour, with minutes and seconds forced to 0, and
        // are formatted by DateUtils.dateToYMDHMS.
        String year = DateUtils.dateToMD(afterDate.getTime());
        String timeAreaStr = "14:00-16:00";
        //格式化为开始时间与结束时间
        try {
            // split("-") on "14:00-16:00" yields "14:00" and "16:00"; index 1 sets the end hour
            // (16) and index 0 the start hour (14).
            String[] timeStr = timeAreaStr.split("-");
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(afterDate);
            calendar.set(Calendar.HOUR_OF_DAY, getTimeAreaHour(timeStr[1]));
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            String endTime = DateUtils.dateToYMDHMS(calendar.getTime().getTime());

            Calendar calendar1 = Calendar.getInstance();
            calendar1.setTime(afterDate);
            calendar1.set(Calendar.HOUR_OF_DAY, getTimeAreaHour(timeStr[0]));
            calendar1.set(Calendar.MINUTE, 0);
            calendar1.set(Calendar.SECOND, 0);
            //判断当前时间是否大于开始时间
            if (calendar1.getTime().compareTo(new Date(System.currentTimeMillis())) <= 0) {
                //有错误
                GrayToast.showShort("装货时间不能早于当前时间");
                // If the start is not strictly after now, nothing is stored, the earlier pick
                // times remain, and the end time already computed is dropped.
                return;
            }
            String beginTime = DateUtils.dateToYMDHMS(calendar1.getTime().getTime());

            // The label repeats " 14:00-16:00" as a literal, so it must change together with
            // timeAreaStr above.
            rzSendGoodsOrderSubmitObservable.setPickGoodsTimeStr(year + " 14:00-16:00");    //提货时间文字
            rzSendGoodsOrderSubmitObservable.setStartPickTime(beginTime);    //开始提货时间
            rzSendGoodsOrderSubmitObservable.setEndPickTime(endTime);    //结束提送货时间
            String weekDay = "";
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                // The start is parsed back with the same pattern used in chooseLoadGoodsTime to
                // find its week-day; on a parse failure the week-day is stored as "".
                Date startPickDate = format.parse(beginTime);
                weekDay = DateUtils.getWeekOfDate(startPickDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            rzSendGoodsOrderSubmitObservable.setStartPickWeekDay(weekDay);
            Log.i("开始提货时间:", beginTime);
            Log.i("结束提货时间:", endTime);
        } catch (Exception e) {
            // Any other exception in this block is shown as a toast carrying its message.
            GrayToast.showShort(e.getMessage());
        }

    }

    /**
     * Returns the hour before the first colon: "16:00" gives 16 and "9:30" gives 9. Empty input
     * returns 0. Text without a colon makes substring throw on index -1, and that also returns 0,
     * as does a non-numeric hour. In fillDefaultTakeGoodsTime a 0 sets the hour to midnight.
     */
    private int getTimeAreaHour(String timeAreaStr) {
        if (TextUtils.isEmpty(timeAreaStr)) {
            return 0;
        }
        try {
            // 取 HH:mm 中的小时
            String hours = timeAreaStr.substring(0, timeAreaStr.indexOf(":"));
            return Integer.parseInt(hours);
        } catch (Exception e) {
            return 0;
        }
    }

    //填写预计价格
    public void fillExptectPrice() {
        // Passes the current customized and estimated prices as "cp" and "ep"; the result replaces
        // only the customized price and leaves the estimate untouched. Here, as everywhere else in
        // this class, getPrice() must return a non-null object.
        Bundle bundle = new Bundle();
        bundle.putString("cp", rzSendGoodsOrderSubmitObservable.getPrice().getCustomizePrice());
        bundle.putString("ep", rzSendGoodsOrderSubmitObservable.getPrice().getEstimatePrice());
        RzFillExpectPriceDialogFragment rzFillExpectPriceDialogFragment = new RzFillExpectPriceDialogFragment();
        rzFillExpectPriceDialogFragment.setiGetExpectPrice(dqPrice -> rzSendGoodsOrderSubmitObservable.getPrice().setCustomizePrice(dqPrice));
        rzFillExpectPriceDialogFragment.setArguments(bundle);
        rzFillExpectPriceDialogFragment.show(getActivity().getSupportFragmentManager(), "ep");
    }

    //关闭
    public void close() {
        // Closes the host activity; nothing is posted or kept.
        finishActivity();
    }

    /**
     * Loads receipt-type options. The reply is parsed directly as a JSON array, unlike the
     * OldHzPost calls that unwrap a "body" field. A null parse keeps the old list, while an empty
     * array empties it.
     */
    public void getReceipt() {
        HashMap<String, String> paramsMap = new HashMap<>();
        HuoyunzhanApp.getHttpManager().get(receiptDataUrlObservable.get(), paramsMap, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String s) {
                List<CommonChooseBean> dictListBeans = JSON.parseArray(s, CommonChooseBean.class);
                if (null != dictListBeans) {
                    receipListObservable.clear();
                    receipListObservable.addAll(dictListBeans);
                }
            }

            @Override
            public void onFailure() {

            }
        });
    }

    /**
     * Works like getReceipt for invoice types, and follows the same rules on null and empty
     * replies.
     */
    public void getInvoiceType() {
        HashMap<String, String> paramsMap = new HashMap<>();
        HuoyunzhanApp.getHttpManager().get(invoiceTypeUrlObservable.get(), paramsMap, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String s) {
                List<CommonChooseBean> commonChooseBeansList = JSON.parseArray(s, CommonChooseBean.class);
                if (null != commonChooseBeansList) {
                    invoiceTypeListObservable.clear();
                    invoiceTypeListObservable.addAll(commonChooseBeansList);
                }
            }

            @Override
            public void onFailure() {

            }
        });
    }

    //拍照或选图
    public void takPic() {
        // Opens the picture-source dialog without the example picture. Tag 0 opens the camera and
        // tag 1 the album; any other tag does nothing. Either branch compresses the picked file
        // into that file's own folder and stores only the compressed file's local path; the upload
        // happens later, in sendGoods.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isShowPicExample", false);
        RzChoosePicDialogFragment rzChoosePicDialogFragment = new RzChoosePicDialogFragment();
        rzChoosePicDialogFragment.setArguments(bundle);
        rzChoosePicDialogFragment.setmIchoosePicMethodTag(tag -> {
            //0为拍照，1为选图
            if (tag == 0) {
                //使用相机
                PictureUtils.toCamera(getActivity(), new IGetPictureCallBack() {
                    @Override
                    public void displayImage(String path) {
                        // ignoreBy(1000) is passed to the compressor as its size threshold; the
                        // "处理图片..." dialog shown in onStart is dismissed on both success and
                        // error.
                        Luban.with(getContext())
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
                                        // Replaces any earlier photo path; a non-empty path is
                                        // what makes sendGoods upload before ordering.
                                        sendListBeanObservable.setGoodsPicLocalPath(file.getAbsolutePath());
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        dismissDialog();
                                        GrayToast.showShort("" + e.getMessage());
                                    }
                                }).launch();
                    }
                });
            } else if (tag == 1) {
                //使用相册
                PictureUtils.toAlbum(getActivity(), new IGetPictureCallBack() {
                    @Override
                    public void displayImage(String path) {
                        // Runs the same compress chain as the camera branch, on the path chosen
                        // from the album.
                        Luban.with(getContext())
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
                                        sendListBeanObservable.setGoodsPicLocalPath(file.getAbsolutePath());
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        dismissDialog();
                                        GrayToast.showShort("" + e.getMessage());
                                    }
                                }).launch();
                    }
                });
            }
        });
        rzChoosePicDialogFragment.show(getActivity().getSupportFragmentManager(), "choosePic");
    }

    //上传图片
    private void uploadPic(String picLocalPath) {
        showDialog("图片上传中...");
        if (TextUtils.isEmpty(picLocalPath)) {
            dismissDialog();
            GrayToast.showShort("图片地址为空");
            return;
        }
    }

    //可以估价,不可以估价
    public Boolean checkCanEvaluate() {
        // Checks, in this order: goods amount, unit, sender longitude and latitude, recipient
        // longitude and latitude, handle mode, carriage and length relate keys, invoice relate
        // key, goods type id, time-limit template id and chosen time limit. The first empty value
        // ends the check: it logs which field is missing, clears the estimate to "" so no stale
        // price stays on screen, and returns false. The result is true only when all thirteen are
        // non-empty.
        if (TextUtils.isEmpty(sendListBeanObservable.getGoodsAmount())) {
            Log.i(tagNameObservble.get(), "不可估价,货物数量为空");
            rzSendGoodsOrderSubmitObservable.getPrice().setEstimatePrice("");
            return false;
        }
        if (TextUtils.isEmpty(sendListBeanObservable.getGoodsAmountUnit())) {
            Log.i(tagNameObservble.get(), "不可估价,货物数量为空");
            rzSendGoodsOrderSubmitObservable.getPrice().setEstimatePrice("");
            return false;
        }
        if (TextUtils.isEmpty(sendListBeanObservable.getLon())) {
            Log.i(tagNameObservble.get(), "不可估价,发货方经度为空");
            rzSendGoodsOrderSubmitObservable.getPrice().setEstimatePrice("");
            return false;
        }
        if (TextUtils.isEmpty(sendListBeanObservable.getLat())) {
            Log.i(tagNameObservble.get(), "不可估价,发货方纬度为空");
            rzSendGoodsOrderSubmitObservable.getPrice().setEstimatePrice("");
            return false;
        }
        if (TextUtils.isEmpty(recipientGoodsBeanObservable.getLon())) {
            Log.i(tagNameObservble.get(), "不可估价,收货方经度为空");
            rzSendGoodsOrderSubmitObservable.getPrice().setEstimatePrice("");
            return false;
        }
        if (TextUtils.isEmpty(recipientGoodsBeanObservable.getLat())) {
            Log.i(tagNameObservble.get(), "不可估价,收货方纬度为空");
            rzSendGoodsOrderSubmitObservable.getPrice().setEstimatePrice("");
            return false;
        }
        // This tests getHandleMode, while elimatePrice sends getRelateHandleMode.
        if (TextUtils.isEmpty(rzSendGoodsOrderSubmitObservable.getHandleMode())) {
            Log.i(tagNameObservble.get(), "不可估价,装卸方式为空");
            rzSendGoodsOrderSubmitObservable.getPrice().setEstimatePrice("");
            return false;
        }
        if (TextUtils.isEmpty(rzSendGoodsOrderSubmitObservable.getRelatedTruckCarriage())) {
            Log.i(tagNameObservble.get(), "不可估价,车型为空");
            rzSendGoodsOrderSubmitObservable.getPrice().setEstimatePrice("");
            return false;
        }
        if (TextUtils.isEmpty(rzSendGoodsOrderSubmitObservable.getRelateTruckLength())) {
            Log.i(tagNameObservble.get(), "不可估价,车长为空");
            rzSendGoodsOrderSubmitObservable.getPrice().setEstimatePrice("");
            return false;
        }
        if (TextUtils.isEmpty(rzSendGoodsOrderSubmitObservable.getRelatedInvoiceType())) {
            Log.i(tagNameObservble.get(), "不可估价,发票需求为空");
            rzSendGoodsOrderSubmitObservable.getPrice().setEstimatePrice("");
            return false;
        }
        if (TextUtils.isEmpty(sendListBeanObservable.getGoodsTypeId())) {
            Log.i(tagNameObservble.get(), "不可估价,货物类型为空");
            rzSendGoodsOrderSubmitObservable.getPrice().setEstimatePrice("");
            return false;
        }

        // Within this class the template id is set only by getTransTime, so no estimate can start
        // until that call has returned a body.
        if (TextUtils.isEmpty(rzSendGoodsOrderSubmitObservable.getAgingConfigTemplateId())) {
            Log.i(tagNameObservble.get(), "不可估价,时效配置模板为空");
            rzSendGoodsOrderSubmitObservable.getPrice().setEstimatePrice("");
            return false;
        }

        if (TextUtils.isEmpty(rzSendGoodsOrderSubmitObservable.getAgingTime())) {
            Log.i(tagNameObservble.get(), "不可估价,时效时间为空");
            rzSendGoodsOrderSubmitObservable.getPrice().setEstimatePrice("");
            return false;
        }
        Log.i(tagNameObservble.get(), "可估价");
        return true;
    }

    //估价
    public void elimatePrice() {
        // Builds the estimate request from the sender, recipient and submit beans, shows "..."
        // while waiting, and writes back totalCost, or "暂无估价" on an empty result, a parse error or
        // a failed call. It does not recheck its inputs; callers run checkCanEvaluate first, which
        // ensures the unit read below is non-empty.
        Log.i(tagNameObservble.get(), "正在估价...");
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("senderRegionId", sendListBeanObservable.getCountyId());
        paramsMap.put("recipientRegionId", recipientGoodsBeanObservable.getCountyId());
        List<GoodsInfoModel> goodsInfoModelList = new ArrayList<>();
        String weight = "";
        String volume = "";
        // Unit key "M3" sends the amount as volume, with weight left "". Any other unit, such as
        // the default "T", passes the amount and "1000" to StringUtils.multiplay for the weight
        // and leaves volume "".
        if (sendListBeanObservable.getGoodsAmountUnit().equals("M3")) {
            //立方
            volume = sendListBeanObservable.getGoodsAmount();
        } else {
            //吨
            weight = StringUtils.multiplay(sendListBeanObservable.getGoodsAmount(), "1000");
        }
        String tag = "下单";
        Log.i(tag + ":", "货物数量: " + sendListBeanObservable.getGoodsAmount());
        GoodsInfoModel goodsInfoModel = new GoodsInfoModel(volume, weight, sendListBeanObservable.getGoodsName());
        goodsInfoModelList.add(goodsInfoModel);
        // goodsInfo is a JSON array holding one GoodsInfoModel built from volume, weight and goods
        // name.
        paramsMap.put("goodsInfo", JSON.toJSONString(goodsInfoModelList));
        paramsMap.put("senderLng", sendListBeanObservable.getLon());//发货方经度
        paramsMap.put("senderLat", sendListBeanObservable.getLat());//发货方纬度
        paramsMap.put("recipientLng", recipientGoodsBeanObservable.getLon());//收货方经度
        paramsMap.put("recipientLat", recipientGoodsBeanObservable.getLat());//收货方纬度
        paramsMap.put("requestType", "1");//请求类型
        // Appending "" turns a null value into the text "null" instead of leaving the parameter
        // out.
        paramsMap.put("unloadType", rzSendGoodsOrderSubmitObservable.getRelateHandleMode() + "");//装卸方式
        paramsMap.put("truckCarriage", rzSendGoodsOrderSubmitObservable.getRelatedTruckCarriage() + "");//车型
        paramsMap.put("TruckLengthAndTon", rzSendGoodsOrderSubmitObservable.getRelateTruckLength() + "");//车长
        paramsMap.put("invoiceType", rzSendGoodsOrderSubmitObservable.getRelatedInvoiceType() + "");//发票需求
        paramsMap.put("agingConfigTemplateId", rzSendGoodsOrderSubmitObservable.getAgingConfigTemplateId() + "");//时效配置模板
        paramsMap.put("goodsTypeId", sendListBeanObservable.getGoodsTypeId() + "");//货物类型
        paramsMap.put("agingTime", rzSendGoodsOrderSubmitObservable.getAgingTime() + "");//时效时间
        // The placeholder stays until one of the callbacks below replaces it.
        rzSendGoodsOrderSubmitObservable.getPrice().setEstimatePrice("...");
        HuoyunzhanApp.getHttpManager().OldHzPost(estimateUrl.get(), paramsMap, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    String body = jsonObject.optString("body");
                    ElemateBean elemateBean = JSON.parseObject(body, ElemateBean.class);
                    // A body that parses to null, or one with an empty totalCost, shows "暂无估价" in
                    // place of a price.
                    if (null != elemateBean && !TextUtils.isEmpty(elemateBean.getTotalCost())) {
                        String price = elemateBean.getTotalCost();
                        Log.i(tagNameObservble.get(), "估价:" + price);
                        rzSendGoodsOrderSubmitObservable.getPrice().setEstimatePrice(price);
                    } else {
                        rzSendGoodsOrderSubmitObservable.getPrice().setEstimatePrice("暂无估价");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    rzSendGoodsOrderSubmitObservable.getPrice().setEstimatePrice("暂无估价");
                }
            }

            @Override
            public void onFailure() {
                rzSendGoodsOrderSubmitObservable.getPrice().setEstimatePrice("暂无估价");
            }
        });
    }


    //发布货源
    public void sendGoods() {
        // Shows the progress dialog first, then checks in order: pickup start and end, time-limit
        // start and end, goods name, truck length and carriage, amount, then a non-zero amount and
        // unit. Each failed check dismisses the dialog, shows one toast and returns, so only the
        // first problem is reported. When all pass, a stored photo path leads to the upload and
        // then sureOrder; otherwise sureOrder runs directly. Either way the dialog stays open
        // until the request ends.
        showDialog("发布货源...");
        //判断提货时间
        if (TextUtils.isEmpty(rzSendGoodsOrderSubmitObservable.getStartPickTime()) || TextUtils.isEmpty(rzSendGoodsOrderSubmitObservable.getEndPickTime())) {
            //未选择提货时间
            dismissDialog();
            GrayToast.showShort("请选择装货时间");
            return;
        }
        //判断运输时效
        if (TextUtils.isEmpty(rzSendGoodsOrderSubmitObservable.getStartNotDelay()) || TextUtils.isEmpty(rzSendGoodsOrderSubmitObservable.getEndNotDelay())) {
            // These checks read the not-delay start and end fields, which clearTransTime empties,
            // so after updateTransTime a new time limit must be chosen before sending.
            dismissDialog();
            GrayToast.showShort("请选择运输时效");
            return;
        }
        //判断货物名称
        if (TextUtils.isEmpty(sendListBeanObservable.getGoodsName())) {
            dismissDialog();
            GrayToast.showShort("请输入货物名称");
            return;
        }

        //检查发布车型车长
        if (TextUtils.isEmpty(rzSendGoodsOrderSubmitObservable.getTruckLength()) || TextUtils.isEmpty(rzSendGoodsOrderSubmitObservable.getTruckCarriage())) {
            dismissDialog();
            GrayToast.showShort("请选择车型车长");
            return;
        }

        //检查填写货物数量
        if (TextUtils.isEmpty(sendListBeanObservable.getGoodsAmount())) {
            dismissDialog();
            GrayToast.showShort("请填写货物数量");
            return;
        }
        try {
            // Zero in any spelling, such as "0" or "0.00", parses to 0 and is rejected like an
            // empty amount.
            float amo = Float.parseFloat(sendListBeanObservable.getGoodsAmount());
            if (amo == 0) {
                dismissDialog();
                GrayToast.showShort("请填写货物数量");
                return;
            }
        } catch (Exception e) {
            GrayToast.showShort(e.getMessage());
        }

        //检查选择货物数量单位
        if (TextUtils.isEmpty(sendListBeanObservable.getGoodsAmountUnit())) {
            dismissDialog();
            GrayToast.showShort("请选择货物数量单位");
            return;
        }

        // Any stored local path triggers an upload on every submit.
        if (!TextUtils.isEmpty(sendListBeanObservable.getGoodsPicLocalPath())) {
            //先上传货物照片
            uploadGoodsPicAndSendGoods(sendListBeanObservable.getGoodsPicLocalPath());
        } else {
            //没有货物照片
            sureOrder();
        }
    }

    //上传货物照片后下单
    private void uploadGoodsPicAndSendGoods(String goodsPicLocalPath) {
        // Posts the file as form field "file". On data, the whole response text is stored unparsed
        // as the goods picture, and then the order goes out. On failure only the dialog closes: no
        // order is sent and no toast appears here.
        HuoyunzhanApp.getHttpManager().postFormFile(uploadPicUrlObservable.get(), new FileBean("file", "", goodsPicLocalPath), new ChildAfinalHttpCallBack() {
            @Override
            public void data(String s) {
                Log.i(tagNameObservble.get(), "货物图片:" + s);
                sendListBeanObservable.setGoodsPic(s);
                sureOrder();
            }

            @Override
            public void onFailure() {
                dismissDialog();
            }
        });
    }


    //编辑订单
    public void editSendGoods() {
        // Runs in place of the plain submit whenever an order id is set, and reuses the dialog
        // opened by sendGoods. An estimate that StringUtils.isNumber rejects is sent as "0".
        if (!StringUtils.isNumber(rzSendGoodsOrderSubmitObservable.getPrice().getEstimatePrice())) {
            rzSendGoodsOrderSubmitObservable.getPrice().setEstimatePrice("0");
        }
        //检查途径地信息是否填写完整
        boolean roadIsCompleted = true;
        // Every waypoint needs city text, county text and a phone; one incomplete waypoint is
        // enough to block the order with a single toast.
        if (null != roadListObservable && roadListObservable.size() > 0) {
            for (int k = 0; k < roadListObservable.size(); k++) {
                SendOrRecipientGoodsInfoListBean sendOrRecipientGoodsInfoListBeanTemp = roadListObservable.get(k);
                if (TextUtils.isEmpty(sendOrRecipientGoodsInfoListBeanTemp.getCityIdDesc()) ||
                        TextUtils.isEmpty(sendOrRecipientGoodsInfoListBeanTemp.getCountyIdDesc()) ||
                        TextUtils.isEmpty(sendOrRecipientGoodsInfoListBeanTemp.getPhone())
                ) {
                    roadIsCompleted = false;
                }
            }
        }
        if (!roadIsCompleted) {
            // Closes the dialog that sendGoods opened before this method was reached.
            dismissDialog();
            GrayToast.showShort("请完善途径地信息");
            return;
        }
        // The route is rebuilt on each call as sender, then waypoints in list order, then
        // recipient, so two waypoints give four entries. It replaces the route list on the submit
        // bean, while sureOrder only overwrites the sender's entry.
        List<SendOrRecipientGoodsInfoListBean> sendOrRecipientGoodsInfoListBeanList = new ArrayList<>();
        sendOrRecipientGoodsInfoListBeanList.add(sendListBeanObservable);
        if (roadListObservable.size() > 0) {
            sendOrRecipientGoodsInfoListBeanList.addAll(roadListObservable.subList(0, roadListObservable.size()));
        }
        sendOrRecipientGoodsInfoListBeanList.add(recipientGoodsBeanObservable);
        rzSendGoodsOrderSubmitObservable.setSendOrRecipientGoodsInfoList(sendOrRecipientGoodsInfoListBeanList);
        String json = JSON.toJSONString(rzSendGoodsOrderSubmitObservable);
        Log.i(tagNameObservble.get(), "下单json:" + json);
        // dismissDialog is called from onFailure, onSuccess and data, so the dialog closes
        // whichever of them the HTTP manager invokes; only onSuccess shows the success dialog, and
        // closing that dialog finishes the activity.
        HuoyunzhanApp.getHttpManager().postJson(sendOrderUrlObservable.get(), json, new ChildAfinalHttpCallBack() {
            @Override
            public void onFailure() {
                dismissDialog();
            }

            @Override
            public void onSuccess() {
                super.onSuccess();
                dismissDialog();

                QuickOrderSuccessDialogFragment quickOrderSuccessDialogFragment = new QuickOrderSuccessDialogFragment();
                quickOrderSuccessDialogFragment.setmICloseOrderDialogInterface(() -> {
                    finishActivity();
                });
                quickOrderSuccessDialogFragment.show(getActivity().getSupportFragmentManager(), "orderSuccess");
            }

            @Override
            public void data(String s) {
                dismissDialog();
            }
        });
    }

    //发布或下单
    private void sureOrder() {
        //检查是否是编辑订单
        if (!TextUtils.isEmpty(editOrderIdObservable.get())) {
            //是编辑订单
            editSendGoods();
            // The edit path does its own waypoint check and route rebuild, so nothing below runs
            // for it.
            return;
        }
        // For a new order the estimate goes through the same isNumber step as in editSendGoods.
        if (!StringUtils.isNumber(rzSendGoodsOrderSubmitObservable.getPrice().getEstimatePrice())) {
            rzSendGoodsOrderSubmitObservable.getPrice().setEstimatePrice("0");
        }
        // Only the sender's entry is written, at the bean's own listItemIndex, so the submit
        // bean's route list must already exist and hold that index; the other entries are sent as
        // they already are in that list.
        rzSendGoodsOrderSubmitObservable.getSendOrRecipientGoodsInfoList().set(sendListBeanObservable.getListItemIndex(), sendListBeanObservable);    //设置下单信息
        String json = JSON.toJSONString(rzSendGoodsOrderSubmitObservable);
        Log.i(tagNameObservble.get(), "下单json:" + json);
        // The callbacks are handled as in editSendGoods: the dialog closes in each one, and the
        // success dialog finishes the activity when closed.
        HuoyunzhanApp.getHttpManager().postJson(sendOrderUrlObservable.get(), json, new ChildAfinalHttpCallBack() {
            @Override
            public void onFailure() {
                dismissDialog();
            }

            @Override
            public void onSuccess() {
                super.onSuccess();
                dismissDialog();

                QuickOrderSuccessDialogFragment quickOrderSuccessDialogFragment = new QuickOrderSuccessDialogFragment();
                quickOrderSuccessDialogFragment.setmICloseOrderDialogInterface(() -> {
                    finishActivity();
                });
                quickOrderSuccessDialogFragment.show(getActivity().getSupportFragmentManager(), "orderSuccess");
            }

            @Override
            public void data(String s) {
                dismissDialog();
            }
        });


    }

    //获取编辑订单详情
    public void getEditOrderDetailBean() {
        // Needs editOrderIdObservable to be set first; an empty id shows a toast without opening
        // the loading dialog. The reply is parsed straight into a new submit bean and published
        // through editOrderSubmitBeanObservable. rzSendGoodsOrderSubmitObservable itself is not
        // changed here, and a null parse keeps the previous value.
        if (TextUtils.isEmpty(editOrderIdObservable.get())) {
            GrayToast.showShort("当前订单id为空");
            return;
        }
        showDialog("加载中...");
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("id", editOrderIdObservable.get());
        HuoyunzhanApp.getHttpManager().get(orderUrlObservable.get(), paramsMap, new ChildAfinalHttpCallBack() {
            @Override
            public void onFailure() {
                dismissDialog();
            }

            @Override
            public void data(String s) {
                RzSendGoodsOrderSubmitObservable rzSendGoodsOrderSubmitObservable1 = JSON.parseObject(s, RzSendGoodsOrderSubmitObservable.class);
                if (null != rzSendGoodsOrderSubmitObservable1) {
                    editOrderSubmitBeanObservable.set(rzSendGoodsOrderSubmitObservable1);
                }
                dismissDialog();
            }
        });
    }

    //选择装货地
    public void selectTakePlace() {
        // Tag "0" marks the sender. The current bean is passed as JSON only once it has a phone or
        // a province id, so a blank bean opens the editor empty; the result is delivered under
        // requestCodeByTakePlace and is not read in this class.
        Bundle bundle = new Bundle();
        bundle.putString("tag", "0");
        if (!TextUtils.isEmpty(sendListBeanObservable.getPhone()) || !TextUtils.isEmpty(sendListBeanObservable.getProvinceId())) {
            bundle.putString("bean", JSON.toJSONString(sendListBeanObservable));
        }
        startActivityForResult(RzWriteGoodsTransferPlaceActivity.class, bundle, requestCodeByTakePlace.get());
    }

    //选择卸货地
    public void selectDelieverPlace() {
        // Works like selectTakePlace, with tag "1" and requestCodeByDeliverPlace for the
        // recipient.
        Bundle bundle = new Bundle();
        bundle.putString("tag", "1");
        if (!TextUtils.isEmpty(recipientGoodsBeanObservable.getPhone()) || !TextUtils.isEmpty(recipientGoodsBeanObservable.getProvinceId())) {
            bundle.putString("bean", JSON.toJSONString(recipientGoodsBeanObservable));
        }
        startActivityForResult(RzWriteGoodsTransferPlaceActivity.class, bundle, requestCodeByDeliverPlace.get());
    }

    //添加途径地
    public void addRoad() {
        // Allows at most two waypoints. Each new one starts as an empty bean, which editSendGoods
        // rejects until its city, county and phone are filled.
        if (roadListObservable.size() == 2) {
            GrayToast.showShort("最多可添加2个途径地");
            return;
        }
        roadListObservable.add(new SendOrRecipientGoodsInfoListBean());
    }

    //选择途经线路地址
    public void selectRoadPalce(String tag) {
        Bundle bundle = new Bundle();
        bundle.putString("tag", tag);
        // Waypoint tags start at "2", so "2" maps to index 0 and "3" to index 1; a tag that is not
        // an integer makes parseInt throw. When the index is past the end of the list, the editor
        // opens with no bean. All waypoints share the same request code.
        int index = Integer.parseInt(tag) - 2;
        if (roadListObservable.size() > index) {
            SendOrRecipientGoodsInfoListBean sendGoodsOrderSubmmitInfoRoadBeanObservable = roadListObservable.get(index);
            if (!TextUtils.isEmpty(sendGoodsOrderSubmmitInfoRoadBeanObservable.getPhone()) || !TextUtils.isEmpty(sendGoodsOrderSubmmitInfoRoadBeanObservable.getProvinceId())) {
                bundle.putString("bean", JSON.toJSONString(sendGoodsOrderSubmmitInfoRoadBeanObservable));
            }
        }
        startActivityForResult(RzWriteGoodsTransferPlaceActivity.class, bundle, requestCodeByRoadPlace.get());
    }

    //==========================再下一单===========================
    //默认车型车长不限
    public void defaultCarLengthType() {
        // Presets both truck fields to the no-limit keys with relate keys "1" and the label "不限";
        // no estimate is started.
        rzSendGoodsOrderSubmitObservable.setTruckCarriage("TRUCK_CARRIAGE_NO_LIMIT");    //车型
        rzSendGoodsOrderSubmitObservable.setRelatedTruckCarriage("1");    //车型relatekey
        rzSendGoodsOrderSubmitObservable.setTruckLength("TRUCK_LENGTH_NO_LIMIT");    //车长
        rzSendGoodsOrderSubmitObservable.setRelateTruckLength("1");    //车长relatekey
        rzSendGoodsOrderSubmitObservable.setTruckTLStr("不限");
    }

    //默认货物名称(普货)
    public void defaultCommonGoods() {
        // Looks up the type id for "普货" through searchCarModel, which also sets the goods name.
        searchCarModel("普货");
    }


    //默认货物单位(t)
    public void defaultGoodsUnit() {
        // Presets unit key "T" with label "吨"; elimatePrice treats it as weight because it is not
        // "M3".
        sendListBeanObservable.setGoodsAmountUnit("T");
        sendListBeanObservable.setGoodsAmountUnitStr("吨");
    }

    //查询货物类型
    public void searchCarModel(String carModelStr) {
        // Empty input makes no request. A reply with a non-empty body sets the goods name to "普货"
        // and the type id to the returned one; an empty body, an exception or a failed call leaves
        // both unchanged.
        if (TextUtils.isEmpty(carModelStr)) {
            return;
        }
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("goodsName", carModelStr);
        HuoyunzhanApp.getHttpManager().OldHzPost(queryCarModelUrl.get(), paramsMap, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String s) {
                QueryGoodsTypeBean queryGoodsTypeBean = new QueryGoodsTypeBean();
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    String body = jsonObject.optString("body");
                    if (!TextUtils.isEmpty(body)) {
                        queryGoodsTypeBean = JSON.parseObject(body, QueryGoodsTypeBean.class);
                        sendListBeanObservable.setGoodsName("普货");
                        sendListBeanObservable.setGoodsTypeId(queryGoodsTypeBean.getGoodsTypeId());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure() {

            }
        });
    }

    //默认货物类型
    public void defaultGoodsType(String dqGoodsName) {
        // Works like searchCarModel but keeps the goods name and sets only the type id, logging
        // each outcome under the "再下一单" tag.
        if (TextUtils.isEmpty(dqGoodsName)) {
            Log.i("再下一单", "货物名称空");
            return;
        }

        if (TextUtils.isEmpty(dqGoodsName)) {
            return;
        }
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("goodsName", dqGoodsName);
        HuoyunzhanApp.getHttpManager().OldHzPost(queryCarModelUrl.get(), paramsMap, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String s) {
                QueryGoodsTypeBean queryGoodsTypeBean = new QueryGoodsTypeBean();
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    String body = jsonObject.optString("body");
                    if (!TextUtils.isEmpty(body)) {
                        queryGoodsTypeBean = JSON.parseObject(body, QueryGoodsTypeBean.class);
                        sendListBeanObservable.setGoodsTypeId(queryGoodsTypeBean.getGoodsTypeId());
                        Log.i("再下一单", "取到了货物类型");
                    } else {
                        Log.e("再下一单", "货物类型没有值");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("再下一单", "货物类型取值:" + e.getMessage());
                }
            }

            @Override
            public void onFailure() {
                Log.e("再下一单", "货物类型取值失败");
            }
        });
    }

    //默认车厢
    public void defaultCarCarriage(String dqCarCarriageName) {
        // Fetches the TRUCK_CARRIAGE dictionary and stores the relate key of the entry whose key
        // equals the given name; only the relate key changes, not the carriage key or its label.
        // If several entries match, the last one wins; if none does, the previous relate key
        // stays. Every entry needs a non-null key, since equals is called on it.
        if (TextUtils.isEmpty(dqCarCarriageName)) {
            Log.i("再下一单", "车厢key为空");
            return;
        }
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("dictType", "TRUCK_CARRIAGE");
        HuoyunzhanApp.getHttpManager().get(carTypeLengthUrlObservable.get(), paramsMap, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String s) {
                List<RzChooseCarTypeLengthBean> rzChooseCarTypeLengthBeanList = JSON.parseArray(s, RzChooseCarTypeLengthBean.class);
                if (null != rzChooseCarTypeLengthBeanList && rzChooseCarTypeLengthBeanList.size() != 0) {
                    for (RzChooseCarTypeLengthBean rzChooseCarTypeLengthBean : rzChooseCarTypeLengthBeanList) {
                        if (rzChooseCarTypeLengthBean.getKey().equals(dqCarCarriageName)) {
                            //获取车型的relatekey
                            rzSendGoodsOrderSubmitObservable.setRelatedTruckCarriage(rzChooseCarTypeLengthBean.getRelateKey());
                        }
                    }
                }
            }

            @Override
            public void onFailure() {

            }
        });
    }


    //默认车长
    public void defaultCarLength(String dqCarLengthName) {
        // Works like defaultCarCarriage over the TRUCK_LENGTH dictionary, and sets the length
        // relate key.
        if (TextUtils.isEmpty(dqCarLengthName)) {
            Log.i("再下一单", "车长key为空");
            return;
        }
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("dictType", "TRUCK_LENGTH");
        HuoyunzhanApp.getHttpManager().get(carTypeLengthUrlObservable.get(), paramsMap, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String s) {
                List<RzChooseCarTypeLengthBean> rzChooseCarTypeLengthBeanList = JSON.parseArray(s, RzChooseCarTypeLengthBean.class);
                if (null != rzChooseCarTypeLengthBeanList && rzChooseCarTypeLengthBeanList.size() != 0) {
                    for (RzChooseCarTypeLengthBean rzChooseCarTypeLengthBean : rzChooseCarTypeLengthBeanList) {
                        if (rzChooseCarTypeLengthBean.getKey().equals(dqCarLengthName)) {
                            //获取车长的relatekey
                            rzSendGoodsOrderSubmitObservable.setRelateTruckLength(rzChooseCarTypeLengthBean.getRelateKey());
                        }
                    }
                }
            }

            @Override
            public void onFailure() {

            }
        });
    }

    /**
     * Empties the chosen time limit and its not-delay range. From then on checkCanEvaluate returns
     * false and clears the estimate, and sendGoods refuses to submit, until a new range is set.
     */
    public void clearTransTime() {
        rzSendGoodsOrderSubmitObservable.setAgingTime("");
        rzSendGoodsOrderSubmitObservable.setStartNotDelay("");
        rzSendGoodsOrderSubmitObservable.setEndNotDelay("");
    }

    //更新运输时效
    public void updateTransTime() {
        // Clears first, so the old choice is gone even if the fetch fails or returns nothing.
        clearTransTime();
        getTransTime();
    }
}
