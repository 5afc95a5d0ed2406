/*
 * Lists every message of one category, chosen by the "tag" extra (1 to 4). initData reads the tag
 * first, because initView uses it for the title and click handling and getData uses it for the
 * bizType parameter. Each load posts to fetchDbMsg4Biz, then broadcasts "action.refresh.message"
 * so the overview screen reloads. It parses "body" into mList, attaches a new adapter, and
 * switches between the list and the empty view. For tags 1 and 3, tapping an item opens
 * OutGoodsDetailsActivity with an order id taken from the message's params.
 */
package com.zenraren.huoyunzhan.outsidehyz.activity;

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
import com.zenraren.huoyunzhan.activity.BaseActivity;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.outsidehyz.OutHyzCommon;
import com.zenraren.huoyunzhan.outsidehyz.adapter.OutMessageInfoAdapter;
import com.zenraren.huoyunzhan.outsidehyz.model.OutMessageModel;
import com.zenraren.huoyunzhan.utils.PromptManager;
import com.zenraren.huoyunzhan.view.TitleView;

import java.util.List;

import net.tsz.afinal.http.AjaxParams;

import org.json.JSONObject;

/**
 * 消息详情界面
 *
 */
public class OutMessageInfoActivity extends BaseActivity {

	private final String TAG = "OutMessageInfoActivity";
	private final String URL = OutHyzCommon.HOST + "/mc/fetchDbMsg4Biz.do";
	
	/**
	 * -1 when the extra is missing: no title is set, no item click is bound and no bizType is
	 * sent.
	 */
	private int mTag;
	private TitleView mTitleView;
	private ListView mListView;
	private View mNoDataView;
	
	private List<OutMessageModel> mList;
	private OutMessageInfoAdapter mAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_out_message_info);
		// The order matters: mTag must be set before initView and getData read it.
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
		
		// Only PRE_PAY (1) and TRQ_TRANS (3) messages link to an order; other categories get no
		// click listener.
		if (mTag == 1 || mTag == 3) {
			mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					String transReqOrderId = "";
					if (mTag == 1) {
						// The order id's position in params differs by category: index 2 for tag 1
						// and index 1 for tag 3. mList is read at click time, so it reflects the
						// latest load.
						transReqOrderId = mList.get(position).getParams()[2];
					} else if (mTag == 3) {
						transReqOrderId = mList.get(position).getParams()[1];
					}
					Intent intent = new Intent(OutMessageInfoActivity.this, OutGoodsDetailsActivity.class);
					intent.putExtra("transReqOrderId", transReqOrderId);
					// Always passes showDebtAmount=true to the details screen.
					intent.putExtra("showDebtAmount", true);
					startActivity(intent);
				}
			});
		}
		
		// "action.refresh.message" is left out on purpose: this activity sends it from getData,
		// and listening for it would start another fetch each time.
		IntentFilter filter = new IntentFilter();
		filter.addAction("action.refresh.pay.succeed");
		filter.addAction("action.refresh.cancel.auction.succeed");
		registerReceiver(mReceiver, filter);
	}
	
	private BroadcastReceiver mReceiver = new BroadcastReceiver() {
		
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			if (action.equals("action.refresh.pay.succeed") ||
					action.equals("action.refresh.cancel.auction.succeed")) {
				getData();
			}
		}
	};
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		unregisterReceiver(mReceiver);
	}
	
	private void getData() {
		PromptManager.showProgressDialog1(this, "加载中");
		AjaxParams params = new AjaxParams();
		// Tag 2 matches no branch, so its request carries no bizType.
		if (mTag == 1) {
			params.put("bizType", "PRE_PAY");
		} else if (mTag == 3) {
			params.put("bizType", "TRQ_TRANS");
		} else if (mTag == 4) {
			params.put("bizType", "SYSTEM");
		}
		
		Log.e(TAG, URL);
		HuoyunzhanApp.getHttpManager().sessionPost(this, URL, params,
				new ChildAfinalHttpCallBack() {

					@Override
					public void data(String data) {
						PromptManager.closeProgressDialog();
						Log.e(TAG, data);
						// 每次请求完消息数据，刷新消息主界面消息提醒点
						Intent intent = new Intent();
						// Sent before parsing, so the overview reloads even when this response
						// fails to parse.
						intent.setAction("action.refresh.message");
						sendBroadcast(intent);
						try {
							JSONObject json = new JSONObject(data);
							String body = json.getString("body");
							// Each successful load replaces mList and creates a new adapter rather
							// than updating the old one.
							mList = JSON.parseArray(body, OutMessageModel.class);
							mAdapter = new OutMessageInfoAdapter(OutMessageInfoActivity.this, mList, mTag);
							mListView.setAdapter(mAdapter);
						} catch (Exception e) {
							e.printStackTrace();
						} finally {
							// Runs after a parse failure too. In that case mList still holds the
							// previous result, which then decides which view is shown.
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
						// Shows the empty view only if nothing has loaded yet; a list that is
						// already displayed stays visible after a failed refresh.
						if (mList == null || mList.size() == 0) {
							mNoDataView.setVisibility(View.VISIBLE);
							mListView.setVisibility(View.GONE);
						}
					}
				});
	}
}
