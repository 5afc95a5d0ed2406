/*
 * Binds the recharge layout, which is a ScrollView around a LinearLayout. A static table maps view
 * ids to slots, and the constructor passes those slots to the parent's fields and attaches the
 * included title binding. One dirty-flag long tracks pending work. With no variables declared, a
 * rebind only clears the flags and forwards to the title binding.
 */
package app.sdk.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.sdk.com.BR;

public class ActivityRechargeBindingImpl extends ActivityRechargeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 7 slots. Slot 0 is the root ScrollView, slot 1 is its LinearLayout child
        // holding the included title at slot 2, and slots 3 to 6 are the views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"sdk_layout_title"},
            new int[] {2},
            new int[] {app.sdk.com.R.layout.sdk_layout_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.sdk.com.R.id.id_gv_recharge, 3);
        sViewsWithIds.put(app.sdk.com.R.id.six, 4);
        sViewsWithIds.put(app.sdk.com.R.id.id_lv_recharge, 5);
        sViewsWithIds.put(app.sdk.com.R.id.pay_btn, 6);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 7-slot array from the two tables before the private constructor
        // casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 means one observed local field, the title binding, which onFieldChange receives as
        // id 0.
        super(bindingComponent, root, 1
            , (app.sdk.com.view.CustomExpandGridView) bindings[3]
            , (app.sdk.com.databinding.SdkLayoutTitleBinding) bindings[2]
            , (android.widget.ListView) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[4]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Both bound containers have their tags cleared. Only the root gets this binding attached
        // through setRootTag.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.idIncludeTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 has no variable behind it and only marks this binding dirty. The title
                // binding gets its own full invalidate.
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
        // Returns true when either this binding or the included title still has changes to apply.
        if (idIncludeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        idIncludeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIdIncludeTitle((app.sdk.com.databinding.SdkLayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIdIncludeTitle(app.sdk.com.databinding.SdkLayoutTitleBinding IdIncludeTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // A BR._all change on the title sets flag 0x1. Other field ids return false.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags reset before executeBindingsOn runs, so anything marked dirty during the
            // title's pass is kept for a later rebind.
            mDirtyFlags = 0;
        }
        executeBindingsOn(idIncludeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): idIncludeTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
