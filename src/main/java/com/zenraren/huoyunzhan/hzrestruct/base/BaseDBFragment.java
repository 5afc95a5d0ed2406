/*
 * Inflates the DataBinding layout only on the first onCreateView and returns the same root on
 * later calls, for example when the fragment's view is created again. As a result, init() and
 * lazyCreateView() run once per fragment instance, not once per view creation.
 */
package com.zenraren.huoyunzhan.hzrestruct.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * DataBinding Fragment 基类：根布局只创建一次，创建时依次调用 init() 与 lazyCreateView()
 */
public abstract class BaseDBFragment<DB extends ViewDataBinding> extends BaseFragement {

    public DB binding;

    /**
     * 返回布局id
     */
    protected abstract int inflateContentView();

    /**
     * 業务处理
     */
    protected void init() {
    }

    /**
     * 根布局创建后调用一次
     */
    public void lazyCreateView(View view) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //只创建一次rootView，再次使用前先从旧的父布局中移除
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, inflateContentView(), container, false);
            // init runs before lazyCreateView, and both run only on this first inflation.
            init();
            lazyCreateView(binding.getRoot());
        }
        // A reused root may still be attached to its old container; returning it without detaching
        // would make the framework throw when it adds a view that already has a parent.
        ViewGroup parent = (ViewGroup) binding.getRoot().getParent();
        if (parent != null) {
            parent.removeView(binding.getRoot());
        }
        return binding.getRoot();
    }
}
