/*
 * Backs a bill list screen and a bill detail screen with HTTP calls whose callbacks write into
 * observable fields and lists that bound views read. Callers set a page counter and then call
 * loadMyBillList or getAuthOrderUnderBill. On page 1 these show a loading dialog, also refresh the
 * account balance or the bill header, and replace the list when the response arrives. Later pages
 * append to it. Picking a month stores a filter and reloads from page 1. Confirming a bill sends a
 * PUT, then refreshes the header, posts an update event and may open the invoice screen.
 */
package com.zenraren.huoyunzhan.hzrestruct.viewmodel;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.fastjson.JSON;
import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.hzrestruct.activity.NewRzInvoiceManageActivity;
import com.zenraren.huoyunzhan.hzrestruct.base.BaseViewModel;
import com.zenraren.huoyunzhan.hzrestruct.bean.BillListModel;
import com.zenraren.huoyunzhan.hzrestruct.bean.MyBillDataBean;
import com.zenraren.huoyunzhan.hzrestruct.bean.RzAuthOrderUnderBillData;
import com.zenraren.huoyunzhan.hzrestruct.bean.RzAuthorizeOrderItemBean;
import com.zenraren.huoyunzhan.hzrestruct.bean.RzUpdateMyBillEventBean;
import com.zenraren.huoyunzhan.hzrestruct.fragment.dialogfragment.RzSearchMoreMonthFragment;
import com.zenraren.huoyunzhan.hzrestruct.utils.SpUtils;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.params.GloableParams;
import com.zenraren.huoyunzhan.utils.GrayToast;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class RzBillViewModel extends BaseViewModel {

    /**
     * The code here never advances these counters; callers set them. The value 1 triggers clearing
     * the list and the extra side requests.
     */
    public ObservableInt currMyBillPageNum = new ObservableInt(1);
    public ObservableInt currAuthOrderUnderBillPageNum = new ObservableInt(1);
    /**
     * Overwritten whenever a response carries a non-empty pages string, from both the list
     * response and the single-bill lookup.
     */
    public ObservableInt myBillTotalPage = new ObservableInt(1);
    public ObservableInt currAuthOrderUnderBillTotalPage = new ObservableInt(2);

    public ObservableInt pageSize = new ObservableInt(20);
    /**
     * Id of the bill shown in detail; both the header lookup and the confirm request send it. If
     * it is empty, the lookup shows a toast and sends nothing.
     */
    public ObservableField<String> currReconDetailIdObservable = new ObservableField<>("");
    /**
     * Shows this mask until a balance response carries a non-empty remainingSum.
     */
    public ObservableField<String> myAccountMoneyStr = new ObservableField<>("****");
    //我的账单记录
    public ObservableArrayList<BillListModel> myBillListObservable = new ObservableArrayList<>();
    //授权订单名下账单记录
    public ObservableArrayList<RzAuthorizeOrderItemBean> authOrderUnderBillArrayList = new ObservableArrayList<>();
    public ObservableArrayList<RzAuthorizeOrderItemBean> authOrderList = new ObservableArrayList<>();

    /**
     * The URL fields are built once from RZ_BASE_HOST when the object is constructed.
     */
    public ObservableField<String> HAVE_MONEY_URL = new ObservableField<>(GloableParams.RZ_BASE_HOST + "/gwhz/app/userBasicInfo/getAccInfo.do");
    /**
     * The same endpoint serves the paged bill list and, when queried with reconDetailId, the
     * single bill used as the detail header.
     */
    private ObservableField<String> billListUrlObservable = new ObservableField<>(GloableParams.RZ_BASE_HOST + "/wl/finance/app/reconDetail/currentUser");
    //账单详情数据
    public ObservableField<BillListModel> currReconDetailBeanObservable = new ObservableField<>();
    private ObservableField<String> queryShippingNoteForAppUrl = new ObservableField<>(GloableParams.RZ_BASE_HOST + "/wl/bill/web/shipping/queryShippingNoteForApp");

    private ObservableField<String> agreeOrRejectUrObservable = new ObservableField<>(GloableParams.RZ_BASE_HOST + "/wl/finance/reconDetail/confirmReconDetail");

    /**
     * Sent as reconciliationId when loading the orders under a bill.
     */
    public ObservableField<String> billIdByAuthOrder = new ObservableField<>("");
    /**
     * Month filter sent as gmtCreate on every list request; it is empty until a month is picked.
     */
    public ObservableField<String> gmtCreate = new ObservableField<>("");
    /**
     * Read only after a successful confirm, together with flag "1", to decide whether to open the
     * invoice screen.
     */
    public ObservableBoolean isJump = new ObservableBoolean();

    /**
     * Loads the page named by currMyBillPageNum. On page 1 the balance request runs alongside the
     * list request, and only the list callbacks dismiss the dialog.
     */
    public void loadMyBillList() {
        if (currMyBillPageNum.get() == 1) {
            showDialog("加载中...");
            getMyAccountMoney();
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum", String.valueOf(currMyBillPageNum.get()));
        map.put("pageSize", pageSizeNumObservable.get());
        map.put("gmtCreate", gmtCreate.get());

        HuoyunzhanApp.getHttpManager().get(billListUrlObservable.get(), map, new ChildAfinalHttpCallBack() {
            @Override
            public void onFailure() {
                dismissDialog();
            }

            @Override
            public void data(String data) {
                // Dismissed for every page, although only page 1 showed it.
                dismissDialog();
                MyBillDataBean recBillListBean = JSON.parseObject(data, MyBillDataBean.class);
                // pages arrives as a string. An empty value keeps the previous total, and a
                // non-numeric value makes Integer.parseInt throw.
                if (!TextUtils.isEmpty(recBillListBean.getPages())) {
                    myBillTotalPage.set(Integer.parseInt(recBillListBean.getPages()));
                }
                List<BillListModel> list = recBillListBean.getList();
                // A null list only flags the data as empty and leaves the shown rows in place,
                // even on page 1.
                if (list == null) {
                    isCurrDataEmptyObservable.set(true);
                    return;
                }
                isCurrDataEmptyObservable.set(false);
                // The list is cleared only once the new data has arrived, so old rows stay visible
                // until replaced. Example: page 1 with 20 rows, then page 2 with 5 rows, gives 25
                // rows.
                if (currMyBillPageNum.get() == 1) {
                    myBillListObservable.clear();
                }
                myBillListObservable.addAll(list);
            }
        });
    }

    /**
     * The response wraps the account data as a JSON string in its body field, so it is parsed
     * twice. A missing body throws a JSONException, which is printed, and the balance keeps its
     * old text.
     */
    public void getMyAccountMoney(){
        HashMap<String, String> map = new HashMap<>();
        HuoyunzhanApp.getHttpManager().OldHzPost(HAVE_MONEY_URL.get(), map,
                new ChildAfinalHttpCallBack() {
                    @Override
                    public void data(String responseString) {
                        try {
                            JSONObject jsonBean = new JSONObject(responseString);
                            JSONObject jsonObject = new JSONObject(jsonBean.getString("body"));
                            if (jsonObject.has("remainingSum")) {
                                String surBalance = jsonObject.optString("remainingSum");
                                if (!TextUtils.isEmpty(surBalance)) {
                                    myAccountMoneyStr.set(String.valueOf(surBalance));
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure() {
                    }
                });
    }

    /**
     * A non-empty month from the picker is stored in gmtCreate and reloads the list. The page
     * number is reset to 1, so the filtered result replaces the shown list.
     */
    public void qucikSearchAuthOrder() {
      // The callback runs after the user picks a month; an empty pick changes nothing.
      RzSearchMoreMonthFragment rzSearchMoreMonthFragment =new RzSearchMoreMonthFragment();
        rzSearchMoreMonthFragment.setmIChooseMonthInterface(timeStr->{
            if (!TextUtils.isEmpty(timeStr)) {
                gmtCreate.set(timeStr);
                currMyBillPageNum.set(1);
                loadMyBillList();
            }

        });
        // Needs a live activity from getActivity() to reach its fragment manager.
        rzSearchMoreMonthFragment.show(getActivity().getSupportFragmentManager(),"morMonth");
    }

    /**
     * 获取名下授权订单数据
     */
    public void getAuthOrderUnderBill() {
        // Page 1 also reloads the bill header for currReconDetailIdObservable in parallel.
        if (currAuthOrderUnderBillPageNum.get() == 1) {
            showDialog("加载中...");
            getCurrReconDetailInfo(currReconDetailIdObservable.get());
        }

        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum", String.valueOf(currAuthOrderUnderBillPageNum.get()));
        map.put("pageSize", pageSizeNumObservable.get());
        map.put("reconciliationId", billIdByAuthOrder.get());
        map.put("category", "RECONCILIATION");
        // The user id comes from shared preferences, with an empty string when none is stored.
        map.put("shipperUserId", SpUtils.getString("userId", ""));

        HuoyunzhanApp.getHttpManager().get(queryShippingNoteForAppUrl.get(), map, new ChildAfinalHttpCallBack() {
            @Override
            public void onFailure() {
                dismissDialog();
            }

            @Override
            public void data(String data) {
                // Unlike loadMyBillList, the list is cleared before parsing, so page 1 empties it
                // even if the response list is null. The dialog is dismissed only for page 1.
                if (currAuthOrderUnderBillPageNum.get() == 1) {
                    authOrderUnderBillArrayList.clear();
                    dismissDialog();
                }
                RzAuthOrderUnderBillData recBillListBean = JSON.parseObject(data, RzAuthOrderUnderBillData.class);
                if (!TextUtils.isEmpty(recBillListBean.getPages())) {
                    currAuthOrderUnderBillTotalPage.set(Integer.parseInt(recBillListBean.getPages()));
                }
                List<RzAuthorizeOrderItemBean> list = recBillListBean.getList();
                // No empty flag is set here, so a null or empty list just leaves the current rows.
                if (list == null) {
                    return;
                }
                if (list.size() > 0) {
                    authOrderUnderBillArrayList.addAll(list);
                }
            }
        });
    }

    /**
     * 获取当前账单信息
     */
    private void getCurrReconDetailInfo(String reconDetailId) {
        // Blocks a request that would carry an empty reconDetailId.
        if (TextUtils.isEmpty(reconDetailId)) {
            GrayToast.showShort("当前账单id为空,无法查询账单数据");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("reconDetailId", reconDetailId);

        HuoyunzhanApp.getHttpManager().get(billListUrlObservable.get(), map, new ChildAfinalHttpCallBack() {
            @Override
            public void onFailure() {

            }

            @Override
            public void data(String data) {
                // The first element of the list is taken as the bill detail. This response also
                // overwrites myBillTotalPage with its own page count.
                MyBillDataBean recBillListBean = JSON.parseObject(data, MyBillDataBean.class);
                if (!TextUtils.isEmpty(recBillListBean.getPages())) {
                    myBillTotalPage.set(Integer.parseInt(recBillListBean.getPages()));
                }
                List<BillListModel> list = recBillListBean.getList();
                // With no match, the previously shown detail stays.
                if (list == null || list.isEmpty()) {
                    return;
                }
                BillListModel billListModel = list.get(0);
                currReconDetailBeanObservable.set(billListModel);
            }
        });
    }

    /**
     * 同意or拒绝
     */
    public void agreeOrRegectRecon(String flag, String text) {
        // flag must be non-null, since flag.equals is called on it. Flag "0" adds text under the
        // key remake. Any other flag sends only the id and the flag, and text is ignored.
        showDialog("提交申请");
        HashMap<String, String> map = new HashMap<>();
        map.put("reconDetailId", currReconDetailIdObservable.get());
        map.put("flag", flag);
        if (flag.equals("0")) {
            map.put("remake", text);
        }
        HuoyunzhanApp.getHttpManager().put(agreeOrRejectUrObservable.get(), map, new ChildAfinalHttpCallBack() {
            @Override
            public void onFailure() {
                dismissDialog();
            }

            @Override
            public void data(String data) {
                dismissDialog();
                // On success, the header is re-fetched so it shows the new state, and a
                // RzUpdateMyBillEventBean(true) is posted to EventBus subscribers.
                getCurrReconDetailInfo(currReconDetailIdObservable.get());
                EventBus.getDefault().post(new RzUpdateMyBillEventBean(true));
                //传true表示跳转到发票管理页面
                if (flag.equals("1") && isJump.get()) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isJump", true);
                    // The target screen gets isJump true and the same reconDetailId.
                    bundle.putString("reconDetailId", currReconDetailIdObservable.get());
                    startActivity(NewRzInvoiceManageActivity.class, bundle);
                }
            }
        });
    }
}
