/*
 * TextView that marks its text with a red asterisk, placed after the text by default or before it
 * when the first styleable attribute is false. The constructor adds the asterisk to the initial
 * text once. The setText override colors the last or first character red on every call.
 */
package com.zenraren.huoyunzhan.hzrestruct.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import com.zenraren.huoyunzhan.R;

public class TextViewWithStar extends TextView {
    //true代表 在后面添加 *   false 代表在前面添加 *
    private boolean starPotion;

    public TextViewWithStar(Context context) {
        this(context, null);
    }

    public TextViewWithStar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextViewWithStar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TextViewWithStar);
        // Index 0 of the TextViewWithStar styleable; true, the default, puts the star at the end.
        starPotion = typedArray.getBoolean(0, true);
        typedArray.recycle();
        if (starPotion) {
            // Concatenating getText() with a string yields a plain String, so spans from the
            // earlier setText are dropped and only the new star ends up red.
            setText(getText() + "*");
        } else {
            setText("*" + getText());
        }
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Later setText calls add no asterisk and only color the last or first character, so
        // callers must include the star themselves.
        SpannableString spannableString = new SpannableString(text);
        ForegroundColorSpan red = new ForegroundColorSpan(Color.RED);
        // 空文本没有可着色的星号
        if (spannableString.length() > 0) {
            if (starPotion){
                spannableString.setSpan(red, spannableString.length() - 1, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }else{
                spannableString.setSpan(red, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        super.setText(spannableString, type);
    }
}
