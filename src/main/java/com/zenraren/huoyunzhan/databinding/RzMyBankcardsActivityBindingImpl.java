/*
 * Binds the bank cards screen and nests the included title bar binding inside it. The title
 * binding is observed as local field 0, so a change in it sets flag 0x1 here. invalidateAll,
 * hasPendingBindings and setLifecycleOwner are forwarded to the child, and executeBindings only
 * runs the child's bindings because this layout has no variables of its own.
 */
package com.zenraren.huoyunzhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenraren.huoyunzhan.R;

public class RzMyBankcardsActivityBindingImpl extends RzMyBankcardsActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 4 for the whole bindings array: the root, the include and two id'd views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The include sits directly under the root (index 0) and fills slot 1 with an
        // rz_layout_title binding rather than a plain view.
        sIncludes.setIncludes(0, 
            new String[] {"rz_layout_title"},
            new int[] {1},
            new int[] {com.zenraren.huoyunzhan.R.layout.rz_layout_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.id_lay_addBank, 2);
        sViewsWithIds.put(R.id.id_rv_bank, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // Inverse Binding Event Handlers

    public RzMyBankcardsActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills slot 1 through sIncludes and slots 2 and 3 through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RzMyBankcardsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included title binding, passed in from slot 1.
        super(bindingComponent, root, 1
            , (com.zenraren.huoyunzhan.databinding.RzLayoutTitleBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Registers the child as local field 0, so its change notices arrive in onFieldChange with
        // localFieldId 0.
        setContainedBinding(this.idIncludeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the "everything" flag, and the child is invalidated too, so both layouts
                // rebind on the next pass.
                mDirtyFlags = 0x2L;
        }
        idIncludeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // clear.
        if (idIncludeTitle.hasPendingBindings()) {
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
        // The child gets the same owner so any LiveData it binds follows this screen's lifecycle.
        idIncludeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIdIncludeTitle((com.zenraren.huoyunzhan.databinding.RzLayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIdIncludeTitle(com.zenraren.huoyunzhan.databinding.RzLayoutTitleBinding IdIncludeTitle, int fieldId) {
        // Only a whole-object change (BR._all) marks the child dirty; other field ids are ignored
        // and return false.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings on every pass, whatever the dirty flags held.
        executeBindingsOn(idIncludeTitle);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): idIncludeTitle
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
