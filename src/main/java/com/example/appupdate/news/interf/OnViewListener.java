/*
 * Callback receiving the inflated view together with the dialog that owns it.
 */
package com.example.appupdate.news.interf;

import android.view.View;

import com.example.appupdate.news.dialog.base.BaseDialogFragment;

/**
 * 弹窗布局初始化后回调,调用方可再改布局
 */
public interface OnViewListener {
    void onLayout(View view, BaseDialogFragment dialog);
}
