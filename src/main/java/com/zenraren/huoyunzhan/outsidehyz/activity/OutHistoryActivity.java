/*
 * Shows the owner's shipment history as a paged list that can be refreshed by pulling down and
 * extended by pulling up. getData is the single path for every load: the first load, a pull-down
 * refresh, a load-more, and a refresh triggered by a broadcast. Each response replaces or extends
 * the shared list, and it updates mCurrentPage and isEnd, which decide the next page requested and
 * whether load-more is allowed. Tapping a row opens the details screen with the order id and a
 * debt flag, and the search icon opens the search screen. The receiver registered in onCreate and
 * removed in onDestroy reloads page 1 when any of four actions is broadcast.
 */
package com.zenraren.huoyunzhan.outsidehyz.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.activity.BaseActivity;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.outsidehyz.OutHyzCommon;
import com.zenraren.huoyunzhan.outsidehyz.adapter.OutHistoryAdapter;
import com.zenraren.huoyunzhan.outsidehyz.model.OutHistotyModel;
import com.zenraren.huoyunzhan.utils.PromptManager;
import com.zenraren.huoyunzhan.utils.PullToRefreshLayoutManger;
import com.zenraren.huoyunzhan.utils.Utils;
import com.zenraren.huoyunzhan.view.TitleView;
import com.zenraren.pullToRefreshAndLoad.pullableview.PullableListView;
import com.zenraren.pullToRefreshAndLoad.view.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.http.AjaxParams;

import org.json.JSONException;
import org.json.JSONObject;

public class OutHistoryActivity extends BaseActivity {

	private TitleView mTitle;
	private ImageView mSearchImage;
	private View mBackgroundLayout;

	private PullableListView mListview;
	private PullToRefreshLayout mPullToRefreshLayout;
	/**
	 * Posted through sessionPost with currentPage and pageSize parameters; the response's body
	 * field holds the page.
	 */
	private String history_url = OutHyzCommon.HOST + "/freightstation/app/outer/owner/transOrderQuery/fetchHistoryList.do";
	/**
	 * Holds the page number the server last reported, not the page that was requested, so the next
	 * load-more asks for one past it.
	 */
	private int mCurrentPage = 1;
	/**
	 * Taken from each successful response; while true, onLoadMore shows a toast and sends no
	 * request.
	 */
	private boolean isEnd = false; // 是否到最后一页
	/**
	 * The adapter is built over this exact list object, so load-more can addAll and notify, while
	 * a refresh or first load swaps in a new list and a new adapter.
	 */
	private List<OutHistotyModel.OutHistoryBodyModel> list = new ArrayList<OutHistotyModel.OutHistoryBodyModel>();
	private OutHistoryAdapter mOutHistoryAdapter;

	/**
	 * Read from the "tag" extra, default 0, and handed to every adapter built here.
	 */
	private int mTag;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.outhyz_history_activity);
		mTitle = (TitleView) findViewById(R.id.history_title);
		mTitle.setBack(this);
		mTitle.setTitle("发货历史");
		mSearchImage = mTitle.getRightImageView();
		mSearchImage.setImageResource(R.drawable.search);

		mBackgroundLayout = findViewById(R.id.background_layout);

		mPullToRefreshLayout = (PullToRefreshLayout) findViewById(R.id.history_pull_layout);
		mListview = (PullableListView) findViewById(R.id.history_pull_list_view);

		PullToRefreshLayoutManger.setBackgroundGray(mPullToRefreshLayout);

		mListview.setDividerHeight(10);

		mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(OutHistoryActivity.this, OutGoodsDetailsActivity.class);
				// 判断是否显示欠款界面
				if (Utils.toDouble(list.get(position).getDebtAmount()) > 0) {
					intent.putExtra("showDebtAmount", true);
				} else {
					intent.putExtra("showDebtAmount", false);
				}
				intent.putExtra("transReqOrderId", list.get(position).getTransReqOrderId());
				startActivity(intent);
			}
		});

		mSearchImage.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(OutHistoryActivity.this, OutSearchActivity.class);
				intent.putExtra("from_tag", "history");
				startActivity(intent);
			}
		});

		mPullToRefreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {

			@Override
			public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
				// 下拉刷新操作
				getData(false, false);
			}

			@Override
			public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
				// The footer is closed with success code 0 before returning, so a pull at the end
				// does not leave it loading.
				if (isEnd) {
					mPullToRefreshLayout.loadmoreFinish(0);
					Toast.makeText(OutHistoryActivity.this, "已经是最后一条", Toast.LENGTH_SHORT).show();
					return;
				}
				// 加载操作
				getData(false, true);
			}
		});

		// Read before the first getData, because the adapters built in the response callback use
		// it.
		mTag = getIntent().getIntExtra("tag", 0);

		// isFirst true shows the blocking progress dialog instead of a pull indicator.
		getData(true, false);

		// Any of these four actions triggers the same page-1 reload as a pull-down.
		IntentFilter intentFilter = new IntentFilter("action.refresh.send.succeed");
		intentFilter.addAction("action.refresh.pay.succeed");
		intentFilter.addAction("action.refresh.cancel.auction.succeed");
		intentFilter.addAction("action.refresh.appraise.succeed");
		registerReceiver(mBroadcast, intentFilter);
	}

	private BroadcastReceiver mBroadcast = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			getData(false, false);
		}
	};

	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(mBroadcast);
	}

	/*******************************************************************************
	 * 方法说明：获取数据
	 * 
	 * 输入参数：@param isFirst 是否是第一次加载
	 */
	private void getData(final boolean isFirst, final boolean isLoadMore) {
		// The two flags give three modes: first load (isFirst), refresh (both false) and load-more
		// (isLoadMore).
		if (isFirst) {
			PromptManager.showProgressDialog1(OutHistoryActivity.this, "正在加载");
		}

		// A refresh asks for page 1 without touching the stored page. Load-more asks for the next
		// one, so after page 2 it asks for page 3.
		int requestPage = mCurrentPage + 1;
		if (!isLoadMore) {
			requestPage = 1;
		}
		AjaxParams params = new AjaxParams();
		params.put("currentPage", String.valueOf(requestPage));
		// Every page holds at most 10 rows.
		params.put("pageSize", 10 + "");

		HuoyunzhanApp.getHttpManager().sessionPost(this, history_url, params, new ChildAfinalHttpCallBack() {

			@Override
			public void data(String result) {
				try {
					JSONObject object = new JSONObject(result);
					// The body string is parsed by fastjson, and the outer JSONObject only
					// extracts it.
					OutHistotyModel outHistotyModel = JSON.parseObject(object.getString("body"), OutHistotyModel.class);
					// First load: the list and adapter are replaced outright, and only the dialog
					// needs closing.
					if (isFirst) {
						PromptManager.closeProgressDialog();
						isEnd = outHistotyModel.isEnd();
						list = outHistotyModel.getItems();
						mCurrentPage = outHistotyModel.getCurrentPage();
						mOutHistoryAdapter = new OutHistoryAdapter(OutHistoryActivity.this, list, mTag);
						mListview.setAdapter(mOutHistoryAdapter);
					} else if (isLoadMore && (!isEnd)) {
						isEnd = outHistotyModel.isEnd();
						mCurrentPage = outHistotyModel.getCurrentPage();
						list.addAll(outHistotyModel.getItems());
						mPullToRefreshLayout.loadmoreFinish(0);
						// The adapter can still be null here when the first load failed before one
						// was set.
						if (mOutHistoryAdapter == null) {
							mOutHistoryAdapter = new OutHistoryAdapter(OutHistoryActivity.this, list, mTag);
							mListview.setAdapter(mOutHistoryAdapter);
						} else {
							mOutHistoryAdapter.notifyDataSetChanged();
						}
					} else if (!isLoadMore) {
						isEnd = outHistotyModel.isEnd();
						mCurrentPage = outHistotyModel.getCurrentPage();
						list.clear();
						list = outHistotyModel.getItems();

						mOutHistoryAdapter = new OutHistoryAdapter(OutHistoryActivity.this, list, mTag);
						mListview.setAdapter(mOutHistoryAdapter);

						mPullToRefreshLayout.refreshFinish(0);
					}
					// The footer state follows isEnd after every successful parse, whatever the
					// mode.
					if (isEnd) {
						PullToRefreshLayoutManger.setLoadNoData(mPullToRefreshLayout);
					} else {
						PullToRefreshLayoutManger.setLoadHasData(mPullToRefreshLayout);
					}
				} catch (JSONException e) {
					// On a parse error each mode closes its own indicator with code 1 instead of
					// 0.
					if (isFirst) {
						PromptManager.closeProgressDialog();
					}
					if (!isLoadMore) {
						mPullToRefreshLayout.refreshFinish(1);
					} else {
						mPullToRefreshLayout.loadmoreFinish(1);
					}
					e.printStackTrace();
				} finally {
					// Runs on success and on parse error alike: the empty-state background shows
					// only when no rows remain.
					if (list.size() == 0) {
						mBackgroundLayout.setVisibility(View.VISIBLE);
					} else {
						mBackgroundLayout.setVisibility(View.GONE);
					}
				}
			}

			@Override
			public void onFailure() {
				// The first load has no pull indicator to finish, so only the dialog is closed.
				if (isFirst) {
					PromptManager.closeProgressDialog();
				} else if (isLoadMore) {
					mPullToRefreshLayout.loadmoreFinish(1);
				} else {
					mPullToRefreshLayout.refreshFinish(1);
				}
				if (list.size() == 0) {
					mBackgroundLayout.setVisibility(View.VISIBLE);
				} else {
					mBackgroundLayout.setVisibility(View.GONE);
				}
			}
		});
	}
}
