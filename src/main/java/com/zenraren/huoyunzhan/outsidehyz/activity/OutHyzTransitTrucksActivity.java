/*
 * Loads the trucks for one transit order and shows them in a list. onCreate reads the order id
 * from the intent extra "transReqOrderId", binds an adapter to mTruckList, then posts the id to
 * the server. The "body" field of the reply is parsed as a JSON array of OutTruckModel and copied
 * into that same list, and the adapter is told to redraw.
 */
package com.zenraren.huoyunzhan.outsidehyz.activity;

import android.os.Bundle;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.activity.BaseActivity;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.outsidehyz.OutHyzCommon;
import com.zenraren.huoyunzhan.outsidehyz.adapter.OutTruckAdapter;
import com.zenraren.huoyunzhan.outsidehyz.model.OutTruckModel;
import com.zenraren.huoyunzhan.utils.PromptManager;
import com.zenraren.huoyunzhan.view.TitleView;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.http.AjaxParams;

import org.json.JSONObject;

/**
 * 中转省外货运站
 */
public class OutHyzTransitTrucksActivity extends BaseActivity {

    private final String TAG = "OutHyzTransitTrucksActivity";
    /**
     * Endpoint that receives transReqOrderId as its only parameter.
     */
    private final String URL = OutHyzCommon.HOST + "/freightstation/app/outer/owner/TransitTruck/findTruckList.do";

    private TitleView mTitle;
    private ListView mListView;
    private OutTruckAdapter mOutTruckAdapter;

    /**
     * The same list object is handed to the adapter, so responses refill it in place with clear
     * and addAll rather than assigning a new list.
     */
    private List<OutTruckModel> mTruckList;

    /**
     * getStringExtra returns null when the caller did not supply the extra.
     */
    private String mTransReqOrderId;        // 中转货运纪录

    public OutHyzTransitTrucksActivity() {

        // Created in the constructor so it exists before initView passes it to the adapter.
        mTruckList = new ArrayList<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.outhyz_activity_transit_truck);

        // initData must run before getData so the order id is set, and initView must run before
        // getData so the adapter exists when the callback notifies it.
        initData();
        initView();
        getData();
    }

    private void initData() {

        mTransReqOrderId = getIntent().getStringExtra("transReqOrderId");
    }

    private void initView() {

        mTitle = (TitleView) findViewById(R.id.transit_title);
        mTitle.setBack(this);
        mTitle.setTitle("运输车辆");

        mListView = (ListView) findViewById(R.id.list_trucks);
        mOutTruckAdapter = new OutTruckAdapter(this, mTruckList);
        mListView.setAdapter(mOutTruckAdapter);
    }

    private void getData() {

        // The dialog is closed in both the success and the failure callbacks.
        PromptManager.showProgressDialog1(OutHyzTransitTrucksActivity.this, "加载中");

        AjaxParams params = new AjaxParams();
        params.put("transReqOrderId", mTransReqOrderId);

        HuoyunzhanApp.getHttpManager().sessionPost(this, URL, params, new ChildAfinalHttpCallBack(){

            @Override
            public void data(String data) {
                PromptManager.closeProgressDialog();
                try {
                    JSONObject obj = new JSONObject(data);
                    String body = obj.getString("body");
                    // Replacing the contents rather than the reference keeps the adapter showing
                    // this list.
                    mTruckList.clear();
                    mTruckList.addAll(JSON.parseArray(body, OutTruckModel.class));
                    mOutTruckAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    // A reply without "body" or with malformed JSON is only logged; the progress
                    // dialog has already been closed.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure() {
                PromptManager.closeProgressDialog();
            }
        });
    }
}
