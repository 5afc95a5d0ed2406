/*
 * Shows an owner's details followed by that owner's trucks for a bid item, in a RecyclerView with
 * a linear layout. Two requests run one after the other. The first posts the bidderId extra as
 * ownerId and parses the body into a TruckerModel. Its callback then posts bidItemId and parses
 * that body as a list of TruckMessageModel. The list is attached to the TruckerModel and passed to
 * a new TruckerMessageAdapter, so the adapter is set only after both responses have been parsed.
 */
package com.zenraren.huoyunzhan.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.ItemDecoration.DividerItemDecoration;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.adapter.TruckerMessageAdapter;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.model.TruckMessageModel;
import com.zenraren.huoyunzhan.model.TruckerModel;
import com.zenraren.huoyunzhan.params.GloableParams;
import com.zenraren.huoyunzhan.utils.PromptManager;
import com.zenraren.huoyunzhan.view.TitleView;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.http.AjaxParams;

import org.json.JSONObject;

public class TruckerMessageActivity extends BaseActivity {
    private TitleView titleView;
    private RecyclerView mRecyclerView;

    private TruckerMessageAdapter adapter;
    /**
     * Replaced by the parsed list in the second callback; the initial empty list is never handed
     * to an adapter.
     */
    private List<TruckMessageModel> truckList = new ArrayList<>();
    private TruckerModel truckerModel = new TruckerModel();
    /**
     * Second request, trucks by bid item; the next field is the first request, owner details.
     */
    private String url = GloableParams.HOST+ "/freightstation/app/owner/bidItemTruckQuery/findTrucksByBidItemId.do";
    private String owner_url = GloableParams.HOST + "/freightstation/app/owner/commonTruckQuery/getOwnerTruck.do";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trucker_message);

        init();
    }

    private void init() {
        Intent intent = getIntent();

        titleView = (TitleView) findViewById(R.id.title);
        titleView.setBack(TruckerMessageActivity.this);
        titleView.setTitle("车主信息");

        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        //添加分割线
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, 1));

        sendHttpRequest(intent.getStringExtra("bidItemId"),intent.getStringExtra("bidderId"));

    }

    private void sendHttpRequest(String bidItemId, String bidderId) {
        // The dialog opened here stays up across both requests. The first data callback does not
        // close it; it closes in the second data callback or in either failure callback.
        PromptManager.showProgressDialog1(this,"加载中");
        AjaxParams params = new AjaxParams();
        params.put("ownerId",bidderId);
        Log.e("ownerId",bidderId);
        Log.e("TruckerMessageActivity",owner_url);
        HuoyunzhanApp.getHttpManager().sessionPost(this, owner_url, params, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String t) {
                try {
                    JSONObject jsonObject = new JSONObject(t);
                    Log.e("TruckerMessageActivity",t);
                    String str = jsonObject.getString("body");
                    truckerModel = JSON.parseObject(str,TruckerModel.class);

                    // The second request is nested so that bidItemId is posted only after the
                    // owner body has been parsed. An exception before this point jumps to the
                    // outer catch and skips the second request entirely.
                    AjaxParams params = new AjaxParams();
                    params.put("bidItemId", bidItemId);
                    Log.e("TruckerMessageActivity",url);
                    HuoyunzhanApp.getHttpManager().sessionPost(TruckerMessageActivity.this, url, params, new ChildAfinalHttpCallBack() {
                        @Override
                        public void data(String t) {
                            PromptManager.closeProgressDialog();
                            Log.e("TruckerMessageActivity",t);
                            try {
                                JSONObject jsonObject = new JSONObject(t);
                                String str = jsonObject.getString("body");
                                truckList = JSON.parseArray(str,TruckMessageModel.class);
                                // An empty TruckMessageModel is inserted at index 0, so the real
                                // trucks start at position 1 in the list handed to the adapter
                                // through truckerModel.
                                truckList.add(0,new TruckMessageModel());
                                truckerModel.setTruckMessageModels(truckList);
                                adapter = new TruckerMessageAdapter(TruckerMessageActivity.this,truckerModel);
                                mRecyclerView.setAdapter(adapter);
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                        @Override
                        public void onFailure() {
                            PromptManager.closeProgressDialog();
                        }
                    });

                }catch (Exception e){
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
