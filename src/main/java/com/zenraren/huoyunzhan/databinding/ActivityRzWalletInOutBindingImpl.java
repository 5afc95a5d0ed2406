/*
 * Fills in the wallet in/out binding. The constructor maps the layout once, ties the two included
 * layouts to it as contained bindings and marks itself dirty. The layout has no expressions of its
 * own, so executeBindings only clears its flags and binds the title and refresh-layout includes.
 * Invalidation, pending checks and the lifecycle owner are passed on to both includes.
 */
package com.zenraren.huoyunzhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityRzWalletInOutBindingImpl extends ActivityRzWalletInOutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 5: slot 0 is the root, slots 1 and 2 are the title and refresh-layout includes, and
        // slots 3 and 4 are the views found by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"rz_layout_title_redgradient", "rz_include_rv_smartrefreshlayout"},
            new int[] {1, 2},
            new int[] {com.zenraren.huoyunzhan.R.layout.rz_layout_title_redgradient,
                com.zenraren.huoyunzhan.R.layout.rz_include_rv_smartrefreshlayout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenraren.huoyunzhan.R.id.id_lay_chooseMoney, 3);
        sViewsWithIds.put(com.zenraren.huoyunzhan.R.id.id_tv_chooseTip, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRzWalletInOutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityRzWalletInOutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: 0 is the refresh-layout include and 1 the title include, the
        // same ids the onFieldChange switch dispatches on.
        super(bindingComponent, root, 2
            , (com.zenraren.huoyunzhan.databinding.RzIncludeRvSmartrefreshlayoutBinding) bindings[2]
            , (com.zenraren.huoyunzhan.databinding.RzLayoutTitleRedgradientBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        setContainedBinding(this.idIncludeRefreshlayout);
        setContainedBinding(this.idIncludeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first pass that binds both includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is kept apart from the bits 0x1 and 0x2 that the include handlers set. Any
                // nonzero value makes hasPendingBindings true.
                mDirtyFlags = 0x4L;
        }
        idIncludeTitle.invalidateAll();
        idIncludeRefreshlayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in either include counts as pending here.
        if (idIncludeTitle.hasPendingBindings()) {
            return true;
        }
        if (idIncludeRefreshlayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        idIncludeTitle.setLifecycleOwner(lifecycleOwner);
        // Both includes receive the same owner as this binding.
        idIncludeRefreshlayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true asks the base class to rebind. Only fieldId 0 of either include sets a
        // bit; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIdIncludeRefreshlayout((com.zenraren.huoyunzhan.databinding.RzIncludeRvSmartrefreshlayoutBinding) object, fieldId);
            case 1 :
                return onChangeIdIncludeTitle((com.zenraren.huoyunzhan.databinding.RzLayoutTitleRedgradientBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIdIncludeRefreshlayout(com.zenraren.huoyunzhan.databinding.RzIncludeRvSmartrefreshlayoutBinding IdIncludeRefreshlayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIdIncludeTitle(com.zenraren.huoyunzhan.databinding.RzLayoutTitleRedgradientBinding IdIncludeTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared without being read because no view here depends on them; each
        // include decides for itself what to rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The title include is bound first, then the refresh layout.
        executeBindingsOn(idIncludeTitle);
        executeBindingsOn(idIncludeRefreshlayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
