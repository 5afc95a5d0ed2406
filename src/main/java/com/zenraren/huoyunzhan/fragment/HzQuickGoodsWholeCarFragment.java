/*
 * Collects a whole-truck shipment form and turns it into a price estimate and, later, an order
 * request. Each input row writes both its visible text and a field of the shared
 * HzQuickGoodsOrderSubmitModel, which is created in onCreateView and read by every request. Option
 * lists for invoice, loading method and pay type are fetched from the server on the first tap,
 * cached, and shown in a choice dialog; the transit-time list is fetched again on every tap. Text
 * watchers and dialog callbacks call checkCanEvaluate and post to the estimate endpoint only once
 * every estimate input is present. The order button only validates the form and opens
 * LoginActivity; order() posts the model and finishes the host activity, reporting the result
 * through EventBus.
 */
package com.zenraren.huoyunzhan.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.zenraren.huoyunzhan.EditChooseItemRightArrowView;
import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.activity.HzAddressForTakeOrSendGoodsActivity;
import com.zenraren.huoyunzhan.activity.LoginActivity;
import com.zenraren.huoyunzhan.dialog.CommonChooseTypeDialog;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.impl.ChooseDialogCallBack;
import com.zenraren.huoyunzhan.interfaces.IQuickSendGoodsFragmentInterface;
import com.zenraren.huoyunzhan.model.CommonChooseBean;
import com.zenraren.huoyunzhan.model.DesAndTypeModel;
import com.zenraren.huoyunzhan.model.ElemateBean;
import com.zenraren.huoyunzhan.model.HZClientModel;
import com.zenraren.huoyunzhan.model.HzQuickGoodsOrderSubmitModel;
import com.zenraren.huoyunzhan.model.HzTransTimeBean;
import com.zenraren.huoyunzhan.model.QueryGoodsTypeBean;
import com.zenraren.huoyunzhan.model.QuickGoodsSendResult;
import com.zenraren.huoyunzhan.model.TruckGridModel;
import com.zenraren.huoyunzhan.params.GloableParams;
import com.zenraren.huoyunzhan.utils.GrayToast;
import com.zenraren.huoyunzhan.utils.UiUtils;
import com.zenraren.huoyunzhan.view.EditChooseItemView;
import com.zenraren.huoyunzhan.view.MaxTextLengthFilter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import net.tsz.afinal.http.AjaxParams;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Most view fields are declared at the end of the class and are filled in initView, so none of
 * them can be used before onCreateView has run.
 */
public class HzQuickGoodsWholeCarFragment extends Fragment implements View.OnClickListener {
    // 上下装卸货类别
    protected List<DesAndTypeModel> mGoodsLoadOrUnLoadList;
    /**
     * Each endpoint below is joined to GloableParams.HZ_HOST and called through sessionPost; this
     * one returns the loading/unloading options that are parsed as a DesAndTypeModel array.
     */
    private String loadOrUnLoadUrl = GloableParams.HZ_HOST + "/app/stationOrder/gerUnloadTypeEnum.do";
    //预估价格
    private String estimateUrl = GloableParams.HZ_HOST + "/app/stationOrder/getEstimateByGoodsInfo.do";
    //发票需求
    private String receiptUrl = GloableParams.HZ_HOST + "/app/stationOrder/getInvoiceTypeEnum.do";
    //运输时效
    protected String transTimeUrl = GloableParams.HZ_HOST + "/app/stationOrder/getAgingConfigInfo.do";
    //支付方式
    protected String payTypeUrl = GloableParams.HZ_HOST + "/app/stationOrder/getVehiclePayType.do";
    //下单请求地址
    protected String wholeOrderUrl = GloableParams.HZ_HOST + "/app/stationOrder/shipments.do";

    // 卸货点
    protected HZClientModel mTakeGoodsModel;
    // 装货点
    protected HZClientModel mSendGoodsClientModel;
    /**
     * Set only when the host context implements the interface; it stays null otherwise, which is
     * why every use below checks for null first.
     */
    protected IQuickSendGoodsFragmentInterface mIFragmentInterace;
    /**
     * Used only as the Log tag for the estimate and validation messages.
     */
    private String tagName = "快捷整车发货";

    /**
     * Takes no arguments and sets no Bundle, so all form state starts empty and lives only in
     * fields.
     */
    public static HzQuickGoodsWholeCarFragment instance() {
        return new HzQuickGoodsWholeCarFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the interface still works, but the phone link, the
        // estimate help popup and the view pager registration do nothing.
        if (context instanceof IQuickSendGoodsFragmentInterface) {
            mIFragmentInterace = (IQuickSendGoodsFragmentInterface) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means the root view's layout_* attributes are not applied
        // against the container.
        View view = inflater.inflate(R.layout.fragment_quickgoods_wholecar, null);

        // Order matters: the view fields must exist before listeners are attached, and the submit
        // model must exist before any watcher can fire and read it.
        initView(view);
        initData();
        addTextChangedListener();

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Hands the root view to the host with index 0; nothing happens without a host interface.
        if (mIFragmentInterace != null) {
            mIFragmentInterace.setViewPagerChildView(view, 0);
        }
    }

    /**
     * Only these five fields re-check the estimate on text change; goods value, load time, goods
     * name, pay type and weight/volume rely on their dialog callbacks or do not trigger an
     * estimate at all.
     */
    private void addTextChangedListener() {
        mTakeEt.addTextChangedListener(new TextChangedListener(mTakeEt));
        mTargetEt.addTextChangedListener(new TextChangedListener(mTargetEt));
        mEditGoodsTransferTypeItemView.getmEt().addTextChangedListener(new TextChangedListener(mEditGoodsTransferTypeItemView.getmEt()));
        mEditGoodsNoteNeedItemView.getmEt().addTextChangedListener(new TextChangedListener(mEditGoodsNoteNeedItemView.getmEt()));
        mEditChooseTransTimeItemView.getmEt().addTextChangedListener(new TextChangedListener(mEditChooseTransTimeItemView.getmEt()));
    }

    private void initData() {
        // A new model is created each time the view is built, so earlier form entries are dropped
        // when the view is recreated.
        mHzQuickGoodsOrderSubmitModel = new HzQuickGoodsOrderSubmitModel();
    }

    private void initView(View view) {
        // The two place fields sit inside an included layout, so they are looked up through that
        // layout's root rather than the fragment root.
        View placeView = view.findViewById(R.id.id_include_goods_place);
        mTakeEt = (EditText) placeView.findViewById(R.id.id_et_inputTakePlace);
        mTargetEt = (EditText) placeView.findViewById(R.id.id_et_inputTargetPlace);
        mTakeEt.setOnClickListener(this);
        mTargetEt.setOnClickListener(this);

        View requestView = view.findViewById(R.id.id_include_goods_trans_require);
        mEditChooseLoadTimeItemView = (EditChooseItemView) requestView.findViewById(R.id.id_item_loadTime);
        mEditChooseLoadTimeItemView.updateView(R.drawable.hz_icon_quick_car_length, "装货时间", false);
        mEditChooseLoadTimeItemView.getmEt().setOnClickListener(this);
        mEditChooseGoodsValueItemView = (EditChooseItemView) requestView.findViewById(R.id.id_item_goodsValue);
        mEditChooseGoodsValueItemView.updateView(R.drawable.hz_img_good_value, "货值", true);
        // Limits the goods-value keyboard and input to numeric characters.
        mEditChooseGoodsValueItemView.getmEt().setInputType(InputType.TYPE_CLASS_NUMBER);
        mEditChoosePayTypeItemView = (EditChooseItemView) requestView.findViewById(R.id.id_item_payType);
        mEditChoosePayTypeItemView.updateView(R.drawable.hz_img_pay, "支付方式", false);
        mEditChoosePayTypeItemView.getmEt().setOnClickListener(this);
        mEditChooseTransTimeItemView = (EditChooseItemView) requestView.findViewById(R.id.id_item_trans_time);
        mEditChooseTransTimeItemView.updateView(R.drawable.hz_address_history, "运输时效", false);
        mEditChooseTransTimeItemView.getmEt().setOnClickListener(this);

        mEditGoodsNameItemView = (EditChooseItemView) requestView.findViewById(R.id.id_item_goods_name);
        mEditGoodsNameItemView.updateView(R.drawable.hz_icon_goods_name, "填写货品名称", false);
        mEditGoodsNameItemView.getmEt().setMaxLines(1);
        mEditGoodsNameItemView.getmEt().setEllipsize(TextUtils.TruncateAt.END);
        mEditGoodsNameItemView.getmEt().setOnClickListener(this);
        mEditGoodsTransferTypeItemView = (EditChooseItemView) requestView.findViewById(R.id.id_item_trans_type);
        mEditGoodsTransferTypeItemView.updateView(R.drawable.hz_icon_transfer_type, "装卸方式", false);
        mEditGoodsTransferTypeItemView.getmEt().setOnClickListener(this);
        mEditGoodsNoteNeedItemView = (EditChooseItemView) requestView.findViewById(R.id.id_item_note_need);
        mEditGoodsNoteNeedItemView.updateView(R.drawable.hz_icon_note_need, "发票需求", false);
        mEditGoodsNoteNeedItemView.getmEt().setOnClickListener(this);
        mEditGoodsWVItemView = (EditChooseItemRightArrowView) requestView.findViewById(R.id.id_item_weight_volumn);
        mEditGoodsWVItemView.updateView(R.drawable.hz_icon_goods_weight, "填写货物重量体积", false);
        mEditGoodsWVItemView.getmEt().setOnClickListener(this);
        // Applied after the click listener, so the goods-name text is capped through
        // MaxTextLengthFilter with a limit of 12.
        mEditGoodsNameItemView.getmEt().setFilters(new InputFilter[]{new MaxTextLengthFilter(12)});

        mEvaluateTv = (TextView) requestView.findViewById(R.id.id_tv_evaluate);
        Button btn = (Button) requestView.findViewById(R.id.id_btn_order);
        btn.setOnClickListener(this);
        TextView tvPhone = (TextView) view.findViewById(R.id.id_tv_phone);
        tvPhone.setOnClickListener(this);
        // Sets the paint flags to underline only, so the phone number shows as a tappable link.
        tvPhone.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mWhyIv = (ImageView) requestView.findViewById(R.id.id_why);
        mWhyIv.setOnClickListener(this);
    }


    /**
     * @param hzClientModel 选中的地点
     * @param placeTag      0 发货地, 1 目的地
     */
    public void updateGoodsPlace(HZClientModel hzClientModel, int placeTag) {
        // A null selection is ignored and leaves both the stored place and the form unchanged.
        if (hzClientModel == null) {
            return;
        }
        // Tag 0 updates the sender side and tag 1 the recipient side; any other tag does nothing.
        switch (placeTag) {
            case 0:
                //发货地
                if (mSendGoodsClientModel != null) {
                    // The transit-time choice depends on the route, so a change in either latitude
                    // or longitude clears it and forces the user to pick again.
                    if (!mSendGoodsClientModel.getLat().equals(hzClientModel.getLat()) ||
                            !mSendGoodsClientModel.getLng().equals(hzClientModel.getLng())) {
                        //清除运输时效数据
                        clearTranTimeData();
                    }
                }

                mSendGoodsClientModel = hzClientModel;
                // The client model is always stored, but the submit model and the text are updated
                // only when the display area is non-empty; otherwise the previous sender values
                // stay in the submit model.
                if (!TextUtils.isEmpty(mSendGoodsClientModel.getDisplayMultilevelArea())) {
                    mHzQuickGoodsOrderSubmitModel.setSenderAddress(mSendGoodsClientModel.getCorporationDetailAddr());
                    mHzQuickGoodsOrderSubmitModel.setSenderLng(mSendGoodsClientModel.getLng());
                    mHzQuickGoodsOrderSubmitModel.setSenderLat(mSendGoodsClientModel.getLat());
                    mHzQuickGoodsOrderSubmitModel.setSenderAreaName(mSendGoodsClientModel.getDisplayMultilevelArea());
                    mHzQuickGoodsOrderSubmitModel.setSenderRegionId(mSendGoodsClientModel.getRegionId());
                    // Setting this text fires the watcher on the pickup field, which may start a
                    // new estimate.
                    mTakeEt.setText(mSendGoodsClientModel.getDisplayMultilevelArea());
                }
                break;
            case 1:
                //目的地
                if (mTakeGoodsModel != null) {
                    if (!mTakeGoodsModel.getLat().equals(hzClientModel.getLat()) ||
                            !mTakeGoodsModel.getLng().equals(hzClientModel.getLng())) {
                        //清除运输时效数据
                        clearTranTimeData();
                    }
                }

                // Same as the sender branch: the model is stored first and the recipient fields
                // are copied only when a display area exists.
                mTakeGoodsModel = hzClientModel;
                if (!TextUtils.isEmpty(mTakeGoodsModel.getDisplayMultilevelArea())) {
                    mHzQuickGoodsOrderSubmitModel.setRecipientAddress(mTakeGoodsModel.getCorporationDetailAddr());
                    mHzQuickGoodsOrderSubmitModel.setRecipientLng(mTakeGoodsModel.getLng());
                    mHzQuickGoodsOrderSubmitModel.setRecipientLat(mTakeGoodsModel.getLat());
                    mHzQuickGoodsOrderSubmitModel.setRecipientAreaName(mTakeGoodsModel.getDisplayMultilevelArea());
                    mHzQuickGoodsOrderSubmitModel.setRecipientRegionId(mTakeGoodsModel.getRegionId());
                    mTargetEt.setText(mTakeGoodsModel.getDisplayMultilevelArea());
                }
                break;
        }
    }

    /**
     * 清除运输时效相关数据
     */
    private void clearTranTimeData() {
        // Blanking both aging fields makes checkCanEvaluate fail and makes the order button ask
        // for a transit time again.
        mHzQuickGoodsOrderSubmitModel.setAgingTime("");
        mHzQuickGoodsOrderSubmitModel.setAgingConfigTemplateId("");

        // Clearing the text fires the transit-time watcher, which re-runs checkCanEvaluate and now
        // skips the estimate.
        mEditChooseTransTimeItemView.getmEt().setText("");
    }


    @Override
    public void onClick(View v) {
        // Dispatches on the tapped view's id; the inner edit text of every choose-row shares one
        // id and is resolved further down by its grandparent.
        switch (v.getId()) {
            case R.id.id_et_inputTakePlace:
                // Pickup uses request code 1 with entry "1" and passes the current sender, if any,
                // under "sendObj"; the destination branch uses code 2, entry "0" and "endObj".
                Intent intent0 = new Intent(getActivity(), HzAddressForTakeOrSendGoodsActivity.class);
                intent0.putExtra("entry", "1");
                if (mSendGoodsClientModel != null) {
                    intent0.putExtra("sendObj", mSendGoodsClientModel);
                }
                // Started from the activity, so the result arrives in the host activity's
                // onActivityResult rather than in this fragment's.
                getActivity().startActivityForResult(intent0, 1);
                break;
            case R.id.id_et_inputTargetPlace:
                Intent intent1 = new Intent(getActivity(), HzAddressForTakeOrSendGoodsActivity.class);
                intent1.putExtra("entry", "0");
                if (mTakeGoodsModel != null) {
                    intent1.putExtra("endObj", mTakeGoodsModel);
                }
                getActivity().startActivityForResult(intent1, 2);
                break;
            case R.id.id_btn_order:
                //下单
                //先判断填写的信息完整性,如果填写完成，一键登录
                if (TextUtils.isEmpty(mTakeEt.getText().toString())) {
                    GrayToast.showShort("请选择装货地");
                    return;
                }
                if (TextUtils.isEmpty(mTargetEt.getText().toString())) {
                    GrayToast.showShort("请选择卸货地");
                    return;
                }

                // Transit time and pay type are checked on the model, not on the text, because
                // their dialogs store a separate value.
                if (TextUtils.isEmpty(mHzQuickGoodsOrderSubmitModel.getAgingTime())) {
                    GrayToast.showShort("请选择运输时效");
                    return;
                }
                if (TextUtils.isEmpty(mHzQuickGoodsOrderSubmitModel.getVehiclePayType())) {
                    GrayToast.showShort("请选择支付方式");
                    return;
                }

                String strGoodsValue = mEditChooseGoodsValueItemView.getEtStr();
                if (TextUtils.isEmpty(strGoodsValue)) {
                    GrayToast.showShort("请输入货值");
                    return;
                }
                // The goods value is stored before the later checks, so it is saved even when a
                // later check fails.
                mHzQuickGoodsOrderSubmitModel.setGoodsValue(strGoodsValue);
                // Zero is the unset value; a time is stored only by the date dialog, which refuses
                // times before the moment of choosing.
                if (mHzQuickGoodsOrderSubmitModel.getLoadingTime() == 0) {
                    GrayToast.showShort("请选择装货时间");
                    return;
                }
                String goodsName = mEditGoodsNameItemView.getEtStr();
                if (TextUtils.isEmpty(goodsName)) {
                    GrayToast.showShort("请填写货品名称");
                    return;
                }

                if (TextUtils.isEmpty(mEditGoodsTransferTypeItemView.getEtStr())) {
                    GrayToast.showShort("请选择装卸方式");
                    return;
                }
                if (TextUtils.isEmpty(mEditGoodsNoteNeedItemView.getEtStr())) {
                    GrayToast.showShort("请选择发票需求");
                    return;
                }
                if (TextUtils.isEmpty(mEditGoodsWVItemView.getEtStr())) {
                    GrayToast.showShort("请填写货物重量体积");
                    return;
                }

                // The goods name is stored in the goods info only here, after every check has
                // passed.
                mHzQuickGoodsOrderSubmitModel.getGoodsInfoModel().setName(goodsName);

                //所有填写完成开始下单,先填,后登录
                startActivity(new Intent(getActivity(), LoginActivity.class).putExtra("doTag", 1));

                break;
            // Every EditChooseItemView exposes an edit text with this same id, so the row is found
            // from its grandparent; for example, tapping the pay type text yields id_item_payType.
            case R.id.id_et:

                switch (((ViewGroup) v.getParent().getParent()).getId()) {
                    //填写货品名称
                    case R.id.id_item_goods_name:
                        // The dialog callback sets the name text, which has no watcher, and stores
                        // carriage and goods type only when the chosen type has a non-empty key;
                        // only then is an estimate tried.
                        RzInputGoodsNameDialogFragment fragment = new RzInputGoodsNameDialogFragment();
                        fragment.show(getFragmentManager(), "goodsName");
                        fragment.setmIGoodsNameInterface(new RzInputGoodsNameDialogFragment.IGoodsNameInterface() {
                            @Override
                            public void inputGoodsName(String goodsName, QueryGoodsTypeBean queryGoodsTypeBean) {
                                mEditGoodsNameItemView.getmEt().setText(goodsName);
                                if (queryGoodsTypeBean != null && !TextUtils.isEmpty(queryGoodsTypeBean.getKey())) {
                                    mHzQuickGoodsOrderSubmitModel.setTruckCarriage(queryGoodsTypeBean.getKey());
                                    mHzQuickGoodsOrderSubmitModel.setGoodsTypeId(queryGoodsTypeBean.getGoodsTypeId());
                                    if (checkCanEvaluate())
                                        elimatePrice();
                                }
                            }
                        });
                        break;
                    //下拉选择
                    //选择装货时间
                    case R.id.id_item_loadTime:

                        // The picker starts from the current time; the callback compares the
                        // chosen time with the clock at the moment of choosing, not when the
                        // dialog opened.
                        HzChooseGoodsDateDialogFragment goodsDateDialogFragment = HzChooseGoodsDateDialogFragment.newInstance(0,
                                System.currentTimeMillis());
                        goodsDateDialogFragment.setmIChooseGoodsDateInterface(new HzChooseGoodsDateDialogFragment.IChooseGoodsDateInterface() {
                            @Override
                            public void chooseDate(String displayDialogDate, long loadingTime) {
                                // A time equal to or later than now is kept only if its display
                                // text is also non-empty; earlier times show a toast and change
                                // nothing.
                                if (loadingTime >= Calendar.getInstance().getTimeInMillis()) {
                                    if (!TextUtils.isEmpty(displayDialogDate)) {
                                        mHzQuickGoodsOrderSubmitModel.setLoadingTime(loadingTime);
                                        mEditChooseLoadTimeItemView.getmEt().setText(displayDialogDate);
                                    }
                                } else {
                                    GrayToast.showShort("装货时间不能早于当前时间");
                                }

                            }
                        });
                        goodsDateDialogFragment.show(getFragmentManager(), "goodsloadTime");
                        break;
                    //选择发票需求
                    case R.id.id_item_note_need:

                        // First tap fetches the list and shows the dialog from the request
                        // callback; later taps reuse the cached list.
                        if (mGoodsReceiptList == null || mGoodsReceiptList.size() == 0) {
                            getReceiptData();
                        } else {
                            String selectReceiptType = mHzQuickGoodsOrderSubmitModel.getInvoiceType();
                            if (TextUtils.isEmpty(selectReceiptType)) {
                                // "-1" is passed as the selected key when nothing has been chosen
                                // yet.
                                selectReceiptType = "-1";
                            }
                            showReceiptDialog(getActivity(), selectReceiptType, mGoodsReceiptList);
                        }
                        break;
                    //选择装卸方式
                    case R.id.id_item_trans_type:
                        // Same lazy fetch-then-cache flow as the invoice list, keyed on the stored
                        // unload type.
                        if (mGoodsLoadOrUnLoadList == null || mGoodsLoadOrUnLoadList.size() == 0) {
                            getLoadOrUnLoadType();
                        } else {
                            String selectUnloadType = mHzQuickGoodsOrderSubmitModel.getUnloadType();
                            if (TextUtils.isEmpty(selectUnloadType)) {
                                selectUnloadType = "-1";
                            }
                            showLoadOrUnLoadDialog(getActivity(), selectUnloadType, mGoodsLoadOrUnLoadList);
                        }
                        break;

                    //选择运输时效
                    case R.id.id_item_trans_time:
                        // Both place texts must be filled because getTransTime reads the
                        // coordinates of both stored client models.
                        if (TextUtils.isEmpty(mTakeEt.getText().toString().trim())) {
                            GrayToast.showShort("请选择装货地");
                            return;
                        }
                        if (TextUtils.isEmpty(mTargetEt.getText().toString().trim())) {
                            GrayToast.showShort("请选择卸货地");
                            return;
                        }
                        // The tapped view is passed so it can be disabled while the request runs,
                        // stopping repeated taps from sending duplicate requests.
                        getTransTime(v);
                        break;
                    case R.id.id_item_payType:
                        // Same lazy fetch-then-cache flow, keyed on the stored pay type.
                        if (mPayTypeList == null || mPayTypeList.size() == 0) {
                            getPayType();
                        } else {
                            String vehiclePayType = mHzQuickGoodsOrderSubmitModel.getVehiclePayType();
                            if (TextUtils.isEmpty(vehiclePayType)) {
                                vehiclePayType = "-1";
                            }
                            showPayTypeDialog(getActivity(), vehiclePayType, mPayTypeList);
                        }
                        break;
                    case R.id.id_item_weight_volumn:
                        // The current weight and volume from the goods info are passed in so the
                        // dialog can show what was entered before.
                        HzInputWeightVolumnDailogFragment dailogFragment = HzInputWeightVolumnDailogFragment.getInstance(32.0F, 120.0F, "吨",
                                mHzQuickGoodsOrderSubmitModel.getGoodsInfoModel().getWeight(), mHzQuickGoodsOrderSubmitModel.getGoodsInfoModel().getVolume());
                        dailogFragment.setmIChooseSureSureCallBack(new HzInputWeightVolumnDailogFragment.IChooseSureCallBack() {
                            @Override
                            public void sure(String weight, String volumn, CommonChooseBean commonBean) {
                                // The display and goods info are updated before the truck key is
                                // stored, and the estimate check runs last so it sees both
                                // changes.
                                updateWeghtAndVolumn(weight, volumn);

                                if (commonBean != null && !TextUtils.isEmpty(commonBean.getKey())) {
                                    mHzQuickGoodsOrderSubmitModel.setTruckLengthAndTon(commonBean.getKey());
                                }

                                if (checkCanEvaluate())
                                    elimatePrice();
                            }
                        });
                        dailogFragment.show(getFragmentManager(), "wholeWv");
                        break;
                }
                break;
            case R.id.id_tv_phone:
                if (mIFragmentInterace != null) {
                    // The number comes from a string resource and is dialed through the host;
                    // without a host interface the tap does nothing.
                    mIFragmentInterace.callPhone(UiUtils.getString(R.string.string_telPhoneNum));
                }
                break;
            case R.id.id_why:
                if (mIFragmentInterace != null) {
                    mIFragmentInterace.showEvaluatePopwindow(v);
                }
                break;
        }

    }

    /**
     * 显示发票类型
     *
     * @param _activity
     * @param selectType
     * @param mGoodsShipmentModes
     */
    private void showReceiptDialog(FragmentActivity _activity, String selectType, List<DesAndTypeModel> mGoodsShipmentModes) {
        // The callback gets the display text and a second value; the second becomes the invoice
        // type sent to the server and the first is shown.
        CommonChooseTypeDialog dialog = new CommonChooseTypeDialog<DesAndTypeModel>(_activity, selectType, mGoodsShipmentModes, new ChooseDialogCallBack() {
            @Override
            public void chooseData(String data, String desData) {

                mHzQuickGoodsOrderSubmitModel.setInvoiceType(desData);
                // Setting this text fires the invoice field's watcher, which re-checks the
                // estimate.
                mEditGoodsNoteNeedItemView.setEditText(data);
            }
        }, "开具发票");
        dialog.show();
    }

    /**
     * 显示装卸货类别
     *
     * @param _activity
     * @param selectType
     * @param mGoodsLoadOrUnLoadList
     */
    private void showLoadOrUnLoadDialog(FragmentActivity _activity, String selectType, List<DesAndTypeModel> mGoodsLoadOrUnLoadList) {
        CommonChooseTypeDialog dialog = new CommonChooseTypeDialog<DesAndTypeModel>(_activity, selectType, mGoodsLoadOrUnLoadList, new ChooseDialogCallBack() {
            @Override
            public void chooseData(String data, String desData) {

                // The unload type stored for requests is the second callback value, while the row
                // shows the display text.
                mHzQuickGoodsOrderSubmitModel.setUnloadType(desData);
                mEditGoodsTransferTypeItemView.setEditText(data);
            }
        }, "请选择装卸方式");
        dialog.show();
    }

    /**
     * 显示支付方式
     *
     * @param _activity
     * @param selectType
     * @param mPayTypeList
     */
    private void showPayTypeDialog(FragmentActivity _activity, String selectType, List<CommonChooseBean> mPayTypeList) {
        // Shows the cached pay-type list; the value written to the model is the displayed text
        // itself, since these beans only carry a value.
        CommonChooseTypeDialog dialog = new CommonChooseTypeDialog<CommonChooseBean>(_activity, selectType, this.mPayTypeList,
                new ChooseDialogCallBack() {
                    @Override
                    public void chooseData(String data, String typeData) {
                        mEditChoosePayTypeItemView.setEditText(data);
                        mHzQuickGoodsOrderSubmitModel.setVehiclePayType(data);
                    }
                }, "请选择支付方式");
        dialog.show();
    }

    /**
     * 显示运输时效
     *
     * @param _activity
     * @param selectType
     * @param transTimeList
     * @param agingConfigTemplateId
     */
    private void showTransTime(FragmentActivity _activity, String selectType, List<CommonChooseBean> transTimeList, final String agingConfigTemplateId) {
        // The template id comes from the same response as the options and is captured, so the
        // chosen time and its template id are always stored together.
        CommonChooseTypeDialog dialog = new CommonChooseTypeDialog<CommonChooseBean>(_activity, selectType, transTimeList,
                new ChooseDialogCallBack() {
                    @Override
                    public void chooseData(String data, String desData) {
                        mHzQuickGoodsOrderSubmitModel.setAgingTime(desData);
                        mHzQuickGoodsOrderSubmitModel.setAgingConfigTemplateId(agingConfigTemplateId);
                        mEditChooseTransTimeItemView.setEditText(data);
                    }
                }, "请选择运输时效");
        dialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases three cached lists when the fragment is destroyed; the other caches are kept.
        mGoodsLoadOrUnLoadList = null;
        mChooseTruckGridLengthList = null;
        mChooseTruckGridModelList = null;
    }

    /*
    文本变化后,信息齐全时重新估价
     */
    public class TextChangedListener implements TextWatcher {

        /**
         * Kept for reference only; every instance runs the same estimate check whatever view it
         * watches.
         */
        protected View view;

        public TextChangedListener(View _view) {
            this.view = _view;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Runs on every edit, so typing in a watched field can send several estimate requests
            // in a row.
            if (checkCanEvaluate())
                elimatePrice();
        }

    }


    public void elimatePrice() {
        // Guards calls made before onCreateView has created the model.
        if (mHzQuickGoodsOrderSubmitModel == null) {
            return;
        }
        AjaxParams ajaxParams = new AjaxParams();
        ajaxParams.put("senderRegionId", mHzQuickGoodsOrderSubmitModel.getSenderRegionId());
        ajaxParams.put("recipientRegionId", mHzQuickGoodsOrderSubmitModel.getRecipientRegionId());
        List<Object> tempList = new ArrayList<Object>();
        tempList.add(mHzQuickGoodsOrderSubmitModel.getGoodsInfoModel());
        // The estimate endpoint receives goodsInfo as a JSON array holding the single goods info
        // object, unlike order(), which sends the bare object.
        ajaxParams.put("goodsInfo", JSON.toJSONString(tempList));
        ajaxParams.put("senderLng", mHzQuickGoodsOrderSubmitModel.getSenderLng());
        ajaxParams.put("senderLat", mHzQuickGoodsOrderSubmitModel.getSenderLat());
        ajaxParams.put("recipientLng", mHzQuickGoodsOrderSubmitModel.getRecipientLng());
        ajaxParams.put("recipientLat", mHzQuickGoodsOrderSubmitModel.getRecipientLat());
        //整车
        ajaxParams.put("requestType", "1");
        ajaxParams.put("unloadType", mHzQuickGoodsOrderSubmitModel.getUnloadType());
        ajaxParams.put("truckCarriage", mHzQuickGoodsOrderSubmitModel.getTruckCarriage());
        ajaxParams.put("TruckLengthAndTon", mHzQuickGoodsOrderSubmitModel.getTruckLengthAndTon());
        ajaxParams.put("invoiceType", mHzQuickGoodsOrderSubmitModel.getInvoiceType());
        ajaxParams.put("agingConfigTemplateId", mHzQuickGoodsOrderSubmitModel.getAgingConfigTemplateId());
        ajaxParams.put("goodsTypeId", mHzQuickGoodsOrderSubmitModel.getGoodsTypeId());
        ajaxParams.put("agingTime",mHzQuickGoodsOrderSubmitModel.getAgingTime());
        // The response body is parsed as ElemateBean; a non-empty totalCost is shown and stored,
        // for example "1500.5" becomes an estimate of 1500.5.
        HuoyunzhanApp.getHttpManager().sessionPost(getActivity(), estimateUrl, ajaxParams, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String info) {

                try {
                    JSONObject jsonObject = new JSONObject(info);
                    String body = jsonObject.optString("body");
                    ElemateBean elemate = JSON.parseObject(body, ElemateBean.class);
                    if (elemate != null && !TextUtils.isEmpty(elemate.getTotalCost())) {
                        String totoal = elemate.getTotalCost();
                        Log.i(tagName, "估价:" + totoal);
                        // A non-numeric totalCost throws here and is handled by the catch below,
                        // which resets the estimate to 0.
                        mHzQuickGoodsOrderSubmitModel.setEstimate(Float.parseFloat(totoal));
                        mEvaluateTv.setText(totoal);
                    } else {
                        // An empty body or empty totalCost resets the estimate to 0 and shows the
                        // no-estimate text rather than keeping an older price.
                        mHzQuickGoodsOrderSubmitModel.setEstimate(0);
                        mEvaluateTv.setText("暂无估价");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    mHzQuickGoodsOrderSubmitModel.setEstimate(0);
                    mEvaluateTv.setText("暂无估价");
                }

            }

            @Override
            public void onFailure() {
                // Network failure also resets the estimate, so an order never carries a stale
                // price from an earlier route.
                mHzQuickGoodsOrderSubmitModel.setEstimate(0);
                mEvaluateTv.setText("暂无估价");
            }
        });

    }

    /**
     * Sends no parameters; the body is expected to be an array of strings, each non-empty one
     * becoming an option's value.
     */
    public void getPayType() {
        AjaxParams ajaxParams = new AjaxParams();
        HuoyunzhanApp.getHttpManager().sessionPost(getActivity(), payTypeUrl, ajaxParams, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String info) {
                try {
                    List<CommonChooseBean> tempData = new ArrayList<CommonChooseBean>();
                    JSONObject jsonObject = new JSONObject(info);
                    // getJSONArray throws when "body" is missing or not an array, which lands in
                    // the catch and shows nothing.
                    JSONArray mPayTypeArray = jsonObject.getJSONArray("body");
                    if (null != mPayTypeArray) {
                        for (int i = 0; i < mPayTypeArray.length(); i++) {
                            CommonChooseBean type = new CommonChooseBean();
                            // The cast fails on a non-string element, and the exception discards
                            // the whole list rather than skipping that item.
                            String strType = (String) mPayTypeArray.get(i);
                            if (!TextUtils.isEmpty(strType)) {
                                type.setValue(strType);
                                tempData.add(type);
                            }

                        }
                    }

                    // An empty result leaves the cache unset, so the next tap fetches again;
                    // failures are silent.
                    if (tempData.size() > 0) {
                        mPayTypeList = tempData;
                        showPayTypeDialog(getActivity(), "-1", mPayTypeList);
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
     * Parses the body as a DesAndTypeModel list; only a non-empty list is cached and shown, with
     * nothing preselected.
     */
    public void getLoadOrUnLoadType() {
        AjaxParams ajaxParams = new AjaxParams();
        HuoyunzhanApp.getHttpManager().sessionPost(getActivity(), loadOrUnLoadUrl, ajaxParams, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String info) {
                try {
                    JSONObject jsonObject = new JSONObject(info);
                    String body = jsonObject.getString("body");
                    List<DesAndTypeModel> tempData = JSON.parseArray(body, DesAndTypeModel.class);
                    if (tempData != null && tempData.size() > 0) {
                        mGoodsLoadOrUnLoadList = tempData;
                        showLoadOrUnLoadDialog(getActivity(), "-1", mGoodsLoadOrUnLoadList);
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
     * Origin and destination are sent as "lng,lat", for example lng "116.4" and lat "39.9" give
     * "116.4,39.9".
     */
    public void getTransTime(final View v) {
        v.setEnabled(false);
        AjaxParams ajaxParams = new AjaxParams();
        ajaxParams.put("origin", mSendGoodsClientModel.getLng() + "," + mSendGoodsClientModel.getLat());
        ajaxParams.put("destination", mTakeGoodsModel.getLng() + "," + mTakeGoodsModel.getLat());
        HuoyunzhanApp.getHttpManager().sessionPost(getActivity(), transTimeUrl, ajaxParams, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String info) {
                // The view is re-enabled first in both callbacks, so the early returns and the
                // parse errors below still leave it tappable.
                v.setEnabled(true);
                try {
                    JSONObject jsonObject = new JSONObject(info);
                    String body = jsonObject.optString("body");
                    // An empty body shows a toast and skips parsing.
                    if(TextUtils.isEmpty(body)){
                        GrayToast.showShort("当前时效数据为空,请稍后再试");
                        return;
                    }
                    HzTransTimeBean timeBean = JSON.parseObject(body, HzTransTimeBean.class);

                    // The returned id becomes the aging template id stored alongside whichever
                    // time the user picks.
                    String aginConfigId = timeBean.getId();
                    List<CommonChooseBean> tempData = timeBean.getKvObjects();

                    // A fresh list replaces the cached one on every tap, so the options always
                    // match the current route.
                    if (tempData != null && tempData.size() > 0) {
                        mTransTimeList = tempData;
                        showTransTime(getActivity(), "-1", mTransTimeList, aginConfigId);
                    } else {
                        GrayToast.showShort("当前时效数据为空,请稍后再试");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure() {
                v.setEnabled(true);
            }
        });
    }

    /**
     * Unlike the pay type and loading method loaders, this preselects the invoice type already
     * chosen when the dialog opens.
     */
    public void getReceiptData() {
        AjaxParams ajaxParams = new AjaxParams();
        HuoyunzhanApp.getHttpManager().sessionPost(getActivity(), receiptUrl, ajaxParams, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String info) {
                try {
                    JSONObject jsonObject = new JSONObject(info);
                    String body = jsonObject.getString("body");
                    List<DesAndTypeModel> tempData = JSON.parseArray(body, DesAndTypeModel.class);

                    if (tempData != null && tempData.size() > 0) {
                        mGoodsReceiptList = tempData;
                        String selectReceiptType = mHzQuickGoodsOrderSubmitModel.getInvoiceType();
                        if (TextUtils.isEmpty(selectReceiptType)) {
                            selectReceiptType = "-1";
                        }
                        showReceiptDialog(getActivity(), selectReceiptType, mGoodsReceiptList);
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

    public void order() {
        // Returns without sending if the model was never created.
        if (mHzQuickGoodsOrderSubmitModel == null) {
            return;
        }
        AjaxParams ajaxParams = new AjaxParams();
        // The float estimate is sent as text, for example "0.0" when no estimate was obtained.
        ajaxParams.put("estimate", String.valueOf(mHzQuickGoodsOrderSubmitModel.getEstimate()));
        ajaxParams.put("goodsInfo", JSON.toJSONString(mHzQuickGoodsOrderSubmitModel.getGoodsInfoModel()));
        ajaxParams.put("senderAddress", mHzQuickGoodsOrderSubmitModel.getSenderAddress());//发货地详细地址
        ajaxParams.put("recipientAddress", mHzQuickGoodsOrderSubmitModel.getRecipientAddress());//收货地址详细地址
        ajaxParams.put("senderLng", mHzQuickGoodsOrderSubmitModel.getSenderLng());
        ajaxParams.put("senderLat", mHzQuickGoodsOrderSubmitModel.getSenderLat());
        ajaxParams.put("recipientLng", mHzQuickGoodsOrderSubmitModel.getRecipientLng());
        ajaxParams.put("recipientLat", mHzQuickGoodsOrderSubmitModel.getRecipientLat());
        ajaxParams.put("unloadType", mHzQuickGoodsOrderSubmitModel.getUnloadType());
        ajaxParams.put("TruckLengthAndTon", mHzQuickGoodsOrderSubmitModel.getTruckLengthAndTon());
        ajaxParams.put("invoiceType", mHzQuickGoodsOrderSubmitModel.getInvoiceType());
        ajaxParams.put("truckCarriage", mHzQuickGoodsOrderSubmitModel.getTruckCarriage());
        // Area names are read from the stored client models, not the submit model, so both places
        // must have been chosen before this runs.
        ajaxParams.put("senderAreaName", mSendGoodsClientModel.getDisplayMultilevelArea());
        ajaxParams.put("recipientAreaName", mTakeGoodsModel.getDisplayMultilevelArea());
        ajaxParams.put("transTime", mHzQuickGoodsOrderSubmitModel.getAgingTime());
        //支付方式
        ajaxParams.put("vehiclePayType", mHzQuickGoodsOrderSubmitModel.getVehiclePayType());
        //货值
        ajaxParams.put("goodsValue", mHzQuickGoodsOrderSubmitModel.getGoodsValue());
        //装货时间
        ajaxParams.put("loadingTime", String.valueOf(mHzQuickGoodsOrderSubmitModel.getLoadingTime()));
        HuoyunzhanApp.getHttpManager().sessionPost(getActivity(), wholeOrderUrl, ajaxParams, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String info) {
                try {
                    JSONObject jsonObject = new JSONObject(info);
                    // Only success true posts a sticky result and closes the screen; success false
                    // leaves the screen open with no message.
                    boolean isSucess = jsonObject.getBoolean("success");
                    if (isSucess) {
                        EventBus.getDefault().postSticky(new QuickGoodsSendResult(0, true));
                        getActivity().finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // A response that cannot be parsed closes the screen without posting any
                    // result.
                    getActivity().finish();
                }
            }

            @Override
            public void onFailure() {
                // A failed request posts a non-sticky failure result before closing the screen.
                EventBus.getDefault().post(new QuickGoodsSendResult(0, false));
                getActivity().finish();
            }
        });
    }

    /**
     * 判断估价所需信息是否齐全
     */
    private Boolean checkCanEvaluate() {
        // At least one of weight and volume is needed; after that, each required field is checked
        // in turn and the first empty one is logged and ends the check.
        if (TextUtils.isEmpty(mHzQuickGoodsOrderSubmitModel.getGoodsInfoModel().getWeight())
                && TextUtils.isEmpty(mHzQuickGoodsOrderSubmitModel.getGoodsInfoModel().getVolume())) {
            Log.i(tagName, "不可估价,重量体积至少一项不为空");
            return false;
        }
        if (TextUtils.isEmpty(mHzQuickGoodsOrderSubmitModel.getSenderLng())) {
            Log.i(tagName, "不可估价,发货方经度为空");
            return false;
        }
        if (TextUtils.isEmpty(mHzQuickGoodsOrderSubmitModel.getSenderLat())) {
            Log.i(tagName, "不可估价,发货方纬度为空");
            return false;
        }
        if (TextUtils.isEmpty(mHzQuickGoodsOrderSubmitModel.getRecipientLng())) {
            Log.i(tagName, "不可估价,收货方经度为空");
            return false;
        }
        if (TextUtils.isEmpty(mHzQuickGoodsOrderSubmitModel.getRecipientLat())) {
            Log.i(tagName, "不可估价,收货方纬度为空");
            return false;
        }
        if (TextUtils.isEmpty(mHzQuickGoodsOrderSubmitModel.getUnloadType())) {
            Log.i(tagName, "不可估价,装卸方式为空");
            return false;
        }
        if (TextUtils.isEmpty(mHzQuickGoodsOrderSubmitModel.getTruckCarriage())) {
            Log.i(tagName, "不可估价,车型为空");
            return false;
        }
        if (TextUtils.isEmpty(mHzQuickGoodsOrderSubmitModel.getTruckLengthAndTon())) {
            Log.i(tagName, "不可估价,车长为空");
            return false;
        }
        if (TextUtils.isEmpty(mHzQuickGoodsOrderSubmitModel.getInvoiceType())) {
            Log.i(tagName, "不可估价,发票需求为空");
            return false;
        }
        if (TextUtils.isEmpty(mHzQuickGoodsOrderSubmitModel.getGoodsTypeId())) {
            Log.i(tagName, "不可估价,货物类型为空");
            return false;
        }
        // The template id and aging time are set together by the transit-time dialog and cleared
        // together when a place changes.
        if (TextUtils.isEmpty(mHzQuickGoodsOrderSubmitModel.getAgingConfigTemplateId())) {
            Log.i(tagName, "不可估价,时效配置模板为空");
            return false;
        }
        if (TextUtils.isEmpty(mHzQuickGoodsOrderSubmitModel.getAgingTime())) {
            Log.i(tagName, "不可估价,时效时间为空");
            return false;
        }
        Log.i(tagName, "可估价");
        // Returns a boxed Boolean, but only true or false is ever produced.
        return true;
    }

    /**
     * 更新重量体积显示及提交数据
     *
     * @param weight
     * @param volumn
     */
    private void updateWeghtAndVolumn(String weight, String volumn) {
        // For example weight "2.5" and volume "10" show "2.5吨-10方" and store weight "2500.0" and
        // volume "10"; with both empty nothing changes.
        StringBuffer buffer = new StringBuffer("");
        if (TextUtils.isEmpty(weight)) {
            // Volume alone shows only the volume and clears any stored weight.
            if (!TextUtils.isEmpty(volumn)) {
                buffer.append(volumn).append("方");
                mHzQuickGoodsOrderSubmitModel.getGoodsInfoModel().setVolume(volumn);
                mHzQuickGoodsOrderSubmitModel.getGoodsInfoModel().setWeight("");
                mEditGoodsWVItemView.setEditText(buffer.toString());
            }
        } else {
            buffer.append(weight);
            buffer.append("吨");
            if (!TextUtils.isEmpty(volumn)) {
                buffer.append("-").append(volumn).append("方");
            }
            // 重量按吨输入,乘以1000后提交
            try {
                // Weight is entered in tons and stored multiplied by 1000; a non-numeric weight
                // stores an empty weight while the display still shows the typed text.
                float weightValue = Float.parseFloat(weight) * 1000.0F;
                mHzQuickGoodsOrderSubmitModel.getGoodsInfoModel().setWeight(String.valueOf(weightValue));
            } catch (Exception e) {
                mHzQuickGoodsOrderSubmitModel.getGoodsInfoModel().setWeight("");
            }
            // An empty volume clears any stored volume so that an older value is not sent.
            if (!TextUtils.isEmpty(volumn)) {
                mHzQuickGoodsOrderSubmitModel.getGoodsInfoModel().setVolume(volumn);
            } else {
                mHzQuickGoodsOrderSubmitModel.getGoodsInfoModel().setVolume("");
            }
            mEditGoodsWVItemView.setEditText(buffer.toString());
        }
    }

    // 发货方
    protected EditText mTakeEt;
    // 收货方
    protected EditText mTargetEt;
    // 发票需求
    private List<DesAndTypeModel> mGoodsReceiptList;
    //支付方式
    private List<CommonChooseBean> mPayTypeList;
    // 装货时间
    protected EditChooseItemView mEditChooseLoadTimeItemView;
    // 货物名称
    private EditChooseItemView mEditGoodsNameItemView;
    // 货物重量体积
    private EditChooseItemRightArrowView mEditGoodsWVItemView;

    // 备注,发票需求
    private EditChooseItemView mEditGoodsNoteNeedItemView;
    // 装卸方式
    private EditChooseItemView mEditGoodsTransferTypeItemView;
    /**
     * The transit-time row; its text is cleared whenever either place changes.
     */
    protected EditChooseItemView mEditChooseTransTimeItemView;
    //支付方式
    protected EditChooseItemView mEditChoosePayTypeItemView;
    //货值
    protected EditChooseItemView mEditChooseGoodsValueItemView;

    // 预估价
    private TextView mEvaluateTv;
    /**
     * The help icon next to the estimate; tapping it asks the host to show the estimate popup.
     */
    private ImageView mWhyIv;

    // 零担或者整车车型
    protected List<TruckGridModel> mChooseTruckGridModelList;
    // 整车车长
    protected List<TruckGridModel> mChooseTruckGridLengthList;

    /**
     * Refilled on every transit-time tap and never read back as a cache.
     */
    protected List<CommonChooseBean> mTransTimeList;    //运输时效数据

    /**
     * The shared form state that every dialog callback writes and every request reads; null until
     * onCreateView runs.
     */
    protected HzQuickGoodsOrderSubmitModel mHzQuickGoodsOrderSubmitModel;
}
