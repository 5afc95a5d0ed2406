/*
 * Lists, one page at a time, the bill category stats for one transport company within a bill
 * cycle, taken from the company, companyId and billCycleId intent extras. getData serves three
 * modes: the first load with a progress dialog, a pull refresh that restarts at page 1 and
 * rebuilds the adapter, and load-more, which appends to mList. The page number and end flag are
 * taken from each successful reply, and a failed refresh restores the previous page. When the list
 * ends up empty, the refresh layout is hidden and the no-data view is shown.
 */
package com.zenraren.huoyunzhan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.adapter.HZCompanyBillAdapter;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.model.HZCompanyBillModel;
import com.zenraren.huoyunzhan.params.GloableParams;
import com.zenraren.huoyunzhan.utils.PromptManager;
import com.zenraren.huoyunzhan.utils.PullToRefreshLayoutManger;
import com.zenraren.huoyunzhan.view.TitleView;
import com.zenraren.pullToRefreshAndLoad.pullableview.PullableListView;
import com.zenraren.pullToRefreshAndLoad.view.PullToRefreshLayout;

import java.util.List;

import net.tsz.afinal.http.AjaxParams;

import org.json.JSONException;
import org.json.JSONObject;

public class HZTransCompanyBillActivity extends BaseActivity {

    private TitleView mTitleView;
    private PullableListView mListView;
    private View mNoDataView;
    private PullToRefreshLayout mRefreshLay;
    private final String URL = GloableParams.HOST + "/app/billCycle/queryCategoryStatByTransCompanyId.do";
    private List<HZCompanyBillModel> mList;
    private HZCompanyBillAdapter mAdapter;
    private String companyId;
    private String company;
    /**
     * The last page number the server reported; requests ask for mCurrentPage + 1, so 0 means no
     * page has been loaded yet.
     */
    private int mCurrentPage = 0;
    /**
     * Set from the reply's "end" field; while it is true, a load-more gesture sends no request.
     */
    private boolean isEnd = false;
    private String mBillCycleId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hz_activity_trans_company);
        initData();
        initView();
        // getData is only called with (true, false), (false, false) or (false, true); it is never
        // both a first load and a load-more.
        getData(true, false);
    }

    private void initData() {
        Intent intent = getIntent();
        company = intent.getStringExtra("company");
        companyId = intent.getStringExtra("companyId");
        mBillCycleId = intent.getStringExtra("billCycleId");
    }

    private void initView() {
        mTitleView = (TitleView) findViewById(R.id.title_view);
        mListView = (PullableListView) findViewById(R.id.list_view);
        mNoDataView = findViewById(R.id.no_data_view);
        mRefreshLay = (PullToRefreshLayout) findViewById(R.id.refresh_layout);

        mTitleView.setBack(this);
        mTitleView.setTitle(company + "账单");

        PullToRefreshLayoutManger.setBackgroundGray(mRefreshLay);

        mRefreshLay.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                getData(false, false);
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                if (isEnd) {
                    // The load-more spinner is ended with 0, the same code passed on success, and
                    // a toast tells the user there is nothing more.
                    mRefreshLay.loadmoreFinish(0);
                    Toast.makeText(HZTransCompanyBillActivity.this, "已经是最后一条", Toast.LENGTH_SHORT).show();
                } else {
                    getData(false, true);
                }
            }
        });
    }

    private void getData(final boolean isFirst, final boolean isLoadMore) {
        if (isFirst) {
            PromptManager.showProgressDialog1(this, "加载中");
        }
        // Saved so that a failed refresh can put the paging state back to where it was.
        final int previousPage = mCurrentPage;
        if (!isLoadMore) {
            // A refresh restarts paging: with pages 1 to 3 loaded, mCurrentPage is 3, a refresh
            // requests page 1, and a later load-more requests page 4.
            mCurrentPage = 0;
        }
        AjaxParams params = new AjaxParams();
        params.put("currentPage", String.valueOf(mCurrentPage+1));
        params.put("pageSize", "10");
        params.put("billCycleId", mBillCycleId);
        params.put("transCompanyId", companyId);
        HuoyunzhanApp.getHttpManager().sessionPost(this, URL, params,
                new ChildAfinalHttpCallBack() {

                    @Override
                    public void data(String response) {
                        PromptManager.closeProgressDialog();
                        try {
                            JSONObject json = new JSONObject(response);
                            JSONObject body = json.getJSONObject("body");
                            String jsonString = body.getString("items");
                            // isFirst is checked first, so the first load never calls
                            // refreshFinish or loadmoreFinish.
                            if (isFirst) {
                                PromptManager.closeProgressDialog();
                                mList = JSON.parseArray(jsonString, HZCompanyBillModel.class);
                                mAdapter = new HZCompanyBillAdapter(HZTransCompanyBillActivity.this, mList);
                                mListView.setAdapter(mAdapter);
                            } else if (!isLoadMore) {
                                mList = JSON.parseArray(jsonString, HZCompanyBillModel.class);
                                mAdapter = new HZCompanyBillAdapter(HZTransCompanyBillActivity.this, mList);
                                mListView.setAdapter(mAdapter);
                                mRefreshLay.refreshFinish(0);
                            } else {
                                // Appending relies on mList and mAdapter having been built by an
                                // earlier successful first load or refresh.
                                mList.addAll(JSON.parseArray(jsonString, HZCompanyBillModel.class));
                                mAdapter.notifyDataSetChanged();
                                mRefreshLay.loadmoreFinish(0);
                            }
                            isEnd = body.getBoolean("end");
                            // Paging advances from the server's reported page rather than a local
                            // count, so the next load-more asks for the page after the one
                            // actually returned.
                            mCurrentPage = body.getInt("currentPage");
                            if (isEnd) {
                                PullToRefreshLayoutManger.setLoadNoData(mRefreshLay);
                            } else {
                                PullToRefreshLayoutManger.setLoadHasData(mRefreshLay);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // Load-more never changed mCurrentPage, so only a refresh needs
                            // previousPage restored; both finish calls pass 1, while the success
                            // paths pass 0.
                            if (!isLoadMore) {
                                mCurrentPage = previousPage;
                                mRefreshLay.refreshFinish(1);
                            } else {
                                mRefreshLay.loadmoreFinish(1);
                            }
                        } finally {
                            // Runs after both success and parse failure; nothing in this class
                            // makes the refresh layout visible again once it has been hidden.
                            if (mList == null || mList.size() == 0) {
                                mRefreshLay.setVisibility(View.GONE);
                                mNoDataView.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onFailure() {
                        // On the first load, mCurrentPage was already 0, so there is no page to
                        // restore and only the dialog is closed.
                        if (isFirst) {
                            PromptManager.closeProgressDialog();
                        } else if (isLoadMore) {
                            mRefreshLay.loadmoreFinish(1);
                        } else {
                            // Undoes the reset to 0 made before the request, so a later load-more
                            // continues from the pages already shown.
                            mCurrentPage = previousPage;
                            mRefreshLay.refreshFinish(1);
                        }
                        if (mList == null || mList.size() == 0) {
                            mRefreshLay.setVisibility(View.GONE);
                            mNoDataView.setVisibility(View.VISIBLE);
                        }
                    }

                });
    }
}
