/*
 * Modal hint dialog showing a title and a message with up to two buttons. One button opens
 * BindBankCardActivity carrying the current Cashier.sessionId, and the other runs an optional
 * callback. The constructors store the texts and type and then call init, which inflates the
 * layout, wires both buttons to onClick and, for hint type 2, hides the add button and its divider
 * so only the confirm button remains. Either button press dismisses the dialog.
 */
package app.sdk.com.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.sdk.com.R;
import app.sdk.com.activity.BindBankCardActivity;
import app.sdk.com.cashier.Cashier;

public class RechargeHintDialog extends Dialog implements android.view.View.OnClickListener{
    private final String TAG = "VerificationCodeDialog";
    private Context mContext;
    private Button mAddBtn;
    private Button mSureBtn;
    private TextView mTitleTV;
    private TextView mHintTV;
    private View mVLineView;
    private String title;
    private String hint;
    private  int hintType;
    private ICallBack mCallBack;

    /**
     * Notified only when the confirm button is pressed; the add button never calls it.
     */
    public interface ICallBack{
        void sure();
    }

    public RechargeHintDialog(@NonNull Context context, int themeResId,int hintType,String title,String hint) {
        super(context, themeResId);
        mContext = context;
        this.hintType=hintType;
        this.title = title;
        this.hint = hint;
        // init must run last because it reads title, hint and hintType set above.
        init();
    }

    public RechargeHintDialog(@NonNull Context context, int themeResId,int hintType,String title,String hint,ICallBack callBack) {
        super(context, themeResId);
        mContext = context;
        this.hintType=hintType;
        this.title = title;
        this.hint = hint;
        this.mCallBack = callBack;
        init();
    }

    private void init() {
        setContentView(R.layout.sdk_rechage_hint_dialog);
        mAddBtn = (Button) findViewById(R.id.sdk_add_button);
        mSureBtn = (Button) findViewById(R.id.sdk_sure_button);
        mTitleTV = (TextView) findViewById(R.id.sdk_dialog_title_text);
        mHintTV = (TextView) findViewById(R.id.sdk_hint_text);
        mVLineView = findViewById(R.id.vertical_line);
        mAddBtn.setOnClickListener(this);
        mSureBtn.setOnClickListener(this);

        mTitleTV.setText(title);
        mHintTV.setText(hint);

        // Any type other than 2 shows both buttons with the divider between them.
        if(hintType==2){
            mAddBtn.setVisibility(View.GONE);
            mVLineView.setVisibility(View.GONE);
        }
    }


    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.sdk_add_button){
            Intent intent = new Intent(mContext,BindBankCardActivity.class);
            // Reads the static sessionId at click time, so the activity gets its value at that
            // moment, not when the dialog was built.
            intent.putExtra("sessionId", Cashier.sessionId);
            mContext.startActivity(intent);
            dismiss();
        }
        else if (v.getId() == R.id.sdk_sure_button) {
            // The callback is optional; the first constructor leaves it null, and then this button
            // only dismisses the dialog.
            if (mCallBack != null){
                mCallBack.sure();
            }
            dismiss();
        }

    }


}
