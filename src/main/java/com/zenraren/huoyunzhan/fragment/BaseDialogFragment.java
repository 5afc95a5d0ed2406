/*
 * Base for dialog fragments that keeps the attached Context and an optional Dialog in public
 * fields for subclasses. It hides the soft keyboard before dismiss, and it dismisses and releases
 * mDialog when the fragment is destroyed.
 */
package com.zenraren.huoyunzhan.fragment;

import android.app.Dialog;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.DialogFragment;

public class BaseDialogFragment extends DialogFragment {

    public Dialog mDialog;
    public Context mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void dismiss() {
        hideSoftKeyboard();
        super.dismiss();
    }

    //隐藏软键盘
    private void hideSoftKeyboard() {
        // The keyboard is hidden only when the input method is active and the dialog has a focused
        // view with a window token. getActivity and getDialog are used directly, so dismiss must
        // be called while the fragment is attached and has its dialog.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive() && getDialog().getCurrentFocus() != null) {
            if (getDialog().getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getDialog().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Subclasses that assign their dialog to mDialog have it dismissed here, and the reference
        // is cleared.
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }

    }
}
