/*
 * Shows a centered dialog whose image and button text depend on the integer "CODE" argument. The
 * button closes the dialog and then passes CODE to OnDialogClickListener.
 */
package com.zenraren.huoyunzhan.hzrestruct.fragment.dialogfragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.databinding.DialogRegisteredBinding;
import com.zenraren.huoyunzhan.hzrestruct.base.BaseDBAbsDialogFragment;

public class RegisteredDialogFragment extends BaseDBAbsDialogFragment<DialogRegisteredBinding> {
    private OnDialogClickListener listener;
    /**
     * Stays 0 when there are no arguments, and getInt also gives 0 when the key is missing.
     */
    private int CODE;
    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_registered;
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
        Bundle bundle = getArguments();
        if (bundle != null) {
            CODE = bundle.getInt("CODE");
        }
        // Only the exact value 11000001 picks img_popup and the label "去登录"; every other value,
        // including 0, picks img_popup_zhuxiao and "知道了".
        binding.ivLogo.setImageResource(CODE == 11000001 ? R.drawable.img_popup : R.drawable.img_popup_zhuxiao);
        binding.tvToLogin.setText(CODE == 11000001 ? "去登录" : "知道了");
        binding.tvToLogin.setOnClickListener(view -> {
            // Dismiss runs first, so the listener is called after the dialog has begun closing.
            dismiss();
            if (listener != null)
                listener.click(CODE);
        });
    }

    public interface OnDialogClickListener {
        void click(int CODE);
    }

    public void setListener(OnDialogClickListener listener) {
        this.listener = listener;
    }
}
