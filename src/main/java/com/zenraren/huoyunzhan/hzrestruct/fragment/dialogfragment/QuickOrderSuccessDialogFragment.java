/*
 * Shows a full-height success dialog with an optional title taken from the "title" argument. The
 * close icon first notifies ICloseOrderDialogInterface and then dismisses the dialog. initData
 * must run before the title is applied, because titleStr is filled in from the arguments.
 */
package com.zenraren.huoyunzhan.hzrestruct.fragment.dialogfragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.hzrestruct.base.BaseAbsDialogFragment;

/**
 * @ClassName QuickOrderSuccessDialogFragment
 */
public class QuickOrderSuccessDialogFragment extends BaseAbsDialogFragment {

    private String titleStr;

    private TextView titleTv;

    private ICloseOrderDialogInterface mICloseOrderDialogInterface;

    @Override
    protected int getLayoutRes() {
        return R.layout.rz_dialog_quick_order_success;
    }

    @Override
    public int getHeight() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);

        initData();

        ImageView closeIv = view.findViewById(R.id.id_iv_close);
        titleTv = view.findViewById(R.id.id_tv_title);
        // A missing or empty title keeps the text from the layout.
        if (!TextUtils.isEmpty(titleStr)) {
            titleTv.setText(titleStr);
        }
        closeIv.setOnClickListener((View v) -> {
            // The listener is called before dismiss, so the caller can react while the dialog is
            // still attached.
            if (mICloseOrderDialogInterface != null) {
                mICloseOrderDialogInterface.closeOrderSuccess();
            }
            //关闭页面
            dismiss();
        });


    }

    private void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The default of "" makes a missing key behave the same as having no arguments at all.
            titleStr = bundle.getString("title", "");
        }
    }

    public void setmICloseOrderDialogInterface(ICloseOrderDialogInterface mICloseOrderDialogInterface) {
        this.mICloseOrderDialogInterface = mICloseOrderDialogInterface;
    }

    /**
     * 用于关闭快捷发货
     */
    public interface ICloseOrderDialogInterface {
        public void closeOrderSuccess();
    }
}
