/*
 * Backs the bill details screen, which nests two included layouts, a title bar and a list header,
 * each with its own binding. The static tables tell mapBindings where the includes sit and which
 * slots take id'd views. onFieldChange maps local field 0 to the title and 1 to the header, and a
 * whole-binding change in either sets that child's dirty bit. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to both children, so the screen and its
 * includes are dirtied, queried and rebound together.
 */
package com.zenraren.huoyunzhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HzActivityBillDetailsBindingImpl extends HzActivityBillDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 17 is the slot count. Entry 0 says the root holds rz_layout_title, bound into slot 2.
        // Entry 1 says the LinearLayout in slot 1 holds hz_item_bill_details_head, bound into slot
        // 3. Slots 4 to 16 come from sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"rz_layout_title"},
            new int[] {2},
            new int[] {com.zenraren.huoyunzhan.R.layout.rz_layout_title});
        sIncludes.setIncludes(1, 
            new String[] {"hz_item_bill_details_head"},
            new int[] {3},
            new int[] {com.zenraren.huoyunzhan.R.layout.hz_item_bill_details_head});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenraren.huoyunzhan.R.id.pull_layout, 4);
        sViewsWithIds.put(com.zenraren.huoyunzhan.R.id.pull_scroll_view, 5);
        sViewsWithIds.put(com.zenraren.huoyunzhan.R.id.setting_info_ll_photo, 6);
        sViewsWithIds.put(com.zenraren.huoyunzhan.R.id.id_rv, 7);
        sViewsWithIds.put(com.zenraren.huoyunzhan.R.id.top_screen_lay, 8);
        sViewsWithIds.put(com.zenraren.huoyunzhan.R.id.top_ming_xi_tag, 9);
        sViewsWithIds.put(com.zenraren.huoyunzhan.R.id.top_ming_xi_text, 10);
        sViewsWithIds.put(com.zenraren.huoyunzhan.R.id.id_lay_dealt, 11);
        sViewsWithIds.put(com.zenraren.huoyunzhan.R.id.bill_status, 12);
        sViewsWithIds.put(com.zenraren.huoyunzhan.R.id.id_tv_dealtTip, 13);
        sViewsWithIds.put(com.zenraren.huoyunzhan.R.id.bill_status_layout, 14);
        sViewsWithIds.put(com.zenraren.huoyunzhan.R.id.bill_reject_and_fill, 15);
        sViewsWithIds.put(com.zenraren.huoyunzhan.R.id.bill_agree, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public HzActivityBillDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private HzActivityBillDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves two local observable field ids, which onFieldChange dispatches as 0 for the
        // title binding and 1 for the header binding. As elsewhere, arguments follow parameter
        // order, so slot 16 comes first.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (com.zenraren.huoyunzhan.databinding.HzItemBillDetailsHeadBinding) bindings[3]
            , (com.zenraren.huoyunzhan.databinding.RzLayoutTitleBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (com.zenraren.huoyunzhan.hzrestruct.view.CustomScrollChanagedScrollView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            );
        // Makes this binding the container of each include, so a rebind request from a child is
        // routed to this binding's pass instead of being scheduled on its own.
        setContainedBinding(this.idIncludeBilllist);
        setContainedBinding(this.idIncludeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Both plain LinearLayouts lose their lookup tags, because no expression targets them.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // This must run after the includes are assigned, because invalidateAll calls into both of
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. Bits 0x1 and 0x2 are set only by the include change
                // handlers below.
                mDirtyFlags = 0x8L;
        }
        // Children are invalidated before requestRebind, so the scheduled pass finds them dirty
        // too.
        idIncludeTitle.invalidateAll();
        idIncludeBilllist.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen counts as pending if either include still has work, even when its own flags
        // are zero.
        if (idIncludeTitle.hasPendingBindings()) {
            return true;
        }
        if (idIncludeBilllist.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 60 is the id of the viewModel variable
        if (60 == variableId) {
            setViewModel((com.zenraren.huoyunzhan.hzrestruct.viewmodel.RzBillViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zenraren.huoyunzhan.hzrestruct.viewmodel.RzBillViewModel ViewModel) {
        // Stores only. No dirty bit or rebind follows, so neither include is refreshed by this
        // call.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each include gets the same owner, so any LiveData it observes follows this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        idIncludeTitle.setLifecycleOwner(lifecycleOwner);
        idIncludeBilllist.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIdIncludeTitle((com.zenraren.huoyunzhan.databinding.RzLayoutTitleBinding) object, fieldId);
            case 1 :
                return onChangeIdIncludeBilllist((com.zenraren.huoyunzhan.databinding.HzItemBillDetailsHeadBinding) object, fieldId);
        }
        // Unknown local ids fall through to false, telling the caller nothing became dirty.
        return false;
    }
    /**
     * A whole-binding change dirties this screen by setting bit 0x1 and returns true to ask for a
     * rebind. A change to any single property returns false and leaves the flags alone.
     */
    private boolean onChangeIdIncludeTitle(com.zenraren.huoyunzhan.databinding.RzLayoutTitleBinding IdIncludeTitle, int fieldId) {
        // 0 means all fields changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The header include follows the same rule using bit 0x2; a fieldId of 0 from both children
     * leaves the flags at 0x3.
     */
    private boolean onChangeIdIncludeBilllist(com.zenraren.huoyunzhan.databinding.HzItemBillDetailsHeadBinding IdIncludeBilllist, int fieldId) {
        // 0 means all fields changed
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
        synchronized(this) {
            // Flags are cleared under the lock before the children run, so a change arriving
            // during their pass sets a fresh bit rather than being wiped.
            mDirtyFlags = 0;
        }
        // The title's pass runs first and the header's second, both inside this binding's pass.
        executeBindingsOn(idIncludeTitle);
        executeBindingsOn(idIncludeBilllist);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
