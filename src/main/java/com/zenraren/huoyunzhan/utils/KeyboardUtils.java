/*
 * Shows or hides the soft keyboard for one EditText through the input method service.
 */
package com.zenraren.huoyunzhan.utils;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 显示虚拟键盘的工具类
 */
public class KeyboardUtils {
	/**
	 * 打开键盘
	 * 
	 * @param mEditText
	 *            输入框
	 * @param mContext
	 *            上下文
	 */
	public static void openKeybord(EditText mEditText, Context mContext) {
		InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
		// First asks to show input for the field, then issues a forced toggle as well; both calls
		// use SHOW_FORCED.
		imm.showSoftInput(mEditText, InputMethodManager.SHOW_FORCED);
		imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
	}

	/**
	 * 关闭键盘事件
	 * 
	 * @param mEditText
	 *            输入框
	 * @param mContext
	 *            上下文
	 */
	public static void closeKeybord(EditText mEditText, Context mContext) {
		InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
		// The field's window token picks the window to hide input from, so the field must be
		// attached to a window.
		imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
	}

}
