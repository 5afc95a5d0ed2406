/*
 * Binds past orders (RzAuthorizeOrderItemBean) into item_layout_history_bills rows through the
 * BaseRecycleviewAdapter base class. For each row, bindData first shows or hides the order-again
 * button according to the order status. It then registers that button and the whole row for click
 * handling through the holder. Last, it writes the creation time, the shortened send and receive
 * addresses, a truck summary and a goods summary.
 */
package com.zenraren.huoyunzhan.hzrestruct.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.hzrestruct.base.BaseRecycleviewAdapter;
import com.zenraren.huoyunzhan.hzrestruct.base.BaseViewHolder;
import com.zenraren.huoyunzhan.hzrestruct.bean.RzAuthorizeOrderItemBean;
import com.zenraren.huoyunzhan.utils.DateUtils;
import com.zenraren.huoyunzhan.utils.StringUtils;

import java.util.List;

/**
 * @decising:历史运单
 */
public class RzHistoryOrdersAdapter extends BaseRecycleviewAdapter<RzAuthorizeOrderItemBean> {
    public RzHistoryOrdersAdapter(Context context, List<RzAuthorizeOrderItemBean> lists) {
        super(context, lists);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_layout_history_bills;
    }

    @Override
    public void bindData(BaseViewHolder holder, RzAuthorizeOrderItemBean bean, int position) {
        // Cancelled orders hide the order-again button with INVISIBLE, which keeps its space in
        // the row. Both branches set visibility because the row view may still show the previous
        // bind's state.
        if (bean.getStatus().equals("CANCEL")){
            holder.setVisibility(R.id.id_tv_orderAgain,View.INVISIBLE);
        }else {
            holder.setVisibility(R.id.id_tv_orderAgain,View.VISIBLE);
        }
        holder.addOnClickListener(R.id.id_tv_orderAgain);
        holder.addOnClickListener(R.id.id_lay_history_bills);
        // gmtCreate is parsed into a Date. Its millisecond time then goes to DateUtils for the
        // formatted text that follows the prefix.
        holder.setText(R.id.id_tv_sendTime,"发布时间："+DateUtils.getMDHMSendTime(DateUtils.getDateFromStr(bean.getGmtCreate()).getTime()));
        holder.setText(R.id.id_history_takePlace, StringUtils.subCityArea(bean.getSendAddress()));
        holder.setText(R.id.id_tv_delieverPlace, StringUtils.subCityArea(bean.getReceivedAddress()));
        // Truck length and carriage are joined with a slash only when both are non-empty. For
        // example, "9.6米" and "高栏" give "9.6米/高栏", while either one alone is shown without a
        // slash.
        StringBuilder carInfo = new StringBuilder("");
        if (!TextUtils.isEmpty(bean.getTruckLengthText())) {
            carInfo.append(bean.getTruckLengthText());
        }
        if (!TextUtils.isEmpty(bean.getTruckCarriageText())) {
            if (!TextUtils.isEmpty(carInfo.toString())) {
                carInfo.append("/");
            }
            carInfo.append(bean.getTruckCarriageText());
        }
        holder.setText(R.id.id_tv_carLT, carInfo.toString());
        // Weight, volume and amount are each added only when non-empty, separated by single spaces
        // and followed by their units. The goods name always comes after a slash. For example,
        // weight "5", empty volume, amount "10" with unit "件" and name "钢材" give "5吨 10件/钢材". With
        // all three empty the text is "/钢材".
        StringBuilder goodFullInfo = new StringBuilder("");
        if (!TextUtils.isEmpty(bean.getGoodsWeight())) {
            goodFullInfo.append(bean.getGoodsWeight());
            goodFullInfo.append("吨");
        }
        if (!TextUtils.isEmpty(bean.getGoodsVolume())) {
            if (!TextUtils.isEmpty(goodFullInfo.toString())) {
                goodFullInfo.append(" ");
            }
            goodFullInfo.append(bean.getGoodsVolume());
            goodFullInfo.append("立方");
        }
        if (!TextUtils.isEmpty(bean.getGoodsAmount())) {
            if (!TextUtils.isEmpty(goodFullInfo.toString())) {
                goodFullInfo.append(" ");
            }
            goodFullInfo.append(bean.getGoodsAmount());
            goodFullInfo.append(bean.getGoodsAmountUnitText());
        }
        goodFullInfo.append("/").append(bean.getGoodsName());
        holder.setText(R.id.id_tv_goodsInfo, goodFullInfo.toString());
    }


}
