/*
 * Shows a list screen with two tabs: a paged list of send-goods requests and an unpaged order
 * (task) list, both drawn in one pull-to-refresh list view. The static CommonRes.MANAGE_TAG
 * records which tab is active. Tab clicks, pull gestures, item clicks and the search button all
 * branch on it. onCreateView builds the views, registers a broadcast receiver on the host activity
 * and loads the first send-goods page. Each load is a session POST whose callback parses the JSON
 * "body", then replaces or extends the backing list and its adapter. onDestroy unregisters the
 * receiver.
 */
package com.zenraren.huoyunzhan.outsidehyz.fragment;

import android.app.Fragment;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import app.sdk.com.CommonRes;
import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.activity.AboutActivity;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.model.AdvertListModel;
import com.zenraren.huoyunzhan.outsidehyz.OutHyzCommon;
import com.zenraren.huoyunzhan.outsidehyz.activity.OutGoodsDetailsActivity;
import com.zenraren.huoyunzhan.outsidehyz.activity.OutHistoryActivity;
import com.zenraren.huoyunzhan.outsidehyz.activity.OutSearchActivity;
import com.zenraren.huoyunzhan.outsidehyz.activity.OutWayBillActivity;
import com.zenraren.huoyunzhan.outsidehyz.adapter.OutHyzOrderManagerAdapter;
import com.zenraren.huoyunzhan.outsidehyz.adapter.OutSendGoodsAdapter;
import com.zenraren.huoyunzhan.outsidehyz.model.OutHistotyModel;
import com.zenraren.huoyunzhan.outsidehyz.model.OutOrderModel;
import com.zenraren.huoyunzhan.utils.PromptManager;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles clicks for both tabs, the title's search and history icons and the ad image, dispatching
 * on the clicked view's id.
 */
public class OutOrderFragment extends Fragment implements View.OnClickListener {
    /**
     * Used only to log the request URL in getSendGoodsData.
     */
    private final String TAG = "HZSendGoodsManagerActivity";

    /**
     * Instance cached by getInstance.
     */
    private static OutOrderFragment outOrderFragment;

    /**
     * Values written to CommonRes.MANAGE_TAG to mark the active tab: 1 for send goods, 2 for
     * orders.
     */
    private final int SEND_GOODS_TAG = 1,ORDER_TAG = 2;
    /**
     * Paged endpoint for the send-goods list; ORDER_URL below is fetched in one request with no
     * paging parameters.
     */
    private final String SEND_GOODS_URL = OutHyzCommon.HOST + "/freightstation/app/outer/owner/transOrderQuery/fetchUnfinishedList.do";
    private String ORDER_URL = OutHyzCommon.HOST + "/freightstation/app/outer/owner/taskQuery/findTaskList.do";

    /**
     * Page number last reported by the server, 0 before any response; load-more requests this plus
     * one.
     */
    private int mSendGoodsCurrentPage = 0;
    /**
     * Copied from the server's isEnd flag. While true, load-more is refused locally without a
     * request and the footer shows its no-data state.
     */
    private boolean isSendGoodsEnd = false;

    /**
     * First loads and refreshes reassign this field to the parsed items and build a new adapter
     * around it. Load-more appends to it and only notifies the existing adapter, so the field and
     * mOutSendGoodsAdapter must keep pointing at the same list.
     */
    private List<OutHistotyModel.OutHistoryBodyModel> mSendGoodsList = new ArrayList<>();
    private List<OutOrderModel> mOrderList = new ArrayList<>();

    private View view;
    private ManagerTitleView mSendGoodsView, mOrderView;
    private PullableListView mListview;
    private PullToRefreshLayout mPullToRefreshLayout;
    private ImageView mHistoryOrder, mADImage;
    private TitleView mTitle;
    private View mBackgroundLayout;
    private OutSendGoodsAdapter mOutSendGoodsAdapter;

    /**
     * The three handled actions fall through to one body. It switches to the send-goods tab and
     * reloads page 1 as a refresh, whichever tab was showing.
     */
    private BroadcastReceiver mBroadcast = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                //发货
                case "action.refresh.send.succeed":
                    //取消竞价
                case "action.refresh.cancel.auction.succeed":
                    //已付款
                case "action.refresh.pay.succeed":
                    CommonRes.MANAGE_TAG = SEND_GOODS_TAG;
                    Utils.selectStyle(getActivity(), SEND_GOODS_TAG, mSendGoodsView, mOrderView);
                    mListview.setCanPullDown(true);
                    mListview.setCanPullUp(true);
                    // isFirst false shows no progress dialog; isLoadMore false requests page 1,
                    // rebuilds the adapter and calls refreshFinish.
                    getSendGoodsData(SEND_GOODS_URL, false, false);
                    break;
            }

        }
    };

    /**
     * Lazily creates one instance in the static field and returns it on every later call.
     */
    public static OutOrderFragment getInstance() {
        if (outOrderFragment == null) {
            outOrderFragment = new OutOrderFragment();
        }
        return outOrderFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.outhyz_send_goods_manager, container, false);
        // Resets the shared tab flag on every view creation so the handlers agree with the
        // initially highlighted send-goods tab.
        CommonRes.MANAGE_TAG = SEND_GOODS_TAG;
        mSendGoodsView = (ManagerTitleView) view.findViewById(R.id.send_goods_view);
        mOrderView = (ManagerTitleView) view.findViewById(R.id.order_view);
        mADImage = (ImageView) view.findViewById(R.id.ad_image);
        mSendGoodsView.setTitleText("发货管理");
        mOrderView.setTitleText("运单管理");
        // The ad image is made visible only when the ad model exists and its list has at least one
        // entry; the first entry's picture is loaded into it.
        if(AdvertListModel.advertListModel != null && AdvertListModel.advertListModel.getAD_FAHUOYUNDAN().size() > 0) {
            mADImage.setVisibility(View.VISIBLE);
            FinalBitmap.create(getActivity()).display(mADImage, AdvertListModel.advertListModel.getAD_FAHUOYUNDAN().get(0).getAdPic());
        }
        // Initial tab styling: send goods in the pressed colour, orders in the normal colour.
        mSendGoodsView.setTextColor(getResources().getColor(R.color.line_press_color), true);
        mOrderView.setTextColor(getResources().getColor(R.color.home_text_none), false);

        mTitle = (TitleView) view.findViewById(R.id.send_goods_title);
        mTitle.setTitle("发货管理");
        mTitle.hideBack();
        // The title's right image opens order history; its add image is reused as the search
        // button.
        mHistoryOrder = mTitle.getRightImageView();
        ImageView addImage = mTitle.getAddImage();
        addImage.setImageResource(R.drawable.search);
        addImage.setOnClickListener(this);
        // Must run before the first load below, because getSendGoodsData uses mListview,
        // mPullToRefreshLayout and mBackgroundLayout, all assigned here.
        initList();

        // 点击事件
        mSendGoodsView.setOnClickListener(this);
        mOrderView.setOnClickListener(this);
        mHistoryOrder.setOnClickListener(this);
        mADImage.setOnClickListener(this);

        IntentFilter filter = new IntentFilter();
        filter.addAction("action.refresh.send.succeed");
        filter.addAction("action.refresh.sign.succeed");
        filter.addAction("action.refresh.disagree.sign.succeed");
        filter.addAction("action.refresh.cancel.auction.succeed");
        filter.addAction("action.refresh.pay.succeed");

        // Registered on the host activity, so onDestroy must unregister it on that same activity.
        getActivity().registerReceiver(mBroadcast, filter);
        // First load: isFirst true shows the progress dialog and builds a fresh adapter.
        getSendGoodsData(SEND_GOODS_URL, true, false);
        return view;
    }

    /**
     * Looks up the empty-state background, pull layout and list view, and wires the refresh,
     * load-more and item-click handlers to the active tab.
     */
    private void initList() {
        mBackgroundLayout = view.findViewById(R.id.background_layout);
        mPullToRefreshLayout = (PullToRefreshLayout) view.findViewById(R.id.send_goods_pull_layout);
        PullToRefreshLayoutManger.setBackgroundGray(mPullToRefreshLayout);
        mPullToRefreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                if (CommonRes.MANAGE_TAG == SEND_GOODS_TAG){
                    // A pull-down on the send-goods tab reloads page 1 and replaces the list.
                    getSendGoodsData(SEND_GOODS_URL, false, false);
                } else if(CommonRes.MANAGE_TAG == ORDER_TAG) {

                }
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                if (CommonRes.MANAGE_TAG == SEND_GOODS_TAG) {
                    // Once the end has been reported, the load-more gesture is closed at once with
                    // result 0 and a toast; no request is made.
                    if (isSendGoodsEnd) {
                        mPullToRefreshLayout.loadmoreFinish(0);
                        Toast.makeText(getActivity(), "已经是最后一条", Toast.LENGTH_SHORT).show();
                    } else {
                        getSendGoodsData(SEND_GOODS_URL, false, true);
                    }
                } else if (CommonRes.MANAGE_TAG == ORDER_TAG) {

                }
            }
        });

        mListview = (PullableListView) view.findViewById(R.id.send_goods_pull_list_view);
        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes the active tab's list, so the adapter bound to mListview must
                // be built on that same list. The order branch sends the task id under the extra
                // key "transReqOrderId".
                if (CommonRes.MANAGE_TAG == SEND_GOODS_TAG) {
                    Intent intent = new Intent(getActivity(), OutGoodsDetailsActivity.class);
                    intent.putExtra("showDebtAmount", mSendGoodsList.get(i).isPrepay());
                    intent.putExtra("transReqOrderId", mSendGoodsList.get(i).getTransReqOrderId());
                    startActivity(intent);
                } else if (CommonRes.MANAGE_TAG == ORDER_TAG) {
                    Intent intent = new Intent(getActivity(), OutWayBillActivity.class);
                    intent.putExtra("transReqOrderId", mOrderList.get(i).getTransitTaskId());
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.send_goods_view:
                CommonRes.MANAGE_TAG = SEND_GOODS_TAG;
                Utils.selectStyle(getActivity(), SEND_GOODS_TAG, mSendGoodsView, mOrderView);
                mListview.setCanPullDown(true);
                mListview.setCanPullUp(true);
                // Re-selecting the send-goods tab repeats the full first load, with its progress
                // dialog and new adapter.
                getSendGoodsData(SEND_GOODS_URL, true, false);
                break;
            case R.id.order_view:
                CommonRes.MANAGE_TAG = ORDER_TAG;
                Utils.selectStyle(getActivity(), ORDER_TAG, mSendGoodsView, mOrderView);
                // The order list has no paging, so both pull gestures are turned off on that tab.
                mListview.setCanPullDown(false);
                mListview.setCanPullUp(false);
                getOrderData(ORDER_URL, false);
                break;
            case R.id.right_image:
                Intent intent = new Intent(getActivity(), OutHistoryActivity.class);
                startActivity(intent);
                break;
            case R.id.add_image:
                Intent towaybill = new Intent(getActivity(), OutSearchActivity.class);
                // Tells the search screen which tab opened it through the "from_tag" extra.
                if(CommonRes.MANAGE_TAG == SEND_GOODS_TAG){
                    towaybill.putExtra("from_tag", "send_manager");
                } else {
                    towaybill.putExtra("from_tag", "order_manager");
                }
                startActivity(towaybill);
                break;
            case R.id.ad_image:
                // Reads the first ad entry, the same one whose picture onCreateView displayed.
                // AboutActivity is opened with tag 4, the ad title and the URL, only when the URL
                // is non-empty.
                AdvertListModel.AdverModel model = AdvertListModel.advertListModel.getAD_FAHUOYUNDAN().get(0);
                if (!TextUtils.isEmpty(model.getAdUrl())) {
                    Intent intenta = new Intent(getActivity(), AboutActivity.class);
                    intenta.putExtra("tag", 4);
                    intenta.putExtra("title", model.getTitle());
                    intenta.putExtra("url", model.getAdUrl());
                    startActivity(intenta);
                }
                break;
        }
    }

    /*
   运单管理
    */
    private void getOrderData(String url, final boolean isFirst) {
        // Loads the whole order list with empty params. On success the list is cleared, refilled
        // from the parsed "body" array when that is non-empty, and a new adapter is bound. On
        // failure an adapter is bound over whatever mOrderList currently holds.
        PromptManager.showProgressDialog1(getActivity(), "正在加载");
        AjaxParams params = new AjaxParams();
        HuoyunzhanApp.getHttpManager().sessionPost(getActivity(), url, params, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String data) {
                PromptManager.closeProgressDialog();
                // Clearing before parsing means an empty "body" leaves an empty list instead of
                // entries from an earlier load.
                if(mOrderList.size() > 0) {
                    mOrderList.clear();
                }
                try {
                    JSONObject object = new JSONObject(data);
                    String orderList = object.optString("body");
                    // optString gives "" when "body" is absent, so a missing body is handled like
                    // an empty one.
                    if (!orderList.equals("")) {
                        mOrderList = JSON.parseArray(orderList, OutOrderModel.class);
                    }
                    OutHyzOrderManagerAdapter mOrderAdapter = new OutHyzOrderManagerAdapter(getActivity(), mOrderList);
                    mListview.setAdapter(mOrderAdapter);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure() {
                PromptManager.closeProgressDialog();
                mListview.setAdapter(new OutHyzOrderManagerAdapter(getActivity(), mOrderList));
            }
        });
    }

    /*
        发货管理
     */
    private void getSendGoodsData(String url, final boolean isFirst, final boolean isLoadMore) {
        // Callers use three flag combinations: (true, false) for the initial load and tab
        // selection, (false, false) for pull-down and broadcast refresh, and (false, true) for
        // load-more. isFirst decides whether the progress dialog is shown and a new adapter is
        // built; isLoadMore picks the page and whether items are appended.
        LogUtil.e(TAG, url);
        if (isFirst) {
            PromptManager.showProgressDialog1(getActivity(), "正在加载");
        }

        AjaxParams params = new AjaxParams();
        // Pages are requested 10 items at a time. The server's page numbers start at 1, while
        // mSendGoodsCurrentPage holds the last page received and is 0 before any load. For
        // example, a refresh sends page 1 without touching it; after the server reports
        // currentPage 1, load-more sends page 2.
        params.put("pageSize", "10");
        int requestPage = mSendGoodsCurrentPage + 1;
        if (!isLoadMore) {
            requestPage = 1;
        }
        params.put("currentPage", String.valueOf(requestPage));
        HuoyunzhanApp.getHttpManager().sessionPost(getActivity(), url, params, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String data) {
                PromptManager.closeProgressDialog();
                try {
                    JSONObject object = new JSONObject(data);
                    // getString throws JSONException when "body" is missing, so the catch below
                    // closes the active gesture with result 1.
                    String paramater = object.getString("body");
                    OutHistotyModel model = JSON.parseObject(paramater, OutHistotyModel.class);
                    // A first load replaces the list and adapter but calls neither refreshFinish
                    // nor loadmoreFinish, because no pull gesture started it.
                    if (isFirst) {
                        if(mSendGoodsList.size() > 0){
                            mSendGoodsList.clear();
                        }
                        isSendGoodsEnd = model.isEnd();
                        mSendGoodsCurrentPage = model.getCurrentPage();
                        mSendGoodsList = model.getItems();
                        mOutSendGoodsAdapter = new OutSendGoodsAdapter(getActivity(), mSendGoodsList);
                        mListview.setAdapter(mOutSendGoodsAdapter);
                    } else {
                        // Load-more appends only while the end has not been reached. A load-more
                        // response that arrives after isEnd was already seen is dropped without
                        // closing the gesture.
                        if (isLoadMore && !isSendGoodsEnd) {
                            isSendGoodsEnd = model.isEnd();
                            mSendGoodsCurrentPage = model.getCurrentPage();
                            mSendGoodsList.addAll(model.getItems());
                            mPullToRefreshLayout.loadmoreFinish(0);
                            mOutSendGoodsAdapter.notifyDataSetChanged();
                        } else if (!isLoadMore) {
                            isSendGoodsEnd = model.isEnd();
                            mSendGoodsCurrentPage = model.getCurrentPage();
                            mSendGoodsList.clear();
                            mSendGoodsList = model.getItems();
                            mOutSendGoodsAdapter = new OutSendGoodsAdapter(getActivity(), mSendGoodsList);
                            mListview.setAdapter(mOutSendGoodsAdapter);
                            mPullToRefreshLayout.refreshFinish(0);
                        }
                    }
                    // After any successful parse, the footer shows the no-data or has-data state
                    // from the current end flag.
                    if (isSendGoodsEnd) {
                        PullToRefreshLayoutManger.setLoadNoData(mPullToRefreshLayout);
                    } else {
                        PullToRefreshLayoutManger.setLoadHasData(mPullToRefreshLayout);
                    }
                } catch (JSONException e) {
                    // A parse failure closes whichever gesture this request was made for with
                    // result 1; the list keeps its previous contents.
                    if (!isLoadMore) {
                        mPullToRefreshLayout.refreshFinish(1);
                    } else {
                        mPullToRefreshLayout.loadmoreFinish(1);
                    }
                    e.printStackTrace();
                } finally {
                    // Runs after both success and parse failure, so the empty-state background
                    // always matches the list's final size.
                    if(mSendGoodsList.size() == 0){
                        mBackgroundLayout.setVisibility(View.VISIBLE);
                    }else {
                        mBackgroundLayout.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure() {
                // A network failure on the first load only closes the dialog. A failed refresh or
                // load-more closes its gesture with result 1.
                if (isFirst) {
                    PromptManager.closeProgressDialog();
                } else {
                    if (isLoadMore) {
                        mPullToRefreshLayout.loadmoreFinish(1);
                    } else {
                        mPullToRefreshLayout.refreshFinish(1);
                    }
                }
                // Same empty-state rule as the success path, applied to the unchanged list.
                if(mSendGoodsList.size() == 0){
                    mBackgroundLayout.setVisibility(View.VISIBLE);
                }else {
                    mBackgroundLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreateView, which used getActivity() as the receiver host.
        getActivity().unregisterReceiver(mBroadcast);
    }
}
