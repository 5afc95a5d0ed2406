/*
 * Shows a paged list of bid entries for one auction, whose id arrives as the intent extra
 * "auctionId", inside a pull-to-refresh list. onCreate reads the id and calls init, which wires
 * the refresh and load-more callbacks, binds an adapter and fires the first request. Every request
 * goes through sendHttpRequest, and PULL_TAG tells the shared reply callback how to merge the
 * result: -1 for the first load, 0 for a refresh that replaces the list, 1 for a load-more that
 * appends. currentPage and isEnd are taken from each reply body and carry the paging state into
 * the next call.
 */
package com.zenraren.huoyunzhan.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.adapter.ParticipationListAdapter;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.model.ParticipationListModel;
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
 * @Description:参与名单
 * @Package: com.zenraren.huoyunzhan.activity
 */
public class ParticipationListActivity extends BaseActivity {

    private int count = 0;
    private PullableListView mListView;
    /**
     * Mode of the pending request (-1 first load, 0 refresh, 1 load more); it is set before
     * sendHttpRequest because the reply callback reads it when the reply arrives.
     */
    private int PULL_TAG = -1;
    private PullToRefreshLayout mPullToRefreshLayout;
    /**
     * Copied from the reply's "end" flag; once true, load-more is answered locally without a
     * request.
     */
    private Boolean isEnd = false;
    /**
     * Last page number reported by the server; -1 before any reply, so the next page asked for is
     * currentPage+1, e.g. -1 sends "0" and a reply of 2 makes the next load-more send "3".
     */
    private int currentPage = -1;
    private String auctionId;
    /**
     * Shared with the adapter; the first load and refresh replace this object, so a new adapter
     * has to be built each time.
     */
    private List<ParticipationListModel> mList = new ArrayList<ParticipationListModel>();
    private TitleView mTitle;
    private ParticipationListAdapter adapter;
    private View mBackgroundView;
    private String participation_url = GloableParams.HOST+"/freightstation/app/customer/bidItem/areaBidItemQuery/getAreaBidItemList.do";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_participation_list);
        auctionId = this.getIntent().getStringExtra("auctionId");
        init();
    }

    private void init(){
        mTitle = (TitleView)findViewById(R.id.participation_list_title);
        mTitle.setTitle("参与名单");
        mTitle.setBack(this);
        mBackgroundView = findViewById(R.id.background_layout);
        mPullToRefreshLayout = (PullToRefreshLayout)findViewById(R.id.participation_pull_layout);
        PullToRefreshLayoutManger.setBackgroundGray(mPullToRefreshLayout);
        mPullToRefreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                // Refresh starts paging over, so the request asks for page 0 while isEnd is still
                // false.
                PULL_TAG = 0;
                count = 0;
                currentPage = -1;
                sendHttpRequest();
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                PULL_TAG = 1;
                count += 1;
                // At the end no request is made: the load footer is closed with result 0 and a
                // toast says the last item is shown.
                if (isEnd) {
                    mPullToRefreshLayout.loadmoreFinish(0);
                    Toast.makeText(ParticipationListActivity.this, "已经是最后一条", Toast.LENGTH_SHORT).show();
                } else {
                    sendHttpRequest();
                }
            }
        });
        mListView = (PullableListView)findViewById(R.id.participation_pull_list_view);
        // The adapter is bound to the empty list first, so the list view has an adapter before any
        // reply arrives.
        adapter = new ParticipationListAdapter(ParticipationListActivity.this, mList);
        mListView.setAdapter(adapter);
        sendHttpRequest();
    }
    private void sendHttpRequest(){
        AjaxParams params = new AjaxParams();
        params.put("auctionId",auctionId);
        // Only the first load shows a progress dialog and sends no page number; refresh and
        // load-more send currentPage+1, but only while isEnd is false.
        if (PULL_TAG == -1) {
            PromptManager.showProgressDialog1(ParticipationListActivity.this, "加载中");
        } else if (!isEnd) {
            params.put("currentPage",String.valueOf(currentPage+1));
        }
        Log.e("ParticipationList",participation_url);
        HuoyunzhanApp.getHttpManager().sessionPost(this, participation_url, params,new ChildAfinalHttpCallBack() {
            @Override
            public void data(String t) {
                // Called on every successful reply, even for refresh and load-more, where no
                // dialog was opened.
                PromptManager.closeProgressDialog();
                Log.e("ParticipationList",t);
                try{
                    JSONObject jsonObject = new JSONObject(t);
                    JSONObject bodyJson = jsonObject.getJSONObject("body");
                    // Stored before the mode branch so the next load-more asks for the page after
                    // this one.
                    currentPage = bodyJson.getInt("currentPage");
                    // A body without "items" counts as an empty array, so parsing yields an empty
                    // list instead of failing.
                    String bodys = "[]";
                    if(bodyJson.has("items")){
                        bodys = bodyJson.getString("items");
                    }
                    if (PULL_TAG == -1) {
                        isEnd = bodyJson.getBoolean("end");
                        // The parse returns a new list object, so a new adapter is built; the old
                        // adapter would still show the previous list.
                        mList = JSON.parseArray(bodys, ParticipationListModel.class);
                        adapter = new ParticipationListAdapter(ParticipationListActivity.this, mList);
                        mListView.setAdapter(adapter);
                    } else if (PULL_TAG == 0) {
                        mList.clear();
                        isEnd = bodyJson.getBoolean("end");
                        mList = JSON.parseArray(bodys, ParticipationListModel.class);
                        adapter = new ParticipationListAdapter(ParticipationListActivity.this,mList);
                        mListView.setAdapter(adapter);
                        mPullToRefreshLayout.refreshFinish(0);
                    } else if (PULL_TAG == 1) {
                        // Appends only while not yet at the end, then updates the end flag from
                        // this reply.
                        if (!isEnd) {
                            isEnd = bodyJson.getBoolean("end");
                            // The same list object is grown in place, so notifyDataSetChanged is
                            // enough here.
                            mList.addAll(JSON.parseArray(bodys, ParticipationListModel.class));
                            mPullToRefreshLayout.loadmoreFinish(0);
                            adapter.notifyDataSetChanged();
                        }
                    }
                    // The footer state follows isEnd after every successful parse, whichever mode
                    // ran.
                    if (isEnd) {
                        PullToRefreshLayoutManger.setLoadNoData(mPullToRefreshLayout);
                    } else {
                        PullToRefreshLayoutManger.setLoadHasData(mPullToRefreshLayout);
                    }
                }catch (JSONException e){
                    // On malformed JSON the refresh or load indicator closes with result 1; the
                    // first load's dialog was already closed above.
                    if(PULL_TAG == 0){
                        mPullToRefreshLayout.refreshFinish(1);
                    }else if(PULL_TAG == 1){
                        mPullToRefreshLayout.loadmoreFinish(1);
                    }
                    e.printStackTrace();
                }finally {
                    // Runs whether parsing succeeded or not: the empty background is shown exactly
                    // when the list holds no items.
                    if(mList.size() == 0){
                        mBackgroundView.setVisibility(View.VISIBLE);
                    }else {
                        mBackgroundView.setVisibility(View.GONE);
                    }
                }

            }

            @Override
            public void onFailure() {
                // Mirrors the parse-error branch, but also closes the first load's progress
                // dialog, since data() never ran.
                if (PULL_TAG == -1) {
                    PromptManager.closeProgressDialog();
                } else if (PULL_TAG == 0) {
                    mPullToRefreshLayout.refreshFinish(1);
                } else if (PULL_TAG == 1) {
                    mPullToRefreshLayout.loadmoreFinish(1);
                }
                if(mList.size() == 0){
                    mBackgroundView.setVisibility(View.VISIBLE);
                }else {
                    mBackgroundView.setVisibility(View.GONE);
                }
            }
        });
    }
}
