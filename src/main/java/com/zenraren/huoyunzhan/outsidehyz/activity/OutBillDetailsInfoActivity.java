/*
 * Pages through the detail rows of one bill, ten per page, with pull-to-refresh and load-more.
 * Every request takes billCycleId, userId and withTransReqOrderIdsJSON from the launching intent,
 * and customerName, if present, goes into the title. PULL_TAG records which action started the
 * current request: -1 for the first load, 0 for refresh and 1 for load-more. The shared callback
 * uses it to decide whether to replace or append rows and which indicator to finish. mCurrentPage
 * moves before a request and is moved back when a load-more fails. isEnd, taken from the server's
 * "end" flag, stops further load-more requests.
 */
package com.zenraren.huoyunzhan.outsidehyz.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.activity.BaseActivity;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.outsidehyz.OutHyzCommon;
import com.zenraren.huoyunzhan.outsidehyz.adapter.OutBillDetailsInfoAdapter;
import com.zenraren.huoyunzhan.outsidehyz.model.OutBillDetailsModel;
import com.zenraren.huoyunzhan.utils.PromptManager;
import com.zenraren.huoyunzhan.utils.PullToRefreshLayoutManger;
import com.zenraren.pullToRefreshAndLoad.pullableview.PullableListView;
import com.zenraren.pullToRefreshAndLoad.view.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.http.AjaxParams;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 账单明细
 */
public class OutBillDetailsInfoActivity extends BaseActivity {

    private TextView mTitleTV;
    private LinearLayout mbackLay;
    private PullToRefreshLayout mPullToRefreshLayout;
    private PullableListView mListView;
    private List<OutBillDetailsModel> mList;
    private OutBillDetailsInfoAdapter mAdapter;

    private final String URL = OutHyzCommon.HOST + "/freightstation/app/benifitBill/findLinkedTransReqOrder.do";

    /**
     * The 1-based page most recently requested. Refresh sets it to 1, and load-more increments it
     * before sending. A failed load-more decrements it again: with pages 1 and 2 loaded it is 2, a
     * failing load-more sends 3 and then returns it to 2.
     */
    private int mCurrentPage = 1;

    /**
     * Mirrors the "end" flag of the last response that was applied. While true, load-more finishes
     * at once without a request.
     */
    private boolean isEnd = false;

    /**
     * Starts at -1 and is only ever set to 0 or 1 afterwards, so only the very first load shows
     * the modal progress dialog.
     */
    private int PULL_TAG = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.out_activity_bill_details_info);
        initView();
        getData();
    }

    private void initView() {
        mTitleTV = (TextView) findViewById(R.id.title);
        mbackLay = (LinearLayout) findViewById(R.id.back_layout);
        mPullToRefreshLayout = (PullToRefreshLayout) findViewById(R.id.pull_layout);
        mListView = (PullableListView) findViewById(R.id.pull_list_view);

        mbackLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The title becomes the customer name in parentheses after the detail label when the extra
        // is non-empty, otherwise the label alone.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("customerName"))) {
            mTitleTV.setText("明细 (" + getIntent().getStringExtra("customerName") + ")");
        } else {
            mTitleTV.setText("明细");
        }

        PullToRefreshLayoutManger.setBackgroundGray(mPullToRefreshLayout);
        mList = new ArrayList<>();
        mAdapter = new OutBillDetailsInfoAdapter(OutBillDetailsInfoActivity.this, mList);
        mListView.setAdapter(mAdapter);

        mPullToRefreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                // The tag must be set before getData, because the callback reads it to pick the
                // replace-and-refreshFinish branch.
                PULL_TAG = 0;
                mCurrentPage = 1;
                getData();
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                PULL_TAG = 1;

                if (isEnd) {
                    // The finish code 0 is the one this class uses on success paths, and 1 on
                    // failures.
                    mPullToRefreshLayout.loadmoreFinish(0);
                    Toast.makeText(OutBillDetailsInfoActivity.this, "已经是最后一条", Toast.LENGTH_SHORT).show();
                } else {
                    mCurrentPage++;
                    getData();
                }
            }
        });


    }


    private void getData() {
        // Refresh and load-more show their own pull indicators, so the modal dialog is only for
        // the initial load.
        if (PULL_TAG == -1) {
            PromptManager.showProgressDialog1(OutBillDetailsInfoActivity.this, "加载中");
        }
        AjaxParams params = new AjaxParams();
        params.put("currentPage", "" + mCurrentPage);
        // The page size is fixed at 10 and must agree with how the server computes "end".
        params.put("pageSize", "10");
        params.put("billCycleId", getIntent().getStringExtra("billCycleId"));
        params.put("userId", getIntent().getStringExtra("userId"));
        params.put("withTransReqOrderIdsJSON", getIntent().getStringExtra("withTransReqOrderIdsJSON"));

        HuoyunzhanApp.getHttpManager().sessionPost(OutBillDetailsInfoActivity.this, URL, params, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String t) {
                PromptManager.closeProgressDialog();

                try {
                    JSONObject jsonObject = new JSONObject(t);
                    jsonObject = jsonObject.getJSONObject("body");
                    // When "body" has no "items", parsing the empty JSON array yields no rows,
                    // while "end" is still read.
                    String list = "[]";
                    if (jsonObject.has("items")) {
                        list = jsonObject.getString("items");
                    }
                    if (PULL_TAG == -1) {
                        // getBoolean throws JSONException when "end" is missing, which jumps to
                        // the catch before the list is touched.
                        isEnd = jsonObject.getBoolean("end");
                        mList.clear();
                        mList.addAll(JSON.parseArray(list, OutBillDetailsModel.class));
                        mAdapter.notifyDataSetChanged();
                    } else if (PULL_TAG == 0) {
                        isEnd = jsonObject.getBoolean("end");
                        mList.clear();
                        mList.addAll(JSON.parseArray(list, OutBillDetailsModel.class));
                        mAdapter.notifyDataSetChanged();
                        mPullToRefreshLayout.refreshFinish(0);
                    } else if (PULL_TAG == 1 && !isEnd) {
                        isEnd = jsonObject.getBoolean("end");
                        mList.addAll(JSON.parseArray(list, OutBillDetailsModel.class));
                        mPullToRefreshLayout.loadmoreFinish(0);
                        mAdapter.notifyDataSetChanged();
                    }
                    // The footer state follows isEnd after every successful branch.
                    if (isEnd) {
                        PullToRefreshLayoutManger.setLoadNoData(mPullToRefreshLayout);
                    } else {
                        PullToRefreshLayoutManger.setLoadHasData(mPullToRefreshLayout);
                    }

                } catch (JSONException e) {
                    // On bad JSON the indicator matching PULL_TAG is finished with 1, and a failed
                    // load-more rolls the page back so the next attempt asks for the same page.
                    // For the initial load the dialog was already closed above.
                    if (PULL_TAG == 0) {
                        mPullToRefreshLayout.refreshFinish(1);
                    } else if (PULL_TAG == 1) {
                        mPullToRefreshLayout.loadmoreFinish(1);
                        mCurrentPage--;
                    }
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure() {

                // Mirrors the parse-error handling: it closes the dialog for the first load,
                // finishes the matching indicator otherwise, and undoes the load-more page
                // increment.
                if (PULL_TAG == -1) {
                    PromptManager.closeProgressDialog();
                } else if (PULL_TAG == 0) {
                    mPullToRefreshLayout.refreshFinish(1);
                } else if (PULL_TAG == 1) {
                    mPullToRefreshLayout.loadmoreFinish(1);
                    mCurrentPage--;
                }
            }


        });
    }


}
