/*
 * Builds and publishes a whole-truck freight order by collecting sender and recipient contacts,
 * ship and arrival times, goods, unit, price, truck requirements, payment and invoice choices into
 * the shared static HzSendGoodsModel. send() then serializes that model to JSON and posts it.
 * onCreate must call initView first, because initView creates the model and binds the views that
 * initAddress or initHistoryData then fill. Option lists for goods type, payment and invoice are
 * fetched from the server and shown in dialogs whose callbacks write both the row text and the
 * model. Child-activity results and refresh broadcasts only update the model's contact and address
 * fields.
 */
package com.zenraren.huoyunzhan.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.dialog.DateDialog;
import com.zenraren.huoyunzhan.dialog.HzGoodsTypeDialog;
import com.zenraren.huoyunzhan.dialog.HzJieSuanTypeDialog;
import com.zenraren.huoyunzhan.dialog.TruckModelDialog1;
import com.zenraren.huoyunzhan.fragment.HzChooseGoodsDateDialogFragment;
import com.zenraren.huoyunzhan.fragment.HzChooseRectangleUnitDialogFragment;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.impl.ChooseDialogCallBack;
import com.zenraren.huoyunzhan.impl.TruckModelCallBack1;
import com.zenraren.huoyunzhan.model.HZClientModel;
import com.zenraren.huoyunzhan.model.HzSendGoodsModel;
import com.zenraren.huoyunzhan.model.JieSuanTypeModel;
import com.zenraren.huoyunzhan.model.KVModel;
import com.zenraren.huoyunzhan.model.TruckGridModel;
import com.zenraren.huoyunzhan.params.GloableParams;
import com.zenraren.huoyunzhan.utils.GrayToast;
import com.zenraren.huoyunzhan.utils.PromptManager;
import com.zenraren.huoyunzhan.utils.Utils;
import com.zenraren.huoyunzhan.view.BottomView;
import com.zenraren.huoyunzhan.view.ItemView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import net.tsz.afinal.http.AjaxParams;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HzNewSendGoodsActivity extends BaseFragmentActivity implements View.OnClickListener {

    /**
     * Shared with other code through the class; initView replaces it with a fresh instance each
     * time the screen is created, so readers always see the model of the most recently created
     * screen.
     */
    public static HzSendGoodsModel mSendGoodsModel;
    private final String TAG = HzNewSendGoodsActivity.class.getSimpleName();
    /**
     * send() posts the serialized model here under the key transOrderJson; the response's body
     * field is taken as the new order id.
     */
    private final String send_url = GloableParams.HOST + "/app/transOrderWrite/addTransReqOrders.do";
    /**
     * initHistoryData posts a transOrderId here and copies the returned order's body fields into
     * the form.
     */
    private final String historyDetailUrl = GloableParams.HOST + "/app/tranOrderQuery/queryById.do";
    /**
     * getGoodsType posts here on every tap of the goods type row; the body is parsed as a KVModel
     * list.
     */
    private final String goods_type_url = GloableParams.HOST + "/app/enumDefineQuery/getGoodsType.do";
    // 获取结算方式URL
    private final String jie_suan_url = GloableParams.HOST + "/app/enumDefineQuery/getPayType.do";
    private TextView mTitleTxt;
    // 发货
    private BottomView mSendBtn;
    // 返回
    private LinearLayout mCancel;
    private ItemView mTruckMode;
    private ItemView mStartTime;
    private ItemView mEndTime;
    // 货物名称
    private ItemView mGoodsName;
    // 货物类型
    private ItemView mGoodsType;
    /**
     * Quantity field whose input type switches between decimal and whole numbers, following the
     * current SETTLE_UNIT_TYPE.
     */
    private EditText mGoodsNumberEdit;

    /**
     * Unit code sent as goodsUnit. It starts as "T", the only code the unit dialog callback keeps
     * decimal input for; the unit dialog or a loaded past order replaces it.
     */
    private String SETTLE_UNIT_TYPE = "T";
    /**
     * Cached invoice type options; null until getInvoice succeeds, after which the invoice row
     * reuses this list without another request.
     */
    private List<KVModel> mKVList;
    // 单位
    private TextView mUnitText;

    private ImageView mZhuangXieImg;
    // 是否含装卸
    private TextView mZhuangXieTxt;

    // 结算方式
    private ItemView mJieSuanType;
    // 单据
    private ItemView mDocument;

    private DateDialog mDateDialog;
    /**
     * Launching intent, stored in onCreate before initView because initView reads its tag extra.
     */
    private Intent mIntent;
    private EditText mMark;

    /**
     * Detail address of the client last picked through request code 107 or 108.
     */
    private String detailArea;

    /**
     * Request codes matched in onActivityResult; 105, 107 and 108 are used as literals there and
     * in onClick.
     */
    private final int TO_START_PEOPLE = 200;
    private final int TO_END_PEOPLE = 201;
    private final int TO_DOCUMENT = 202;
    private final int TO_OTHER_ASK = 203;
    /**
     * Checked in onActivityResult in its own if statement, separate from the else-if chain for the
     * other codes.
     */
    private int INVOICE_REQUEST = 100;
    /**
     * Stays false until the payment row is tapped; getJieSuanType uses it to choose between
     * auto-filling a single option and showing the chooser dialog.
     */
    private boolean isClick = false;
    /**
     * Fields 106 to 111 hold the client returned for request code 107 or 108 before it is copied
     * into the model.
     */
    private HZClientModel model;
    private String name;
    private String phone;
    private String address;
    private String addressId;
    private String customerType;
   

    /**
     * Current truck model, carriage and length selections. getTruckModel1 seeds each with a
     * placeholder entry when empty and replaces them with the dialog's lists on confirm.
     */
    private List<TruckGridModel> mTruckModelList = new ArrayList<TruckGridModel>();
    private List<TruckGridModel> mTruckCarriageList = new ArrayList<TruckGridModel>();
    private List<TruckGridModel> mTruckLengthList = new ArrayList<TruckGridModel>();

    /**
     * Id lists kept index-aligned with the three selection lists; they are rebuilt on every
     * confirm and handed to the model as the same list objects.
     */
    private List<String> mTruckModelIdList = new ArrayList<String>();
    private List<String> mTruckCarriageIdList = new ArrayList<String>();
    private List<String> mTruckLengthIdList = new ArrayList<String>();

    private ItemView mInvoceRequest;

    /**
     * Millisecond time of the accepted ship time, 0 until one is chosen; the arrival-time check
     * compares against it.
     */
    private long mStartTimeMark = 0;

    /**
     * Client objects from the launching intent's sendObj and endObj extras, set only when
     * from_where is 1.
     */
    private HZClientModel sendModel;
    private HZClientModel endModel;
    // 发货人
    private TextView mSendName;
    // 收货人
    private TextView mEndName;
    // 发货电话
    private TextView mSendPhone;
    // 收货电话
    private TextView mEndPhone;
    // 出发地
    private TextView mSendAddress;
    // 目的地
    private TextView mEndAddress;
    /**
     * Loading flag: 1 means loading and unloading are not included, 2 means included. The model
     * receives it only when the image is toggled or a past order supplies unloadFlag.
     */
    private int zhuangxie_tag = 1;
    private TextView mPriceUnitTV;
    private EditText mPriceET;
    /**
     * Value of the from_where extra; 1 selects prefilling from client objects, and after a
     * successful send it is forwarded as the tag extra of the waiting list screen.
     */
    protected int fromWhereTag = 0;
    private final String URL_INVOICE = GloableParams.HOST + "/app/enumDefineQuery/getInvoiceType.do";
    /**
     * Display text of the chosen invoice type; when it is empty the invoice row falls back to its
     * grey hint.
     */
    private String transitInvoiceTypeDesc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order below matters: the intent is cached before initView reads tag, and initView
        // creates the model before either branch writes into it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hz_activity_new_send_goods);
        mIntent = getIntent();
        initView();
        fromWhereTag = mIntent.getIntExtra("from_where", 0);

        // from_where 1 prefills both parties from parcelables; otherwise a transOrderId extra
        // loads a past order to reuse, and with neither the form starts blank.
        if (fromWhereTag == 1) {
            initAddress();
        } else {
            if (mIntent.hasExtra("transOrderId")) {
                String transOrderId = mIntent.getStringExtra("transOrderId");
                initHistoryData(transOrderId);
            }
        }
    }

    /**
     * 
     * 将数据添加到对象中
     */
    private void initAddress() {

        // Both extras are dereferenced without checks, so a from_where of 1 requires sendObj and
        // endObj to be present or this throws NullPointerException.
        sendModel = mIntent.getParcelableExtra("sendObj");
        endModel = mIntent.getParcelableExtra("endObj");
        
        mSendName.setText(sendModel.getCustomerName());
        mSendPhone.setText(sendModel.getCellphone());
        
        mEndName.setText(endModel.getCustomerName());;
        mEndPhone.setText(endModel.getCellphone());
        
        mSendGoodsModel.setContact(sendModel.getCustomerName());
        mSendGoodsModel.setMobile(sendModel.getCellphone());
        mSendGoodsModel.setSenderMultilevelArea(sendModel.getDisplayMultilevelArea());
        mSendGoodsModel.setSenderRegionId(sendModel.getRegionId());
        mSendGoodsModel.setSenderAddress(sendModel.getCorporationDetailAddr());
        mSendGoodsModel.setSenderLat(sendModel.getLat());
        mSendGoodsModel.setSenderLng(sendModel.getLng());
        // Only the display text is shortened by formatAddress; the model keeps the full multilevel
        // area string.
        mSendAddress.setText(formatAddress(sendModel.getDisplayMultilevelArea()));

        mSendGoodsModel.setCustContact(endModel.getCustomerName());
        mSendGoodsModel.setCustMobile(endModel.getCellphone());;
        mSendGoodsModel.setRecipientMultilevelArea(endModel.getDisplayMultilevelArea());
        mSendGoodsModel.setRecipientRegionId(endModel.getRegionId());
        mSendGoodsModel.setRecipientAddress(endModel.getCorporationDetailAddr());
        mSendGoodsModel.setRecipientLat(endModel.getLat());
        mSendGoodsModel.setRecipientLng(endModel.getLng());
        mEndAddress.setText(formatAddress(endModel.getDisplayMultilevelArea()));
    }

    private void initView() {
        // Every later step writes into this new instance, so values from an earlier screen never
        // carry over.
        mSendGoodsModel = new HzSendGoodsModel();
        mTitleTxt = (TextView) findViewById(R.id.title_text);

        // The title is set again further down, and that later assignment decides the text shown
        // when tag is not 1.
        if (mIntent.getIntExtra("tag", -1) == 1) {
            mTitleTxt.setText("预约发货");
        } else {
            mTitleTxt.setText("实时发货");
        }
        mSendBtn = (BottomView) findViewById(R.id.send_btn);
        mSendBtn.setTextColor(getResources().getColor(R.color.white));
        mSendBtn.setTextSize(getResources().getDimensionPixelSize(R.dimen.width_16));
        mSendBtn.setText("发布");
        mUnitText = (TextView) findViewById(R.id.unit_text);
        mGoodsNumberEdit = (EditText) findViewById(R.id.goods_number_edit);
        mCancel = (LinearLayout) findViewById(R.id.back_layout);

        mStartTime = (ItemView) findViewById(R.id.start_time);
        mEndTime = (ItemView) findViewById(R.id.end_time);
        mGoodsName = (ItemView) findViewById(R.id.goods_name);

        mSendName = (TextView) findViewById(R.id.send_name);
        mEndName = (TextView) findViewById(R.id.end_name);
        mSendPhone = (TextView) findViewById(R.id.send_phone);
        mEndPhone = (TextView) findViewById(R.id.end_phone);
        mSendAddress = (TextView) findViewById(R.id.order_start_city);
        mEndAddress = (TextView) findViewById(R.id.order_end_city);

        
        mGoodsType = (ItemView) findViewById(R.id.goods_type);

        mJieSuanType = (ItemView) findViewById(R.id.jie_suan_type);
        mDocument = (ItemView) findViewById(R.id.document);
        mInvoceRequest = (ItemView) findViewById(R.id.invoice_request);
        mPriceUnitTV = (TextView) findViewById(R.id.price_unit_text);
        mPriceET = (EditText) findViewById(R.id.price_edit);
        // Limits the price field to decimal input through the shared watcher from Utils.
        Utils.getDoubleInputLimitTextWatcher().setEditText(mPriceET);

        mStartTime.setName("发货时间");
        mStartTime.setContentText("填写发货时间");
        mStartTime.showLongLine();
        mEndTime.setName("到货时间");
        mEndTime.setContentText("填写到货时间");
        mEndTime.showLongLine();

        if (mIntent.getIntExtra("tag", -1) == 1) {
            mTitleTxt.setText("预约发货");
        } else {
            mTitleTxt.setText("整车发货");
        }

        mGoodsName.setName("货物名称");
        mGoodsName.setContentEditHint("填写货物名称");
        mGoodsName.hideArrows();
        // Goods names are capped at 12 characters.
        mGoodsName.getmContentEdit().setFilters(new InputFilter[] { new InputFilter.LengthFilter(12) });
        mGoodsType.setName("货品类型");
        mGoodsType.setContentText("选择货品类型");
        
        // Decimal input matches the initial unit "T"; the unit dialog and initHistoryData switch
        // it later.
        mGoodsNumberEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        Utils.getDoubleInputLimitTextWatcher().setEditText(mGoodsNumberEdit);

        mJieSuanType.setName("结算方式");
        mJieSuanType.setContentText("选择结算方式");

        // Preset payment text, replaced when getJieSuanType auto-fills a single option or the user
        // picks one.
        mSendGoodsModel.setPayTypeText("余额发货");

        mDocument.setName("提货凭证");
        mDocument.setContentText("车号和行驶证");
        mDocument.setContentTextColor(getResources().getColor(R.color.gray));
        // Default pickup voucher matching the row text; onClick hands it to HZDocumentActivity as
        // the document extra, and a TO_DOCUMENT result replaces it.
        mSendGoodsModel.setGuarantee("车号和行驶证");
        
        mInvoceRequest.setName("发票要求");
        mInvoceRequest.setContentText("选择开具发票");
        mSendGoodsModel.setGuarantee("车号和行驶证");
        
        mTruckMode = (ItemView) findViewById(R.id.truck_mode);
        mTruckMode.setName("车型车长");
        mZhuangXieTxt = (TextView) findViewById(R.id.zhuangxie_text);
        mZhuangXieImg = (ImageView) findViewById(R.id.zhuangxie_image);
        mMark = (EditText) findViewById(R.id.mark_content);
        // Remarks are capped at 200 characters and copied into the model only when the publish
        // button is pressed.
        mMark.setFilters(new InputFilter[] { new InputFilter.LengthFilter(200) });
        // The receiver registered here is unregistered in onDestroy; the two calls must stay
        // paired or the activity leaks or throws on unregister.
        IntentFilter filter = new IntentFilter();
        filter.addAction("action.refresh.arrive.address");
        filter.addAction("action.refresh.start.address");
        filter.addAction("action.photo.path");
        registerReceiver(mRefreshBroadcastReceiver, filter);

        // Initial payment type load with isClick false: exactly one server option is filled in
        // automatically, otherwise the row keeps its hint and send() blocks until the user
        // chooses.
        getJieSuanType();
        
        mCancel.setOnClickListener(this);
        mSendBtn.setOnClickListener(this);
        mStartTime.setOnClickListener(this);
        mEndTime.setOnClickListener(this);
        mGoodsType.setOnClickListener(this);
        mUnitText.setOnClickListener(this);
        mJieSuanType.setOnClickListener(this);
        mDocument.setOnClickListener(this);
        mInvoceRequest.setOnClickListener(this);
        mTruckMode.setOnClickListener(this);
        mZhuangXieImg.setOnClickListener(this);
    }

    /**
     * Opens the truck requirement dialog with the current selections. Each empty list first gets a
     * placeholder entry with id "1", so the dialog always receives at least one entry per list. On
     * confirm the callback adopts the dialog's lists, rebuilds the id lists and joins all names
     * into the row text, each followed by a space: models [A], carriages [B], lengths [C] give "A
     * B C ".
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

        final TruckModelDialog1 mGridDialog = new TruckModelDialog1(this, R.style.data_filling_dialog,
                new TruckModelCallBack1() {

                    @Override
                    public void truckModel(List<TruckGridModel> modelList, List<TruckGridModel> carriageList,
                            List<TruckGridModel> lengthList) {

                        mTruckModelList = modelList;
                        mTruckCarriageList = carriageList;
                        mTruckLengthList = lengthList;
                        String peizhi = "";
                        // Id lists are cleared and refilled index by index, so position i in each
                        // id list matches position i in its selection list; add(i, ...) on an
                        // emptied list appends.
                        mTruckModelIdList.clear();
                        mTruckCarriageIdList.clear();
                        mTruckLengthIdList.clear();
                        for (int i = 0; i < modelList.size(); i++) {
                            mTruckModelIdList.add(i, modelList.get(i).getTruckModelId());
                            peizhi += (modelList.get(i).getTruckModel() + " ");
                        }
                        for (int i = 0; i < carriageList.size(); i++) {
                            mTruckCarriageIdList.add(i, carriageList.get(i).getTruckCarriageId());
                            peizhi += (carriageList.get(i).getTruckCarriage() + " ");
                        }
                        for (int i = 0; i < lengthList.size(); i++) {
                            mTruckLengthIdList.add(i, lengthList.get(i).getTruckLengthId());
                            peizhi += (lengthList.get(i).getTruckLength() + " ");
                        }

                        // dialog中点击确定设置内容
                        mTruckMode.setContentText(peizhi);
                        mTruckMode.setContentTextColor(getResources().getColor(R.color.black));

                        // The model receives these list objects themselves, so a later confirm
                        // that clears and refills the id lists also changes what the model holds.
                        mSendGoodsModel.setTruckGridModelList(mTruckModelList);
                        mSendGoodsModel.setTruckGridCarriageList(mTruckCarriageList);
                        mSendGoodsModel.setTruckGridLengthList(mTruckLengthList);
                        mSendGoodsModel.setTruckModelIdList(mTruckModelIdList);
                        mSendGoodsModel.setTruckCarriageIdList(mTruckCarriageIdList);
                        mSendGoodsModel.setTruckLengthIdList(mTruckLengthIdList);
                    }
                }, mTruckModelList, mTruckCarriageList, mTruckLengthList);

        mGridDialog.show();

    }

    @Override
    public void onClick(View v) {
        // Routes every click registered in initView, plus cases for further view ids, to its
        // handler.
        switch (v.getId()) {
        case R.id.back_layout:
            finish();
            break;
        // Opens the contact editor with the current sender values; its result returns under
        // TO_START_PEOPLE and only updates the model.
        case R.id.start_address:
            Intent intent = new Intent(HzNewSendGoodsActivity.this, HZSenderActivity.class);
            intent.putExtra("tag", 0);
            intent.putExtra("name", mSendGoodsModel.getContact());
            intent.putExtra("phone", mSendGoodsModel.getMobile());
            intent.putExtra("address", mSendGoodsModel.getSenderMultilevelArea());
            intent.putExtra("addressId", mSendGoodsModel.getSenderRegionId());
            intent.putExtra("detailArea", mSendGoodsModel.getSenderAddress());
            intent.putExtra("customerType", mSendGoodsModel.getCustomerType());
            startActivityForResult(intent, TO_START_PEOPLE);
            break;
        // Same editor for the recipient with tag 1; unlike the sender case it passes no
        // customerType.
        case R.id.arrive_address:
            Intent endIntent = new Intent(HzNewSendGoodsActivity.this, HZSenderActivity.class);
            endIntent.putExtra("tag", 1);
            endIntent.putExtra("name", mSendGoodsModel.getCustContact());
            endIntent.putExtra("phone", mSendGoodsModel.getCustMobile());
            endIntent.putExtra("address", mSendGoodsModel.getRecipientMultilevelArea());
            endIntent.putExtra("addressId", mSendGoodsModel.getRecipientRegionId());
            endIntent.putExtra("detailArea", mSendGoodsModel.getRecipientAddress());
            startActivityForResult(endIntent, TO_END_PEOPLE);
            break;
        case R.id.document:
            Intent documentIntent = new Intent(HzNewSendGoodsActivity.this, HZDocumentActivity.class);
            documentIntent.putExtra("document", mSendGoodsModel.getGuarantee());
            startActivityForResult(documentIntent, TO_DOCUMENT);
            break;

        case R.id.start_time:

            // Mode 0 dialog seeded with the current time for picking the ship time.
            HzChooseGoodsDateDialogFragment dateFragment = HzChooseGoodsDateDialogFragment.newInstance(0,
                    System.currentTimeMillis());
            dateFragment.setmIChooseGoodsDateInterface(new HzChooseGoodsDateDialogFragment.IChooseGoodsDateInterface() {

                @Override 
                public void chooseDate(String dateStr, long time) {

                    // A time earlier than now is rejected with a toast. Accepting a new ship time
                    // also clears the arrival time in both row and model, so arrival must be
                    // picked again after every ship time change.
                    if (time >= Calendar.getInstance().getTimeInMillis()) {
                        mStartTimeMark = time;
                        mStartTime.setContentText(dateStr);
                        mStartTime.setContentTextColor(getResources().getColor(R.color.black));
                        mSendGoodsModel.setStartTime(String.valueOf(time));
                        mEndTime.setContentText("填写到货时间");
                        mEndTime.setContentTextColor(getResources().getColor(R.color.gray_light));
                        mSendGoodsModel.setEndTime("");
                    } else {
                        GrayToast.showShort("发货时间不能早于当前时间");
                        return;
                    }
                }
            });
            
            dateFragment.show(getSupportFragmentManager(), "goodsStartTime");
            break;
        case R.id.end_time:

            // Arrival needs a ship time first; the model stores the ship time as a millisecond
            // string, parsed here to seed the mode 1 dialog. A loaded past order does not set
            // startTime, so after reuse both times must be chosen again.
            if (mSendGoodsModel != null && TextUtils.isEmpty(mSendGoodsModel.getStartTime())) {
                GrayToast.showShort("请先选择发货时间");
                return;
            }
            HzChooseGoodsDateDialogFragment endDateFragment = HzChooseGoodsDateDialogFragment.newInstance(1,
                    Long.parseLong(mSendGoodsModel.getStartTime()));
            endDateFragment.setmIChooseGoodsDateInterface(new HzChooseGoodsDateDialogFragment.IChooseGoodsDateInterface() {

                @Override
                public void chooseDate(String dateStr, long time) {
     
                    // The before-ship check is skipped when the picked text equals the ship row
                    // text; otherwise a time below mStartTimeMark is rejected, e.g. ship at 10:00
                    // and arrival at 09:00 on different dates shown differently is refused.
                    if (!mStartTime.getmContentText().getText().equals(dateStr)) {
                        if (time < mStartTimeMark) {
                            GrayToast.showShort("到货时间不能早于发货时间");
                            return;
                        }
                    }

                    mEndTime.setContentText(dateStr);
                    mEndTime.setContentTextColor(getResources().getColor(R.color.black));
                    mSendGoodsModel.setEndTime(String.valueOf(time));
                }
            });
            
            endDateFragment.show(getSupportFragmentManager(), "goodsEndTime");
            break;
        case R.id.send_btn:
            // Remarks are copied here because nothing writes them to the model while typing.
            mSendGoodsModel.setRemark(mMark.getText().toString().trim());
            send();
            break;
        case R.id.goods_type:
            getGoodsType();
            break;
        case R.id.unit_text:
            // The unit dialog receives the current code and display text and returns a display and
            // value pair.
            HzChooseRectangleUnitDialogFragment unitDialogFragment = HzChooseRectangleUnitDialogFragment
                    .getInstance(SETTLE_UNIT_TYPE, mUnitText.getText().toString().trim());

            unitDialogFragment.setmChooseDialogCallBack(new ChooseDialogCallBack() {

                @Override
                public void chooseData(String display, String value) {
                    // On choice the code is stored, the unit text shown and the price unit becomes
                    // "元/" plus the display text. Any code but "T" clears the quantity and allows
                    // whole numbers only; "T" restores decimal input and reattaches the watcher.
                    SETTLE_UNIT_TYPE = value;
                    mUnitText.setText(display);
                    mPriceUnitTV.setText("元/" + display);

                    if (!"T".equals(SETTLE_UNIT_TYPE)) {// 单位不是T时清空数量，只能输入整数
                        mGoodsNumberEdit.setText("");
                        mGoodsNumberEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
                    } else {
                        mGoodsNumberEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                        Utils.getDoubleInputLimitTextWatcher().setEditText(mGoodsNumberEdit);
                    }
                }
            });
            unitDialogFragment.show(getSupportFragmentManager(), "unit");
            break;
        case R.id.zhuangxie_image:
            // Toggles the loading flag between 1 and 2, writing it to the model and switching
            // image and label to match.
            if (zhuangxie_tag == 1) {
                mZhuangXieImg.setImageResource(R.drawable.zhuangxie_green);
                mZhuangXieTxt.setText("含装卸");
                zhuangxie_tag = 2;
                mSendGoodsModel.setUnloadFlag(zhuangxie_tag);
            } else {
                mZhuangXieImg.setImageResource(R.drawable.zhuangxie_gray);
                mZhuangXieTxt.setText("不含装卸");
                zhuangxie_tag = 1;
                mSendGoodsModel.setUnloadFlag(zhuangxie_tag);
            }

            break;
        case R.id.truck_mode:
            getTruckModel1();
            break;
        case R.id.putin_history:
            Intent intent2 = new Intent(this, HzAuctionHistoryActivity.class);
            intent2.putExtra("tag", 1);
            startActivityForResult(intent2, 105);
            break;
        case R.id.jie_suan_type:
            // Set before the request so the response opens the chooser instead of auto-filling; it
            // stays true for any later load on this screen.
            isClick = true;
            getJieSuanType();
            break;
        case R.id.invoice_request:
            // A cached invoice list opens straight away with the model's current type code, an
            // empty string when unset; without a cache the list is fetched first.
            if (mKVList != null && mKVList.size() > 0) {

                String transitInvoiceType = mSendGoodsModel.getTransitInvoiceType();
                if (TextUtils.isEmpty(transitInvoiceType)) {
                    transitInvoiceType = "";
                }

                showInvoceTypeDialog(mKVList, transitInvoiceType);
            } else {
                getInvoice();
            }
            break;
        case R.id.select_send_image:

            // Opens the client list in pick mode; code 107 fills the sender and 108 the recipient
            // in onActivityResult.
            Intent sendIntent1 = new Intent(HzNewSendGoodsActivity.this, HZClientListActivity.class);
            sendIntent1.putExtra("fromSendGoods", true);
            startActivityForResult(sendIntent1, 107);
            break;
        case R.id.select_receive_image:

            Intent sendIntent2 = new Intent(HzNewSendGoodsActivity.this, HZClientListActivity.class);
            sendIntent2.putExtra("fromSendGoods", true);
            startActivityForResult(sendIntent2, 108);
            break;
        default:
            break;
        }
    }

    /**
     * Fetches invoice types behind a progress dialog that both callbacks close. The body is parsed
     * into KVModel entries, cached in mKVList and shown with nothing preselected. A JSONException
     * is only printed, mKVList keeps its old value, and the next tap requests again.
     */
    private void getInvoice() {
        PromptManager.showProgressDialog1(this, "加载中");
        AjaxParams params = new AjaxParams();
        HuoyunzhanApp.getHttpManager().sessionPost(this, URL_INVOICE, params, new ChildAfinalHttpCallBack() {

            @Override
            public void onFailure() {
                PromptManager.closeProgressDialog();

            }

            @Override
            public void data(String result) {
                PromptManager.closeProgressDialog();

                try {

                    JSONObject object = new JSONObject(result);
                    String content = object.getString("body");
                    mKVList = JSON.parseArray(content, KVModel.class);
                    showInvoceTypeDialog(mKVList, "");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Shows the invoice type chooser, or a toast and nothing else when the list is null or empty.
     */
    private void showInvoceTypeDialog(List<KVModel> dataList, String currentName) {
        if (dataList == null || dataList.size() == 0) {
            GrayToast.showShort("发票数据为空");
            return;
        }

        final HzGoodsTypeDialog dialog1 = new HzGoodsTypeDialog(HzNewSendGoodsActivity.this, R.style.data_filling_dialog,
                currentName, "开具发票", dataList, new ChooseDialogCallBack() {

                    @Override
                    public void chooseData(String display, String value) {

                        // The chosen code goes to the model; the row shows the description in
                        // black, or falls back to the grey hint when the description is empty.
                        mSendGoodsModel.setTransitInvoiceType(value);
                        transitInvoiceTypeDesc = display;
                        if (TextUtils.isEmpty(transitInvoiceTypeDesc)) {

                            mInvoceRequest.setContentText("选择开具发票");
                            mInvoceRequest.setContentTextColor(getResources().getColor(R.color.gray_light));
                        } else {
                            mInvoceRequest.setContentText(transitInvoiceTypeDesc);
                            mInvoceRequest.setContentTextColor(getResources().getColor(R.color.black));
                        }

                    }
                });
        dialog1.show();
        // Animation is applied after show(), once the dialog window exists.
        Utils.setAnimation(dialog1, 0, true);
    }

    /**
     * Validates in a fixed order: ship time, arrival time, goods name, quantity, payment type. The
     * first failure shows a toast and returns before anything is posted. The time and payment
     * checks compare row text with the hints set in initView, so those strings must stay in sync.
     * On success the whole model is posted as JSON; the reply's body id opens the waiting list, a
     * refresh broadcast is sent and the screen closes.
     */
    private void send() {

        if (mStartTime.getContentStr().equals("填写发货时间")) {
            GrayToast.showShort("请填写发货时间");
            return;
        }
        if (mEndTime.getContentStr().equals("填写到货时间")) {
            GrayToast.showShort("请填写到货时间");
            return;
        }
        
        // The price is copied from the field on every send, even when empty, overwriting any value
        // restored from a past order.
        mSendGoodsModel.setTargetShipPrice(mPriceET.getText().toString());

        // Only an exactly empty name is rejected; a name of spaces passes.
        if (mGoodsName.getEditText().equals("")) {
            GrayToast.showShort("请填写货物名称");
            return;
        } else {
            mSendGoodsModel.setGoodsName(mGoodsName.getEditText());
        }

        if (mGoodsNumberEdit.getText().toString().equals("")) {
            GrayToast.showShort("请填写数量");
            return;
        } else {
            mSendGoodsModel.setGoodsAmount(mGoodsNumberEdit.getText().toString());
            // The unit code is written together with the amount, so the model always pairs the
            // amount with the currently selected unit.
            mSendGoodsModel.setGoodsUnit(SETTLE_UNIT_TYPE);
        }
        if (mJieSuanType.getContentStr().equals("选择结算方式")) {
            GrayToast.showShort("请选择结算方式");
            return;
        }

        // fastjson serializes every model property, including the truck lists and id lists set
        // earlier.
        String json = JSON.toJSONString(mSendGoodsModel);
        Log.i("devlog", "send()==" + json);
        AjaxParams param = new AjaxParams();
        param.put("transOrderJson", json);
        PromptManager.showProgressDialog1(HzNewSendGoodsActivity.this, "加载中");
        HuoyunzhanApp.getHttpManager().sessionPost(HzNewSendGoodsActivity.this, send_url, param,
                new ChildAfinalHttpCallBack() {

                    @Override
                    public void onFailure() {
                        PromptManager.closeProgressDialog();
                    }

                    @Override
                    public void data(String result) {
                        // The progress dialog closes on both paths; if the reply cannot be parsed
                        // the exception is printed and the screen stays open with the form intact.
                        PromptManager.closeProgressDialog();
                        Log.e("SendGoodsActivity", result);
                        try {
                            JSONObject obj = new JSONObject(result);
                            Intent intent = new Intent(HzNewSendGoodsActivity.this, HzWaitingListActivity.class);
                            // The body string is forwarded as the order id together with
                            // fromWhereTag as the tag extra.
                            intent.putExtra("transOrderId", obj.getString("body"));
                            intent.putExtra("tag", fromWhereTag);
                            startActivity(intent);
                            Intent refreshIntent = new Intent("action.refresh.send.succeed");
                            sendBroadcast(refreshIntent);
                            finish();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 获取历史货源详情
     */
    private void initHistoryData(String transOrderId) {
        AjaxParams param = new AjaxParams();
        param.put("transOrderId", transOrderId);

        HuoyunzhanApp.getHttpManager().sessionPost(this, historyDetailUrl, param, new ChildAfinalHttpCallBack() {
            // Fields of the anonymous callback; the three id lists are created fresh for each
            // request.
            String goodsName, payType, remark, recipientCorporation;
            List<String> truckLenthIdList = new ArrayList<String>();
            List<String> truckModelIdList = new ArrayList<String>();
            List<String> truckCarriageIdList = new ArrayList<String>();

            @Override
            public void data(String result) {
                try {
                    JSONObject obj = new JSONObject(result);
                    obj = obj.getJSONObject("body");

                    // The single contact key gates both the sender and recipient blocks.
                    if (obj.has("contact")) {
                        /*
                         * 发货人、发货人电话 发货地
                         */
                        String senderName = obj.optString("contact");
                        String senderPhone = obj.optString("mobile");
                        mSendGoodsModel.setContact(senderName);
                        mSendGoodsModel.setMobile(senderPhone);
                        mSendName.setText(senderName);
                        mSendPhone.setText(senderPhone);

                        // The view gets the shortened area while the model keeps the full string.
                        mSendAddress.setText(formatAddress(obj.optString("senderMultilevelArea")));
                        mSendGoodsModel.setSenderMultilevelArea(obj.optString("senderMultilevelArea"));
                        mSendGoodsModel.setSenderRegionId(obj.optString("senderRegionId"));
                        mSendGoodsModel.setSenderAddress(obj.optString("senderAddress"));

                        /*
                         * 收货人、收货人电话、收货地
                         */
                        String endName = obj.optString("custContact");
                        String endPhone = obj.optString("custMobile");
                        mEndName.setText(endName);
                        mEndPhone.setText(endPhone);
                        mEndAddress.setText(formatAddress(obj.optString("recipientMultilevelArea")));
                        mSendGoodsModel.setCustContact(endName);
                        mSendGoodsModel.setCustMobile(endPhone);
                        mSendGoodsModel.setRecipientMultilevelArea(obj.optString("recipientMultilevelArea"));
                        mSendGoodsModel.setRecipientRegionId(obj.optString("recipientRegionId"));
                        mSendGoodsModel.setRecipientAddress(obj.optString("recipientAddress"));
                    }

                    if (obj.has("goodsName")) {
                        goodsName = obj.getString("goodsName");
                        mSendGoodsModel.setGoodsName(goodsName);
                        mGoodsName.setContentEdit(goodsName);
                    }

                    // Presence of goodsType also requires goodsTypeText, which is read with
                    // getString.
                    if (obj.has("goodsType")) {
                        String goodsType = obj.getString("goodsTypeText");
                        mSendGoodsModel.setGoodsType(obj.getString("goodsType"));
                        mSendGoodsModel.setGoodsTypeText(goodsType);

                        mGoodsType.setContentText(goodsType);
                        mGoodsType.setContentTextColor(getResources().getColor(R.color.black));
                    }

                    if (obj.has("payType")) {
                        payType = obj.getString("payType");
                        mSendGoodsModel.setPayType(payType);
                        mSendGoodsModel.setPayTypeText(obj.getString("payTypeText"));

                        mJieSuanType.setContentText(obj.getString("payTypeText"));
                        mJieSuanType.setContentTextColor(getResources().getColor(R.color.black));
                    }

                    if (obj.has("guarantee")) {
                        mSendGoodsModel.setGuarantee(obj.getString("guarantee"));
                        mDocument.setContentText(obj.getString("guarantee"));
                    }

                    if (obj.has("targetShipPrice")) {
                        mSendGoodsModel.setTargetShipPrice(obj.getString("targetShipPrice"));
                        mPriceET.setText(mSendGoodsModel.getTargetShipPrice());
                    }
                    
                    if (obj.has("goodsUnit")) {
                        // Restores the unit: PIECE, TRUCK and TRIP clear the quantity and allow
                        // whole numbers only, every other code keeps decimal input. The unit
                        // dialog instead treats every code other than "T" as whole numbers.
                        SETTLE_UNIT_TYPE = obj.getString("goodsUnit");
                        mUnitText.setText(obj.getString("goodsUnitText"));
                        mPriceUnitTV.setText("元/" + obj.getString("goodsUnitText"));
                        mSendGoodsModel.setGoodsUnit(SETTLE_UNIT_TYPE);

                        if (!SETTLE_UNIT_TYPE.equals("PIECE") && !SETTLE_UNIT_TYPE.equals("TRUCK")
                                && !SETTLE_UNIT_TYPE.equals("TRIP")) {
                            mGoodsNumberEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                            Utils.getDoubleInputLimitTextWatcher().setEditText(mGoodsNumberEdit);
                        } else {
                            mGoodsNumberEdit.setText("");
                            mGoodsNumberEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
                        }
                    }

                    // Quantity is set after the unit block because that block may clear the field.
                    if (obj.has("goodsAmount")) {
                        String goodsAmount = obj.getString("goodsAmount");
                        mGoodsNumberEdit.setText(goodsAmount);
                    }

                    if (obj.has("unloadFlag")) {
                        mSendGoodsModel.setUnloadFlag(obj.getInt("unloadFlag"));
                        // The loading flag is restored in both the model and zhuangxie_tag, so the
                        // next toggle continues from the restored state.
                        zhuangxie_tag = obj.getInt("unloadFlag");
                        if (zhuangxie_tag == 2) {
                            mZhuangXieImg.setImageResource(R.drawable.zhuangxie_green);
                            mZhuangXieTxt.setText("含装卸");
                        } else {
                            mZhuangXieImg.setImageResource(R.drawable.zhuangxie_gray);
                            mZhuangXieTxt.setText("不含装卸");
                        }
                    }

                    if (obj.has("recipientCorporation")) {
                        recipientCorporation = obj.getString("recipientCorporation");
                        mSendGoodsModel.setRecipientCorporation(recipientCorporation);
                    }
                    // Overwrites the price with optString, giving an empty string when absent;
                    // send() later replaces it with the field text anyway.
                    mSendGoodsModel.setTargetShipPrice(obj.optString("targetShipPrice"));

                    List<TruckGridModel> modelList = new ArrayList<TruckGridModel>();
                    List<TruckGridModel> carriageList = new ArrayList<TruckGridModel>();
                    List<TruckGridModel> lengthList = new ArrayList<TruckGridModel>();

                    // Each id creates one TruckGridModel, then the name array fills names by
                    // index, so a name array longer than the id array throws
                    // IndexOutOfBoundsException. Example: ids ["3","5"] and names ["A","B"] give
                    // entries (3, A) and (5, B). The restored lists go only to the model, not to
                    // the selection fields or the truck row text.
                    if (obj.has("truckModelIdList")) {
                        JSONArray id = obj.getJSONArray("truckModelIdList");
                        for (int i = 0; i < id.length(); i++) {
                            truckModelIdList.add(id.getString(i));

                            TruckGridModel model = new TruckGridModel();
                            model.setTruckModelId(id.getString(i));
                            modelList.add(model);
                        }

                        JSONArray m = obj.getJSONArray("truckModelList");
                        for (int i = 0; i < m.length(); i++) {
                            modelList.get(i).setTruckModel(m.getString(i));
                        }

                        mSendGoodsModel.setTruckModelIdList(truckModelIdList);
                        mSendGoodsModel.setTruckGridModelList(modelList);
                    }

                    if (obj.has("truckCarriageIdList")) {
                        JSONArray id = obj.getJSONArray("truckCarriageIdList");
                        for (int i = 0; i < id.length(); i++) {
                            truckCarriageIdList.add(id.getString(i));
                            TruckGridModel model = new TruckGridModel();
                            model.setTruckCarriageId(id.getString(i));
                            carriageList.add(model);
                        }

                        JSONArray m = obj.getJSONArray("truckCarriageList");
                        for (int i = 0; i < m.length(); i++) {
                            carriageList.get(i).setTruckCarriage(m.getString(i));
                        }

                        mSendGoodsModel.setTruckCarriageIdList(truckCarriageIdList);
                        mSendGoodsModel.setTruckGridCarriageList(carriageList);
                    }

                    if (obj.has("truckLengthIdList")) {
                        JSONArray id = obj.getJSONArray("truckLengthIdList");
                        for (int i = 0; i < id.length(); i++) {
                            truckLenthIdList.add(id.getString(i));
                            TruckGridModel model = new TruckGridModel();
                            model.setTruckLengthId(id.getString(i));
                            lengthList.add(model);
                        }

                        JSONArray m = obj.getJSONArray("truckLengthList");
                        for (int i = 0; i < m.length(); i++) {
                            lengthList.get(i).setTruckLength(m.getString(i));
                        }

                        mSendGoodsModel.setTruckLengthIdList(truckLenthIdList);
                        mSendGoodsModel.setTruckGridLengthList(lengthList);
                    }

                    if (obj.has("remark")) {
                        remark = obj.getString("remark");
                        mSendGoodsModel.setRemark(remark);
                        mMark.setText(remark);
                    }
                    // These invoice and company keys are read unconditionally. The invoice
                    // description is stored, but the invoice row text is not refreshed here.
                    mSendGoodsModel.setTransitInvoiceType(obj.getString("transitInvoiceType"));
                    transitInvoiceTypeDesc = obj.getString("transitInvoiceTypeDesc");
                    mSendGoodsModel.setTransCompanyName(obj.getString("transCompanyName"));
                    mSendGoodsModel.setTransCompanyId(obj.getString("transCompanyId"));
                    mSendGoodsModel.setBillTemplateIdArr(obj.getString("billTemplateIdArr"));

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // A failed load leaves the form as it stands.
            @Override
            public void onFailure() {
            }
        });
    }

    private void getGoodsUnit() {
        AjaxParams param = new AjaxParams();
        HuoyunzhanApp.getHttpManager().sessionPost(getApplicationContext(), "", param, new ChildAfinalHttpCallBack() {

            @Override
            public void data(String result) {
                try {
                    JSONObject obj = new JSONObject(result);
                    List<KVModel> dataList = JSON.parseArray(obj.getString("body"), KVModel.class);
                    HzGoodsTypeDialog unitDialog = new HzGoodsTypeDialog(HzNewSendGoodsActivity.this,
                            R.style.data_filling_dialog, SETTLE_UNIT_TYPE, "选择数量单位", dataList, new ChooseDialogCallBack() {

                                @Override
                                public void chooseData(String display, String value) {

                                }
                            });
                    showDialog(unitDialog);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure() {
            }
        });
    }

    /**
     * Fetches goods types on every tap with no caching and shows them in a bottom full-width
     * dialog preselected with the model's goods type code. A choice updates the row and the code
     * but not goodsTypeText. Failures are ignored.
     */
    private void getGoodsType() {

        AjaxParams param = new AjaxParams();
        HuoyunzhanApp.getHttpManager().sessionPost(getApplicationContext(), goods_type_url, param,
                new ChildAfinalHttpCallBack() {

                    @Override
                    public void data(String result) {
                        try {
                            JSONObject obj = new JSONObject(result);
                            List<KVModel> dataList = JSON.parseArray(obj.getString("body"), KVModel.class);

                            HzGoodsTypeDialog typeDialog = new HzGoodsTypeDialog(HzNewSendGoodsActivity.this,
                                    R.style.data_filling_dialog, mSendGoodsModel.getGoodsType(), "选择货品类型",
                                    dataList, new ChooseDialogCallBack() {

                                        @Override
                                        public void chooseData(String display, String value) {
                                            mGoodsType.setContentText(display);
                                            mGoodsType.setContentTextColor(getResources().getColor(R.color.black));
                                            mSendGoodsModel.setGoodsType(value);

                                        }
                                    });
                            showDialog(typeDialog);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure() {
                    }

                });
    }

    /**
     * Loads payment types. Exactly one option while isClick is false is filled in silently; once
     * the row has been tapped a non-empty list opens the chooser. Any other count before a tap
     * leaves the row on its hint, e.g. two options on screen open require the user to choose
     * before send() passes.
     */
    private void getJieSuanType() {

        AjaxParams param = new AjaxParams();
        HuoyunzhanApp.getHttpManager().sessionPost(this, jie_suan_url, param, new ChildAfinalHttpCallBack() {

            @Override
            public void data(String result) {
                try {
                    JSONObject obj = new JSONObject(result);
                    List<JieSuanTypeModel> dataList = JSON.parseArray(obj.getString("body"), JieSuanTypeModel.class);
                    if (dataList.size() == 1 && !isClick) {
                        mJieSuanType.setContentText(dataList.get(0).getValue());
                        mJieSuanType.setContentTextColor(getResources().getColor(R.color.black));
                        mSendGoodsModel.setPayType(dataList.get(0).getKey());
                        mSendGoodsModel.setPayTypeText(dataList.get(0).getValue());
                    } else {
                        if (isClick) {
                            HzJieSuanTypeDialog typeDialog = new HzJieSuanTypeDialog(HzNewSendGoodsActivity.this,
                                    mSendGoodsModel.getPayType(), dataList, new ChooseDialogCallBack() {

                                        @Override
                                        public void chooseData(String display, String value) {
                                            mJieSuanType.setContentText(display);
                                            mJieSuanType.setContentTextColor(getResources().getColor(R.color.black));
                                            mSendGoodsModel.setPayType(value);
                                            mSendGoodsModel.setPayTypeText(display);
                                        }
                                    });
                            // The dialog is built even for an empty list but shown only when at
                            // least one option exists.
                            if (dataList.size() > 0) {
                                typeDialog.show();
                            }

                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure() {
            }
        });

    }

    /**
     * Splits a multilevel area on "-" and joins parts 1 and 2 with two spaces, e.g. "A-B-C-D"
     * gives "B  C". Fewer than three parts or an empty string give "", and a null input throws
     * NullPointerException at split.
     */
    private String formatAddress(String str) {
        String addr = "";
        if (!"".equals(str)) {
            String[] address = str.split("-");
            if (address.length > 2) {
                addr = address[1] + "  " + address[2];
            }
        }
        return addr;
    }

    /**
     * Shows the dialog first so its window exists, then pins it to the bottom at the full display
     * width.
     */
    private void showDialog(Dialog d) {
        d.show();
        Display displays = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = d.getWindow().getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = displays.getWidth(); // 设置宽度
        d.getWindow().setAttributes(lp);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registerReceiver call in initView.
        unregisterReceiver(mRefreshBroadcastReceiver);
    }

    /**
     * Listens for address refresh broadcasts and writes only to the model; the address text views
     * are not changed. Both branches dereference getExtras(), so an action without extras throws.
     */
    private BroadcastReceiver mRefreshBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("action.refresh.start.address")) {
                intent.getExtras().getString("address");
                String pcd = intent.getExtras().getString("pcd");
                String districtStr = intent.getExtras().getString("districtstr");
                Double lat = intent.getExtras().getDouble("latitude");
                Double lng = intent.getExtras().getDouble("longitude");

                // For the start address, pcd becomes the sender area and districtstr the sender
                // detail address; latitude and longitude are not stored.
                mSendGoodsModel.setSenderMultilevelArea(pcd);
                mSendGoodsModel.setSenderAddress(districtStr);
            } else if (action.equals("action.refresh.arrive.address")) {
                String address = intent.getExtras().getString("address");
                String pcd = intent.getExtras().getString("pcd");
                String districtStr = intent.getExtras().getString("districtstr");
                Double lat = intent.getExtras().getDouble("latitude");
                Double lng = intent.getExtras().getDouble("longitude");

                // The area is set twice in a row, so it ends up holding pcd rather than address.
                mSendGoodsModel.setRecipientMultilevelArea(address);
                mSendGoodsModel.setRecipientMultilevelArea(pcd);
                mSendGoodsModel.setRecipientAddress(districtStr);
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are applied; the rows for people and clients change only in the
        // model, not in the name, phone or address views.
        super.onActivityResult(requestCode, resultCode, data);

        // Request 105 returns a past order id, loaded through the same path onCreate uses for a
        // transOrderId extra.
        if (requestCode == 105 && resultCode == RESULT_OK) {
            String transOrderId = data.getStringExtra("transOrderId");
            initHistoryData(transOrderId);
        } else if (requestCode == TO_START_PEOPLE && resultCode == RESULT_OK) {
            String startName = data.getStringExtra("name");
            String startPhone = data.getStringExtra("phone");
            
            mSendGoodsModel.setContact(startName);
            mSendGoodsModel.setMobile(startPhone);
 
            mSendGoodsModel.setSenderMultilevelArea(data.getStringExtra("address"));
            mSendGoodsModel.setSenderRegionId(data.getStringExtra("addressId"));
            mSendGoodsModel.setSenderAddress(data.getStringExtra("detailArea"));
        } else if (requestCode == TO_END_PEOPLE && resultCode == RESULT_OK) {
            String endName = data.getStringExtra("name");
            String endPhone = data.getStringExtra("phone");

            mSendGoodsModel.setCustContact(endName);
            mSendGoodsModel.setCustMobile(endPhone);
            mSendGoodsModel.setRecipientMultilevelArea(data.getStringExtra("address"));
            mSendGoodsModel.setRecipientRegionId(data.getStringExtra("addressId"));
            mSendGoodsModel.setRecipientAddress(data.getStringExtra("detailArea"));
        }

        else if (requestCode == TO_DOCUMENT && resultCode == RESULT_OK) {
            String document = data.getStringExtra("document");

            mDocument.setContentText(document);
            mSendGoodsModel.setGuarantee(document);
        }

        // Handled in its own if, so it is checked independently of the chain above. It stores
        // company, invoice code and description, then shows the description or the grey hint when
        // empty.
        if (requestCode == INVOICE_REQUEST && resultCode == RESULT_OK) {
            String company = data.getStringExtra("company");
            String companyId = data.getStringExtra("companyId");
            String invoiceId = data.getStringExtra("invoiceId");
            String invoice = data.getStringExtra("invoice");

            mSendGoodsModel.setTransCompanyName(company);
            mSendGoodsModel.setTransCompanyId(companyId);
            mSendGoodsModel.setTransitInvoiceType(invoiceId);
            transitInvoiceTypeDesc = invoice;

            if (TextUtils.isEmpty(transitInvoiceTypeDesc)) {

                mInvoceRequest.setContentText("选择开具发票");
                mInvoceRequest.setContentTextColor(getResources().getColor(R.color.gray_light));
            } else {
                mInvoceRequest.setContentText(transitInvoiceTypeDesc);
                mInvoceRequest.setContentTextColor(getResources().getColor(R.color.black));
            }

        }
        
        else if (requestCode == 107 && resultCode == RESULT_OK) {
            model = data.getParcelableExtra("clientModel");
            name = model.getCustomerName();
            phone = model.getCellphone();
            address = model.getDisplayMultilevelArea();
            addressId = model.getRegionId();
            detailArea = model.getCorporationDetailAddr();
 
            mSendGoodsModel.setContact(name);
            mSendGoodsModel.setMobile(phone);
            mSendGoodsModel.setSenderMultilevelArea(address);
            mSendGoodsModel.setSenderRegionId(addressId);
            mSendGoodsModel.setSenderAddress(detailArea);
        } else if (requestCode == 108 && resultCode == RESULT_OK) {
            model = data.getParcelableExtra("clientModel");
            name = model.getCustomerName();
            phone = model.getCellphone();
            address = model.getDisplayMultilevelArea();
            addressId = model.getRegionId();
            detailArea = model.getCorporationDetailAddr();
            
            mSendGoodsModel.setCustContact(name);
            mSendGoodsModel.setCustMobile(phone);;
            mSendGoodsModel.setRecipientMultilevelArea(address);
            mSendGoodsModel.setRecipientRegionId(addressId);
            mSendGoodsModel.setRecipientAddress(detailArea);
        }
    }
}
