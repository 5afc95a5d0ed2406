/*
 * Draws a row of passwordLength boxes and takes key input itself instead of through an EditText. A
 * touch requests focus and shows the soft keyboard; keyboard text arrives through the
 * InputConnection from onCreateInputConnection, and hardware keys through onKeyDown. Both paths
 * end in add or delete, which change mPassword, redraw, and report to PasswordListener.
 */
package com.zenraren.huoyunzhan.hzrestruct.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;

/**
 * 验证码输入框：一排格子，每格一个字符，输满后回调 passwordComplete
 */
public class PasswordView extends View {
    /**
     * passwordLength sets both the box count and the input limit; nothing here changes it, so it
     * stays 4.
     */
    private int passwordLength = 4;
    private final StringBuilder mPassword = new StringBuilder();
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private PasswordListener passwordListener;

    public PasswordView(Context context) {
        this(context, null);
    }

    public PasswordView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PasswordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(density);
        mBorderPaint.setColor(Color.GRAY);
        mTextPaint.setColor(Color.BLACK);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(18 * density);
        // Focusable in touch mode is needed so requestFocus in onTouchEvent succeeds and the
        // keyboard can attach to this view.
        setFocusable(true);
        setFocusableInTouchMode(true);
        setMinimumHeight((int) (44 * density));
    }

    public void setPasswordListener(PasswordListener passwordListener) {
        this.passwordListener = passwordListener;
    }

    public String getPassword() {
        return mPassword.toString();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            requestFocus();
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(this, InputMethodManager.SHOW_FORCED);
            }
        }
        return true;
    }

    /**
     * 隐藏软键盘
     */
    public void hindSoftInput() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
        }
    }

    @Override
    public boolean onCheckIsTextEditor() {
        // Returning true tells the input method this view edits text, so the system asks it for an
        // InputConnection.
        return true;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        outAttrs.inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD;
        outAttrs.imeOptions = EditorInfo.IME_ACTION_DONE;
        // The false argument makes BaseInputConnection a non-full editor, and commitText and
        // deleteSurroundingText are overridden so all input goes into mPassword.
        return new BaseInputConnection(this, false) {
            @Override
            public boolean commitText(CharSequence text, int newCursorPosition) {
                // Each committed character goes through add with no filter, so unlike onKeyDown
                // this path accepts any character; committing "12345" with length 4 keeps "1234"
                // and drops the rest.
                for (int i = 0; i < text.length(); i++) {
                    add(text.charAt(i));
                }
                return true;
            }

            @Override
            public boolean deleteSurroundingText(int beforeLength, int afterLength) {
                // Any delete request removes one character, whatever beforeLength and afterLength
                // ask for.
                delete();
                return true;
            }
        };
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            delete();
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            if (passwordListener != null) {
                // isComplete is true only when all boxes are filled; Enter never changes the
                // input.
                passwordListener.keyEnterPress(getPassword(), mPassword.length() == passwordLength);
            }
            return true;
        }
        // getUnicodeChar gives 0 for keys with no character, which isLetterOrDigit rejects, so
        // those fall through to the default handling.
        int c = event.getUnicodeChar();
        if (Character.isLetterOrDigit(c)) {
            add((char) c);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void add(char c) {
        // Input past passwordLength is dropped with no callback.
        if (mPassword.length() >= passwordLength) {
            return;
        }
        mPassword.append(c);
        invalidate();
        if (passwordListener != null) {
            passwordListener.passwordChange(getPassword());
            if (mPassword.length() == passwordLength) {
                // passwordComplete follows passwordChange only on the add that fills the last box;
                // filling it again after a delete fires it again.
                passwordListener.passwordComplete(getPassword());
            }
        }
    }

    private void delete() {
        if (mPassword.length() == 0) {
            return;
        }
        // Deletion always takes the last character, since there is no cursor, and never fires
        // passwordComplete.
        mPassword.deleteCharAt(mPassword.length() - 1);
        invalidate();
        if (passwordListener != null) {
            passwordListener.passwordChange(getPassword());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Width is split evenly: a 400 px wide view with length 4 gives 100 px cells, and the
        // half-stroke inset keeps each border inside its cell.
        float cell = (float) getWidth() / passwordLength;
        float half = mBorderPaint.getStrokeWidth() / 2;
        for (int i = 0; i < passwordLength; i++) {
            canvas.drawRect(i * cell + half, half, (i + 1) * cell - half, getHeight() - half, mBorderPaint);
            if (i < mPassword.length()) {
                // Subtracting the mean of descent and ascent, where ascent is negative, centers
                // the glyph box on the view's middle line.
                float y = getHeight() / 2f - (mTextPaint.descent() + mTextPaint.ascent()) / 2;
                canvas.drawText(String.valueOf(mPassword.charAt(i)), i * cell + cell / 2, y, mTextPaint);
            }
        }
    }

    public interface PasswordListener {
        void passwordChange(String password);

        void passwordComplete(String password);

        void keyEnterPress(String password, boolean isComplete);
    }
}
