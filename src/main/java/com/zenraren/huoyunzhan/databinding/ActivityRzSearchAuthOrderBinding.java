/*
 * Declares the typed binding for the search-auth-order layout. It holds a keyword EditText, the
 * two nested bindings for its included layouts, and a bindable RzSearchAuthOrderVierModel. Static
 * inflate and bind helpers create or find the binding for that layout, using the default component
 * unless one is given.
 */
package com.zenraren.huoyunzhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.hzrestruct.viewmodel.RzSearchAuthOrderVierModel;

public abstract class ActivityRzSearchAuthOrderBinding extends ViewDataBinding {

    @NonNull
    public final EditText idEtInputKeyWords;

    /**
     * A binding for an included layout, not a plain View. Its own views and variables are reached
     * through it.
     */
    @NonNull
    public final LayoutIncludeSearchResultsBinding idIncludeResults;

    @NonNull
    public final LayoutIncludeSearchRequirementsBinding idIncludeSearchRequireMents;


    /**
     * Only written by subclasses, which also set it in setViewModel. getViewModel returns null
     * until one is given.
     */
    @Bindable
    protected RzSearchAuthOrderVierModel mViewModel;

    protected ActivityRzSearchAuthOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText idEtInputKeyWords
        , LayoutIncludeSearchResultsBinding idIncludeResults
        , LayoutIncludeSearchRequirementsBinding idIncludeSearchRequireMents
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.idEtInputKeyWords = idEtInputKeyWords;
        this.idIncludeResults = idIncludeResults;
        this.idIncludeSearchRequireMents = idIncludeSearchRequireMents;
    }

    public abstract void setViewModel(@Nullable RzSearchAuthOrderVierModel viewModel);

    @Nullable
    public RzSearchAuthOrderVierModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityRzSearchAuthOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component. root may be null, in which case attachToRoot has no
        // parent to attach to.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRzSearchAuthOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRzSearchAuthOrderBinding>inflateInternal(inflater, R.layout.activity_rz_search_auth_order, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityRzSearchAuthOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRzSearchAuthOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityRzSearchAuthOrderBinding>inflateInternal(inflater, R.layout.activity_rz_search_auth_order, null, false, component);
    }
    public static ActivityRzSearchAuthOrderBinding bind(@NonNull View view) {
        // Wraps an already inflated view of this layout. It is checked against
        // R.layout.activity_rz_search_auth_order through the layout id passed below.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRzSearchAuthOrderBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityRzSearchAuthOrderBinding)bind(component, view, R.layout.activity_rz_search_auth_order);
    }
}
