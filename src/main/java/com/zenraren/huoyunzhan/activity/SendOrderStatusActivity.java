/*
 * Shows the status history of one transit task, identified by the "transitTaskId" intent extra.
 * init sets the title and then uses Utils.isHyz to pick one of two request methods. Each method
 * posts the id to its own endpoint, parses the response's "body" with fastjson into its own model,
 * and passes the model to its own adapter for the list. The two methods differ only in URL, model
 * class and adapter class.
 */
package com.zenraren.huoyunzhan.activity;

import android.os.Bundle;
import android.util.Log;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.adapter.HZSendOrderStatusAdapter;
import com.zenraren.huoyunzhan.adapter.SendOrderStatusAdapter;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.model.HZSendOrderStatusMode;
import com.zenraren.huoyunzhan.model.SendOrderStatusMode;
import com.zenraren.huoyunzhan.params.GloableParams;
import com.zenraren.huoyunzhan.utils.PromptManager;
import com.zenraren.huoyunzhan.utils.Utils;
import com.zenraren.huoyunzhan.view.TitleView;

import net.tsz.afinal.http.AjaxParams;

import org.json.JSONObject;

public class SendOrderStatusActivity extends BaseActivity {

	private TitleView mTitle;
	private ListView mListView;
	/**
	 * Status endpoint used when Utils.isHyz is true, with SendOrderStatusMode and
	 * SendOrderStatusAdapter.
	 */
	private final String URL = GloableParams.HOST
			+ ("/freightstation/app/owner/auctionTransitTaskQuery/queryTransitTaskStatus.do");
	/**
	 * Status endpoint for the other case, with HZSendOrderStatusMode and HZSendOrderStatusAdapter.
	 */
	private final String HZ_URL = GloableParams.HOST
			+ ("/app/transitTaskQuery/findTaskStatus.do");
	private SendOrderStatusMode mSendOrderStatusMode;
	private HZSendOrderStatusMode mHZSendOrderStatusMode;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_send_order_status);
		init();
	}

	private void init() {
		mTitle = (TitleView) findViewById(R.id.send_order_state_title);
		mTitle.setTitle("派车单状态");
		mTitle.setBack(this);
		mListView = (ListView) findViewById(R.id.send_order_state_list);
		if(Utils.isHyz(this)){
			sendHttpRequest();
		}else {
			hzSendHttpRequest();
		}
		
	}

	/**
	 * The progress dialog opened here is closed by both callbacks.
	 */
	private void sendHttpRequest() {
		final String transitTaskId = getIntent().getStringExtra(
				"transitTaskId");
		PromptManager.showProgressDialog1(this, "加载中");
		AjaxParams params = new AjaxParams();
		params.put("transitTaskId", transitTaskId);
		Log.e("SendOrderStatus", URL);
		HuoyunzhanApp.getHttpManager().sessionPost(SendOrderStatusActivity.this,
				URL, params, new ChildAfinalHttpCallBack() {

					@Override
					public void data(String data) {
						PromptManager.closeProgressDialog();
						Log.e("SendOrderStatus", data);
						JSONObject catSub;
						// Exceptions from parsing are only printed, so the dialog still closes but
						// the list stays empty.
						try {
							catSub = new JSONObject(data);
							// getString returns the body object as JSON text, which fastjson then
							// maps onto the model's fields.
							String body = catSub.getString("body");
							mSendOrderStatusMode = JSON.parseObject(body,
									SendOrderStatusMode.class);
							SendOrderStatusAdapter adapter = new SendOrderStatusAdapter(
									SendOrderStatusActivity.this,
									mSendOrderStatusMode);
							// The adapter receives the whole parsed model; how its rows are built
							// is up to SendOrderStatusAdapter.
							mListView.setAdapter(adapter);
						} catch (Exception e) {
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
	 * Same flow as sendHttpRequest, using HZ_URL and the HZ model and adapter.
	 */
	private void hzSendHttpRequest() {
		final String transitTaskId = getIntent().getStringExtra(
				"transitTaskId");
		PromptManager.showProgressDialog1(this, "加载中");
		AjaxParams params = new AjaxParams();
		params.put("transitTaskId", transitTaskId);
		Log.e("SendOrderStatus", HZ_URL);
		HuoyunzhanApp.getHttpManager().sessionPost(SendOrderStatusActivity.this,
				HZ_URL, params, new ChildAfinalHttpCallBack() {

					@Override
					public void data(String data) {
						PromptManager.closeProgressDialog();
						Log.e("SendOrderStatus", data);
						JSONObject catSub;
						// A missing "body" or malformed JSON leaves the list without an adapter.
						try {
							catSub = new JSONObject(data);
							String body = catSub.getString("body");
							mHZSendOrderStatusMode = JSON.parseObject(body,
									HZSendOrderStatusMode.class);
							HZSendOrderStatusAdapter adapter = new HZSendOrderStatusAdapter(
									SendOrderStatusActivity.this,
									mHZSendOrderStatusMode);
							mListView.setAdapter(adapter);
						} catch (Exception e) {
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
