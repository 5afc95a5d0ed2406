/*
 * Declares the binding for the childfragment_authorize_order layout. It holds the RecyclerView and
 * SmartRefreshLayout found in that layout, plus a bindable AuthorizeOrdersViewModel that a
 * concrete subclass assigns through setViewModel. All inflate overloads end in inflateInternal
 * with that layout id, and both bind overloads end in the base bind call. Each uses
 * DataBindingUtil's default component unless a component is passed in.
 */
package com.zenraren.huoyunzhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.hzrestruct.viewmodel.AuthorizeOrdersViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ChildfragmentAuthorizeOrderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView idRvEntrustOrders;

  @NonNull
  public final SmartRefreshLayout idSmartRefreshlayout;

  /**
   * Read through getViewModel; only a concrete subclass writes it, via setViewModel.
   */
  @Bindable
  protected AuthorizeOrdersViewModel mViewModel;

  protected ChildfragmentAuthorizeOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView idRvEntrustOrders,
      SmartRefreshLayout idSmartRefreshlayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idRvEntrustOrders = idRvEntrustOrders;
    this.idSmartRefreshlayout = idSmartRefreshlayout;
  }

  public abstract void setViewModel(@Nullable AuthorizeOrdersViewModel viewModel);

  @Nullable
  public AuthorizeOrdersViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ChildfragmentAuthorizeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChildfragmentAuthorizeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the caller adds the
    // root view itself.
    return ViewDataBinding.<ChildfragmentAuthorizeOrderBinding>inflateInternal(inflater, R.layout.childfragment_authorize_order, root, attachToRoot, component);
  }

  @NonNull
  public static ChildfragmentAuthorizeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChildfragmentAuthorizeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the root is inflated detached.
    return ViewDataBinding.<ChildfragmentAuthorizeOrderBinding>inflateInternal(inflater, R.layout.childfragment_authorize_order, null, false, component);
  }

  public static ChildfragmentAuthorizeOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChildfragmentAuthorizeOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of a childfragment_authorize_order layout.
    return (ChildfragmentAuthorizeOrderBinding)bind(component, view, R.layout.childfragment_authorize_order);
  }
}
