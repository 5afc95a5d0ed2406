/*
 * Shows a list of messages of one category, picked by the integer "tag" extra and fetched by a
 * session POST to the message query endpoint. onCreate reads the tag, then initView sets the title
 * and row clicks and registers a receiver for the payment-success and auction-cancel broadcasts.
 * Each of those broadcasts re-runs getData, as does creation. getData sends a bizType matching the
 * tag, and on a response rebuilds mList and the adapter, then switches between the list and the
 * no-data layout. mList is shared by the request callback and the row-click handler, and the
 * receiver lives from initView until onDestroy.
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
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.outsidehyz.adapter.OutMessageInfoAdapter;
import com.zenraren.huoyunzhan.outsidehyz.model.OutMessageModel;
import com.zenraren.huoyunzhan.params.GloableParams;
import com.zenraren.huoyunzhan.utils.PromptManager;
import com.zenraren.huoyunzhan.view.TitleView;

import java.util.List;

import net.tsz.afinal.http.AjaxParams;

import org.json.JSONObject;

public class HZMessageInfoActivity extends SlidingActivity {
    private final String TAG = "OutMessageInfoActivity";

    private TitleView mTitleView;
    private View mNoDataView;
    private ListView mListView;

    private OutMessageInfoAdapter mAdapter;
    private List<OutMessageModel> mList;
    /**
     * Message category from the "tag" extra: 1, 2, 3 and 4 each pick a title, and 1, 3 and 4 pick
     * a bizType; the default -1 leaves both unset.
     */
    private int mTag;

    private String URL = GloableParams.HOST + "/app/msgSender/queryDbMsg.do";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_out_message_info);
        initData();
        initView();

        getData();
    }

    private void initData() {
        mTag = getIntent().getIntExtra("tag", -1);
    }

    private void initView() {
        mTitleView = (TitleView) findViewById(R.id.title_view);
        mNoDataView = findViewById(R.id.no_data_layout);
        mListView = (ListView) findViewById(R.id.list_view);

        mTitleView.setBack(this);
        if (mTag == 1) {
            mTitleView.setTitle("垫资消息");
        } else if (mTag == 2) {
            mTitleView.setTitle("还款消息");
        } else if (mTag == 3) {
            mTitleView.setTitle("签收消息");
        } else if (mTag == 4) {
            mTitleView.setTitle("系统消息");
        }

        // Row taps open goods details only for tag 3, whose auction id is element 1 of the tapped
        // message's params array.
        if (mTag == 3) {
            mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    String auctionId = "";
                    if (mTag == 1) {
                        auctionId = mList.get(position).getParams()[2];
                    } else if (mTag == 3) {
                        // position indexes mList directly, which holds because the adapter is
                        // built from this same list in getData.
                        auctionId = mList.get(position).getParams()[1];
                    }

                    Intent intent = new Intent(HZMessageInfoActivity.this, HZGoodsDetailsActivity.class);
                    intent.putExtra("auctionId", auctionId);
                    startActivity(intent);
                }
            });
        }
        // The receiver is registered here and unregistered in onDestroy, so these two must stay
        // paired over the activity's life.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action.refresh.pay.succeed");
        intentFilter.addAction("action.refresh.cancel.auction.succeed");
        registerReceiver(mReceiver, intentFilter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mReceiver);
    }

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // The filter admits only these two actions; either one reloads the list, for example
            // after a payment succeeds elsewhere.
            if (action.equals("action.refresh.pay.succeed") || action.equals("action.refresh.cancel.auction.succeed")) {
                getData();
            }
        }
    };

    private void getData() {
        PromptManager.showProgressDialog1(this, "加载中");
        AjaxParams params = new AjaxParams();
        // Tag 2 and the default -1 match no branch, so the request goes out with no bizType
        // parameter.
        if (mTag == 1) {
            params.put("bizType", "PRE_PAY");
        } else if (mTag == 3) {
            params.put("bizType", "TRQ_TRANS");
        } else if (mTag == 4) {
            params.put("bizType", "SYSTEM");
        }

        Log.e(TAG, URL);

        HuoyunzhanApp.getHttpManager().sessionPost(this, URL, params, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String t) {
                PromptManager.closeProgressDialog();
                Log.e(TAG, t);

                // This broadcast is sent on every response, before parsing, so it goes out even
                // when the body later fails to parse.
                Intent intent = new Intent();
                intent.setAction("action.refresh.message");
                sendBroadcast(intent);

                try {
                    JSONObject object = new JSONObject(t);

                    String body = object.getString("body");
                    // A missing "body" key or bad JSON throws here, which leaves mList at its
                    // earlier value, or null on the first load.
                    mList = JSON.parseArray(body, OutMessageModel.class);
                    mAdapter = new OutMessageInfoAdapter(HZMessageInfoActivity.this, mList, mTag);
                    mListView.setAdapter(mAdapter);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Runs after both success and parse failure, so visibility follows whatever
                    // mList holds; an empty array, for example, shows the no-data layout.
                    if (mList == null || mList.size() == 0) {
                        mNoDataView.setVisibility(View.VISIBLE);
                        mListView.setVisibility(View.GONE);
                    } else {
                        mNoDataView.setVisibility(View.GONE);
                        mListView.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure() {
                PromptManager.closeProgressDialog();
                // On a failed request, a list loaded earlier stays on screen, and the no-data
                // layout shows only when nothing was loaded.
                if (mList == null || mList.size() == 0) {
                    mNoDataView.setVisibility(View.VISIBLE);
                    mListView.setVisibility(View.GONE);
                }
            }
        });
    }

}
