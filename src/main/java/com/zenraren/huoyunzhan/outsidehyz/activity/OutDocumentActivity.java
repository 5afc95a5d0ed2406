/*
 * Lets the user enter pickup-voucher text and returns it to the caller under "document" with
 * RESULT_OK. The field is prefilled from the caller's "document" extra. Confirming with an empty
 * field only shows a prompt and keeps the screen open.
 */
package com.zenraren.huoyunzhan.outsidehyz.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.activity.BaseActivity;
import com.zenraren.huoyunzhan.view.TitleView;

/**
 * 提货凭证填写界面
 */
public class OutDocumentActivity extends BaseActivity {
    private final String TAG = "HZDocumentActivity";
    private TitleView mTitle;
    private EditText mEditText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.out_activity_document);
        initView();
    }

    private void initView() {
        mTitle = (TitleView) findViewById(R.id.title_view);
        mEditText = (EditText) findViewById(R.id.edit_text);
        mTitle.setBack(this);
        mTitle.setTitle("提货凭证");
        TextView rightTextView = mTitle.getRightTextView();
        rightTextView.setText("确定");
        rightTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TextUtils.isEmpty rejects only zero-length text. Text made only of spaces is
                // still returned.
                if (TextUtils.isEmpty(mEditText.getText())) {
                    Toast.makeText(OutDocumentActivity.this, "请填写提货凭证", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("document",mEditText.getText().toString());
                    setResult(RESULT_OK,intent);
                    finish();
                }
            }
        });
        // The caller's earlier value is put in the field so the user can edit it instead of
        // retyping.
        mEditText.setText(getIntent().getStringExtra("document"));
    }
}
