// Stand-in for the wheel-view module's com.wheelview.library.dialog.WheelDialog (served by no registry).
// A bottom dialog with one wheel of the given items (the platform NumberPicker) and a 确定 button that hands
// the chosen item to the OnSureBtnClickListener.
package com.wheelview.library.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

public class WheelDialog extends Dialog {

    public interface OnSureBtnClickListener {
        void onClick(String content);
    }

    private final String[] mItems;
    private NumberPicker mWheel;
    private OnSureBtnClickListener mOnSureBtnClickListener;

    public WheelDialog(Context context, int themeResId, String[] items) {
        super(context, themeResId);
        mItems = items == null ? new String[0] : items;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        Button sure = new Button(getContext());
        sure.setText("确定");
        LinearLayout.LayoutParams sureParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        sureParams.gravity = Gravity.END;
        root.addView(sure, sureParams);
        mWheel = new NumberPicker(getContext());
        mWheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        if (mItems.length > 0) {
            mWheel.setMinValue(0);
            mWheel.setMaxValue(mItems.length - 1);
            mWheel.setDisplayedValues(mItems);
            mWheel.setWrapSelectorWheel(false);
        }
        root.addView(mWheel, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSureBtnClickListener != null && mItems.length > 0) {
                    mOnSureBtnClickListener.onClick(mItems[mWheel.getValue()]);
                }
            }
        });
        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void setOnSureBtnClickListener(OnSureBtnClickListener listener) {
        mOnSureBtnClickListener = listener;
    }
}
