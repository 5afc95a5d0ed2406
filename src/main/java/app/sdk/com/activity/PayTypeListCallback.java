/*
 * Turns the server's pay-type response into SdkRechargeModel rows and shows them in the owning
 * RechargeActivity's list through a new PayTypeAdapter. Rows are appended to the activity's shared
 * mPayTypeList, which onClick later scans for the selected type. Both success and error dismiss
 * the activity's mLoadingDialog, so that dialog must already exist when this callback fires.
 */
package app.sdk.com.activity;

import app.sdk.com.adapter.PayTypeAdapter;
import app.sdk.com.model.SdkRechargeModel;

import okhttp.callback.RequestCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class PayTypeListCallback extends RequestCallback {
    final RechargeActivity activity;
    PayTypeListCallback(RechargeActivity activity) {
        super();
        this.activity = activity;
    }


    @Override
    public void success(String body) {
        super.success(body);
        activity.mLoadingDialog.dismiss();
        try {
            JSONObject jsonObject = new JSONObject(body);
            JSONArray amountList = jsonObject.getJSONArray("amountList");
            // getJSONArray throws if either key is missing; the catch then skips the whole list
            // and leaves mPayTypeList unchanged.
            JSONArray payTypeList = jsonObject.getJSONArray("payTypeList");
            for (int i = 0; i < payTypeList.length(); i++) {

                // Missing fields fall back to the opt defaults of 0, "" and false, so a row is
                // still added.
                int type = ((JSONObject) (payTypeList.opt(i))).optInt("type");
                String desc = ((JSONObject) (payTypeList.opt(i))).optString("desc");
                boolean available = ((JSONObject) (payTypeList.opt(i))).optBoolean("available");
                String unAvailableDesc = ((JSONObject) (payTypeList.opt(i))).optString("unAvailableDesc");
                String logo = ((JSONObject) (payTypeList.opt(i))).optString("logo");
                String amount = ((JSONObject) (payTypeList.opt(i))).optString("amount");
                String moneyTxt = ((JSONObject) (payTypeList.opt(i))).optString("moneyTxt");
                SdkRechargeModel sdkRechargeModel = new SdkRechargeModel();
                sdkRechargeModel.setType(type);
                sdkRechargeModel.setDesc(desc);
                sdkRechargeModel.setAvailable(available);
                sdkRechargeModel.setUnAvailableDesc(unAvailableDesc);
                sdkRechargeModel.setLogo(logo);
                sdkRechargeModel.setAmount(amount);
                sdkRechargeModel.setMoneyTxt(moneyTxt);
                // Type 99 starts out selected, so onClick finds a pay type without a tap; if
                // several rows have type 99, all are marked and onClick takes the first.
                if(type == 99) {
                    sdkRechargeModel.setSelect(true);
                }
                activity.mPayTypeList.add(sdkRechargeModel);
            }

            // An empty list leaves mPayTypeAdapter unset and the list view without an adapter.
            if(activity.mPayTypeList.size() > 0) {
                activity.mPayTypeAdapter = new PayTypeAdapter(activity, activity.mPayTypeList);
                activity.binding.idLvRecharge.setAdapter(activity.mPayTypeAdapter);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(String errMsg) {
        super.onError(errMsg);
        activity.mLoadingDialog.dismiss();
    }
}
