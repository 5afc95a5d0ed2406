/*
 * Custom LinearLayout that inflates a row with an icon and a single text field and exposes the
 * field's text. Both constructors run init, so mImagIv and mEt are set before any public method is
 * called. updateView then sets the icon, the hint and whether the field can take focus.
 */
package com.zenraren.huoyunzhan;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * 自定义视图
 * 只有一个输入框
 */
public class EditChooseItemRightArrowView extends LinearLayout {
    private ImageView mImagIv;
    private EditText mEt;
    protected Context mContext;

    public EditChooseItemRightArrowView(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    private void init() {
        // Inflated with no parent, so layout params are set by hand before addView; the row fills
        // the width and wraps its height.
        View inflate = View.inflate(mContext, R.layout.layout_edit_choose_view_right, null);
        mImagIv = (ImageView) inflate.findViewById(R.id.id_iv);
        mEt = (EditText) inflate.findViewById(R.id.id_et);
        inflate.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(inflate);
    }

    public EditChooseItemRightArrowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    /**
     * 更新图片、提示文字和是否可获取焦点
     */
    public void updateView(int resId, String hint, boolean focusable) {
        mImagIv.setImageResource(resId);
        mEt.setHint(hint);
        mEt.setFocusable(focusable);
    }

    public void setEditText(String str) {
        // Null or empty input is ignored, so this method cannot clear the field.
        if (!TextUtils.isEmpty(str))
            mEt.setText(str);
    }

    public EditText getmEt() {
        return mEt;
    }

    public String getEtStr() {
        if (mEt != null)
            return mEt.getText().toString();
        return "";
    }
}
