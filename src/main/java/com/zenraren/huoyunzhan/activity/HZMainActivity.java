/*
 * Main screen for a freight station user. onCreate wires the content views, builds a left sliding
 * menu and starts four session posts: a new-message check, a prefill of the last sender and
 * recipient, the ad banner and the current order list. Two tabs, truckload and special line, share
 * the sendType field and rerun the contact and order requests with type code "1" or "0". sendModel
 * and endModel hold the loading and unloading parties; the server fills them first, address-picker
 * results replace them, and both are validated before the order button opens the matching order
 * screen. A broadcast receiver lives from onCreate to onDestroy, and two EventBus subscriber
 * methods react to quick-send and auto-pay results.
 */
package com.zenraren.huoyunzhan.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.adapter.HzCurrentOrderAdapter;
import com.zenraren.huoyunzhan.dialog.AutoPayDialog;
import com.zenraren.huoyunzhan.hzrestruct.activity.RZMyWalletActivity;
import com.zenraren.huoyunzhan.hzrestruct.activity.RZTakephotoActivity;
import com.zenraren.huoyunzhan.hzrestruct.activity.RzMyBillActivity;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.model.AdvertListModel;
import com.zenraren.huoyunzhan.model.HZClientModel;
import com.zenraren.huoyunzhan.model.HzAutoPayResultEventBean;
import com.zenraren.huoyunzhan.model.HzContactModel;
import com.zenraren.huoyunzhan.model.HzCurTransOrderModal;
import com.zenraren.huoyunzhan.model.QuickGoodsSendResult;
import com.zenraren.huoyunzhan.outsidehyz.view.NetWorkImageHolderView;
import com.zenraren.huoyunzhan.params.GloableParams;
import com.zenraren.huoyunzhan.utils.ActivityManager;
import com.zenraren.huoyunzhan.utils.DialogUtil;
import com.zenraren.huoyunzhan.utils.GrayToast;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/*
* 货运站主页面
* */
public class HZMainActivity extends BaseActivity implements View.OnClickListener {
  private ImageView mMenu;
  /**
   * Time of the previous back press. It stays null until the first press, and onBackPressed
   * compares it with the current time to decide whether to exit.
   */
  private Calendar mBackTime;
  private LinearLayout hz_bottom_layout;
  private LinearLayout mBespokeLay;// 预约发货
  private LinearLayout mRealTimeLay;// 实时定价
  private LinearLayout mOrderMangerLay;// 订单管理，赠送油卡。
  private RelativeLayout truckloadLayout;// 整车布局
  private RelativeLayout speciaLineLayout;// 同城专线布局
  private View line1, line2;
  private TextView truckloadText;// 整车
  private TextView specialLine;// 同城专线
  private LinearLayout historyOrderLayout;// 历史投标单
  private LinearLayout historyTakephotoLayout;// 历史拍照单
  private TextView findHistoryOrder;// 查看历史单
  private Button mOrdersBtn;
  /**
   * Each order response replaces this list as a whole. The new list reaches the adapter through
   * upduateList.
   */
  private List<HzCurTransOrderModal> currentOrderList = new ArrayList<>();
  private ListView listView;
  private HzCurrentOrderAdapter currentOrderAdapter;
  private FinalBitmap bitmap;
  private  SharedPreferences sharedPreferences;
  private LinearLayout mLeftLayout;// 左边布局
  private ImageView dot_image;
  private  ConvenientBanner mCB;
  //货主信息输入布局
  private RelativeLayout mSendLayout;//装货地
  private RelativeLayout mEndLayout;//卸货地
  private RelativeLayout mUserLayout;
  private ImageView mUserHead;
  private TextView mUserName;// 用户名字
  private TextView mUserPhone;
  /**
   * setAddress changes this model in place, while onActivityResult replaces it with the picker's
   * object. It is passed as the sendObj extra both to the picker and to the order screens.
   */
  private HZClientModel sendModel;//装货地
  private HZClientModel endModel;//卸货地
  private SlidingMenu menu;
  private TextView mSendText;
  private TextView mEndText;
  private LinearLayout mNoOrderDataLayout;
  private MenuItemView message;
  private final String check_message_url = GloableParams.HZ_HOST + "/app/msgSender/haveNewMsg.do";
  private final String AD_URL = GloableParams.COMMON_HOST+"/app/advert/findAdvertList.do?";
  /**
   * setAddress posts to this URL. Its body carries sender and recipient fields that prefill both
   * address models.
   */
  private final String contactUrl =  GloableParams.HZ_HOST +"/app/stationOrder/findlastTransReqOrder.do?";
  private final String currentOrderUrl =  GloableParams.HZ_HOST +"/app/stationOrder/findHistoryTransReqOrder.do?";
  /**
   * These request codes separate the two address-picker results in onActivityResult. Requests
   * started with codes 1 and 2 fall through that switch and have no effect.
   */
  private final int sendRequestCode = 100;
  private final int endRequestCode = 101;
  /**
   * Each tab value maps to a request type code: truckload sends "1" and specialLine sends "0".
   */
  private enum sendTypeEnum{
    truckload,//整车
    specialLine//同城专线
  }
  /**
   * Truckload is the default, which matches the "1" type code used by the first requests in
   * onCreate.
   */
  private sendTypeEnum sendType = sendTypeEnum.truckload;
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.hz_activity_main);
    // This preference file supplies the stored avatar URL, name and cellphone shown in the side
    // menu.
    sharedPreferences = getSharedPreferences("config_huoyunzhan", Context.MODE_PRIVATE);
    bitmap = FinalBitmap.create(HZMainActivity.this);
    listView = (ListView)findViewById(R.id.orders_list);
    listView.setVerticalScrollBarEnabled(false);
    truckloadLayout = (RelativeLayout)findViewById(R.id.truckload_layout);
    speciaLineLayout = (RelativeLayout)findViewById(R.id.special_line_layout);
    sendModel = new HZClientModel();
    endModel = new HZClientModel();
    GloableParams.getHOST(false);
    // init must run before initSildingmenu, and both must run before checkMessage. Its callback
    // uses dot_image, set in init, and message, set in initSildingmenu.
    init();
    initSildingmenu();
    checkMessage();
    // The receiver is registered here and unregistered in onDestroy. It handles exit, avatar
    // refresh, message refresh and order refresh.
    IntentFilter filter = new IntentFilter();
    filter.addAction("action_exit");
    filter.addAction("photo_refresh");
    filter.addAction("action.refresh.message");
    filter.addAction("action.refresh.send.succeed");
    registerReceiver(mRefreshBroadcastReceiver, filter);// 注册广播接收者
    // The first loads use type "1" so that they match the default truckload tab.
    setAddress("1");
    getAD();
    getCurrentOrderList("1");
    //修复bug时用到的专门获取错误日志的工具类
    if(GloableParams.NEED_CAUGHT_EXCEPTION) {
      DialogUtil.showErrorLogDialog( HZMainActivity.this);
    }
  }
  /**
   * This is a sticky subscription, so a result posted before this subscriber is registered is
   * still delivered. Success opens the quick-order screen with status 0 and failure opens it with
   * status 1.
   */
  @Subscribe(sticky = true , threadMode = ThreadMode.MAIN)
  public void onEvent(QuickGoodsSendResult result) {
    if(result != null){
      if(result.sendResult){
        Intent intent = new Intent(HZMainActivity.this,HZQuickOrderActivity.class);
        intent.putExtra("status",0);
        startActivity(intent);
      }else{
        Intent intent = new Intent(HZMainActivity.this,HZQuickOrderActivity.class);
        intent.putExtra("status",1);
        startActivity(intent);
      }
    }
    // The sticky event is removed after handling so it is not delivered again on a later
    // registration. This runs even when result is null.
    EventBus.getDefault().removeStickyEvent(result);
  }
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(HzAutoPayResultEventBean bean) {
    // The auto-pay dialog appears only when payment succeeded and tag is 1. Any other bean is
    // ignored.
    if(bean != null && bean.isAutoPaySuccess && bean.tag == 1){
      AutoPayDialog dialog = new AutoPayDialog(HZMainActivity.this,bean.hzGoodsDetailsModel);
      dialog.show();
    }
  }

  /**
   * Binds the content views and routes every click to onClick. The adapter is created over
   * currentOrderList, which is still empty at this point.
   */
  private void init() {
    mMenu = (ImageView)findViewById(R.id.menu_image);
    hz_bottom_layout = (LinearLayout)findViewById(R.id.hz_bottom_layout);
    mBespokeLay = (LinearLayout)findViewById(R.id.bespoke_send_goods_layout);
    mRealTimeLay = (LinearLayout)findViewById(R.id.real_time_send_goods_layout);
    mOrderMangerLay = (LinearLayout)findViewById(R.id.order_manger_layout);
    dot_image = (ImageView)findViewById(R.id.dot_image);
    hz_bottom_layout.setVisibility(View.VISIBLE);
    truckloadText = (TextView)findViewById(R.id.truckload_text);
    specialLine = (TextView)findViewById(R.id.city_with_special_line);
    line1 = findViewById(R.id.line1);
    line2 = findViewById(R.id.line2);
    historyOrderLayout = (LinearLayout)findViewById(R.id.history_order_layout);
    historyTakephotoLayout = (LinearLayout)findViewById(R.id.history_takephoto_layout);
    findHistoryOrder = (TextView)findViewById(R.id.find_history_order);
    mOrdersBtn = (Button)findViewById(R.id.orders_btn);
    mCB = (ConvenientBanner)findViewById(R.id.cb_banner);
    mSendLayout = (RelativeLayout)findViewById(R.id.send_address_layout);
    mEndLayout = (RelativeLayout)findViewById(R.id.end_address_layout);
    mSendText = (TextView)findViewById(R.id.send_text);
    mEndText = (TextView)findViewById(R.id.end_text);
    mNoOrderDataLayout = (LinearLayout)findViewById(R.id.no_data_layout);
    mBespokeLay.setOnClickListener(this);
    mRealTimeLay.setOnClickListener(this);
    mOrderMangerLay.setOnClickListener(this);
    mOrdersBtn.setOnClickListener(this);
    mMenu.setOnClickListener(this);
    truckloadLayout.setOnClickListener(this);
    speciaLineLayout.setOnClickListener(this);
    findHistoryOrder.setOnClickListener(this);
    mSendLayout.setOnClickListener(this);
    mEndLayout.setOnClickListener(this);
    historyOrderLayout.setOnClickListener(this);
    historyTakephotoLayout.setOnClickListener(this);
    currentOrderAdapter = new HzCurrentOrderAdapter(HZMainActivity.this,currentOrderList);
    listView.setAdapter(currentOrderAdapter);
  }
  // 初始化侧边栏
  private void initSildingmenu() {
    menu = new SlidingMenu(this);
    menu.setMode(SlidingMenu.LEFT);
    menu.setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);
    menu.setShadowWidthRes(R.dimen.width_22);
    menu.setShadowDrawable(null);
    // The behind offset is one third of the display width, so the open menu takes the other two
    // thirds. For example, on a display 1080 px wide the offset is 360 and the menu is 720 px
    // wide.
    menu.setBehindOffset(getWindowManager().getDefaultDisplay().getWidth() / 3);
    menu.setFadeEnabled(true);
    menu.setFadeDegree(0.35f);
    menu.setOffsetFadeDegree(0.4f);
    menu.attachToActivity(this, SlidingMenu.SLIDING_CONTENT);
    // This second touch-mode call replaces the full-screen mode set earlier. Only a drag from the
    // margin opens the menu.
    menu.setTouchModeAbove(SlidingMenu.TOUCHMODE_MARGIN);
    menu.setMenu(R.layout.leftmenu);
    // These lookups come after setMenu and attachToActivity. That order puts the left-menu views
    // in the activity's view tree, so findViewById can find them.
    mLeftLayout = (LinearLayout)findViewById(R.id.left_layout);
    mUserLayout = (RelativeLayout)findViewById(R.id.user);
    mUserHead = (ImageView)findViewById(R.id.photo);
    mUserName = (TextView)findViewById(R.id.user_name);
    mUserPhone = (TextView)findViewById(R.id.user_phone);
    MenuItemView sendManage = (MenuItemView)findViewById(R.id.send_manage);
    MenuItemView clientManage = (MenuItemView)findViewById(R.id.client_manage);
    MenuItemView news = (MenuItemView)findViewById(R.id.news);
    MenuItemView goods = (MenuItemView)findViewById(R.id.goods);
    MenuItemView truck = (MenuItemView)findViewById(R.id.truck);
    MenuItemView hzClient = (MenuItemView)findViewById(R.id.hz_client);
    MenuItemView cardManager = (MenuItemView)findViewById(R.id.card_manager);
    message = (MenuItemView)findViewById(R.id.message);
    MenuItemView settings = (MenuItemView)findViewById(R.id.settings);
    MenuItemView purse = (MenuItemView)findViewById(R.id.purse);
    MenuItemView home_item = (MenuItemView)findViewById(R.id.home_item);
    // clientManage is hidden and hzClient is shown. Both carry the same label, so only hzClient
    // reaches the client list.
    news.setVisibility(View.GONE);
    truck.setVisibility(View.GONE);
    clientManage.setVisibility(View.GONE);
    purse.setVisibility(View.VISIBLE);
    mUserName.setVisibility(View.GONE);
    hzClient.setVisibility(View.VISIBLE);
    // The avatar loads only when a stored URL exists; otherwise the layout's default image stays.
    if(!sharedPreferences.getString("userFace", "").equals("")){
      bitmap.display(mUserHead, sharedPreferences.getString("userFace", ""));
    }
    mUserName.setText(sharedPreferences.getString("name", ""));
    mUserPhone.setText(sharedPreferences.getString("cellphone", ""));
    home_item.setItemName("首页");
    home_item.setItemIcon(R.drawable.hz_home);
    sendManage.setItemIcon(R.drawable.send_manager);
    sendManage.setItemName("发货管理");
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
    hzClient.setItemIcon(R.drawable.hz_client);
    hzClient.setItemName("客户管理");
    cardManager.setItemIcon(R.drawable.hz_card_coupons);
    cardManager.setItemName("卡券管理");
    message.setItemIcon(R.drawable.hz_information);
    message.setItemName("资讯消息");
    settings.setItemIcon(R.drawable.settings);
    settings.setItemName("设置");
    mUserLayout.setOnClickListener(this);
    sendManage.setOnClickListener(this);
    news.setOnClickListener(this);
    goods.setOnClickListener(this);
    truck.setOnClickListener(this);
    sendManage.setOnClickListener(this);
    purse.setOnClickListener(this);
    clientManage.setOnClickListener(this);
    hzClient.setOnClickListener(this);
    cardManager.setOnClickListener(this);
    message.setOnClickListener(this);
    settings.setOnClickListener(this);
    home_item.setOnClickListener(this);
    mLeftLayout.setOnClickListener(this);
  }
  /**
   * The response body is a JSON string nested in the outer object, so it is parsed a second time.
   * Its message flag toggles both the dot on the menu button and the dot on the message item. A
   * failure leaves both dots as they were.
   */
  private void checkMessage() {//检查消息
    AjaxParams params = new AjaxParams();
    HuoyunzhanApp.getHttpManager().sessionPost(this,check_message_url,params,new ChildAfinalHttpCallBack() {
      @Override
      public void data(String result) {
        try {
          JSONObject object = new JSONObject(result);
          // A missing body gives an empty string, the next parse throws JSONException, and the
          // catch prints it without changing the dots.
          String body = object.optString("body");
          JSONObject object2 = new JSONObject(body);
          boolean isHaveNewMsg =  object2.optBoolean("message");
          if(isHaveNewMsg){
            dot_image.setVisibility(View.VISIBLE);
          }else{
            dot_image.setVisibility(View.GONE);
          }
          message.setDotvisibility(isHaveNewMsg);
        }catch (JSONException e){
          e.printStackTrace();
        }
      }
      @Override
      public void onFailure() {

      }
    });
  }

  /**
   * One handler serves the content views and the side-menu items, dispatching on view id.
   */
  @Override
  public void onClick(View v) {
    Intent intent;
    switch (v.getId()) {
      case R.id.user://用户
        intent = new Intent(HZMainActivity.this,HzUserInfoActivity.class);
        startActivity(intent);
        break;
      case R.id.send_manage://发货管理
        // The Utils.isHyz check picks between two send-management screens. Both receive from=30.
        if(Utils.isHyz(getApplicationContext())){
          intent = new Intent(HZMainActivity.this,SendGoodsManagerActivity.class);
          intent.putExtra("from", 30);
          startActivity(intent);
          break;
        }
        intent = new Intent(HZMainActivity.this,HZSendGoodsManagerActivity.class);
        intent.putExtra("from", 30);
        startActivity(intent);
        break;
      case R.id.goods:
        startActivity(new Intent(this, RzMyBillActivity.class));
        break;
      case R.id.real_time_send_goods_layout://实时定价
        intent = new Intent(HZMainActivity.this,HZSendGoodsManagerActivity.class);
        // This entry passes from=3, while send management and the history link pass 30.
        intent.putExtra("from", 3);
        startActivity(intent);
        break;
      case R.id.order_manger_layout://赠送油卡
        startActivity(new Intent(HZMainActivity.this, RZMyWalletActivity.class));
        break;

      // Switches to the truckload tab. It restyles the tab labels, shows the history entries, sets
      // sendType and reloads the contact prefill and the order list with type "1".
      case R.id.truckload_layout:
        truckloadText.setTextColor(ContextCompat.getColor(this, R.color.black));
        specialLine.setTextColor(ContextCompat.getColor(this, R.color.light_grey));
        line1.setVisibility(View.VISIBLE);
        line2.setVisibility(View.GONE);
        historyOrderLayout.setVisibility(View.VISIBLE);
        historyTakephotoLayout.setVisibility(View.VISIBLE);
        findHistoryOrder.setVisibility(View.VISIBLE);
        sendType = sendTypeEnum.truckload;
        setAddress("1");
        getCurrentOrderList("1");
        break;
      // Switches to the special-line tab. It hides the history entries and reloads with type "0".
      case R.id.special_line_layout:
        truckloadText.setTextColor(ContextCompat.getColor(this, R.color.light_grey));
        specialLine.setTextColor(ContextCompat.getColor(this, R.color.black));
        line1.setVisibility(View.GONE);
        line2.setVisibility(View.VISIBLE);
        historyOrderLayout.setVisibility(View.GONE);
        historyTakephotoLayout.setVisibility(View.GONE);
        findHistoryOrder.setVisibility(View.GONE);
        sendType = sendTypeEnum.specialLine;
        setAddress("0");
        getCurrentOrderList("0");
        break;
      case R.id.find_history_order://查看更多订单
        intent = new Intent(HZMainActivity.this,HZSendGoodsManagerActivity.class);
        intent.putExtra("from", 30);
        startActivity(intent);
        break;
      case R.id.send_address_layout:
        intent = new Intent(HZMainActivity.this,HzAddressForTakeOrSendGoodsActivity.class);
        intent.putExtra("entry", "1");
        // The placeholder text is the only sign that no address has been chosen. setAddress and
        // onActivityResult replace it, and only then is the current model handed to the picker for
        // editing.
        if(!"请选择装货地".equals(mSendText.getText().toString())){
          intent.putExtra("sendObj",sendModel);
        }
        startActivityForResult(intent,sendRequestCode);
        break;
      case R.id.end_address_layout:
        intent = new Intent(HZMainActivity.this, HzAddressForTakeOrSendGoodsActivity.class);
        intent.putExtra("entry", "0");
        if(!"请选择卸货地".equals(mEndText.getText().toString())) {
          intent.putExtra("endObj", endModel);
        }
        startActivityForResult(intent,endRequestCode);
        break;
      case R.id.orders_btn:
        // Checks run in a fixed order: both addresses chosen, then phone and name for each party.
        // The first failing check shows a toast and returns.
        if("请选择装货地".equals(mSendText.getText().toString())){
          GrayToast.showLong("请填写装货地");
          return;
        }
        if("请选择卸货地".equals(mEndText.getText().toString())){
          GrayToast.showLong("请填写卸货地");
          return;
        }
        if(TextUtils.isEmpty(sendModel.getCellphone()) || TextUtils.isEmpty(sendModel.getCustomerName())){
          GrayToast.showLong("装货地信息不完整,请完善");
          return;
        }
        if(TextUtils.isEmpty(endModel.getCellphone()) || TextUtils.isEmpty(endModel.getCustomerName())){
          GrayToast.showLong("卸货地信息不完整,请完善");
          return;
        }
        if(sendType == sendTypeEnum.truckload) {
          intent = new Intent(HZMainActivity.this,HzNewSendGoodsActivity.class);
          intent.putExtra("sendObj",sendModel);
          intent.putExtra("endObj",endModel);
          intent.putExtra("from_where",1);
          startActivity(intent);
        }else if(sendType == sendTypeEnum.specialLine){
          // A detail address made only of spaces counts as missing. Only the special-line path
          // needs detail addresses.
          if(TextUtils.isEmpty(sendModel.getCorporationDetailAddr().trim())){
            GrayToast.showLong("装货详情地址未知,请重新编辑");
            return;
          }
          if(TextUtils.isEmpty(endModel.getCorporationDetailAddr().trim())){
            GrayToast.showLong("卸货详情地址未知,请重新编辑");
            return;
          }
          intent=new Intent(HZMainActivity.this, HzOrderCityInfoActivity.class);
          intent.putExtra("sendObj",sendModel);
          intent.putExtra("endObj",endModel);
          startActivity(intent);
        }
        break;
      case R.id.purse:
        startActivity(new Intent(HZMainActivity.this, RZMyWalletActivity.class));
        break;
      case R.id.history_order_layout://历史投标单
        intent = new Intent(HZMainActivity.this,HzAuctionHistoryActivity.class);
        intent.putExtra("tag",1);
        startActivity(intent);
        break;
      case R.id.history_takephoto_layout://历史拍照单
        // Request code 1 is not matched in onActivityResult.
        startActivityForResult(new Intent(this, RZTakephotoActivity.class), 1);
        break;
      case R.id.hz_client://客户管理
        intent = new Intent(HZMainActivity.this,HZClientListActivity.class);
        startActivity(intent);
        break;
      case R.id.menu_image:
        menu.toggle(true);
        break;
      case R.id.message:
        intent = new Intent(HZMainActivity.this,HZMessageInfoActivity.class);
        intent.putExtra("tag", 3);
        startActivityForResult(intent,2);
        break;
      case R.id.settings:
        intent = new Intent(HZMainActivity.this,SettingsActivity.class);
        startActivity(intent);
        break;
      case R.id.home_item:
        menu.showContent();
        break;
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if(resultCode == RESULT_OK){
      switch (requestCode){
        case sendRequestCode:
          sendModel = data.getParcelableExtra("clientObj");
          mSendText.setText(sendModel.getDisplayMultilevelArea());
          mSendText.setTextColor(ContextCompat.getColor(this,R.color.black));
          break;
        case endRequestCode:
          endModel = data.getParcelableExtra("clientObj");
          mEndText.setText(endModel.getDisplayMultilevelArea());
          mEndText.setTextColor(ContextCompat.getColor(this,R.color.black));
          break;
      }
    }
  }

  /**
   * Shows a progress dialog and posts the tab's type code. It copies the response's sender fields
   * into sendModel and its recipient fields into endModel. Each district name then decides whether
   * the label shows the area or the placeholder again.
   */
  private void setAddress(String type) {
    PromptManager.showProgressDialog(this, "请稍后");
    AjaxParams params = new AjaxParams();
    params.put("type", type);
    HuoyunzhanApp.getHttpManager().sessionPost(this, contactUrl, params, new ChildAfinalHttpCallBack() {

      @Override public void data(String result) {
        try {
          // The dialog is closed before parsing, so a parse error cannot leave it open. The catch
          // and onFailure close it as well.
          PromptManager.closeProgressDialog();
          JSONObject object = new JSONObject(result);
          String body = object.optString("body");
          HzContactModel model = JSON.parseObject(body,HzContactModel.class);
          sendModel.setCellphone(model.getSenderMobile());
          sendModel.setCustomerName(model.getSenderName());
          // The area is joined as province-city-district; for example, provinces A, city B and
          // district C give "A-B-C". Null parts become the text "null" through string
          // concatenation. The label below therefore tests the district name instead of this
          // string.
          sendModel.setDisplayMultilevelArea(model.getSenderProvinceName() +"-" + model.getSenderCityName() + "-"+ model.getSenderDistrictName());
          sendModel.setCorporationDetailAddr(model.getSenderAddress());
          sendModel.setLat(model.getSenderlat());
          sendModel.setLng(model.getSenderLng());
          sendModel.setRegionId(model.getSenderRegionId());
          endModel.setCellphone(model.getRecipientMobile());
          endModel.setCustomerName(model.getRecipientName());
          endModel.setDisplayMultilevelArea(model.getRecipientProvinceName() +"-" + model.getRecipientCityName() + "-"+ model.getRecipientDistrictName());
          endModel.setCorporationDetailAddr(model.getRecipientAddress());
          endModel.setLat(model.getRecipientLat());
          endModel.setLng(model.getRecipientLng());
          endModel.setRegionId(model.getRecipientRegionId());
          if(!TextUtils.isEmpty(model.getSenderDistrictName())){
            mSendText.setText(sendModel.getDisplayMultilevelArea());
            mSendText.setTextColor(ContextCompat.getColor(HZMainActivity.this,R.color.black));
          }else{
            mSendText.setText("请选择装货地");
            mSendText.setTextColor(ContextCompat.getColor(HZMainActivity.this,R.color.light_grey));
          }
          if(!TextUtils.isEmpty(model.getRecipientDistrictName())){
            mEndText.setText(endModel.getDisplayMultilevelArea());
            mEndText.setTextColor(ContextCompat.getColor(HZMainActivity.this,R.color.black));
          }else{
            mEndText.setText("请选择卸货地");
            mEndText.setTextColor(ContextCompat.getColor(HZMainActivity.this,R.color.light_grey));
          }
        } catch (JSONException e) {
          e.printStackTrace();
          PromptManager.closeProgressDialog();
        }
      }

      @Override public void onFailure() {
        PromptManager.closeProgressDialog();
      }
    });
  }

  @Override public void onBackPressed() {
    Calendar now = Calendar.getInstance();
    // A second press within two seconds exits; otherwise the press only restarts the window. For
    // example, presses at 0 s and 1.5 s exit the app. A press at 3 s instead shows the toast again
    // and becomes the new reference time.
    if (null == mBackTime || now.getTimeInMillis() - mBackTime.getTimeInMillis() > 2 * 1000) {
      mBackTime = now;
      Toast.makeText(HZMainActivity.this, "再按一次退出", Toast.LENGTH_SHORT).show();
    } else {
      ActivityManager.exit(this);
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    MobclickAgent.onResume(this);
    MobclickAgent.onPageStart("");
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // This unregister pairs with the registration in onCreate.
    unregisterReceiver(mRefreshBroadcastReceiver);
  }
  /**
   * The receiver reacts to four actions: exit finishes this screen, photo_refresh reloads the
   * avatar from the userFace extra, a message refresh reruns checkMessage and a send success
   * reloads the orders.
   */
  private BroadcastReceiver mRefreshBroadcastReceiver = new BroadcastReceiver() {
    @Override public void onReceive(Context context, Intent intent) {
      String action = intent.getAction();
      if ("action_exit".equals(action)) {
        finish();
      } else if ("photo_refresh".equals(action)) {
        String userFace = intent.getStringExtra("userFace");
        bitmap.display(mUserHead, userFace);
      }else if ("action.refresh.message".equals(action)) {
        checkMessage();
      }else if("action.refresh.send.succeed".equals(action)){
        // The reload uses the type code of the tab currently selected.
        getCurrentOrderList(sendType == sendTypeEnum.truckload? "1":"0");
      }

    }
  };
  /**
   * Resets the static ad model, then posts appType "1" and collects the ad picture URLs in list
   * order. The banner turns every 4000 ms, and clicking an ad with a URL opens AboutActivity. A
   * parse error or a request failure shows one local image instead.
   */
  private void getAD() {
    // The static model is reset before the request, so until the response arrives it holds an
    // empty model rather than an earlier list.
    AdvertListModel.advertListModel = new AdvertListModel();
    AjaxParams params = new AjaxParams();
    params.put("appType","1");
    HuoyunzhanApp.getHttpManager().sessionPost(this, AD_URL, params, new ChildAfinalHttpCallBack() {
      @Override
      public void data(String result) {
        try {
          JSONObject object2 = new JSONObject(result);
          String body = object2.getString("body");
          AdvertListModel.advertListModel = JSON.parseObject(body,AdvertListModel.class);
          List<String> networkImages = new ArrayList<>();
          for(AdvertListModel.AdverModel advertModel :AdvertListModel.advertListModel.getAD_POSITION()){
            networkImages.add(advertModel.getAdPic());
          }
          mCB.startTurning(4000);
          // With one image the banner neither loops nor shows page dots. With three images, for
          // example, it loops and shows dots.
          if(networkImages.size() == 1){
            mCB.setCanLoop(false);
          }else{
            mCB.setCanLoop(true);
            mCB.setPageIndicator(new int[]{R.drawable.out_dots, R.drawable.out_dots_1});
          }
          mCB.setPages(
              new CBViewHolderCreator<NetWorkImageHolderView>() {
                @Override
                public NetWorkImageHolderView createHolder() {
                  return new NetWorkImageHolderView(true);
                }
              }, networkImages).setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
              // The click position indexes the same static list the images were built from, in the
              // same order, so each position maps to its own ad.
              AdvertListModel.AdverModel adverModel = AdvertListModel.advertListModel.getAD_POSITION().get(position);
              String url = adverModel.getAdUrl();
              if (!TextUtils.isEmpty(url)) {
                Intent intent = new Intent(HZMainActivity.this, AboutActivity.class);
                intent.putExtra("tag", 4);
                intent.putExtra("title", adverModel.getTitle());
                intent.putExtra("url", url);
                startActivity(intent);
              }
            }
          });
        } catch (JSONException e) {
          e.printStackTrace();
          // On a parse error the banner falls back to the local ad_1 drawable with looping off.
          // This holder is built with false, while the network path passes true.
          List<Object> networkImages = new ArrayList<>();
          networkImages.add(R.drawable.ad_1);
          mCB.setCanLoop(false);
          mCB.startTurning(4000);
          mCB.setPages(
              new CBViewHolderCreator<NetWorkImageHolderView>() {
                @Override
                public NetWorkImageHolderView createHolder() {
                  return new NetWorkImageHolderView(false);
                }
              }, networkImages)
              .setPageIndicator(new int[]{R.drawable.out_dots, R.drawable.out_dots_1});
        }

      }

      @Override
      public void onFailure() {
        // This request-failure fallback matches the parse-error one, except that it does not call
        // setCanLoop.
        List<Object> networkImages = new ArrayList<>();
        networkImages.add(R.drawable.ad_1);
        mCB.startTurning(4000);
        mCB.setPages(
            new CBViewHolderCreator<NetWorkImageHolderView>() {
              @Override
              public NetWorkImageHolderView createHolder() {
                return new NetWorkImageHolderView(false);
              }
            }, networkImages)
            .setPageIndicator(new int[]{R.drawable.out_dots, R.drawable.out_dots_1});
      }
    });
  }
  /**
   * Posts the tab's type code. An empty body becomes an empty list. A non-empty list updates the
   * adapter and shows the list; otherwise the no-data layout is shown.
   */
  private void getCurrentOrderList(String type) {
    AjaxParams params = new AjaxParams();
    params.put("type",type);
    HuoyunzhanApp.getHttpManager().sessionPost(this, currentOrderUrl, params, new ChildAfinalHttpCallBack() {
      @Override
      public void data(String result) {
        try {
          JSONObject object2 = new JSONObject(result);
          String body = object2.optString("body");
          if(!TextUtils.isEmpty(body)){
            currentOrderList = JSON.parseArray(body,HzCurTransOrderModal.class);
          }else{
            currentOrderList = new ArrayList<>();
          }
          if(currentOrderList != null && currentOrderList.size() > 0){
            currentOrderAdapter.upduateList(currentOrderList);
            currentOrderAdapter.notifyDataSetChanged();
            listView.setVisibility(View.VISIBLE);
            mNoOrderDataLayout.setVisibility(View.GONE);
          }else{
            listView.setVisibility(View.GONE);
            mNoOrderDataLayout.setVisibility(View.VISIBLE);
          }
        } catch (JSONException e) {
          e.printStackTrace();
        }
      }

      // A request failure leaves the list contents and visibility unchanged.
      @Override
      public void onFailure() {

      }
    });
  }
}
