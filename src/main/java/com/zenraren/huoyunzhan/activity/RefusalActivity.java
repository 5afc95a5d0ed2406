/*
 * Reject screen built on the suggestion layout: an opinion field held to 200 characters with a
 * live counter, and a send button whose background turns blue while the field has text. The text
 * watcher keeps the counter, the button look and the length cap in step on every edit. Clicking
 * send only empties a whitespace-only field and sends nothing.
 */
package com.zenraren.huoyunzhan.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.view.TitleView;

/**
 * @Description:驳回
 * @Package: com.zenraren.huoyunzhan.activity
 */
public class RefusalActivity extends BaseActivity implements View.OnClickListener{
    private TitleView mOpinionTitle;
    private Button mSendBtn;
    private EditText mOpinionEdt;
    private TextView mWordsTxt;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submit_suggestion);
        mOpinionTitle = (TitleView)findViewById(R.id.opinion_title);
        mOpinionTitle.setBack(this);
        mOpinionTitle.setTitle("驳回");
        mSendBtn = (Button)findViewById(R.id.send_btn);
        mWordsTxt = (TextView)findViewById(R.id.words);
        mOpinionEdt = (EditText)findViewById(R.id.opinion);
        mOpinionEdt.addTextChangedListener(new TextWatcher() {
            private CharSequence temp;
            private int selectionStart;
            private int selectionEnd;
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Keeps the text as it was before the edit, so afterTextChanged can check its
                // length.
                temp = charSequence;
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Counter reads e.g. "37/200" after every change.
                mWordsTxt.setText(charSequence.length()+"/200");
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if(!editable.toString().equals("")){
                    mSendBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_blue_yuan_selector));
                }else{
                    mSendBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_gray_button));
                }
                selectionStart = mOpinionEdt.getSelectionStart();
                selectionEnd = mOpinionEdt.getSelectionEnd();
                // Past 200 characters the character just before the cursor is removed, e.g. typing
                // a 201st character at the end with the cursor at 201 deletes range 200 to 201;
                // setText then runs this watcher again.
                if(temp.length()>200){
                    editable.delete(selectionStart-1, selectionEnd);
                    mOpinionEdt.setText(editable);
                }
            }
        });
        mSendBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.send_btn:
                // Whitespace-only input is replaced by "", which fires the watcher and turns the
                // button grey again.
                if(mOpinionEdt.getText().toString().trim().equals("")){
                    mOpinionEdt.setText("");
                }
                break;
        }
    }
}
