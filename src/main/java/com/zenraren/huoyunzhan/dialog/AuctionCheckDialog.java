/*
 * Shows a two-button confirmation dialog made of ImageViews, hands each tap to a callback set by
 * the caller, and then closes itself. The caller registers the cancel and OK callbacks through the
 * two setters at any time before the user taps, and the shared onClick routes each tap by view id.
 */
package com.zenraren.huoyunzhan.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.zenraren.huoyunzhan.R;

public class AuctionCheckDialog extends Dialog implements View.OnClickListener {

    private ImageView mCancelImg;
    private ImageView mOKImg;

    private AuctionCheckDialogListener mCancelListener;
    private AuctionCheckDialogListener mOKListener;

    public AuctionCheckDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_auction_check);
        getWindow().setBackgroundDrawableResource(R.color.vifrification);

        mCancelImg = (ImageView) findViewById(R.id.cancel);
        mOKImg = (ImageView) findViewById(R.id.ok);

        mCancelImg.setOnClickListener(this);
        mOKImg.setOnClickListener(this);
    }

    public void setOnCancelClickListener(AuctionCheckDialogListener listener) {
        mCancelListener = listener;
    }

    public void setOnOKClickListener(AuctionCheckDialogListener listener) {
        mOKListener = listener;
    }

    /**
     * Each branch runs its callback first and then dismisses, so the dialog still closes when no
     * callback is set; taps from any other view id are ignored.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                if (mCancelListener != null) {
                    mCancelListener.onBtnClickListener();
                }
                dismiss();
                break;
            case R.id.ok:
                if (mOKListener != null) {
                    mOKListener.onBtnClickListener();
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * 回调接口
     */
    public interface AuctionCheckDialogListener {
        /**
         * One callback type serves both buttons, so which button fired is known only from the
         * setter that registered it.
         */
        void onBtnClickListener();
    }
}
