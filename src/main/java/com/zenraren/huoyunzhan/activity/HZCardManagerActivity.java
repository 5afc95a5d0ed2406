/*
 * Lists the user's coupons in a RecyclerView inside a pull-to-refresh layout, fetching them page
 * by page with a session POST. onCreate builds the views, fills sample items, then runs the first
 * load; pull-down resets to page 1 and pull-up asks for the next page. getData and its callback
 * share crr_page, isEnd, PULL_TAG and mList: PULL_TAG records which gesture started the request,
 * so the reply knows whether to replace or append the list and which spinner to stop. The
 * empty-state view is updated after every reply.
 */
package com.zenraren.huoyunzhan.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.ItemDecoration.SpaceItemDecoration;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.adapter.HZCardManagerAdapter;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.model.HZCardManagerModel;
import com.zenraren.huoyunzhan.params.GloableParams;
import com.zenraren.huoyunzhan.utils.PromptManager;
import com.zenraren.huoyunzhan.utils.PullToRefreshLayoutManger;
import com.zenraren.huoyunzhan.view.TitleView;
import com.zenraren.pullToRefreshAndLoad.view.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.tsz.afinal.http.AjaxParams;

import org.json.JSONException;
import org.json.JSONObject;

public class HZCardManagerActivity extends BaseActivity{
    private final String TAG = "HZCardManagerActivity";
    private TitleView mTitle;
    private PullToRefreshLayout mPullToRefreshLayout;
    private RecyclerView mRecyclerView;
    private String URL = "" + GloableParams.HOST;
    private List<HZCardManagerModel> mList = new ArrayList<HZCardManagerModel>();
    private HZCardManagerAdapter mAdapter;
    /**
     * Which request is in flight: -1 first load with progress dialog, 0 pull-down refresh, 1
     * load-more. Once a gesture sets it, it never returns to -1.
     */
    private int PULL_TAG = -1;
    /**
     * Set from the reply's "end" flag; once true, pull-up only shows a toast instead of fetching.
     */
    private Boolean isEnd = false;
    /**
     * 1-based page number sent as currentPage; rolled back when a load-more fails so a retry asks
     * for the same page.
     */
    private int crr_page = 1;
    private View mNoDataLay;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hz_activity_card_manager);
        initView();
        getData();
    }

    private void initView() {
        mTitle = (TitleView)findViewById(R.id.title_view);
        mPullToRefreshLayout = (PullToRefreshLayout)findViewById(R.id.pull_layout);
        mRecyclerView = (RecyclerView)findViewById(R.id.list_view);
        mNoDataLay = findViewById(R.id.no_data_layout);
        mTitle.setBack(this);
        mTitle.setTitle("卡券管理");
        TextView rightTextView = mTitle.getRightTextView();
        rightTextView.setText("失效卡券");
        rightTextView.setTextColor(getResources().getColor(R.color.gray));
        rightTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(HZCardManagerActivity.this,HZInvalidCardActivity.class);
                startActivity(intent);
            }
        });

        PullToRefreshLayoutManger.setBackgroundGray(mPullToRefreshLayout);
        mPullToRefreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout arg0) {
                PULL_TAG = 0;
                crr_page = 1;
                getData();
            }

            @Override
            public void onLoadMore(PullToRefreshLayout arg0) {
                PULL_TAG = 1;
                if (isEnd){
                    // Stops the load-more spinner at once, since no request will answer it.
                    mPullToRefreshLayout.loadmoreFinish(0);
                    Toast.makeText(HZCardManagerActivity.this, "已经是最后一条", Toast.LENGTH_SHORT).show();
                }else {
                    crr_page += 1;
                    getData();
                }
            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new SpaceItemDecoration((int) getResources().getDimension(R.dimen.height_7)));
        // Twenty sample coupons fill the list until the first load replaces them, or clears them
        // when it fails. Each is valid for one day from now (86400000 ms = 24 h).
        for (int i=0;i<20;i++){
            HZCardManagerModel item = new HZCardManagerModel();
            item.setName("卡券标题");
            item.setNote("满500减50");
            item.setStartUseTime(new Date().getTime());
            item.setEndUseTime(new Date().getTime()+86400000);
            mList.add(item);
        }

        mAdapter = new HZCardManagerAdapter(this,mList);
        mRecyclerView.setAdapter(mAdapter);
    }

    private void getData(){
        // Only the first load shows the blocking dialog; gestures show their own spinner.
        if (PULL_TAG == -1){
            PromptManager.showProgressDialog1(this, "加载中");
        }
        AjaxParams params = new AjaxParams();
        params.put("currentPage",""+crr_page);
        // PULL_TAG is read when the reply arrives, not when the request is sent, so a gesture
        // started before the reply changes how that reply is handled.
        HuoyunzhanApp.getHttpManager().sessionPost(this, URL, params, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String result) {
                PromptManager.closeProgressDialog();
                try {
                    JSONObject jb = new JSONObject(result);
                    // Defaults to an empty JSON array so a body without "items" parses into an
                    // empty list.
                    String itemsStr = "[]";
                    JSONObject body = jb.getJSONObject("body");

                    if (body.has("items")){
                        itemsStr = body.getString("items");
                    }

                    // First load and refresh both replace the list and attach a new adapter; a
                    // missing "body" or "end" key throws JSONException and lands in the catch
                    // below.
                    if (PULL_TAG == -1) {
                        isEnd = body.getBoolean("end");
                        mList = JSON.parseArray(itemsStr, HZCardManagerModel.class);
                        mAdapter = new HZCardManagerAdapter(HZCardManagerActivity.this, mList);
                        mRecyclerView.setAdapter(mAdapter);
                    } else if (PULL_TAG == 0) {
                        mList.clear();
                        isEnd = body.getBoolean("end");
                        mList = JSON.parseArray(itemsStr, HZCardManagerModel.class);
                        mAdapter = new HZCardManagerAdapter(HZCardManagerActivity.this, mList);
                        mRecyclerView.setAdapter(mAdapter);
                        mPullToRefreshLayout.refreshFinish(0);
                    } else if (PULL_TAG == 1) {
                        // Appends only while more pages exist; a reply arriving after isEnd is
                        // already true is ignored.
                        if (!isEnd) {
                            isEnd = body.getBoolean("end");
                            mList.addAll(JSON.parseArray(itemsStr, HZCardManagerModel.class));
                            mPullToRefreshLayout.loadmoreFinish(0);
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                    // Switches the footer between its no-more-data and has-more states from the
                    // updated isEnd.
                    if (isEnd) {
                        PullToRefreshLayoutManger.setLoadNoData(mPullToRefreshLayout);
                    } else {
                        PullToRefreshLayoutManger.setLoadHasData(mPullToRefreshLayout);
                    }
                } catch (JSONException e) {
                    // Mirrors onFailure: the first load empties the list, refresh stops its
                    // spinner in the failed state, and load-more undoes its page increment, e.g.
                    // page 3 back to 2.
                    if (PULL_TAG == -1) {
                        mList.clear();
                        mAdapter.notifyDataSetChanged();
                    } else if (PULL_TAG == 0) {
                        mPullToRefreshLayout.refreshFinish(1);
                    } else if (PULL_TAG == 1) {
                        crr_page -= 1;
                        mPullToRefreshLayout.loadmoreFinish(1);
                    }
                    e.printStackTrace();
                }finally {
                    // Runs after both success and parse failure, so the empty-state view matches
                    // the list's final size either way.
                    if (mList.size() == 0){
                        mNoDataLay.setVisibility(View.VISIBLE);
                    }else{
                        mNoDataLay.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure() {
                // Only the first load opened the progress dialog, so only it closes it here.
                if(PULL_TAG == -1){
                    PromptManager.closeProgressDialog();
                    mList.clear();
                    mAdapter.notifyDataSetChanged();
                }else if (PULL_TAG == 0){
                    mPullToRefreshLayout.refreshFinish(1);
                }else if (PULL_TAG == 1){
                    crr_page -= 1;
                    mPullToRefreshLayout.loadmoreFinish(1);
                }
                if (mList.size() == 0){
                    mNoDataLay.setVisibility(View.VISIBLE);
                }else{
                    mNoDataLay.setVisibility(View.GONE);
                }
            }
        });
    }
}
