/*
 * Keeps a registration screen's views and a LoginRegisterViewModel in step in both directions.
 * Seven observables on the view model each own one bit in mDirtyFlags, and two more bits stand for
 * a view-model swap and a full refresh. Change callbacks set those bits, and executeBindings later
 * reads only the marked observables and pushes their values into the views. Text watchers copy
 * what the user types back into the matching observable, and five click listeners forward taps to
 * view-model methods through _internalCallbackOnClick. mDirtyFlags is read and written only under
 * the lock on this binding.
 */
package com.zenraren.huoyunzhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.generated.callback.OnClickListener;
import com.zenraren.huoyunzhan.hzrestruct.viewmodel.LoginRegisterViewModel;

public class ActivityRzRegisterBindingImpl extends ActivityRzRegisterBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so nested bindings are never created here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no expressions get slots 9, 10 and 11 in the array built by
     * mapBindings, so they can be passed to the parent constructor without being bound to
     * anything.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.id_iv_phone, 9);
        sViewsWithIds.put(R.id.id_iv_icon_pwd, 10);
        sViewsWithIds.put(R.id.id_tv_pwd_tip, 11);
    }

    /**
     * Root, close icon and code field have expressions but no ids, so they are kept here instead
     * of in the parent's public fields.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final android.widget.EditText mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    /**
     * Reverse side of the two-way text binding on idEtPhone: each text change is written into
     * mPhoneObservable. When the view model or that observable is null, the typed text is simply
     * not stored anywhere.
     */
    private InverseBindingListener idEtPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mPhoneObservable.get()
            //         is viewModel.mPhoneObservable.set((java.lang.String) callbackArg_0)
            String idEtPhonetextString = TextViewBindingAdapter.getTextString(idEtPhone);
            // localize variables for thread safety
            LoginRegisterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mPhoneObservable
            ObservableField<String> viewModelMPhoneObservable = null;
            // viewModel.mPhoneObservable != null
            boolean viewModelMPhoneObservableJavaLangObjectNull = false;

            // The view model is read once into a local, so a setViewModel call on another thread
            // cannot swap it between the null check and the write.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelMPhoneObservable = viewModel.mPhoneObservable;

                viewModelMPhoneObservableJavaLangObjectNull = (viewModelMPhoneObservable) != (null);
                if (viewModelMPhoneObservableJavaLangObjectNull) {

                    viewModelMPhoneObservable.set(((java.lang.String)(idEtPhonetextString)));
                }
            }
        }
    };
    /**
     * Same reverse binding for idEtPwd, writing into mPwdObservalbe.
     */
    private InverseBindingListener idEtPwdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mPwdObservalbe.get()
            //         is viewModel.mPwdObservalbe.set((java.lang.String) callbackArg_0)
            String idEtPwdtextString = TextViewBindingAdapter.getTextString(idEtPwd);
            // localize variables for thread safety
            LoginRegisterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mPwdObservalbe
            ObservableField<String> viewModelMPwdObservalbe = null;
            // viewModel.mPwdObservalbe != null
            boolean viewModelMPwdObservalbeJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelMPwdObservalbe = viewModel.mPwdObservalbe;

                viewModelMPwdObservalbeJavaLangObjectNull = (viewModelMPwdObservalbe) != (null);
                if (viewModelMPwdObservalbeJavaLangObjectNull) {

                    viewModelMPwdObservalbe.set(((java.lang.String)(idEtPwdtextString)));
                }
            }
        }
    };
    /**
     * Reverse binding on the verify-code TextView. A text change pushed in from mVerifyTip fires
     * this too and writes the same string back. This view also has a click listener, so it both
     * shows mVerifyTip and triggers the code request.
     */
    private InverseBindingListener idTvGetVerifyCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mVerifyTip.get()
            //         is viewModel.mVerifyTip.set((java.lang.String) callbackArg_0)
            String idTvGetVerifyCodetextString = TextViewBindingAdapter.getTextString(idTvGetVerifyCode);
            // localize variables for thread safety
            // viewModel.mVerifyTip
            ObservableField<String> viewModelMVerifyTip = null;
            LoginRegisterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mVerifyTip != null
            boolean viewModelMVerifyTipJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelMVerifyTip = viewModel.mVerifyTip;

                viewModelMVerifyTipJavaLangObjectNull = (viewModelMVerifyTip) != (null);
                if (viewModelMVerifyTipJavaLangObjectNull) {

                    viewModelMVerifyTip.set(((java.lang.String)(idTvGetVerifyCodetextString)));
                }
            }
        }
    };
    /**
     * Reverse binding for the id-less code field mboundView4, writing into mVerifyCode.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mVerifyCode.get()
            //         is viewModel.mVerifyCode.set((java.lang.String) callbackArg_0)
            String mboundView4textString = TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            LoginRegisterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mVerifyCode
            ObservableField<String> viewModelMVerifyCode = null;
            // viewModel.mVerifyCode != null
            boolean viewModelMVerifyCodeJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelMVerifyCode = viewModel.mVerifyCode;

                viewModelMVerifyCodeJavaLangObjectNull = (viewModelMVerifyCode) != (null);
                if (viewModelMVerifyCodeJavaLangObjectNull) {

                    viewModelMVerifyCode.set(((java.lang.String)(mboundView4textString)));
                }
            }
        }
    };

    public ActivityRzRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the total number of slots: 0–8 for bound views and 9–11 for the id-only views
        // listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityRzRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the count of local observable fields, matching the ids 0–6 handled in onFieldChange
        // and passed to updateRegistration. Each index picks the view for one parent field, in the
        // parent constructor's parameter order.
        super(bindingComponent, root, 7
            , (android.widget.Button) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            );
        // The tags were markers for mapBindings. Clearing them leaves each view's tag free once
        // the views are found.
        this.idBtnRegister.setTag(null);
        this.idEtPhone.setTag(null);
        this.idEtPwd.setTag(null);
        this.idIvPhoneDelete.setTag(null);
        this.idTvGetVerifyCode.setTag(null);
        this.idTvRegisterProtocol.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        // Links this binding to its root view, so a later bind on the same root can find it.
        setRootTag(root);
        // listeners
        mCallback47 = new OnClickListener(this, 4);
        // The numbers given to each OnClickListener match the cases in _internalCallbackOnClick: 1
        // close, 2 clear phone, 3 get code, 4 register, 5 user agreement.
        mCallback45 = new OnClickListener(this, 2);
        mCallback48 = new OnClickListener(this, 5);
        mCallback46 = new OnClickListener(this, 3);
        mCallback44 = new OnClickListener(this, 1);
        // Marks the first rebind. The listeners and watchers are attached only in that pass,
        // because they sit under flag 0x100.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x100 alone is enough, because every update mask in
                // executeBindings contains 0x100 and so re-reads all seven observables.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any of the nine flag bits is still set, meaning executeBindings has
            // not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 60 is the id of the "viewModel" variable
        if (60 == variableId) {
            setViewModel((LoginRegisterViewModel) variable);
        }
        else {
            // Any id other than 60 is rejected with false, so the caller can tell this layout has
            // no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoginRegisterViewModel viewModel) {
        // The field is written before the flag is set. A rebind that sees 0x80 therefore reads the
        // new model.
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x80 is in every observable mask (0x181, 0x182 and so on). Swapping the model
            // re-reads all seven observables and moves each registration to the new model's
            // objects.
            mDirtyFlags |= 0x80L;
        }
        // 60 is the viewModel variable id. Observers of the binding itself learn that its view
        // model changed.
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings. Each case
        // turns it into one dirty bit, for example 3 → 0x8 for mVerifyTip.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMVerifyCode((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsTelPhoneEnable((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelMPwdObservalbe((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelMVerifyTip((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsGetCodeEnable((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelMPhoneObservable((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelIsRegisterBtnEnable((ObservableBoolean) object, fieldId);
        }
        // An index outside 0–6 sets no bit and asks for no rebind.
        return false;
    }
    // fieldId 0 means the whole observable changed
    private boolean onChangeViewModelMVerifyCode(ObservableField<String> ViewModelMVerifyCode, int fieldId) {
        // Any other fieldId sets no bit and returns false, so nothing is rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsTelPhoneEnable(ObservableBoolean ViewModelIsTelPhoneEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMPwdObservalbe(ObservableField<String> ViewModelMPwdObservalbe, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMVerifyTip(ObservableField<String> ViewModelMVerifyTip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsGetCodeEnable(ObservableBoolean ViewModelIsGetCodeEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMPhoneObservable(ObservableField<String> ViewModelMPhoneObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRegisterBtnEnable(ObservableBoolean ViewModelIsRegisterBtnEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives while this
            // method runs sets a fresh bit and is handled in the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        LoginRegisterViewModel viewModel = mViewModel;
        // viewModel.mVerifyCode.get()
        java.lang.String viewModelMVerifyCodeGet = null;
        // viewModel.isTelPhoneEnable.get()
        boolean viewModelIsTelPhoneEnableGet = false;
        // viewModel.mPwdObservalbe.get()
        java.lang.String viewModelMPwdObservalbeGet = null;
        // viewModel.mVerifyTip.get()
        java.lang.String viewModelMVerifyTipGet = null;
        // viewModel.isGetCodeEnable.get()
        boolean viewModelIsGetCodeEnableGet = false;
        // viewModel.mPhoneObservable.get()
        java.lang.String viewModelMPhoneObservableGet = null;
        // viewModel.isRegisterBtnEnable.get()
        boolean viewModelIsRegisterBtnEnableGet = false;

        // 0x1ff covers all nine flags. When none is set, nothing is read from the view model.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // Each mask is the observable's own bit plus 0x80 and 0x100. For example, 0x181 fires
            // when mVerifyCode changed (0x1), the model was swapped (0x80) or a full refresh was
            // asked for (0x100).
            if ((dirtyFlags & 0x181L) != 0) {
                    // read viewModel.mVerifyCode
                    ObservableField<String> viewModelMVerifyCode = (viewModel != null) ? viewModel.mVerifyCode : null;
                    // Re-registers local field 0 on the current observable, so its next change
                    // reaches onFieldChange(0). Passing null when the model is null stops
                    // listening to the old one.
                    updateRegistration(0, viewModelMVerifyCode);
                    if (viewModelMVerifyCode != null) {
                        // With a null model or null observable, the default stays: null text, or
                        // false for the three enable flags. Those defaults are what the views
                        // receive below.
                        viewModelMVerifyCodeGet = viewModelMVerifyCode.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    // read viewModel.isTelPhoneEnable
                    ObservableBoolean viewModelIsTelPhoneEnable = (viewModel != null) ? viewModel.isTelPhoneEnable : null;
                    updateRegistration(1, viewModelIsTelPhoneEnable);
                    if (viewModelIsTelPhoneEnable != null) {
                        viewModelIsTelPhoneEnableGet = viewModelIsTelPhoneEnable.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    // read viewModel.mPwdObservalbe
                    ObservableField<String> viewModelMPwdObservalbe = (viewModel != null) ? viewModel.mPwdObservalbe : null;
                    updateRegistration(2, viewModelMPwdObservalbe);
                    if (viewModelMPwdObservalbe != null) {
                        viewModelMPwdObservalbeGet = viewModelMPwdObservalbe.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    // read viewModel.mVerifyTip
                    ObservableField<String> viewModelMVerifyTip = (viewModel != null) ? viewModel.mVerifyTip : null;
                    updateRegistration(3, viewModelMVerifyTip);
                    if (viewModelMVerifyTip != null) {
                        viewModelMVerifyTipGet = viewModelMVerifyTip.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    // read viewModel.isGetCodeEnable
                    ObservableBoolean viewModelIsGetCodeEnable = (viewModel != null) ? viewModel.isGetCodeEnable : null;
                    updateRegistration(4, viewModelIsGetCodeEnable);
                    if (viewModelIsGetCodeEnable != null) {
                        viewModelIsGetCodeEnableGet = viewModelIsGetCodeEnable.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    // read viewModel.mPhoneObservable
                    ObservableField<String> viewModelMPhoneObservable = (viewModel != null) ? viewModel.mPhoneObservable : null;
                    updateRegistration(5, viewModelMPhoneObservable);
                    if (viewModelMPhoneObservable != null) {
                        viewModelMPhoneObservableGet = viewModelMPhoneObservable.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                    // read viewModel.isRegisterBtnEnable
                    ObservableBoolean viewModelIsRegisterBtnEnable = (viewModel != null) ? viewModel.isRegisterBtnEnable : null;
                    updateRegistration(6, viewModelIsRegisterBtnEnable);
                    if (viewModelIsRegisterBtnEnable != null) {
                        viewModelIsRegisterBtnEnableGet = viewModelIsRegisterBtnEnable.get();
                    }
            }
        }
        // A view-model swap to null lands here as false, which disables the register button.
        if ((dirtyFlags & 0x1c0L) != 0) {
            this.idBtnRegister.setEnabled(viewModelIsRegisterBtnEnableGet);
        }
        // Only the full-refresh flag attaches listeners. setViewModel does not re-attach them,
        // because each click reads mViewModel at the moment of the tap.
        if ((dirtyFlags & 0x100L) != 0) {
            this.idBtnRegister.setOnClickListener(mCallback47);
            TextViewBindingAdapter.setTextWatcher(this.idEtPhone, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, idEtPhoneandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.idEtPwd, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, idEtPwdandroidTextAttrChanged);
            this.idIvPhoneDelete.setOnClickListener(mCallback45);
            this.idTvGetVerifyCode.setOnClickListener(mCallback46);
            TextViewBindingAdapter.setTextWatcher(this.idTvGetVerifyCode, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, idTvGetVerifyCodeandroidTextAttrChanged);
            this.idTvRegisterProtocol.setOnClickListener(mCallback48);
            this.mboundView1.setOnClickListener(mCallback44);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when its text already matches.
            // Without that, pushing a value into idEtPhone would fire the watcher above, which
            // writes the same string back.
            TextViewBindingAdapter.setText(this.idEtPhone, viewModelMPhoneObservableGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            this.idEtPhone.setEnabled(viewModelIsTelPhoneEnableGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            TextViewBindingAdapter.setText(this.idEtPwd, viewModelMPwdObservalbeGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            this.idTvGetVerifyCode.setEnabled(viewModelIsGetCodeEnableGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // The verify-code TextView gets both its enabled state and its text from the model, so
            // the model can change its label while the button is disabled.
            TextViewBindingAdapter.setText(this.idTvGetVerifyCode, viewModelMVerifyTipGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelMVerifyCodeGet);
        }
    }

    /**
     * sourceId is the number the tapped view's listener was built with in the constructor. A tap
     * while the model is null does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        LoginRegisterViewModel viewModel = mViewModel;


        switch(sourceId) {
            // 4 is idBtnRegister, so a tap calls register. The button only receives taps when
            // isRegisterBtnEnable was true at the last rebind.
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.register();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clearPhone();
                }
                break;
            }
            case 5: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.showUserAggrement();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.getRegisterVerifyCode();
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.closeRegister();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mVerifyCode
        flag 1 (0x2L): viewModel.isTelPhoneEnable
        flag 2 (0x4L): viewModel.mPwdObservalbe
        flag 3 (0x8L): viewModel.mVerifyTip
        flag 4 (0x10L): viewModel.isGetCodeEnable
        flag 5 (0x20L): viewModel.mPhoneObservable
        flag 6 (0x40L): viewModel.isRegisterBtnEnable
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
