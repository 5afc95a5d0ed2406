/*
 * Shows a paged list of customers who have prepayment records, fetched from the server ten at a
 * time. The first load, pull-to-refresh and load-more all go through getData, which reads PULL_TAG
 * to choose the page to request and whether to replace or append the list. The server reply sets
 * currentPage and isEnd, which shape the next load-more. Tapping a row opens OutDebtAmountActivity
 * for that customer. A DEBT_AMOUNT_SURE broadcast, received between initView and onDestroy,
 * reloads from page 1.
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
import com.zenraren.huoyunzhan.outsidehyz.adapter.OutAllDebtAmountAdapter;
import com.zenraren.huoyunzhan.outsidehyz.model.OutAllDebtAmountModel;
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

public class OutAllDebtAmountActivity extends BaseActivity {

    private TitleView mTitleView;
    private RelativeLayout mBackgroundLayout;
    private PullToRefreshLayout mPullToRefreshLayout;
    private PullableListView mListView;

    private OutAllDebtAmountAdapter mAdapter;
    private List<OutAllDebtAmountModel> mList;

    private final String TAG = "OutAllDebtAmountAct";
    /**
     * Endpoint for the customer list; getData posts pageSize and currentPage to it.
     */
    private final String URL = OutHyzCommon.HOST +
            "/freightstation/app/outer/prepay/prepaymentRecord/getPrepaymentRecordCustomerList.do";

    // -1: 首次加载, 0: 下拉刷新, 1: 上拉加载更多
    private int PULL_TAG = -1;
    /**
     * Set from each successful reply when pageTotal equals the returned currentPage; onLoadMore
     * reads it to skip the request when no pages remain.
     */
    private Boolean isEnd = false;

    /**
     * Last page number the server reported; a load-more asks for currentPage + 1. It starts at 0,
     * so the first load asks for page 1.
     */
    private int currentPage = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.out_activity_all_debt_amount);

        initView();
        getData();
    }

    private void initView(){
        mTitleView = (TitleView)findViewById(R.id.title_view);
        mBackgroundLayout = (RelativeLayout) findViewById(R.id.background_layout);
        mPullToRefreshLayout = (PullToRefreshLayout)findViewById(R.id.pull_layout);
        mListView = (PullableListView)findViewById(R.id.list_view);

        mTitleView.setBack(this);
        mTitleView.setTitle("垫资费用");

        // This list goes to the adapter and is later cleared or appended in place, with
        // notifyDataSetChanged after each change, so the field must not be reassigned.
        mList = new ArrayList<>();
        mAdapter = new OutAllDebtAmountAdapter(this, mList);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked position indexes mList directly, which works because the adapter is
                // built on this same list.
                Intent intent = new Intent(OutAllDebtAmountActivity.this, OutDebtAmountActivity.class);
                intent.putExtra("tag", 2);
                intent.putExtra("name", mList.get(position).getCustomerName());
                intent.putExtra("clientId", mList.get(position).getCustomerId());
                startActivity(intent);
            }
        });

        PullToRefreshLayoutManger.setBackgroundGray(mPullToRefreshLayout);
        mPullToRefreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                // PULL_TAG 0 makes getData request page 1 and replace the whole list with the
                // reply.
                PULL_TAG = 0;
                getData();
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                PULL_TAG = 1;
                // At the last page, no request is sent: the footer is closed with result 0 and a
                // toast tells the user there is nothing more.
                if (isEnd) {
                    mPullToRefreshLayout.loadmoreFinish(0);
                    Toast.makeText(OutAllDebtAmountActivity.this, "已经是最后一条",
                            Toast.LENGTH_SHORT).show();
                } else {
                    getData();
                }
            }
        });

        // Registered here and unregistered in onDestroy; the two calls must stay paired on the
        // same mReceiver.
        IntentFilter filter = new IntentFilter();
        filter.addAction(OutHyzCommon.DEBT_AMOUNT_SURE);
        // 注册手动创建的广播接收器，并指定过滤器
        registerReceiver(mReceiver, filter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // 取消注册广播接收器
        unregisterReceiver(mReceiver);
    }

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {

        // 接收到广播时回调
        @Override
        public void onReceive(Context context, Intent intent) {

            // A matching broadcast acts like a pull-to-refresh: PULL_TAG 0 requests page 1 and
            // replaces the list. When the reply arrives, refreshFinish is called even though the
            // user did not pull.
            if (intent.getAction().equals(OutHyzCommon.DEBT_AMOUNT_SURE)) {
                PULL_TAG = 0;
                getData();
            }
        }
    };

    private void getData() {
        // Only the first load shows a dialog; refresh and load-more use the layout's own header
        // and footer indicators.
        if (PULL_TAG == -1) {
            PromptManager.showProgressDialog1(OutAllDebtAmountActivity.this, "加载中");
        }

        AjaxParams params = new AjaxParams();
        params.put("pageSize", "10");
        // For example, after two pages have loaded, currentPage is 2. A load-more then asks for
        // page 3, while a refresh always asks for page 1.
        if (PULL_TAG == 0) {
            params.put("currentPage", String.valueOf(1));
        } else {
            params.put("currentPage", String.valueOf(currentPage+1));
        }

        Log.e(TAG, URL);
        HuoyunzhanApp.getHttpManager().sessionPost(OutAllDebtAmountActivity.this, URL, params, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String jsonStr) {
                PromptManager.closeProgressDialog();
                Log.e(TAG, jsonStr);

                try {
                    JSONObject json = new JSONObject(jsonStr);
                    JSONObject js = json.getJSONObject("body");
                    // Defaults to an empty JSON array, so a reply without "list" parses to no rows
                    // instead of failing.
                    String list = "[]";
                    if (js.has("list")) {
                        list = js.getString("list");
                    }
                    // For example, a reply with currentPage 3 and pageTotal 3 sets isEnd. A reply
                    // with currentPage 2 and pageTotal 3 clears it.
                    currentPage = js.getInt("currentPage");
                    if (js.getInt("pageTotal") == currentPage) {
                        isEnd = true;
                    } else {
                        isEnd = false;
                    }
                    // First load (-1) and refresh (0) replace the list; load-more (1) appends.
                    // PULL_TAG keeps its last value until the next pull or broadcast.
                    if (PULL_TAG == -1) {
                        mList.clear();
                        mList.addAll(JSON.parseArray(list, OutAllDebtAmountModel.class));
                        mAdapter.notifyDataSetChanged();
                    } else if (PULL_TAG == 0) {
                        mList.clear();
                        mList.addAll(JSON.parseArray(list, OutAllDebtAmountModel.class));
                        mAdapter.notifyDataSetChanged();
                        // Result 0 closes the header as a success; the failure paths pass 1
                        // instead.
                        mPullToRefreshLayout.refreshFinish(0);

                    } else if (PULL_TAG == 1) {
                        mList.addAll(JSON.parseArray(list, OutAllDebtAmountModel.class));
                        mPullToRefreshLayout.loadmoreFinish(0);
                        mAdapter.notifyDataSetChanged();
                    }
                    // The footer reflects isEnd, so a refresh that lands on the only page also
                    // shows the no-more-data state.
                    if (isEnd) {
                        PullToRefreshLayoutManger.setLoadNoData(mPullToRefreshLayout);
                    } else {
                        PullToRefreshLayoutManger.setLoadHasData(mPullToRefreshLayout);
                    }
                } catch (JSONException e) {
                    // A malformed reply closes whichever indicator is open with result 1. The
                    // first-load dialog needs no handling here because it was already closed at
                    // the top of data.
                    if (PULL_TAG == 0) {
                        mPullToRefreshLayout.refreshFinish(1);

                    } else if (PULL_TAG == 1) {
                        mPullToRefreshLayout.loadmoreFinish(1);
                    }
                    e.printStackTrace();
                } finally {

                    // Runs whether or not parsing succeeded, so the empty-state background always
                    // matches the list's current size.
                    if (mList.size() == 0) {
                        mBackgroundLayout.setVisibility(View.VISIBLE);
                    } else {
                        mBackgroundLayout.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure() {
                // A network failure closes only the indicator that this request type opened and
                // leaves the existing rows untouched.
                if (PULL_TAG == -1) {
                    PromptManager.closeProgressDialog();
                } else if (PULL_TAG == 0) {
                    mPullToRefreshLayout.refreshFinish(1);
                } else if (PULL_TAG == 1) {
                    mPullToRefreshLayout.loadmoreFinish(1);
                }
                // Previously loaded rows stay visible after a failure; the background shows only
                // when nothing has ever loaded.
                if (mList.size() == 0) {
                    mBackgroundLayout.setVisibility(View.VISIBLE);
                } else {
                    mBackgroundLayout.setVisibility(View.GONE);
                }
            }
        });
    }
}
