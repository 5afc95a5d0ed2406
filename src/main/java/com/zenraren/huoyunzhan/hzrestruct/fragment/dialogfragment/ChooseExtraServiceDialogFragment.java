/*
 * Shows a bottom dialog where the user picks extra services from a grid and hands the choice back
 * through IChooseExtraResult. initView runs three steps in a fixed order: the empty selection list
 * is created, then the grid and the buttons are bound, and then the service names are fetched by
 * GET. The selection list and the grid must exist before the response arrives, because the
 * response builds the adapter from the selection list and attaches it to the grid. The sure button
 * reads the adapter's selected keys and turns them into a JSON array of keys plus a comma-joined
 * list of values.
 */
package com.zenraren.huoyunzhan.hzrestruct.fragment.dialogfragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.hzrestruct.adapter.CommonMutiGridItemChooseAdapter;
import com.zenraren.huoyunzhan.hzrestruct.base.BaseAbsDialogFragment;
import com.zenraren.huoyunzhan.hzrestruct.utils.StringUtils;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.model.CommonChooseBean;
import com.zenraren.huoyunzhan.params.GloableParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @ClassName ChooseExtraServiceDialogFragment
 * @Description 选择额外服务弹框
 */
public class ChooseExtraServiceDialogFragment extends BaseAbsDialogFragment {
    private GridView extrasGv;
    private TextView sureTv;

    /**
     * Endpoint that returns the extra service names as a JSON array of strings.
     */
    private String extraUrlObservable = GloableParams.RZ_BASE_HOST + "/wl/bill/goodsowner/app/getExtraServiceList";
    /**
     * Selection list handed to the adapter when it is built, so it must be created in initData
     * before the response arrives.
     */
    protected List<String> chooseExtraServiceList;
    /**
     * Stays null until the first non-empty response; while it is null the sure button reports an
     * empty result.
     */
    protected CommonMutiGridItemChooseAdapter rzMutiItemSelectAdapter;
    /**
     * Optional receiver of the result; when it is null the buttons still close the dialog, but no
     * result is delivered.
     */
    protected IChooseExtraResult iChooseExtraResult;

    @Override
    protected int getLayoutRes() {
        return R.layout.rz_dialog_send_extras;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);

        // Must run before getExtraData, because the response handler passes chooseExtraServiceList
        // to the adapter.
        initData();

        // Must run before getExtraData, because the response handler calls setAdapter on extrasGv.
        findView();

        getExtraData();
    }

    private void initData() {
        chooseExtraServiceList = new ArrayList<>();
        Bundle bundle = getArguments();
    }

    private void findView() {
        extrasGv = view.findViewById(R.id.id_gv_extras);
        TextView cancelTv = view.findViewById(R.id.id_tv_cancel);
        cancelTv.setOnClickListener((View view) -> {
            dismiss();
        });

        sureTv = view.findViewById(R.id.id_tv_sure);
        sureTv.setOnClickListener((View view) -> {
            // A missing adapter (the request failed or returned nothing) or a null key list takes
            // the empty-result branch below.
            if (rzMutiItemSelectAdapter != null && rzMutiItemSelectAdapter.getSelectedKeyList() != null) {
                List<String> chooseKeyList = rzMutiItemSelectAdapter.getSelectedKeyList();
                if (chooseKeyList.size() > 0) {

                    List<String> chooseValueList = new ArrayList<>();
                    // Keys are mapped back to values by walking the adapter data, so the values
                    // come out in grid order, not in tap order: selecting the third item and then
                    // the first still gives the first item's value before the third's.
                    ArrayList<CommonChooseBean> commonChooseBeans = (ArrayList<CommonChooseBean>) rzMutiItemSelectAdapter.getData();
                    for (CommonChooseBean chooseBean : commonChooseBeans) {
                        if (chooseKeyList.contains(chooseBean.getKey())) {
                            chooseValueList.add(chooseBean.getValue());
                        }
                    }
                    //json数组
                    String chooseKeyStr = JSON.toJSONString(chooseKeyList);
                    String[] keys = chooseKeyList.toArray(new String[chooseKeyList.size()]);
                    //参数拼接
                    String chooseValueStr = StringUtils.listToStringBySeparator(chooseValueList, ',');
                    if (iChooseExtraResult != null) {
                        iChooseExtraResult.extraServiceResult(chooseKeyStr, chooseValueStr);
                        dismiss();
                    }
                } else {
                    if (iChooseExtraResult != null) {
                        // An empty selection is reported as two empty strings, not as null.
                        iChooseExtraResult.extraServiceResult("", "");
                    }
                    dismiss();
                }
            } else {
                if (iChooseExtraResult != null) {
                    iChooseExtraResult.extraServiceResult("", "");
                }
                dismiss();
            }
        });
    }

    /**
     * 设置回调监听
     */
    public void setiChooseExtraResult(IChooseExtraResult iChooseExtraResult) {
        this.iChooseExtraResult = iChooseExtraResult;
    }

    private void getExtraData() {
        Map<String, String> params = new HashMap<>();
        HuoyunzhanApp.getHttpManager().get(extraUrlObservable, params, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String t) {
                // A null or empty parse result leaves the grid without an adapter.
                List<String> chooseBeans = JSON.parseArray(t, String.class);
                if (chooseBeans != null && chooseBeans.size() > 0) {
                    List<CommonChooseBean> showDataList = new ArrayList<>();
                    // Each name is wrapped with its list index as the first constructor argument
                    // and the name as the second, so the first item gets "0" and the third gets
                    // "2".
                    for (int i = 0; i < chooseBeans.size(); i++) {
                        String chooseBean = chooseBeans.get(i);
                        String name = chooseBean;
                        String value = String.valueOf(i);
                        showDataList.add(new CommonChooseBean(value, name));
                    }
                    if (showDataList.size() > 0) {
                        // The adapter is built only once; a later response does not replace the
                        // grid contents.
                        if (rzMutiItemSelectAdapter == null) {
                            rzMutiItemSelectAdapter = new CommonMutiGridItemChooseAdapter(getActivity(), new ArrayList<>(showDataList), chooseExtraServiceList);

                            extrasGv.setAdapter(rzMutiItemSelectAdapter);
                            extrasGv.setOnItemClickListener(new AdapterView.OnItemClickListener() { //单击选中事件
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    CommonChooseBean chooseBean = (CommonChooseBean) rzMutiItemSelectAdapter.getItem(position);
                                    // A tap passes the tapped item's key to the adapter, and the
                                    // adapter's selected key list is what the sure button later
                                    // reads.
                                    rzMutiItemSelectAdapter.setChooseKey(chooseBean.getKey());
                                }
                            });
                        }
                    }
                }
            }

            // A failed request shows nothing, so the grid stays empty and the sure button returns
            // the empty result.
            @Override
            public void onFailure() {
            }
        });
    }

    /**
     * 选择额外服务以后的回调接口
     */
    public interface IChooseExtraResult {
        void extraServiceResult(String extraServiceStr, String extraServiceName);
    }
}
