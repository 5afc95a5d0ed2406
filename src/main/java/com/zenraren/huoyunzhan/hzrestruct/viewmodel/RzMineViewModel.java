/*
 * Backs the personal page. Several methods only start other activities, and three methods each
 * send one GET whose callback writes into observable fields for data binding. getPersonInfo fills
 * the name, company and avatar. The two count methods turn a returned list into badge text: empty
 * for zero, "99+" above 99, otherwise the number. The three requests do not depend on each other.
 * Their failures are ignored, so the fields keep their previous values.
 */
package com.zenraren.huoyunzhan.hzrestruct.viewmodel;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.alibaba.fastjson.JSON;
import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.hzrestruct.activity.RzCommonAddressActivtiy;
import com.zenraren.huoyunzhan.hzrestruct.activity.RzCommonRoadActivity;
import com.zenraren.huoyunzhan.hzrestruct.activity.RzInvoiceManageActivity;
import com.zenraren.huoyunzhan.hzrestruct.activity.RzModifyPersonalUserInfoActivity;
import com.zenraren.huoyunzhan.hzrestruct.activity.RzMyBillActivity;
import com.zenraren.huoyunzhan.hzrestruct.base.BaseViewModel;
import com.zenraren.huoyunzhan.hzrestruct.bean.RzCommUseRoadBean;
import com.zenraren.huoyunzhan.hzrestruct.bean.observable.RzUserInfoObservable;
import com.zenraren.huoyunzhan.hzrestruct.bean.observable.SendOrRecipientGoodsInfoListBean;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.params.GloableParams;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RzMineViewModel extends BaseViewModel {

    /**
     * Set only from getPersonInfo's response.
     */
    public ObservableField<String> nameObservable = new ObservableField<>();
    public ObservableField<String> companyObservable = new ObservableField<>();
    public ObservableField<String> userFaceObservable = new ObservableField<>();
    public ObservableField<String> findUserInfoUrl = new ObservableField<>(GloableParams.RZ_BASE_HOST+"/wl/user/app/findGoodsOwner");
    /**
     * Badge text for the address and route counts, empty until a response arrives.
     */
    public ObservableField<String> mCommonAddressNum =new ObservableField<>("");
    public ObservableField<String> mCommonRoadNum =new ObservableField<>("");
    public ObservableField<String> mAddressUrlObservable =new ObservableField<>(GloableParams.RZ_BASE_HOST+"/wl/user/app/address/query/commonAddressList");
    public ObservableField<String> mCommonRoadUrlObservable =new ObservableField<>(GloableParams.RZ_BASE_HOST+"/wl/user/app/transport/query/commonLineList");

    public void goToPersonalInfo(){
        startActivity(RzModifyPersonalUserInfoActivity.class);
    }

    public void goToCommonUseRoad(){
        startActivity(RzCommonRoadActivity.class);
    }

    public void goToCommonAddress(){
        startActivity(RzCommonAddressActivtiy.class);
    }

    public void goToInvoiceManage(){
        startActivity(RzInvoiceManageActivity.class);
    }
    public void goToMyBills(){
        startActivity(RzMyBillActivity.class);
    }


    /**
     * Sends no parameters. The avatar and name are set straight from the response even when they
     * are null. A missing company is replaced by a prompt to fill it in.
     */
    public void getPersonInfo(){
        HashMap<String,String> map=new HashMap<>();
        HuoyunzhanApp.getHttpManager().get(findUserInfoUrl.get(), map, new ChildAfinalHttpCallBack() {
            @Override
            public void onFailure() {

            }

            @Override
            public void data(String data) {
                RzUserInfoObservable rzObservable= JSON.parseObject(data,RzUserInfoObservable.class);
                userFaceObservable.set(rzObservable.getUserFace());
                nameObservable.set(rzObservable.getRealName());
                if (!TextUtils.isEmpty(rzObservable.getCompany())){
                    companyObservable.set(rzObservable.getCompany());
                }else {
                    companyObservable.set("请补充公司信息");
                }
            }
        });
    }

    /**
     * Requests only page 1 with pageSize 20, and the badge counts the rows that come back, not a
     * total field.
     */
    public void getCommonAddress(){
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum", "1");
        map.put("pageSize", "20");
        HuoyunzhanApp.getHttpManager().get(mAddressUrlObservable.get(), map, new ChildAfinalHttpCallBack() {
            @Override
            public void onFailure() {

            }

            @Override
            public void data(String data) {
                try {
                    JSONObject jsonBean=new JSONObject(data);
                    // This response is an object whose list field holds the array. If that field
                    // is missing, a JSONException is caught and printed, and the badge is left
                    // unchanged.
                    List<SendOrRecipientGoodsInfoListBean> tmpList =JSON.parseArray(jsonBean.getString("list"),SendOrRecipientGoodsInfoListBean.class);
                    if (tmpList != null) {
                        int size=tmpList.size();
                        // Examples: 0 rows give "", 5 rows give "5", 120 rows give "99+".
                        if (size == 0) {
                            mCommonAddressNum.set("");
                        } else if (size > 99) {
                            mCommonAddressNum.set("99+");
                        } else {
                            mCommonAddressNum.set(String.valueOf(size));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Sends no paging parameters.
     */
    public void getCommonUseRoadData(){
        HashMap<String, String> map = new HashMap<>();
        HuoyunzhanApp.getHttpManager().get(mCommonRoadUrlObservable.get(), map, new ChildAfinalHttpCallBack() {
            @Override
            public void onFailure() {

            }

            @Override
            public void data(String data) {
                // Unlike the address response, the whole body is parsed as a JSON array. A null
                // result leaves the badge unchanged.
                List<RzCommUseRoadBean> tmpList =JSON.parseArray(data,RzCommUseRoadBean.class);
                if (tmpList != null) {
                    int size=tmpList.size();
                    // Uses the same thresholds as the address badge: 0 gives "", over 99 gives
                    // "99+".
                    if (size == 0) {
                        mCommonRoadNum.set("");
                    } else if (size > 99) {
                        mCommonRoadNum.set("99+");
                    } else {
                        mCommonRoadNum.set(String.valueOf(size));
                    }
                }
            }
        });
    }
}
