/*
 * Shows search results for one of two record types, chosen by the "from_tag" extra. With "send" it
 * shows send goods requests, which are paged and support pull to refresh and load more. Any other
 * value loads orders once, unpaged, with pulling turned off. Both modes post the "queryJson" extra
 * unchanged to the server. The paging fields, the two lists and the adapter are shared by the
 * request callbacks, the pull listeners and a broadcast receiver, which reloads send goods after
 * related actions elsewhere in the app.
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
import android.widget.LinearLayout;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.activity.BaseActivity;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.outsidehyz.OutHyzCommon;
import com.zenraren.huoyunzhan.outsidehyz.adapter.OutHyzOrderManagerAdapter;
import com.zenraren.huoyunzhan.outsidehyz.adapter.OutSendGoodsAdapter;
import com.zenraren.huoyunzhan.outsidehyz.model.OutHistotyModel;
import com.zenraren.huoyunzhan.outsidehyz.model.OutOrderModel;
import com.zenraren.huoyunzhan.utils.PromptManager;
import com.zenraren.huoyunzhan.utils.LogUtil;
import com.zenraren.huoyunzhan.utils.PullToRefreshLayoutManger;
import com.zenraren.huoyunzhan.view.TitleView;
import com.zenraren.pullToRefreshAndLoad.pullableview.PullableListView;
import com.zenraren.pullToRefreshAndLoad.view.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.http.AjaxParams;

import org.json.JSONException;
import org.json.JSONObject;

public class OutOrderSearchActivity extends BaseActivity {

    private final String TAG = "HZSendGoodsManagerActivity";
    private TitleView mTitle;
    private View mBackgroundLayout;
    private PullToRefreshLayout mPullToRefreshLayout;
    private PullableListView mListview;
    private OutSendGoodsAdapter mOutSendGoodsAdapter;
    private final int SEND_GOODS_TAG=1;
    private final int ORDER_TAG=2;
    private final String SEND_GOODS_URL= OutHyzCommon.HOST+ "/freightstation/app/outer/owner/transOrderQuery/searchTransReqOrderList.do";
    /**
     * Order search endpoint, used only when the screen is not in send mode.
     */
    private String ORDER_URL= OutHyzCommon.HOST+ "/freightstation/app/outer/owner/taskQuery/findTaskList.do";
    /**
     * Page number the server last reported for send goods, 0 before any load; a load more asks for
     * this plus one.
     */
    private int mSendGoodsCurrentPage = 0;
    /**
     * Set from the server's end flag on each successful send goods load; it blocks further load
     * more requests and picks the list footer state.
     */
    private boolean isSendGoodsEnd = false;
    /**
     * The adapter holds this same list object after each full load, so appending to it and
     * notifying the adapter shows new rows.
     */
    private List<OutHistotyModel.OutHistoryBodyModel> mSendGoodsList = new ArrayList<>();
    private List<OutOrderModel> mOrderList=new ArrayList<>();
    private String queryJson="";
    /**
     * "send" selects send goods mode and "order" selects order mode; any other value still loads
     * orders here, but item clicks then do nothing.
     */
    private String from_tag="";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.outhyz_send_goods_manager);
        queryJson=getIntent().getStringExtra("queryJson");
        from_tag=getIntent().getStringExtra("from_tag");
        LinearLayout typeTitleLayout=(LinearLayout) findViewById(R.id.type_title_layout);
        typeTitleLayout.setVisibility(View.GONE);
        mBackgroundLayout = findViewById(R.id.background_layout);
        mPullToRefreshLayout = (PullToRefreshLayout) findViewById(R.id.send_goods_pull_layout);
        PullToRefreshLayoutManger.setBackgroundGray(mPullToRefreshLayout);
        mListview = (PullableListView) findViewById(R.id.send_goods_pull_list_view);
        Log.i("debugtag","queryJson=="+queryJson);
        Log.i("debugtag","tag=="+from_tag);
        // The first load starts before the listeners and title are set up; its result arrives
        // later in a callback.
        if(from_tag.equals("send")){
           getSendGoodsData(SEND_GOODS_URL,true,false);
        }else{
            // Order results come from one unpaged request, so both pull gestures are turned off.
            mListview.setCanPullDown(false);
            mListview.setCanPullUp(false);
            getOrderData(ORDER_URL);
        }

        mTitle = (TitleView) findViewById(R.id.send_goods_title);
        mTitle.setTitle("搜索");
        mTitle.setBack(this);
        initList();
        // Every action added here is delivered to mBroadcast until onDestroy unregisters it.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action.refresh.send.succeed");
        intentFilter.addAction("action.refresh.sign.succeed");
        intentFilter.addAction("action.refresh.disagree.sign.succeed");
        intentFilter.addAction("action.refresh.cancel.auction.succeed");
        intentFilter.addAction("action.refresh.pay.succeed");
        registerReceiver(mBroadcast, intentFilter);
    }

    private void initList() {
        mPullToRefreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                // Only send mode reloads on refresh; order mode has pulling turned off in
                // onCreate.
                if(from_tag.equals("send")){
                   getSendGoodsData(SEND_GOODS_URL,false,false);
                }
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                if (from_tag.equals("send")) {
                    // Once the server has reported the last page, no request is sent; the pull is
                    // closed with the success code and a toast is shown.
                    if (isSendGoodsEnd) {
                        mPullToRefreshLayout.loadmoreFinish(0);
                        Toast.makeText(OutOrderSearchActivity.this, "已经是最后一条", Toast.LENGTH_SHORT).show();
                    } else {
                        getSendGoodsData(SEND_GOODS_URL, false, true);
                    }
                }
            }
        });

        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if(from_tag.equals("send")){
                    Intent intent = new Intent(OutOrderSearchActivity.this, OutGoodsDetailsActivity.class);
                    // The position indexes the current list, which is the same list the adapter
                    // shows.
                    intent.putExtra("showDebtAmount", mSendGoodsList.get(position).isPrepay());
                    intent.putExtra("transReqOrderId", mSendGoodsList.get(position).getTransReqOrderId());
                    startActivity(intent);
                }else if(from_tag.equals("order")){
                    Intent intent = new Intent(OutOrderSearchActivity.this, OutWayBillActivity.class);
                    // The order's transit task id is passed under the key "transReqOrderId".
                    intent.putExtra("transReqOrderId", mOrderList.get(position).getTransitTaskId());
                    startActivity(intent);
                }
           }
        });
    }

    /**
     * Loads the whole order result set in one request, then swaps in a new adapter. A failed
     * request only closes the progress dialog.
     */
    private void getOrderData(String url){
        PromptManager.showProgressDialog1(this, "正在加载");
        AjaxParams ajaxParams = new AjaxParams();
        ajaxParams.put("queryJson", queryJson);
        HuoyunzhanApp.getHttpManager().sessionPost(this, url, ajaxParams, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String str) {
                PromptManager.closeProgressDialog();
                if (mOrderList.size() > 0) {
                    mOrderList.clear();
                }
                try {
                    JSONObject jsonObject = new JSONObject(str);
                    String body = jsonObject.optString("body");
                    if (!body.equals("")){
                        // If the body is empty the cleared list is kept, so the empty background
                        // is shown.
                        mOrderList = JSON.parseArray(body, OutOrderModel.class);
                    }
                    if (mOrderList.size()==0){
                        mBackgroundLayout.setVisibility(View.VISIBLE);
                    }else{
                        mBackgroundLayout.setVisibility(View.GONE);
                    }
                    // A new adapter is built on every response because mOrderList may now be a new
                    // list object.
                    OutHyzOrderManagerAdapter orderAdapter=new OutHyzOrderManagerAdapter(OutOrderSearchActivity.this,mOrderList);
                    mListview.setAdapter(orderAdapter);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure() {
                PromptManager.closeProgressDialog();
            }
        });
    }

    /**
     * Loads a page of send goods in one of three modes. isFirst is the initial load with a
     * progress dialog. isFirst and isLoadMore both false is a refresh. isLoadMore appends the next
     * page. The callback updates the paging state and the list, then ends the matching pull
     * gesture.
     */
    private void getSendGoodsData(final String url, final boolean isFirst, final boolean isLoadMore) {
        LogUtil.e(TAG, url);
        if (isFirst) {
            PromptManager.showProgressDialog1(this, "正在加载");
        }
        AjaxParams ajaxParams = new AjaxParams();
        ajaxParams.put("queryJson", queryJson);
        // Pages hold 10 items; the server's end flag, not the item count, decides when paging
        // stops.
        ajaxParams.put("pageSize", 10 + "");
        // Any load that is not a load more starts over. A load more asks for page currentPage + 1,
        // so a refresh always asks for page 1, and after page 2 a load more asks for page 3.
        int requestPage = mSendGoodsCurrentPage + 1;
        if (!isLoadMore) {
            requestPage = 1;
        }
        ajaxParams.put("currentPage", requestPage + "");
        HuoyunzhanApp.getHttpManager().sessionPost(this, url, ajaxParams, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String str) {
                PromptManager.closeProgressDialog();
                try {
                    JSONObject jsonObject = new JSONObject(str);
                    // getString throws JSONException when "body" is missing, which sends control
                    // to the catch block.
                    String headerInfo = jsonObject.getString("body");
                    OutHistotyModel model = JSON.parseObject(headerInfo, OutHistotyModel.class);
                    if (isFirst) {
                        if (mSendGoodsList.size() > 0) {
                            mSendGoodsList.clear();
                        }
                        // Paging state comes from the server's reply, not from the page that was
                        // requested.
                        isSendGoodsEnd = model.isEnd();
                        mSendGoodsCurrentPage = model.getCurrentPage();
                        // The list is replaced by the reply's items, and the new adapter wraps
                        // that list.
                        mSendGoodsList = model.getItems();
                        mOutSendGoodsAdapter = new OutSendGoodsAdapter(OutOrderSearchActivity.this, mSendGoodsList);
                        mListview.setAdapter(mOutSendGoodsAdapter);
                    } else if (isLoadMore && !isSendGoodsEnd) {
                        isSendGoodsEnd = model.isEnd();
                        mSendGoodsCurrentPage = model.getCurrentPage();
                        mSendGoodsList.addAll(model.getItems());
                        // 0 is passed on success paths and 1 on error paths, both here and for
                        // refreshFinish.
                        mPullToRefreshLayout.loadmoreFinish(0);
                        if (mOutSendGoodsAdapter == null) {
                            mOutSendGoodsAdapter = new OutSendGoodsAdapter(OutOrderSearchActivity.this, mSendGoodsList);
                            mListview.setAdapter(mOutSendGoodsAdapter);
                        } else {
                            mOutSendGoodsAdapter.notifyDataSetChanged();
                        }
                    } else if (!isLoadMore) {
                        isSendGoodsEnd = model.isEnd();
                        mSendGoodsCurrentPage = model.getCurrentPage();
                        // The old list is cleared before the reference moves to the new items, so
                        // the old adapter's list is also emptied.
                        mSendGoodsList.clear();
                        mSendGoodsList = model.getItems();
                        mOutSendGoodsAdapter = new OutSendGoodsAdapter(OutOrderSearchActivity.this, mSendGoodsList);
                        mListview.setAdapter(mOutSendGoodsAdapter);
                        mPullToRefreshLayout.refreshFinish(0);
                    }
                    // The footer shows the no-data state once the server reports the last page.
                    if (isSendGoodsEnd) {
                        PullToRefreshLayoutManger.setLoadNoData(mPullToRefreshLayout);
                    } else {
                        PullToRefreshLayoutManger.setLoadHasData(mPullToRefreshLayout);
                    }
                } catch (JSONException e) {
                    // The initial load also takes this branch because its isLoadMore is false.
                    if (!isLoadMore) {
                        mPullToRefreshLayout.refreshFinish(1);
                    } else {
                        mPullToRefreshLayout.loadmoreFinish(1);
                    }
                    e.printStackTrace();
                } finally {
                    // show the empty background whenever the list has no items
                    if (mSendGoodsList.size() == 0) {
                        mBackgroundLayout.setVisibility(View.VISIBLE);
                    } else {
                        mBackgroundLayout.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure() {
                // Only the initial load opened the progress dialog, so only it closes the dialog
                // here. The other two modes end their pull gesture with the failure code instead.
                if (isFirst) {
                    PromptManager.closeProgressDialog();
                } else if (isLoadMore) {
                    mPullToRefreshLayout.loadmoreFinish(1);
                } else {
                    mPullToRefreshLayout.refreshFinish(1);
                }
                // Items loaded earlier stay on screen after a failure; the background is shown
                // only if none exist.
                if (mSendGoodsList.size() == 0) {
                    mBackgroundLayout.setVisibility(View.VISIBLE);
                } else {
                    mBackgroundLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Each handled action reloads the first page of send goods and turns pulling back on, when
     * the screen shows send goods.
     */
    private BroadcastReceiver mBroadcast = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Order mode ignores all of these actions.
            if (!from_tag.equals("send")) {
                return;
            }
            String action = intent.getAction();
            switch (action) {
                case "action.refresh.send.succeed":    //发货
                    // Reloads pass isFirst false, so no progress dialog appears, and the list is
                    // replaced from page 1 as in a refresh.
                    mListview.setCanPullDown(true);
                    mListview.setCanPullUp(true);
                    getSendGoodsData(SEND_GOODS_URL, false, false);
                    break;
                case "action.refresh.cancel.auction.succeed"://取消拍卖
                    mListview.setCanPullDown(true);
                    mListview.setCanPullUp(true);
                    getSendGoodsData(SEND_GOODS_URL, false, false);
                    break;
                case "action.refresh.pay.succeed"://支付
                    mListview.setCanPullDown(true);
                    mListview.setCanPullUp(true);
                    getSendGoodsData(SEND_GOODS_URL, false, false);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registerReceiver call in onCreate, so the receiver is unregistered exactly
        // once per created activity.
        unregisterReceiver(mBroadcast);
    }
}
