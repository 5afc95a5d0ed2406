/*
 * Shows one page-by-page list of a goods owner's past orders, filtered by a status that comes from
 * the fragment's "tag" argument, and loads them from the queryHistoryOrder endpoint. On first view
 * creation it reads the tag, wires the RecyclerView and SmartRefreshLayout, then requests page 1.
 * getData sends pageSize, pageNum and status, and its callback updates the page count and either
 * replaces or extends the adapter's list. A host-supplied RzHistoryOrderFragmentInterface decides
 * whether pull-to-refresh is on and can take over load-more; the host calls setFullConfig to turn
 * refresh on later.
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
import com.zenraren.huoyunzhan.hzrestruct.activity.RzAuthOrderDetailActivity;
import com.zenraren.huoyunzhan.hzrestruct.activity.RzEditSendGoodsActivity;
import com.zenraren.huoyunzhan.hzrestruct.adapter.RzHistoryOrdersAdapter;
import com.zenraren.huoyunzhan.hzrestruct.base.BaseFragement;
import com.zenraren.huoyunzhan.hzrestruct.bean.RzAuthorizeHistoryDataBean;
import com.zenraren.huoyunzhan.hzrestruct.bean.RzAuthorizeOrderItemBean;
import com.zenraren.huoyunzhan.hzrestruct.interfaces.RzHistoryBillFragmentInstance;
import com.zenraren.huoyunzhan.hzrestruct.interfaces.RzHistoryOrderFragmentInterface;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.params.GloableParams;
import com.zenraren.huoyunzhan.utils.GrayToast;
import com.zenraren.huoyunzhan.utils.UiUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RzHistoryOrderChildFragment extends BaseFragement {

    /**
     * The tag is read back in initData; a fragment built without this factory has no arguments, so
     * getArguments() returns null and initData throws a NullPointerException.
     */
    public static RzHistoryOrderChildFragment newInstance(String tag) {
        Bundle args = new Bundle();
        args.putString("tag", tag);
        RzHistoryOrderChildFragment fragment = new RzHistoryOrderChildFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    protected String tag = "0";
    protected List<RzAuthorizeOrderItemBean> rzCurTransOrderModelList;
    private RzHistoryOrderFragmentInterface rzHistoryOrderFragmentInterface;
    /**
     * Must be set before onCreateView, because initView checks it only once to decide whether
     * refresh is enabled; load-more checks it again on every trigger.
     */
    public void setRzHistoryOrderFragmentInterface(RzHistoryOrderFragmentInterface rzHistoryOrderFragmentInterface) {
        this.rzHistoryOrderFragmentInterface = rzHistoryOrderFragmentInterface;
    }

    private View rootView;
    protected RecyclerView orderHistoryRv;
    protected SmartRefreshLayout smartRefreshLayout;
    protected RzHistoryOrdersAdapter rzHistoryOrdersAdapter;
    protected RzHistoryBillFragmentInstance rzHistoryBillFragmentInstance;
    /**
     * Page numbers start at 1; pages is overwritten from each response, and load-more keeps
     * fetching only while currentPageNum < pages.
     */
    private int pageSize = 20, currentPageNum = 1, pages = 1;
    private String queryHistoryOrderUrl = GloableParams.RZ_BASE_HOST + "/wl/bill/goodsowner/app/queryHistoryOrder";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is cached, so a recreated view reuses it and does not send a second
        // first-page request.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.rz_history_order_child_fragment, container, false);
            lazyCreateView(rootView);
        }
        // A cached view may still be attached to its old container, and Android throws
        // IllegalStateException when a view with a parent is added again, so it is detached first.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private void lazyCreateView(View view) {
        initData();
        initView(view);
        bindView();
        getData(currentPageNum);
    }

    private void initView(View view) {
        orderHistoryRv = view.findViewById(R.id.id_rv_order);
        smartRefreshLayout = view.findViewById(R.id.id_smartRefreshlayout);
        if (rzHistoryOrderFragmentInterface != null && rzHistoryOrderFragmentInterface.isFullContent()) {
            smartRefreshLayout.setEnableRefresh(true);
        } else {
            smartRefreshLayout.setEnableRefresh(false);
        }
        smartRefreshLayout.setEnableLoadMore(true);
        orderHistoryRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rzHistoryOrdersAdapter = new RzHistoryOrdersAdapter(getActivity(), rzCurTransOrderModelList);
        // Both clickable children open a screen with the item's id as the "orderId" extra: the
        // reorder button opens the edit screen, and the history block opens the detail screen.
        rzHistoryOrdersAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            Object clicked = adapter.getItem(position);
            if (clicked instanceof RzAuthorizeOrderItemBean) {
                RzAuthorizeOrderItemBean model = (RzAuthorizeOrderItemBean) clicked;
                if (view1.getId() == R.id.id_tv_orderAgain) {
                    Bundle bundle = new Bundle();
                    bundle.putString("orderId", model.getId());
                    getActivity().startActivity(new Intent(getActivity(), RzEditSendGoodsActivity.class).putExtras(bundle));
                } else if (view1.getId() == R.id.id_lay_history_bills) {
                    Bundle bundle = new Bundle();
                    bundle.putString("orderId", model.getId());
                    getActivity().startActivity(new Intent(getActivity(), RzAuthOrderDetailActivity.class).putExtras(bundle));
                }
            }
        });
        orderHistoryRv.setAdapter(rzHistoryOrdersAdapter);
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // While the host is not in full-content mode, load-more asks the host to switch to
            // full content for this tag instead of fetching. Otherwise it pages onward: with
            // pages=3 and currentPageNum=3 it shows the no-more-data toast instead of requesting
            // page 4.
            if (rzHistoryOrderFragmentInterface != null && !rzHistoryOrderFragmentInterface.isFullContent()) {
                rzHistoryOrderFragmentInterface.setFullContent(tag);
            } else if (currentPageNum < pages) {
                currentPageNum++;
                getData(currentPageNum);
            } else {
                GrayToast.showShort(UiUtils.getString(R.string.string_no_moreData));
                smartRefreshLayout.finishLoadMore();
            }
            // This runs after every branch, so the footer stops at once; the request callback for
            // a later page calls finishLoadMore again when it completes.
            smartRefreshLayout.finishLoadMore();
        });
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Resetting to page 1 makes the callback replace the list instead of appending, and it
            // shows the loading dialog again.
            currentPageNum = 1;
            getData(currentPageNum);
        });
        orderHistoryRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    private void bindView() {

    }

    private void initData() {
        tag = getArguments().getString("tag");
        rzCurTransOrderModelList = new ArrayList<>();
    }

    /**
     * The parameter hides the field of the same name, so the callback below captures the page
     * number this request was made for, not the field's value when the response arrives.
     */
    private void getData(int currentPageNum) {
        if (currentPageNum == 1) {
            // Only first-page loads block with a dialog; later pages rely on the refresh layout's
            // footer.
            showDialog("加载中...");
        }
        HashMap<String, String> parm = new HashMap<>();
        parm.put("pageSize", String.valueOf(pageSize));
        parm.put("pageNum", String.valueOf(currentPageNum));
        parm.put("status", getStatusByTag(tag));
        HuoyunzhanApp.getHttpManager().get(queryHistoryOrderUrl, parm, new ChildAfinalHttpCallBack() {
            @Override
            public void onFailure() {
                // The dialog and the refresh header exist only for page 1, so which one to close
                // is chosen by the page that was requested.
                if (currentPageNum == 1) {
                    RzHistoryOrderChildFragment.this.dismissDialog();
                }
                if (currentPageNum == 1) {
                    smartRefreshLayout.finishRefresh();
                } else {
                    smartRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void data(String data) {
                if (currentPageNum == 1) {
                    smartRefreshLayout.finishRefresh();
                } else {
                    smartRefreshLayout.finishLoadMore();
                }
                if (currentPageNum == 1) {
                    RzHistoryOrderChildFragment.this.dismissDialog();
                }
                RzAuthorizeHistoryDataBean content = JSON.parseObject(data, RzAuthorizeHistoryDataBean.class);
                // pages is updated before the null check, so a response with no list still changes
                // how far load-more may go.
                pages = content.getPages();
                List<RzAuthorizeOrderItemBean> list = content.getList();
                if (list == null) {
                    return;
                }
                // Page 1 replaces the adapter's data, which clears old rows after a refresh; later
                // pages are added to the end.
                if (currentPageNum == 1) {
                    rzHistoryOrdersAdapter.setDataList(list);
                } else {
                    rzHistoryOrdersAdapter.addData(list);
                }
            }
        });
    }

    /**
     * "0" maps to COMPLETED and "1" to CANCEL; any other tag sends an empty status, and a null tag
     * throws a NullPointerException on equals.
     */
    private String getStatusByTag(String tag) {
        String status = "";
        if (tag.equals("0")) {//已完成
            status = "COMPLETED";
        } else if (tag.equals("1")) {//已取消
            status = "CANCEL";
        }
        return status;
    }

    /**
     * The null check makes this a no-op if it is called before onCreateView has built the layout.
     */
    public void setFullConfig() {
        if (smartRefreshLayout != null) {
            smartRefreshLayout.setEnableRefresh(true);
        }
    }
}
