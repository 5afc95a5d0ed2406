/*
 * Binds the bill screen layout to an RzBillViewModel and shows the string in its myAccountMoneyStr
 * observable in haveMoneyText. Setting the view model, or a change reported by that observable,
 * sets bits in mDirtyFlags and asks for a rebind. executeBindings then takes and clears the bits
 * under the lock, re-registers the observable in slot 0 and copies its current string into the
 * text view. Views that have ids are found through sViewsWithIds when the root is mapped.
 */
package com.zenraren.huoyunzhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenraren.huoyunzhan.R;

public class ActivityMyBillBindingImpl extends ActivityMyBillBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its index in the bindings array. Indices 0 and 1, the root
        // LinearLayout and haveMoneyText, are not listed here and are read by the constructor
        // directly.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.id_iv_back, 2);
        sViewsWithIds.put(R.id.id_rv_bills, 3);
        sViewsWithIds.put(R.id.id_smartRefreshlayout, 4);
        sViewsWithIds.put(R.id.id_tv_right, 5);
        sViewsWithIds.put(R.id.id_tv_title, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // Inverse Binding Event Handlers

    public ActivityMyBillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, indices 0 to 6: the root, the bound TextView and
        // the five id-mapped views at 2 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMyBillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed slot. It matches the single case in onFieldChange, which is
        // where the money string observable is registered.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The mapped tags on these two views are cleared, so they are no longer read as binding
        // markers.
        this.mboundView0.setTag(null);
        this.haveMoneyText.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any bits already pending are replaced by flag
                // 2.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Other ids return false and change nothing, and an object
        // of the wrong type fails the cast with ClassCastException.
        if (com.zenraren.huoyunzhan.BR.viewModel == variableId) {
            setViewModel((com.zenraren.huoyunzhan.hzrestruct.viewmodel.RzBillViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zenraren.huoyunzhan.hzrestruct.viewmodel.RzBillViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 1 makes the next pass read myAccountMoneyStr again from the new model, even
            // when the model is null.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding object that viewModel changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(com.zenraren.huoyunzhan.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMyAccountMoneyStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMyAccountMoneyStr(androidx.databinding.ObservableField<java.lang.String> ViewModelMyAccountMoneyStr, int fieldId) {
        // Only the whole-object change id is handled. Any other field id returns false and leaves
        // the flags alone.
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
            // The flags are read and zeroed in one locked block, so bits set while the pass runs
            // stay set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenraren.huoyunzhan.hzrestruct.viewmodel.RzBillViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelMyAccountMoneyStr = null;
        java.lang.String viewModelMyAccountMoneyStrGet = null;
        // 0x3 combines flag 0, the observable's value changed, with flag 1, a new view model.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.myAccountMoneyStr
                    viewModelMyAccountMoneyStr = viewModel.myAccountMoneyStr;
                }
                // This runs even when the model or its field is null, so slot 0 drops its old
                // observable and stops reporting that observable's changes.
                updateRegistration(0, viewModelMyAccountMoneyStr);
                if (viewModelMyAccountMoneyStr != null) {
                    // read viewModel.myAccountMoneyStr.get()
                    viewModelMyAccountMoneyStrGet = viewModelMyAccountMoneyStr.get();
                }
        }
        // With no model or no value, null is passed and the TextView shows no text.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.haveMoneyText, viewModelMyAccountMoneyStrGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelMyAccountMoneyStr
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
