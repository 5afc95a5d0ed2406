/*
 * Binds a mixed list of month group headers and order rows. The adapter registers itself as the
 * multi-type support, and the per-item getLayoutId picks a layout for each bean type. bindData
 * branches on the concrete bean class. A header gets its month name and order count. An order row
 * has its backend status string mapped to a label, a color from transStatusTextColor, a price
 * text, and the visibility of the expected price, currency sign and action button. Then the route,
 * truck and goods summary lines are built. Clickable view ids are registered with the holder on
 * each bind.
 */
package com.zenraren.huoyunzhan.hzrestruct.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.hzrestruct.base.BaseRecycleviewAdapter;
import com.zenraren.huoyunzhan.hzrestruct.base.BaseViewHolder;
import com.zenraren.huoyunzhan.hzrestruct.bean.RzAuthorizeCommonBean;
import com.zenraren.huoyunzhan.hzrestruct.bean.RzAuthorizeGroupTitleOrderBean;
import com.zenraren.huoyunzhan.hzrestruct.bean.RzAuthorizeOrderItemBean;
import com.zenraren.huoyunzhan.hzrestruct.interfaces.IMultiTypeSupport;
import com.zenraren.huoyunzhan.utils.DateUtils;
import com.zenraren.huoyunzhan.utils.StringUtils;
import com.zenraren.huoyunzhan.utils.UiUtils;

import java.util.List;

public class RzAuthorizeAdapter<T extends RzAuthorizeCommonBean> extends BaseRecycleviewAdapter<T> implements IMultiTypeSupport<T> {


    /**
     * Indexes into transStatusTextColor; there are seven of them, matching the array size of 7.
     */
    protected final int INDEX_WAIT_ACCEPT_ORDER = 0;
    protected final int INDEX_WAIT_PAY = 1;
    protected final int INDEX_WAIT_LOAD_GOODS = 2;
    protected final int INDEX_TRANSING = 3;
    protected final int INDEX_SETTLING = 4;
    protected final int INDEX_HAVE_FINISHED = 5;
    protected final int INDEX_HAVE_CANCELED = 6;

    /**
     * Resolved once in the constructor and shared by every row, so binding does no per-row
     * resource lookups.
     */
    protected int[] transStatusTextColor = new int[7];


    public RzAuthorizeAdapter(Context context, List<T> dataList) {
        super(context,dataList);
        // Registers this adapter as the inherited multi-type support, which supplies
        // getLayoutId(T, int) for each item.
        multiTypeSupport = this;
        transStatusTextColor[INDEX_WAIT_ACCEPT_ORDER] = UiUtils.getResColor(R.color.text_red_fe441f);
        transStatusTextColor[INDEX_WAIT_PAY] = UiUtils.getResColor(R.color.red_color_e23f);
        transStatusTextColor[INDEX_WAIT_LOAD_GOODS] = UiUtils.getResColor(R.color.text_blue_40a2);
        transStatusTextColor[INDEX_TRANSING] = UiUtils.getResColor(R.color.text_green_12ac);
        transStatusTextColor[INDEX_SETTLING] = UiUtils.getResColor(R.color.text_green_12ac);
        transStatusTextColor[INDEX_HAVE_FINISHED] = UiUtils.getResColor(R.color.gray);
        transStatusTextColor[INDEX_HAVE_CANCELED] = UiUtils.getResColor(R.color.gray);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getLayoutId() {
        return 0;
    }



    @Override
    public void bindData(BaseViewHolder holder, T object, int position) {
        // Both bean kinds extend RzAuthorizeCommonBean. Any other subclass falls through both
        // checks and binds nothing.
        if(object instanceof RzAuthorizeOrderItemBean) {

            RzAuthorizeOrderItemBean bean = (RzAuthorizeOrderItemBean) object;

            holder.addOnClickListener(R.id.id_lay_order);
            // gmtCreate is parsed into a Date, and its millisecond time is formatted by
            // DateUtils.getMDHMSendTime.
            holder.setText(R.id.id_tv_order_sendTime, DateUtils.getMDHMSendTime(DateUtils.getDateFromStr(bean.getGmtCreate()).getTime()));
            // getStatus() must not be null, because equals is called on it directly.
            String status = bean.getStatus();
            // Both waiting states show as awaiting acceptance. The expected price appears only
            // when a customized price exists, and the main price shows the estimate or a
            // placeholder.
            if (status.equals("WAIT_RECEIPT") || status.equals("WAIT_CONFIRM")) {
                holder.setText(R.id.id_tv_orderStatus, "待接单");
                holder.setTextColor(R.id.id_tv_orderStatus, transStatusTextColor[INDEX_WAIT_ACCEPT_ORDER]);
                if (!TextUtils.isEmpty(bean.getCustomizePrice())) {
                    holder.setVisibility(R.id.id_tv_expectPrice, View.VISIBLE);
                    holder.setText(R.id.id_tv_expectPrice, "期望" + UiUtils.getString(R.string.string_rmb) + bean.getCustomizePrice());
                } else {
                    holder.setVisibility(R.id.id_tv_expectPrice, View.GONE);
                    // Hiding the currency sign here does not decide its final state. The estimate
                    // check below sets it again, so its visibility depends only on whether an
                    // estimate price exists.
                    holder.setVisibility(R.id.id_tv_rmb, View.GONE);
                }
                // No action button is offered before payment.
                holder.setVisibility(R.id.id_btn_operate, View.GONE);
                if (!TextUtils.isEmpty(bean.getEstimatePrice())) {
                    holder.setText(R.id.id_tv_order_price, bean.getEstimatePrice());
                    holder.setVisibility(R.id.id_tv_rmb, View.VISIBLE);
                } else {
                    holder.setText(R.id.id_tv_order_price, "暂无估价");
                    holder.setVisibility(R.id.id_tv_rmb, View.GONE);
                }
            } else if (status.equals("WAIT_PAY")) {
                holder.setText(R.id.id_tv_orderStatus, "待支付");
                holder.setTextColor(R.id.id_tv_orderStatus, transStatusTextColor[INDEX_WAIT_PAY]);
                holder.setVisibility(R.id.id_btn_operate, View.VISIBLE);
                holder.setVisibility(R.id.id_tv_expectPrice, View.GONE);
                holder.setEnable(R.id.id_btn_operate, true);
                holder.setText(R.id.id_btn_operate, "立即支付");
                // In this state the status label itself is also registered as clickable, alongside
                // the pay button.
                holder.addOnClickListener(R.id.id_tv_orderStatus);
                holder.setText(R.id.id_tv_order_price, bean.getActualPrice());
                holder.setVisibility(R.id.id_tv_rmb, View.VISIBLE);
                holder.addOnClickListener(R.id.id_btn_operate);

            } else if (status.equals("WAIT_DELIVER_GOODS")) {
                holder.setText(R.id.id_tv_orderStatus, "待装货");
                holder.setTextColor(R.id.id_tv_orderStatus, transStatusTextColor[INDEX_WAIT_LOAD_GOODS]);
                holder.setVisibility(R.id.id_tv_expectPrice, View.GONE);
                holder.setVisibility(R.id.id_btn_operate, View.GONE);
                holder.setText(R.id.id_tv_order_price, bean.getActualPrice());
                holder.setVisibility(R.id.id_tv_rmb, View.VISIBLE);

            } else if (status.equals("TRANSPORT") || status.equals("WAIT_GOODS_OWNER_CONFIRM")) {
                holder.setText(R.id.id_tv_orderStatus, "运输中");
                holder.setTextColor(R.id.id_tv_orderStatus, transStatusTextColor[INDEX_TRANSING]);
                holder.setVisibility(R.id.id_tv_expectPrice, View.GONE);
                holder.setVisibility(R.id.id_btn_operate, View.VISIBLE);
                if (status.equals("WAIT_GOODS_OWNER_CONFIRM")) {
                    holder.setEnable(R.id.id_btn_operate, true);
                } else {
                    holder.setEnable(R.id.id_btn_operate, false);
                }
                holder.setText(R.id.id_btn_operate, "确认收货");
                holder.addOnClickListener(R.id.id_btn_operate);
                holder.setText(R.id.id_tv_order_price, bean.getActualPrice());
                holder.setVisibility(R.id.id_tv_rmb, View.VISIBLE);

            } else if (status.equals("WAIT_SETTLEMENT") || status.equals("SETTLEMENT") || status.equals("GOODS_OWNER_CONFIRM")) {
                holder.setText(R.id.id_tv_orderStatus, "结算中");
                holder.setTextColor(R.id.id_tv_orderStatus, transStatusTextColor[INDEX_SETTLING]);
                holder.setVisibility(R.id.id_tv_expectPrice, View.GONE);
                holder.setVisibility(R.id.id_btn_operate, View.GONE);
                holder.setText(R.id.id_tv_order_price, bean.getActualPrice());
                holder.setVisibility(R.id.id_tv_rmb, View.VISIBLE);

            } else if (status.equals("COMPLETED")) {
                holder.setText(R.id.id_tv_orderStatus, "已完成");
                holder.setTextColor(R.id.id_tv_orderStatus, transStatusTextColor[INDEX_HAVE_FINISHED]);
                holder.setVisibility(R.id.id_tv_expectPrice, View.GONE);
                holder.setVisibility(R.id.id_btn_operate, View.GONE);
                holder.setText(R.id.id_tv_order_price, bean.getActualPrice());
                holder.setVisibility(R.id.id_tv_rmb, View.VISIBLE);

            } else if (status.equals("CANCEL")) {
                holder.setText(R.id.id_tv_orderStatus, "已取消");
                holder.setVisibility(R.id.id_btn_operate, View.GONE);
                holder.setVisibility(R.id.id_tv_expectPrice, View.GONE);
                holder.setTextColor(R.id.id_tv_orderStatus, transStatusTextColor[INDEX_HAVE_CANCELED]);
                if (!TextUtils.isEmpty(bean.getEstimatePrice())) {
                    holder.setText(R.id.id_tv_order_price, bean.getEstimatePrice());
                    holder.setVisibility(R.id.id_tv_rmb, View.VISIBLE);
                } else {
                    holder.setText(R.id.id_tv_order_price, "暂无估价");
                    holder.setVisibility(R.id.id_tv_rmb, View.GONE);
                }
            }
            // Both addresses are shortened by StringUtils.subCityArea before display.
            holder.setText(R.id.id_tv_sendPlace, StringUtils.subCityArea(bean.getSendAddress()));
            holder.setText(R.id.id_tv_delieverPlace, StringUtils.subCityArea(bean.getReceivedAddress()));
            // Truck length and carriage type are joined by "/" only when both are present. For
            // example, "A" and "B" give "A/B", while only "B" gives "B".
            StringBuilder builderPrice = new StringBuilder("");
            if (!TextUtils.isEmpty(bean.getTruckLengthText())) {
                builderPrice.append(bean.getTruckLengthText());
            }
            if (!TextUtils.isEmpty(bean.getTruckCarriageText())) {
                if (!TextUtils.isEmpty(builderPrice.toString())) {
                    builderPrice.append("/");
                }
                builderPrice.append(bean.getTruckCarriageText());
            }
            holder.setText(R.id.id_tv_carLT, builderPrice.toString());

            // Weight gets "吨", volume gets "方" and amount gets its unit text, with spaces only
            // between parts that are present. "/" plus the goods name is always appended. Example:
            // weight "10", no volume, amount "5" with unit "件" and name "X" give "10吨 5件/X"; with
            // no parts at all the result is "/X".
            StringBuilder builderGoodsInfo = new StringBuilder("");
            if (!TextUtils.isEmpty(bean.getGoodsWeight())) {
                builderGoodsInfo.append(bean.getGoodsWeight());
                builderGoodsInfo.append("吨");
            }
            if (!TextUtils.isEmpty(bean.getGoodsVolume())) {
                if (!TextUtils.isEmpty(builderGoodsInfo.toString())) {
                    builderGoodsInfo.append(" ");
                }
                builderGoodsInfo.append(bean.getGoodsVolume());
                builderGoodsInfo.append("方");
            }
            if (!TextUtils.isEmpty(bean.getGoodsAmount())) {
                if (!TextUtils.isEmpty(builderGoodsInfo.toString())) {
                    builderGoodsInfo.append(" ");
                }
                builderGoodsInfo.append(bean.getGoodsAmount());
                builderGoodsInfo.append(bean.getGoodsAmountUnitText());
            }
            builderGoodsInfo.append("/").append(bean.getGoodsName());
            holder.setText(R.id.id_tv_goodsInfo, builderGoodsInfo.toString());
        }else if(object instanceof RzAuthorizeGroupTitleOrderBean){
            RzAuthorizeGroupTitleOrderBean bean = (RzAuthorizeGroupTitleOrderBean) object;
            holder.setText(R.id.id_tv_month,bean.getGroupName());
            // The header shows the group name and the text "共发布货源N单", built from getTotalNum().
            holder.setText(R.id.id_tv_month_orderNum,"共发布货源"+bean.getTotalNum() + "单");
        }

    }

    @Override
    public int getLayoutId(T object, int pos) {
        if(object instanceof RzAuthorizeGroupTitleOrderBean)
            return R.layout.item_authorize_group_title;
        else if(object instanceof RzAuthorizeOrderItemBean)
            return R.layout.item_authorize_group_content;
        return 0;
    }
}
