/*
 * Drives a map-based screen where the user picks or edits an address, either by panning the map or
 * by choosing from a paged POI search list. onCreate must run initData, initView and bindViewData
 * in that order: initData stores the "tag" extra that initView reads, and initView creates the
 * header view and adapters that bindViewData wires up. The tag selects the mode: 0 and 1 (loading
 * and unloading address), 4 and 5 (route start and end), 6 (new address), 7 (edit address),
 * anything else a waypoint. All state is shared through the view model: the address bean being
 * edited, the POI result list, the current-location bean and the map. The callbacks registered on
 * these are removed again in onDestroy.
 */
package com.zenraren.huoyunzhan.hzrestruct.activity;

import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.Observable;
import androidx.databinding.ObservableList;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.share.com.commonadapter.wrapper.HeaderAndFooterWrapper;

import com.alibaba.fastjson.JSON;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.databinding.ActivityWriteGoodsTransferBinding;
import com.zenraren.huoyunzhan.hzrestruct.adapter.RzAddressPoiSearchAdapter;
import com.zenraren.huoyunzhan.hzrestruct.base.BaseViewModelActivity;
import com.zenraren.huoyunzhan.hzrestruct.bean.observable.SendOrRecipientGoodsInfoListBean;
import com.zenraren.huoyunzhan.hzrestruct.fragment.RzCommonAddressChildFragment;
import com.zenraren.huoyunzhan.hzrestruct.fragment.dialogfragment.ConfirmDialogFragment;
import com.zenraren.huoyunzhan.hzrestruct.fragment.dialogfragment.RzChooseCommonAddressDialogFragment;
import com.zenraren.huoyunzhan.hzrestruct.utils.BuildConfirmDialogFragment;
import com.zenraren.huoyunzhan.hzrestruct.viewmodel.ChooseTransferPlaceViewModel;
import com.zenraren.huoyunzhan.utils.GrayToast;
import com.zenraren.huoyunzhan.utils.KeyboardUtils;
import com.zenraren.huoyunzhan.utils.UiUtils;
import com.zenraren.huoyunzhan.utils.Utils;
import com.zenraren.pullToRefreshAndLoad.view.PullToRefreshLayout;

import java.util.ArrayList;

/**
 * Shows the search list only while the detail-address field has focus, and shows the login or
 * anonymous confirm buttons otherwise.
 */
public class RzWriteGoodsTransferPlaceActivity extends BaseViewModelActivity<ActivityWriteGoodsTransferBinding, ChooseTransferPlaceViewModel> {

    /**
     * Wraps the POI adapter so that searchHearView sits at adapter position 0, ahead of all search
     * results.
     */
    protected HeaderAndFooterWrapper<PoiItem> mSearchWrapperAdapter;


    /**
     * Holds the PoiItems shown under the header; the list callback replaces its data on page 0 and
     * appends to it on later pages.
     */
    protected RzAddressPoiSearchAdapter rzAddressPoiSearchAdapter;

    @Override
    protected int inflateContentView() {
        return R.layout.activity_write_goods_transfer;
    }

    @Override
    protected ChooseTransferPlaceViewModel getViewModel() {
        // Scoped to this activity, so the second call made in initData returns the same instance
        // that the base class holds.
        return ViewModelProviders.of(this).get(ChooseTransferPlaceViewModel.class);
    }

    @Override
    protected boolean isDarkTextColor() {
        return true;
    }

    @Override
    public int getStatusColor() {
        return UiUtils.getResColor(R.color.white);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The MapView must receive onCreate before initData passes it to initLocation; onPause,
        // onResume and onDestroy are forwarded the same way further down.
        binding.idMapView.onCreate(savedInstanceState);
        initData();
        initView();
        bindViewData();
    }

    @Override
    public void onBackPressed() {
        // Modes 4 and 5 hand back navigation to the view model instead of finishing; the title
        // back icon set up in initView applies the same three-way rule.
        if (viewmodel.tag.get().equals("4")) {//编写线路起点
            viewmodel.exitAddNewRoad();
        } else if (viewmodel.tag.get().equals("5")) {//返回起始点地址
            viewmodel.returenRoadStartAddress();
        } else {
            finish();
        }
    }

    /**
     * Header row showing the current location; it is inflated in initView, and a tap on it moves
     * the map there.
     */
    private View searchHearView;

    /**
     * Kept in fields so onDestroy can unregister exactly the instances that were added.
     */
    private Observable.OnPropertyChangedCallback addressInfoCallback;
    private ObservableList.OnListChangedCallback<ObservableList<PoiItem>> poiItemCallback;
    private Observable.OnPropertyChangedCallback currentLocationCallback;

    private void bindViewData() {
        // Gaining focus opens the search list and triggers a search; losing focus hides the list
        // and brings back the confirm buttons.
        binding.idEtWriteDetailAddress.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    updateViewByAddressFocusChanged(false);
                } else {
                    updateViewByAddressFocusChanged(true);
                }
            }
        });
        // Only acts when both coordinate strings are non-empty; they are parsed as doubles and the
        // camera uses the view model's current zoom level.
        searchHearView.setOnClickListener(v -> {//移动到本地地址
            if (!TextUtils.isEmpty(viewmodel.currentLocationBean.getLat()) && !TextUtils.isEmpty(viewmodel.currentLocationBean.getLonitude())) {
                viewmodel.mAMapObservable.get().moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(viewmodel.currentLocationBean.getLat()), Double.parseDouble(viewmodel.currentLocationBean.getLonitude())), viewmodel.cameraZoomLevel.get()));
                updateViewByAddressFocusChanged(false);
            }
        });
        // Only insertions are handled: after a search page arrives, the adapter receives the
        // sender's full current contents.
        viewmodel.poiItemObservableArrayList.addOnListChangedCallback(poiItemCallback = new ObservableList.OnListChangedCallback<ObservableList<PoiItem>>() {
            @Override
            public void onChanged(ObservableList<PoiItem> sender) {
            }

            @Override
            public void onItemRangeChanged(ObservableList<PoiItem> sender, int positionStart, int itemCount) {
            }

            @Override
            public void onItemRangeInserted(ObservableList<PoiItem> sender, int positionStart, int itemCount) {
                // Ends the load-more animation whether the inserted page was the first or a later
                // one.
                binding.idPulllayoutAddress.loadmoreFinish(0);
                // Page 0 means a fresh search, so the adapter data is replaced; any other page
                // number appends.
                if (viewmodel.currentPageNumObservable.get() == 0) {
                    rzAddressPoiSearchAdapter.justSetDataList(sender.subList(0, sender.size()));
                } else {
                    rzAddressPoiSearchAdapter.justAddData(sender.subList(0, sender.size()));
                }
                mSearchWrapperAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemRangeMoved(ObservableList<PoiItem> sender, int fromPosition, int toPosition, int itemCount) {
            }

            @Override
            public void onItemRangeRemoved(ObservableList<PoiItem> sender, int positionStart, int itemCount) {
            }
        });
        //地址改变监听，显示地址文本内容
        viewmodel.currentLocationBean.addOnPropertyChangedCallback(currentLocationCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // When both the detail and interest strings are empty, the location tip is shown
                // instead of updating any text.
                if (TextUtils.isEmpty(viewmodel.currentLocationBean.getDetailAddressStr()) && TextUtils.isEmpty(viewmodel.currentLocationBean.getInterestStr())) {//定位失败
                    searchHearView.findViewById(R.id.id_tv_locationTip).setVisibility(View.VISIBLE);
                } else {
                    // Property id 33 refreshes the interest text and id 18 the detail text; any
                    // other id changes nothing.
                    if (propertyId == 33) {
                        ((TextView) searchHearView.findViewById(R.id.id_tv_interestPoi)).setText(viewmodel.currentLocationBean.getInterestStr());
                    } else if (propertyId == 18) {
                        ((TextView) searchHearView.findViewById(R.id.id_tv_detail)).setText(viewmodel.currentLocationBean.getDetailAddressStr());
                    }
                }
            }
        });
        //详细地址监听，输入完成一个字，再搜索
        addressInfoCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Reacts only to property id 17. A non-empty detail address shows the clear icon.
                // Clearing it hides the icon and reopens the list if it is hidden, which also
                // starts a new search.
                if (propertyId == 17) {
                    if (!TextUtils.isEmpty(viewmodel.mAddressInfoObservable.getDetailAddress())) {
                        binding.idIvClearDetailAddress.setVisibility(View.VISIBLE);
                    } else {
                        binding.idIvClearDetailAddress.setVisibility(View.GONE);
                        if (binding.idPulllayoutAddress.getVisibility() != View.VISIBLE) {
                            updateViewByAddressFocusChanged(true);//显示地址列表
                        }
                    }
                }
            }
        };
        // Registered on whichever bean is current at this point; updateCurrAddressInfoBean moves
        // it to any bean that replaces this one later.
        viewmodel.mAddressInfoObservable.addOnPropertyChangedCallback(addressInfoCallback);
    }

    private void initData() {
        // Binds the view model and the initial address bean to the layout before any bean from the
        // intent replaces it.
        binding.setViewModel(getViewModel());
        binding.setAddressBeanObservable(viewmodel.mAddressInfoObservable);
        viewmodel.initLocation(binding.idMapView);

        Intent intent = getIntent();

        // The optional "bean" extra is a fastjson string. When it parses, it becomes the bean
        // under edit, and its detail address becomes the search title if non-empty.
        String jsonBean = intent.getStringExtra("bean");
        if (!TextUtils.isEmpty(jsonBean)) {
            SendOrRecipientGoodsInfoListBean chooseLocationBean =
                    JSON.parseObject(jsonBean, SendOrRecipientGoodsInfoListBean.class);
            if (chooseLocationBean != null) {
                if (!TextUtils.isEmpty(chooseLocationBean.getDetailAddress())) {
                    viewmodel.chooseSearchTitleObservable.set(chooseLocationBean.getDetailAddress());
                }
                // addressInfoCallback is still null here because bindViewData has not run, so no
                // callback is moved; bindViewData later registers it on this replaced bean.
                updateCurrAddressInfoBean(chooseLocationBean);
            }
        }

        viewmodel.locationStart();

        // The tag must be stored before initView runs, because every mode branch there and the
        // back handling read it.
        String tag = intent.getStringExtra("tag");
        viewmodel.tag.set(tag);
        TextUtils.isEmpty(tag);

    }


    /**
     * Swaps the bean being edited. It moves the detail-address callback from the old bean to the
     * new one when that callback exists, rebinds the layout, and centres the map on the bean's
     * coordinates.
     */
    private void updateCurrAddressInfoBean(SendOrRecipientGoodsInfoListBean infoBean) {
        if (addressInfoCallback != null) {
            viewmodel.mAddressInfoObservable.removeOnPropertyChangedCallback(addressInfoCallback);
            infoBean.addOnPropertyChangedCallback(addressInfoCallback);
        }
        viewmodel.mAddressInfoObservable = infoBean;
        binding.setAddressBeanObservable(viewmodel.mAddressInfoObservable);
        //定位到所选
        try {
            viewmodel.mAMapObservable.get().moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(viewmodel.mAddressInfoObservable.getLat()), Double.parseDouble(viewmodel.mAddressInfoObservable.getLon())), viewmodel.cameraZoomLevel.get()));
        } catch (Exception e) {
            Log.i(viewmodel.tag.get(), e.getMessage());
        }
    }

    private void initView() {

        // Modes 0 and 1 show the common-address icon in place of the arrow, but only for logged-in
        // users.
        if (viewmodel.tag.get().equals("0")) {//发货方联系人
            binding.idIncludeTitle.idTvTitle.setText("填写装货地址");
            if (Utils.isLogin()) {
                binding.idIvTakeCommonAddress.setVisibility(View.VISIBLE);
                binding.idIvRightArrow.setVisibility(View.GONE);
            }

        } else if (viewmodel.tag.get().equals("1")) {//收货方联系人
            binding.idIncludeTitle.idTvTitle.setText("填写卸货地址");
            if (Utils.isLogin()) {
                binding.idIvTakeCommonAddress.setVisibility(View.VISIBLE);
                binding.idIvRightArrow.setVisibility(View.GONE);
            }
        } else if (viewmodel.tag.get().equals("4")) {//编写线路起点
            binding.idIncludeTitle.idTvTitle.setText("线路起点");
            binding.idIncludeTitle.idTvRightTitle.setText("常用地址");
            binding.idLayAddCommonAddress.setVisibility(View.GONE);
            binding.idIncludeTitle.idTvRightTitle.setVisibility(View.VISIBLE);
            binding.idTvLoginSureAddress.setText("确定起点");
            binding.idIncludeTitle.idTvRightTitle.setOnClickListener(v -> {
                RzChooseCommonAddressDialogFragment addItemFragment = new RzChooseCommonAddressDialogFragment();
                addItemFragment.setmChooseCommonAddressInterface(new RzCommonAddressChildFragment.IChooseCommonAddressInterface() {
                    @Override
                    public void getAddressBean(SendOrRecipientGoodsInfoListBean selectAddressBeam) {
                        updateCurrAddressInfoBean(selectAddressBeam);
                    }
                });
                addItemFragment.show(getSupportFragmentManager(), "commonAddress");
            });
        } else if (viewmodel.tag.get().equals("5")) {//编写线路终点
            binding.idIncludeTitle.idTvTitle.setText("线路终点");
            binding.idIncludeTitle.idTvRightTitle.setText("常用地址");
            binding.idLayAddCommonAddress.setVisibility(View.GONE);
            binding.idIncludeTitle.idTvRightTitle.setVisibility(View.VISIBLE);
            binding.idTvLoginSureAddress.setText("确定终点");
            binding.idIncludeTitle.idTvRightTitle.setOnClickListener(v -> {
                RzChooseCommonAddressDialogFragment addItemFragment = new RzChooseCommonAddressDialogFragment();
                addItemFragment.setmChooseCommonAddressInterface(new RzCommonAddressChildFragment.IChooseCommonAddressInterface() {
                    @Override
                    public void getAddressBean(SendOrRecipientGoodsInfoListBean selectAddressBeam) {
                        updateCurrAddressInfoBean(selectAddressBeam);
                    }
                });
                addItemFragment.show(getSupportFragmentManager(), "commonAddress");
            });
            binding.idIncludeTitle.idIvClose.setVisibility(View.VISIBLE);
            binding.idIncludeTitle.idIvClose.setOnClickListener(v -> {
                viewmodel.exitAddNewRoad();
            });
        } else if (viewmodel.tag.get().equals("6")) {//新增地址
            binding.idIncludeTitle.idTvTitle.setText("新增地址");
            binding.idTvLoginSureAddress.setText("新增地址");
            binding.idLayAddCommonAddress.setVisibility(View.GONE);
        } else if (viewmodel.tag.get().equals("7")) {//编辑地址
            binding.idIncludeTitle.idTvTitle.setText("编辑地址");
            binding.idTvLoginSureAddress.setText("保存");
            binding.idLayAddCommonAddress.setVisibility(View.GONE);
            binding.idIncludeTitle.idTvRightTitle.setText("删除");
            binding.idIncludeTitle.idTvRightTitle.setVisibility(View.VISIBLE);
            binding.idIncludeTitle.idTvRightTitle.setOnClickListener((v) -> {
                new BuildConfirmDialogFragment.Builder().setContentStr("删除该地址?").setCancelStr("取消")
                        .setSureStr("删除").
                                setCancelClickListener(new BuildConfirmDialogFragment.OnButtonClickListener() {
                                    @Override
                                    public void onClick(View view, ConfirmDialogFragment confirmDialogFragment) {
                                        confirmDialogFragment.dismiss();
                                    }
                                }).setSureClickListener(
                                new BuildConfirmDialogFragment.OnButtonClickListener() {
                                    @Override
                                    public void onClick(View view, ConfirmDialogFragment confirmDialogFragment) {
                                        confirmDialogFragment.dismiss();
                                        viewmodel.deleteCurrentAddress();
                                    }
                                }
                        ).show(getSupportFragmentManager(), "deleteaddress");
            });
        } else {
            // Waypoint mode shows the common-address icon whether or not the user is logged in,
            // unlike modes 0 and 1.
            binding.idIncludeTitle.idTvTitle.setText("填写途径地");
            binding.idIvTakeCommonAddress.setVisibility(View.VISIBLE);
            binding.idIvRightArrow.setVisibility(View.GONE);
        }

        // Sets the starting confirm-button state, matching the lose-focus branch of
        // updateViewByAddressFocusChanged.
        if (Utils.isLogin()) {
            binding.idLayLogin.setVisibility(View.VISIBLE);
            binding.idTvUnloginSureAddress.setVisibility(View.GONE);
        } else {
            binding.idLayLogin.setVisibility(View.GONE);
            binding.idTvUnloginSureAddress.setVisibility(View.VISIBLE);
        }

        binding.idIncludeTitle.idIvBack.setOnClickListener((view) -> {
            if (viewmodel.tag.get().equals("4")) {//编写线路起点
                viewmodel.exitAddNewRoad();
            } else if (viewmodel.tag.get().equals("5")) {//返回起始点地址
                viewmodel.returenRoadStartAddress();
            } else {
                finish();
            }
        });
        // The adapter starts empty; results arrive only through the list callback registered in
        // bindViewData.
        rzAddressPoiSearchAdapter = new RzAddressPoiSearchAdapter(this, new ArrayList<>());
        mSearchWrapperAdapter = new HeaderAndFooterWrapper<>(rzAddressPoiSearchAdapter);
        searchHearView = View.inflate(this, R.layout.layout_header_address_search, null);
        mSearchWrapperAdapter.addHeaderView(searchHearView);
        // Picking a result sets the search title, hides the list, moves the map to the POI and
        // drops focus along with the keyboard.
        rzAddressPoiSearchAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.id_lay_address) {
                // position includes the header view
                PoiItem poiItem = rzAddressPoiSearchAdapter.getItem(position - 1);
                viewmodel.chooseSearchTitleObservable.set(poiItem.getTitle());
                LatLonPoint point = poiItem.getLatLonPoint();
                updateViewByAddressFocusChanged(false);
                viewmodel.mAMapObservable.get().moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(point.getLatitude(), point.getLongitude()), viewmodel.cameraZoomLevel.get()));//地图移动
                clearEditAddressFocus();
            }
        });
        // Pull-down refresh is disabled, so only load-more is reachable; onRefresh is left empty.
        binding.idRecycleviewAddress.setCanPullDown(false);
        binding.idRecycleviewAddress.setLayoutManager(new LinearLayoutManager(this));
        binding.idRecycleviewAddress.setAdapter(mSearchWrapperAdapter);
        binding.idPulllayoutAddress.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {

            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                // Pages are zero-based. With pageCount 3, page 0 loads page 1; on page 2, 2 + 1 <
                // 3 fails, so a toast appears and the spinner is closed by hand because no insert
                // callback will arrive.
                if (viewmodel.currentPageNumObservable.get() + 1 < viewmodel.pageCountObservable.get()) {
                    viewmodel.addressSearchLoadMore();
                } else {
                    GrayToast.showShort("暂无更多数据");
                    binding.idPulllayoutAddress.loadmoreFinish(0);
                }
            }
        });
        binding.idEtWriteDetailAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the cursor at the end of the bean's detail address, so getDetailAddress
                // must not return null here.
                binding.idEtWriteDetailAddress.setSelection(viewmodel.mAddressInfoObservable.getDetailAddress().length());
                // Each edit re-runs the search only while the list is visible; edits made with the
                // list hidden trigger no request.
                if (binding.idPulllayoutAddress.getVisibility() == View.VISIBLE) {//在显示搜索列表的情况下
                    viewmodel.refreshAddressSearch();//请求地址列表
                }
            }
        });
    }


    /**
     * Clearing focus fires the focus listener, which hides the search list again.
     */
    private void clearEditAddressFocus() {
        binding.idEtWriteDetailAddress.clearFocus();
        KeyboardUtils.closeKeybord(binding.idEtWriteDetailAddress, this);
    }

    /**
     * A search starts only when the list goes from hidden to visible, after the old adapter data
     * has been cleared; refocusing while the list is open does not search again.
     */
    private void updateViewByAddressFocusChanged(boolean isFocusChanged) {
        if (isFocusChanged) {//获取到焦点
            if (binding.idPulllayoutAddress.getVisibility() != View.VISIBLE) {
                rzAddressPoiSearchAdapter.getDataList().clear();
                viewmodel.refreshAddressSearch();//请求地址列表
            }
            binding.idLayLogin.setVisibility(View.GONE);
            binding.idTvUnloginSureAddress.setVisibility(View.GONE);
            binding.idPulllayoutAddress.setVisibility(View.VISIBLE);
        } else {//失去焦点
            // Restores whichever confirm control fits the login state, the same rule initView
            // applies at start.
            if (Utils.isLogin()) {
                binding.idLayLogin.setVisibility(View.VISIBLE);
                binding.idTvUnloginSureAddress.setVisibility(View.GONE);
            } else {
                binding.idLayLogin.setVisibility(View.GONE);
                binding.idTvUnloginSureAddress.setVisibility(View.VISIBLE);
            }
            binding.idPulllayoutAddress.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Location counts as denied when grantResults is non-null and either empty or not granted
        // at index 0; every other outcome restarts location.
        if (requestCode == viewmodel.writeCoarseLocationRequestCode.get()) {//申请定位权限
            if ((grantResults != null) && (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED)) {
                GrayToast.showShort("请打开位置权限,否者影响功能正常使用");
            } else {
                viewmodel.locationStart();
            }
        } else if (requestCode == viewmodel.permissionCodeReadContact.get()) {
            // For contacts, only grantResults[0] is read, and an empty result array counts as
            // denied.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                viewmodel.readContacts();
            } else {
                GrayToast.showShort("通讯录打开失败");
            }
        }

    }


    @Override
    protected void onPause() {
        super.onPause();
        binding.idMapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.idMapView.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The address callback is removed from whichever bean is current, which is the bean
        // updateCurrAddressInfoBean last moved it to.
        viewmodel.poiItemObservableArrayList.removeOnListChangedCallback(poiItemCallback);
        viewmodel.currentLocationBean.removeOnPropertyChangedCallback(currentLocationCallback);
        viewmodel.mAddressInfoObservable.removeOnPropertyChangedCallback(addressInfoCallback);
        // The location client may never have been created, so it is stopped and destroyed only
        // when present.
        if (viewmodel.mLocationClientObservable.get() != null) {
            viewmodel.mLocationClientObservable.get().stopLocation();//停止定位
            viewmodel.mLocationClientObservable.get().onDestroy();
        }
        binding.idMapView.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Coming back from the settings screen restarts location whatever the result code, because
        // permissions may have changed there.
        if (requestCode == viewmodel.settiongOpenRequestCode.get()) {//修改了权限
            viewmodel.locationStart();
        } else if (requestCode == viewmodel.openContactsRequestCode.get()) {
            // Any result other than RESULT_OK leaves name and phone untouched.
            if (resultCode == RESULT_OK) {
                //创建ContentResolver对象来处理查询。
                ContentResolver reContentResolverol = getContentResolver();
                //通过URI获取你选择的手机联系人的临时变量
                Cursor cursor = managedQuery(data.getData(), null, null, null, null);
                //移动到第一行
                cursor.moveToFirst();
                //获得联系人的姓名
                String name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                String contactID = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID)); //获取联系人ID
                //使用ContentResolver查找联系人的电话号码
                Cursor phones = reContentResolverol.query(
                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{contactID}, null);
                String phone = "";
                // When the contact has several numbers, the loop keeps the last one it reads.
                while (phones.moveToNext()) {  //使用phones.moveToNext函数可以循环的获取联系人的电话
                    //通过ContactsContract.CommonDataKinds.Phone.NUMBER获取联系人电话
                    phone = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                }
                // Empty values never overwrite a name or phone already on the bean.
                if (!TextUtils.isEmpty(name)) {
                    viewmodel.mAddressInfoObservable.setName(name);
                }
                if (!TextUtils.isEmpty(phone)) {
                    viewmodel.mAddressInfoObservable.setPhone(phone);
                }
            }
        }
    }


    /**
     * Opens the common-address picker. A null selection means the user cancelled; otherwise the
     * detail address becomes the search title and the bean is swapped in.
     */
    public void chooseCommonAddress(View view) {
        RzChooseCommonAddressDialogFragment addItemFragment = new RzChooseCommonAddressDialogFragment();
        addItemFragment.setmChooseCommonAddressInterface(jsonStr -> {
            if (jsonStr == null) {//取消选择
                return;
            }
            if (!TextUtils.isEmpty(jsonStr.getDetailAddress())) {
                viewmodel.chooseSearchTitleObservable.set(jsonStr.getDetailAddress());
            }
            updateCurrAddressInfoBean(jsonStr);
        });
        addItemFragment.show(getSupportFragmentManager(), "commonaddress");
    }
}
