/*
 * Shows a bottom-anchored recharge dialog that fills its amount from the fragment arguments, then
 * posts a request to the cashier info endpoint and lists the returned pay types. initView runs the
 * steps in order: copy the amount, attach the click listeners, then start the request, so the
 * listeners exist before any adapter arrives. The network callback builds one model per pay type
 * entry and hands the list to PayTypeAdapter, which the item listener later changes to move the
 * selection. The pay button opens a success dialog and closes this one.
 */
package app.sdk.com.fragment;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;

import app.sdk.com.R;
import app.sdk.com.adapter.PayTypeAdapter;
import app.sdk.com.base.SdkBaseDBAbsDialogFragment;
import app.sdk.com.databinding.SdkLayoutRechargeBinding;
import app.sdk.com.model.SdkRechargeModel;
import app.sdk.com.utils.OkhttpRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp.callback.RequestCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SdkRechargeDialogFragment extends SdkBaseDBAbsDialogFragment<SdkLayoutRechargeBinding> {

    private PayTypeAdapter mPayTypeAdapter;
    /**
     * Endpoint posted to by getInfo; its response is parsed for an amountList array and a
     * payTypeList array.
     */
    private final String get_pay_info_url="https://cashier.example/cashier/app/info/deposit.do";
    @Override
    protected int getLayoutRes() {
        return R.layout.sdk_layout_recharge;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }


    @Override
    protected void initView(View view) {
        super.initView(view);
        initData();
        bindView();
        getInfo();
    }

    private void initData() {
        // getArguments() must be non-null here, so the dialog has to be created with a Bundle; a
        // missing or empty amount leaves the layout's default text in place.
        String amount = getArguments().getString("amount");
        if (!TextUtils.isEmpty(amount)) {
            binding.idTvRecharge.setText(amount);
        }
    }

    private void bindView() {
        binding.idIvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        binding.idLvPayType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Clears every entry first so exactly one item ends up selected, including any
                // type 99 entries preselected in getInfo. A ListView reports item clicks only once
                // it has an adapter, and the adapter is set only in getInfo's success path, so
                // mPayTypeAdapter is assigned by then.
                for (SdkRechargeModel model : mPayTypeAdapter.getmPayTypeList()) {
                    model.setSelect(false);
                }

                mPayTypeAdapter.getmPayTypeList().get(position).setSelect(true);
                // Redraws the rows so the new selection state shows.
                mPayTypeAdapter.notifyDataSetChanged();
            }
        });


        binding.idBtnPayBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                SdkPaySuccessDialogFragment dialog = new SdkPaySuccessDialogFragment();
                // The success dialog goes through the activity's fragment manager, so it stays up
                // after this dialog is dismissed below.
                dialog.show(getActivity().getSupportFragmentManager(), "paysuccess");

                dismiss();
            }
        });
    }


    private void getInfo()
    {
        Map<String,String> params=new HashMap<>();
        params.put("sessionId","sessionId");
        params.put("tradeCode","tradeCode");

        // success parses the body and fills the list; onError only defers to the base callback, so
        // on failure the list stays as it was.
        OkhttpRequest.postString(getActivity(), get_pay_info_url, params, new RequestCallback() {

            @Override
            public void success(String response) {
                super.success(response);
                try {
                    JSONObject jsonObject=new JSONObject(response);
                    // throws if the response has no amountList
                    jsonObject.getJSONArray("amountList");
                    JSONArray payTypeList=jsonObject.getJSONArray("payTypeList");
                    List<SdkRechargeModel> pay_type_list=new ArrayList<>();
                    for (int i=0;i<payTypeList.length();i++)
                    {
                        // Missing fields fall back to the opt defaults: 0 for type, false for
                        // available and an empty string for the text fields.
                        int type=((JSONObject)payTypeList.opt(i)).optInt("type");
                        String desc=((JSONObject)payTypeList.opt(i)).optString("desc");
                        boolean available=((JSONObject)payTypeList.opt(i)).optBoolean("available");
                        String unAvailableDesc=((JSONObject)payTypeList.opt(i)).optString("unAvailableDesc");
                        String logo=((JSONObject)payTypeList.opt(i)).optString("logo");
                        String amount=((JSONObject)payTypeList.opt(i)).optString("amount");
                        String moneyTxt=((JSONObject)payTypeList.opt(i)).optString("moneyTxt");
                        SdkRechargeModel sdkRechargeModel=new SdkRechargeModel();
                        sdkRechargeModel.setType(type);
                        sdkRechargeModel.setDesc(desc);
                        sdkRechargeModel.setAvailable(available);
                        sdkRechargeModel.setUnAvailableDesc(unAvailableDesc);
                        sdkRechargeModel.setLogo(logo);
                        sdkRechargeModel.setAmount(amount);
                        sdkRechargeModel.setMoneyTxt(moneyTxt);
                        // Entries with type 99 start selected; if several carry 99, all start
                        // selected until the user taps an item.
                        if(type==99)
                        {
                            sdkRechargeModel.setSelect(true);
                        }
                        pay_type_list.add(sdkRechargeModel);
                    }
                    // An empty payTypeList sets no adapter, so the list stays empty and item
                    // clicks cannot fire.
                    if(pay_type_list.size()>0) {
                        mPayTypeAdapter = new PayTypeAdapter(getActivity(), pay_type_list);
                        binding.idLvPayType.setAdapter(mPayTypeAdapter);
                    }

                } catch (JSONException e) {
                    // A malformed body or a missing amountList or payTypeList array ends up here
                    // and leaves the list unchanged.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String error) {
                super.onError(error);
            }
        });
    }


}
