/*
 * Shows a remark dialog where the user ticks preset remark tags in a multi-select grid and may
 * also type free text, then passes the combined remark to an IRemarkResut listener. initView reads
 * the earlier selection ("crs") and typed text ("inRemmarks") from the arguments, finds the views,
 * wires the text and button listeners, and builds the grid last, because the adapter preselects
 * from chooseRemarStr. Each grid tap rewrites chooseRemarStr as a comma-joined key list. The
 * confirm button joins that list with the trimmed input, reports it and dismisses.
 */
package com.zenraren.huoyunzhan.hzrestruct.fragment.dialogfragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.hzrestruct.adapter.CommonMutiGridItemChooseAdapter;
import com.zenraren.huoyunzhan.hzrestruct.base.BaseAbsDialogFragment;
import com.zenraren.huoyunzhan.hzrestruct.utils.StringUtils;
import com.zenraren.huoyunzhan.model.CommonChooseBean;
import com.zenraren.huoyunzhan.utils.GrayToast;
import com.zenraren.huoyunzhan.utils.KeyboardUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RzInputRemarkDialogFragment extends BaseAbsDialogFragment {

    protected GridView remarkGv;

    protected CommonMutiGridItemChooseAdapter<CommonChooseBean> remarkGridAdapter;
    protected EditText remarkEt;
    protected TextView remarkTipTv;//备注的个数输入提示

    protected Button remarkBtn;//确定

    /**
     * Receives the result on confirm; when it is null the confirm button only dismisses.
     */
    protected IRemarkResut mIRemarkResult;
    /// <summary>
    /// 用户已选择的备注数据
    ///  传输进来
    /// </summary>
    protected String chooseRemarStr;
    ///手动输入的数据
    private String inputRemarkStr;


    @Override
    protected int getLayoutRes() {
        return R.layout.rz_dialog_input_remark;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // The order matters: initData must fill inputRemarkStr before findView copies it into the
        // EditText, and remarkGv must be found before getRemarkData sets its adapter.
        initData();
        findView();
        bindView();
        getRemarkData();
    }


    @Override
    public void dismiss() {
        super.dismiss();
        // Hides the soft keyboard opened for remarkEt, so it does not stay up after the dialog is
        // gone.
        KeyboardUtils.closeKeybord(remarkEt, getActivity());
    }

    private void getRemarkData() {
        // Six fixed presets whose key and label are the same text, so the keys stored in
        // chooseRemarStr are the shown labels.
        ArrayList<CommonChooseBean> commonChooseBeanArrayList = new ArrayList<>();
        commonChooseBeanArrayList.add(new CommonChooseBean("带篷布", "带篷布"));
        commonChooseBeanArrayList.add(new CommonChooseBean("请带胶带", "请带胶带"));
        commonChooseBeanArrayList.add(new CommonChooseBean("注意叠放", "注意叠放"));

        commonChooseBeanArrayList.add(new CommonChooseBean("轻拿轻放", "轻拿轻放"));
        commonChooseBeanArrayList.add(new CommonChooseBean("木板固定", "木板固定"));

        commonChooseBeanArrayList.add(new CommonChooseBean("请带面单", "请带面单"));
        final List<String> shouList = new ArrayList<>();
        // For example "a,b" splits into two preselected keys; an empty or null selection leaves
        // the list empty.
        if (!TextUtils.isEmpty(chooseRemarStr)) {
            String chooseRemarStrArray[] = chooseRemarStr.split(",");
            shouList.addAll(Arrays.asList(chooseRemarStrArray));
        }

        remarkGridAdapter = new CommonMutiGridItemChooseAdapter<>(getActivity(), commonChooseBeanArrayList, shouList);
        remarkGv.setAdapter(remarkGridAdapter);
        remarkGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CommonChooseBean bean = remarkGridAdapter.getItem(position);
                // Passes the tapped key to the adapter, then rebuilds chooseRemarStr from the
                // adapter's selected keys, so the field always matches the grid.
                remarkGridAdapter.setChooseKey(bean.getKey());
                chooseRemarStr = StringUtils.listToStringBySeparator(remarkGridAdapter.getSelectedKeyList(), ',');

            }
        });


    }


    private void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The "" defaults mean missing keys give empty strings, not null.
            chooseRemarStr = bundle.getString("crs", "");//选择
            inputRemarkStr = bundle.getString("inRemmarks", "");//输入
        } else {
            chooseRemarStr = "";
        }
    }

    public void setmIRemarkResult(IRemarkResut mIRemarkResult) {
        this.mIRemarkResult = mIRemarkResult;
    }

    private void bindView() {

        remarkEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length against the limit, for example "37/100". Text past 100
                // is not cut here; it only triggers a toast.
                remarkTipTv.setText(s.length() + "" + "/" + 100);
                if (s.length() > 100) {
                    GrayToast.showShort("最多可输入100字");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        remarkBtn.setOnClickListener(v -> {
            if (mIRemarkResult != null) {
                String selectStr = chooseRemarStr;

                StringBuffer reamkStr = new StringBuffer("");
                String inputRemarkStr = remarkEt.getText().toString().trim();
                boolean mHasEmoji = false;
                if (!TextUtils.isEmpty(inputRemarkStr)) {
                    // If the input has an emoji, the handler shows a toast and returns without
                    // dismissing, so the user can edit.
                    mHasEmoji = com.zenraren.huoyunzhan.utils.StringUtils.hasEmoji(inputRemarkStr);
                }
                if (mHasEmoji) {
                    GrayToast.showShort("不可输入表情符号");
                    return;
                }

                // Builds the combined remark. For example, selection "a,b" and input "c" give
                // "a,b,c"; input alone gives "c"; neither gives "".
                if (!TextUtils.isEmpty(selectStr)) {
                    reamkStr.append(selectStr);

                }

                if (!TextUtils.isEmpty(inputRemarkStr)) {
                    if (!TextUtils.isEmpty(reamkStr)) {
                        reamkStr.append(",");
                    }

                    reamkStr.append(inputRemarkStr);
                }
                // Sends the combined text together with the selection and the typed part
                // separately, so the caller can restore each one the next time it opens the
                // dialog.
                mIRemarkResult.getResult(reamkStr.toString(), selectStr, inputRemarkStr);


            }
            dismiss();
        });
    }

    private void findView() {

        // view is the root view held by the base class.
        remarkGv = (GridView) view.findViewById(R.id.id_gv_remark);

        view.findViewById(R.id.id_iv_close).setOnClickListener(v -> {
            dismiss();
        });

        remarkEt = (EditText) view.findViewById(R.id.id_et_input_remark);
        remarkTipTv = (TextView) view.findViewById(R.id.id_tv_remarkTip);
        remarkBtn = (Button) view.findViewById(R.id.id_btn_sureRemark);

        // Restores text typed earlier, so reopening the dialog keeps the free-text part.
        if (!TextUtils.isEmpty(inputRemarkStr)) {
            remarkEt.setText(inputRemarkStr);
        }
    }

    public interface IRemarkResut {
        void getResult(String showStr, String chooseStr, String inputStr);
    }
}
