/*
 * Backs the wallet screens. It loads the bank card list and the balance, checks whether the
 * balance covers a payment amount, opens the cashier SDK for top-ups, posts waybill payments, and
 * pages through monthly transaction records. Endpoint URLs are built once from the GloableParams
 * hosts, in the constructor and in an instance initializer block. Every request writes its result
 * into observable fields or lists that views bind to. Paging reads walletDetailCurrPageIndex and
 * walletDetailMonthKeyStr, which the caller sets before each loadWalletDetailData call, and
 * mWalletLastPageGroupName carries the last month key from one page to the next.
 */
package com.zenraren.huoyunzhan.hzrestruct.viewmodel;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.sdk.com.activity.BindBankCardActivity;
import app.sdk.com.cashier.Cashier;
import app.sdk.com.cashier.CashierCallBack;
import app.sdk.com.fragment.SdkPaySuccessDialogFragment;

import com.alibaba.fastjson.JSON;
import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.activity.OffLinePayActivity;
import com.zenraren.huoyunzhan.hzrestruct.activity.RZMyWalletActivity;
import com.zenraren.huoyunzhan.hzrestruct.activity.RzMyBankcardsActivity;
import com.zenraren.huoyunzhan.hzrestruct.activity.RzWalletInOutActivity;
import com.zenraren.huoyunzhan.hzrestruct.base.BaseViewModel;
import com.zenraren.huoyunzhan.hzrestruct.bean.BankcardModel;
import com.zenraren.huoyunzhan.hzrestruct.bean.RzWalletDetailCommonBean;
import com.zenraren.huoyunzhan.hzrestruct.bean.RzWalletDetailMonthChildBean;
import com.zenraren.huoyunzhan.hzrestruct.bean.RzWalletDetailMonthTitle;
import com.zenraren.huoyunzhan.hzrestruct.bean.WalletDetailDataBean;
import com.zenraren.huoyunzhan.hzrestruct.interfaces.AbsPayResultInterface;
import com.zenraren.huoyunzhan.hzrestruct.utils.SpUtils;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.params.GloableParams;
import com.zenraren.huoyunzhan.utils.GrayToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RzMyWalletViewModel extends BaseViewModel {


    /**
     * Bank cards shown by the view; getBankList replaces its contents as a whole rather than
     * merging into it.
     */
    public ObservableArrayList<BankcardModel> bankcardModelObservableArrayList;
    /**
     * Balance text, which shows "--" until getMoneyRemain or getPayHaveMoney writes a server
     * value.
     */
    public ObservableField<String> moneyRemain;
    /**
     * Request code (1) passed to startActivityForResult in addBank, so the result handler must
     * compare against this same value to recognise the bind-card result.
     */
    public ObservableInt addBankRequestCode = new ObservableInt(1);

    /**
     * Endpoint for getPayHaveMoney, which sends the payment amount and reads both the balance and
     * the canPayed flag.
     */
    private ObservableField<String> HAVE_MONEY_URL;
    public ObservableField<String> walletAccountUrlObservable;
    public ObservableField<String> hzWalletDataUrl;


    /**
     * Field initializers and the instance initializer block below run in textual order before this
     * constructor body, so all observables exist by the time it runs.
     */
    public RzMyWalletViewModel() {

        bankcardModelObservableArrayList = new ObservableArrayList<>();
        moneyRemain = new ObservableField<>("--");

        String payHaveMoneyUrl = GloableParams.RZ_BASE_HOST + "/gwhz/app/userBasicInfo/getAccInfo.do";
        HAVE_MONEY_URL = new ObservableField<>(payHaveMoneyUrl);
        String walletAccUrl = GloableParams.RZ_BASE_HOST + "/gwhz/app/userBasicInfo/getWalletAccInfo.do";
        walletAccountUrlObservable = new ObservableField<>(walletAccUrl);

        String walletDataUrl = GloableParams.cashier + "/cashier/app/bankCard/queryBankCardByType.do";
        hzWalletDataUrl = new ObservableField<>(walletDataUrl);

    }

    public void addBank() {
        Intent i = new Intent(getActivity(), BindBankCardActivity.class);
        Bundle b = new Bundle();
        // The stored session id goes into the extras, or an empty string when none has been saved.
        b.putString("sessionId", SpUtils.getString("session_id", ""));
        startActivityForResult(BindBankCardActivity.class, b, addBankRequestCode.get());
    }


    public void goToBank() {
        startExtrasActivity(RzMyBankcardsActivity.class, new Bundle());
    }


    /***
     * 获取银行卡列表
     */
    public void getBankList() {
        showDialog("加载中...");
        HashMap<String, String> params = new HashMap<>();
        // Posts with no parameters and expects "body" to hold a JSON array string, which fastjson
        // maps to BankcardModel items.
        HuoyunzhanApp.getHttpManager().OldHzPost(hzWalletDataUrl.get(), params, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String json) {
                dismissDialog();
                try {
                    JSONObject jso = new JSONObject(json);
                    List<BankcardModel> list = JSON.parseArray(jso.getString("body"), BankcardModel.class);
                    // Clearing happens only after "body" has been read, so a JSONException keeps
                    // the old list, while a null parse result leaves it empty.
                    bankcardModelObservableArrayList.clear();
                    if (list != null) {
                        bankcardModelObservableArrayList.addAll(list);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure() {
                dismissDialog();
            }
        });
    }

    public void goToWalletDetail() {
        startActivity(RzWalletInOutActivity.class);
    }


    /***
     * 获取余额
     */
    public void getMoneyRemain() {
        HashMap<String, String> params = new HashMap<>();
        // The balance endpoint returns "body" as a JSON object; on failure the previous balance
        // text stays unchanged.
        HuoyunzhanApp.getHttpManager().OldHzPost(walletAccountUrlObservable.get(), params, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String json) {
                try {
                    JSONObject jso = new JSONObject(json);
                    JSONObject bodyObject = jso.getJSONObject("body");
                    // optString yields an empty string when remainingSum is absent, so the bound
                    // text becomes blank rather than keeping "--".
                    String money = bodyObject.optString("remainingSum");
                    moneyRemain.set(money);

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
     * True means the balance covers the amount and false means the user must recharge; it stays
     * null until getPayHaveMoney reads canPayed.
     */
    public ObservableField<Boolean> mIsPayOrChargeObservable;
    private ObservableField<String> PAY_URL;
    public ObservableField<String> PAY_SUCCESS_URL;

    public ObservableField<String> walletDetailMonthKeyStr;
    public ObservableField<Integer> walletDetailCurrPageIndex;
    public ObservableField<Integer> walletDetailTotalPages;
    public ObservableArrayList<RzWalletDetailCommonBean> walletDetailObservableArrayList;
    public ObservableField<String> walletDetailUrlObservable;
    private ObservableField<String> mWalletLastPageGroupName; //钱包上一页最后一项的归属组名


    {
        // Page index and total pages start at 1 and the month key starts empty, so the first
        // loadWalletDetailData call acts as a refresh.
        walletDetailMonthKeyStr = new ObservableField<>("");
        walletDetailCurrPageIndex = new ObservableField<>(1);
        walletDetailTotalPages = new ObservableField<>(1);
        walletDetailObservableArrayList = new ObservableArrayList<>();
        String walletDetailUrl = GloableParams.RZ_BASE_HOST + "/wl/fund/app/hz/tradeRecord/list";
        walletDetailUrlObservable = new ObservableField<>(walletDetailUrl);
        mIsPayOrChargeObservable = new ObservableField<>();
        String payUrl = GloableParams.RZ_BASE_HOST + "/wl/bill/goodsowner/app/pay";
        PAY_URL = new ObservableField<>(payUrl);
        String payCallback = GloableParams.RZ_BASE_HOST + "/wl/bill/goodsowner/web/payCallBack";
        PAY_SUCCESS_URL = new ObservableField<>(payCallback);
        mWalletLastPageGroupName = new ObservableField<>("");
    }


    /**
     * 获取支付页面余额
     *
     * @param payJeStr 支付金额
     */
    public void getPayHaveMoney(String payJeStr) {
        showDialog("加载中...");
        HashMap<String, String> params = new HashMap<>();
        params.put("payAmount", payJeStr);
        HuoyunzhanApp.getHttpManager().OldHzPost(HAVE_MONEY_URL.get(), params, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String json) {
                dismissDialog();
                try {
                    JSONObject obj = new JSONObject(json);
                    // Here "body" arrives as a string and is parsed a second time into an object.
                    JSONObject body = new JSONObject(obj.getString("body"));
                    if (body.has("remainingSum")) {
                        String remainingSum = body.optString("remainingSum");
                        // An empty remainingSum leaves the displayed balance as it was.
                        if (!TextUtils.isEmpty(remainingSum)) {
                            moneyRemain.set(String.valueOf(remainingSum));
                        }

                        // getBoolean throws if canPayed is missing or not a boolean, in which case
                        // the balance has already been updated but the pay/charge flag keeps its
                        // old value.
                        if (body.getBoolean("canPayed")) {
                            mIsPayOrChargeObservable.set(true); //true代表可支付
                        } else {
                            mIsPayOrChargeObservable.set(false);//false代表充值
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure() {
                dismissDialog();
            }
        });
    }


    /***
     * 充值
     * @param chargeNum
     */
    public void rechargeMoney(String chargeNum, AbsPayResultInterface mIPayResultInterface) {
        Cashier cashier = Cashier.getCashier(getContext());
        // The amount must parse as a double, for example "12.5" becomes 12.5. Any failure,
        // including a null string, shows the exception message and returns without opening the
        // cashier.
        double CHARGE_NUM = 0.00;
        try {
            CHARGE_NUM = Double.parseDouble(chargeNum);
        } catch (Exception e) {
            GrayToast.showShort("" + e.getMessage());
            return;
        }
        cashier.showRzCashierActivity(SpUtils.getString("session_id", ""), true, CHARGE_NUM, new CashierCallBack() {
            @Override
            public void paySuccess(int payType) {
                super.paySuccess(payType);
                // Only payType 99 notifies the caller through cancelPay and opens the offline
                // payment screen; other types run only the superclass handler.
                if (payType == 99) {
                    mIPayResultInterface.cancelPay(payType);
                    startActivity(OffLinePayActivity.class);
                }
            }

            @Override
            public void success() {
                super.success();
                // A completed top-up triggers a fresh balance request so moneyRemain reflects the
                // new amount.
                getMoneyRemain();
            }

            @Override
            public void failed() {
                super.failed();
            }
        });
    }

    /***
     * 充值
     */
    public void recharge() {
        Cashier cashier = Cashier.getCashier(getContext());

        // This variant opens the cashier without a preset amount and without a result interface,
        // so payType 99 only opens the offline payment screen.
        cashier.showRzCashierActivity(SpUtils.getString("session_id", ""), true, new CashierCallBack() {
            @Override
            public void paySuccess(int payType) {
                super.paySuccess(payType);
                if (payType == 99) {
                    startActivity(OffLinePayActivity.class);
                }
            }

            @Override
            public void success() {
                super.success();
                getMoneyRemain();
            }

            @Override
            public void failed() {
                super.failed();
            }
        });
    }


    /**
     * 跳转钱包
     */
    public void goToWallet() {
        startActivity(RZMyWalletActivity.class);
    }


    /**
     * 支付
     *
     * @param shippingNoteId 运单id
     */
    public void pay(String paySum, final String shippingNoteId, final AbsPayResultInterface mIPayResultInterface) {
        // Both inputs are checked before the dialog opens, so an empty value toasts a message and
        // sends no request.
        if (TextUtils.isEmpty(paySum)) {
            GrayToast.showShort("支付价格为空");
            return;
        }
        if (TextUtils.isEmpty(shippingNoteId)) {
            GrayToast.showShort("运单id为空");
            return;
        }

        showDialog("支付中...");

        HashMap<String, String> params = new HashMap<>();
        params.put("shippingNoteId", shippingNoteId);
        params.put("tradeName", "货主转账给示例公司");
        params.put("desc", "示例公司" + shippingNoteId + "运费支付");

        // This call uses post rather than OldHzPost, and the waybill id is embedded in both the id
        // parameter and the description text.
        HuoyunzhanApp.getHttpManager().post(PAY_URL.get(), params, new ChildAfinalHttpCallBack() {


            // The response content is not inspected: any delivered body counts as success, the
            // caller is notified and the success dialog appears.
            @Override
            public void data(String json) {
                try {
                    dismissDialog();
                    mIPayResultInterface.paySuccessResult();
                    SdkPaySuccessDialogFragment fragment = new SdkPaySuccessDialogFragment();
                    fragment.show(getActivity().getSupportFragmentManager(), "paySuccess");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Performs the same success steps as data, but without the try/catch, so an exception
            // from getActivity or show propagates out of this callback.
            @Override
            public void onSuccess() {
                super.onSuccess();
                dismissDialog();
                mIPayResultInterface.paySuccessResult();
                SdkPaySuccessDialogFragment fragment = new SdkPaySuccessDialogFragment();
                fragment.show(getActivity().getSupportFragmentManager(), "paySuccess");

            }

            @Override
            public void onFailure() {
                dismissDialog();
                // Failure only closes the dialog and reports payFailed; no message is shown here.
                mIPayResultInterface.payFailed();

            }
        });

    }


    /**
     * Loads one page of records for walletDetailMonthKeyStr at walletDetailCurrPageIndex. The
     * index is only read here, so the caller advances it for the next page and resets it to 1 for
     * a refresh.
     */
    public void loadWalletDetailData() {
        // The loading dialog appears only on a refresh, so scrolling to later pages loads without
        // blocking the screen.
        if (walletDetailCurrPageIndex.get() == 1) {
            showDialog("加载中...");
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("yearMonth", walletDetailMonthKeyStr.get());
        params.put("currentPage", String.valueOf(walletDetailCurrPageIndex.get()));
        params.put("pageSize", pageSizeNumObservable.get());

        HuoyunzhanApp.getHttpManager().get(walletDetailUrlObservable.get(), params, new ChildAfinalHttpCallBack() {
            @Override
            public void onFailure() {
                dismissDialog();
                // A failed request sets the same empty flag as an empty page; this method only
                // ever sets it to true.
                isCurrDataEmptyObservable.set(true);
            }

            @Override
            public void data(String json) {
                dismissDialog();
                WalletDetailDataBean walletDetailDataBean = JSON.parseObject(json, WalletDetailDataBean.class);
                String pageNum = walletDetailDataBean.getPages();
                if (!TextUtils.isEmpty(pageNum)) {
                    // Total pages is kept only when the response gives a non-empty value, so the
                    // caller can compare it against the current index.
                    walletDetailTotalPages.set(Integer.parseInt(pageNum));
                }

                List<WalletDetailDataBean.WalleteDetailListItem> list = walletDetailDataBean.getList();

                // A refresh also clears the remembered month, so the first month of page 1 always
                // gets its header.
                if (walletDetailCurrPageIndex.get() == 1) { //表示刷新列表
                    walletDetailObservableArrayList.clear();
                    mWalletLastPageGroupName.set("");
                }

                // An empty page adds nothing and leaves mWalletLastPageGroupName as it was.
                if (list == null || list.size() == 0) { //表示没内容了
                    isCurrDataEmptyObservable.set(true);
                } else { //如果该集合有数据 那么进行包装类之后 拷贝至数据源集合

                    List<RzWalletDetailCommonBean> receivableObservableList = new ArrayList<>();

                    for (int i = 0; i < list.size(); i++) {
                        WalletDetailDataBean.WalleteDetailListItem walletDetailDataItem = list.get(i);

                        //包装组对象 放进集合
                        RzWalletDetailMonthTitle monthTitle = new RzWalletDetailMonthTitle(walletDetailDataItem.getYearMonth(),
                                walletDetailDataItem.getOutcome(),
                                walletDetailDataItem.getIncome());

                        //首先判断当前循环项是否为集合第一个元素
                        if (i == 0) {
                            // 如果是第一个元素 还需要判断此时有没有存有上一页加载的组名字
                            if (!TextUtils.isEmpty(mWalletLastPageGroupName.get()) && mWalletLastPageGroupName.get().equals(monthTitle.getYearMonth())) { //表示两个年月是同一个
                                // The first month on this page continues the last month of the
                                // previous page. Example: page 1 ends with month M, and page 2
                                // starts with M, so no second M header is added and page 2's M
                                // records follow page 1's directly.
                                Log.i("钱包:", mWalletLastPageGroupName.get() + "数据拼接");
                            } else {
                                // A new month heads this page, so its header starts a new group.
                                receivableObservableList.add(monthTitle);
                            }
                        } else {
                            receivableObservableList.add(monthTitle);
                        }


                        //包装子项目对象 放进集合
                        List<RzWalletDetailMonthChildBean> childList = walletDetailDataItem.getRecordList();
                        // Records go in right after their month header, which makes the list flat,
                        // with headers and records interleaved as RzWalletDetailCommonBean items.
                        if (childList != null && childList.size() > 0) {
                            receivableObservableList.addAll(childList);
                        }

                        if (i == list.size() - 1) { //表示当前集合循环到了最后一项
                            // The last month of this page is remembered so the next page's first
                            // item can be compared against it.
                            mWalletLastPageGroupName.set(monthTitle.getYearMonth()); //获取当前年月
                        }

                    }

                    // Items are collected locally and added in one call, so bound observers get a
                    // single range insert per page instead of one notification per item.
                    walletDetailObservableArrayList.addAll(receivableObservableList);


                }

            }
        });
    }
}
