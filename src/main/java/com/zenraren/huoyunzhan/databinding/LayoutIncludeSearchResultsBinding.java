/*
 * Exposes the results views of layout_include_search_results (a RecyclerView, a SmartRefreshLayout
 * and a TextView) as public fields, and provides factories that inflate or bind that layout. It
 * declares no view model and no setter, so once built it only holds view references. Inflate
 * overloads without a component fill in DataBindingUtil.getDefaultComponent() and end in
 * ViewDataBinding.inflateInternal with the same layout id.
 */
package com.zenraren.huoyunzhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenraren.huoyunzhan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class LayoutIncludeSearchResultsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView idRvAuthOrder;

  @NonNull
  public final SmartRefreshLayout idSmartRefreshlayout;

  @NonNull
  public final TextView idTvOrderTotalNum;

  /**
   * Receives views already located elsewhere; _localFieldCount is the number of fields
   * ViewDataBinding observes.
   */
  protected LayoutIncludeSearchResultsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView idRvAuthOrder, SmartRefreshLayout idSmartRefreshlayout,
      TextView idTvOrderTotalNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idRvAuthOrder = idRvAuthOrder;
    this.idSmartRefreshlayout = idSmartRefreshlayout;
    this.idTvOrderTotalNum = idTvOrderTotalNum;
  }

  @NonNull
  public static LayoutIncludeSearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both overloads inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutIncludeSearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, if given, supplies layout params, and attachToRoot decides whether the tree is also
    // added to it.
    return ViewDataBinding.<LayoutIncludeSearchResultsBinding>inflateInternal(inflater, R.layout.layout_include_search_results, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutIncludeSearchResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutIncludeSearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add getRoot() to a container.
    return ViewDataBinding.<LayoutIncludeSearchResultsBinding>inflateInternal(inflater, R.layout.layout_include_search_results, null, false, component);
  }

  public static LayoutIncludeSearchResultsBinding bind(@NonNull View view) {
    // Uses the default component for the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutIncludeSearchResultsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated layout_include_search_results for the cast to hold.
    return (LayoutIncludeSearchResultsBinding)bind(component, view, R.layout.layout_include_search_results);
  }
}
