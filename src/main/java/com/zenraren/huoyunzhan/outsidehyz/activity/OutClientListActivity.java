/*
 * Shows the customer list fetched from the server as a letter-indexed list and returns the user's
 * pick to the calling screen. onCreate loads the layout, then initView wires the views, calls
 * sendHttpRequest and registers a broadcast receiver. The response's "body" array is parsed into
 * OutClientModel objects. filledData gives each one a sort letter from the pinyin of its name (or
 * its phone), PinyinComparator orders them, and a new adapter is set. Tapping a customer, tapping
 * the station row, or receiving the refresh broadcast each sets a RESULT_OK intent and finishes.
 */
package com.zenraren.huoyunzhan.outsidehyz.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.activity.BaseActivity;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.outsidehyz.OutHyzCommon;
import com.zenraren.huoyunzhan.outsidehyz.adapter.OutClientManageAdapter;
import com.zenraren.huoyunzhan.outsidehyz.model.OutClientModel;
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

public class OutClientListActivity extends BaseActivity{

	
	private TitleView mTitleView;
	private RelativeLayout mBackgroundLayout;
    /**
     * list的排序规则
     */
	private PinyinComparator pinyinComparator;

    /**
     * 汉字转换成拼音
     */
    private CharacterParser characterParser;
    private OutClientManageAdapter mAdapter;
    private SideBar mSideBar;
    private TextView mDialog;
    private ListView mClientLV;
    
    private RelativeLayout mHyzLay;
    private TextView mHyzNameTV;
    
    /**
     * Posted with customerType "1" in sendHttpRequest.
     */
    private String URL = OutHyzCommon.HOST+"/freightstation/app/outer/customer/query/getCustomerList.do";
    /**
     * Null until the first successful response; the finally block reads it to decide whether the
     * empty-state background shows.
     */
    private List<OutClientModel> mClientList; 
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.out_activity_client_list);
		initView();
	}
	
	private void initView() {
		mTitleView = (TitleView) findViewById(R.id.title_view);
		mTitleView.setTitle("所有客户");
		mTitleView.setBack(this);
		TextView right = mTitleView.getRightTextView();
		right.setText("添加");
		right.setTextColor(getResources().getColor(R.color.menu_color));
		// Opens the add-customer screen; a refresh broadcast with the matching action is caught by
		// mReceiver, which closes this list.
		right.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(OutClientListActivity.this, OutAddClientActivity.class);
				intent.putExtra("activity", true);
				startActivity(intent);
			}
		});
		mBackgroundLayout = (RelativeLayout) findViewById(R.id.background_layout);
		characterParser = CharacterParser.getInstance();
		pinyinComparator = new PinyinComparator();
		
		mSideBar = (SideBar) findViewById(R.id.client_manage_sidebar);
		mDialog = (TextView) findViewById(R.id.client_manage_dialog);
		mSideBar.setTextView(mDialog);
		mSideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
			
			@Override
			public void onTouchingLetterChanged(String s) {
				// 该字母首次出现的位置
				if (mAdapter != null) {
					// Maps the touched letter to the first row with that sort letter; -1 means no
					// row has it, and then the list does not scroll.
					int position = mAdapter.getPositionForSection(s.charAt(0));
					if (position != -1) {
						mClientLV.setSelection(position);
					}
				}
				
			}
		});
		mClientLV = (ListView) findViewById(R.id.client_manage_lv);
		mClientLV.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
					// Returns the chosen customer's id, name and phone; the station row below uses
					// the same keys and adds isHYZ so the caller can tell the two apart.
					OutClientModel clientModel = mAdapter.getItem(position);
					Intent intent = new Intent();
					intent.putExtra("id", clientModel.getCustomerId());
					intent.putExtra("name", clientModel.getCustomerName());
					intent.putExtra("phone", clientModel.getCellphone());
					setResult(RESULT_OK, intent);
					finish();
			}
		});
		
		mHyzLay = (RelativeLayout) findViewById(R.id.hyz_layout);
		mHyzNameTV = (TextView) findViewById(R.id.hyz_name_text);
		
		// The station's own user id, name and phone come from stored settings; each falls back to
		// an empty string when absent.
		SharedPreferences shared = getSharedPreferences("config_huoyunzhan",
				Context.MODE_PRIVATE);
		final String user_id = shared.getString("userId", "");
		final String startPeople = shared.getString("name", "");
		final String startPhone = shared.getString("cellphone", "");
		
		mHyzNameTV.setText(startPeople);
		mHyzLay.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.putExtra("id", user_id);
				intent.putExtra("isHYZ", true);
				intent.putExtra("name", startPeople);
				intent.putExtra("phone", startPhone);
				setResult(RESULT_OK, intent);
				finish();
			}
		});
		
		sendHttpRequest();
		
		IntentFilter filter = new IntentFilter();
		filter.addAction("action.refresh.add.client");
		// Registered here and unregistered in onDestroy, so the receiver lives as long as the
		// activity.
		registerReceiver(mReceiver, filter);
	}

	private BroadcastReceiver mReceiver = new BroadcastReceiver() {
		
		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent.getAction().equals("action.refresh.add.client")) {
				// Hands the broadcast intent itself, with whatever extras the sender put in it,
				// back as the result.
				OutClientListActivity.this.setResult(RESULT_OK, intent);
				finish();
			}
		}
	};
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		unregisterReceiver(mReceiver);
	}
	
	/**
	 * Sets sort letters in place on the given list and returns the same list. A blank name falls
	 * back to the phone, and if that is also empty the letter is "#". Otherwise the first pinyin
	 * character, uppercased, is kept when it is A–Z, else "#". For example, pinyin starting
	 * "zhang" gives "Z", and pinyin starting with a digit gives "#".
	 */
	private List<OutClientModel> filledData(List<OutClientModel> data) {
		for (int i = 0; i < data.size(); i++) {
			OutClientModel model = data.get(i);
			String userName = model.getCustomerName();
			if (TextUtils.isEmpty(userName)) {
				userName = model.getCellphone();
			}
			String pinyin = userName==null || userName.equals("") ? "#" : characterParser.getSelling(userName);
			// 正则表达式，判断首字母是否是英文字母
			String sortString = pinyin.substring(0, 1).toUpperCase();
			if (sortString.matches("[A-Z]")) {
				model.setSortLetters(sortString.toUpperCase());
			} else {
				model.setSortLetters("#");
			}
			// Removing and reinserting the same model at i leaves the list's size and order
			// unchanged.
			data.remove(i);
			data.add(i, model);
		}
		return data;
	}
	
	/**
	 * Orders by sort letter. Equal letters compare as 0, "@" comes first, "#" last, and other
	 * letters sort alphabetically. For "B" against "#", the second argument is "#", so it returns
	 * -1 and B goes first.
	 */
	class PinyinComparator implements Comparator<OutClientModel> {
		@Override
		public int compare(OutClientModel o1, OutClientModel o2) {
			if (o1.getSortLetters().equals(o2.getSortLetters())) {
				return 0;
			}
			if (o1.getSortLetters().equals("@") || o2.getSortLetters().equals("#")) {
				return -1;
			} else if (o1.getSortLetters().equals("#") || o2.getSortLetters().equals("@")) {
				return 1;
			} else {
				return o1.getSortLetters().compareTo(o2.getSortLetters());
			}
		}
	}
	
	private void sendHttpRequest() {
		PromptManager.showProgressDialog1(this, "加载中");
		AjaxParams params = new AjaxParams();
		params.put("customerType", "1");
		Log.e("ClientList", URL);
		HuoyunzhanApp.getHttpManager().sessionPost(this, URL, params, new ChildAfinalHttpCallBack() {
			
			@Override
			public void onFailure() {
				// On failure only the dialog closes; the list and the background visibility stay
				// as they were.
				PromptManager.closeProgressDialog();
			}
			
			@Override
			public void data(String data) {
				PromptManager.closeProgressDialog();
				Log.e("ClientList", data);
				try {
					JSONObject object = new JSONObject(data);
					data = object.getString("body");
					mClientList = JSON.parseArray(data, OutClientModel.class);
					mClientList = filledData(mClientList);
					// Sorting must follow filledData because the comparator reads the sort letters
					// it sets.
					Collections.sort(mClientList, pinyinComparator);
					mAdapter = new OutClientManageAdapter(OutClientListActivity.this, mClientList);
					mClientLV.setAdapter(mAdapter);
					mAdapter.notifyDataSetChanged();
				} catch (JSONException e) {
					e.printStackTrace();
				} finally {
					// Runs after both success and a JSON error; when there is no list or it is
					// empty, the background layout is shown.
					if (mClientList == null || mClientList.size() == 0) {
						mBackgroundLayout.setVisibility(View.VISIBLE);
					} else {
						mBackgroundLayout.setVisibility(View.GONE);
					}
				}
			}
		});
	}
}
