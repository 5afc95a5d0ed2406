/*
 * Connects a LoginRegisterViewModel to a password-change dialog layout. Phone, verify code, verify
 * tip and new password text flow both ways between views and ObservableFields, two
 * ObservableBooleans drive the enabled state of the two buttons, and two click listeners call into
 * the view model. Each change is recorded as a bit in mDirtyFlags: observable callbacks and
 * setViewModel set bits and request a rebind. executeBindings takes and clears the bits under the
 * lock, re-registers and reads only the observables whose bits are set, and then writes the values
 * into the views. Text typed by the user travels back through the InverseBindingListener fields,
 * and clicks arrive at _internalCallbackOnClick with the source id fixed for each listener.
 */
package com.zenraren.huoyunzhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenraren.huoyunzhan.R;

/**
 * Implements the OnClickListener.Listener interface so that mCallback1 and mCallback2 can pass
 * their clicks back into _internalCallbackOnClick.
 */
public class RzDialogfragmentModifyPwdBindingImpl extends RzDialogfragmentModifyPwdBinding implements com.zenraren.huoyunzhan.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Assigns fixed slots 6, 7 and 8 in the bindings array to views that are looked up only by
        // id. Slots 0 to 5 hold the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.id_iv_close, 6);
        sViewsWithIds.put(R.id.id_iv_pwdSee, 7);
        sViewsWithIds.put(R.id.id_tv_pwd_tip, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows and edits viewModel.mPhoneObservable in both directions; dirty bit 0x20.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Shows and edits viewModel.mVerifyCode in both directions; dirty bit 0x1.
     */
    @NonNull
    private final android.widget.EditText mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    /**
     * mCallback1 has source id 1 and is attached to idTvVerfiyCode. mCallback2, declared just
     * above, has source id 2 and is attached to idBtnSureModifyPwd.
     */
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Copies the text of idEtNewPwd into viewModel.mPwdObservalbe. mViewModel is read once into a
     * local, so a concurrent setViewModel cannot swap it partway through. If the view model or the
     * field is null, the edit is dropped. A successful set fires onChangeViewModelMPwdObservalbe,
     * which sets bit 0x4 and leads back to a setText on the same view.
     */
    private androidx.databinding.InverseBindingListener idEtNewPwdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            //         is viewModel.mPwdObservalbe.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(idEtNewPwd);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.zenraren.huoyunzhan.hzrestruct.viewmodel.LoginRegisterViewModel viewModel = mViewModel;
            // viewModel.mPwdObservalbe
            androidx.databinding.ObservableField<java.lang.String> viewModelMPwdObservalbe1 = null;
            // viewModel.mPwdObservalbe != null
            boolean viewModelMPwdObservalbeJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelMPwdObservalbe1 = viewModel.mPwdObservalbe;

                viewModelMPwdObservalbeJavaLangObjectNull = (viewModelMPwdObservalbe1) != (null);
                if (viewModelMPwdObservalbeJavaLangObjectNull) {




                    viewModelMPwdObservalbe1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the text of idTvVerfiyCode into viewModel.mVerifyTip, which in turn raises bit 0x8.
     * The edit is dropped when the view model or the field is null.
     */
    private androidx.databinding.InverseBindingListener idTvVerfiyCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            //         is viewModel.mVerifyTip.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(idTvVerfiyCode);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mVerifyTip != null
            boolean viewModelMVerifyTipJavaLangObjectNull = false;
            // viewModel
            com.zenraren.huoyunzhan.hzrestruct.viewmodel.LoginRegisterViewModel viewModel = mViewModel;
            // viewModel.mVerifyTip
            androidx.databinding.ObservableField<java.lang.String> viewModelMVerifyTip1 = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMVerifyTip1 = viewModel.mVerifyTip;

                viewModelMVerifyTipJavaLangObjectNull = (viewModelMVerifyTip1) != (null);
                if (viewModelMVerifyTipJavaLangObjectNull) {




                    viewModelMVerifyTip1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the text of mboundView1 into viewModel.mPhoneObservable, which raises bit 0x20. The
     * edit is dropped when the view model or the field is null.
     */
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            //         is viewModel.mPhoneObservable.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel.mPhoneObservable != null
            boolean viewModelMPhoneObservableJavaLangObjectNull = false;
            // viewModel
            com.zenraren.huoyunzhan.hzrestruct.viewmodel.LoginRegisterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mPhoneObservable
            androidx.databinding.ObservableField<java.lang.String> viewModelMPhoneObservable1 = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMPhoneObservable1 = viewModel.mPhoneObservable;

                viewModelMPhoneObservableJavaLangObjectNull = (viewModelMPhoneObservable1) != (null);
                if (viewModelMPhoneObservableJavaLangObjectNull) {




                    viewModelMPhoneObservable1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the text of mboundView2 into viewModel.mVerifyCode, which raises bit 0x1. The edit is
     * dropped when the view model or the field is null.
     */
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            //         is viewModel.mVerifyCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mVerifyCode != null
            boolean viewModelMVerifyCodeJavaLangObjectNull = false;
            // viewModel
            com.zenraren.huoyunzhan.hzrestruct.viewmodel.LoginRegisterViewModel viewModel = mViewModel;
            // viewModel.mVerifyCode
            androidx.databinding.ObservableField<java.lang.String> viewModelMVerifyCode1 = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMVerifyCode1 = viewModel.mVerifyCode;

                viewModelMVerifyCodeJavaLangObjectNull = (viewModelMVerifyCode1) != (null);
                if (viewModelMVerifyCodeJavaLangObjectNull) {




                    viewModelMVerifyCode1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings scans the root into 9 slots: 6 bound views plus the 3 id-only views from
     * sViewsWithIds.
     */
    public RzDialogfragmentModifyPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RzDialogfragmentModifyPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, one for each localFieldId that onFieldChange
        // handles. Slot mapping: 5 is the button, 4 the new password field, 6 and 7 the images, 8
        // the tip text and 3 idTvVerfiyCode.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        // Each bound view's tag is cleared once the view is held in a field, and setRootTag then
        // tags the root with this binding.
        this.idBtnSureModifyPwd.setTag(null);
        this.idEtNewPwd.setTag(null);
        this.idTvVerfiyCode.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.zenraren.huoyunzhan.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.zenraren.huoyunzhan.generated.callback.OnClickListener(this, 1);
        // Schedules the first bind with bit 0x80. Every check in executeBindings includes 0x80, so
        // that first pass attaches the listeners and reads all six observables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the value instead of OR-ing it. 0x80 alone is enough, because every mask
                // in executeBindings includes it.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including bits set by observable callbacks that have not been bound
            // yet, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 60 is the id this binding uses for its viewModel variable. For any other id nothing is
        // set and false is returned.
        if (60 == variableId) {
            setViewModel((com.zenraren.huoyunzhan.hzrestruct.viewmodel.LoginRegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zenraren.huoyunzhan.hzrestruct.viewmodel.LoginRegisterViewModel ViewModel) {
        // Bit 0x40 appears in all six value masks (0xc1 through 0xe0). A new view model therefore
        // causes every observable to be re-read and re-registered. Listeners under 0x80 are not
        // attached again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies property listeners of this binding with the same id 60 that setVariable
        // accepts.
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings. Returning true
        // reports that the change affects this binding; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMVerifyCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsSetPwdBtnEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelMPwdObservalbe((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMVerifyTip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsGetCodeEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelMPhoneObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMVerifyCode(androidx.databinding.ObservableField<java.lang.String> ViewModelMVerifyCode, int fieldId) {
        // Only fieldId 0, a whole-value change, sets the bit. Any other id returns false, so no
        // rebind is requested for it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds only the enabled state of idBtnSureModifyPwd.
     */
    private boolean onChangeViewModelIsSetPwdBtnEnable(androidx.databinding.ObservableBoolean ViewModelIsSetPwdBtnEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds only the text of idEtNewPwd.
     */
    private boolean onChangeViewModelMPwdObservalbe(androidx.databinding.ObservableField<java.lang.String> ViewModelMPwdObservalbe, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds only the text of idTvVerfiyCode.
     */
    private boolean onChangeViewModelMVerifyTip(androidx.databinding.ObservableField<java.lang.String> ViewModelMVerifyTip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 feeds only the enabled state of idTvVerfiyCode.
     */
    private boolean onChangeViewModelIsGetCodeEnable(androidx.databinding.ObservableBoolean ViewModelIsGetCodeEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 feeds only the text of mboundView1.
     */
    private boolean onChangeViewModelMPhoneObservable(androidx.databinding.ObservableField<java.lang.String> ViewModelMPhoneObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock. A change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being wiped out at the end.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMVerifyCodeGet = null;
        boolean viewModelIsSetPwdBtnEnableGet = false;
        java.lang.String viewModelMPwdObservalbeGet = null;
        java.lang.String viewModelMVerifyTipGet = null;
        boolean viewModelIsGetCodeEnableGet = false;
        java.lang.String viewModelMPhoneObservableGet = null;
        // Read once, so every read below uses the same view model even if setViewModel runs
        // meanwhile.
        com.zenraren.huoyunzhan.hzrestruct.viewmodel.LoginRegisterViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelMVerifyCode = null;

        androidx.databinding.ObservableField<java.lang.String> viewModelMPwdObservalbe = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMVerifyTip = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMPhoneObservable = null;
        androidx.databinding.ObservableBoolean viewModelIsSetPwdBtnEnable = null;
        androidx.databinding.ObservableBoolean viewModelIsGetCodeEnable = null;

        // 0xff covers all eight bits. Without any of them, only the view updates below are
        // checked, and they all skip.
        if ((dirtyFlags & 0xffL) != 0) {


                // 0xc1 is 0x80, 0x40 and 0x1: first bind, new view model, or mVerifyCode changed.
                // For example, a lone mVerifyCode.set leaves dirty as 0x1, so only this block and
                // the mboundView2 setText run.
                if ((dirtyFlags & 0xc1L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.mVerifyCode
                            viewModelMVerifyCode = viewModel.mVerifyCode;
                        }
                        // Registration runs even when the field is null, so id 0 always follows
                        // the field held by the current view model. With no view model, the text
                        // stays null.
                        updateRegistration(0, viewModelMVerifyCode);


                        if (viewModelMVerifyCode != null) {
                            // read viewModel.mVerifyCode.get()
                            viewModelMVerifyCodeGet = viewModelMVerifyCode.get();
                        }
                }
                // 0xc2 is 0x80, 0x40 and 0x2. The boolean stays false when the view model or the
                // field is null, which disables the button.
                if ((dirtyFlags & 0xc2L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isSetPwdBtnEnable
                            viewModelIsSetPwdBtnEnable = viewModel.isSetPwdBtnEnable;
                        }
                        updateRegistration(1, viewModelIsSetPwdBtnEnable);


                        if (viewModelIsSetPwdBtnEnable != null) {
                            // read viewModel.isSetPwdBtnEnable.get()
                            viewModelIsSetPwdBtnEnableGet = viewModelIsSetPwdBtnEnable.get();
                        }
                }
                // 0xc4 is 0x80, 0x40 and 0x4, registered under id 2.
                if ((dirtyFlags & 0xc4L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.mPwdObservalbe
                            viewModelMPwdObservalbe = viewModel.mPwdObservalbe;
                        }
                        updateRegistration(2, viewModelMPwdObservalbe);


                        if (viewModelMPwdObservalbe != null) {
                            // read viewModel.mPwdObservalbe.get()
                            viewModelMPwdObservalbeGet = viewModelMPwdObservalbe.get();
                        }
                }
                // 0xc8 is 0x80, 0x40 and 0x8, registered under id 3.
                if ((dirtyFlags & 0xc8L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.mVerifyTip
                            viewModelMVerifyTip = viewModel.mVerifyTip;
                        }
                        updateRegistration(3, viewModelMVerifyTip);


                        if (viewModelMVerifyTip != null) {
                            // read viewModel.mVerifyTip.get()
                            viewModelMVerifyTipGet = viewModelMVerifyTip.get();
                        }
                }
                // 0xd0 is 0x80, 0x40 and 0x10, registered under id 4. A null view model leaves it
                // false.
                if ((dirtyFlags & 0xd0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isGetCodeEnable
                            viewModelIsGetCodeEnable = viewModel.isGetCodeEnable;
                        }
                        updateRegistration(4, viewModelIsGetCodeEnable);


                        if (viewModelIsGetCodeEnable != null) {
                            // read viewModel.isGetCodeEnable.get()
                            viewModelIsGetCodeEnableGet = viewModelIsGetCodeEnable.get();
                        }
                }
                // 0xe0 is 0x80, 0x40 and 0x20, registered under id 5.
                if ((dirtyFlags & 0xe0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.mPhoneObservable
                            viewModelMPhoneObservable = viewModel.mPhoneObservable;
                        }
                        updateRegistration(5, viewModelMPhoneObservable);


                        if (viewModelMPhoneObservable != null) {
                            // read viewModel.mPhoneObservable.get()
                            viewModelMPhoneObservableGet = viewModelMPhoneObservable.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0xc2L) != 0) {

            // The value read above is used here under the same mask, so the button changes state
            // only when one of its bits was set.
            this.idBtnSureModifyPwd.setEnabled(viewModelIsSetPwdBtnEnableGet);
        }
        // Only invalidateAll sets 0x80, so click listeners and text watchers are attached once and
        // not again when the view model is replaced.
        if ((dirtyFlags & 0x80L) != 0) {

            this.idBtnSureModifyPwd.setOnClickListener(mCallback2);
            // The inverse listener is handed to the text watcher, so every edit of idEtNewPwd runs
            // idEtNewPwdandroidTextAttrChanged.onChange.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idEtNewPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idEtNewPwdandroidTextAttrChanged);
            this.idTvVerfiyCode.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idTvVerfiyCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idTvVerfiyCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        // Sets null text when the view model or the field is missing.
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idEtNewPwd, viewModelMPwdObservalbeGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idTvVerfiyCode, viewModelMVerifyTipGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // idTvVerfiyCode takes its text from mVerifyTip and its enabled state from
            // isGetCodeEnable, and its clicks go to getVerifyCode.
            this.idTvVerfiyCode.setEnabled(viewModelIsGetCodeEnableGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelMPhoneObservableGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMVerifyCodeGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source ids are the ones given to mCallback1 and mCallback2 in the constructor. Any
        // other id does nothing, and a click with no view model is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.zenraren.huoyunzhan.hzrestruct.viewmodel.LoginRegisterViewModel viewModel_ = mViewModel;
                // viewModel != null
                boolean viewModel_JavaLangObjectNull = false;



                viewModel_JavaLangObjectNull = (viewModel_) != (null);
                if (viewModel_JavaLangObjectNull) {


                    // Passes the clicked view to the view model.
                    viewModel_.getVerifyCode(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.zenraren.huoyunzhan.hzrestruct.viewmodel.LoginRegisterViewModel viewModel_ = mViewModel;
                // viewModel != null
                boolean viewModel_JavaLangObjectNull = false;



                viewModel_JavaLangObjectNull = (viewModel_) != (null);
                if (viewModel_JavaLangObjectNull) {


                    // Takes no arguments; the view model works from its own observable fields.
                    viewModel_.sureNewPwd();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
