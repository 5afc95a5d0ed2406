/*
 * Binds a form with a phone input, a verification-code input, a code-request button and a
 * new-password input to a LoginRegisterViewModel, in both directions. Calling setViewModel, or a
 * change in one of the view model's seven observable fields reported to onFieldChange, sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings then reads only the fields whose bits are
 * set and pushes their values into the views. Text typed into three of the inputs, and text set on
 * the code button, flows back into the matching fields through four InverseBindingListeners.
 * Clicks on four views arrive through numbered callbacks in _internalCallbackOnClick, which calls
 * the matching view-model method.
 */
package com.zenraren.huoyunzhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zenraren.huoyunzhan.R;

/**
 * Implements the callback Listener so that each OnClickListener made in the constructor can pass
 * its click back here with a source id from 1 to 4.
 */
public class ActivityRzForgetPwdBindingImpl extends ActivityRzForgetPwdBinding implements com.zenraren.huoyunzhan.generated.callback.OnClickListener.Listener {

    // Views
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives slots 8 and 9 of the 10-entry binding array to the views with these ids; slots 0 to 7
     * hold the views the constructor later clears tags on.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.id_iv_phone, 8);
        sViewsWithIds.put(R.id.id_tv_pwd_tip, 9);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Clickable image with no id field; its clicks go through callback 1 to closeForgetPwd.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Code input with no id field; its text is bound both ways to mVerifyCode.
     */
    @NonNull
    private final android.widget.EditText mboundView4;
    // OnViewClickListener
    private final android.view.View.OnClickListener mCallback49;
    /**
     * The digits in these names do not match the source ids given in the constructor (49 is id 1,
     * 50 is 2, 51 is 3, 52 is 4), so follow the constructor when tracing a click.
     */
    private final android.view.View.OnClickListener mCallback52;
    private final android.view.View.OnClickListener mCallback50;
    private final android.view.View.OnClickListener mCallback51;
    // Control Flags
    private long mDirtyFlags = -1L;

    /**
     * Locates the layout's 10 views (slots 0 to 9) and passes them to the private constructor.
     */
    public ActivityRzForgetPwdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityRzForgetPwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 7 as the number of observable fields this binding can register, matching local
        // field ids 0 to 6 in onFieldChange and in the updateRegistration calls.
        super(bindingComponent, root, 7
                , (android.widget.Button) bindings[7]
                , (android.widget.EditText) bindings[2]
                , (android.widget.EditText) bindings[6]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[9]
        );

        this.idBtnSetPwd.setTag(null);
        // 输入内容相关
        this.idEtPhone.setTag(null);       // 输入手机号
        this.idEtPwd.setTag(null);         // 输入密码
        this.idIvPhoneDelete.setTag(null);
        this.idTvGetVerifyCode.setTag(null);

        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);

        // setRootTag stores this binding on the root, so a later bind on the same view finds it
        // instead of building another.
        setRootTag(root);
        // listeners
        mCallback49 = new com.zenraren.huoyunzhan.generated.callback.OnClickListener(this, 1);
        mCallback52 = new com.zenraren.huoyunzhan.generated.callback.OnClickListener(this, 4);
        mCallback50 = new com.zenraren.huoyunzhan.generated.callback.OnClickListener(this, 2);
        mCallback51 = new com.zenraren.huoyunzhan.generated.callback.OnClickListener(this, 3);
        // Schedules the first pass, which attaches all listeners and text watchers and reads every
        // view-model field.
        invalidateAll();
    }

    /**
     * Bits 0x1 to 0x40 track the seven observable fields, 0x80 the view model itself and 0x100 a
     * full refresh. Setting only 0x100 is enough because every mask in executeBindings includes
     * it, so the next pass rewrites all views and reinstalls the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True from any change until executeBindings clears the flags.
     */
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
        // 60 is the variable id for the view model, the same id setViewModel passes to
        // notifyPropertyChanged; any other id is refused with false and its value is ignored.
        if (60 == variableId) {
            setViewModel((com.zenraren.huoyunzhan.hzrestruct.viewmodel.LoginRegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenraren.huoyunzhan.hzrestruct.viewmodel.LoginRegisterViewModel ViewModel) {
        // Marking 0x80 makes every field block in executeBindings reread from the new object,
        // since each mask includes 0x80. A null view model leaves every field unread, so the
        // inputs and the code button get null text and the phone input, code button and
        // set-password button are disabled.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from the observable registered under a local id (0 to 6) to the handler
        // that sets that field's dirty bit; returning true tells the base class to schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMVerifyCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsTelPhoneEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsSetPwdBtnEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelMPwdObservalbe((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelMVerifyTip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsGetCodeEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelMPhoneObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMVerifyCode(androidx.databinding.ObservableField<java.lang.String> ViewModelMVerifyCode, int fieldId) {
        // Field id 0 is the whole-object change that ObservableField and ObservableBoolean report
        // from set; only that marks 0x1, and any other id returns false so nothing is rebound.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsTelPhoneEnable(androidx.databinding.ObservableBoolean ViewModelIsTelPhoneEnable, int fieldId) {
        // Same rule for isTelPhoneEnable, using bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSetPwdBtnEnable(androidx.databinding.ObservableBoolean ViewModelIsSetPwdBtnEnable, int fieldId) {
        // Same rule for isSetPwdBtnEnable, using bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMPwdObservalbe(androidx.databinding.ObservableField<java.lang.String> ViewModelMPwdObservalbe, int fieldId) {
        // Same rule for mPwdObservalbe, using bit 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMVerifyTip(androidx.databinding.ObservableField<java.lang.String> ViewModelMVerifyTip, int fieldId) {
        // Same rule for mVerifyTip, using bit 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsGetCodeEnable(androidx.databinding.ObservableBoolean ViewModelIsGetCodeEnable, int fieldId) {
        // Same rule for isGetCodeEnable, using bit 0x20.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMPhoneObservable(androidx.databinding.ObservableField<java.lang.String> ViewModelMPhoneObservable, int fieldId) {
        // Bit 0x40 is the highest field bit; 0x80 and 0x100 are set only by setViewModel and
        // invalidateAll.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the phone input's text into mPhoneObservable after each edit, dropping the edit when
     * the view model or that field is null. The set marks 0x40, and on the next pass
     * TextViewBindingAdapter.setText finds the text unchanged, so the round trip ends there.
     */
    private final androidx.databinding.InverseBindingListener idEtPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mPhoneObservable.get()
            //         is viewModel.mPhoneObservable.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(idEtPhone);
            // localize variables for thread safety
            // viewModel.mPhoneObservable
            androidx.databinding.ObservableField<java.lang.String> ViewModelMPhoneObservable = null;
            // viewModel
            com.zenraren.huoyunzhan.hzrestruct.viewmodel.LoginRegisterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mPhoneObservable != null
            boolean ViewModelMPhoneObservableJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                ViewModelMPhoneObservable = viewModel.mPhoneObservable;

                ViewModelMPhoneObservableJavaLangObjectNull = (ViewModelMPhoneObservable) != (null);
                if (ViewModelMPhoneObservableJavaLangObjectNull) {



                    ViewModelMPhoneObservable.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back from the password input into mPwdObservalbe, which marks 0x8.
     */
    private final androidx.databinding.InverseBindingListener idEtPwdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mPwdObservalbe.get()
            //         is viewModel.mPwdObservalbe.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(idEtPwd);
            // localize variables for thread safety
            // viewModel.mPwdObservalbe != null
            boolean ViewModelMPwdObservalbeJavaLangObjectNull = false;
            // viewModel.mPwdObservalbe
            androidx.databinding.ObservableField<java.lang.String> ViewModelMPwdObservalbe = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.zenraren.huoyunzhan.hzrestruct.viewmodel.LoginRegisterViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                ViewModelMPwdObservalbe = viewModel.mPwdObservalbe;

                ViewModelMPwdObservalbeJavaLangObjectNull = (ViewModelMPwdObservalbe) != (null);
                if (ViewModelMPwdObservalbeJavaLangObjectNull) {



                    ViewModelMPwdObservalbe.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes the code button's displayed text back into mVerifyTip. Because executeBindings also
     * sets that text from mVerifyTip, text set by binding is written back unchanged, and the loop
     * stops at setText.
     */
    private final androidx.databinding.InverseBindingListener idTvGetVerifyCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mVerifyTip.get()
            //         is viewModel.mVerifyTip.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(idTvGetVerifyCode);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.zenraren.huoyunzhan.hzrestruct.viewmodel.LoginRegisterViewModel viewModel = mViewModel;
            // viewModel.mVerifyTip != null
            boolean ViewModelMVerifyTipJavaLangObjectNull = false;
            // viewModel.mVerifyTip
            androidx.databinding.ObservableField<java.lang.String> ViewModelMVerifyTip = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                ViewModelMVerifyTip = viewModel.mVerifyTip;

                ViewModelMVerifyTipJavaLangObjectNull = (ViewModelMVerifyTip) != (null);
                if (ViewModelMVerifyTipJavaLangObjectNull) {



                    ViewModelMVerifyTip.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes the code input mboundView4 back into mVerifyCode, which marks 0x1.
     */
    private final androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mVerifyCode.get()
            //         is viewModel.mVerifyCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel.mVerifyCode
            androidx.databinding.ObservableField<java.lang.String> ViewModelMVerifyCode = null;
            // viewModel.mVerifyCode != null
            boolean ViewModelMVerifyCodeJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.zenraren.huoyunzhan.hzrestruct.viewmodel.LoginRegisterViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                ViewModelMVerifyCode = viewModel.mVerifyCode;

                ViewModelMVerifyCodeJavaLangObjectNull = (ViewModelMVerifyCode) != (null);
                if (ViewModelMVerifyCodeJavaLangObjectNull) {



                    ViewModelMVerifyCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Applies pending changes to the views, touching only the parts whose dirty bits are set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change arriving while views are
        // updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMVerifyCodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMPhoneObservable = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMVerifyTip = null;
        com.zenraren.huoyunzhan.hzrestruct.viewmodel.LoginRegisterViewModel viewModel = mViewModel;
        boolean viewModelIsSetPwdBtnEnableGet = false;
        boolean viewModelIsTelPhoneEnableGet = false;
        boolean viewModelIsGetCodeEnableGet = false;
        java.lang.String viewModelMPhoneObservableGet = null;
        java.lang.String viewModelMPwdObservalbeGet = null;
        java.lang.String viewModelMVerifyTipGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMVerifyCode = null;
        androidx.databinding.ObservableBoolean viewModelIsTelPhoneEnable = null;
        androidx.databinding.ObservableBoolean viewModelIsGetCodeEnable = null;
        androidx.databinding.ObservableBoolean viewModelIsSetPwdBtnEnable = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMPwdObservalbe = null;

        // 0x1ff covers all nine bits. Each inner mask is one field bit plus 0x80 and 0x100; for
        // example, after only mPwdObservalbe changes, dirtyFlags is 0x8, only 0x188 matches, and
        // only idEtPwd's text is rewritten.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Reads the field object and registers it under local id 0 so that later sets reach
            // onFieldChange, replacing any listener on an earlier object. The value is then read;
            // with a null view model or field it stays null.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mVerifyCode
                        viewModelMVerifyCode = viewModel.mVerifyCode;
                    }
                    updateRegistration(0, viewModelMVerifyCode);


                    if (viewModelMVerifyCode != null) {
                        // read viewModel.mVerifyCode.get()
                        viewModelMVerifyCodeGet = viewModelMVerifyCode.get();
                    }
            }
            // Same pattern under local id 1; a null view model or field leaves the flag false,
            // which disables the phone input.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isTelPhoneEnable
                        viewModelIsTelPhoneEnable = viewModel.isTelPhoneEnable;
                    }
                    updateRegistration(1, viewModelIsTelPhoneEnable);


                    if (viewModelIsTelPhoneEnable != null) {
                        // read viewModel.isTelPhoneEnable.get()
                        viewModelIsTelPhoneEnableGet = viewModelIsTelPhoneEnable.get();
                    }
            }
            // Local id 2; false disables the set-password button.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSetPwdBtnEnable
                        viewModelIsSetPwdBtnEnable = viewModel.isSetPwdBtnEnable;
                    }
                    updateRegistration(2, viewModelIsSetPwdBtnEnable);


                    if (viewModelIsSetPwdBtnEnable != null) {
                        // read viewModel.isSetPwdBtnEnable.get()
                        viewModelIsSetPwdBtnEnableGet = viewModelIsSetPwdBtnEnable.get();
                    }
            }
            // Local id 3; a null result clears the password input's text.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mPwdObservalbe
                        viewModelMPwdObservalbe = viewModel.mPwdObservalbe;
                    }
                    updateRegistration(3, viewModelMPwdObservalbe);


                    if (viewModelMPwdObservalbe != null) {
                        // read viewModel.mPwdObservalbe.get()
                        viewModelMPwdObservalbeGet = viewModelMPwdObservalbe.get();
                    }
            }
            // Local id 4, the text shown on the code button.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mVerifyTip
                        viewModelMVerifyTip = viewModel.mVerifyTip;
                    }
                    updateRegistration(4, viewModelMVerifyTip);


                    if (viewModelMVerifyTip != null) {
                        // read viewModel.mVerifyTip.get()
                        viewModelMVerifyTipGet = viewModelMVerifyTip.get();
                    }
            }
            // Local id 5; false disables the code button.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isGetCodeEnable
                        viewModelIsGetCodeEnable = viewModel.isGetCodeEnable;
                    }
                    updateRegistration(5, viewModelIsGetCodeEnable);


                    if (viewModelIsGetCodeEnable != null) {
                        // read viewModel.isGetCodeEnable.get()
                        viewModelIsGetCodeEnableGet = viewModelIsGetCodeEnable.get();
                    }
            }
            // Local id 6, the phone text.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mPhoneObservable
                        viewModelMPhoneObservable = viewModel.mPhoneObservable;
                    }
                    updateRegistration(6, viewModelMPhoneObservable);


                    if (viewModelMPhoneObservable != null) {
                        // read viewModel.mPhoneObservable.get()
                        viewModelMPhoneObservableGet = viewModelMPhoneObservable.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x184L) != 0) {
            // api target 1

            this.idBtnSetPwd.setEnabled(viewModelIsSetPwdBtnEnableGet);
        }
        // Listeners and text watchers are attached only under the full-refresh bit, so they are
        // installed once per invalidateAll and not on every field change. The null before, on and
        // after callbacks leave only the inverse listener to run after each edit.
        if ((dirtyFlags & 0x100L) != 0) {
            // api target 1

            this.idBtnSetPwd.setOnClickListener(mCallback52);
            // This watcher feeds idEtPhoneandroidTextAttrChanged, closing the two-way loop with
            // the setText in the 0x1c0 block.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idEtPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idEtPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idEtPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idEtPwdandroidTextAttrChanged);
            this.idIvPhoneDelete.setOnClickListener(mCallback50);
            this.idTvGetVerifyCode.setOnClickListener(mCallback51);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idTvGetVerifyCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idTvGetVerifyCodeandroidTextAttrChanged);
            this.mboundView1.setOnClickListener(mCallback49);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
        // Enabled state and text use separate masks, so a change to isTelPhoneEnable (0x2) alone
        // does not rewrite the phone text.
        if ((dirtyFlags & 0x182L) != 0) {
            // api target 1

            this.idEtPhone.setEnabled(viewModelIsTelPhoneEnableGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idEtPhone, viewModelMPhoneObservableGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idEtPwd, viewModelMPwdObservalbeGet);
        }
        // Bit 0x20 controls only whether the code button is enabled; its text follows mVerifyTip
        // under 0x10.
        if ((dirtyFlags & 0x1a0L) != 0) {
            // api target 1

            this.idTvGetVerifyCode.setEnabled(viewModelIsGetCodeEnableGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idTvGetVerifyCode, viewModelMVerifyTipGet);
        }
        // Bit 0x1 pushes mVerifyCode into the code input, the counterpart of
        // mboundView4androidTextAttrChanged.
        if ((dirtyFlags & 0x181L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelMVerifyCodeGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.zenraren.huoyunzhan.hzrestruct.viewmodel.LoginRegisterViewModel viewModel = mViewModel;
        // Source ids come from the constructor: 1 is mboundView1 (closeForgetPwd), 2 is
        // idIvPhoneDelete (clearPhone), 3 is idTvGetVerifyCode (getVerifyCode) and 4 is
        // idBtnSetPwd (sureNewPwd). A click while no view model is set does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.closeForgetPwd();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.sureNewPwd();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.clearPhone();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Only this click passes the clicked view on to the view model.
                    viewModel.getVerifyCode(callbackArg_0);
                }
                break;
            }
        }
    }

}
