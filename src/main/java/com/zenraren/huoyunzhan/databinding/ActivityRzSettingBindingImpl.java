/*
 * Binds the personal settings screen to an RzPersonalSetViewModel in both directions. The view
 * model's auto-pay flag drives a checkbox and its version string drives a text view, and user
 * edits to either are written back into the same observables. Six click callbacks, each carrying a
 * source id, go through _internalCallbackOnClick, which calls one view-model action per id.
 * setViewModel, onFieldChange and invalidateAll set bits in mDirtyFlags and schedule a rebind.
 * executeBindings then takes and clears those bits under the object lock to choose which views to
 * refresh, and handles the included title binding alongside this one.
 */
package com.zenraren.huoyunzhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.zenraren.huoyunzhan.hzrestruct.viewmodel.RzPersonalSetViewModel;

public class ActivityRzSettingBindingImpl extends ActivityRzSettingBinding implements com.zenraren.huoyunzhan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table has 10 slots, one per mapped view. The root at index 0 contains the title
        // layout include, whose binding is stored at slot 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"rz_layout_title"},
            new int[] {8},
            new int[] {com.zenraren.huoyunzhan.R.layout.rz_layout_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // The version dot image has an id but no expression, so it is mapped to slot 9 only so it
        // can be found and handed to the superclass constructor.
        sViewsWithIds.put(com.zenraren.huoyunzhan.R.id.id_iv_versionDot, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // Inverse Binding Event Handlers
    private InverseBindingListener idCbAutoPayandroidCheckedAttrChanged = new InverseBindingListener() {
        // Two-way checkbox binding: when the checked state changes, the new value is stored into
        // viewModel.isAutoPayOpenObservable.
        @Override
        public void onChange() {
            // Inverse of viewModel.isAutoPayOpenObservable.get()
            //         is viewModel.isAutoPayOpenObservable.set((Boolean) callbackArg_0)
            boolean callbackArg_0 = idCbAutoPay.isChecked();
            // localize variables for thread safety
            // viewModel.isAutoPayOpenObservable != null
            boolean viewModelIsAutoPayOpenObservableJavaLangObjectNull = false;
            // viewModel.isAutoPayOpenObservable
            androidx.databinding.ObservableBoolean viewModelIsAutoPayOpenObservable = null;
            // viewModel
            RzPersonalSetViewModel viewModel = mViewModel;



            // The view model and then its observable are each checked here; if either is null, the
            // new checked state is dropped and nothing is stored.
            viewModelIsAutoPayOpenObservableJavaLangObjectNull = (viewModel) != (null);
            if (viewModelIsAutoPayOpenObservableJavaLangObjectNull) {


                viewModelIsAutoPayOpenObservable = viewModel.isAutoPayOpenObservable;

                viewModelIsAutoPayOpenObservableJavaLangObjectNull = (viewModelIsAutoPayOpenObservable) != (null);
                if (viewModelIsAutoPayOpenObservableJavaLangObjectNull) {




                    viewModelIsAutoPayOpenObservable.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Two-way text binding for the version text view: a text change is written into
     * viewModel.currentVersionStr, but only when both the view model and that field are non-null.
     */
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.currentVersionStr
            //         is viewModel.currentVersionStr.set((String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // viewModel.currentVersionStr
            androidx.databinding.ObservableField<java.lang.String> viewModelCurrentVersionStr = null;
            // viewModel.currentVersionStr != null
            boolean viewModelCurrentVersionStrJavaLangObjectNull = false;
            // viewModel
            RzPersonalSetViewModel viewModel = mViewModel;



            viewModelCurrentVersionStrJavaLangObjectNull = (viewModel) != (null);
            if (viewModelCurrentVersionStrJavaLangObjectNull) {


                viewModelCurrentVersionStr = viewModel.currentVersionStr;

                viewModelCurrentVersionStrJavaLangObjectNull = (viewModelCurrentVersionStr) != (null);
                if (viewModelCurrentVersionStrJavaLangObjectNull) {




                    viewModelCurrentVersionStr.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // callback impls
    private final android.view.View.OnClickListener mCallback58;
    /**
     * The source id passed to each callback, not the field name, selects the branch in
     * _internalCallbackOnClick; for example, mCallback54 carries id 2 and so reaches
     * transFeeAutoPay.
     */
    private final android.view.View.OnClickListener mCallback56;
    private final android.view.View.OnClickListener mCallback57;
    private final android.view.View.OnClickListener mCallback54;
    private final android.view.View.OnClickListener mCallback55;
    private final android.view.View.OnClickListener mCallback53;
    // end callback impls

    public ActivityRzSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills a 10-slot array, laid out as set up in
        // the static block, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityRzSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching the three onFieldChange slots 0 to 2.
        super(bindingComponent, root, 3
            , (android.widget.CheckBox) bindings[2]
            , (com.zenraren.huoyunzhan.databinding.RzLayoutTitleBinding) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        // Binding tags are cleared once mapBindings has picked up each view.
        this.idCbAutoPay.setTag(null);
        // Attaches the included title binding to this binding as its container.
        setContainedBinding(this.idIncludeTitle);
        this.idTvExitAccount.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback58 = new com.zenraren.huoyunzhan.generated.callback.OnClickListener(this, 6);
        mCallback56 = new com.zenraren.huoyunzhan.generated.callback.OnClickListener(this, 4);
        mCallback57 = new com.zenraren.huoyunzhan.generated.callback.OnClickListener(this, 5);
        mCallback54 = new com.zenraren.huoyunzhan.generated.callback.OnClickListener(this, 2);
        mCallback55 = new com.zenraren.huoyunzhan.generated.callback.OnClickListener(this, 3);
        mCallback53 = new com.zenraren.huoyunzhan.generated.callback.OnClickListener(this, 1);
        // Runs last, after every callback exists, so the first executeBindings sees flag 4 and
        // attaches all listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any earlier bits are replaced. 0x10 is flag 4,
                // which every mask in executeBindings includes, so it forces a full refresh.
                mDirtyFlags = 0x10L;
        }
        // The include keeps its own dirty state, so it must be invalidated separately.
        idIncludeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is reported if this binding has any dirty bit or the title include has
            // pending bindings.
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
        // 60 is the viewModel variable id, the same id passed to notifyPropertyChanged. Any other
        // id is ignored and returns false, showing that the variable does not belong to this
        // layout.
        if (60 == variableId) {
            setViewModel((RzPersonalSetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RzPersonalSetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 3 (0x8) is in both read masks, so a new view model causes both values to be
            // re-read and listeners to be moved to the new observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner as this binding.
        idIncludeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the auto-pay observable, 1
        // the title binding and 2 the version string. Returning true asks the base class to
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsAutoPayOpenObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeIdIncludeTitle((com.zenraren.huoyunzhan.databinding.RzLayoutTitleBinding) object, fieldId);
            case 2 :
                return onChangeViewModelCurrentVersionStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsAutoPayOpenObservable(androidx.databinding.ObservableBoolean ViewModelIsAutoPayOpenObservable, int fieldId) {
        // Only a whole-object change (BR._all) marks flag 0; notifications for any other field id
        // are ignored.
        if (fieldId == com.zenraren.huoyunzhan.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIdIncludeTitle(com.zenraren.huoyunzhan.databinding.RzLayoutTitleBinding IdIncludeTitle, int fieldId) {
        // The include reporting BR._all sets flag 1. This flag is in neither read mask, so it only
        // leads to executeBindingsOn for the include.
        if (fieldId == com.zenraren.huoyunzhan.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentVersionStr(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrentVersionStr, int fieldId) {
        // BR._all on the version string field sets flag 2, which triggers the 0x1c branch.
        if (fieldId == com.zenraren.huoyunzhan.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so changes arriving during this pass set
        // fresh bits for the next rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCurrentVersionStrGet = null;
        // viewModel.isAutoPayOpenObservable.get()
        boolean viewModelIsAutoPayOpenObservableGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelCurrentVersionStr = null;
        // viewModel.isAutoPayOpenObservable
        androidx.databinding.ObservableBoolean viewModelIsAutoPayOpenObservable = null;
        // viewModel
        RzPersonalSetViewModel viewModel = mViewModel;

        // 0x1d is the union of the two read masks below. With only the title flag set (dirtyFlags
        // == 0x2), nothing is read and only the include is rebound.
        if ((dirtyFlags & 0x1dL) != 0) {


            // 0x19 covers flag 0 (observable changed), flag 3 (view model replaced) and flag 4
            // (full refresh).
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isAutoPayOpenObservable
                    viewModelIsAutoPayOpenObservable = viewModel.isAutoPayOpenObservable;
                }
                // Moves the slot-0 listener onto the current observable. If the view model is
                // null, the observable stays null and the checkbox receives false.
                updateRegistration(0, viewModelIsAutoPayOpenObservable);

                if (viewModelIsAutoPayOpenObservable != null) {
                    // read viewModel.isAutoPayOpenObservable.get()
                    viewModelIsAutoPayOpenObservableGet = viewModelIsAutoPayOpenObservable.get();
                }
            }
            // 0x1c covers flag 2 (string changed), flag 3 and flag 4.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.currentVersionStr
                        viewModelCurrentVersionStr = viewModel.currentVersionStr;
                    }
                    // Re-registers slot 2 on the current field, so replacing currentVersionStr
                    // inside a new view model is tracked.
                    updateRegistration(2, viewModelCurrentVersionStr);


                    if (viewModelCurrentVersionStr != null) {
                        // read viewModel.currentVersionStr.get()
                        viewModelCurrentVersionStrGet = viewModelCurrentVersionStr.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // Runs only when the 0x19 read branch ran, so the value pushed is never stale.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.idCbAutoPay, viewModelIsAutoPayOpenObservableGet);
        }
        // Listeners are attached only on a full refresh after invalidateAll. The callbacks never
        // change, and they read mViewModel at click time, so they need no rebinding when the view
        // model changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.idCbAutoPay.setOnClickListener(mCallback54);
            // The checked-change listener is null and only the inverse listener is installed. A
            // click therefore both writes back the checked state and, through mCallback54, calls
            // transFeeAutoPay.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.idCbAutoPay, (android.widget.CompoundButton.OnCheckedChangeListener)null, idCbAutoPayandroidCheckedAttrChanged);
            this.idTvExitAccount.setOnClickListener(mCallback58);
            this.mboundView1.setOnClickListener(mCallback53);
            this.mboundView3.setOnClickListener(mCallback55);
            this.mboundView4.setOnClickListener(mCallback56);
            this.mboundView5.setOnClickListener(mCallback57);
            // Only the after-change inverse listener is set here, so text edits flow back into
            // currentVersionStr.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The text is null when the view model or its field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelCurrentVersionStrGet);
        }
        // The include's bindings run last, on every pass, whatever flags are set.
        executeBindingsOn(idIncludeTitle);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids map as follows: 1 is mboundView1 and calls modifyPwd, 2 is the checkbox and
        // calls transFeeAutoPay, 3 is mboundView3 and calls feedBack, 4 is mboundView4 and calls
        // permission, 5 is mboundView5 and calls checkNewVersion, and 6 is the exit text and calls
        // exitAccount. Each branch reads mViewModel fresh and does nothing when it is null.
        switch(sourceId) {
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                RzPersonalSetViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.exitAccount();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                RzPersonalSetViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.permission();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                RzPersonalSetViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.checkNewVersion();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                RzPersonalSetViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Only this action receives the clicked view, which here is the auto-pay
                    // checkbox.
                    viewModel.transFeeAutoPay(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                RzPersonalSetViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.feedBack();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                RzPersonalSetViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.modifyPwd();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isAutoPayOpenObservable
        flag 1 (0x2L): idIncludeTitle
        flag 2 (0x4L): viewModel.currentVersionStr
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
