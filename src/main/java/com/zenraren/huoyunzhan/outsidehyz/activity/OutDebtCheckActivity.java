/*
 * Shows a paged list of advance-payment records awaiting review, ten per page, with
 * pull-to-refresh and load-more. PULL_TAG records which of first load, refresh or load-more
 * started the request, and the one response handler branches on it to replace or append rows. The
 * page number and last-page flag come from the server's body. A broadcast receiver, registered in
 * onCreate and unregistered in onDestroy, reloads from page one when either of two actions
 * arrives.
 */
package com.zenraren.huoyunzhan.outsidehyz.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.activity.BaseActivity;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.outsidehyz.OutHyzCommon;
import com.zenraren.huoyunzhan.outsidehyz.adapter.OutDebtCheckAdapter;
import com.zenraren.huoyunzhan.outsidehyz.model.OutDebtCheckModel;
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

public class OutDebtCheckActivity extends BaseActivity {

    private final String TAG = "OutDebtCheckActivity";
    //垫资审核列表url
    private final String URL = OutHyzCommon.HOST + "/freightstation/app/outer/prepay/prepaymentRecord/getPrepaymentRecordAuditList.do";
    /**
     * 数据
     */
    private List<OutDebtCheckModel> mList = new ArrayList<>();
    /**
     * 控件
     */
    private PullableListView mListView;
    private TitleView mTitle;
    private RelativeLayout mBackgroundLayout;
    private OutDebtCheckAdapter mAdapter;
    //刷新对象
    private PullToRefreshLayout mPullToRefreshLayout;
    /**
     * 请求的类型，-1代表首次加载，0代表下拉刷新，1代表上拉加载
     */
    private int PULL_TAG = -1;
    /**
     * 是否是最后一页
     */
    private Boolean isEnd = false;
    /**
     * 当前页
     */
    private int currentPage = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.out_activity_debt_check);
        mTitle = (TitleView) findViewById(R.id.title_view);
        mTitle.setTitle("垫资审核");
        mTitle.setBack(this);
        // initList sends the first request, so PULL_TAG must still be -1 when it runs.
        initList();
        /**
         * 注册广播
         */
        IntentFilter intentFilter = new IntentFilter();
        // Either action triggers a reload from page one in mReceiver.
        intentFilter.addAction("action.refresh.cancel.auction.succeed");
        intentFilter.addAction("action.refresh.pay.succeed");
        registerReceiver(mReceiver, intentFilter);
    }

    @Override
    protected void onDestroy() {
        // Unregistering here pairs with the registration in onCreate; unregistering a receiver
        // that was never registered throws IllegalArgumentException.
        super.onDestroy();
        /**
         * 取消广播
         */
        unregisterReceiver(mReceiver);
    }

    /**
     * 初始化列表
     */
    private void initList() {
        mBackgroundLayout = (RelativeLayout) findViewById(R.id.background_layout);
        mPullToRefreshLayout = (PullToRefreshLayout) findViewById(R.id.history_pull_layout);
        PullToRefreshLayoutManger.setBackgroundGray(mPullToRefreshLayout);
        mPullToRefreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                // Refresh always asks for page 1, regardless of currentPage.
                PULL_TAG = 0;
                sendHttpRequest();
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                PULL_TAG = 1;
                if (isEnd) {
                    // On the last page no request is sent; the load-more is finished right away
                    // and a toast is shown.
                    mPullToRefreshLayout.loadmoreFinish(0);
                    Toast.makeText(OutDebtCheckActivity.this, "已经是最后一条", Toast.LENGTH_SHORT).show();
                } else {
                    sendHttpRequest();
                }
            }
        });
        mListView = (PullableListView) findViewById(R.id.pull_list_view);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Opens the record's order details for viewing only; no result is expected back,
                // unlike the settle screen.
                Intent intent = new Intent(OutDebtCheckActivity.this, OutGoodsDetailsActivity.class);
                intent.putExtra("transReqOrderId", mList.get(position).getTransReqOrderId());
                intent.putExtra("showDebtAmount", true);
                startActivity(intent);
            }
        });
        /**
         * 第一次进入获取数据
         */
        sendHttpRequest();
    }

    /**
     * 请求
     */
    private void sendHttpRequest() {
        /**
         * 第一次进入页面时请求数据显示菊花
         */
        if (PULL_TAG == -1) {
            // The blocking dialog is only shown on first load; refresh and load-more show progress
            // in the pull layout.
            PromptManager.showProgressDialog1(this, "加载中");
        }
        AjaxParams ajaxParams = new AjaxParams();
        ajaxParams.put("pageSize", "10");
        if (PULL_TAG == 0) {
            // Example: with currentPage 2, refresh sends 1 and load-more sends 3; on first load
            // currentPage is 0, so page 1 is sent.
            ajaxParams.put("currentPage", String.valueOf(1));
        } else {
            ajaxParams.put("currentPage", String.valueOf(currentPage + 1));
        }
        Log.e(TAG, URL);
        HuoyunzhanApp.getHttpManager().sessionPost(this, URL, ajaxParams,
                new ChildAfinalHttpCallBack() {
                    @Override
                    public void data(String structure) {
                        PromptManager.closeProgressDialog();
                        Log.e(TAG, structure);
                        try {
                            JSONObject jsonObject = new JSONObject(structure);
                            JSONObject body = jsonObject.getJSONObject("body");
                            // If body has no "list" key, the empty array is parsed and the page
                            // adds no rows.
                            String list = "[]";
                            if (body.has("list")) {
                                list = body.getString("list");
                            }
                            // The server's page number replaces the local one, so the next
                            // load-more asks for the page after it.
                            currentPage = body.getInt("currentPage");
                            //pageTotal是总页数，currentPage是当前页数，如果两页相等，就说明已经是最后一页
                            if (body.getInt("pageTotal") == currentPage) {
                                // Example: with pageTotal 3 and currentPage 3 this is the last
                                // page, and further load-more is blocked in onLoadMore.
                                isEnd = true;
                            } else {
                                isEnd = false;
                            }
                            if (PULL_TAG == -1) {
                                // First load and refresh replace mList with a new parsed list and
                                // a new adapter, dropping all earlier pages.
                                mList = JSON.parseArray(list, OutDebtCheckModel.class);
                                mAdapter = new OutDebtCheckAdapter(OutDebtCheckActivity.this, mList);
                                mListView.setAdapter(mAdapter);
                            } else if (PULL_TAG == 0) {
                                mList.clear();
                                mList = JSON.parseArray(list, OutDebtCheckModel.class);
                                mAdapter = new OutDebtCheckAdapter(OutDebtCheckActivity.this, mList);
                                mListView.setAdapter(mAdapter);
                                //刷新结束
                                mPullToRefreshLayout.refreshFinish(0);
                            } else if (PULL_TAG == 1) {
                                // Load-more appends to mList, the list the adapter was given when
                                // it was created.
                                mList.addAll(JSON.parseArray(list, OutDebtCheckModel.class));
                                mPullToRefreshLayout.loadmoreFinish(0);
                                // An adapter is created here if none exists yet, for example when
                                // the first load failed before one was made.
                                if (mAdapter == null) {
                                    mAdapter = new OutDebtCheckAdapter(OutDebtCheckActivity.this, mList);
                                    mListView.setAdapter(mAdapter);
                                }
                                mAdapter.notifyDataSetChanged();
                            }
                            if (isEnd) {
                                // The pull layout's load-more state is set to match isEnd after
                                // every successful response.
                                PullToRefreshLayoutManger.setLoadNoData(mPullToRefreshLayout);
                            } else {
                                PullToRefreshLayoutManger.setLoadHasData(mPullToRefreshLayout);
                            }
                        } catch (JSONException e) {
                            // A parse error ends the pending refresh or load-more with code 1, as
                            // onFailure does; a first load has no pull state to end.
                            if (PULL_TAG == 0) {
                                //下拉刷新失败
                                mPullToRefreshLayout.refreshFinish(1);
                            } else if (PULL_TAG == 1) {
                                //上拉加载失败
                                mPullToRefreshLayout.loadmoreFinish(1);
                            }
                            // After a parse error the rows are cleared, so the empty background
                            // shows in finally.
                            mList.clear();
                            // 首次加载失败时适配器还未创建
                            if (mAdapter != null) {
                                mAdapter.notifyDataSetChanged();
                            }
                            e.printStackTrace();
                        }finally {
                            // Runs on both success and parse error, so the empty background always
                            // matches the row count.
                            if (mList.size() == 0) {
                                /**
                                 * 无数据背景显示
                                 */
                                mBackgroundLayout.setVisibility(View.VISIBLE);
                            } else {
                                /**
                                 * 有数据
                                 */
                                mBackgroundLayout.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onFailure() {
                        // Only the first load opened the dialog, so only it closes it; the other
                        // two modes end their pull state instead.
                        if (PULL_TAG == -1) {
                            PromptManager.closeProgressDialog();
                        } else {
                            if (PULL_TAG == 0) {
                                //下拉刷新失败
                                mPullToRefreshLayout.refreshFinish(1);
                            } else if (PULL_TAG == 1) {
                                //上拉加载失败
                                mPullToRefreshLayout.loadmoreFinish(1);
                            }
                        }

                        // On network failure the rows are kept, so the background depends on what
                        // was already loaded.
                        if (mList.size() == 0) {
                            /**
                             * 无数据背景显示
                             */
                            mBackgroundLayout.setVisibility(View.VISIBLE);
                        } else {
                            /**
                             * 有数据
                             */
                            mBackgroundLayout.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * 更新列表广播
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // The action is compared to both strings registered in onCreate.
            if (action.equals("action.refresh.cancel.auction.succeed")
                    || action.equals("action.refresh.pay.succeed")) {
                // Reloading uses refresh mode so the list is replaced and the pull layout is told
                // the refresh finished.
                PULL_TAG = 0;
                // currentPage is reset to 0, although refresh mode sends page 1 whatever its
                // value.
                currentPage = 0;
                sendHttpRequest();
            }
        }
    };
}
