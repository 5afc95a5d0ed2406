/*
 * Main screen for both user modes that Utils.isHyz tells apart. It shows an AMap map centred on
 * the device location, a left sliding menu and bottom shortcuts that open other screens through
 * onClick. Each time the camera settles, onCameraChangeFinish calls queryCarriers. That method
 * posts the map centre and redraws typed markers, tracking them in carrierList and
 * carrierMarkerList. In the non-Hyz mode, getHzListData loads a trade price list into a sliding
 * drawer, and a Timer task cycles through it every three seconds using the shared mList and index.
 * A broadcast receiver, registered in onCreate and unregistered in onDestroy, handles exit and
 * avatar refresh.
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
import android.location.Location;
import android.media.ThumbnailUtils;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationClientOption.AMapLocationMode;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.AMap.InfoWindowAdapter;
import com.amap.api.maps2d.AMap.OnCameraChangeListener;
import com.amap.api.maps2d.AMap.OnInfoWindowClickListener;
import com.amap.api.maps2d.AMap.OnMapClickListener;
import com.amap.api.maps2d.AMap.OnMapLoadedListener;
import com.amap.api.maps2d.AMap.OnMarkerClickListener;
import com.amap.api.maps2d.AMap.OnMyLocationChangeListener;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.LocationSource;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.adapter.HomeAdapter;
import com.zenraren.huoyunzhan.dialog.MarkerClickDialog;
import com.zenraren.huoyunzhan.hzrestruct.activity.RZMyWalletActivity;
import com.zenraren.huoyunzhan.hzrestruct.activity.RzMyBillActivity;
import com.zenraren.huoyunzhan.impl.CallBack;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.impl.GeocodeQueryCallBack;
import com.zenraren.huoyunzhan.model.CarrierMarkerModel;
import com.zenraren.huoyunzhan.model.HomeListModel;
import com.zenraren.huoyunzhan.params.GloableParams;
import com.zenraren.huoyunzhan.sortlistview.CityActivity;
import com.zenraren.huoyunzhan.utils.AMapUtil;
import com.zenraren.huoyunzhan.utils.Utils;
import com.zenraren.huoyunzhan.view.MenuItemView;
import com.zenraren.huoyunzhan.view.MultiDirectionSlidingDrawer;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import net.tsz.afinal.FinalBitmap;
import net.tsz.afinal.http.AjaxParams;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 首页
 *
 */
public class MainActivity extends BaseActivity implements
        OnClickListener, AMapLocationListener,
        OnMarkerClickListener, OnInfoWindowClickListener,
        OnMyLocationChangeListener, LocationSource, OnMapLoadedListener,
        InfoWindowAdapter, OnCameraChangeListener, OnMapClickListener {
    private ImageView mMenu;
    private TextView mCity;
    private LinearLayout mCityLayout;
    private ImageView mSendManager;
    private LinearLayout mAuctionManager;
    private LinearLayout mOnLineManager;
    private ImageView mPull;
    /**
     * Drawer that holds the price list; the callback set in onCreate swaps show_layout visibility
     * and the mPull icon when it opens or closes.
     */
    MultiDirectionSlidingDrawer mDrawer;
    LinearLayout content;
    private RelativeLayout mUserLayout;
    private ImageView mUserHead;
    private TextView mUserName;
    private TextView mUserPhone;
    private LinearLayout mLeftLayout;
    private ImageView auction_manage_image;
    private TextView offer_or_send;
    private LinearLayout mBespokeLay;
    private LinearLayout mRealTimeLay;
    private LinearLayout hz_bottom_layout;
    private RelativeLayout hyz_bottom_layout;
    private LinearLayout mOrderMangerLay;
    /**
     * Preferences file "config_huoyunzhan", read for the keys userFace, name and cellphone when
     * the side menu is built.
     */
    private SharedPreferences sharedPreferences;
    private TextView goodsName;     //发货单中的物资名称
    private TextView startAddress;  //发货单中物资的发货城市
    private TextView endAddress;    //发货单中物资的目的地
    private TextView price;         //发货单中物资的参考价格
    private ListView listView;
    /**
     * Image loader used for the avatar, both from the stored userFace path and from the path
     * carried by a photo_refresh broadcast.
     */
    FinalBitmap bitmap;

    private AMap aMap;
    private MapView mapView;
    /**
     * Set by activate and cleared by deactivate; onLocationChanged forwards each good fix to it so
     * the map can draw the location dot.
     */
    private OnLocationChangedListener mListener;//定位监听器
    /**
     * 是否为第一次加载
     */
    private boolean isFirst = true;
    /**
     * 车主的访问地址
     */
    private String queryTrucksUrl = GloableParams.HOST+"/freightstation/app/index/listMap.do?";
    /**
     * 获取成交价格列表
     */
    private final String hz_list = GloableParams.HZ_HOST + "/app/index/findTradePriceList.do";

    /**
     * Created in onCreate and set to null after an action_exit broadcast or in onDestroy;
     * getHzListData checks it for null before scheduling, because scheduling on a cancelled Timer
     * throws IllegalStateException.
     */
    Timer autoUpdate;
    /**
     * Parsed carrier and station rows from the latest queryCarriers response, index-aligned with
     * the marker options built from them.
     */
    private List<CarrierMarkerModel> carrierList = new ArrayList<>();
    /**
     * Markers currently on the map, kept so the next response can remove them before drawing new
     * ones.
     */
    private List<Marker> carrierMarkerList = new ArrayList<>();
    /**
     * Rows of the price list; shared between the network callback that replaces it and the timer
     * task that reads it.
     */
    private List<HomeListModel> mList = new ArrayList<>();
    /**
     * Carousel position into mList, advanced by the timer task and reset to 0 when a new list
     * arrives.
     */
    int index = 0;
    //声明AMapLocationClient类对象
    public AMapLocationClient mLocationClient = null;
    //声明AMapLocationClientOption对象
    public AMapLocationClientOption mLocationOption = null;

    private SlidingMenu menu;
    private RelativeLayout show_layout;
    TextView text;
    /**
     * Registered for "action_exit" and "photo_refresh" at the end of onCreate.
     */
    private BroadcastReceiver mRefreshBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context paramContext, Intent paramIntent) {

            String action = paramIntent.getAction();
            // The activity finishes only when the timer is still non-null; once the timer has been
            // cleared, the exit broadcast does nothing here.
            if (action.equals("action_exit")) {
                if (null != autoUpdate) {
                    autoUpdate.cancel();
                    autoUpdate = null;
                    finish();
                }
            } else if (action.equals("photo_refresh")) {
                // Expects the intent to carry extras with a "userFace" path, which is shown in the
                // side-menu avatar.
                Bundle bundle = paramIntent.getExtras();
                String path = bundle.getString("userFace");
                bitmap.display(mUserHead,path);
            }

        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Must run before initSildingmenu, which reads the user's face, name and phone from these
        // preferences.
        sharedPreferences = getSharedPreferences("config_huoyunzhan", Context.MODE_PRIVATE);
        bitmap = FinalBitmap.create(this);
        mDrawer = (MultiDirectionSlidingDrawer) findViewById(R.id.drawer);
        show_layout = (RelativeLayout) findViewById(R.id.show_layout1);
        mPull = (ImageView) findViewById(R.id.drop_down);
        autoUpdate = new Timer();
        content = (LinearLayout) findViewById(R.id.content1);
        text = (TextView) findViewById(R.id.text);
        listView = (ListView) findViewById(R.id.list);
        // The drawer starts opening right away; tapping the content area calls animateClose.
        mDrawer.animateOpen();
        // Open state hides show_layout and shows the pull icon; closed state shows show_layout
        // with the drop_down icon.
        mDrawer.setCallBack(new CallBack() {
            @Override
            public void isOpen(boolean open) {

                if (open) {
                    show_layout.setVisibility(View.GONE);
                    mPull.setBackgroundResource(R.drawable.pull);
                } else {
                    show_layout.setVisibility(View.VISIBLE);
                    mPull.setBackgroundResource(R.drawable.drop_down);
                }

            }
        });
        // 内容的点击事件
        content.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // 关闭抽屉
                mDrawer.animateClose();
            }
        });
        listView.setVerticalScrollBarEnabled(true);
        mapView = (MapView) findViewById(R.id.map);//获取地图控件
        // MapView needs its onCreate call with the saved state before getMap is used below;
        // onDestroy later forwards the matching lifecycle call.
        mapView.onCreate(savedInstanceState);

        // Sets the host mode from Utils.isHyz before anything below reads GloableParams.HOST;
        // queryCarriers builds its URL from HOST on every call.
        if(Utils.isHyz(getApplicationContext())) {
            GloableParams.getHOST(true);
        } else {
            GloableParams.getHOST(false);
        }

        Log.i("lihe", "HOST===" + GloableParams.HOST);

        // The map object is taken only after mapView.onCreate, and initMapListener depends on it
        // being non-null.
        if(aMap == null) {        //初始化地图
            aMap = mapView.getMap();
        }

        // Location starts first, and its first good fix runs setUpMap; init and the side menu then
        // bind views, and the map listeners are attached last, once aMap exists.
        initLocation();
        //初始化控件
        init();
        //初始化侧滑菜单
        initSildingmenu();
        //设置监听
        initMapListener();

        // Both actions share one receiver, which onReceive tells apart by the action string.
        IntentFilter localIntentFilter = new IntentFilter();
        localIntentFilter.addAction("action_exit");
        localIntentFilter.addAction("photo_refresh");
        registerReceiver(this.mRefreshBroadcastReceiver, localIntentFilter);
    }

    /**
     * Builds and starts a location client whose fixes arrive in onLocationChanged; activate also
     * calls this when no client exists yet.
     */
    private void initLocation() {
        //初始化定位
        mLocationClient = new AMapLocationClient(getApplicationContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(this);
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationMode.Hight_Accuracy);
        //设置定位参数
        mLocationOption.setNeedAddress(true); //设置是否返回地址信息
        // Network timeout in milliseconds, here 10 seconds.
        mLocationOption.setHttpTimeOut(10000);  //设置联网超时时间
        // Options take effect only once they are set on the client, which is why this comes before
        // startLocation.
        mLocationClient.setLocationOption(mLocationOption);
        // 启动定位
        mLocationClient.startLocation();
    }

    /**
     * 初始化控件
     */
    private void init() {
        mMenu = (ImageView) findViewById(R.id.menu_image);// 侧滑菜单
        mCity = (TextView) findViewById(R.id.city_text);//城市
        mCityLayout = (LinearLayout) findViewById(R.id.city_layout);
        mSendManager = (ImageView) findViewById(R.id.send_image);//发货单管理
        mAuctionManager = (LinearLayout) findViewById(R.id.auction_manager);
        mOnLineManager = (LinearLayout) findViewById(R.id.online_manage_layout);
        auction_manage_image = (ImageView) findViewById(R.id.auction_manage_image);
        offer_or_send = (TextView) findViewById(R.id.offer_or_send);
        hz_bottom_layout = (LinearLayout) findViewById(R.id.hz_bottom_layout);
        hyz_bottom_layout = (RelativeLayout) findViewById(R.id.hyz_bottom_layout);
        mBespokeLay = (LinearLayout) findViewById(R.id.bespoke_send_goods_layout);
        mRealTimeLay = (LinearLayout) findViewById(R.id.real_time_send_goods_layout);
        mOrderMangerLay = (LinearLayout)findViewById(R.id.order_manger_layout);
        // 轮播列表中显示物资信息的view
        goodsName = (TextView) findViewById(R.id.text);
        startAddress = (TextView) findViewById(R.id.start_address);
        endAddress = (TextView) findViewById(R.id.end_address);
        price = (TextView) findViewById(R.id.price);

        // In Hyz mode the screen shows quote management and hides the price drawer. Otherwise it
        // shows send management, loads the price list and wires the three bottom buttons, so those
        // buttons get listeners only in that branch.
        if(Utils.isHyz(getApplicationContext())) {
            offer_or_send.setText("报价管理");
            auction_manage_image.setImageResource(R.drawable.bid_style);
            hz_bottom_layout.setVisibility(View.GONE);
            hyz_bottom_layout.setVisibility(View.VISIBLE);
            mDrawer.setVisibility(View.GONE);
        } else {
            offer_or_send.setText("发货管理");
            auction_manage_image.setImageResource(R.drawable.send_manager_style);
            hz_bottom_layout.setVisibility(View.VISIBLE);
            hyz_bottom_layout.setVisibility(View.GONE);
            mDrawer.setVisibility(View.VISIBLE);
            // Only place the price list is requested, so only one carousel task is ever scheduled
            // from this file.
            getHzListData();
            mBespokeLay.setOnClickListener(this);
            mRealTimeLay.setOnClickListener(this);
            mOrderMangerLay.setOnClickListener(this);
        }

        // Listeners shared by both modes; onClick dispatches on the view id.
        mMenu.setOnClickListener(this);
        mCityLayout.setOnClickListener(this);
        mSendManager.setOnClickListener(this);
        mAuctionManager.setOnClickListener(this);
        mOnLineManager.setOnClickListener(this);
    }

    /**
     * 初始化侧滑菜单
     */
    private void initSildingmenu() {
        menu = new SlidingMenu(this);//初始化menu
        // The menu slides in from the left.
        menu.setMode(SlidingMenu.LEFT);
        menu.setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);//设置主页面可滑出的范围 滑出菜单的模式  TOUCHMODE_FULLSCREEN表示全屏有效,TOUCHMODE_MARGIN表示边缘有效,TOUCHMODE_NONE表示无效
        menu.setShadowWidthRes(R.dimen.width_22);//主页面的左边缘的阴影图片的宽度
        menu.setShadowDrawable(null);//设置阴影
        // Leaves a third of the display width of the main page visible when the menu is open; for
        // example, a 1080 px wide display keeps 360 px showing.
        menu.setBehindOffset(getWindowManager().getDefaultDisplay().getWidth()/3);//主页面可滑出的宽度
        menu.setFadeEnabled(true);//侧滑菜单的透明度设置
        // Fade degree 0.35 sets how strongly the menu fades while sliding.
        menu.setFadeDegree(0.35f);
        menu.attachToActivity(this, SlidingMenu.SLIDING_CONTENT);//SLIDING_WINDOW会使menu充满全屏，SLIDING_CONTENT则不会
        // This second call replaces the full-screen touch mode set above with none, so the menu
        // opens only through the menu_image toggle in onClick.
        menu.setTouchModeAbove(SlidingMenu.TOUCHMODE_NONE);//设置主页面不可滑出菜单
        menu.setMenu(R.layout.leftmenu);
        // These lookups run after setMenu so that views from the menu layout can be found.
        mLeftLayout = (LinearLayout) findViewById(R.id.left_layout);
        mUserLayout = (RelativeLayout) findViewById(R.id.user);
        mUserHead = (ImageView) findViewById(R.id.photo);
        mUserName = (TextView) findViewById(R.id.user_name);
        mUserPhone = (TextView) findViewById(R.id.user_phone);

        MenuItemView mSendManage = (MenuItemView) findViewById(R.id.send_manage);
        MenuItemView mClientManage = (MenuItemView) findViewById(R.id.client_manage);
        MenuItemView mMessage = (MenuItemView) findViewById(R.id.news);
        MenuItemView mGoods = (MenuItemView) findViewById(R.id.goods);
        MenuItemView mTruck = (MenuItemView) findViewById(R.id.truck);

        MenuItemView mHZClient = (MenuItemView) findViewById(R.id.hz_client);
        MenuItemView hz_card_coupons = (MenuItemView) findViewById(R.id.card_manager);
        MenuItemView hz_information = (MenuItemView) findViewById(R.id.message);
        MenuItemView settings = (MenuItemView) findViewById(R.id.settings);
        MenuItemView purse = (MenuItemView) findViewById(R.id.purse);

        // Hyz mode shows trucks, client management and the user name and hides the wallet and the
        // three extra items; the other mode hides messages, trucks, client management and the name
        // and shows the wallet and its own client item.
        if(Utils.isHyz(getApplicationContext())) {
            mTruck.setVisibility(View.VISIBLE);
            mClientManage.setVisibility(View.VISIBLE);
            purse.setVisibility(View.GONE);
            mUserName.setVisibility(View.VISIBLE);
            mHZClient.setVisibility(View.GONE);
            hz_card_coupons.setVisibility(View.GONE);
            hz_information.setVisibility(View.GONE);
        } else {
            mMessage.setVisibility(View.GONE);
            mTruck.setVisibility(View.GONE);
            mClientManage.setVisibility(View.GONE);
            purse.setVisibility(View.VISIBLE);
            mUserName.setVisibility(View.GONE);
            mHZClient.setVisibility(View.VISIBLE);
        }


        // The avatar loads only when a non-empty path is stored; name and phone fall back to empty
        // text.
        if(!sharedPreferences.getString("userFace","").equals("")){
            bitmap.display(mUserHead, sharedPreferences.getString("userFace", ""));
        }
        mUserName.setText(sharedPreferences.getString("name", ""));
        mUserPhone.setText(sharedPreferences.getString("cellphone", ""));

        mSendManage.setItemIcon(R.drawable.send_manager);
        mSendManage.setItemName("发货管理");
        mClientManage.setItemIcon(R.drawable.client_manage);
        mClientManage.setItemName("客户管理");
        mMessage.setItemIcon(R.drawable.news);
        mMessage.setItemName("消息中心");

        mGoods.setItemIcon(R.drawable.bill);
        mGoods.setItemName("我的账单");
        mTruck.setItemIcon(R.drawable.truck);
        purse.setItemName("我的钱包");
        purse.setItemIcon(R.drawable.wallet);
        mTruck.setItemName("常用车辆");

        mHZClient.setItemIcon(R.drawable.hz_client);
        mHZClient.setItemName("客户管理");
        hz_card_coupons.setItemIcon(R.drawable.hz_card_coupons);
        hz_card_coupons.setItemName("卡券管理");
        hz_information.setItemIcon(R.drawable.hz_information);
        hz_information.setItemName("资讯消息");

        settings.setItemIcon(R.drawable.settings);
        settings.setItemName("设置");

        // mLeftLayout has no case in onClick, so its clicks fall through to the default branch and
        // do nothing.
        mUserLayout.setOnClickListener(this);
        mSendManage.setOnClickListener(this);
        mMessage.setOnClickListener(this);
        mGoods.setOnClickListener(this);
        mTruck.setOnClickListener(this);
        mSendManage.setOnClickListener(this);
        purse.setOnClickListener(this);
        mClientManage.setOnClickListener(this);
        mHZClient.setOnClickListener(this);
        hz_card_coupons.setOnClickListener(this);
        hz_information.setOnClickListener(this);
        settings.setOnClickListener(this);
        mLeftLayout.setOnClickListener(this);

    }

    /**
     * Posts empty params to hz_list. On success, it fills mList, binds it to the list view and
     * starts a carousel that shows one row every three seconds in the drawer header views. On
     * failure, it hides the drawer.
     */
    private void getHzListData() {
        AjaxParams params = new AjaxParams();
        HuoyunzhanApp.getHttpManager().sessionPost(getApplicationContext(), hz_list, params, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String t) {
                // A reload starts the carousel again from row 0.
                if(mList.size() >0){
                    mList.clear();
                    index = 0;
                }
                // The drawer stays visible on success even if parsing then fails; only onFailure
                // hides it.
                mDrawer.setVisibility(View.VISIBLE);
                try {
                    JSONObject jsonObject = new JSONObject(t);
                    // The response must be an object whose "body" is a JSON array string; a
                    // missing "body" throws JSONException, which is only printed.
                    String result = jsonObject.getString("body");
                    mList = JSON.parseArray(result, HomeListModel.class);
                    // The activity has already cancelled the timer through exit or onDestroy, so
                    // nothing is bound or scheduled.
                    if (autoUpdate == null) {
                        return;
                    }
                    HomeAdapter adapter = new HomeAdapter(MainActivity.this,mList);
                    listView.setAdapter(adapter);
                    // First run has zero delay, then every 3000 ms; the task runs on the Timer's
                    // own thread.
                    autoUpdate.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            // View updates are posted to the main thread because Timer tasks run
                            // off it.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // 列表为空时没有可轮播的数据
                                    if (mList == null || mList.isEmpty()) {
                                        return;
                                    }
                                    // With 4 rows, index goes 1, 2, 3, 0, 1 and so on, so the
                                    // first tick shows row 1 rather than row 0; the wrap uses the
                                    // list view's item count, which matches the adapter's size
                                    // here.
                                    index = index + 1;
                                    if (index >= listView.getCount()) {
                                        index = 0;
                                    }
                                    listView.smoothScrollToPosition(index);
                                    goodsName.setText(mList.get(index).getGoodsName());
                                    startAddress.setText(mList.get(index).getStartCity());
                                    endAddress.setText(mList.get(index).getDestCity());
                                    // Price is shown with a yuan-per-ton suffix.
                                    price.setText(mList.get(index).getPrice() + "元/吨");
                                }
                            });

                        }
                    }, 0, 3 * 1000);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure() {
                mDrawer.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Routes every click registered in this activity by view id; several items open a different
     * screen depending on Utils.isHyz.
     */
    @Override
    public void onClick(View view) {
        Intent i;
        switch (view.getId()) {
            case R.id.menu_image:
                menu.toggle(true);
                break;
            case R.id.city_layout:
                Intent intent = new Intent(this, CityActivity.class);
                // The current city is passed only when the label is non-empty; request code 1 is
                // matched in onActivityResult.
                String city = mCity.getText().toString();
                if (!city.equals("")) {
                    intent.putExtra("city", city);
                }
                startActivityForResult(intent, 1);
                break;
            case R.id.user:
                if(Utils.isHyz(getApplicationContext())) {
                    i = new Intent(this, UserInfoActivity.class);
                } else {
                    i = new Intent(this, HzUserInfoActivity.class);
                }
                startActivity(i);
                break;
            // Both modes pass "from" = 30 to their send-manager screen.
            case R.id.send_manage:
                if(Utils.isHyz(getApplicationContext())) {
                    i = new Intent(this, SendGoodsManagerActivity.class);
                    i.putExtra("from", 30);
                } else {
                    i = new Intent(this, HZSendGoodsManagerActivity.class);
                    i.putExtra("from", 30);
                }
                startActivity(i);
                break;
            case R.id.client_manage:
                i = new Intent(this, ClientManageListActivity.class);
                startActivity(i);
                break;
            case R.id.goods:
                startActivity(new Intent(this,RzMyBillActivity.class));
                break;
            case R.id.truck:
                startActivity(new Intent(this,CommonTruckActivity.class));
                break;
            case R.id.purse:
                startActivity(new Intent(this, RZMyWalletActivity.class));
                break;
            case R.id.hz_client:            //货主的客户管理
                startActivity(new Intent(this,HZClientListActivity.class));
                break;
            case R.id.card_manager:         //货主，卡券管理
                startActivity(new Intent(this,HZCardManagerActivity.class));
                break;
            case R.id.message:              //货主，资讯消息
                startActivity(new Intent(this, HZMessageActivity.class));
                break;
            case R.id.settings:
                startActivity(new Intent(this, SettingsActivity.class));
                break;
            case R.id.send_image:
                if(Utils.isHyz(getApplicationContext())) {
                    i = new Intent(this, SendGoodsActivity.class);
                } else {
                    i = new Intent(this, HzNewSendGoodsActivity.class);
                }
                startActivity(i);
                break;
            // Both modes pass "from" = 1 here.
            case R.id.auction_manager:
                if(Utils.isHyz(this)){
                    i = new Intent(this, SendGoodsManagerActivity.class);
                    i.putExtra("from", 1);
                } else {
                    i = new Intent(this, HZSendGoodsManagerActivity.class);
                    i.putExtra("from", 1);
                }
                startActivity(i);
                break;
            // Both modes pass "from" = 3 here, the same value the order-management button sends.
            case R.id.online_manage_layout:
                if(Utils.isHyz(this)){
                    i = new Intent(this, SendGoodsManagerActivity.class);
                    i.putExtra("from", 3);
                } else {
                    i = new Intent(this, HZSendGoodsManagerActivity.class);
                    i.putExtra("from", 3);
                }
                startActivity(i);
                break;
            // The "tag" extra, 1 here and 2 for the real-time button, is what distinguishes these
            // two entries into the same send-goods screen.
            case R.id.bespoke_send_goods_layout:
                i = new Intent(this, HzNewSendGoodsActivity.class);
                i.putExtra("tag", 1);
                startActivity(i);
                break;
            case R.id.real_time_send_goods_layout:
                i = new Intent(this, HzNewSendGoodsActivity.class);
                i.putExtra("tag", 2);
                startActivity(i);
                break;
            case R.id.order_manger_layout:
                i = new Intent(this, HZSendGoodsManagerActivity.class);
                i.putExtra("from", 3);
                startActivity(i);
                break;
            default:
                break;
        }
    }

    /**
     * Handles only the city picker, request 1 with RESULT_OK. It shows the chosen name and
     * geocodes it to recentre the map, or shows a toast if the lookup fails.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) { // 接收选择城市回调信息
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            // The picker must return extras with a "result" string, which is passed as both name
            // arguments to AMapUtil.queryLatLng.
            final String result = bundle.getString("result");
            mCity.setText(result);
            AMapUtil.queryLatLng(this, result, result, new GeocodeQueryCallBack() {
                @Override
                public void getLL(LatLng ll) {
                    // changeLatLng moves only the centre and keeps the current zoom.
                    aMap.moveCamera(CameraUpdateFactory.changeLatLng(ll));
                }

                @Override
                public void fail() {
                    Toast.makeText(getApplicationContext(), "位置获取失败，请重试", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }



    /** 设置监听  **/
    private void initMapListener() {
        // Each map callback goes to this activity, so aMap must already be set when this runs.
        aMap.setOnMapLoadedListener(this);// 设置地图加载完成监听
        aMap.setOnCameraChangeListener(this);// 设置可视区域改变事件
        aMap.setOnMarkerClickListener(this);//设置点击marker事件监听器
        aMap.setOnInfoWindowClickListener(this);//设置点击infoWindow事件监听器
        aMap.setInfoWindowAdapter(this);// 设置自定义InfoWindow样式
        aMap.setOnMyLocationChangeListener(this);// 设置定位监听
        aMap.setOnMapClickListener(this);// 设置点击地图事件
    }

    /**
     * Runs once, on the first good fix. It styles the location dot, sets zoom 16 and enables the
     * location layer with this activity as its LocationSource.
     */
    private void setUpMap() {
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.strokeColor(Color.BLACK);
        // Fill alpha is 100 out of 255, so the accuracy circle is a translucent blue.
        myLocationStyle.radiusFillColor(Color.argb(100, 0, 0, 180));
        myLocationStyle.strokeWidth(1.0f);
        aMap.setMyLocationStyle(myLocationStyle);  //设置定位蓝点的Style

        // With this source set, enabling the location layer below leads the map to call activate,
        // which stores mListener.
        aMap.setLocationSource(this);
        aMap.moveCamera(CameraUpdateFactory.zoomTo(16));
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setMyLocationButtonEnabled(true);

        aMap.setMyLocationEnabled(true);  //设置是否可触发定位并显示定位层

        uiSettings.setZoomControlsEnabled(false);//隐藏缩放工具条
    }

    /**
     * Callback from AMapLocationClient. A null or failed location is ignored.
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Error code 0 means a successful fix; anything else is dropped without logging.
        if (amapLocation != null && amapLocation.getErrorCode() == 0) {
            Double geoLat = amapLocation.getLatitude();
            Double geoLng = amapLocation.getLongitude();
            // Only the first good fix sets up the map and fills the city label from the fix; later
            // fixes only move the dot.
            if (isFirst) {
                setUpMap();
                mCity.setText(amapLocation.getCity());

                MarkerOptions markerOption = new MarkerOptions();
                markerOption.position(new LatLng(30.331505,120.129211));
                markerOption.title("上海市").snippet("上海：34.341568, 108.940174");

                MarkerOptions markerOption2 = new MarkerOptions();
                markerOption2.title("西安市").snippet("西安市：34.341568, 108.940174");
                markerOption2.draggable(true);

                markerOption.draggable(true);

                //添加事件
                aMap.setOnMarkerClickListener(this);
                isFirst = false;
            }
            // Relies on mListener having been stored by activate, which the location layer enabled
            // in setUpMap triggers.
            mListener.onLocationChanged(amapLocation);// 显示系统小蓝点
            String result;
            Bundle bundle = amapLocation.getExtras();
            String citycode = "";
            String desc = "";
            if (bundle != null) {
                citycode = bundle.getString("citycode");
                desc = bundle.getString("desc");
            }
            // Diagnostic text made from the fix, used only for the log line below.
            result = "定位成功:(" + geoLng + "," + geoLat + ")" + "\n精    度    :"
                    + amapLocation.getAccuracy() + "米" + "\n"
                    + "定位方式:" + amapLocation.getProvider() + "\n" + "定位时间:"
                    + AMapUtil.convertToTime(amapLocation.getTime()) + "\n"
                    + "城市编码:" + citycode + "\n" + "位置描述:"
                    + desc + "\n" + "省:"
                    + amapLocation.getProvince() + "\n" + "市:"
                    + amapLocation.getCity() + "\n" + "区(县):"
                    + amapLocation.getDistrict() + "\n" + "区域编码:"
                    + amapLocation.getAdCode();
            Log.i("lihe", result);
        }
    }

    /**
     * Returning null from both adapter methods makes the map fall back to its default info window.
     */
    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        return null;
    }

    //marker Click
    @Override
    public boolean onMarkerClick(Marker marker) {
        // Markers carry the MarkerData set in queryCarriers; only the freight-station type opens a
        // dialog, carrier markers and markers without data do nothing, and any exception is
        // swallowed. Returning false lets the map run its default marker handling.
        try {
            MarkerData data = (MarkerData) marker.getObject();
            if (data == null) return false;
            if (data.getType() == MarkerType.huoyunzhan) {
                // 点击货运站的Marker 显示货运站信息
                new MarkerClickDialog(this,R.style.data_filling_dialog,(CarrierMarkerModel) data.getData()).show();
            }
        } catch (Exception e) {
        }

        return false;
    }

    //infoWindow Click
    @Override
    public void onInfoWindowClick(Marker marker) {

    }

    @Override
    public void onMyLocationChange(Location location) {

    }

    @Override
    public void onCameraChange(CameraPosition position) {}

    /**
     * Each time the camera settles after a pan or zoom, the markers reload for the new centre.
     */
    @Override
    public void onCameraChangeFinish(CameraPosition position) {
            LatLng target = position.target;
            queryCarriers(target.latitude, target.longitude);
    }

    /**
     * Stores the map's listener and creates a location client only if none exists yet.
     */
    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        mListener = onLocationChangedListener;
        if (mLocationClient == null) initLocation();
    }

    /**
     * Drops the listener and stops the client without destroying it.
     */
    @Override
    public void deactivate() {
        mListener = null;
        if(mLocationClient !=null){
            mLocationClient.stopLocation();
        }
    }

    @Override
    public void onMapClick(LatLng latLng) {

    }

    @Override
    public void onMapLoaded() {
    }


    /**
     * carrier is used for rows of type 1 and huoyunzhan for rows of type 2.
     */
    private enum MarkerType {
        carrier, huoyunzhan
    }

    /**
     * Attached to each marker through setObject, pairing the marker type with the
     * CarrierMarkerModel it came from, so onMarkerClick can read it back.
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
     * 根据坐标获取卡车
     *
     */
    private void queryCarriers(double Lat, double Log){
        // Coordinates are sent as decimal strings under "lat" and "lng".
        AjaxParams param = new AjaxParams();
        param.put("lat", String.valueOf(Lat));
        param.put("lng", String.valueOf(Log));

        // The URL path depends on the mode and is rebuilt on each call.
        if(Utils.isHyz(getApplicationContext())) {
            queryTrucksUrl = GloableParams.HOST+"/freightstation/app/index/listMap.do?";
        } else {
            queryTrucksUrl = GloableParams.HOST+"/app/index/listMap.do?";
        }

        HuoyunzhanApp.getHttpManager().sessionPost(MainActivity.this, queryTrucksUrl, param, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String t) {
                try {
                    JSONObject jsonObject = new JSONObject(t);
                    String result = jsonObject.getString("body");
                    // The previous list and every marker drawn from it are cleared before the new
                    // rows are parsed.
                    if (carrierList.size() > 0){
                        carrierList.clear();
                    }
                    if(carrierMarkerList == null){
                        carrierMarkerList = new ArrayList<>();
                    }
                    for (Marker marker : carrierMarkerList) {
                        marker.remove(); //在地图上去除
                    }
                    carrierMarkerList.clear();//把大头针集合里面的东西也清掉
                    // parseArray can yield null, which is replaced by an empty list so the sizes
                    // below are valid.
                    carrierList = JSON.parseArray(result, CarrierMarkerModel.class);
                    if (carrierList == null) {
                        carrierList = new ArrayList<>();
                    }
                    // One slot per row; rows whose type is neither 1 nor 2 leave their slot null.
                    MarkerOptions[] markerOption = new MarkerOptions[carrierList.size()];
                    // Both icons are decoded on each response and passed through resizeBitmap at
                    // their own size.
                    Bitmap carrierBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.carrier_map_marker);
                    Bitmap zipCarrierBitmap = resizeBitmap(carrierBitmap, carrierBitmap.getWidth(), carrierBitmap.getHeight());
                    Bitmap faryBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.freight_station);
                    Bitmap zipFaryBitmap = resizeBitmap(faryBitmap, faryBitmap.getWidth(), faryBitmap.getHeight());
                    for (int i = 0; i < carrierList.size(); i++) {
                        CarrierMarkerModel model = carrierList.get(i);
                        if(model.getType() == 1){
                            markerOption[i] = new MarkerOptions().position(new LatLng(model.getLat(),model.getLng())).
                                    icon(BitmapDescriptorFactory.fromBitmap(zipCarrierBitmap));
                        } else if(model.getType() == 2 ){
                            markerOption[i] = new MarkerOptions().position(new LatLng(model.getLat(),model.getLng())).
                                    icon(BitmapDescriptorFactory.fromBitmap(zipFaryBitmap));
                        }
                    }

                    // Snapshot of this response's list; onPostExecute adds markers only if no
                    // newer response has replaced carrierList in the meantime.
                    final List<CarrierMarkerModel> models = carrierList;
                    // doInBackground returns its input unchanged, so the task only defers marker
                    // creation to onPostExecute, which runs on the main thread.
                    new AsyncTask<MarkerOptions[], Void, MarkerOptions[]>() {
                        @Override
                        protected MarkerOptions[] doInBackground(MarkerOptions[]... params) {
                            return params[0];
                        }

                        @Override
                        protected void onPostExecute(MarkerOptions[] params) {
                            if (models != carrierList) {
                                return;
                            }
                            // i indexes both the options array and carrierList, which have the
                            // same length.
                            for (int i = 0; i < params.length; i++) {
                                MarkerData data = new MarkerData();
                                if (carrierList.get(i).getType() == 1) {
                                    data.setType(MarkerType.carrier);
                                } else if (carrierList.get(i).getType() == 2) {
                                    data.setType(MarkerType.huoyunzhan);
                                }
                                data.setData(carrierList.get(i));
                                Marker marker = aMap.addMarker(params[i]);
                                marker.setObject(data);
                                // Recorded so that the next response can remove this marker.
                                carrierMarkerList.add(marker);
                            }
                        }
                    }.execute(markerOption);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
            @Override
            public void onFailure() {

            }
        });
    }
    /**
     * 压缩图片
     */
    private Bitmap resizeBitmap(Bitmap bitmap, int paramWidth, int paramHeight) {

        // The display size is read into point, but the returned size uses only the parameters.
        Point point = new Point();
        this.getWindowManager().getDefaultDisplay().getSize(point);

        double widthScale = paramWidth;
        double heightScale = paramHeight;
        /* 宽度压缩比率 */
        double k1 = 1;
        /* 高度压缩比率 */
        double k2 = 1;
        // With k1 = k2 = 1, a 64×80 bitmap gives a 64×80 thumbnail; extractThumbnail scales and
        // centre-crops the bitmap to exactly the requested size.
        return ThumbnailUtils.extractThumbnail(bitmap, (int) (widthScale * k1), (int) (heightScale * k2));
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops updates before destroying the client.
        if(mLocationClient !=null){
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mapView.onDestroy();
        // Clearing the field also makes a later getHzListData callback return before scheduling on
        // the cancelled timer.
        if (autoUpdate != null) {
            autoUpdate.cancel();
            autoUpdate = null;
        }
        // Pairs with the registerReceiver call at the end of onCreate.
        unregisterReceiver(mRefreshBroadcastReceiver);
    }
}
