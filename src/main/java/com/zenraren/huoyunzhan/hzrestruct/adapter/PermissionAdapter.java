/*
 * Lists permission explanations, showing each bean's title and description in a row, and registers
 * no click targets.
 */
package com.zenraren.huoyunzhan.hzrestruct.adapter;

import android.content.Context;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.hzrestruct.base.BaseRecycleviewAdapter;
import com.zenraren.huoyunzhan.hzrestruct.base.BaseViewHolder;
import com.zenraren.huoyunzhan.rationale.PermissionBean;

import java.util.List;

public class PermissionAdapter extends BaseRecycleviewAdapter<PermissionBean> {

    public PermissionAdapter(Context mContext, List<PermissionBean> mDatas) {
        super(mContext, mDatas);
    }

    @Override
    public void bindData(BaseViewHolder holder, PermissionBean permissionBean, int position) {
        // Title and description come straight from the bean, with no formatting or empty checks.
        holder.setText(R.id.tv_permission_title,permissionBean.getTitle());
        holder.setText(R.id.tv_permission_content,permissionBean.getDesc());

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_permission_layout;
    }
}
