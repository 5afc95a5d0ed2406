/*
 * A centered dialog for sending free-text feedback. A text watcher enables the submit button only
 * while the field has text and shows a length counter. Submitting posts the trimmed content and
 * shows a progress dialog while waiting, then reads the JSON reply. On success it shows a
 * confirmation dialog that closes itself after four seconds, and this dialog closes.
 */
package com.zenraren.huoyunzhan.hzrestruct.fragment.dialogfragment;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;

import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.databinding.RzDialogfragmentFeedbackBinding;
import com.zenraren.huoyunzhan.hzrestruct.base.BaseDBAbsDialogFragment;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.params.GloableParams;
import com.zenraren.huoyunzhan.utils.GrayToast;

import java.util.HashMap;

import org.json.JSONObject;

public class RzFeedBackDialogFragment extends BaseDBAbsDialogFragment<RzDialogfragmentFeedbackBinding> {
    @Override
    protected void initView(View view) {
        super.initView(view);
        initData();
    }

    private String submitFeedBackUrl = GloableParams.RZ_BASE_HOST+"/gwhz/goodsowner/app/feedback/insert.do";

    private void initData() {
        binding.idIvClose.setOnClickListener(v -> dismiss());

        binding.idEtFeedBackContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field disables submit; the first typed character enables it again.
                if(s.length()==0){
                    binding.idTvSure.setEnabled(false);
                }else{
                    if(!binding.idTvSure.isEnabled()){
                        binding.idTvSure.setEnabled(true);
                    }
                }

                // For example, 12 characters display as "12/200".
                binding.idTvRemainNum.setText(s.length()+"/200");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.idTvSure.setOnClickListener(v -> submitFeedBack());
    }

    private void submitFeedBack() {
        showDialog("反馈中...");
        HashMap<String,String> params = new HashMap<>();
        // The text is trimmed, so input made only of spaces is sent as empty content even though
        // the button was enabled.
        params.put("content",binding.idEtFeedBackContent.getText().toString().trim());
        HuoyunzhanApp.getHttpManager().OldHzPost(submitFeedBackUrl, params, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String response) {
                dismissDialog();
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(response);
                    // A reply with "success" false shows a toast. Unparseable JSON or a missing
                    // key goes to the catch block, which only prints the stack trace.
                    if(jsonObject.getBoolean("success")){
                        feedSuccess();
                    }else{
                        GrayToast.showShort("提交失败");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void onFailure() {
                // Only the progress dialog is closed on failure; no message is shown.
                dismissDialog();
            }
        });
    }

    private void feedSuccess() {
        FeedBackSuccessDialogFragment feedBackSuccessDialogFragment = new FeedBackSuccessDialogFragment();
        // It is shown through the activity's fragment manager, so it stays up after this dialog is
        // dismissed below.
        feedBackSuccessDialogFragment.show(getActivity().getSupportFragmentManager(),"feedback");
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The call allows state loss, so it can still close if the activity has saved its
                // state within the 4000 ms delay.
                feedBackSuccessDialogFragment.dismissAllowingStateLoss();
            }
        },4000);
        dismiss();
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.rz_dialogfragment_feedback;
    }
}
