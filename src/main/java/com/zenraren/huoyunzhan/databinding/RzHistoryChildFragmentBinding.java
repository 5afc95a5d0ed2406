/*
 * Typed holder for the rz_history_child_fragment layout, exposing its SmartRefreshLayout and
 * RecyclerView. It provides static factories that inflate the layout or bind an already-inflated
 * view. Factories without a component forward DataBindingUtil's default component to the
 * deprecated overloads, which call ViewDataBinding keyed on this layout's id. The binding declares
 * no variables.
 */
package com.zenraren.huoyunzhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenraren.huoyunzhan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class RzHistoryChildFragmentBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout idPulllayoutBillorders;

  @NonNull
  public final RecyclerView idRvHistoryBills;

  /**
   * The subclass must pass the refresh layout first and the list second, in the order mapBindings
   * finds them in slots 1 and 2.
   */
  protected RzHistoryChildFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout idPulllayoutBillorders,
      RecyclerView idRvHistoryBills) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idPulllayoutBillorders = idPulllayoutBillorders;
    this.idRvHistoryBills = idRvHistoryBills;
  }

  @NonNull
  public static RzHistoryChildFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.rz_history_child_fragment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static RzHistoryChildFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RzHistoryChildFragmentBinding>inflateInternal(inflater, R.layout.rz_history_child_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RzHistoryChildFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.rz_history_child_fragment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static RzHistoryChildFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add getRoot() to a container.
    return ViewDataBinding.<RzHistoryChildFragmentBinding>inflateInternal(inflater, R.layout.rz_history_child_fragment, null, false, component);
  }

  /**
   * The view must be the root of this layout; it is bound in place, not inflated.
   */
  public static RzHistoryChildFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static RzHistoryChildFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static bind returns the general ViewDataBinding type for this layout id, hence the cast.
    return (RzHistoryChildFragmentBinding)bind(component, view, R.layout.rz_history_child_fragment);
  }
}
