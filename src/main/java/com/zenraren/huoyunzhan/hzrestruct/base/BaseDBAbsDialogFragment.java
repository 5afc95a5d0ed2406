/*
 * Inflates the layout through DataBinding and stores the binding. Before initView runs, it sets
 * the inherited view field to the binding's root, so subclasses can use binding inside initView.
 */
package com.zenraren.huoyunzhan.hzrestruct.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * DataBinding 弹框基类：binding 在 initView 之前创建
 */
public abstract class BaseDBAbsDialogFragment<DB extends ViewDataBinding> extends BaseAbsDialogFragment {

    public DB binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        // super.onCreateView is not called, so the no-title request above repeats the parent's
        // step before this inflation.
        binding = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false);
        view = binding.getRoot();
        initView(view);
        return view;
    }
}
