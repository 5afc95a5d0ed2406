/*
 * Drives the wallet screen from an RzMyWalletViewModel: it shows the view model's moneyRemain text
 * and routes taps on three views to recharge, goToBank and goToWalletDetail. Three bits of
 * mDirtyFlags record what changed: 0x1 is the observed moneyRemain field, 0x2 the view model
 * reference, and 0x4 the one-time listener wiring. setViewModel and the field observer set bits
 * and request a rebind. executeBindings later takes and clears the bits, re-registers the observer
 * on the current field, copies its string to the first TextView and attaches the click callbacks.
 */
package com.zenraren.huoyunzhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenraren.huoyunzhan.R;

public class RzActivityMyWalletBindingImpl extends RzActivityMyWalletBinding implements com.zenraren.huoyunzhan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the back icon gets its slot from this table; mapBindings fills slots 0 to 4 for the
        // bound views itself.
        sViewsWithIds.put(R.id.id_iv_back, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback101;
    @Nullable
    private final android.view.View.OnClickListener mCallback102;
    @Nullable
    private final android.view.View.OnClickListener mCallback103;
    // values
    // Inverse Binding Event Handlers

    public RzActivityMyWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the root, the four bound views and the back icon at slot 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RzActivityMyWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0, which updateRegistration later uses
        // for moneyRemain.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback101 = new com.zenraren.huoyunzhan.generated.callback.OnClickListener(this, 101);
        mCallback102 = new com.zenraren.huoyunzhan.generated.callback.OnClickListener(this, 102);
        mCallback103 = new com.zenraren.huoyunzhan.generated.callback.OnClickListener(this, 103);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the listener bit, overwriting the all-ones start value. The text step
                // tests 0x3, so the balance text is first written only when setViewModel or a
                // moneyRemain change adds bit 0x2 or 0x1.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (com.zenraren.huoyunzhan.BR.viewModel == variableId) {
            setViewModel((com.zenraren.huoyunzhan.hzrestruct.viewmodel.RzMyWalletViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zenraren.huoyunzhan.hzrestruct.viewmodel.RzMyWalletViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings re-read moneyRemain from the new view model,
            // even when the new value is null.
            mDirtyFlags |= 0x2L;
        }
        // The binding itself is observable, so listeners on BR.viewModel hear of the change before
        // the rebind is scheduled.
        notifyPropertyChanged(com.zenraren.huoyunzhan.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is only ever registered to moneyRemain in executeBindings, which is what
                // makes this cast hold.
                return onChangeViewModelMoneyRemain((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMoneyRemain(androidx.databinding.ObservableField<java.lang.String> ViewModelMoneyRemain, int fieldId) {
        // Only whole-object notifications count; a change reported under any other fieldId returns
        // false and leaves the flags untouched.
        if (fieldId == com.zenraren.huoyunzhan.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing under the lock means a bit set by another thread during
            // this pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenraren.huoyunzhan.hzrestruct.viewmodel.RzMyWalletViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelMoneyRemain = null;
        java.lang.String viewModelMoneyRemainGet = null;
        // 0x3 means the field changed or the view model was replaced. After setViewModel alone,
        // dirtyFlags is 0x2, and 0x2 & 0x3 is non-zero, so the value is re-read.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.moneyRemain
                    viewModelMoneyRemain = viewModel.moneyRemain;
                }
                // Moves observer slot 0 to the current field, or clears it when the view model or
                // its field is null, so an old view model's field stops triggering rebinds.
                updateRegistration(0, viewModelMoneyRemain);
                if (viewModelMoneyRemain != null) {
                    // read viewModel.moneyRemain.get()
                    viewModelMoneyRemainGet = viewModelMoneyRemain.get();
                }
        }
        // When the view model or its field is null, null is passed and the shown balance is
        // cleared.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelMoneyRemainGet);
        }
        // Only invalidateAll sets 0x4, so the three listeners are attached once and stay across
        // later passes.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1
            this.mboundView2.setOnClickListener(mCallback101);
            this.mboundView3.setOnClickListener(mCallback102);
            this.mboundView4.setOnClickListener(mCallback103);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The sourceId comes from the callback objects built in the constructor; an unknown id
        // matches no case and does nothing.
        switch(sourceId) {
            case 101: {
                // localize variables for thread safety
                // viewModel
                com.zenraren.huoyunzhan.hzrestruct.viewmodel.RzMyWalletViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A tap before setViewModel, or after it is set to null, is ignored.
                if (viewModelJavaLangObjectNull) {

                    viewModel.recharge();
                }
                break;
            }
            case 102: {
                // localize variables for thread safety
                // viewModel
                com.zenraren.huoyunzhan.hzrestruct.viewmodel.RzMyWalletViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.goToBank();
                }
                break;
            }
            case 103: {
                // localize variables for thread safety
                // viewModel
                com.zenraren.huoyunzhan.hzrestruct.viewmodel.RzMyWalletViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.goToWalletDetail();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelMoneyRemain
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
