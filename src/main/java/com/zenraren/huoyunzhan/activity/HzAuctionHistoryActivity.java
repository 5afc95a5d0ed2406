/*
 * Shows the user's past shipping orders as a paged pull-to-refresh list, fetched by a POST that
 * sends only `currentPage`. One field, `PULL_TAG`, selects the mode: first load (-1), refresh (0)
 * or load more (1). Each trigger sets it before calling `sendHttpRequest`, and the response
 * callback reads it to decide whether to replace or append the list and which spinner to stop. The
 * server's `end` flag, kept in `isEnd`, gates further load-more requests. Four broadcast actions
 * and a successful auto-pay event all restart the list from page 1, and an empty-state background
 * appears whenever the list is empty.
 */
package com.zenraren.huoyunzhan.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.adapter.HzAuctionHistoryAdapter;
import com.zenraren.huoyunzhan.dialog.AutoPayDialog;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.model.HzAuctionHistoryListModel;
import com.zenraren.huoyunzhan.model.HzAutoPayResultEventBean;
import com.zenraren.huoyunzhan.params.GloableParams;
import com.zenraren.huoyunzhan.utils.PromptManager;
import com.zenraren.huoyunzhan.utils.PullToRefreshLayoutManger;
import com.zenraren.huoyunzhan.view.TitleView;
import com.zenraren.pullToRefreshAndLoad.pullableview.PullableListView;
import com.zenraren.pullToRefreshAndLoad.view.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.http.AjaxParams;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class HzAuctionHistoryActivity extends BaseActivity {
    private TitleView mTitle;
    private PullableListView mListView;
    private RelativeLayout mBackgroundLayout;
    private PullToRefreshLayout mPullToRefreshLayout;
    private HzAuctionHistoryAdapter adapter;
    // -1: first load, 0: pull to refresh, 1: load more
    private int PULL_TAG = -1;
    /**
     * Holds the `end` flag from the most recent parsed page. While true, `onLoadMore` sends no
     * request. A refresh reads it again from the page-1 response.
     */
    private Boolean isEnd = false;
    private String url = GloableParams.HOST + "/app/tranOrderQuery/transOrderhistory.do";
    /**
     * Backs the adapter. A refresh swaps in a newly parsed list and a new adapter, while load-more
     * appends to this same object, so the existing adapter sees the new rows after
     * `notifyDataSetChanged`.
     */
    private List<HzAuctionHistoryListModel> mList = new ArrayList<>();
    /**
     * Last page asked for. Load-more raises it before requesting and lowers it again on failure,
     * so the next try asks for the same page; for example, at page 2 a load-more requests 3, and a
     * failure puts it back to 2.
     */
    private int crr_page = 1;
    /**
     * Read once from the `tag` extra (default 0) and passed unchanged to every adapter created
     * here.
     */
    private int tag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auction_history);
        tag = getIntent().getIntExtra("tag", 0);
        mTitle = (TitleView) findViewById(R.id.history_order_title);
        mTitle.setTitle("发货历史");
        mTitle.setBack(this);
        ImageView addImage = mTitle.getAddImage();
        addImage.setImageResource(R.drawable.search);
        addImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(HzAuctionHistoryActivity.this, HZSearchActivity.class);
                intent.putExtra("from_tag", "history");
                startActivity(intent);
            }
        });
        initList();

        // Any of these four actions reloads page 1 as a refresh. The receiver is released in
        // `onDestroy`.
        IntentFilter filter = new IntentFilter("action.refresh.send.succeed");
        filter.addAction("action.refresh.pay.succeed");
        filter.addAction("action.refresh.cancel.auction.succeed");
        filter.addAction("action.refresh.appraise.succeed");
        registerReceiver(mBroadcast, filter);
    }

    /**
     * Acts only when auto-pay succeeded and the event's tag is 0. It shows the result dialog, then
     * reloads page 1 in refresh mode.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HzAutoPayResultEventBean autoPayResultEventBean) {
        if (autoPayResultEventBean != null)
            if (autoPayResultEventBean.isAutoPaySuccess && autoPayResultEventBean.tag == 0) {
                AutoPayDialog autoPayDialog = new AutoPayDialog(HzAuctionHistoryActivity.this, autoPayResultEventBean.hzGoodsDetailsModel);
                autoPayDialog.show();
                PULL_TAG = 0;
                crr_page = 1;
                sendHttpRequest(url, 1);
            }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mBroadcast);
    }

    private BroadcastReceiver mBroadcast = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            PULL_TAG = 0;
            crr_page = 1;
            sendHttpRequest(url, 1);
        }
    };

    private void initList() {
        mBackgroundLayout = (RelativeLayout) findViewById(R.id.background_layout);
        mPullToRefreshLayout = (PullToRefreshLayout) findViewById(R.id.history_pull_layout);
        PullToRefreshLayoutManger.setBackgroundGray(mPullToRefreshLayout);
        mPullToRefreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                PULL_TAG = 0;
                crr_page = 1;
                sendHttpRequest(url, 1);
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                // The mode is set even when no request follows, so a response still pending will
                // be handled as load-more.
                PULL_TAG = 1;
                if (isEnd) {
                    // At the end of the data this only closes the footer spinner; no page is
                    // requested and `crr_page` is unchanged.
                    mPullToRefreshLayout.loadmoreFinish(0);
                    Toast.makeText(HzAuctionHistoryActivity.this, "已经是最后一条", Toast.LENGTH_SHORT).show();
                } else {
                    crr_page += 1;
                    sendHttpRequest(url, crr_page);
                }
            }
        });
        mListView = (PullableListView) findViewById(R.id.history_pull_list_view);
        // Runs while `PULL_TAG` is still -1, so the progress dialog shows. The mode stays -1 until
        // the user refreshes or loads more.
        sendHttpRequest(url, 1);
    }

    /**
     * The `crr_page` parameter shadows the field, which is why the callbacks write the field
     * through `HzAuctionHistoryActivity.this`. The callbacks read `PULL_TAG` when the response
     * arrives, not when it was sent.
     */
    private void sendHttpRequest(String url, int crr_page) {
        if (PULL_TAG == -1) {
            PromptManager.showProgressDialog1(this, "加载中");
        }
        AjaxParams ajaxParams = new AjaxParams();
        ajaxParams.put("currentPage", "" + crr_page);
        HuoyunzhanApp.getHttpManager().sessionPost(this, url, ajaxParams, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String t) {
                PromptManager.closeProgressDialog();
                try {
                    // Everything is read from the top-level `body` object. If `body` or `end` is
                    // missing, a `JSONException` is thrown and handled in the catch below.
                    JSONObject obj = new JSONObject(t).getJSONObject("body");
                    // Defaulting to an empty array means a body without `items` parses to an empty
                    // list, and the empty-state background shows.
                    String items = "[]";
                    if (obj.has("items")) {
                        items = obj.getString("items");
                    }
                    if (PULL_TAG == -1) {
                        isEnd = obj.getBoolean("end");
                        mList = JSON.parseArray(items, HzAuctionHistoryListModel.class);
                        adapter = new HzAuctionHistoryAdapter(HzAuctionHistoryActivity.this, mList, tag);
                        mListView.setAdapter(adapter);
                    } else if (PULL_TAG == 0) {
                        mList.clear();
                        isEnd = obj.getBoolean("end");
                        mList = JSON.parseArray(items, HzAuctionHistoryListModel.class);
                        adapter = new HzAuctionHistoryAdapter(HzAuctionHistoryActivity.this, mList, tag);
                        mListView.setAdapter(adapter);
                        mPullToRefreshLayout.refreshFinish(0);
                    } else if (PULL_TAG == 1) {
                        // Once the end has been reached, a late load-more response is ignored
                        // entirely and nothing is appended.
                        if (!isEnd) {
                            isEnd = obj.getBoolean("end");
                            List<HzAuctionHistoryListModel> list = JSON.parseArray(items, HzAuctionHistoryListModel.class);
                            mList.addAll(list);
                            mPullToRefreshLayout.loadmoreFinish(0);
                            if (adapter == null) {
                                adapter = new HzAuctionHistoryAdapter(HzAuctionHistoryActivity.this, mList, tag);
                                mListView.setAdapter(adapter);
                            } else {
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                    // Switches the footer between its no-more-data and has-more-data states, based
                    // on the flag just parsed or the one kept from before.
                    if (isEnd) {
                        PullToRefreshLayoutManger.setLoadNoData(mPullToRefreshLayout);
                    } else {
                        PullToRefreshLayoutManger.setLoadHasData(mPullToRefreshLayout);
                    }
                } catch (JSONException e) {
                    // The first-load mode has no spinner to finish here, because the progress
                    // dialog was already closed at the top of `data`.
                    if (PULL_TAG == 0) {
                        mPullToRefreshLayout.refreshFinish(1);
                    } else if (PULL_TAG == 1) {
                        HzAuctionHistoryActivity.this.crr_page -= 1;
                        mPullToRefreshLayout.loadmoreFinish(1);
                    }
                    e.printStackTrace();
                } finally {
                    // Runs after both success and parse errors, so the empty-state background
                    // always matches the current list size.
                    if (mList.size() == 0) {
                        mBackgroundLayout.setVisibility(View.VISIBLE);
                    } else {
                        mBackgroundLayout.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure() {
                // The progress dialog is closed only in first-load mode, because that is the only
                // mode that opened it.
                if (PULL_TAG == -1) {
                    PromptManager.closeProgressDialog();
                } else if (PULL_TAG == 0) {
                    mPullToRefreshLayout.refreshFinish(1);
                } else if (PULL_TAG == 1) {
                    HzAuctionHistoryActivity.this.crr_page -= 1;
                    mPullToRefreshLayout.loadmoreFinish(1);
                }
                if (mList.size() == 0) {
                    mBackgroundLayout.setVisibility(View.VISIBLE);
                } else {
                    mBackgroundLayout.setVisibility(View.GONE);
                }
            }
        });
    }
}
