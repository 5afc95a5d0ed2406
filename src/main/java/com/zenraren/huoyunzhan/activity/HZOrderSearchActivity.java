/*
 * Shows search results for one of three lists (goods-sending orders, transit orders, or
 * photographed-goods orders), chosen by the "from_tag" intent extra. onCreate reads the search
 * JSON, starts the first page request for the chosen mode, then wires pull-to-refresh, load-more
 * and item clicks to the matching loader. Each loader posts paged parameters through the app's
 * session HTTP manager and, in its callback, replaces or appends list data, swaps or notifies the
 * adapter, and shows the empty background when the list ends up empty. The send and order modes
 * share one page counter and one end flag; the picture mode keeps its own. A broadcast receiver
 * reloads the send list after actions performed in other screens.
 */
package com.zenraren.huoyunzhan.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.adapter.HZOrderManagerAdapter;
import com.zenraren.huoyunzhan.adapter.HZSendGoodsManagerAdapter;
import com.zenraren.huoyunzhan.adapter.HZTakenPictureGoodsAdapter;
import com.zenraren.huoyunzhan.adapter.intrface.IAdapterChidClickInterface;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.model.HZReqOrderSearchModel;
import com.zenraren.huoyunzhan.model.HZSendGoodsManagerOrderModel;
import com.zenraren.huoyunzhan.model.HZSendGoodsManagerSendGoodsModel;
import com.zenraren.huoyunzhan.model.HzTakePictureDetailBean;
import com.zenraren.huoyunzhan.model.HzTakenPictureGoodsProperty;
import com.zenraren.huoyunzhan.params.GloableParams;
import com.zenraren.huoyunzhan.utils.PromptManager;
import com.zenraren.huoyunzhan.utils.DateUtils;
import com.zenraren.huoyunzhan.utils.GrayToast;
import com.zenraren.huoyunzhan.utils.LogUtil;
import com.zenraren.huoyunzhan.utils.PullToRefreshLayoutManger;
import com.zenraren.huoyunzhan.view.TitleView;
import com.zenraren.pullToRefreshAndLoad.pullableview.PullableListView;
import com.zenraren.pullToRefreshAndLoad.view.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.http.AjaxParams;

import org.json.JSONException;
import org.json.JSONObject;

public class HZOrderSearchActivity extends BaseActivity {
    private final String TAG = "HZSendGoodsManagerActivity";
    private final int SEND_GOODS_TAG = 1;
    private final int ORDER_TAG = 2;
    /**
     * Both endpoints receive the raw search JSON as the "queryJson" parameter; the picture
     * endpoint further down receives separate fields instead.
     */
    private final String SEND_GOODS_URL = GloableParams.HOST + "/app/tranOrderQuery/searchTransReqOrderList.do";
    private String ORDER_URL = GloableParams.HOST + "/app/transitTaskQuery/searchTaskList.do";
    private TitleView mTitle;
    private PullableListView mListview;
    private PullToRefreshLayout mPullToRefreshLayout;
    private View mBackgroundLayout;
    /**
     * Last page number reported by the server for the send or order list, shared by both loaders
     * because only one mode is active per screen. Requests send this value plus one, so 0 means
     * "nothing loaded yet" and the next request asks for page 1.
     */
    private int mSendGoodsCurrentPage = 0;
    private HZSendGoodsManagerAdapter mHZSendGoodsAdapter;
    private HZOrderManagerAdapter mOrderManagerAdapter;
    protected final String TAKE_PICTURE_URL =  GloableParams.HOST + "/app/stationOrder/transReqOrderByPhotoList.do";
    /**
     * Unlike mSendGoodsCurrentPage, this is the page actually being requested, 1-based, and it is
     * advanced by the load-more handler before the request is made.
     */
    protected int mPictureGoodsCurrentPage = 1;
    /**
     * Kept at "-1" unless picture mode replaces it with transPictureGoodsStatus from the search
     * JSON; it is sent as the "type" parameter.
     */
    private String mPictureGoodsType = "-1";//已到拍照货运单类型
    /**
     * Shared end-of-data flag for both the send and the order list; load-more checks it before
     * issuing a request.
     */
    private boolean isSendGoodsEnd = false;
    private List<HZSendGoodsManagerSendGoodsModel.HZSendGoodsProperty> mSendGoodsList = new ArrayList<>();
    private List<HZSendGoodsManagerOrderModel.HZOrderProperty> mOrderList = new ArrayList<>();
    protected List<HzTakePictureDetailBean> mTakenPictureGoodsList = new ArrayList<>();
    /**
     * Search criteria passed in by the caller; sent verbatim to the send and order endpoints and
     * parsed for dates and picture status.
     */
    private String queryJson = "";
    /**
     * "send" and "picture" select those modes in onCreate; any other value, including "order",
     * loads transit orders there. The refresh, load-more and click handlers only react to the
     * three exact values.
     */
    private String from_tag = "";
    private HZTakenPictureGoodsAdapter mHzTakenPictureGoodsAdatper;
    protected boolean isTakenPictureGoodsEnd = false;
    /**
     * Formatted start and end dates derived from queryJson by saveJsonData; both are "" when the
     * JSON or either date is missing or unparsable.
     */
    protected String mStartTimeStr;
    protected String mEndTimeStr;

    /**
     * Dates must be derived before the first load because the picture request reads mStartTimeStr
     * and mEndTimeStr immediately; the first request passes isFirst = true so a progress dialog
     * covers the initial load.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hz_activity_send_goods_manager);
        queryJson = getIntent().getStringExtra("queryJson");
        //计算开始结束时间
        saveJsonData(queryJson);
        from_tag = getIntent().getStringExtra("from_tag");
        ((LinearLayout) findViewById(R.id.type_title_layout)).setVisibility(View.GONE);
        mBackgroundLayout = findViewById(R.id.background_layout);
        mPullToRefreshLayout = (PullToRefreshLayout) findViewById(R.id.send_goods_pull_layout);
        PullToRefreshLayoutManger.setBackgroundGray(mPullToRefreshLayout);
        mListview = (PullableListView) findViewById(R.id.send_goods_pull_list_view);
        Log.i("tester", "queryJson==" + queryJson);
        Log.i("tester", "tag==" + from_tag);
        if (from_tag.equals("send")) {
            getSendGoodsData(SEND_GOODS_URL, true, false);
        } else if (from_tag.equals("picture")) {
            // Picture mode needs the status field from the same JSON before its first request,
            // because it is sent as the "type" parameter.
            HZReqOrderSearchModel model = JSON.parseObject(queryJson,HZReqOrderSearchModel.class);
            mPictureGoodsType = model.getTransPictureGoodsStatus();
            //已到拍照单数据
            getPictureGoodsData(TAKE_PICTURE_URL, true, false);
        } else {
            getOrderData(ORDER_URL, true, false);
        }
        mTitle = (TitleView) findViewById(R.id.send_goods_title);
        mTitle.setTitle("搜索");
        mTitle.setBack(this);
        initList();
        // Registered here and unregistered in onDestroy; the receiver itself ignores every mode
        // except "send".
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action.refresh.send.succeed");
        intentFilter.addAction("action.refresh.sign.succeed");
        intentFilter.addAction("action.refresh.disagree.sign.succeed");
        intentFilter.addAction("action.refresh.cancel.auction.succeed");
        intentFilter.addAction("action.refresh.pay.succeed");
        registerReceiver(mBroadcast, intentFilter);
    }

    /**
     * Parses the search JSON and turns its startDate and endDate strings into formatted dates with
     * Long.parseLong and DateUtils.dateToYMD. Any exception, for example a null or non-numeric
     * date, resets both strings to "" together, even if the start date had already been set
     * successfully.
     */
    private void saveJsonData(String queryJson) {
        if(!TextUtils.isEmpty(queryJson)){
            try {
                HZReqOrderSearchModel model = JSON.parseObject(queryJson,HZReqOrderSearchModel.class);
                String startTime = model.getStartDate();
                String endTime = model.getEndDate();
                mStartTimeStr = DateUtils.dateToYMD(Long.parseLong(startTime));
                mEndTimeStr = DateUtils.dateToYMD(Long.parseLong(endTime));
            } catch (Exception e) {
                Log.e(HZOrderSearchActivity.class.getName(),e.getMessage());
                mStartTimeStr = "";
                mEndTimeStr = "";
            }
        }else {
            mStartTimeStr = "";
            mEndTimeStr = "";
        }
    }

    /**
     * The refresh and load-more callbacks dispatch on from_tag to the loader of the active list;
     * the item click listener opens a detail screen for send and order rows, while picture rows
     * are handled by buttons inside their adapter.
     */
    private void initList() {
        mPullToRefreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
                if (from_tag.equals("send")) {
                    getSendGoodsData(SEND_GOODS_URL, false, false);
                } else if (from_tag.equals("order")) {
                    getOrderData(ORDER_URL, false, false);
                }else if (from_tag.equals("picture")) {
                    // Picture refresh passes isFirst = true, so unlike the other modes it shows
                    // the progress dialog; the page-1 response closes it again.
                    getPictureGoodsData(TAKE_PICTURE_URL, true, false);
                }
            }

            @Override
            public void onLoadMore(final PullToRefreshLayout pullToRefreshLayout) {
                // When the end flag is already set, the load-more spinner is finished with success
                // and a toast is shown instead of making a request.
                if (from_tag.equals("send")) {
                    if (isSendGoodsEnd) {
                        mPullToRefreshLayout.loadmoreFinish(0);
                        Toast.makeText(HZOrderSearchActivity.this, "已经是最后一条", Toast.LENGTH_SHORT).show();
                    } else {
                        getSendGoodsData(SEND_GOODS_URL, false, true);
                    }
                } else if (from_tag.equals("order")) {
                    // Order mode reuses the send-mode end flag, which getOrderData sets from its
                    // own responses.
                    if (isSendGoodsEnd) {
                        mPullToRefreshLayout.loadmoreFinish(0);
                        Toast.makeText(HZOrderSearchActivity.this, "已经是最后一条", Toast.LENGTH_SHORT).show();
                    } else {
                        getOrderData(ORDER_URL, false, true);
                    }
                } else if (from_tag.equals("picture")) {
                    if (isTakenPictureGoodsEnd) {
                        mPullToRefreshLayout.loadmoreFinish(0);
                        GrayToast.showShort("已经是最后一条");
                    } else {
                        // The page is advanced here, before the request; getPictureGoodsData rolls
                        // it back by one if that request fails.
                        mPictureGoodsCurrentPage++;
                        getPictureGoodsData(TAKE_PICTURE_URL, false, true);
                    }
                }
            }
        });
        // Position indexes straight into the list currently backing the adapter, so the list
        // fields must stay in sync with whatever adapter is set.
        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (from_tag.equals("send")) {
                    Intent intent = new Intent(HZOrderSearchActivity.this, HZGoodsDetailsActivity.class);
                    intent.putExtra("auctionId", mSendGoodsList.get(position).getTransOrderId());
                    startActivity(intent);
                } else if (from_tag.equals("order")) {
                    Intent intent = new Intent(HZOrderSearchActivity.this, SendOrderDetailActivity.class);
                    intent.putExtra("transitTaskId", mOrderList.get(position).getTransitTaskId());
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * 已到拍照单列表
     */
    private void getPictureGoodsData(String url, boolean isFirst, boolean isLoadMore) {
        // Only a first or refresh call shows the dialog; the response handler closes it when the
        // requested page is 1.
        if (isFirst) {
            PromptManager.showProgressDialog1(HZOrderSearchActivity.this, "正在加载");
        }
        AjaxParams ajaxParams = new AjaxParams();
        ajaxParams.put("type", mPictureGoodsType);
        ajaxParams.put("pageSize", "10");
        // Captured before a refresh resets the counter, so a failed refresh can restore the page
        // the user had reached. Example: on page 3 a refresh requests page 1; if it fails, the
        // counter returns to 3.
        final int previousPage = mPictureGoodsCurrentPage;
        if (!isLoadMore) {
            mPictureGoodsCurrentPage = 1;
        }
        ajaxParams.put("currentPage", String.valueOf(mPictureGoodsCurrentPage));

        // The date range comes from saveJsonData and may be empty strings.
        ajaxParams.put("beginTime", mStartTimeStr);
        ajaxParams.put("endTime", mEndTimeStr);

        HuoyunzhanApp.getHttpManager().sessionPost(HZOrderSearchActivity.this, url, ajaxParams, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String datas) {
                try {
                    // Page 1 means a first load or refresh, so the refresh spinner and dialog are
                    // finished; otherwise the load-more spinner is finished.
                    if (mPictureGoodsCurrentPage == 1) {
                        PromptManager.closeProgressDialog();
                        mPullToRefreshLayout.refreshFinish(0);
                    } else {
                        mPullToRefreshLayout.loadmoreFinish(0);
                    }
                    JSONObject jsonObject = new JSONObject(datas);
                    LogUtil.e("SendGoodsManager", datas);
                    // The response is expected to be a JSON object whose "body" string holds the
                    // page, parsed into the items list and an end flag.
                    HzTakenPictureGoodsProperty takenPictureGoods = JSON.parseObject(jsonObject.getString("body"), HzTakenPictureGoodsProperty.class);
                    List<HzTakePictureDetailBean> takenPictureGoodsTemp = takenPictureGoods.getItems();//当前页的数据
                    // A page-1 response always clears the old rows, so an empty result leaves an
                    // empty list and shows the background in the finally block.
                    if (mPictureGoodsCurrentPage == 1) {
                        mTakenPictureGoodsList.clear();
                    }
                    if (takenPictureGoodsTemp != null && takenPictureGoodsTemp.size() > 0) {
                        if (mPictureGoodsCurrentPage == 1 || mHzTakenPictureGoodsAdatper == null) {//下拉刷新或者首次加载
                            // The same list object is cleared and handed to a new adapter, then
                            // filled by the addAll below. Later pages append to this object
                            // without building another adapter, unless none was built yet.
                            mTakenPictureGoodsList.clear();//清空集合
                            mHzTakenPictureGoodsAdatper = new HZTakenPictureGoodsAdapter(HZOrderSearchActivity.this, mTakenPictureGoodsList,new IAdapterChidClickInterface<HzTakePictureDetailBean>() {
                                @Override
                                public void onClick(View view, HzTakePictureDetailBean data, int position) {
                                    switch (view.getId()) {
                                        case R.id.id_btn_send_details://发货信息
                                            if(!TextUtils.isEmpty(data.getOrderId())) {
                                                Intent intent = new Intent(HZOrderSearchActivity.this, HZGoodsDetailsActivity.class);
                                                intent.putExtra("auctionId", data.getOrderId());
                                                startActivity(intent);
                                            }else {
                                                GrayToast.showShort("暂无发货详情数据");
                                            }
                                            break;
                                        case R.id.id_btn_bill_details://运单信息
                                            if(!TextUtils.isEmpty(data.getTransitTaskId())) {
                                                Intent intent1 = new Intent(HZOrderSearchActivity.this, SendOrderDetailActivity.class);
                                                intent1.putExtra("transitTaskId", data.getTransitTaskId());
                                                startActivity(intent1);
                                            }else {
                                                GrayToast.showShort("暂无运单详情数据");
                                            }
                                            break;
                                    }
                                }
                            });
                            mListview.setAdapter(mHzTakenPictureGoodsAdatper);
                        }

                        mTakenPictureGoodsList.addAll(takenPictureGoodsTemp);
                    }
                    // 首次搜索无结果时还没有适配器
                    if (mHzTakenPictureGoodsAdatper != null) {
                        mHzTakenPictureGoodsAdatper.setTakenPictureGoodsList(mTakenPictureGoodsList);                    //刷新适配器
                    }
                    // The end flag switches the layout between the no-more-data and has-more-data
                    // footers, and the load-more handler checks it before advancing the page.
                    isTakenPictureGoodsEnd = takenPictureGoods.isEnd();//判断是否到了最底部
                    if (isTakenPictureGoodsEnd) {
                        PullToRefreshLayoutManger.setLoadNoData(mPullToRefreshLayout);
                    } else {
                        PullToRefreshLayoutManger.setLoadHasData(mPullToRefreshLayout);
                    }
                } catch (JSONException e) {
                    // Rolls back paging on a malformed response. For load-more, the handler had
                    // advanced the counter, e.g. from 2 to 3; decrementing returns it to 2 so the
                    // next pull requests page 3 again.
                    if (mPictureGoodsCurrentPage == 1) {
                        mPullToRefreshLayout.refreshFinish(1);
                        mPictureGoodsCurrentPage = previousPage;
                    } else {
                        mPullToRefreshLayout.loadmoreFinish(1);
                        mPictureGoodsCurrentPage--;
                    }
                    e.printStackTrace();
                } finally {
                    // Runs after success or parse failure, so the empty background always reflects
                    // the rows currently held.
                    if (mTakenPictureGoodsList.size() == 0) {
                        mBackgroundLayout.setVisibility(View.VISIBLE);
                    } else {
                        mBackgroundLayout.setVisibility(View.GONE);
                    }
                }
            }
            @Override
            public void onFailure() {
                // Same rollback as the parse-failure path, plus closing the progress dialog that a
                // page-1 request may have shown.
                if (mPictureGoodsCurrentPage == 1) {
                    PromptManager.closeProgressDialog();
                    mPullToRefreshLayout.refreshFinish(1);
                    mPictureGoodsCurrentPage = previousPage;
                } else {
                    mPullToRefreshLayout.loadmoreFinish(1);
                    mPictureGoodsCurrentPage--;
                }
                if (mTakenPictureGoodsList.size() == 0) {
                    mBackgroundLayout.setVisibility(View.VISIBLE);
                } else {
                    mBackgroundLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 运单搜索列表
     */
    private void getOrderData(String url, final boolean isFirst, final boolean isLoadMore) {
        // Loads transit orders 10 per page for the search JSON. The shared counter
        // mSendGoodsCurrentPage is reset only for non-load-more calls, so load-more simply asks
        // for the next page.
        if (isFirst) {
            PromptManager.showProgressDialog1(HZOrderSearchActivity.this, "正在加载");
        }
        AjaxParams ajaxParams = new AjaxParams();
        ajaxParams.put("queryJson", queryJson);
        ajaxParams.put("pageSize", "10");
        // Load-more does not touch the counter before the request, so only the refresh and
        // first-load paths need this value to undo a failure.
        final int previousPage = mSendGoodsCurrentPage;
        if (!isLoadMore) {
            mSendGoodsCurrentPage = 0;
        }
        // Example: after the server reported page 2, load-more sends currentPage = 3; a refresh
        // resets the counter to 0 and sends 1.
        ajaxParams.put("currentPage", String.valueOf(mSendGoodsCurrentPage + 1));
        HuoyunzhanApp.getHttpManager().sessionPost(HZOrderSearchActivity.this, url, ajaxParams, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String datas) {
                // Closed on every response, not only on the first load.
                PromptManager.closeProgressDialog();
                try {
                    JSONObject jsonObject = new JSONObject(datas);
                    HZSendGoodsManagerOrderModel request = JSON.parseObject(jsonObject.getString("body"), HZSendGoodsManagerOrderModel.class);
                    // A first load replaces the list field with the server's items list and builds
                    // a new adapter over it; it does not finish the refresh spinner because none
                    // was started.
                    if (isFirst) {
                        if (mOrderList.size() > 0) {
                            mOrderList.clear();
                        }
                        // The page number and end flag are taken from the server response rather
                        // than computed locally, so the next request follows what the server
                        // actually returned.
                        isSendGoodsEnd = request.isEnd();
                        mSendGoodsCurrentPage = request.getCurrentPage();
                        mOrderList = request.getItems();
                        mOrderManagerAdapter = new HZOrderManagerAdapter(HZOrderSearchActivity.this, mOrderList);
                        mListview.setAdapter(mOrderManagerAdapter);
                    } else if (isLoadMore && !isSendGoodsEnd) {
                        isSendGoodsEnd = request.isEnd();
                        mSendGoodsCurrentPage = request.getCurrentPage();
                        mOrderList.addAll(request.getItems());
                        mPullToRefreshLayout.loadmoreFinish(0);
                        if (mOrderManagerAdapter == null) {
                            mOrderManagerAdapter = new HZOrderManagerAdapter(HZOrderSearchActivity.this, mOrderList);
                            mListview.setAdapter(mOrderManagerAdapter);
                        }
                        mOrderManagerAdapter.notifyDataSetChanged();
                    } else if (!isLoadMore) {
                        isSendGoodsEnd = request.isEnd();
                        mSendGoodsCurrentPage = request.getCurrentPage();
                        mOrderList.clear();
                        mOrderList = request.getItems();
                        mOrderManagerAdapter = new HZOrderManagerAdapter(HZOrderSearchActivity.this, mOrderList);
                        mListview.setAdapter(mOrderManagerAdapter);
                        mPullToRefreshLayout.refreshFinish(0);
                    }
                    if (isSendGoodsEnd) {
                        PullToRefreshLayoutManger.setLoadNoData(mPullToRefreshLayout);
                    } else {
                        PullToRefreshLayoutManger.setLoadHasData(mPullToRefreshLayout);
                    }
                } catch (JSONException e) {
                    // On a malformed response only refresh restores the previous page; load-more
                    // leaves the counter at the last page the server confirmed.
                    if (!isLoadMore) {
                        mSendGoodsCurrentPage = previousPage;
                        mPullToRefreshLayout.refreshFinish(1);
                    } else {
                        mPullToRefreshLayout.loadmoreFinish(1);
                    }
                    e.printStackTrace();
                } finally {
                    if (mOrderList.size() == 0) {
                        mBackgroundLayout.setVisibility(View.VISIBLE);
                    } else {
                        mBackgroundLayout.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure() {
                // A first load only closes the dialog; load-more and refresh report failure on
                // their spinners, and refresh also restores the page counter.
                if (isFirst) {
                    PromptManager.closeProgressDialog();
                } else if (isLoadMore) {
                    mPullToRefreshLayout.loadmoreFinish(1);
                } else {
                    mSendGoodsCurrentPage = previousPage;
                    mPullToRefreshLayout.refreshFinish(1);
                }
                if (mOrderList.size() == 0) {
                    mBackgroundLayout.setVisibility(View.VISIBLE);
                } else {
                    mBackgroundLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Loads goods-sending orders for the search JSON with the same paging, branching and rollback
     * rules as getOrderData, but fills mSendGoodsList and its adapter and shares the counter and
     * end flag with the order mode.
     */
    private void getSendGoodsData(String url, final boolean isFirst, final boolean isLoadMore) {
        LogUtil.e(TAG, url);
        if (isFirst) {
            PromptManager.showProgressDialog1(HZOrderSearchActivity.this, "正在加载");
        }
        AjaxParams ajaxParams = new AjaxParams();
        ajaxParams.put("queryJson", queryJson);
        ajaxParams.put("pageSize", "10");
        // Saved so a failed refresh, which resets the counter below, can return to the page
        // reached before it.
        final int previousPage = mSendGoodsCurrentPage;
        if (!isLoadMore) {
            mSendGoodsCurrentPage = 0;
        }
        // The server-reported page plus one, so the first request and every refresh ask for page
        // 1.
        ajaxParams.put("currentPage", String.valueOf(mSendGoodsCurrentPage + 1));
        HuoyunzhanApp.getHttpManager().sessionPost(HZOrderSearchActivity.this, url, ajaxParams, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String datas) {
                PromptManager.closeProgressDialog();
                try {
                    JSONObject jsonObject = new JSONObject(datas);
                    HZSendGoodsManagerSendGoodsModel request = JSON.parseObject(jsonObject.getString("body"), HZSendGoodsManagerSendGoodsModel.class);
                    // First load: the server items list becomes the backing list and a new adapter
                    // is attached.
                    if (isFirst) {
                        if (mSendGoodsList.size() > 0) {
                            mSendGoodsList.clear();
                        }
                        isSendGoodsEnd = request.isEnd();
                        mSendGoodsCurrentPage = request.getCurrentPage();
                        mSendGoodsList = request.getItems();
                        mHZSendGoodsAdapter = new HZSendGoodsManagerAdapter(HZOrderSearchActivity.this, mSendGoodsList);
                        mListview.setAdapter(mHZSendGoodsAdapter);
                    } else if (isLoadMore && !isSendGoodsEnd) {
                        isSendGoodsEnd = request.isEnd();
                        mSendGoodsCurrentPage = request.getCurrentPage();
                        mSendGoodsList.addAll(request.getItems());
                        mPullToRefreshLayout.loadmoreFinish(0);
                        if (mHZSendGoodsAdapter == null) {
                            mHZSendGoodsAdapter = new HZSendGoodsManagerAdapter(HZOrderSearchActivity.this, mSendGoodsList);
                            mListview.setAdapter(mHZSendGoodsAdapter);
                        }
                        mHZSendGoodsAdapter.notifyDataSetChanged();
                    } else if (!isLoadMore) {
                        isSendGoodsEnd = request.isEnd();
                        mSendGoodsCurrentPage = request.getCurrentPage();
                        mSendGoodsList.clear();
                        mSendGoodsList = request.getItems();
                        mHZSendGoodsAdapter = new HZSendGoodsManagerAdapter(HZOrderSearchActivity.this, mSendGoodsList);
                        mListview.setAdapter(mHZSendGoodsAdapter);
                        mPullToRefreshLayout.refreshFinish(0);
                    }
                    if (isSendGoodsEnd) {
                        PullToRefreshLayoutManger.setLoadNoData(mPullToRefreshLayout);
                    } else {
                        PullToRefreshLayoutManger.setLoadHasData(mPullToRefreshLayout);
                    }
                } catch (JSONException e) {
                    // Parse failure: refresh restores the saved page, load-more keeps the counter,
                    // since it was never advanced for this request.
                    if (!isLoadMore) {
                        mSendGoodsCurrentPage = previousPage;
                        mPullToRefreshLayout.refreshFinish(1);
                    } else {
                        mPullToRefreshLayout.loadmoreFinish(1);
                    }
                    e.printStackTrace();
                } finally {
                    if (mSendGoodsList.size() == 0) {
                        mBackgroundLayout.setVisibility(View.VISIBLE);
                    } else {
                        mBackgroundLayout.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure() {
                // Network failure mirrors the parse-failure handling, and the first load
                // additionally closes its dialog.
                if (isFirst) {
                    PromptManager.closeProgressDialog();
                } else if (isLoadMore) {
                    mPullToRefreshLayout.loadmoreFinish(1);
                } else {
                    mSendGoodsCurrentPage = previousPage;
                    mPullToRefreshLayout.refreshFinish(1);
                }
                if (mSendGoodsList.size() == 0) {
                    mBackgroundLayout.setVisibility(View.VISIBLE);
                } else {
                    mBackgroundLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 发货操作后从新刷新列表
     */
    private BroadcastReceiver mBroadcast = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Each handled action reloads the send list from page 1 and re-enables both pull
            // directions, when the send list is the one shown.
            if (!"send".equals(from_tag)) {
                return;
            }
            // Only these three actions trigger a reload; any other registered action leaves the
            // list as it is.
            switch (intent.getAction()) {
                case "action.refresh.send.succeed":
                    mListview.setCanPullDown(true);
                    mListview.setCanPullUp(true);
                    getSendGoodsData(SEND_GOODS_URL, false, false);
                    break;
                case "action.refresh.cancel.auction.succeed":
                    mListview.setCanPullDown(true);
                    mListview.setCanPullUp(true);
                    getSendGoodsData(SEND_GOODS_URL, false, false);
                    break;
                case "action.refresh.pay.succeed":
                    mListview.setCanPullDown(true);
                    mListview.setCanPullUp(true);
                    getSendGoodsData(SEND_GOODS_URL, false, false);
                    break;
            }
        }
    };

    /**
     * Unregisters the receiver registered in onCreate, so broadcasts stop reaching this finished
     * activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mBroadcast);
        // Points the list fields at new empty lists, dropping the activity's references to the
        // loaded rows.
        mSendGoodsList = new ArrayList<>();
        mOrderList = new ArrayList<>();
        mTakenPictureGoodsList = new ArrayList<>();
    }
}
