/*
 * Caps an EditText's total length at mMaxLength characters: an insertion that would overflow is
 * cut down to the room left, and a short toast naming the limit is shown.
 */
package com.zenraren.huoyunzhan.view;

import android.text.InputFilter;
import android.text.Spanned;

import com.zenraren.huoyunzhan.utils.GrayToast;

public class MaxTextLengthFilter implements InputFilter {

	private int mMaxLength;

	public MaxTextLengthFilter(int max) {
		mMaxLength = max;
	}

	public CharSequence filter(CharSequence src, int start, int end,
			Spanned dest, int dstart, int dend) {

		// The room left is the maximum minus the characters that stay. With max 10, 8 characters
		// and nothing selected, pasting 5 gives keep 2: the toast shows and only the first 2 are
		// inserted.
		int keep = mMaxLength - (dest.length() - (dend - dstart));
		int needEdit = end - start;
		if (keep < needEdit) {
			GrayToast.showShort("最多只能输入" + mMaxLength + "个字");
		}
		if (keep <= 0) {
			return "";
		} else if (keep >= end - start) {
			return null; // keep original
		} else {
			return src.subSequence(start, start + keep);
		}
	}
}
