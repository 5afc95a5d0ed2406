/*
 * Lists transport request orders that match a search, passed in as queryJson, in pages of 10 with
 * pull-to-refresh and load-more. getData is the single request path. Its two flags pick among
 * first load, refresh and load-more, and its callback updates the shared list, adapter,
 * mCurrentPage and isEnd that the scroll listener and the item click read. A refresh replaces the
 * list with page 1; a load-more appends the next page.
 */
package com.zenraren.huoyunzhan.outsidehyz.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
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

/**
 * 发货历史的搜索结果：OutSearchActivity 从 "history" 打开，带 queryJson，按页（每页 10 条）查询
 */
public class OutSearchHistoryActivity extends BaseActivity {

	private TitleView mTitle;
	private View mBackgroundLayout;
	private PullableListView mListview;
	private PullToRefreshLayout mPullToRefreshLayout;
	private String search_url = OutHyzCommon.HOST + "/freightstation/app/outer/owner/transOrderQuery/searchTransReqOrderList.do";
	/**
	 * Holds the page number the server last reported, not a local counter; 0 means nothing has
	 * loaded yet.
	 */
	private int mCurrentPage = 0;
	/**
	 * Set from each successful response. While it is true, load-more never sends a request.
	 */
	private boolean isEnd = false; // 是否到最后一页
	private List<OutHistotyModel.OutHistoryBodyModel> list = new ArrayList<OutHistotyModel.OutHistoryBodyModel>();
	private OutHistoryAdapter mOutHistoryAdapter;
	/**
	 * Overwritten in onCreate with the intent extra and sent unchanged with every page request.
	 */
	private String queryJson = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.outhyz_history_activity);
		queryJson = getIntent().getStringExtra("queryJson");
		mTitle = (TitleView) findViewById(R.id.history_title);
		mTitle.setBack(this);
		mTitle.setTitle("搜索");
		mBackgroundLayout = findViewById(R.id.background_layout);
		mPullToRefreshLayout = (PullToRefreshLayout) findViewById(R.id.history_pull_layout);
		mListview = (PullableListView) findViewById(R.id.history_pull_list_view);
		PullToRefreshLayoutManger.setBackgroundGray(mPullToRefreshLayout);
		mListview.setDividerHeight(10);

		mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(OutSearchHistoryActivity.this, OutGoodsDetailsActivity.class);
				// 判断是否显示欠款界面
				intent.putExtra("showDebtAmount", Utils.toDouble(list.get(position).getDebtAmount()) > 0);
				intent.putExtra("transReqOrderId", list.get(position).getTransReqOrderId());
				startActivity(intent);
			}
		});

		mPullToRefreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {

			@Override
			public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
				getData(false, false);
			}

			@Override
			public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
				// Stops the footer with success code 0 and shows a toast in place of a request, so
				// reaching the end never reports a failure.
				if (isEnd) {
					mPullToRefreshLayout.loadmoreFinish(0);
					Toast.makeText(OutSearchHistoryActivity.this, "已经是最后一条", Toast.LENGTH_SHORT).show();
					return;
				}
				getData(false, true);
			}
		});

		// The first load shows a progress dialog instead of the pull header.
		getData(true, false);
	}

	/**
	 * 获取数据：isFirst 第一次加载（显示进度框），isLoadMore 加载下一页，否则从第一页刷新
	 */
	private void getData(final boolean isFirst, final boolean isLoadMore) {
		if (isFirst) {
			PromptManager.showProgressDialog1(OutSearchHistoryActivity.this, "正在加载");
		}
		// Load-more asks for the page after the last one reported; every other call restarts at 1.
		// For example, after pages 1 to 3 have loaded, mCurrentPage is 3, so load-more requests 4,
		// while a pull-to-refresh requests 1.
		int requestPage = mCurrentPage + 1;
		if (!isLoadMore) {
			requestPage = 1;
		}
		AjaxParams params = new AjaxParams();
		params.put("currentPage", String.valueOf(requestPage));
		params.put("pageSize", 10 + "");
		params.put("queryJson", queryJson);

		HuoyunzhanApp.getHttpManager().sessionPost(this, search_url, params, new ChildAfinalHttpCallBack() {

			@Override
			public void data(String result) {
				try {
					JSONObject object = new JSONObject(result);
					OutHistotyModel outHistotyModel = JSON.parseObject(object.getString("body"), OutHistotyModel.class);
					// Both values come from the response. A failed request leaves them unchanged,
					// so retrying load-more asks for the same page again.
					isEnd = outHistotyModel.isEnd();
					mCurrentPage = outHistotyModel.getCurrentPage();
					// Appends to the current list. If no adapter exists yet, because earlier loads
					// failed, one is created over the same list.
					if (isLoadMore) {
						list.addAll(outHistotyModel.getItems());
						mPullToRefreshLayout.loadmoreFinish(0);
						if (mOutHistoryAdapter == null) {
							mOutHistoryAdapter = new OutHistoryAdapter(OutSearchHistoryActivity.this, list, 0);
							mListview.setAdapter(mOutHistoryAdapter);
						} else {
							mOutHistoryAdapter.notifyDataSetChanged();
						}
					} else {
						// Only the first load opened the progress dialog; later refreshes came
						// from a pull and must stop the pull header instead.
						if (isFirst) {
							PromptManager.closeProgressDialog();
						} else {
							mPullToRefreshLayout.refreshFinish(0);
						}
						// The parsed list replaces the old one, and a new adapter is built on it,
						// so the item click and later load-mores work on this new list.
						list = outHistotyModel.getItems();
						mOutHistoryAdapter = new OutHistoryAdapter(OutSearchHistoryActivity.this, list, 0);
						mListview.setAdapter(mOutHistoryAdapter);
					}
					// Switches the footer between its no-more-data and has-more state to match
					// isEnd.
					if (isEnd) {
						PullToRefreshLayoutManger.setLoadNoData(mPullToRefreshLayout);
					} else {
						PullToRefreshLayoutManger.setLoadHasData(mPullToRefreshLayout);
					}
				} catch (JSONException e) {
					// A response that fails to parse closes whichever indicator was started, using
					// code 1 for failure on the pull header and footer.
					if (isFirst) {
						PromptManager.closeProgressDialog();
					} else if (isLoadMore) {
						mPullToRefreshLayout.loadmoreFinish(1);
					} else {
						mPullToRefreshLayout.refreshFinish(1);
					}
					e.printStackTrace();
				} finally {
					// Runs after both success and a parse error, so the empty-state background
					// shows whenever the list ends up null or empty.
					if (list == null || list.size() == 0) {
						mBackgroundLayout.setVisibility(View.VISIBLE);
					} else {
						mBackgroundLayout.setVisibility(View.GONE);
					}
				}
			}

			@Override
			public void onFailure() {
				if (isFirst) {
					PromptManager.closeProgressDialog();
				} else if (isLoadMore) {
					mPullToRefreshLayout.loadmoreFinish(1);
				} else {
					mPullToRefreshLayout.refreshFinish(1);
				}
				// Does the same empty-state check as the finally block above, because a network
				// failure never reaches data().
				if (list == null || list.size() == 0) {
					mBackgroundLayout.setVisibility(View.VISIBLE);
				} else {
					mBackgroundLayout.setVisibility(View.GONE);
				}
			}
		});
	}
}
