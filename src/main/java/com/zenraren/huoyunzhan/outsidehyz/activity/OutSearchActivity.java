/*
 * Collects search criteria (sender type, status, customer name and phone, start and end date) and
 * hands them to a result screen as JSON. onCreate picks a mode from the "from_tag" extra.
 * "send_manager" and "history" load status options from the server through initData, while
 * "order_manager" builds two fixed options locally. The tab clicks in onClick change MANAGE_TAG,
 * clear everything through reset and swap which list adapter_state shows. onItemClick stores the
 * chosen ids, and the finish button checks them, fills OutReqOrderSearchModel and starts the next
 * activity with it in the "queryJson" extra.
 */
package com.zenraren.huoyunzhan.outsidehyz.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.activity.BaseActivity;
import com.zenraren.huoyunzhan.dialog.DateDialog;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.impl.SetDateCallBack;
import com.zenraren.huoyunzhan.model.EnumModel;
import com.zenraren.huoyunzhan.outsidehyz.OutHyzCommon;
import com.zenraren.huoyunzhan.outsidehyz.adapter.AdvancedSearchAdapter;
import com.zenraren.huoyunzhan.outsidehyz.model.BaseOption;
import com.zenraren.huoyunzhan.outsidehyz.model.OutReqOrderSearchModel;
import com.zenraren.huoyunzhan.outsidehyz.view.ScrollGridView;
import com.zenraren.huoyunzhan.utils.Utils;
import com.zenraren.huoyunzhan.view.ItemView;
import com.zenraren.huoyunzhan.view.ManagerTitleView;
import com.zenraren.huoyunzhan.view.TitleView;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.http.AjaxParams;

import org.json.JSONException;
import org.json.JSONObject;

public class OutSearchActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener{
	private Button mBeginDateBtn;
	private Button mEnDateBtn;
	private Button mFinish;
	private Button mReset;
	private ItemView mName,mPhone;
	private TitleView mTitle;
	private LinearLayout title_layout;
	private DateDialog mDateDialog;
	private ScrollGridView sgv_sender,sgv_state;
	private AdvancedSearchAdapter adapter_sender,adapter_state;// 高级搜索的adapter
	private ManagerTitleView mSendGoodsView;// 发货管理
	private ManagerTitleView mOrderView;	// 运单管理
	/**
	 * MANAGE_TAG is compared against these two values; in "history" mode it stays -1, so neither
	 * tab branch applies.
	 */
	private final int SEND_GOODS_TAG = 1;
	private final int ORDER_TAG = 2;
	/**
	 * Each label becomes a sender option whose id is its index plus one, e.g. "客户发的货" at index 1
	 * gets id "2".
	 */
	private String[] sendArr = {"我发的货","客户发的货"};
	/**
	 * These labels get ids "2" and "4" by matching the label text, not by position; a label
	 * matching neither would get no id.
	 */
	private String[] orderArr = {"运输中","待签收"};
	private OutReqOrderSearchModel mOutReqOrderSearchModel;
	private String state_url = OutHyzCommon.HOST
			+ "/freightstation/app/owner/enumDefineQuery/queryTransReqOrderStatusMapByType.do";
	private String from_tag = "";
	private ArrayList<BaseOption> sender_list = new ArrayList<BaseOption>();
	private ArrayList<BaseOption> state_list = new ArrayList<BaseOption>();
	private ArrayList<BaseOption> order_list = new ArrayList<BaseOption>();
	/**
	 * Selected option ids; an empty string means nothing is chosen, which the finish validation
	 * checks.
	 */
	private String sender_id="";
	private String state_id="";
	private String order_state_id="";
	/**
	 * Times from the DateDialog callback; 0 means no date was picked and is sent as an empty
	 * string.
	 */
	private long start_date=0;
	private long end_date=0;
	/**
	 * -1 until a tab or mode is chosen; "history" mode never changes it.
	 */
	private int MANAGE_TAG = -1;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.out_search_activity);
		title_layout = (LinearLayout) this.findViewById(R.id.title_layout);
		mSendGoodsView = (ManagerTitleView) findViewById(R.id.send_goods_view);
		mOrderView = (ManagerTitleView) findViewById(R.id.order_view);
		mSendGoodsView.setTitleText("发货管理");
		mOrderView.setTitleText("运单管理");
		
		mBeginDateBtn = (Button) this.findViewById(R.id.begin_date);
		mEnDateBtn = (Button) this.findViewById(R.id.end_date);
		mReset = (Button) this.findViewById(R.id.reset);
		mFinish = (Button) this.findViewById(R.id.finish);
		mName = (ItemView) this.findViewById(R.id.k_name);
		mPhone = (ItemView) this.findViewById(R.id.k_phone);
		mName.setName("客户名称");
		mName.setContentEditHint("客户名称");
		mName.hideArrows();
		mPhone.setName("客户手机");
		mPhone.setContentEditHint("客户手机");
		mPhone.hideArrows();
		mTitle = (TitleView) this.findViewById(R.id.out_search_title);
		mTitle.setTitle("搜索");
		sgv_sender = (ScrollGridView) this.findViewById(R.id.sgv_sender);
		sgv_state = (ScrollGridView) this.findViewById(R.id.sgv_state);
		mTitle.setBack(OutSearchActivity.this);
		
		adapter_state = new AdvancedSearchAdapter(this);		
		adapter_sender = new AdvancedSearchAdapter(this);
		
		for (int i=0;i<sendArr.length;i++) {
			BaseOption baseOption = new BaseOption();
			baseOption.setName(sendArr[i]);
			baseOption.setId((i+1)+"");
			sender_list.add(baseOption);
		}
		
		adapter_sender.setBaseOptions(sender_list);
		sgv_sender.setAdapter(adapter_sender);
		
		// 根据intent跳转来判断进入
		from_tag = getIntent().getStringExtra("from_tag");
		if (from_tag.equals("send_manager")) {
			MANAGE_TAG = SEND_GOODS_TAG;
			mSendGoodsView.setTextColor(this.getResources().getColor(R.color.line_press_color),true);
			mOrderView.setTextColor(this.getResources().getColor(R.color.home_text_none),false);
			// Fetches send-management statuses (targetType "1") into state_list.
			initData(false);
		} else if (from_tag.equals("order_manager")) {
			MANAGE_TAG = ORDER_TAG;
			mSendGoodsView.setTextColor(this.getResources().getColor(R.color.home_text_none),false);
			mOrderView.setTextColor(this.getResources().getColor(R.color.line_press_color),true);
			
			// Order mode does not call initData, so state_list stays empty until the send tab is
			// clicked.
			for (int i = 0; i < orderArr.length; i++) {
				BaseOption baseOption = new BaseOption();
				baseOption.setName(orderArr[i]);
				if (orderArr[i].equals("运输中")) {
					baseOption.setId("2");
				} else if (orderArr[i].equals("待签收")) {
					baseOption.setId("4");
				}
				order_list.add(baseOption);
			}
			
			adapter_state.setBaseOptions(order_list);
			sgv_state.setAdapter(adapter_state);
			
		} else if (from_tag.equals("history")) {
			// History mode hides the tab bar and fetches statuses with targetType "0".
			title_layout.setVisibility(View.GONE);
			initData(true);
		}
		
		sgv_sender.setOnItemClickListener(this);
		sgv_state.setOnItemClickListener(this);
		mSendGoodsView.setOnClickListener(this);
		mOrderView.setOnClickListener(this);

		mBeginDateBtn.setOnClickListener(this);
		mEnDateBtn.setOnClickListener(this);
		mReset.setOnClickListener(this);
		mFinish.setOnClickListener(this);
	}
	
	/**	初始化状态下的数据
	 * @param isHistory
	 */
	private void initData(boolean isHistory) {
		AjaxParams ajaxParams = new AjaxParams();
		if (isHistory) {
			ajaxParams.put("targetType", "0");
		} else {
			ajaxParams.put("targetType", "1");
		}
		HuoyunzhanApp.getHttpManager().sessionPost(this, state_url, ajaxParams,
				new ChildAfinalHttpCallBack() {
					public void data(String json) {
						try {
							JSONObject jsonObject = new JSONObject(json);
							String list = jsonObject.optString("body");
							List<EnumModel> array = JSON.parseArray(list,
									EnumModel.class);

							for (int i = 0; i < array.size(); i++) {
								BaseOption baseOption = new BaseOption();
								baseOption.setName(array.get(i).getValue());
								baseOption.setId(array.get(i).getKey());
								Log.i("lihe", "iiiii=="+array.get(i).getKey());
								state_list.add(baseOption);
							}
							if (MANAGE_TAG != ORDER_TAG) {
								adapter_state.setBaseOptions(state_list);
							}
							sgv_state.setAdapter(adapter_state);
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}

					public void onFailure() {
					}
				});
	}
	
	/**
	 * The two tab clicks change mode, the date buttons open pickers, and finish validates the form
	 * and leaves this screen.
	 */
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.send_goods_view:
			MANAGE_TAG = SEND_GOODS_TAG;
			Utils.selectStyle(this,SEND_GOODS_TAG, mSendGoodsView, mOrderView);
			
			// Clearing first drops any id chosen under the other tab, so it is not sent with this
			// tab's search.
			reset();
			
			// Reuses statuses already fetched; otherwise requests them again.
			if (state_list.size() > 0) {
				adapter_state.setBaseOptions(state_list);
				adapter_state.notifyDataSetChanged();
			} else {
				initData(false);
			}
			break;
		case R.id.order_view:
			MANAGE_TAG = ORDER_TAG;
			Utils.selectStyle(this,ORDER_TAG, mSendGoodsView, mOrderView);
			
			reset();
			
			// Order options are built once and then reused from order_list.
			if (order_list.size() > 0) {
				adapter_state.setBaseOptions(order_list);
				adapter_state.notifyDataSetChanged();
			} else {
				for (int i = 0; i < orderArr.length; i++) {
					BaseOption baseOption = new BaseOption();
					baseOption.setName(orderArr[i]);
					if (orderArr[i].equals("运输中")) {
						baseOption.setId("2");
					} else if (orderArr[i].equals("待签收")) {
						baseOption.setId("4");
					}
					order_list.add(baseOption);
				}
				
				adapter_state.setBaseOptions(order_list);
				adapter_state.notifyDataSetChanged();
			}
			
			break;
			
		case R.id.begin_date:
			// The callback stores the raw time and shows a formatted date on the button; that text
			// replacing the placeholder is what the finish check treats as "date set".
			mDateDialog = new DateDialog(this, R.style.data_filling_dialog, 
					new SetDateCallBack(){

				@Override
				public void date(long time) {
					start_date = time;
					String str = Utils.getFormateDateTimeShort(time);
					mBeginDateBtn.setText(str);
				}
			},"chengyunqi", "选择开始日期");
			mDateDialog.show();
			Utils.setAnimation(mDateDialog, 0, true);
			break;
		
		case R.id.end_date:
			mDateDialog = new DateDialog(this, R.style.data_filling_dialog, 
					new SetDateCallBack(){

				@Override
				public void date(long time) {
					end_date = time;
					String str = Utils.getFormateDateTimeShort(time);
					mEnDateBtn.setText(str);
				}
			},"chengyunqi", "选择截止日期");
			mDateDialog.show();
			Utils.setAnimation(mDateDialog, 0, true);
			break;
		case R.id.reset:
			reset();
			break;
		case R.id.finish:
			// Date checks compare the button texts with their placeholders rather than start_date
			// and end_date. A search needs at least one criterion and either both dates or
			// neither. E.g. a start date with the end still "截止日期" shows "请选择截止日期" and stays on
			// this screen.
			if (sender_id.equals("") && state_id.equals("") && order_state_id.equals("")
					&& mName.getContentEdit().equals("") && mPhone.getContentEdit().equals("")
					&& mBeginDateBtn.getText().toString().equals("开始日期")
					&& mEnDateBtn.getText().toString().equals("截止日期")) {
				Toast.makeText(this, "请至少选择一个条件进行搜索", Toast.LENGTH_SHORT).show();
			} else if (!mBeginDateBtn.getText().toString().equals("开始日期")
					&& mEnDateBtn.getText().toString().equals("截止日期")) {
				Toast.makeText(this, "请选择截止日期", Toast.LENGTH_SHORT).show();
				return;
			} else if (!mEnDateBtn.getText().toString().equals("截止日期")
					&& mBeginDateBtn.getText().toString().equals("开始日期")) {
				Toast.makeText(this, "请选择开始日期", Toast.LENGTH_SHORT).show();
				return;
			}else {
				
				if (mOutReqOrderSearchModel == null) {
					mOutReqOrderSearchModel = new OutReqOrderSearchModel();
				}
				
				mOutReqOrderSearchModel.setCustomerCellphone(mPhone.getContentEdit());
				mOutReqOrderSearchModel.setCustomerName(mName.getContentEdit());
				
				// 0 means no date picked and is sent as "".
				if (start_date != 0) {
					mOutReqOrderSearchModel.setStartPeriod(start_date+"");
				} else {
					mOutReqOrderSearchModel.setStartPeriod("");
				}
				
				if (end_date != 0) {
					mOutReqOrderSearchModel.setEndPeriod(end_date+"");
				} else {
					mOutReqOrderSearchModel.setEndPeriod("");
				}
				// The target order status is always "1"; the other statuses come from the grid
				// selections.
				mOutReqOrderSearchModel.setTargetOrderStatus("1");
				mOutReqOrderSearchModel.setTransReqOrderStatus(state_id);
				mOutReqOrderSearchModel.setTaskStatus(order_state_id);
				mOutReqOrderSearchModel.setSenderType(sender_id);
				
				String queryJson = JSON.toJSONString(mOutReqOrderSearchModel);
				
				Intent intent = null;
				// History searches go to OutSearchHistoryActivity. Others go to
				// OutOrderSearchActivity with "send" or "order" chosen by MANAGE_TAG, and no tag
				// at all if MANAGE_TAG is still -1.
				if (from_tag.equals("history")) {
					intent = new Intent(this,OutSearchHistoryActivity.class);
				} else {
					intent = new Intent(this,OutOrderSearchActivity.class);
					if (MANAGE_TAG == SEND_GOODS_TAG) {
						intent.putExtra("from_tag", "send");
					} else if (MANAGE_TAG == ORDER_TAG) {
						intent.putExtra("from_tag", "order");
					}
				}
				intent.putExtra("queryJson", queryJson);
				startActivity(intent);
				// Closes the search form once the result screen is launched.
				finish();
				
			}
			break;

		default:
			break;
		}
	}

	/**
	 * Single selection: resetOption clears the grid, then the tapped option is marked. The id is
	 * read from the list that matches the current mode: state_list for send or history mode,
	 * order_list for order mode.
	 */
	public void onItemClick(AdapterView<?> adapterView, View view, int position,
			long id) {
		switch (adapterView.getId()) {
		case R.id.sgv_sender:
			adapter_sender.resetOption();
			adapter_sender.getBaseOptions().get(position).setSelected(true);
			adapter_sender.notifyDataSetInvalidated();

			sender_id = sender_list.get(position).getId();
			break;
		case R.id.sgv_state:

			// position indexes whichever list adapter_state currently shows, so the id must come
			// from that same list.
			if (MANAGE_TAG == SEND_GOODS_TAG) {
				adapter_state.resetOption();
				adapter_state.getBaseOptions().get(position).setSelected(true);
				adapter_state.notifyDataSetInvalidated();
				
				state_id = state_list.get(position).getId();
				Log.i("lihe", "state_listid==="+state_id);
			} else if (MANAGE_TAG == ORDER_TAG) {
				adapter_state.resetOption();
				adapter_state.getBaseOptions().get(position).setSelected(true);
				adapter_state.notifyDataSetInvalidated();
				
				order_state_id = order_list.get(position).getId();
				Log.i("lihe", "id==="+order_state_id);
			} else {
				adapter_state.resetOption();
				adapter_state.getBaseOptions().get(position).setSelected(true);
				adapter_state.notifyDataSetInvalidated();
				
				state_id = state_list.get(position).getId();
				Log.i("lihe", "state_listid==="+state_id);
			}
			
			
			break;

		default:
			break;
		}
	}

	/**
	 * 重置数据
	 */
	private void reset() {
		if (adapter_sender != null) {
			adapter_sender.resetOption();
			adapter_sender.notifyDataSetInvalidated();
		}

		if (adapter_state != null) {
			adapter_state.resetOption();
			adapter_state.notifyDataSetInvalidated();
		}

		mName.setContentEdit("");
		mPhone.setContentEdit("");
		// These placeholder texts must match the strings the finish check compares against, or
		// cleared dates would count as set.
		mBeginDateBtn.setText("开始日期");
		mEnDateBtn.setText("截止日期");
		
		mOutReqOrderSearchModel = null;
		
		sender_id = "";
		state_id = "";
		order_state_id = "";
		start_date = 0;
		end_date = 0;
	}
}
