/*
 * Shows one contact's details, with the integer "sign" extra choosing the mode: 1 and 2 load a
 * client record by clientId, and 3 loads a truck owner by ownerId. onCreate reads the extras, then
 * initView finds the rows, shows or hides them for the mode and sends one session POST through
 * sendHttpRequest. The POST's callback fills the rows from the JSON "body" object. onClick handles
 * back, dialing, editing (which comes back through onActivityResult with request code 1), deleting
 * and adding as a common owner. Deleting a client or a common owner only broadcasts an action
 * string and finishes, so list screens can update; adding a common owner posts to the server
 * first.
 */
package com.zenraren.huoyunzhan.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.dialog.DeleteDialog;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.params.GloableParams;
import com.zenraren.huoyunzhan.utils.PromptManager;
import com.zenraren.huoyunzhan.utils.Utils;
import com.zenraren.huoyunzhan.view.ThreeControlView;

import net.tsz.afinal.FinalBitmap;
import net.tsz.afinal.http.AjaxParams;

import org.json.JSONObject;

public class ClientManageInfoActivity extends BaseActivity implements View.OnClickListener{
	private RelativeLayout mTitleLayout;
	private ImageView mBackImg;
	private ImageView mHeadImg;
	private ImageView mCommonTruckImg;
	private TextView mNameTxt;
	private ThreeControlView mCompanyNameItem;
	private ThreeControlView mAddressItem;
	private View mAddressLine;
	private ThreeControlView mPhoneNumberItem;
	private View mPhoneNumberLine;
	private ThreeControlView mMarginItem;
	private LinearLayout mMarginLayout;
	private ThreeControlView mCreditRatingItem;
    private LinearLayout mCreditRatingLayout;
    private View mCreditRatingLine;
	private ThreeControlView mTransactionMoneyItem;
    private LinearLayout mTransactionMoneyLayout;
    private View mTransactionMoneyLine;
    private ThreeControlView mTransactionFrequencyItem;
    private View mTransactionFrequencyLine;
    private ThreeControlView mLastTransactionItem;
    private View mLastTransactionLine;
    private ThreeControlView mTrucksItem;
    private Button mEditDataBtn;
    private Button mDeleteUserBtn;
    private Button mQuXiaoGuanZhuBtn;
	private String clientId;
	private String ownerId;
	private Intent intent;
	/**
	 * Defaults to 1 when the extra is missing; every branch below tests only for 1, 2 or 3.
	 */
	private int sign = 1;
	private String name ;
	private String companyName ;
	private String phone ;
	private String margin;
	/**
	 * Shown in the trucks row whenever the response is not for sign 3 or lacks "countTruck".
	 */
	private String countTruck = "0";
	private String bailAmountMoneyText;
	private String userFace;
	private String countBidMoney;
	private String countBidItem;
	private String id;
	/**
	 * Boxed so it can stay null until a sign 3 response carries "commonTruckFlag"; onClick ignores
	 * the follow button while it is null.
	 */
	private Boolean commonTruckFlag;
	/**
	 * Posted with a single "bidderId" parameter set to ownerId when the user adds this owner as a
	 * common owner.
	 */
	private final String add_truck_url = GloableParams.HOST+"/freightstation/app/owner/commonTruckWrite/addTurck.do";
	private String address;
	/**
	 * These four start empty so that the concatenated address is "" rather than containing "null"
	 * when the response has no address fields.
	 */
	private String province="";
	private String city = "";
	private String district="";
	private String detailArea = "";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_client_manage_info);

		intent = getIntent();
		sign = intent.getIntExtra("sign", 1);
		// A missing extra becomes "", so the equals checks at the end of initView never run on
		// null.
		if(intent.getStringExtra("clientId")!=null){
			clientId= intent.getStringExtra("clientId");
		}else{
			clientId = "";
		}
		if(intent.getStringExtra("ownerId")!=null){
			ownerId = intent.getStringExtra("ownerId");
		}else{
			ownerId = "";
		}

		initView();
	}

	/**
	 * name, companyName, phone and margin are still unset here, so their rows start without server
	 * data and are refreshed by the response callback in sendHttpRequest.
	 */
	private void initView() {
		

		mTitleLayout = (RelativeLayout) findViewById(R.id.title);
		if(sign == 3){
			mTitleLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.owner));
		}
		mBackImg = (ImageView) findViewById(R.id.back);
		mBackImg.setOnClickListener(this);
		mHeadImg = (ImageView) findViewById(R.id.head);
		mCommonTruckImg = (ImageView) findViewById(R.id.common_truck_image);
		mNameTxt = (TextView) findViewById(R.id.name);
		mNameTxt.setText(name);
		mCompanyNameItem = (ThreeControlView) findViewById(R.id.company_name);
		mCompanyNameItem.setItemName("单位名称");
		mCompanyNameItem.setLeftContent(companyName);
		mAddressItem = (ThreeControlView) findViewById(R.id.address);
		mAddressItem.setItemName("联系地址");

		// Owners (sign 3) never get an address, because the callback only parses address fields
		// when sign is not 3.
		if(sign == 3){
			mAddressItem.setVisibility(View.GONE);
			mAddressLine = findViewById(R.id.address_line);
			mAddressLine.setVisibility(View.GONE);
		}

		mPhoneNumberItem = (ThreeControlView) findViewById(R.id.phone_number);
		mPhoneNumberItem.setItemName("手机号码");
		mPhoneNumberItem.setLeftContent(phone);
		mPhoneNumberItem.setRightIcon(R.drawable.call);
		mPhoneNumberItem.setOnClickListener(this);
		if(sign == 3){
			mPhoneNumberLine = findViewById(R.id.phone_number_line);
			mPhoneNumberLine.setVisibility(View.VISIBLE);
		}
		mMarginItem = (ThreeControlView) findViewById(R.id.margin);
		mMarginItem.setItemName("保证金    ");

		mMarginItem.setLeftContent(margin);
		// The unit label next to the margin, whose text the callback may replace with
		// "bailAmountMoneyText".
		mMarginItem.getmYuan().setVisibility(View.VISIBLE);
		mMarginLayout = (LinearLayout) findViewById(R.id.margin_layout);
		if(sign == 3){
			mMarginLayout.setVisibility(View.VISIBLE);
		}else{
			mMarginLayout.setVisibility(View.GONE);
		}
		mTrucksItem = (ThreeControlView) findViewById(R.id.trucks);
		mTrucksItem.setItemName("拥有车辆");
		mTrucksItem.getRightIcon().setVisibility(View.VISIBLE);
		mTrucksItem.setOnClickListener(this);
		// The truck count row only makes sense for owners, so it is hidden for both client modes.
		if(sign == 1 || sign == 2){
			mTrucksItem.setVisibility(View.GONE);
		}
		mCreditRatingItem = (ThreeControlView) findViewById(R.id.credit_rating);
		mCreditRatingItem.setItemName("信用等级");
		mCreditRatingItem.setLeftContent("A");
		mCreditRatingLayout = (LinearLayout) findViewById(R.id.credit_rating_layout);
		if(sign == 1){
			mCreditRatingItem.setVisibility(View.VISIBLE);
			mCreditRatingLayout.setVisibility(View.VISIBLE);
		}
		// the credit rating row is always hidden
		mCreditRatingItem.setVisibility(View.GONE);
		mCreditRatingLayout.setVisibility(View.GONE);
		mCreditRatingLine = findViewById(R.id.credit_rating_line);
		mCreditRatingLine.setVisibility(View.GONE);

		mTransactionFrequencyItem = (ThreeControlView) findViewById(R.id.transaction_frequency);
		mTransactionFrequencyItem.setItemName("交易次数");

		mLastTransactionItem = (ThreeControlView) findViewById(R.id.last_transaction);
		mLastTransactionItem.setItemName("最近交易");

		mEditDataBtn = (Button) findViewById(R.id.edit_data);
		mEditDataBtn.setOnClickListener(this);
		mDeleteUserBtn = (Button) findViewById(R.id.delete_user);
		mDeleteUserBtn.setOnClickListener(this);
		// Only clients in mode 2 get edit and delete buttons and lose the transaction rows;
		// mQuXiaoGuanZhuBtn is looked up only for sign 3, which is why the callback touches it
		// only inside sign == 3 checks.
		if(sign == 2){
			mEditDataBtn.setVisibility(View.VISIBLE);
			mDeleteUserBtn.setVisibility(View.VISIBLE);
			mTransactionFrequencyItem.setVisibility(View.GONE);
			mLastTransactionItem.setVisibility(View.GONE);
			mTransactionMoneyLine = findViewById(R.id.transaction_money_line);
			mTransactionMoneyLine.setVisibility(View.GONE);
			mTransactionFrequencyLine = findViewById(R.id.transaction_frequency_line);
			mTransactionFrequencyLine.setVisibility(View.GONE);
			mLastTransactionLine = findViewById(R.id.last_transaction_line);
			mLastTransactionLine.setVisibility(View.GONE);
		}else if(sign == 3){
			mQuXiaoGuanZhuBtn = (Button) findViewById(R.id.quxiao_guanzhu);
			mQuXiaoGuanZhuBtn.setOnClickListener(this);
			mQuXiaoGuanZhuBtn.setVisibility(View.VISIBLE);
			mQuXiaoGuanZhuBtn.setText("删除常用车主");
		}
		// Clients with a non-empty clientId use queryById and owners with a non-empty ownerId use
		// getOwnerTruck; with an empty id no request is sent and the rows keep their defaults.
		if((sign == 2 || sign ==1) && !clientId.equals("")){
			sendHttpRequest("/freightstation/app/owner/commonAddress/queryById.do");
		}else if(!ownerId.equals("") && sign == 3){
			sendHttpRequest("/freightstation/app/owner/commonTruckQuery/getOwnerTruck.do");
		}

	}

	/**
	 * urlPrent is the path appended to GloableParams.HOST. Clients send clientId plus clientType
	 * set to the sign as text (for example "2"), and owners send only ownerId. The progress dialog
	 * is closed in both data and onFailure.
	 */
	private void sendHttpRequest(final String urlPrent){
		PromptManager.showProgressDialog1(this, "加载中");
		String url = GloableParams.HOST+urlPrent;

		Log.e("ClientManage", url);
		AjaxParams params = new AjaxParams();
		if(sign == 2 || sign == 1){
			params.put("clientId", clientId);
			params.put("clientType", sign+"");
		}else{
			params.put("ownerId", ownerId);
		}

		HuoyunzhanApp.getHttpManager().sessionPost(this, url, params,  new ChildAfinalHttpCallBack() {

			@Override
			public void data(String data) {
				PromptManager.closeProgressDialog();
				Log.e("ClientInfo", data);
				FinalBitmap finalBitmap = FinalBitmap.create(ClientManageInfoActivity.this);
				try {
					JSONObject objFather = new JSONObject(data);
					// Any JSON error, such as a missing "body", is caught below, so the rows set
					// before the failing key keep their new values and later rows stay unchanged.
					JSONObject obj = objFather.getJSONObject("body");

					if(obj.has("userFace") && obj.getString("userFace")!=null){
						finalBitmap.display(mHeadImg, obj.getString("userFace"));
					}
					if(sign == 3 && obj.has("commonTruckFlag")){
						commonTruckFlag = obj.getBoolean("commonTruckFlag");
						if(commonTruckFlag){
							mCommonTruckImg.setVisibility(View.VISIBLE);
							mQuXiaoGuanZhuBtn.setText("删除常用车主");
						}else{
							mCommonTruckImg.setVisibility(View.GONE);
							mQuXiaoGuanZhuBtn.setText("添加为常用车主");
						}
					}
					if(sign ==3 && obj.has("id")){
						id = obj.getString("id");
					}
					// Mode 3 reads name, phone and enterpriseName, and the client modes read
					// contactsName, cellphone and corporation. Because these are else-if chains, a
					// sign 3 body without "name" but with "contactsName" still fills the name from
					// contactsName.
					if(sign == 3 && obj.has("name")){
						name = obj.getString("name");
					}else if(obj.has("contactsName")){
						name = obj.getString("contactsName");
					}
					mNameTxt.setText(name);

					if(sign == 3 && obj.has("phone")){
						phone = obj.getString("phone");
					}else if(obj.has("cellphone")){
						phone = obj.getString("cellphone");
					}
					mPhoneNumberItem.setLeftContent(phone);
					if(sign == 3 && obj.has("enterpriseName")){
						companyName = obj.getString("enterpriseName");
					}else if(obj.has("corporation")){
						companyName = obj.getString("corporation");
					}
					mCompanyNameItem.setLeftContent(companyName);
					if(sign == 3 && obj.has("countTruck")){
						countTruck = obj.getString("countTruck");
					}
					mTrucksItem.setLeftContent(countTruck);
					// All three of province, city and district must be present or none is taken.
					// For example, a body with province and city but no district, and detailArea
					// "No. 5", gives an address of just "No. 5".
					if(sign != 3 && obj.has("province") && obj.has("city") && obj.has("district")){
						province = obj.getString("province");
						city = obj.getString("city");
						district = obj.getString("district");
					}
					if(sign != 3 && obj.has("detailArea")){
						detailArea = obj.getString("detailArea");
					}
					address = province + city + district + detailArea;
					mAddressItem.setLeftContent(address);

					// Owners use "lastTime" and mode 1 clients use "lastTradeTime"; both are read
					// as longs and formatted by Utils. Mode 2 sets neither because its row is
					// hidden.
					if(sign == 3 && obj.has("lastTime")){
						mLastTransactionItem.setLeftContent(Utils.getFormateDateTimeShort(obj.getLong("lastTime")));
					}
					if(sign == 1 && obj.has("lastTradeTime")){
						mLastTransactionItem.setLeftContent(Utils.getFormateDateTimeShort(obj.getLong("lastTradeTime")));
					}
					// The unit label is only updated when "bailAmount" is also present, because
					// the check is nested.
					if(obj.has("bailAmount")){
						margin = obj.getString("bailAmount");
						mMarginItem.setLeftContent(margin);
					if(obj.has("bailAmountMoneyText")){
						mMarginItem.getmYuan().setText(obj.getString("bailAmountMoneyText"));
					}
					}

					if(obj.has("countBidItem")){
						countBidItem = obj.getString("countBidItem");
						// A count of "5" is shown as "5次".
						mTransactionFrequencyItem.setLeftContent(countBidItem+"次");
					}
					// When the caller passed tag "add", a refresh broadcast goes out after each
					// successful parse, so the list that added the client reloads.
					if(intent.hasExtra("tag")&&(intent.getStringExtra("tag")).equals("add")){
						Intent intentRefresh = new Intent();
						intentRefresh.setAction("action.refresh.add.client");
						sendBroadcast(intentRefresh);
						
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

	@Override
	public void onClick(View v) {
		Intent mIntent = null;
		DeleteDialog deleteDialog = null;
		switch (v.getId()) {
		case R.id.back:
			finish();
			break;
		// Passes the values currently on screen plus the separate address parts, with request code
		// 1 so onActivityResult can pick up the edited values.
		case R.id.edit_data:
			//编辑 议价单位数据
			mIntent = new Intent(this,AddContactsActivity.class);
			mIntent.putExtra("tag", 1);//传递标志 标识为编辑状态界面
			mIntent.putExtra("clientId", clientId);
			mIntent.putExtra("name", mNameTxt.getText().toString());
			mIntent.putExtra("phone", mPhoneNumberItem.getLeftContent());
			mIntent.putExtra("companyName", mCompanyNameItem.getLeftContent());
			mIntent.putExtra("province", province);
			mIntent.putExtra("city", city);
			mIntent.putExtra("district", district);
			mIntent.putExtra("detailArea", detailArea);
			startActivityForResult(mIntent, 1);
			break;
		case R.id.delete_user:
			//删除用户
			deleteDialog = new DeleteDialog(this);
			deleteDialog.show();
			// No server call happens here; the receiver of the broadcast gets the clientId and
			// handles the delete.
			deleteDialog.setOnTrueBtnClickListener(new DeleteDialog.DeleteDialogListener() {
				@Override
				public void onBtnClickListener() {

					Intent intent = new Intent("action.refresh.delete.client");
					intent.putExtra("clientId", clientId);
					sendBroadcast(intent);
					ClientManageInfoActivity.this.finish();
				}
			});
			break;
		case R.id.phone_number:
			// ACTION_DIAL opens the dialer with the number filled in rather than placing the call,
			// so no call permission is needed.
			Intent intent = new Intent(Intent.ACTION_DIAL);
			Uri data = Uri.parse("tel:" + mPhoneNumberItem.getLeftContent());
			intent.setData(data);
			startActivity(intent);
			break;
		case R.id.quxiao_guanzhu:
			// A tap before the response arrives, or when the response had no "commonTruckFlag",
			// does nothing.
			if(commonTruckFlag == null){
				break;
			}
			deleteDialog = new DeleteDialog(this);
			deleteDialog.show();
			if(commonTruckFlag){
//				取消关注
				deleteDialog.setTitle("确定不关注该车主?");
				// Removing an owner uses the "id" parsed from the response, which stays null if
				// the body had no "id".
				deleteDialog.setOnTrueBtnClickListener(new DeleteDialog.DeleteDialogListener() {

					@Override
					public void onBtnClickListener() {
						Intent intentDelete = new Intent("action.refresh.delete.truck");
						intentDelete.putExtra("id", id);
						sendBroadcast(intentDelete);
						ClientManageInfoActivity.this.finish();
					}
				});

			}else{
//				设为关注
				deleteDialog.setTitle("确定要添加为常用车主？");
				deleteDialog.setOnTrueBtnClickListener(new DeleteDialog.DeleteDialogListener() {

					@Override
					public void onBtnClickListener() {
						PromptManager.showProgressDialog1(ClientManageInfoActivity.this, "加载中");
						AjaxParams params = new AjaxParams();
						params.put("bidderId", ownerId);
						HuoyunzhanApp.getHttpManager().sessionPost(ClientManageInfoActivity.this, add_truck_url, params,  new ChildAfinalHttpCallBack() {

							@Override
							public void data(String data) {
								PromptManager.closeProgressDialog();
								try {
									JSONObject obj = new JSONObject(data);
									// Only a true "success" shows the toast, broadcasts and closes
									// the screen; false leaves the screen open with no message.
									boolean success = obj.getBoolean("success");
									if(success){
										Toast.makeText(ClientManageInfoActivity.this, "关注成功", Toast.LENGTH_SHORT).show();
										Intent addTruck = new Intent("action.refresh.add.truck");
										sendBroadcast(addTruck);
										ClientManageInfoActivity.this.finish();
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
				});
			}
			break;
		case R.id.trucks:
			// Hands only ownerId to the truck list screen.
			Intent trucks = new Intent(this,TrucksActivity.class);
			trucks.putExtra("ownerId", ownerId);
			startActivity(trucks);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The edit screen may finish without setting a result Intent, in which case there is
		// nothing to read.
		if(data == null){
			return;
		}
		if(requestCode == 1){//添加联系人标志
			String nameAdd = data.getStringExtra("name");
			String phoneAdd = data.getStringExtra("phone");
			String companyNameAdd = data.getStringExtra("companyName");
			// These fields are overwritten before resultCode is checked, so any result that
			// carries data replaces the address parts sent by the next edit.
			province = data.getStringExtra("province");
			city = data.getStringExtra("city");
			district = data.getStringExtra("district");
			detailArea = data.getStringExtra("detailArea");
			address = province + city + district + detailArea;
			if(resultCode == Activity.RESULT_OK){

				mNameTxt.setText(nameAdd);
				mPhoneNumberItem.setLeftContent(phoneAdd);

				// An empty company or address from the edit screen keeps the previous row text
				// instead of blanking it.
				if(!companyNameAdd.equals("")){
					mCompanyNameItem.setLeftContent(companyNameAdd);
				}
				if(!address.equals("")){
					mAddressItem.setLeftContent(address);
				}
				//通知列表界面更新数据
				Intent intent = new Intent();
				// Sent only for RESULT_OK, so the list screen reloads after a real edit.
				intent.setAction("action.refresh.update.client");
				sendBroadcast(intent);
			}

		}
	}

}
