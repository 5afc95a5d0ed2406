/*
 * Shows a bottom-anchored dialog for entering cargo weight and volume and choosing a truck length.
 * getInstance packs the limits and prefilled values into arguments, and onCreateDialog reads them
 * back and builds the view. initView fills the inputs and starts an asynchronous dictionary
 * request that later fills the truck-length grid. On confirm both inputs go through checkValue,
 * and only if both pass does the callback receive the trimmed text and the chosen length bean.
 */
package com.zenraren.huoyunzhan.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.hzrestruct.adapter.CommonGridItemChooseAdapter;
import com.zenraren.huoyunzhan.hzrestruct.bean.RzChooseCarTypeLengthBean;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.model.CommonChooseBean;
import com.zenraren.huoyunzhan.params.GloableParams;
import com.zenraren.huoyunzhan.utils.GrayToast;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 输入货物重量、体积的弹窗。
 * 重量单位为"吨"时, 传入的已填重量是按千克保存的值(吨 x 1000), 显示时换回吨; 确定时回调输入的原文。
 * 最大值小于等于 0 时不限制。
 * 车长从字典 TRUCK_LENGTH 取得, 选中的一项(key 为 dictValue)随确定回调; 没有选择时回调 null。
 */
public class HzInputWeightVolumnDailogFragment extends BaseDialogFragment implements View.OnClickListener {

    /**
     * A limit of zero or less disables the upper-bound check in checkValue; -1 is passed when
     * there is no limit.
     */
    private float maxWeight;
    private float maxVolumn;
    private String weightUnit;
    /**
     * The prefilled weight as given; in tonnes mode it is the kilogram value, which showWeight
     * converts for display.
     */
    private String weight;
    private String volumn;

    protected EditText weightEt;
    protected EditText volumnEt;
    protected GridView carLengthGv;
    /**
     * Stays null until the dictionary response arrives, so every use must allow for null.
     */
    protected CommonGridItemChooseAdapter<RzChooseCarTypeLengthBean> carLengthAdapter;
    /** 查询车长字典 */
    private String carLengthUrl = GloableParams.RZ_BASE_HOST + "/wl/common-service/dict/queryDictByDictType";

    private IChooseSureCallBack mIChooseSureSureCallBack;

    public interface IChooseSureCallBack {
        /**
         * @param weight  输入的重量(按单位), 没填为 ""
         * @param volumn  输入的体积(方), 没填为 ""
         * @param bean    选择的车长, 没有选择为 null
         */
        void sure(String weight, String volumn, CommonChooseBean bean);
    }

    public static HzInputWeightVolumnDailogFragment getInstance(float maxWeight, String weightUnit) {
        // No volume limit (-1) and nothing prefilled.
        return getInstance(maxWeight, -1f, weightUnit, "", "");
    }

    public static HzInputWeightVolumnDailogFragment getInstance(float maxWeight, float maxVolumn, String weightUnit,
                                                                String weight, String volumn) {
        HzInputWeightVolumnDailogFragment fragment = new HzInputWeightVolumnDailogFragment();
        Bundle bundle = new Bundle();
        bundle.putFloat("maxWeight", maxWeight);
        bundle.putFloat("maxVolumn", maxVolumn);
        bundle.putString("weightUnit", weightUnit);
        bundle.putString("weight", weight);
        bundle.putString("volumn", volumn);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Without a callback, confirm still validates and closes but reports nothing.
     */
    public void setmIChooseSureSureCallBack(IChooseSureCallBack mIChooseSureSureCallBack) {
        this.mIChooseSureSureCallBack = mIChooseSureSureCallBack;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Without arguments the fields keep their Java defaults: limits 0 (no limit) and null
        // strings, which showWeight and the volume null check turn into empty text.
        Bundle bundle = getArguments();
        if (bundle != null) {
            maxWeight = bundle.getFloat("maxWeight", -1f);
            maxVolumn = bundle.getFloat("maxVolumn", -1f);
            weightUnit = bundle.getString("weightUnit", "吨");
            weight = bundle.getString("weight", "");
            volumn = bundle.getString("volumn", "");
        }
        mDialog = new Dialog(getActivity(), android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_dialog_input_weight_volumn, null);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setContentView(view);
        initView(view);

        Window window = mDialog.getWindow();
        // ADJUST_PAN pans the window above the keyboard instead of resizing it; bottom gravity
        // with full width and wrapped height docks the dialog at the screen bottom.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        return mDialog;
    }

    private void initView(View view) {
        weightEt = view.findViewById(R.id.id_et_weight);
        volumnEt = view.findViewById(R.id.id_et_volumn);
        TextView unitTv = view.findViewById(R.id.id_tv_weight_unit);
        unitTv.setText(weightUnit);
        weightEt.setText(showWeight(weight));
        volumnEt.setText(volumn == null ? "" : volumn);
        view.findViewById(R.id.id_tv_sure).setOnClickListener(this);
        view.findViewById(R.id.id_tv_cancel).setOnClickListener(this);
        carLengthGv = view.findViewById(R.id.id_gv_carLength);
        // Items only exist after the adapter is set, so this listener never runs while
        // carLengthAdapter is null.
        carLengthGv.setOnItemClickListener((parent, itemView, position, id) ->
                carLengthAdapter.setChooseBean(carLengthAdapter.getItem(position)));
        getCarLengthList();
    }

    //车长
    private void getCarLengthList() {
        HashMap<String, String> params = new HashMap<>();
        params.put("dictType", "TRUCK_LENGTH");
        // On failure nothing is shown and the grid stays empty, so confirm passes a null bean.
        HuoyunzhanApp.getHttpManager().get(carLengthUrl, params, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String data) {
                List<RzChooseCarTypeLengthBean> beans = JSON.parseArray(data, RzChooseCarTypeLengthBean.class);
                carLengthAdapter = new CommonGridItemChooseAdapter<>(mContext, new ArrayList<>(beans), "");
                carLengthGv.setAdapter(carLengthAdapter);
            }

            @Override
            public void onFailure() {
            }
        });
    }

    /** 已填重量换回输入单位: 吨时除以 1000 */
    private String showWeight(String weight) {
        if (TextUtils.isEmpty(weight)) {
            return "";
        }
        if (!"吨".equals(weightUnit)) {
            return weight;
        }
        try {
            // Dividing by 1000 always ends, so no ArithmeticException: "1500" gives "1.5", and
            // "20000" gives "20" because toPlainString keeps stripTrailingZeros from printing
            // 2E+1. Text that is not a number gives "".
            return new BigDecimal(weight).divide(new BigDecimal(1000)).stripTrailingZeros().toPlainString();
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.id_tv_cancel) {
            dismiss();
        } else if (id == R.id.id_tv_sure) {
            // The trimmed text is passed on as entered, in the displayed unit, without converting
            // back to kilograms.
            String weightStr = weightEt.getText().toString().trim();
            String volumnStr = volumnEt.getText().toString().trim();
            // Weight is checked first, and the || stops at the first failure, so at most one toast
            // appears and the dialog stays open.
            if (!checkValue(weightStr, maxWeight, "重量", weightUnit)
                    || !checkValue(volumnStr, maxVolumn, "体积", "方")) {
                return;
            }
            if (mIChooseSureSureCallBack != null) {
                mIChooseSureSureCallBack.sure(weightStr, volumnStr,
                        carLengthAdapter == null ? null : carLengthAdapter.getChooseItemBean());
            }
            dismiss();
        }
    }

    /** 空值可以; 非数字、小于等于 0 或超过最大值时提示并返回 false */
    private boolean checkValue(String value, float max, String name, String unit) {
        // An empty field is allowed and skips every check.
        if (TextUtils.isEmpty(value)) {
            return true;
        }
        float v;
        try {
            v = Float.parseFloat(value);
        } catch (NumberFormatException e) {
            GrayToast.showShort("请输入正确的" + name);
            return false;
        }
        // Zero and negative numbers are rejected.
        if (v <= 0) {
            GrayToast.showShort(name + "需大于0");
            return false;
        }
        if (max > 0 && v > max) {
            // Example: max 30f and input "30.5" show "重量不能超过30吨"; String.valueOf gives "30.0",
            // which stripTrailingZeros and toPlainString turn into "30".
            GrayToast.showShort(name + "不能超过" + new BigDecimal(String.valueOf(max)).stripTrailingZeros().toPlainString() + unit);
            return false;
        }
        return true;
    }
}
