/*
 * Keeps six invoice EditTexts and one RzInvoiceBeanObservable in sync in both directions. Bean
 * property changes arrive through onFieldChange and set one bit per field in mDirtyFlags.
 * executeBindings then snapshots those bits and pushes only the affected strings into the views.
 * Typed text goes the other way through six InverseBindingListeners that are attached as text
 * watchers. The title include is registered as a contained binding and is invalidated, given the
 * lifecycle owner and rebound alongside this binding.
 */
package com.zenraren.huoyunzhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.hzrestruct.bean.observable.RzInvoiceBeanObservable;

public class ActivityRzInvoiceManageBindingImpl extends ActivityRzInvoiceManageBinding {

    /**
     * Describes where the include sits. It is read only by mapBindings in the public constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The include lives inside the view at index 1 and is stored at binding index 8.
        sIncludes.setIncludes(1,
            new String[]{"rz_layout_title_redgradient"},
            new int[]{8},
            new int[]{R.layout.rz_layout_title_redgradient});
        // These views with ids map to binding indices 9 to 15. The EditTexts at 2 to 7 and the two
        // layouts at 0 and 1 are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_iv_name, 9);
        sViewsWithIds.put(R.id.id_iv_taxId, 10);
        sViewsWithIds.put(R.id.id_iv_address, 11);
        sViewsWithIds.put(R.id.id_iv_phone, 12);
        sViewsWithIds.put(R.id.id_iv_depositBank, 13);
        sViewsWithIds.put(R.id.id_iv_account, 14);
        sViewsWithIds.put(R.id.id_tv_sure, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    // Inverse Binding Event Handlers: write edited text back into the bean
    private InverseBindingListener idEtAccountandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Edits are written to whichever bean is current. With no bean set, the typed text is
            // kept only in the view.
            String text = TextViewBindingAdapter.getTextString(idEtAccount);
            RzInvoiceBeanObservable invoiceBeanObservable = mInvoiceBeanObservable;
            if (invoiceBeanObservable != null) {
                invoiceBeanObservable.setAccount(text);
            }
        }
    };
    /**
     * Each remaining listener reads its own EditText and calls one bean setter: address here, then
     * depositBank, name, phone and taxId.
     */
    private InverseBindingListener idEtAddressandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // getTextString converts the view's current text to a String, so an empty field yields
            // an empty string rather than null.
            String text = TextViewBindingAdapter.getTextString(idEtAddress);
            RzInvoiceBeanObservable invoiceBeanObservable = mInvoiceBeanObservable;
            // If the setter reports a change, the value comes back through onFieldChange and
            // executeBindings. TextViewBindingAdapter.setText skips text equal to what the view
            // already shows, which ends that round trip.
            if (invoiceBeanObservable != null) {
                invoiceBeanObservable.setAddress(text);
            }
        }
    };
    private InverseBindingListener idEtBankandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(idEtBank);
            RzInvoiceBeanObservable invoiceBeanObservable = mInvoiceBeanObservable;
            if (invoiceBeanObservable != null) {
                // The idEtBank view is paired with the depositBank property. This is the one
                // listener where the view and property names differ.
                invoiceBeanObservable.setDepositBank(text);
            }
        }
    };
    private InverseBindingListener idEtNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(idEtName);
            RzInvoiceBeanObservable invoiceBeanObservable = mInvoiceBeanObservable;
            if (invoiceBeanObservable != null) {
                invoiceBeanObservable.setName(text);
            }
        }
    };
    private InverseBindingListener idEtPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(idEtPhone);
            RzInvoiceBeanObservable invoiceBeanObservable = mInvoiceBeanObservable;
            if (invoiceBeanObservable != null) {
                invoiceBeanObservable.setPhone(text);
            }
        }
    };
    private InverseBindingListener idEtTaxIdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(idEtTaxId);
            RzInvoiceBeanObservable invoiceBeanObservable = mInvoiceBeanObservable;
            if (invoiceBeanObservable != null) {
                invoiceBeanObservable.setTaxId(text);
            }
        }
    };

    public ActivityRzInvoiceManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 must match the IncludedLayouts size: indices 0 to 15 cover the root, the inner
        // layout, six EditTexts, the include at 8 and the seven id-only views at 9 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * The bindings array holds each mapped view by index, and the include's binding object sits at
     * 8.
     */
    private ActivityRzInvoiceManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor, not the array. The EditTexts sit at
        // indices 7, 4, 6, 2, 5, 3, and swapping any of them binds the wrong view. The 2 is the
        // count of observed slots: 0 for the title include, 1 for the bean.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (com.zenraren.huoyunzhan.databinding.RzLayoutTitleRedgradientBinding) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[15]
            );
        // Clearing the tags left by mapBindings keeps them from being taken for binding tags on a
        // later bind of these views.
        this.idEtAccount.setTag(null);
        this.idEtAddress.setTag(null);
        this.idEtBank.setTag(null);
        this.idEtName.setTag(null);
        this.idEtPhone.setTag(null);
        this.idEtTaxId.setTag(null);
        // Marks this binding as the include's container, so the include's change notices and
        // rebinds pass through here.
        setContainedBinding(this.idIncludeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // This runs last because it calls idIncludeTitle.invalidateAll and schedules the first
        // pass, which needs every field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Flag 8 alone is enough, because every field mask
                // in executeBindings includes 0x100 and it also triggers the text-watcher setup.
                mDirtyFlags = 0x100L;
        }
        // The include is invalidated as well, so its next pass redoes all of its bindings.
        idIncludeTitle.invalidateAll();
        // Schedules executeBindings instead of running it now, so several changes made before the
        // next pass are handled together.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in the title include counts too, so a caller waiting for a clean state also
        // waits for the title.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (idIncludeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 34 is the only variable id accepted here; any other id returns false and leaves state
        // unchanged.
        if (34 == variableId) {
            // If id 34 is paired with an object of another type, the cast throws
            // ClassCastException.
            setInvoiceBeanObservable((com.zenraren.huoyunzhan.hzrestruct.bean.observable.RzInvoiceBeanObservable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInvoiceBeanObservable(@Nullable com.zenraren.huoyunzhan.hzrestruct.bean.observable.RzInvoiceBeanObservable InvoiceBeanObservable) {
        // Slot 1 must match case 1 in onFieldChange; a different slot would route bean changes to
        // the title handler.
        updateRegistration(1, InvoiceBeanObservable);
        // Passing null removes the old bean's registration from slot 1, so that bean's later
        // changes no longer reach the views.
        this.mInvoiceBeanObservable = InvoiceBeanObservable;
        synchronized(this) {
            // An OR keeps any bits already pending, unlike invalidateAll, which replaces them.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding object that property 34 changed. The bean itself is
        // not touched.
        notifyPropertyChanged(34);
        // This is the same scheduling as in invalidateAll.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The include is given the same owner so its observers follow this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        idIncludeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true makes the base class request a rebind. Returning false means the change
        // is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeIdIncludeTitle((com.zenraren.huoyunzhan.databinding.RzLayoutTitleRedgradientBinding) object, fieldId);
            case 1 :
                return onChangeInvoiceBeanObservable((com.zenraren.huoyunzhan.hzrestruct.bean.observable.RzInvoiceBeanObservable) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIdIncludeTitle(com.zenraren.huoyunzhan.databinding.RzLayoutTitleRedgradientBinding IdIncludeTitle, int fieldId) {
        // Flag 0x1 is tested by no mask in executeBindings. It only marks the binding as pending.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each listed property id sets one bit. Any id not listed returns false, so changes to other
     * properties of the bean cause no rebind.
     */
    private boolean onChangeInvoiceBeanObservable(com.zenraren.huoyunzhan.hzrestruct.bean.observable.RzInvoiceBeanObservable InvoiceBeanObservable, int fieldId) {
        // Field id 0 means every property may have changed, so the whole-bean flag is set. It is
        // part of all six field masks.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 36) {
            // name
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 56) {
            // taxId
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 2) {
            // address
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 40) {
            // phone
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 16) {
            // depositBank
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 1) {
            // account
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A change that arrives while binding sets fresh flags
        // and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These stay null when the bean is null, so clearing the bean also empties all six
        // EditTexts.
        java.lang.String strInvoiceBeanObservableName = null;
        java.lang.String strInvoiceBeanObservableAccount = null;
        java.lang.String strInvoiceBeanObservablePhone = null;
        java.lang.String strInvoiceBeanObservableDepositBank = null;
        java.lang.String strInvoiceBeanObservableAddress = null;
        java.lang.String strInvoiceBeanObservableTaxId = null;
        // The bean is read once into a local, so the whole pass uses one bean even if the field is
        // replaced while it runs.
        com.zenraren.huoyunzhan.hzrestruct.bean.observable.RzInvoiceBeanObservable invoiceBeanObservable = mInvoiceBeanObservable;

        // Mask 0x1fe covers flags 1 to 8, so any bean change or a full invalidate re-reads fields.
        // Flag 0 (the title include) is left out because the include is rebound by
        // executeBindingsOn below on every pass.
        if ((dirtyFlags & 0x1feL) != 0) {


            // Each field mask is flag 8, flag 1 and that field's own flag. For example 0x106 =
            // 0x100 | 0x4 | 0x2: the name is re-read after invalidateAll, a new bean, or a name
            // change.
            if (((dirtyFlags & 0x106L) != 0)) {

                    if (invoiceBeanObservable != null) {
                        // read InvoiceBeanObservable.name
                        strInvoiceBeanObservableName = invoiceBeanObservable.getName();
                    }
            }
            // 0x182 = 0x100 | 0x80 | 0x2. The account is read again after invalidateAll, after a
            // new bean, or after an account change.
            if (((dirtyFlags & 0x182L) != 0)) {

                    if (invoiceBeanObservable != null) {
                        // read InvoiceBeanObservable.account
                        strInvoiceBeanObservableAccount = invoiceBeanObservable.getAccount();
                    }
            }
            // 0x122 = 0x100 | 0x20 | 0x2, the phone flag.
            if (((dirtyFlags & 0x122L) != 0)) {

                    if (invoiceBeanObservable != null) {
                        // read InvoiceBeanObservable.phone
                        strInvoiceBeanObservablePhone = invoiceBeanObservable.getPhone();
                    }
            }
            // 0x142 = 0x100 | 0x40 | 0x2, the depositBank flag.
            if (((dirtyFlags & 0x142L) != 0)) {

                    if (invoiceBeanObservable != null) {
                        // read InvoiceBeanObservable.depositBank
                        strInvoiceBeanObservableDepositBank = invoiceBeanObservable.getDepositBank();
                    }
            }
            // 0x112 = 0x100 | 0x10 | 0x2, the address flag.
            if (((dirtyFlags & 0x112L) != 0)) {

                    if (invoiceBeanObservable != null) {
                        // read InvoiceBeanObservable.address
                        strInvoiceBeanObservableAddress = invoiceBeanObservable.getAddress();
                    }
            }
            // 0x10a = 0x100 | 0x8 | 0x2, the taxId flag.
            if (((dirtyFlags & 0x10aL) != 0)) {

                    if (invoiceBeanObservable != null) {
                        // read InvoiceBeanObservable.taxId
                        strInvoiceBeanObservableTaxId = invoiceBeanObservable.getTaxId();
                    }
            }
        }
        // A name-only change sets 0x4, which misses 0x182, so this EditText is not touched and its
        // cursor stays where it was.
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idEtAccount, strInvoiceBeanObservableAccount);
        }
        // Watchers are attached only when flag 8 is set, which only invalidateAll does. Replacing
        // the bean re-reads text but keeps the listeners, which read mInvoiceBeanObservable at
        // call time.
        if ((dirtyFlags & 0x100L) != 0) {

            // The three plain callbacks are null, so each text change only fires the inverse
            // listener. A later call replaces the watcher added earlier instead of adding a second
            // one.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idEtAccount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idEtAccountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idEtAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idEtAddressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idEtBank, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idEtBankandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idEtName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idEtNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idEtPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idEtPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idEtTaxId, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idEtTaxIdandroidTextAttrChanged);
        }
        // Address, bank, name, phone and taxId are set after their watchers are attached. On the
        // pass after invalidateAll, any setText that changes one of these views fires its
        // listener, which writes the same text back into the bean. Account is set before its
        // watcher is attached, so its listener is not fired.
        if ((dirtyFlags & 0x112L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idEtAddress, strInvoiceBeanObservableAddress);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idEtBank, strInvoiceBeanObservableDepositBank);
        }
        if ((dirtyFlags & 0x106L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idEtName, strInvoiceBeanObservableName);
        }
        if ((dirtyFlags & 0x122L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idEtPhone, strInvoiceBeanObservablePhone);
        }
        if ((dirtyFlags & 0x10aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idEtTaxId, strInvoiceBeanObservableTaxId);
        }
        // Runs after this binding's own views are updated, so the include is refreshed within the
        // same pass.
        executeBindingsOn(idIncludeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): idIncludeTitle
        flag 1 (0x2L): InvoiceBeanObservable
        flag 2 (0x4L): InvoiceBeanObservable.name
        flag 3 (0x8L): InvoiceBeanObservable.taxId
        flag 4 (0x10L): InvoiceBeanObservable.address
        flag 5 (0x20L): InvoiceBeanObservable.phone
        flag 6 (0x40L): InvoiceBeanObservable.depositBank
        flag 7 (0x80L): InvoiceBeanObservable.account
        flag 8 (0x100L): null
    flag mapping end*/
}
