/*
 * Holds typed references to a RecyclerView and a SmartRefreshLayout from
 * childfragment_authorize_pictures_orders, along with an AuthorizeOrdersViewModel variable. Static
 * factories create it by inflating that layout or by wrapping an existing root view. The overloads
 * without a component pass DataBindingUtil's default component to the overloads that take one.
 * Those end in inflateInternal or the static bind, always with the same layout id.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.hzrestruct.viewmodel.AuthorizeOrdersViewModel;

/**
 * Abstract, so a subclass supplies setViewModel and the rebind logic.
 */
public abstract class ChildfragmentAuthorizePicturesOrdersBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView idRvEntrustPictureOrders;

  @NonNull
  public final SmartRefreshLayout idSmartRefreshlayout;

  /**
   * Starts null; it is returned by getViewModel and set only through a subclass's setViewModel.
   */
  @Bindable
  protected AuthorizeOrdersViewModel mViewModel;

  /**
   * Both view references are final and assigned once here; _localFieldCount tells the base class
   * how many observable fields to track.
   */
  protected ChildfragmentAuthorizePicturesOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView idRvEntrustPictureOrders, SmartRefreshLayout idSmartRefreshlayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idRvEntrustPictureOrders = idRvEntrustPictureOrders;
    this.idSmartRefreshlayout = idSmartRefreshlayout;
  }

  public abstract void setViewModel(@Nullable AuthorizeOrdersViewModel viewModel);

  @Nullable
  public AuthorizeOrdersViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters; when true, the inflated view
   * is added to root.
   */
  @NonNull
  public static ChildfragmentAuthorizePicturesOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChildfragmentAuthorizePicturesOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChildfragmentAuthorizePicturesOrdersBinding>inflateInternal(inflater, R.layout.childfragment_authorize_pictures_orders, root, attachToRoot, component);
  }

  @NonNull
  public static ChildfragmentAuthorizePicturesOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChildfragmentAuthorizePicturesOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must place the returned root view itself.
    return ViewDataBinding.<ChildfragmentAuthorizePicturesOrdersBinding>inflateInternal(inflater, R.layout.childfragment_authorize_pictures_orders, null, false, component);
  }

  public static ChildfragmentAuthorizePicturesOrdersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChildfragmentAuthorizePicturesOrdersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to be the root of childfragment_authorize_pictures_orders.
    return (ChildfragmentAuthorizePicturesOrdersBinding)bind(component, view, R.layout.childfragment_authorize_pictures_orders);
  }
}
