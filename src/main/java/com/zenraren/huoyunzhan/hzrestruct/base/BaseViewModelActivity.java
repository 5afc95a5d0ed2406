/*
 * Gets its ViewModel from the subclass inside init(), which BaseDBActivity calls after the binding
 * is set.
 */
package com.zenraren.huoyunzhan.hzrestruct.base;

import androidx.databinding.ViewDataBinding;

public abstract class BaseViewModelActivity<DB extends ViewDataBinding, VM extends BaseViewModel> extends BaseDBActivity<DB> {

    protected VM viewmodel;

    @Override
    protected void init() {
        super.init();
        viewmodel = getViewModel();
    }

    protected abstract VM getViewModel();
}
