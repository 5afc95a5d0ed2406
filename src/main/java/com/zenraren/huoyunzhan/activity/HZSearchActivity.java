/*
 * An Android screen that gathers search filters (one status chosen from a grid plus an optional
 * date range) and opens a result screen with them. onCreate reads the "from_tag" extra to pick a
 * mode, stored in MANAGE_TAG, and fills the one shared grid adapter either from a server status
 * list or from a fixed two-entry list. Tab clicks switch MANAGE_TAG, clear the filters through
 * reset() and swap the adapter's options, and grid clicks copy the picked option's id into the
 * field for the current mode. The finish button checks the filters, serialises them as JSON into
 * HZReqOrderSearchModel, starts the result activity and closes this one.
 */
package com.zenraren.huoyunzhan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.dialog.DateDialog;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.impl.SetDateCallBack;
import com.zenraren.huoyunzhan.model.EnumModel;
import com.zenraren.huoyunzhan.model.HZReqOrderSearchModel;
import com.zenraren.huoyunzhan.model.HzOrderEnumStatus;
import com.zenraren.huoyunzhan.outsidehyz.adapter.AdvancedSearchAdapter;
import com.zenraren.huoyunzhan.outsidehyz.model.BaseOption;
import com.zenraren.huoyunzhan.outsidehyz.view.ScrollGridView;
import com.zenraren.huoyunzhan.params.GloableParams;
import com.zenraren.huoyunzhan.utils.Utils;
import com.zenraren.huoyunzhan.view.ManagerTitleView;
import com.zenraren.huoyunzhan.view.TitleView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.tsz.afinal.http.AjaxParams;

import org.json.JSONException;
import org.json.JSONObject;

public class HZSearchActivity extends BaseActivity implements
		View.OnClickListener, AdapterView.OnItemClickListener {

	/**
	 * The two date buttons' text also acts as the "not chosen" marker: onClick compares it with
	 * the placeholder labels "开始日期" and "截止日期".
	 */
	private Button mBeginDateBtn, mEnDateBtn, mReset, mFinish;
	private DateDialog mDateDialog;
	/**
	 * Values from the DateDialog callback; 0 means no date was picked, and 0 is sent as an empty
	 * string.
	 */
	private long start_date, end_date;
	private HZReqOrderSearchModel mHZReqOrderSearchModel;

	private ManagerTitleView mPictureView,mSendGoodsView,mOrderView;
	/**
	 * MANAGE_TAG holds one of these three values, or -1 in history mode; parts of onClick compare
	 * against the literals 1, 2 and 3, which must stay equal to these constants.
	 */
	private final int SEND_GOODS_TAG = 1,ORDER_TAG = 2,TAKEN_PICTURE_GOODS_TAG = 3;
	
	/**
	 * Fixed options for order mode; the loops that build order_list give "运输中" the id "2" and
	 * "待签收" the id "4".
	 */
	private String[] orderArr = { "运输中", "待签收" };
	private TitleView mTitle; 
	
	
	private ScrollGridView sgv_state;  
	private AdvancedSearchAdapter adapter_state;
	/**
	 * Posted with targetType "0" in history mode and "1" in send-goods mode; both results fill
	 * state_list.
	 */
	private String state_url = GloableParams.HOST+"/app/enumDefineQuery/queryTransReqOrderStatusMapByType.do" ;
	protected String pictureStateUrl = GloableParams.HOST + "/app/stationOrder/getStatusEnum.do";
	private String from_tag ="";
	
	/**
	 * Option lists cached per mode, so switching back to a tab reuses a filled list instead of
	 * loading it again.
	 */
	private ArrayList<BaseOption> state_list = new ArrayList<BaseOption>();
	private ArrayList<BaseOption> order_list = new ArrayList<BaseOption>();
	protected ArrayList<BaseOption> picture_list = new ArrayList<BaseOption>();
	/**
	 * Selected ids; an empty string means no filter for that status.
	 */
	private String sender_id = "";
	private String state_id = "" ;
	private String order_state_id = "";
	/**
	 * Starts as "-1", not empty, so until reset() or a picture load overwrites it, the "no
	 * condition chosen" check in onClick never sees every field as empty.
	 */
	protected String picture_state_id = "-1";
	
	private LinearLayout title_layout;
	/**
	 * Stays -1 in history mode, which sends grid clicks to the last branch of onItemClick.
	 */
	private int MANAGE_TAG = -1 ;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hz_activity_search);
		title_layout = (LinearLayout)findViewById(R.id.title_layout);
		mSendGoodsView = (ManagerTitleView)findViewById(R.id.send_goods_view);
		mOrderView = (ManagerTitleView)findViewById(R.id.order_view);
		mPictureView = (ManagerTitleView)findViewById(R.id.picture_view);
		mSendGoodsView.setTitleText("发货管理");
		mOrderView.setTitleText("运单管理");
		mPictureView.setTitleText("拍照发货管理");
		
		mBeginDateBtn = (Button) findViewById(R.id.begin_date);
		mEnDateBtn = (Button) findViewById(R.id.end_date);
		mReset = (Button) findViewById(R.id.reset);
		mFinish = (Button) findViewById(R.id.finish);
		mTitle = (TitleView)findViewById(R.id.out_search_title);
		mTitle.setTitle("搜索");
		sgv_state = (ScrollGridView) findViewById(R.id.sgv_state);
		mTitle.setBack(HZSearchActivity.this);
		adapter_state = new AdvancedSearchAdapter(HZSearchActivity.this);
		
		
		// The caller must supply "from_tag"; one of four values picks the mode, and any other
		// value leaves MANAGE_TAG at -1 and the grid empty.
		from_tag = getIntent().getStringExtra("from_tag");
		
		if(from_tag.equals("send_manager")){
			MANAGE_TAG = SEND_GOODS_TAG ;
			mSendGoodsView.setTextColor(getResources().getColor(R.color.line_press_color), true);
			mOrderView.setTextColor(getResources().getColor(R.color.home_text_none), false);
			initData(false);			
		}else if(from_tag.equals("order_manager")){
			MANAGE_TAG = ORDER_TAG ;
			mSendGoodsView.setTextColor(getResources().getColor(R.color.home_text_none), false);
			mOrderView.setTextColor(getResources().getColor(R.color.line_press_color), true);
			
			// Order mode needs no request: it builds its two options from orderArr.
			for(int i=0;i<orderArr.length;i++){
				BaseOption basebase = new BaseOption();
				basebase.setName(orderArr[i]);
				if(orderArr[i].equals("运输中")){
					basebase.setId("2");
				}else if(orderArr[i].equals("待签收")){
					basebase.setId("4");
				}
				order_list.add(basebase);
			}
			adapter_state.setBaseOptions(order_list);
			sgv_state.setAdapter(adapter_state);
		}else if(from_tag.equals("history")){
			// History mode hides the tab row and loads statuses with targetType "0".
			title_layout.setVisibility(View.GONE);
			initData(true);
		}
		else if(from_tag.equals("picture_manager")){
			MANAGE_TAG = TAKEN_PICTURE_GOODS_TAG;
			mPictureView.setTextColor(getResources().getColor(R.color.line_press_color), true);
			mOrderView.setTextColor(getResources().getColor(R.color.home_text_none), false);
			mSendGoodsView.setTextColor(getResources().getColor(R.color.home_text_none), false);
			// Picture mode loads its statuses from the server, and the first one becomes
			// preselected when they arrive.
			initPictureGoodsState();
		}
		
		
		// Listeners are attached in every mode, after the grid has been set up.
		sgv_state.setOnItemClickListener(this);
		mSendGoodsView.setOnClickListener(this);
		mOrderView.setOnClickListener(this);
		mPictureView.setOnClickListener(this);
		mBeginDateBtn.setOnClickListener(this);
		mEnDateBtn.setOnClickListener(this);
		mReset.setOnClickListener(this);
		mFinish.setOnClickListener(this);
	}
	
	/**
	 * Posts an empty parameter map and appends each HzOrderEnumStatus in "body" directly to
	 * picture_list, since it is a BaseOption. It is only called while picture_list is empty (from
	 * onCreate, or when the picture tab has nothing cached). On success the first option is marked
	 * selected and its id becomes picture_state_id, so picture mode starts with a status filter. A
	 * failure or an empty body leaves the grid unchanged.
	 */
	private void initPictureGoodsState() {
		HashMap<String, String> pictureStateParams = new HashMap<>();
		HuoyunzhanApp.getHttpManager().post(pictureStateUrl, pictureStateParams, new ChildAfinalHttpCallBack(){

			@Override
			public void onFailure() {

			}

			@Override
			public void data(String result) {
				try {

					JSONObject object = new JSONObject(result);
					List<HzOrderEnumStatus> pictureStateList = JSON.parseArray(object.optString("body"), HzOrderEnumStatus.class);

					if (pictureStateList != null && pictureStateList.size() > 0) {
						for (int i = 0; i < pictureStateList.size(); i++) {
							BaseOption basebase = pictureStateList.get(i);
							picture_list.add(basebase);
						}
						adapter_state.setBaseOptions(picture_list);
						adapter_state.getBaseOptions().get(0).setSelected(true);
						picture_state_id = picture_list.get(0).getId();
						adapter_state.notifyDataSetChanged();
						sgv_state.setAdapter(adapter_state);

					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		state_list = null;
		order_list = null;
		picture_list = null;
	}
	
	/**
	 * Maps each EnumModel from the response "body" to a BaseOption: its value becomes the label
	 * and its key becomes the id. The results are appended to state_list, which send-goods and
	 * history modes share. Only JSONException is caught here.
	 */
	private void initData(boolean is_history) {
		AjaxParams mAjaxParams = new AjaxParams();
		if(is_history){
			mAjaxParams.put("targetType", "0");
		}else{
			mAjaxParams.put("targetType", "1");
		}
		HuoyunzhanApp.getHttpManager().sessionPost(HZSearchActivity.this,
				state_url, mAjaxParams, new ChildAfinalHttpCallBack() {

					@Override
					public void onFailure() {

					}

					@Override
					public void data(String result) {
						try {
							JSONObject object = new JSONObject(result);
							List<EnumModel> enumList = JSON.parseArray(object.optString("body"), EnumModel.class);
							for (int i = 0; i < enumList.size(); i++) {
								BaseOption basebase = new BaseOption();
								basebase.setName(enumList.get(i).getValue());
								basebase.setId(enumList.get(i).getKey());
								state_list.add(basebase);
							}
							adapter_state.setBaseOptions(state_list);
							sgv_state.setAdapter(adapter_state);
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				});
	}
	
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.begin_date:// 开始日期
			// The callback keeps the raw value for the query and shows a short formatted date on
			// the button; replacing the placeholder text is what marks the date as set.
			mDateDialog = new DateDialog(HZSearchActivity.this,
					R.style.data_filling_dialog, new SetDateCallBack() {
						@Override
						public void date(long date) {
							start_date = date;
							String www = Utils.getFormateDateTimeShort(date);
							mBeginDateBtn.setText(www);
						}
					}, "chengyunqi", "选择开始日期");
			mDateDialog.show();
			Utils.setAnimation(mDateDialog, 0, true);
			break;
		case R.id.end_date:// 结束日期
			mDateDialog = new DateDialog(HZSearchActivity.this,
					R.style.data_filling_dialog, new SetDateCallBack() {
						@Override
						public void date(long date) {
							end_date = date;
							String www = Utils.getFormateDateTimeShort(date);
							mEnDateBtn.setText(www);
						}
					}, "chengyunqi", "选择截止日期");
			mDateDialog.show();
			Utils.setAnimation(mDateDialog, 0, true);
			break;
		case R.id.reset://重置
		    // The picture-mode reset matches reset() except that it selects the first picture
		    // status again instead of clearing picture_state_id, so picture mode always keeps a
		    // status.
		    if(MANAGE_TAG == 3){
		    	if(adapter_state != null && picture_list.size() > 0){
				    adapter_state.resetOption();
				    adapter_state.getBaseOptions().get(0).setSelected(true);
				    picture_state_id = picture_list.get(0).getId();
				    adapter_state.notifyDataSetChanged();
		    	}
				mBeginDateBtn.setText("开始日期");
				mEnDateBtn.setText("截止日期");
				mHZReqOrderSearchModel = null;
				sender_id = "";
				state_id = "";
				order_state_id = "";
				start_date = 0;
				end_date = 0;
		    }else{
		    	this.reset();
		    }	
			break;
		case R.id.finish:
			// With no status id and both date placeholders still shown, a toast asks for at least
			// one condition and nothing is sent.
			if ((sender_id.equals("")) && (state_id.equals("")) && (order_state_id.equals(""))&&(picture_state_id.equals(""))	
					&& mBeginDateBtn.getText().toString().equals("开始日期")
					&& mEnDateBtn.getText().toString().equals("截止日期")) {

				Toast.makeText(HZSearchActivity.this, "请至少选择一个条件进行搜索",Toast.LENGTH_SHORT).show();
				return;
			} else {
				// Exactly one date may not be set: if the start is chosen and the end still reads
				// "截止日期", the user is asked for the end date, and the reverse case asks for the
				// start date. Both dates set or both unset passes.
				if ((!mBeginDateBtn.getText().toString().equals("开始日期") && (mEnDateBtn
						.getText().toString().equals("截止日期")))) {
					// 开始不是空，结束时间是空
					Toast.makeText(HZSearchActivity.this, "请选择截止日期",Toast.LENGTH_SHORT).show();
					return;
				} else if ((!mEnDateBtn.getText().toString().equals("截止日期")) && (mBeginDateBtn
						.getText().toString().equals("开始日期"))) {
					// 开始是空，结束时间不是空
					Toast.makeText(HZSearchActivity.this, "请选择开始日期",Toast.LENGTH_SHORT).show();
					return;
				} else {
					// The model is reused if one exists; reset() sets it to null, so a fresh one
					// is built after a reset.
					if (mHZReqOrderSearchModel == null) {
						mHZReqOrderSearchModel = new HZReqOrderSearchModel();
					}
					if (start_date != 0) {
						mHZReqOrderSearchModel.setStartDate(start_date+"");
					} else {
						mHZReqOrderSearchModel.setStartDate("");
					}
					if (end_date != 0) {
						mHZReqOrderSearchModel.setEndDate(end_date+"");
					} else {
						mHZReqOrderSearchModel.setEndDate("");
					}

					// The target status is always "1", and all three status ids are sent whatever
					// the mode; ids from other modes have been cleared by reset() when tabs are
					// switched.
					mHZReqOrderSearchModel.setTargetOrderStatus("1");
					mHZReqOrderSearchModel.setTransReqOrderStatus(state_id);// 状态
					mHZReqOrderSearchModel.setTransTaskStatus(order_state_id);
					mHZReqOrderSearchModel.setTransPictureGoodsStatus(picture_state_id);
					
					// The result screen reads the filters from the "queryJson" extra; history goes
					// to HZSearchHistoryActivity without a from_tag, and the other modes go to
					// HZOrderSearchActivity tagged "send", "order" or "picture".
					String params = JSON.toJSONString(mHZReqOrderSearchModel);
					Intent intent = null;
					if(from_tag.equals("history")){
						intent = new Intent(HZSearchActivity.this, HZSearchHistoryActivity.class);
					}else{
						intent = new Intent(HZSearchActivity.this, HZOrderSearchActivity.class);
						if(MANAGE_TAG == SEND_GOODS_TAG){
							intent.putExtra("from_tag", "send");
						}else if(MANAGE_TAG == ORDER_TAG){
							intent.putExtra("from_tag", "order");
						}else if(MANAGE_TAG == TAKEN_PICTURE_GOODS_TAG){
							intent.putExtra("from_tag", "picture");
						}		
					}
					intent.putExtra("queryJson", params);
					startActivity(intent);
					// Closing this screen means going back from the results skips the filter form.
					finish();

				}
			}
			break;
	    case R.id.send_goods_view:
	    	MANAGE_TAG = 1;
			Utils.selectStyle(HZSearchActivity.this, SEND_GOODS_TAG, mSendGoodsView, mOrderView, mPictureView);
			// reset() runs before the options are swapped, so ids and dates from the previous mode
			// do not carry into the next search.
			reset();
			if(state_list.size()>0){
				adapter_state.setBaseOptions(state_list);
				adapter_state.notifyDataSetChanged();
			}else{
				initData(false);
			}
	    	break;
	    case R.id.order_view:
	    	MANAGE_TAG = 2;
			Utils.selectStyle(HZSearchActivity.this, ORDER_TAG, mSendGoodsView, mOrderView, mPictureView);
			reset();
			if(order_list.size() > 0){
			    adapter_state.setBaseOptions(order_list);
				adapter_state.notifyDataSetChanged();
			}else{
				// Same fixed build as in onCreate, for the case where this tab was not the
				// starting mode.
				for(int i=0;i<orderArr.length;i++){
					BaseOption basebase = new BaseOption();
					basebase.setName(orderArr[i]);
					if(orderArr[i].equals("运输中")){
						basebase.setId("2");
					}else if(orderArr[i].equals("待签收")){
						basebase.setId("4");
					}
					order_list.add(basebase);
				}
				adapter_state.setBaseOptions(order_list);
				adapter_state.notifyDataSetChanged();
			}
	    	break;
	    case R.id.picture_view:
	    	MANAGE_TAG = TAKEN_PICTURE_GOODS_TAG;
			Utils.selectStyle(HZSearchActivity.this, TAKEN_PICTURE_GOODS_TAG, mSendGoodsView, mOrderView, mPictureView);
			reset();
			// Reusing the cached list also selects its first entry and sets picture_state_id
			// again, because reset() just cleared it.
			if(picture_list != null && picture_list.size()>0){
				adapter_state.setBaseOptions(picture_list);
				adapter_state.getBaseOptions().get(0).setSelected(true);
				picture_state_id = picture_list.get(0).getId();
				adapter_state.notifyDataSetChanged();
			}else{
				initPictureGoodsState();
			}
			
	    	break;
		}
	}

	

	@Override
	public void onItemClick(AdapterView<?> parent, View group, int position,long id) {
		// In every branch the clicked position indexes both the adapter options and the mode's own
		// list, which works only while the adapter holds that same list. All earlier selections
		// are cleared first, so only one status is ever marked, and notifyDataSetInvalidated
		// redraws the grid.
		switch (parent.getId()) {
		case R.id.sgv_state:
			if(MANAGE_TAG == SEND_GOODS_TAG){
				adapter_state.resetOption();
				adapter_state.getBaseOptions().get(position).setSelected(true);
				adapter_state.notifyDataSetInvalidated();
				state_id = state_list.get(position).getId();
			}else if(MANAGE_TAG == ORDER_TAG){
				adapter_state.resetOption();
				adapter_state.getBaseOptions().get(position).setSelected(true);
				adapter_state.notifyDataSetInvalidated();
				order_state_id = order_list.get(position).getId();				
			}else if(MANAGE_TAG == TAKEN_PICTURE_GOODS_TAG){
				adapter_state.resetOption();
				adapter_state.getBaseOptions().get(position).setSelected(true);
				adapter_state.notifyDataSetInvalidated();
				picture_state_id = picture_list.get(position).getId();				
			}else{
				// Reached in history mode (MANAGE_TAG -1), whose options come from state_list.
				adapter_state.resetOption();
				adapter_state.getBaseOptions().get(position).setSelected(true);
				adapter_state.notifyDataSetInvalidated();
				state_id = state_list.get(position).getId();
			}
			break;
		default:
			break;
		}

	}

	/**
	 * 重置
	 */
	private void reset() {
		// Clears every selection and filter, including picture_state_id, which is set to "" here
		// rather than the initial "-1". The date buttons return to their placeholder labels, and
		// the dates return to 0.
		if(adapter_state != null){
		    adapter_state.resetOption();
		    adapter_state.notifyDataSetInvalidated();
		}
		mBeginDateBtn.setText("开始日期");
		mEnDateBtn.setText("截止日期");
		mHZReqOrderSearchModel = null;
		sender_id = "";
		state_id = "";
		order_state_id = "";
		picture_state_id = "";
		start_date = 0;
		end_date = 0;
	}
	
}
