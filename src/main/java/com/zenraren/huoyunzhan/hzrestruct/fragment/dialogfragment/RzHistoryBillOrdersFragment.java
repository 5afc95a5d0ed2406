/*
 * A dialog that lays out the history bill orders screen, with finished and canceled tabs, their
 * underline views and an expandable pager. In this class only the close button gets a listener;
 * the tabs and pager are only looked up and stored in fields.
 */
package com.zenraren.huoyunzhan.hzrestruct.fragment.dialogfragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.hzrestruct.base.BaseAbsDialogFragment;
import com.zenraren.huoyunzhan.view.CustomExpandViewPager;

public class RzHistoryBillOrdersFragment extends BaseAbsDialogFragment {

    protected ImageView closeIv;
    protected TextView finishedTv, cancelTv;
    protected View finishedLineView, cancelLineView;
    protected CustomExpandViewPager customExpandViewPager;

    @Override
    protected int getLayoutRes() {
        return R.layout.rz_activity_history_bills;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);

        // Every view is found in the layout inflated from rz_activity_history_bills.
        closeIv=(ImageView)view.findViewById(R.id.id_iv_close);
        finishedTv=(TextView)view.findViewById(R.id.id_tv_finished);
        finishedLineView=view.findViewById(R.id.id_line_finished);
        cancelTv=(TextView)view.findViewById(R.id.id_tv_canceled);
        cancelLineView=view.findViewById(R.id.id_line_cancel);
        customExpandViewPager=(CustomExpandViewPager)view.findViewById(R.id.id_customExpandVp);

        closeIv.setOnClickListener(v -> RzHistoryBillOrdersFragment.this.dismiss());
    }
}
