/*
 * Shows the bid items submitted for one auction and lets the owner pick some of them, total their
 * amounts and approve them, or else cancel or end the auction. onCreate reads the auctionId extra,
 * binds the views and calls getCheckList, whose response builds a CheckListAdapter. The adapter's
 * TruckIdCallBack and the select-all checkbox (via onCheckedChanged) jointly keep three pieces of
 * shared state in step: mAuctionIdsList, truckNum and the countAmount1 total. Sort choices set
 * sortFiled and reload the list. Confirming checks the total, may show a warning dialog, then
 * check posts the JSON id list and opens ResultActivity. A broadcast receiver registered in
 * onCreate and unregistered in onDestroy reloads the list.
 */
package com.zenraren.huoyunzhan.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.adapter.CheckListAdapter;
import com.zenraren.huoyunzhan.dialog.AuctionCheckDialog;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.impl.TruckIdCallBack;
import com.zenraren.huoyunzhan.model.AuctionCheckModel;
import com.zenraren.huoyunzhan.model.ItemList;
import com.zenraren.huoyunzhan.params.GloableParams;
import com.zenraren.huoyunzhan.utils.PromptManager;
import com.zenraren.huoyunzhan.utils.LogUtil;
import com.zenraren.huoyunzhan.view.TitleView;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.http.AjaxParams;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as click listener for its own views and for the sort popup's rows, and as the select-all
 * checkbox listener, so onClick and onCheckedChanged carry most user actions.
 */
public class AuctionCheckActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    private TitleView mDiDiTitleView;
    private ImageView mDropDownImg;
    private ListView mTruckListview;
    private Button mSure;
    private CheckBox mSelectAll;
    private RelativeLayout mSortLayout;
    private TextView mSortTimeText;
    private RelativeLayout mTruckLayout;
    private TextView mTruckTextView;
    private PopupWindow popupWindow;
    private TextView countAmount1;
    private TextView countAmount2;
    private CheckListAdapter mTruckListAdapter;
    private final String TAG = AuctionCheckActivity.class.getSimpleName();
    /**
     * Replaced by the item list of each successful load; it starts empty, so if the first load
     * fails the finally block in getCheckList shows the no-data layout.
     */
    private List<ItemList> mTruckList = new ArrayList<>();
    /**
     * Bid item ids currently selected; check sends them serialized as a JSON array.
     */
    private List<String> mAuctionIdsList = new ArrayList<>();
    /**
     * Number of selected items shown on the confirm button; compared with mTruckList's size to
     * decide when select-all should be checked or cleared.
     */
    private int truckNum = 0;
    private String sortStr = "1";
    private String auctionId;
    private TextView assignUnit1;
    private TextView assignUnit2;
    /**
     * Sent with every load; stays null until a sort is chosen, then holds "1" to "5" as set in
     * onClick.
     */
    private String sortFiled;
    /**
     * Used by check unless the auctionType extra is 3, in which case LONG_SURE_CHECK_URL replaces
     * it.
     */
    private String get_check_url = GloableParams.HOST + "/freightstation/app/owner/bidItemQuery/getBidItemList.do";
    private String sure_check_url = GloableParams.HOST + "/freightstation/app/owner/auctionAuditWrite/updatePublishAuction.do";
    private String LONG_SURE_CHECK_URL = GloableParams.HOST + "/freightstation/app/owner/auctionAuditWrite/auditLongTransportSelectMapAPP.do";


    private TextView checkTxt;
    private LinearLayout mNoDataLayout;
    private RelativeLayout mBottomLayout;
    private ImageView mCancelBtn;
    private AuctionCheckModel mAuctionCheckModel;
    /**
     * Kept so the confirm button's original background can be rebuilt after the empty-list branch
     * replaces it with a plain color.
     */
    private Drawable.ConstantState mSureBackground;
    private final String URl = GloableParams.HOST + "/freightstation/app/owner/auctionWrite/cancelAuctionApp.do";//取消竞价


    /**
     * Stays true until the first adapter is built, so getCheckList does not call mTruckListAdapter
     * before it exists.
     */
    private Boolean isFirst = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.auction_check_activity);
        auctionId = getIntent().getStringExtra("auctionId");
        mDiDiTitleView = (TitleView) findViewById(R.id.choose_truck_title);
        mDiDiTitleView.setBack(this);
        mDiDiTitleView.setTitle("报价审核");
        mDropDownImg = (ImageView) findViewById(R.id.drop_down);
        mTruckListview = (ListView) findViewById(R.id.choose_truck_listview);
        mSure = (Button) findViewById(R.id.auction_sure);
        // Captured before any load, while the button still has its layout background.
        mSureBackground = mSure.getBackground().getConstantState();
        mSelectAll = (CheckBox) findViewById(R.id.check);
        mSortLayout = (RelativeLayout) findViewById(R.id.sort_layout);
        mSortTimeText = (TextView) findViewById(R.id.sort_time_text);
        mTruckLayout = (RelativeLayout) findViewById(R.id.truck_layout);
        mTruckTextView = (TextView) findViewById(R.id.truck_textview);
        assignUnit1 = (TextView) findViewById(R.id.assign_unit_1);
        assignUnit2 = (TextView) findViewById(R.id.assign_unit_2);
        countAmount1 = (TextView) findViewById(R.id.count_amount_1);
        countAmount2 = (TextView) findViewById(R.id.count_amount_2);
        checkTxt = (TextView) findViewById(R.id.check_text);
        mNoDataLayout = (LinearLayout) findViewById(R.id.no_data_layout);
        mCancelBtn = (ImageView) findViewById(R.id.cancel_btn);
        mCancelBtn.setOnClickListener(this);
        mBottomLayout = (RelativeLayout) findViewById(R.id.bottom_layout);
        mSure.setText("确定(0)");
        // Runs before the select-all listener is attached; on this first call isFirst is true and
        // the box is unchecked, so no selection reset happens.
        getCheckList(auctionId);
        mSelectAll.setOnCheckedChangeListener(this);
        mSortLayout.setOnClickListener(this);
        mSure.setOnClickListener(this);
        mTruckLayout.setOnClickListener(this);
        // The handler is empty; selection changes arrive through the adapter's TruckIdCallBack
        // instead.
        mTruckListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            }
        });

        // Every broadcast with this action reloads the list; the matching unregisterReceiver is in
        // onDestroy.
        IntentFilter filter = new IntentFilter();
        filter.addAction("action.refresh.common.truck");
        registerReceiver(mBroadcast, filter);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mBroadcast);
    }

    /**
     * Clears the current selection before reloading, since the ids would not match a rebuilt list.
     * If select-all is checked, unchecking it makes onCheckedChanged do the full reset, because
     * truckNum then equals the list size; otherwise, after the first load, the reset is done here
     * directly.
     */
    private void getCheckList(String auctionId) {
        if (mSelectAll.isChecked()) {
            mSelectAll.setChecked(false);
        } else if (!isFirst) {
            mAuctionIdsList.clear();
            mTruckListAdapter.setNoneSelect();
            mTruckListAdapter.notifyDataSetChanged();
            mSure.setText("确定(0)");
            truckNum = 0;
            countAmount1.setText("0");
        }

        // Closed in both onFailure and data, so every response path dismisses it.
        PromptManager.showProgressDialog1(this, "请稍等");
        AjaxParams params = new AjaxParams();
        params.put("auctionId", auctionId);
        params.put("sortFiled", sortFiled);
        Log.e(TAG, get_check_url);
        HuoyunzhanApp.getHttpManager().sessionPost(this, get_check_url, params, new ChildAfinalHttpCallBack() {
            @Override
            public void onFailure() {
                PromptManager.closeProgressDialog();
            }

            @Override
            public void data(String json) {

                PromptManager.closeProgressDialog();

                try {
                    Log.e(TAG, json);
                    JSONObject jsonObject = new JSONObject(json);

                    // A missing "body" key throws JSONException, which is caught below; the
                    // finally block still updates the layouts.
                    String body = jsonObject.getString("body");

                    mAuctionCheckModel = JSON.parseObject(body, AuctionCheckModel.class);

                    assignUnit1.setText(mAuctionCheckModel.getAssignUnit());
                    assignUnit2.setText(mAuctionCheckModel.getAssignUnit());
                    countAmount2.setText(mAuctionCheckModel.getCountAmount());

                    // When the server sends no bid list, mTruckList keeps its previous contents,
                    // the old adapter stays, and isFirst is left unchanged.
                    if (null != mAuctionCheckModel.getBidItemList()) {

                        mTruckList = mAuctionCheckModel.getBidItemList().getItems();
                        mTruckListAdapter = new CheckListAdapter(AuctionCheckActivity.this, mTruckList, new TruckIdCallBack() {
                            @Override
                            public void addId(String bidid) {
                                // Ignored while select-all is checked, because onCheckedChanged
                                // has already added every id. When manual picks reach the list
                                // size the box is checked: with three items, picking the third
                                // makes truckNum 3, and onCheckedChanged then rebuilds the id list
                                // with all three and recomputes the total.
                                if (!mSelectAll.isChecked()) {
                                    mAuctionIdsList.add(bidid);
                                    truckNum++;
                                    mSure.setText("确定(" + truckNum + ")");
                                    if (truckNum == mTruckList.size()) {
                                        mSelectAll.setChecked(true);
                                    }
                                }
                            }

                            @Override
                            public void minusId(String bidid) {
                                // Drops the matching id from the selection before decrementing the
                                // count; the count is floored at zero for the label.
                                for (int i = 0; i < mAuctionIdsList.size(); i++) {
                                    if (mAuctionIdsList.get(i).equals(bidid)) {
                                        mAuctionIdsList.remove(i);
                                    }
                                }
                                truckNum--;
                                if (truckNum > 0) {
                                    mSure.setText("确定(" + truckNum + ")");
                                } else {
                                    mSure.setText("确定(0)");
                                    truckNum = 0;
                                }
                                // Unchecking select-all here does not clear the rest, because
                                // truckNum is already one below the list size: with three of three
                                // selected, deselecting one leaves truckNum 2, and
                                // onCheckedChanged's reset needs 3.
                                mSelectAll.setChecked(false);
                            }

                            @Override
                            public void addBidAmount(Double amount) {
                                // The running total lives only as text and is parsed back on each
                                // change; adding 50.0 to "100.0" yields "150.0".
                                countAmount1.setText(Double.valueOf(countAmount1.getText().toString()) + amount + "");
                            }


                            @Override
                            public void removeBidAmount(Double amount) {
                                countAmount1.setText(Double.valueOf(countAmount1.getText().toString()) - amount + "");
                            }
                        });
                        mTruckListview.setAdapter(mTruckListAdapter);

                        isFirst = false;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } finally {
                    // Runs after success and after a JSON error, choosing between the empty and
                    // the list layouts by mTruckList's size.
                    if (mTruckList.size() == 0) {
                        mNoDataLayout.setVisibility(View.VISIBLE);
                        // Only for auctionType 3 with at least one bidder: the cancel button gets
                        // the finish image if the model allows ending early, otherwise it is
                        // hidden; other cases leave it as is.
                        if (getIntent().getIntExtra("auctionType", 0) == 3
                                && mAuctionCheckModel != null
                                && mAuctionCheckModel.getCountBidder() != 0
                                && mAuctionCheckModel.isIfShowBeforeEndButton()) {
                            mCancelBtn.setBackgroundResource(R.drawable.activity_auction_check_finish_btn);
                        } else if (getIntent().getIntExtra("auctionType", 0) == 3
                                && mAuctionCheckModel != null
                                && mAuctionCheckModel.getCountBidder() != 0
                                && !mAuctionCheckModel.isIfShowBeforeEndButton()) {
                            mCancelBtn.setVisibility(View.INVISIBLE);
                        }
                        // Replaces the background with a color and disables confirm; the else
                        // branch restores the saved background.
                        mSure.setBackgroundColor(getResources().getColor(R.color.line_color));
                        mSure.setEnabled(false);
                        mSelectAll.setVisibility(View.GONE);
                        checkTxt.setVisibility(View.GONE);
                        mBottomLayout.setVisibility(View.GONE);
                        mTruckListview.setVisibility(View.GONE);
                    } else {
                        mNoDataLayout.setVisibility(View.GONE);
                        // Restores only when a previous empty load disabled the button, so normal
                        // reloads leave it alone.
                        if (!mSure.isEnabled()) {
                            mSure.setBackgroundDrawable(mSureBackground.newDrawable(getResources()));
                            mSure.setEnabled(true);
                        }
                        mSelectAll.setVisibility(View.VISIBLE);
                        checkTxt.setVisibility(View.VISIBLE);
                        mBottomLayout.setVisibility(View.VISIBLE);
                        mTruckListview.setVisibility(View.VISIBLE);
                    }
                }
            }

        });

    }


    /**
     * Builds a new popup on each open; its four rows call onClick, whose sort cases dismiss it
     * through setSortText.
     */
    private void showPopupWindow(View v) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.sort_pop, null);
        popupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true);
        RelativeLayout time_layout = (RelativeLayout) contentView.findViewById(R.id.time_layout);
        RelativeLayout price_lowtohigh_layout = (RelativeLayout) contentView.findViewById(R.id.price_lowtohigh_layout);
        RelativeLayout price_hightolow_layout = (RelativeLayout) contentView.findViewById(R.id.price_hightolow_layout);
        RelativeLayout honor_layout = (RelativeLayout) contentView.findViewById(R.id.honor_layout);
        LinearLayout popLayout = (LinearLayout) contentView.findViewById(R.id.pop_layout);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.showAsDropDown(v);

        time_layout.setOnClickListener(this);
        price_lowtohigh_layout.setOnClickListener(this);
        price_hightolow_layout.setOnClickListener(this);
        honor_layout.setOnClickListener(this);

        // A touch-down on the popup's root layout dismisses it; returning true consumes every
        // touch event there.
        popLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        System.out.println("---action down-----");
                        popupWindow.dismiss();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        System.out.println("---action move-----");
                        break;
                    case MotionEvent.ACTION_UP:
                        System.out.println("---action up-----");
                        break;
                }
                return true;
            }
        });

    }

    /**
     * Chooses the long-transport endpoint for auctionType 3 and posts the selected ids. The
     * response is only logged: whenever data runs, ResultActivity opens with from 1003 and this
     * screen finishes.
     */
    private void check(String ids) {

        String url_f = sure_check_url;

        if (getIntent().getIntExtra("auctionType", 0) == 3) {
            url_f = LONG_SURE_CHECK_URL;
        }

        LogUtil.e(TAG, url_f);
        AjaxParams params = new AjaxParams();
        params.put("auctionId", auctionId);
        params.put("bidItemIdList", ids);
        PromptManager.showProgressDialog1(this, "请稍等");
        HuoyunzhanApp.getHttpManager().sessionPost(this, url_f, params, new ChildAfinalHttpCallBack() {
            @Override
            public void onFailure() {
                PromptManager.closeProgressDialog();
            }

            @Override
            public void data(String json) {
                PromptManager.closeProgressDialog();
                LogUtil.e(TAG, json);
                Intent check = new Intent(AuctionCheckActivity.this, ResultActivity.class);
                check.putExtra("auctionId", auctionId);
                check.putExtra("from", 1003);
                startActivity(check);
                finish();
            }
        });

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Each sort row updates the label and colors, stores its sortFiled code and reloads,
            // which also resets the selection.
            case R.id.time_layout:
                setSortText("时间排序");
                mDropDownImg.setImageResource(R.drawable.price_drop_down);
                sortFiled = "1";
                getCheckList(auctionId);
                break;
            case R.id.price_lowtohigh_layout:
                setSortText("价格从低到高");
                mDropDownImg.setImageResource(R.drawable.price_drop_down);
                sortFiled = "2";
                getCheckList(auctionId);
                break;
            case R.id.price_hightolow_layout:
                setSortText("价格从高到低");
                mDropDownImg.setImageResource(R.drawable.price_drop_down);
                sortFiled = "3";
                getCheckList(auctionId);
                break;
            case R.id.honor_layout:
                setSortText("保证金排序");
                mDropDownImg.setImageResource(R.drawable.price_drop_down);
                sortFiled = "4";
                getCheckList(auctionId);
                break;
            case R.id.sort_layout:
                showPopupWindow(view);
                break;
            // Not part of the popup, so it sets colors itself and does not call setSortText.
            case R.id.truck_layout:
                mTruckTextView.setTextColor(getResources().getColor(R.color.menu_color));
                mSortTimeText.setTextColor(getResources().getColor(R.color.black));
                mDropDownImg.setImageResource(R.drawable.grey_drop_down);
                sortFiled = "5";
                getCheckList(auctionId);
                break;
            case R.id.auction_sure:
                //执行通过操作
                if (Double.valueOf(countAmount2.getText().toString()) >= Double.valueOf(countAmount1.getText().toString())) {
                    // Becomes true if any selected item lacks the COMMON_TRUCK tag and is not
                    // marked liable; the nested loops stop at the first such item.
                    Boolean flag = false;
                    for (String bidItemId : mAuctionIdsList) {
                        for (ItemList itemList : mTruckList) {
                            if (itemList.getBidItemId().equals(bidItemId) && !itemList.getUserAuthenticationTag().get("COMMON_TRUCK")) {
                                if (!itemList.isIfLiability()) {
                                    flag = true;
                                    break;
                                }
                            }
                        }
                        if (flag) {
                            break;
                        }
                    }
                    if (flag) {
                        // The warning dialog sends the same id list only when its OK button is
                        // pressed.
                        AuctionCheckDialog mAuctionCheckDialog = new AuctionCheckDialog(this);
                        mAuctionCheckDialog.setOnOKClickListener(new AuctionCheckDialog.AuctionCheckDialogListener() {
                            @Override
                            public void onBtnClickListener() {
                                String ids = JSON.toJSONString(mAuctionIdsList);
                                check(ids);
                            }
                        });
                        mAuctionCheckDialog.show();
                    } else {
                        String ids = JSON.toJSONString(mAuctionIdsList);
                        check(ids);
                    }

                } else {
                    Toast.makeText(this, "合计总量不能大于发布量", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.cancel_btn:
                // For auctionType 3 nothing happens until a model has loaded; with bidders it ends
                // the auction, and in every other case it cancels it.
                if (getIntent().getIntExtra("auctionType", 0) == 3 && mAuctionCheckModel == null) {
                    break;
                }
                if (getIntent().getIntExtra("auctionType", 0) == 3 && mAuctionCheckModel.getCountBidder() != 0) {
                    finishAuction();
                } else {
                    cancelAuction();
                }
                break;
        }
    }

    /**
     * Dismisses popupWindow, which is safe to reach only from the popup rows, since
     * showPopupWindow must have created it.
     */
    private void setSortText(String str) {
        mSortTimeText.setText(str);
        mTruckTextView.setTextColor(getResources().getColor(R.color.black));
        mSortTimeText.setTextColor(getResources().getColor(R.color.menu_color));
        popupWindow.dismiss();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checking selects every item, sets the count to the list size and sums all bid amounts;
        // the sum runs even with no adapter, giving "0.0" for an empty list.
        if (isChecked) {
            if (mTruckListAdapter != null) {
                mAuctionIdsList.clear();
                for (int j = 0; j < mTruckList.size(); j++) {
                    mAuctionIdsList.add(mTruckList.get(j).getBidItemId());
                }
                truckNum = mTruckList.size();
                mSure.setText("确定(" + truckNum + ")");
                mTruckListAdapter.setSelect();
                mTruckListAdapter.notifyDataSetChanged();
            }
            Double d = 0.0;
            for (int i = 0; i < mTruckList.size(); i++) {
                d += mTruckList.get(i).getBidAmount();
            }
            countAmount1.setText(String.valueOf(d));
        } else {
            // Unchecking clears everything only when all items were selected, so a user unchecking
            // the box resets the selection, while minusId's uncheck after a single deselection
            // does not.
            if (truckNum == mTruckList.size() && mTruckList.size() != 0) {
                mAuctionIdsList.clear();
                mTruckListAdapter.setNoneSelect();
                mTruckListAdapter.notifyDataSetChanged();
                mSure.setText("确定(0)");
                truckNum = 0;
                countAmount1.setText("0");
            }
        }
    }

    /**
     * Posts the auction id; a true "success" field shows a toast, broadcasts the cancel action and
     * closes the screen, false shows a failure toast, and parse errors are only printed.
     */
    private void cancelAuction() {

        com.zenraren.huoyunzhan.utils.PromptManager.showProgressDialog1(this, "加载中");
        LogUtil.e(TAG, URl);
        AjaxParams params = new AjaxParams();
        params.put("auctionId", auctionId);
        HuoyunzhanApp.getHttpManager().sessionPost(this, URl, params, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String json) {
                com.zenraren.huoyunzhan.utils.PromptManager.closeProgressDialog();
                LogUtil.e(TAG, json);

                try {
                    if (new JSONObject(json).optBoolean("success")) {
                        Toast.makeText(AuctionCheckActivity.this, "取消成功", Toast.LENGTH_SHORT).show();
                        sendBroadcast(new Intent("action.refresh.cancel.auction.succeed"));
                        finish();
                    } else {
                        Toast.makeText(AuctionCheckActivity.this, "取消失败", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure() {
                com.zenraren.huoyunzhan.utils.PromptManager.closeProgressDialog();
            }
        });
    }

    /**
     * Same flow as cancelAuction against the early-finish endpoint, with its own messages and the
     * same broadcast action.
     */
    private void finishAuction() {

        String url = GloableParams.HOST + "/freightstation/app/owner/auctionWrite/beforeFinishAuctionByAuctionIdAPP.do";
        com.zenraren.huoyunzhan.utils.PromptManager.showProgressDialog1(this, "加载中");
        LogUtil.e(TAG, url);
        AjaxParams params = new AjaxParams();
        params.put("auctionId", auctionId);
        HuoyunzhanApp.getHttpManager().sessionPost(this, url, params, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String json) {
                com.zenraren.huoyunzhan.utils.PromptManager.closeProgressDialog();
                LogUtil.e(TAG, json);

                try {
                    if (new JSONObject(json).optBoolean("success")) {
                        Toast.makeText(AuctionCheckActivity.this, "结束成功", Toast.LENGTH_SHORT).show();
                        sendBroadcast(new Intent("action.refresh.cancel.auction.succeed"));
                        finish();
                    } else {
                        Toast.makeText(AuctionCheckActivity.this, "结束失败", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure() {
                com.zenraren.huoyunzhan.utils.PromptManager.closeProgressDialog();
            }
        });

    }

    /**
     * Reloads with the current sortFiled on each matching broadcast, which clears any selection in
     * progress.
     */
    private BroadcastReceiver mBroadcast = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            getCheckList(auctionId);
        }
    };
}
