/*
 * Loads two server-backed, paged lists for the goods-owner screens: authorized pickup orders and
 * photo waybills. It also opens the order filter dialogs and confirms receipt of an order. Order
 * groups are flattened into one list in which a title row goes before each group's orders.
 * lastGroupName carries the previous response's last group into the next page request, so that a
 * group continuing across pages gets no second title row. Callers set the page index before
 * calling a load method. Every filter path and the receipt confirmation reset the index to 1 and
 * then reload.
 */
package com.zenraren.huoyunzhan.hzrestruct.viewmodel;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.fastjson.JSON;
import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.hzrestruct.activity.RzSearchAuthOrderActivity;
import com.zenraren.huoyunzhan.hzrestruct.base.BaseViewModel;
import com.zenraren.huoyunzhan.hzrestruct.bean.OrderFilterBean;
import com.zenraren.huoyunzhan.hzrestruct.bean.RzAuthOrderDataBean;
import com.zenraren.huoyunzhan.hzrestruct.bean.RzAuthorizeCommonBean;
import com.zenraren.huoyunzhan.hzrestruct.bean.RzAuthorizeGroupTitleOrderBean;
import com.zenraren.huoyunzhan.hzrestruct.bean.RzAuthorizeOrderListBean;
import com.zenraren.huoyunzhan.hzrestruct.bean.RzPictureOrderBean;
import com.zenraren.huoyunzhan.hzrestruct.bean.RzPictureOrderData;
import com.zenraren.huoyunzhan.hzrestruct.fragment.dialogfragment.RzQuickSearchAuthOrderFragment;
import com.zenraren.huoyunzhan.hzrestruct.fragment.dialogfragment.RzSearchMoreMonthFragment;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.params.GloableParams;
import com.zenraren.huoyunzhan.utils.GrayToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

//授权提货订单
public class AuthorizeOrdersViewModel extends BaseViewModel {
    //授权提货订单列表数据
    public ObservableArrayList<RzAuthorizeCommonBean> rzOrderListObservable = new ObservableArrayList<>();
    //授权提货订单页码
    public ObservableInt orderCurrentPageIndexObservable = new ObservableInt(1);
    //授权订单总页数
    public ObservableInt orderTotalPagesObservable = new ObservableInt(1);

    //我的照片运单数据列表
    public ObservableArrayList<RzPictureOrderBean> rzPictureOrderListObservable = new ObservableArrayList<>();

    //我的照片运单页码
    public ObservableInt pictureOrderCurPageIndexObservable = new ObservableInt(1);

    //我的照片运单总页数
    public ObservableInt pictureOrderTotalPagesObservable = new ObservableInt(1);

    //授权提货订单状态查询字段
    public ObservableField<String> statusSearchStr = new ObservableField<>("");
    //授权提货订单发货单位查询字段
    public ObservableField<String> groupNameSearchStr = new ObservableField<>("");

    //授权提货订单列表url
    private ObservableField<String> queryAllORderUrlObservable = new ObservableField<>(GloableParams.RZ_BASE_HOST + "/wl/bill/goodsowner/app/queryOrderPage");
    //照片运单列表url
    private ObservableField<String> queryPhotoOrderListUrlObservable = new ObservableField<>(GloableParams.RZ_BASE_HOST + "/wl/bill/simpleDelivery/app/queryPhoto");
    //空数据订单列表空标题
    public ObservableField<RzAuthorizeGroupTitleOrderBean> emptyOrderHeaderBeanObservable = new ObservableField<>();
    //确认收货url
    private ObservableField<String> sureRecevieUrlObservable = new ObservableField<>(GloableParams.RZ_BASE_HOST + "/wl/bill/goodsowner/app/confirmArrivalGoods");
    //支付
    private ObservableField<String> PAY_URL = new ObservableField<>(GloableParams.cashier + "/cashier/app/trade/payment.do");
    //支付成功通知
    public ObservableField<String> PAY_SUCCESS_URL = new ObservableField<>(GloableParams.RZ_BASE_HOST + "/wl/bill/goodsowner/web/payCallBack");

    //最后一个组名
    public ObservableField<String> lastGroupName = new ObservableField<>("");

    //图片运单是否为空
    public ObservableField<Boolean> isPictureDataEmptyObservable = new ObservableField<>(false);

    //授权提货订单页列表数据
    public void loadAuthOrderList() {
        // Page 1 starts a fresh list, so the remembered group name is cleared and the first group
        // always gets a title row. The loading dialog is shown only for the first page.
        if (orderCurrentPageIndexObservable.get() == 1) {
            lastGroupName.set("");
            showDialog("加载中...");
        }

        HashMap<String, String> params = new HashMap<>();
        // The page index is sent as pageNum. The page size comes from the base class's
        // pageSizeNumObservable, which already holds a String.
        params.put("pageNum", String.valueOf(orderCurrentPageIndexObservable.get()));
        params.put("pageSize", pageSizeNumObservable.get());
        params.put("groupName", groupNameSearchStr.get());
        params.put("showStatus", statusSearchStr.get());

        // Both filters are always sent. An empty string stands for no group or status filter.
        HuoyunzhanApp.getHttpManager().get(queryAllORderUrlObservable.get(), params
                , new ChildAfinalHttpCallBack() {
                    @Override
                    public void onFailure() {
                        // A network failure marks the list as empty and leaves the rows already
                        // shown untouched.
                        isCurrDataEmptyObservable.set(true);
                        dismissDialog();
                    }

                    @Override
                    public void data(String o) {
                        dismissDialog();
                        // If the body parses to nothing, the screen is marked empty and the page
                        // count and group name keep their old values.
                        RzAuthOrderDataBean rzAuthOrderDataBean = JSON.parseObject(o, RzAuthOrderDataBean.class);
                        if (rzAuthOrderDataBean == null) {
                            isCurrDataEmptyObservable.set(true);
                            return;
                        }
                        // The total page count is stored so the caller can tell whether a further
                        // page exists before raising orderCurrentPageIndexObservable.
                        orderTotalPagesObservable.set(rzAuthOrderDataBean.getPages());
                        List<RzAuthorizeCommonBean> mlist = new ArrayList<>();
                        List<RzAuthorizeOrderListBean> list = rzAuthOrderDataBean.getOrderGroupList();
                        if (list == null) {
                            rzOrderListObservable.clear();
                        } else {
                            // When a group or status filter is active and the first group holds no
                            // orders, the result counts as no match and the list is cleared rather
                            // than showing an empty group title.
                            if ((!TextUtils.isEmpty(groupNameSearchStr.get()) || !TextUtils.isEmpty(statusSearchStr.get())) &&
                                    (list.isEmpty() || list.get(0).getList() == null || list.get(0).getList().size() == 0)) {
                                //有查询条件且第一组没有数据时清空列表
                                rzOrderListObservable.clear();

                            } else {
                                for (RzAuthorizeOrderListBean bean : list) {
                                    // For example, say the previous page ended in group "A", so
                                    // lastGroupName is "A". If this page's first group is also
                                    // "A", its orders are appended with no title. A following
                                    // group "B" gets a new RzAuthorizeGroupTitleOrderBean("B",
                                    // totalNum) row before its orders.
                                    if (!TextUtils.isEmpty(lastGroupName.get())
                                            && bean.getGroupName().equals(lastGroupName.get())) {
                                        //组名和最后一组组名相同添加数据
                                        mlist.addAll(bean.getList());
                                    } else {
                                        //不同头部添加数据
                                        mlist.add(new RzAuthorizeGroupTitleOrderBean(bean.getGroupName(), bean.getTotalNum()));
                                        mlist.addAll(bean.getList());
                                    }
                                }
                                // The rows built from this response replace whatever was shown, on
                                // every page.
                                rzOrderListObservable.clear();
                                rzOrderListObservable.addAll(mlist);
                            }

                        }
                        //最后一组组名
                        List<String> names = rzAuthOrderDataBean.getGroupList();
                        // The remembered name is taken from the separate groupList, not from
                        // orderGroupList. Its last entry is what the next page's first group is
                        // compared against. An absent or empty groupList resets it, so the next
                        // page starts with a title row.
                        if (names != null && names.size() > 0) {
                            lastGroupName.set(names.get(names.size() - 1));
                        } else {
                            lastGroupName.set("");
                        }
                    }
                });
    }

    //照片运单列表
    public void loadPictureOrderList() {
        // As with the order list, the loading dialog appears only when the first page is
        // requested.
        if (pictureOrderCurPageIndexObservable.get() == 1) {
            showDialog("加载中...");
        }
        HashMap<String, String> params = new HashMap<>();
        // This endpoint takes the page index as currentPage and the page size under pageNum, the
        // reverse of the order list's naming.
        params.put("currentPage", String.valueOf(pictureOrderCurPageIndexObservable.get()));
        params.put("pageNum", pageSizeNumObservable.get());
        HuoyunzhanApp.getHttpManager().post(queryPhotoOrderListUrlObservable.get(), params, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String o) {
                dismissDialog();
                RzPictureOrderData rzPictureOrderData = JSON.parseObject(o, RzPictureOrderData.class);
                // isPictureDataEmptyObservable is only ever set to true in this class, on a null
                // parse or a failure. Nothing here resets it after a later successful load.
                if (rzPictureOrderData == null) {
                    isPictureDataEmptyObservable.set(true);
                    return;
                }
                pictureOrderTotalPagesObservable.set(rzPictureOrderData.getPages());
                List<RzPictureOrderBean> bean = rzPictureOrderData.getList();
                // A response with no list leaves the previous photo waybills on screen. A non-null
                // list replaces them.
                if (bean != null) {
                    rzPictureOrderListObservable.clear();
                    rzPictureOrderListObservable.addAll(bean);
                }

            }

            @Override
            public void onFailure() {
                isPictureDataEmptyObservable.set(true);
                dismissDialog();
            }
        });

    }

    //到授权提货订单搜索页面
    public void goToAuthSearch() {
        startActivity(RzSearchAuthOrderActivity.class);
    }

    //快速筛选授权提货订单
    public void qucikSearchAuthOrder() {
        RzQuickSearchAuthOrderFragment searchAuthOrderFragment = new RzQuickSearchAuthOrderFragment();
        Bundle bundle = new Bundle();
        // The current group filter is passed under "ck", so the dialog receives the active
        // selection.
        bundle.putString("ck", groupNameSearchStr.get());
        searchAuthOrderFragment.setArguments(bundle);
        searchAuthOrderFragment.setChoseResultInterface((OrderFilterBean orderFilterBean) -> {
            // An empty filter with no request for more months means the user picked all orders:
            // both filters are cleared and page 1 is reloaded.
            if (TextUtils.isEmpty(orderFilterBean.getFilterStr()) && !orderFilterBean.isSearchMoreMonth()) {
                //选择全部运单
                searchAllAuthOrders();
                searchAuthOrderFragment.dismiss();
            } else {
                if (!orderFilterBean.isSearchMoreMonth()) {
                    //按组名查询
                    searchAuthOrderByGroupName(orderFilterBean.getFilterStr());
                    searchAuthOrderFragment.dismiss();
                } else {
                    //查询更多月份，打开月份选择页面
                    searchAuthOrderFragment.dismiss();
                    RzSearchMoreMonthFragment searchMoreMonthFragment = new RzSearchMoreMonthFragment();
                    searchMoreMonthFragment.setmIChooseMonthInterface(dateTime -> {
                        if (!TextUtils.isEmpty(dateTime)) {
                            searchAuthOrderByGroupName(dateTime);
                        }
                    });
                    // getActivity() from the base class supplies the fragment manager, so this
                    // needs a live activity attached.
                    searchMoreMonthFragment.show(getActivity().getSupportFragmentManager(), "morMonth");
                }
            }
        });
        searchAuthOrderFragment.show(getActivity().getSupportFragmentManager(), "quickSearchAuthOrder");

    }

    //清空查询条件，查询全部订单
    private void searchAllAuthOrders() {
        // The page index is reset together with the filters; otherwise the filtered query would
        // start from a later page and keep the old group name chain.
        groupNameSearchStr.set("");
        statusSearchStr.set("");
        orderCurrentPageIndexObservable.set(1);
        loadAuthOrderList();
    }

    private void searchAuthOrderByGroupName(String groupName) {
        // An empty name is ignored so that it never clears the filter; clearing is left to
        // searchAllAuthOrders.
        if (TextUtils.isEmpty(groupName))
            return;
        groupNameSearchStr.set(groupName);
        // A group filter replaces any status filter rather than combining with it.
        statusSearchStr.set("");
        orderCurrentPageIndexObservable.set(1);
        loadAuthOrderList();
    }

    //确认收货
    public void sureReceiveGoods(String id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);
        showDialog("确认收货...");
        // The confirmation is sent as a PUT with only the order id.
        HuoyunzhanApp.getHttpManager().put(sureRecevieUrlObservable.get(), params, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String o) {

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
                // After a confirmed receipt the order list is reloaded from page 1, so the changed
                // order shows its new status.
                orderCurrentPageIndexObservable.set(1);
                loadAuthOrderList();
            }
        });

    }

}
