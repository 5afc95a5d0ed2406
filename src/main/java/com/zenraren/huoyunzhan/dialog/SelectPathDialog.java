/*
 * Offers two path choices and a cancel action in a dialog. Picking either choice reports its label
 * and a fixed code to the SelectPathCallBack, then closes the dialog.
 */
package com.zenraren.huoyunzhan.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.impl.SelectPathCallBack;

public class SelectPathDialog extends Dialog implements android.view.View.OnClickListener {

    private TextView mOnline;
    private TextView mOffline;
    private TextView mCancel;

    private SelectPathCallBack mSelectPathCallBack;
    private Context mContext;

    public SelectPathDialog(Context context, int themeResId, SelectPathCallBack SelectPathCallBack) {
        super(context, themeResId);
        mContext = context;
        mSelectPathCallBack = SelectPathCallBack;
    }

    /**
     * The layout is built only when the dialog is first shown, so the view fields are null before
     * then. No click can arrive earlier.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_path);

        mOnline = (TextView) findViewById(R.id.online_text);
        mOffline = (TextView) findViewById(R.id.offline_text);
        mCancel = (TextView) findViewById(R.id.cancel);
        
        mOnline.setOnClickListener(this);
        mOffline.setOnClickListener(this);
        mCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Online reports code 1 and offline reports code 2, each with the text currently shown on
        // that view. The callback runs before dismiss(), while the dialog is still showing. Cancel
        // closes the dialog without calling the callback.
        switch (v.getId()) {
        case R.id.online_text:
            mSelectPathCallBack.data(mOnline.getText().toString(), 1);
            dismiss();
            break;
        case R.id.offline_text:
            mSelectPathCallBack.data(mOffline.getText().toString(), 2);
            dismiss();
            break;
        case R.id.cancel:
            dismiss();
            break;
        default:
            break;
        }

    }

}
