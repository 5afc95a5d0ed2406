/*
 * Lets the user pick a province, city and district on three linked wheels, type a detailed
 * address, and return the result by broadcast. onCreate looks up the views, attaches the wheel
 * listeners, loads region data through the base class and wires the click, touch and text
 * handlers. doInPostExecute restores an earlier choice from the launching intent. Wheel moves and
 * text edits rebuild the region label and recolour the confirm button. On confirm the code checks
 * both parts, may geocode the address with AMapUtil, then broadcasts an action chosen by the
 * screen title and finishes.
 */
package com.zenraren.huoyunzhan.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.maps2d.model.LatLng;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.impl.GeocodeQueryCallBack;
import com.zenraren.huoyunzhan.utils.AMapUtil;
import com.zenraren.huoyunzhan.utils.PromptManager;
import com.zenraren.huoyunzhan.utils.Utils;
import com.zenraren.huoyunzhan.view.BottomView;
import com.zenraren.huoyunzhan.view.TitleView;
import com.zenraren.huoyunzhan.widget.OnWheelChangedListener;
import com.zenraren.huoyunzhan.widget.WheelView;

/**
 * The current region names, the region arrays and the maps are not declared here, so they come
 * from BaseAddressActivity; this class reads and writes them directly.
 */
public class AddressActivity extends BaseAddressActivity implements
        OnWheelChangedListener {

    private WheelView mViewProvince;
    private WheelView mViewCity;
    private WheelView mViewDistrict;
    private BottomView mSure;
    private EditText district;
    private TitleView mTitle;
    private LinearLayout mAddShowLayout;
    private TextView address_text;
    private RelativeLayout switch_layout;
    private RelativeLayout p_layout;
    /**
     * Tracks whether show_layout was opened through switch_layout; initResult also sets it to true
     * when it restores a region.
     */
    private boolean isShow = false;
    private String detailAreaStr;
    private String titleStr;
    /**
     * Filled only by the geocode callback and then sent as extras; the branch without geocoding
     * sends no coordinates.
     */
    private double latitude;
    private double longitude;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address);
        // Order matters: init and setUpViews look up the views that setUpListener, setUpData and
        // listener then use.
        init();
        setUpViews();
        setUpListener();
        setUpData();
        listener();
    }

    private void init() {
        mTitle = (TitleView) findViewById(R.id.address_title);
        titleStr = getIntent().getExtras().getString("title");
        mTitle.setTitle(titleStr);
        mTitle.setBack(this);
        mSure = (BottomView) findViewById(R.id.sure);
        mSure.setText("确定");
        district = (EditText) findViewById(R.id.district);
        district.clearFocus();
        address_text = (TextView) findViewById(R.id.address_text);
        switch_layout = (RelativeLayout) findViewById(R.id.switch_layout);
        p_layout = (RelativeLayout) findViewById(R.id.p_layout);
        mAddShowLayout = (LinearLayout) findViewById(R.id.show_layout);
        // The grey background marks the confirm button as not ready; the handlers below switch it
        // to the blue selector once input allows.
        mSure.setBackground(R.color.line_color);
    }

    private void setUpViews() {
        mViewProvince = (WheelView) findViewById(R.id.id_province);
        mViewCity = (WheelView) findViewById(R.id.id_city);
        mViewDistrict = (WheelView) findViewById(R.id.id_district);
    }

    private void setUpListener() {
        // 添加change事件
        mViewProvince.addChangingListener(this);
        // 添加change事件
        mViewCity.addChangingListener(this);
        // 添加change事件
        mViewDistrict.addChangingListener(this);
    }

    private void setUpData() {
        initProvinceDatas(mViewProvince, mViewCity, mViewDistrict);
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        // Here the colour depends only on the detail text, not on whether a region has been
        // chosen.
        if (!district.getText().toString().equals("")) {
            mSure.setBackground(R.drawable.button_blue_selector);
        } else {
            mSure.setBackground(R.color.line_color);
        }
        if (wheel == mViewProvince) {
            updateCities();
        } else if (wheel == mViewCity) {
            updateAreas();
        } else if (wheel == mViewDistrict) {
            // Districts are keyed by city name and zip codes by district name, so mCurrentCityName
            // must already match the city wheel; newValue indexes that city's district array.
            mCurrentDistrictName = mDistrictDatasMap.get(mCurrentCityName)[newValue];
            mCurrentZipCode = mZipcodeDatasMap.get(mCurrentDistrictName);
        }
        // The names are joined with no separator, so province "A", city "B" and district "C" show
        // as "ABC".
        address_text.setText(mCurrentProviceName + mCurrentCityName
                + mCurrentDistrictName);
        address_text.setTextColor(getResources().getColor(R.color.gray));
    }

    private void listener() {
        switch_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                district.clearFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(district.getWindowToken(), 0);
                }
                // Each click flips the picker panel between visible and gone and keeps isShow in
                // step.
                if (!isShow) {
                    mAddShowLayout.setVisibility(View.VISIBLE);
                    isShow = true;
                } else {
                    mAddShowLayout.setVisibility(View.GONE);
                    isShow = false;
                }
            }
        });
        p_layout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only ACTION_DOWN hides the panel and the keyboard; returning true consumes every
                // event on p_layout, including moves and ups.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (mAddShowLayout.isShown()) {
                        mAddShowLayout.setVisibility(View.GONE);
                    }
                    InputMethodManager imm = (InputMethodManager) getSystemService(
                            Context.INPUT_METHOD_SERVICE);
                    View view = getCurrentFocus();
                    if (view != null) {
                        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                }
                return true;
            }
        });
        district.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable edt) {//在afterTextChanged改变文本的时候必须要注意，不要造成死循环，修改文本的时候会重新触发beforeTextChanged、onTextChanged、 afterTextChanged回调。
                // Blue needs both a chosen region, meaning the label no longer shows the prompt
                // text, and a non-empty detail.
                if (!address_text.getText().toString().equals("选择所在区域") && !edt.toString().equals("")) {
                    mSure.setBackground(R.drawable.button_blue_selector);
                } else {
                    mSure.setBackground(R.color.line_color);
                }
            }
        });
        mSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String addressStr = address_text.getText().toString();
                final String districtstr = district.getText().toString();
                // The region check runs first, so with both parts missing only the region prompt
                // appears.
                if (addressStr.equals("选择所在区域")) {
                    Toast.makeText(AddressActivity.this, "请选择地区", Toast.LENGTH_SHORT).show();
                } else if (districtstr.equals("")) {
                    Toast.makeText(AddressActivity.this, "请填写详细地址", Toast.LENGTH_SHORT).show();
                } else {
                    final Intent intent = new Intent();
                    // "address" joins the label and the detail directly, while "pcd" separates the
                    // names with dashes, as in "A-B-C".
                    intent.putExtra("address", addressStr + districtstr);
                    intent.putExtra("pcd", mCurrentProviceName + "-" + mCurrentCityName + "-" + mCurrentDistrictName);
                    intent.putExtra("districtstr", districtstr);
                    intent.putExtra("province", mCurrentProviceName);
                    intent.putExtra("city", mCurrentCityName);
                    intent.putExtra("district", mCurrentDistrictName);
                    // The full text of province, city, district and detail is the geocode query,
                    // with the city name passed separately to AMapUtil.queryLatLng.
                    final String query = mCurrentProviceName + mCurrentCityName + mCurrentDistrictName + districtstr;
                    PromptManager.showProgressDialog1(AddressActivity.this, "获取中");
                    // Only when Utils.isHyz is true is the address geocoded before broadcasting;
                    // otherwise the intent goes out at once without coordinates.
                    if (Utils.isHyz(AddressActivity.this)) {
                        AMapUtil.queryLatLng(AddressActivity.this, query, mCurrentCityName, new GeocodeQueryCallBack() {
                            @Override
                            public void getLL(LatLng latLng) {
                                PromptManager.closeProgressDialog();
                                latitude = latLng.latitude;
                                longitude = latLng.longitude;
                                intent.putExtra("latitude", latitude);
                                intent.putExtra("longitude", longitude);
                                // The title picks the action: "出发地" sends the start-address
                                // refresh and "目的地" the arrive-address refresh; any other title
                                // leaves the action unset.
                                if (titleStr.equals("出发地")) {
                                    intent.setAction("action.refresh.start.address");
                                } else if (titleStr.equals("目的地")) {
                                    intent.setAction("action.refresh.arrive.address");
                                }
                                // The result travels by broadcast, not setResult, so only
                                // receivers registered for these actions get it.
                                sendBroadcast(intent);
                                finish();
                            }

                            @Override
                            public void fail() {
                                // On failure the progress dialog closes and the screen stays open,
                                // so the user can press confirm again.
                                Toast.makeText(getApplicationContext(), "位置获取失败，请重试", Toast.LENGTH_SHORT).show();
                                PromptManager.closeProgressDialog();
                            }
                        });
                    } else {
                        if (titleStr.equals("出发地")) {
                            intent.setAction("action.refresh.start.address");
                        } else if (titleStr.equals("目的地")) {
                            intent.setAction("action.refresh.arrive.address");
                        }
                        sendBroadcast(intent);
                        finish();
                    }

                }
            }
        });
    }

    @Override
    protected void doInPostExecute() {
        // The base class's post-execute hook is used to restore the choice passed in by the
        // caller.
        initResult();
    }

    //初始化数据
    private void initResult() {
        Intent intent = getIntent();
        // A missing or empty extra leaves the name the base class already holds.
        if (intent.hasExtra("province") && !intent.getStringExtra("province")
                .equals("")) {
            mCurrentProviceName = intent.getStringExtra("province");
        }
        if (intent.hasExtra("city") && !intent.getStringExtra("city")
                .equals("")) {
            mCurrentCityName = intent.getStringExtra("city");
        }
        if (intent.hasExtra("district") && !intent.getStringExtra("district")
                .equals("")) {
            mCurrentDistrictName = intent.getStringExtra("district");
            // The label is rewritten only when a district is supplied, and that change is what
            // lets the restore block below run.
            address_text.setText(mCurrentProviceName + mCurrentCityName
                    + mCurrentDistrictName);
            address_text.setTextColor(getResources().getColor(R.color.gray));
        }
        if (intent.hasExtra("detailArea")) {
            detailAreaStr = intent.getStringExtra("detailArea");
            // Setting the text fires the TextWatcher, which recolours the button for the restored
            // detail.
            district.setText(detailAreaStr);
        }
        if (!address_text.getText().toString().equals("选择所在区域")) {
            mSure.setBackground(R.drawable.button_blue_selector);
            // 找不到时索引停在数组长度处
            int itemp;
            for (itemp = 0; itemp < mProvinceDatas.length
                    && !mProvinceDatas[itemp].equals(mCurrentProviceName); itemp++) {
            }
            int itempp;
            // The city and district lookups use the restored names as map keys, so those names
            // must exist in the loaded data.
            for (itempp = 0; itempp < mCitisDatasMap.get(mCurrentProviceName).length
                    && !mCitisDatasMap.get(mCurrentProviceName)[itempp].equals(mCurrentCityName); itempp++) {
            }
            int itemppp;
            for (itemppp = 0; itemppp < mDistrictDatasMap.get(mCurrentCityName).length
                    && !mDistrictDatasMap.get(mCurrentCityName)[itemppp].equals(mCurrentDistrictName); itemppp++) {
            }
            // The province index is set and updateCities called before the city index is set, and
            // likewise for areas, in the same order onChanged uses.
            mViewProvince.setCurrentItem(itemp);
            updateCities();
            mViewCity.setCurrentItem(itempp);
            updateAreas();
            mViewDistrict.setCurrentItem(itemppp);
            // A restored choice opens the picker panel so the user sees the selected wheels.
            mAddShowLayout.setVisibility(View.VISIBLE);
            isShow = true;
        }
    }
}
