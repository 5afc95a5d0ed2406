/*
 * A bottom-anchored dialog that collects a reason for rejecting a bill. initView first looks up
 * the views and then attaches the listeners. Submitting requires non-blank text, which is handed
 * to the registered callback before the dialog closes. A counter beside the input tracks the typed
 * length against 30.
 */
package com.zenraren.huoyunzhan.hzrestruct.fragment.dialogfragment;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.hzrestruct.base.BaseAbsDialogFragment;
import com.zenraren.huoyunzhan.utils.GrayToast;

/**
 * @Description: 拒单弹窗
 */
public class RejectBillDialogFragment extends BaseAbsDialogFragment{
    protected EditText questionEditText;
    protected Button cancelButton;
    protected Button submitButton;
    protected TextView mBillTints;
    /**
     * Optional receiver of the rejection reason; when it is null, billDisAgree skips the callback
     * but still shows its toast.
     */
    protected IRejectBillInterfac mIRejectBillInterface;

    @Override protected int getLayoutRes() {return R.layout.rz_bill_fill_status;}
    @Override protected int getGravity() {return Gravity.BOTTOM;}

    @Override protected void initView(View view) {
        super.initView(view);
        findView(view);
        // Must run after findView, because every listener here is attached to a field that
        // findView assigns; in the reverse order the first call would throw NullPointerException.
        bindView();
    }

    public void setmIRejectBillInterface(IRejectBillInterfac mIRejectBillInterface) {
        this.mIRejectBillInterface = mIRejectBillInterface;
    }

    private void bindView(){
        questionEditText.addTextChangedListener(new TextWatcher(){
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override public void afterTextChanged(Editable editable) {
                // Counts the raw text, spaces included, so typing "ab " shows "3/30".
                mBillTints.setText(editable.length()+"/30");
            }
        });
        cancelButton.setOnClickListener(v -> dismiss());
        submitButton.setOnClickListener(view -> {
            String inputStr = questionEditText.getText().toString().trim();
            // The text was trimmed, so input made only of spaces counts as empty: the toast
            // appears and the dialog stays open.
            if (TextUtils.isEmpty(inputStr)) {
                GrayToast.showShort("请填写拒绝理由");
                return;
            }
            billDisAgree(inputStr);
            dismiss();
        });
    }

    private void findView(View view){
        cancelButton = view.findViewById(R.id.bill_cancel);
        submitButton = view.findViewById(R.id.bill_submit);
        questionEditText = view.findViewById(R.id.bill_question);
        mBillTints=view.findViewById(R.id.bill_tints);
    }

    /**
     * 拒绝当前账单
     * */
    public void billDisAgree(String inputStr) {
        if(mIRejectBillInterface!=null){
            mIRejectBillInterface.getRejectStr(inputStr);
        }
        // Shown whether or not a callback is registered.
        GrayToast.showShort("拒绝当前账单");
    }
    public interface IRejectBillInterfac {
      void getRejectStr(String rejectReason);
    }
}
