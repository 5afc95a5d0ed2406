/*
 * Maps the auth-order info layout's views into the parent's fields and keeps the included title
 * binding in step with this binding's rebinds. The static tables tell mapBindings which slot each
 * view lands in. The constructor casts those slots into place and calls invalidateAll. After that,
 * mDirtyFlags records pending work, and executeBindings only clears the flags and forwards to the
 * title binding.
 */
package com.zenraren.huoyunzhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenraren.huoyunzhan.R;

public class ActivityRzAuthOrderMsgInfoActiivtyBindingImpl extends ActivityRzAuthOrderMsgInfoActiivtyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root LinearLayout, 1 is the included title, and 2 to 6 are the
        // views with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"rz_layout_title"},
            new int[] {1},
            new int[] {com.zenraren.huoyunzhan.R.layout.rz_layout_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: R.id.id_tv_place_start maps to 2, so bindings[2] becomes idTvPlaceStart in the
        // constructor below.
        sViewsWithIds.put(R.id.id_tv_place_start, 2);
        sViewsWithIds.put(R.id.id_tv_place_end, 3);
        sViewsWithIds.put(R.id.id_tv_goodsNameNum, 4);
        sViewsWithIds.put(R.id.id_tv_authOrderNum, 5);
        sViewsWithIds.put(R.id.id_customAddViewLay, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRzAuthOrderMsgInfoActiivtyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityRzAuthOrderMsgInfoActiivtyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count; the included title is watched as local field 0, which is
        // the only case that onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.zenraren.huoyunzhan.hzrestruct.view.CustomAddViewLinearLay) bindings[6]
            , (com.zenraren.huoyunzhan.databinding.RzLayoutTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Links the included title binding to this one, so its pending bindings run through this
        // binding's executeBindings.
        setContainedBinding(this.idIncludeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the unnamed flag in the mapping below; setting it marks the whole layout
                // for its first or a forced full bind.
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
        // A change pending only in the title binding still counts, because executeBindings
        // forwards to it.
        if (idIncludeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        idIncludeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIdIncludeTitle((com.zenraren.huoyunzhan.databinding.RzLayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIdIncludeTitle(com.zenraren.huoyunzhan.databinding.RzLayoutTitleBinding IdIncludeTitle, int fieldId) {
        // 0 is the id for "all properties"
        if (fieldId == 0) {
            synchronized(this) {
                    // Records that the title reported a change to all its properties; returning
                    // true tells the base class that a rebind is needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // All flags are dropped together because no view here is bound to an expression; the
            // title's own pending work runs next.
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
