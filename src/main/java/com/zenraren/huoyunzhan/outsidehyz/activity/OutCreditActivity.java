/*
 * Shows a customer credit screen whose mode comes from the integer extra "tag": 0 lists customers
 * with credit extended, 1 lists credit records from a separate endpoint, and 2 lists customers
 * awaiting credit, with the tab switch and add button hidden. onCreate reads the mode, binds the
 * views, then calls getData. getData posts through the app's session HTTP manager and fills
 * mClientList or mCreditHisList from the JSON "body" array. Tab clicks set tag and reload, and two
 * broadcasts reload using the current tag. Tapping a row opens the client detail screen for that
 * customer.
 */
package com.zenraren.huoyunzhan.outsidehyz.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.activity.BaseActivity;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.outsidehyz.OutHyzCommon;
import com.zenraren.huoyunzhan.outsidehyz.adapter.OutClientManageAdapter;
import com.zenraren.huoyunzhan.outsidehyz.adapter.OutCreditHistoryAdapter;
import com.zenraren.huoyunzhan.outsidehyz.model.OutClientModel;
import com.zenraren.huoyunzhan.outsidehyz.model.OutCreditHistoryModel;
import com.zenraren.huoyunzhan.utils.PromptManager;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.http.AjaxParams;

import org.json.JSONObject;

/**
 * 信用管理
 * 
 */
public class OutCreditActivity extends BaseActivity implements
		android.view.View.OnClickListener {
	private final String TAG = "OutCreditActivity";
	/**
	 * Serves both mode 0 and mode 2; the two differ only in the isCreditExtended parameter that
	 * getData adds.
	 */
	private final String URL = OutHyzCommon.HOST
			+ "/freightstation/app/outer/customer/query/creditCustomer.do";
	private final String HISTORY_URL = OutHyzCommon.HOST
			+ "/freightstation/app/outer/customer/query/creditRecord.do";
	private LinearLayout mBackLay;
	private TextView mTitleTV;
	private TextView mCreditedTV;
	private TextView mCreditHisTV;
	private TextView mAddTV;
	private LinearLayout mSearchLay;
	private LinearLayout mNoDataLay;
	private ListView mListView;

	/**
	 * Current mode (0, 1 or 2); the broadcast receiver and the search button both read it, so it
	 * must match the tab on screen.
	 */
	private int tag;
	/**
	 * Replaced as a whole on each client load rather than changed in place; the row click listener
	 * indexes into it.
	 */
	private List<OutClientModel> mClientList = new ArrayList<OutClientModel>();
	private OutClientManageAdapter mClientAdapter;
	private List<OutCreditHistoryModel> mCreditHisList = new ArrayList<OutCreditHistoryModel>();
	private OutCreditHistoryAdapter mCreditHisAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.out_activity_credit);

		initData();
		initView();

		getData(tag);
	}

	private void initData() {
		// Defaults to 0, the credited-customer list, when the extra is absent.
		tag = getIntent().getIntExtra("tag", 0);
	}

	private void initView() {
		mBackLay = (LinearLayout) findViewById(R.id.back_layout);
		mTitleTV = (TextView) findViewById(R.id.title_text);
		mCreditedTV = (TextView) findViewById(R.id.credited_text);
		mCreditHisTV = (TextView) findViewById(R.id.credit_history_text);
		mAddTV = (TextView) findViewById(R.id.add_text);
		mSearchLay = (LinearLayout) findViewById(R.id.search_layout);
		mListView = (ListView) findViewById(R.id.list_view);
		mNoDataLay = (LinearLayout) findViewById(R.id.no_data_layout);
		// Mode 2 is a separate page opened by the add button, so it shows a title instead of the
		// tabs and cannot start another add page.
		if (tag == 2) {
			mTitleTV.setVisibility(View.VISIBLE);
			mCreditedTV.setVisibility(View.GONE);
			mCreditHisTV.setVisibility(View.GONE);
			mAddTV.setVisibility(View.GONE);
		}

		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Intent intent = new Intent(OutCreditActivity.this,
						OutClientInfoActivity.class);
				// Position indexes mClientList, so the adapter must have been built from that same
				// list; the detail screen receives tag 3.
				intent.putExtra("clientModel", (Parcelable) mClientList.get(position));
				intent.putExtra("tag", 3);
				startActivity(intent);
			}
		});

		mBackLay.setOnClickListener(this);
		mCreditedTV.setOnClickListener(this);
		mCreditHisTV.setOnClickListener(this);
		mAddTV.setOnClickListener(this);
		mSearchLay.setOnClickListener(this);

		// Registered here and removed in onDestroy, so the receiver lives exactly as long as this
		// activity.
		IntentFilter filter = new IntentFilter(OutHyzCommon.CREEDIT_CHANGE);
		filter.addAction("action.refresh.update.client");
		registerReceiver(mReceiver, filter);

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
			// Either action reloads whichever mode tag holds at that moment.
			if (action.equals(OutHyzCommon.CREEDIT_CHANGE)
					|| action.equals("action.refresh.update.client")) {
				getData(tag);
			}
		}
	};

	@Override
	public void onClick(View v) {
		Intent intent;
		switch (v.getId()) {
		case R.id.back_layout:
			finish();
			break;
		case R.id.credited_text:
			// Tag is set before loading so that later refresh broadcasts and searches use the tab
			// just chosen.
			tag = 0;
			clickTitleCredit(0);
			getData(0);
			break;
		case R.id.credit_history_text:
			tag = 1;
			clickTitleCredit(1);
			getData(1);
			break;
		case R.id.add_text:
			// Opens a second instance of this activity in mode 2 for customers still awaiting
			// credit.
			intent = new Intent(this, OutCreditActivity.class);
			intent.putExtra("tag", 2);
			startActivity(intent);
			break;
		case R.id.search_layout:
			intent = new Intent(this, OutSearchClientActivity.class);
			// The search screen receives the current mode.
			intent.putExtra("tag", tag);
			startActivity(intent);
			break;

		default:
			break;
		}
	}

	/**
	 * For 0 the left tab becomes active and search is shown; for any other value the history tab
	 * becomes active and search is hidden. The adapter attached is the one from the last load of
	 * that mode and may still be null.
	 */
	private void clickTitleCredit(int execute) {
		if (execute == 0) {// 信用管理
			mCreditedTV.setTextColor(getResources().getColor(R.color.white));
			mCreditedTV.setBackgroundResource(R.drawable.out_credit_left);
			mCreditHisTV.setTextColor(getResources().getColor(
					R.color.menu_color));
			mCreditHisTV.setBackgroundResource(R.drawable.out_credit_right_1);

			mSearchLay.setVisibility(View.VISIBLE);

			// Shows the previously loaded list at once, until the getData call that follows
			// replaces it.
			mListView.setAdapter(mClientAdapter);
		} else {// 信用记录
			mCreditedTV.setTextColor(getResources().getColor(
					R.color.menu_color));
			mCreditedTV.setBackgroundResource(R.drawable.out_credit_left_1);
			mCreditHisTV.setTextColor(getResources().getColor(R.color.white));
			mCreditHisTV.setBackgroundResource(R.drawable.out_credit_right);

			mSearchLay.setVisibility(View.GONE);

			mListView.setAdapter(mCreditHisAdapter);
		}
	}

	private void getData(final int requestType) {
		// Closed again in both data and onFailure.
		PromptManager.showProgressDialog1(this, "加载中");
		String url = URL;
		AjaxParams params = new AjaxParams();

		// For example, requestType 1 posts to HISTORY_URL with no parameters, 0 posts to URL with
		// isCreditExtended=1, and 2 posts to URL with isCreditExtended=0.
		if (requestType == 1) {// 信用记录
			url = HISTORY_URL;
		} else if (requestType == 0) {
			params.put("isCreditExtended", "1");// 已授信
		} else {
			params.put("isCreditExtended", "0");// 待授信
		}
		Log.e(TAG, url);

		HuoyunzhanApp.getHttpManager().sessionPost(this, url, params,
				new ChildAfinalHttpCallBack() {

					public void data(String t) {
						PromptManager.closeProgressDialog();
						Log.e(TAG, t);
						try {
							JSONObject json = new JSONObject(t);
							if (json.has("body")) {
								String jData = json.getString("body");
								// Modes 0 and 2 share the same client parsing and list layout.
								if (requestType == 0 || requestType == 2) {// 信用管理
									mClientList = JSON.parseArray(jData,
											OutClientModel.class);
									if (mClientList.size() == 0) {// 没数据
										mNoDataLay.setVisibility(View.VISIBLE);
										mSearchLay.setVisibility(View.GONE);
										mListView.setVisibility(View.GONE);
									} else {// 有数据
										mNoDataLay.setVisibility(View.GONE);
										mSearchLay.setVisibility(View.VISIBLE);
										mListView.setVisibility(View.VISIBLE);

										mClientAdapter = new OutClientManageAdapter(
												OutCreditActivity.this,
												mClientList);
										mListView.setAdapter(mClientAdapter);
										mListView.setDivider(null);
										// Client rows stay clickable, while history rows are
										// disabled below.
										mListView.setEnabled(true);
									}
								} else {// 信用记录
									mCreditHisList = JSON.parseArray(jData,
											OutCreditHistoryModel.class);
									if (mCreditHisList.size() == 0) {// 没数据
										mNoDataLay.setVisibility(View.VISIBLE);
										mListView.setVisibility(View.GONE);
									} else {// 有数据
										mNoDataLay.setVisibility(View.GONE);
										mListView.setVisibility(View.VISIBLE);

										mCreditHisAdapter = new OutCreditHistoryAdapter(
												OutCreditActivity.this,
												mCreditHisList);
										mListView.setAdapter(mCreditHisAdapter);
										mListView.setEnabled(false);
									}
								}
							} else {// 没数据
								mNoDataLay.setVisibility(View.VISIBLE);
								mSearchLay.setVisibility(View.GONE);
								mListView.setVisibility(View.GONE);
							}
						} catch (Exception e) {
							e.printStackTrace();
						} finally {
							// Checks whichever list is held now: if parsing threw before the
							// assignment, the list from the previous load decides whether the
							// empty view appears.
							if (requestType == 0 || requestType == 2) {// 信用管理
								if (mClientList.size() == 0) {// 没数据
									mNoDataLay.setVisibility(View.VISIBLE);
									mSearchLay.setVisibility(View.GONE);
									mListView.setVisibility(View.GONE);
								}
							} else {// 信用记录
								if (mCreditHisList.size() == 0) {// 没数据
									mNoDataLay.setVisibility(View.VISIBLE);
									mListView.setVisibility(View.GONE);
								}
							}
						}
					};

					// A failed request shows the empty view in every mode.
					public void onFailure() {
						PromptManager.closeProgressDialog();
						mNoDataLay.setVisibility(View.VISIBLE);
						mSearchLay.setVisibility(View.GONE);
						mListView.setVisibility(View.GONE);
					}
				});
	}
}
