/*
 * Holds one shared waiting dialog for network calls behind a lazily created singleton. showDialog
 * builds the dialog on first use with the given context and keeps reusing it until hideDialog or a
 * failed show clears the reference. A call with a different context only takes effect after that
 * reference is cleared.
 */
package com.zenraren.huoyunzhan.dialog;

import android.content.Context;

import com.zenraren.huoyunzhan.hzrestruct.view.RzNetWaitingDialog;

public class LoadingDialogManager {
    private static LoadingDialogManager loadingDialogManager;
    private RzNetWaitingDialog dialog;


    public static LoadingDialogManager getInstance(){
        if (null ==loadingDialogManager) {
            return loadingDialogManager = new LoadingDialogManager();
        } else {
            return loadingDialogManager;
        }
    }

    public void showDialog(Context context, String tips){
        if (null == dialog){
           dialog = new RzNetWaitingDialog(context);
        }
        // A dialog already on screen keeps its current tip; the new text is ignored.
        if (!dialog.isShowing()){
            dialog.setTipStr(tips);
            try {
                dialog.show();
            } catch (Exception e){
                // If show throws, the reference is dropped so the next call builds a new dialog.
                dialog = null;
            }
        }
    }

    public void showDialog(Context context){
        if (null == dialog){
            dialog = new RzNetWaitingDialog(context);
        }
        if (!dialog.isShowing()){
            dialog.setTipStr("加载中···");
            try {
                dialog.show();
            }catch (Exception e){
                dialog = null;
            }
        }
    }


    public void hideDialog(){
        if (null !=dialog){
            if (dialog.isShowing()) {
                try {
                    dialog.dismiss();
                    // The reference is dropped after a successful dismiss, or when the dialog was
                    // already closed. The next showDialog then builds a fresh dialog on the new context.
                    dialog = null;
                }catch (Exception e){

                }
            } else {
                dialog = null;
            }
        }
    }
}
