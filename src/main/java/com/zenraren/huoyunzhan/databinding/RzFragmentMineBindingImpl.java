/*
 * Binds a fragment layout to two view models, an RzMineViewModel held in mViewModel and an
 * RzMyWalletViewModel held in mWalletViewModel, with two-way text and click handling. Setting
 * either view model, or a change in one of its observed string fields, sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears those bits, reads only the fields
 * whose bits are set, registers listeners on them and pushes their text into the views. Editing a
 * bound TextView runs an inverse listener that writes the text back into the matching
 * ObservableField. Clicks on eight layouts all arrive in _internalCallbackOnClick, which picks a
 * view model method by source id, and three included item layouts are invalidated, rebound and
 * given the lifecycle owner along with this binding.
 */
package com.zenraren.huoyunzhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenraren.huoyunzhan.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that each generated OnClickListener built with this
 * object forwards its click, tagged with its own source id, to _internalCallbackOnClick.
 */
public class RzFragmentMineBindingImpl extends RzFragmentMineBinding implements OnClickListener.Listener {

    /**
     * Describes the included layouts: slot 14 holds three rz_layout_item_click includes, which are
     * placed in binding slots 15, 16 and 17.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the two views that have an id but no binding expression to slots 18 and 19, so
     * mapBindings still collects them for the base class.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    /**
     * TextView at slot 3, bound two-way to viewModel.companyObservable; unlike the named text
     * views it is kept only as a private field here.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    /**
     * Each callback is created once in the constructor and attached to its layout only in a bind
     * that carries the 0x400 bit; the number in a field's name is not its source id, for example
     * mCallback6 has id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener idTvAddressNumandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the text of idTvAddressNum changes: it reads the current text and stores it
        // into viewModel.mCommonAddressNum. If mViewModel or that field is null, the text is
        // dropped and nothing else happens.
        @Override
        public void onChange() {
            // Inverse of viewModel.mCommonAddressNum.get()
            //         is viewModel.mCommonAddressNum.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(idTvAddressNum);
            // localize variables for thread safety
            // viewModel.mCommonAddressNum
            androidx.databinding.ObservableField<java.lang.String> viewModelMCommonAddressNum = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mCommonAddressNum != null
            boolean viewModelMCommonAddressNumJavaLangObjectNull = false;
            // Reads mViewModel once into a local, so a concurrent setViewModel cannot swap it
            // between the null check and the set call.
            com.zenraren.huoyunzhan.hzrestruct.viewmodel.RzMineViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelMCommonAddressNum = viewModel.mCommonAddressNum;

                viewModelMCommonAddressNumJavaLangObjectNull = (viewModelMCommonAddressNum) != (null);
                if (viewModelMCommonAddressNumJavaLangObjectNull) {

                    // The set notifies the field's observers, which include this binding under
                    // local field id 6, so 0x40 is raised and a rebind writes the same text back
                    // to the view; the library's setText skips unchanged text, which keeps the
                    // round trip from repeating.
                    viewModelMCommonAddressNum.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same two-way pattern for idTvMoneyRemain, but it reads mWalletViewModel and writes
     * walletViewModel.moneyRemain; a null wallet view model or a null field drops the text.
     */
    private androidx.databinding.InverseBindingListener idTvMoneyRemainandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of walletViewModel.moneyRemain.get()
            //         is walletViewModel.moneyRemain.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(idTvMoneyRemain);
            // localize variables for thread safety
            // walletViewModel
            com.zenraren.huoyunzhan.hzrestruct.viewmodel.RzMyWalletViewModel walletViewModel = mWalletViewModel;
            // walletViewModel.moneyRemain
            androidx.databinding.ObservableField<java.lang.String> walletViewModelMoneyRemain = null;
            // walletViewModel.moneyRemain != null
            boolean walletViewModelMoneyRemainJavaLangObjectNull = false;
            // walletViewModel != null
            boolean walletViewModelJavaLangObjectNull = false;

            walletViewModelJavaLangObjectNull = (walletViewModel) != (null);
            if (walletViewModelJavaLangObjectNull) {

                walletViewModelMoneyRemain = walletViewModel.moneyRemain;

                walletViewModelMoneyRemainJavaLangObjectNull = (walletViewModelMoneyRemain) != (null);
                if (walletViewModelMoneyRemainJavaLangObjectNull) {

                    walletViewModelMoneyRemain.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for idTvPersonName, writing into viewModel.nameObservable, which this binding
     * observes under local field id 4.
     */
    private androidx.databinding.InverseBindingListener idTvPersonNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.nameObservable.get()
            //         is viewModel.nameObservable.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(idTvPersonName);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.nameObservable
            androidx.databinding.ObservableField<java.lang.String> viewModelNameObservable = null;
            // viewModel.nameObservable != null
            boolean viewModelNameObservableJavaLangObjectNull = false;
            // viewModel
            com.zenraren.huoyunzhan.hzrestruct.viewmodel.RzMineViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelNameObservable = viewModel.nameObservable;

                viewModelNameObservableJavaLangObjectNull = (viewModelNameObservable) != (null);
                if (viewModelNameObservableJavaLangObjectNull) {

                    viewModelNameObservable.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for idTvRoadNum, writing into viewModel.mCommonRoadNum, observed under local
     * field id 5.
     */
    private androidx.databinding.InverseBindingListener idTvRoadNumandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mCommonRoadNum.get()
            //         is viewModel.mCommonRoadNum.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(idTvRoadNum);
            // localize variables for thread safety
            // viewModel.mCommonRoadNum
            androidx.databinding.ObservableField<java.lang.String> viewModelMCommonRoadNum = null;
            // viewModel
            com.zenraren.huoyunzhan.hzrestruct.viewmodel.RzMineViewModel viewModel = mViewModel;
            // viewModel.mCommonRoadNum != null
            boolean viewModelMCommonRoadNumJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelMCommonRoadNum = viewModel.mCommonRoadNum;

                viewModelMCommonRoadNumJavaLangObjectNull = (viewModelMCommonRoadNum) != (null);
                if (viewModelMCommonRoadNumJavaLangObjectNull) {

                    viewModelMCommonRoadNum.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the TextView at slot 3, writing into viewModel.companyObservable, observed
     * under local field id 3.
     */
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.companyObservable.get()
            //         is viewModel.companyObservable.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel
            com.zenraren.huoyunzhan.hzrestruct.viewmodel.RzMineViewModel viewModel = mViewModel;
            // viewModel.companyObservable
            androidx.databinding.ObservableField<java.lang.String> viewModelCompanyObservable = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.companyObservable != null
            boolean viewModelCompanyObservableJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCompanyObservable = viewModel.companyObservable;

                viewModelCompanyObservableJavaLangObjectNull = (viewModelCompanyObservable) != (null);
                if (viewModelCompanyObservableJavaLangObjectNull) {

                    viewModelCompanyObservable.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // General
    // bits 0x1-0x80: observed fields and includes, 0x100: walletViewModel, 0x200: viewModel, 0x400: initial bind
    private long mDirtyFlags = -1L;

    static {
        // Twenty slots in all: the root layout at 0, the bound views at 1 to 14, the three
        // includes at 15 to 17 and the two id-only views at 18 and 19.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(14
                , new String[]{"rz_layout_item_click","rz_layout_item_click","rz_layout_item_click"}
                , new int[]{15,16,17}
                , new int[]{com.zenraren.huoyunzhan.R.layout.rz_layout_item_click,com.zenraren.huoyunzhan.R.layout.rz_layout_item_click,com.zenraren.huoyunzhan.R.layout.rz_layout_item_click});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zenraren.huoyunzhan.R.id.profile_image, 18);
        sViewsWithIds.put(com.zenraren.huoyunzhan.R.id.id_tv_wallet, 19);
    }

    /**
     * Public entry point: mapBindings walks the inflated root and fills a 20-slot array using
     * sIncludes and sViewsWithIds, and the private constructor then unpacks that array.
     */
    public RzFragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private RzFragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Tells the base class there are 8 observable local fields, matching the ids 0 to 7 that
        // onFieldChange handles, and passes the three include bindings and the views it exposes by
        // name.
        super(bindingComponent, root, 8
                , (com.zenraren.huoyunzhan.databinding.RzLayoutItemClickBinding) bindings[16]
                , (com.zenraren.huoyunzhan.databinding.RzLayoutItemClickBinding) bindings[15]
                , (com.zenraren.huoyunzhan.databinding.RzLayoutItemClickBinding) bindings[17]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[19]
                , (com.zenraren.huoyunzhan.hzrestruct.view.CircleImageView) bindings[18]
                );
        // Marks each include as contained in this binding, so its rebinds are driven through this
        // one.
        setContainedBinding(this.idIncludeAboutUs);
        setContainedBinding(this.idIncludeCustomService);
        setContainedBinding(this.idIncludeSet);
        // Clears the layout's binding tags on each bound view once mapBindings has used them to
        // find the views.
        this.idLayRoot.setTag(null);
        this.idTvAddressNum.setTag(null);
        this.idTvMoneyRemain.setTag(null);
        this.idTvPersonName.setTag(null);
        this.idTvRoadNum.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback13 = new OnClickListener(this, 8);
        // Source ids run 1 to 8 in the order the layouts at slots 1, 4, 6, 8, 9, 10, 12 and 13
        // receive them in executeBindings; _internalCallbackOnClick switches on these ids.
        mCallback11 = new OnClickListener(this, 6);
        mCallback8 = new OnClickListener(this, 3);
        mCallback6 = new OnClickListener(this, 1);
        mCallback12 = new OnClickListener(this, 7);
        mCallback10 = new OnClickListener(this, 5);
        mCallback9 = new OnClickListener(this, 4);
        mCallback7 = new OnClickListener(this, 2);
        // Leaves only the 0x400 bit set, so the first executeBindings reads every field and
        // attaches the text watchers and click listeners once.
        invalidateAll();
    }

    /**
     * Replaces all dirty bits with 0x400 instead of OR-ing it in; that is enough because every
     * mask tested in executeBindings contains 0x400. The includes are invalidated too, so they
     * also rebind fully.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        idIncludeCustomService.invalidateAll();
        idIncludeAboutUs.invalidateAll();
        idIncludeSet.invalidateAll();
        // Schedules a later executeBindings rather than running it here.
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or any of the three includes has
     * pending bindings; its own flags are checked first, under the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (idIncludeCustomService.hasPendingBindings()) {
            return true;
        }
        if (idIncludeAboutUs.hasPendingBindings()) {
            return true;
        }
        if (idIncludeSet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a generic variable set by id: 62 goes to setWalletViewModel and 60 to setViewModel,
     * the same ids each setter passes to notifyPropertyChanged. Any other id returns false and
     * changes nothing, and a value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (62 == variableId) {
            setWalletViewModel((com.zenraren.huoyunzhan.hzrestruct.viewmodel.RzMyWalletViewModel) variable);
        }
        else if (60 == variableId) {
            setViewModel((com.zenraren.huoyunzhan.hzrestruct.viewmodel.RzMineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the wallet view model and raises 0x100, which is in the 0x504 mask, so the next bind
     * re-reads moneyRemain, moves the registration to the new object's field and resets
     * idTvMoneyRemain. Passing null unregisters the old field and sets that text to null.
     */
    @Override
    public void setWalletViewModel(@Nullable com.zenraren.huoyunzhan.hzrestruct.viewmodel.RzMyWalletViewModel WalletViewModel) {
        this.mWalletViewModel = WalletViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    /**
     * Stores the main view model and raises 0x200, which is in 0x678 and in each of the four inner
     * masks, so all four of its fields are re-read and re-registered on the next bind; with null,
     * all four text views receive null text.
     */
    @Override
    public void setViewModel(@Nullable com.zenraren.huoyunzhan.hzrestruct.viewmodel.RzMineViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    /**
     * Hands the same owner to the three includes, so they follow the same lifecycle as this
     * binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        idIncludeCustomService.setLifecycleOwner(lifecycleOwner);
        idIncludeAboutUs.setLifecycleOwner(lifecycleOwner);
        idIncludeSet.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable changes; localFieldId is the id given to
     * updateRegistration, 2 to 6 for the view model fields, or 0, 1 and 7 for the includes, and
     * each handler sets bit 1 << localFieldId. Returning true tells the base class a rebind is
     * needed, while an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIdIncludeAboutUs((com.zenraren.huoyunzhan.databinding.RzLayoutItemClickBinding) object, fieldId);
            case 1 :
                return onChangeIdIncludeSet((com.zenraren.huoyunzhan.databinding.RzLayoutItemClickBinding) object, fieldId);
            case 2 :
                return onChangeWalletViewModelMoneyRemain((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCompanyObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelNameObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelMCommonRoadNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelMCommonAddressNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeIdIncludeCustomService((com.zenraren.huoyunzhan.databinding.RzLayoutItemClickBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIdIncludeAboutUs(com.zenraren.huoyunzhan.databinding.RzLayoutItemClickBinding IdIncludeAboutUs, int fieldId) {
        // fieldId 0 means the whole object changed; a change reported for a single property of the
        // include is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIdIncludeSet(com.zenraren.huoyunzhan.databinding.RzLayoutItemClickBinding IdIncludeSet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * ObservableField reports its changes with id 0, so any set on moneyRemain raises 0x4, which
     * passes the 0x504 mask and re-reads the value for idTvMoneyRemain.
     */
    private boolean onChangeWalletViewModelMoneyRemain(androidx.databinding.ObservableField<java.lang.String> WalletViewModelMoneyRemain, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Raises 0x8, which passes the outer 0x678 test but only the inner 0x608 mask, so the rebind
     * touches companyObservable and the slot 3 TextView and leaves the other fields alone.
     */
    private boolean onChangeViewModelCompanyObservable(androidx.databinding.ObservableField<java.lang.String> ViewModelCompanyObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Raises 0x10, tested by 0x610 for nameObservable and idTvPersonName.
     */
    private boolean onChangeViewModelNameObservable(androidx.databinding.ObservableField<java.lang.String> ViewModelNameObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Raises 0x20, tested by 0x620 for mCommonRoadNum and idTvRoadNum.
     */
    private boolean onChangeViewModelMCommonRoadNum(androidx.databinding.ObservableField<java.lang.String> ViewModelMCommonRoadNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Raises 0x40, tested by 0x640 for mCommonAddressNum and idTvAddressNum.
     */
    private boolean onChangeViewModelMCommonAddressNum(androidx.databinding.ObservableField<java.lang.String> ViewModelMCommonAddressNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Raises 0x80 for the include registered under local field id 7.
     */
    private boolean onChangeIdIncludeCustomService(com.zenraren.huoyunzhan.databinding.RzLayoutItemClickBinding IdIncludeCustomService, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the dirty bits under the lock, so a change that arrives during the bind
     * sets fresh bits and gets another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every read value starts as null, so a null view model or a null field leaves its text
        // null; each setText below runs only under the same mask as the read that fills its value,
        // so a skipped read never blanks a view.
        java.lang.String walletViewModelMoneyRemainGet = null;
        com.zenraren.huoyunzhan.hzrestruct.viewmodel.RzMyWalletViewModel walletViewModel = mWalletViewModel;
        androidx.databinding.ObservableField<java.lang.String> walletViewModelMoneyRemain = null;
        java.lang.String viewModelCompanyObservableGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNameObservable = null;
        java.lang.String viewModelNameObservableGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMCommonAddressNum = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCompanyObservable = null;
        com.zenraren.huoyunzhan.hzrestruct.viewmodel.RzMineViewModel viewModel = mViewModel;
        java.lang.String viewModelMCommonRoadNumGet = null;
        java.lang.String viewModelMCommonAddressNumGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMCommonRoadNum = null;

        // 0x504 combines the first-bind bit 0x400, the wallet view model bit 0x100 and the
        // moneyRemain bit 0x4; for example, a new wallet view model gives dirtyFlags 0x100, and
        // 0x100 & 0x504 is nonzero.
        if ((dirtyFlags & 0x504L) != 0) {

            if (walletViewModel != null) {
                // read walletViewModel.moneyRemain
                walletViewModelMoneyRemain = walletViewModel.moneyRemain;
            }
            // Registers this binding on the current moneyRemain under local field id 2, replacing
            // any earlier registration; with null it only drops the old one, so a replaced view
            // model's field stops triggering rebinds.
            updateRegistration(2, walletViewModelMoneyRemain);

            if (walletViewModelMoneyRemain != null) {
                // read walletViewModel.moneyRemain.get()
                walletViewModelMoneyRemainGet = walletViewModelMoneyRemain.get();
            }
        }
        // Outer guard for all viewModel fields: 0x678 is 0x400 | 0x200 plus the four field bits
        // 0x8, 0x10, 0x20 and 0x40, and each inner mask keeps 0x400 and 0x200 but only one field
        // bit. For example, a change in nameObservable alone gives 0x10, which passes 0x678 and
        // 0x610 but fails 0x608, 0x620 and 0x640.
        if ((dirtyFlags & 0x678L) != 0) {

            if ((dirtyFlags & 0x608L) != 0) {

                if (viewModel != null) {
                    // read viewModel.companyObservable
                    viewModelCompanyObservable = viewModel.companyObservable;
                }
                // Uses local field id 3, the id that onFieldChange routes to
                // onChangeViewModelCompanyObservable; ids 4, 5 and 6 below match their handlers in
                // the same way.
                updateRegistration(3, viewModelCompanyObservable);

                if (viewModelCompanyObservable != null) {
                    // read viewModel.companyObservable.get()
                    viewModelCompanyObservableGet = viewModelCompanyObservable.get();
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                if (viewModel != null) {
                    // read viewModel.nameObservable
                    viewModelNameObservable = viewModel.nameObservable;
                }
                updateRegistration(4, viewModelNameObservable);

                if (viewModelNameObservable != null) {
                    // read viewModel.nameObservable.get()
                    viewModelNameObservableGet = viewModelNameObservable.get();
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mCommonRoadNum
                    viewModelMCommonRoadNum = viewModel.mCommonRoadNum;
                }
                updateRegistration(5, viewModelMCommonRoadNum);

                if (viewModelMCommonRoadNum != null) {
                    // read viewModel.mCommonRoadNum.get()
                    viewModelMCommonRoadNumGet = viewModelMCommonRoadNum.get();
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mCommonAddressNum
                    viewModelMCommonAddressNum = viewModel.mCommonAddressNum;
                }
                updateRegistration(6, viewModelMCommonAddressNum);

                if (viewModelMCommonAddressNum != null) {
                    // read viewModel.mCommonAddressNum.get()
                    viewModelMCommonAddressNumGet = viewModelMCommonAddressNum.get();
                }
            }
        }
        if ((dirtyFlags & 0x640L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idTvAddressNum, viewModelMCommonAddressNumGet);
        }
        // Runs only in a bind carrying 0x400, which only invalidateAll sets, including its call
        // from the constructor. Each text watcher forwards edits to the matching inverse listener,
        // and because the before, on and after hooks are null, only that listener reacts.
        if ((dirtyFlags & 0x400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idTvAddressNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idTvAddressNumandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idTvMoneyRemain, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idTvMoneyRemainandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idTvPersonName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idTvPersonNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idTvRoadNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idTvRoadNumandroidTextAttrChanged);
            // The layout at slot 14, which holds the includes, gets no click listener.
            this.mboundView1.setOnClickListener(mCallback6);
            this.mboundView10.setOnClickListener(mCallback11);
            this.mboundView12.setOnClickListener(mCallback12);
            this.mboundView13.setOnClickListener(mCallback13);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            this.mboundView4.setOnClickListener(mCallback7);
            this.mboundView6.setOnClickListener(mCallback8);
            this.mboundView8.setOnClickListener(mCallback9);
            this.mboundView9.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x504L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idTvMoneyRemain, walletViewModelMoneyRemainGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idTvPersonName, viewModelNameObservableGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idTvRoadNum, viewModelMCommonRoadNumGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelCompanyObservableGet);
        }
        // Runs the includes' bindings after this binding's own views have been written.
        executeBindingsOn(idIncludeCustomService);
        executeBindingsOn(idIncludeAboutUs);
        executeBindingsOn(idIncludeSet);
    }

    /**
     * Receives every click from the eight generated listeners, and sourceId picks the view model
     * and method. Both view models are read into locals before the switch, so each case sees one
     * reference, and a null view model turns the click into a no-op.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.zenraren.huoyunzhan.hzrestruct.viewmodel.RzMineViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        // walletViewModel
        com.zenraren.huoyunzhan.hzrestruct.viewmodel.RzMyWalletViewModel walletViewModel = mWalletViewModel;
        boolean walletViewModelJavaLangObjectNull = false;

        switch(sourceId) {
            // Ids 6 and 8, from the layouts at slots 10 and 13, both call
            // walletViewModel.goToWallet.
            case 6: {
                // walletViewModel != null
                walletViewModelJavaLangObjectNull = (walletViewModel) != (null);
                if (walletViewModelJavaLangObjectNull) {

                    walletViewModel.goToWallet();
                }
                break;
            }
            // Id 3 comes from the layout at slot 6.
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.goToCommonUseRoad();
                }
                break;
            }
            // Id 7 comes from the layout at slot 12.
            case 7: {
                // walletViewModel != null
                walletViewModelJavaLangObjectNull = (walletViewModel) != (null);
                if (walletViewModelJavaLangObjectNull) {

                    walletViewModel.recharge();
                }
                break;
            }
            // Id 4 comes from the layout at slot 8.
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.goToMyBills();
                }
                break;
            }
            // Id 1 comes from the layout at slot 1.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.goToPersonalInfo();
                }
                break;
            }
            case 8: {
                // walletViewModel != null
                walletViewModelJavaLangObjectNull = (walletViewModel) != (null);
                if (walletViewModelJavaLangObjectNull) {

                    walletViewModel.goToWallet();
                }
                break;
            }
            // Id 2 comes from the layout at slot 4.
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.goToCommonAddress();
                }
                break;
            }
            // Id 5 comes from the layout at slot 9.
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.goToInvoiceManage();
                }
                break;
            }
        }
    }
}
