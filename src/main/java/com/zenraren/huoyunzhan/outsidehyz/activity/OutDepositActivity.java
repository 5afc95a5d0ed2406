/*
 * Shows the deposit account's balance and a paged list of its trade records, and links to recharge
 * and date-range search. The balance first comes from the launching intent's "amount" extra and is
 * later replaced by getData after a recharge. getDetailData drives every list load: the first
 * load, pull-to-refresh, load-more, a search result and a recharge. These loads share list,
 * mCurrentPage, isEnd and the stored date range, and the page and end flag change only when a
 * reply is parsed. The search button opens a query screen whose returned dates come back through
 * onActivityResult and reload page 1.
 */
package com.zenraren.huoyunzhan.outsidehyz.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.sdk.com.cashier.Cashier;
import app.sdk.com.cashier.CashierCallBack;

import com.alibaba.fastjson.JSON;
import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.activity.BaseActivity;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.outsidehyz.OutHyzCommon;
import com.zenraren.huoyunzhan.outsidehyz.adapter.OutBailDetailAdapter;
import com.zenraren.huoyunzhan.outsidehyz.model.OutBailDtailBodyModel;
import com.zenraren.huoyunzhan.outsidehyz.model.OutBailListModel;
import com.zenraren.huoyunzhan.outsidehyz.model.OutWalletModel;
import com.zenraren.huoyunzhan.utils.PromptManager;
import com.zenraren.huoyunzhan.utils.PullToRefreshLayoutManger;
import com.zenraren.huoyunzhan.utils.Utils;
import com.zenraren.huoyunzhan.view.MyItemView;
import com.zenraren.pullToRefreshAndLoad.pullableview.PullableListView;
import com.zenraren.pullToRefreshAndLoad.view.PullToRefreshLayout;

import java.util.ArrayList;

import net.tsz.afinal.http.AjaxParams;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("ALL")
public class OutDepositActivity extends BaseActivity implements View.OnClickListener {
    private LinearLayout mBackLay;
    private TextView mHaveMoneyTxt;
    private PullToRefreshLayout mPullToRefreshLayout;
    private PullableListView mListview;
    private OutBailDetailAdapter mOutBailDetailAdapter;
    /**
     * The adapter wraps this same reference. First loads and refreshes replace it with the reply's
     * items and build a new adapter, while load-more appends to it in place.
     */
    private ArrayList<OutBailListModel> list = new ArrayList<OutBailListModel>();
    // 获取明细数据
    private String detail_list = OutHyzCommon.HOST + "/freightstation/app/wallet/findTradeRecordAndPage.do";
    private View mBackgroundLayout;
    private MyItemView mDetailItem;
    /**
     * Balance endpoint, called only from getData after a successful recharge.
     */
    private String url = OutHyzCommon.HOST + "/freightstation/app/wallet/findAcctAmount.do";
    private Cashier cashier;
    private Button chongzhiBtn;
    private String amount;
    /**
     * Date range of the list currently shown, where empty strings mean no range. Load-more sends
     * the range again so that later pages match page 1.
     */
    private String beginTimeStr = "";
    private String endTimeStr = "";
    private TextView searchTx;
    /**
     * Set from the last parsed reply. While it is true, onLoadMore sends no request and only
     * closes the footer.
     */
    private boolean isEnd = false;
    /**
     * Page number the server reported in its last parsed reply. Load-more asks for this plus one,
     * so if page 2 is loaded the next request is for page 3.
     */
    private int mCurrentPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.out_activity_deposit);
        searchTx = (TextView) findViewById(R.id.search_text);
        searchTx.setText("查询");
        mPullToRefreshLayout = (PullToRefreshLayout) findViewById(R.id.bao_pull_layout);
        mListview = (PullableListView) findViewById(R.id.bao_pull_list_view);
        PullToRefreshLayoutManger.setBackgroundGray(mPullToRefreshLayout);
        mHaveMoneyTxt = (TextView) findViewById(R.id.have_bail_money_text);
        mBackLay = (LinearLayout) findViewById(R.id.back_layout);
        mDetailItem = (MyItemView) findViewById(R.id.detail_item);
        chongzhiBtn = (Button) findViewById(R.id.chongzhi);
        cashier = Cashier.getCashier(this);//收银台
        mBackgroundLayout = findViewById(R.id.background_layout);
        amount = getIntent().getStringExtra("amount");
        mHaveMoneyTxt.setText(amount);
        mDetailItem.setItemName("保证金明细");
        mDetailItem.setItemIcon(R.drawable.details);
        mDetailItem.getRightIcon().setVisibility(View.GONE);
        mBackLay.setOnClickListener(this);
        searchTx.setOnClickListener(this);
        chongzhiBtn.setOnClickListener(this);
        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent mIntent = new Intent(OutDepositActivity.this, OutTransactionRecordActivity.class);
                // The position indexes list directly. A record whose type is 1 opens the record
                // screen with tag 0, and any other type opens it with tag 1.
                mIntent.putExtra("recordId", list.get(position).getRecordId());
                if (list.get(position).getRecordType() == 1) {
                    mIntent.putExtra("tag", 0);
                } else {
                    mIntent.putExtra("tag", 1);
                }
                startActivity(mIntent);
            }
        });
        mPullToRefreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                // Refresh sends empty begin and end times; load-more reuses the range of the
                // current first page.
                getDetailData(false, "", "", false);
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                if (isEnd) {
                    mPullToRefreshLayout.loadmoreFinish(0);
                    Toast.makeText(OutDepositActivity.this, "已经是最后一条", Toast.LENGTH_SHORT).show();
                } else {
                    getDetailData(false, beginTimeStr, endTimeStr, true);
                }
            }
        });
        // The initial load shows the progress dialog, has no date range and asks for page 1.
        getDetailData(true, "", "", false);
    }

    /**
     * Posts one page request and applies the reply according to the flags. isFirst shows a
     * blocking dialog and rebuilds the adapter, isLoadMore appends the next page, and neither flag
     * means a refresh of page 1. For any call other than load-more, the passed range is stored in
     * the fields before sending, so a later load-more reuses it.
     */
    private void getDetailData(final boolean isFirst, String beginTimeStr, String endTimeStr, final boolean isLoadMore) {
        if (isFirst) {
            PromptManager.showProgressDialog1(this, "正在加载");
        }
        int requestPage = mCurrentPage + 1;
        if (!isLoadMore) {
            // Any request other than load-more asks for page 1; the stored page changes only when
            // the reply arrives.
            requestPage = 1;
            this.beginTimeStr = beginTimeStr;
            this.endTimeStr = endTimeStr;
        }
        AjaxParams params = new AjaxParams();
        params.put("acctType", "2");//1，基本户，2，保证金账户
        params.put("currentPage", String.valueOf(requestPage));
        // Page size is fixed at 10, so currentPage and pageSize together choose records 1 to 10,
        // 11 to 20, and so on.
        params.put("pageSize", "10");
        params.put("beginTime", beginTimeStr);
        params.put("endTime", endTimeStr);
        HuoyunzhanApp.getHttpManager().sessionPost(OutDepositActivity.this, detail_list, params,
                new ChildAfinalHttpCallBack() {

                    @Override
                    public void data(String t) {
                        try {
                            JSONObject jsonObject = new JSONObject(t);
                            // A missing "body" key or text that is not JSON throws JSONException,
                            // which is handled by the catch below.
                            OutBailDtailBodyModel outBailDtailBodyModel = JSON.parseObject(jsonObject.getString("body"), OutBailDtailBodyModel.class);
                            // isFirst is tested before isLoadMore, so first loads never call
                            // refreshFinish on success. Only the dialog is closed.
                            if (isFirst) {
                                PromptManager.closeProgressDialog();
                                isEnd = outBailDtailBodyModel.isEnd();
                                list = outBailDtailBodyModel.getItems();
                                mCurrentPage = outBailDtailBodyModel.getCurrentPage();
                                mOutBailDetailAdapter = new OutBailDetailAdapter(OutDepositActivity.this,list);
                                mListview.setAdapter(mOutBailDetailAdapter);
                            } else if (isLoadMore && !isEnd) {
                                isEnd = outBailDtailBodyModel.isEnd();
                                mCurrentPage = outBailDtailBodyModel.getCurrentPage();
                                // Items are appended to the list object the adapter already holds,
                                // so notifyDataSetChanged is enough unless no adapter exists yet.
                                list.addAll(outBailDtailBodyModel.getItems());
                                mPullToRefreshLayout.loadmoreFinish(0);
                                if (mOutBailDetailAdapter == null) {
                                    mOutBailDetailAdapter = new OutBailDetailAdapter(OutDepositActivity.this,list);
                                    mListview.setAdapter(mOutBailDetailAdapter);
                                } else {
                                    mOutBailDetailAdapter.notifyDataSetChanged();
                                }

                            } else if (!isLoadMore) {
                                isEnd = outBailDtailBodyModel.isEnd();
                                mCurrentPage = outBailDtailBodyModel.getCurrentPage();
                                list.clear();
                                // The list is a new object here, so the old adapter would still
                                // point at the cleared list. A fresh adapter is set for that
                                // reason.
                                list = outBailDtailBodyModel.getItems();
                                mOutBailDetailAdapter = new OutBailDetailAdapter(OutDepositActivity.this,list);
                                mListview.setAdapter(mOutBailDetailAdapter);
                                mPullToRefreshLayout.refreshFinish(0);
                            }
                            // The footer state follows the newest end flag, whichever branch ran.
                            if (isEnd) {
                                PullToRefreshLayoutManger.setLoadNoData(mPullToRefreshLayout);
                            } else {
                                PullToRefreshLayoutManger.setLoadHasData(mPullToRefreshLayout);
                            }

                        } catch (JSONException e) {
                            // On a parse failure the dialog and whichever spinner matches the
                            // request are closed, using 1 as the failure result.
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
                                // Runs after both success and parse failure. The empty-state
                                // background is shown only when the list has no items.
                                if (list.size() == 0) {
                                    mBackgroundLayout.setVisibility(View.VISIBLE);
                                } else {
                                    mBackgroundLayout.setVisibility(View.GONE);
                                }

                        }
                    }

                    @Override
                    public void onFailure() {
                        // On a network failure a first load closes only its dialog. Otherwise the
                        // load-more or refresh spinner is closed with result 1.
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
                }
        );
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data为OutHyzDetailsQueryActivity传回的时间
        if (resultCode == RESULT_OK && data != null) {
            beginTimeStr = data.getStringExtra("startDate");
            endTimeStr = data.getStringExtra("endDate");
            Log.i("devuser", "beginTimeStr==" + beginTimeStr + "---endTimeStr==" + endTimeStr);
            getDetailData(true, beginTimeStr, endTimeStr, false);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_layout:
                finish();
                break;
            case R.id.chongzhi:
                // The cashier is opened with the current session id, and its callbacks report the
                // recharge outcome.
                cashier.showCashierActivity(Utils.getSessionId(this), false, new CashierCallBack() {
                    @Override
                    public void success() {
                        super.success();
                        // After a recharge the balance is fetched again and the list reloads page
                        // 1. The empty range also clears any date filter that was stored.
                        getData();
                        getDetailData(false, "", "", false);
                    }

                    @Override
                    public void paySuccess(int payWay) {//支付方式
                        super.paySuccess(payWay);
                        //如果是99则是线下支付
                        if (payWay == 99) {
                            Intent mIntent = new Intent(OutDepositActivity.this, OutOffLinePayActivity.class);
                            startActivity(mIntent);
                        }
                    }

                    @Override
                    public void failed() {
                        super.failed();
                    }
                });
                break;
            case R.id.search_text:
                Intent mIntent = new Intent(this, OutHyzDetailsQueryActivity.class);
                // Request code 0. The chosen dates return through onActivityResult.
                startActivityForResult(mIntent, 0);
                break;
        }
    }


    /**
     * Posts with no parameters to the balance endpoint and shows the returned deposit amount. It
     * then broadcasts "action.recharge.success" with the deposit ("bail") and base ("money")
     * amounts. A failure is ignored.
     */
    private void getData() {
        AjaxParams params = new AjaxParams();
        HuoyunzhanApp.getHttpManager().sessionPost(OutDepositActivity.this.getApplicationContext(), url, params,
                new ChildAfinalHttpCallBack() {
                    @Override
                    public void data(String t) {
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(t);
                            // optString gives an empty string when "body" is missing, rather than
                            // throwing.
                            String body = jsonObject.optString("body");
                            OutWalletModel outWalletModel = JSON.parseObject(body, OutWalletModel.class);
                            //基本户和保证金金额
                            String bail_amount = outWalletModel.getBailAmount();
                            mHaveMoneyTxt.setText(bail_amount);
                            Intent intent = new Intent();
                            intent.setAction("action.recharge.success");
                            intent.putExtra("bail",bail_amount);
                            intent.putExtra("money",outWalletModel.getBaseAmount());
                            sendBroadcast(intent);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure() {

                    }
                }
        );

    }
}
