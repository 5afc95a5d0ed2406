/*
 * A bottom dialog where the user picks a truck carriage type and a truck length from two grids.
 * Both grids are filled from one dictionary endpoint, which is queried twice with different
 * dictType values. initView first reads any preselected keys from the arguments, then wires the
 * buttons, then fires both requests. Each response either builds its grid adapter, seeded with the
 * preselected key, or replaces the adapter's data if one already exists. Confirming reads the
 * chosen bean from each adapter, joins their values into display text and passes that text, the
 * keys and the relate keys to the callback before dismissing.
 */
package com.zenraren.huoyunzhan.hzrestruct.fragment.dialogfragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;

import com.alibaba.fastjson.JSON;
import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.databinding.RzDialogfragmentChooseCarLengtypeBinding;
import com.zenraren.huoyunzhan.hzrestruct.adapter.CommonGridItemChooseAdapter;
import com.zenraren.huoyunzhan.hzrestruct.base.BaseDBAbsDialogFragment;
import com.zenraren.huoyunzhan.hzrestruct.bean.RzChooseCarTypeLengthBean;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.model.CommonChooseBean;
import com.zenraren.huoyunzhan.params.GloableParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @Description: 选择车长和车型页面
 */
public class RzChooseCarLengthTypeDialogFragment extends BaseDBAbsDialogFragment<RzDialogfragmentChooseCarLengtypeBinding> {
    /**
     * One dictionary endpoint serves both grids; only the dictType parameter differs.
     */
    private String carTypeLengthUrlObservable = GloableParams.RZ_BASE_HOST + "/wl/common-service/dict/queryDictByDictType";

    protected CommonGridItemChooseAdapter carTypeCommonAdapter;
    protected CommonGridItemChooseAdapter carLengthCommonAdapter;
    /**
     * Default selection keys, replaced in initData only by non-empty arguments and passed to each
     * adapter when it is first built.
     */
    protected String chooseCarTypeKey = "0";
    protected String chooseCarLengthKey = "0";

    /**
     * Optional; when it is null, confirm still dismisses without reporting.
     */
    protected IChooseCarTLResult iChooseCarTLResult;

    @Override protected int getGravity() {return Gravity.BOTTOM;}

    @Override protected int getLayoutRes() {return R.layout.rz_dialogfragment_choose_car_lengtype;}

    @Override
    protected void initView(View view) {
        super.initView(view);
        initData();
        bindView();
        // Runs last because the adapters built in the responses read the keys that initData sets.
        // The two requests are independent, so their responses may arrive in either order.
        getData();
    }

    public interface IChooseCarTLResult {
        void getChooseResult(String chooseItemText, String carTypeKey, String carLengthKey,
                             String carTypeRelateKey, String carLengthRelateKey);
    }

    public void setiChooseCarTLResult(IChooseCarTLResult iChooseCarTLResult) {
        this.iChooseCarTLResult = iChooseCarTLResult;
    }

    private void getData() {
        getCarTypeList();
        getCarLengthList();
    }


    //选择车长
    private void getCarLengthList() {
        HashMap<String, String> params = new HashMap<>();
        params.put("dictType", "TRUCK_LENGTH");
        HuoyunzhanApp.getHttpManager().get(carTypeLengthUrlObservable, params, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String data) {
                // The parsed list feeds only the length grid; the type grid is filled from its own
                // request.
                List<RzChooseCarTypeLengthBean> rzChooseCarTypeLengthBeans = JSON.parseArray(data, RzChooseCarTypeLengthBean.class);
                //更新车长数据
                updateCarLengthAdapter(rzChooseCarTypeLengthBeans);
            }

            @Override
            public void onFailure() {
            }
        });
    }

    //选择车型
    private void getCarTypeList() {
        HashMap<String, String> params = new HashMap<>();
        params.put("dictType", "TRUCK_CARRIAGE");
        HuoyunzhanApp.getHttpManager().get(carTypeLengthUrlObservable, params, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String data) {
                List<RzChooseCarTypeLengthBean> rzChooseCarTypeLengthBeans = JSON.parseArray(data, RzChooseCarTypeLengthBean.class);
                //更新数据
                updateCarTypeAdapter(rzChooseCarTypeLengthBeans);
            }

            @Override
            public void onFailure() {

            }
        });
    }

    //车长
    private void updateCarLengthAdapter(List<RzChooseCarTypeLengthBean> datas) {
        if(null==carLengthCommonAdapter){
            // First response: the adapter is created with a copy of the list and the preselected
            // length key. The click listener is attached only here, so later data refreshes keep
            // the same listener.
            carLengthCommonAdapter = new CommonGridItemChooseAdapter<RzChooseCarTypeLengthBean>(getActivity(), new ArrayList<>(datas), chooseCarLengthKey);
            //设置数据
            binding.idGvCarLength.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position,
                                        long id) {
                    // The grid holds RzChooseCarTypeLengthBean items, so the cast matches what was
                    // passed to the adapter.
                    RzChooseCarTypeLengthBean chooseCarTypeLengthBean = (RzChooseCarTypeLengthBean) carLengthCommonAdapter.getItem(position);
                    //更新选中状态
                    carLengthCommonAdapter.setChooseBean(chooseCarTypeLengthBean);
                }
            });
            binding.idGvCarLength.setAdapter(carLengthCommonAdapter);
        }else{
            // Later responses only swap the data; the adapter and its listener are reused.
            carLengthCommonAdapter.setData(new ArrayList<>(datas));
        }
    }

    //车型
    private void updateCarTypeAdapter(List<RzChooseCarTypeLengthBean> datas) {
        if(null==carTypeCommonAdapter){
            // Mirrors the length grid, seeded with the preselected type key.
            carTypeCommonAdapter = new CommonGridItemChooseAdapter<RzChooseCarTypeLengthBean>(getActivity(), new ArrayList<>(datas), chooseCarTypeKey);
            //设置数据
            binding.idGvCarType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position,
                                        long id) {
                    RzChooseCarTypeLengthBean chooseCarTypeLengthBean = (RzChooseCarTypeLengthBean) carTypeCommonAdapter.getItem(position);
                    //更新选中状态
                    carTypeCommonAdapter.setChooseBean(chooseCarTypeLengthBean);
                }
            });
            binding.idGvCarType.setAdapter(carTypeCommonAdapter);
        }else{
            carTypeCommonAdapter.setData(new ArrayList<>(datas));
        }
    }


    /**
     * Arguments are optional; each key keeps its "0" default unless the matching argument is a
     * non-empty string.
     */
    private void initData(){
        Bundle bundle = getArguments();
        if(null!=bundle){
            String chooseLenIdStr = bundle.getString("chooseLenIdStr");
            if(!TextUtils.isEmpty(chooseLenIdStr)){
                chooseCarLengthKey = chooseLenIdStr;
            }
            String chooseTypeIdStr = bundle.getString("chooseTypeIdStr");
            if(!TextUtils.isEmpty(chooseTypeIdStr)){
                chooseCarTypeKey = chooseTypeIdStr;
            }
        }
    }

    private void bindView(){
        //取消
        binding.idTvCancel.setOnClickListener(view -> dismiss());

        //确定
        binding.idTvSure.setOnClickListener(view -> {
            String carTypeStr="";
            //车型key
            String carTypeKey="";
            //车型，车长对应的id  字典类别
            String carTypeRelateKey = "";
            String carLengthRelateKey = "";

            // If the type response has not arrived yet, or failed, the adapter is null and all
            // type fields stay "".
            if(null!=carTypeCommonAdapter){
                CommonChooseBean carTypeBean = carTypeCommonAdapter.getChooseItemBean();
                carTypeStr += (null==carTypeBean?"":""+carTypeBean.getValue());
                carTypeKey = (null==carTypeBean?"":carTypeBean.getKey());
                carTypeRelateKey = (null==carTypeBean?"":carTypeBean.getRelateKey());
            }

            //车长key
            String carLenghKey="";
            if(null!=carLengthCommonAdapter){
                CommonChooseBean carLengthBean = carLengthCommonAdapter.getChooseItemBean();
                // Display text is type value followed by length value, e.g. "A" and "B" give "AB".
                // If the length adapter exists but nothing is chosen, the text is reset to "",
                // which drops the type value as well; if the length adapter is still null, the
                // type text is kept.
                carTypeStr = (null==carLengthBean?"":carTypeStr + carLengthBean.getValue());
                carLenghKey = (null==carLengthBean?"":carLengthBean.getKey());
                carLengthRelateKey = (null==carLengthBean?"":carLengthBean.getRelateKey());
            }

            if(null!=iChooseCarTLResult){
                // Returns, in order: the display text, the type key, the length key, the type
                // relate key and the length relate key.
                iChooseCarTLResult.getChooseResult(carTypeStr, carTypeKey, carLenghKey, carTypeRelateKey, carLengthRelateKey);
            }
            dismiss();
        });
    }
}
