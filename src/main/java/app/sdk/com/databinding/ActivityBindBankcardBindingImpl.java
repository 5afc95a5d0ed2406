/*
 * Binds the bank-card form layout. A static table maps each view id to a slot in the bindings
 * array, and the constructor passes those slots to the parent's fields and attaches the included
 * title binding. A dirty-flag long records whether a rebind is pending. The layout has no
 * variables, so executeBindings only clears the flags and forwards to the title binding.
 */
package app.sdk.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.sdk.com.BR;

public class ActivityBindBankcardBindingImpl extends ActivityBindBankcardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 12 slots. Slot 0 is the root LinearLayout, slot 1 is the included
        // sdk_layout_title placed under the root, and slots 2 to 11 are the views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"sdk_layout_title"},
            new int[] {1},
            new int[] {app.sdk.com.R.layout.sdk_layout_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.sdk.com.R.id.bind_bankcard_hint_layout, 2);
        sViewsWithIds.put(app.sdk.com.R.id.bind_failed_layout, 3);
        sViewsWithIds.put(app.sdk.com.R.id.name_edit, 4);
        sViewsWithIds.put(app.sdk.com.R.id.bankcard_number_edit, 5);
        sViewsWithIds.put(app.sdk.com.R.id.clear_input, 6);
        sViewsWithIds.put(app.sdk.com.R.id.bankcard_info_edit, 7);
        sViewsWithIds.put(app.sdk.com.R.id.phone_edit, 8);
        sViewsWithIds.put(app.sdk.com.R.id.id_edit, 9);
        sViewsWithIds.put(app.sdk.com.R.id.agreement_text, 10);
        sViewsWithIds.put(app.sdk.com.R.id.bind_button, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBindBankcardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills the 12-slot array from sIncludes and
        // sViewsWithIds, and the private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityBindBankcardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. The only one is the title binding, which
        // onFieldChange receives as id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.Button) bindings[11]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.EditText) bindings[9]
            , (app.sdk.com.databinding.SdkLayoutTitleBinding) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.idIncludeTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 belongs to no variable, so a full invalidate marks this binding dirty.
                // The title binding is invalidated too.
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
        // Unapplied changes in the included title also count, so this returns true if either
        // binding has pending work.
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
        // The owner is passed on to the included title binding as well.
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
                    // Only a change of BR._all on the title sets flag 0x1. Any other field id
                    // returns false and triggers no rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the title rebinds, so a change that
            // arrives during the pass sets flags again and shows up as pending.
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
