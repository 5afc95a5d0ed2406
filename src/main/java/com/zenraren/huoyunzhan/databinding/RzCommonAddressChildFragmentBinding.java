/*
 * Declares the common-address child fragment's binding. It exposes the pull-to-refresh
 * SmartRefreshLayout and the address RecyclerView as public final fields fixed at construction. It
 * has no bindable variables. Each inflate overload reaches inflateInternal with the
 * rz_common_address_child_fragment layout and uses DataBindingUtil's default component when none
 * is given; bind wraps a view already inflated from that layout.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenraren.huoyunzhan.R;

public abstract class RzCommonAddressChildFragmentBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout idPulllayoutAddress;

  @NonNull
  public final RecyclerView idRvCommonAddresss;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the subclass in this package passes 0
   * because nothing is observed.
   */
  protected RzCommonAddressChildFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout idPulllayoutAddress, RecyclerView idRvCommonAddresss) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idPulllayoutAddress = idPulllayoutAddress;
    this.idRvCommonAddresss = idRvCommonAddresss;
  }

  @NonNull
  public static RzCommonAddressChildFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the inflated view, and with attachToRoot true the view is
    // also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RzCommonAddressChildFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RzCommonAddressChildFragmentBinding>inflateInternal(inflater, R.layout.rz_common_address_child_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RzCommonAddressChildFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RzCommonAddressChildFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view gets no layout params from a container and
    // is not attached.
    return ViewDataBinding.<RzCommonAddressChildFragmentBinding>inflateInternal(inflater, R.layout.rz_common_address_child_fragment, null, false, component);
  }

  public static RzCommonAddressChildFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RzCommonAddressChildFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the given view.
    return (RzCommonAddressChildFragmentBinding)bind(component, view, R.layout.rz_common_address_child_fragment);
  }
}
