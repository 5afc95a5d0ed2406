/*
 * Lists saved addresses, one per row with the address, contact name and phone. The edit icon is
 * registered for clicks so the host can open the entry for editing.
 */
package com.zenraren.huoyunzhan.hzrestruct.adapter;

import android.content.Context;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.hzrestruct.base.BaseRecycleviewAdapter;
import com.zenraren.huoyunzhan.hzrestruct.base.BaseViewHolder;
import com.zenraren.huoyunzhan.hzrestruct.bean.observable.SendOrRecipientGoodsInfoListBean;

import java.util.List;

public class CommonUsedAddressAdapter extends BaseRecycleviewAdapter<SendOrRecipientGoodsInfoListBean> {

    public CommonUsedAddressAdapter(Context mContext, List<SendOrRecipientGoodsInfoListBean> mDatas) {
        super(mContext, mDatas);
    }

    @Override
    public void bindData(BaseViewHolder holder, SendOrRecipientGoodsInfoListBean data, int position) {
        // The address line joins the city description, county description and detailed address
        // with single spaces, in that order.
        holder.setText(R.id.id_tv_address,data.getCityIdDesc()+" "+data.getCountyIdDesc()+" "+data.getDetailAddress());
        holder.setText(R.id.id_tv_name,data.getName());
        holder.setText(R.id.id_tv_phone,data.getPhone());
        // Only the edit icon is registered here, so a tap elsewhere in the row is not forwarded as
        // a child click.
        holder.addOnClickListener(R.id.id_iv_edit);
    }

    @Override
    public int getLayoutId() {
        return R.layout.rz_layout_common_address;
    }



}
