/*
 * Loads the owner's client list from the server, gives each entry a sort letter from its contact
 * name, sorts the list and shows it with a side letter bar for jumping to a letter. The integer
 * "tag" extra chooses the mode: pick a client and return it, pick contact details and return them,
 * or browse and open a detail screen. onCreate reads tag and calls initViews, which wires the
 * views, starts the first load and registers deleteItemReceiver; onDestroy unregisters that
 * receiver. Long-press deletion goes through a broadcast that the same receiver handles, and it
 * uses the row index saved in mPosition.
 */
package com.zenraren.huoyunzhan.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.adapter.ClientManageAdapter;
import com.zenraren.huoyunzhan.dialog.DeleteDialog;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.model.ClientModel;
import com.zenraren.huoyunzhan.params.GloableParams;
import com.zenraren.huoyunzhan.sortlistview.CharacterParser;
import com.zenraren.huoyunzhan.sortlistview.SideBar;
import com.zenraren.huoyunzhan.utils.PromptManager;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import net.tsz.afinal.http.AjaxParams;

import org.json.JSONException;
import org.json.JSONObject;

public class ClientManageListActivity extends BaseActivity {

	private TextView mRightTxt, mTitle;
	private LinearLayout mBackLayout;

	private TextView dialog;
	private SideBar sideBar;
	private ListView sortListView;
	private ClientManageAdapter adapter;
	private CharacterParser characterParser;
	private List<ClientModel> sourceDataList;
	private PinyinComparator pinyinComparator;

	/**
	 * tag 1 returns the client id and corporation with result 101, tag 2 and 3 return name, phone
	 * and company with results 102 and 103, and any other value opens ClientManageInfoActivity.
	 * mPosition keeps the last clicked or long-pressed row for the receiver.
	 */
	private int tag, mPosition;
	private Intent intent;
	private RelativeLayout mBackgroundLayout;

	private String url = GloableParams.HOST
			+ "/freightstation/app/owner/commonAddress/queryList.do";
	private String url_1 = GloableParams.HOST
			+ "/freightstation/app/owner/commonAddress/queryUserList.do";
	private String delete_url = GloableParams.HOST
			+ "/freightstation/app/owner/commonAddress/deleteCommonAddressById.do";

	private Boolean isChanged = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_client_manage_list);
		intent = getIntent();
		tag = intent.getIntExtra("tag", 0);

		initViews();
	}

	/**
	 * 初始化控件
	 */
	private void initViews() {

		mTitle = (TextView) findViewById(R.id.title);
		mTitle.setText("客户管理");

		mBackLayout = (LinearLayout) findViewById(R.id.back_layout);
		mBackLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				ClientManageListActivity.this.finish();
			}
		});

		mRightTxt = (TextView) findViewById(R.id.right_text);
		mRightTxt.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(ClientManageListActivity.this,
						AddContactsActivity.class);
				intent.putExtra("tag", 0);
				startActivityForResult(intent, 1);
			}
		});
		// In mode 1 only existing clients can be picked, so the add button is hidden.
		if(tag == 1)
			mRightTxt.setVisibility(View.GONE);

		mBackgroundLayout = (RelativeLayout) findViewById(R.id.background_layout);

		characterParser = CharacterParser.getInstance();

		pinyinComparator = new PinyinComparator();

		sideBar = (SideBar) findViewById(R.id.client_manage_sidebar);
		dialog = (TextView) findViewById(R.id.client_manage_dialog);
		sideBar.setTextView(dialog);
		sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

			@Override
			public void onTouchingLetterChanged(String s) {
				if (adapter != null) {
					// 该字母首次出现的位置
					int position = adapter.getPositionForSection(s.charAt(0));
					// -1 means no row carries that letter, so the list is not moved.
					if (position != -1) {
						sortListView.setSelection(position);
					}
				}
			}
		});

		sortListView = (ListView) findViewById(R.id.client_manage_lv);
		sortListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position, long l) {
				// Saved so that a later delete broadcast without a clientId can find this row in
				// sourceDataList, from which the adapter was built.
				mPosition = position;
				ClientModel item = adapter.getItem(position);
				intent = new Intent();
				if (tag == 1) {
					intent.putExtra("ClientId", item.getClientId());
					intent.putExtra("user_name", item.getCorporation());
					setResult(101, intent);
					finish();
				} else if (tag == 2) {
					Bundle bundle = new Bundle();
					bundle.putString("name", item.getContactsName());
					bundle.putString("phone", item.getCellphone());
					bundle.putString("companyName", item.getCorporation());
					intent.putExtra("bundle", bundle);
					setResult(102, intent);
					finish();
				} else if (tag == 3) {
					Bundle bundle = new Bundle();
					bundle.putString("name", item.getContactsName());
					bundle.putString("phone", item.getCellphone());
					bundle.putString("companyName", item.getCorporation());
					intent.putExtra("bundle", bundle);
					setResult(103, intent);
					finish();
				} else {
					Intent intent = new Intent(ClientManageListActivity.this, ClientManageInfoActivity.class);
					intent.putExtra("clientId", item.getClientId());
					intent.putExtra("sign", item.getClientType());
					startActivity(intent);
				}
			}
		});
		if(tag != 3 && tag !=2){
			sortListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
				@Override
				public boolean onItemLongClick(AdapterView<?> parent, View view,
											   int position, long id) {
					mPosition = position;
					if (adapter.getItem(position).getClientType() == 2) {
						DeleteDialog dialog = new DeleteDialog(ClientManageListActivity.this);
						dialog.show();
						dialog.setOnTrueBtnClickListener(new DeleteDialog.DeleteDialogListener() {
							@Override
							public void onBtnClickListener() {
								// Confirming sends a broadcast without a clientId, so the receiver
								// deletes the row at mPosition and removes it locally on success.
								Intent intent = new Intent("action.refresh.delete.client");
								sendBroadcast(intent);
							}
						});
					}
					return true;
				}
			});
		}

		// Mode 1 loads from queryUserList and the other modes load from queryList. Later refreshes
		// in the receiver always use url.
		if(tag == 1)
			sendHttpRequest(url_1);
		else
			sendHttpRequest(url);

		IntentFilter filter = new IntentFilter();
		filter.addAction("action.refresh.delete.client");
		filter.addAction("action.refresh.add.client");
		filter.addAction("action.refresh.update.client");
		// On Android 13 and later the flag keeps broadcasts from other apps from reaching this
		// receiver.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			registerReceiver(deleteItemReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
		} else {
			registerReceiver(deleteItemReceiver, filter);
		}
	}

	/**
	 * 为ListView填充数据
	 */
	private List<ClientModel> filledData(List<ClientModel> list) {

		// Sets each model's sortLetters to the uppercased first character returned by getSelling
		// for the contact name, or to "#" when that character is not A–Z. A null or empty name
		// also gives "#". Example: a result "wang" gives "W", and a result that starts with a
		// digit gives "#".
		for (int i = 0; i < list.size(); i++) {
			ClientModel sourceModel = list.get(i);
			String pinyin = sourceModel.getContactsName();
			String sortString = "";
			if (pinyin != null && !pinyin.equals(""))
				sortString = characterParser.getSelling(sourceModel.getContactsName());
			else
				sortString = "#";
			String firstLetter = sortString.substring(0, 1).toUpperCase();
			if (firstLetter.matches("[A-Z]"))
				sourceModel.setSortLetters(firstLetter.toUpperCase());
			else
				sourceModel.setSortLetters("#");

			// Puts the same object back at the same index, so the list's order and size do not
			// change.
			list.remove(i);
			list.add(i, sourceModel);
		}
		return list;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request 1 is the add-contact screen. A 102 result shows the returned name as a toast.
		if (requestCode == 1) {
			if (resultCode == 102) {
				Bundle bundle = data.getBundleExtra("bundle");
				String name = bundle.getString("name");
				Toast.makeText(ClientManageListActivity.this, name, Toast.LENGTH_SHORT).show();
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the registration at the end of initViews.
		this.unregisterReceiver(deleteItemReceiver);
	}

	private BroadcastReceiver deleteItemReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			// Shows a progress dialog and posts the id as commonAddressId. The dialog is closed on
			// both success and failure.
			if (action.equals("action.refresh.delete.client")) {
				PromptManager.showProgressDialog1(ClientManageListActivity.this, "加载中");
				String clientId = "";
				// With a clientId extra the deleted id comes from the sender and, on success, the
				// whole list is reloaded. Without it the row at mPosition is deleted and then
				// removed from the local list.
				if (intent.hasExtra("clientId")) {
					clientId = intent.getStringExtra("clientId");
				} else {
					// This relies on sourceDataList still having the order shown in the list when
					// the row was long-pressed.
					clientId = sourceDataList.get(mPosition).getClientId();
				}
				AjaxParams params = new AjaxParams();
				params.put("commonAddressId", clientId);

				HuoyunzhanApp.getHttpManager().sessionPost(ClientManageListActivity.this, delete_url, params, new ChildAfinalHttpCallBack() {
					@Override
					public void data(String t) {
						PromptManager.closeProgressDialog();
						try {
							JSONObject jsonObject = new JSONObject(t);
							boolean success = jsonObject.getBoolean("success");
							if (success) {
								Toast.makeText(ClientManageListActivity.this, "删除成功", Toast.LENGTH_SHORT).show();
								if (intent.hasExtra("clientId")) {
									sendHttpRequest(url);
								} else {
									sourceDataList.remove(mPosition);
									adapter.notifyDataSetChanged();
								}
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
			// Update and add broadcasts reload the whole list from url.
			if (action.equals("action.refresh.update.client")) {
				sendHttpRequest(url);
			}
			if(action.equals("action.refresh.add.client")){
				sendHttpRequest(url);
			}
		}
	};

	/**
	 * Posts empty params. The JSON "body" array is parsed into sourceDataList, given sort letters
	 * by filledData and sorted by PinyinComparator. Each load builds a new adapter, which replaces
	 * the one the side bar and click handlers use.
	 */
	private void sendHttpRequest(String url) {
		PromptManager.showProgressDialog1(ClientManageListActivity.this, "加载中");
		AjaxParams params = new AjaxParams();
		Log.e("ClientList", url);
		HuoyunzhanApp.getHttpManager().sessionPost(ClientManageListActivity.this,url, params, new ChildAfinalHttpCallBack() {
			@Override
			public void data(String t) {
				PromptManager.closeProgressDialog();
				Log.e("ClientList", t);
				try {
					JSONObject jsonObject = new JSONObject(t);
					String body = jsonObject.getString("body");
					sourceDataList = JSON.parseArray(body, ClientModel.class);
					sourceDataList = filledData(sourceDataList);
					Collections.sort(sourceDataList, pinyinComparator);
					adapter = new ClientManageAdapter(ClientManageListActivity.this, R.layout.client_manage_item, sourceDataList);
					sortListView.setAdapter(adapter);
					adapter.notifyDataSetChanged();
				} catch (JSONException e) {
					e.printStackTrace();
				} finally {
					if (sourceDataList.size() == 0)
						mBackgroundLayout.setVisibility(View.VISIBLE);
					else
						mBackgroundLayout.setVisibility(View.GONE);
				}
			}

			@Override
			public void onFailure() {
				PromptManager.closeProgressDialog();
			}
		});
	}

	/**
	 * Orders models by sortLetters. Equal letters give 0, "@" sorts before everything, "#" sorts
	 * after everything, and other letters use string order. Example: "#" against "A" returns 1, so
	 * "#" rows go last, and "B" against "A" gives a positive value.
	 */
	class PinyinComparator implements Comparator<ClientModel> {
		@Override
		public int compare(ClientModel o1, ClientModel o2) {

			if (o1.getSortLetters().equals(o2.getSortLetters()))
				return 0;
			if (o1.getSortLetters().equals("@") || o2.getSortLetters().equals("#"))
				return -1;
			else if (o1.getSortLetters().equals("#") || o2.getSortLetters().equals("@"))
				return 1;
			else
				return o1.getSortLetters().compareTo(o2.getSortLetters());
		}
	}
}
