/*
 * Lists the caller's supplier companies fetched from the server and returns the tapped one to the
 * caller. The request carries the company_id extra as uid and, when the from_name extra is 选择收货人,
 * also ifSender=2. The reply's body array fills the static mList and the adapter. A tap sends
 * result code 106 with the item's text and value, the search bar opens AutoSearchActivity, and any
 * search_ broadcast closes this screen.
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
import android.widget.RelativeLayout;

import com.alibaba.fastjson.JSON;
import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.adapter.CompanyAdapter;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.model.CompanyModel;
import com.zenraren.huoyunzhan.params.GloableParams;
import com.zenraren.huoyunzhan.view.TitleView;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.http.AjaxParams;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchActivity extends BaseActivity{
	private TitleView mTitle;
	private ListView mListView;
	/**
	 * Public and static, so it outlives this activity and other classes can read it; each
	 * successful reply replaces the whole list, and item clicks index into it by position.
	 */
	public static List<CompanyModel> mList = new ArrayList<>();
	private String company_id = "";
	private String url = GloableParams.HOST + "/freightstation/app/owner/enumDefineQuery/querySupplierMineFromPBAPP.do";
	private RelativeLayout mSearchLayout;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search);
		company_id = getIntent().getStringExtra("company_id");
		mTitle = (TitleView)findViewById(R.id.search_title);
		mTitle.setTitle("发货单位");
		mTitle.setBack(this);
		mListView = (ListView)findViewById(R.id.company_listview);
		mSearchLayout = (RelativeLayout)findViewById(R.id.search_layout);
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("search_");
		// The receiver is registered in onCreate and removed in onDestroy, so it can only finish
		// this screen while the screen exists.
		registerReceiver(mBroadcast, intentFilter);
		AjaxParams param = new AjaxParams();
		param.put("uid", company_id);
		// getExtras and from_name are dereferenced directly, so callers must always pass that
		// extra.
		if (getIntent().getExtras().getString("from_name").equals("选择收货人")) {
			param.put("ifSender", "2");
		}
		HuoyunzhanApp.getHttpManager().sessionPost(getApplicationContext(), url, param, new ChildAfinalHttpCallBack() {
			
			@Override
			public void onFailure() {}
			@Override
			public void data(String obj) {
				try {
					JSONObject json = new JSONObject(obj);
					mList = JSON.parseArray(json.getString("body"), CompanyModel.class);
					CompanyAdapter adapter = new CompanyAdapter(SearchActivity.this, mList);
					mListView.setAdapter(adapter);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
		
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Intent intent = new Intent();
				Bundle bundle = new Bundle();
				bundle.putString("company", mList.get(position).getText());
				bundle.putString("id", mList.get(position).getValue());
				
				intent.putExtra("bundle", bundle);
				// The company text and id travel inside a nested bundle under the key bundle, with
				// result code 106.
				setResult(106, intent);
				finish();
			}
		});
		
		mSearchLayout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(SearchActivity.this, AutoSearchActivity.class);
				startActivity(intent);
			}
		});
		
	}
	private BroadcastReceiver mBroadcast = new BroadcastReceiver() {
		
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			switch (action) {
			case "search_":
				Log.i("devname", "关闭了==");
				finish();
				break;

			default:
				break;
			}
		}
	};
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(mBroadcast);
	}
	
}
