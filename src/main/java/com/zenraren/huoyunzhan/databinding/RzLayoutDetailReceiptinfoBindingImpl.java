/*
 * Shows an RzInvoiceBeanObservable in six TextViews of the receipt-info layout. setVoiceBean
 * stores the bean, sets dirty bit 0x1 and requests a rebind. executeBindings then reads name, tax
 * id, address, phone, deposit bank and account and writes them to mboundView1 through mboundView6.
 * Nothing here registers the bean for change callbacks, so edits made inside the bean appear only
 * after setVoiceBean is called again.
 */
package com.zenraren.huoyunzhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenraren.huoyunzhan.R;

public class RzLayoutDetailReceiptinfoBindingImpl extends RzLayoutDetailReceiptinfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only slots 7 to 10 are reached by id. Slots 1 to 6 are the text views without ids, which
        // mapBindings locates on its own, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.id_lay_have_receipt, 7);
        sViewsWithIds.put(R.id.id_lay_no_receipt, 8);
        sViewsWithIds.put(R.id.id_tv_addInvoice, 9);
        sViewsWithIds.put(R.id.id_tv_invoiceManage, 10);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // variables
    // values
    // Inverse Binding Event Handlers

    public RzLayoutDetailReceiptinfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover the root, the six bound text views and the four views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RzLayoutDetailReceiptinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives slots 7, 8, 0, 9 and 10 in its parameter order, so idRootLay is the
        // root view itself.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Each bound text view has its tag cleared once found, so the tag is free for other use
        // after binding.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // idRootLay and root are the same view. Its tag is cleared before setRootTag stores this
        // binding on it.
        this.idRootLay.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, while every text update below tests 0x1. A pass caused by
                // this call alone therefore leaves the six texts as they were: 0x2 & 0x1 is 0.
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
        // Only BR.voiceBean is accepted. Any other id returns false and stores nothing. A non-null
        // value of another type fails the cast with ClassCastException.
        if (com.zenraren.huoyunzhan.BR.voiceBean == variableId) {
            setVoiceBean((com.zenraren.huoyunzhan.hzrestruct.bean.observable.RzInvoiceBeanObservable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVoiceBean(@Nullable com.zenraren.huoyunzhan.hzrestruct.bean.observable.RzInvoiceBeanObservable VoiceBean) {
        // The bean is stored before bit 0x1 is set, so the pass scheduled below reads the new
        // bean.
        this.mVoiceBean = VoiceBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that voiceBean changed. requestRebind then schedules
        // executeBindings instead of running it immediately.
        notifyPropertyChanged(com.zenraren.huoyunzhan.BR.voiceBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setVoiceBean arriving during
            // this pass sets 0x1 again and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so all six getters below use the same bean, even if mVoiceBean is
        // replaced meanwhile.
        com.zenraren.huoyunzhan.hzrestruct.bean.observable.RzInvoiceBeanObservable voiceBean = mVoiceBean;
        java.lang.String voiceBeanName = null;
        if ((dirtyFlags & 0x1L) != 0) {
                // With a null bean every value stays null, and each of the six text views is given
                // null as its text.
                if (voiceBean != null) {
                    // read voiceBean.getName
                    voiceBeanName = voiceBean.getName();
                }
        }
        java.lang.String voiceBeanTaxId = null;
        if ((dirtyFlags & 0x1L) != 0) {
                if (voiceBean != null) {
                    // read voiceBean.getTaxId
                    voiceBeanTaxId = voiceBean.getTaxId();
                }
        }
        java.lang.String voiceBeanAddress = null;
        if ((dirtyFlags & 0x1L) != 0) {
                if (voiceBean != null) {
                    // read voiceBean.getAddress
                    voiceBeanAddress = voiceBean.getAddress();
                }
        }
        java.lang.String voiceBeanPhone = null;
        if ((dirtyFlags & 0x1L) != 0) {
                if (voiceBean != null) {
                    // read voiceBean.getPhone
                    voiceBeanPhone = voiceBean.getPhone();
                }
        }
        java.lang.String voiceBeanDepositBank = null;
        if ((dirtyFlags & 0x1L) != 0) {
                if (voiceBean != null) {
                    // read voiceBean.getDepositBank
                    voiceBeanDepositBank = voiceBean.getDepositBank();
                }
        }
        java.lang.String voiceBeanAccount = null;
        if ((dirtyFlags & 0x1L) != 0) {
                if (voiceBean != null) {
                    // read voiceBean.getAccount
                    voiceBeanAccount = voiceBean.getAccount();
                }
        }
        // Writes follow slot order: 1 name, 2 tax id, 3 address, 4 phone, 5 deposit bank, 6
        // account. For example, flags 0x1 with a bean named "A" set mboundView1 to "A", while
        // flags 0x2 alone skip all six writes.
        if ((dirtyFlags & 0x1L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, voiceBeanName);
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, voiceBeanTaxId);
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, voiceBeanAddress);
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, voiceBeanPhone);
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, voiceBeanDepositBank);
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, voiceBeanAccount);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): voiceBean
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
