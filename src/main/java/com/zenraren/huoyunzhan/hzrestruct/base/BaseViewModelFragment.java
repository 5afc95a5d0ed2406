/*
 * Extends the data-binding fragment base so that, during init, a subclass-supplied view model is
 * stored in viewmodel after the parent's own initialisation.
 */
package com.zenraren.huoyunzhan.hzrestruct.base;

import androidx.databinding.ViewDataBinding;

import com.zenraren.huoyunzhan.hzrestruct.base.BaseDBFragment;
import com.zenraren.huoyunzhan.hzrestruct.base.BaseViewModel;

public abstract class BaseViewModelFragment<DB extends ViewDataBinding, VM extends BaseViewModel> extends BaseDBFragment<DB> {

    protected VM viewmodel;

    @Override
    protected void init() {
        super.init();
        viewmodel = getViewModel();
    }

    protected abstract VM getViewModel();
}
