/*
 * Wraps one centered TextView in a clickable FrameLayout, so the whole bar reacts to taps while
 * the setters change only the label.
 */
package com.zenraren.huoyunzhan.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * 底部按钮：整条可点击，中间显示一行文字
 */
public class BottomView extends FrameLayout {
    private TextView mTextView;

    public BottomView(Context context) {
        // The shorter constructors chain into the three-argument one, so the label is built
        // exactly once whichever constructor is used.
        this(context, null);
    }

    public BottomView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTextView = new TextView(context);
        mTextView.setGravity(Gravity.CENTER);
        // 12dp converted to pixels; at density 2.0 this gives 24 px of padding on each side.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        mTextView.setPadding(padding, padding, padding, padding);
        addView(mTextView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setClickable(true);
    }

    public void setText(String text) {
        mTextView.setText(text);
    }

    public void setTextColor(int color) {
        mTextView.setTextColor(color);
    }

    /**
     * @param size 像素值
     */
    public void setTextSize(float size) {
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    /**
     * @param resId 背景资源（颜色或图片）
     */
    public void setBackground(int resId) {
        // Takes a resource id, so it overloads View.setBackground(Drawable) rather than overriding
        // it.
        setBackgroundResource(resId);
    }
}
