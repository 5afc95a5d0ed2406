/*
 * Declares the wallet screen's binding: a public back ImageView, the bindable RzMyWalletViewModel,
 * and static factories tied to the rz_activity_my_wallet layout. Every inflate overload ends in
 * inflateInternal and uses DataBindingUtil's default component when none is passed. bind attaches
 * a binding to a view already inflated from that layout. The view model is written only through
 * the abstract setViewModel, so the subclass decides how a change marks the binding dirty.
 */
package com.zenraren.huoyunzhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.hzrestruct.viewmodel.RzMyWalletViewModel;

public abstract class RzActivityMyWalletBinding extends ViewDataBinding {
  @NonNull
  public final ImageView idIvBack;

  /**
   * Null until setViewModel runs, so getViewModel can return null on a fresh binding.
   */
  @Bindable
  protected RzMyWalletViewModel mViewModel;

  protected RzActivityMyWalletBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView idIvBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idIvBack = idIvBack;
  }

  public abstract void setViewModel(@Nullable RzMyWalletViewModel viewModel);

  @Nullable
  public RzMyWalletViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RzActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the inflated view, and with attachToRoot true the view is
    // also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RzActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RzActivityMyWalletBinding>inflateInternal(inflater, R.layout.rz_activity_my_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static RzActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RzActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a container itself.
    return ViewDataBinding.<RzActivityMyWalletBinding>inflateInternal(inflater, R.layout.rz_activity_my_wallet, null, false, component);
  }

  public static RzActivityMyWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RzActivityMyWalletBinding bind(@NonNull View view, @Nullable Object component) {
    return (RzActivityMyWalletBinding)bind(component, view, R.layout.rz_activity_my_wallet);
  }
}
