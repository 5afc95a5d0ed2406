/*
 * Concrete binding for the dialog layout; it binds no variables or expressions and only locates
 * the views. sViewsWithIds tells mapBindings which slot of a seven-slot array each id fills, with
 * slot 0 as the root ConstraintLayout. The private constructor hands slots 1 to 6 to the base
 * class. The dirty-flag methods keep the usual rebind protocol even though a pass has nothing to
 * update.
 */
package com.zenraren.huoyunzhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.hzrestruct.view.PasswordView;

public class RzYzmDialogBindingImpl extends RzYzmDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must agree with the casts in the private constructor; for example, slot 6
        // is cast to PasswordView.
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.tv_tips, 2);
        sViewsWithIds.put(R.id.ll_yzm, 3);
        sViewsWithIds.put(R.id.iv_yzm, 4);
        sViewsWithIds.put(R.id.tv_refresh_yzm, 5);
        sViewsWithIds.put(R.id.password_view, 6);
    }

    public RzYzmDialogBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 7, sIncludes, sViewsWithIds));
    }

    private RzYzmDialogBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // localFieldCount 0: this binding observes nothing.
        super(component, view, 0, (ImageView) bindings[1], (ImageView) bindings[4], (LinearLayout) bindings[3], (PasswordView) bindings[6], (TextView) bindings[5], (TextView) bindings[2]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.setRootTag(view);
        // Sets bit 1 so hasPendingBindings reports true until the first pass clears it.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean pending = this.mDirtyFlags != 0L;
            return pending;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports every id as handled.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change can trigger a rebind.
        return false;
    }

    protected void executeBindings() {
        // A pass only clears the mask; no view is written.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
