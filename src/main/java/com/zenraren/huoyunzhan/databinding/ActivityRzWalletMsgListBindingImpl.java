/*
 * Concrete binding for activity_rz_wallet_msg_list: it finds every view once in the constructor
 * and then tracks pending work in a two-bit dirty mask. invalidateAll sets bit 0x2, the
 * whole-layout flag. onFieldChange sets bit 0x1 when the included refresh-list binding reports a
 * whole-object change. executeBindings clears the mask and refreshes the included binding. The
 * layout declares no variables, so that child is the only thing rebound. mDirtyFlags is touched
 * only under the instance lock, so setting a bit cannot interleave with the read-and-clear.
 */
package com.zenraren.huoyunzhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenraren.huoyunzhan.R;

public class ActivityRzWalletMsgListBindingImpl extends ActivityRzWalletMsgListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots in all: slot 0 is the root LinearLayout, slot 1 the included list layout, and
        // slots 2 to 5 the views mapped by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // Records that root slot 0 holds an include whose binding goes into slot 1, paired with
        // its layout resource so mapBindings can create that child binding.
        sIncludes.setIncludes(0, 
            new String[] {"rz_include_rv_smartrefreshlayout"},
            new int[] {1},
            new int[] {com.zenraren.huoyunzhan.R.layout.rz_include_rv_smartrefreshlayout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot in the bindings array; the casts in the private constructor
        // rely on these slot numbers, for example the back icon at index 2.
        sViewsWithIds.put(R.id.id_iv_back, 2);
        sViewsWithIds.put(R.id.id_lay_readAll, 3);
        sViewsWithIds.put(R.id.id_tv_readAllTip, 4);
        sViewsWithIds.put(R.id.id_tv_title, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // Inverse Binding Event Handlers

    public ActivityRzWalletMsgListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the root once, filling a six-element array according to the slot plan above, then
        // hands the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityRzWalletMsgListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observer slot 0 for the included binding, which
        // onFieldChange matches as case 0.
        super(bindingComponent, root, 1
            , (com.zenraren.huoyunzhan.databinding.RzIncludeRvSmartrefreshlayoutBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        setContainedBinding(this.idIncludeRvRefresh);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared after mapBindings has read it, and setRootTag then records
        // this binding on the root so bind can find it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with bit 0x2 alone; the included binding is invalidated
                // separately on the next line.
                mDirtyFlags = 0x2L;
        }
        idIncludeRvRefresh.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so this returns false only when both
        // this binding and the child are settled.
        if (idIncludeRvRefresh.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on so the included list binding follows the same lifecycle as this
        // one.
        idIncludeRvRefresh.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIdIncludeRvRefresh((com.zenraren.huoyunzhan.databinding.RzIncludeRvSmartrefreshlayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIdIncludeRvRefresh(com.zenraren.huoyunzhan.databinding.RzIncludeRvSmartrefreshlayoutBinding IdIncludeRvRefresh, int fieldId) {
        // Only a whole-object change from the child marks bit 0x1 and returns true; any other
        // field id marks nothing.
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
            // The mask is read and zeroed under the lock, so a bit set while the rebind runs is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only binding work is refreshing the included list binding, and it runs outside the
        // lock.
        executeBindingsOn(idIncludeRvRefresh);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): idIncludeRvRefresh
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
