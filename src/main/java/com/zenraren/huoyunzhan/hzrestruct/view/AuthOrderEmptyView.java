/*
 * Empty-state view for order lists, inflated once and switched between three modes by its update
 * methods. Order-status switching hides the group title and shows a check-all link; all orders
 * hides both; a group shows the title, the count and the link. The constructors fill the fields in
 * initView, so the update methods rely on those ids existing in the inflated layout.
 */
package com.zenraren.huoyunzhan.hzrestruct.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenraren.huoyunzhan.R;

/**
 * desc   : 展示数据为空的状态
 */
public class AuthOrderEmptyView extends RelativeLayout {

    TextView checkAllOrderTv;     // 查看全部订单,仅组视图,和订单状态切换时用;
    TextView groupNameTv;
    TextView groupOrderNumTv;
    LinearLayout groupTitleLay;

    public AuthOrderEmptyView(Context context) {
        super(context);
        initView(context);
    }

    public AuthOrderEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context){
        // Inflated without a parent and then added as the only child, so the root's layout
        // attributes from XML are dropped and this RelativeLayout's default layout parameters
        // apply.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_empty_authorder, null);
        groupTitleLay = view.findViewById(R.id.id_lay_empty_group);
        checkAllOrderTv = view.findViewById(R.id.id_tv_checkAllAuthOrder);
        groupNameTv = view.findViewById(R.id.id_tv_month);
        groupOrderNumTv = view.findViewById(R.id.id_tv_month_orderNum);
        addView(view);
    }

    /**
     * 更新订单状态切换时的空视图
     *
     * @Description:
     *      隐藏组标题,显示查看全部;
     *
     * <p/>
     * @param checkAllClickListener
     */
    public void updateCheckOrderStatusEmptyView(OnClickListener checkAllClickListener){
        groupTitleLay.setVisibility(GONE);
        checkAllOrderTv.setVisibility(VISIBLE);
        checkAllOrderTv.setOnClickListener(checkAllClickListener);
    }

    /**
     * 更新全部订单状态
     *
     * @Description:
     *
     * <p/>
     */
    public void updateAllOrderEmptyView(){
        groupTitleLay.setVisibility(GONE);
        // Any click listener set in another mode stays attached; the link is only hidden.
        checkAllOrderTv.setVisibility(GONE);
    }

    /**
     * 更新组时,需要展示的数据
     *
     * @Description:
     *
     * <p/>
     * @param groupName
     * @param groupNum
     * @param checkAllClickListener
     */
    public void updateGroupOrderEmptyView(String groupName, String groupNum, OnClickListener checkAllClickListener){
        groupTitleLay.setVisibility(VISIBLE);
        checkAllOrderTv.setVisibility(VISIBLE);

        // An empty name or count leaves the earlier text in place, so a view reused for another
        // group keeps the old label unless a non-empty value is passed.
        if(!TextUtils.isEmpty(groupName)){
            groupNameTv.setText(groupName);
        }

        if(!TextUtils.isEmpty(groupNum)){
            groupOrderNumTv.setText(groupNum);
        }

        checkAllOrderTv.setOnClickListener(checkAllClickListener);
    }

    /**
     * 仅更新组名
     *
     * @Description:
     *
     * <p/>
     * @param groupName
     */
    public void updateGroupName(String groupName){
        if(!TextUtils.isEmpty(groupName)){
            groupNameTv.setText(groupName);
        }
    }


}
