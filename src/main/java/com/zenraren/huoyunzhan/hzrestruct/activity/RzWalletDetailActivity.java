/*
 * Shows wallet trade records in a pull-to-refresh list, ten per page. getDetailData serializes a
 * WalletParamsModel into the "paramVo" parameter and posts it. Its callback either replaces the
 * list (first load or refresh) or appends to it (load-more), and takes isEnd and mCurrentPage from
 * the server's reply. The title's "查询" action opens a date query screen whose start and end dates
 * trigger a new query from page 1. Those dates are reused by load-more until a pull refresh clears
 * them, and a background layout is shown whenever the list is empty.
 */
package com.zenraren.huoyunzhan.hzrestruct.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.activity.BaseActivity;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.model.WalletParamsModel;
import com.zenraren.huoyunzhan.outsidehyz.activity.OutHyzDetailsQueryActivity;
import com.zenraren.huoyunzhan.outsidehyz.adapter.OutBailDetailAdapter;
import com.zenraren.huoyunzhan.outsidehyz.model.OutBailDtailBodyModel;
import com.zenraren.huoyunzhan.outsidehyz.model.OutBailListModel;
import com.zenraren.huoyunzhan.params.GloableParams;
import com.zenraren.huoyunzhan.utils.PromptManager;
import com.zenraren.huoyunzhan.utils.PullToRefreshLayoutManger;
import com.zenraren.huoyunzhan.view.TitleView;
import com.zenraren.pullToRefreshAndLoad.pullableview.PullableListView;
import com.zenraren.pullToRefreshAndLoad.view.PullToRefreshLayout;

import java.util.ArrayList;

import net.tsz.afinal.http.AjaxParams;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Desc:         钱包明细
 */
public class RzWalletDetailActivity extends BaseActivity {

	/**
	 * Backing list for the adapter. It is replaced on a first load or refresh and grown on
	 * load-more.
	 */
	private ArrayList<OutBailListModel> list = new ArrayList<OutBailListModel>();
	private PullToRefreshLayout mPullToRefreshLayout;
	private PullableListView mListview;
	private OutBailDetailAdapter mOutBailDetailAdapter;
	private TitleView mTitle;
	private View mBackgroundLayout;
	private String detail_list = GloableParams.HZ_BASE_HOSE+"/gwhz/app/userBasicInfo/findTradeRecordAndPage.do";

	/**
	 * These hold the date range chosen on the query screen so load-more keeps the same filter.
	 * Empty strings are sent when no range is set.
	 */
	private String beginTimeStr = "";
	private String endTimeStr = "";
	/**
	 * Set from the server's reply. Once it is true, load-more stops sending requests.
	 */
	private boolean isEnd = false;
	/**
	 * The page number the server reported in the last parsed reply. Load-more requests the page
	 * after it.
	 */
	private int mCurrentPage = 1;

	WalletParamsModel mWalletParamsModel;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.outhyz_wallet_detail_activity);
		mTitle = (TitleView) findViewById(R.id.bill_detail_title);
		mTitle.setBack(this);
		mTitle.setTitle("明细");
		TextView mRightTv = mTitle.getRightTextView();
		mRightTv.setText("查询");

		mBackgroundLayout = findViewById(R.id.background_layout);
		mPullToRefreshLayout = (PullToRefreshLayout)findViewById(R.id.bill_detail_pull_layout);
		mListview = (PullableListView)findViewById(R.id.bill_detail_pull_list_view);
		PullToRefreshLayoutManger.setBackgroundGray(mPullToRefreshLayout);
		mWalletParamsModel = new WalletParamsModel();
		mRightTv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(RzWalletDetailActivity.this, OutHyzDetailsQueryActivity.class);
				// Request code 0. The chosen dates come back in onActivityResult.
				startActivityForResult(intent, 0);
			}
		});

		mPullToRefreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
			//刷新
			@Override
			public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
				// A refresh asks for page 1 with no date range and then clears the stored dates,
				// so later load-more requests are unfiltered as well.
				getDetailData(false,"","",false);
				beginTimeStr = "";
				endTimeStr = "";
			}
			@Override
			public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
				//加载
				if (isEnd){
					mPullToRefreshLayout.loadmoreFinish(0);
					Toast.makeText(RzWalletDetailActivity.this,"已经是最后一条",Toast.LENGTH_SHORT).show();
				}else {
					getDetailData(false,beginTimeStr,endTimeStr,true);
				}
			}
		});
		getDetailData(true,"","",false);
	}
	/**
	 * 获取明细  isFirst 是否首次获取数据
	 */
	private void getDetailData(final boolean isFirst, String beginTime, String endTime, final boolean isLoadMore) {
		// Only the first load shows a progress dialog. Refresh and load-more use the pull layout's
		// own indicators.
		if (isFirst) {
			PromptManager.showProgressDialog1(this,"正在加载");
		}
		// Any request that is not load-more restarts at page 1. After page 2 has loaded,
		// load-more asks for page 3.
		int requestPage = mCurrentPage + 1;
		if (isLoadMore==false){
			requestPage = 1;
		}

		AjaxParams params = new AjaxParams();
		// The account type is fixed at "1", and the page size is sent as "10".
		mWalletParamsModel.setAcctType("1");
		mWalletParamsModel.setCurrentPage(String.valueOf(requestPage));
		mWalletParamsModel.setPageSize("10");
		mWalletParamsModel.setBeginTime(beginTime);
		mWalletParamsModel.setEndTime(endTime);
		params.put("paramVo", JSON.toJSONString(mWalletParamsModel));
		HuoyunzhanApp.getHttpManager().sessionPost(this, detail_list, params, new ChildAfinalHttpCallBack() {
			@Override
			public void data(String t) {
				try {
					JSONObject json = new JSONObject(t);
					String bodyStr = json.getString("body");
					OutBailDtailBodyModel model = JSON.parseObject(bodyStr,OutBailDtailBodyModel.class);
					// The first load must build the adapter, because mOutBailDetailAdapter is null
					// until then and the load-more branch calls notifyDataSetChanged on it.
					if (isFirst){
						PromptManager.closeProgressDialog();
						isEnd = model.isEnd();
						list = model.getItems();
						mCurrentPage = model.getCurrentPage();
						mOutBailDetailAdapter = new OutBailDetailAdapter(RzWalletDetailActivity.this, list);
						mListview.setAdapter(mOutBailDetailAdapter);
					}else if (isLoadMore&&!isEnd){
						isEnd = model.isEnd();
						mCurrentPage = model.getCurrentPage();
						list.addAll(model.getItems());
						mPullToRefreshLayout.loadmoreFinish(0);
						mOutBailDetailAdapter.notifyDataSetChanged();
					}else if (isLoadMore==false){
						isEnd = model.isEnd();
						mCurrentPage = model.getCurrentPage();
						list.clear();
						list = model.getItems();
						mOutBailDetailAdapter = new OutBailDetailAdapter(RzWalletDetailActivity.this, list);
						mListview.setAdapter(mOutBailDetailAdapter);
						mPullToRefreshLayout.refreshFinish(0);
					}
					// The footer state follows the isEnd value the server just reported.
					if(isEnd){
						// 加载完全部数据
						PullToRefreshLayoutManger.setLoadNoData(mPullToRefreshLayout);
					}else{
						// 还有数据
						PullToRefreshLayoutManger.setLoadHasData(mPullToRefreshLayout);
					}
				} catch (JSONException e) {
					// This catch handles only org.json's JSONException, for example a reply with
					// no "body". It closes whichever indicator this request opened, using failure
					// code 1.
					if (isFirst) {
						PromptManager.closeProgressDialog();
					}
					if (isLoadMore==false){
						mPullToRefreshLayout.refreshFinish(1);
					}else{
						mPullToRefreshLayout.loadmoreFinish(1);
					}
					e.printStackTrace();
				}finally {
					// Runs after success or a caught error, so the empty background always matches
					// the list's size.
					if (list.size() == 0) {
						mBackgroundLayout.setVisibility(View.VISIBLE);
					} else {
						mBackgroundLayout.setVisibility(View.GONE);
					}
				}
			}

			@Override
			public void onFailure() {
				// The first load only closes the progress dialog. Other requests close their
				// matching pull indicator with failure code 1.
				if (isFirst) {
					PromptManager.closeProgressDialog();
				} else {
					if (isLoadMore) {
						mPullToRefreshLayout.loadmoreFinish(1);
					} else {
						mPullToRefreshLayout.refreshFinish(1);
					}
				}
				if (list.size() == 0) {
					mBackgroundLayout.setVisibility(View.VISIBLE);
				} else {
					mBackgroundLayout.setVisibility(View.GONE);
				}
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only an OK result that carries an Intent updates the range. Cancelling the query screen
		// leaves the list and the dates unchanged.
		if (resultCode == RESULT_OK&&data!=null) {
			beginTimeStr = data.getStringExtra("startDate");
			endTimeStr = data.getStringExtra("endDate");
			Log.i("walletlog","beginTimeStr=="+beginTimeStr+"---endTimeStr=="+endTimeStr);
			// A re-query counts as a first load: it shows the progress dialog, requests page 1 and
			// builds a new adapter, while the stored dates stay in place for load-more.
			getDetailData(true,beginTimeStr,endTimeStr,false);
		}
	}
}
