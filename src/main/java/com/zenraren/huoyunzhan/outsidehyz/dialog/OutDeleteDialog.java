/*
 * Shows a confirmation dialog with a title and one confirm button. Tapping confirm runs the
 * registered listener, if any, and then cancels the dialog. onCreate styles the window to span the
 * screen width with a bottom animation and fixed offsets.
 */
package com.zenraren.huoyunzhan.outsidehyz.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.zenraren.huoyunzhan.R;

/**
 * 外部货运站删除dialog
 */

public class OutDeleteDialog extends Dialog implements View.OnClickListener {

    private TextView title;
    private Button trueBtn;

    public OutDeleteDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.out_dialog_delete);
        Window dialogWindow = this.getWindow();
        // Window styling follows setContentView in onCreate. The width is stretched to
        // MATCH_PARENT so the dialog spans the screen.
        dialogWindow.setWindowAnimations(R.style.AnimBottom);
        dialogWindow.setBackgroundDrawableResource(R.color.vifrification);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.x = 0;
        lp.y = 2000;
        dialogWindow.setAttributes(lp);
        title = (TextView) findViewById(R.id.delete_title);
        trueBtn = (Button) findViewById(R.id.delete_true);
        trueBtn.setOnClickListener(this);
    }

    /**
     * This overloads Dialog.setTitle rather than replacing it, and writes into the layout's own
     * title view. That view is found in onCreate, so call this only after the dialog has been
     * shown.
     */
    public void setTitle(String str) {
        title.setText(str);
    }

    public void setOnTrueBtnClickListener(DeleteDialogListener listener) {
        trueBtnListener = listener;
    }

    /**
     * This form also changes the button text, so it carries the same after-show requirement. The
     * one-argument form only stores the listener and can be called any time before the tap.
     */
    public void setOnTrueBtnClickListener(String text, DeleteDialogListener listener) {
        trueBtn.setText(text);
        trueBtnListener = listener;
    }

    public interface DeleteDialogListener{
        void onBtnClickListener();
    }

    private DeleteDialogListener trueBtnListener;

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.delete_true) {
            if (trueBtnListener != null) {
                trueBtnListener.onBtnClickListener();
            }
            // The listener runs first. The dialog is then cancelled whether or not a listener was
            // set.
            cancel();
        }
    }

}
