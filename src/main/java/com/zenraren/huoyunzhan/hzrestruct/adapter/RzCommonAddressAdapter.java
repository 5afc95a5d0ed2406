/*
 * Binds saved sender or recipient addresses, filling in the city, county, detail, name and phone,
 * and making the whole row clickable. In common-address mode, a tag may appear on the first three
 * rows depending on list size and sort id.
 */
package com.zenraren.huoyunzhan.hzrestruct.adapter;

import android.content.Context;
import android.view.View;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.hzrestruct.base.BaseRecycleviewAdapter;
import com.zenraren.huoyunzhan.hzrestruct.base.BaseViewHolder;
import com.zenraren.huoyunzhan.hzrestruct.bean.observable.SendOrRecipientGoodsInfoListBean;

import java.util.List;

public class RzCommonAddressAdapter extends BaseRecycleviewAdapter<SendOrRecipientGoodsInfoListBean>{

    /**
     * Fixed at construction; it turns on the tag rule in bindData.
     */
    boolean isCommonAddress = false;


    public RzCommonAddressAdapter(Context context, List<SendOrRecipientGoodsInfoListBean> dataList,boolean isCommonAddress) {
        super(context,dataList);
        this.isCommonAddress = isCommonAddress;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_common_address;
    }


    @Override
    public void bindData(BaseViewHolder holder, SendOrRecipientGoodsInfoListBean object, int position) {
        holder.setText(R.id.id_tv_city,object.getCityIdDesc());
        holder.setText(R.id.id_tv_county,object.getCountyIdDesc());
        holder.setText(R.id.id_tv_detailAddress,object.getDetailAddress());
        holder.setText(R.id.id_tv_name,object.getName());
        holder.setText(R.id.id_tv_phone,object.getPhone());
        holder.addOnClickListener(R.id.id_rl_rootView);
        // The tag shows only when common-address mode is on, the position is 0 to 2, the list has
        // more than 6 items, and sortId parses above 3. A null or non-numeric sortId throws, is
        // caught and becomes 0, so the tag stays hidden. Example: with 8 items, position 1 and
        // sortId "5" show the tag, while sortId "2" or position 4 hide it. Every path sets
        // visibility explicitly so that recycled rows reset correctly.
        if(isCommonAddress && position < 3){
            String sortId = object.getSortId();
            int intSortId = 0;
            try{
                intSortId = Integer.parseInt(sortId);
            }catch (Exception e){
                intSortId = 0;
            }
            if(dataList.size() > 6 && intSortId > 3)
                holder.setVisibility(R.id.id_tv_commonTag, View.VISIBLE);
            else
                holder.setVisibility(R.id.id_tv_commonTag, View.GONE);
        }else
            holder.setVisibility(R.id.id_tv_commonTag, View.GONE);
    }
}
