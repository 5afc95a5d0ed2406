/*
 * Shows a single-button notice with an optional message, built entirely in the constructor. With
 * no listener set, the button just cancels the dialog. After setIOnClickListener, the button only
 * calls that listener, and the dialog stays open unless the listener closes it. Taps outside are
 * ignored.
 */
package com.zenraren.huoyunzhan.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.impl.IOnClickListener;

public class HintDialog extends Dialog {

    private String mContent;
    private TextView mContentTV;
    private TextView mSureTV;
    private IOnClickListener mListener;

    public HintDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initView();
    }

    public HintDialog(@NonNull Context context, int themeResId, String content) {
        super(context, themeResId);
        mContent = content;
        initView();
    }
    private void initView() {
        setContentView(R.layout.dialog_hint);
        mContentTV = findViewById(R.id.content_text);
        mSureTV = findViewById(R.id.sure_button);
        // With the two-argument constructor, mContent stays null, so the layout's default text is
        // kept.
        if (!TextUtils.isEmpty(mContent)) {
            mContentTV.setText(mContent);
        }
        mSureTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onClick();
                } else {
                    HintDialog.this.cancel();
                }

            }
        });
        setCanceledOnTouchOutside(false);
    }

    public void setIOnClickListener(IOnClickListener listener){
        mListener = listener;
    }
}
