/*
 * Shows one vehicle's last reported position on a 2D map, using a serialized model passed in the
 * intent extra "obj". initView fills the address and time labels from that model. initLocation
 * takes the map, registers this activity for map-loaded and camera callbacks, and configures a
 * location client. onMapLoaded then centres the camera on the model's coordinates, adds a car-icon
 * marker and opens its info window. Every MapView lifecycle step is forwarded from the matching
 * activity callback, and the location client is released in onDestroy.
 */
package com.zenraren.huoyunzhan.hzrestruct.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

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
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.activity.BaseActivity;
import com.zenraren.huoyunzhan.model.HzCarCurrentLocationModel;
import com.zenraren.huoyunzhan.utils.DateUtils;

/**
 * Description:车辆当前位置
 */
public class RzCarCurrentLocationActivity extends BaseActivity implements AMapLocationListener,AMap.OnMapLoadedListener, AMap.OnCameraChangeListener {

    protected MapView mapView;
    protected  AMap aMap;
    /**
     * Created once, lazily, by addMarkerInCarPosition; onMapLoaded calls showInfoWindow on it
     * right after that call.
     */
    protected Marker screenMarker;

    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    private AMap.InfoWindowAdapter mInfoWindowAdapter;
    /**
     * Zoom level used when the camera is first moved to the vehicle in onMapLoaded.
     */
    private final float camera_zoom_level = 15;

    /**
     * Stays null when the intent has no "obj" extra; then the labels keep their layout text and no
     * camera move or marker happens.
     */
    protected HzCarCurrentLocationModel mHzCarCurrentLocationModel;

    protected TextView mCurrentCarPositionTv;
    protected TextView mCurrentLocationTimeTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before findViewById, and mapView.onCreate must run before
        // initLocation, which calls mapView.getMap.
        setContentView(R.layout.activity_hz_car_current_location);

        /**
         * 获取地图控件引用
         */
        mapView = (MapView) findViewById(R.id.id_mapView);
        // 在activity执行onCreate时执行mapView.onCreate(savedInstanceState)，实现地图生命周期管理
        mapView.onCreate(savedInstanceState);

        initView();
        initLocation();
    }


    private void initView() {
        // Cast from the Serializable extra; a missing extra yields null, which each later use
        // checks.
        mHzCarCurrentLocationModel = (HzCarCurrentLocationModel) getIntent().getSerializableExtra("obj");

        mCurrentCarPositionTv = (TextView) findViewById(R.id.id_tv_currCarPosition);
        mCurrentLocationTimeTv = (TextView) findViewById(R.id.id_tv_location_date);

        if(mHzCarCurrentLocationModel != null){
            if(!TextUtils.isEmpty(mHzCarCurrentLocationModel.getAddress())){
                mCurrentCarPositionTv.setText(mHzCarCurrentLocationModel.getAddress());
            }

            // A gmt_gain of 0 is treated as "no time reported", so the time label is left as it
            // is.
            if(mHzCarCurrentLocationModel.getGmt_gain() != 0){
                mCurrentLocationTimeTv.setText(DateUtils.dateToMDHM(mHzCarCurrentLocationModel.getGmt_gain()));
            }
        }
    }

    /**
     * 高德地图当前位置初始化
     */
    private void initLocation() {
        // Reuses the map if it was already fetched, so getMap is called at most once here.
        if (aMap == null) {
            aMap = mapView.getMap();
        }

        //初始化定位
        mLocationClient = new AMapLocationClient(getApplicationContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(this);

        //地图加载完成
        aMap.setOnMapLoadedListener(this);
        // onMapLoaded is the entry point that places the camera and marker; the camera callbacks
        // below are empty.
        aMap.setOnCameraChangeListener(this);

        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

        //设置是否返回地址信息
        mLocationOption.setNeedAddress(true);
        //关闭缓存机制
        mLocationOption.setLocationCacheEnable(false);


        //设置网络请求超时时间
        mLocationOption.setHttpTimeOut(10000);

        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
    }


    /**
     * 高德地图当前位置监听回调
     * @param aMapLocation
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {

    }

    @Override
    public void onMapLoaded() {
        if (mHzCarCurrentLocationModel != null) {
            // Lat and lng are strings parsed to float; a null or non-numeric value throws here,
            // and nothing in this method catches it.
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Float.parseFloat(mHzCarCurrentLocationModel.getLat()),
                    Float.parseFloat(mHzCarCurrentLocationModel.getLng())), camera_zoom_level));

            // The marker must exist before the next line, which calls showInfoWindow on
            // screenMarker.
            addMarkerInCarPosition();
            screenMarker.showInfoWindow();
        }
    }


    /**
     * 在小车所在位置添加Marker
     */
    private void addMarkerInCarPosition() {
        // Car icon bitmap, wrapped into a BitmapDescriptor for the marker below.
        Bitmap bMap = BitmapFactory.decodeResource(this.getResources(), R.drawable.rz_img_location_car);
        // Guard keeps a single marker even if onMapLoaded fires again.
        if (null == screenMarker) {
            MarkerOptions option = new MarkerOptions();
            option.position(new LatLng(Float.parseFloat(mHzCarCurrentLocationModel.getLat()),
                    Float.parseFloat(mHzCarCurrentLocationModel.getLng())));
            option.icon(BitmapDescriptorFactory.fromBitmap(bMap));
            option.title("");
            screenMarker = aMap.addMarker(option);
        }
    }


    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {

    }


    /**
     * onResume, onSaveInstanceState, onPause and onDestroy each forward to the MapView so map
     * state follows the activity.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The client is created in onCreate, so it is normally non-null here; it is stopped before
        // being destroyed.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();//停止定位后，本地定位服务并不会被销毁
            mLocationClient.onDestroy();//销毁定位客户端，同时销毁本地定位服务。
        }
        // 在activity执行onDestroy时执行mapView.onDestroy()，销毁地图
        mapView.onDestroy();
    }
}
