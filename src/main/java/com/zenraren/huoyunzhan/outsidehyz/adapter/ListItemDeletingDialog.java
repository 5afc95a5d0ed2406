/*
 * Builds a two-button dialog from data_filling_dialog; init, run by every constructor, binds
 * choice1 and choice2 to onClick and hides the layout's third button. Before showing it, callers
 * set the button labels with setText and the message contents with setItemId and setMsgNum.
 * onClick then sends msgNum as the message's what and itemId under the "itemId" key.
 */
package com.zenraren.huoyunzhan.outsidehyz.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;

import com.zenraren.huoyunzhan.R;

/**
 * Confirmation dialog: the first choice posts a message to the handler, if one was given, and
 * closes; the second only closes.
 */
public class ListItemDeletingDialog extends Dialog implements View.OnClickListener {
    private Context mContext;
    private Button mDelete;
    private Button mCancel;

    public ListItemDeletingDialog(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public ListItemDeletingDialog(Context context, int theme) {
        super(context, theme);
        mContext = context;
        init();
    }

    private Handler mHandler;
    /**
     * Becomes Message.what and stays 0 unless setMsgNum is called, so receivers must tell messages
     * apart by it.
     */
    private int msgNum;

    /**
     * Only this constructor sets the handler that onClick posts to; with the others the first
     * choice only closes.
     */
    public ListItemDeletingDialog(Context context, int theme, Handler handler) {
        super(context, theme);
        mContext = context;
        mHandler = handler;
        init();
    }

    protected ListItemDeletingDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mContext = context;
        init();
    }

    private void init() {
        setContentView(R.layout.data_filling_dialog);
        mDelete = (Button) findViewById(R.id.choice1);
        mCancel = (Button) findViewById(R.id.choice2);
        mDelete.setOnClickListener(this);
        mCancel.setOnClickListener(this);
        // The layout's own cancel button is hidden, and choice2 serves as the second option
        // instead.
        Button cancel = (Button) findViewById(R.id.cancel);
        cancel.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.choice1:
                Message message = Message.obtain();
                message.what = msgNum;
                Bundle bundle = new Bundle();
                bundle.putString("itemId", itemId);
                message.setData(bundle);
                if (mHandler != null) {
                    mHandler.sendMessage(message);
                }
                // sendMessage only queues the message, and its handling happens later on the
                // handler's looper.
                dismiss();
                break;
            case R.id.choice2:
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Works only after construction, because init is what found both buttons; the first label goes
     * to choice1, the second to choice2.
     */
    public void setText(String delete, String cancel) {
        mDelete.setText(delete);
        mCancel.setText(cancel);
    }

    /**
     * Starts empty rather than null, so the bundle holds a non-null string unless setItemId passes
     * null.
     */
    private String itemId = "";

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setMsgNum(int msgNum) {
        this.msgNum = msgNum;
    }
}
