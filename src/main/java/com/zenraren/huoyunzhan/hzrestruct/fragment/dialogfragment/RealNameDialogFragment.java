/*
 * Shows a centered dialog bound through DialogRealNameInfoBinding, whose commit button simply
 * dismisses it.
 */
package com.zenraren.huoyunzhan.hzrestruct.fragment.dialogfragment;

import android.view.Gravity;
import android.view.View;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.databinding.DialogRealNameInfoBinding;
import com.zenraren.huoyunzhan.hzrestruct.base.BaseDBAbsDialogFragment;

public class RealNameDialogFragment extends BaseDBAbsDialogFragment<DialogRealNameInfoBinding> {

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_real_name_info;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);

        initData();
    }

    private void initData() {
        getArguments();
        // Tapping commit only closes the dialog; nothing is reported back.
        binding.tvCommit.setOnClickListener(view -> dismiss());
    }
}
