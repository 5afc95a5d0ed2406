/*
 * Runs a home screen that combines a map showing the device position, a recommended-goods list
 * filtered by city and goods type, an advert banner, a truck-type filter dialog and a left sliding
 * menu. onCreate binds the views, starts the location client, registers a broadcast receiver and
 * requests the unread-message flag and the adverts. The first successful location result sets up
 * the map's location layer, fills the city label and makes the first getData call. After that, the
 * list reloads when a city is chosen in onActivityResult, when a goods type is picked in the
 * popup, and in onResume. Every list request reads the shared cityName and goods_Type_tag fields.
 * isFirst and isFromCity decide when onResume reloads, so that a returning city pick does not load
 * the list twice.
 */
package com.zenraren.huoyunzhan.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.media.ThumbnailUtils;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.LocationSource;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.adapter.GoodsTypeGridAdapter;
import com.zenraren.huoyunzhan.adapter.HzHomeGoodsAdapter;
import com.zenraren.huoyunzhan.dialog.MarkerClickDialog;
import com.zenraren.huoyunzhan.dialog.TruckModelDialog1;
import com.zenraren.huoyunzhan.hzrestruct.activity.RZMyWalletActivity;
import com.zenraren.huoyunzhan.hzrestruct.activity.RzMyBillActivity;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.impl.TruckModelCallBack1;
import com.zenraren.huoyunzhan.model.AdvertListModel;
import com.zenraren.huoyunzhan.model.CarrierMarkerModel;
import com.zenraren.huoyunzhan.model.HzHomeGoodsModel;
import com.zenraren.huoyunzhan.model.KVModel;
import com.zenraren.huoyunzhan.model.TruckGridModel;
import com.zenraren.huoyunzhan.outsidehyz.view.NetWorkImageHolderView;
import com.zenraren.huoyunzhan.params.GloableParams;
import com.zenraren.huoyunzhan.utils.AMapUtil;
import com.zenraren.huoyunzhan.utils.ActivityManager;
import com.zenraren.huoyunzhan.utils.PromptManager;
import com.zenraren.huoyunzhan.utils.Utils;
import com.zenraren.huoyunzhan.view.MenuItemView;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import net.tsz.afinal.FinalBitmap;
import net.tsz.afinal.http.AjaxParams;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own click listener, location-client listener and map callback target. As the
 * map's LocationSource it receives the map's listener in activate and passes location results to
 * it from onLocationChanged.
 */
public class HZMainNewActivity extends BaseActivity implements View.OnClickListener, AMapLocationListener, AMap.OnMarkerClickListener, AMap.OnInfoWindowClickListener, AMap.OnMyLocationChangeListener, AMap.OnMapLoadedListener, AMap.InfoWindowAdapter, AMap.OnCameraChangeListener, LocationSource, AMap.OnMapClickListener {
    private TextView mCity;
    /**
     * Stays true until the first location result with error code 0. onResume reloads the list only
     * after this turns false, so no list request goes out before a city is known.
     */
    private boolean isFirst = true;
    private MapView mapView;
    private MenuItemView message;
    private SlidingMenu menu;
    private ImageView mMenu;
    private LinearLayout mLeftLayout;
    private RelativeLayout mUserLayout;
    private SharedPreferences sharedPreferences;
    private ImageView mUserHead;
    private TextView mUserName;
    private TextView mUserPhone;
    private FinalBitmap bitmap;
    private AMap aMap;
    private LinearLayout mBespokeLay;
    private LinearLayout mRealTimeLay;
    private LinearLayout mOrderMangerLay;
    private LinearLayout hz_bottom_layout;
    private LinearLayout mCityLayout;
    private ListView listView;
    private LinearLayout goodstype_layout;
    private TextView goodsName;
    private TextView startAddress;
    private TextView endAddress;
    private TextView price;
    private ImageView dot_image;
    private TextView goods_type;
    private RelativeLayout message_layout;
    private RelativeLayout show_no_layout;
    private PopupWindow popupWindow;
    private GridView goodstype_grid_view;
    /**
     * mAdapter and goodsTypeList are assigned only when the goods-type response arrives. The
     * popup's item-click handler reads both and relies on their positions matching.
     */
    private GoodsTypeGridAdapter mAdapter;
    private List<KVModel> goodsTypeList;

    //货站
    private String queryTrucksUrl = GloableParams.HOST + "/freightstation/app/index/listMap.do?";
    /**
     * Endpoint URLs are built from the host constants when the activity instance is created.
     */
    private final String hz_list = GloableParams.HZ_HOST + "/app/index/findTradePriceList.do";
    private String check_message_url = GloableParams.HZ_HOST + "/app/msgSender/haveNewMsg.do";
    /**
     * getData posts cityName and goodsType to this endpoint.
     */
    private String list_url = GloableParams.HZ_HOST + "/app/tranOrderQuery/recommendTransReqOrderList.do";
    private final String goods_type_url = GloableParams.HZ_HOST + "/app/enumDefineQuery/recommendGoodsType.do";

    /**
     * carrierList and carrierMarkerList are rebuilt together in queryCarriers. Marker i is created
     * from model i, so the two lists stay index-aligned.
     */
    private List<CarrierMarkerModel> carrierList = new ArrayList<CarrierMarkerModel>();
    private List<Marker> carrierMarkerList = new ArrayList<Marker>();
    private ConvenientBanner mCB;
    /**
     * Set by onActivityResult, which runs before onResume when returning from the city page.
     * onResume then skips its own getData call, because onActivityResult has already made one, and
     * resets the flag.
     */
    private boolean isFromCity = false;

    private List<HzHomeGoodsModel> mList = new ArrayList<HzHomeGoodsModel>();
    private HzHomeGoodsAdapter mHzHomeGoodsAdapter;
    /**
     * Sent as the goodsType parameter. It starts as "-1" and is replaced by the key of the grid
     * item the user taps in the goods-type popup.
     */
    private String goods_Type_tag = "-1";
    /**
     * Empty until the first location result or a city pick. An empty value is still sent as the
     * cityName parameter.
     */
    private String cityName = "";

    /**
     * Selections returned by TruckModelDialog1. They are kept here and passed back to the dialog
     * the next time it opens, so earlier choices are shown again.
     */
    private List<TruckGridModel> mTruckModelList = new ArrayList<TruckGridModel>();
    private List<TruckGridModel> mTruckCarriageList = new ArrayList<TruckGridModel>();
    private List<TruckGridModel> mTruckLengthList = new ArrayList<TruckGridModel>();

    /**
     * Ids collected from the dialog's callback, one list per category.
     */
    private List<String> mTruckModelIdList = new ArrayList<String>();
    private List<String> mTruckCarriageIdList = new ArrayList<String>();
    private List<String> mTruckLengthIdList = new ArrayList<String>();

    /**
     * Set to null by deactivate. activate builds a new client through initLocation when it finds
     * null here.
     */
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Assigned only in activate and cleared in deactivate. onLocationChanged hands each successful
     * location result to it so the map draws the position dot.
     */
    private LocationSource.OnLocationChangedListener mListener;
    /**
     * Time of the last back press that showed the exit toast. onBackPressed compares the next
     * press against it.
     */
    private Calendar mBackTime;
    /**
     * Handles three actions registered in onCreate: "action_exit" closes the screen,
     * "photo_refresh" reloads the menu avatar from the "userFace" extra, and
     * "action.refresh.message" requests the unread-message flag again.
     */
    private BroadcastReceiver mRefreshBroadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("action_exit".equals(action)) {
                finish();
            } else if ("photo_refresh".equals(action)) {
                String uri = intent.getStringExtra("userFace");
                bitmap.display(mUserHead, uri);
            } else if ("action.refresh.message".equals(action)) {
                checkMessage();
            }
        }
    };
    /**
     * Advert list endpoint used by getAD.
     */
    private final String AD_URL = GloableParams.COMMON_HOST + "/app/advert/findAdvertList.do?";

    /**
     * The order of the calls matters. message_layout is looked up before init attaches its click
     * listener. init finds dot_image and mCB, and initSildingmenu finds the menu item `message`,
     * before checkMessage and getAD make requests whose callbacks touch those views. The receiver
     * registered here is unregistered in onDestroy.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hz_activity_main_new);
        sharedPreferences = getSharedPreferences("config_huoyunzhan",
                Context.MODE_PRIVATE);
        bitmap = FinalBitmap.create(this);
        listView = (ListView) findViewById(R.id.goods_list);
        listView.setVerticalScrollBarEnabled(false);

        mapView = (MapView) findViewById(R.id.map);
        // The MapView receives its onCreate with the saved state before getMap is called on it.
        mapView.onCreate(savedInstanceState);
        message_layout = (RelativeLayout) findViewById(R.id.message_layout);
        GloableParams.getHOST(false);
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        // Location starts before the map listeners are set. The first successful result, not this
        // call, triggers setUpMap.
        initLocation();
        init();
        initSildingmenu();
        checkMessage();
        initMapListener();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action_exit");
        intentFilter.addAction("photo_refresh");
        intentFilter.addAction("action.refresh.message");
        registerReceiver(mRefreshBroadcastReceiver, intentFilter);
        getAD();
    }
    /**
     * Creates the location client on the application context with this activity as listener. It
     * asks for high-accuracy mode with address data, so AMapLocation.getCity can be filled, and
     * starts locating at once. activate calls it again after deactivate has cleared the client.
     */
    private void initLocation() {
        mLocationClient = new AMapLocationClient(getApplicationContext());
        mLocationClient.setLocationListener(this);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置是否返回地址信息（默认返回地址信息）
        mLocationOption.setNeedAddress(true);
        // 10 * 1000 = 10000 ms for the location request's HTTP timeout.
        mLocationOption.setHttpTimeOut(10 * 1000);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
    }

    /**
     * Posts the city and goods_Type_tag. On success it replaces mList with the parsed
     * body.recommendVo array and binds it to the list. For example, a first result with a null
     * city calls getData(""), which sends cityName="" together with the current goods type. On
     * failure nothing changes, so the list keeps its previous rows.
     */
    private void getData(String cityName) {
        AjaxParams params = new AjaxParams();
        params.put("cityName", cityName);
        params.put("goodsType", goods_Type_tag);
        HuoyunzhanApp.getHttpManager().sessionPost(this, list_url, params, new ChildAfinalHttpCallBack() {

            @Override
            public void onFailure() {
            }

            @Override
            public void data(String string) {
                // The old rows are cleared before parsing. mList is then reassigned to the newly
                // parsed list in either case.
                if (mList.size() > 0) {
                    mList.clear();
                }
                try {
                    JSONObject jsonObject = new JSONObject(string);
                    String body = jsonObject.getJSONObject("body").optString("recommendVo");

                    // body.tag false shows the empty-state layout, and true hides it. The list is
                    // still rebound with whatever recommendVo holds.
                    boolean tag = jsonObject.getJSONObject("body").optBoolean("tag");
                    if (!tag) {
                        show_no_layout.setVisibility(View.VISIBLE);
                    } else {
                        show_no_layout.setVisibility(View.GONE);
                    }
                    mList = JSON.parseArray(body, HzHomeGoodsModel.class);
                    // The adapter is created on the first response only. Later responses hand the
                    // new list to the same adapter and refresh it, so the ListView is bound once.
                    if (mHzHomeGoodsAdapter == null) {
                        mHzHomeGoodsAdapter = new HzHomeGoodsAdapter(HZMainNewActivity.this, mList);
                        listView.setAdapter(mHzHomeGoodsAdapter);
                    } else {
                        mHzHomeGoodsAdapter.setData(mList);
                        mHzHomeGoodsAdapter.notifyDataSetChanged();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Looks up the home-screen views and registers this activity as the click listener for the
     * order buttons, the menu icon, the city selector, the truck filter area and the goods-type
     * selector.
     */
    private void init() {
        mMenu = (ImageView) findViewById(R.id.menu_image);
        mCity = (TextView) findViewById(R.id.city_text);
        mCityLayout = (LinearLayout) findViewById(R.id.city_layout);
        hz_bottom_layout = (LinearLayout) findViewById(R.id.hz_bottom_layout);
        mBespokeLay = (LinearLayout) findViewById(R.id.bespoke_send_goods_layout);
        mRealTimeLay = (LinearLayout) findViewById(R.id.real_time_send_goods_layout);
        mOrderMangerLay = (LinearLayout) findViewById(R.id.order_manger_layout);
        goodstype_layout = (LinearLayout) findViewById(R.id.goodstype_layout);
        goodsName = (TextView) findViewById(R.id.text);
        startAddress = (TextView) findViewById(R.id.start_address);
        endAddress = (TextView) findViewById(R.id.end_address);
        price = (TextView) findViewById(R.id.price);
        dot_image = (ImageView) findViewById(R.id.dot_image);
        goods_type = (TextView) findViewById(R.id.goods_type);
        show_no_layout = (RelativeLayout) findViewById(R.id.show_no_layout);
        // The bottom layout is made visible explicitly.
        hz_bottom_layout.setVisibility(View.VISIBLE);
        mBespokeLay.setOnClickListener(this);
        mRealTimeLay.setOnClickListener(this);
        mOrderMangerLay.setOnClickListener(this);
        mMenu.setOnClickListener(this);
        mCityLayout.setOnClickListener(this);
        message_layout.setOnClickListener(this);
        goodstype_layout.setOnClickListener(this);

        mCB = (ConvenientBanner) findViewById(R.id.cb_banner);
    }

    /**
     * Builds the left sliding menu over the content and fills the menu items with names, icons and
     * click listeners. The menu's views are looked up through the activity after setMenu inflates
     * R.layout.leftmenu, so setMenu has to run first. The avatar, name and phone come from the
     * "config_huoyunzhan" preferences read in onCreate.
     */
    private void initSildingmenu() {
        menu = new SlidingMenu(this);
        menu.setMode(SlidingMenu.LEFT);
        menu.setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);
        menu.setShadowWidthRes(R.dimen.width_22);
        menu.setShadowDrawable(null);
        // Integer division of the screen width. On a 1080 px wide display the offset is 360 px,
        // leaving 360 px of content visible when the menu is open.
        menu.setBehindOffset(getWindowManager().getDefaultDisplay()
                .getWidth() / 3);
        menu.setFadeEnabled(true);
        menu.setFadeDegree(0.35f);
        menu.setOffsetFadeDegree(0.4f);
        menu.attachToActivity(this, SlidingMenu.SLIDING_CONTENT);
        // This second touch-mode call replaces the full-screen mode set above, so the menu opens
        // only by dragging from the edge.
        menu.setTouchModeAbove(SlidingMenu.TOUCHMODE_MARGIN);
        menu.setMenu(R.layout.leftmenu);
        mLeftLayout = (LinearLayout) findViewById(R.id.left_layout);
        mUserLayout = (RelativeLayout) findViewById(R.id.user);
        mUserHead = (ImageView) findViewById(R.id.photo);
        mUserName = (TextView) findViewById(R.id.user_name);
        mUserPhone = (TextView) findViewById(R.id.user_phone);
        MenuItemView sendManager = (MenuItemView) findViewById(R.id.send_manage);
        MenuItemView clientManage = (MenuItemView) findViewById(R.id.client_manage);
        MenuItemView news = (MenuItemView) findViewById(R.id.news);
        MenuItemView goods = (MenuItemView) findViewById(R.id.goods);
        MenuItemView truck = (MenuItemView) findViewById(R.id.truck);
        MenuItemView hz_client = (MenuItemView) findViewById(R.id.hz_client);
        MenuItemView hz_card_coupons = (MenuItemView) findViewById(R.id.card_manager);
        message = (MenuItemView) findViewById(R.id.message);
        MenuItemView settings = (MenuItemView) findViewById(R.id.settings);
        MenuItemView purse = (MenuItemView) findViewById(R.id.purse);
        MenuItemView home_item = (MenuItemView) findViewById(R.id.home_item);
        // Only some items are shown. news, truck, clientManage and the user-name label are hidden,
        // while purse and hz_client are shown. clientManage and hz_client carry the same label,
        // but only hz_client is visible.
        news.setVisibility(View.GONE);
        truck.setVisibility(View.GONE);
        clientManage.setVisibility(View.GONE);
        purse.setVisibility(View.VISIBLE);
        mUserName.setVisibility(View.GONE);

        hz_client.setVisibility(View.VISIBLE);

        // The avatar is requested only when a stored URL exists. The "photo_refresh" broadcast can
        // replace it later.
        if (!sharedPreferences.getString("userFace", "").equals("")) {
            bitmap.display(mUserHead,
                    sharedPreferences.getString("userFace", ""));
        }
        mUserName.setText(sharedPreferences.getString("name", ""));
        mUserPhone.setText(sharedPreferences.getString("cellphone", ""));
        home_item.setItemName("首页");
        home_item.setItemIcon(R.drawable.hz_home);
        sendManager.setItemIcon(R.drawable.send_manager);
        sendManager.setItemName("发货管理");
        clientManage.setItemIcon(R.drawable.client_manage);
        clientManage.setItemName("客户管理");
        news.setItemIcon(R.drawable.news);
        news.setItemName("消息中心");
        goods.setItemIcon(R.drawable.bill);
        goods.setItemName("我的账单");
        truck.setItemIcon(R.drawable.truck);
        purse.setItemName("我的钱包");
        purse.setItemIcon(R.drawable.wallet);
        truck.setItemName("常用车辆");
        hz_client.setItemIcon(R.drawable.hz_client);
        hz_client.setItemName("客户管理");
        hz_card_coupons.setItemIcon(R.drawable.hz_card_coupons);
        hz_card_coupons.setItemName("卡券管理");
        message.setItemIcon(R.drawable.hz_information);
        message.setItemName("资讯消息");
        settings.setItemIcon(R.drawable.settings);
        settings.setItemName("设置");
        mUserLayout.setOnClickListener(this);
        sendManager.setOnClickListener(this);
        news.setOnClickListener(this);
        goods.setOnClickListener(this);
        truck.setOnClickListener(this);
        sendManager.setOnClickListener(this);
        purse.setOnClickListener(this);
        clientManage.setOnClickListener(this);
        hz_client.setOnClickListener(this);
        hz_card_coupons.setOnClickListener(this);
        message.setOnClickListener(this);
        settings.setOnClickListener(this);
        home_item.setOnClickListener(this);
        mLeftLayout.setOnClickListener(this);
    }

    /**
     * Opens a full-screen, focusable popup anchored below v, then requests the goods types. The
     * grid is empty until getGoodsType's callback sets mAdapter on it. Tapping an item writes its
     * value into the label, stores its key as the new filter, marks it checked, reloads the list
     * and closes the popup.
     */
    private void showPopupWindow(View v, TextView value) {
        View view = LayoutInflater.from(this).inflate(
                R.layout.hz_home_goods_type, null);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,
                true);
        goodstype_grid_view = (GridView) view.findViewById(R.id.goodstype_grid_view);
        // 设置PopupWindow的背景
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.showAsDropDown(v);
        goodstype_grid_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position,
                                    long id) {
                // position indexes goodsTypeList, which is the same list the grid's adapter was
                // built from, so the tapped cell and the model match.
                value.setText(goodsTypeList.get(position).getValue());
                goods_Type_tag = goodsTypeList.get(position).getKey();
                mAdapter.setCheched(position);
                // Reloads with the current cityName, so the list is filtered by both city and
                // type.
                getData(cityName);
                popupWindow.dismiss();
            }
        });
        getGoodsType();
    }

    /**
     * Shows a progress dialog and closes it on both failure and success. The body array is parsed
     * into KVModel items. The first item whose key equals goods_Type_tag is flagged as chosen, so
     * reopening the popup highlights the previous choice. Any exception while parsing is caught
     * and leaves the grid without an adapter.
     */
    private void getGoodsType() {
        PromptManager.showProgressDialog1(this, "加载中");
        AjaxParams params = new AjaxParams();

        HuoyunzhanApp.getHttpManager().sessionPost(getApplicationContext(),
                goods_type_url, params, new ChildAfinalHttpCallBack() {
                    @Override
                    public void onFailure() {
                        PromptManager.closeProgressDialog();
                    }

                    @Override
                    public void data(String string) {
                        PromptManager.closeProgressDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(string);
                            String body = jsonObject.getString("body");
                            goodsTypeList = JSON.parseArray(body, KVModel.class);
                            for (int i = 0; i < goodsTypeList.size(); i++) {
                                KVModel model = goodsTypeList.get(i);
                                if (model.getKey().equals(goods_Type_tag)) {
                                    Log.i("HZMain", "model.getKey()===" + model.getKey());
                                    model.setIsChoose(true);
                                    break;
                                }
                            }
                            mAdapter = new GoodsTypeGridAdapter(HZMainNewActivity.this, goodsTypeList);
                            goodstype_grid_view.setAdapter(mAdapter);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Reads body.message as a boolean. optBoolean yields false when the key is absent. The result
     * toggles the red dot on the home screen and the dot on the menu's message item together. It
     * runs from onCreate and again on the "action.refresh.message" broadcast.
     */
    private void checkMessage() {
        AjaxParams ajaxParams = new AjaxParams();
        HuoyunzhanApp.getHttpManager().sessionPost(this, check_message_url,
                ajaxParams, new ChildAfinalHttpCallBack() {

                    @Override
                    public void onFailure() {
                    }

                    @Override
                    public void data(String string) {
                        boolean messageTag = false;
                        try {
                            JSONObject obj1 = new JSONObject(string);
                            String body = obj1.optString("body");
                            JSONObject obj = new JSONObject(body);
                            messageTag = obj.optBoolean("message");
                            if (messageTag) {
                                dot_image.setVisibility(View.VISIBLE);
                            } else {
                                dot_image.setVisibility(View.GONE);
                            }
                            message.setDotvisibility(messageTag);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Before opening TruckModelDialog1, each empty category list gets a single "不限" entry with id
     * "1", so the dialog starts with a default selection. The callback replaces the three lists
     * with the user's selections and inserts their ids.
     */
    private void getTruckModel1() {
        if (mTruckModelList.size() == 0) {
            TruckGridModel model = new TruckGridModel();
            model.setTruckModelId("1");
            model.setTruckModel("不限");
            mTruckModelList.add(model);
        }
        if (mTruckCarriageList.size() == 0) {
            TruckGridModel model = new TruckGridModel();
            model.setTruckCarriageId("1");
            model.setTruckCarriage("不限");
            mTruckCarriageList.add(model);
        }
        if (mTruckLengthList.size() == 0) {
            TruckGridModel model = new TruckGridModel();
            model.setTruckLengthId("1");
            model.setTruckLength("不限");
            mTruckLengthList.add(model);
        }
        TruckModelDialog1 mDialog = new TruckModelDialog1(this,
                R.style.data_filling_dialog, new TruckModelCallBack1() {

            @Override
            public void truckModel(List<TruckGridModel> modelList, List<TruckGridModel> carList, List<TruckGridModel> lengthList) {
                String truckStr = "";
                mTruckModelList = modelList;
                mTruckCarriageList = carList;
                mTruckLengthList = lengthList;
                // add(i, ...) inserts at index i and shifts entries from earlier callbacks to the
                // end. For example, a stored ["1"] followed by new ids ["3","5"] becomes
                // ["3","5","1"].
                for (int i = 0; i < modelList.size(); i++) {
                    mTruckModelIdList.add(i, modelList.get(i).getTruckModelId());
                    truckStr += modelList.get(i).getTruckModel() + " ";
                }
                for (int i = 0; i < carList.size(); i++) {
                    mTruckCarriageIdList.add(i, carList.get(i).getTruckCarriageId());
                    truckStr += carList.get(i).getTruckCarriage() + " ";
                }
                for (int i = 0; i < lengthList.size(); i++) {
                    mTruckLengthIdList.add(i, lengthList.get(i).getTruckLengthId());
                    truckStr += lengthList.get(i).getTruckLength() + " ";
                }
            }
        }, mTruckModelList, mTruckCarriageList, mTruckLengthList);

        mDialog.show();
    }

    /**
     * Dispatches by view id. The two send-goods layouts open the same activity, with tag 1 for
     * bespoke_send_goods_layout and tag 2 for real_time_send_goods_layout. The city selector uses
     * request code 1, which onActivityResult handles.
     */
    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.message_layout:
                getTruckModel1();
                break;
            case R.id.bespoke_send_goods_layout:
                intent = new Intent(this, HzNewSendGoodsActivity.class);
                intent.putExtra("tag", 1);
                startActivity(intent);
                break;
            case R.id.real_time_send_goods_layout:
                intent = new Intent(this, HzNewSendGoodsActivity.class);
                intent.putExtra("tag", 2);
                startActivity(intent);
                break;
            case R.id.order_manger_layout:
                intent = new Intent(this, HZSendGoodsManagerActivity.class);
                intent.putExtra("from", 3);
                startActivity(intent);
                break;
            case R.id.menu_image:
                menu.toggle(true);
                break;
            case R.id.city_layout:
                intent = new Intent(this, HzHotCityActivity.class);
                String city = mCity.getText().toString();
                Log.i("HZMain", "city==" + city);
                // An empty city label is sent as "未知" so the city page always gets a value.
                if (!city.equals("")) {
                    intent.putExtra("city", city);
                } else {
                    intent.putExtra("city", "未知");
                }
                startActivityForResult(intent, 1);
                break;
            case R.id.send_manage:
                // Utils.isHyz decides which order-management activity opens. Both receive from=30.
                if (Utils.isHyz(getApplicationContext())) {
                    intent = new Intent(this, SendGoodsManagerActivity.class);
                    intent.putExtra("from", 30);
                } else {
                    intent = new Intent(this, HZSendGoodsManagerActivity.class);
                    intent.putExtra("from", 30);
                }
                startActivity(intent);
                break;
            case R.id.goods:
                // 我的账单
                startActivity(new Intent(HZMainNewActivity.this,
                        RzMyBillActivity.class));
                break;
            case R.id.purse:
                // 我的钱包
                startActivity(new Intent(HZMainNewActivity.this,
                        RZMyWalletActivity.class));
                break;
            case R.id.settings:
                // 设置
                startActivity(new Intent(HZMainNewActivity.this,
                        SettingsActivity.class));
                break;
            case R.id.user:
                // 个人中心
                startActivity(new Intent(HZMainNewActivity.this,
                        HzUserInfoActivity.class));
                break;
            case R.id.hz_client:
                // 我的客户
                startActivity(new Intent(HZMainNewActivity.this,
                        HZClientListActivity.class));
                break;
            case R.id.message:
                // 资讯消息
                intent = new Intent(HZMainNewActivity.this,
                        HZMessageInfoActivity.class);
                intent.putExtra("tag", 3);
                startActivityForResult(intent, 2);
                break;
            case R.id.home_item:
                // 回到首页
                menu.showContent();
                break;
            case R.id.goodstype_layout:
                showPopupWindow(v, goods_type);
                break;

        }
    }

    /**
     * Request 1 with RESULT_OK carries the chosen city in the "result" extra. The label and
     * cityName are updated and the list is reloaded. isFromCity is set so the onResume that
     * follows does not issue a second request.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            String result = data.getExtras().getString("result");
            mCity.setText(result);
            cityName = result;
            isFromCity = true;
            getData(cityName);
        }
    }

    /**
     * Registers this activity for the map's load, camera, marker, info-window, position and click
     * callbacks.
     */
    private void initMapListener() {
        aMap.setOnMapLoadedListener(this);
        aMap.setOnCameraChangeListener(this);
        aMap.setOnMarkerClickListener(this);
        aMap.setOnInfoWindowClickListener(this);
        aMap.setInfoWindowAdapter(this);
        aMap.setOnMyLocationChangeListener(this);
        aMap.setOnMapClickListener(this);
    }

    /**
     * Styles the position dot and sets zoom level 16. Setting this activity as the location source
     * and enabling the location layer connect the map to activate and deactivate. The my-location
     * button is shown and the zoom controls are hidden.
     */
    private void setUpMap() {
        // 自定义系统定位小蓝点
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.strokeColor(Color.BLACK);// 设置圆形的边框颜色
        myLocationStyle.radiusFillColor(Color.argb(100, 0, 0, 180));// 设置圆形的填充颜色
        myLocationStyle.strokeWidth(1.0f);// 设置圆形的边框粗细
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setLocationSource(this);// 设置定位监听
        aMap.moveCamera(CameraUpdateFactory.zoomTo(16));
        aMap.getUiSettings().setMyLocationButtonEnabled(true);// 设置默认定位按钮是否显示
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        aMap.getUiSettings().setZoomControlsEnabled(false);
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        // Error code 0 marks a successful result. Results with any other code are ignored here.
        if (location != null && location.getErrorCode() == 0) {
            Double geoLat = location.getLatitude();
            Double geoLng = location.getLongitude();
            // The first successful fix sets up the location layer, fills the city
            // label and loads the first goods list. Later fixes only move the blue dot.
            if (isFirst) {
                setUpMap();
                mCity.setText(location.getCity());
                MarkerOptions options = new MarkerOptions();
                options.position(new LatLng(30.331505, 120.129211));
                options.title("上海市").snippet("上海：34.341568, 108.940174");
                MarkerOptions options3 = new MarkerOptions();
                options3.title("西安市").snippet("西安市：34.341568, 108.940174");
                options3.draggable(true);
                options.draggable(true);
                aMap.setOnMarkerClickListener(HZMainNewActivity.this);
                isFirst = false;
                Log.i("HZMain", "location.getCity()===" + location.getCity());
                // A null city shows "未知" in the label and loads the list with an empty city, so
                // the screen still fills when the address lookup returns no city.
                if (location.getCity() != null) {
                    cityName = location.getCity();
                    getData(location.getCity());
                } else {
                    cityName = "";
                    mCity.setText("未知");
                    getData("");
                }
            }
            // Passes the result to the map's listener so the position dot moves with each
            // successful update.
            mListener.onLocationChanged(location);// 显示系统小蓝点
            Bundle bundle = location.getExtras();
            String cityCode = "";
            String desc = "";
            // The extras bundle can be null. citycode and desc are read only for the log line
            // below.
            if (bundle != null) {
                cityCode = bundle.getString("citycode");
                desc = bundle.getString("desc");
            }
            Log.i("HZMain", "定位成功:(" + geoLng + "," + geoLat
                    + ")" + "\n精    度    :" + location.getAccuracy() + "米"
                    + "\n定位方式:" + location.getProvider() + "\n定位时间:"
                    + AMapUtil.convertToTime(location.getTime()) + "\n城市编码:"
                    + cityCode + "\n位置描述:" + desc + "\n省:"
                    + location.getProvince() + "\n市:" + location.getCity()
                    + "\n区(县):" + location.getDistrict() + "\n区域编码:"
                    + location.getAdCode());
        }
    }

    @Override
    public void onMyLocationChange(Location location) {
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        return null;
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
    }

    /**
     * Markers made in queryCarriers carry a MarkerData object. For the huoyunzhan type, the
     * attached CarrierMarkerModel is shown in a MarkerClickDialog, and the carrier type does
     * nothing. Any exception, such as a failed cast, is swallowed. The method returns false in
     * every case, so the click is not reported as consumed.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        try {
            Object obj = marker.getObject();
            MarkerData data = (MarkerData) obj;
            // A marker with no attached object gives null here and returns before any dialog
            // opens.
            if (data == null) {
                return false;
            }
            if (data.getType() == MarkerType.carrier) {
                //承运人
            } else if (data.getType() == MarkerType.huoyunzhan) {
                //货运站
                CarrierMarkerModel value = (CarrierMarkerModel) data.getData();
                new MarkerClickDialog(this,
                        R.style.data_filling_dialog, value).show();
            }
        } catch (Exception e) {

        }
        return false;
    }

    @Override
    public void onMapClick(LatLng latLng) {
    }

    @Override
    public void onCameraChange(CameraPosition position) {
    }

    @Override
    public void onCameraChangeFinish(CameraPosition position) {
        LatLng target = position.target;
        double geoLat = target.latitude;
        double geoLng = target.longitude;
    }

    @Override
    public void onMapLoaded() {
    }

    /**
     * Keeps the map's listener for onLocationChanged. If deactivate has destroyed the client, a
     * new one is built and started.
     */
    @Override
    public void activate(LocationSource.OnLocationChangedListener listener) {
        mListener = listener;
        if (mLocationClient == null) {
            initLocation();
        }
    }

    /**
     * Stops and destroys the client, then clears the reference so that activate and onDestroy can
     * tell it is gone.
     */
    @Override
    public void deactivate() {
        mListener = null;
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mLocationClient = null;
    }

    /**
     * Posts the coordinates to a map endpoint chosen by Utils.isHyz. On success it removes the
     * previous markers and replaces carrierList with the parsed body. It builds marker options per
     * model, with type 1 getting the carrier icon and type 2 the station icon. No options are
     * built for other types.
     */
    private void queryCarriers(double geoLat, double geoLng) {
        AjaxParams params = new AjaxParams();
        params.put("lat", String.valueOf(geoLat));
        params.put("lng", String.valueOf(geoLng));
        if (Utils.isHyz(getApplicationContext())) {
            queryTrucksUrl = GloableParams.HOST + "/freightstation/app/index/listMap.do?";
        } else {
            queryTrucksUrl = GloableParams.HOST + "/app/index/listMap.do?";
        }
        HuoyunzhanApp.getHttpManager().sessionPost(this, queryTrucksUrl,
                params, new ChildAfinalHttpCallBack() {

                    @Override
                    public void onFailure() {

                    }

                    @Override
                    public void data(String string) {
                        try {

                            JSONObject jsonObject = new JSONObject(string);
                            String body = jsonObject.getString("body");
                            if (carrierList.size() > 0) {
                                carrierList.clear();
                            }
                            if (carrierMarkerList == null) {
                                carrierMarkerList = new ArrayList<Marker>();
                            }
                            for (Marker marker : carrierMarkerList) {
                                marker.remove();
                            }
                            carrierMarkerList.clear();
                            carrierList = JSON.parseArray(body, CarrierMarkerModel.class);
                            // The array has one slot per model, so slot i belongs to
                            // carrierList.get(i).
                            final MarkerOptions[] optionses = new MarkerOptions[carrierList.size()];
                            Bitmap carrier = BitmapFactory.decodeResource(HZMainNewActivity.this.getResources(), R.drawable.carrier_map_marker);
                            // The bitmaps are passed with their own width and height, so
                            // resizeBitmap returns them at the same size.
                            Bitmap b1 = resizeBitmap(carrier, carrier.getWidth(), carrier.getHeight());
                            Bitmap hyz = BitmapFactory.decodeResource(HZMainNewActivity.this.getResources(), R.drawable.freight_station);
                            Bitmap b2 = resizeBitmap(hyz, hyz.getWidth(), hyz.getHeight());
                            for (int i = 0; i < carrierList.size(); i++) {
                                CarrierMarkerModel model = carrierList.get(i);
                                if (model.getType() == 1) {
                                    optionses[i] = new MarkerOptions()
                                            .position(
                                                    new LatLng(model.getLat(),
                                                            model.getLng()))
                                            .icon(BitmapDescriptorFactory.fromBitmap(b1));
                                } else if (model.getType() == 2) {
                                    optionses[i] = new MarkerOptions()
                                            .position(
                                                    new LatLng(model.getLat(),
                                                            model.getLng()))
                                            .icon(BitmapDescriptorFactory.fromBitmap(b2));
                                }

                            }

                            // doInBackground returns its input unchanged. The markers are added in
                            // onPostExecute, which runs on the main thread, where map calls are
                            // made.
                            new AsyncTask<MarkerOptions[], Void, MarkerOptions[]>() {

                                @Override
                                protected MarkerOptions[] doInBackground(MarkerOptions[]... params) {
                                    return params[0];
                                }

                                @Override
                                protected void onPostExecute(MarkerOptions[] result) {

                                    for (int i = 0; i < result.length; i++) {
                                        Marker marker = null;
                                        MarkerData data = new MarkerData();
                                        // The model type decides the MarkerData type: 1 maps to
                                        // carrier and 2 to huoyunzhan. onMarkerClick later reads
                                        // this to choose its action.
                                        if (carrierList.get(i).getType() == 1) {
                                            //承运人
                                            data.setType(MarkerType.carrier);

                                        } else if (carrierList.get(i).getType() == 2) {
                                            data.setType(MarkerType.huoyunzhan);
                                        }
                                        data.setData(carrierList.get(i));
                                        marker = aMap.addMarker(result[i]);
                                        marker.setObject(data);
                                        carrierMarkerList.add(marker);
                                    }
                                }
                            }.execute(optionses);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Uses ThumbnailUtils.extractThumbnail to produce an nw × nh bitmap. Multiplying by 1.0 and
     * casting back to int leaves the sizes unchanged.
     */
    private Bitmap resizeBitmap(Bitmap bitmap, int nw, int nh) {
        Point outSize = new Point();
        getWindowManager().getDefaultDisplay().getSize(outSize);
        return ThumbnailUtils.extractThumbnail(bitmap, (int) (nw * 1.0), (int) (nh * 1.0));
    }

    /**
     * A second back press within 2000 ms of the recorded one exits through ActivityManager.exit.
     * Otherwise the press time is stored and a toast asks for another press. For example, presses
     * at 0 ms and 1500 ms exit, while presses at 0 ms and 2500 ms only restart the window.
     */
    @Override
    public void onBackPressed() {
        Calendar cal = Calendar.getInstance();
        if (mBackTime != null
                && (cal.getTimeInMillis() - mBackTime.getTimeInMillis()) <= 2000) {
            ActivityManager.exit(this);
        } else {
            mBackTime = cal;
            Toast.makeText(this, "再按一次退出", Toast.LENGTH_SHORT).show();
        }

    }


    /**
     * Kind of object behind a map marker, set from the model's type in queryCarriers.
     */
    private enum MarkerType {
        carrier,
        huoyunzhan
    }

    /**
     * Pairs a marker's kind with its CarrierMarkerModel. It is stored with Marker.setObject and
     * cast back in onMarkerClick.
     */
    private class MarkerData {
        private MarkerType type;
        private Object data;

        public MarkerType getType() {
            return type;
        }

        public void setType(MarkerType type) {
            this.type = type;
        }

        public Object getData() {
            return data;
        }

        public void setData(Object data) {
            this.data = data;
        }
    }

    /**
     * After the first location result, the list is reloaded with the current city unless the city
     * page has just returned. The flag is then cleared for the next resume. MobclickAgent records
     * the screen for analytics.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!isFirst) {
            if (!isFromCity) {
                getData(cityName);
            }
        }
        isFromCity = false;
        MobclickAgent.onResume(this);
        MobclickAgent.onPageStart("");
    }

    /**
     * Releases the location client if it still exists, destroys the map view and unregisters the
     * receiver registered in onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mapView.onDestroy();
        unregisterReceiver(mRefreshBroadcastReceiver);
    }

    /**
     * Resets the shared static AdvertListModel.advertListModel and requests the adverts with
     * appType "1". On request failure, or when the JSON is malformed, the banner shows two bundled
     * images with page dots. On success it shows the advert image URLs.
     */
    private void getAD() {
        AdvertListModel.advertListModel = new AdvertListModel();
        AjaxParams params = new AjaxParams();
        params.put("appType", "1");
        HuoyunzhanApp.getHttpManager().sessionPost(this, AD_URL, params, new ChildAfinalHttpCallBack() {
            @Override
            public void onFailure() {
                List<Integer> localImages = new ArrayList<>();
                localImages.add(R.drawable.ad_1);
                localImages.add(R.drawable.ad_2);
                // The banner turns pages every 4000 ms.
                mCB.startTurning(4000);
                mCB.setPages(new CBViewHolderCreator<NetWorkImageHolderView>() {
                    @Override
                    public NetWorkImageHolderView createHolder() {
                        return new NetWorkImageHolderView(false);
                    }
                }, localImages).setPageIndicator(new int[]{R.drawable.out_dots, R.drawable.out_dots_1});
            }

            @Override
            public void data(String string) {
                try {
                    JSONObject obj = new JSONObject(string);
                    AdvertListModel.advertListModel = JSON.parseObject(obj.getString("body"), AdvertListModel.class);
                    List<String> networkImages = new ArrayList<String>();
                    // Image URLs are collected in AD_POSITION order, so banner position i matches
                    // advert i in the click handler.
                    List<AdvertListModel.AdverModel> adverModels = AdvertListModel.advertListModel.getAD_POSITION();
                    for (AdvertListModel.AdverModel model : adverModels) {
                        networkImages.add(model.getAdPic());
                    }
                    mCB.startTurning(4000);
                    // With a single image, looping is turned off and no page indicator is set.
                    // With two or more, it loops and shows dots.
                    if (networkImages.size() == 1) {
                        mCB.setCanLoop(false);
                    } else {
                        mCB.setCanLoop(true);
                        mCB.setPageIndicator(new int[]{R.drawable.out_dots, R.drawable.out_dots_1});
                    }
                    mCB.setPages(new CBViewHolderCreator<NetWorkImageHolderView>() {
                        @Override
                        public NetWorkImageHolderView createHolder() {
                            return new NetWorkImageHolderView(true);
                        }
                    }, networkImages).setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            // The advert is read back from the static model by banner position.
                            // Only adverts with a non-empty URL open AboutActivity, with tag 4,
                            // the title and the URL.
                            AdvertListModel.AdverModel model = AdvertListModel.advertListModel.getAD_POSITION().get(position);
                            if (!TextUtils.isEmpty(model.getAdUrl())) {
                                Intent intent = new Intent(HZMainNewActivity.this, AboutActivity.class);
                                intent.putExtra("tag", 4);
                                intent.putExtra("title", model.getTitle());
                                intent.putExtra("url", model.getAdUrl());
                                startActivity(intent);
                            }
                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                    // The same bundled-image fallback as onFailure, used when the response body
                    // cannot be parsed.
                    List<Integer> localImages = new ArrayList<>();
                    localImages.add(R.drawable.ad_1);
                    localImages.add(R.drawable.ad_2);
                    mCB.startTurning(4000);
                    mCB.setPages(new CBViewHolderCreator<NetWorkImageHolderView>() {
                        @Override
                        public NetWorkImageHolderView createHolder() {
                            return new NetWorkImageHolderView(false);
                        }
                    }, localImages).setPageIndicator(new int[]{R.drawable.out_dots, R.drawable.out_dots_1});
                }
            }
        });

    }
}
