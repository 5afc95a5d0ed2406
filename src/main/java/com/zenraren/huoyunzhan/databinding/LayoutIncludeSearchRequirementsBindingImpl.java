/*
 * Concrete binding for layout_include_search_requirements that routes two clicks to the view
 * model. The date row calls searchByDate, and the TextView in slot 2 calls deleteKeyWords. Both
 * listeners are created in the constructor with source ids 1 and 2 and attached in executeBindings
 * when invalidateAll's 0x2 bit is set. _internalCallbackOnClick switches on that source id and
 * reads mViewModel at click time, doing nothing while it is null.
 */
package com.zenraren.huoyunzhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenraren.huoyunzhan.R;

public class LayoutIncludeSearchRequirementsBindingImpl extends LayoutIncludeSearchRequirementsBinding implements com.zenraren.huoyunzhan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the RecyclerView is found by id, at slot 3; slots 0 to 2 (root, date row, TextView)
        // are not in this map.
        sViewsWithIds.put(R.id.id_rv_historRecord, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * TextView from slot 2 whose clicks call deleteKeyWords; it has no public field.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    @Nullable
    private final android.view.View.OnClickListener mCallback68;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutIncludeSearchRequirementsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: root, date row, TextView and RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutIncludeSearchRequirementsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // The date row comes from slot 1, not from the id map, and its tag is cleared like the
        // other views held here.
        this.idLaySearchByDate.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback67 = new com.zenraren.huoyunzhan.generated.callback.OnClickListener(this, 1);
        // Source id 2 matches case 2 in _internalCallbackOnClick, just as id 1 on mCallback67
        // matches case 1.
        mCallback68 = new com.zenraren.huoyunzhan.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind and is the bit executeBindings needs before it
                // attaches listeners; setViewModel sets only 0x1.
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
        boolean variableSet = true;
        // Only id 60 is accepted; any other id returns false so the caller knows the variable was
        // not taken.
        if (60 == variableId) {
            setViewModel((com.zenraren.huoyunzhan.hzrestruct.viewmodel.RzSearchAuthOrderVierModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenraren.huoyunzhan.hzrestruct.viewmodel.RzSearchAuthOrderVierModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs in 0x1 so a pending 0x2 from invalidateAll survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenraren.huoyunzhan.hzrestruct.viewmodel.RzSearchAuthOrderVierModel viewModel = mViewModel;
        // Example: flags of 0x1 after only setViewModel skip this block; the listeners set earlier
        // stay attached and read the new model when clicked.
        if ((dirtyFlags & 0x2L) != 0) {

            this.idLaySearchByDate.setOnClickListener(mCallback67);
            this.mboundView2.setOnClickListener(mCallback68);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each listener's constructor: 1 for the date row, 2 for
        // the TextView; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.zenraren.huoyunzhan.hzrestruct.viewmodel.RzSearchAuthOrderVierModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A null view model makes the click a no-op rather than throwing.
                if (viewModelJavaLangObjectNull) {




                    viewModel.searchByDate();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.zenraren.huoyunzhan.hzrestruct.viewmodel.RzSearchAuthOrderVierModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.deleteKeyWords();
                }
                break;
            }
        }
    }
}
