/*
 * Shows a dialog anchored to the bottom of the screen where the user picks a goods unit from a
 * grid. getInstance stores the current unit id and name as arguments, and onCreateDialog reads
 * them back, builds the window and at once posts a request for the unit list. When the response
 * holds a non-empty list, showGoodsUnitData fills the grid and marks the preset id, and each tap
 * in the grid overwrites the held name and id. Confirm passes both values to the callback set
 * through setmChooseDialogCallBack and closes the dialog, while cancel just closes it.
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
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.adapter.HzUnitGridAdapter;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.impl.ChooseDialogCallBack;
import com.zenraren.huoyunzhan.model.KVModel;
import com.zenraren.huoyunzhan.params.GloableParams;
import com.zenraren.huoyunzhan.utils.GrayToast;
import com.zenraren.huoyunzhan.view.NoScrollGridView;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.http.AjaxParams;

import org.json.JSONObject;

/**
 * Desc:          选择矩形单位
 */
public class HzChooseRectangleUnitDialogFragment extends BaseDialogFragment implements View.OnClickListener {
    /**
     * The unit list is posted here with no parameters at all.
     */
    private final String goods_unit_url = GloableParams.HOST + "/app/enumDefineQuery/getGoodsUnit.do";

    private NoScrollGridView mNoScrollGridView;
    private HzUnitGridAdapter mHzUnitGridAdapter;

    /**
     * The current selection: seeded from the arguments, replaced by the grid's callback, and both
     * this and mChooseUnitIdStr must be non-empty for confirm to succeed.
     */
    protected String mChooseUnitStr;
    protected String mChooseUnitIdStr;
    protected ChooseDialogCallBack mChooseDialogCallBack;

    /**
     * The id comes first and the name second. The bundle keys written here must match the ones
     * onCreateDialog reads.
     */
    public static HzChooseRectangleUnitDialogFragment getInstance(String unitIdStr, String unitStr) {
        HzChooseRectangleUnitDialogFragment dialog = new HzChooseRectangleUnitDialogFragment();
        Bundle args = new Bundle();
        args.putString("unitStr", unitStr);
        args.putString("unitIdStr", unitIdStr);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        // Without arguments, for example when the dialog is built with the plain constructor, both
        // fields stay null and confirm shows the toast until the user taps a grid item.
        if (arguments != null) {
            mChooseUnitIdStr = arguments.getString("unitIdStr");
            mChooseUnitStr = arguments.getString("unitStr");
        }

        mDialog = new Dialog(getActivity(), R.style.data_filling_dialog);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.hz_layout_dialog_choose_unit, null);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setCanceledOnTouchOutside(true);
        setCancelable(true);
        mDialog.setContentView(view);
        // initView must run before the request is sent, because the response handler sets the
        // adapter on mNoScrollGridView, which initView assigns.
        initView(view);
        getGoodsUnit();

        // The window is adjusted only after setContentView. It sits at the bottom, fills the width
        // and takes the height of its content.
        Window mWindow = mDialog.getWindow();
        mWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        WindowManager.LayoutParams params = mWindow.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mWindow.setAttributes(params);
        return mDialog;
    }

    public void setmChooseDialogCallBack(ChooseDialogCallBack chooseDialogCallBack) {
    	mChooseDialogCallBack = chooseDialogCallBack;
    }

    private void initView(View view) {
        TextView mTvCancel = (TextView) view.findViewById(R.id.id_tv_cancel);
        TextView mTvSure = (TextView) view.findViewById(R.id.id_tv_sure);
        mNoScrollGridView = (NoScrollGridView) view.findViewById(R.id.id_gv_unit);
        mTvCancel.setOnClickListener(this);
        mTvSure.setOnClickListener(this);
    }

    private void getGoodsUnit() {
        AjaxParams params = new AjaxParams();
        HuoyunzhanApp.getHttpManager().sessionPost(mContext, goods_unit_url, params, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String t) {
                try {
                    // The response is expected to be a JSON object whose "body" string holds an
                    // array. Any parse error is caught and only printed, which leaves the grid
                    // without an adapter.
                    JSONObject json = new JSONObject(t);
                    String val = json.getString("body");
                    List<KVModel> goodsUnitList = JSON.parseArray(val, KVModel.class);
                    if (null != goodsUnitList && goodsUnitList.size() > 0) {
                        showGoodsUnitData(goodsUnitList);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // A failed request is ignored. The dialog stays open with an empty grid, and confirm
            // still works if both preset values were given.
            @Override
            public void onFailure() {

            }
        });
    }

    private void showGoodsUnitData(List<KVModel> goodsUnitList) {
        // This list holds at most one entry, the preset id. For example, opening with id "3"
        // passes ["3"] so that unit starts out selected, and an empty id passes an empty list.
        List<String> selectDataNames = new ArrayList<>();
        if (!TextUtils.isEmpty(mChooseUnitIdStr)) {
            selectDataNames.add(mChooseUnitIdStr);
        }
        // The fetched units are copied into a new ArrayList before the adapter gets them.
        mHzUnitGridAdapter = new HzUnitGridAdapter(new ArrayList<>(goodsUnitList), mContext, selectDataNames, new HzUnitGridAdapter.IChooseDataInterface() {
            @Override
            public void chooseData(String chooseUnitStr, String chooseUnitIdStr) {
                mChooseUnitStr = chooseUnitStr;
                mChooseUnitIdStr = chooseUnitIdStr;
            }
        });
        mNoScrollGridView.setAdapter(mHzUnitGridAdapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_tv_cancel:
                dismiss();
                break;
            case R.id.id_tv_sure:
                // A missing name or a missing id blocks confirmation and shows a toast asking the
                // user to choose a goods unit.
                if (!TextUtils.isEmpty(mChooseUnitStr) && !TextUtils.isEmpty(mChooseUnitIdStr)) {
	                // When no callback is registered, the dialog still closes, but the choice is
	                // not passed on.
	                if (mChooseDialogCallBack!=null){
	                	mChooseDialogCallBack.chooseData(mChooseUnitStr,mChooseUnitIdStr);
	                }
                    dismiss();
                } else {
                    GrayToast.showShort("请选择货物单位");
                }
                break;
            default:
                break;
        }
    }
}
