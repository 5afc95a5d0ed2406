/*
 * Fills the auth order detail binding from a 32-slot mapped view array, including two included
 * layouts, and wires two image views to click callbacks. Clicks go through OnClickListener
 * instances numbered 1 and 2 into _internalCallbackOnClick, which calls either copyCurrAuthOrder
 * or showExtraServiceTip on the current view model. Invalidation, pending checks, lifecycle owner
 * and each binding pass are forwarded to the title and receipt-info includes. Their change notices
 * reach this binding through observed slots 0 and 1.
 */
package com.zenraren.huoyunzhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenraren.huoyunzhan.R;

public class ActivityRzAuthOrderDetailBindingImpl extends ActivityRzAuthOrderDetailBinding implements com.zenraren.huoyunzhan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(30);
        // Both includes sit directly under the root at index 0. They are stored at binding indices
        // 1 (title) and 2 (receipt info), the slots the constructor reads them from.
        sIncludes.setIncludes(0, 
            new String[] {"rz_layout_title", "rz_layout_detail_receiptinfo"},
            new int[] {1, 2},
            new int[] {com.zenraren.huoyunzhan.R.layout.rz_layout_title, com.zenraren.huoyunzhan.R.layout.rz_layout_detail_receiptinfo});
        // The id-mapped views take indices 3 to 29. The two clickable images at 30 and 31 are not
        // listed and are read by index in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.id_authOrderAddressLay, 3);
        sViewsWithIds.put(R.id.id_iv_goods_pic, 4);
        sViewsWithIds.put(R.id.id_lay_actualFee, 5);
        sViewsWithIds.put(R.id.id_lay_extraService, 6);
        sViewsWithIds.put(R.id.id_lay_goodsPic, 7);
        sViewsWithIds.put(R.id.id_lay_goodsValue, 8);
        sViewsWithIds.put(R.id.id_lay_invoice, 9);
        sViewsWithIds.put(R.id.id_lay_otherFee, 10);
        sViewsWithIds.put(R.id.id_lay_receipt, 11);
        sViewsWithIds.put(R.id.id_lay_remark, 12);
        sViewsWithIds.put(R.id.id_lay_transfee, 13);
        sViewsWithIds.put(R.id.id_rv_car, 14);
        sViewsWithIds.put(R.id.id_tv_actualPrice, 15);
        sViewsWithIds.put(R.id.id_tv_authOrderNum, 16);
        sViewsWithIds.put(R.id.id_tv_extraService, 17);
        sViewsWithIds.put(R.id.id_tv_goodsNameAmount, 18);
        sViewsWithIds.put(R.id.id_tv_goodsValue, 19);
        sViewsWithIds.put(R.id.id_tv_invoice, 20);
        sViewsWithIds.put(R.id.id_tv_loadGoodsTime, 21);
        sViewsWithIds.put(R.id.id_tv_operate, 22);
        sViewsWithIds.put(R.id.id_tv_otherPrice, 23);
        sViewsWithIds.put(R.id.id_tv_receipt_bill, 24);
        sViewsWithIds.put(R.id.id_tv_remark, 25);
        sViewsWithIds.put(R.id.id_tv_statusText, 26);
        sViewsWithIds.put(R.id.id_tv_statusTip, 27);
        sViewsWithIds.put(R.id.id_tv_transFee, 28);
        sViewsWithIds.put(R.id.id_tv_transTime, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView30;
    @NonNull
    private final android.widget.ImageView mboundView31;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // values
    // Inverse Binding Event Handlers

    public ActivityRzAuthOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the size of the bindings array, indices 0 to 31.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityRzAuthOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observed slots 0 and 1, which match the two includes handled in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.zenraren.huoyunzhan.hzrestruct.view.RzAuthAddressStepCustomLay) bindings[3]
            , (com.zenraren.huoyunzhan.databinding.RzLayoutDetailReceiptinfoBinding) bindings[2]
            , (com.zenraren.huoyunzhan.databinding.RzLayoutTitleBinding) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            );
        // Records this binding as the container of each include, so their change notices and
        // rebinds route through here.
        setContainedBinding(this.idIncludeTitle);
        setContainedBinding(this.idIncludeInvoiceNeed);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The two images at 30 and 31 have no public field. They are kept only to receive the
        // click listeners.
        this.mboundView30 = (android.widget.ImageView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.ImageView) bindings[31];
        this.mboundView31.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.zenraren.huoyunzhan.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.zenraren.huoyunzhan.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces all pending bits with flag 3, the flag that attaches
                // the click listeners. Both includes are invalidated as well, so they redo every
                // binding.
                mDirtyFlags = 0x8L;
        }
        idIncludeTitle.invalidateAll();
        idIncludeInvoiceNeed.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include makes this binding report pending too.
        if (idIncludeTitle.hasPendingBindings()) {
            return true;
        }
        if (idIncludeInvoiceNeed.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Other ids return false and change nothing.
        if (com.zenraren.huoyunzhan.BR.viewModel == variableId) {
            setViewModel((com.zenraren.huoyunzhan.hzrestruct.viewmodel.AuthoOrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zenraren.huoyunzhan.hzrestruct.viewmodel.AuthoOrderDetailViewModel ViewModel) {
        // Only the field is written, and no rebind is requested. The click callbacks read
        // mViewModel when a click happens, so a new model takes effect on the next click.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is handed to both includes, so their observers follow the same lifecycle as
        // this screen.
        super.setLifecycleOwner(lifecycleOwner);
        idIncludeTitle.setLifecycleOwner(lifecycleOwner);
        idIncludeInvoiceNeed.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIdIncludeTitle((com.zenraren.huoyunzhan.databinding.RzLayoutTitleBinding) object, fieldId);
            case 1 :
                return onChangeIdIncludeInvoiceNeed((com.zenraren.huoyunzhan.databinding.RzLayoutDetailReceiptinfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIdIncludeTitle(com.zenraren.huoyunzhan.databinding.RzLayoutTitleBinding IdIncludeTitle, int fieldId) {
        // Only the whole-object change id sets flag 0. No mask in executeBindings tests 0x1, and
        // the include is refreshed by executeBindingsOn.
        if (fieldId == com.zenraren.huoyunzhan.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIdIncludeInvoiceNeed(com.zenraren.huoyunzhan.databinding.RzLayoutDetailReceiptinfoBinding IdIncludeInvoiceNeed, int fieldId) {
        // Same rule as the title include, using flag 1.
        if (fieldId == com.zenraren.huoyunzhan.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed together, so bits set during the pass survive for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a pass after invalidateAll, since no other shown code
        // sets 0x8.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView30.setOnClickListener(mCallback1);
            this.mboundView31.setOnClickListener(mCallback2);
        }
        // Both includes are rebound on every pass, whatever bits this binding had.
        executeBindingsOn(idIncludeTitle);
        executeBindingsOn(idIncludeInvoiceNeed);
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.zenraren.huoyunzhan.hzrestruct.viewmodel.AuthoOrderDetailViewModel viewModel = mViewModel;
        // With no view model, a click does nothing.
        if (viewModel == null) {
            return;
        }
        // sourceId is the number given to the listener's constructor. 1 calls copyCurrAuthOrder, 2
        // hands the clicked view to showExtraServiceTip, and any other id does nothing.
        switch(sourceId) {
            case 1:
                viewModel.copyCurrAuthOrder();
                break;
            case 2:
                viewModel.showExtraServiceTip(callbackArg_0);
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): idIncludeTitle
        flag 1 (0x2L): idIncludeInvoiceNeed
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
