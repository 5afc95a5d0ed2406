/*
 * Lets the user fix a pickup or delivery address on an AMap map and returns it to the caller
 * inside an HZClientModel. The map camera is driven by device location, by geocoding a chosen area
 * name, by a POI search result or by a picked client; every finished camera move stores the map
 * centre in the model and reverse-geocodes it. That lookup then refills the area and detail text
 * and the model's area string. On confirm, the form is validated and the area is checked against
 * the server, and the model is returned through setResult, optionally after saving it as a
 * customer. Logged-in and logged-out users see different layouts and take different server paths.
 */
package com.zenraren.huoyunzhan.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.os.Bundle;
import android.provider.Settings;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.dialog.ActiveDialog;
import com.zenraren.huoyunzhan.impl.ActivteDialogCallBack;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.model.HZClientModel;
import com.zenraren.huoyunzhan.params.GloableParams;
import com.zenraren.huoyunzhan.utils.GrayToast;
import com.zenraren.huoyunzhan.utils.PromptManager;
import com.zenraren.huoyunzhan.utils.SystomUtils;
import com.zenraren.huoyunzhan.utils.Utils;
import com.zenraren.huoyunzhan.view.TitleView;

import java.util.List;

import net.tsz.afinal.http.AjaxParams;

import org.json.JSONObject;

/**
 * 发货收货网络货运站
 */

public class HzAddressForTakeOrSendGoodsActivity extends BaseActivity implements View.OnClickListener, AMapLocationListener, AMap.OnCameraChangeListener, AMap.OnMapLoadedListener {

    /**
     * Permission request code; it is only compared in onRequestPermissionsResult, so sharing the
     * value 1 with choose_address_request_code, an activity-result code, causes no clash.
     */
    private final int WRITE_COARSE_LOCATION_REQUEST_CODE = 1;
    /**
     * Result code for returning from the system location settings screen; onActivityResult re-runs
     * locationStart on it.
     */
    private final int SETTIONG_OPEN_REQUEST_CODE = 2;

    protected MapView mapView;
    private TitleView titleView;
    protected TextView addressChooseTv, inputAddressDetailTv;
    protected EditText contactNameEt, contactPhoneEt;
    protected CheckBox addCustomerCb;
    protected ImageView contactIv;
    protected EditText nameEt;
    protected EditText phoneEt;
    protected LinearLayout mLoginInfoLinearLayout;
    private Button mUnLoginSureAddressBtn;
    protected Button sureAddressBtn;
    protected AMap aMap;
    protected MyLocationStyle myLocationStyle;
    protected Marker screenMarker;
    /**
     * Created in initLocation, which must run before locationStart calls startLocation on it;
     * onDestroy stops and releases it.
     */
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    protected String logTag = "配置地址:";
    /**
     * Stays true until the first successful fix actually moves the camera, so only one automatic
     * jump to the user's position happens.
     */
    protected boolean isFirstLocated = true;

    protected final int choose_address_request_code = 1;
    protected final int address_input_request_code = 3;
    protected final int client_choose_request_code = 4;

    /**
     * Filled by updateAddressShow with the city name, or the district when the city is empty, and
     * passed to the POI search screen as "cityCode".
     */
    protected String cityCode = "";
    private final String ADD_URL = GloableParams.HOST + "/app/uic/customer/customerWriterController/addAndModifyCustomer.do";
    private final String mCheckGdAddressEnableUrl = GloableParams.HOST + "/app/uic/customer/HzCustomerQueryController/getAreaIdByAreaName.do";
    private final String mCheckGdAddressEnableUnLoginUrl = GloableParams.HZ_HOST + "/app/uic/customer/HzCustomerQueryController/getAreaIdByAreaNameUnLogin.do";
    /**
     * Zoom used whenever the camera is placed on an explicit coordinate.
     */
    private final float camera_zoom_level = 16f;
    /**
     * Shared by every flow on this screen; it is either the model passed in by the caller or a
     * fresh one, and it is what gets returned.
     */
    private HZClientModel mClientModel;
    /**
     * Third and second segments of the last area picked in NewAddressActivity; updateAddressShow
     * compares them with the reverse-geocoded area to decide whether the picked region id still
     * applies.
     */
    protected String mChooseAddressDistrict = "";
    protected String mChooseAddressCity = "";

    /**
     * The order matters: mapView.onCreate must run before initLocation calls getMap, initView must
     * fill the view fields before initData writes to them, and initLocation must create the map
     * and location client before initData may move the camera or start locating.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hz_activity_address_for_take_or_send_goods);

        mapView = (MapView) findViewById(R.id.id_mapView);
        mapView.onCreate(savedInstanceState);

        initLocation();
        initView();
        initData();
        bindView();

    }

    /**
     * Title, checkbox text and extra key depend on "entry": "0" reads "endObj", "1" reads
     * "sendObj", and any other value keeps the default title and no model.
     */
    private void initData() {
        Intent intent = getIntent();
        String entry = intent.getStringExtra("entry");

        if (!TextUtils.isEmpty(entry)) {
            if (entry.equals("0")) {  //收货地址
                titleView.setTitle("确认收货地址");
                addCustomerCb.setText("将收货人添加到客户名单");
                mClientModel = (HZClientModel) intent.getParcelableExtra("endObj");

            } else if (entry.equals("1")) { //发货地址
                titleView.setTitle("确认发货地址");
                addCustomerCb.setText("将发货人添加到客户名单");
                mClientModel = (HZClientModel) intent.getParcelableExtra("sendObj");
            }
        }

        // Logged-in users get the contact fields and the full confirm button; logged-out users get
        // only the unlogin confirm button.
        if (Utils.isLogin()) {
            mLoginInfoLinearLayout.setVisibility(View.VISIBLE);
            mUnLoginSureAddressBtn.setVisibility(View.GONE);
        } else {
            mLoginInfoLinearLayout.setVisibility(View.GONE);
            mUnLoginSureAddressBtn.setVisibility(View.VISIBLE);
        }

        // A passed-in model has its region id cleared, so it can only be set again by choosing an
        // area or by the logged-out server check. Without a model, locating starts and an empty
        // model is created.
        if (mClientModel != null) {
            mClientModel.setRegionId("");
            updateViewShowByClientModel(mClientModel);
        } else {
            locationStart();
            mClientModel = new HZClientModel();
        }
    }

    /**
     * Runs as a chain: if the location service is off, a dialog offers the settings screen, whose
     * return calls this method again; if coarse location is not granted, permission is requested
     * and a grant calls this method again; only when both hold does the client start locating.
     */
    private void locationStart() {
        if (!SystomUtils.isLocServiceEnable()) {
            ActiveDialog activedialog = new ActiveDialog(HzAddressForTakeOrSendGoodsActivity.this, R.style.data_filling_dialog, new ActivteDialogCallBack() {
                @Override
                public void sure() {
                    //手机未开启位置服务的跳转
                    Intent setting_intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivityForResult(setting_intent, SETTIONG_OPEN_REQUEST_CODE);
                }

                @Override
                public void cancle() {

                }
            });

            activedialog.setContent("提示", "手机未开启位置服务,无法正常使用该功能");
            activedialog.setBottomBtnStr("开启", "取消");
            activedialog.show();

        } else {
            int write_location_permission = ContextCompat.checkSelfPermission(HzAddressForTakeOrSendGoodsActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION);
            if (write_location_permission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, WRITE_COARSE_LOCATION_REQUEST_CODE);

            } else if (write_location_permission == PackageManager.PERMISSION_GRANTED) {
                mLocationClient.startLocation();
            }

        }

    }

    /**
     * Each request code has its own flow; the settings code re-checks whatever resultCode comes
     * back, while the others act only on RESULT_OK.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case SETTIONG_OPEN_REQUEST_CODE:
                locationStart();
                break;

            case address_input_request_code: //地址详细信息输入请求码
                if (resultCode == Activity.RESULT_OK) {
                    // Only the camera is moved; onCameraChangeFinish then records the new centre
                    // and reverse-geocodes it into the form.
                    LatLonPoint llPoint = (LatLonPoint) data.getParcelableExtra("LatLonObj");
                    aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(llPoint.getLatitude(), llPoint.getLongitude())));

                }
                break;


            case choose_address_request_code: //地址选择请求码
                if (resultCode == Activity.RESULT_OK) {
                    String address = data.getStringExtra("address");
                    mClientModel.setDisplayMultilevelArea(address);
                    mClientModel.setRegionId(data.getStringExtra("id"));
                    Log.i(logTag, "选择几级地址:" + mClientModel.getDisplayMultilevelArea());

                    // The area string is hyphen-joined. For "P-C-D" (3 parts) the geocode hint is
                    // "C", the remembered district "D" and the city "C". For "P-C" (2 parts) the
                    // hint is "P" and the city "C", and the remembered district keeps its old
                    // value. The query text is the string with hyphens removed, e.g. "PCD".
                    String district = "";
                    String[] address_array = address.split("-");
                    String processed_address = address.replace("-", "").trim();

                    //处理搜索门牌号的地址名
                    if (address_array.length > 2) {

                        district = address_array[1]; //通过县搜索
                        mChooseAddressDistrict = address_array[2];
                        mChooseAddressCity = address_array[1];
                    } else if (address_array.length > 1) {
                        district = address_array[0];
                        mChooseAddressCity = address_array[1];
                    }

                    updateMapLocationByAddressName(processed_address, district);

                }
                break;

            case client_choose_request_code:
                if (resultCode == Activity.RESULT_OK) {
                    HZClientModel clientModel = (HZClientModel) data.getParcelableExtra("clientModel");
                    // Moves the map and fills the name and phone from the picked client. The
                    // picked model is not stored; only its position reaches mClientModel, through
                    // the camera callback.
                    updateViewShowByClientModel(clientModel);
                }
                break;


        }

    }

    /**
     * Both coordinates must be non-empty and non-zero to jump straight to them; otherwise the
     * position is geocoded from the area string plus the detail address. The area string's second
     * segment, or its only segment, is the search hint, e.g. "P-C-D" with detail "X" queries
     * "PCDX" with hint "C". With no area string the camera is not moved.
     */
    private void updateViewShowByClientModel(HZClientModel fClientModel) {
        String distinctionClientName = fClientModel.getCustomerName();
        String distinctionClientPhone = fClientModel.getCellphone();
        String distinctionLat = fClientModel.getLat();
        String distinctionLng = fClientModel.getLng();
        Log.i(logTag, "更新显示纬度:" + distinctionLat);
        Log.i(logTag, "更新显示经度:" + distinctionLng);

        if (!TextUtils.isEmpty(distinctionLat) && !TextUtils.isEmpty(distinctionLng)
                && (Double.valueOf(distinctionLat) != 0 && Double.valueOf(distinctionLng) != 0)) {
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.valueOf(distinctionLat), Double.valueOf(distinctionLng)), camera_zoom_level));

        } else {
            //若原位置经纬度为空处理方法
            String processed_address = "";
            String display_address = fClientModel.getDisplayMultilevelArea();
            if (!TextUtils.isEmpty(display_address)) {
                String[] address_array = display_address.split("-");
                String district = "";
                if (address_array.length > 1) {
                    district = address_array[1];
                } else if (address_array.length > 0) {
                    district = address_array[0];
                }

                processed_address = display_address.replace("-", "").trim();

                if (!TextUtils.isEmpty(fClientModel.getCorporationDetailAddr())) {
                    processed_address += fClientModel.getCorporationDetailAddr();
                }
                updateMapLocationByAddressName(processed_address, district);
            }

        }

        // Name and phone are set in either branch, even when no camera move happens.
        nameEt.setText(distinctionClientName);
        phoneEt.setText(distinctionClientPhone);

    }


    /***
     * 根据地址名更新地图位置
     * */
    private void updateMapLocationByAddressName(String address, String clientAreaName) {

        // Forward geocoding runs asynchronously; only the first returned address is used, and the
        // camera is moved without changing the zoom.
        GeocodeSearch geocodeSearch = new GeocodeSearch(HzAddressForTakeOrSendGoodsActivity.this);
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult fRegeocodeResult, int fI) {

            }

            @Override
            public void onGeocodeSearched(GeocodeResult fGeocodeResult, int fI) {
                List<GeocodeAddress> geocodeAddressList = fGeocodeResult.getGeocodeAddressList();
                if (geocodeAddressList != null && geocodeAddressList.size() > 0) {
                    LatLonPoint latLonPoint = geocodeAddressList.get(0).getLatLonPoint();
                    aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude())));

                }

            }
        });

        // The second argument of GeocodeQuery narrows the search to that city or area name.
        GeocodeQuery geocodeQuery = new GeocodeQuery(address, clientAreaName);
        geocodeSearch.getFromLocationNameAsyn(geocodeQuery);

    }

    /**
     * Location caching is off and address data is requested, and the network timeout is 10000 ms.
     * The camera-change and map-loaded listeners are registered here, so onCameraChangeFinish can
     * fire as soon as any camera move happens.
     */
    private void initLocation() {

        //初始化地图
        if (aMap == null) {
            aMap = mapView.getMap();
        }

        //初始化定位
        mLocationClient = new AMapLocationClient(getApplicationContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(this);
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();

        //地图移动监听
        aMap.setOnCameraChangeListener(this);
        //地图加载监听
        aMap.setOnMapLoadedListener(this);

        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置是否开启定位缓存机制
        mLocationOption.setLocationCacheEnable(false);
        //设置是否返回地址信息
        mLocationOption.setNeedAddress(true);

        //单位是毫秒
        mLocationOption.setHttpTimeOut(10000);

        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);

    }

    /**
     * MapView needs the activity's lifecycle calls forwarded to it, here and in onPause, onResume
     * and onDestroy.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    /**
     * An empty result, or a first result that is not granted, only shows a toast. Otherwise,
     * including a null grantResults, locationStart runs again and now finds the permission
     * granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == WRITE_COARSE_LOCATION_REQUEST_CODE) {
            if (grantResults != null && (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED)) {

                GrayToast.showShort("请打开位置权限,否者影响功能正常使用");
            } else {
                locationStart();
            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    /**
     * Shows the same location-settings prompt that locationStart builds inline; the settings
     * return goes through SETTIONG_OPEN_REQUEST_CODE.
     */
    private void showOpenSettingDialog() {
        ActiveDialog activedialog = new ActiveDialog(HzAddressForTakeOrSendGoodsActivity.this, R.style.data_filling_dialog, new ActivteDialogCallBack() {


            @Override
            public void sure() {
                //手机未开启位置服务的跳转
                Intent setting_intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivityForResult(setting_intent, SETTIONG_OPEN_REQUEST_CODE);

            }

            @Override
            public void cancle() {

            }
        });

        activedialog.setContent("提示", "手机未开启位置服务,无法正常使用该功能");
        activedialog.setBottomBtnStr("开启", "取消");
        activedialog.show();
    }


    /**
     * Stopping and destroying the location client releases its listener reference to this
     * activity; the map view is destroyed last.
     */
    @Override
    protected void onDestroy() {

        super.onDestroy();
        if (null != mLocationClient) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mapView.onDestroy();
    }

    private void bindView() {
        addressChooseTv.setOnClickListener(this);
        inputAddressDetailTv.setOnClickListener(this);
        contactIv.setOnClickListener(this);
        sureAddressBtn.setOnClickListener(this);
        mUnLoginSureAddressBtn.setOnClickListener(this);
    }

    private void initView() {
        titleView = (TitleView) findViewById(R.id.id_title_takeOrSendAddress);
        titleView.setBack(this);
        titleView.setTitle("确认地址");

        addressChooseTv = (TextView) findViewById(R.id.id_tv_pca);
        inputAddressDetailTv = (TextView) findViewById(R.id.id_tv_address_detail);
        contactNameEt = (EditText) findViewById(R.id.id_et_contact_name);
        contactPhoneEt = (EditText) findViewById(R.id.id_et_contact_phone);
        addCustomerCb = (CheckBox) findViewById(R.id.id_cb_add);
        contactIv = (ImageView) findViewById(R.id.id_iv_contact);
        sureAddressBtn = (Button) findViewById(R.id.id_btn_sure_address);
        mUnLoginSureAddressBtn = (Button) findViewById(R.id.id_btn_unlogin_sure_address);
        // nameEt and phoneEt point at the same two views as contactNameEt and contactPhoneEt, so
        // client data written through one pair is read back through the other.
        nameEt = (EditText) findViewById(R.id.id_et_contact_name);
        phoneEt = (EditText) findViewById(R.id.id_et_contact_phone);
        mLoginInfoLinearLayout = (LinearLayout) findViewById(R.id.id_lay_loginInfo);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_tv_pca: //三级地址选择
                startActivityForResult(new Intent(HzAddressForTakeOrSendGoodsActivity.this, NewAddressActivity.class), choose_address_request_code);
                break;

            case R.id.id_tv_address_detail:
                // The POI search receives the reverse-geocoded city as "cityCode" and the visible
                // area text as keywords; its result returns as a coordinate under
                // address_input_request_code.
                startActivityForResult(new Intent(HzAddressForTakeOrSendGoodsActivity.this, HzAddressPoiSearchActivity.class).putExtra("cityCode", cityCode).putExtra("keyWords", addressChooseTv.getText().toString().trim()), address_input_request_code);

                break;

            case R.id.id_iv_contact: //从客户名单找紧急联系人

                Intent choose_clients_intent = new Intent(HzAddressForTakeOrSendGoodsActivity.this, HZClientListActivity.class);
                choose_clients_intent.putExtra("fromSendGoods", true);
                startActivityForResult(choose_clients_intent, client_choose_request_code);

                break;

            // Logged-out confirm needs only the area and the detail. Runs of whitespace in the
            // visible area text become single hyphens, e.g. "a  b c" becomes "a-b-c", so the
            // string has the same shape as one from the area picker.
            case R.id.id_btn_unlogin_sure_address: //未登录点击确认
                String original_address = addressChooseTv.getText().toString();
                Log.i(logTag, "原三级地址:" + original_address);
                original_address = original_address.replaceAll("\\s+", "-").trim();
                Log.i(logTag, "处理后三级地址:" + original_address);
                String detailAddress = inputAddressDetailTv.getText().toString().trim();
                if (TextUtils.isEmpty(original_address)) {
                    GrayToast.showShort("请选择三级地址");
                    return;
                }
                // The area is written to the model before the detail is checked, so a failed
                // detail check still leaves the updated area in the model.
                mClientModel.setDisplayMultilevelArea(original_address);
                Log.i(logTag, "确认三级地址:" + mClientModel.getDisplayMultilevelArea());

                if (TextUtils.isEmpty(detailAddress)) {
                    GrayToast.showShort("详细地址不能为空");
                    return;
                }
                mClientModel.setCorporationDetailAddr(detailAddress);

                checkUnLoginGdMutiAddress(mClientModel);

                break;

            // Logged-in confirm checks in order: area, detail, contact name, non-empty phone, then
            // phone format. Each value is written to the model as soon as it passes, so an early
            // return leaves the earlier fields updated. The phone must pass at least one of Utils'
            // two phone checks.
            case R.id.id_btn_sure_address:
                String originanreaName = addressChooseTv.getText().toString();
                Log.i(logTag, "原三级地址:" + originanreaName);
                originanreaName = originanreaName.replaceAll("\\s+", "-").trim();
                Log.i(logTag, "处理后三级地址:" + originanreaName);
                String address_detail = inputAddressDetailTv.getText().toString().trim();
                String contact_name = contactNameEt.getText().toString().trim();
                String contact_phone = contactPhoneEt.getText().toString().trim();

                if (TextUtils.isEmpty(originanreaName)) {
                    GrayToast.showShort("请选择三级地址");
                    return;
                }
                mClientModel.setDisplayMultilevelArea(originanreaName);
                Log.i(logTag, "确认三级地址:" + mClientModel.getDisplayMultilevelArea());


                if (TextUtils.isEmpty(address_detail)) {
                    GrayToast.showShort("详细地址不能为空");
                    return;
                }
                mClientModel.setCorporationDetailAddr(address_detail);


                if (TextUtils.isEmpty(contact_name)) {
                    GrayToast.showShort("联系人不能为空");
                    return;
                }
                mClientModel.setCustomerName(contact_name);

                if (TextUtils.isEmpty(contact_phone)) {
                    GrayToast.showShort("联系电话不能为空");
                    return;
                }

                if (!Utils.isPhone(contact_phone) && !Utils.isZonePhone(contact_phone)) {
                    GrayToast.showShort("请输入正确格式的手机号或固定电话");
                    return;
                }

                mClientModel.setCellphone(contact_phone);
                checkGdMutiAddress(mClientModel);

                break;


        }

    }

    /**
     * 未登录确认地址
     * */
    private void checkUnLoginGdMutiAddress(final HZClientModel fClientModel) {
        // Logged-out path: the server resolves the hyphenated area name. When it answers success,
        // the returned countyId becomes the region id and the model is returned at once, with no
        // customer save. When it answers with success false, only the progress dialog is closed
        // and the screen stays open.
        PromptManager.showProgressDialog(HzAddressForTakeOrSendGoodsActivity.this, "数据提交中...");
        AjaxParams params = new AjaxParams();
        params.put("areaName", fClientModel.getDisplayMultilevelArea());
        HuoyunzhanApp.getHttpManager().sessionPost(HzAddressForTakeOrSendGoodsActivity.this, mCheckGdAddressEnableUnLoginUrl, params, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String fResponse) {
                Log.e(logTag, fResponse);
                PromptManager.closeProgressDialog();

                //判断服务端返回
                try {
                    JSONObject jsonObject = new JSONObject(fResponse);
                    boolean success_flag = jsonObject.getBoolean("success");
                    if (success_flag) {
                        String body_str = jsonObject.optString("body");
                        // "body" is read as a string and parsed again as its own JSON object.
                        JSONObject body_object = new JSONObject(body_str);
                        String county_id = body_object.getString("countyId");
                        fClientModel.setRegionId(county_id);
                        setIntentResut(fClientModel);
                    }

                } catch (Exception e) {
                    e.printStackTrace();

                    // Any parse error, including a missing success or countyId field, falls
                    // through to the normal submit path with the region id unchanged.
                    sureAddressSubmit(fClientModel);

                }

            }

            @Override
            public void onFailure() {
                PromptManager.closeProgressDialog();
            }
        });

    }

    /**
     * The checkbox decides whether the model is first saved as a customer through addClient or
     * returned directly.
     */
    private void sureAddressSubmit(HZClientModel fClientModel) {
        if (addCustomerCb.isChecked()) { //选中-添加到客户名单
            addClient(fClientModel);

        } else {
            setIntentResut(fClientModel);
        }
    }

    /***
     * 高德地区支持性校验
     *
     * */
    private void checkGdMutiAddress(final HZClientModel fClientModel) {
        // Logged-in path: a success answer for the area name leads to sureAddressSubmit; a false
        // answer only closes the progress dialog. A response that cannot be parsed also submits.
        PromptManager.showProgressDialog(HzAddressForTakeOrSendGoodsActivity.this, "数据提交中...");
        AjaxParams params = new AjaxParams();
        params.put("areaName", fClientModel.getDisplayMultilevelArea());
        HuoyunzhanApp.getHttpManager().sessionPost(HzAddressForTakeOrSendGoodsActivity.this, mCheckGdAddressEnableUrl, params, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String fResponse) {
                Log.e(logTag, fResponse);
                PromptManager.closeProgressDialog();

                //判断服务端返回
                try {
                    JSONObject jsonObject = new JSONObject(fResponse);
                    boolean success_flag = jsonObject.getBoolean("success");
                    if (success_flag) {
                        sureAddressSubmit(fClientModel);
                    }

                } catch (Exception e) {
                    e.printStackTrace();

                    sureAddressSubmit(fClientModel);

                }

            }

            @Override
            public void onFailure() {
                PromptManager.closeProgressDialog();
            }
        });

    }

    /**
     * 返回处理Result
     */

    private void setIntentResut(HZClientModel fClientModel) {
        // The whole model is returned under "clientObj" with RESULT_OK, and the screen closes.
        Log.i(logTag, "返回纬度:" + fClientModel.getLat());
        Log.i(logTag, "返回经度:" + fClientModel.getLng());
        Intent intent = new Intent();
        intent.putExtra("clientObj", fClientModel);
        setResult(Activity.RESULT_OK, intent);
        finish();

    }

    /**
     * 定位回调信息
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {

        // Error code 0 means a valid fix. The first fix moves the camera only when the model
        // exists and has no phone, so a client-prefilled position is not overridden; when no move
        // happens, isFirstLocated stays true and a later fix may still move the camera.
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {

                if (isFirstLocated) {
                    //未带入联系电话时移动到当前位置
                    if (mClientModel != null && TextUtils.isEmpty(mClientModel.getCellphone())) {
                        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()), camera_zoom_level));
                        isFirstLocated = false;

                    }

                }

                Log.i(logTag, "定位成功：！");
            } else {
                //显示错误信息ErrCode是错误码，errInfo是错误信息
                Log.e(logTag, "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
            }


        }

    }

    /**
     * 更新显示地址
     */
    private void updateAddressShow(String fProvice, String fCity, String fDistrict, String fTownship, String fStreet, String fStreetNum, String fPOIName, String formatAddress) {
        // The detail text is the formatted address with province, city and district removed, e.g.
        // "PCDRoad 5" becomes "Road 5". When nothing remains, it is built from building, township,
        // street and number instead.
        String detailAddress = formatAddress.replace(fProvice, "").replace(fCity, "").replace(fDistrict, "").trim();
        if (!TextUtils.isEmpty(detailAddress)) {
            inputAddressDetailTv.setText(detailAddress);

        } else {
            String detailAddress1 = fPOIName + fTownship + fStreet + fStreetNum;
            inputAddressDetailTv.setText(detailAddress1);

        }

        // Missing levels are shifted up: an empty city takes the district's value and clears the
        // district, and an empty district then takes the township. For city "", district "X",
        // township "T", the result is city "X", district "T".
        if (TextUtils.isEmpty(fCity) && !TextUtils.isEmpty(fDistrict)) {
            fCity = fDistrict;
            fDistrict = "";
        }

        if (TextUtils.isEmpty(fDistrict) && !TextUtils.isEmpty(fTownship)) {
            fDistrict = fTownship;
        }

        addressChooseTv.setText(getResources().getString(R.string.string_address_pcs, fProvice, fCity, fDistrict));
        String mutilLevelName = getResources().getString(R.string.string_address_append, fProvice, fCity, fDistrict);
        Log.i(logTag, "地址更新后三级地址:" + mutilLevelName);
        mClientModel.setDisplayMultilevelArea(mutilLevelName);
        cityCode = fCity;
        if (TextUtils.isEmpty(cityCode)) {
            cityCode = fDistrict;
        }

        // A region id from the area picker is kept only while the geocoded district equals the
        // picked district, or, when no district was picked, while the city equals the picked city;
        // otherwise it is cleared. This stops a stale id from being returned after the map is
        // moved elsewhere.
        if (!TextUtils.isEmpty(mClientModel.getRegionId())) {
            if (!TextUtils.isEmpty(mChooseAddressDistrict)) {
                if (!fDistrict.equals(mChooseAddressDistrict)) {
                    mClientModel.setRegionId("");
                }

            } else if (!TextUtils.isEmpty(mChooseAddressCity)) {
                if (!fCity.equals(mChooseAddressCity)) {
                    mClientModel.setRegionId("");
                }
            }

        }
    }

    /**
     * 在屏幕中心添加一个 Marker
     */
    private void addMarkerInScreenCenter() {
        // The marker is created once, when the map finishes loading. The anchor (0.5, 1.0) puts
        // the icon's bottom centre on the point, and the position is set in screen pixels at the
        // projection of the camera target, which is the screen centre.
        Bitmap bMap = BitmapFactory.decodeResource(this.getResources(), R.drawable.hz_icon_map_point);
        if (null == screenMarker) {
            screenMarker = aMap.addMarker(new MarkerOptions().zIndex(2f)
                    .icon(BitmapDescriptorFactory.fromBitmap(bMap)));
        }
        //设置 Marker 覆盖物的锚点比例
        screenMarker.setAnchor(0.5f, 1.0f);
        //获取地图的屏幕中心点
        LatLng latLng = aMap.getCameraPosition().target;
        Point screenPosition = aMap.getProjection().toScreenLocation(latLng);
        //设置 Marker 覆盖物的位置坐标
        screenMarker.setPositionByPixels(screenPosition.x, screenPosition.y);

    }

    /***
     * 地图移动监听
     * */

    @Override
    public void onCameraChange(CameraPosition position) {
        Log.i(logTag, "可视化范围发生改变");
    }

    /***
     * 逆地址解析
     * */
    private void geoCodeSearch(LatLng fLatLng) {
        // Reverse geocoding with a 200-unit search radius, using AMap coordinates. Only a result
        // code of 1000 is handled, and its address parts feed updateAddressShow.
        GeocodeSearch geocodeSearch = new GeocodeSearch(HzAddressForTakeOrSendGoodsActivity.this);
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult fRegeocodeResult, int fI) {

                if (fI == 1000) {
                    RegeocodeAddress regeocodeAddress = fRegeocodeResult.getRegeocodeAddress();
                    String formatAddress = regeocodeAddress.getFormatAddress();
                    Log.i(logTag, "格式化地址:" + formatAddress);
                    updateAddressShow(regeocodeAddress.getProvince(), regeocodeAddress.getCity(), regeocodeAddress.getDistrict(),
                            regeocodeAddress.getTownship(), regeocodeAddress.getStreetNumber().getStreet(), regeocodeAddress.getStreetNumber().getNumber(),
                            regeocodeAddress.getBuilding(), formatAddress);

                }

            }

            @Override
            public void onGeocodeSearched(GeocodeResult fGeocodeResult, int fI) {

            }
        });

        RegeocodeQuery regeocodeQuery = new RegeocodeQuery(new LatLonPoint(fLatLng.latitude, fLatLng.longitude), 200, GeocodeSearch.AMAP);
        geocodeSearch.getFromLocationAsyn(regeocodeQuery);

    }

    /**
     * Every finished camera move, whether caused by the user or by code, stores the centre in the
     * model and starts a reverse lookup, so the returned coordinates always follow the last
     * settled map position.
     */
    @Override
    public void onCameraChangeFinish(CameraPosition position) {
        Log.i(logTag, "地图移动完成");
        LatLng mapCenter_latLng = getMapCenterPoint(mapView, aMap);
        mClientModel.setLat(String.valueOf(mapCenter_latLng.latitude));
        mClientModel.setLng(String.valueOf(mapCenter_latLng.longitude));
        geoCodeSearch(mapCenter_latLng);
    }

    /**
     * 添加到客户名单
     */
    private void addClient(final HZClientModel fHzClientModel) {
        // The whole model is posted as fastjson JSON under "hzCustomerJson". Success returns the
        // model; a false answer shows a toast and keeps the screen open; a parse error only prints
        // the stack trace.
        PromptManager.showProgressDialog1(HzAddressForTakeOrSendGoodsActivity.this, "正在保存数据...");
        String addressName = fHzClientModel.getDisplayMultilevelArea();
        AjaxParams params = new AjaxParams();
        params.put("hzCustomerJson", JSON.toJSONString(fHzClientModel));
        HuoyunzhanApp.getHttpManager().sessionPost(HzAddressForTakeOrSendGoodsActivity.this, ADD_URL, params, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String fResponse) {
                Log.e(logTag, fResponse);
                PromptManager.closeProgressDialog();
                try {
                    JSONObject jsonObject = new JSONObject(fResponse);
                    boolean isSuccess = jsonObject.getBoolean("success");
                    if (isSuccess) {
                        setIntentResut(fHzClientModel);

                    } else {
                        GrayToast.showShort("添加失败");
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

    /*
     * 获取地图中心点
     * */
    public LatLng getMapCenterPoint(MapView mapView, AMap aMap) {
        //获取地图的屏幕中心点
        LatLng latLng = this.aMap.getCameraPosition().target;
        // Reads the camera target of this activity's own map field.
        return latLng;
    }

    /**
     * The centre marker cannot be placed before this point, since it needs the map's projection.
     */
    @Override
    public void onMapLoaded() {
        //添加屏幕中心Marker
        addMarkerInScreenCenter();

    }
}
