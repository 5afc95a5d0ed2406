/*
 * Drives a same-city freight order form: it collects the pickup and drop-off places, transport
 * type, receipt choice, goods name, count, and weight and volume into one
 * HzQuickGoodsCityOrderSubmitModel, and shows a price estimate. initView finds and wires the views
 * before initData seeds defaults and starts the transport-type fetch, because both write into
 * those views. Each watched text change runs checkCanEvaluate, and once both ends have coordinates
 * and a weight or volume exists, elimatePrice asks the server for an estimate. Address picks come
 * back through the host activity, which calls updateGoodsPlace, and order() posts the assembled
 * model and reports the outcome on EventBus.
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
import com.zenraren.huoyunzhan.model.HZClientModel;
import com.zenraren.huoyunzhan.model.HzQuickGoodsCityOrderSubmitModel;
import com.zenraren.huoyunzhan.model.QuickGoodsSendResult;
import com.zenraren.huoyunzhan.params.GloableParams;
import com.zenraren.huoyunzhan.utils.GrayToast;
import com.zenraren.huoyunzhan.utils.UiUtils;
import com.zenraren.huoyunzhan.view.EditChooseItemTipView;
import com.zenraren.huoyunzhan.view.EditChooseItemView;
import com.zenraren.huoyunzhan.view.MaxTextLengthFilter;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.http.AjaxParams;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class HzQuickGoodsCityCarFragment extends Fragment implements View.OnClickListener {

    /**
     * Show the chosen pickup and drop-off area names; clicking either opens the address picker
     * rather than relying on typed text.
     */
    private EditText mTakeEt;
    private EditText mTargetEt;

    protected EditChooseItemView mEditGoodsTypeView;
    private EditChooseItemView mEditGoodsBillView;
    private EditChooseItemView mEditGoodsNameView;
    /**
     * The count row takes digits only, and unlike the name and weight rows it gets no text
     * watcher, so changing the count alone never triggers an estimate.
     */
    private EditChooseItemTipView mEditGoodsNumView;
    private EditChooseItemRightArrowView mEditGoodsWVView;
    private TextView mEvaluateTv;
    /**
     * Set only when the host activity implements the interface; otherwise it stays null, and every
     * use below checks for null first.
     */
    protected IQuickSendGoodsFragmentInterface mIFragmentInterace;
    /**
     * Last address models handed back by the picker, sent again as intent extras when the picker
     * is reopened.
     */
    protected HZClientModel mSendGoodsClientModel, mTakeGoodsClientModel;

    /**
     * The two receipt options built in initData, with types "0" and "1".
     */
    protected List<DesAndTypeModel> mNeddBilList;
    /**
     * Null until the server list arrives, and null again after onDestroy; the transport-type click
     * fetches again whenever it is null or empty.
     */
    protected List<DesAndTypeModel> mTransTrypeModelList;

    /**
     * Accumulates every choice for the estimate and the order; it is created in initData, so
     * watchers and callbacks that read it depend on initData having run.
     */
    protected HzQuickGoodsCityOrderSubmitModel mHzSubmitModel;

    /**
     * All three endpoints hang off GloableParams.HZ_HOST and are called through sessionPost.
     */
    protected String transTypeUrl = GloableParams.HZ_HOST + "/app/stationOrder/getTransTypeEnum.do";
    private String estimateUrl = GloableParams.HZ_HOST + "/app/stationOrder/getEstimateByGoodsInfo.do";
    private String cityOrderUrl = GloableParams.HZ_HOST + "/app/stationOrder/addTransReqOrder.do";

    private ImageView mWhyIv;

    public interface ICityCarContactInterface {
    }

    public HzQuickGoodsCityCarFragment() {
        super();
    }

    public static HzQuickGoodsCityCarFragment instance() {
        return new HzQuickGoodsCityCarFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflating with a null root means layout parameters on the XML root are ignored.
        View view = inflater.inflate(R.layout.fragment_quickgoods_citycar, null);
        // initView must run before initData, since initData and the transport-type callback write
        // into views found here.
        initView(view);
        initData();
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any host that does not implement the interface leaves mIFragmentInterace null, silently
        // disabling the phone, tip and page-registration calls.
        if (context instanceof IQuickSendGoodsFragmentInterface) {
            mIFragmentInterace = (IQuickSendGoodsFragmentInterface) context;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mIFragmentInterace != null) {
            // Hands the inflated root to the host under index 1.
            mIFragmentInterace.setViewPagerChildView(view, 1);
        }
    }

    private void initData() {
        // Created before the fetch and before the bill view text is set, so any callback or
        // watcher that reads the model finds it.
        mHzSubmitModel = new HzQuickGoodsCityOrderSubmitModel();
        getTransType(false);
        mNeddBilList = new ArrayList<DesAndTypeModel>();
        // Builds the two receipt options in a fixed order; only the first is preselected.
        for (int i = 0; i < 2; i++) {
            DesAndTypeModel model;
            if (i == 0) {
                model = new DesAndTypeModel();
                model.setDesc("需要回单");
                model.setType("0");
                mNeddBilList.add(model);
                // The first option is shown and its type "0" stored, so a default exists without
                // the user opening the dialog.
                mEditGoodsBillView.setEditText(model.getDesc());
                mHzSubmitModel.setNeedReback(model.getType());
            } else if (i == 1) {
                model = new DesAndTypeModel();
                model.setDesc("不需要回单");
                model.setType("1");
                mNeddBilList.add(model);
            }
        }
    }

    private void initView(View view) {
        view.findViewById(R.id.id_include_goods_place);
        mTakeEt = (EditText) view.findViewById(R.id.id_et_inputTakePlace);
        mTargetEt = (EditText) view.findViewById(R.id.id_et_inputTargetPlace);
        mTakeEt.setOnClickListener(this);
        mTargetEt.setOnClickListener(this);
        View view2 = view.findViewById(R.id.id_include_goods_trans_require);
        mEditGoodsTypeView = (EditChooseItemView) view2.findViewById(R.id.id_item_goods_type);
        mEditGoodsTypeView.updateView(com.zenraren.huoyunzhan.R.drawable.hz_icon_quick_car_length, "请选择运输方式", false);
        // Clicks on each row's inner edit text reach onClick under the shared id_et case, which
        // tells rows apart by their grandparent view.
        mEditGoodsTypeView.getmEt().setOnClickListener(this);
        mEditGoodsBillView = (EditChooseItemView) view2.findViewById(com.zenraren.huoyunzhan.R.id.id_item_goods_need_bill);
        mEditGoodsBillView.updateView(R.drawable.hz_icon_receipt, "选择回单", false);
        mEditGoodsBillView.getmEt().setOnClickListener(this);
        mEditGoodsNameView = (EditChooseItemView) view2.findViewById(R.id.id_item_goods_name);
        mEditGoodsNameView.updateView(R.drawable.hz_icon_goods_name, "填写货品名称", true);
        mEditGoodsNameView.getmEt().setFilters(new InputFilter[]{new MaxTextLengthFilter(20)});  // 限制输入的字数
        mEditGoodsNumView = (EditChooseItemTipView) view2.findViewById(com.zenraren.huoyunzhan.R.id.id_item_goods_nums);
        mEditGoodsNumView.updateView(R.drawable.hz_icon_goods_num, "填写货品数量", "件", true);
        mEditGoodsNumView.getEditTextView().setInputType(InputType.TYPE_CLASS_NUMBER);
        mEditGoodsWVView = (EditChooseItemRightArrowView) view2.findViewById(R.id.id_item_goods_wv);
        mEditGoodsWVView.updateView(com.zenraren.huoyunzhan.R.drawable.hz_icon_goods_weight, "填写货物重量体积", false);
        mEditGoodsWVView.getmEt().setOnClickListener(this);
        mEvaluateTv = (TextView) view2.findViewById(R.id.id_tv_evaluate);
        // Watchers are attached only after every watched view has been found.
        addTextChangeListener();
        final Button mBtnOrder = (Button) view2.findViewById(R.id.id_btn_order);
        mBtnOrder.setOnClickListener(this);
        TextView phone = (TextView) view.findViewById(R.id.id_tv_phone);
        phone.setOnClickListener(this);
        phone.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mWhyIv = (ImageView) view2.findViewById(R.id.id_why);
        mWhyIv.setOnClickListener(this);
    }

    private void addTextChangeListener() {
        // Watchers go on the two place fields and the receipt, name and weight-volume rows.
        mTakeEt.addTextChangedListener(new TextChangedListener(mTakeEt));
        mTargetEt.addTextChangedListener(new TextChangedListener(mTakeEt));
        mEditGoodsBillView.getmEt().addTextChangedListener(new TextChangedListener(mEditGoodsBillView));
        mEditGoodsNameView.getmEt().addTextChangedListener(new TextChangedListener(mEditGoodsNameView));
        mEditGoodsWVView.getmEt().addTextChangedListener(new TextChangedListener(mEditGoodsWVView));
    }

    /**
     * Re-checks the estimate inputs after an edit; Android fires afterTextChanged for setText too,
     * so programmatic updates such as a new address also lead here.
     */
    public class TextChangedListener implements TextWatcher {
        protected View view;

        public TextChangedListener(View view) {
            this.view = view;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Each change that passes the check sends a separate estimate request.
            if (checkCanEvaluate()) {
                elimatePrice();
            }
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The row edit texts share this id, so the outer switch cannot tell which row was
            // clicked from it alone.
            case R.id.id_et:
                // Relies on the edit text sitting two levels below the row view whose id
                // identifies the row.
                int id = ((ViewGroup) view.getParent().getParent()).getId();
                switch (id) {
                    case R.id.id_item_goods_type:
                        // When the list has not loaded yet, the click fetches it and opens the
                        // dialog from the callback instead.
                        if (mTransTrypeModelList == null || mTransTrypeModelList.size() == 0) {
                            getTransType(true);
                            return;
                        }
                        // "-1" is passed in place of an empty selection as the dialog's current
                        // value.
                        String mTransTypeStr = !TextUtils.isEmpty(mHzSubmitModel.getTransType())
                                ? mHzSubmitModel.getTransType() : "-1";
                        showTransferTypeDialog(getActivity(), mTransTypeStr, mTransTrypeModelList);
                        break;
                    case R.id.id_item_goods_need_bill:
                        String type = mHzSubmitModel.getNeedReback();
                        type = TextUtils.isEmpty(type) ? "-1" : type;
                        showIsNeedReceiptBill(getActivity(), type, mNeddBilList);
                        break;
                    case R.id.id_item_goods_wv:
                        // Opens the weight-volume input dialog with -1f and a kilogram unit label,
                        // then applies the result in the callback.
                        HzInputWeightVolumnDailogFragment dialog = HzInputWeightVolumnDailogFragment.getInstance(-1f, "千克");
                        dialog.setmIChooseSureSureCallBack(new HzInputWeightVolumnDailogFragment.IChooseSureCallBack() {
                            @Override
                            public void sure(String weight, String volume, CommonChooseBean mWeightUnit) {

                                // 显示
                                StringBuffer sb = new StringBuffer("");
                                // With weight "10" and volume "2" the row shows "10千克-2方" and both
                                // are stored; with weight only, volume is cleared; if both are
                                // empty nothing changes.
                                if (!TextUtils.isEmpty(weight)) {
                                    sb.append(weight);
                                    sb.append("千克");
                                    if (!TextUtils.isEmpty(volume)) {
                                        sb.append("-" + volume).append("方");
                                        mHzSubmitModel.getGoodsInfoModel().setWeight(weight);
                                        mHzSubmitModel.getGoodsInfoModel().setVolume(volume);
                                        mEditGoodsWVView.setEditText(sb.toString());
                                    } else {
                                        mHzSubmitModel.getGoodsInfoModel().setWeight(weight);
                                        mHzSubmitModel.getGoodsInfoModel().setVolume("");
                                        mEditGoodsWVView.setEditText(sb.toString());
                                    }
                                } else if (!TextUtils.isEmpty(volume)) {
                                    sb.append(volume).append("方");
                                    mHzSubmitModel.getGoodsInfoModel().setVolume(volume);
                                    mHzSubmitModel.getGoodsInfoModel().setWeight("");
                                    mEditGoodsWVView.setEditText(sb.toString());
                                }
                            }
                        });
                        dialog.show(getFragmentManager(), "cityWv");
                        break;
                }
                break;
            case R.id.id_btn_order:
                // Five fields are checked in this order; the first empty one shows a toast and
                // stops, so transport type and receipt are not checked here.
                if (TextUtils.isEmpty(mTakeEt.getText().toString())) {
                    GrayToast.showShort("请选择装货地");
                    return;
                }
                if (TextUtils.isEmpty(mTargetEt.getText().toString())) {
                    GrayToast.showShort("请选择卸货地");
                    return;
                }
                if (TextUtils.isEmpty(mEditGoodsNameView.getEtStr())) {
                    GrayToast.showShort("请输入货品名称");
                    return;
                }
                if (TextUtils.isEmpty(mEditGoodsNumView.getEtStr())) {
                    GrayToast.showShort("请填写货品数量");
                    return;
                }
                if (TextUtils.isEmpty(mEditGoodsWVView.getEtStr())) {
                    GrayToast.showShort("请填写货物重量体积");
                    return;
                }
                // 组装订单数据
                mHzSubmitModel.getGoodsInfoModel().setName(mEditGoodsNameView.getEtStr());
                mHzSubmitModel.getGoodsInfoModel().setAmount(mEditGoodsNumView.getEtStr());
                // 登陆
                startActivity(new Intent(getActivity(), LoginActivity.class).putExtra("doTag", 1));
                break;
            case R.id.id_et_inputTakePlace:
                // 跳转装货地页面
                Intent take = new Intent(getActivity(), HzAddressForTakeOrSendGoodsActivity.class);
                // entry "1" marks the pickup side and "0" the drop-off side; the current model
                // goes along as "sendObj" or "endObj" when one exists.
                take.putExtra("entry", "1");
                if (mSendGoodsClientModel != null) {
                    take.putExtra("sendObj", mSendGoodsClientModel);
                }
                // Started from the activity, so the result with request code 3 goes to the
                // activity's onActivityResult, not this fragment's.
                getActivity().startActivityForResult(take, 3);
                break;
            case R.id.id_et_inputTargetPlace:
                // 跳转卸货地页面
                Intent target = new Intent(getActivity(), HzAddressForTakeOrSendGoodsActivity.class);
                target.putExtra("entry", "0");
                if (mTakeGoodsClientModel != null) {
                    target.putExtra("endObj", mTakeGoodsClientModel);
                }
                // Request code 4 distinguishes the drop-off result from the pickup one.
                getActivity().startActivityForResult(target, 4);
                break;
            case R.id.id_tv_phone:
                if (mIFragmentInterace != null) {
                    // The number comes from a string resource and the host performs the call.
                    mIFragmentInterace.callPhone(UiUtils.getString(R.string.string_telPhoneNum));
                }
                break;
            case R.id.id_why:
                if (mIFragmentInterace != null) {
                    mIFragmentInterace.showEvaluatePopwindow(mWhyIv);
                }
                break;
        }
    }

    /**
     * @param isNeedDialog 请求完成后是否需要弹窗
     */
    public void getTransType(final boolean isNeedDialog) {
        // Posts with empty parameters; isNeedDialog true is the click path that opens the chooser
        // after loading, false is the initial load that only preselects a default.
        AjaxParams params = new AjaxParams();
        HuoyunzhanApp.getHttpManager().sessionPost(getActivity(), transTypeUrl, params, new ChildAfinalHttpCallBack() {

            @Override
            public void onFailure() {

            }

            @Override
            public void data(String o) {
                try {
                    JSONObject object = new JSONObject(o);
                    // The response's "body" field holds a JSON array parsed into DesAndTypeModel
                    // items.
                    List<DesAndTypeModel> modelList = JSON.parseArray(object.getString("body"), DesAndTypeModel.class);
                    // An empty or missing list leaves any earlier list untouched.
                    if (modelList != null && modelList.size() > 0) {
                        mTransTrypeModelList = modelList;
                        if (isNeedDialog) {
                            String mTransTypeStr = !TextUtils.isEmpty(mHzSubmitModel.getTransType())
                                    ? mHzSubmitModel.getTransType() : "-1";
                            showTransferTypeDialog(getActivity(), mTransTypeStr, mTransTrypeModelList);

                        } else {
                            // Preselects the entry whose value equals "散件", storing its key as the
                            // transport type; the loop does not stop at a match, so if several
                            // match the last one wins.
                            for (int i = 0; i < modelList.size(); i++) {
                                if (modelList.get(i).getValue().equals("散件")) {
                                    mEditGoodsTypeView.setEditText(modelList.get(i).getValue());
                                    mHzSubmitModel.setTransType(modelList.get(i).getKey());
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    // Parse errors are printed and dropped, leaving the list and selection as they
                    // were.
                    e.printStackTrace();
                }
            }

        });
    }

    @SuppressWarnings("unchecked")
    private void showTransferTypeDialog(FragmentActivity context, String data,
                                        List<DesAndTypeModel> mTransTrypeModelList) {
        // data is the current selection; the callback stores the chosen type in the model and
        // shows its description.
        CommonChooseTypeDialog dialog = new CommonChooseTypeDialog(context, data, mTransTrypeModelList, new ChooseDialogCallBack() {
            @Override
            public void chooseData(String des, String type) {
                // The type code goes to the model for submission, the description only to the
                // view.
                mHzSubmitModel.setTransType(type);
                mEditGoodsTypeView.setEditText(des);
            }
        }, "请选择运输类型");
        dialog.show();
    }

    /**
     * 显示 回单弹窗
     */
    @SuppressWarnings("unchecked")
    private void showIsNeedReceiptBill(FragmentActivity context, String data,
                                       List<DesAndTypeModel> mTransTrypeModelList) {
        CommonChooseTypeDialog dialog = new CommonChooseTypeDialog(context, data, mTransTrypeModelList, new ChooseDialogCallBack() {
            @Override
            public void chooseData(String des, String type) {
                // Stores "0" or "1" from mNeddBilList and shows the matching description.
                mHzSubmitModel.setNeedReback(type);
                mEditGoodsBillView.setEditText(des);
            }
        }, "回单");
        dialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the list means a later transport-type click on this instance would fetch it
        // again.
        mTransTrypeModelList = null;

    }

    @SuppressWarnings("unchecked")
    public void order() {
        // Guards calls made before initData has created the model.
        if (mHzSubmitModel == null) {
            return;
        }
        AjaxParams params = new AjaxParams();
        // The estimate is sent as text; with no estimate, String.valueOf(0f) gives "0.0".
        params.put("estimate", String.valueOf(mHzSubmitModel.getEstimate()));
        List goodsList = new ArrayList();
        // The single goods model is wrapped in a one-element list so it serializes as a JSON
        // array.
        goodsList.add(mHzSubmitModel.getGoodsInfoModel());
        params.put("goodsInfo", JSON.toJSONString(goodsList));
        params.put("transType", mHzSubmitModel.getTransType());
        params.put("needReback", mHzSubmitModel.getNeedReback());
        params.put("senderAddress", mHzSubmitModel.getSenderAddress());
        params.put("recipientAddress", mHzSubmitModel.getRecipientAddress());
        params.put("senderRegionId", mHzSubmitModel.getSenderRegionId());
        params.put("recipientRegionId", mHzSubmitModel.getRecipientRegionId());
        HuoyunzhanApp.getHttpManager().sessionPost(getActivity(), cityOrderUrl, params,
                new ChildAfinalHttpCallBack() {

                    @Override
                    public void onFailure() {
                        // A failed request posts a non-sticky failure result and closes the host
                        // activity.
                        EventBus.getDefault().post(new QuickGoodsSendResult(0, false));
                        getActivity().finish();
                    }

                    @Override
                    public void data(String json) {
                        try {
                            JSONObject obj = new JSONObject(json);
                            // A reply with success false posts nothing and keeps the screen open.
                            if (obj.getBoolean("success")) {
                                // Posted sticky, so EventBus keeps it for subscribers that
                                // register after the host activity finishes.
                                EventBus.getDefault().postSticky(new QuickGoodsSendResult(0, true));
                                getActivity().finish();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // A malformed reply closes the host activity without posting any
                            // result.
                            getActivity().finish();
                        }
                    }
                });

    }

    /**
     * 费用预估
     */
    @SuppressWarnings("unchecked")
    private void elimatePrice() {
        // Same guard as order(); the watcher only reaches here after checkCanEvaluate has read the
        // model.
        if (mHzSubmitModel == null) {
            return;
        }
        AjaxParams params = new AjaxParams();
        params.put("senderRegionId", mHzSubmitModel.getSenderRegionId());
        params.put("recipientRegionId", mHzSubmitModel.getRecipientRegionId());
        List goodsList = new ArrayList();
        goodsList.add(mHzSubmitModel.getGoodsInfoModel());
        params.put("goodsInfo", JSON.toJSONString(goodsList));
        // Coordinates are the strings copied from the chosen address models in updateGoodsPlace.
        params.put("senderLng", mHzSubmitModel.getSenderLng());
        params.put("senderLat", mHzSubmitModel.getSenderLat());
        params.put("recipientLng", mHzSubmitModel.getRecipientLng());
        params.put("recipientLat", mHzSubmitModel.getRecipientLat());
        // requestType is fixed at "0" for this screen.
        params.put("requestType", "0");
        HuoyunzhanApp.getHttpManager().sessionPost(getActivity(), estimateUrl, params,
                new ChildAfinalHttpCallBack() {

                    @Override
                    public void onFailure() {
                        // Any failure resets the estimate to 0 and shows the placeholder, so a
                        // stale price is never left on screen.
                        mHzSubmitModel.setEstimate(0);
                        mEvaluateTv.setText("暂无估价");
                    }

                    @Override
                    public void data(String json) {
                        try {
                            JSONObject obj = new JSONObject(json);
                            // optString yields an empty string when "body" is missing, which falls
                            // into the placeholder branch.
                            String estimate = obj.optString("body");
                            if (!TextUtils.isEmpty(estimate)) {
                                // A body of "125.5" stores 125.5f and shows "125.5"; a non-numeric
                                // body throws and is handled in the catch below.
                                mHzSubmitModel.setEstimate(Float.parseFloat(estimate));
                                mEvaluateTv.setText(estimate);
                            } else {
                                mHzSubmitModel.setEstimate(0);
                                mEvaluateTv.setText("暂无估价");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            mHzSubmitModel.setEstimate(0);
                            mEvaluateTv.setText("暂无估价");

                        }

                    }
                });
    }

    /**
     * 参数检测
     */
    private Boolean checkCanEvaluate() {
        // Passes only with a weight or a volume plus all four coordinates; e.g. weight "10" with
        // no recipient latitude returns false.
        if (TextUtils.isEmpty(mHzSubmitModel.getGoodsInfoModel().getWeight())
                && TextUtils.isEmpty(mHzSubmitModel.getGoodsInfoModel().getVolume())) {
            return false;
        }
        if (TextUtils.isEmpty(mHzSubmitModel.getSenderLng())) {
            return false;
        }
        if (TextUtils.isEmpty(mHzSubmitModel.getSenderLat())) {
            return false;
        }
        if (TextUtils.isEmpty(mHzSubmitModel.getRecipientLng())) {
            return false;
        }
        if (TextUtils.isEmpty(mHzSubmitModel.getRecipientLat())) {
            return false;
        }
        return true;
    }

    // 更新地址
    public void updateGoodsPlace(HZClientModel clientModel, int placeTag) {
        // A null model is ignored; placeTag 0 is the pickup side, 1 the drop-off side, and any
        // other value changes nothing.
        if (clientModel == null) {
            return;
        }
        switch (placeTag) {
            case 0:
                // 更新装货地 装货 发货方
                mSendGoodsClientModel = clientModel;
                // 检测地址是否被切空
                if (!TextUtils.isEmpty(mSendGoodsClientModel.getDisplayMultilevelArea())) {
                    mHzSubmitModel.setSenderAreaName(mSendGoodsClientModel.getDisplayMultilevelArea());
                    mHzSubmitModel.setSenderAddress(mSendGoodsClientModel.getCorporationDetailAddr());
                    // 经纬度
                    mHzSubmitModel.setSenderLng(mSendGoodsClientModel.getLng());
                    mHzSubmitModel.setSenderLat(mSendGoodsClientModel.getLat());
                    mHzSubmitModel.setSenderRegionId(mSendGoodsClientModel.getRegionId());
                    // 更新ui
                    mTakeEt.setText(mSendGoodsClientModel.getDisplayMultilevelArea());
                }

                break;
            case 1:
                // 更新卸货地 卸货 收货方
                mTakeGoodsClientModel = clientModel;
                // 检测地址是否被切空
                if (!TextUtils.isEmpty(mTakeGoodsClientModel.getDisplayMultilevelArea())) {
                    mHzSubmitModel.setRecipientAreaName(mTakeGoodsClientModel.getDisplayMultilevelArea());
                    mHzSubmitModel.setRecipientAddress(mTakeGoodsClientModel.getCorporationDetailAddr());
                    // 经纬度
                    mHzSubmitModel.setRecipientLng(mTakeGoodsClientModel.getLng());
                    mHzSubmitModel.setRecipientLat(mTakeGoodsClientModel.getLat());
                    mHzSubmitModel.setRecipientRegionId(mTakeGoodsClientModel.getRegionId());
                    // 更新ui
                    mTargetEt.setText(mTakeGoodsClientModel.getDisplayMultilevelArea());
                }
                break;
        }
        return;

    }
}
