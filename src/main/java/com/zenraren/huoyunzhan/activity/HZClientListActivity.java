/*
 * Shows the customer list fetched from the server, sorted by the first letter of each name's
 * pinyin, with a side letter bar for jumping through it. In normal mode a tap opens the customer's
 * details and a long press asks to delete that customer through a second request. When started
 * with the "fromSendGoods" extra, a tap returns the chosen model as the result and deletion is not
 * offered. Any of four broadcasts reloads the list, and the receiver registered in initView is
 * released in onDestroy.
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
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.adapter.HZClientManageAdapter;
import com.zenraren.huoyunzhan.dialog.DeleteDialog;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.model.HZClientModel;
import com.zenraren.huoyunzhan.outsidehyz.OutHyzCommon;
import com.zenraren.huoyunzhan.params.GloableParams;
import com.zenraren.huoyunzhan.sortlistview.CharacterParser;
import com.zenraren.huoyunzhan.sortlistview.SideBar;
import com.zenraren.huoyunzhan.utils.PromptManager;
import com.zenraren.huoyunzhan.view.TitleView;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import net.tsz.afinal.http.AjaxParams;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 所有客户
 */
public class HZClientListActivity extends SlidingActivity {
	private TitleView mTitleView;
	private SideBar mSideBar;
	private RelativeLayout mBackgroundLayout;
	private TextView mDialog;
	private ListView mClientLV;
	private HZClientManageAdapter mAdapter;
	private CharacterParser characterParser;
	private PinyinComparator pinyinComparator;
	private List<HZClientModel> mClientList;
	/**
	 * Both endpoints are built from the shared host prefix; the list call posts nothing except an
	 * optional version.
	 */
	private String URL = GloableParams.HOST + "/app/uic/customer/HzCustomerQueryController/getCustomerList.do";
	private String DELETE_URL = GloableParams.HOST + "/app/uic/customer/customerWriterController/deleteHzCustomer.do";
	/**
	 * Index of the last tapped or long-pressed row; deleteClient removes this index from
	 * mClientList once the server confirms the delete.
	 */
	private int mPosition;
	private boolean isFromSendGoods; // 发货流程中跳入此标识为true

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hz_activity_client_list);
		// Defaults to false, so without the extra the screen acts as a plain customer manager.
		isFromSendGoods = getIntent().getBooleanExtra("fromSendGoods", false);
		initView();
	}

	private void initView() {
		mTitleView = (TitleView)findViewById(R.id.title_view);
		mTitleView.setTitle("所有客户");
		mTitleView.setBack(this);

		TextView rightTextView = mTitleView.getRightTextView();
		rightTextView.setText("添加");
		rightTextView.setTextColor(getResources().getColor(R.color.menu_color));
		rightTextView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(HZClientListActivity.this, HZClientInfoActivity.class);
				// ADD_TAG tells the info screen to create a new customer; the result comes back
				// through the "action.refresh.add.client" broadcast handled below.
				intent.putExtra("tag", HZClientInfoActivity.ADD_TAG);
				intent.putExtra("activity", true);
				startActivity(intent);
			}
		});
		mBackgroundLayout = (RelativeLayout)findViewById(R.id.background_layout);
		// 实例化汉字转拼音类
		characterParser = CharacterParser.getInstance();
		pinyinComparator = new PinyinComparator();
		mSideBar = (SideBar)findViewById(R.id.client_manage_sidebar);
		mDialog = (TextView)findViewById(R.id.client_manage_dialog);
		// The side bar shows the letter being touched in this overlay view.
		mSideBar.setTextView(mDialog);

		mSideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

			@Override
			public void onTouchingLetterChanged(String s) {
				// 该字母首次出现的位置
				if (mAdapter != null) {
					// Looks up the first row whose sort letter matches the touched letter; -1
					// means no customer starts with it, so the list stays where it is.
					int position = mAdapter.getPositionForSection(s.charAt(0));
					if (position != -1) {
						mClientLV.setSelection(position);
					}
				}
			}
		});
		mClientLV = (ListView)findViewById(R.id.client_manage_lv);
		mClientLV.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// In send-goods mode the picked customer goes back to the caller under
				// "clientModel" with RESULT_OK.
				if (isFromSendGoods) {

					HZClientModel model = mAdapter.getItem(position);
					Intent intent = new Intent();
					intent.putExtra("clientModel", model);
					setResult(RESULT_OK, intent);
					finish();
				}
				else{
					mPosition = position;
					HZClientModel model = mAdapter.getItem(position);
					Intent intent = new Intent(HZClientListActivity.this, HZClientInfoActivity.class);
					intent.putExtra("tag", HZClientInfoActivity.LOOK_TAG);
					intent.putExtra("clientModel", model);
					startActivity(intent);
				}
			}
		});
		// Deletion is wired up only outside send-goods mode.
		if (!isFromSendGoods) {
			mClientLV.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
				@Override
				public boolean onItemLongClick(AdapterView<?> parent, View view,final int position, long id) {
					mPosition = position;
					final HZClientModel model = mAdapter.getItem(position);
					DeleteDialog deleteDialog = new DeleteDialog(HZClientListActivity.this);
					deleteDialog.show();
					deleteDialog.setTitle("确定要删除该客户？");
					deleteDialog.setOnTrueBtnClickListener(new DeleteDialog.DeleteDialogListener() {
						@Override
						public void onBtnClickListener() {
							// The model is captured when the dialog opens, so the id sent belongs
							// to the pressed row.
							deleteClient(model.getCustomerId());
						}
					});
					// Returning true consumes the long press, so the item-click listener does not
					// also fire.
					return true;
				}
			});
		}
		// The first load starts here, before the receiver is registered.
		sendHttpRequest();
		IntentFilter filter = new IntentFilter();
		filter.addAction("action.refresh.delete.client");
		filter.addAction("action.refresh.add.client");
		filter.addAction("action.refresh.update.client");
		filter.addAction(OutHyzCommon.CREEDIT_CHANGE);
		registerReceiver(mReceiver, filter);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		unregisterReceiver(mReceiver);
	}

	private BroadcastReceiver mReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			// Delete, update and credit-change broadcasts all reload the whole list from the
			// server.
			if (action.equals("action.refresh.delete.client")) {
				sendHttpRequest();
			}
			if (action.equals("action.refresh.update.client")) {
				sendHttpRequest();
			}
			if (action.equals("action.refresh.add.client")) {
				// In send-goods mode a newly added customer ends this screen at once, passing the
				// broadcast intent itself back as the result data.
				if (isFromSendGoods) {
					HZClientListActivity.this.setResult(RESULT_OK, intent);
					finish();
				}
				else{
					sendHttpRequest();
				}
			}
			if (action.equals(OutHyzCommon.CREEDIT_CHANGE)) {
				sendHttpRequest();
			}
		}
	};

	// 为ListView填充数据
	private List<HZClientModel> filledData(List<HZClientModel> data) {
		// Tags each model with the sort letter that the comparator and the side bar read; e.g. a
		// name whose pinyin starts with "zhang" gets "Z", while a null or empty name, or pinyin
		// starting with a digit, gets "#".
		for (int i = 0; i < data.size(); i++) {
			HZClientModel model = data.get(i);
			String customerName = model.getCustomerName();
			String joinPinyin;
			if (null == customerName || customerName.equals("")) {
				joinPinyin = "#";
			}
			else{
				// 汉字转拼音
				joinPinyin = characterParser.getSelling(model.getCustomerName());
			}
			// Only the first pinyin character decides the group, so names are not ordered within a
			// letter here.
			String sortString = joinPinyin.substring(0, 1).toUpperCase(); // 取名字开头的首字母 拼音
			// 正则表达式，判断首字母是否是英文字母
			if (sortString.matches("[A-Z]")) {
				model.setSortLetters(sortString.toUpperCase());
			}
			else{
				model.setSortLetters("#");
			}
			data.remove(i);
			data.add(i, model);// 更换
		}
		return data;
	}

	/**
	 * 获取所有客户列表网络接口
	 */
	private void sendHttpRequest() {
		// The progress dialog is closed in both data and onFailure.
		PromptManager.showProgressDialog1(HZClientListActivity.this, "加载中");
		AjaxParams params = new AjaxParams();
		// Send-goods mode adds a "version" parameter; otherwise the request carries no parameters.
		if (isFromSendGoods) {
			params.put("version", "2.2.1");
		}
		HuoyunzhanApp.getHttpManager().sessionPost(HZClientListActivity.this, URL, params, new ChildAfinalHttpCallBack() {

			@Override
			public void data(String response) {
				PromptManager.closeProgressDialog();
				Log.e("ClientList", response);
				try {
					JSONObject object = new JSONObject(response);
					// The response must be a JSON object whose "body" field holds an array of
					// customers.
					String body = object.getString("body");
					mClientList = JSON.parseArray(body, HZClientModel.class);
					mClientList = filledData(mClientList);
					// Sorting has to follow filledData because the comparator reads the sort
					// letters set there.
					Collections.sort(mClientList, pinyinComparator);// 根据a-z进行排序
					// A new adapter is built on each reload, so the side bar and row clicks read
					// the newest list.
					mAdapter = new HZClientManageAdapter(HZClientListActivity.this, mClientList);
					mClientLV.setAdapter(mAdapter);
					mAdapter.notifyDataSetChanged();
				} catch (JSONException e) {
					e.printStackTrace();
				}
				finally{
					// Runs even when parsing throws; mClientList then keeps its previous value, or
					// stays null on the first load, which shows the empty-list background.
					if (null == mClientList || mClientList.size() == 0) {
						mBackgroundLayout.setVisibility(View.VISIBLE);
					}
					else{
						mBackgroundLayout.setVisibility(View.GONE);
					}
				}
			}

			@Override
			public void onFailure() {
				PromptManager.closeProgressDialog();
			}
		});
	}

	/**
	 * 删除客户
	 */
	private void deleteClient(String clientId) {
		PromptManager.showProgressDialog1(HZClientListActivity.this, "加载中");
		AjaxParams params = new AjaxParams();
		params.put("customerId", clientId);
		Log.e("ClientList", DELETE_URL);
		HuoyunzhanApp.getHttpManager().sessionPost(HZClientListActivity.this, DELETE_URL, params, new ChildAfinalHttpCallBack() {

			@Override
			public void data(String response) {
				PromptManager.closeProgressDialog();
				try {
					JSONObject object = new JSONObject(response);
					// The local list changes only when "success" is true; a false result or an
					// unreadable response leaves it as it was, with no message.
					boolean mResult = object.getBoolean("success"); // true/false
					if (mResult) {
						Toast.makeText(HZClientListActivity.this, "删除成功", Toast.LENGTH_SHORT).show();
						// Removes the row locally instead of reloading; this relies on mPosition
						// still pointing at the pressed row in mClientList, the list given to the
						// adapter.
						mClientList.remove(mPosition);
						mAdapter.notifyDataSetChanged();
					}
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
	 * Orders by sort letter with "@" ahead of all others and "#" after all others; e.g. "A"
	 * against "#" hits the second branch and returns -1, so "A" comes first, while "B" against "D"
	 * falls through to compareTo and returns a negative number.
	 */
	class PinyinComparator implements Comparator<HZClientModel> {

		@Override
		public int compare(HZClientModel o1, HZClientModel o2) {
			// Equal letters compare as 0, and Collections.sort is stable, so customers sharing a
			// letter keep the server's order.
			if (o1.getSortLetters().equals(o2.getSortLetters())) {
				return 0;
			}
			else if (o1.getSortLetters().equals("@") || o2.getSortLetters().equals("#")) {
				return -1;
			}
			else if (o1.getSortLetters().equals("#") || o2.getSortLetters().equals("@")) {
				return 1;
			}
			else{
				return o1.getSortLetters().compareTo(o2.getSortLetters());
			}
		}
	}
}
