/*
 * Shows a bottom-anchored grid of goods units fetched from the server, with the unit passed in
 * under "cuk" marked. The base class calls initView, which reads that key, finds the views and
 * then starts the request. A successful response is parsed as a JSON list of CommonChooseBean and
 * fed into the grid adapter. Tapping an item hands its bean to the listener and dismisses the
 * dialog.
 */
package com.zenraren.huoyunzhan.hzrestruct.fragment.dialogfragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.hzrestruct.adapter.CommonGridItemChooseAdapter;
import com.zenraren.huoyunzhan.hzrestruct.base.BaseAbsDialogFragment;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.model.CommonChooseBean;
import com.zenraren.huoyunzhan.params.GloableParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RzChooseGoodsUnitDialogFragment extends BaseAbsDialogFragment {

    protected IChooseGoodsUnit mIChooseGoodsUnit;
    /**
     * Endpoint path appended to GloableParams.RZ_BASE_HOST. It is requested with GET and no
     * parameters.
     */
    protected String goodsUnitUrl = GloableParams.RZ_BASE_HOST + "/wl/bill/goodsowner/enum/queryOrderAmountUnitEnum";

    protected GridView mUnitGv;
    protected CommonGridItemChooseAdapter<CommonChooseBean> mGoodsUnitAdapter;
    /**
     * Passed to the adapter when the adapter is first created. It stays empty when no argument is
     * given.
     */
    protected String chooseUnitKey = "";//显示勾选标识

    @Override
    protected int getLayoutRes() {
        return R.layout.layout_dialog_goods_unit;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    /**
     * findView must run before getUnitData, so that mUnitGv exists when the response arrives.
     * initData runs first so the key is ready when the adapter is built.
     */
    @Override
    protected void initView(View view) {
        super.initView(view);
        initData();
        findView();
        getUnitData();
    }

    public void setmIChooseGoodsUnit(IChooseGoodsUnit mIChooseGoodsUnit) {
        this.mIChooseGoodsUnit = mIChooseGoodsUnit;
    }

    private void initData() {
        Bundle args = getArguments();
        if (args != null) {
            chooseUnitKey = args.getString("cuk", "");
        }
    }

    private void getUnitData() {
        HuoyunzhanApp.getHttpManager().get(goodsUnitUrl, new HashMap<>(), new ChildAfinalHttpCallBack() {

            @Override
            public void data(String result) {
                List<CommonChooseBean> list = JSON.parseArray(result, CommonChooseBean.class);
                // A null or empty list leaves the grid as it was.
                if (list != null && list.size() > 0) {
                    updateChooseGoodsUnitAdapter(list);
                }
            }

            // Failures are ignored, so a failed request leaves the grid empty.
            @Override
            public void onFailure() {}
        });
    }

    /**
     * The first call creates the adapter and attaches the click handler. Later calls only swap in
     * a copy of the new list, and the key given at creation is kept.
     */
    private void updateChooseGoodsUnitAdapter(List<CommonChooseBean> list) {
        if (mGoodsUnitAdapter == null) {
            mGoodsUnitAdapter = new CommonGridItemChooseAdapter<>(getActivity(), new ArrayList<>(list), chooseUnitKey);
            mUnitGv.setAdapter(mGoodsUnitAdapter);
            mUnitGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    CommonChooseBean item = mGoodsUnitAdapter.getItem(position);
                    if (mIChooseGoodsUnit != null) {
                        mIChooseGoodsUnit.choosUnitBean(item);
                    }
                    // The dialog closes after a tap even when no listener is set.
                    dismiss();
                }
            });
        } else {
            mGoodsUnitAdapter.setData(new ArrayList<>(list));
        }
    }

    private void findView() {
        // view here is the root view supplied by the base class.
        ImageView tvCancel = view.findViewById(R.id.id_iv_close);
        tvCancel.setOnClickListener(view -> dismiss());
        mUnitGv = view.findViewById(R.id.id_gv_goodsUnit);
    }

    public interface IChooseGoodsUnit {
        void choosUnitBean(CommonChooseBean bean);
    }
}
