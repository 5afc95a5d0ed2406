/*
 * Lets the user fill in or edit a sending party (tag 0) or receiving party (tag 1) and hands it
 * back to the caller as an activity result. A party is a name, a phone, an area and a detail
 * address. The caller's extras pick the mode and may prefill the form. Without prefill in sender
 * mode, AMap location fills the area from the current position. The area can be picked on an
 * address screen, or a whole contact from a client list, and those choices are kept in fields that
 * clickSure reads. On confirm, input is validated and returned at once, or first posted as a new
 * customer when the checkbox is ticked.
 */
package com.zenraren.huoyunzhan.outsidehyz.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.LocationSource;
import com.amap.api.maps2d.MapView;
import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.activity.BaseActivity;
import com.zenraren.huoyunzhan.activity.NewAddressActivity;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.outsidehyz.OutHyzCommon;
import com.zenraren.huoyunzhan.outsidehyz.model.OutClientModel;
import com.zenraren.huoyunzhan.utils.PromptManager;
import com.zenraren.huoyunzhan.utils.Utils;
import com.zenraren.huoyunzhan.view.BottomView;
import com.zenraren.huoyunzhan.view.ItemView;
import com.zenraren.huoyunzhan.view.TitleView;

import net.tsz.afinal.http.AjaxParams;

import org.json.JSONObject;

public class OutSenderActivity extends BaseActivity implements View.OnClickListener, AMapLocationListener {
	
	private final String TAG = "HZSenderActivity";
	private final String ADD_URL = OutHyzCommon.HOST + "/freightstation/app/outer/customer/write/addCustomer.do";
	
	private ItemView mName;
	private ItemView mPhone;
	private EditText mPhoneEdt1, mPhoneEdt2;//手机号码
	private ItemView mCompanyAddress;//公司地址
	private ItemView mCompanyAddress1;//公司地址  填写门牌号
	private MapView mapView;
	private TitleView mTitle;
	private BottomView mBottomView;
	private LinearLayout mAddClientLay;
	private RelativeLayout mAddPhoneLay;
	private CheckBox mAddClientCB;
	private TextView mAddClientHint;
	private AMap aMap;
	private LocationSource.OnLocationChangedListener mListener;
	public AMapLocationClient mLocationClient = null;
	public AMapLocationClientOption mLocationOption = null;

	private ImageView mSelectClientImg;

	/**
	 * Read once in onCreate with a default of 0. A value of 0 selects the sender form and 1
	 * selects the receiver form.
	 */
	private int tag;
	/**
	 * Kept dash-joined but shown without dashes. For example, "A-B-C" is stored while "ABC" is
	 * displayed.
	 */
	private String address;//公司地址
	/**
	 * Region id of the chosen area. A location fix sets it to null because a fix carries no id.
	 */
	private String addressId;
	private String detailArea;

	/**
	 * Request codes that let onActivityResult tell the address picker's result from the client
	 * list's result.
	 */
	private final int TO_ADDRESS = 200;
	private final int TO_CLIENT = 201;

	private String hzId;//货主id
	private String name;
	private String phone;
	/**
	 * Set only by sender-mode prefill or by picking from the client list. Otherwise it goes back
	 * to the caller as null.
	 */
	private String customerId;//客户列表选择的客户id
	private String customerType;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.out_activity_sender);

		Intent intent = getIntent();
		tag = intent.getIntExtra("tag", 0);
		hzId = intent.getStringExtra("hzId");
		// initView must run before initResult or initMap, since both use the views it finds. It
		// also reads tag and hzId, which are set just above.
		initView();

		String mName = intent.getStringExtra("name");
		// A "name" extra means an existing entry is being edited, so the form is prefilled and
		// location is never started. Receiver mode never starts the map either.
		if(mName != null){
			initResult();
		}else if(tag == 0){
			initMap(savedInstanceState);
		}
	}

	private void initMap(Bundle savedInstanceState) {
		// MapView needs onCreate with the saved state before getMap works. It is paired with
		// mapView.onDestroy in onDestroy.
		mapView.onCreate(savedInstanceState);
		if (aMap == null)
			aMap = mapView.getMap();
		initLocation();
		aMap.setMyLocationEnabled(true);
	}

	private void initLocation() {
		mLocationClient = new AMapLocationClient(getApplicationContext());
		mLocationClient.setLocationListener(this);
		mLocationOption = new AMapLocationClientOption();
		// High accuracy with address info makes fixes carry the province, city and district that
		// onLocationChanged reads. The HTTP timeout is 10000 ms.
		mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
		mLocationOption.setNeedAddress(true);
		mLocationOption.setHttpTimeOut(10000);

		mLocationClient.setLocationOption(mLocationOption);
		// Starts repeated callbacks to onLocationChanged on this activity until stopLocation is
		// called.
		mLocationClient.startLocation();
	}

	private void initView() {
		mTitle = findViewById(R.id.add_contacts_title);
		mName = findViewById(R.id.contacts_name);
		mSelectClientImg = findViewById(R.id.select_client_image);
		mPhone = findViewById(R.id.contacts_phone);
		mCompanyAddress = findViewById(R.id.contacts_company_address);
		mCompanyAddress1 = findViewById(R.id.contacts_company_address1);
		mapView = findViewById(R.id.map);
		mAddClientLay = findViewById(R.id.add_client_layout);
		mAddClientCB = findViewById(R.id.add_client_rb);
		mAddClientHint = findViewById(R.id.add_client_hint);
		mAddPhoneLay = findViewById(R.id.add_phone_lay);
		mPhoneEdt1 = findViewById(R.id.phone_edit_1);
		mPhoneEdt2 = findViewById(R.id.phone_edit_2);

		mTitle.setBack(this);
		// In sender mode, name and phone are display rows filled with placeholder text. clickSure
		// later treats these placeholders as empty. The add-client row and the split phone boxes
		// are hidden.
		if(tag == 0){
			mTitle.setTitle("发货方");
			mCompanyAddress.setName("发货地址");
			mName.setContentText("姓名");
			mPhone.setContentText("手机号码");

			mAddClientLay.setVisibility(View.GONE);
			mAddPhoneLay.setVisibility(View.GONE);
		}else if(tag == 1){
			mTitle.setTitle("收货方");
			mName.setContentEditHint("填写姓名");
			mName.getmContentEdit().setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
			mPhone.setVisibility(View.GONE);
			mCompanyAddress.setName("收货地址");
		}
		mName.setName("姓名");
		mPhone.setName("电话");
		mName.hideArrows();
		mPhone.hideArrows();
		mPhone.showLongLine();

		// This placeholder also marks "no area yet". clickSure checks for it, and onActivityResult
		// restores it.
		mCompanyAddress.setContentText("选择所在地区");
		mCompanyAddress1.setContentEditHint("填写详细地址");
		mCompanyAddress1.hideArrows();
		mCompanyAddress1.setName("");
		mCompanyAddress1.showLongLine();
		
		mBottomView = findViewById(R.id.add_contacts_true);
		mBottomView.setBackground(R.drawable.button_blue_selector);
		mBottomView.setTextColor(getResources().getColor(R.color.white));
		mBottomView.setTextSize(getResources().getDimensionPixelSize(R.dimen.width_16));
		mBottomView.setText("确定");

		// The hint depends on whether an hzId was supplied. The same hzId is sent as the owner in
		// addClient.
		if(TextUtils.isEmpty(hzId)){
			mAddClientHint.setText("添加为我的联系人");
		}else{
			mAddClientHint.setText("添加为客户的收发货地址");
		}
		
		mSelectClientImg.setOnClickListener(this);
		mCompanyAddress.setOnClickListener(this);
		mBottomView.setOnClickListener(this); 
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.contacts_company_address:
			Intent addressIntent = new Intent(this, NewAddressActivity.class);
			// Passes the current dash-joined area to the picker.
			addressIntent.putExtra("address", address);
			startActivityForResult(addressIntent, TO_ADDRESS); 
			break;
		case R.id.add_contacts_true:
			clickSure();
			break;
		case R.id.select_client_image:
			Intent intent = new Intent(this, OutContactsListActivity.class);
			intent.putExtra("from", "from_sender");
			intent.putExtra("hzId", hzId);
			startActivityForResult(intent, TO_CLIENT);
			break;
		default:
			break;
		} 
	}

	private void clickSure(){
		// Sender mode reads the display text of the rows, while receiver mode reads what was
		// typed.
		detailArea = mCompanyAddress1.getContentEdit();
		if(tag == 0){
			name = mName.getContentStr();
			phone = mPhone.getContentStr();
		}else{
			name = mName.getContentEdit();
		}
		// An untouched sender form still shows the placeholder "姓名", so it is rejected just like
		// an empty name.
		if(name.equals("") || (tag == 0 && name.equals("姓名"))){
			Toast.makeText(this, "姓名不能为空", Toast.LENGTH_SHORT).show();
			return;
		}
		if(tag == 0 && (phone.equals("") || phone.equals("手机号码"))){
			Toast.makeText(this, "手机不能为空", Toast.LENGTH_SHORT).show();
			return;
		}
		if(tag == 1){
			// The receiver phone is built from the two boxes by Utils.isPhoneNumber. An empty
			// return aborts here with no message of its own.
			phone = Utils.isPhoneNumber(this, mPhoneEdt1.getText().toString(), mPhoneEdt2.getText().toString());
			if(TextUtils.isEmpty(phone)){
				return;
			}
		}
		// A location fix, a picked area or a prefill all replace this placeholder, which lets the
		// check pass.
		if(mCompanyAddress.getContentStr().equals("选择所在地区")){
			Toast.makeText(this, "请选择所在地区", Toast.LENGTH_SHORT).show();
			return;
		}
		// When checked, the entry is saved on the server first and the activity finishes only on
		// success. When unchecked, it returns at once, and customerId and customerType stay null
		// unless a prefill or client pick set them.
		if(mAddClientCB.isChecked()){
			addClient();
		}else{
			Intent intent = new Intent();
			intent.putExtra("customerId", customerId);
			intent.putExtra("name", name);
			intent.putExtra("phone", phone);
			intent.putExtra("address", address);
			intent.putExtra("addressId", addressId);
			intent.putExtra("detailArea", detailArea);
			intent.putExtra("customerType", customerType);
			setResult(RESULT_OK, intent);
			finish();
		}
	}

	private void addClient(){
		// The dialog is closed in both the success callback and the failure callback.
		PromptManager.showProgressDialog1(this, "加载中");
		AjaxParams params = new AjaxParams();
		OutClientModel clientModel = new OutClientModel();
		clientModel.setHzUserId(hzId);
		clientModel.setCustomerName(name);
		clientModel.setCellphone(phone);
		// Entries added here are always sent with customer type 2. The returned customerType is
		// still whatever the field already held.
		clientModel.setCustomerType(2);
		clientModel.setDisplayMultilevelArea(address);
		clientModel.setRegionId(addressId);
		clientModel.setCorporationDetailAddr(detailArea);
		//表单提交
		params.put("customerJson", JSON.toJSONString(clientModel));
		Log.e(TAG, ADD_URL);
		HuoyunzhanApp.getHttpManager().sessionPost(this, ADD_URL, params, new ChildAfinalHttpCallBack() {
			@Override
			public void data(String result) {
				Log.e(TAG, result);
				PromptManager.closeProgressDialog();
				try {
					// The response must be JSON with a boolean "success". A parse error or a
					// missing key is caught and only printed, so the activity stays open.
					JSONObject object = new JSONObject(result);
					if (object.getBoolean("success")){
						// Broadcast so that any registered contact screens can refresh.
						Intent intent = new Intent("action.refresh.add.contact");
						sendBroadcast(intent);
						Intent intent1 = new Intent();
						intent1.putExtra("name", name);
						intent1.putExtra("phone", phone);
						intent1.putExtra("address", address);
						intent1.putExtra("addressId", addressId);
						intent1.putExtra("detailArea", detailArea);
						intent1.putExtra("customerType", customerType);
						setResult(RESULT_OK, intent1);
						finish();
					}else
						Toast.makeText(OutSenderActivity.this, "添加失败", Toast.LENGTH_SHORT).show();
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
	
	//初始化联系人信息
	private void initResult(){
		Intent intent = getIntent();
		if(tag == 0){
			customerId = intent.getStringExtra("customerId");
			// Sender prefill writes display text and switches it to black.
			mName.setContentText(intent.getStringExtra("name"));
			mName.setContentTextColor(getResources().getColor(R.color.black));
			mPhone.setContentText(intent.getStringExtra("phone"));
			mPhone.setContentTextColor(getResources().getColor(R.color.black));
			customerType = intent.getStringExtra("customerType");
		}else{
			mName.setContentEdit(intent.getStringExtra("name"));
			if(intent.getStringExtra("phone") != null){
				// For example, "010-88886666" fills both boxes, while a value with no dash goes
				// into the second box only.
				String[] split = intent.getStringExtra("phone").split("-");
				if(split.length == 2){
					mPhoneEdt1.setText(split[0]);
					mPhoneEdt2.setText(split[1]);
				}else{
					mPhoneEdt2.setText(split[0]);
				}
			}
		}

		address = intent.getStringExtra("address");
		addressId = intent.getStringExtra("addressId");
		// The "address" extra is expected in dash-joined form, the same as the field.
		mCompanyAddress.setContentText(address.replace("-", ""));
		mCompanyAddress.setContentTextColor(getResources().getColor(R.color.black));
		detailArea = intent.getStringExtra("detailArea");
		mCompanyAddress1.setContentEdit(detailArea);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The location client exists only when initMap ran, which is sender mode without prefill.
		if (null != mLocationClient) {
			mLocationClient.stopLocation();
			mLocationClient.onDestroy();
		}
		mapView.onDestroy();
	}

	@Override
	public void onLocationChanged(AMapLocation aMapLocation) {
		// Each fix overwrites the area until the user picks an area or a client, which stops location.
		if (!TextUtils.isEmpty(aMapLocation.getProvince())) {
			// For example, a fix of P, C and D stores "P-C-D" and displays "PCD". Fixes without a
			// province are ignored.
			address = aMapLocation.getProvince() + "-" + aMapLocation.getCity() + "-" + aMapLocation.getDistrict();
			addressId = null;
			mCompanyAddress.setContentText(aMapLocation.getProvince() + aMapLocation.getCity() + aMapLocation.getDistrict());
			mCompanyAddress.setContentTextColor(getResources().getColor(R.color.black));
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if(requestCode == TO_ADDRESS && resultCode == RESULT_OK){
			// Stopping location keeps later fixes from overwriting the area just picked.
			if(null != mLocationClient) mLocationClient.stopLocation();
			address = data.getStringExtra("address");
			// The picker returns the region id under the key "id", not "addressId".
			addressId = data.getStringExtra("id");
			mCompanyAddress.setContentText(address.replace("-", ""));
			mCompanyAddress.setContentTextColor(getResources().getColor(R.color.black));
		}else if(requestCode == TO_CLIENT && resultCode == RESULT_OK){
			if(null != mLocationClient) mLocationClient.stopLocation();
			OutClientModel clientModel = data.getParcelableExtra("clientModel");
			customerId = clientModel.getCustomerId();
			name = clientModel.getCustomerName();
			phone = clientModel.getCellphone();
			address = clientModel.getDisplayMultilevelArea();
			addressId = clientModel.getRegionId();
			detailArea = clientModel.getCorporationDetailAddr();
			// The model's customer type is turned into a String so it matches the String extra
			// used in results.
			customerType = String.valueOf(clientModel.getCustomerType());

			if(tag == 0){
				mName.setContentText(name);
				mName.setContentTextColor(getResources().getColor(R.color.black));
				mPhone.setContentText(phone);
				mPhone.setContentTextColor(getResources().getColor(R.color.black));
			}else{
				mName.setContentEdit(name);
				if(phone != null){
					// Same split as the prefill: two parts fill both boxes, otherwise the first
					// part goes into the second box.
					String[] split = phone.split("-");
					if(split.length == 2){
						mPhoneEdt1.setText(split[0]);
						mPhoneEdt2.setText(split[1]);
					}else{
						mPhoneEdt2.setText(split[0]);
					}
				}
			}

			// A client with no area brings back the placeholder, so clickSure will ask for an area
			// again.
			if(!TextUtils.isEmpty(address)){
				mCompanyAddress.setContentText(address.replace("-", ""));
				mCompanyAddress.setContentTextColor(getResources().getColor(R.color.black));
			}else{
				mCompanyAddress.setContentText("选择所在地区");
				mCompanyAddress.setContentTextColor(getResources().getColor(R.color.gray_light));
			}
			if(!TextUtils.isEmpty(detailArea)){
				mCompanyAddress1.setContentEdit(detailArea);
			}else{
				// Clears the detail field when the client has none, so text from an earlier entry
				// does not linger.
				mCompanyAddress1.setContentEdit("");
			}
		}
	}
}
