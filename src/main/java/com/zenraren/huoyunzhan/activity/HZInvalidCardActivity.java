/*
 * Shows the list of expired coupons, with pull-down refresh and pull-up paging. onCreate builds
 * the views and fills the list with sample cards, then calls getData for page 1. Each refresh or
 * load-more gesture sets PULL_TAG and crr_page before calling getData. The response callback reads
 * those fields to decide whether to replace the list or append to it. It also updates isEnd, which
 * controls the paging footer and blocks further paging.
 */
package com.zenraren.huoyunzhan.activity;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.ItemDecoration.SpaceItemDecoration;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.adapter.HZInvalidCardAdapter;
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

//失效卡券列表
public class HZInvalidCardActivity extends BaseActivity {
    private final String TAG = HZInvalidCardActivity.class.getSimpleName();
    private TitleView mTitle;
    private PullToRefreshLayout mPullToRefreshLayout;
    private RecyclerView mRecyclerView;
    private String URL = "" + GloableParams.HOST;
    private List<HZCardManagerModel> mList = new ArrayList<>();
    private HZInvalidCardAdapter mAdapter;
    /**
     * Request mode: -1 is the first load started from onCreate, 0 a pull-down refresh, 1 a
     * load-more. Each listener sets it before getData, and the callback reads it to choose how to
     * merge the response. Once a gesture has run, it is never set back to -1.
     */
    private int PULL_TAG = -1;
    /**
     * Holds the server's "end" flag from the last parsed response; while true, load-more sends no
     * request.
     */
    private Boolean isEnd = false;
    /**
     * One-based page sent as currentPage. Refresh resets it to 1, load-more increments it, and a
     * failed load-more decrements it so that page is requested again.
     */
    private int crr_page = 1;
    private View mNoDataLay;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hz_activity_invalid_card);
        initView();
        // Runs after initView because the response callback uses mAdapter, mRecyclerView and
        // mNoDataLay.
        getData();
    }

    private void initView() {
        mTitle = (TitleView) findViewById(R.id.title_view);
        mPullToRefreshLayout = (PullToRefreshLayout) findViewById(R.id.pull_layout);
        mRecyclerView = (RecyclerView) findViewById(R.id.list_view);
        mNoDataLay = findViewById(R.id.no_data_layout);

        mTitle.setBack(this);
        mTitle.setTitle("失效卡券");

        //设置下拉刷新与上拉加载的样式
        PullToRefreshLayoutManger.setBackgroundGray(mPullToRefreshLayout);
        mPullToRefreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                PULL_TAG = 0;
                crr_page = 1;
                getData();
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                PULL_TAG = 1;
                // With no more pages, no request is made and crr_page is not advanced.
                // loadmoreFinish(0) closes the footer right away.
                if (isEnd) {
                    mPullToRefreshLayout.loadmoreFinish(0);
                    Toast.makeText(HZInvalidCardActivity.this, "已经是最后一条", Toast.LENGTH_SHORT).show();
                } else {
                    crr_page++;
                    getData();
                }
            }
        });


        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new SpaceItemDecoration((int) getResources().getDimension(R.dimen.height_7)));

        // Twenty sample cards are shown until the first response replaces mList and the adapter,
        // or until a failed first load clears them.
        // Each ends one day after it starts: 24*60*60*1000 = 86,400,000 ms.
        for (int i = 0; i < 20; i++) {
            HZCardManagerModel model = new HZCardManagerModel();
            model.setName("卡券标题");
            model.setNote("满500减50");
            model.setStartUseTime(new Date().getTime());
            model.setEndUseTime(new Date().getTime() + 24 * 60 * 60 * 1000);
            mList.add(model);
        }

        mAdapter = new HZInvalidCardAdapter(this, mList);
        mRecyclerView.setAdapter(mAdapter);
    }

    private void getData() {

        // The blocking dialog is shown only for the first load; refresh and load-more rely on the
        // pull layout's own indicators.
        if (PULL_TAG == -1) {
            PromptManager.showProgressDialog1(HZInvalidCardActivity.this, "加载中");
        }
        AjaxParams params = new AjaxParams();
        params.put("currentPage", "" + crr_page);
        HuoyunzhanApp.getHttpManager().sessionPost(this, URL, params, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String t) {
                // Closed in every mode, including refresh and load-more, where no dialog was
                // opened.
                PromptManager.closeProgressDialog();
                try {
                    JSONObject jsonObject = new JSONObject(t);
                    JSONObject body = jsonObject.getJSONObject("body");
                    // A body without "items" is parsed as an empty array, so the list empties and
                    // the no-data view shows. A missing "end" key instead throws JSONException and
                    // goes to the catch.
                    String strList = "[]";
                    if (body.has("items")) {
                        strList = body.getString("items");
                    }
                    // First load and refresh replace both mList and the adapter. Load-more appends
                    // to the current list and notifies the existing adapter.
                    if (PULL_TAG == -1) {
                        isEnd = body.getBoolean("end");
                        mList = JSON.parseArray(strList, HZCardManagerModel.class);
                        mAdapter =  new HZInvalidCardAdapter(HZInvalidCardActivity.this, mList);
                        mRecyclerView.setAdapter(mAdapter);
                    } else if (PULL_TAG == 0) {
                        mList.clear();
                        isEnd = body.getBoolean("end");
                        mList = JSON.parseArray(strList, HZCardManagerModel.class);
                        mAdapter =  new HZInvalidCardAdapter(HZInvalidCardActivity.this, mList);
                        mRecyclerView.setAdapter(mAdapter);
                        mPullToRefreshLayout.refreshFinish(0);
                    } else if (PULL_TAG == 1) {
                        if (!isEnd) {
                            isEnd = body.getBoolean("end");
                            mList.addAll(JSON.parseArray(strList, HZCardManagerModel.class));
                            mPullToRefreshLayout.loadmoreFinish(0);
                            mAdapter.notifyDataSetChanged();
                        }
                    }

                    // The footer switches between its no-more-data and has-data states after every
                    // response that parses.
                    if (isEnd) {
                        PullToRefreshLayoutManger.setLoadNoData(mPullToRefreshLayout);
                    } else {
                        PullToRefreshLayoutManger.setLoadHasData(mPullToRefreshLayout);
                    }
                } catch (JSONException e) {
                    // The recovery step depends on the mode. The first load clears the sample
                    // cards. A refresh keeps the old list and reports failure code 1. A load-more
                    // rolls the page back: if page 3 fails, crr_page returns to 2, so the next
                    // pull requests 3 again.
                    if (PULL_TAG == -1) {
                        mList.clear();
                        mAdapter.notifyDataSetChanged();
                    } else if (PULL_TAG == 0)
                        mPullToRefreshLayout.refreshFinish(1);
                    else if (PULL_TAG == 1) {
                        crr_page--;
                        mPullToRefreshLayout.loadmoreFinish(1);
                    }
                    e.printStackTrace();
                } finally {
                    // Runs after both a parsed response and a JSON error, so the empty-state view
                    // always matches mList's final size.
                    if (mList.size() == 0) {
                        mNoDataLay.setVisibility(View.VISIBLE);
                    } else {
                        mNoDataLay.setVisibility(View.GONE);
                    }

                }
            }

            @Override
            public void onFailure() {
                // Only the indicator opened for this mode is closed. A failed first load clears the
                // sample cards; otherwise the list is left as it was.
                if (PULL_TAG == -1) {
                    PromptManager.closeProgressDialog();
                    mList.clear();
                    mAdapter.notifyDataSetChanged();
                } else if (PULL_TAG == 0) {
                    mPullToRefreshLayout.refreshFinish(1);
                } else if (PULL_TAG == 1) {
                    crr_page--;
                    mPullToRefreshLayout.loadmoreFinish(1);
                }
                // Same empty-state check as in data(): after a first-load failure mList is empty,
                // so the no-data view appears.
                if (mList.size() == 0) {
                    mNoDataLay.setVisibility(View.VISIBLE);
                } else {
                    mNoDataLay.setVisibility(View.GONE);
                }
            }
        });
    }
}
