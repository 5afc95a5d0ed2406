/*
 * Shows the summary and transport detail list for one goods category of a bill. onCreate runs
 * initData, then initView, then getData. initData reads the intent extras, including the
 * "goodsTypeBill" bundle. initView fills the header TextViews from that bundle. getData posts to
 * one of two endpoints, chosen by isHyz, and fills the ListView from the "body" array of the
 * reply. The bundle is shared by display and request building, so initData must run before the
 * other two steps.
 */
package com.zenraren.huoyunzhan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.adapter.BillDetailsInfoAdapter;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.model.BillDetailsInfoModel;
import com.zenraren.huoyunzhan.params.GloableParams;
import com.zenraren.huoyunzhan.utils.PromptManager;
import com.zenraren.huoyunzhan.utils.LogUtil;
import com.zenraren.huoyunzhan.utils.Utils;
import com.zenraren.huoyunzhan.view.TitleView;

import java.util.List;

import net.tsz.afinal.http.AjaxParams;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 账单详情
 *
 */

public class BillDetailsInfoActivity extends BaseActivity {
    private TitleView mTitleView;
    private TextView mTimeTxt, mTransitMoneyTxt, mTaxationTxt, mGoodsAmountTxt, mGoodsDamageTxt,
            mAuctionCountTxt;
    private ListView mTransportDetailLV;
    /**
     * Set once in initData from Utils.isHyz; it picks both the endpoint and the parameter names
     * that getData sends.
     */
    private boolean isHyz;
    /**
     * Both come from intent extras; mCompanyId is sent only on the isHyz path.
     */
    private String mBillCycleId, mCompanyId;
    private final String TAG = "BillDetailsInfoActivity";
    /**
     * Read without a null check in initView and getData, so callers must supply the
     * "goodsTypeBill" extra or the activity fails during onCreate.
     */
    private Bundle mBundle;
    private BillDetailsInfoAdapter mAdapter;
    private List<BillDetailsInfoModel> mList;
    /**
     * Endpoint used when isHyz is true.
     */
    private final String URL = GloableParams.HOST + "/freightstation/app/owner/billQuery/queryCategoryStatDetail.do";
    /**
     * Endpoint used when isHyz is false.
     */
    private final String HZ_URL = GloableParams.HOST + "/app/billCycle/queryCategoryStatDetail.do";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill_details_info);
        // This order is required: initView and getData both read mBundle and the ids that initData
        // sets.
        initData();
        initView();
        getData();
    }

    private void initData() {
        isHyz = Utils.isHyz(this);
        Intent intent = getIntent();
        mBillCycleId = intent.getStringExtra("billCycleId");
        mCompanyId = intent.getStringExtra("companyId");
        mBundle = intent.getBundleExtra("goodsTypeBill");
    }

    private void initView() {
        mTitleView = (TitleView) findViewById(R.id.title_view);
        mTimeTxt = (TextView) findViewById(R.id.time_text);
        mTransitMoneyTxt = (TextView) findViewById(R.id.transit_money_text);
        mTaxationTxt = (TextView) findViewById(R.id.taxation_text);
        mGoodsAmountTxt = (TextView) findViewById(R.id.goods_amount_text);
        mGoodsDamageTxt = (TextView) findViewById(R.id.goods_damage_text);
        mAuctionCountTxt = (TextView) findViewById(R.id.auction_count_text);
        mTransportDetailLV = (ListView) findViewById(R.id.transport_detail_list);

        mTitleView.setBack(this);
        mTitleView.setTitle("详情");

        // Bundle.getLong returns 0 when "outBizDate" is missing, so the formatter then receives 0
        // rather than failing.
        mTimeTxt.setText(Utils.getFormateDateTimeMM_dd(mBundle.getLong("outBizDate")));
        // A missing key makes getString return null, and string concatenation then shows the text
        // "null" beside the unit.
        mTransitMoneyTxt.setText(mBundle.getString("totalMoney") + " " + mBundle.getString("moneyUnitText"));
        mTaxationTxt.setText("含税费 " + mBundle.getString("taxation"));
        mGoodsAmountTxt.setText(mBundle.getString("totalWeight") + " " + mBundle.getString("weightUnitText"));
        mGoodsDamageTxt.setText(mBundle.getString("deductWeight") + " " + mBundle.getString("weightUnitText"));
        mAuctionCountTxt.setText(mBundle.getString("transitTimes") + " 单");
    }

    private void getData() {
        PromptManager.showProgressDialog1(BillDetailsInfoActivity.this, "加载中");
        AjaxParams params = new AjaxParams();
        params.put("billCycleId", mBillCycleId);
        params.put("goodsType", mBundle.getString("goodsType"));
        String url = "";
        // Both branches send the same outBizDate long as a decimal string under different keys.
        // For example, 1234 becomes "1234" under "date" here, or under "outBizDate" in the else
        // branch. Only the isHyz branch adds customerId.
        if (isHyz) {
            url = URL;
            params.put("date", String.valueOf(mBundle.getLong("outBizDate")));
            params.put("customerId", mCompanyId);
        } else {
            url = HZ_URL;
            params.put("outBizDate", String.valueOf(mBundle.getLong("outBizDate")));
        }
        LogUtil.e(TAG, url);
        HuoyunzhanApp.getHttpManager().sessionPost(this, url, params, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String t) {
                // The dialog is dismissed before parsing, so it closes even when the reply cannot
                // be parsed.
                PromptManager.closeProgressDialog();
                LogUtil.e(TAG, t);
                try {
                    JSONObject jsonObject = new JSONObject(t);
                    // optString yields "" when "body" is absent, so the isEmpty check skips
                    // building the adapter and the list stays blank.
                    String dataStr = jsonObject.optString("body");
                    if (!TextUtils.isEmpty(dataStr)) {
                        // The "body" string is parsed as a JSON array of BillDetailsInfoModel, and
                        // a fresh adapter replaces any earlier one.
                        mList = JSON.parseArray(dataStr, BillDetailsInfoModel.class);
                        mAdapter = new BillDetailsInfoAdapter(BillDetailsInfoActivity.this, mList);
                        mTransportDetailLV.setAdapter(mAdapter);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure() {
                // On failure only the dialog is closed; the header still shows the bundle values,
                // and the list stays empty.
                PromptManager.closeProgressDialog();
            }
        });
    }
}
