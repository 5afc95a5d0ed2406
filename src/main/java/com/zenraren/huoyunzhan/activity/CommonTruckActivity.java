/*
 * Shows the owner's common trucks as a list grouped by the first pinyin letter of each name, with
 * a side letter bar that jumps to the first row of the touched letter. sendHttpRequest fetches the
 * list, parses the "body" array into SortModel rows, gives each a sort letter through filledData,
 * sorts them and builds a new adapter. A long press stores the row position and, on confirmation,
 * broadcasts the delete action. One receiver, registered at the end of initViews and unregistered
 * in onDestroy, handles both delete and add broadcasts. sourceDataList and mPosition are shared by
 * the click listeners and that receiver.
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
import com.zenraren.huoyunzhan.adapter.CommonTruckdapter;
import com.zenraren.huoyunzhan.dialog.DeleteDialog;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.params.GloableParams;
import com.zenraren.huoyunzhan.sortlistview.CharacterParser;
import com.zenraren.huoyunzhan.sortlistview.PinyinComparator;
import com.zenraren.huoyunzhan.sortlistview.SideBar;
import com.zenraren.huoyunzhan.sortlistview.SortModel;
import com.zenraren.huoyunzhan.utils.PromptManager;
import com.zenraren.huoyunzhan.view.TitleView;

import java.util.Collections;
import java.util.List;

import net.tsz.afinal.http.AjaxParams;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @类 功 能: 常用车辆列表
 */
public class CommonTruckActivity extends BaseActivity {

	private TitleView mTitle;   //标题头

	private TextView mAddTxt;   //添加文本

	private SideBar sideBar;
	private TextView dialog;

	private ListView sortListView;

	private CommonTruckdapter adapter;

	private CharacterParser characterParser;

	/**
	 * Holds the rows in displayed order after sorting; clicks and the delete path index it by list
	 * position, so it must stay in the same order as the adapter's data.
	 */
	private List<SortModel> sourceDataList;

	private PinyinComparator pinyinComparator;

	private RelativeLayout mBackgroundLayout;  //显示背景布局

	/**
	 * Both the click and the long-click listeners set this, so the delete receiver acts on
	 * whichever row was touched last.
	 */
	private int mPosition; //子条目位置（删除时用到）

	private String readUrl = GloableParams.HOST + "/freightstation/app/owner/commonTruckQuery/getOwnerTruckList.do";

	private String deleteUrl = GloableParams.HOST + "/freightstation/app/owner/commonTruckWrite/deleteTurck.do";

	private String ownerId;  //车主ID

	/**
	 * 功 能：页面初始化
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_common_truck);
		initViews();
	}

	/**
	 * 功 能：页面销毁操作
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the registerReceiver call at the end of initViews; without it the receiver
		// would stay registered after this screen is destroyed.
		unregisterReceiver(deleteItemReceiver);
	}

	/**
	 * 功 能：初始化整个页面布局
	 */
	private void initViews() {

		//标题
		mTitle = (TitleView) findViewById(R.id.common_truck_title);

		mTitle.setTitle("常用车辆");

		mTitle.setBack(this);

		//添加
		mAddTxt = (TextView) findViewById(R.id.right_add_text);
		mAddTxt.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(CommonTruckActivity.this, AddCommonTruckActivity.class);
				startActivity(intent);
			}
		});

		//显示背景
		mBackgroundLayout = (RelativeLayout) findViewById(R.id.background_layout);

		characterParser = CharacterParser.getInstance();

		pinyinComparator = new PinyinComparator();

		sideBar = (SideBar) findViewById(R.id.sidrbar);
		dialog = (TextView) findViewById(R.id.dialog);
		// The side bar shows the touched letter in this overlay TextView.
		sideBar.setTextView(dialog);

		sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
			@Override
			public void onTouchingLetterChanged(String s) {
				//该字母首次出现的位置
				if (null != adapter) {
					int position = adapter.getPositionForSection(s.charAt(0));
					// -1 is treated as no row having that letter, and the list is left where it
					// is.
					if (position != -1) {
						sortListView.setSelection(position);
					}
				}
			}
		});

		sortListView = (ListView) findViewById(R.id.country_lvcountry);
		sortListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
									int position, long id) {
				mPosition = position;
				// The position indexes sourceDataList, which is the same list the adapter shows,
				// so the owner id matches the tapped row.
				ownerId = sourceDataList.get(mPosition).getOwnerId();
				Intent intent = new Intent(CommonTruckActivity.this, ClientManageInfoActivity.class);
				intent.putExtra("sign", 3);
				intent.putExtra("ownerId", ownerId);
				startActivity(intent);
			}
		});

		sortListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
				//删除
				mPosition = position;
				// This local dialog hides the side bar's overlay field of the same name inside
				// this listener.
				final DeleteDialog dialog = new DeleteDialog(CommonTruckActivity.this);
				dialog.show();
				dialog.setTitle("确定不关注该车主?");
				dialog.setOnTrueBtnClickListener(new DeleteDialog.DeleteDialogListener() {
					@Override
					public void onBtnClickListener() {
						// Confirming does not delete directly: it broadcasts the delete action
						// without an "id" extra, so the receiver falls back to mPosition.
						Intent intent = new Intent("action.refresh.delete.truck");
						sendBroadcast(intent);
					}
				});
				// Returning true consumes the long press so the normal item click is not also
				// delivered.
				return true;
			}
		});

		sendHttpRequest(readUrl);

		//注册广播
		IntentFilter filters = new IntentFilter();
		filters.addAction("action.refresh.delete.truck");
		filters.addAction("action.refresh.add.truck");
		// The add action is raised elsewhere; it only triggers a reload here.
		registerReceiver(deleteItemReceiver, filters);
	}

	private BroadcastReceiver deleteItemReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, final Intent intent) {

			String action = intent.getAction();

			if (action.equals("action.refresh.delete.truck")) {
				// The progress dialog is closed in both data and onFailure.
				PromptManager.showProgressDialog1(CommonTruckActivity.this, "加载中");

				String commonTruckId;
				// An "id" extra names the truck directly; without it the id comes from the row at
				// mPosition, which is the long-press path.
				if (intent.hasExtra("id")) {
					commonTruckId = intent.getStringExtra("id");
				} else {
					commonTruckId = sourceDataList.get(mPosition).getId();
				}
				Log.e("deleteUrl", deleteUrl);
				AjaxParams params = new AjaxParams();
				params.put("commonTruckId", commonTruckId);
				HuoyunzhanApp.getHttpManager().sessionPost(CommonTruckActivity.this, deleteUrl, params,
						new ChildAfinalHttpCallBack() {
							@Override
							public void data(String data) {
								PromptManager.closeProgressDialog();
								try {
									JSONObject jsonObject = new JSONObject(data);
									boolean success = jsonObject.getBoolean("success");
									if (success) {
										Toast.makeText(CommonTruckActivity.this, "取消关注成功", Toast.LENGTH_SHORT).show();
										// With an id extra the deleted row's position is unknown,
										// so the whole list is reloaded; otherwise the row at
										// mPosition is removed in place and the adapter refreshed,
										// with no second request.
										if (intent.hasExtra("id")) {
											sendHttpRequest(readUrl);
										} else {
											sourceDataList.remove(mPosition);
											adapter.updateListView(sourceDataList);
										}
									}
								} catch (Exception e) {
									e.printStackTrace();
								} finally {
									// Runs even when parsing fails, so the empty-state background
									// always matches the list's current size.
									if (sourceDataList.size() == 0) {
										mBackgroundLayout.setVisibility(View.VISIBLE);
									} else {
										mBackgroundLayout.setVisibility(View.GONE);
									}
								}
							}
							@Override
							public void onFailure() {
								PromptManager.closeProgressDialog();
							}
						});
			} else if (action.equals("action.refresh.add.truck")) {
				sendHttpRequest(readUrl);  //添加完车辆，刷新列表
			}
		}
	};

	/**
	 * 功 能：为列表数据填充排序首字母
	 */
	private List<SortModel> filledData(List<SortModel> list){
		// Gives each row a sort letter: the upper-cased first character of its name's pinyin if
		// that is A to Z, otherwise "#". Example: a null or empty name keeps pinyin "#", which
		// fails the [A-Z] test and gets "#".
		for(int i=0; i<list.size(); i++){
			SortModel sortModel = list.get(i);
			String truckLisence  = sortModel.getName();

			//汉字转换成拼音
			String pinyin = "#";
			if (truckLisence != null && !truckLisence.equals("")) {
				pinyin = characterParser.getSelling(truckLisence);
			}

			// Only the first character of the pinyin decides the group.
			String sortString = pinyin.substring(0, 1).toUpperCase();

			// 正则表达式，判断首字母是否是英文字母
			if(sortString.matches("[A-Z]")){
				sortModel.setSortLetters(sortString.toUpperCase());
			}else{
				sortModel.setSortLetters("#");
			}

			// Removing and re-adding at the same index keeps the size and order unchanged, with
			// the same object back in its slot.
			list.remove(i);
			list.add(i, sortModel);

		}
		return list;

	}

	//请求车辆列表并刷新显示
	private void sendHttpRequest(final String url) {
		PromptManager.showProgressDialog1(CommonTruckActivity.this, "加载中");

		// The list request carries no parameters.
		AjaxParams params = new AjaxParams();
		Log.e("CommonTruckActivity", url);
		HuoyunzhanApp.getHttpManager().sessionPost(this, url, params, new ChildAfinalHttpCallBack() {
			@Override
			public void data(String data) {
				PromptManager.closeProgressDialog();
				Log.e("CommonTruckActivity", data);
				try {
					JSONObject jsonObject = new JSONObject(data);

					String dataStr = jsonObject.getString("body");

					// fastjson maps each element of the "body" array to a SortModel; the previous
					// list is replaced, not merged.
					sourceDataList = JSON.parseArray(dataStr, SortModel.class);

					sourceDataList = filledData(sourceDataList);

					Collections.sort(sourceDataList, pinyinComparator);// 根据a-z进行排序

					// A new adapter is built on each load, so section lookups and row clicks see
					// the latest sorted list.
					adapter = new CommonTruckdapter(CommonTruckActivity.this, sourceDataList);
					sortListView.setAdapter(adapter);
				} catch (JSONException e) {
					e.printStackTrace();
				} finally {
					// sourceDataList is still null if the first response fails to parse, hence the
					// null check before size.
					if (sourceDataList == null || sourceDataList.size() == 0) {
						mBackgroundLayout.setVisibility(View.VISIBLE);
					} else {
						mBackgroundLayout.setVisibility(View.GONE);
					}
				}
			}

			@Override
			public void onFailure() {
				// On failure the existing list and background are left as they were.
				PromptManager.closeProgressDialog();
			}
		});
	}

}
