/*
 * Binds orders that were submitted as pictures into one fixed layout. Each row gets its creation
 * time, id and remark, and status codes "1", "2" and "3" are mapped to a label and up to two
 * action views. Those action views carry different text per status under the same view ids, so a
 * click handler must check the status to know which action was tapped.
 */
package com.zenraren.huoyunzhan.hzrestruct.adapter;

import android.content.Context;
import android.view.View;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.hzrestruct.base.BaseRecycleviewAdapter;
import com.zenraren.huoyunzhan.hzrestruct.base.BaseViewHolder;
import com.zenraren.huoyunzhan.hzrestruct.bean.RzPictureOrderBean;
import com.zenraren.huoyunzhan.utils.DateUtils;

import java.util.List;

public class RzAuthorizePictureAdapter extends BaseRecycleviewAdapter<RzPictureOrderBean> {


    public RzAuthorizePictureAdapter(Context context, List<RzPictureOrderBean> dataList) {
        super(context,dataList);
    }


    @Override
    public int getLayoutId() {
        return R.layout.layout_item_authorize_picture;
    }

    @Override
    public void bindData(BaseViewHolder holder, RzPictureOrderBean object, int position) {
        // The whole row and the copy icon next to the order number are registered as clickable on
        // every bind.
        holder.addOnClickListener(R.id.id_lay_authOrder);
        holder.setText(R.id.id_tv_orderCreateTime, DateUtils.getMDHMSendTime(DateUtils.getDateFromStr(object.getGmtCreate()).getTime()));
        holder.setText(R.id.id_tv_orderNum, object.getId());
        holder.setText(R.id.id_tv_remark, object.getRemark());
        holder.addOnClickListener(R.id.id_iv_copyOrderNum);
        // getStatus() must not be null, because equals is called on it directly.
        String status = object.getStatus();
        // Pending: the first action views the pictures and the second contacts customer service.
        if (status.equals("1")) {
            holder.setText(R.id.id_tv_orderStatus, "待处理");
            holder.setVisibility(R.id.id_tv_pictureOrder_1, View.VISIBLE);
            holder.setText(R.id.id_tv_pictureOrder_1, "查看图片");
            holder.addOnClickListener(R.id.id_tv_pictureOrder_1);
            holder.setVisibility(R.id.id_tv_pictureOrder_2, View.VISIBLE);
            holder.setText(R.id.id_tv_pictureOrder_2, "联系客服");
            holder.addOnClickListener(R.id.id_tv_pictureOrder_2);

        } else if (status.equals("2")) {
            holder.setText(R.id.id_tv_orderStatus, "已处理");
            holder.setVisibility(R.id.id_tv_pictureOrder_1, View.VISIBLE);
            holder.setText(R.id.id_tv_pictureOrder_1, "联系客服");
            holder.addOnClickListener(R.id.id_tv_pictureOrder_1);
            holder.setVisibility(R.id.id_tv_pictureOrder_2, View.VISIBLE);
            holder.setText(R.id.id_tv_pictureOrder_2, "查看运单");
            holder.addOnClickListener(R.id.id_tv_pictureOrder_2);

        } else if (status.equals("3")) {
            // For "3" (cancelled), the first action is hidden and the second contacts customer service.
            holder.setText(R.id.id_tv_orderStatus, "已取消");
            // The first action is explicitly hidden because a recycled row may still have it
            // visible from an earlier status.
            holder.setVisibility(R.id.id_tv_pictureOrder_1, View.GONE);
            holder.setVisibility(R.id.id_tv_pictureOrder_2, View.VISIBLE);
            holder.setText(R.id.id_tv_pictureOrder_2, "联系客服");
            holder.addOnClickListener(R.id.id_tv_pictureOrder_2);
        }

    }
}
