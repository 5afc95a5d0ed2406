/*
 * Shows the expense breakdown of one dispatch order. onCreate binds the views, then initData reads
 * the "outBizId" extra, then getBillDetailData posts that id to billDetailUrl. The reply's "body"
 * JSON is parsed into HzCarDispatchBillDetailModel, and fillViewData writes the order id, creation
 * time and expense rows to the screen. initData must run before the request, because the request
 * reads mOutBizId and fillViewData fills the list that initData creates.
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
import com.zenraren.huoyunzhan.adapter.DispatchCarBillAdatpter;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.model.DispatchCarBean;
import com.zenraren.huoyunzhan.model.HzCarDispatchBillDetailModel;
import com.zenraren.huoyunzhan.params.GloableParams;
import com.zenraren.huoyunzhan.utils.PromptManager;
import com.zenraren.huoyunzhan.utils.GrayToast;
import com.zenraren.huoyunzhan.view.TitleView;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.http.AjaxParams;

import org.json.JSONObject;

/**
 * 调车运单账单明细
 * 以及各种费用的明细
 *
 */
public class HzCarDispatchBillDetailActivity extends BaseActivity  {


    protected TextView mOrderIdTv;
    private TextView mOrderCreateTimeTv;
    private ListView mDispatchLv;

    protected String billDetailUrl = GloableParams.HOST + "/app/billCycle/queryExpensesDetail.do";

    protected String mOutBizId;

    protected ArrayList<DispatchCarBean> mDispatchCarBeanList;
    private DispatchCarBillAdatpter mDispatchCarBillAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_dispatch_bill_detail);
        initView();
        initData();
        getBillDetailData();
    }

    /**
     * With no outBizId, only a toast is shown and nothing is requested, so the screen stays blank.
     * The progress dialog opened below is closed in both the success callback and the failure
     * callback.
     */
    private void getBillDetailData(){
        if(TextUtils.isEmpty(mOutBizId)) {
            GrayToast.showShort("暂无数据");
            return;
        }
        PromptManager.showProgressDialog1(this,"加载中");
        AjaxParams params = new AjaxParams();
        params.put("outBizId",mOutBizId);
        HuoyunzhanApp.getHttpManager().sessionPost(this, billDetailUrl, params, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String data) {
                PromptManager.closeProgressDialog();
                try {
                    JSONObject dataObject = new JSONObject(data);
                    // A reply without "body" leaves every view unchanged. Any parse error is
                    // caught and only printed, so malformed data shows an empty screen instead of
                    // crashing.
                    if(dataObject.has("body")){
                        HzCarDispatchBillDetailModel model = JSON.parseObject(dataObject.optString("body"),HzCarDispatchBillDetailModel.class);
                        fillViewData(model);
                    }
                } catch (Exception e){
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
     * The order id and creation time are set even when there are no expense rows. If the list is
     * null or empty, the ListView keeps its previous adapter, which is none on first load.
     */
    private void fillViewData(HzCarDispatchBillDetailModel model){
        if(model == null) return;
        mOrderIdTv.setText(model.getTransReqOrderId());
        mOrderCreateTimeTv.setText(model.getCreateTime());
        List<DispatchCarBean> list = model.getExpensesDetailList();
        if(list != null && list.size() > 0){
            // The shared list is refilled in place, and a new adapter is built over it on every
            // non-empty response.
            mDispatchCarBeanList.clear();
            mDispatchCarBeanList.addAll(list);
            mDispatchCarBillAdapter = new DispatchCarBillAdatpter(this,mDispatchCarBeanList);
            mDispatchLv.setAdapter(mDispatchCarBillAdapter);
        }
    }

    private void initData(){
        Intent intent = getIntent();
        // This is null when the extra is absent, and getBillDetailData's isEmpty check treats that
        // as "no data".
        mOutBizId = intent.getStringExtra("outBizId");
        mDispatchCarBeanList = new ArrayList<>();
    }

    private void initView(){
        TitleView title = (TitleView) findViewById(R.id.id_titleView);
        title.setBack(this);
        title.setTitle("费用明细");

        mDispatchLv = (ListView) findViewById(R.id.id_lv_dispatchOrder);
        mOrderIdTv = (TextView) findViewById(R.id.id_tv_OrderId);
        mOrderCreateTimeTv = (TextView)findViewById(R.id.id_tv_createTime);

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        mDispatchCarBeanList = null;
    }
}
