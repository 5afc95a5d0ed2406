/*
 * Bill center list with an optional month filter. getData works in three modes. The initial load
 * shows a dialog and binds a new adapter. A refresh or filter requests page 1, binds a new adapter
 * and finishes the refresh indicator. Load-more requests the page after mCurrentPage and appends
 * to the shown list. The page number and isEnd are always taken from the server's OutBillModel,
 * never advanced locally, so a failed request leaves them as they were. Pull-down refresh clears
 * billMonth, while picking a month in the date dialog sets it and reloads. After every response
 * the empty-state background is shown or hidden by list size.
 */
package com.zenraren.huoyunzhan.outsidehyz.activity;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.activity.BaseActivity;
import com.zenraren.huoyunzhan.dialog.DateDialog;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.impl.SetDateCallBack;
import com.zenraren.huoyunzhan.outsidehyz.OutHyzCommon;
import com.zenraren.huoyunzhan.outsidehyz.adapter.OutBillListAdapter;
import com.zenraren.huoyunzhan.outsidehyz.model.OutBillModel;
import com.zenraren.huoyunzhan.utils.PromptManager;
import com.zenraren.huoyunzhan.utils.PullToRefreshLayoutManger;
import com.zenraren.huoyunzhan.utils.Utils;
import com.zenraren.huoyunzhan.view.TitleView;
import com.zenraren.pullToRefreshAndLoad.pullableview.PullableRecyclerView;
import com.zenraren.pullToRefreshAndLoad.view.PullToRefreshLayout;

import java.util.ArrayList;

import net.tsz.afinal.http.AjaxParams;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 账单中心
 */
public class OutBillListActivity extends BaseActivity {
    private static final String TAG = "OutBillListActivity";
    private PullToRefreshLayout mPullToRefreshLayout;//下拉刷新、加载更多。
    private PullableRecyclerView recyclerView;
    private TitleView mTitle;
    OutBillListAdapter mOutBillListAdapter;
    /**
     * The list the current adapter displays. The first load and every refresh replace it with the
     * response's item list, so a new adapter is bound each time. Load-more appends to it in place.
     */
    private ArrayList<OutBillModel.OutBillBodyModel> list = new ArrayList<OutBillModel.OutBillBodyModel>();
    private String bill_url = OutHyzCommon.HOST + "/freightstation/app/benifitBill/findBill.do";
    private View mBackgroundLayout;//背景布局（无数据时使用）。
    /**
     * Holds the last page loaded, and load-more sends mCurrentPage + 1. After page 2 loads this
     * is 2, so the next load-more asks for 3. A refresh requests page 1 and leaves it until the
     * page arrives.
     */
    private int mCurrentPage = 1;
    /**
     * Taken from the last applied response. While true, load-more sends nothing and only shows a
     * toast.
     */
    private boolean isEnd = false;
    /**
     * Sent with every request. The date dialog sets it and pull-down refresh empties it, so a
     * refresh drops a chosen month.
     */
    private String billMonth = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.outhyz_activity_bill_list);
        mTitle = findViewById(R.id.bill_list_title);
        mTitle.setBack(this);
        mTitle.setTitle("账单");    //设置title
        TextView mTitleRightTextView = mTitle.getRightTextView();
        mTitleRightTextView.setText("筛选");

        mBackgroundLayout = findViewById(R.id.background_layout);
        mPullToRefreshLayout = findViewById(R.id.bill_list_pull_layout);
        recyclerView = findViewById(R.id.bill_list_pull_list_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setSpaceItem(20);
        PullToRefreshLayoutManger.setBackgroundGray(mPullToRefreshLayout);
        mPullToRefreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                // Clearing the month before getData(false, false) makes the refresh reload page 1
                // with no month filter.
                billMonth = "";
                getData(false, false);
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                if (isEnd) {
                    mPullToRefreshLayout.loadmoreFinish(0);
                    Toast.makeText(OutBillListActivity.this, "已经是最后一条", Toast.LENGTH_SHORT).show();
                } else {
                    // getData reads mCurrentPage to request the following page.
                    getData(false, true);
                }
            }
        });

        mTitleRightTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 弹窗
                DateDialog dateDialog = new DateDialog(OutBillListActivity.this, R.style.data_filling_dialog, new SetDateCallBack() {
                    @Override
                    public void date(long time) {
                        // The formatted month string has every "-" removed before it is sent.
                        // Because the reload goes through getData(false, false), the filter takes
                        // the refresh branch and starts again from page 1.
                        String time1 = Utils.getFormateDateMounth(time);
                        Log.i(TAG, "time==" + time1);
                        // 设置账单月份
                        billMonth = time1.replace("-", "");
                        getData(false, false);
                    }
                }, "year_mounth", "筛选");
                dateDialog.show();
                Utils.setAnimation(dateDialog, 0, true);
            }
        });
        // 获取输入数据
        getData(true, false);
    }

    /**
     * isFirst is true only for the call from onCreate. isLoadMore picks between appending the next
     * page and reloading page 1.
     */
    private void getData(final boolean isFirst, final boolean isLoadMore) {

        if (isFirst) {
            PromptManager.showProgressDialog1(this, "正在加载");
        }
        // 非加载更多时从第一页开始
        int requestPage = mCurrentPage + 1;
        // For example, with mCurrentPage at 2 a load-more sends 3, while a refresh or filter sends
        // 1.
        if (!isLoadMore) {
            requestPage = 1;
        }

        AjaxParams params = new AjaxParams();
        params.put("currentPage", String.valueOf(requestPage));
        params.put("pageSize", "10");
        params.put("billMonth", billMonth);
        HuoyunzhanApp.getHttpManager().sessionPost(this, bill_url, params, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String t) {
                try {
                    JSONObject jsonObject = new JSONObject(t);
                    // A missing "body" makes getString throw JSONException, so nothing below
                    // changes state.
                    OutBillModel billModel = JSON.parseObject(jsonObject.getString("body"), OutBillModel.class);
                    if (isFirst) {
                        PromptManager.closeProgressDialog();

                        // The first load takes the server's end flag, item list and page number,
                        // and binds a fresh adapter over that list.
                        isEnd = billModel.isEnd();
                        list = billModel.getItems();
                        mCurrentPage = billModel.getCurrentPage();

                        mOutBillListAdapter = new OutBillListAdapter(OutBillListActivity.this, list);
                        recyclerView.setAdapter(mOutBillListAdapter);
                    } else if (isLoadMore && !isEnd) {
                        isEnd = billModel.isEnd();
                        mCurrentPage = billModel.getCurrentPage();
                        list.addAll(billModel.getItems());
                        mPullToRefreshLayout.loadmoreFinish(0);
                        if (mOutBillListAdapter == null) {
                            mOutBillListAdapter = new OutBillListAdapter(OutBillListActivity.this, list);
                            recyclerView.setAdapter(mOutBillListAdapter);
                        } else {
                            mOutBillListAdapter.notifyDataSetChanged();
                        }
                    } else {
                        if (!isLoadMore) {
                            isEnd = billModel.isEnd();
                            mCurrentPage = billModel.getCurrentPage();
                            // The old list is emptied first, then the field is pointed at the new
                            // items and a new adapter is bound, so the screen shows only page 1.
                            list.clear();
                            list = billModel.getItems();
                            mOutBillListAdapter = new OutBillListAdapter(OutBillListActivity.this, list);
                            recyclerView.setAdapter(mOutBillListAdapter);
                            mPullToRefreshLayout.refreshFinish(0);
                        }
                    }
                    // The footer switches to its no-data or has-data state from the end flag after
                    // any branch.
                    if (isEnd) {
                        PullToRefreshLayoutManger.setLoadNoData(mPullToRefreshLayout);
                    } else {
                        PullToRefreshLayoutManger.setLoadHasData(mPullToRefreshLayout);
                    }
                } catch (JSONException e) {
                    // On bad JSON the state matching the call mode is ended: the dialog for the
                    // first load, otherwise the refresh or load-more indicator with 1.
                    if (isFirst) {
                        PromptManager.closeProgressDialog();
                    } else if (!isLoadMore) {
                        mPullToRefreshLayout.refreshFinish(1);
                    } else {
                        mPullToRefreshLayout.loadmoreFinish(1);
                    }
                    e.printStackTrace();
                } finally {
                    // The finally block runs after both success and parse failure, so the
                    // empty-state background always matches the list size at that moment.
                    if (list.size() == 0) {
                        mBackgroundLayout.setVisibility(View.VISIBLE);
                    } else {
                        mBackgroundLayout.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure() {
                // mCurrentPage and isEnd are untouched on failure, so a repeated load-more asks
                // for the same page again.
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


}
