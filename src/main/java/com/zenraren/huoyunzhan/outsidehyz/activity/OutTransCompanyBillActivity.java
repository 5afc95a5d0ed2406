/*
 * Shows a paged bill list for one transport company, fed by a session POST whose reply holds
 * body.items, body.end and body.currentPage. onCreate reads the id, company and companyId extras,
 * builds the views, then runs the first load. Pull-to-refresh reloads page 1, and load-more asks
 * for the page after mCurrentPage. Every load goes through getData, whose isFirst and isLoadMore
 * flags choose between showing the progress dialog, replacing the list and adapter, or appending
 * to them. mList, mAdapter, mCurrentPage and isEnd are shared between these callbacks and change
 * only after a response is parsed.
 */
package com.zenraren.huoyunzhan.outsidehyz.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.activity.BaseActivity;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.outsidehyz.OutHyzCommon;
import com.zenraren.huoyunzhan.outsidehyz.adapter.TransCompanyBillAdapter;
import com.zenraren.huoyunzhan.outsidehyz.model.LoanDetail;
import com.zenraren.huoyunzhan.utils.PromptManager;
import com.zenraren.huoyunzhan.utils.PullToRefreshLayoutManger;
import com.zenraren.huoyunzhan.view.TitleView;
import com.zenraren.pullToRefreshAndLoad.pullableview.PullableListView;
import com.zenraren.pullToRefreshAndLoad.view.PullToRefreshLayout;

import java.util.List;

import net.tsz.afinal.http.AjaxParams;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 外网转运公司账单
 */
public class OutTransCompanyBillActivity extends BaseActivity {
    private TitleView mTitleView;
    private PullableListView mListView;
    private PullToRefreshLayout mRefreshLay;
    private TransCompanyBillAdapter mAdapter;
    private List<LoanDetail> mList;
    /**
     * Filled from the launching intent. company only builds the title text, while id and companyId
     * are sent as the id and transCompanyId request parameters.
     */
    private String id,company,companyId;
    private View mNoDataView;

    private final String URL = OutHyzCommon.HOST + "/freightstation/app/benifitBill/findBillDetailByTransCompanyId.do";
    /**
     * Page number the server echoed in the last parsed response, or 0 before any response;
     * load-more requests this value plus one.
     */
    private int mCurrentPage = 0;//当前页
    /**
     * Copied from body.end after each parsed response. While it is true, load-more stops the
     * spinner without sending a request.
     */
    private boolean isEnd = false;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.hz_activity_trans_company);
        // Extras must be read before initView, which puts company in the title, and before
        // getData, which sends id and companyId.
        initData();
        initView();
        getData(true,false);//初始加载和是否加载更多
    }

    private void initData() {
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        company = intent.getStringExtra("company");
        companyId = intent.getStringExtra("companyId");
    }

    private void initView() {
        mTitleView = (TitleView) findViewById(R.id.title_view);
        mListView = (PullableListView) findViewById(R.id.list_view);
        mRefreshLay = (PullToRefreshLayout) findViewById(R.id.refresh_layout);
        mNoDataView = findViewById(R.id.no_data_view);

        mTitleView.setBack(this);
        mTitleView.setTitle(company + "账单");
        PullToRefreshLayoutManger.setBackgroundGray(mRefreshLay);
        mRefreshLay.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                getData(false,false);
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                // No request is sent once the last response reported end: the footer is closed
                // with code 0 and a toast says the last item is reached.
                if(isEnd){
                    mRefreshLay.loadmoreFinish(0);
                    Toast.makeText(OutTransCompanyBillActivity.this,"已经是最后一条",Toast.LENGTH_SHORT).show();
                }else {
                    getData(false,true);
                }
            }
        });
    }

    private void getData(final boolean isFirst,final boolean isLoadMore) {
        if(isFirst){
            PromptManager.showProgressDialog1(this,"加载中");
        }
        // Page choice, traced: after a response with currentPage 2, load-more asks for page 3,
        // while the first load and a refresh always ask for page 1, each with a page size of 10.
        int requestPage = mCurrentPage + 1;
        if(!isLoadMore){//是否加载更多
            requestPage = 1;
        }
        AjaxParams params = new AjaxParams();
        params.put("currentPage",String.valueOf(requestPage));
        params.put("pageSize","10");
        params.put("id",id);
        params.put("transCompanyId",companyId);
        HuoyunzhanApp.getHttpManager().sessionPost(this, URL, params, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String t) {
                try {
                    JSONObject json = new JSONObject(t);
                    JSONObject body = json.getJSONObject("body");
                    String items = body.getString("items");
                    // The first load and a refresh both discard the old list and set a fresh
                    // adapter. Only load-more appends, so it relies on mList and mAdapter from an
                    // earlier successful load.
                    if (isFirst) {
                        PromptManager.closeProgressDialog();
                        mList = JSON.parseArray(items, LoanDetail.class);
                        mAdapter = new TransCompanyBillAdapter(OutTransCompanyBillActivity.this, mList);
                        mListView.setAdapter(mAdapter);
                    } else {
                        if(!isLoadMore) {
                            mList = JSON.parseArray(items, LoanDetail.class);
                            mAdapter = new TransCompanyBillAdapter(OutTransCompanyBillActivity.this, mList);
                            mListView.setAdapter(mAdapter);
                            mRefreshLay.refreshFinish(0);
                        }else {
                            mList.addAll(JSON.parseArray(items, LoanDetail.class));
                            mAdapter.notifyDataSetChanged();
                            mRefreshLay.loadmoreFinish(0);
                        }
                    }
                    // Paging state is taken from the server's answer rather than the requested
                    // page. The footer then switches to its no-more or has-more state.
                    isEnd = body.getBoolean("end");
                    mCurrentPage = body.getInt("currentPage");
                    if(isEnd){
                        PullToRefreshLayoutManger.setLoadNoData(mRefreshLay);
                    }else {
                        PullToRefreshLayoutManger.setLoadHasData(mRefreshLay);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    // On a parse error, the first load closes its dialog and, because isLoadMore
                    // is false, also ends the refresh with code 1; the success paths use 0.
                    if(isFirst){
                        PromptManager.closeProgressDialog();
                    }
                    if(!isLoadMore) {
                        mRefreshLay.refreshFinish(1);
                    }else {
                        mRefreshLay.loadmoreFinish(1);
                    }
                }finally {
                    // Runs after both success and parse errors: a list that is empty or was never
                    // filled hides the whole refresh layout and shows the no-data view instead.
                    if(mList==null||mList.size()==0){
                        mRefreshLay.setVisibility(View.GONE);
                        mNoDataView.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure() {
                // On a network failure, the first load only closes the dialog, while later loads
                // end whichever gesture started them with code 1.
                if(isFirst){
                    PromptManager.closeProgressDialog();
                }else {
                    if(isLoadMore){
                        mRefreshLay.loadmoreFinish(1);
                    }else {
                        mRefreshLay.refreshFinish(1);
                    }
                }
                if(mList==null||mList.size()==0){
                    mRefreshLay.setVisibility(View.GONE);
                    mNoDataView.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
