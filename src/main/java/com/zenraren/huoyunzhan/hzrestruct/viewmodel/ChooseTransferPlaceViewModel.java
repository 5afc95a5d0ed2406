/*
 * Drives an address-picking screen built on an AMap map view. The chosen address builds up in
 * mAddressInfoObservable from three sources: the province/city/county dialog, point-of-interest
 * searches, and reverse geocoding of the map centre each time panning stops. initLocation must run
 * with a MapView before locationStart or any map callback, because those read the map and location
 * client it stores. On submit, sureChoosePlace checks the fields and a server call fills in the
 * region ids. Depending on the save flag and tag, the address is then saved, edited or returned
 * directly. Each successful path ends by serialising the address to JSON into the activity result.
 */
package com.zenraren.huoyunzhan.hzrestruct.viewmodel;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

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
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.hzrestruct.base.BaseViewModel;
import com.zenraren.huoyunzhan.hzrestruct.bean.CurrentLocationBean;
import com.zenraren.huoyunzhan.hzrestruct.bean.RzCheckAddressBean;
import com.zenraren.huoyunzhan.hzrestruct.bean.observable.SendOrRecipientGoodsInfoListBean;
import com.zenraren.huoyunzhan.hzrestruct.fragment.dialogfragment.ConfirmDialogFragment;
import com.zenraren.huoyunzhan.hzrestruct.fragment.dialogfragment.RzChoosePCDAddressDialogFragment;
import com.zenraren.huoyunzhan.hzrestruct.utils.BuildConfirmDialogFragment;
import com.zenraren.huoyunzhan.hzrestruct.utils.PermissionsChecker;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.params.GloableParams;
import com.zenraren.huoyunzhan.utils.GrayToast;
import com.zenraren.huoyunzhan.utils.SystomUtils;
import com.zenraren.huoyunzhan.utils.Utils;

import java.util.HashMap;
import java.util.List;

/**
 * description ：用于地址的选择,其中包括选择地址,选择联系人,并提供保存到常用地址和自动定位到当前位置等功能
 */

public class ChooseTransferPlaceViewModel extends BaseViewModel implements AMapLocationListener, AMap.OnCameraChangeListener, AMap.OnMapLoadedListener {

    //地图
    public ObservableField<AMap> mAMapObservable = new ObservableField<>();

    //定位
    public ObservableField<AMapLocationClient> mLocationClientObservable = new ObservableField<>();//声明mlocationClient对象
    //设置的requestCode
    public ObservableInt settiongOpenRequestCode = new ObservableInt(2);

    //打开联系人requestCode
    public ObservableInt openContactsRequestCode = new ObservableInt(3);
    //读取联系人的请求码
    public ObservableInt permissionCodeReadContact = new ObservableInt(2);
    //定位权限的请求码
    public ObservableInt writeCoarseLocationRequestCode = new ObservableInt(1);
    //是否首次定位
    public ObservableBoolean mIsFirstLocation = new ObservableBoolean(true);

    //缩放的级别
    public ObservableInt cameraZoomLevel = new ObservableInt(15);
    //城市码
    public ObservableField<String> cityCodeObservable = new ObservableField<>("");

    //搜索分页查询的大小
    public ObservableInt pageSizeObservable = new ObservableInt(20);
    //搜索得到的结果列表
    public ObservableArrayList<PoiItem> poiItemObservableArrayList = new ObservableArrayList<>();
    //当前搜索结果展示的页码
    public ObservableInt currentPageNumObservable = new ObservableInt(0);
    //总搜索结果的页面数
    public ObservableInt pageCountObservable = new ObservableInt(0);
    //我的位置或者当前位置
    public CurrentLocationBean currentLocationBean = new CurrentLocationBean();
    //从ChooseAddressActivity选择详细的地址返回时需要展示画面所包含的名称
    public ObservableField<String> chooseSearchTitleObservable = new ObservableField<>("");

    /**
     * Single mutable address record shared by every step. Dialogs, geocoding callbacks and the
     * form all write into it, and it is serialised whole as JSON for the server calls and for the
     * activity result.
     */
    public SendOrRecipientGoodsInfoListBean mAddressInfoObservable = new SendOrRecipientGoodsInfoListBean();//选择的地址

    /**
     * Mode string compared against "4", "5", "6" and "7". It selects the marker icon, the save or
     * edit path and the exit behaviour, and it is copied into every result bundle under "tag".
     */
    public ObservableField<String> tag = new ObservableField<>("0");//标签

    //地址校验接口
    public ObservableField<String> checkGdAddressUrlObservable= new ObservableField<>(GloableParams.RZ_BASE_HOST + "/wl/common-service/address/check/query/commonAddressByCheck");

    //是否将该内容保存到常用地址标
    public ObservableField<Boolean> isSaveToCommonAddress= new ObservableField<>(false);

    //常用地址的保存地址
    public ObservableField<String> commonAddressSavedUrl= new ObservableField<>(GloableParams.RZ_BASE_HOST + "/wl/user/app/address/add/commonAddress");

    //常用地址的修改地址
    private ObservableField<String> commonAddressModifyUrl= new ObservableField<>(GloableParams.RZ_BASE_HOST + "/wl/user/app/address/updateComAddress");

    //常用地址的删除
    private ObservableField<String> commonAddressDeleteUrl= new ObservableField<>(GloableParams.RZ_BASE_HOST + "/wl/user/app/address/update/commonAddress");

    /**
     * Opens the province/city/county dialog. Its callback writes the names and region ids for all
     * three levels into the address, then geocodes the joined names so the camera jumps to that
     * area. For example, picking names A, B and C queries "ABC" limited to city B.
     */
    public void choosePCDAddress(){
        RzChoosePCDAddressDialogFragment dialogFragment=new RzChoosePCDAddressDialogFragment();
        dialogFragment.setiChooseAddressResult((provinceBean, cityBean, countyBean) -> {
            mAddressInfoObservable.setProvinceIdDesc(provinceBean.getName());
            mAddressInfoObservable.setProvinceId(provinceBean.getRegionid());
            mAddressInfoObservable.setCityIdDesc(cityBean.getName());
            mAddressInfoObservable.setCityId(cityBean.getRegionid());
            mAddressInfoObservable.setCountyIdDesc(countyBean.getName());
            mAddressInfoObservable.setCountyId(countyBean.getRegionid());
            // The whole province+city+county string is passed as the first argument and the city
            // name narrows the query. Region ids set here are replaced later by the ids from the
            // server check in checkGdAddressEnable.
            updateMapLocationByAddressName(mAddressInfoObservable.getProvinceIdDesc()+mAddressInfoObservable.getCityIdDesc()+mAddressInfoObservable.getCountyIdDesc(),mAddressInfoObservable.getCityIdDesc());
        });
        dialogFragment.show(getActivity().getSupportFragmentManager(),"choosePCD");
    }

    /**
     * Forward-geocodes an address name asynchronously and recentres the map on the first match.
     * changeLatLng keeps the current zoom level. The parameter named province receives the joined
     * province, city and county string from choosePCDAddress.
     */
    private void updateMapLocationByAddressName(String province,String city){
        GeocodeSearch geocodeSearch = new GeocodeSearch(getContext());
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
                List<GeocodeAddress> geocodeAddressList = geocodeResult.getGeocodeAddressList();
                // A null or empty match list leaves the camera where it is, with no message to the
                // user.
                if(geocodeAddressList!=null&&geocodeAddressList.size()>0){
                    LatLonPoint latLonPoint = geocodeResult.getGeocodeAddressList().get(0).getLatLonPoint();
                    // Reads the map from mAMapObservable, so initLocation must already have stored
                    // it.
                    mAMapObservable.get().moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude())));
                }
            }
        });
        GeocodeQuery geocodeQuery = new GeocodeQuery(province,city);
        // Returns at once; the listener above runs later, when the search result arrives.
        geocodeSearch.getFromLocationNameAsyn(geocodeQuery);
    }


    /**
     * 点击提交进行校验并返回地址
     */
    public void sureChoosePlace() {
        // The four location fields are checked in order, and the first empty one stops submission
        // with the same prompt. Only when all four are filled does the flow go on.
        if (TextUtils.isEmpty(mAddressInfoObservable.getProvinceIdDesc())) {
            GrayToast.showShort("请填写地址");
            return;
        }

        if (TextUtils.isEmpty(mAddressInfoObservable.getCityIdDesc())) {
            GrayToast.showShort("请填写地址");
            return;
        }
        if (TextUtils.isEmpty(mAddressInfoObservable.getCountyIdDesc())) {
            GrayToast.showShort("请填写地址");
            return;
        }
        if (TextUtils.isEmpty(mAddressInfoObservable.getDetailAddress())) {
            GrayToast.showShort("请填写地址");
            return;
        }
        //已登录时还需校验联系人和手机号
        if (Utils.isLogin()) {
            // Contact name and phone are required only for a logged-in user. Both are trimmed, so
            // input of spaces only counts as empty.
            if (TextUtils.isEmpty(mAddressInfoObservable.getName().trim())) {
                GrayToast.showShort("请填写联系人");
                return;
            }
            if (TextUtils.isEmpty(mAddressInfoObservable.getPhone().trim())) {
                GrayToast.showShort("请填写手机号");
                return;
            }
            // Both branches end in the same server check; being logged in only adds the two
            // contact checks before it.
            checkGdAddressEnable();
        } else {

            /**
             * 调用地址校验接口,保存地址,并返回
             */
            checkGdAddressEnable();

        }

    }

    /**
     * Final step of every successful submit and delete path. The whole address is serialised with
     * fastjson and returned as an OK result, with the JSON under "addressInfo" and the current tag
     * under "tag".
     */
    private void sureReturnAddress() {
        //构建可序列化的对象
        String addressJson = JSON.toJSONString(mAddressInfoObservable);
        Log.i("地址json:", addressJson);

        Bundle bundle = new Bundle();
        bundle.putString("addressInfo", addressJson);
        bundle.putString("tag", tag.get());
        setResult(Activity.RESULT_OK, bundle);
    }

    /**
     * 选择在途地址时的更新操作
     */
    public void returenRoadStartAddress() {
        //构建可序列化的对象
        String addressJson = JSON.toJSONString(mAddressInfoObservable);
        Log.i("地址json:", addressJson);

        Bundle bundle = new Bundle();
        bundle.putString("addressInfo", addressJson);
        bundle.putString("tag", tag.get());
        // Same payload as sureReturnAddress, but sent with result code 1 instead of RESULT_OK, so
        // the caller can tell an en-route address from a normal pick.
        setResult(1, bundle);
    }

    //校验当前地址,同时获取到此地址的区域码
    private void checkGdAddressEnable() {
        // The progress dialog opened here is closed by whichever branch finishes: failure here, or
        // the end of the save, edit or direct-return path.
        showDialog("地址保存中...");
        HashMap<String, String> params = new HashMap<>();
        params.put("province", mAddressInfoObservable.getProvinceIdDesc());
        params.put("city", mAddressInfoObservable.getCityIdDesc());
        params.put("county", mAddressInfoObservable.getCountyIdDesc());
        // Sends only the three region names. The response supplies the matching region ids, which
        // overwrite any ids set earlier by the dialog callback.
        HuoyunzhanApp.getHttpManager().get(checkGdAddressUrlObservable.get(), params, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String result) {
                RzCheckAddressBean rzCheckAddressBean = JSON.parseObject(result, RzCheckAddressBean.class);
                mAddressInfoObservable.setProvinceId(rzCheckAddressBean.getProvinceId());
                mAddressInfoObservable.setCityId(rzCheckAddressBean.getCityId());
                mAddressInfoObservable.setCountyId(rzCheckAddressBean.getCountyId());
                // The save flag or tag "6" is checked before tag "7". A save-flagged address with
                // tag "7" is therefore posted as a new common address rather than an update. Every
                // other case returns the address straight to the caller.
                if (isSaveToCommonAddress.get() || tag.get().equals("6")) {//保存到常用地址
                    saveCommonAddress();
                } else if(tag.get().equals("7")) {//修改常用地址
                    editCommonAddress();
                }else {
                    dismissDialog();
                    sureReturnAddress();
                }


            }

            @Override
            public void onFailure() {
                // On failure the screen stays open with the entered data and no result is set.
                dismissDialog();
            }
        });

    }

    //修改常用地址
    private void editCommonAddress(){
        // Sends the full address as a JSON update, including the region ids the check has just
        // filled in.
        String addressJson = JSON.toJSONString(mAddressInfoObservable);
        HuoyunzhanApp.getHttpManager().putJson(commonAddressModifyUrl.get(), addressJson, new ChildAfinalHttpCallBack() {
            @Override
            public void onFailure() {
                dismissDialog();
            }

            @Override
            public void data(String result) {
                dismissDialog();
                sureReturnAddress();
            }

            @Override
            public void onSuccess() {
                super.onSuccess();
                dismissDialog();
                sureReturnAddress();
            }
        });
    }

    private void saveCommonAddress() {
        // Copies lon into the lng field before serialising, so the saved JSON carries the
        // longitude under both names.
        mAddressInfoObservable.setLng(mAddressInfoObservable.getLon());
        String addressJson = JSON.toJSONString(mAddressInfoObservable);
        HuoyunzhanApp.getHttpManager().postJson(commonAddressSavedUrl.get(), addressJson, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String result) {

            }

            @Override
            public void onSuccess() {
                // The address is returned only from onSuccess; the response body passed to data is
                // ignored.
                super.onSuccess();
                dismissDialog();
                sureReturnAddress();
            }

            @Override
            public void onFailure() {
                dismissDialog();
            }
        });
    }


    /**
     * 点击读取联系人,判断权限
     */
    public void selectContacts() {
        // With READ_CONTACTS granted, the contact picker opens directly. Otherwise this only
        // requests the permission under permissionCodeReadContact, and opening the picker
        // afterwards depends on whoever handles that permission result.
        if (!PermissionsChecker.lacksPermission(Manifest.permission.READ_CONTACTS)) {
            readContacts();
        } else {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_CONTACTS},
                    permissionCodeReadContact.get());
        }

    }

    /**
     * 读取联系人操作
     */
    public void readContacts() {
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        // The picked contact arrives in the host's activity result under openContactsRequestCode.
        startIntentForResult(intent, openContactsRequestCode.get());
    }

    /**
     * 搜索结果的地址
     */
    private void searchAddressData(String searchKey, String cityCode, int page) {
        // When no city code is given, the county name is preferred over the city name as the
        // search area. For example, county C and city B give C. If both are empty, the query runs
        // with the empty code it was given.
        if(TextUtils.isEmpty(cityCode)){
            if (!TextUtils.isEmpty(mAddressInfoObservable.getCountyIdDesc())) {
                cityCode = mAddressInfoObservable.getCountyIdDesc();
            } else if (!TextUtils.isEmpty(mAddressInfoObservable.getCityIdDesc())) {
                cityCode = mAddressInfoObservable.getCityIdDesc();
            }
        }

        if(TextUtils.isEmpty(searchKey)){
            // An empty keyword falls back to the joined province, city and county names, so a
            // blank detail field still searches the chosen area.
            searchKey=mAddressInfoObservable.getProvinceIdDesc()+mAddressInfoObservable.getCityIdDesc()+mAddressInfoObservable.getCountyIdDesc();
        }

        Log.i("地址搜索:", "搜索关键词:" + searchKey);
        Log.i("地址搜索:", "搜索页数:" + page);
        PoiSearch.Query query = new PoiSearch.Query(searchKey, "", cityCode);
        // Each page holds up to pageSizeObservable items (20 unless changed). page is the index
        // kept by refreshAddressSearch (starting at 0) and addressSearchLoadMore.
        query.setPageSize(pageSizeObservable.get());// 设置每页最多返回多少条poiitem
        query.setPageNum(page);
        PoiSearch poiSearch = new PoiSearch(getContext(), query);
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult poiResult, int i) {
                // Only a callback code of 1000 updates state; any other code leaves the page count
                // and the list unchanged.
                if (i == 1000) {
                    pageCountObservable.set(poiResult.getPageCount());
                    Log.i("地址搜索:", "此次搜索结果总页数:" + pageCountObservable.get());

                    List<PoiItem> poiItemsList = poiResult.getPois();
                    // The list is replaced rather than appended. A load-more therefore shows only
                    // the newly fetched page, and an empty page leaves the list empty.
                    poiItemObservableArrayList.clear();
                    if (poiItemsList != null && poiItemsList.size() > 0) {
                        poiItemObservableArrayList.addAll(poiItemsList);
                    }
                }
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {

            }
        });
        poiSearch.searchPOIAsyn();


    }

    /**
     * 清空带出的详细地址
     */
    public void clearDetailAddress() {
        // Only the detail text is cleared; coordinates, region names and ids stay as they were.
        mAddressInfoObservable.setDetailAddress("");
    }

    /**
     * 在搜索详细地址时用于根据新的文本重新获取地址集合
     */
    public void refreshAddressSearch() {
        //刷新数据结果
        currentPageNumObservable.set(0);
        // Resets to page 0 and clears the list before searching, so old results disappear even if
        // the new search returns nothing usable.
        poiItemObservableArrayList.clear();
        searchAddressData(mAddressInfoObservable.getDetailAddress(), cityCodeObservable.get(), currentPageNumObservable.get());
    }

    /**
     * 点击加载更多地址
     */
    public void addressSearchLoadMore() {
        // Increments before searching, so the first load-more after a refresh asks for page 1.
        currentPageNumObservable.set(currentPageNumObservable.get() + 1);
        searchAddressData(mAddressInfoObservable.getDetailAddress(), cityCodeObservable.get(), currentPageNumObservable.get());
    }


    //==============================================我的高德地图定位操作=======================================================================


    public void initLocation(MapView mapView) {
        // Without a view, nothing is set up and both observables keep their previous values.
        if (mapView == null) {
            return;
        }
        // A map that is already stored is kept, so repeated calls reuse the first map. A new
        // location client replaces the old one on every call.
        if (mAMapObservable.get() == null) {
            mAMapObservable.set(mapView.getMap());
        }
        //初始化定位
        mLocationClientObservable.set(new AMapLocationClient(HuoyunzhanApp.getContext()));
        //设置定位回调监听
        mLocationClientObservable.get().setLocationListener(this);
        //设置地图的监听事件
        mAMapObservable.get().setOnCameraChangeListener(ChooseTransferPlaceViewModel.this);
        //地图加载监听
        mAMapObservable.get().setOnMapLoadedListener(ChooseTransferPlaceViewModel.this);
        //初始化AMapLocationClientOption对象
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //启用定位缓存并返回地址信息
        mLocationOption.setLocationCacheEnable(true);
        // Address lookup is enabled so that onLocationChanged can read the address and AOI name
        // from each fix.
        mLocationOption.setNeedAddress(true);

        // Location network requests time out after 10000 ms.
        mLocationOption.setHttpTimeOut(10000);
        // The client is only configured here. locationStart starts it once the system location
        // service and the coarse-location permission allow.
        mLocationClientObservable.get().setLocationOption(mLocationOption);
    }

    //开始定位
    public void locationStart() {
        // Three outcomes. If the system location service is off, a dialog offers the location
        // settings screen. If it is on but coarse location is not granted, the permission is
        // requested. Only when both hold does the client start.
        if (SystomUtils.isLocServiceEnable()) {
            int coarseLocPermission = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION);
            if (coarseLocPermission != PackageManager.PERMISSION_GRANTED) {
                // The context is cast to Activity, so this must be called with an activity
                // context.
                ActivityCompat.requestPermissions((Activity) getContext(), new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                        writeCoarseLocationRequestCode.get());
            } else if (coarseLocPermission == PackageManager.PERMISSION_GRANTED) {
                //防止在未开启权限的情况下就获得了定位信息
                mLocationClientObservable.get().startLocation();
            }
        } else {

            new BuildConfirmDialogFragment.Builder().setContentStr("开启手机位置服务").setCancelStr("取消").
                    setSureStr("开启").setCancelClickListener(new BuildConfirmDialogFragment.OnButtonClickListener() {
                @Override
                public void onClick(View v, ConfirmDialogFragment dialogFragment) {
                    dialogFragment.dismiss();
                }
            }).setSureClickListener(new BuildConfirmDialogFragment.OnButtonClickListener() {
                @Override
                public void onClick(View v, ConfirmDialogFragment dialogFragment) {
                    //跳转到设置界面进行打开gps
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    // The settings screen reports back under settiongOpenRequestCode. Location is
                    // not started here; it needs another call to locationStart.
                    startIntentForResult(intent, settiongOpenRequestCode.get());
                    dialogFragment.dismiss();
                }
            }).show(getActivity().getSupportFragmentManager(), "定位服务");
        }


    }

    /**
     * 在中间位置添加小标志
     */
    private void addMarkerInScreenCenter() {
        Bitmap printBitmap;
        // Tag "4" draws the green icon; any other tag draws the red one.
        if (tag.get().equals("4")) {
            printBitmap = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.rz_img_begin_green);
        } else {
            printBitmap = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.img_end_red);
        }

        // The marker is placed by pixels at the screen point of the camera target, anchored at its
        // bottom centre. Its tip therefore marks the map centre that onCameraChangeFinish
        // reverse-geocodes.
        Marker screenMarker = mAMapObservable.get().addMarker(new MarkerOptions().zIndex(2).icon(
                BitmapDescriptorFactory.fromBitmap(printBitmap)));
        screenMarker.setAnchor(0.5f, 1);
        LatLng latLng = mAMapObservable.get().getCameraPosition().target;
        Point screenPoint = mAMapObservable.get().getProjection().toScreenLocation(latLng);
        screenMarker.setPositionByPixels(screenPoint.x, screenPoint.y);
    }




    //==============================地图的定位监听事件===========================
    /**
     * 定位监听
     */
    @Override
    public void onLocationChanged(AMapLocation location) {
        // Only error code 0 counts as a fix; other codes are logged with their error info.
        if (null != location) {
            if (location.getErrorCode() == 0) {
                //获取定位之后的信息
                if (mIsFirstLocation.get()&&mLocationClientObservable.get() != null) {

                    // The fix is stored in currentLocationBean only on the first successful
                    // callback after a client exists. Later fixes only log.
                    currentLocationBean.setDetailAddressStr(location.getAddress());
                    currentLocationBean.setInterestStr(location.getAoiName());
                    currentLocationBean.setLat(String.valueOf(location.getLatitude()));
                    currentLocationBean.setLonitude(String.valueOf(location.getLongitude()));

                    //按照地址的位置显示,如果有的话
                    if (TextUtils.isEmpty(mAddressInfoObservable.getLat()) && TextUtils.isEmpty(mAddressInfoObservable.getLon())) {
                        // With no saved coordinates the camera goes to the device fix; otherwise
                        // it goes to the saved lat/lon at the same zoom. An existing address
                        // therefore wins over the device position.
                        mAMapObservable.get().moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(),
                                location.getLongitude()), cameraZoomLevel.get()));
                    } else {
                        mAMapObservable.get().moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble
                                (mAddressInfoObservable.getLat()), Double.parseDouble(mAddressInfoObservable.getLon())), cameraZoomLevel.get()));
                    }
                    // Cleared after the first move, so later location updates never pull the
                    // camera back from where the user has panned.
                    mIsFirstLocation.set(false);
                }
                Log.i("mapView", "定位成功：！");
            } else {
                //定位失败
                Log.e("mapView", "location Error, ErrCode:"
                        + location.getErrorCode() + ", errInfo:"
                        + location.getErrorInfo());
            }

        }
    }

    //地图移动事件
    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        //可视范围发生改变
        Log.i("mapView", "可视化范围发生改变");
    }

    //地图移动结束
    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // Every finished pan or zoom reverse-geocodes the new map centre, which rewrites the
        // coordinates and address fields.
        LatLng mLatLng = mAMapObservable.get().getCameraPosition().target;
        geoCodeSearch(mLatLng);
    }

    /**
     * @param latLng 经纬度
     *               作用:根据经纬度查询地址或者说地址的名字
     */
    private void geoCodeSearch(LatLng latLng) {
        // Turns a point into province, city, district and detail text through updateAddressShow.
        // The query searches within a 200 metre radius and uses the AMap coordinate type.
        GeocodeSearch mGeocodeSearch = new GeocodeSearch(getContext());
        mGeocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            //逆地址编码: 将经纬度转化为地址名字
            @Override
            public void onRegeocodeSearched(RegeocodeResult regecodeResult, int rCode) {
                // Coordinates and names are written only when the callback code is 1000; any other
                // code keeps the address unchanged and only logs.
                if (rCode == 1000) {
                    RegeocodeAddress regeocodeAddress = regecodeResult.getRegeocodeAddress();
                    String formatAddress = regeocodeAddress.getFormatAddress();
                    Log.i("mapview", "格式化地址:" + formatAddress);

                    //将地址信息读入本地
                    mAddressInfoObservable.setLat(String.valueOf(latLng.latitude));
                    // The stored coordinates are those of the queried point, which is the camera
                    // target the centre marker sits on, not a point taken from the result.
                    mAddressInfoObservable.setLon(String.valueOf(latLng.longitude));
                    updateAddressShow(regeocodeAddress.getProvince(), regeocodeAddress.getCity(), regeocodeAddress.getDistrict(),
                            regeocodeAddress.getTownship(), regeocodeAddress.getStreetNumber().getStreet(),
                            regeocodeAddress.getStreetNumber().getNumber(), regeocodeAddress.getBuilding(), formatAddress);
                } else {
                    Log.i("填写地址", "搜索失败");
                }

            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

            }
        });
        LatLonPoint mLatLonPoint = new LatLonPoint(latLng.latitude, latLng.longitude);
        RegeocodeQuery regeocodeQuery = new RegeocodeQuery(mLatLonPoint, 200, GeocodeSearch.AMAP);
        //获得搜索结果
        mGeocodeSearch.getFromLocationAsyn(regeocodeQuery);
    }

    /**
     * 更新当前画面显示信息
     */
    private void updateAddressShow(String province, String city, String district, String township, String street, String streetNum,
                                   String building, String formatAddress) {
        //详细地址的选择
        String tempDetail = formatAddress.replace(province, "").replace(city, "").replace(district, "").trim();
        // Detail text is chosen in this order. First comes a pending title from the search screen,
        // which is used once and then cleared. Next comes the formatted address with the province,
        // city and district names removed. Last comes building+township+street+number. For
        // example, formatted text "PCD Road 5" with P, C and D removed gives "Road 5".
        if (!TextUtils.isEmpty(chooseSearchTitleObservable.get())) {
            mAddressInfoObservable.setDetailAddress(chooseSearchTitleObservable.get());
            chooseSearchTitleObservable.set("");
        } else if (!TextUtils.isEmpty(tempDetail)) {
            mAddressInfoObservable.setDetailAddress(tempDetail);
        } else {
            mAddressInfoObservable.setDetailAddress(building + township + street + streetNum);
        }

        /**区域码选择根据有无区县显示 */
        if (!TextUtils.isEmpty(district)) {
            // The search area for later POI queries prefers the district name and falls back to
            // the city name. This is set before the adjustments below, so it uses the raw result.
            cityCodeObservable.set(district);
        } else {
            cityCodeObservable.set(city);
        }

        //处理没有市只有区的显示问题
        if (TextUtils.isEmpty(city) && !TextUtils.isEmpty(district)) {
            // When the result has a district but no city, the district moves up to the city slot
            // and the county is cleared.
            city = district;
            district = "";
        }
        //处理有镇没有区的问题
        if (TextUtils.isEmpty(district) && !TextUtils.isEmpty(township)) {
            // An empty county, including one just cleared above, is then filled with the township.
            // For example, an empty city with district D and township T gives city D and county T.
            district = township;
        }

        mAddressInfoObservable.setProvinceIdDesc(province);
        mAddressInfoObservable.setCityIdDesc(city);
        mAddressInfoObservable.setCountyIdDesc(district);
    }

    //============================map监听事件=======================

    @Override
    public void onMapLoaded() {
        //添加图片
        addMarkerInScreenCenter();
        // The centre marker was just added. Saved coordinates now recentre the map. If permission
        // and location service are both available, the camera is left for onLocationChanged to
        // move. Otherwise the default centre is reverse-geocoded at once, so the form still gets
        // an address.
        int coarseLocPermission = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION);
        if (mAddressInfoObservable != null && !TextUtils.isEmpty(mAddressInfoObservable.getLat()) && !TextUtils.isEmpty(mAddressInfoObservable.getLon())) {
            //如果有之前的数据显示,则显示之前数据
            mAMapObservable.get().moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(mAddressInfoObservable.getLat()),
                    Double.parseDouble(mAddressInfoObservable.getLon())), cameraZoomLevel.get()));
        } else if (coarseLocPermission == PackageManager.PERMISSION_GRANTED && SystomUtils.isLocServiceEnable()) {
            //如果当前位置有显示位置,地图加载完成之后就不去移动地图,等到定位监听事件在移动地图
        } else {
            LatLng latLng = mAMapObservable.get().getCameraPosition().target;
            geoCodeSearch(latLng);
        }

    }

    //=========================删除当前地址===============================
    public void deleteCurrentAddress() {
        // Deletes the common address by its id. On success a toast is shown and the current
        // address is returned through the same OK result as a submit.
        showDialog("地址删除中...");
        mAddressInfoObservable.getId();
        HashMap<String, String> params = new HashMap<>();
        params.put("commonAddressId", mAddressInfoObservable.getId());
        HuoyunzhanApp.getHttpManager().queryDelete(commonAddressDeleteUrl.get(), params, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String result) {

            }

            @Override
            public void onFailure() {
                dismissDialog();
            }

            @Override
            public void onSuccess() {
                super.onSuccess();
                dismissDialog();
                GrayToast.showShort("已删除该地址");
                sureReturnAddress();
            }
        });
    }

    /**
     * 退出新增运输路段
     */
    public void exitAddNewRoad(){
        // Asks for confirmation before leaving; cancel only closes the dialog.
        new BuildConfirmDialogFragment.Builder().setContentStr("退出新增线路?").
                setCancelStr("取消").setSureStr("退出").
                setCancelClickListener(new BuildConfirmDialogFragment.OnButtonClickListener() {
                    @Override
                    public void onClick(View v, ConfirmDialogFragment dialogFragment) {
                        dialogFragment.dismiss();
                    }
                }).setSureClickListener(new BuildConfirmDialogFragment.OnButtonClickListener() {
            @Override
            public void onClick(View v, ConfirmDialogFragment dialogFragment) {
                dialogFragment.dismiss();
                // After confirming, tag "4" finishes the activity without a result, and tag "5"
                // reports result code 2 with no bundle. Any other tag only closes the dialog and
                // stays on the screen.
                if(tag.get().equals("4")){
                    finishActivity();
                }else if(tag.get().equals("5")){
                    setResult(2,null);
                }

            }
        }).show(getActivity().getSupportFragmentManager(),"exit");
    }




}
