/*
 * Shows the payment-success dialog from sdk_dialog_pay_success, centered by the base class
 * default, and closes it when its confirm button is tapped.
 */
package app.sdk.com.fragment;

import android.view.View;

import app.sdk.com.R;
import app.sdk.com.base.SdkBaseDBAbsDialogFragment;
import app.sdk.com.databinding.SdkDialogPaySuccessBinding;

/**
 * 支付成功弹框
 */
public class SdkPaySuccessDialogFragment extends SdkBaseDBAbsDialogFragment<SdkDialogPaySuccessBinding> {

    @Override
    protected int getLayoutRes() {
        // The base class inflates this through DataBindingUtil, so the layout must have a
        // data-binding layout root.
        return R.layout.sdk_dialog_pay_success;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // 点击确定关闭弹框
        view.findViewById(R.id.sdk_sure_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
