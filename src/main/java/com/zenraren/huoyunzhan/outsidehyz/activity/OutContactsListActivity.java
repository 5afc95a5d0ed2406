/*
 * Loads a contact list from the server and shows it sorted by first letter, with a side letter bar
 * that scrolls to the first row of a letter. The "from" extra picks the mode. In sender and
 * recipient modes, tapping a row returns that contact as the activity result. In the other modes,
 * a tap opens the detail screen, and in hyz and customer modes a long press offers deletion. The
 * list and adapter are rebuilt on each load and read by the click, delete and sidebar handlers. A
 * receiver registered in initView and released in onDestroy reloads the list on contact
 * broadcasts.
 */
package com.zenraren.huoyunzhan.outsidehyz.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.zenraren.huoyunzhan.activity.BaseActivity;
import com.zenraren.huoyunzhan.dialog.DeleteDialog;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.outsidehyz.OutHyzCommon;
import com.zenraren.huoyunzhan.outsidehyz.adapter.OutContactsAdapter;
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

public class OutContactsListActivity extends BaseActivity {

	private final String TAG = OutContactsListActivity.class.getSimpleName();

	/**
	 * Used when hzId is empty; HZ_URL is used instead when hzId is set.
	 */
	private String URL = OutHyzCommon.HOST + "/freightstation/app/outer/customer/query/getCustomerList.do";

	private String HZ_URL = OutHyzCommon.HOST + "/freightstation/app/outer/customer/query/getHzCustomerList.do";

	private String DELETE_URL = OutHyzCommon.HOST + "/freightstation/app/outer/customer/write/deleteCustomer.do";

	private ListView mClientLV;

	private SideBar mSideBar;

	private TextView mDialog;

	private OutContactsAdapter mAdapter;

	private List<OutClientModel> mContactList;

	private PinyinComparator pinyinComparator;

	private CharacterParser characterParser;

	/**
	 * Set on long press and read later in the delete callback to remove the same row from
	 * mContactList.
	 */
	private int mPosition;

	private RelativeLayout mBackgroundLayout;

	private TitleView mTitleView;

	public static final String FROM_HYZ = "from_hyz";

	public static final String FROM_SENDER = "from_sender";

	public static final String FROM_RECIPIENT = "from_recipient";

	public static final String FROM_CUSTOMER = "from_customer";

	/**
	 * Any value other than FROM_HYZ or FROM_CUSTOMER, including a missing extra, is handled as a
	 * picking screen.
	 */
	private String from = "";

	// 货主ID
	private String hzId;

	/**
	 * Sent only with the HZ_URL request: "1" in customer mode, "2" in any mode other than hyz or
	 * customer, and left empty for hyz.
	 */
	private String type = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.out_activity_contacts_list);
		// getStringExtra gives null when the extra is absent; every check is written as
		// CONSTANT.equals(from), so null just matches no mode.
		from = getIntent().getStringExtra("from");

		hzId = getIntent().getStringExtra("hzId");

		initView();
	}

	private void initView() {
		mTitleView = (TitleView) findViewById(R.id.title_view);

		if (FROM_HYZ.equals(from)) {
			mTitleView.setTitle("我的联系人");
		} else if (FROM_CUSTOMER.equals(from)) {
			mTitleView.setTitle("地址管理");
			type = "1";
		} else {
			mTitleView.setTitle("选择联系人");
			type = "2";
		}

		mTitleView.setBack(this);

		TextView text = mTitleView.getRightTextView();
		text.setText("添加");
		text.setTextColor(getResources().getColor(R.color.menu_color));
		text.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent intent = new Intent(OutContactsListActivity.this, OutContactInfoActivity.class);
				// Tag 1 opens the detail screen for adding; the row tap uses tag 3 to view an
				// existing contact.
				intent.putExtra("tag", 1);

				if (FROM_CUSTOMER.equals(from)) {
					intent.putExtra("hzId", hzId);
				}
				if (FROM_SENDER.equals(from) || FROM_RECIPIENT.equals(from)) {
					intent.putExtra("sendGoods", true);
					intent.putExtra("hzId", hzId);
				}
				startActivity(intent);
			}
		});

		mBackgroundLayout = (RelativeLayout) findViewById(R.id.background_layout);

		characterParser = CharacterParser.getInstance();
		pinyinComparator = new PinyinComparator();

		mSideBar = (SideBar) findViewById(R.id.client_manage_sidebar);
		mDialog = (TextView) findViewById(R.id.client_manage_dialog);
		mSideBar.setTextView(mDialog);

		// 设置字母导航触摸监听
		mSideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
			@Override
			public void onTouchingLetterChanged(String s) {
				// 该字母首次出现的位置
				if (mAdapter != null) {
					// -1 means no row carries that letter, so the list is not scrolled.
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
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

				// The position indexes mContactList directly, which works because the adapter is
				// built from this same sorted list.
				OutClientModel model = mContactList.get(position);

				if (FROM_SENDER.equals(from) || FROM_RECIPIENT.equals(from)) {
					Intent intent = new Intent();
					intent.putExtra("clientModel", model);
					setResult(RESULT_OK, intent);
					finish();
				} else {
					Intent intent = new Intent(OutContactsListActivity.this, OutContactInfoActivity.class);
					intent.putExtra("tag", 3);
					intent.putExtra("clientModel", model);
					if (FROM_CUSTOMER.equals(from)) {
						intent.putExtra("hzId", hzId);
					}
					startActivity(intent);
				}
			}
		});

		// Deletion by long press is offered only in hyz and customer modes.
		if (FROM_HYZ.equals(from) || FROM_CUSTOMER.equals(from)) {
			mClientLV.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
				@Override
				public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
					mPosition = position;
					final OutClientModel model = mContactList.get(position);

					DeleteDialog deleteDialog = new DeleteDialog(OutContactsListActivity.this);
					deleteDialog.show();
					deleteDialog.setTitle("确定要删除该联系人？");
					deleteDialog.setOnTrueBtnClickListener(new DeleteDialog.DeleteDialogListener() {
						@Override
						public void onBtnClickListener() {
							deleteContact(model.getCustomerId());
						}
					});
					return true;
				}
			});
		}
		sendHttpRequest();

		IntentFilter filter = new IntentFilter();
		filter.addAction("action.refresh.add.contact");
		filter.addAction("action.refresh.update.contact");
		filter.addAction("action.refresh.delete.contact");
		// initView runs once from onCreate, so this registration pairs with the single
		// unregisterReceiver in onDestroy.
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
			// In picking modes, an add broadcast ends this screen and passes the broadcast intent
			// itself back as the result, while update and delete broadcasts are ignored; other
			// modes reload the list on all three actions.
			if (FROM_SENDER.equals(from) || FROM_RECIPIENT.equals(from)) {
				if (intent.getAction().equals("action.refresh.add.contact")) {
					OutContactsListActivity.this.setResult(RESULT_OK, intent);
					finish();
				}
			} else {
				sendHttpRequest();
			}
		}
	};

	/**
	 * 为ListView填充数据
	 * 
	 * @param list
	 * @return 设置了排序字母的列表
	 */
	private List<OutClientModel> filledData(List<OutClientModel> list) {

		OutClientModel model;
		// Each model gets a sort letter from the first character of its name's pinyin, or of its
		// cellphone when the name is empty. For example, a name whose pinyin is "zhangsan" yields
		// "Z", while pinyin that starts with a digit fails the A–Z test and yields "#".
		for (int i = 0; i < list.size(); i++) {
			model = list.get(i);

			String name = model.getCustomerName();

			// 兼容只输入手机号，无联系人的情况
			if (TextUtils.isEmpty(name)) {
				name = model.getCellphone();
			}
			// 汉字转换成拼音
			String pinyin = name != null && !name.equals("") ? characterParser.getSelling(name) : "#";
			String sortString = pinyin.substring(0, 1).toUpperCase();

			// 正则表达式，判断首字母是否是英文字母
			if (sortString.matches("[A-Z]")) {
				model.setSortLetters(sortString.toUpperCase());
			} else {
				model.setSortLetters("#");
			}
			// Removing and re-adding the same object at the same index leaves the list's size and
			// order unchanged.
			list.remove(i);
			list.add(i, model);
		}
		return list;

	}

	@SuppressWarnings("static-access")
	private void sendHttpRequest() {
		PromptManager.showProgressDialog1(this, "加载中");
		AjaxParams params = new AjaxParams();

		String url = null;
		// 收货地址管理，获取货主的联系人
		if (!TextUtils.isEmpty(hzId)) {
			url = HZ_URL;
			params.put("hzId", hzId);
			params.put("type", type);
		} else {
			// 我的联系人，获取个人联系人
			url = URL;
			params.put("customerType", "2");
		}

		HuoyunzhanApp.getHttpManager().sessionPost(OutContactsListActivity.this, url, params,
				new ChildAfinalHttpCallBack() {

					@Override
					public void data(String obj) {
						PromptManager.closeProgressDialog();
						try {
							JSONObject json = new JSONObject(obj);
							String str = json.getString("body");

							// The "body" string is parsed as a JSON array, replacing any previous
							// list.
							mContactList = JSON.parseArray(str, OutClientModel.class);

							// 填充排序用的首字母
							mContactList = filledData(mContactList);

							// 根据a-z进行排序
							Collections.sort(mContactList, pinyinComparator);
							// A new adapter is built on each load, so the sidebar and click
							// handlers always work on the latest list.
							mAdapter = new OutContactsAdapter(OutContactsListActivity.this, mContactList);
							mClientLV.setAdapter(mAdapter);
							mAdapter.notifyDataSetChanged();

						} catch (JSONException e) {
							e.printStackTrace();
						} finally {

							// This runs even after a JSONException, so a failed parse leaves the
							// previous list's visibility logic to decide. An empty or null list
							// shows the background layout; onFailure does not touch it.
							if (mContactList != null && mContactList.size() != 0) {
								mBackgroundLayout.setVisibility(View.GONE);
							} else {
								mBackgroundLayout.setVisibility(View.VISIBLE);
							}
						}
					}

					@Override
					public void onFailure() {
						PromptManager.closeProgressDialog();
					}
				});

	}

	private void deleteContact(String customerId) {
		PromptManager.showProgressDialog1(this, "加载中");
		AjaxParams params = new AjaxParams();
		params.put("customerId", customerId);
		params.put("hzUserId", hzId);
		Log.e("ClientList", DELETE_URL);
		HuoyunzhanApp.getHttpManager().sessionPost(OutContactsListActivity.this, DELETE_URL, params,
				new ChildAfinalHttpCallBack() {

					@Override
					public void data(String obj) {
						PromptManager.closeProgressDialog();
						try {
							JSONObject json = new JSONObject(obj);
							boolean success = json.getBoolean("success");
							if (success) {
								Toast.makeText(OutContactsListActivity.this, "删除成功", Toast.LENGTH_SHORT).show();
								// mPosition still points at the long-pressed row only if the list
								// has not been reloaded since the press.
								mContactList.remove(mPosition);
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
	 * 排序比较类
	 */
	class PinyinComparator implements Comparator<OutClientModel> {

		@Override
		public int compare(OutClientModel o1, OutClientModel o2) {
			// Equal letters compare as 0, and Collections.sort is stable, so contacts sharing a
			// letter keep the server's order. "@" sorts before everything and "#" after
			// everything, and other letters compare alphabetically. For "#" against "A", neither
			// of the first tests matches, so the result is 1 and "#" goes last. filledData only
			// ever sets A–Z or "#".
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

}
