/*
 * Lists saved routes, each holding sender and recipient entries drawn into their own fields of one
 * row. bindData walks the route's entry list and fills sender or recipient fields according to
 * each entry's tag. It then switches on mIsEditable. When editable, the row shows an edit icon.
 * Otherwise the whole row is clickable, and the first row may show a "most commonly used" badge
 * based on the use count.
 */
package com.zenraren.huoyunzhan.hzrestruct.adapter;

import android.content.Context;
import android.view.View;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.hzrestruct.base.BaseRecycleviewAdapter;
import com.zenraren.huoyunzhan.hzrestruct.base.BaseViewHolder;
import com.zenraren.huoyunzhan.hzrestruct.bean.RzCommUseRoadBean;
import com.zenraren.huoyunzhan.hzrestruct.bean.observable.SendOrRecipientGoodsInfoListBean;

import java.util.List;

public class CommonUsedRoadAdapter extends BaseRecycleviewAdapter<RzCommUseRoadBean> {

    protected boolean mIsEditable=true;

    /**
     * The isEditable flag replaces the field's default of true for this adapter.
     */
    public CommonUsedRoadAdapter(Context mContext, List<RzCommUseRoadBean> mDatas,boolean isEditable) {
        super(mContext, mDatas);
        mIsEditable=isEditable;
    }

    @Override
    public void bindData(BaseViewHolder holder, RzCommUseRoadBean dataBean, int position) {
        List<SendOrRecipientGoodsInfoListBean> sendOrRecipientGoodsInfoListBeans=dataBean.getSendOrRecipientCommonLineVOList();
        // Keeps the use count of the last entry in the list, or "0" when the route has no entry
        // list.
        String useCount="0";
        if(sendOrRecipientGoodsInfoListBeans!=null){
            for(int i=0;i<sendOrRecipientGoodsInfoListBeans.size();i++){
                SendOrRecipientGoodsInfoListBean bean=sendOrRecipientGoodsInfoListBeans.get(i);
                updateListeItemInfo(bean,holder);
                useCount=bean.getUseCount();
            }
        }
        if(mIsEditable){
            holder.setVisibility(R.id.id_iv_edit,View.VISIBLE);
            holder.setVisibility(R.id.id_tv_mostCommonUse,View.GONE);
            holder.addOnClickListener(R.id.id_iv_edit);
        }else{
            holder.setVisibility(R.id.id_iv_edit,View.GONE);
            int count = 0;
            // A missing or non-numeric count is treated as 0, so the badge stays hidden.
            try {
                count = Integer.parseInt(useCount);
            } catch (Exception e) {
                count=0;
            }

            // Example: with 5 routes, row 0 with a use count of "4" shows the badge, while a use
            // count of "3", or any list shorter than 4 routes, hides it.
            if (position == 0 && dataList != null && dataList.size() >= 4&&count > 3){
                holder.setVisibility(R.id.id_tv_mostCommonUse,View.VISIBLE);
            }else{
                holder.setVisibility(R.id.id_tv_mostCommonUse,View.GONE);
            }
            // In read-only mode the whole row is the click target instead of the edit icon.
            holder.addOnClickListener(R.id.id_lay_rootRoad);
        }

    }

    /**
     * A null entry is skipped. Tags other than SENDER and RECIPIENT leave the row untouched. The
     * tag itself must be non-null.
     */
    private void updateListeItemInfo(SendOrRecipientGoodsInfoListBean bean,BaseViewHolder holder){
        if(bean==null){
            return;
        }
        if(bean.getTag().equals("SENDER")){
            // The address joins city, county and detailed address with single spaces.
            holder. setText(R.id.id_tv_sender_Place,bean.getCityIdDesc()+" "+bean.getCountyIdDesc()+" "+bean.getDetailAddress());
            holder.setText(R.id.id_tv_sender_name,bean.getName());
            holder.setText(R.id.id_tv_senderPhone,bean.getPhone());
        }else if(bean.getTag().equals("RECIPIENT")){
            holder.setText(R.id.id_tv_receipt_Place,bean.getCityIdDesc()+" "+bean.getCountyIdDesc()+" "+bean.getDetailAddress());
            holder.setText(R.id.id_tv_receipt_name,bean.getName());
            holder.setText(R.id.id_tv_receipt_phone,bean.getPhone());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.rz_item_common_use_road;
    }

}
