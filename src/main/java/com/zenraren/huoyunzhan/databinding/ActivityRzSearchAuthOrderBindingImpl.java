/*
 * Connects the search-order layout to an RzSearchAuthOrderVierModel. The keyword EditText shows
 * viewModel.searchStrObservable and writes edits back into it, two views forward clicks to
 * clearInputWords and closeCurrPageIndex, and two included layouts are driven as child bindings.
 * Every change only sets a bit in mDirtyFlags under the object's lock and asks for a rebind.
 * executeBindings later takes and clears those bits, updates only the views they cover, and then
 * runs the children. Setters, field-change callbacks and the text watcher can run at any time, but
 * view updates all happen inside executeBindings.
 */
package com.zenraren.huoyunzhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenraren.huoyunzhan.generated.callback.OnClickListener;

/**
 * Also acts as the click target: each OnClickListener it creates calls back into
 * _internalCallbackOnClick with its own source id.
 */
public class ActivityRzSearchAuthOrderBindingImpl extends ActivityRzSearchAuthOrderBinding implements com.zenraren.huoyunzhan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots in total; slot 4, the FrameLayout, hosts the two included layouts,
        // which take slots 5 and 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(4, 
            new String[] {"layout_include_search_results", "layout_include_search_requirements"},
            new int[] {5, 6},
            new int[] {com.zenraren.huoyunzhan.R.layout.layout_include_search_results,
                com.zenraren.huoyunzhan.R.layout.layout_include_search_requirements});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback70;
    /**
     * The source ids 1 and 2 given to these listeners in the constructor decide which view-model
     * method a click runs.
     */
    private final android.view.View.OnClickListener mCallback71;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener idEtInputKeyWordsandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires when the text watcher installed in executeBindings sees the EditText change; if
        // the view model or its observable is null, the typed text is not stored anywhere.
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.searchStrObservable
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(idEtInputKeyWords);
            com.zenraren.huoyunzhan.hzrestruct.viewmodel.RzSearchAuthOrderVierModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelSearchStrObservable = viewModel.searchStrObservable;
                if (viewModelSearchStrObservable != null) {
                    viewModelSearchStrObservable.set(callbackArg_0);
                }
            }
        }
    };

    public ActivityRzSearchAuthOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the seven views, indexed by slot,
        // which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityRzSearchAuthOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed local fields, the ids 0 to 2 that onFieldChange switches on.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[1]
            , (com.zenraren.huoyunzhan.databinding.LayoutIncludeSearchResultsBinding) bindings[5]
            , (com.zenraren.huoyunzhan.databinding.LayoutIncludeSearchRequirementsBinding) bindings[6]
            );
        this.idEtInputKeyWords.setTag(null);
        setContainedBinding(this.idIncludeResults);
        setContainedBinding(this.idIncludeSearchRequireMents);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback70 = new OnClickListener(this, 1);
        mCallback71 = new OnClickListener(this, 2);
        // Runs last so the first executeBindings sees a fully built object with flag 4 set, which
        // attaches the watcher and the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: flag 4 (0x10) alone is enough, because the text test
                // 0x19 includes it (0x10 & 0x19 = 0x10), so a full pass refreshes the text and
                // reattaches the listeners.
                mDirtyFlags = 0x10L;
        }
        // The children are invalidated too, since executeBindings only flushes whatever they have
        // pending.
        idIncludeResults.invalidateAll();
        idIncludeSearchRequireMents.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work anywhere counts: this binding's own bits first, then each included
            // binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (idIncludeResults.hasPendingBindings()) {
            return true;
        }
        if (idIncludeSearchRequireMents.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 60 is accepted; any other id returns false and leaves state untouched.
        if (60 == variableId) {
            setViewModel((com.zenraren.huoyunzhan.hzrestruct.viewmodel.RzSearchAuthOrderVierModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zenraren.huoyunzhan.hzrestruct.viewmodel.RzSearchAuthOrderVierModel ViewModel) {
        // Stored before the flag is raised; flag 3 (0x8) passes the 0x19 test, so the next pass
        // re-reads searchStrObservable from the new model and re-registers slot 0 on it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells anything observing this binding that its variable 60 changed, then schedules the
        // rebind.
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on to both included bindings so they share this binding's lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        idIncludeResults.setLifecycleOwner(lifecycleOwner);
        idIncludeSearchRequireMents.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true is what makes the
        // base class mark this binding dirty, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchStrObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeIdIncludeResults((com.zenraren.huoyunzhan.databinding.LayoutIncludeSearchResultsBinding) object, fieldId);
            case 2 :
                return onChangeIdIncludeSearchRequireMents((com.zenraren.huoyunzhan.databinding.LayoutIncludeSearchRequirementsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchStrObservable(androidx.databinding.ObservableField<java.lang.String> ViewModelSearchStrObservable, int fieldId) {
        // Reacts only to a whole-object change, the id ObservableField.set reports; any other
        // field id is ignored.
        if (fieldId == com.zenraren.huoyunzhan.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIdIncludeResults(com.zenraren.huoyunzhan.databinding.LayoutIncludeSearchResultsBinding IdIncludeResults, int fieldId) {
        if (fieldId == com.zenraren.huoyunzhan.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIdIncludeSearchRequireMents(com.zenraren.huoyunzhan.databinding.LayoutIncludeSearchRequirementsBinding IdIncludeSearchRequireMents, int fieldId) {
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
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a change that arrives mid-pass
            // sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSearchStrObservableGet = null;
        com.zenraren.huoyunzhan.hzrestruct.viewmodel.RzSearchAuthOrderVierModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelSearchStrObservable = null;

        // 0x19 covers flags 0, 3 and 4: a new observable value, a new view model, or a full
        // invalidation; for example, after setViewModel the bits are 0x8 and this block runs.
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.searchStrObservable
                    viewModelSearchStrObservable = viewModel.searchStrObservable;
                }
                // Runs even when the observable is null, so a previous observable stops feeding
                // slot 0 and the new one, if any, starts.
                updateRegistration(0, viewModelSearchStrObservable);


                if (viewModelSearchStrObservable != null) {
                    // read viewModel.searchStrObservable.get()
                    viewModelSearchStrObservableGet = viewModelSearchStrObservable.get();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The value may be null when the model or its observable is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idEtInputKeyWords, viewModelSearchStrObservableGet);
        }
        // Flag 4 is set only by invalidateAll and the all-ones start value, so the watcher and
        // both click listeners are attached once per full invalidation, not on each text change.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idEtInputKeyWords, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idEtInputKeyWordsandroidTextAttrChanged);
            this.mboundView2.setOnClickListener(mCallback70);
            this.mboundView3.setOnClickListener(mCallback71);
        }
        // The children run after this binding's own views on every pass, whatever bits were taken
        // above.
        executeBindingsOn(idIncludeResults);
        executeBindingsOn(idIncludeSearchRequireMents);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each OnClickListener in the constructor: 1 runs
        // clearInputWords, 2 runs closeCurrPageIndex, and other ids do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.zenraren.huoyunzhan.hzrestruct.viewmodel.RzSearchAuthOrderVierModel viewModel = mViewModel;



                // mViewModel is read once into a local so a setViewModel on another thread cannot
                // null it between this check and the call; with no model the click is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.clearInputWords();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.zenraren.huoyunzhan.hzrestruct.viewmodel.RzSearchAuthOrderVierModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.closeCurrPageIndex();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.searchStrObservable
        flag 1 (0x2L): idIncludeResults
        flag 2 (0x4L): idIncludeSearchRequireMents
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
