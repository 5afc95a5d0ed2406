/*
 * Shows a two-button confirmation dialog and passes the confirm or cancel tap to a callback, then
 * closes itself. Both constructors store the callback and call init, so the views exist right
 * after construction and setContent or setBottomBtnStr can be called before show. Tapping outside
 * the dialog does not close it.
 */
package com.zenraren.huoyunzhan.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.impl.ActivteDialogCallBack;

public class ActiveDialog extends Dialog{

    private Context mContext;
    private ActivteDialogCallBack mActivteDialogCallBack;
    private TextView mCancle,mSure,mTitle, mContent;

    public ActiveDialog(@NonNull Context context, ActivteDialogCallBack activteDialogCallBack) {
        super(context);
        mContext = context;
        mActivteDialogCallBack = activteDialogCallBack;
        init();
    }

    public ActiveDialog(@NonNull Context context, int themeResId, ActivteDialogCallBack activteDialogCallBack) {
        super(context, themeResId);
        mContext = context;
        mActivteDialogCallBack = activteDialogCallBack;
        init();
    }

    public void setContent(String title, String content){
        mTitle.setText(title);
        mContent.setText(content);
    }

    /**
     * Null or empty labels are skipped, so the layout's default button text stays in place.
     */
    public void setBottomBtnStr( String OKStr, String CancleStr){
        if (!TextUtils.isEmpty(OKStr)){
            mSure.setText(OKStr);
        }
        if (!TextUtils.isEmpty(CancleStr)){
            mCancle.setText(CancleStr);
        }
    }

    private void init(){
        setContentView(R.layout.activte_dialog);
        mCancle = findViewById(R.id.cancle);
        mSure = findViewById(R.id.sure);
        mTitle = findViewById(R.id.title);
        mContent = findViewById(R.id.content);
        setCanceledOnTouchOutside(false);
        mSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback runs before dismiss, so it executes while the dialog is still
                // showing.
                mActivteDialogCallBack.sure();
                ActiveDialog.this.dismiss();
            }
        });
        mCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mActivteDialogCallBack.cancle();
                ActiveDialog.this.dismiss();
            }
        });
    }
}
