/*
 * Builds a city-delivery order form from the sender and receiver client records passed in the
 * launching intent. It shows their area and contact lines and lets the user fill up to three goods
 * rows, a pickup time, a transport type and a pay type. On creation it fetches the transport and
 * pay type lists from the server and preselects the first entry of each. The estimate button and
 * the send button both turn the goods rows into a JSON array through getGoodsList and post it with
 * both clients' coordinates, region ids and area names. The send request also adds the remaining
 * form fields and closes the page when the server reports success; the chosen type keys and pickup
 * time live in fields shared by the dialog callbacks and that request.
 */
package com.zenraren.huoyunzhan.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.dialog.CommonChooseTypeDialog;
import com.zenraren.huoyunzhan.dialog.TimeDialog;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.impl.ChooseDialogCallBack;
import com.zenraren.huoyunzhan.impl.SetDateCallBack;
import com.zenraren.huoyunzhan.model.CitySendCalculatePriceModel;
import com.zenraren.huoyunzhan.model.GoodsInfoModel;
import com.zenraren.huoyunzhan.model.HZClientModel;
import com.zenraren.huoyunzhan.model.HzPaytypeBean;
import com.zenraren.huoyunzhan.model.HzTranstypeBean;
import com.zenraren.huoyunzhan.params.GloableParams;
import com.zenraren.huoyunzhan.utils.DateUtils;
import com.zenraren.huoyunzhan.utils.GrayToast;
import com.zenraren.huoyunzhan.utils.PromptManager;
import com.zenraren.huoyunzhan.utils.Utils;
import com.zenraren.huoyunzhan.view.GoodsView;
import com.zenraren.huoyunzhan.view.ItemView;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.http.AjaxParams;

import org.json.JSONObject;

/**
 * 下单页面
 * <p/>
 * 配送下单页面
 */
public class HzOrderCityInfoActivity extends BaseActivity implements View.OnClickListener, GoodsView.GoodsViewListener {
    private LinearLayout mBackLayout;                       //返回按钮布局
    /**
     * Rebuilt on every tap of the pickup-time row, so each tap opens a fresh dialog.
     */
    private TimeDialog mTimeDialog;
    private ItemView mOrderPayType, mOrderTransportType;    //----支付类型,运输类型
    private ItemView mOrderTime;                            //----提货时间
    private TextView mOrderSend, mOrderTake;                //----发货人联系方式, 收货人联系方式
    protected EditText mClientOrderNumEt, mRemarkEt;        // 客户单号,备注
    protected CheckBox mNeedFormCb;                         //是否需要签收单
    protected EditText mDeliveryCollectionEt;               // 送货收款
    protected TextView mOrderStartCityTv, mOrderEndCityTv;
    protected EditText mOrderPriceEt;                       // 预估运费
    protected Button mGoodsSendBtn;                         //---发货
    /**
     * Sender client read from the "sendObj" extra; the contact display, the estimate request and
     * the order request all read its address, coordinates, phone, name and region from here.
     */
    protected HZClientModel mSendModel;                     //--- 发货客户model
    /**
     * Receiver client read from the "endObj" extra and used in the same places as the sender
     * model.
     */
    protected HZClientModel mTakeModel;                     //--- 收货客户model

    /**
     * Every child is a GoodsView: getGoodsList and updatedGoodsViewStatus cast each child to
     * GoodsView, so no other view type may be added here.
     */
    private LinearLayout mGoodsLayout;                      // 货物信息queue


    /* 请求支付类型*/
    private final String pay_url = GloableParams.HOST + "/app/stationOrder/getTransPayTypeEnum.do";
    /* 请求运输类型*/
    private final String transport_type_url = GloableParams.HOST + "/app/stationOrder/getTransTypeEnum.do";
    /**
     * Starts empty, so tapping the transport row refetches instead of opening a chooser until a
     * response fills it; each response replaces the whole list.
     */
    private List<HzTranstypeBean> transportTypeList = new ArrayList<>(); // 获取服务器发送来的运输类型集合
    private List<HzPaytypeBean> payTypeList = new ArrayList<>();        // 获取服务器发送来的支付类型集合
    private String logTag = "城配";
    /**
     * Stays empty until a transport type is fetched or picked, and is posted as transType as it
     * stands.
     */
    private String chooseTransTypeKey = "";                             // 选择的运输类型Key
    /**
     * Filled by the first fetched pay type or by the chooser, and posted as payType.
     */
    private String choosePayTypeKey = "";                               // 选择的支付类型Key
    /**
     * Compared with the container's child count both to refuse a fourth row and to hide the add
     * button on the last row.
     */
    protected final int MAX_GOODS_NUMS = 3;                             // 货物信息最多3条
    protected final String calculatePriceUrl = GloableParams.HOST + "/app/stationOrder/getEstimateByGoodsInfo.do";
    protected final String citySendGoodsUrl = GloableParams.HOST + "/app/stationOrder/addTransReqOrder.do"; // 运单下单

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hz_activity_order_city_info);
        // initView must run before initData, because fillContentViewData writes into the text
        // views that initView looks up.
        initView();

        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        payTypeList = null;
        transportTypeList = null;
    }

    /**
     * Looks up the form views, routes all clicks to onClick, styles the three selector rows the
     * same way and seeds the first goods row.
     */
    private void initView() {

        // form view
        mOrderPayType = (ItemView) findViewById(R.id.order_pay_type);               // 支付类型
        mOrderTransportType = (ItemView) findViewById(R.id.order_transport_type);   // 运输类型
        mOrderTime = (ItemView) findViewById(R.id.order_time);                      // 提货时间
        mOrderSend = (TextView) findViewById(R.id.order_send);                      // 发货人
        mOrderTake = (TextView) findViewById(R.id.order_get);                       // 收货人

        mOrderStartCityTv = (TextView) findViewById(R.id.order_start_city);         // 发货地址
        mOrderEndCityTv = (TextView) findViewById(R.id.order_end_city);             // 收货地址
        mOrderPriceEt = (EditText) findViewById(R.id.order_price);                  // 预估费用
        mGoodsSendBtn = (Button) findViewById(R.id.order_send_btn);
        mGoodsSendBtn.setOnClickListener(this);
        mClientOrderNumEt = (EditText) findViewById(R.id.order_client_order_number);// 客户单号
        mRemarkEt = (EditText) findViewById(R.id.order_remarks);                    // 备注
        mDeliveryCollectionEt = (EditText) this.findViewById(R.id.order_collect_of_money);  // 送货收款
        mNeedFormCb = (CheckBox) findViewById(R.id.id_cb_needForm);

        /*预估价格*/
        Button countPrice = (Button) findViewById(R.id.order_count_price);

        mGoodsLayout = (LinearLayout) findViewById(R.id.order_goods_container);
        mBackLayout = (LinearLayout) findViewById(R.id.back_layout);                // 返回

        // The estimate button is held only locally; onClick recognises it by its id.
        countPrice.setOnClickListener(this);
        mBackLayout.setOnClickListener(this);

        // 设置支付类型
        mOrderPayType.setName("支付方式");
        mOrderPayType.setContentHintText("请选择");
        mOrderPayType.setContentTextColor(Color.GRAY);
        mOrderPayType.setNameColor(Color.BLACK);
        mOrderPayType.showLongLine();
        mOrderPayType.setOnClickListener(this);

        // 运输类型
        mOrderTransportType.setName("运输类型");
        mOrderTransportType.setContentHintText("请选择");
        mOrderTransportType.setContentTextColor(Color.GRAY);
        mOrderTransportType.setNameColor(Color.BLACK);
        mOrderTransportType.showLongLine();
        mOrderTransportType.setOnClickListener(this);

        // 提货时间
        mOrderTime.setName("提货时间");
        mOrderTime.setContentHintText("请选择");
        mOrderTime.setContentTextColor(Color.GRAY);
        mOrderTime.setNameColor(Color.BLACK);
        mOrderTime.showLongLine();
        mOrderTime.setOnClickListener(this);



        // Seeds one goods row; updatedGoodsViewStatus then hides its delete button because it is
        // the only row.
        addGoodsView();
    }

    public void initData() {

        Intent intent = getIntent();
        // Both extras must be present: fillContentViewData and both requests call methods on these
        // models without a null check.
        mSendModel = intent.getParcelableExtra("sendObj");
        mTakeModel = intent.getParcelableExtra("endObj");


        fillContentViewData();

        // 网络请求运输类型和支付类型
        getTransportType();
        getPayType();
    }


    /***
     * 填充View数据
     */
    private void fillContentViewData() {

        // 填充显示 发货和收货的城市及联系人
        showOrderContactInfor(mOrderStartCityTv, mOrderSend, mSendModel);
        showOrderContactInfor(mOrderEndCityTv, mOrderTake, mTakeModel);

    }

    // 填充数据
    private void showOrderContactInfor(TextView cityTV, TextView contactTV, HZClientModel hzClientModel) {
        // Splits the multilevel area on '-' and shows the second and third parts, e.g. "A-B-C"
        // gives "B" and "C"; with fewer than three parts the city line is left unchanged.
        String[] split = hzClientModel.getDisplayMultilevelArea().split("-");
        if (split != null && split.length >= 3) {
            cityTV.setText(getResources().getString(R.string.string_citySend_orderCity, split[1], split[2]));
        }
        // The contact line is always set, formatting the customer name and phone into a string
        // resource.
        contactTV.setText(getResources().getString(R.string.string_citySend_contactPerson, hzClientModel.getCustomerName(), hzClientModel.getCellphone()));
    }


    // 添加一个 goodsView
    @Override
    public void addGoodsView() {
        // With three rows already present, a fourth add shows a toast instead. The rows' own add
        // buttons reach this method through the listener set below.
        if (mGoodsLayout.getChildCount() < MAX_GOODS_NUMS) {
            GoodsView childLayout = new GoodsView(HzOrderCityInfoActivity.this);
            // Registers this activity so the row's add and delete buttons call back into
            // addGoodsView and deleteGoodsView.
            childLayout.setListener(this);
            mGoodsLayout.addView(childLayout);

            updatedGoodsViewStatus();
        } else {
            GrayToast.showShort("最多只能添加" + MAX_GOODS_NUMS + "个货物信息");
        }
    }


    // 移除一个 goodsView
    @Override
    public void deleteGoodsView(int index) {
        // Accepts only an index from 0 to count-1; with 2 rows, index 2 is ignored because 3 <= 2
        // is false.
        if (index >= 0 && index + 1 <= mGoodsLayout.getChildCount()) {
            mGoodsLayout.removeViewAt(index);
            updatedGoodsViewStatus();
        }
    }

    // 每次更新添加，删除操作之后 更新一下GoodsView的UI状态
    public void updatedGoodsViewStatus() {
        // Recomputes every row's position, title, delete and add buttons from scratch, so they
        // stay consistent after any add or delete. With 2 rows: row 0 gets "货物信息1", delete shown,
        // add hidden; row 1 gets "货物信息2", delete shown and add shown, since 2 < 3. With 3 rows no
        // add button is shown.
        int childCount = mGoodsLayout.getChildCount();
        for (int i = 0; i <= childCount - 1; i++) {
            GoodsView goodsView = (GoodsView) mGoodsLayout.getChildAt(i);
            // Stores the row's current position; after a deletion the later rows shift down by
            // one, so this must run again to keep the positions in step with the container.
            goodsView.setmChildCountNum(i);
            // 更新标题
            goodsView.setOrderTitle("货物信息" + (i + 1));
            // 更新删除按钮状态
            if (childCount == 1) {
                goodsView.setDeleteViewInVisible();
            } else {
                goodsView.setDeleteViewVisible();
            }
            // 更新添加按钮状态
            if (i == childCount - 1 && childCount < MAX_GOODS_NUMS) {
                goodsView.setAddViewVisible();
            } else {
                goodsView.setAddViewInVisible();
            }
        }
    }


    /**
     * Shows the dialog first and then changes its window attributes to pin it to the bottom at the
     * full display width.
     */
    private void showDialog(Dialog dialog) {
        dialog.show();
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = display.getWidth();
        dialog.getWindow().setAttributes(params);
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id: back closes the page, estimate and send start requests, and the
        // three selector rows open choosers.
        switch (v.getId()) {
            case R.id.back_layout:
                finish();
                break;
            case R.id.order_count_price:
                // 计算费用
                calculatePrice();
                break;
            case R.id.order_pay_type:
                // 选择支付类型
                if (payTypeList.size() == 0) {
                    // 重新请求支付类型
                    getPayType();
                } else {
                    // The current key is passed so the dialog can mark the present choice; the
                    // callback writes the label and the key together so they stay paired.
                    CommonChooseTypeDialog dialog = new CommonChooseTypeDialog<>(this, choosePayTypeKey, payTypeList,
                            new ChooseDialogCallBack() {

                                @Override
                                public void chooseData(String dataStr, String key) {
                                    mOrderPayType.setContentText(dataStr);
                                    choosePayTypeKey = key;
                                }
                            }, "请选择支付方式");

                    if (payTypeList.size() > 0) {
                        dialog.show();
                    }
                }

                break;
            case R.id.order_send_btn:
                // 发货
                sureSendGoods();
                break;
            case R.id.order_time:
                // 选择提货时间
                mTimeDialog = new TimeDialog(this, R.style.data_filling_dialog,
                        new SetDateCallBack() {
                            public void date(long date) {
                                mTakeGoodsTime = DateUtils.dateToYMDHM(date);
                                String dateTimeM = Utils.getFormateDateTimeM(date);
                                // times[1] relies on the formatted string holding a space between
                                // its date and time parts.
                                String[] times = dateTimeM.split(" ");
                                mOrderTime.setContentText("今天 " + times[1] + "左右");
                            }
                        }, "选择提货时间");
                showDialog(mTimeDialog);
                break;
            case R.id.order_transport_type:
                // 选择运输类型
                if (transportTypeList.size() == 0) {
                    // 重新请求
                    getTransportType();
                } else {
                    // Same pairing of label and key as the pay-type chooser, writing into
                    // chooseTransTypeKey.
                    CommonChooseTypeDialog dialog = new CommonChooseTypeDialog<>(this, chooseTransTypeKey, transportTypeList,
                            new ChooseDialogCallBack() {

                                @Override
                                public void chooseData(String dataStr, String key) {
                                    mOrderTransportType.setContentText(dataStr);
                                    chooseTransTypeKey = key;
                                }
                            }, "请选择运输类型");

                    if (transportTypeList.size() > 0) {
                        dialog.show();
                    }
                }
                break;
            default:
                break;
        }
    }


    /**
     * Sent as takeGoodsTime; stays empty until a time is picked, and sureSendGoods will not send
     * while it is empty.
     */
    private String mTakeGoodsTime = "";


    // 下单发货
    private void sureSendGoods() {

        PromptManager.showProgressDialog1(HzOrderCityInfoActivity.this, "发货中...");
        AjaxParams ajaxParams = new AjaxParams();

        // Reads the rows with validation on; an empty result means a row failed and its toast has
        // already been shown.
        List<GoodsInfoModel> lists = getGoodsList(true);
        if (lists == null || lists.size() == 0) {
            PromptManager.closeProgressDialog();
            return;
        }
        // fastjson serialises the rows as a JSON array of objects carrying volume, weight, amount
        // and name.
        String json = JSON.toJSONString(lists);

        // 货物信息
        ajaxParams.put("goodsInfo", json);
        Log.i(logTag, "确认发货:" + json);

        // 客户单号
        ajaxParams.put("customerNumber", mClientOrderNumEt.getText().toString().trim());
        // 送货收款
        ajaxParams.put("recipientMoney", mDeliveryCollectionEt.getText().toString().trim());
        // 预估费用
        ajaxParams.put("estimate", mOrderPriceEt.getText().toString().trim());
        // 运输类型
        ajaxParams.put("transType", chooseTransTypeKey);
        // 支付类型
        ajaxParams.put("payType", choosePayTypeKey);

        // 提货时间
        if (TextUtils.isEmpty(mTakeGoodsTime)) {
            PromptManager.closeProgressDialog();
            GrayToast.showShort("提货时间不能为空");
            return;
        } else {
            ajaxParams.put("takeGoodsTime", mTakeGoodsTime);
        }

        // 是否需要签收单
        if (mNeedFormCb.isChecked()) {
            ajaxParams.put("needReback", "0");
        } else {
            ajaxParams.put("needReback", "1");
        }

        // 备注
        ajaxParams.put("hzRemark", mRemarkEt.getText().toString().trim());

        //发货详细地址(发货客户联系地址)
        String corporationDetailAddr = mSendModel.getCorporationDetailAddr();
        // A null detail address is sent as an empty string rather than being left out.
        ajaxParams.put("senderAddress", corporationDetailAddr == null ? "" : corporationDetailAddr);
        //收货详细地址(收货客户联系地址)
        String corporationDetailAddr1 = mTakeModel.getCorporationDetailAddr();
        ajaxParams.put("recipientAddress", corporationDetailAddr1 == null ? "" : corporationDetailAddr1);

        // Coordinates, phones, names and area names are passed as the models return them, with no
        // substitution.
        ajaxParams.put("senderLng", mSendModel.getLng());
        ajaxParams.put("senderLat", mSendModel.getLat());
        ajaxParams.put("recipientLng", mTakeModel.getLng());
        ajaxParams.put("recipientLat", mTakeModel.getLat());

        ajaxParams.put("senderMobile", mSendModel.getCellphone());
        ajaxParams.put("recipientMobile", mTakeModel.getCellphone());

        ajaxParams.put("recipientName", mTakeModel.getCustomerName());
        ajaxParams.put("senderName", mSendModel.getCustomerName());

        ajaxParams.put("senderAreaName", mSendModel.getDisplayMultilevelArea());
        ajaxParams.put("recipientAreaName", mTakeModel.getDisplayMultilevelArea());

        // Region ids that are null or empty both become an empty string.
        ajaxParams.put("senderRegionId", TextUtils.isEmpty(mSendModel.getRegionId()) ? "" : mSendModel.getRegionId());
        ajaxParams.put("recipientRegionId", TextUtils.isEmpty(mTakeModel.getRegionId()) ? "" : mTakeModel.getRegionId());


        // sessionPost sends the request; both callbacks close the progress dialog.
        HuoyunzhanApp.getHttpManager().sessionPost(HzOrderCityInfoActivity.this, citySendGoodsUrl, ajaxParams,
                new ChildAfinalHttpCallBack() {

                    @Override
                    public void data(String t) {
                        Log.i(logTag, "城配下单:" + t);
                        PromptManager.closeProgressDialog();

                        try {
                            // Only a true "success" broadcasts "action.refresh.send.succeed" for
                            // any registered listener and finishes the page. A false flag just
                            // leaves the form open; a parse error or a missing key lands in the
                            // catch and shows "下单失败".
                            JSONObject json = new JSONObject(t);
                            boolean success = json.getBoolean("success");
                            if (success) {

                                GrayToast.showShort("下单成功");
                                // 刷新一下
                                Intent refreshIntent = new Intent("action.refresh.send.succeed");
                                sendBroadcast(refreshIntent);

                                // 下单成功 结束本页面
                                finish();
                            }
                        } catch (Exception e) {

                            e.printStackTrace();
                            Log.e(logTag, e.getMessage() + "");
                            GrayToast.showShort("下单失败");
                        }
                    }

                    @Override
                    public void onFailure() {
                        // On a network failure only the progress dialog is closed, so the form
                        // stays filled for another try.
                        PromptManager.closeProgressDialog();
                    }
                });
    }


    // 计算费用
    private void calculatePrice() {

        // Posts the goods rows without count and name checks, plus both clients' coordinates,
        // region ids and area names, and writes the returned estimate into the price field.
        PromptManager.showProgressDialog1(HzOrderCityInfoActivity.this, "价格计算中...");
        List<GoodsInfoModel> lists = getGoodsList(false);
        if (lists == null || lists.size() == 0) {
            PromptManager.closeProgressDialog();
            return;
        }
        String json = JSON.toJSONString(lists);
        Log.i(logTag, "货物json:" + json);
        AjaxParams ajaxParams = new AjaxParams();
        ajaxParams.put("goodsInfo", json);

        ajaxParams.put("senderLng", mSendModel.getLng());
        ajaxParams.put("senderLat", mSendModel.getLat());


        String sendRegionId = mSendModel.getRegionId();
        Log.i(logTag, "发货regionId:" + sendRegionId);
        // A null region id becomes an empty string; an empty one passes through unchanged, so both
        // cases send "".
        ajaxParams.put("senderRegionId", sendRegionId == null ? "" : sendRegionId);
        ajaxParams.put("senderAreaName", mSendModel.getDisplayMultilevelArea());

        ajaxParams.put("recipientLng", mTakeModel.getLng());
        ajaxParams.put("recipientLat", mTakeModel.getLat());
        String takeRegionId = mTakeModel.getRegionId();
        Log.i(logTag, "收货RegionId:" + takeRegionId);
        ajaxParams.put("recipientRegionId", takeRegionId == null ? "" : takeRegionId);
        ajaxParams.put("recipientAreaName", mTakeModel.getDisplayMultilevelArea());

        HuoyunzhanApp.getHttpManager().sessionPost(HzOrderCityInfoActivity.this, calculatePriceUrl, ajaxParams,
                new ChildAfinalHttpCallBack() {

                    @Override
                    public void data(String t) {
                        Log.i(logTag, "计算价格:" + t);
                        PromptManager.closeProgressDialog();

                        try {
                            JSONObject json = new JSONObject(t);
                            boolean success = json.getBoolean("success");
                            if (success) {
                                // The response is parsed twice: once as a JSONObject for the
                                // success flag, then by fastjson into a model whose body holds the
                                // price text.
                                CitySendCalculatePriceModel calculatePriceModel =
                                        JSON.parseObject(t, CitySendCalculatePriceModel.class);

                                // Only a non-empty body replaces the field; a false flag keeps the
                                // earlier estimate, while an exception or a network failure clears
                                // it.
                                if (calculatePriceModel != null &&
                                        !TextUtils.isEmpty(calculatePriceModel.getBody())) {
                                    mOrderPriceEt.setText(calculatePriceModel.getBody());
                                }
                            }
                        } catch (Exception e) {

                            e.printStackTrace();
                            mOrderPriceEt.setText("");
                        }
                    }

                    @Override
                    public void onFailure() {
                        PromptManager.closeProgressDialog();
                        mOrderPriceEt.setText("");
                    }
                });
    }


    /**
     * 获取填写的货物信息
     *
     * @param validate 是否需要验证  true 需要 false 不需要
     * @return 货物信息
     */
    private List<GoodsInfoModel> getGoodsList(boolean validate) {

        // Walks the rows in order; the first invalid row shows one toast, empties the list and
        // stops, so callers get an empty list rather than a partial one. Volume or weight alone is
        // enough and the missing one becomes "0", e.g. volume "" and weight "12" give volume "0"
        // and weight "12".
        List<GoodsInfoModel> lists = new ArrayList<GoodsInfoModel>();
        for (int i = 0; i < mGoodsLayout.getChildCount(); i++) {

            GoodsView childAt = (GoodsView) mGoodsLayout.getChildAt(i);
            String orderVolume = childAt.getOrderVolume();
            String orderWeight = childAt.getOrderWeight();

            // This rule applies even when validate is false, so the estimate needs it too.
            if (TextUtils.isEmpty(orderVolume) && TextUtils.isEmpty(orderWeight)) {
                GrayToast.showShort("货物信息" + (i + 1) + "体积和重量不能同时为空");
                lists.clear();
                break;
            } else {
                String orderCount = childAt.getOrderCount().toString().trim();
                String orderName = childAt.getOrderName().toString().trim();

                // Count and name are required only when sending the order.
                if (validate) {
                    if (TextUtils.isEmpty(orderCount)) {
                        GrayToast.showShort("货物信息" + (i + 1) + "件数不能为空");
                        lists.clear();
                        break;
                    }
                    if (TextUtils.isEmpty(orderName)) {
                        GrayToast.showShort("货物信息" + (i + 1) + "货物名称不能为空");
                        lists.clear();
                        break;
                    }
                }


                GoodsInfoModel goodsInfoModel = new GoodsInfoModel();

                goodsInfoModel.setVolume(TextUtils.isEmpty(orderVolume) ? "0" : orderVolume);
                goodsInfoModel.setWeight(TextUtils.isEmpty(orderWeight) ? "0" : orderWeight);
                // When validation is off, count and name can be empty strings here.
                goodsInfoModel.setAmount(orderCount);
                goodsInfoModel.setName(orderName);
                lists.add(goodsInfoModel);
            }
        }

        return lists;
    }


    /*获取运输类型*/
    private void getTransportType() {

        // Posts with no parameters and reads the "body" field as a JSON array of transport types.
        AjaxParams ajaxParams = new AjaxParams();
        HuoyunzhanApp.getHttpManager().sessionPost(HzOrderCityInfoActivity.this, transport_type_url, ajaxParams, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String t) {

                Log.i(logTag, "城配_运输类型:" + t);
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(t);
                    String body = jsonObject.getString("body");

                    // 运输类型
                    List<HzTranstypeBean> parsedTransTypes = JSON.parseArray(body, HzTranstypeBean.class);
                    // A null parse result becomes an empty list, so the size checks in onClick
                    // keep working.
                    transportTypeList = parsedTransTypes == null ? new ArrayList<HzTranstypeBean>() : parsedTransTypes;
                    if (transportTypeList != null && transportTypeList.size() > 0) {

                        // Picks the first entry only while the row is blank, so a refetch does not
                        // override a choice already made; its label comes from getDesc.
                        if (TextUtils.isEmpty(mOrderTransportType.getContentStr().trim())) {
                            HzTranstypeBean hzTranstypeBean = transportTypeList.get(0);
                            mOrderTransportType.setContentText(hzTranstypeBean.getDesc());
                            chooseTransTypeKey = hzTranstypeBean.getKey();
                        }
                    }

                } catch (Exception e) {
                    // Parse errors and a missing body are swallowed, leaving the list as it was.
                    e.printStackTrace();
                }
            }

            // A failed request is ignored; an empty list makes the next tap on the row fetch
            // again.
            @Override
            public void onFailure() {
            }
        });

    }


    /*获取支付类型*/
    private void getPayType() {

        // Same request and parse steps as the transport fetch, but for pay types.
        AjaxParams ajaxParams = new AjaxParams();
        HuoyunzhanApp.getHttpManager().sessionPost(HzOrderCityInfoActivity.this, pay_url, ajaxParams, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String t) {

                Log.i(logTag, "支付类型:" + t);
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(t);
                    String body = jsonObject.getString("body");

                    List<HzPaytypeBean> parsedPayTypes = JSON.parseArray(body, HzPaytypeBean.class);
                    // A null parse result is turned into an empty list, as in the transport fetch.
                    payTypeList = parsedPayTypes == null ? new ArrayList<HzPaytypeBean>() : parsedPayTypes;
                    // 有支付类型 才设置默认选中支付类型第一个
                    if (payTypeList != null && payTypeList.size() > 0) {

                        // Unlike the transport fetch, this always replaces the current label and
                        // key with the first entry, even after a manual choice; the label comes
                        // from getValue.
                        HzPaytypeBean hzPaytypeBean = payTypeList.get(0);
                        mOrderPayType.setContentText(hzPaytypeBean.getValue());
                        choosePayTypeKey = hzPaytypeBean.getKey();  // 用来下单时的支付类型
                    }

                } catch (Exception e) {
                    // Errors are swallowed, leaving payTypeList unchanged, so an empty list still
                    // triggers a refetch on the next tap.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure() {
            }
        });

    }
}
