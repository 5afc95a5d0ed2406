/*
 * Shows paged wallet trade records, 10 per page with acctType "1", in a pull-to-refresh list with
 * load-more and an optional date filter chosen in OutHyzDetailsQueryActivity. getDetailData is the
 * single request path for three modes. A first load or new filter shows a dialog and replaces the
 * list, a pull refresh resets to page 1 and clears the dates, and a load-more asks for the next
 * page with the stored dates. The calls share list, mCurrentPage, isEnd and the stored dates.
 * Every reply updates these from the server's body and shows the empty-state background when no
 * rows are held.
 */
package com.zenraren.huoyunzhan.outsidehyz.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.activity.BaseActivity;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.outsidehyz.OutHyzCommon;
import com.zenraren.huoyunzhan.outsidehyz.adapter.OutBailDetailAdapter;
import com.zenraren.huoyunzhan.outsidehyz.model.OutBailDtailBodyModel;
import com.zenraren.huoyunzhan.outsidehyz.model.OutBailListModel;
import com.zenraren.huoyunzhan.utils.PromptManager;
import com.zenraren.huoyunzhan.utils.PullToRefreshLayoutManger;
import com.zenraren.huoyunzhan.view.TitleView;
import com.zenraren.pullToRefreshAndLoad.pullableview.PullableListView;
import com.zenraren.pullToRefreshAndLoad.view.PullToRefreshLayout;

import java.util.ArrayList;

import net.tsz.afinal.http.AjaxParams;

import org.json.JSONException;
import org.json.JSONObject;

public class OutHyzWalletDetailActivity extends BaseActivity {
    private TitleView mTitle;
    private PullToRefreshLayout mPullToRefreshLayout;
    private PullableListView mListview;
    private View mBackgroundLayout;
    private OutBailDetailAdapter mOutBailDetailAdapter;
    /**
     * Replaced outright on a first load or refresh, with a new adapter set each time, and appended
     * to on a load-more.
     */
    private ArrayList<OutBailListModel> list = new ArrayList<>();
    private String detail_list = OutHyzCommon.HOST + "/freightstation/app/wallet/findTradeRecordAndPage.do";
    /**
     * Dates of the last request that was not a load-more; load-more passes them again so later
     * pages keep the same filter.
     */
    private String beginTimeStr = "", endTimeStr = "";


    /**
     * Copied from the server's reply; while true, load-more returns at once without a request.
     */
    private boolean isEnd = false;//判断是否是最后一条的标志位
    /**
     * Page number reported by the server; a load-more requests this value plus one.
     */
    private int mCurrentPage = 1;//初始化分页为第一页

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.outhyz_wallet_detail_activity);

        mTitle = (TitleView) findViewById(R.id.bill_detail_title);
        mTitle.setBack(this);
        mTitle.setTitle("明细");
        TextView rightTextView = mTitle.getRightTextView();
        rightTextView.setText("查询");
        mBackgroundLayout = findViewById(R.id.background_layout);
        mPullToRefreshLayout = (PullToRefreshLayout) findViewById(R.id.bill_detail_pull_layout);
        mListview = (PullableListView) findViewById(R.id.bill_detail_pull_list_view);
        PullToRefreshLayoutManger.setBackgroundGray(mPullToRefreshLayout);

        rightTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OutHyzWalletDetailActivity.this, OutHyzDetailsQueryActivity.class);
                // Request code 0; the chosen dates come back in onActivityResult.
                startActivityForResult(intent, 0);
            }
        });

        mPullToRefreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                // Refresh passes empty dates, so it drops any active date filter and asks for page
                // 1.
                getDetailData(false, "", "", false);
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                if (isEnd) {
                    // Ends the load-more animation with result 0 without sending any request.
                    mPullToRefreshLayout.loadmoreFinish(0);
                    Toast.makeText(OutHyzWalletDetailActivity.this, "已经是最后一条", Toast.LENGTH_SHORT).show();
                } else {
                    getDetailData(false, beginTimeStr, endTimeStr, true);
                }
            }
        });

        // Initial load with no date filter and with the progress dialog.
        getDetailData(true, "", "", false);
    }

    /**
     * isFirst shows the progress dialog and selects the replace branch in the callback; isLoadMore
     * selects the next page and keeps the stored dates, while any other call stores the given
     * dates and requests page 1.
     */
    private void getDetailData(final boolean isFirst, String beginTime, String endTime, final boolean isLoadMore) {
        if (isFirst) {
            PromptManager.showProgressDialog1(OutHyzWalletDetailActivity.this, "正在加载");
        }

        // For example, after page 3 has loaded, a load-more sends currentPage "4".
        int requestPage = mCurrentPage + 1;
        if (!isLoadMore) {
            requestPage = 1;
            beginTimeStr = beginTime;
            endTimeStr = endTime;
        }
        AjaxParams params = new AjaxParams();
        params.put("acctType", "1");
        params.put("currentPage", requestPage + "");
        params.put("pageSize", "10");
        // For a load-more these are the stored fields the caller passed back in; otherwise they
        // are the values just stored above.
        params.put("beginTime", beginTime);
        params.put("endTime", endTime);

        HuoyunzhanApp.getHttpManager().sessionPost(OutHyzWalletDetailActivity.this, detail_list, params, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    String body = jsonObject.getString("body");
                    OutBailDtailBodyModel bodyModel = JSON.parseObject(body, OutBailDtailBodyModel.class);
                    // isFirst wins over the other flags; the append branch runs only if isEnd is
                    // still false when the reply arrives, and the last branch handles pull
                    // refresh.
                    if (isFirst) {
                        PromptManager.closeProgressDialog();

                        //让上拉为最后一条的标志位为当前数据页最后一条的标志位
                        isEnd = bodyModel.isEnd();
                        //得到集合数据
                        list = bodyModel.getItems();
                        //当前页数据为1
                        mCurrentPage = bodyModel.getCurrentPage();
                        mOutBailDetailAdapter = new OutBailDetailAdapter(OutHyzWalletDetailActivity.this, list);
                        mListview.setAdapter(mOutBailDetailAdapter);
                    } else if (isLoadMore && !isEnd) {
                        //修改分页到底的标志位
                        isEnd = bodyModel.isEnd();
                        //当前页数增加1
                        mCurrentPage = bodyModel.getCurrentPage();
                        //原有的基础上添加元素到集合中
                        list.addAll(bodyModel.getItems());
                        // Result 0 ends the load-more animation as success; the error paths below
                        // use 1.
                        mPullToRefreshLayout.loadmoreFinish(0);
                        // The adapter can still be null here if the first load never parsed.
                        if (mOutBailDetailAdapter == null) {
                            mOutBailDetailAdapter = new OutBailDetailAdapter(OutHyzWalletDetailActivity.this, list);
                            mListview.setAdapter(mOutBailDetailAdapter);
                        } else {
                            mOutBailDetailAdapter.notifyDataSetChanged();
                        }
                    } else if (!isLoadMore) {
                        //加载最新的数据，主要是更新数据和当前页为1
                        isEnd = bodyModel.isEnd();
                        mCurrentPage = bodyModel.getCurrentPage();
                        list.clear();
                        list = bodyModel.getItems();
                        mOutBailDetailAdapter = new OutBailDetailAdapter(OutHyzWalletDetailActivity.this, list);
                        mListview.setAdapter(mOutBailDetailAdapter);
                        mPullToRefreshLayout.refreshFinish(0);
                    }

                    // Sets the footer to the no-more-data or has-data state from the final isEnd.
                    if (isEnd) {//到底完成
                        PullToRefreshLayoutManger.setLoadNoData(mPullToRefreshLayout);
                    } else {
                        PullToRefreshLayoutManger.setLoadHasData(mPullToRefreshLayout);
                    }


                } catch (JSONException e) {

                    // A JSON error ends the dialog on a first load and then ends whichever pull
                    // indicator matches the mode with result 1.
                    if (isFirst) {
                        PromptManager.closeProgressDialog();
                    }
                    if (!isLoadMore) {
                        mPullToRefreshLayout.refreshFinish(1);
                    } else {
                        mPullToRefreshLayout.loadmoreFinish(1);
                    }

                    e.printStackTrace();
                } finally {
                    // Runs after both a parsed reply and a JSON error, so the empty-state
                    // background always follows the current row count.
                    if (list.size() == 0) {
                        mBackgroundLayout.setVisibility(View.VISIBLE);
                    } else {
                        mBackgroundLayout.setVisibility(View.GONE);
                    }
                }

            }

            @Override
            public void onFailure() {
                // On a network failure a first load only closes the dialog, while the other modes
                // end their pull indicator with result 1.
                if (isFirst) {
                    PromptManager.closeProgressDialog();
                } else if (isLoadMore) {
                    mPullToRefreshLayout.loadmoreFinish(1);
                } else {
                    mPullToRefreshLayout.refreshFinish(1);
                }

                if (list.size() == 0) {
                    mBackgroundLayout.setVisibility(View.VISIBLE);
                } else {
                    mBackgroundLayout.setVisibility(View.GONE);
                }
            }

        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed query with data changes the filter; cancelling leaves the current dates
        // and list as they are.
        if (resultCode == RESULT_OK && data != null) {
            beginTimeStr = data.getStringExtra("startDate");
            endTimeStr = data.getStringExtra("endDate");
            Log.i("devuser", "beginTimeStr==" + beginTimeStr + "---endTimeStr==" + endTimeStr);
            // Reloads page 1 with the dialog and the new dates, which also become the stored dates
            // for later load-more calls.
            getDetailData(true, beginTimeStr, endTimeStr, false);
        }
    }
}
