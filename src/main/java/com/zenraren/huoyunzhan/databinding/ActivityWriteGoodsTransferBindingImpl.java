/*
 * Binds the goods-transfer address form to a SendOrRecipientGoodsInfoListBean and a
 * ChooseTransferPlaceViewModel in both directions. Setters and observable change callbacks set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock, reads only the bean properties whose bits are set, and pushes them into the text
 * views and the checkbox. On a full pass it also installs inverse listeners that write user edits
 * back into the bean and into the view model's isSaveToCommonAddress field. It attaches six click
 * callbacks that route taps through _internalCallbackOnClick to view-model methods. The included
 * title binding is invalidated, checked for pending work and executed alongside this one.
 */
package com.zenraren.huoyunzhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.hzrestruct.bean.observable.SendOrRecipientGoodsInfoListBean;
import com.zenraren.huoyunzhan.hzrestruct.viewmodel.ChooseTransferPlaceViewModel;

public class ActivityWriteGoodsTransferBindingImpl extends ActivityWriteGoodsTransferBinding implements com.zenraren.huoyunzhan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size of 22 matches the count passed to mapBindings. setIncludes records that the
        // view in slot 0 contains the rz_layout_title include, whose binding lands in slot 15 as
        // idIncludeTitle.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"rz_layout_title"},
            new int[] {15},
            new int[] {R.layout.rz_layout_title});
        // Views that carry an id but no binding expression are looked up by id and stored in slots
        // 16 to 21; the constructor passes them to the superclass and leaves their tags alone.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.id_mapView, 16);
        sViewsWithIds.put(R.id.id_iv_take_commonAddress, 17);
        sViewsWithIds.put(R.id.id_lay_login, 18);
        sViewsWithIds.put(R.id.id_iv_icon_tel, 19);
        sViewsWithIds.put(R.id.id_lay_addCommonAddress, 20);
        sViewsWithIds.put(R.id.id_recycleview_address, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView0 above is the root. This row (slot 1) and the image at slot 11 have no field in
     * the superclass, so they are held here for the click listeners attached in executeBindings.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView11;
    /**
     * There are six click listeners, each built with a distinct source id from 1 to 6. Each
     * forwards to _internalCallbackOnClick with its id, and that method picks the view-model call.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // listeners
    private InverseBindingListener idCbAddCheckedListener = new InverseBindingListener() {
        // Runs when the checkbox's checked state changes, once executeBindings has registered it
        // on the first full pass.
        @Override
        public void onChange() {
            // Writes the checked state back to viewModel.isSaveToCommonAddress
            boolean idCbAddIsChecked = idCbAdd.isChecked();
            // viewModel
            ChooseTransferPlaceViewModel viewModel = mViewModel;
            // viewModel.isSaveToCommonAddress != null
            boolean viewModelIsSaveToCommonAddressJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isSaveToCommonAddress
            ObservableField<java.lang.Boolean> viewModelIsSaveToCommonAddress = null;

            // If the view model or its isSaveToCommonAddress field is null, the user's change is
            // dropped with nothing written and no error raised.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelIsSaveToCommonAddress = viewModel.isSaveToCommonAddress;

                viewModelIsSaveToCommonAddressJavaLangObjectNull = (viewModelIsSaveToCommonAddress) != (null);
                if (viewModelIsSaveToCommonAddressJavaLangObjectNull) {
                    // ObservableField notifies observers only when the value differs. Slot 0 of
                    // this binding is one of those observers, so bit 0x1 is set and a rebind
                    // pushes the same value back to the checkbox.
                    viewModelIsSaveToCommonAddress.set(((boolean) (idCbAddIsChecked)));
                }
            }
        }
    };
    /**
     * The text inverse listeners all follow one pattern: read the widget's current text and pass
     * it to the matching bean setter only when a bean is bound. With no bean, the edit lives only
     * in the view.
     */
    private InverseBindingListener idEtContactNameTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to addressBeanObservable.name
            java.lang.String addressBeanObservableNameGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(idEtContactName);
            // addressBeanObservable
            SendOrRecipientGoodsInfoListBean addressBeanObservable = mAddressBeanObservable;
            // addressBeanObservable != null
            boolean addressBeanObservableJavaLangObjectNull = false;

            addressBeanObservableJavaLangObjectNull = (addressBeanObservable) != (null);
            if (addressBeanObservableJavaLangObjectNull) {
                addressBeanObservable.setName(((java.lang.String) (addressBeanObservableNameGet)));
            }
        }
    };
    private InverseBindingListener idEtContactPhoneTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to addressBeanObservable.phone
            java.lang.String addressBeanObservablePhoneGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(idEtContactPhone);
            // addressBeanObservable
            SendOrRecipientGoodsInfoListBean addressBeanObservable = mAddressBeanObservable;
            // addressBeanObservable != null
            boolean addressBeanObservableJavaLangObjectNull = false;

            addressBeanObservableJavaLangObjectNull = (addressBeanObservable) != (null);
            if (addressBeanObservableJavaLangObjectNull) {
                addressBeanObservable.setPhone(((java.lang.String) (addressBeanObservablePhoneGet)));
            }
        }
    };
    private InverseBindingListener idEtWriteDetailAddressTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to addressBeanObservable.detailAddress
            java.lang.String addressBeanObservableDetailAddressGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(idEtWriteDetailAddress);
            // addressBeanObservable
            SendOrRecipientGoodsInfoListBean addressBeanObservable = mAddressBeanObservable;
            // addressBeanObservable != null
            boolean addressBeanObservableJavaLangObjectNull = false;

            addressBeanObservableJavaLangObjectNull = (addressBeanObservable) != (null);
            if (addressBeanObservableJavaLangObjectNull) {
                addressBeanObservable.setDetailAddress(((java.lang.String) (addressBeanObservableDetailAddressGet)));
            }
        }
    };
    /**
     * idTvCity, idTvCounty and idTvProvince are TextViews, so these three listeners fire whenever
     * their text changes, including when executeBindings sets it from the bean, and they write
     * that value back to the bean.
     */
    private InverseBindingListener idTvCityTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to addressBeanObservable.cityIdDesc
            java.lang.String addressBeanObservableCityIdDescGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(idTvCity);
            // addressBeanObservable
            SendOrRecipientGoodsInfoListBean addressBeanObservable = mAddressBeanObservable;
            // addressBeanObservable != null
            boolean addressBeanObservableJavaLangObjectNull = false;

            addressBeanObservableJavaLangObjectNull = (addressBeanObservable) != (null);
            if (addressBeanObservableJavaLangObjectNull) {
                addressBeanObservable.setCityIdDesc(((java.lang.String) (addressBeanObservableCityIdDescGet)));
            }
        }
    };
    private InverseBindingListener idTvCountyTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to addressBeanObservable.countyIdDesc
            java.lang.String addressBeanObservableCountyIdDescGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(idTvCounty);
            // addressBeanObservable
            SendOrRecipientGoodsInfoListBean addressBeanObservable = mAddressBeanObservable;
            // addressBeanObservable != null
            boolean addressBeanObservableJavaLangObjectNull = false;

            addressBeanObservableJavaLangObjectNull = (addressBeanObservable) != (null);
            if (addressBeanObservableJavaLangObjectNull) {
                addressBeanObservable.setCountyIdDesc(((java.lang.String) (addressBeanObservableCountyIdDescGet)));
            }
        }
    };
    private InverseBindingListener idTvProvinceTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to addressBeanObservable.provinceIdDesc
            java.lang.String addressBeanObservableProvinceIdDescGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(idTvProvince);
            // addressBeanObservable
            SendOrRecipientGoodsInfoListBean addressBeanObservable = mAddressBeanObservable;
            // addressBeanObservable != null
            boolean addressBeanObservableJavaLangObjectNull = false;

            addressBeanObservableJavaLangObjectNull = (addressBeanObservable) != (null);
            if (addressBeanObservableJavaLangObjectNull) {
                addressBeanObservable.setProvinceIdDesc(((java.lang.String) (addressBeanObservableProvinceIdDescGet)));
            }
        }
    };

    /**
     * This is the set of pending work, guarded by synchronized(this). The bits are: 0x1
     * isSaveToCommonAddress value, 0x2 whole bean, 0x4 title include, 0x8 view model, 0x10 to
     * 0x200 single bean properties (provinceIdDesc, cityIdDesc, countyIdDesc, detailAddress, name,
     * phone), and 0x400 full rebind. It starts as -1, with every bit set, until the constructor's
     * invalidateAll replaces it with 0x400.
     */
    private  long mDirtyFlags = -1L;
    public ActivityWriteGoodsTransferBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy and returns 22 slots, filled with the bound
        // views, the include binding and the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityWriteGoodsTransferBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observation slots this binding uses: 0 for the view model's
        // isSaveToCommonAddress field, 1 for the bean and 2 for the included title. These match
        // the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[6]
            , (com.zenraren.huoyunzhan.databinding.RzLayoutTitleBinding) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (com.amap.api.maps2d.MapView) bindings[16]
            , (com.zenraren.pullToRefreshAndLoad.view.PullToRefreshLayout) bindings[14]
            , (com.zenraren.pullToRefreshAndLoad.pullableview.PullableRecyclerView) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags of the views taken from the bindings array; the id-only views at slots
        // 16 to 21 are not touched.
        this.idCbAdd.setTag(null);
        this.idEtContactName.setTag(null);
        this.idEtContactPhone.setTag(null);
        this.idEtWriteDetailAddress.setTag(null);
        // Makes the included title binding a child of this one, so its rebinds are driven from
        // here.
        setContainedBinding(this.idIncludeTitle);
        this.idIvClearDetailAddress.setTag(null);
        this.idIvRightArrow.setTag(null);
        this.idPulllayoutAddress.setTag(null);
        this.idTvCity.setTag(null);
        this.idTvCounty.setTag(null);
        this.idTvLoginSureAddress.setTag(null);
        this.idTvProvince.setTag(null);
        this.idTvUnloginSureAddress.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback3 = new com.zenraren.huoyunzhan.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.zenraren.huoyunzhan.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.zenraren.huoyunzhan.generated.callback.OnClickListener(this, 5);
        mCallback1 = new com.zenraren.huoyunzhan.generated.callback.OnClickListener(this, 1);
        mCallback6 = new com.zenraren.huoyunzhan.generated.callback.OnClickListener(this, 6);
        mCallback2 = new com.zenraren.huoyunzhan.generated.callback.OnClickListener(this, 2);
        // Queues the first full bind. The callbacks must already exist, because the 0x400 pass
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x400 alone is enough because every mask tested in
                // executeBindings includes 0x400, so every read, listener and text update runs.
                mDirtyFlags = 0x400L;
        }
        // The title include keeps its own flags, so it is invalidated separately.
        idIncludeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means this binding has any flag set or the title include still has work.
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
        // Variable id 3 is the address bean and 60 is the view model. Any other id returns false
        // so the caller can tell it was not taken.
        if (3 == variableId) {
            setAddressBeanObservable((com.zenraren.huoyunzhan.hzrestruct.bean.observable.SendOrRecipientGoodsInfoListBean) variable);
        }
        else if (60 == variableId) {
            setViewModel((ChooseTransferPlaceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddressBeanObservable(@Nullable com.zenraren.huoyunzhan.hzrestruct.bean.observable.SendOrRecipientGoodsInfoListBean AddressBeanObservable) {
        // Moves observation slot 1 to the new bean, dropping the old one, before storing it, so
        // that later property changes reach onChangeAddressBeanObservable. A null bean simply
        // clears the slot.
        updateRegistration(1, AddressBeanObservable);
        this.mAddressBeanObservable = AddressBeanObservable;
        synchronized(this) {
            // 0x2 is part of all six property masks, so a new bean refreshes every text field on
            // the next executeBindings.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that its variable 3 changed, then schedules a rebind.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ChooseTransferPlaceViewModel ViewModel) {
        // Unlike the bean, the view model itself is not registered for changes. Only its
        // isSaveToCommonAddress field is observed, and that registration is made in
        // executeBindings under bit 0x8.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title uses the same lifecycle owner.
        idIncludeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true reports that a flag
        // was set and a rebind is needed; returning false means the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSaveToCommonAddress((ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeAddressBeanObservable((com.zenraren.huoyunzhan.hzrestruct.bean.observable.SendOrRecipientGoodsInfoListBean) object, fieldId);
            case 2 :
                return onChangeIdIncludeTitle((com.zenraren.huoyunzhan.databinding.RzLayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSaveToCommonAddress(ObservableField<java.lang.Boolean> ViewModelIsSaveToCommonAddress, int fieldId) {
        // fieldId 0 means the whole observable changed, which is what ObservableField.set reports.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddressBeanObservable(com.zenraren.huoyunzhan.hzrestruct.bean.observable.SendOrRecipientGoodsInfoListBean AddressBeanObservable, int fieldId) {
        // fieldId 0 marks the whole bean. Each other property id maps to one bit, and
        // executeBindings pairs each bit with one getter: 42 to 0x10 provinceIdDesc, 8 to 0x20
        // cityIdDesc, 12 to 0x40 countyIdDesc, 17 to 0x80 detailAddress, 36 to 0x100 name and 40
        // to 0x200 phone. Unknown ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 40) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIdIncludeTitle(com.zenraren.huoyunzhan.databinding.RzLayoutTitleBinding IdIncludeTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 is recorded, but no mask in executeBindings tests it. The title is
                    // rebound through executeBindingsOn at the end of every pass regardless.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared in one locked step, so changes that arrive during this
            // pass set new bits and trigger a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String addressBeanObservablePhone = null;
        java.lang.String addressBeanObservableDetailAddress = null;
        com.zenraren.huoyunzhan.hzrestruct.bean.observable.SendOrRecipientGoodsInfoListBean addressBeanObservable = mAddressBeanObservable;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsSaveToCommonAddress = null;
        com.zenraren.huoyunzhan.hzrestruct.viewmodel.ChooseTransferPlaceViewModel viewModel = mViewModel;
        java.lang.String addressBeanObservableProvinceIdDesc = null;
        java.lang.String addressBeanObservableCityIdDesc = null;
        java.lang.String addressBeanObservableName = null;
        boolean viewModelIsSaveToCommonAddressGet = false;
        java.lang.String addressBeanObservableCountyIdDesc = null;

        // 0x7f2 covers the bean bit, all six property bits and the full-rebind bit; if none of
        // them is set, no bean getter is called.
        if ((dirtyFlags & 0x7f2L) != 0) {

            // Each property is read only when its own bit, 0x2 or 0x400 is set. For example, a
            // phone change alone gives dirtyFlags 0x200: only 0x602 matches, so only getPhone runs
            // and only idEtContactPhone is updated below.
            if ((dirtyFlags & 0x602L) != 0) {

                    // With no bean, all six strings stay null and the matching text views are
                    // given null.
                    if (addressBeanObservable != null) {
                        // read addressBeanObservable.phone
                        addressBeanObservablePhone = addressBeanObservable.getPhone();
                    }
            }
            if ((dirtyFlags & 0x482L) != 0) {

                    if (addressBeanObservable != null) {
                        // read addressBeanObservable.detailAddress
                        addressBeanObservableDetailAddress = addressBeanObservable.getDetailAddress();
                    }
            }
            if ((dirtyFlags & 0x412L) != 0) {

                    if (addressBeanObservable != null) {
                        // read addressBeanObservable.provinceIdDesc
                        addressBeanObservableProvinceIdDesc = addressBeanObservable.getProvinceIdDesc();
                    }
            }
            if ((dirtyFlags & 0x422L) != 0) {

                    if (addressBeanObservable != null) {
                        // read addressBeanObservable.cityIdDesc
                        addressBeanObservableCityIdDesc = addressBeanObservable.getCityIdDesc();
                    }
            }
            if ((dirtyFlags & 0x502L) != 0) {

                    if (addressBeanObservable != null) {
                        // read addressBeanObservable.name
                        addressBeanObservableName = addressBeanObservable.getName();
                    }
            }
            if ((dirtyFlags & 0x442L) != 0) {

                    if (addressBeanObservable != null) {
                        // read addressBeanObservable.countyIdDesc
                        addressBeanObservableCountyIdDesc = addressBeanObservable.getCountyIdDesc();
                    }
            }
        }
        // 0x409 combines the full rebind, a new view model and a change in isSaveToCommonAddress.
        if ((dirtyFlags & 0x409L) != 0) {

                // read viewModel.isSaveToCommonAddress
                viewModelIsSaveToCommonAddress = (viewModel != null) ? viewModel.isSaveToCommonAddress : null;
                // Points slot 0 at the field of the current view model, so a replaced view model
                // is followed. safeUnbox turns a missing field or a null value into false, leaving
                // the box unchecked.
                updateRegistration(0, viewModelIsSaveToCommonAddress);

                // read viewModel.isSaveToCommonAddress.get()
                viewModelIsSaveToCommonAddressGet = ViewDataBinding.safeUnbox((viewModelIsSaveToCommonAddress != null) ? viewModelIsSaveToCommonAddress.get() : null);
        }
        if ((dirtyFlags & 0x409L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.idCbAdd, viewModelIsSaveToCommonAddressGet);
        }
        // Watchers and click callbacks are attached only on a full rebind, which the constructor's
        // invalidateAll guarantees once. Later partial passes leave them in place.
        if ((dirtyFlags & 0x400L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.idCbAdd, (android.widget.CompoundButton.OnCheckedChangeListener)null, idCbAddCheckedListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idEtContactName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, idEtContactNameTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idEtContactPhone, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, idEtContactPhoneTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idEtWriteDetailAddress, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, idEtWriteDetailAddressTextListener);
            // The click source ids are: 1 for the row at slot 1 and 2 for the right arrow, both
            // calling choosePCDAddress; 3 calls clearDetailAddress; 4 and 6, the two sure-address
            // text views, call sureChoosePlace; and 5, the image at slot 11, calls selectContacts.
            this.idIvClearDetailAddress.setOnClickListener(mCallback3);
            this.idIvRightArrow.setOnClickListener(mCallback2);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idTvCity, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, idTvCityTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idTvCounty, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, idTvCountyTextListener);
            this.idTvLoginSureAddress.setOnClickListener(mCallback6);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idTvProvince, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, idTvProvinceTextListener);
            this.idTvUnloginSureAddress.setOnClickListener(mCallback4);
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView11.setOnClickListener(mCallback5);
        }
        // These run after the watchers are installed, so any text actually changed here also
        // passes through the inverse listeners back into the bean.
        if ((dirtyFlags & 0x502L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idEtContactName, addressBeanObservableName);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idEtContactPhone, addressBeanObservablePhone);
        }
        if ((dirtyFlags & 0x482L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idEtWriteDetailAddress, addressBeanObservableDetailAddress);
        }
        if ((dirtyFlags & 0x422L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idTvCity, addressBeanObservableCityIdDesc);
        }
        if ((dirtyFlags & 0x442L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idTvCounty, addressBeanObservableCountyIdDesc);
        }
        if ((dirtyFlags & 0x412L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idTvProvince, addressBeanObservableProvinceIdDesc);
        }
        // The included title binding is executed on every pass, whatever the flags.
        executeBindingsOn(idIncludeTitle);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each callback was given in the constructor. With a null view model
        // every tap does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                ChooseTransferPlaceViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.choosePCDAddress();
                }
                break;
            }
            // Ids 1 and 2 lead to the same choosePCDAddress call.
            case 2: {
                // localize variables for thread safety
                // viewModel
                ChooseTransferPlaceViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.choosePCDAddress();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                ChooseTransferPlaceViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clearDetailAddress();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                ChooseTransferPlaceViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.sureChoosePlace();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                ChooseTransferPlaceViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectContacts();
                }
                break;
            }
            // Ids 4 and 6 lead to the same sureChoosePlace call.
            case 6: {
                // localize variables for thread safety
                // viewModel
                ChooseTransferPlaceViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.sureChoosePlace();
                }
                break;
            }
        }
    }
}
