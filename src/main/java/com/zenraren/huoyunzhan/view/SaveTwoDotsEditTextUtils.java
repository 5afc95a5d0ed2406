/*
 * Configures an EditText for decimal input with a fixed number of decimal places. Each filter
 * method installs three things: a key listener that limits input to digits and '.', a
 * CustomDotsInputFilter that trims digits past the allowed count after the dot, and a TextWatcher
 * that clears a lone dot and cuts text back at a second dot. It also adds a focus listener that
 * reformats the number through Utils when focus leaves. Each call adds another TextWatcher, while
 * the filters and the focus listener replace whatever the view already had.
 */
package com.zenraren.huoyunzhan.view;

import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import com.zenraren.huoyunzhan.utils.Utils;

/**
 * 保留几位小数点的EditText工具类
 */
public class SaveTwoDotsEditTextUtils {

    /**
     * 保留五位小数点 可回退
     */
    public void filterFiveDots(final EditText editText) {
        // Only digit and '.' keys reach the field; other characters are rejected before the
        // filters run.
        editText.setKeyListener(DigitsKeyListener.getInstance("0123456789."));
        // setFilters replaces the view's whole filter array, so any filter set earlier, such as a
        // maxLength from XML, no longer applies.
        editText.setFilters(new InputFilter[]{new CustomDotsInputFilter(5)});
        editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Empty text needs no check; this also ends the re-entrant call caused by
                // setText("") below.
                if (TextUtils.isEmpty(s))
                    return;

                if (s.length() == 1 && s.toString().equals(".")) {
                    editText.setText("");
                    return;
                }

                // Counts dots to catch a second one. For "1.25.", num is 2 and index is 1, so the
                // text becomes "1.", dropping the decimals as well. setText calls this watcher
                // again, which then sees one dot and stops.
                int num = counter(s.toString(), '.');
                int index = s.toString().indexOf('.');
                if (num > 1) {
                    editText.setText(s.subSequence(0, index + 1));
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Reformatting waits for focus loss, so digits the user is still typing are not rewritten.
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b) {
                    String content = editText.getText().toString().trim();
                    try {
                        // Empty or malformed text, such as "", makes Double.valueOf throw; the
                        // catch logs it and leaves the text as it is.
                        double value = Double.valueOf(content);
                        editText.setText(Utils.getFormatFiveDotsNum(value));
                    } catch (Exception e) {
                        // Appending "" gives a non-null string even when the exception has no
                        // message.
                        Log.e(SaveTwoDotsEditTextUtils.class.getName(), e.getMessage() + "");
                    }

                }
            }
        });
    }

    /**
     * 保留两位小数点 可回退
     */
    public void filterTwoDots(final EditText editText) {
        // Same setup as filterFiveDots, with two decimal places and Utils.getFormatTwoDotsNum for
        // the focus-loss format.
        editText.setKeyListener(DigitsKeyListener.getInstance("0123456789."));
        editText.setFilters(new InputFilter[]{new CustomDotsInputFilter(2)});
        editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                if (TextUtils.isEmpty(s))
                    return;

                if (s.length() == 1 && s.toString().equals(".")) {
                    editText.setText("");
                    return;
                }

                int num = counter(s.toString(), '.');
                int index = s.toString().indexOf('.');
                if (num > 1) {
                    editText.setText(s.subSequence(0, index + 1));
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b) {
                    String content = editText.getText().toString().trim();
                    try {
                        double value = Double.valueOf(content);
                        editText.setText(Utils.getFormatTwoDotsNum(value));
                    } catch (Exception e) {
                        Log.e(SaveTwoDotsEditTextUtils.class.getName(), e.getMessage() + "");
                    }

                }
            }
        });
    }

    private InputFilter inputFilter = new InputFilter() {

        @Override
        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend) {
            if (TextUtils.isEmpty(source)) {
                return null;
            }
            String dValue = dest.toString();
            String[] splitArray = dValue.split("\\.");
            if (splitArray.length > 1) {
                String dotValue = splitArray[1];
                if (dend > dValue.indexOf(".")
                        && (dotValue.length() + 1 - 2) > 0) {
                    return source.subSequence(start, end - (dotValue.length() + 1 - 2));
                }
            }
            return null;
        }
    };

    /**
     * Returns how many times c occurs in str; an empty string gives 0.
     */
    public int counter(String str, char c) {
        int counter = 0;
        for (int i = 0; i < str.length(); i++) {
            if (str.charAt(i) == c) {
                ++counter;
            }
        }
        return counter;
    }

    /**
     * Limits the digits after the first '.' to dotNums. It only trims when the edit ends after the
     * dot, so digits before the dot are unrestricted.
     */
    private class CustomDotsInputFilter implements InputFilter {

        private int dotNums = 0;

        public CustomDotsInputFilter(int dotNums) {
            this.dotNums = dotNums;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend) {
            // An empty source is a deletion, which never adds decimals, so it is always accepted.
            if (TextUtils.isEmpty(source)) {
                return null;
            }
            String dValue = dest.toString();
            // The -1 limit keeps "1." as two parts, so a paste right after the dot is trimmed too.
            String[] splitArray = dValue.split("\\.", -1);
            if (splitArray.length > 1) {
                String dotValue = splitArray[1];
                int excess = dotValue.length() - (dend - dstart) + (end - start) - dotNums;
                // When dest has no dot, split gives one part and this check is never reached; an
                // edit that ends at or before the dot is left alone.
                if (dend > dValue.indexOf(".")
                        && excess > 0) {
                    // Trims the end of the insertion by the excess (existing decimals - replaced
                    // length + inserted length - dotNums). With dotNums 2, typing after the dot in
                    // "1.23" gives excess 1, so a one-character insert becomes empty.
                    return source.subSequence(start, Math.max(start, end - excess));
                }
            }
            // Returning null accepts the source unchanged.
            return null;
        }
    }
}
