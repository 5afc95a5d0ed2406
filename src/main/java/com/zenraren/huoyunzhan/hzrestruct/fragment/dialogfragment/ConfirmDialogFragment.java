/*
 * Shows a two-button confirmation dialog whose texts and click handlers the caller supplies
 * through setters. The setters only store values; initView reads them once when the view is built.
 * Because of that, the setters must be called before the dialog is shown. A text that is empty or
 * null keeps the layout's default text. A handler that is null leaves its button without a click
 * listener, so that button does nothing, not even dismiss the dialog. Each handler the caller
 * supplies must close the dialog itself if needed.
 */
package com.zenraren.huoyunzhan.hzrestruct.fragment.dialogfragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.hzrestruct.base.BaseAbsDialogFragment;

/**
 * @ClassName ConfirmDialogFragment
 */
public class ConfirmDialogFragment extends BaseAbsDialogFragment {

    protected TextView contentTv;
    protected TextView cancelTv;
    protected TextView sureTv;
    private String contentStr;
    private String cancelStr;
    private String sureStr;
    private View.OnClickListener onCancelBtnClickLinstener;
    private View.OnClickListener onSureBtnClickListener;

    @Override
    protected void initView(View view) {
        super.initView(view);

        contentTv = view.findViewById(R.id.id_tv_content);
        cancelTv = view.findViewById(R.id.id_tv_cancel);
        sureTv = view.findViewById(R.id.id_tv_sure);

        // The texts are applied before the listeners, and each helper below does nothing when its
        // stored value is empty or null.
        setContent();
        setCancel();
        setSure();

        setCancelOnClick();
        setSureOnClick();
    }

    private void setContent() {
        if (!TextUtils.isEmpty(contentStr)) {
            contentTv.setText(contentStr);
        }
    }

    public void setContentStr(String contentStr) {
        this.contentStr = contentStr;
    }

    private void setCancel() {
        if (!TextUtils.isEmpty(cancelStr)) {
            cancelTv.setText(cancelStr);
        }
    }

    public void setCancelStr(String cancelStr) {
        this.cancelStr = cancelStr;
    }

    private void setSure() {
        if (!TextUtils.isEmpty(sureStr)) {
            sureTv.setText(sureStr);
        }
    }

    public void setSureStr(String sureStr) {
        this.sureStr = sureStr;
    }

    public void setSureOnClickListener(View.OnClickListener onSureBtnClickListener) {
        this.onSureBtnClickListener = onSureBtnClickListener;
    }

    private void setSureOnClick() {
        if (onSureBtnClickListener != null) {
            // The caller's listener replaces any behavior the button has, so dismissing is up to
            // that listener.
            sureTv.setOnClickListener(onSureBtnClickListener);
        }
    }

    public void setCancelOnClickListener(View.OnClickListener onCancelBtnClickLinstener) {
        this.onCancelBtnClickLinstener = onCancelBtnClickLinstener;
    }

    private void setCancelOnClick() {
        if (onCancelBtnClickLinstener != null) {
            cancelTv.setOnClickListener(onCancelBtnClickLinstener);
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.layout_dialogfragment_confirm;
    }
}
