/*
 * Shows bill detail rows for authorized orders. Each row shows the creation time, order id, send
 * and receive addresses, goods name, arrived amount, optional unit price and actual freight. It is
 * a pure binding adapter with no click targets. Every row reports the same item id.
 */
package com.zenraren.huoyunzhan.hzrestruct.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.hzrestruct.base.BaseRecycleviewAdapter;
import com.zenraren.huoyunzhan.hzrestruct.base.BaseViewHolder;
import com.zenraren.huoyunzhan.hzrestruct.bean.RzAuthorizeOrderItemBean;

import java.util.List;

/**
 * 账单明细列表适配器
 */
public class RZBillDetailsAdapter extends BaseRecycleviewAdapter<RzAuthorizeOrderItemBean> {
    public RZBillDetailsAdapter(Context mContext, List<RzAuthorizeOrderItemBean> mDatas) {
        super(mContext, mDatas);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public void bindData(BaseViewHolder holder, RzAuthorizeOrderItemBean rzAuthorizeOrderItemBean, int position) {
        holder.setText(R.id.time_text,rzAuthorizeOrderItemBean.getGmtCreateStr());
        holder.setText(R.id.order_id,rzAuthorizeOrderItemBean.getId());
        holder.setText(R.id.start_city,rzAuthorizeOrderItemBean.getSendAddress());
        holder.setText(R.id.end_city,rzAuthorizeOrderItemBean.getReceivedAddress());
        holder.setText(R.id.goods_name,rzAuthorizeOrderItemBean.getGoodsName());
        // Builds the label "到货<amount>，运费"; the freight figure itself goes into transit_money_text
        // below.
        holder.setText(R.id.dao_huo_text,"到货"+rzAuthorizeOrderItemBean.getAmountStr()+"，运费");
        // The unit price label appears only when the price text is non-empty. For example, a null
        // or empty price hides the view entirely rather than showing a bare "运价".
        if(!TextUtils.isEmpty(rzAuthorizeOrderItemBean.getUnitPriceStr())){
            holder.setText(R.id.yun_jia_text,"运价"+rzAuthorizeOrderItemBean.getUnitPriceStr());
            holder.setVisibility(R.id.yun_jia_text, View.VISIBLE);
        }else{
            holder.setVisibility(R.id.yun_jia_text, View.GONE);
        }
        holder.setText(R.id.transit_money_text,rzAuthorizeOrderItemBean.getActualPrice());

    }

    @Override
    public int getLayoutId() {
        return R.layout.hz_item_bill_details;
    }
}
