/*
 * Connects the login screen's views to a LoginRegisterViewModel in both directions. Three edit
 * fields feed their text back into the view model's observable fields through inverse listeners,
 * and changes to those fields and to isPwdLogin are written back to the views. Each change sets a
 * bit in the shared mDirtyFlags under a lock. requestRebind then leads to executeBindings, which
 * copies and clears those bits and updates only the views whose mask matches. Eight click
 * listeners carry small source ids that _internalCallbackOnClick maps to view model actions, and
 * every action is skipped while no view model is set.
 */
package com.zenraren.huoyunzhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.zenraren.huoyunzhan.R;

/**
 * Acts as its own click target: each click listener built in the constructor holds this binding
 * and a source id, and clicks arrive back at _internalCallbackOnClick with that id.
 */
public class ActivityRzloginBindingImpl extends ActivityRzloginBinding implements com.zenraren.huoyunzhan.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because this layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view that has an id but no binding expression to its slot in the bindings array,
        // so that mapBindings can find it.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 15 is the last of the 16 slots the constructor asks for and is passed to the base
        // class as an ImageView.
        sViewsWithIds.put(R.id.id_iv_phone, 15);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Views at slots 0, 1, 10, 11 and 2 that take bindings but are not exposed as fields by the
     * base class, so they are held here.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    /**
     * Each callback is created once in the constructor and attached in executeBindings only when
     * flag 0x20 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    @Nullable
    private final android.view.View.OnClickListener mCallback64;
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    @Nullable
    private final android.view.View.OnClickListener mCallback60;
    @Nullable
    private final android.view.View.OnClickListener mCallback66;
    @Nullable
    private final android.view.View.OnClickListener mCallback63;
    @Nullable
    private final android.view.View.OnClickListener mCallback61;
    // listeners
    private InverseBindingListener idEtPhoneandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the phone field's text changes and copies the current text into
        // viewModel.mPhoneObservable, which makes the binding two-way.
        @Override
        public void onChange() {
            // Inverse of viewModel.mPhoneObservable.get()
            //         is viewModel.mPhoneObservable.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(idEtPhone);
            // localize variables for thread safety
            // viewModel
            com.zenraren.huoyunzhan.hzrestruct.viewmodel.LoginRegisterViewModel viewModel = mViewModel;
            // viewModel.mPhoneObservable != null
            boolean viewModelmPhoneObservablejavaLangObjectNull = false;
            // viewModel.mPhoneObservable
            androidx.databinding.ObservableField<java.lang.String> viewModelMPhoneObservable = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // A null view model or a null observable drops the edit without error, and the view
            // model's state stays unchanged.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMPhoneObservable = viewModel.mPhoneObservable;

                viewModelmPhoneObservablejavaLangObjectNull = (viewModelMPhoneObservable) != (null);
            }
            if (viewModelmPhoneObservablejavaLangObjectNull) {
                // Setting the field fires onFieldChange for slot 3, which sets flag 0x8 and makes
                // the next rebind write this same text back to idEtPhone.
                viewModelMPhoneObservable.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener idEtPwdandroidTextAttrChanged = new InverseBindingListener() {
        // Does the same for the password field, writing into viewModel.mPwdObservalbe, and the
        // change comes back through slot 2 and flag 0x4.
        @Override
        public void onChange() {
            // Inverse of viewModel.mPwdObservalbe.get()
            //         is viewModel.mPwdObservalbe.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(idEtPwd);
            // localize variables for thread safety
            // viewModel
            com.zenraren.huoyunzhan.hzrestruct.viewmodel.LoginRegisterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mPwdObservalbe != null
            boolean viewModelmPwdObservalbejavaLangObjectNull = false;
            // viewModel.mPwdObservalbe
            androidx.databinding.ObservableField<java.lang.String> viewModelMPwdObservalbe = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMPwdObservalbe = viewModel.mPwdObservalbe;

                viewModelmPwdObservalbejavaLangObjectNull = (viewModelMPwdObservalbe) != (null);
            }
            if (viewModelmPwdObservalbejavaLangObjectNull) {
                viewModelMPwdObservalbe.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener idEtVerifyandroidTextAttrChanged = new InverseBindingListener() {
        // Does the same for the verification code field, writing into viewModel.mLoginVerifyCode,
        // and the change comes back through slot 0 and flag 0x1.
        @Override
        public void onChange() {
            // Inverse of viewModel.mLoginVerifyCode.get()
            //         is viewModel.mLoginVerifyCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(idEtVerify);
            // localize variables for thread safety
            // viewModel
            com.zenraren.huoyunzhan.hzrestruct.viewmodel.LoginRegisterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mLoginVerifyCode
            androidx.databinding.ObservableField<java.lang.String> viewModelMLoginVerifyCode = null;
            // viewModel.mLoginVerifyCode != null
            boolean viewModelmLoginVerifyCodejavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMLoginVerifyCode = viewModel.mLoginVerifyCode;

                viewModelmLoginVerifyCodejavaLangObjectNull = (viewModelMLoginVerifyCode) != (null);
            }
            if (viewModelmLoginVerifyCodejavaLangObjectNull) {
                viewModelMLoginVerifyCode.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public ActivityRzloginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a 16-slot array, with tagged views
        // going to their tag index and id-only views going through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityRzloginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 4 reserves the observable registration slots 0 to 3 that updateRegistration
        // and onFieldChange use. The casts must match the slot each view took in the layout, or a
        // ClassCastException follows.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags that mapBindings used to locate views, so that the views' tags are free
        // again.
        this.idEtPhone.setTag(null);
        this.idEtPwd.setTag(null);
        this.idEtVerify.setTag(null);
        this.idIvPhoneDelete.setTag(null);
        this.idTvLogin.setTag(null);
        this.idTvUserProtol.setTag(null);
        this.llMm.setTag(null);
        this.llYzm.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvChangeLoginState.setTag(null);
        this.tvSendVerify.setTag(null);
        // Stores this binding on the root view so that a later bind lookup on the same root can
        // find it.
        setRootTag(root);
        // listeners
        mCallback59 = new com.zenraren.huoyunzhan.generated.callback.OnClickListener(this, 1);
        // The numbers 1 to 8 are the source ids handled in _internalCallbackOnClick. For example,
        // mCallback65 carries 7, is attached to idTvLogin, and calls viewModel.login().
        mCallback65 = new com.zenraren.huoyunzhan.generated.callback.OnClickListener(this, 7);
        mCallback64 = new com.zenraren.huoyunzhan.generated.callback.OnClickListener(this, 6);
        mCallback62 = new com.zenraren.huoyunzhan.generated.callback.OnClickListener(this, 4);
        mCallback60 = new com.zenraren.huoyunzhan.generated.callback.OnClickListener(this, 2);
        mCallback66 = new com.zenraren.huoyunzhan.generated.callback.OnClickListener(this, 8);
        mCallback63 = new com.zenraren.huoyunzhan.generated.callback.OnClickListener(this, 5);
        mCallback61 = new com.zenraren.huoyunzhan.generated.callback.OnClickListener(this, 3);
        // Schedules the first full bind so that listeners get attached and the view model's
        // values, if any, get displayed.
        invalidateAll();
    }

    /**
     * Replaces every pending bit with 0x20 alone. Every mask that executeBindings tests (0x3f,
     * 0x31, 0x32, 0x34, 0x38 and 0x20) contains that bit, so the next pass refreshes every view
     * and re-attaches the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit waits for executeBindings to clear it.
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
        // 60 is the id of the viewModel variable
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
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 lies in masks 0x31, 0x32, 0x34 and 0x38 but is not bit 0x20. As a result
            // all four observables are re-read and re-registered, but the listeners are not
            // attached again.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding itself that variable 60 changed, and then asks for a
        // rebind.
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMLoginVerifyCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsPwdLogin((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelMPwdObservalbe((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMPhoneObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMLoginVerifyCode(androidx.databinding.ObservableField<java.lang.String> ViewModelMLoginVerifyCode, int fieldId) {
        // Field id 0 marks a change of the whole ObservableField, which is what set() reports.
        // Other ids are ignored and return false, so no rebind happens.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 matches only mask 0x32, so this change re-evaluates the visibility of llMm and llYzm
     * and the text of tvChangeLoginState.
     */
    private boolean onChangeViewModelIsPwdLogin(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsPwdLogin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMPwdObservalbe(androidx.databinding.ObservableField<java.lang.String> ViewModelMPwdObservalbe, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMPhoneObservable(androidx.databinding.ObservableField<java.lang.String> ViewModelMPhoneObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the bits and resetting them under the same lock means that a change arriving
        // while this pass runs sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsPwdLoginAndroidDatabindingEmbeddedBooleanPojoGetViewllMmAndroidDatabindingEmbeddedIntegerPojoGetViewViewGONEViewVISIBLE = 0;
        int viewModelIsPwdLoginAndroidDatabindingEmbeddedBooleanPojoGetViewllYzmAndroidDatabindingEmbeddedIntegerPojoGetViewViewGONEViewVISIBLE = 0;
        java.lang.String viewModelMLoginVerifyCodeGet = null;
        boolean viewModelIsPwdLoginAndroidDatabindingEmbeddedBooleanPojoGet = false;
        java.lang.Boolean viewModelIsPwdLoginGet = null;
        com.zenraren.huoyunzhan.hzrestruct.viewmodel.LoginRegisterViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelMLoginVerifyCode = null;
        java.lang.String viewModelMPwdObservalbeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMPwdObservalbe = null;
        java.lang.String androidDatabindingEmbeddedBooleanPojoGetBooleanFalseviewModelIsPwdLoginGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsPwdLogin = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMPhoneObservable = null;
        java.lang.String viewModelMPhoneObservableGet = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // Mask 0x31 covers the verification code change (0x1), a new view model (0x10) and a
            // full invalidate (0x20). For example, after the inverse listener sets the code, 0x1 &
            // 0x31 = 0x1, so this block runs, while 0x1 & 0x32 = 0, so the login mode block is
            // skipped.
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mLoginVerifyCode
                    viewModelMLoginVerifyCode = viewModel.mLoginVerifyCode;
                }
                // Re-registers slot 0 on the current field so that later set() calls reach
                // onFieldChange. Passing null drops the old registration when the view model or
                // its field is absent.
                updateRegistration(0, viewModelMLoginVerifyCode);


                if (viewModelMLoginVerifyCode != null) {
                    // read viewModel.mLoginVerifyCode.get()
                    viewModelMLoginVerifyCodeGet = viewModelMLoginVerifyCode.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isPwdLogin
                    viewModelIsPwdLogin = viewModel.isPwdLogin;
                }
                updateRegistration(1, viewModelIsPwdLogin);


                if (viewModelIsPwdLogin != null) {
                    // read viewModel.isPwdLogin.get()
                    viewModelIsPwdLoginGet = viewModelIsPwdLogin.get();
                }
                // safeUnbox turns a null Boolean into false, so a missing view model or isPwdLogin
                // shows the verification code layout: llMm is GONE, llYzm is VISIBLE and
                // tvChangeLoginState gets the second label.
                viewModelIsPwdLoginAndroidDatabindingEmbeddedBooleanPojoGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPwdLoginGet);
                if(viewModelIsPwdLoginAndroidDatabindingEmbeddedBooleanPojoGet) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }


                // read viewModel.isPwdLogin.get() ? "验证码登录":"密码登录"
                androidDatabindingEmbeddedBooleanPojoGetBooleanFalseviewModelIsPwdLoginGet = ((viewModelIsPwdLoginAndroidDatabindingEmbeddedBooleanPojoGet) ? ("验证码登录") : ("密码登录"));
                // read viewModel.isPwdLogin.get() ? View.VISIBLE:View.GONE
                viewModelIsPwdLoginAndroidDatabindingEmbeddedBooleanPojoGetViewllMmAndroidDatabindingEmbeddedIntegerPojoGetViewViewGONEViewVISIBLE = ((viewModelIsPwdLoginAndroidDatabindingEmbeddedBooleanPojoGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.isPwdLogin.get() ? View.GONE:View.VISIBLE
                viewModelIsPwdLoginAndroidDatabindingEmbeddedBooleanPojoGetViewllYzmAndroidDatabindingEmbeddedIntegerPojoGetViewViewGONEViewVISIBLE = ((viewModelIsPwdLoginAndroidDatabindingEmbeddedBooleanPojoGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Mask 0x34 covers a password change (0x4), a new view model and a full invalidate,
            // and it registers slot 2 in the same way as slot 0.
            if ((dirtyFlags & 0x34L) != 0) {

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
            // Mask 0x38 covers a phone change (0x8), a new view model and a full invalidate, and
            // it registers slot 3.
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mPhoneObservable
                    viewModelMPhoneObservable = viewModel.mPhoneObservable;
                }
                updateRegistration(3, viewModelMPhoneObservable);


                if (viewModelMPhoneObservable != null) {
                    // read viewModel.mPhoneObservable.get()
                    viewModelMPhoneObservableGet = viewModelMPhoneObservable.get();
                }
            }
        }
        // The text values computed above are null when their block did not run. Each write is
        // therefore guarded by the same mask as the block that computed its value, so an unrelated
        // change never blanks a field.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idEtPhone, viewModelMPhoneObservableGet);
        }
        // Runs only after invalidateAll, which is at least once when the constructor finishes. It
        // hooks the three inverse listeners to their edit fields and binds the eight click
        // callbacks.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idEtPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idEtPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idEtPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idEtPwdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idEtVerify, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idEtVerifyandroidTextAttrChanged);
            this.idIvPhoneDelete.setOnClickListener(mCallback61);
            this.idTvLogin.setOnClickListener(mCallback65);
            this.idTvUserProtol.setOnClickListener(mCallback66);
            this.mboundView1.setOnClickListener(mCallback59);
            this.mboundView10.setOnClickListener(mCallback63);
            this.mboundView11.setOnClickListener(mCallback64);
            this.mboundView2.setOnClickListener(mCallback60);
            this.tvSendVerify.setOnClickListener(mCallback62);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idEtPwd, viewModelMPwdObservalbeGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idEtVerify, viewModelMLoginVerifyCodeGet);
        }
        // The two layouts always get opposite visibilities: if isPwdLogin is true, llMm becomes
        // VISIBLE and llYzm GONE, and if it is false or null, the reverse.
        if ((dirtyFlags & 0x32L) != 0) {

            this.llMm.setVisibility(viewModelIsPwdLoginAndroidDatabindingEmbeddedBooleanPojoGetViewllMmAndroidDatabindingEmbeddedIntegerPojoGetViewViewGONEViewVISIBLE);
            this.llYzm.setVisibility(viewModelIsPwdLoginAndroidDatabindingEmbeddedBooleanPojoGetViewllYzmAndroidDatabindingEmbeddedIntegerPojoGetViewViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChangeLoginState, androidDatabindingEmbeddedBooleanPojoGetBooleanFalseviewModelIsPwdLoginGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel into a local once, so the null check and the call use the
        // same reference. A click that arrives while no view model is set does nothing.
        switch(sourceId) {
            // Source id 1 comes from mboundView1 and calls showContactTip.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.zenraren.huoyunzhan.hzrestruct.viewmodel.LoginRegisterViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showContactTip();
                }
                break;
            }
            // Source id 7 comes from idTvLogin and calls login.
            case 7: {
                // localize variables for thread safety
                // viewModel
                com.zenraren.huoyunzhan.hzrestruct.viewmodel.LoginRegisterViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.login();
                }
                break;
            }
            // Source id 6 comes from mboundView11 and calls setNewPwd.
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.zenraren.huoyunzhan.hzrestruct.viewmodel.LoginRegisterViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.setNewPwd();
                }
                break;
            }
            // Source id 4 comes from tvSendVerify and calls getLoginVerifyCode.
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.zenraren.huoyunzhan.hzrestruct.viewmodel.LoginRegisterViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.getLoginVerifyCode();
                }
                break;
            }
            // Source id 2 comes from mboundView2 and calls closeLogin.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.zenraren.huoyunzhan.hzrestruct.viewmodel.LoginRegisterViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.closeLogin();
                }
                break;
            }
            // Source id 8 comes from idTvUserProtol and calls showUserAggrement.
            case 8: {
                // localize variables for thread safety
                // viewModel
                com.zenraren.huoyunzhan.hzrestruct.viewmodel.LoginRegisterViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showUserAggrement();
                }
                break;
            }
            // Source id 5 comes from mboundView10 and calls toRegister.
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.zenraren.huoyunzhan.hzrestruct.viewmodel.LoginRegisterViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.toRegister();
                }
                break;
            }
            // Source id 3 comes from idIvPhoneDelete and calls clearPhone.
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.zenraren.huoyunzhan.hzrestruct.viewmodel.LoginRegisterViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.clearPhone();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mLoginVerifyCode
        flag 1 (0x2L): viewModel.isPwdLogin
        flag 2 (0x4L): viewModel.mPwdObservalbe
        flag 3 (0x8L): viewModel.mPhoneObservable
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6, 8, 10 (0x40L, 0x100L, 0x400L): viewModel.isPwdLogin is false
        flag 7, 9, 11 (0x80L, 0x200L, 0x800L): viewModel.isPwdLogin is true
    flag mapping end*/
}
