/*
 * Builds a popup holding a grid of order statuses fetched from the server and reports the status
 * the user taps. When the popup creates its content view it finds the grid, then sends a GET
 * request whose JSON array result is parsed into CommonChooseBean items; the first non-empty
 * result creates the adapter, and later ones replace its data. The selected key lives in
 * mChooseKey and is pushed to the adapter whenever one exists, so it can be set before or after
 * the list arrives.
 */
package com.zenraren.huoyunzhan.hzrestruct.popwindow;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.alibaba.fastjson.JSON;
import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.hzrestruct.adapter.CommonGridItemChooseAdapter;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.model.CommonChooseBean;
import com.zenraren.huoyunzhan.params.GloableParams;
import com.zenraren.huoyunzhan.view.NoScrollGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class OrderStatusPopWindow extends BasePopupWindow {
    protected IChooseOrderStatus iChooseOrderStatus;
    protected NoScrollGridView orderStatusGv;
    /**
     * Null until the first non-empty status list arrives; later loads reuse it.
     */
    protected CommonGridItemChooseAdapter<CommonChooseBean> commonItemChooseAdapter;

    //当前选中的key
    protected String mChooseKey = "";

    public void setmChooseKey(String mChooseKey) {
        this.mChooseKey = mChooseKey;
        // the adapter only exists once the status list has loaded
        if (commonItemChooseAdapter != null) {
            commonItemChooseAdapter.setChooseKey(mChooseKey);
        }
    }

    /**
     * Receives the tapped bean and its position in the grid.
     */
    public interface IChooseOrderStatus {
        void ChooseStatus(CommonChooseBean chooseBean, int position);
    }

    public void setiChooseOrderStatus(IChooseOrderStatus iChooseOrderStatus) {
        this.iChooseOrderStatus = iChooseOrderStatus;
    }


    public OrderStatusPopWindow(Context context) {
        super(context);
    }

    /**
     * A null or empty key leaves the empty default in place.
     */
    public OrderStatusPopWindow(Context context, String chooseKey) {
        super(context);
        if (!TextUtils.isEmpty(chooseKey)) {
            mChooseKey = chooseKey;
        }
    }

    @Override
    public View onCreateContentView() {
        View createPopupById = createPopupById(R.layout.rz_popwindow_order_status);
        initData();
        // The grid must be found before the request starts, because the result handler sets the
        // adapter on it.
        initView(createPopupById);
        getOrderStatusList();
        return createPopupById;
    }


    private void getOrderStatusList() {
        String getOrderStatusHost = GloableParams.RZ_BASE_HOST + "/wl/bill/goodsowner/enum/queryOrderStatusEnum";
        HuoyunzhanApp.getHttpManager().get(getOrderStatusHost, new HashMap<String, String>(), new ChildAfinalHttpCallBack() {
            @Override
            public void data(String result) {
                List<CommonChooseBean> chooseBeans = JSON.parseArray(result, CommonChooseBean.class);
                // A null or empty parse result, like a failed request, leaves the grid as it was.
                if (chooseBeans != null && chooseBeans.size() > 0) {
                    updateOrderStatusAdapter(chooseBeans);
                }
            }

            @Override
            public void onFailure() {

            }
        });
    }

    private void updateOrderStatusAdapter(List<CommonChooseBean> list) {
        if (list == null) {
            return;
        }
        if (commonItemChooseAdapter == null) {
            // The list is copied so the adapter holds its own items, and the first highlighted key
            // comes from mChooseKey, such as one given to the constructor.
            commonItemChooseAdapter = new CommonGridItemChooseAdapter<>(getContext(), new ArrayList<>(list), mChooseKey);
            orderStatusGv.setAdapter(commonItemChooseAdapter);
            orderStatusGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Reads from the adapter's current items, so after setData a position maps
                    // into the newest list.
                    CommonChooseBean item = commonItemChooseAdapter.getItem(position);
                    commonItemChooseAdapter.setChooseKey(item.getKey());
                    if (iChooseOrderStatus != null) {
                        iChooseOrderStatus.ChooseStatus(item, position);
                    }
                }
            });
        } else {
            // Later results swap the items while the click listener from the first load stays
            // attached.
            commonItemChooseAdapter.setData(new ArrayList<>(list));
        }
    }

    private void initView(View createPopupById) {
        orderStatusGv = createPopupById.findViewById(R.id.id_gv_order);
    }

    private void initData() {

    }
}
