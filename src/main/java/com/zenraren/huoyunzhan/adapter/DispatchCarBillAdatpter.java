/*
 * Renders freight details for dispatch bills, one card per DispatchCarBean, on top of
 * AbsBaseAdapter, which receives the data list and gets its holders from getHolder. The holder's
 * initView inflates the card and caches its views. refreshView then fills in the order id, truck
 * number, carrier name and the two amounts, and hands the transport and additional fee lists to
 * two CustomAddViewLinearLay containers. Each container gets a new AbsCustomAddViewLayAdapter per
 * bind, whose fillViewData writes one fee row. The context is used here only for inflation.
 */
package com.zenraren.huoyunzhan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.model.DispatchCarBean;
import com.zenraren.huoyunzhan.model.HzFeeDetailBean;
import com.zenraren.huoyunzhan.hzrestruct.view.AbsCustomAddViewLayAdapter;
import com.zenraren.huoyunzhan.hzrestruct.view.CustomAddViewLinearLay;

import java.util.ArrayList;
import java.util.List;

/**
 * 派车单详情(运费)适配器
 */
public class DispatchCarBillAdatpter extends AbsBaseAdapter<DispatchCarBean> {

    protected Context mContext;

    public DispatchCarBillAdatpter(Context mContext, ArrayList<DispatchCarBean> data) {
        super(data);
        this.mContext = mContext;
    }

    @Override
    public AbsBaseHolder<DispatchCarBean> getHolder() {
        // Returns a new holder on each call; its view fields are assigned in initView, so
        // refreshView relies on initView having run first on the same holder.
        return new DispatchCarBillViewHolder();
    }

    public class DispatchCarBillViewHolder extends AbsBaseHolder<DispatchCarBean> {

        CustomAddViewLinearLay transContainerLay;
        CustomAddViewLinearLay extraContainerLay;
        TextView carrierOrderIdTv;
        TextView carrierNumTv;
        TextView carOwnerNameTv;
        TextView transferTotalFeeTv;
        TextView transferBillFee;

        @Override
        public View initView() {
            // Inflated without a parent, so the layout's root parameters are not applied to the
            // card.
            View view = LayoutInflater.from(mContext).inflate(R.layout.hz_item_layout_bill_detail, null);
            transContainerLay = (CustomAddViewLinearLay) view.findViewById(R.id.id_transBillContainerLay);
            extraContainerLay = (CustomAddViewLinearLay) view.findViewById(R.id.id_extraBillContainerLay);
            carrierOrderIdTv = (TextView) view.findViewById(R.id.id_tv_carrierOrderId);
            carrierNumTv = (TextView) view.findViewById(R.id.id_tv_dispatch_carNum);
            carOwnerNameTv = (TextView) view.findViewById(R.id.id_tv_carOwnerName);
            transferTotalFeeTv = (TextView) view.findViewById(R.id.id_tv_transferTotalFee);
            transferBillFee = (TextView) view.findViewById(R.id.id_tv_transferBillFee);
            return view;
        }

        @Override
        public void refreshView(DispatchCarBean bean) {
            carrierOrderIdTv.setText(bean.getCarrierOrderId());

            carrierNumTv.setText(bean.getTruckNo());
            carOwnerNameTv.setText(bean.getCarrierName());

            // The fee lists are raw List types handed to a row adapter typed as HzFeeDetailBean,
            // so each element is expected to be a HzFeeDetailBean.
            List transFeeList = bean.getWithinCostList();

            // Amounts are concatenated as they are with the yuan suffix, e.g. a total of 350 shows
            // as "350元".
            transferTotalFeeTv.setText(bean.getTotalMoney() + "元");

            transferBillFee.setText(bean.getMoney() + "元");

            // A null list is bound as an empty one, so rows from a previously bound bill are replaced.
            if (transFeeList == null) {
                transFeeList = new ArrayList<HzFeeDetailBean>();
            }
                // A fresh row adapter is built on every bind over the current bean's transport
                // list.
                transContainerLay.setmAbsCustomAddViewLayAdapter(new AbsCustomAddViewLayAdapter<HzFeeDetailBean>(
                        transFeeList, R.layout.layout_item_trans_bill) {

                        @Override
                        public void fillViewData(View mView, HzFeeDetailBean data) {
                            TextView titleTv = (TextView) mView.findViewById(R.id.id_item_title);
                            TextView contentTv = (TextView) mView.findViewById(R.id.id_item_content);
                            // Transport rows read as an inclusion line: a fee named X of 120 shows
                            // "含X: " and "120元".
                            titleTv.setText("含" + data.getFeeName() + ": ");
                            contentTv.setText(data.getFee() + "元");
                        }
                    }
                );

            List extraFeeList = bean.getAdditionalCostList();

            // Same rule as the transport list: a null list is bound as an empty one.
            if (extraFeeList == null) {
                extraFeeList = new ArrayList<HzFeeDetailBean>();
            }
                extraContainerLay.setmAbsCustomAddViewLayAdapter(new AbsCustomAddViewLayAdapter<HzFeeDetailBean>(
                        extraFeeList, R.layout.layout_item_extra_bill) {

                        @Override
                        public void fillViewData(View mView, HzFeeDetailBean data) {
                            TextView titleTv = (TextView) mView.findViewById(R.id.id_item_title);
                            TextView contentTv = (TextView) mView.findViewById(R.id.id_item_content);
                            // Additional fee rows use the bare fee name as their title, unlike
                            // transport rows, and keep the same yuan suffix on the amount.
                            titleTv.setText(data.getFeeName());
                            contentTv.setText(data.getFee() + "元");
                        }
                    }
                );
        }
    }

}
