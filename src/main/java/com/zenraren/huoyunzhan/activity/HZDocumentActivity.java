/*
 * Lets the user enter or edit a pickup voucher text and hands it back to the calling screen. The
 * field is prefilled from the "document" extra; the title bar's confirm button rejects empty input
 * with a toast, otherwise it finishes with RESULT_OK and the text under the same "document" key.
 */
package com.zenraren.huoyunzhan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.view.TitleView;

/**
 * 提货凭证
 * */
public class HZDocumentActivity extends BaseActivity{
	private final String TAG="HZDocumentActivity";
	private TitleView mTitle;
	private EditText mEditText;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hz_activity_document);
		initView();
	}

	private void initView() {
		mTitle = (TitleView) findViewById(R.id.title_view);
		mEditText = (EditText) findViewById(R.id.edit_text);
		mTitle.setBack(this);
		mTitle.setTitle("提货凭证");
		TextView mText = mTitle.getRightTextView();
		mText.setText("确定");
		mText.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Blank input keeps the screen open, so the caller gets no empty voucher from this
				// path.
				if (TextUtils.isEmpty(mEditText.getText())) {
					Toast.makeText(HZDocumentActivity.this, "请填写提货凭证", Toast.LENGTH_SHORT).show();
					return;
				}
				Intent intent = new Intent();
				intent.putExtra("document", mEditText.getText().toString());
				setResult(RESULT_OK, intent);
				finish();
			}
		});

		// A missing extra leaves the field empty.
		mEditText.setText(getIntent().getStringExtra("document"));
	}

}
