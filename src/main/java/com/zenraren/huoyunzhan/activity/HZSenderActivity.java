/*
 * Edits a sender (tag 0) or receiver (tag 1): name, a phone split over two fields, a region and a
 * detailed address, and returns them to the caller as result extras. When the intent carries a
 * "name" extra the form is prefilled from extras. Otherwise, for tag 0 only, AMap location fills
 * the region and customerType defaults to "2". The region can also come from NewAddressActivity,
 * or the whole party from HZClientListActivity, through onActivityResult. Confirming validates the
 * form and either returns at once or first posts the party as a customer when the checkbox is
 * ticked.
 */
package com.zenraren.huoyunzhan.activity;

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
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.model.HZClientModel;
import com.zenraren.huoyunzhan.params.GloableParams;
import com.zenraren.huoyunzhan.utils.PromptManager;
import com.zenraren.huoyunzhan.utils.Utils;
import com.zenraren.huoyunzhan.view.BottomView;
import com.zenraren.huoyunzhan.view.ItemView;
import com.zenraren.huoyunzhan.view.TitleView;

import net.tsz.afinal.http.AjaxParams;

import org.json.JSONObject;

public class HZSenderActivity extends BaseActivity implements View.OnClickListener,AMapLocationListener{

    private final String TAG="HZSenderActivity";

    /**
     * The new customer is sent as one JSON string under "hzCustomerJson".
     */
    private final String ADD_URL= GloableParams.HOST +"/app/uic/customer/customerWriterController/addCustomer.do";
    private TitleView mTitle;
    private ItemView mName,mPhone,mCompanyAddress;
    private ItemView mCompanyAddress1;
    private ImageView mSelectClientImg;
    private EditText mPhoneEdt1,mPhoneEdt2;
    private LinearLayout mAddClientLay;
    private TextView mAddClientHint;
    private CheckBox mAddClientCB;
    private BottomView mBottomView;
    private RelativeLayout mAddPhoneLay;

    private int tag;//tag = 0 -->表示发货地址；tag =1 -->表示收货地址
    //发货地址的客户类型
    private String customerType;

    private MapView mapView;
    private AMap aMap;

    /**
     * address holds the region as "province-city-district" with dashes; addressId is its region
     * id, null when the region came from location.
     */
    private String name,phone,address,detailArea,addressId;
    private Intent intent;
    //获取当前位置
    private LocationSource.OnLocationChangedListener mListener;
    /**
     * Created only on the tag 0 path without prefill; it stays null otherwise, which is why
     * onDestroy and onActivityResult check it.
     */
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;

    /**
     * Request codes that onActivityResult uses to tell the region picker from the client picker.
     */
    private final int TO_ADDRESS = 200;
    private final int TO_CLIENT = 201;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.out_activity_sender);
        intent = getIntent();
        tag = intent.getIntExtra("tag",0);
        initView();
        // A "name" extra means editing an existing party. A fresh tag 1 form gets no location and
        // keeps customerType null until a client is picked.
        if(null != intent.getStringExtra("name")){
            initResult();
        }else {
            if(tag == 0){
                initMap(savedInstanceState);
                customerType = "2";
            }
        }

    }
    private void initMap(Bundle savedInstanceState){
        mapView.onCreate(savedInstanceState);// 此方法必须重写
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        initLocation();
        aMap.setMyLocationEnabled(true);// 开启定位图层
    }

    private void initLocation(){
        //声明AMapLocationClient类对象
        mLocationClient = new AMapLocationClient(getApplicationContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(this);
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        // 设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置是否返回地址信息
        mLocationOption.setNeedAddress(true);
        //单位是毫秒
        mLocationOption.setHttpTimeOut(10000);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
    }

    /**
     * Titles, address label and checkbox hint depend on tag; a tag other than 0 or 1 keeps the
     * layout's defaults.
     */
    private void initView(){
        mTitle = (TitleView) findViewById(R.id.add_contacts_title);
        mName = (ItemView) findViewById(R.id.contacts_name);
        mSelectClientImg = (ImageView) findViewById(R.id.select_client_image);
        mPhone = (ItemView) findViewById(R.id.contacts_phone);
        mCompanyAddress = (ItemView) findViewById(R.id.contacts_company_address);
        mCompanyAddress1 = (ItemView) findViewById(R.id.contacts_company_address1);
        mapView = (MapView) findViewById(R.id.map);
        mAddClientLay = (LinearLayout) findViewById(R.id.add_client_layout);
        mAddClientHint = (TextView) findViewById(R.id.add_client_hint);
        mAddClientCB = (CheckBox) findViewById(R.id.add_client_rb);
        mAddPhoneLay = (RelativeLayout) findViewById(R.id.add_phone_lay);
        mPhoneEdt1 = (EditText) findViewById(R.id.phone_edit_1);
        mPhoneEdt2 = (EditText) findViewById(R.id.phone_edit_2);
        mTitle.setBack(this);
        if(tag==0){
            mTitle.setTitle("发货方");
            mCompanyAddress.setName("发货地址");
            mAddClientHint.setText("将发货方添加到客户名单");
        }else if(tag==1){
            mTitle.setTitle("收货方");
            mCompanyAddress.setName("收货地址");
            mAddClientHint.setText("将收货方添加到客户名单");
        }
        mName.setContentEditHint("填写姓名");
        // Names are capped at 30 characters.
        mName.getmContentEdit().setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
        mName.getmContentEdit().setTextColor(getResources().getColor(R.color.black));
        // The phone row is hidden; the phone is typed into mPhoneEdt1 and mPhoneEdt2 instead.
        mPhone.setVisibility(View.GONE);
        mName.setName("姓名");
        mPhone.setName("电话");
        mName.hideArrows();
        mPhone.hideArrows();
        mPhone.showLongLine();
        // This placeholder also marks "no region chosen"; clickSure compares against it and
        // onActivityResult restores it.
        mCompanyAddress.setContentText("选择所在地区");

        mCompanyAddress1.setContentEditHint("填写详细地址");
        mCompanyAddress1.hideArrows();
        // The detailed-address row has no label and sits under the region row.
        mCompanyAddress1.setName("");
        mCompanyAddress1.showLongLine();
        mCompanyAddress1.getmContentEdit().setTextColor(getResources().getColor(R.color.black));

        mBottomView = (BottomView) findViewById(R.id.add_contacts_true);
        mBottomView.setBackground(R.drawable.button_blue_selector);
        mBottomView.setTextColor(getResources().getColor(R.color.white));
        mBottomView.setTextSize(getResources().getDimensionPixelSize(R.dimen.width_16));
        mBottomView.setText("确定");
        mSelectClientImg.setOnClickListener(this);
        mCompanyAddress.setOnClickListener(this);
        mBottomView.setOnClickListener(this);



    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.add_contacts_true:{
                clickSure();
            }
            break;
            case R.id.contacts_company_address:{
                Intent addressIntent = new Intent(this, NewAddressActivity.class);
                // Passes the current region string, which is null if none was chosen or located
                // yet.
                addressIntent.putExtra("address", address);
                startActivityForResult(addressIntent, TO_ADDRESS);
            }
            break;
            case R.id.select_client_image:{
                Intent clientIntent = new Intent(this,HZClientListActivity.class);
                // The client list is expected to return a Parcelable "clientModel" extra.
                clientIntent.putExtra("fromSendGoods",true);
                startActivityForResult(clientIntent, TO_CLIENT);
            }
            break;
        }
    }

    /**
     * Validates in order (name, phone, region), stopping at the first failure, then either returns
     * the party or adds it as a customer first.
     */
    private void clickSure(){
        // The detailed address is not validated and may be empty.
        detailArea = mCompanyAddress1.getContentEdit();
        name = mName.getContentEdit();
        if(name.equals("")){
            Toast.makeText(this,"姓名不能为空",Toast.LENGTH_SHORT).show();
            return;
        }
        // Utils.isPhoneNumber combines the two phone fields; an empty result stops here with no
        // message from this method.
        phone = Utils.isPhoneNumber(this,mPhoneEdt1.getText().toString(),mPhoneEdt2.getText().toString());
        if(TextUtils.isEmpty(phone)){
            return;
        }

        // The region counts as chosen once location, the picker, a client or a prefill has
        // replaced the placeholder text.
        if(mCompanyAddress.getContentStr().equals("选择所在地区")){
            Toast.makeText(this,"请选择所在地区",Toast.LENGTH_SHORT).show();
            return;
        }
        if(mAddClientCB.isChecked()){
            addClient();
        }else {
            // customerType may be null here, for example on a fresh receiver form.
            Intent result = new Intent();
            result.putExtra("name", name);
            result.putExtra("phone", phone);
            result.putExtra("address", address);
            result.putExtra("addressId",addressId);
            result.putExtra("detailArea", detailArea);
            result.putExtra("customerType", customerType);
            setResult(RESULT_OK, result);
            finish();
        }
    }

    /**
     * Sends the form as a new customer and returns the same extras as clickSure only after the
     * server reports success.
     */
    private void addClient(){
        PromptManager.showProgressDialog1(this,"加载中");
        AjaxParams params = new AjaxParams();
        HZClientModel clientModel = new HZClientModel();
        clientModel.setCustomerName(name);
        clientModel.setCellphone(phone);
        // The posted customer type is always 2, independent of tag and of the customerType field
        // that is returned to the caller.
        clientModel.setCustomerType(2);
        clientModel.setDisplayMultilevelArea(address);
        clientModel.setRegionId(addressId);
        clientModel.setCorporationDetailAddr(detailArea);
        params.put("hzCustomerJson",JSON.toJSONString(clientModel));
        Log.e(TAG,ADD_URL);
        HuoyunzhanApp.getHttpManager().sessionPost(this, ADD_URL, params,
            new ChildAfinalHttpCallBack() {
                @Override
                public void onFailure() {
                    // Network failure only closes the dialog, leaving the form open for another
                    // try.
                    PromptManager.closeProgressDialog();
                }

                @Override
                public void data(String s) {
                    Log.e(TAG,s);
                    // Closed before parsing, so the dialog also closes when the response is
                    // malformed.
                    PromptManager.closeProgressDialog();
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        // A missing "success" key throws, is only printed, and leaves the screen
                        // open with no toast.
                        if(jsonObject.getBoolean("success")){
                            Intent result = new Intent();
                            result.putExtra("name", name);
                            result.putExtra("phone", phone);
                            result.putExtra("address", address);
                            result.putExtra("addressId",addressId);
                            result.putExtra("detailArea", detailArea);
                            result.putExtra("customerType", customerType);
                            setResult(RESULT_OK, result);
                            finish();
                        }else {
                            Toast.makeText(HZSenderActivity.this,"添加失败",Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                }
            });
    }

    /**
     * Expects an "address" extra whenever "name" is present, since address.replace throws on null.
     */
    private void initResult() {
        Intent intent = getIntent();
        if(tag == 0){
            mName.setContentEdit(intent.getStringExtra("name"));
            // customerType is taken from the extras only for a sender.
            customerType = intent.getStringExtra("customerType");
        }else {
            mName.setContentEdit(intent.getStringExtra("name"));
        }
        if (null != intent.getStringExtra("phone")) {
            String phoneExtra = intent.getStringExtra("phone");

            // "0571-1234567" fills the first field with "0571" and the second with "1234567"; a
            // value with no dash, or more than one, puts only its first part into the second
            // field.
            String[] phones = phoneExtra.split("-");
            if(phones.length==2){
                mPhoneEdt1.setText(phones[0]);
                mPhoneEdt2.setText(phones[1]);
            }else {
                mPhoneEdt2.setText(phones[0]);
            }
        }

        address = intent.getStringExtra("address");
        addressId = intent.getStringExtra("addressId");
        // Dashes are kept in address for the result but removed for display.
        mCompanyAddress.setContentText(address.replace("-",""));
        mCompanyAddress.setContentTextColor(getResources().getColor(R.color.black));
        detailArea = intent.getStringExtra("detailArea");
        mCompanyAddress1.setContentEdit(detailArea);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(null != mLocationClient){
            mLocationClient.stopLocation();//停止定位后，本地定位服务并不会被销毁
            mLocationClient.onDestroy();//销毁定位客户端，同时销毁本地定位服务。
        }
        mapView.onDestroy();

    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Callbacks without a province are ignored. Each callback with one overwrites the region
        // until the user picks a region or a client, which stops location.
        if (!TextUtils.isEmpty(amapLocation.getProvince())) {
            // The region is stored in the same dash-separated form the pickers use, e.g. "P-C-D",
            // and is shown as "PCD".
            address = amapLocation.getProvince() + "-" + amapLocation.getCity() + "-" + amapLocation.getDistrict();
            // Location gives no region id, so any earlier id is cleared to keep address and
            // addressId in step.
            addressId = null;
            mCompanyAddress.setContentText(amapLocation.getProvince()+amapLocation.getCity()+amapLocation.getDistrict());
            mCompanyAddress.setContentTextColor(getResources().getColor(R.color.black));

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(requestCode == TO_ADDRESS && resultCode == RESULT_OK){
            if(null != mLocationClient) mLocationClient.stopLocation();
            address = data.getStringExtra("address");
            // The region picker returns its id under "id", not "addressId".
            addressId = data.getStringExtra("id");
            mCompanyAddress.setContentText(address.replace("-", ""));
            mCompanyAddress.setContentTextColor(getResources().getColor(R.color.black));

        }else if(requestCode == TO_CLIENT && resultCode == RESULT_OK){
            if(null != mLocationClient) mLocationClient.stopLocation();
            // Every field, including customerType converted from the model's int, is overwritten
            // by the chosen client.
            HZClientModel hzClientModel = data.getParcelableExtra("clientModel");

            name = hzClientModel.getCustomerName();
            phone = hzClientModel.getCellphone();
            address = hzClientModel.getDisplayMultilevelArea();
            addressId = hzClientModel.getRegionId();
            detailArea = hzClientModel.getCorporationDetailAddr();
            customerType = String.valueOf(hzClientModel.getCustomerType());

            mName.setContentEdit(name);

            if (null != phone) {
                // Same split rule as in initResult.
                String[] phones = phone.split("-");
                if(phones.length==2){
                    mPhoneEdt1.setText(phones[0]);
                    mPhoneEdt2.setText(phones[1]);
                }else {
                    mPhoneEdt2.setText(phones[0]);
                }
            }

            if(!TextUtils.isEmpty(address)){
                mCompanyAddress.setContentText(address.replace("-", ""));
                mCompanyAddress.setContentTextColor(getResources().getColor(R.color.black));
            }else {
                // A client without a region puts the placeholder back in gray, so clickSure will
                // ask for a region.
                mCompanyAddress.setContentText("选择所在地区");
                mCompanyAddress.setContentTextColor(getResources().getColor(R.color.gray_light));
            }

            if(!TextUtils.isEmpty(detailArea)){
                mCompanyAddress1.setContentEdit(detailArea);
            }else {
                // Clears any previously typed detail when the chosen client has none.
                mCompanyAddress1.setContentEdit("");
            }

        }
    }
}
