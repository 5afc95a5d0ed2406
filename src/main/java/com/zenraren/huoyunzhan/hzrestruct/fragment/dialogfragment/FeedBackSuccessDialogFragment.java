/*
 * Shows the feedback-success dialog, which has a close icon that dismisses it.
 */
package com.zenraren.huoyunzhan.hzrestruct.fragment.dialogfragment;

import android.view.View;
import android.widget.ImageView;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.hzrestruct.base.BaseAbsDialogFragment;

/**
 * @ClassName FeedBackSuccessDialogFragment
 * @Description 意见反馈成功弹框
 */
public class FeedBackSuccessDialogFragment extends BaseAbsDialogFragment {

    @Override
    protected int getLayoutRes() {
        return R.layout.rz_dialog_feedback;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);

        ImageView closeIv = view.findViewById(R.id.id_iv_close);
        closeIv.setOnClickListener((View v) -> {
            dismiss();
        });
    }
}
