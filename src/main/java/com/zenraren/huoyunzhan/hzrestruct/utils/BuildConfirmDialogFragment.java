/*
 * Builds and shows a ConfirmDialogFragment through a fluent Builder that passes text and click
 * settings straight to one fragment created up front. Callers chain the setters and then call
 * show, which displays that same fragment and returns it. Button callbacks receive both the
 * clicked view and the dialog, so a handler can dismiss it without keeping its own reference.
 */
package com.zenraren.huoyunzhan.hzrestruct.utils;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.zenraren.huoyunzhan.hzrestruct.fragment.dialogfragment.ConfirmDialogFragment;

public class BuildConfirmDialogFragment {
    public interface OnButtonClickListener {
        void onClick(View view, ConfirmDialogFragment confirmDialogFragment);
    }

    public static class Builder {
        /**
         * Created together with the Builder, so every setter configures this one instance and show
         * displays it.
         */
        ConfirmDialogFragment confirmDialogFragment = new ConfirmDialogFragment();

        public Builder setContentStr(String contentStr) {
            confirmDialogFragment.setContentStr(contentStr);
            return this;
        }

        public Builder setCancelStr(String cancelStr) {
            confirmDialogFragment.setCancelStr(cancelStr);
            return this;
        }

        public Builder setSureStr(String sureStr) {
            confirmDialogFragment.setSureStr(sureStr);
            return this;
        }

        public Builder setSureClickListener(OnButtonClickListener onButtonClickListener) {
            confirmDialogFragment.setSureOnClickListener(v -> onButtonClickListener.onClick(v, confirmDialogFragment));
            return this;
        }

        public Builder setCancelClickListener(OnButtonClickListener onButtonClickListener) {
            confirmDialogFragment.setCancelOnClickListener(v -> onButtonClickListener.onClick(v, confirmDialogFragment));
            return this;
        }

        public ConfirmDialogFragment show(FragmentManager manager, String tag) {
            confirmDialogFragment.show(manager, tag);
            return confirmDialogFragment;
        }
    }
}
