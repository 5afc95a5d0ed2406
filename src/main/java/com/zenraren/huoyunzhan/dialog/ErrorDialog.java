/*
 * Shows a modal error message whose only button closes it; touching outside does not close it.
 */
package com.zenraren.huoyunzhan.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.zenraren.huoyunzhan.R;

/**
 * 严重错误的提示窗口: 显示错误信息, 点"确定"关闭
 */
public class ErrorDialog extends Dialog {

	public ErrorDialog(Context context, int theme, String content) {
		super(context, theme);
		setContentView(R.layout.error_dialog);
		((TextView) findViewById(R.id.content_text)).setText(content);
		findViewById(R.id.sure).setOnClickListener(v -> dismiss());
		setCanceledOnTouchOutside(false);
	}
}
