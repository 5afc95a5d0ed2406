/*
 * Sets the content through DataBinding when inflateContentView returns a non-zero id, then colours
 * the status bar or makes it translucent, then calls init(). Subclasses put their setup in init
 * because binding is already set when it runs.
 */
package com.zenraren.huoyunzhan.hzrestruct.base;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaeger.library.StatusBarUtil;

/**
 * Subclasses supply a layout id and optionally a status bar colour; binding, status bar and init()
 * are set up in that order in onCreate.
 */
public abstract class BaseDBActivity<DB extends ViewDataBinding> extends RzBaseActivity {

    public DB binding;

    /**
     * 返回布局id
     *
     * @return id
     */
    protected abstract int inflateContentView();

    /**
     * 業务处理
     */
    protected void init() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int resId = inflateContentView();
        // A zero id skips setContentView and leaves binding null; subclasses that return 0 must
        // not use binding.
        if (resId != 0) {
            binding = DataBindingUtil.setContentView(this, resId);
        }
        // A zero getStatusColor means no colour was chosen, so the status bar is made translucent
        // instead.
        if (getStatusColor() != 0) {
            StatusBarUtil.setColor(this, getStatusColor(), 0);
        } else {
            StatusBarUtil.setTranslucent(this);
        }
        init();
    }

    /**
     * 设置当前页面状态栏文字样式是否为深色
     */
    @Override
    protected boolean isDarkTextColor() {
        // Overrides the parent default of false, so every page on this base gets dark status-bar
        // text.
        return true;
    }
}
