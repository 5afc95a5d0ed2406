package app.sdk.com.fragment;

import app.sdk.com.R;
import app.sdk.com.base.SdkBaseDBAbsDialogFragment;
import app.sdk.com.databinding.SdkDialogPaySuccessBinding;

/**
 * 支付成功弹框
 */
public class SdkPaySuccessDialogFragment extends SdkBaseDBAbsDialogFragment<SdkDialogPaySuccessBinding> {

    @Override
    protected int getLayoutRes() {
        return R.layout.sdk_dialog_pay_success;
    }
}
