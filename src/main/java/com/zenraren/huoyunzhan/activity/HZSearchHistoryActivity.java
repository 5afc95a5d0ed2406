/*
 * Shows a paged list of orders that match a search query passed in the "queryJson" intent extra,
 * and supports pull-to-refresh and load-more. getData posts currentPage, pageSize 10 and queryJson
 * to the server, then either replaces or appends to the list, depending on whether it is the first
 * load, a refresh or a load-more. The refresh listener and the response callback share
 * mCurrentPage, isEnd, list and mAdapter. The callback restores the page counter when a request
 * fails. After each response the empty-state background is shown when the list has no items.
 */
package com.zenraren.huoyunzhan.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.adapter.HzAuctionHistoryAdapter;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.model.HzAuctionHistoryListModel;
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
 * 搜索记录Activity
 */
public class HZSearchHistoryActivity extends BaseActivity{


    private TitleView mTitle;
    private View mBackgroundLayout;
    private PullToRefreshLayout mPullToRefreshLayout;
    private PullableListView mListview;
    private HzAuctionHistoryAdapter mAdapter;

    /**
     * Every request, whether first load, refresh or load-more, goes to this one endpoint.
     */
    private String history_url = GloableParams.HOST + "/app/tranOrderQuery/searchTransReqOrderList.do";
    /**
     * Zero-based index of the last page loaded; the request sends mCurrentPage + 1. The initial 1
     * is replaced by 0 before the first request, so the first load asks for page 1.
     */
    private int mCurrentPage = 1;
    /**
     * Copied from the response's "end" flag. While true, onLoadMore sends no request.
     */
    private boolean isEnd = false;
    /**
     * Backs the adapter. It is replaced by a fresh parsed list on first load and on refresh, and
     * appended to on load-more.
     */
    private List<HzAuctionHistoryListModel> list = new ArrayList<HzAuctionHistoryListModel>();
    private String queryJson = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auction_history);
        // Forwarded unchanged as the "queryJson" parameter of every page request.
        queryJson = getIntent().getStringExtra("queryJson");
        mTitle = (TitleView) findViewById(R.id.history_order_title);
        mTitle.setBack(this);
        mTitle.setTitle("搜索");
        mBackgroundLayout = findViewById(R.id.background_layout);
        mPullToRefreshLayout = (PullToRefreshLayout) findViewById(R.id.history_pull_layout);
        mListview = (PullableListView) findViewById(R.id.history_pull_list_view);
        PullToRefreshLayoutManger.setBackgroundGray(mPullToRefreshLayout);
        mPullToRefreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                getData(false,false);
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                // No more pages: the load-more indicator is finished with status 0 and only a
                // toast is shown.
                if(isEnd){
                    mPullToRefreshLayout.loadmoreFinish(0);
                    Toast.makeText(HZSearchHistoryActivity.this,"已经是最后一条",Toast.LENGTH_SHORT).show();
                }else {
                    // Incremented before the request; onFailure and the JSON error path decrement
                    // it so a retry asks for the same page.
                    mCurrentPage ++;
                    getData(false,true);
                }

            }
        });
        getData(true,false);
    }

    /**
     * isFirst shows and closes the progress dialog and builds the adapter, isLoadMore appends a
     * page, and both false is a pull-to-refresh that replaces the list.
     */
    private void getData(final boolean isFirst, final boolean isLoadMore) {
        if(isFirst){
            PromptManager.showProgressDialog1(this, "正在加载");
        }
        // Saved so a failed refresh can return to the page count it had before the reset below.
        final int previousPage = mCurrentPage;
        if(!isLoadMore){
            // Both first load and refresh restart from page 1, e.g. 0 + 1 = 1; load-more keeps the
            // incremented value, e.g. 2 sends currentPage 3.
            mCurrentPage = 0;
        }
        AjaxParams params = new AjaxParams();
        params.put("currentPage",String.valueOf((mCurrentPage+1)));
        params.put("pageSize","10");
        params.put("queryJson",queryJson);
        HuoyunzhanApp.getHttpManager().sessionPost(HZSearchHistoryActivity.this, history_url, params,
                new ChildAfinalHttpCallBack() {
                    @Override
                    public void onFailure() {
                        // First load only closes the dialog; load-more undoes its increment;
                        // refresh restores previousPage. Each branch finishes its own indicator
                        // with status 1.
                        if(isFirst){
                            PromptManager.closeProgressDialog();
                        }else if(isLoadMore){
                            mCurrentPage --;
                            mPullToRefreshLayout.loadmoreFinish(1);
                        }else {
                            mCurrentPage = previousPage;
                            mPullToRefreshLayout.refreshFinish(1);
                        }
                        if (list.size() == 0) {
                            mBackgroundLayout.setVisibility(View.VISIBLE);
                        } else {
                            mBackgroundLayout.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void data(String s) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            JSONObject body = jsonObject.getJSONObject("body");
                            // A body without "items" parses as an empty list instead of throwing.
                            String items = "[]";
                            if(body.has("items")){
                                items = body.getString("items");
                            }
                            if(isFirst){
                                PromptManager.closeProgressDialog();
                                isEnd = body.getBoolean("end");
                                list = JSON.parseArray(items,
                                        HzAuctionHistoryListModel.class);
                                // The adapter is rebuilt around the new list object, because the
                                // list reference was just replaced.
                                mAdapter = new HzAuctionHistoryAdapter(HZSearchHistoryActivity.this,list,0);
                                mListview.setAdapter(mAdapter);
                            }else if(isLoadMore){
                                // A page is appended only while isEnd is still false; otherwise
                                // the response is dropped.
                                if(!isEnd){
                                    isEnd = body.getBoolean("end");
                                    list.addAll(JSON.parseArray(items,
                                            HzAuctionHistoryListModel.class));
                                    mPullToRefreshLayout.loadmoreFinish(0);
                                    // Covers a load-more that succeeds before any first load or
                                    // refresh has built an adapter.
                                    if(mAdapter == null){
                                        mAdapter = new HzAuctionHistoryAdapter(HZSearchHistoryActivity.this,list,0);
                                        mListview.setAdapter(mAdapter);
                                    }
                                    // The adapter already holds this same list instance, so
                                    // notifying is enough to show the appended rows.
                                    mAdapter.notifyDataSetChanged();
                                }
                            }else {
                                isEnd = body.getBoolean("end");
                                // Empties the old list held by the current adapter before the
                                // reference is swapped for the new page and a new adapter is set.
                                list.clear();
                                list = JSON.parseArray(items,
                                        HzAuctionHistoryListModel.class);
                                mAdapter = new HzAuctionHistoryAdapter(HZSearchHistoryActivity.this,list,0);
                                mListview.setAdapter(mAdapter);
                                mPullToRefreshLayout.refreshFinish(0);
                            }

                            // The footer shows no-more-data when the server reported the last
                            // page, and has-data otherwise.
                            if(isEnd){
                                PullToRefreshLayoutManger.setLoadNoData(mPullToRefreshLayout);
                            }else {
                                PullToRefreshLayoutManger.setLoadHasData(mPullToRefreshLayout);
                            }
                            if (list.size() == 0) {
                                mBackgroundLayout.setVisibility(View.VISIBLE);
                            } else {
                                mBackgroundLayout.setVisibility(View.GONE);
                            }
                        } catch (JSONException e) {
                            // A missing "body" or "end" throws JSONException and ends up here,
                            // closing the progress dialog or the active pull indicator with status 1.
                            if(isFirst){
                                PromptManager.closeProgressDialog();
                            }
                            // A failed first load also takes this branch and calls
                            // refreshFinish(1); previousPage is restored only for a refresh, so
                            // after a failed first load the counter stays at 0.
                            if(!isLoadMore){
                                if(!isFirst){
                                    mCurrentPage = previousPage;
                                }
                                mPullToRefreshLayout.refreshFinish(1);
                            }else {
                                mCurrentPage --;
                                mPullToRefreshLayout.loadmoreFinish(1);
                            }
                            e.printStackTrace();
                        }finally {
                            // Runs after both success and JSON errors, so the empty-state
                            // background always matches the current list.
                            if (list.size() == 0) {
                                mBackgroundLayout.setVisibility(View.VISIBLE);
                            } else {
                                mBackgroundLayout.setVisibility(View.GONE);
                            }
                        }

                    }
                });
    }
}
