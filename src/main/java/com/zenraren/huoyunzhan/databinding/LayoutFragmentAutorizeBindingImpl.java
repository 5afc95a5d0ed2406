/*
 * Concrete binding for layout_fragment_autorize. It finds the views once through mapBindings,
 * forwards them to the parent, and wires the slot-1 ImageView to the view model's goToAuthSearch.
 * The click listener is built in the constructor but attached in executeBindings only when bit 0x2
 * is set, and only invalidateAll sets that bit. A click reads mViewModel at that moment, so
 * replacing the view model later needs no new listener. Flags are read and written under
 * synchronized(this), so a bit set while executeBindings swaps them out is not lost.
 */
package com.zenraren.huoyunzhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenraren.huoyunzhan.R;

public class LayoutFragmentAutorizeBindingImpl extends LayoutFragmentAutorizeBinding implements com.zenraren.huoyunzhan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids start at slot 2 because slot 0 (the root LinearLayout) and slot 1 (the ImageView)
        // are not in this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_fl_title, 2);
        sViewsWithIds.put(R.id.id_lay_tabs, 3);
        sViewsWithIds.put(R.id.id_rl_allAuthorizeOrders, 4);
        sViewsWithIds.put(R.id.id_tv_autorize_title, 5);
        sViewsWithIds.put(R.id.id_view_authoOrderLine, 6);
        sViewsWithIds.put(R.id.id_rl_pictureOrders, 7);
        sViewsWithIds.put(R.id.id_tv_authorize_photo, 8);
        sViewsWithIds.put(R.id.id_view_authPictureLine, 9);
        sViewsWithIds.put(android.R.id.tabhost, 10);
        sViewsWithIds.put(android.R.id.tabs, 11);
        sViewsWithIds.put(R.id.id_authoFrameContainer, 12);
        sViewsWithIds.put(android.R.id.tabcontent, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The ImageView from slot 1 whose clicks go to goToAuthSearch; it has no public field.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback69;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutFragmentAutorizeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root, the ImageView and the twelve mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LayoutFragmentAutorizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields and reorders slots into the parent's order, e.g. slot 12
        // (id_authoFrameContainer) comes first and slot 10 becomes tabhost.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[6]
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.fragment.app.FragmentTabHost) bindings[10]
            , (android.widget.TabWidget) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root with this binding so bind on the same view returns it.
        setRootTag(root);
        // listeners
        mCallback69 = new com.zenraren.huoyunzhan.generated.callback.OnClickListener(this, 1);
        // invalidateAll sets bit 0x2, so the first executeBindings attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything; bit 0x1 is set only by setViewModel.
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
        // Only id 60 is accepted, the same id setViewModel notifies; any other id returns false so
        // the caller knows it was not taken.
        if (60 == variableId) {
            setViewModel((com.zenraren.huoyunzhan.hzrestruct.viewmodel.AuthorizeOrdersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenraren.huoyunzhan.hzrestruct.viewmodel.AuthorizeOrdersViewModel ViewModel) {
        // The model is stored before flags are set, so the rebind it requests sees the new value.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs in 0x1 so a pending 0x2 from invalidateAll is kept.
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
        com.zenraren.huoyunzhan.hzrestruct.viewmodel.AuthorizeOrdersViewModel viewModel = mViewModel;
        // Example: after only setViewModel the flags are 0x1, this test fails and the listener is
        // untouched; after invalidateAll they are 0x2 and the listener is set.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback69);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.zenraren.huoyunzhan.hzrestruct.viewmodel.AuthorizeOrdersViewModel viewModel = mViewModel;



        // A null view model makes the click do nothing instead of throwing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.goToAuthSearch();
        }
    }
}
