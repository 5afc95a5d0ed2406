/*
 * Lists the trucks of one owner, whose id arrives as the "ownerId" intent extra. onCreate reads
 * that id, then init wires the title and list, shows a loading dialog and posts the id to the
 * truck-list endpoint. The response's "body" array is parsed into TruckModel objects that replace
 * trucksItemList and back a new TrucksAdapter. Tapping a row opens TruckMessageActivity with that
 * truck's number and id.
 */
package com.zenraren.huoyunzhan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.adapter.TrucksAdapter;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.model.TruckModel;
import com.zenraren.huoyunzhan.params.GloableParams;
import com.zenraren.huoyunzhan.utils.PromptManager;
import com.zenraren.huoyunzhan.view.TitleView;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.http.AjaxParams;

import org.json.JSONException;
import org.json.JSONObject;

public class TrucksActivity extends BaseActivity {

	private Intent intent;
	/**
	 * Starts empty so the click listener has a list before any response arrives; the callback
	 * swaps in a new list rather than filling this one.
	 */
	private List<TruckModel> trucksItemList = new ArrayList<TruckModel>();
	private TrucksAdapter adapter;

	private TitleView mTrucksTitle;
	private ListView mTrucksListView;

	private String ownerId;
	String url = GloableParams.HOST
			+ "/freightstation/app/owner/commonTruckQuery/getTruckList.do";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.trucks_layout);

		intent = getIntent();
		// Sent unchanged as the "ownerId" request parameter, even when the caller set no extra.
		ownerId = intent.getStringExtra("ownerId");

		init();
	}

	private void init() {
		mTrucksTitle = (TitleView) findViewById(R.id.trucks_title);
		mTrucksTitle.setTitle("拥有车辆");
		mTrucksTitle.setBack(this);

		mTrucksListView = (ListView) findViewById(R.id.trucks_list);
		mTrucksListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The field is read at click time, so the position indexes the same list most
				// recently given to the adapter.
				Intent intent = new Intent(TrucksActivity.this,
						TruckMessageActivity.class);
				intent.putExtra("truckNumber", trucksItemList.get(position)
						.getTruckNumber());
				intent.putExtra("id", trucksItemList.get(position).getId());
				startActivity(intent);
			}
		});

		// The dialog opened here is closed by whichever of the two callbacks in sendHttpRequest
		// runs.
		PromptManager.showProgressDialog1(TrucksActivity.this, "加载中");
		sendHttpRequest(url);
	}

	private void sendHttpRequest(String urltru) {
		Log.e("TrucksA", urltru);
		AjaxParams params = new AjaxParams();
		params.put("ownerId", ownerId);

		HuoyunzhanApp.getHttpManager().sessionPost(this, urltru, params,
				new ChildAfinalHttpCallBack() {
					@Override
					public void data(String t) {
						PromptManager.closeProgressDialog();
						Log.e("TrucksA", t);
						try {
							JSONObject jsonObject = new JSONObject(t);
							// The server wraps the truck array in "body"; a missing key or
							// malformed text throws JSONException, leaving the list unchanged.
							String body = jsonObject.getString("body");
							trucksItemList = JSON.parseArray(body,
									TruckModel.class);

							adapter = new TrucksAdapter(TrucksActivity.this,
									R.layout.trucks_item, trucksItemList);
							mTrucksListView.setAdapter(adapter);
						} catch (JSONException e) {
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
