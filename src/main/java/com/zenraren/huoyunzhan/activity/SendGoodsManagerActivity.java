/*
 * Shows one of three server-backed lists (quotes, waybills and in-transit tasks) in a single
 * pull-to-refresh list view, and three tab headers switch between them. The static
 * CommonRes.MANAGE_TAG (1, 2 or 3) records which tab is current, and the refresh, load-more,
 * row-tap and broadcast handlers all branch on it. Each tab has its own loader. A loader posts to
 * an owner URL, or to an area URL when isXiaQu is set, and then either replaces the list and
 * adapter or appends a page, using the last row's id as a cursor. Broadcasts from other screens
 * trigger a silent reload, but only for the tab currently shown.
 */
package com.zenraren.huoyunzhan.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import app.sdk.com.CommonRes;
import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.adapter.AuctionManagerAdapter;
import com.zenraren.huoyunzhan.adapter.OnlineManagerAdapter;
import com.zenraren.huoyunzhan.adapter.OrderManagerAdapter;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.model.SendGoodsManagerAuctionModel;
import com.zenraren.huoyunzhan.model.SendGoodsManagerOnLineModel;
import com.zenraren.huoyunzhan.model.SendGoodsManagerOrderModel;
import com.zenraren.huoyunzhan.params.GloableParams;
import com.zenraren.huoyunzhan.utils.PromptManager;
import com.zenraren.huoyunzhan.utils.PullToRefreshLayoutManger;
import com.zenraren.huoyunzhan.utils.Utils;
import com.zenraren.huoyunzhan.view.ManagerTitleView;
import com.zenraren.huoyunzhan.view.TitleView;
import com.zenraren.pullToRefreshAndLoad.pullableview.PullableListView;
import com.zenraren.pullToRefreshAndLoad.view.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.http.AjaxParams;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发货管理界面
 */
public class SendGoodsManagerActivity extends BaseActivity implements View.OnClickListener{

    private TitleView mTitle;
    private ImageView mHistoryOrder;
    private ManagerTitleView mAuctionView;//报价管理
    private ManagerTitleView mOrderView;//运单管理
    private ManagerTitleView mOnLineView;//在途管理
    private View mBackgroundLayout;
    private PullableListView mListview;
    /**
     * Values compared with the "from" intent extra in setList, which also accepts the literals 30
     * and 40.
     */
    private final int AUCTION_TAG=1,ORDER_TAG=2,ONLINE_TAG=3;
    /**
     * Read from the "from" extra in onCreate. It stays -1 when the extra is absent, in which case
     * setList matches no case and nothing loads until a tab is tapped.
     */
    private int fromTag=-1;
    /**
     * Set only by setList when fromTag is 40. Once true, every loader uses the xiaqu_* URLs and
     * the add button gets no listener.
     */
    private boolean isXiaQu=false;//是否辖区
    private PullToRefreshLayout mPullToRefreshLayout;

    /**
     * Owner endpoints. Each has an area counterpart below that is used instead whenever isXiaQu is
     * true.
     */
    private String auction_url=GloableParams.HOST+"/freightstation/app/owner/auctionQuery/getAuctionAuditList.do";
    private String order_url=GloableParams.HOST+"/freightstation/app/owner/consignShipmentQuery/findAndPage.do";
    private String onLine_url=GloableParams.HOST+"/freightstation/app/owner/auctionTransitTaskQuery/findList.do";
    private String xiaqu_auction_url=GloableParams.HOST+"/freightstation/app/customer/auction/areaAuctionQuery/getAreaAuctionAuditList.do";
    private String xiaqu_order_url=GloableParams.HOST+"/freightstation/app/customer/bidItem/areaConsignShipmentQuery/getAreaConsignShipment.do";
    private String xiaqu_onLine_url=GloableParams.HOST+"/freightstation/app/customer/transit/areaTransitTaskQuery/getAreaTransitTaskList.do";

    /**
     * These start empty, so the size checks and the empty-state toggle have a list before the
     * first response arrives. The loaders replace these references with the lists parsed from each
     * response.
     */
    private List<SendGoodsManagerAuctionModel.AuctionProperty> mAuctionList=new ArrayList<>();
    private List<SendGoodsManagerOrderModel.OrderProperty> mOrderList=new ArrayList<>();
    private List<SendGoodsManagerOnLineModel.OnLineProperty> mOnLineList=new ArrayList<>();

    /**
     * A new adapter is created on first loads and refreshes. Load-more only appends to the list
     * the existing adapter holds and then calls notifyDataSetChanged on it.
     */
    private AuctionManagerAdapter mAuctionManagerAdapter;
    private OrderManagerAdapter mOrderManagerAdapter;
    private OnlineManagerAdapter mOnlineManagerAdapter;

    /**
     * Paging cursors. After each successful parse they hold the id of the last row in the matching
     * list, and load-more sends them as lastAuctionId or lastTransitTaskId. They keep their old
     * value when the list comes back empty.
     */
    private String mAuctionId="";
    private String mOrderAuctionId="";
    private String mOnLineAuctionId="";
    /**
     * Set from the model's isEnd on each parsed response. While a flag is true, pull-up on that
     * tab stops at once without a request, and the pull layout is put in its no-data state.
     */
    private boolean isAuctionEnd=false,isOrderEnd=false,isOnLineEnd=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_goods_manager);
        // Resets the shared tab marker to the quote tab, matching the highlight set just below. It
        // must come before setList, which may move it to 2.
        CommonRes.MANAGE_TAG=1;
        fromTag=getIntent().getIntExtra("from",-1);
        mAuctionView= (ManagerTitleView) findViewById(R.id.auction_view);
        mOrderView= (ManagerTitleView) findViewById(R.id.order_view);
        mOnLineView= (ManagerTitleView) findViewById(R.id.onLine_view);
        mAuctionView.setTitleText("报价管理");
        mOrderView.setTitleText("运单管理");
        mOnLineView.setTitleText("在途管理");
        mAuctionView.setTextColor(getResources().getColor(R.color.line_press_color),true);
        mOrderView.setTextColor(getResources().getColor(R.color.home_text_none),false);
        mOnLineView.setTextColor(getResources().getColor(R.color.home_text_none),false);
        mTitle= (TitleView) findViewById(R.id.send_goods_title);
        mTitle.setTitle("发货管理");
        mTitle.setBack(this);
        mHistoryOrder=mTitle.getRightImageView();

        // initList must run before setList, because the loader callbacks use mListview,
        // mPullToRefreshLayout and mBackgroundLayout, which initList looks up.
        initList();

        setList(fromTag);

        // Checked after setList, because setList is where isXiaQu can become true.
        if(isXiaQu){
            mTitle.setTitle("辖区货源");
        }

        mAuctionView.setOnClickListener(this);
        mOrderView.setOnClickListener(this);
        mOnLineView.setOnClickListener(this);
        mHistoryOrder.setOnClickListener(this);
        // The add button opens SendGoodsActivity, so in area mode it is left without a listener.
        if(!isXiaQu){
            mTitle.getAddImage().setOnClickListener(this);
        }

        // Each action maps to the one tab whose data it refreshes in the receiver below.
        IntentFilter filter=new IntentFilter();
        filter.addAction("action.refresh.send.succeed");
        filter.addAction("action.refresh.send.truck.succeed");
        filter.addAction("action.refresh.sheng.he.succeed");
        filter.addAction("action.refresh.cancel.auction.succeed");
        filter.addAction("action.refresh.sign.succeed");
        filter.addAction("action.refresh.disagree.sign.succeed");
        // Registered here and unregistered in onDestroy, so the receiver is active for the
        // activity's whole lifetime.
        registerReceiver(mBroadcast,filter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mBroadcast);
    }

    /**
     * action.refresh.send.succeed, action.refresh.sheng.he.succeed and
     * action.refresh.cancel.auction.succeed reload quotes (tag 1).
     * action.refresh.send.truck.succeed reloads waybills (tag 2). The two sign actions reload
     * in-transit tasks (tag 3). Nothing happens if that tab is not current, and both flags are
     * false, so the reload runs as a silent refresh with no dialog.
     */
    private BroadcastReceiver mBroadcast=new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()){
                case "action.refresh.send.succeed":
                    if(CommonRes.MANAGE_TAG==1){
                        getAuctionData(isXiaQu?xiaqu_auction_url:auction_url,false,false);
                    }
                    break;
                case "action.refresh.send.truck.succeed":
                    if(CommonRes.MANAGE_TAG==2){
                        getOrderData(isXiaQu?xiaqu_order_url:order_url,false,false);
                    }
                    break;
                case "action.refresh.sheng.he.succeed":
                    if(CommonRes.MANAGE_TAG==1){
                        getAuctionData(isXiaQu?xiaqu_auction_url:auction_url,false,false);
                    }
                    break;
                case "action.refresh.cancel.auction.succeed":
                    if(CommonRes.MANAGE_TAG==1){
                        getAuctionData(isXiaQu?xiaqu_auction_url:auction_url,false,false);
                    }
                    break;
                case "action.refresh.sign.succeed":
                    if(CommonRes.MANAGE_TAG==3){
                        getOnLineData(isXiaQu?xiaqu_onLine_url:onLine_url,false,false);
                    }
                    break;
                case "action.refresh.disagree.sign.succeed":
                    if(CommonRes.MANAGE_TAG==3){
                        getOnLineData(isXiaQu?xiaqu_onLine_url:onLine_url,false,false);
                    }
                    break;
            }
        }
    };

    /**
     * Looks up the list container views and wires the pull gestures and row taps, all of which
     * dispatch on CommonRes.MANAGE_TAG.
     */
    private void initList() {
        mBackgroundLayout=findViewById(R.id.background_layout);
        mPullToRefreshLayout= (PullToRefreshLayout) findViewById(R.id.send_goods_pull_layout);
        PullToRefreshLayoutManger.setBackgroundGray(mPullToRefreshLayout);
        mPullToRefreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                // Pull-down reloads the current tab from scratch. With isFirst false no progress
                // dialog is shown, and the callback closes the gesture with refreshFinish.
                if (CommonRes.MANAGE_TAG==1){
                    if(isXiaQu){
                        getAuctionData(xiaqu_auction_url,false,false);
                    }else{
                        getAuctionData(auction_url,false,false);
                    }
                } else if(CommonRes.MANAGE_TAG==2){
                    if(isXiaQu){
                        getOrderData(xiaqu_order_url,false,false);
                    }else{
                        getOrderData(order_url,false,false);
                    }
                }else if(CommonRes.MANAGE_TAG==3){
                    if(isXiaQu){
                        getOnLineData(xiaqu_onLine_url,false,false);
                    }else{
                        getOnLineData(onLine_url,false,false);
                    }
                }
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                // If the current tab is already at its end, pull-up closes the gesture with 0 and
                // shows a toast saying this is the last item, without sending a request. Otherwise
                // it fetches the next page after the stored cursor.
                if (CommonRes.MANAGE_TAG==1){
                    if(isAuctionEnd){
                        mPullToRefreshLayout.loadmoreFinish(0);
                        Toast.makeText(SendGoodsManagerActivity.this, "已经是最后一条", Toast.LENGTH_SHORT).show();
                    } else {
                        if(isXiaQu){
                            getAuctionData(xiaqu_auction_url,false,true);
                        }else{
                            getAuctionData(auction_url,false,true);
                        }
                    }
                } else if(CommonRes.MANAGE_TAG==2){
                    if(isOrderEnd){
                        mPullToRefreshLayout.loadmoreFinish(0);
                        Toast.makeText(SendGoodsManagerActivity.this, "已经是最后一条", Toast.LENGTH_SHORT).show();
                    } else {
                        if(isXiaQu){
                            getOrderData(xiaqu_order_url,false,true);
                        }else{
                            getOrderData(order_url,false,true);
                        }

                    }
                }else if(CommonRes.MANAGE_TAG==3){
                    if(isOnLineEnd){
                        mPullToRefreshLayout.loadmoreFinish(0);
                        Toast.makeText(SendGoodsManagerActivity.this, "已经是最后一条", Toast.LENGTH_SHORT).show();
                    } else {
                        if(isXiaQu){
                            getOnLineData(xiaqu_onLine_url,false,true);
                        }else{
                            getOnLineData(onLine_url,false,true);
                        }
                    }
                }
            }
        });
        mListview= (PullableListView) findViewById(R.id.send_goods_pull_list_view);
        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes the current tab's list. Quote rows open
                // ParticipationListActivity in area mode, or AuctionCheckActivity otherwise, which
                // also receives auctionType.
                if(CommonRes.MANAGE_TAG==1){
                    if(isXiaQu){
                        Intent intent=new Intent(SendGoodsManagerActivity.this,ParticipationListActivity.class);
                        intent.putExtra("auctionId",mAuctionList.get(i).getAuctionId());
                        startActivity(intent);
                    }else{
                        Intent intent=new Intent(SendGoodsManagerActivity.this,AuctionCheckActivity.class);
                        intent.putExtra("auctionId",mAuctionList.get(i).getAuctionId());
                        intent.putExtra("auctionType",mAuctionList.get(i).getAuctionType());
                        startActivity(intent);
                    }
                }else if(CommonRes.MANAGE_TAG==2){
                    // Waybill rows open NewPlanActivity only in owner mode and only when the row
                    // is not timed out; any other tap does nothing.
                    if(!isXiaQu&&!mOrderList.get(i).isTimeout()){
                        Intent intent=new Intent(SendGoodsManagerActivity.this,NewPlanActivity.class);
                        intent.putExtra("auctionId",mOrderList.get(i).getAuctionId());
                        startActivity(intent);
                    }
                }else if(CommonRes.MANAGE_TAG==3){
                    // In-transit rows open the detail screen by transitTaskId in both modes.
                    Intent intent=new Intent(SendGoodsManagerActivity.this,SendOrderDetailActivity.class);
                    intent.putExtra("transitTaskId",mOnLineList.get(i).getTransitTaskId());
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Chooses the starting tab from the launch extra. With AUCTION_TAG (1) or 30 it loads owner
     * quotes. With ONLINE_TAG (3) it selects the second, waybill tab and loads owner waybills.
     * With 40 it switches to area mode and loads area quotes. ORDER_TAG (2) and any other value
     * load nothing.
     */
    private void setList(int fromTag) {
        if(fromTag==AUCTION_TAG){
            CommonRes.MANAGE_TAG=1;
            getAuctionData(auction_url,true,false);
        }else if(fromTag==ONLINE_TAG){
            Utils.selectStyle(this,2,mAuctionView,mOrderView,mOnLineView);
            CommonRes.MANAGE_TAG=2;
            getOrderData(order_url,true,false);
        }else if(fromTag==30){
            getAuctionData(auction_url,true,false);
        }else if(fromTag==40){
            // Set before the request so that onCreate, which checks isXiaQu after this method
            // returns, retitles the screen and skips the add-button listener.
            isXiaQu=true;
            getAuctionData(xiaqu_auction_url,true,false);
        }
    }

    @Override
    public void onClick(View view) {
        // Tab taps set the shared tab marker first, so that refresh, load-more and row taps follow
        // the new tab. They then restyle the headers and reload with isFirst true, which shows the
        // dialog and installs a fresh adapter.
        switch (view.getId()){
            case R.id.add_image:
                startActivity(new Intent(SendGoodsManagerActivity.this,SendGoodsActivity.class));
                break;
            case R.id.auction_view:
                CommonRes.MANAGE_TAG=1;
                Utils.selectStyle(this,1,mAuctionView,mOrderView,mOnLineView);
                if(isXiaQu){
                    getAuctionData(xiaqu_auction_url,true,false);
                }else{
                    getAuctionData(auction_url,true,false);
                }
                break;
            case R.id.order_view:
                CommonRes.MANAGE_TAG=2;
                Utils.selectStyle(this,2,mAuctionView,mOrderView,mOnLineView);
                if(isXiaQu){
                    getOrderData(xiaqu_order_url,true,false);
                }else{
                    getOrderData(order_url,true,false);
                }
                break;
            case R.id.onLine_view:
                CommonRes.MANAGE_TAG=3;
                Utils.selectStyle(this,3,mAuctionView,mOrderView,mOnLineView);
                if(isXiaQu){
                    getOnLineData(xiaqu_onLine_url,true,false);
                }else{
                    getOnLineData(onLine_url,true,false);
                }
                break;
            // Opens the history screen, passing isXiaQu as an extra.
            case R.id.right_image:
                Intent intent=new Intent(SendGoodsManagerActivity.this,AuctionHistoryActivity.class);
                intent.putExtra("isXiaQu",isXiaQu);
                startActivity(intent);
                break;
        }
    }

    /**
     * Loads in-transit tasks. isFirst shows a progress dialog and installs a new adapter.
     * isLoadMore sends the cursor and appends the page. With both false the call acts as a refresh
     * that replaces the list. No caller passes both flags as true.
     */
    private void getOnLineData(String url, final boolean isFirst, final boolean isLoadMore) {
        if(isFirst){
            PromptManager.showProgressDialog1(this,"正在加载");
        }
        AjaxParams params=new AjaxParams();
        if(isLoadMore){
            // The cursor is the transitTaskId of the last loaded row. For example, if the rows end
            // with id T20, the next request carries lastTransitTaskId=T20.
            params.put("lastTransitTaskId",mOnLineAuctionId);
        }
        HuoyunzhanApp.getHttpManager().sessionPost(this, url, params, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String t) {
                try {
                    // If the wrapper has no "body" field, getString throws a JSONException, which
                    // the catch below handles. The model is parsed from that field alone.
                    JSONObject object=new JSONObject(t);
                    Log.e("SendGoodsManager",t);
                    SendGoodsManagerOnLineModel model= JSON.parseObject(object.getString("body"),SendGoodsManagerOnLineModel.class);
                    // The first-load path calls neither refreshFinish nor loadmoreFinish, because
                    // no gesture started it.
                    if(isFirst){
                        isOnLineEnd=model.isEnd();
                        mOnLineList=model.getItems();
                        mOnlineManagerAdapter=new OnlineManagerAdapter(SendGoodsManagerActivity.this,mOnLineList);
                        mListview.setAdapter(mOnlineManagerAdapter);
                    }else{
                        // If a load-more reply arrives when the end flag is already set, neither
                        // branch runs, and both the list and the gesture are left as they are.
                        if(isLoadMore&&!isOnLineEnd){
                            isOnLineEnd=model.isEnd();
                            mOnLineList.addAll(model.getItems());
                            mPullToRefreshLayout.loadmoreFinish(0);
                            mOnlineManagerAdapter.notifyDataSetChanged();
                        }else if(!isLoadMore){
                            isOnLineEnd=model.isEnd();
                            // Empties the old list, which the previous adapter still holds, before
                            // the field is pointed at the new list.
                            mOnLineList.clear();
                            mOnLineList=model.getItems();
                            mOnlineManagerAdapter=new OnlineManagerAdapter(SendGoodsManagerActivity.this,mOnLineList);
                            mListview.setAdapter(mOnlineManagerAdapter);
                            mPullToRefreshLayout.refreshFinish(0);
                        }
                    }
                    // Puts the pull layout in its no-data or has-data state through
                    // PullToRefreshLayoutManger.
                    if(isOnLineEnd){
                        PullToRefreshLayoutManger.setLoadNoData(mPullToRefreshLayout);
                    }else{
                        PullToRefreshLayoutManger.setLoadHasData(mPullToRefreshLayout);
                    }
                    // Advances the cursor. For example, after a first page ending in T20 and a
                    // second ending in T40, the next pull-up sends T40. An empty list leaves the
                    // cursor unchanged.
                    if(mOnLineList.size()>0){
                        mOnLineAuctionId=mOnLineList.get(mOnLineList.size()-1).getTransitTaskId();
                    }
                } catch (JSONException e) {
                    // Error paths pass 1, and the success paths above pass 0. The method called,
                    // refreshFinish or loadmoreFinish, depends on which gesture started the
                    // request.
                    if(!isLoadMore){
                        mPullToRefreshLayout.refreshFinish(1);
                    }else{
                        mPullToRefreshLayout.loadmoreFinish(1);
                    }
                    e.printStackTrace();
                }finally {
                    // This runs even after a parse error, so the empty-state layout reflects
                    // whatever list is kept.
                    // Unlike the other two loaders, this one closes the dialog only on the
                    // isFirst path.
                    if(isFirst){
                        PromptManager.closeProgressDialog();
                    }
                    // Shows the background layout only while the kept list is empty.
                    if(mOnLineList.size()==0){
                        mBackgroundLayout.setVisibility(View.VISIBLE);
                    }else{
                        mBackgroundLayout.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure() {
                // A failed first load only closes the dialog, while a failed gesture is finished
                // with 1. The list keeps its previous content, and the empty-state view is set
                // from it.
                if(isFirst){
                    PromptManager.closeProgressDialog();
                }else if(isLoadMore){
                    mPullToRefreshLayout.loadmoreFinish(1);
                }else{
                    mPullToRefreshLayout.refreshFinish(1);
                }
                if(mOnLineList.size()==0){
                    mBackgroundLayout.setVisibility(View.VISIBLE);
                }else{
                    mBackgroundLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Loads waybills using the same first-load, refresh and load-more branches as the in-transit
     * loader. The adapter here also receives isXiaQu.
     */
    private void getOrderData(String url, final boolean isFirst, final boolean isLoadMore) {
        if(isFirst){
            PromptManager.showProgressDialog1(this,"正在加载");
        }
        AjaxParams params=new AjaxParams();
        if(isLoadMore){
            // The cursor here is the auctionId of the last waybill row, sent under the name
            // lastAuctionId.
            params.put("lastAuctionId",mOrderAuctionId);
        }
        HuoyunzhanApp.getHttpManager().sessionPost(this, url, params, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String t) {
                Log.e("SendGoodsManager",t);
                // Closes the dialog on every response, before parsing, including refresh and
                // load-more calls that never opened one.
                PromptManager.closeProgressDialog();
                try {
                    JSONObject object=new JSONObject(t);
                    SendGoodsManagerOrderModel model= JSON.parseObject(object.getString("body"),SendGoodsManagerOrderModel.class);
                    if(isFirst){
                        isOrderEnd=model.isEnd();
                        mOrderList=model.getItems();
                        mOrderManagerAdapter=new OrderManagerAdapter(SendGoodsManagerActivity.this,mOrderList,isXiaQu);
                        mListview.setAdapter(mOrderManagerAdapter);
                    }else{
                        if(isLoadMore&&!isOrderEnd){
                            isOrderEnd=model.isEnd();
                            mOrderList.addAll(model.getItems());
                            mPullToRefreshLayout.loadmoreFinish(0);
                            mOrderManagerAdapter.notifyDataSetChanged();
                        }else if(!isLoadMore){
                            isOrderEnd=model.isEnd();
                            // Empties the list the previous adapter holds before replacing the
                            // reference and installing a new adapter.
                            mOrderList.clear();
                            mOrderList=model.getItems();
                            mOrderManagerAdapter=new OrderManagerAdapter(SendGoodsManagerActivity.this,mOrderList,isXiaQu);
                            mListview.setAdapter(mOrderManagerAdapter);
                            mPullToRefreshLayout.refreshFinish(0);
                        }
                    }
                    if(isOrderEnd){
                        PullToRefreshLayoutManger.setLoadNoData(mPullToRefreshLayout);
                    }else{
                        PullToRefreshLayoutManger.setLoadHasData(mPullToRefreshLayout);
                    }
                    // For example, if the last waybill row has auctionId A15, the next pull-up
                    // sends lastAuctionId=A15.
                    if(mOrderList.size()>0){
                        mOrderAuctionId=mOrderList.get(mOrderList.size()-1).getAuctionId();
                    }
                } catch (JSONException e) {
                    if(!isLoadMore){
                        mPullToRefreshLayout.refreshFinish(1);
                    }else{
                        mPullToRefreshLayout.loadmoreFinish(1);
                    }
                    e.printStackTrace();
                }finally {
                    // Runs after both success and a parse error, so the empty-state view matches
                    // whichever list is kept.
                    if(mOrderList.size()==0){
                        mBackgroundLayout.setVisibility(View.VISIBLE);
                    }else{
                        mBackgroundLayout.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure() {
                // Same failure handling as the other loaders: close the dialog on a first load,
                // otherwise finish the gesture with 1.
                if(isFirst){
                    PromptManager.closeProgressDialog();
                }else if(isLoadMore){
                    mPullToRefreshLayout.loadmoreFinish(1);
                }else{
                    mPullToRefreshLayout.refreshFinish(1);
                }
                if(mOrderList.size()==0){
                    mBackgroundLayout.setVisibility(View.VISIBLE);
                }else{
                    mBackgroundLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Loads quotes with the same shape as the waybill loader, but also logs the URL before
     * posting. Its list backs the quote tab, whose rows open other screens by auctionId.
     */
    private void getAuctionData(String url,final boolean isFirst, final boolean isLoadMore) {
        if(isFirst){
            PromptManager.showProgressDialog1(this,"正在加载");
        }
        AjaxParams params=new AjaxParams();
        if(isLoadMore){
            // mAuctionId is a separate cursor from mOrderAuctionId, although both are sent as
            // lastAuctionId, so paging one tab does not move the other.
            params.put("lastAuctionId",mAuctionId);
        }
        Log.e("SendGoodsManager",url);
        HuoyunzhanApp.getHttpManager().sessionPost(this, url, params, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String t) {
                Log.e("SendGoodsManager",t);
                PromptManager.closeProgressDialog();
                try {
                    JSONObject object=new JSONObject(t);
                    SendGoodsManagerAuctionModel model=JSON.parseObject(object.getString("body"),SendGoodsManagerAuctionModel.class);
                    if(isFirst){
                        isAuctionEnd=model.isEnd();
                        mAuctionList=model.getItems();
                        mAuctionManagerAdapter=new AuctionManagerAdapter(SendGoodsManagerActivity.this,mAuctionList,isXiaQu);
                        mListview.setAdapter(mAuctionManagerAdapter);
                    }else{
                        // Appends the next page to the list the current adapter holds and notifies
                        // the adapter, instead of creating a new one.
                        if(isLoadMore&&!isAuctionEnd){
                            isAuctionEnd=model.isEnd();
                            mAuctionList.addAll(model.getItems());
                            mPullToRefreshLayout.loadmoreFinish(0);
                            mAuctionManagerAdapter.notifyDataSetChanged();
                        }else if(!isLoadMore){
                            isAuctionEnd=model.isEnd();
                            mAuctionList.clear();
                            mAuctionList=model.getItems();
                            mAuctionManagerAdapter=new AuctionManagerAdapter(SendGoodsManagerActivity.this,mAuctionList,isXiaQu);
                            mListview.setAdapter(mAuctionManagerAdapter);
                            mPullToRefreshLayout.refreshFinish(0);
                        }
                    }
                    if(isAuctionEnd){
                        PullToRefreshLayoutManger.setLoadNoData(mPullToRefreshLayout);
                    }else{
                        PullToRefreshLayoutManger.setLoadHasData(mPullToRefreshLayout);
                    }
                    // Advances the quote cursor to the last row's auctionId. It is left unchanged
                    // when the list is empty.
                    if(mAuctionList.size()>0){
                        mAuctionId=mAuctionList.get(mAuctionList.size()-1).getAuctionId();
                    }
                } catch (JSONException e) {
                    if(!isLoadMore){
                        mPullToRefreshLayout.refreshFinish(1);
                    }else{
                        mPullToRefreshLayout.loadmoreFinish(1);
                    }
                    e.printStackTrace();
                }finally {
                    // Runs after both success and a parse error, so the empty-state view follows
                    // the quote list that remains.
                    if(mAuctionList.size()==0){
                        mBackgroundLayout.setVisibility(View.VISIBLE);
                    }else{
                        mBackgroundLayout.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure() {
                // The list is left untouched on failure, so a refresh that fails keeps the rows
                // already on screen.
                if(isFirst){
                    PromptManager.closeProgressDialog();
                }else if(isLoadMore){
                    mPullToRefreshLayout.loadmoreFinish(1);
                }else{
                    mPullToRefreshLayout.refreshFinish(1);
                }
                if(mAuctionList.size()==0){
                    mBackgroundLayout.setVisibility(View.VISIBLE);
                }else{
                    mBackgroundLayout.setVisibility(View.GONE);
                }
            }
        });
    }
}
