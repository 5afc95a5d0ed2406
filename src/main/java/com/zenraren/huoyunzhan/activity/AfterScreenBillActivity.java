/*
 * Shows one month's bills for one enterprise, using the title, month and enterprise id passed in
 * the intent. onCreate reads those extras, builds the views and registers a receiver, then posts
 * year, month and enterprise to the bill-query URL. A non-empty bill list fills a RecyclerView
 * whose item clicks open BillDetailsActivity; an empty reply shows the no-data layout. Agree or
 * disagree broadcasts make the list redraw, and the receiver is unregistered in onDestroy.
 */
package com.zenraren.huoyunzhan.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.hzrestruct.adapter.RzBillAdapter;
import com.zenraren.huoyunzhan.hzrestruct.bean.BillListModel;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.model.BillModel;
import com.zenraren.huoyunzhan.params.GloableParams;
import com.zenraren.huoyunzhan.utils.PromptManager;
import com.zenraren.huoyunzhan.utils.LogUtil;
import com.zenraren.huoyunzhan.view.TitleView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import net.tsz.afinal.http.AjaxParams;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能描述:月总账账单
 */

public class AfterScreenBillActivity extends BaseActivity {

    /**
     * 账单标题
     */
    private TitleView mTitleView;
    /**
     * 时间
     */
    private TextView mTimeTxt;
    /**
     * 账单列表
     */
    private RecyclerView mBillLV;
    /**
     * 无数据
     */
    private LinearLayout mNoDataLay;
    /**
     * title
     */
    private String mTitle;
    /**
     * 账单
     */
    private List<BillListModel> mBillList;
    /**
     * 账单适配器
     */
    private RzBillAdapter mBillAdapter;
    /**
     * 数据传输
     */
    private Calendar mCalendar;
    /**
     * 当前点击
     */
    private int mPosition;
    /**
     * 日志
     */
    private final String TAG = "AfterScreenBillActivity";

    /**
     * 企业Id
     */
    private String mCompanyId;

    /**
     * 拉取数据
     */
    private final String DATA_URL = GloableParams.HOST + "/freightstation/app/owner/billQuery/queryBillByTimeAndEnterprise.do";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_after_screen_bill);
        // initData must run first, because initView reads mTitle and formats mCalendar.
        initData();
        initView();
        getData();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        Intent intent = getIntent();
        mTitle = intent.getStringExtra("title");
        mCalendar = (Calendar) intent.getSerializableExtra("calendar");
        mCompanyId = intent.getStringExtra("companyId");
    }

    /**
     * 初始化view
     */
    private void initView() {
        mTitleView = (TitleView) findViewById(R.id.title_view);
        mTimeTxt = (TextView) findViewById(R.id.time_text);
        mBillLV = (RecyclerView) findViewById(R.id.bill_list);
        mBillLV.setLayoutManager(new LinearLayoutManager(this));
        mNoDataLay = (LinearLayout) findViewById(R.id.no_data_layout);
        mTitleView.setBack(this);
        mTitleView.setTitle(mTitle);
        // MM pads the month to two digits, so March shows as "03".
        SimpleDateFormat format = new SimpleDateFormat("yyyy 年 MM 月");
        mTimeTxt.setText(format.format(mCalendar.getTime()));
        IntentFilter filter = new IntentFilter();
        filter.addAction("action.agree_bill");
        filter.addAction("action.disagree_bill");
        // Registered here and removed in onDestroy, so the receiver lives as long as the activity.
        registerReceiver(mReceiver, filter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mReceiver);
    }

    /**
     * 处理确认或取消账单
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Both actions end in the same list refresh.
            if (intent.getAction().equals("action.agree_bill")) {

            } else if (intent.getAction().equals("action.disagree_bill")) {

            }
            // The adapter exists only after a non-empty bill list has arrived, so broadcasts that
            // come earlier do nothing.
            if (mBillAdapter != null) {
                mBillAdapter.notifyDataSetChanged();
            }
        }
    };

    /**
     * 获取数据
     */
    private void getData() {
        PromptManager.showProgressDialog1(this, "加载中");
        LogUtil.e(TAG, DATA_URL);
        AjaxParams params = new AjaxParams();
        params.put("year", String.valueOf(mCalendar.get(Calendar.YEAR)));
        // Calendar.MONTH counts from zero, so March gives 2 and is sent as "3".
        params.put("month", String.valueOf(mCalendar.get(Calendar.MONTH) + 1));
        params.put("enterprise", mCompanyId);
        HuoyunzhanApp.getHttpManager().sessionPost(this,DATA_URL,params, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String body) {
                // The dialog closes before parsing, so a parse error leaves no spinner.
                PromptManager.closeProgressDialog();
                LogUtil.e(TAG, body);
                try {
                    BillModel billModel;
                    JSONObject jsonObject = new JSONObject(body);
                    // The reply is a JSON envelope whose "body" holds the bill data, which
                    // fastjson maps to BillModel.
                    String bodyStr = jsonObject.optString("body");
                    // A missing or empty body and an empty list both hide the list and show the
                    // no-data layout.
                    if (!TextUtils.isEmpty(bodyStr)) {
                        billModel = JSON.parseObject(bodyStr, BillModel.class);
                        mBillList = billModel.getBillList();
                        if (mBillList != null && mBillList.size() > 0) {
                            mBillAdapter = new RzBillAdapter(AfterScreenBillActivity.this, mBillList);
                            mBillAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                                // Only clicks on the id_lay_item child open details; other child
                                // views are ignored.
                                if (view.getId() != R.id.id_lay_item) {
                                    return;
                                }
                                mPosition = position;
                                Intent intent = new Intent(AfterScreenBillActivity.this, BillDetailsActivity.class);
                                BillListModel billListModel = mBillList.get(position);
                                // The bill's id is sent as billCycleCodeId, together with the
                                // enterprise id, for the detail screen.
                                intent.putExtra("billCycleCodeId", billListModel.getId());
                                intent.putExtra("companyId", mCompanyId);
                                startActivity(intent);
                            });
                            mBillLV.setAdapter(mBillAdapter);
                        } else {
                            mNoDataLay.setVisibility(View.VISIBLE);
                            mBillLV.setVisibility(View.GONE);
                        }
                    } else {
                        mNoDataLay.setVisibility(View.VISIBLE);
                        mBillLV.setVisibility(View.GONE);
                    }
                } catch (JSONException e) {
                    // A JSON error is only printed, leaving the screen as the layout first showed
                    // it.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure() {
                // On failure the dialog closes and neither the list nor the no-data layout is
                // changed.
                PromptManager.closeProgressDialog();
            }
        });
    }
}
