/*
 * Shows a won order's detail header and its paged list of shipments in a pull-to-refresh
 * RecyclerView. A first load or pull-down runs two chained posts with the auctionId extra: the
 * detail call fills orderDetailModel, then the list call attaches its items to that model and
 * builds a new OrderDetailAdapter. A pull-up posts only the list call for the next page and
 * appends to mList. PULL_TAG, currentPage and isEnd are shared between the listeners and the reply
 * callbacks and decide which branch a reply takes. When the isXiaQu extra is false, a title-bar
 * action exports vehicles into a share dialog.
 */
package com.zenraren.huoyunzhan.activity;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.adapter.OrderDetailAdapter;
import com.zenraren.huoyunzhan.dialog.ShareDialog;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.model.ExportModel;
import com.zenraren.huoyunzhan.model.OrderDetailModel;
import com.zenraren.huoyunzhan.model.ZhongbiaoModel;
import com.zenraren.huoyunzhan.params.GloableParams;
import com.zenraren.huoyunzhan.utils.PromptManager;
import com.zenraren.huoyunzhan.utils.PullToRefreshLayoutManger;
import com.zenraren.huoyunzhan.utils.Utils;
import com.zenraren.huoyunzhan.view.TitleView;
import com.zenraren.pullToRefreshAndLoad.pullableview.PullableRecyclerView;
import com.zenraren.pullToRefreshAndLoad.view.PullToRefreshLayout;

import java.util.List;

import net.tsz.afinal.http.AjaxParams;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 中标运单详情页面
 */
public class OrderDetailActivity extends BaseActivity {

    private TitleView mTitle;
    private PullToRefreshLayout mPullLayout;
    private PullableRecyclerView mRecyclerView;
    private OrderDetailAdapter mOrderDetailAdapter;
    private List<ZhongbiaoModel> mList;
    private int count = 0; //加载计数器
    private OrderDetailModel orderDetailModel;
    private int PULL_TAG = -1;//加载标识,-1为首次加载,0为下拉刷新,1为上拉加载
    private String auctionId;
    /**
     * Set from each list reply's end flag. While true, load-more finishes without a request and
     * the footer shows that no more data exists.
     */
    private Boolean isEnd = false;
    /**
     * The page number the server last reported; load-more asks for this plus one, so 1 becomes 2.
     */
    private int currentPage = 0;
    /**
     * When true the export action is never set up, so mExportTruck stays null, and each later use
     * of it is guarded by this flag.
     */
    private Boolean isXiaQu = false;
    private TextView mExportTruck;
    private String order_detail_url = GloableParams.HOST + "/freightstation/app/customer/bidItem/areaConsignShipmentQuery/getAreaConsignShipementDetail.do";
    private String order_detail_list_url = GloableParams.HOST + "/freightstation/app/customer/bidItem/areaBidItemQuery/getAreaBidItemByStatus.do";
    private String export_url = GloableParams.HOST + "/freightstation/app/owner/auctionTransitPlanQuery/queryTransitPlanForExport.do";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        auctionId = getIntent().getStringExtra("auctionId");
        isXiaQu = getIntent().getBooleanExtra("isXiaQu", false);
        mTitle = (TitleView) findViewById(R.id.order_detail_title);
        mTitle.setBack(this);
        mTitle.setTitle("运单详情");
        if (!isXiaQu) {
            mExportTruck = mTitle.getRightTextView();
            mExportTruck.setText("导出车辆");
            mExportTruck.setTextColor(getResources().getColor(R.color.menu_color));
            mExportTruck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // auctionId comes from the launching intent; when it is null or empty, only a
                    // toast is shown.
                    if (auctionId == null || auctionId.equals("") || auctionId.length() <= 0) {
                        Toast.makeText(OrderDetailActivity.this, "您还没有运单", Toast.LENGTH_SHORT).show();
                    } else {
                        exportData(auctionId);
                    }

                }
            });
        }

        initList();
    }

    /**
     * Posts the auction id to the export endpoint, parses body into ExportModel and shows it in a
     * ShareDialog animated through Utils.setAnimation. The progress dialog closes on both
     * outcomes, and a reply that is not valid JSON is only printed.
     */
    private void exportData(String auctionId) {
        AjaxParams params = new AjaxParams();
        params.put("auctionId", auctionId);
        PromptManager.showProgressDialog(this, "请稍后");
        HuoyunzhanApp.getHttpManager().sessionPost(this, export_url, params, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String data) {
                PromptManager.closeProgressDialog();
                try {
                    JSONObject object = new JSONObject(data);
                    ExportModel exportModel = JSON.parseObject(object.getString("body"), ExportModel.class);
                    ShareDialog dialog = new ShareDialog(OrderDetailActivity.this, R.style.data_filling_dialog, exportModel);
                    Utils.setAnimation(dialog, 0, true);
                    dialog.show();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure() {
                PromptManager.closeProgressDialog();
            }
        });
    }

    private void initList() {
        mPullLayout = (PullToRefreshLayout) findViewById(R.id.order_pull_layout);
        PullToRefreshLayoutManger.setBackgroundGray(mPullLayout);
        //下拉刷新加载更多监听
        mPullLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                // Pull-down takes the same detail-then-list path as the first load, but shows no
                // progress dialog and ends the refresh indicator when the list reply arrives.
                PULL_TAG = 0;
                count = 0;
                sendHttpRequest();
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                PULL_TAG = 1;
                count++;
                // At the end of the data, the load-more indicator is closed at once with success
                // and no request is sent.
                if (isEnd) {
                    mPullLayout.loadmoreFinish(0);
                    Toast.makeText(OrderDetailActivity.this, "已经是最后一条", Toast.LENGTH_SHORT).show();
                } else {
                    sendHttpRequest();
                }
            }
        });
        mRecyclerView = (PullableRecyclerView) findViewById(R.id.order_pull_recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // PULL_TAG is still -1 here, so this is the first load with a progress dialog.
        sendHttpRequest();
    }

    /**
     * Dispatches on PULL_TAG: -1 and 0 fetch the detail and then the list, while 1 fetches the
     * next list page. PULL_TAG must be set before calling, because the callbacks read it again
     * when the reply arrives.
     */
    private void sendHttpRequest() {
        if (PULL_TAG == -1) {
            PromptManager.showProgressDialog1(this, "加载中");
        }
        AjaxParams params = new AjaxParams();
        params.put("auctionId", auctionId);
        // Only load-more sends currentPage; in the detail-then-list path these params go to the
        // detail post, and the list post gets its own params with just auctionId.
        if (PULL_TAG == 1) {
            params.put("currentPage", (currentPage + 1) + "");
        }
        if (PULL_TAG == -1 || PULL_TAG == 0) {
            Log.e("OrderDetailActivity", order_detail_url);
            HuoyunzhanApp.getHttpManager().sessionPost(this, order_detail_url, params, new ChildAfinalHttpCallBack() {
                @Override
                public void data(String data) {
                    try {
                        JSONObject object = new JSONObject(data);
                        String body = object.getString("body");
                        orderDetailModel = JSON.parseObject(body, OrderDetailModel.class);
                        orderDetailModel.setAuctionId(auctionId);
                        // Guarded because mExportTruck is only assigned when isXiaQu is false.
                        if (!isXiaQu) {
                            if (orderDetailModel.isIfExport()) {
                                mExportTruck.setVisibility(View.VISIBLE);
                            } else {
                                mExportTruck.setVisibility(View.GONE);
                            }
                        }
                        // The list is requested only after the detail has parsed, because its
                        // items are attached to orderDetailModel.
                        AjaxParams params = new AjaxParams();
                        params.put("auctionId", auctionId);
                        HuoyunzhanApp.getHttpManager().sessionPost(OrderDetailActivity.this, order_detail_list_url, params, new ChildAfinalHttpCallBack() {
                            @Override
                            public void data(String data) {
                                // The progress dialog of a first load closes here, after both
                                // replies; for a refresh it was never shown.
                                PromptManager.closeProgressDialog();
                                Log.e("OrderDetailActivity", data);
                                try {
                                    JSONObject jsonObject = new JSONObject(data);
                                    JSONObject object = jsonObject.getJSONObject("body");
                                    String body = "[]";
                                    // A body without items is treated as an empty array.
                                    if (object.has("items")) {
                                        body = object.getString("items");
                                    }
                                    // First load and refresh both rebuild the adapter from the
                                    // model; refresh also clears the old list and ends the
                                    // pull-down indicator.
                                    if (PULL_TAG == -1) {
                                        isEnd = object.getBoolean("end");
                                        currentPage = object.getInt("currentPage");
                                        mList = JSON.parseArray(body, ZhongbiaoModel.class);
                                        orderDetailModel.setConsignShipmentBaseVOList(mList);
                                        mOrderDetailAdapter = new OrderDetailAdapter(OrderDetailActivity.this, orderDetailModel, isXiaQu);
                                        mRecyclerView.setAdapter(mOrderDetailAdapter);
                                    } else if (PULL_TAG == 0) {
                                        mList.clear();
                                        currentPage = object.getInt("currentPage");
                                        isEnd = object.getBoolean("end");
                                        mList = JSON.parseArray(body, ZhongbiaoModel.class);
                                        orderDetailModel.setConsignShipmentBaseVOList(mList);
                                        mPullLayout.refreshFinish(0);
                                        mOrderDetailAdapter = new OrderDetailAdapter(OrderDetailActivity.this, orderDetailModel, isXiaQu);
                                        mRecyclerView.setAdapter(mOrderDetailAdapter);
                                    }
                                    // The footer state follows the end flag after either branch.
                                    if (isEnd) {
                                        PullToRefreshLayoutManger.setLoadNoData(mPullLayout);
                                    } else {
                                        PullToRefreshLayoutManger.setLoadHasData(mPullLayout);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onFailure() {
                                PromptManager.closeProgressDialog();
                            }
                        });
                    } catch (Exception e) {
                        // A detail reply that fails to parse ends the refresh indicator with
                        // failure; a list reply that fails to parse only prints the error.
                        mPullLayout.refreshFinish(1);
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure() {
                    // A failed detail request ends the refresh with failure and closes the dialog,
                    // while a failed list request only closes the dialog.
                    mPullLayout.refreshFinish(1);
                    PromptManager.closeProgressDialog();
                }
            });
        } else if (PULL_TAG == 1) {
            // When at the end, nothing is sent here; the listener has already closed the indicator
            // in that case.
            if (!isEnd) {
                HuoyunzhanApp.getHttpManager().sessionPost(OrderDetailActivity.this, order_detail_list_url, params, new ChildAfinalHttpCallBack() {
                    @Override
                    public void data(String data) {
                        Log.e("OrderDetailActivity", data);
                        try {
                            JSONObject jsonObject = new JSONObject(data);
                            JSONObject object = jsonObject.getJSONObject("body");
                            String items = "[]";
                            if (object.has("items")) {
                                items = object.getString("items");
                            }
                            isEnd = object.getBoolean("end");
                            currentPage = object.getInt("currentPage");
                            // Appends to the same mList that was set on the model, then notifies
                            // the existing adapter instead of building a new one.
                            mList.addAll(JSON.parseArray(items, ZhongbiaoModel.class));
                            mOrderDetailAdapter.notifyDataSetChanged();
                            mPullLayout.loadmoreFinish(0);
                            if (isEnd) {
                                PullToRefreshLayoutManger.setLoadNoData(mPullLayout);
                            } else {
                                PullToRefreshLayoutManger.setLoadHasData(mPullLayout);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            mPullLayout.loadmoreFinish(1);
                        }
                    }

                    @Override
                    public void onFailure() {
                        // On request failure the indicator ends with failure and currentPage is
                        // unchanged, so the next pull-up asks for the same page.
                        mPullLayout.loadmoreFinish(1);
                    }
                });
            }
        }
    }


}
