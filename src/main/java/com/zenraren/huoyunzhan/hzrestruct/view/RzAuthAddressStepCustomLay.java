/*
 * Displays an order's stops as a sequence of child views: a start view, one view per waypoint and
 * an end view, each built from a SendOrRecipientGoodsInfoListBean.
 * setPersonAddrInfoVOListBeanObservableList copies the incoming list, reorders it by tag, stores
 * it, then calls updalteStepViewShow. updalteStepViewShow clears this layout and adds one child
 * per recognized tag, in list order. The start and end views are inflated once in initData and
 * reused on every refresh, while waypoint views are inflated anew each time. Both constructors run
 * initData first, so the prebuilt start and end views exist before any data arrives.
 */
package com.zenraren.huoyunzhan.hzrestruct.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.hzrestruct.bean.observable.SendOrRecipientGoodsInfoListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * description ： 封装的地点订单步骤式布局
 */

public class RzAuthAddressStepCustomLay extends LinearLayout {
    //地点的集合  (起点 路点1  路点2  终点 )
    protected List<SendOrRecipientGoodsInfoListBean> personAddrInfoVOListBeanObservableList;
    /**
     * Inflated once and added again on every refresh; removeAllViews detaches them first, which
     * matters because a view that still has a parent cannot be added a second time.
     */
    protected View startPlaceView;
    /**
     * Holds only the most recently inflated waypoint view; each WAY_ONE or WAY_TWO entry gets its
     * own fresh inflation.
     */
    protected View roadPlaceView;
    protected View endPlaceView;

    public RzAuthAddressStepCustomLay(Context context) {
        super(context);
        initData();
    }

    public RzAuthAddressStepCustomLay(Context context, AttributeSet attrs) {
        super(context, attrs);
        initData();
    }

    private void initData() {
        personAddrInfoVOListBeanObservableList = new ArrayList<>();

        startPlaceView = View.inflate(getContext(),R.layout.childview_authaddress_start,null);
        endPlaceView = View.inflate(getContext(),R.layout.childview_authaddress_end,null);
    }

    /**
     *  设置地点集合数据 并刷新地点view
     * @param personAddrInfoVOListBeanObservableList
     */
    public void setPersonAddrInfoVOListBeanObservableList(List<SendOrRecipientGoodsInfoListBean> personAddrInfoVOListBeanObservableList) {
        // A null or empty list returns here, leaving the stored list and the child views as they
        // were.
        if (personAddrInfoVOListBeanObservableList==null||personAddrInfoVOListBeanObservableList.size()<=0) return;

        //重新处理List  保证 起点在最初  终点在最后 (中间为路点)
        List<SendOrRecipientGoodsInfoListBean> decreationList = new ArrayList<>(personAddrInfoVOListBeanObservableList);
        // The copy starts equal to the input, and each tagged entry is written into a fixed slot:
        // start at 0, WAY_ONE at 1, WAY_TWO at 2 and destination at the last index. Entries with
        // other tags keep their positions unless overwritten. Example: [DESTINATION,
        // GOODS_OWNER_ADDR, WAY_ONE] becomes [D, G, D] after i=0, [G, G, D] after i=1 and [G,
        // WAY_ONE, D] after i=2.
        for (int i = 0; i < personAddrInfoVOListBeanObservableList.size(); i++) {
            SendOrRecipientGoodsInfoListBean sendOrRecipientGoodsInfoListBean = personAddrInfoVOListBeanObservableList.get(i);
            if (sendOrRecipientGoodsInfoListBean.getTag().equals("GOODS_OWNER_ADDR")){
                decreationList.set(0,sendOrRecipientGoodsInfoListBean);
            }else if (sendOrRecipientGoodsInfoListBean.getTag().equals("DESTINATION")){
                decreationList.set(personAddrInfoVOListBeanObservableList.size()-1,sendOrRecipientGoodsInfoListBean);
            }else if (sendOrRecipientGoodsInfoListBean.getTag().equals("WAY_ONE")){
                decreationList.set(1,sendOrRecipientGoodsInfoListBean);
            }else if (sendOrRecipientGoodsInfoListBean.getTag().equals("WAY_TWO")){
                decreationList.set(2,sendOrRecipientGoodsInfoListBean);
            }
        }
        this.personAddrInfoVOListBeanObservableList = decreationList;
        updalteStepViewShow();
    }

    /**
     *   1.处理view
     *   2.动态添加view
     */
    private void updalteStepViewShow() {
        //移除原有的所有view
        this.removeAllViews();

        if (personAddrInfoVOListBeanObservableList==null || personAddrInfoVOListBeanObservableList.size()==0) return;
        //依次往下添加地点view
        for(int i = 0 ;i<personAddrInfoVOListBeanObservableList.size();i++){
            // Entries whose tag matches none of the four branches below are skipped and produce no
            // view.
            SendOrRecipientGoodsInfoListBean sendOrRecipientGoodsInfoListBean = personAddrInfoVOListBeanObservableList.get(i);

            //添加startPlace
            if (sendOrRecipientGoodsInfoListBean.getTag().equals("GOODS_OWNER_ADDR")){
                // The address is the city, county and detail strings joined with no separator.
                String address = sendOrRecipientGoodsInfoListBean.getCityName() + sendOrRecipientGoodsInfoListBean.getCountyName() + sendOrRecipientGoodsInfoListBean.getDetailAddress();
                ((TextView) startPlaceView.findViewById(R.id.id_tv_start_address)).setText(address);
                // The person line is set when either the name or the phone is non-empty, using the
                // string_format_name_phone resource with name and phone as its two arguments.
                if (!TextUtils.isEmpty(sendOrRecipientGoodsInfoListBean.getName())||!TextUtils.isEmpty(sendOrRecipientGoodsInfoListBean.getPhone())){
                    ((TextView) startPlaceView.findViewById(R.id.id_tv_start_person)).setText(getResources().getString(R.string.string_format_name_phone,sendOrRecipientGoodsInfoListBean.getName() ,sendOrRecipientGoodsInfoListBean.getPhone()));
                }
                this.addView(startPlaceView);
                //添加路点
            }else if (sendOrRecipientGoodsInfoListBean.getTag().equals("WAY_ONE")||sendOrRecipientGoodsInfoListBean.getTag().equals("WAY_TWO")){
                // Inflated here rather than once, so that two waypoints get two distinct child
                // views.
                roadPlaceView = View.inflate(getContext(),R.layout.childview_authaddress_road,null);

                String address = sendOrRecipientGoodsInfoListBean.getCityName() + sendOrRecipientGoodsInfoListBean.getCountyName() + sendOrRecipientGoodsInfoListBean.getDetailAddress();
                ((TextView) roadPlaceView.findViewById(R.id.id_tv_road)).setText(address);
                if (!TextUtils.isEmpty(sendOrRecipientGoodsInfoListBean.getName())||!TextUtils.isEmpty(sendOrRecipientGoodsInfoListBean.getPhone())){
                    ((TextView) roadPlaceView.findViewById(R.id.id_tv_person)).setText(getResources().getString(R.string.string_format_name_phone,sendOrRecipientGoodsInfoListBean.getName() ,sendOrRecipientGoodsInfoListBean.getPhone()));
                }
                this.addView(roadPlaceView);

                //添加终点
            }else if (sendOrRecipientGoodsInfoListBean.getTag().equals("DESTINATION")){
                String address = sendOrRecipientGoodsInfoListBean.getCityName() + sendOrRecipientGoodsInfoListBean.getCountyName() + sendOrRecipientGoodsInfoListBean.getDetailAddress();
                ((TextView) endPlaceView.findViewById(R.id.id_tv_end)).setText(address);
                if (!TextUtils.isEmpty(sendOrRecipientGoodsInfoListBean.getName())||!TextUtils.isEmpty(sendOrRecipientGoodsInfoListBean.getPhone())){
                    ((TextView) endPlaceView.findViewById(R.id.id_tv_end_person)).setText(getResources().getString(R.string.string_format_name_phone,sendOrRecipientGoodsInfoListBean.getName() ,sendOrRecipientGoodsInfoListBean.getPhone()));
                }

                this.addView(endPlaceView);
            }
        }
    }
}
