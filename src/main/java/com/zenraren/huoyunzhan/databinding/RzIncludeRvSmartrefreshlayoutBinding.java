/*
 * Typed holder for the rz_include_rv_smartrefreshlayout layout, exposing a RecyclerView and the
 * SmartRefreshLayout around it. It provides static factories that inflate the layout or bind an
 * already-inflated view. Factories without a component forward DataBindingUtil's default component
 * to the deprecated overloads, which call ViewDataBinding keyed on this layout's id. The binding
 * declares no variables.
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

public abstract class RzIncludeRvSmartrefreshlayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView idRv;

  @NonNull
  public final SmartRefreshLayout idRvSmartRefreshlayout;

  /**
   * The list comes first and the refresh layout second. Both are typed differently, so a swapped
   * call fails to compile.
   */
  protected RzIncludeRvSmartrefreshlayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView idRv, SmartRefreshLayout idRvSmartRefreshlayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idRv = idRv;
    this.idRvSmartRefreshlayout = idRvSmartRefreshlayout;
  }

  @NonNull
  public static RzIncludeRvSmartrefreshlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.rz_include_rv_smartrefreshlayout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static RzIncludeRvSmartrefreshlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RzIncludeRvSmartrefreshlayoutBinding>inflateInternal(inflater, R.layout.rz_include_rv_smartrefreshlayout, root, attachToRoot, component);
  }

  @NonNull
  public static RzIncludeRvSmartrefreshlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.rz_include_rv_smartrefreshlayout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static RzIncludeRvSmartrefreshlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add getRoot() to a container.
    return ViewDataBinding.<RzIncludeRvSmartrefreshlayoutBinding>inflateInternal(inflater, R.layout.rz_include_rv_smartrefreshlayout, null, false, component);
  }

  /**
   * The view must be the root of this layout, which here is the SmartRefreshLayout itself; it is
   * bound in place.
   */
  public static RzIncludeRvSmartrefreshlayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static RzIncludeRvSmartrefreshlayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static bind returns the general ViewDataBinding type for this layout id, hence the cast.
    return (RzIncludeRvSmartrefreshlayoutBinding)bind(component, view, R.layout.rz_include_rv_smartrefreshlayout);
  }
}
