/*
 * Form for adding or editing a contact with name, phone, company and an address picked on three
 * linked wheels. The "tag" extra selects the mode. With 0 the screen is titled for adding and
 * posts to add_url. With 1 it prefills the text fields from extras and posts to update_url
 * together with the record id. The wheels are filled through BaseAddressActivity's
 * initProvinceDatas, and in edit mode the doInPostExecute override moves them to the saved
 * province, city and district. Wheel changes keep the province, city and district fields in step
 * with the base class's current names, and the confirm button checks name and phone before
 * sending.
 */
package com.zenraren.huoyunzhan.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.params.GloableParams;
import com.zenraren.huoyunzhan.utils.LogUtil;
import com.zenraren.huoyunzhan.utils.PromptManager;
import com.zenraren.huoyunzhan.view.BottomView;
import com.zenraren.huoyunzhan.view.ItemView;
import com.zenraren.huoyunzhan.view.TitleView;
import com.zenraren.huoyunzhan.widget.OnWheelChangedListener;
import com.zenraren.huoyunzhan.widget.WheelView;

import net.tsz.afinal.http.AjaxParams;

import org.json.JSONObject;

/**
 * 添加联系人类 编辑联系人类
 */
public class AddContactsActivity extends BaseAddressActivity
        implements OnWheelChangedListener, View.OnClickListener {
    //title标题
    private TitleView mTitle;
    //姓名
    private ItemView mName;
    //电话
    private ItemView mPhone;
    //单位名称
    private ItemView mCompanyName;
    //单位地址(省 市 区)
    private ItemView mCompanyAddress;
    //单位地址(详细地址)
    private ItemView mCompanyAddress1;
    //确定
    private BottomView mBottomView;
    //intent
    private Intent intent;
    //姓名电话单位名称
    private String name, phone, companyName;
    //省 市 区 详细地址
    private String province, city, district, detailArea;
    //tag标识 0为添加 1为编辑
    private int tag;
    //客户id
    private String clientId;
    //弹出的布局
    private LinearLayout mAddShowLayout;
    //主布局
    private RelativeLayout mMainLayout;
    //地址的拼接
    private String address;
    private final String TAG = "AddContactsActivity";
    //编辑界面的url
    private String update_url = GloableParams.HOST +
            "/freightstation/app/owner/commonAddress/updateCommonAddress.do";
    //添加界面的url
    private String add_url = GloableParams.HOST +
            "/freightstation/app/owner/commonAddress/addCommonAddress.do";

    //定义三个轮盘
    private WheelView mViewProvince;
    private WheelView mViewCity;
    private WheelView mViewDistrict;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_contacts);

        // Kept in a field because initView reads the edit-mode extras from it once the views
        // exist.
        intent = getIntent();
        // A missing tag defaults to 0, the add mode. Any value other than 0 or 1 leaves the title
        // unset and makes confirm send nothing after its checks.
        tag = intent.getIntExtra("tag", 0);
        // In edit mode this id is sent as commonAddressId; a reply with a body replaces it with
        // the returned id.
        clientId = intent.getStringExtra("clientId");
        initView();
    }

    private void initView() {
        mTitle = (TitleView) findViewById(R.id.add_contacts_title);
        mTitle.setBack(this);
        if (tag == 0) {
            mTitle.setTitle("添加联系人");
        } else if (tag == 1) {
            mTitle.setTitle("编辑资料");
        }
        mName = (ItemView) findViewById(R.id.contacts_name);
        mPhone = (ItemView) findViewById(R.id.contacts_phone);
        mName.setName("姓名");
        mPhone.setName("手机");
        mName.setContentEditHint("填写联系人姓名");
        mPhone.setContentEditHint("填写联系人手机");

        mName.hideArrows();
        // The inner EditText is fetched so a length filter can cap input; setFilters replaces any
        // filters the view already had.
        mName.getmContentEdit().setFilters(new InputFilter[]{new
                InputFilter.LengthFilter(30)});   // 姓名最大长度为30
        mPhone.hideArrows();
        mPhone.setContentEditInputType(InputType.TYPE_CLASS_NUMBER);
        mCompanyName = (ItemView) findViewById(R.id.contacts_company_name);
        mCompanyName.setName("单位名称");
        mCompanyName.setContentEditHint("填写联系人单位名称（选填）");
        mCompanyName.hideArrows();
        mCompanyName.getmContentEdit().setFilters(new InputFilter[]{new
                InputFilter.LengthFilter(15)});   //单位名称最大长度为15
        mCompanyAddress = (ItemView) findViewById(R.id.contacts_company_address);
        mCompanyAddress.setName("单位地址");
        mCompanyAddress.setContentText("选择省市区（选填）");
        mCompanyAddress.hideArrows();
        mCompanyAddress1 = (ItemView) findViewById(R.id.contacts_company_address1);
        mCompanyAddress1.setContentEditHint("填写详细地址");
        mCompanyAddress1.hideArrows();
        mCompanyAddress1.setName("");

        mBottomView = (BottomView) findViewById(R.id.add_contacts_true);
        mBottomView.setBackground(R.drawable.button_blue_selector);
        mBottomView.setTextColor(getResources().getColor(R.color.white));
        mBottomView.setTextSize(getResources().getDimensionPixelSize(R.dimen.width_16));
        mBottomView.setText("确定");

        mAddShowLayout = (LinearLayout) findViewById(R.id.show_layout);
        mViewProvince = (WheelView) findViewById(R.id.id_province);
        mViewCity = (WheelView) findViewById(R.id.id_city);
        mViewDistrict = (WheelView) findViewById(R.id.id_district);

        mMainLayout = (RelativeLayout) findViewById(R.id.main_layout);
        //主页点击
        mMainLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        //滑出的布局消失
                        if (mAddShowLayout.getVisibility() == View.VISIBLE) {
                            mAddShowLayout.setVisibility(View.GONE);
                            mBottomView.setVisibility(View.VISIBLE);
                        }

                        //点击空白处键盘消失
                        InputMethodManager imm2 = (InputMethodManager)
                                getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (getCurrentFocus() != null) {
                            imm2.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                        }
                        break;
                    default:
                        break;
                }
                return true;
            }
        });
        // Wheel data is loaded before the listeners are attached, so changes made while filling
        // the wheels reach no onChanged call.
        setUpData();
        setUpListener();
        // Edit mode prefills the text fields here; the address parts are restored later in
        // initResult.
        if (tag == 1) {
            mName.setContentEdit(intent.getStringExtra("name"));
            mPhone.setContentEdit(intent.getStringExtra("phone"));
            mCompanyName.setContentEdit(intent.getStringExtra("companyName"));
        }
        mCompanyAddress.setOnClickListener(this);
        mBottomView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            // Toggles the wheel panel and the confirm button so that exactly one of them is
            // visible. It also hides the keyboard so it does not sit over the wheels.
            case R.id.contacts_company_address:
                if (mAddShowLayout.getVisibility() == View.VISIBLE) {
                    mAddShowLayout.setVisibility(View.GONE);
                    mBottomView.setVisibility(View.VISIBLE);
                } else {
                    mAddShowLayout.setVisibility(View.VISIBLE);
                    mBottomView.setVisibility(View.GONE);
                }

                InputMethodManager imm2 = (InputMethodManager)
                        getSystemService(Context.INPUT_METHOD_SERVICE);
                if (getCurrentFocus() != null) {
                    imm2.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                }
                break;

            case R.id.add_contacts_true:
                name = mName.getContentEdit();  //姓名
                phone = mPhone.getContentEdit();  //电话
                companyName = mCompanyName.getContentEdit();  //单位

                intent = new Intent();
                // Name and phone must both be non-empty; company and address are not checked and
                // may stay empty.
                if (!name.equals("") && !phone.equals("")) {
                    //            判断手机号码的正则表达式
                    if (phone.matches("\\d{3}-\\d{8}|\\d{4}-\\d{7,8}|\\d{11}")) {
                        detailArea = mCompanyAddress1.getContentEdit();

                        intent.putExtra("name", name);
                        intent.putExtra("phone", phone);
                        intent.putExtra("companyName", companyName);
                        intent.putExtra("province", province);
                        intent.putExtra("city", city);
                        intent.putExtra("district", district);
                        intent.putExtra("detailArea", detailArea);
                        // This intent is only handed back through setResult in edit mode; in add
                        // mode the reply callback starts ClientManageInfoActivity instead.
                        intent.putExtra("sign", 2);
                        intent.putExtra("clientId", clientId);
                        // The post is asynchronous, so in edit mode the result is set and the
                        // screen is finished before the reply arrives.
                        if (tag == 1) {
                            sendHttpRequest(update_url);
                            setResult(RESULT_OK, intent);
                            finish();
                        } else if (tag == 0) {
                            sendHttpRequest(add_url);
                        }
                    } else {
                        Toast.makeText(AddContactsActivity.this,
                                "手机号码不正确", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(AddContactsActivity.this,
                            "姓名和手机不能为空", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    //编辑和添加的联网请求
    private void sendHttpRequest(String url) {
        PromptManager.showProgressDialog1(AddContactsActivity.this, "加载中");
        LogUtil.e(TAG, url);
        AjaxParams ajaxParams = new AjaxParams();
        if (tag == 1) {
            ajaxParams.put("commonAddressId", clientId);
        }
        detailArea = mCompanyAddress1.getContentEdit();
        ajaxParams.put("province", province);
        ajaxParams.put("city", city);
        ajaxParams.put("district", district);
        ajaxParams.put("detailArea", detailArea);
        ajaxParams.put("contactsName", name);
        ajaxParams.put("contactsPhone", phone);
        ajaxParams.put("sortId", "1");
        ajaxParams.put("corporation", companyName);

        HuoyunzhanApp.getHttpManager().sessionPost(AddContactsActivity.this, url,
                ajaxParams, new ChildAfinalHttpCallBack() {

                    @Override
                    public void data(String object) {
                        // The dialog is closed first, so it disappears even when the reply cannot
                        // be parsed.
                        PromptManager.closeProgressDialog();
                        LogUtil.e("AddContactsActivity", object);
                        try {
                            JSONObject jsonObject = new JSONObject(object);
                            // The reply's body is taken as the saved record's id. It replaces
                            // clientId, and ClientManageInfoActivity is opened with sign 2 and tag
                            // "add" before this screen closes. A reply without body, or one that
                            // is not valid JSON, leaves the form open.
                            if (jsonObject.has("body")) {
                                clientId = jsonObject.getString("body");
                                Intent intent = new Intent(AddContactsActivity.this, ClientManageInfoActivity.class);
                                intent.putExtra("sign", 2);
                                intent.putExtra("clientId", clientId);
                                intent.putExtra("tag", "add");
                                startActivity(intent);
                                finish();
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

    /**
     * All three wheels report to onChanged, which tells them apart by reference.
     */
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

    /**
     * A province change reloads the city wheel and a city change reloads the district wheel,
     * through the base class's updateCities and updateAreas. A district change looks up the name
     * at newValue in the current city's district list, then its zip code. Every change copies the
     * current names into the form fields and shows them joined in the address row, so parts A, B
     * and C show as "ABC".
     */
    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        //判断是哪个轮盘的滚动
        if (wheel == mViewProvince) {
            updateCities();
        } else if (wheel == mViewCity) {
            updateAreas();
        } else if (wheel == mViewDistrict) {
            // newValue is used as an index directly, so the district array stored for
            // mCurrentCityName must match what the district wheel shows.
            mCurrentDistrictName = mDistrictDatasMap.get(mCurrentCityName)[newValue];
            mCurrentZipCode = mZipcodeDatasMap.get(mCurrentDistrictName);
        }
        province = mCurrentProviceName;
        city = mCurrentCityName;
        district = mCurrentDistrictName;
        mCompanyAddress.setContentText(mCurrentProviceName + mCurrentCityName + mCurrentDistrictName);
        mCompanyAddress.setContentTextColor(getResources().getColor(R.color.black));
    }

    /**
     * Only edit mode restores a saved address; add mode keeps the selection left by
     * initProvinceDatas.
     */
    @Override
    protected void doInPostExecute() {
        if (tag == 1) {
            initResult();
        }
    }

    /**
     * Reads the saved address extras, shows them in the address rows, then moves the wheels to
     * match.
     */
    private void initResult() {
        Intent intent = getIntent();
        province = intent.getStringExtra("province");
        city = intent.getStringExtra("city");
        district = intent.getStringExtra("district");
        detailArea = intent.getStringExtra("detailArea");
        address = province + city + district;
        // Only when all three parts are empty strings is the placeholder kept and the wheel search
        // skipped.
        if (!address.equals("")) {
            mCompanyAddress.setContentText(address);
            mCompanyAddress.setContentTextColor(getResources().getColor(R.color.black));
        }
        if (!detailArea.equals("")){
            mCompanyAddress1.setContentEdit(detailArea);
        }
        // The current names are overwritten only by non-empty extras, so an empty part keeps the
        // name the base class selected.
        if (intent.hasExtra("province") && !intent.getStringExtra("province").equals("")) {
            mCurrentProviceName = intent.getStringExtra("province");
        }
        if (intent.hasExtra("city") && !intent.getStringExtra("city").equals("")) {
            mCurrentCityName = intent.getStringExtra("city");
        }
        if (intent.hasExtra("district") && !intent.getStringExtra("district").equals("")) {
            mCurrentDistrictName = intent.getStringExtra("district");
        }
        if (intent.hasExtra("detailArea")) {
            detailArea = intent.getStringExtra("detailArea");
        }


        // The lookups run in this order because the city list is keyed by province name and the
        // district list by city name. For example, if the saved province is the third entry of
        // mProvinceDatas, provinceIndex stops at 2.
        if (!address.equals("")) {
            // 未找到时下标为数组长度
            int provinceIndex;
            int cityIndex;
            int districtIndex = 0;

            for (provinceIndex = 0; provinceIndex < mProvinceDatas.length
                    && !mProvinceDatas[provinceIndex].equals(mCurrentProviceName); provinceIndex++) {
            }

            for (cityIndex = 0; cityIndex < mCitisDatasMap.get(mCurrentProviceName).length
                    && !mCitisDatasMap.get(mCurrentProviceName)[cityIndex].equals(mCurrentCityName); cityIndex++) {
            }

            for (; districtIndex < mDistrictDatasMap.get(mCurrentCityName).length
                    && !mDistrictDatasMap.get(mCurrentCityName)[districtIndex].equals(mCurrentDistrictName); districtIndex++) {
            }
            // Wheels are set from the top down, with updateCities and updateAreas in between, so
            // each lower wheel is reloaded for its new parent before its index is applied.
            mViewProvince.setCurrentItem(provinceIndex);
            updateCities();
            mViewCity.setCurrentItem(cityIndex);
            updateAreas();
            mViewDistrict.setCurrentItem(districtIndex);
        }
    }

}
