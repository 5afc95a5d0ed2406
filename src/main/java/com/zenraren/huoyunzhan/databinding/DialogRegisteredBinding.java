/*
 * Holds an ImageView and a TextView from the dialog_registered layout, with no model variable.
 * Static factories inflate that layout or wrap an existing view. Overloads without a component
 * pass DataBindingUtil's default component on. The others call inflateInternal or the static bind
 * with R.layout.dialog_registered.
 */
package com.zenraren.huoyunzhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenraren.huoyunzhan.R;

/**
 * Abstract; a subclass collects the views and handles rebinding.
 */
public abstract class DialogRegisteredBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvToLogin;

  /**
   * ivLogo and tvToLogin are final and set once here.
   */
  protected DialogRegisteredBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivLogo, TextView tvToLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.tvToLogin = tvToLogin;
  }

  /**
   * When attachToRoot is true, the inflated view is added to root; when false, root only gives
   * layout parameters.
   */
  @NonNull
  public static DialogRegisteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRegisteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRegisteredBinding>inflateInternal(inflater, R.layout.dialog_registered, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRegisteredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRegisteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the caller attaches the returned root.
    return ViewDataBinding.<DialogRegisteredBinding>inflateInternal(inflater, R.layout.dialog_registered, null, false, component);
  }

  public static DialogRegisteredBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRegisteredBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a root view of dialog_registered.
    return (DialogRegisteredBinding)bind(component, view, R.layout.dialog_registered);
  }
}
