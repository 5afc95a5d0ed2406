/*
 * Works like EditChooseItemTipView without the tip text: it inflates a row with an icon and an
 * edit field, adds it at full width, and exposes setters and the field's text.
 */
package com.zenraren.huoyunzhan.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zenraren.huoyunzhan.R;

/**
 * 自定义视图: 左图标与一个输入框
 */
public class EditChooseItemView extends LinearLayout {
    private ImageView mImagIv;
    private EditText mEt;
    protected Context mContext;

    public EditChooseItemView(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public EditChooseItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    private void init() {
        // Inflated without a parent, so width and height come from the LayoutParams set below.
        View inflate = View.inflate(mContext, R.layout.layout_edit_choose_view, null);
        mImagIv = (ImageView) inflate.findViewById(R.id.id_iv);
        mEt = (EditText) inflate.findViewById(R.id.id_et);
        inflate.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(inflate);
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
        // Null or empty text is ignored, so this method cannot clear the field; the previous
        // content stays.
        if (!TextUtils.isEmpty(str))
            mEt.setText(str);
    }

    public EditText getmEt() {
        return mEt;
    }

    public String getEtStr() {
        // Returns "" when the field is absent, never null.
        if (mEt != null)
            return mEt.getText().toString();
        return "";
    }
}
