/*
 * Inflates a row layout holding an icon, an edit field and a right-hand tip text, and adds it as
 * the only child at full width. It exposes setters for the row and the field's text. Both
 * constructors call init, so the child views exist before updateView is used.
 */
package com.zenraren.huoyunzhan.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenraren.huoyunzhan.R;

/**
 * 自定义视图: 左图标、输入框与右侧的提示(单位)文字
 */
public class EditChooseItemTipView extends LinearLayout {
    private ImageView mImagIv;
    private EditText mEt;
    private TextView mTipTv;
    protected Context mContext;

    public EditChooseItemTipView(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public EditChooseItemTipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    private void init() {
        // Inflated with no parent, so layout params are set by hand before adding. The ids must
        // exist in layout_edit_choose_tip_view, or the fields stay null.
        View inflate = View.inflate(mContext, R.layout.layout_edit_choose_tip_view, null);
        mImagIv = (ImageView) inflate.findViewById(R.id.id_iv);
        mEt = (EditText) inflate.findViewById(R.id.id_et);
        mTipTv = (TextView) inflate.findViewById(R.id.id_tv_tip);
        inflate.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(inflate);
    }

    /**
     * 更新图片、提示文字、右侧文字和是否可获取焦点
     */
    public void updateView(int resId, String hint, String tip, boolean focusable) {
        mImagIv.setImageResource(resId);
        mEt.setHint(hint);
        mTipTv.setText(tip);
        // Changes only focusability; the field stays enabled either way.
        mEt.setFocusable(focusable);
    }

    public EditText getEditTextView() {
        return mEt;
    }

    public String getEtStr() {
        if (mEt != null)
            return mEt.getText().toString();
        return "";
    }
}
