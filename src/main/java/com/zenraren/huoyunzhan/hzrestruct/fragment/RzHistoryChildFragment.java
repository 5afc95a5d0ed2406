/*
 * Shows a pageable list of the goods owner's historical orders, filtered to completed or cancelled
 * by the "tag" argument ("0" or "1"). The root view is inflated once and reused. Its first
 * creation reads the tag, builds the list and pull layout, and loads page 1. Pull-to-refresh
 * reloads page 1 and replaces the rows. Load-more fetches the next page and appends it, up to the
 * page count the server last reported. When the host activity implements
 * RzHistoryBillFragmentInstance, it receives each created view with the numeric tab index. A row's
 * reorder button opens the send-goods editor for that order.
 */
package com.zenraren.huoyunzhan.hzrestruct.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.hzrestruct.activity.RzEditSendGoodsActivity;
import com.zenraren.huoyunzhan.hzrestruct.adapter.RzHistoryOrdersAdapter;
import com.zenraren.huoyunzhan.hzrestruct.base.BaseFragement;
import com.zenraren.huoyunzhan.hzrestruct.bean.RzAuthorizeHistoryDataBean;
import com.zenraren.huoyunzhan.hzrestruct.bean.RzAuthorizeOrderItemBean;
import com.zenraren.huoyunzhan.hzrestruct.interfaces.RzHistoryBillFragmentInstance;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.params.GloableParams;
import com.zenraren.huoyunzhan.utils.GrayToast;
import com.zenraren.huoyunzhan.utils.UiUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 历史订单 子fragment
 * 当前item=0 已完成，1=已取消
 */
public class RzHistoryChildFragment extends BaseFragement {
    /**
     * Tab index as a string. getStatusByTag maps it to the status filter and onViewCreated parses
     * it as an int, so it must be numeric.
     */
    protected String tag = "0";
    protected RecyclerView orderHistoryRv;
    protected RzHistoryOrdersAdapter rzHistoryOrdersAdapter;
    private View rootView;


    /**
     * Page size sent with every request.
     */
    private int pageSize = 20;
    /**
     * Last page requested; refresh resets it to 1 and load-more advances it.
     */
    private int currentPageNum = 1;
    /**
     * Total pages from the latest response. Load-more stops once currentPageNum reaches it; for
     * example, with pages = 3, a load-more at page 3 only shows the no-more-data toast.
     */
    private int pages = 1;

    /**
     * initData creates this empty list and initView hands it to the adapter as initial data, so
     * initData has to run first.
     */
    protected List<RzAuthorizeOrderItemBean> rzCurTransOrderModelList;


    /**
     * 宿主实现的回调实例
     */
    protected RzHistoryBillFragmentInstance rzHistoryBillFragmentInstance;

    private String queryHistoryOrderUrl = GloableParams.RZ_BASE_HOST + "/wl/bill/goodsowner/app/queryHistoryOrder";


    protected SmartRefreshLayout billHistoryPullLayout;

    public static RzHistoryChildFragment newInstance(String tag) {
        Bundle bundle = new Bundle();
        bundle.putString("tag", tag);
        RzHistoryChildFragment rzHistoryChildFragment = new RzHistoryChildFragment();
        rzHistoryChildFragment.setArguments(bundle);
        return rzHistoryChildFragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Only a host activity implementing the interface is kept; otherwise the field stays null
        // and onViewCreated skips the callback.
        if (context instanceof RzHistoryBillFragmentInstance) {
            this.rzHistoryBillFragmentInstance = (RzHistoryBillFragmentInstance) context;
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //只创建一次rootView，再次使用前先从旧的父布局中移除
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.rz_history_child_fragment, container, false);
            lazyCreateView(rootView);
        }
        // A cached view may still be attached to the previous container. It has to be removed
        // first, because Android refuses to add a view that already has a parent.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }

        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //传递给宿主当前view
        if (rzHistoryBillFragmentInstance != null) {
            // Integer.parseInt throws if tag is not a number.
            rzHistoryBillFragmentInstance.setViewPagerChildView(view, Integer.parseInt(tag));
        }
    }

    private void lazyCreateView(View rootView) {
        initData();
        initView(rootView);
        // Starts from currentPageNum, which is 1 on first creation, so the first load replaces the
        // empty list.
        getData(currentPageNum);
    }

    private void initView(View rootView) {
        orderHistoryRv = rootView.findViewById(R.id.id_rv_history_bills);
        orderHistoryRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rzHistoryOrdersAdapter = new RzHistoryOrdersAdapter(getActivity(), rzCurTransOrderModelList);

        rzHistoryOrdersAdapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> {
            Object childAt = baseQuickAdapter.getItem(i);
            if (childAt instanceof RzAuthorizeOrderItemBean) {
                RzAuthorizeOrderItemBean itemBean = (RzAuthorizeOrderItemBean) childAt;
                // Only the reorder button reacts. It passes the order id to
                // RzEditSendGoodsActivity under the key "orderId".
                if (view.getId() == R.id.id_tv_orderAgain) {
                    //重新下单
                    Bundle bundle = new Bundle();
                    bundle.putString("orderId", itemBean.getId());
                    Intent intent = new Intent(getActivity(), RzEditSendGoodsActivity.class).putExtras(bundle);
                    startActivity(intent);
                }
            }
        });

        orderHistoryRv.setAdapter(rzHistoryOrdersAdapter);

        billHistoryPullLayout = rootView.findViewById(R.id.id_pulllayout_billorders);

        billHistoryPullLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes getData replace the rows instead of appending.
                currentPageNum = 1;
                getData(currentPageNum);
            }
        });
        billHistoryPullLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Requests the next page only while pages remain. Otherwise no request is made, so
                // the load-more indicator has to be finished here.
                if (currentPageNum < pages) {
                    currentPageNum++;
                    getData(currentPageNum);
                } else {
                    GrayToast.showShort(UiUtils.getString(R.string.string_no_moreData));
                    billHistoryPullLayout.finishLoadMore();
                }

            }
        });

    }


    private void initData() {
        tag = getArguments().getString("tag");
        rzCurTransOrderModelList = new ArrayList<>();
    }

    private void getData(int currentPage) {
        // The blocking loading dialog appears only for first-page loads; later pages rely on the
        // pull layout's own indicator.
        if (currentPage == 1) {
            showDialog("加载中...");
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("pageSize", String.valueOf(pageSize));
        params.put("pageNum", String.valueOf(currentPage));
        params.put("status", getStatusByTag(tag));
        HuoyunzhanApp.getHttpManager().get(queryHistoryOrderUrl, params, new ChildAfinalHttpCallBack() {
            @Override
            public void onFailure() {
                if (currentPage == 1) {
                    dismissDialog();
                }
                // Both indicators are stopped whichever gesture started the request, since
                // finishing one that is not running has no visible effect.
                billHistoryPullLayout.finishRefresh();
                billHistoryPullLayout.finishLoadMore();
            }

            @Override
            public void data(String result) {
                if (currentPage == 1) {
                    dismissDialog();
                }
                billHistoryPullLayout.finishRefresh();
                billHistoryPullLayout.finishLoadMore();
                RzAuthorizeHistoryDataBean rzAuthorizeHistoryDataBean = JSON.parseObject(result, RzAuthorizeHistoryDataBean.class);
                // pages is refreshed from every response, so the load-more bound follows the
                // server's latest count.
                pages = rzAuthorizeHistoryDataBean.getPages();
                List<RzAuthorizeOrderItemBean> list = rzAuthorizeHistoryDataBean.getList();
                if (list != null) {
                    // Page 1 replaces the adapter's data and later pages are appended after the
                    // existing rows; a null list leaves the rows unchanged.
                    if (currentPage == 1) {
                        rzHistoryOrdersAdapter.setDataList(list);
                    } else {
                        rzHistoryOrdersAdapter.addData(list);
                    }
                }


            }
        });
    }

    /**
     * Maps "0" to COMPLETED and "1" to CANCEL; any other tag yields an empty status string.
     */
    private String getStatusByTag(String tag) {
        if (tag.equals("0")) {
            return "COMPLETED";
        } else if (tag.equals("1")) {
            return "CANCEL";
        }
        return "";
    }
}
