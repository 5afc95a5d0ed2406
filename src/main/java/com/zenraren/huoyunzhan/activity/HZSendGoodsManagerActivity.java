/*
 * Shows three server-paged lists in one pull-to-refresh list view: send-goods orders, waybills and
 * photo-taken shipments, chosen by three title tabs. The static CommonRes.MANAGE_TAG (1, 2 or 3)
 * records which list is active. Tab clicks set it, and pull refresh, load more, item clicks,
 * search, the broadcast receiver and the EventBus handler branch on it. Each list has a fetch
 * method that posts pageSize 10 and a page number through the app's session HTTP manager, parses
 * the JSON "body" with fastjson, then replaces or appends rows, stores the end flag and finishes
 * the pull layout. The launch intent's "from" extra picks the first list, and an empty-state view
 * is shown whenever the list just handled has no rows.
 */
package com.zenraren.huoyunzhan.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import app.sdk.com.CommonRes;
import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.adapter.HZOrderManagerAdapter;
import com.zenraren.huoyunzhan.adapter.HZSendGoodsManagerAdapter;
import com.zenraren.huoyunzhan.adapter.HZTakenPictureGoodsAdapter;
import com.zenraren.huoyunzhan.adapter.intrface.IAdapterChidClickInterface;
import com.zenraren.huoyunzhan.event.SendGoodsManagerEvent;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.model.AdvertListModel;
import com.zenraren.huoyunzhan.model.HZSendGoodsManagerOrderModel;
import com.zenraren.huoyunzhan.model.HZSendGoodsManagerSendGoodsModel;
import com.zenraren.huoyunzhan.model.HzTakePictureDetailBean;
import com.zenraren.huoyunzhan.model.HzTakenPictureGoodsProperty;
import com.zenraren.huoyunzhan.params.GloableParams;
import com.zenraren.huoyunzhan.utils.PromptManager;
import com.zenraren.huoyunzhan.utils.GrayToast;
import com.zenraren.huoyunzhan.utils.LogUtil;
import com.zenraren.huoyunzhan.utils.PullToRefreshLayoutManger;
import com.zenraren.huoyunzhan.utils.Utils;
import com.zenraren.huoyunzhan.view.ManagerTitleView;
import com.zenraren.huoyunzhan.view.TitleView;
import com.zenraren.pullToRefreshAndLoad.pullableview.PullableListView;
import com.zenraren.pullToRefreshAndLoad.view.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.FinalBitmap;
import net.tsz.afinal.http.AjaxParams;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles its own tab, title and search clicks through onClick, and owns one broadcast receiver
 * and one EventBus subscription that live from onCreate to onDestroy.
 */
public class HZSendGoodsManagerActivity extends SlidingActivity implements View.OnClickListener {

    private final String TAG = "HZSendGoodsManagerActivity";

    private final int SEND_GOODS_TAG = 1;
    private final int ORDER_TAG = 2;
    private final int TAKEN_PICTURE_GOODS_TAG = 3;

    private ManagerTitleView mSendGoodsView;
    private ManagerTitleView mOrderView;
    private PullToRefreshLayout mPullToRefreshLayout;
    private PullableListView mListview;
    private ManagerTitleView mPictureTakenGoodsView;
    private HZTakenPictureGoodsAdapter mHzTakenPictureGoodsAdatper;
    private TitleView mTitle;

    private ImageView mHistoryOrder;
    private ImageView mADImage;

    /**
     * Copy of the launch intent's "from" extra, or -1 when absent; setList maps 1 and 30 to the
     * send-goods list, 3 to waybills and 5 to photo-taken shipments.
     */
    private int fromTag = -1;
    /**
     * Each list has its own endpoint, and the matching fetch method is always called with the
     * matching URL field.
     */
    private final String SEND_GOODS_URL = GloableParams.HOST + "/app/tranOrderQuery/findTransOrder.do";
    private String ORDER_URL = GloableParams.HOST + "/app/transitTaskQuery/list.do";
    private String mTakenPictureSendGoodsUrl = GloableParams.HOST + "/app/stationOrder/transReqOrderByPhotoList.do";
    //示图
    private View mBackgroundLayout;

    /**
     * Built once and handed to the photo-taken adapter in initList, so fetches change this list in
     * place rather than replacing it.
     */
    private List<HzTakePictureDetailBean> mTakenPictureGoodsList= new ArrayList<HzTakePictureDetailBean>();
    /**
     * Unlike the photo-taken list, this reference and the waybill list below are swapped for the
     * server's item list on first load and refresh, with a new adapter built around the new list
     * each time.
     */
    private List<HZSendGoodsManagerSendGoodsModel.HZSendGoodsProperty> mSendGoodsList = new ArrayList<>();
    private List<HZSendGoodsManagerOrderModel.HZOrderProperty> mOrderList = new ArrayList<>();

    private HZSendGoodsManagerAdapter mSendGoodsManagerAdapter;
    private HZOrderManagerAdapter mOrderManagerAdapter;

    /**
     * Send-goods and waybill counters hold the last page the server reported, with 0 meaning none
     * loaded, and requests ask for counter + 1; the photo-taken counter instead holds the page
     * being requested and starts at 1.
     */
    private int mSendGoodsCurrentPage = 0;
    private int mOrderCurrentPage = 0;
    private int mTakenPictureGoodsCurrentPage = 1;
    /**
     * Set from the server's isEnd flag after each successful parse; while true, load more only
     * finishes the pull gesture and shows a toast instead of requesting.
     */
    private boolean isSendGoodsEnd = false;//发货的数据
    private boolean isOrderEnd = false;//运单的数据
    private boolean isTakenPictureGoodsEnd = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hz_activity_send_goods_manager);

        // Defaults the active list to send goods; setList or a tab click may change it before any
        // response arrives.
        CommonRes.MANAGE_TAG = 1;
        fromTag = getIntent().getIntExtra("from", -1);

        mSendGoodsView = (ManagerTitleView) findViewById(R.id.send_goods_view);
        mOrderView = (ManagerTitleView) findViewById(R.id.order_view);
        mPictureTakenGoodsView = (ManagerTitleView) findViewById(R.id.id_picture_taken_goods_view);

        mSendGoodsView.setTitleText("发货管理");
        mOrderView.setTitleText("运单管理");
        mPictureTakenGoodsView.setTitleText("拍照发货管理");

        // Highlights the send-goods tab for the default state; setList restyles the tabs through
        // Utils.selectStyle only when it opens the waybill or photo-taken list.
        mSendGoodsView.setTextColor(getResources().getColor(R.color.line_press_color),true);
        mOrderView.setTextColor(getResources().getColor(R.color.home_text_none),false);

        mTitle = (TitleView) findViewById(R.id.send_goods_title);
        mTitle.setTitle("发货管理");
        mTitle.setBack(this);

        // The title's right image opens the auction history screen; its click is routed to this
        // activity's onClick.
        mHistoryOrder = mTitle.getRightImageView();

        // The title's add image is reused as the search button, and onClick passes the active list
        // to the search screen.
        mTitle.getAddImage().setImageResource(R.drawable.search);
        mTitle.getAddImage().setOnClickListener(this);

        // initList must run before setList, because setList starts a fetch whose callbacks use the
        // list view, pull layout and empty-state view that initList looks up.
        initList();
        setList(fromTag);

        mADImage = (ImageView) findViewById(R.id.ad_image);
        // The advert banner appears only when the shared advert model exists and has at least one
        // entry for this screen; otherwise the image keeps its layout visibility.
        if(AdvertListModel.advertListModel != null){
           final List<AdvertListModel.AdverModel> list = AdvertListModel.advertListModel.getAD_FAHUOYUNDAN();
            if (list != null && list.size() >0) {
                mADImage.setVisibility(View.VISIBLE);
                // Only the first advert is used, both for the picture and for the click target
                // below.
                FinalBitmap.create(this).display(mADImage,list.get(0).getAdPic());
                mADImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AdvertListModel.AdverModel model = list.get(0);
                        // A tap opens the in-app page screen with tag 4 only when the advert has a
                        // URL; an empty URL makes the tap do nothing.
                        if(!TextUtils.isEmpty(model.getAdUrl())){
                            Intent intent = new Intent(HZSendGoodsManagerActivity.this,AboutActivity.class);
                            intent.putExtra("tag", 4);
                            intent.putExtra("title",model.getTitle());
                            intent.putExtra("url",model.getAdUrl());
                            startActivity(intent);
                        }
                    }
                });
            }
        }

        mSendGoodsView.setOnClickListener(this);
        mOrderView.setOnClickListener(this);
        mHistoryOrder.setOnClickListener(this);
        mPictureTakenGoodsView.setOnClickListener(this);

        // These five actions are mapped to reload requests in mBroadcast; the receiver must be
        // unregistered in onDestroy to match this registration.
        IntentFilter filter = new IntentFilter();
        filter.addAction("action.refresh.send.succeed");
        filter.addAction("action.refresh.sign.succeed");
        filter.addAction("action.refresh.disagree.sign.succeed");
        filter.addAction("action.refresh.cancel.auction.succeed");
        filter.addAction("action.refresh.pay.succeed");
        registerReceiver(mBroadcast, filter);
        registerEventBus();
    }

    /**
     * Delivered on the main thread by EventBus, so it can touch views directly; only tag 0 while
     * the photo-taken list is active reloads that list from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SendGoodsManagerEvent event){
        if(event != null){
            int code = event.getTag();
            if(code == 0){
                if (CommonRes.MANAGE_TAG == 3){
                    // The counter is reset before the fetch because getTakenPictureGoodsData
                    // treats page 1 as a full reload that clears the current rows.
                    mTakenPictureGoodsCurrentPage = 1;
                    getTakenPictureGoodsData(mTakenPictureSendGoodsUrl,mTakenPictureGoodsCurrentPage);
                }

            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters in reverse of onCreate's setup so no broadcast or event reaches views after
        // the activity is gone.
        unregisterReceiver(mBroadcast);
        unRegisterEventBus();
    }

    private void initList(){
        // Buttons inside a photo-taken row are dispatched here by view id, each opening a detail
        // screen only when the matching id on the row is non-empty, and otherwise showing a short
        // toast.
        mHzTakenPictureGoodsAdatper = new HZTakenPictureGoodsAdapter(this,
                mTakenPictureGoodsList
                , new IAdapterChidClickInterface<HzTakePictureDetailBean>() {
            @Override
            public void onClick(View childView, HzTakePictureDetailBean object, int tag) {
                switch (childView.getId()){
                    //订单详情
                    case R.id.id_btn_bill_details:
                        if (!TextUtils.isEmpty(object.getTransitTaskId())){//运单
                            Intent intent = new Intent(HZSendGoodsManagerActivity.this,SendOrderDetailActivity.class);
                            intent.putExtra("transitTaskId",object.getTransitTaskId());
                            startActivity(intent);
                        }else {
                            GrayToast.showShort("暂无运单详情数据");
                        }
                        break;
                    //发货点进入
                    case R.id.id_btn_send_details:
                        if (!TextUtils.isEmpty(object.getOrderId())){
                            Intent intent = new Intent(HZSendGoodsManagerActivity.this,HZGoodsDetailsActivity.class);
                            intent.putExtra("auctionId",object.getOrderId());
                            startActivity(intent);
                        }else {
                            GrayToast.showShort("暂无发货详情数据");
                        }
                        break;
                }
            }
        });
        // Empty-state view toggled by every fetch callback according to the size of the list it
        // just handled.
        mBackgroundLayout = findViewById(R.id.background_layout);
        mPullToRefreshLayout = (PullToRefreshLayout) findViewById(R.id.send_goods_pull_layout);
        PullToRefreshLayoutManger.setBackgroundGray(mPullToRefreshLayout);
        mPullToRefreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                // Pull-down re-requests page 1 of the active list; send goods and waybills pass
                // isFirst false, so no progress dialog appears and the refresh branch of the
                // callback replaces the rows.
                if(CommonRes.MANAGE_TAG == 1){
                    getSendGoodsData(SEND_GOODS_URL, false,false);
                }else if(CommonRes.MANAGE_TAG == 2){
                    getOrderData(ORDER_URL, false,false);
                }else if (CommonRes.MANAGE_TAG == 3){
                    // Resetting to 1 makes the fetch clear the existing photo-taken rows before
                    // adding the new ones.
                    mTakenPictureGoodsCurrentPage = 1;
                    getTakenPictureGoodsData(mTakenPictureSendGoodsUrl,mTakenPictureGoodsCurrentPage);
                }
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                if(CommonRes.MANAGE_TAG == 1){
                    // When the last page is already loaded, the gesture is finished with success
                    // and nothing is requested.
                    if(isSendGoodsEnd){
                         mPullToRefreshLayout.loadmoreFinish(0);
                         Toast.makeText(HZSendGoodsManagerActivity.this,"已经是最后一条",Toast.LENGTH_SHORT).show();
                    }else{
                        // Load more passes isLoadMore true, so the fetch keeps the current counter
                        // and asks for the next page, e.g. counter 2 requests page 3.
                        getSendGoodsData(SEND_GOODS_URL, false,true);
                    }
                }else if(CommonRes.MANAGE_TAG == 2){
                    if(isOrderEnd){
                        mPullToRefreshLayout.loadmoreFinish(0);
                        Toast.makeText(HZSendGoodsManagerActivity.this,"已经是最后一条",Toast.LENGTH_SHORT).show();
                    }else{
                        getOrderData(ORDER_URL, false,true);
                    }
                }else if (CommonRes.MANAGE_TAG == 3){
                    if (isTakenPictureGoodsEnd) {
                        mPullToRefreshLayout.loadmoreFinish(0);
                        GrayToast.showShort("已经是最后一条");
                    }else{
                        // The counter is advanced before the request; the callbacks step it back
                        // by one if that page fails.
                        mTakenPictureGoodsCurrentPage += 1;
                        getTakenPictureGoodsData(mTakenPictureSendGoodsUrl,mTakenPictureGoodsCurrentPage);
                    }
                }
            }
        });

        mListview = (PullableListView) findViewById(R.id.send_goods_pull_list_view);
        // Each tap is bounded by the active list's size, so a position past the data rows, such as
        // a footer, is ignored; each list opens its own detail screen with that row's id.
        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if(CommonRes.MANAGE_TAG == 1){//发货订单
                    if(position < mSendGoodsList.size()){
                        Intent intent =
                                new Intent(HZSendGoodsManagerActivity.this,HZGoodsDetailsActivity.class);
                        intent.putExtra("auctionId",mSendGoodsList.get(position).getTransOrderId());
                        startActivity(intent);
                    }
                }else if(CommonRes.MANAGE_TAG == 2){//运单管理
                    if(position < mOrderList.size()){
                        Intent intent = new Intent(HZSendGoodsManagerActivity.this,SendOrderDetailActivity.class);
                        intent.putExtra("transitTaskId",mOrderList.get(position).getTransitTaskId());
                        startActivity(intent);
                    }
                }else if (CommonRes.MANAGE_TAG == 3){//拍照发货单
                    if(position < mTakenPictureGoodsList.size()){
                        HzTakePictureDetailBean bean = mTakenPictureGoodsList.get(position);
                        startActivity(new Intent(HZSendGoodsManagerActivity.this,
                                HzPictureTakenGoodsDetailActivity.class).putExtra("id",bean.getId()));
                    }
                }
            }
        });
    }


    private void setList(int tag){
        // Only 1, 3, 30 and 5 load anything; any other value, including the -1 default, leaves the
        // list empty with the send-goods tab selected. Value 5 uses the photo-taken counter's
        // initial value 1.
        if(tag == 1){
            CommonRes.MANAGE_TAG = 1;
            getSendGoodsData(SEND_GOODS_URL,true,false);
        }else if(tag == 3){
            Utils.selectStyle(this,2,mSendGoodsView,mOrderView,mPictureTakenGoodsView);
            CommonRes.MANAGE_TAG = 2;
            getOrderData(ORDER_URL,true,false);
        }else if (tag == 30){
            CommonRes.MANAGE_TAG = 1;
            getSendGoodsData(SEND_GOODS_URL,true,false);
        }else if (tag == 5){
            Utils.selectStyle(this,3,mSendGoodsView,mOrderView,mPictureTakenGoodsView);
            CommonRes.MANAGE_TAG = 3;
            getTakenPictureGoodsData(mTakenPictureSendGoodsUrl,mTakenPictureGoodsCurrentPage);
        }
    }



    @Override
    public void onClick(View v) {
        // Each tab click sets the active list first, restyles the three tabs, then fetches with a
        // progress dialog, so the responses and later gestures follow the new list.
        switch (v.getId()) {
            case R.id.send_goods_view:
                CommonRes.MANAGE_TAG = 1;
                Utils.selectStyle(this, 1, mSendGoodsView, mOrderView, mPictureTakenGoodsView);
                getSendGoodsData(SEND_GOODS_URL, true,false);
                break;
            case R.id.order_view:
                CommonRes.MANAGE_TAG = 2;
                Utils.selectStyle(this, 2, mSendGoodsView, mOrderView, mPictureTakenGoodsView);
                getOrderData(ORDER_URL, true,false);
                break;
            case R.id.right_image:
                // Opens the history screen without changing the active list.
                startActivity(new Intent(this, HzAuctionHistoryActivity.class));
                break;
            case R.id.id_picture_taken_goods_view:
                CommonRes.MANAGE_TAG = 3;
                Utils.selectStyle(this, 3, mSendGoodsView, mOrderView,mPictureTakenGoodsView);
                // Switching to photo-taken shipments always restarts at page 1, clearing rows kept
                // from an earlier visit.
                mTakenPictureGoodsCurrentPage = 1;
                getTakenPictureGoodsData(mTakenPictureSendGoodsUrl, mTakenPictureGoodsCurrentPage);
                break;
            case R.id.add_image:
                Intent intent = new Intent(HZSendGoodsManagerActivity.this,HZSearchActivity.class);
                // The search screen receives which list was active through "from_tag"; an active
                // value other than 1 to 3 sends no extra.
                if(CommonRes.MANAGE_TAG == 1){
                    intent.putExtra("from_tag","send_manager");
                }else if(CommonRes.MANAGE_TAG == 2){
                    intent.putExtra("from_tag","order_manager");
                }else if (CommonRes.MANAGE_TAG == 3){
                    intent.putExtra("from_tag","picture_manager");
                }
                startActivity(intent);
                break;
        }
    }

    /**
     * 获取运单数据
     */
    private void getOrderData(String url, final boolean isFirst,final boolean isLoadMore) {
        // Fetches one page of waybills: isFirst shows a dialog and rebuilds the adapter,
        // isLoadMore appends the next page, and neither means a pull refresh that replaces the
        // rows. Callers pass at most one of the two as true.
        LogUtil.e(TAG, url);
        if (isFirst) {
            PromptManager.showProgressDialog1(this, "正在加载");
        }
        AjaxParams params = new AjaxParams();
        params.put("pageSize","10");
        // Kept so a failed first load or refresh can restore the counter that was zeroed below,
        // e.g. a counter at 3 is zeroed, the request fails, and it returns to 3 so the next load
        // more asks for page 4.
        final int previousPage = mOrderCurrentPage;
        if(!isLoadMore){
            mOrderCurrentPage = 0;
        }
        // The int sum is computed before the string is appended, so a counter of 0 sends "1", not
        // "01".
        params.put("currentPage",mOrderCurrentPage + 1 +"");

        HuoyunzhanApp.getHttpManager().sessionPost(this, url, params, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String data) {
                try {
                    // The response wraps the page under "body"; optString yields an empty string
                    // if it is missing, which fastjson is then asked to parse.
                    JSONObject body = new JSONObject(data);
                    LogUtil.e("SendGoodsManager", data);
                    HZSendGoodsManagerOrderModel orderModel = JSON.parseObject(body.optString("body"),
                            HZSendGoodsManagerOrderModel.class);
                    // First load replaces the list reference and adapter and closes the dialog,
                    // but does not call refreshFinish, since no pull gesture started it.
                    if(isFirst){
                        PromptManager.closeProgressDialog();
                        isOrderEnd = orderModel.isEnd();
                        mOrderList = orderModel.getItems();
                        mOrderCurrentPage = orderModel.getCurrentPage();
                        mOrderManagerAdapter = new HZOrderManagerAdapter(HZSendGoodsManagerActivity.this,mOrderList);
                        mListview.setAdapter(mOrderManagerAdapter);
                    }else if(isLoadMore && !isOrderEnd){
                        isOrderEnd = orderModel.isEnd();
                        mOrderCurrentPage = orderModel.getCurrentPage();
                        mOrderList.addAll(orderModel.getItems());
                        mPullToRefreshLayout.loadmoreFinish(0);
                        // Creates the adapter if a load more comes before any first load or
                        // refresh built one.
                        if(mOrderManagerAdapter == null){
                            mOrderManagerAdapter = new HZOrderManagerAdapter(HZSendGoodsManagerActivity.this,mOrderList);
                            mListview.setAdapter(mOrderManagerAdapter);
                        }
                        mOrderManagerAdapter.notifyDataSetChanged();
                    }else if(!isLoadMore){
                        isOrderEnd = orderModel.isEnd();
                        mOrderCurrentPage = orderModel.getCurrentPage();
                        // Clearing empties the old list, which the old adapter still holds, before
                        // the field is pointed at the new items and a new adapter is set.
                        mOrderList.clear();
                        mOrderList = orderModel.getItems();
                        mOrderManagerAdapter = new HZOrderManagerAdapter(HZSendGoodsManagerActivity.this,mOrderList);
                        mListview.setAdapter(mOrderManagerAdapter);
                        mPullToRefreshLayout.refreshFinish(0);
                    }
                    // Switches the pull layout's load-more footer between its no-more-data and
                    // has-data states.
                    if(isOrderEnd){
                        PullToRefreshLayoutManger.setLoadNoData(mPullToRefreshLayout);
                    }else{
                        PullToRefreshLayoutManger.setLoadHasData(mPullToRefreshLayout);
                    }
                } catch (JSONException e) {
                    // A parse error rolls back the page counter only for first load and refresh,
                    // and reports the gesture as failed with code 1.
                    if(!isLoadMore){
                        mOrderCurrentPage = previousPage;
                        mPullToRefreshLayout.refreshFinish(1);
                    }else{
                        mPullToRefreshLayout.loadmoreFinish(1);
                    }
                    e.printStackTrace();
                }finally {
                    // Runs after both success and parse error, so the empty-state view matches
                    // whatever the list holds now.
                    if (mOrderList.size() == 0){
                        mBackgroundLayout.setVisibility(View.VISIBLE);
                    }else{
                        mBackgroundLayout.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure() {
                // On network failure the dialog is closed only for a first load, a load more or
                // refresh reports failure instead, and the counter is restored as in the
                // parse-error path.
                if(!isLoadMore){
                    mOrderCurrentPage = previousPage;
                }
                if(isFirst){
                    PromptManager.closeProgressDialog();
                }else if(isLoadMore){
                    mPullToRefreshLayout.loadmoreFinish(1);
                }else{
                    mPullToRefreshLayout.refreshFinish(1);
                }
                if (mOrderList.size() == 0){
                    mBackgroundLayout.setVisibility(View.VISIBLE);
                }else{
                    mBackgroundLayout.setVisibility(View.GONE);
                }
            }
        });
    }


    /**
     * Fetches one page of photo-taken shipments; the page number alone decides whether it is a
     * full reload (page 1) or an append, and the request also sends type -1.
     */
    private void getTakenPictureGoodsData(String url,final int fPageNum){
        LogUtil.e(TAG, url);
        // Page 1 shows a progress dialog whether it came from a tab click, setList, a pull refresh
        // or the event.
        if (fPageNum == 1){
            PromptManager.showProgressDialog1(this, "正在加载");
        }
        AjaxParams params = new AjaxParams();
        params.put("pageSize","10");
        params.put("currentPage",fPageNum + "");
        params.put("type","-1");
        HuoyunzhanApp.getHttpManager().sessionPost(this, url, params, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String data) {
                try {
                    // The pull layout is finished and the adapter set before parsing, so a page-1
                    // response also switches the list view back to this adapter after another tab
                    // was shown.
                    if(fPageNum == 1){
                        PromptManager.closeProgressDialog();
                        mPullToRefreshLayout.refreshFinish(0);
                        mListview.setAdapter(mHzTakenPictureGoodsAdatper);
                    }else{
                        mPullToRefreshLayout.loadmoreFinish(0);
                    }
                    JSONObject body = new JSONObject(data);
                    LogUtil.e("SendGoodsManager", data);
                    // getString throws JSONException when "body" is missing, which sends control
                    // to the catch block below.
                    HzTakenPictureGoodsProperty orderModel = JSON.parseObject(body.getString("body"),HzTakenPictureGoodsProperty.class);
                    List<HzTakePictureDetailBean> tempList =  orderModel.getItems();
                    // Page 1 clears the rows kept from earlier loads; empty or null items add
                    // nothing but still update the end flag.
                    if (fPageNum == 1){
                        mTakenPictureGoodsList.clear();
                    }
                    if(tempList != null && tempList.size()>0){
                        mTakenPictureGoodsList.addAll(tempList);
                    }
                    // The adapter receives the same list object it was built with, after it has
                    // been changed in place.
                    mHzTakenPictureGoodsAdatper.setTakenPictureGoodsList(mTakenPictureGoodsList);
                    isTakenPictureGoodsEnd = orderModel.isEnd();
                    if(isTakenPictureGoodsEnd) {
                        PullToRefreshLayoutManger.setLoadNoData(mPullToRefreshLayout);
                    }else{
                        PullToRefreshLayoutManger.setLoadHasData(mPullToRefreshLayout);
                    }
                }catch (JSONException e){
                    if (fPageNum == 1){
                        mPullToRefreshLayout.refreshFinish(1);
                    }else {
                        mPullToRefreshLayout.loadmoreFinish(1);
                        // Rolls back only if the counter still equals the failed page, e.g. a
                        // failed page 3 sets it to 2 so the next load more asks for 3 again,
                        // unless a refresh has already reset it to 1.
                        if (mTakenPictureGoodsCurrentPage == fPageNum){
                            mTakenPictureGoodsCurrentPage = fPageNum - 1;
                        }
                    }
                    e.printStackTrace();
                }finally {
                    // Runs after success or parse error so the empty-state view follows the
                    // current row count.
                    if (mTakenPictureGoodsList.size() == 0){
                        mBackgroundLayout.setVisibility(View.VISIBLE);
                    }else{
                        mBackgroundLayout.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure() {
                // A failed page 1 closes the dialog and reports a failed refresh even when no pull
                // gesture started it.
                if(fPageNum == 1){
                    PromptManager.closeProgressDialog();
                    mPullToRefreshLayout.refreshFinish(1);
                }else {
                    mPullToRefreshLayout.loadmoreFinish(1);
                    if (mTakenPictureGoodsCurrentPage == fPageNum){
                        mTakenPictureGoodsCurrentPage = fPageNum - 1;
                    }
                }
                if (mTakenPictureGoodsList.size() == 0){
                    mBackgroundLayout.setVisibility(View.VISIBLE);
                }else{
                    mBackgroundLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 获取发货数据
     */
    private void getSendGoodsData(String url, final boolean isFirst,final boolean isLoadMore) {
        // Same paging scheme as getOrderData, for send-goods orders: the counter is zeroed for
        // first load and refresh, restored from previousPage on failure, and set from the server's
        // currentPage on success.
        LogUtil.e(TAG, url);
        if(isFirst){
            PromptManager.showProgressDialog1(this, "正在加载");
        }
        AjaxParams params = new AjaxParams();
        params.put("pageSize","10");
        final int previousPage = mSendGoodsCurrentPage;
        if(!isLoadMore){
            mSendGoodsCurrentPage = 0;
        }
        params.put("currentPage",mSendGoodsCurrentPage + 1 +"");
        HuoyunzhanApp.getHttpManager().sessionPost(this, url, params, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String data) {
                LogUtil.e("SendGoodsManager",data);
                // The progress dialog is closed for every response, whether or not this fetch
                // opened it.
                PromptManager.closeProgressDialog();
                try {
                    JSONObject body = new JSONObject(data);
                    HZSendGoodsManagerSendGoodsModel sendGdModel = JSON.parseObject(body.getString("body"),HZSendGoodsManagerSendGoodsModel.class);
                    // The isFirst branch replaces the list and adapter but leaves the pull layout
                    // unfinished, as no gesture started it.
                    if(isFirst){
                        isSendGoodsEnd = sendGdModel.isEnd();
                        mSendGoodsCurrentPage = sendGdModel.getCurrentPage();
                        mSendGoodsList = sendGdModel.getItems();
                        mSendGoodsManagerAdapter = new HZSendGoodsManagerAdapter(HZSendGoodsManagerActivity.this,mSendGoodsList);
                        mListview.setAdapter(mSendGoodsManagerAdapter);
                    }else if(isLoadMore && !isSendGoodsEnd){
                        isSendGoodsEnd = sendGdModel.isEnd();
                        mSendGoodsCurrentPage = sendGdModel.getCurrentPage();
                        mSendGoodsList.addAll(sendGdModel.getItems());
                        mPullToRefreshLayout.loadmoreFinish(0);
                        if(mSendGoodsManagerAdapter == null){
                            mSendGoodsManagerAdapter = new HZSendGoodsManagerAdapter(HZSendGoodsManagerActivity.this,mSendGoodsList);
                            mListview.setAdapter(mSendGoodsManagerAdapter);
                        }
                        mSendGoodsManagerAdapter.notifyDataSetChanged();
                    }else if(!isLoadMore){
                        isSendGoodsEnd = sendGdModel.isEnd();
                        mSendGoodsCurrentPage = sendGdModel.getCurrentPage();
                        mSendGoodsList.clear();
                        mSendGoodsList = sendGdModel.getItems();
                        mSendGoodsManagerAdapter = new HZSendGoodsManagerAdapter(HZSendGoodsManagerActivity.this,mSendGoodsList);
                        mListview.setAdapter(mSendGoodsManagerAdapter);
                        mPullToRefreshLayout.refreshFinish(0);
                    }
                    if(isSendGoodsEnd){
                        PullToRefreshLayoutManger.setLoadNoData(mPullToRefreshLayout);
                    }else{
                        PullToRefreshLayoutManger.setLoadHasData(mPullToRefreshLayout);
                    }
                } catch (JSONException e) {
                    // On a parse error only a first load or refresh restores the saved counter; a
                    // load more keeps it, since it was never changed before the request.
                    if(!isLoadMore){
                        mSendGoodsCurrentPage = previousPage;
                        mPullToRefreshLayout.refreshFinish(1);
                    }else{
                        mPullToRefreshLayout.loadmoreFinish(1);
                    }
                    e.printStackTrace();
                }finally {
                    if (mSendGoodsList.size() == 0){
                        mBackgroundLayout.setVisibility(View.VISIBLE);
                    }else{
                        mBackgroundLayout.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure() {
                // Restores the counter that was zeroed for first load and refresh, so the next
                // load more continues from the last loaded page.
                if(!isLoadMore){
                    mSendGoodsCurrentPage = previousPage;
                }
                if(isFirst){
                    PromptManager.closeProgressDialog();
                }else if(isLoadMore){
                    mPullToRefreshLayout.loadmoreFinish(1);
                }else{
                    mPullToRefreshLayout.refreshFinish(1);
                }
                if (mSendGoodsList.size() == 0){
                    mBackgroundLayout.setVisibility(View.VISIBLE);
                }else{
                    mBackgroundLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Turns the five registered actions into reload requests, but only for the list that is
     * active; the photo-taken list is never reloaded here.
     */
    private BroadcastReceiver mBroadcast = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int tag = -1;
            // The action string is first reduced to a small code, with -1 for any action not
            // listed, which the second switch ignores.
            switch (intent.getAction()) {
                case "action.refresh.send.succeed"://发送成功
                    tag = 0;
                    break;
                case "action.refresh.sign.succeed"://签约成功
                    tag = 1;
                    break;
                case "action.refresh.disagree.sign.succeed"://拒绝签约
                    tag = 2;
                    break;
                case "action.refresh.cancel.auction.succeed"://取消委托
                    tag = 3;
                    break;
                case "action.refresh.pay.succeed"://在线支付成功
                    tag = 4;
                    break;
            }
            // Codes 0, 3 and 4 refresh the send-goods list, and 1 and 2 the waybill list, each
            // without a dialog through the refresh branch of the fetch.
            switch (tag) {
                case 0://发货成功
                    if(CommonRes.MANAGE_TAG == 1){
                        getSendGoodsData(SEND_GOODS_URL, false,false);
                    }
                    break;
                case 1://签约成功
                    if(CommonRes.MANAGE_TAG == 2){
                        getOrderData(ORDER_URL, false,false);
                    }
                    break;
                case 2://拒绝签约
                    if(CommonRes.MANAGE_TAG == 2){
                        getOrderData(ORDER_URL, false,false);
                    }
                    break;
                case 3:
                    if (CommonRes.MANAGE_TAG == 1) {
                        getSendGoodsData(SEND_GOODS_URL, false, false);
                    }
                    break;
                case 4:
                    //在线支付成功时，刷新发货管理界面
                    if(CommonRes.MANAGE_TAG == 1){
                        getSendGoodsData(SEND_GOODS_URL, false,false);
                    }
                    break;
            }
        }
    };

}
