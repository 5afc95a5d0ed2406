/*
 * Searches customers by name, filtered by credit status from the "tag" extra, and lists the
 * results. A request is sent from the search layout click or an Enter key press. A non-empty
 * result fills the list; an empty body, a missing body, a parse error or a failed request shows
 * the background layout instead. Tapping a row opens OutClientInfoActivity for that customer. A
 * CREEDIT_CHANGE broadcast closes the screen; the receiver is registered in init and unregistered
 * in onDestroy.
 */
package com.zenraren.huoyunzhan.outsidehyz.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.alibaba.fastjson.JSON;
import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.activity.BaseActivity;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.outsidehyz.OutHyzCommon;
import com.zenraren.huoyunzhan.outsidehyz.adapter.OutClientManageAdapter;
import com.zenraren.huoyunzhan.outsidehyz.model.OutClientModel;
import com.zenraren.huoyunzhan.utils.PromptManager;

import java.util.List;

import net.tsz.afinal.http.AjaxParams;

import org.json.JSONObject;

public class OutSearchClientActivity extends BaseActivity {
	private final String TAG = "OutSearchClientActivity";
	private EditText mSearchEdt;
	private LinearLayout mSearchLayout;
	private LinearLayout mBackLayout;
	private ListView mListView;
	private List<OutClientModel> mList;
	private RelativeLayout mBackgroundLayout;
	private int mTag; // 0 只查授信客户 2 只查未授信客户
	private String URL = OutHyzCommon.HOST+"/freightstation/app/outer/customer/query/creditCustomer.do";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_add_common_truck);
		initData();
		init();
	}
	private void initData() {
		// Defaults to 0 (credit customers only) when the extra is absent.
		mTag = getIntent().getIntExtra("tag", 0);
	}
	
	private void init(){
		mBackLayout = (LinearLayout) findViewById(R.id.back_layout);
		mSearchEdt = (EditText) findViewById(R.id.search_edit_text);
		mSearchLayout = (LinearLayout) findViewById(R.id.search_Layout);
		mListView = (ListView) findViewById(R.id.add_common_truck_list);
		mBackgroundLayout = (RelativeLayout) findViewById(R.id.background_layout);
		mBackLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		mSearchLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getData();
			}
		});
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(OutSearchClientActivity.this,OutClientInfoActivity.class);
				// position indexes mList from the last successful search; the model is passed as a
				// Parcelable with tag 3.
				intent.putExtra("clientModel", (Parcelable) mList.get(position));
				intent.putExtra("tag", 3);
				startActivity(intent);
			}
		});
		
		
		mSearchEdt.setOnKeyListener(new View.OnKeyListener() {
			
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// Reacting only to ACTION_DOWN sends one request per Enter press. Returning false
				// lets the key event continue to the EditText.
				if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN){
					getData();
				   }
			   return false;
			}
		});
		
		// Registered once here and released in onDestroy.
		IntentFilter filter = new IntentFilter(OutHyzCommon.CREEDIT_CHANGE);
		registerReceiver(mReceiver, filter);
		
	}
	
	private BroadcastReceiver mReceiver = new BroadcastReceiver() {
		
		@Override
		public void onReceive(Context context, Intent intent) {
			// Any broadcast with this action closes the screen.
			if (intent.getAction().equals(OutHyzCommon.CREEDIT_CHANGE)) {
				finish();
			}
		}
	};
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(mReceiver);
	}
	
	private void getData(){
		Log.e(TAG, URL);
		// The dialog is closed in both data and onFailure.
		PromptManager.showProgressDialog1(this,"加载中");
		AjaxParams ajaxParams = new AjaxParams();
		ajaxParams.put("customerName", mSearchEdt.getText().toString());
		// Tag 0 sends isCreditExtended "1" and tag 2 sends "0"; any other tag sends no credit
		// filter.
		if (mTag ==0) {
			ajaxParams.put("isCreditExtended", "1");
		}else if (mTag==2) {
			ajaxParams.put("isCreditExtended", "0");
		}
		
		HuoyunzhanApp.getHttpManager().sessionPost(this, URL,
				ajaxParams, new ChildAfinalHttpCallBack() {
					@Override
					public void data(String json) {
						PromptManager.closeProgressDialog();
						Log.e(TAG, json);
						JSONObject mJsonObject;
						try {
							mJsonObject = new JSONObject(json);
							// mList is replaced only when "body" is present; the list becomes
							// visible only for a non-empty result.
							if (mJsonObject.has("body")) {
								String body = mJsonObject.getString("body");
								mList = JSON.parseArray(body, OutClientModel.class);
								if (mList.size()!=0) {
									OutClientManageAdapter adapter = new OutClientManageAdapter(OutSearchClientActivity.this, mList);
									mListView.setAdapter(adapter);
									mListView.setVisibility(View.VISIBLE);
									mBackgroundLayout.setVisibility(View.GONE);
								}else {
									mListView.setVisibility(View.GONE);
									mBackgroundLayout.setVisibility(View.VISIBLE);
								}
							}else {
								mListView.setVisibility(View.GONE);
								mBackgroundLayout.setVisibility(View.VISIBLE);
							}
						} catch (Exception e) {
							e.printStackTrace();
							mListView.setVisibility(View.GONE);
							mBackgroundLayout.setVisibility(View.VISIBLE);
						}
					}
					@Override
					public void onFailure() {
						PromptManager.closeProgressDialog();
						mListView.setVisibility(View.GONE);
						mBackgroundLayout.setVisibility(View.VISIBLE);
					}
				});
	}
	
}
