/*
 * Static helpers for form input: a format check for 18-digit identity numbers, a
 * millisecond-to-text date formatter, and a TextWatcher that trims amount input to two decimal
 * places.
 */
package app.sdk.com.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.text.SimpleDateFormat;
import java.util.Date;

public class SdkUtil {

    /**
     * 18位身份证号码校验：6位地区码 + 8位出生日期 + 3位顺序码 + 1位校验位(数字或X)
     */
    public static boolean is18ByteIdCard(String idCard) {
        // The pattern accepts years 1800 to 2099, months 01 to 12 and days 01 to 31 in any month;
        // the last character may be a digit or X in either case, and a null idCard throws.
        return idCard.matches("^[1-9]\\d{5}(18|19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}[0-9Xx]$");
    }

    /**
     * 时间转换：毫秒 ->yyyy-MM-dd HH:mm:ss
     */
    public static String getFormateDateTimeS(long time) {
        // Uses the device's default time zone and locale, with a new formatter built on each call.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(time));
    }

    /**
     * 金额输入限制：最多两位小数
     */
    public static DoubleInputLimitTextWatcher getDoubleInputLimitTextWatcher() {
        return new DoubleInputLimitTextWatcher();
    }

    public static class DoubleInputLimitTextWatcher implements TextWatcher {

        private EditText mEditText;

        /**
         * The watcher does nothing until this is called, because getDoubleInputLimitTextWatcher
         * only constructs it.
         */
        public void setEditText(EditText editText) {
            mEditText = editText;
            mEditText.addTextChangedListener(this);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            String text = s.toString();
            int dot = text.indexOf(".");
            // 小数点后超过两位时去掉多余的位数
            if (dot >= 0 && text.length() - 1 - dot > 2) {
                s.delete(dot + 3, s.length());
            }
        }
    }
}
