/*
 * Binds the message fragment's layout to typed view fields. A static map gives fourteen view ids
 * slots 1 to 14 in the array that mapBindings fills from the inflated tree, and slot 0 holds the
 * root LinearLayout. The private constructor hands those slots to the parent's fields.
 * executeBindings writes to no view and only clears mDirtyFlags, which invalidateAll,
 * hasPendingBindings and executeBindings share under the object's lock.
 */
package com.zenraren.huoyunzhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenraren.huoyunzhan.R;

public class FragmentRzMessageBindingImpl extends FragmentRzMessageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are R.id values and values are slots in the bindings array. The 15 passed to
        // mapBindings is the array length: slot 0 for the root plus the fourteen mapped slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.id_tv_title, 1);
        sViewsWithIds.put(R.id.id_lay_quickTabbar, 2);
        sViewsWithIds.put(R.id.id_fl_customerService, 3);
        sViewsWithIds.put(R.id.id_fl_wallet, 4);
        sViewsWithIds.put(R.id.id_tv_walletMsgNum, 5);
        sViewsWithIds.put(R.id.id_fl_business, 6);
        sViewsWithIds.put(R.id.id_tv_businessMsgNum, 7);
        sViewsWithIds.put(R.id.id_lay_readAll, 8);
        sViewsWithIds.put(R.id.id_tv_readAllTip, 9);
        sViewsWithIds.put(R.id.id_lay_msgNotify, 10);
        sViewsWithIds.put(R.id.id_tv_open, 11);
        sViewsWithIds.put(R.id.id_iv_close_msgNotify, 12);
        sViewsWithIds.put(R.id.id_smartRefreshlayout, 13);
        sViewsWithIds.put(R.id.id_rv_msgs, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentRzMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentRzMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. The first is
        // bindings[6] (id_fl_business), and bindings[1] (id_tv_title) comes thirteenth. The 0
        // registers no local observable fields.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the lookup tag on the root view; setRootTag then links the root back to this
        // binding so it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules a first pass, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any earlier bits are replaced by the single
                // full-rebind bit 0x2.
                mDirtyFlags = 0x2L;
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
        // Returns false for any id other than 60, so the caller can tell the variable does not
        // belong to this layout. A non-null value of another type throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        // 60 is the id of the viewModel variable
        if (60 == variableId) {
            setViewModel((com.zenraren.huoyunzhan.hzrestruct.viewmodel.MessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zenraren.huoyunzhan.hzrestruct.viewmodel.MessageViewModel ViewModel) {
        // Only stores the reference. It sets no dirty bit and does not call requestRebind, so no
        // view changes when the model is swapped.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the constructor registered zero observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass. hasPendingBindings then reports false until
            // invalidateAll sets the flags again.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
