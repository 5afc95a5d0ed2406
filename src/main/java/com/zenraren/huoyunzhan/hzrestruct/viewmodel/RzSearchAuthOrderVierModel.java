/*
 * Drives the waybill search screen: loads and deletes the user's past search keywords, searches
 * orders either by keyword or by order-date range, and confirms receipt of a listed order. The two
 * search entry points exclude each other: a keyword search blanks the date range and a date search
 * blanks the keyword, and both reset to page 1 before calling searchOrders. searchOrders sends
 * whatever the keyword, date and page fields hold, then replaces rzOrderItemObservableList and the
 * page and total counters from the reply. Empty or failed replies set the inherited
 * isCurrDataEmptyObservable flag.
 */
package com.zenraren.huoyunzhan.hzrestruct.viewmodel;

import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.alibaba.fastjson.JSON;
import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.hzrestruct.base.BaseViewModel;
import com.zenraren.huoyunzhan.hzrestruct.bean.RzAuthorizeOrderItemBean;
import com.zenraren.huoyunzhan.hzrestruct.bean.RzHistoryKeyWordsBean;
import com.zenraren.huoyunzhan.hzrestruct.bean.RzSearchOrderDataBean;
import com.zenraren.huoyunzhan.hzrestruct.fragment.dialogfragment.RzSearchByStartEndDialogFragment;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.params.GloableParams;
import com.zenraren.huoyunzhan.utils.GrayToast;

import java.util.HashMap;
import java.util.List;

public class RzSearchAuthOrderVierModel extends BaseViewModel {
    //搜索框数据
    public ObservableField<String> searchStrObservable = new ObservableField<>("");
    //按下单日期查询开始时间
    public ObservableField<String> gmtCreateStartObservable = new ObservableField<>("");
    //按下单日期查询结束时间
    public ObservableField<String> gmtCreateEndObservable = new ObservableField<>("");
    //历史曾经使用过的关键词列表
    public ObservableList<RzHistoryKeyWordsBean> rzHistoryKeyWordsBeanObservableList = new ObservableArrayList<>();
    //当前展示的订单列表,每次查询时.都会进行刷新
    public ObservableArrayList<RzAuthorizeOrderItemBean> rzOrderItemObservableList = new ObservableArrayList<>();

    /**
     * Page number sent as pageNum, counting from 1; every new search and every refresh resets it
     * to 1.
     */
    public ObservableInt currSearchPageIndex = new ObservableInt(1);
    /**
     * Total page count, refreshed from the pages field of each search reply.
     */
    public ObservableInt searchPageTotalIndex = new ObservableInt(1);
    public ObservableInt searchPageSize = new ObservableInt(20);

    /**
     * Endpoint that searchOrders sends its GET request to.
     */
    private ObservableField<String> searchOrderUrlObservable = new
            ObservableField<String>(GloableParams.RZ_BASE_HOST + "/wl/bill/goodsowner/app/searchOrder");//搜索订单API
    private ObservableField<String> keyWordsSearchUrlObservable = new ObservableField<String>(GloableParams.RZ_BASE_HOST + "/wl/user/goodsowner/app/searchKeywords/querySearchKeywords");//查询历史搜索API
    private ObservableField<String> deleteKeyWordsUrlObservable = new ObservableField<String>(GloableParams.RZ_BASE_HOST + "/wl/user/goodsowner/app/searchKeywords/delete");//删除历史搜索API

    //当前页面的标题
    public ObservableField<String> tagObservable = new ObservableField<>("运单搜索");
    //当前筛选条件下,运单总数
    public ObservableField<String> orderTotalObservable = new ObservableField<>("0");

    private ObservableField<String> sureRecevieUrlObservable = new ObservableField<>(GloableParams.RZ_BASE_HOST + "/wl/bill/goodsowner/app/confirmArrivalGoods");

    public void clearSearchStr() {
        searchStrObservable.set("");
    }

    public void getHistoryKeyWords() {
        HashMap<String, String> map = new HashMap<>();
        HuoyunzhanApp.getHttpManager().get(keyWordsSearchUrlObservable.get(), map, new ChildAfinalHttpCallBack() {
            @Override
            public void onFailure() {
                // A failed load shows the empty state but keeps any keywords already in the list.
                isCurrDataEmptyObservable.set(true);
            }

            @Override
            public void onSuccess() {
                super.onSuccess();
                // Empties the keyword list whenever the request succeeds.
                rzHistoryKeyWordsBeanObservableList.clear();
            }

            @Override
            public void data(String result) {
                // The reply is parsed as a JSON array of keyword beans. A null result clears the
                // list but leaves isCurrDataEmptyObservable as it was, unlike the empty-array
                // branch below.
                List<RzHistoryKeyWordsBean> rzHistoryKeyWordsBeanList = JSON.parseArray(result, RzHistoryKeyWordsBean.class);
                if (rzHistoryKeyWordsBeanList == null) {
                    rzHistoryKeyWordsBeanObservableList.clear();
                    return;
                }
                if (rzHistoryKeyWordsBeanList.size() > 0) {
                    isCurrDataEmptyObservable.set(false);
                    rzHistoryKeyWordsBeanObservableList.clear();
                    rzHistoryKeyWordsBeanObservableList.addAll(rzHistoryKeyWordsBeanList);
                } else {
                    isCurrDataEmptyObservable.set(true);
                    rzHistoryKeyWordsBeanObservableList.clear();
                }

            }
        });
    }

    public void searchByDate() {
        RzSearchByStartEndDialogFragment dialogFragment = new RzSearchByStartEndDialogFragment();
        dialogFragment.setmIchooseDateInterface(new RzSearchByStartEndDialogFragment.IChooseDateInterface() {
            @Override
            public void getdDateStr(String gmtStart, String gmtEnd) {
                // Both dates must be present, so choosing only one does nothing. A date search
                // clears the keyword, so the two filters are never combined.
                if (!TextUtils.isEmpty(gmtStart) && !TextUtils.isEmpty(gmtEnd)) {
                    searchStrObservable.set("");
                    gmtCreateStartObservable.set(gmtStart);
                    gmtCreateEndObservable.set(gmtEnd);
                    currSearchPageIndex.set(1);
                    searchOrders();
                }
            }
        });
        dialogFragment.show(getActivity().getSupportFragmentManager(), "searchDate");
    }

    public void clearInputWords() {
        searchStrObservable.set("");
    }

    public void searchByKeyWords() {
        // An empty search box is ignored. The date range is cleared so that only the keyword
        // filters the results.
        if (!TextUtils.isEmpty(searchStrObservable.get())) {
            gmtCreateStartObservable.set("");
            gmtCreateEndObservable.set("");
            currSearchPageIndex.set(1);
            searchOrders();
        }
    }

    /**
     * 搜索运单
     */
    public void searchOrders() {
        // Every parameter is sent even when empty; for example, a keyword search sends
        // gmtCreateStart and gmtCreateEnd as empty strings. The page size comes from the inherited
        // pageSizeNumObservable.
        HashMap<String, String> query = new HashMap<>();
        query.put("pageNum", String.valueOf(currSearchPageIndex.get()));
        query.put("keywords", searchStrObservable.get());
        query.put("pageSize", pageSizeNumObservable.get());
        query.put("gmtCreateStart", gmtCreateStartObservable.get());
        query.put("gmtCreateEnd", gmtCreateEndObservable.get());
        HuoyunzhanApp.getHttpManager().get(searchOrderUrlObservable.get(), query, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String result) {
                // A null parse result empties the list and shows the empty state. The pages field
                // arrives as a string and goes through Integer.parseInt, so "3" sets
                // searchPageTotalIndex to 3, while a missing or non-numeric value throws
                // NumberFormatException.
                RzSearchOrderDataBean rzSearchOrderDataBean = JSON.parseObject(result, RzSearchOrderDataBean.class);
                if (rzSearchOrderDataBean == null) {
                    isCurrDataEmptyObservable.set(true);
                    rzOrderItemObservableList.clear();
                    return;
                }
                //刷新总页数的数据
                searchPageTotalIndex.set(Integer.parseInt(rzSearchOrderDataBean.getPages()));
                orderTotalObservable.set(rzSearchOrderDataBean.getTotal());
                List<RzAuthorizeOrderItemBean> rzAuthorizeOrderItemBeanList = rzSearchOrderDataBean.getList();
                if (rzAuthorizeOrderItemBeanList != null) {
                    if (rzAuthorizeOrderItemBeanList.size() > 0) {
                        // Each reply replaces the list instead of adding to it, so only the
                        // current page's orders are shown.
                        rzOrderItemObservableList.clear();
                        rzOrderItemObservableList.addAll(rzAuthorizeOrderItemBeanList);
                    } else if (rzAuthorizeOrderItemBeanList.size() == 0) {
                        isCurrDataEmptyObservable.set(true);
                        rzOrderItemObservableList.clear();
                    }
                } else {
                    isCurrDataEmptyObservable.set(true);
                    rzOrderItemObservableList.clear();
                }
            }

            @Override
            public void onFailure() {
                // On failure, the existing list stays in place while the empty flag is set.
                isCurrDataEmptyObservable.set(true);
            }
        });
    }

    public void deleteKeyWords() {
        HashMap<String, String> map = new HashMap<>();
        // No parameters are sent, so the request names no single keyword. On success, the history
        // is reloaded from the server so the list shows what remains.
        HuoyunzhanApp.getHttpManager().queryDelete(deleteKeyWordsUrlObservable.get(), map, new ChildAfinalHttpCallBack() {
            @Override
            public void onSuccess() {
                super.onSuccess();
                getHistoryKeyWords();
                GrayToast.showShort("已删除关键词");
            }

            @Override
            public void data(String result) {
            }

            @Override
            public void onFailure() {
            }
        });
    }

    /**
     * 确认收货
     *
     * @param id
     */
    public void sureReceiveGoods(String id) {
        HashMap<String, String> map = new HashMap<>();
        // The order id is sent as the id parameter of a PUT request, behind a progress dialog that
        // both callbacks dismiss.
        map.put("id", id);
        showDialog("确认收货...");
        HuoyunzhanApp.getHttpManager().put(sureRecevieUrlObservable.get(), map,
                new ChildAfinalHttpCallBack() {

                    @Override
                    public void onFailure() {
                        dismissDialog();
                    }

                    @Override
                    public void onSuccess() {
                        super.onSuccess();
                        dismissDialog();
                        GrayToast.showShort("已确认收货");
                        // Restarts the search from page 1, so the order list is reloaded after
                        // receipt is confirmed.
                        refreshSearch();
                    }

                    @Override
                    public void data(String result) {
                    }
                });
    }

    /**
     * 关闭页面
     */
    public void closeCurrPageIndex() {
        // Finishes the hosting activity directly, so getActivity() must not be null here.
        getActivity().finish();
    }

    public void refreshSearch() {
        currSearchPageIndex.set(1);
        searchOrders();
    }
}
