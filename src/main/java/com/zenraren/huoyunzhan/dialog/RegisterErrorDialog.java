/*
 * Shows a message in a dialog with two buttons. One closes the dialog, and the other places a call
 * through Utils.call to a fixed number.
 */
package com.zenraren.huoyunzhan.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.utils.Utils;

/**
 * 注册出错时的提醒窗口
 */
public class RegisterErrorDialog extends Dialog {
	private Context mContext;
	private TextView mContact;
	private TextView mSure;

	private TextView mContentTx;
	private String content;

	public RegisterErrorDialog(Context context) {
		super(context);
		mContext = context;
		init();
	}

	/**
	 * The content string is shown as the dialog's message.
	 */
	public RegisterErrorDialog(Context context, int theme, String content) {
		super(context, theme);
		mContext = context;
		this.content = content;
		init();
	}

	private void init() {
		this.setContentView(R.layout.register_error_dialog);
		mContact = (TextView) findViewById(R.id.contact);
		mSure = (TextView) findViewById(R.id.sure);
		mContentTx = (TextView) findViewById(R.id.content_text);
		// Outside taps do not close the dialog. The back key can still cancel it, since cancelable
		// is not turned off.
		this.setCanceledOnTouchOutside(false);

		// With the one-argument constructor, content is null, and TextView shows null as empty
		// text.
		mContentTx.setText(content);

		mSure.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		mContact.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Utils.call(mContext, "400-0000000");
			}
		});
	}

}
