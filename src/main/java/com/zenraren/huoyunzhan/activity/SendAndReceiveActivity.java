/*
 * Lets the user pick a company, a contact and, in sender mode, a pickup address, then returns them
 * to the caller as a result bundle. The title passed in the "from" extra chooses sender or
 * receiver mode and drives the labels, the validation and the result code. The company arrives
 * either by a "search_" broadcast or by result code 106 from SearchActivity. The contact comes
 * back through onActivityResult from ClientManageListActivity. Addresses are fetched from the
 * server for the chosen company and shown in a WheelDialog.
 */
package com.zenraren.huoyunzhan.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.params.GloableParams;
import com.zenraren.huoyunzhan.utils.Utils;
import com.zenraren.huoyunzhan.view.BottomView;
import com.zenraren.huoyunzhan.view.ItemView;
import com.zenraren.huoyunzhan.view.TitleView;
import com.wheelview.library.dialog.WheelDialog;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.http.AjaxParams;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SendAndReceiveActivity extends BaseActivity implements View.OnClickListener{
	private ItemView mCompanyItem;
	private ItemView mSenderOrReceiverItem;
	private ItemView mAddressItem;
	private BottomView mSure;
	private TitleView mTitle;
	/**
	 * Compared against the sender-mode title in onCreate, onClick and on confirm, so it sets the
	 * mode for the whole screen.
	 */
	private String from_name;
	/**
	 * name, phone and companyName stay empty until a contact result arrives, and are copied into
	 * the returned bundle as they are.
	 */
	private String name="";
	private String phone ="";
	private String companyName="";
	private String url = GloableParams.HOST+"/freightstation/app/owner/enumDefineQuery/querySupplierMineFromPBAPP.do";
	private String company_id="";
	/**
	 * Holds the chosen company; getAddressDate refuses to query while it is still empty.
	 */
	private String company="";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_send_and_receive);
		company_id = getIntent().getStringExtra("company_id");
		mTitle = (TitleView) findViewById(R.id.send_and_receive_title);
		from_name = getIntent().getStringExtra("from");
		mTitle.setTitle(from_name);
		mTitle.setBack(this);
		mCompanyItem = (ItemView) findViewById(R.id.company);
		mSenderOrReceiverItem = (ItemView) findViewById(R.id.sender_or_receriver);
		mAddressItem = (ItemView) findViewById(R.id.address);
		mSure = (BottomView) findViewById(R.id.sure);
		mCompanyItem.setOnClickListener(this);
		mSenderOrReceiverItem.setOnClickListener(this);
		mAddressItem.setOnClickListener(this);
		mSure.setOnClickListener(this);
		mSure.setText("确定");
		// Registered here and unregistered in onDestroy, so the search screen can push a company
		// while this activity sits behind it.
		IntentFilter filter = new IntentFilter();
		filter.addAction("search_");
		registerReceiver(mBroadcast, filter);
		// Any title other than the two known ones keeps the layout's default labels.
		if(from_name.equals("选择发货人")){
			mCompanyItem.setName("发货单位");
			mCompanyItem.setContentText("选择发货单位");
			mSenderOrReceiverItem.setName("发货人");
			mSenderOrReceiverItem.setContentText("选择发货人");
			mAddressItem.setName("提货地");
			mAddressItem.setContentText("选择提货地");
		}else if(from_name.equals("选择收货人")){
			mCompanyItem.setName("收货单位");
			mCompanyItem.setContentText("选择收货单位");
			mSenderOrReceiverItem.setName("收货人");
			mSenderOrReceiverItem.setContentText("选择收货人");
			// Receiver mode hides the address row, and its confirm branch never checks an address.
			mAddressItem.setVisibility(View.GONE);
		}
		
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.company:
			Intent intent = new Intent(this,SearchActivity.class);
			intent.putExtra("company_id", company_id);
			intent.putExtra("from_name", from_name);
			// The request code is passed along, but onActivityResult branches on the result code,
			// so SearchActivity must answer with 106 for the company to be taken.
			startActivityForResult(intent, 106);
			break;
		case R.id.sender_or_receriver:
			// Tag 2 with request 2 is used for a sender and tag 3 with request 3 for a receiver;
			// the picker is expected to answer with 102 or 103.
			if(from_name.equals("选择发货人")){
				Intent a = new Intent(this,ClientManageListActivity.class);
				a.putExtra("tag", 2);
				startActivityForResult(a, 2);
			}else{
				Intent a = new Intent(this,ClientManageListActivity.class);
				a.putExtra("tag", 3);
				startActivityForResult(a, 3);
			}
			break;
		case R.id.address:
			getAddressDate();
			break;
		case R.id.sure:
			// A row counts as unfilled while its text still equals the placeholder set in
			// onCreate. Checks run in order company, person, address, and the first failure shows
			// a toast and breaks out of the switch, leaving the screen open.
			if(from_name.equals("选择发货人")){
				if(mCompanyItem.getContentStr().equals("选择发货单位")){
					Toast.makeText(SendAndReceiveActivity.this, "请选择发货单位", Toast.LENGTH_SHORT).show();
					break;
				}
				if(mSenderOrReceiverItem.getContentStr().equals("选择发货人")){
					Toast.makeText(SendAndReceiveActivity.this, "请选择发货人", Toast.LENGTH_SHORT).show();
					break;
				}
				if(mAddressItem.getContentStr().equals("选择提货地")){
					Toast.makeText(SendAndReceiveActivity.this, "请选择提货地", Toast.LENGTH_SHORT).show();
					break;
				}
				Intent back2 = new Intent();
				Bundle b2 = new Bundle();
				b2.putString("name",name);
				b2.putString("phone",phone);
				b2.putString("companyName",companyName);
				b2.putString("company",company);
				b2.putString("address",mAddressItem.getContentStr());
				back2.putExtra("bundle", b2);
				// The caller gets result 102 with the address included, or 103 below without it,
				// both under the "bundle" key.
				setResult(102,back2);
				finish();
			}else{
				if(mCompanyItem.getContentStr().equals("选择收货单位")){
					Toast.makeText(SendAndReceiveActivity.this, "请选择收货单位", Toast.LENGTH_SHORT).show();
					break;
				}
				if(mSenderOrReceiverItem.getContentStr().equals("选择收货人")){
					Toast.makeText(SendAndReceiveActivity.this, "请选择收货人", Toast.LENGTH_SHORT).show();
					break;
				}
				
				Intent back3 = new Intent();
				Bundle b3 = new Bundle();
				b3.putString("name",name);
				b3.putString("phone",phone);
				b3.putString("companyName",companyName);
				b3.putString("company",company);
				back3.putExtra("bundle", b3);
				setResult(103,back3);
				finish();
			}
			break;
		default:
			break;
		}
	}
	// Receives the company chosen on the search screen
	private BroadcastReceiver mBroadcast = new BroadcastReceiver() {
		
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			switch (action) {
			case "search_":
				// Whichever of this broadcast or result 106 arrives last decides the company.
				company = intent.getExtras().getString("company");
				Log.i("lihe", "company=="+company);
				mCompanyItem.setContentText(company);
				mCompanyItem.setContentTextColor(getResources().getColor(R.color.black));
				break;

			default:
				break;
			}
			
			
		}
	};
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled child returns RESULT_CANCELED (0), which matches no branch, so nothing
		// changes.
		if(resultCode==102){
			Bundle b2 = data.getBundleExtra("bundle");
			name = b2.getString("name");
			phone = b2.getString("phone");
			companyName = b2.getString("companyName");
			mSenderOrReceiverItem.setContentText(name);
			mSenderOrReceiverItem.setContentTextColor(getResources().getColor(R.color.black));
			Log.i("lihe", "1111==="+companyName+"phone==="+phone+"name==="+name);
		}else if(resultCode==103){
			Bundle b2 = data.getBundleExtra("bundle");
			name = b2.getString("name");
			phone = b2.getString("phone");
			companyName = b2.getString("companyName");
			mSenderOrReceiverItem.setContentText(name);
			mSenderOrReceiverItem.setContentTextColor(getResources().getColor(R.color.black));
		}else if(resultCode==106){
			Bundle b1 = data.getBundleExtra("bundle");
			company = b1.getString("company");
			mCompanyItem.setContentText(company);
			mCompanyItem.setContentTextColor(getResources().getColor(R.color.black));
		}
	}
	/**
	 * Posts the company id as "uid" and the chosen company as "supplier", then offers the returned
	 * addresses in a wheel picker.
	 */
	private void getAddressDate(){
		if (company.equals("")) {
			Toast.makeText(SendAndReceiveActivity.this, "请选择单位", Toast.LENGTH_SHORT).show();
			return ;
		}
		AjaxParams params = new AjaxParams();
		params.put("uid", company_id);
		params.put("supplier", company);
		HuoyunzhanApp.getHttpManager().sessionPost(getApplicationContext(),url,params,
				new ChildAfinalHttpCallBack(){

					@Override
					public void data(String t) {
						try {
							JSONObject object = new JSONObject(t);
							JSONArray array = object.getJSONArray("body");
							// Each element's "text" becomes one choice, e.g. body
							// [{"text":"A"},{"text":"B"}] gives the choices A and B in that order.
							List<String> list = new ArrayList<>();
							for(int i = 0;i<array.length();i++){
									JSONObject addressObject = array.getJSONObject(i);
									list.add(addressObject.getString("text"));
							}
							// A pre-sized array lets toArray fill it directly rather than allocate
							// a new one.
							String[] address = new String[list.size()];
							final WheelDialog mAddressDialog = new WheelDialog(SendAndReceiveActivity.this, R.style.data_filling_dialog, list.toArray(address));
							mAddressDialog.show();
							mAddressDialog.setCanceledOnTouchOutside(true);
							Utils.setAnimation(mAddressDialog,0, true);
							mAddressDialog.setOnSureBtnClickListener(new WheelDialog.OnSureBtnClickListener(){

								@Override
								public void onClick(String content) {
									// The picked address replaces the placeholder, which is what
									// the sender confirm check looks for.
									mAddressItem.setContentText(content);
									mAddressItem.setContentTextColor(getResources().getColor(R.color.black));
									mAddressDialog.dismiss();
								}});
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}

					@Override
					public void onFailure() {

					}});
		
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the registration in onCreate, so the receiver does not outlive the activity.
		unregisterReceiver(mBroadcast);
	}

}
