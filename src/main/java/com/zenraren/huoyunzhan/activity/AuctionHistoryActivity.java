/*
 * Shows a pull-to-refresh list of past auctions, fetched from the owner history endpoint or, when
 * the launching intent sets isXiaQu, from the area history endpoint. Every fetch goes through
 * sendHttpRequest. PULL_TAG (-1 first load, 0 refresh, 1 load more) must be set before that call,
 * because the shared response callback reads it to choose which indicator to close and whether to
 * replace mList or append to it. Pages are chained by the last row's auctionId, and the body's end
 * flag, kept in isEnd, stops further load-more requests. A broadcast with action
 * action.refresh.send.succeed reloads the list the same way a pull-down does.
 */
package com.zenraren.huoyunzhan.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.adapter.AuctionHistoryAdapter;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.model.AuctionHistoryListModel;
import com.zenraren.huoyunzhan.params.GloableParams;
import com.zenraren.huoyunzhan.utils.PromptManager;
import com.zenraren.huoyunzhan.utils.PullToRefreshLayoutManger;
import com.zenraren.huoyunzhan.view.TitleView;
import com.zenraren.pullToRefreshAndLoad.pullableview.PullableListView;
import com.zenraren.pullToRefreshAndLoad.view.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.http.AjaxParams;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description:历史拍卖项目列表
 */
public class AuctionHistoryActivity extends BaseActivity {
    private TitleView mTitle;
    /**
     * Intent extra "tag", 0 when absent; it is passed unchanged, together with isXiaQu, to every
     * adapter this activity builds.
     */
    private int tag;
    /**
     * isXiaQu chooses the endpoint and the title and is fixed in onCreate. isEnd holds the end
     * flag from the last page and changes only when a response arrives, not when a refresh starts.
     */
    private Boolean isXiaQu = false, isEnd = false;
    private String url = GloableParams.HOST + "/freightstation/app/owner/auctionQuery/getAuctionHistoryList.do";
    private String xiaqu_url = GloableParams.HOST + "/freightstation/app/customer/auction/areaAuctionQuery/getAreaAuctionHistoryList.do";

    private int count = 0; // 接口的页码
    private int PULL_TAG = -1; // -1:首次加载，0:下拉刷新，1：上拉加载
    private RelativeLayout mBackgroundLayout;
    private PullToRefreshLayout mPullToRefreshLayout;
    private PullableListView mListView;
    private AuctionHistoryAdapter adapter;
    /**
     * Replaced by each first-load or refresh response and appended to by load-more; every adapter
     * built here receives the list instance current at that moment.
     */
    private List<AuctionHistoryListModel> mList = new ArrayList<AuctionHistoryListModel>();
    /**
     * Reloads the first page when the refresh broadcast arrives, exactly as a pull-down does, so
     * its reply also ends with refreshFinish(0) on the layout.
     */
    private BroadcastReceiver mBroadcast = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // 刷新列表
            PULL_TAG = 0;
            count = 0;
            if (isXiaQu) {
                sendHttpRequest(xiaqu_url, "");
            } else {
                sendHttpRequest(url, "");
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auction_history);
        // Both extras are read before initList runs, because initList already sends the first
        // request using isXiaQu.
        isXiaQu = getIntent().getBooleanExtra("isXiaQu", false);
        tag = getIntent().getIntExtra("tag", 0);

        mTitle = (TitleView) findViewById(R.id.history_order_title);
        if (isXiaQu) {
            mTitle.setTitle("辖区发货历史");
        } else {
            mTitle.setTitle("发货历史");
        }
        mTitle.setBack(this);
        initList();

        // 监听刷新列表界面广播
        IntentFilter filter = new IntentFilter("action.refresh.send.succeed");
        // Registered here and unregistered in onDestroy; the two calls must stay paired, since
        // unregistering a receiver that was never registered throws.
        registerReceiver(mBroadcast, filter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // 解除刷新列表broadcast
        unregisterReceiver(mBroadcast);
    }

    private void initList() {
        mBackgroundLayout = (RelativeLayout) findViewById(R.id.background_layout);
        mPullToRefreshLayout = (PullToRefreshLayout) findViewById(
                R.id.history_pull_layout);

        PullToRefreshLayoutManger.setBackgroundGray(mPullToRefreshLayout);
        mPullToRefreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                // 刷新列表
                PULL_TAG = 0;
                count = 0;
                if (isXiaQu) {
                    sendHttpRequest(xiaqu_url, "");
                } else {
                    sendHttpRequest(url, "");
                }
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {

                // 加载更多
                PULL_TAG = 1;
                count++;
                // Once the server has reported the end, no request is sent; the footer is closed
                // with status 0 and a toast is shown instead.
                if (isEnd) {
                    mPullToRefreshLayout.loadmoreFinish(0);
                    Toast.makeText(AuctionHistoryActivity.this, "已经是最后一条", Toast.LENGTH_SHORT).show();
                } else {
                    // Paging is keyset-based. The next page is asked for by the auctionId of the
                    // last loaded row, not by page number, or the first page when nothing is loaded.
                    String lastId = mList.isEmpty() ? "" : mList.get(mList.size() - 1).getAuctionId();
                    if (isXiaQu) {
                        sendHttpRequest(xiaqu_url, lastId);
                    } else {
                        sendHttpRequest(url, lastId);
                    }
                }
            }
        });

        mListView = (PullableListView) findViewById(
                R.id.history_pull_list_view);
        // Initial load: PULL_TAG is still -1 here, so sendHttpRequest shows the blocking progress
        // dialog.
        if (isXiaQu) {
            sendHttpRequest(xiaqu_url, "");
        } else {
            sendHttpRequest(url, "");
        }
    }

    /**
     * Posts to url1 through the app's session HTTP manager. The reply is handled by data or
     * onFailure, and both read PULL_TAG when the reply arrives, not when the request was sent.
     */
    private void sendHttpRequest(String url1, String lastId) {
        // Only the first load uses the modal dialog; refresh and load-more use the layout's own
        // header and footer indicators.
        if (PULL_TAG == -1) {
            PromptManager.showProgressDialog1(AuctionHistoryActivity.this, "加载中");
        }

        AjaxParams params = new AjaxParams();
        // Example: with 20 rows loaded, lastId is the 20th row's auctionId and is sent as
        // lastAuctionId; an empty lastId adds no parameter at all.
        if (!lastId.equals("")) {
            params.put("lastAuctionId", lastId);
        }
        Log.e("AuctionHistoryActivity", url1);
        HuoyunzhanApp.getHttpManager().sessionPost(this, url1, params, new ChildAfinalHttpCallBack() {
            @Override
            public void onFailure() {
                // Closes only the indicator that belongs to the current mode. Status 1 is the same
                // value the parse-error path passes, while the success paths pass 0.
                if (PULL_TAG == -1) {
                    PromptManager.closeProgressDialog();
                } else if (PULL_TAG == 0) {
                    mPullToRefreshLayout.refreshFinish(1);
                } else if (PULL_TAG == 1) {
                    mPullToRefreshLayout.loadmoreFinish(1);
                }

                // Shows the empty-state background only when no rows are held, so a failed refresh
                // or load-more leaves rows that are already loaded on screen.
                if (mList.size() == 0) {
                    mBackgroundLayout.setVisibility(View.VISIBLE);
                } else {
                    mBackgroundLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void data(String t) {
                // Called on every reply, including refresh and load-more replies, where no dialog
                // was opened.
                PromptManager.closeProgressDialog();
                Log.e("AuctionHistoryActivity", t);
                try {
                    JSONObject obj = new JSONObject(t);
                    JSONObject body = obj.getJSONObject("body");
                    // A body without items counts as an empty page; it yields an empty list and,
                    // through the finally block, the empty-state background.
                    String items = "[]";
                    if (body.has("items")) {
                        items = body.getString("items");
                    }

                    // body.getBoolean("end") throws JSONException when the flag is missing. On a
                    // first load that happens before mList is replaced, so control goes to the
                    // catch block with the list unchanged.
                    if (PULL_TAG == -1) {
                        //加载第一页
                        isEnd = body.getBoolean("end");
                        mList = JSON.parseArray(items, AuctionHistoryListModel.class);
                        adapter = new AuctionHistoryAdapter(AuctionHistoryActivity.this,
                                mList, isXiaQu, tag);
                        mListView.setAdapter(adapter);

                    } else if (PULL_TAG == 0) {

                        // 加载第一页
                        mList.clear();
                        isEnd = body.getBoolean("end");
                        mList = JSON.parseArray(items, AuctionHistoryListModel.class);
                        adapter = new AuctionHistoryAdapter(AuctionHistoryActivity.this,
                                mList, isXiaQu, tag);
                        mListView.setAdapter(adapter);

                        // 更新
                        mPullToRefreshLayout.refreshFinish(0);
                    } else if (PULL_TAG == 1) {
                        // 加载更多
                        if (!isEnd) {
                            // Reached only if an earlier response did not report the end. The new
                            // flag is read before parsing, so a page marked as the end still has
                            // its items appended.
                            isEnd = body.getBoolean("end");
                            // Appends to the same list the adapter holds, so notifying it is
                            // enough; after a failed first load no adapter exists yet, so one is set.
                            mList.addAll(JSON.parseArray(items, AuctionHistoryListModel.class));

                            //更新
                            mPullToRefreshLayout.loadmoreFinish(0);
                            if (adapter == null) {
                                adapter = new AuctionHistoryAdapter(AuctionHistoryActivity.this,
                                        mList, isXiaQu, tag);
                                mListView.setAdapter(adapter);
                            } else {
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }

                    // Runs in every mode, so the footer follows the latest end flag; for example,
                    // a refresh that returns end true switches the layout to its no-more-data
                    // state.
                    if (isEnd) {
                        PullToRefreshLayoutManger.setLoadNoData(mPullToRefreshLayout);
                    } else {
                        PullToRefreshLayoutManger.setLoadHasData(mPullToRefreshLayout);
                    }

                } catch (JSONException e) {
                    // A parse error on the first load needs no indicator closed here, because the
                    // dialog was already closed at the top of data.
                    if (PULL_TAG == 0) {
                        mPullToRefreshLayout.refreshFinish(1);
                    } else if (PULL_TAG == 1) {
                        mPullToRefreshLayout.loadmoreFinish(1);
                    }
                    e.printStackTrace();
                } finally {
                    // Runs after a successful parse or a parse error, so the background matches
                    // the list now held: an empty page shows it, and one or more rows hide it.
                    if (mList.size() == 0) {
                        mBackgroundLayout.setVisibility(View.VISIBLE);
                    } else {
                        mBackgroundLayout.setVisibility(View.GONE);
                    }

                }
            }
        });
    }

}
