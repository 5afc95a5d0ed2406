/*
 * Exposes the date-search row and the history RecyclerView of layout_include_search_requirements
 * as public fields, along with a bindable RzSearchAuthOrderVierModel. It also offers factories
 * that inflate or bind that layout. The subclass supplies the views and implements setViewModel,
 * and getViewModel returns the last stored model or null. Inflate calls without a component use
 * DataBindingUtil.getDefaultComponent() before reaching ViewDataBinding.inflateInternal.
 */
package com.zenraren.huoyunzhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.hzrestruct.viewmodel.RzSearchAuthOrderVierModel;

public abstract class LayoutIncludeSearchRequirementsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout idLaySearchByDate;

  @NonNull
  public final RecyclerView idRvHistorRecord;

  /**
   * Null until setViewModel runs; the subclass's click handlers skip their calls while it is null.
   */
  @Bindable
  protected RzSearchAuthOrderVierModel mViewModel;

  /**
   * Stores the two views the subclass located; the subclass passes 0 observed fields.
   */
  protected LayoutIncludeSearchRequirementsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout idLaySearchByDate, RecyclerView idRvHistorRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idLaySearchByDate = idLaySearchByDate;
    this.idRvHistorRecord = idRvHistorRecord;
  }

  /**
   * The subclass stores the model, sets its dirty bit, notifies property id 60 and requests a
   * rebind.
   */
  public abstract void setViewModel(@Nullable RzSearchAuthOrderVierModel viewModel);

  @Nullable
  public RzSearchAuthOrderVierModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutIncludeSearchRequirementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and otherwise matches the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutIncludeSearchRequirementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutIncludeSearchRequirementsBinding>inflateInternal(inflater, R.layout.layout_include_search_requirements, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutIncludeSearchRequirementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutIncludeSearchRequirementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller must add getRoot() to a container.
    return ViewDataBinding.<LayoutIncludeSearchRequirementsBinding>inflateInternal(inflater, R.layout.layout_include_search_requirements, null, false, component);
  }

  public static LayoutIncludeSearchRequirementsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutIncludeSearchRequirementsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated layout_include_search_requirements for the cast to
    // hold.
    return (LayoutIncludeSearchRequirementsBinding)bind(component, view, R.layout.layout_include_search_requirements);
  }
}
