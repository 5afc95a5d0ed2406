/*
 * Holds the single TextView, tvCommit, from the dialog_real_name_info layout, with no model
 * variable. Static factories create it by inflating that layout or by wrapping an existing view.
 * Overloads without a component pass DataBindingUtil's default component on. The others call
 * inflateInternal or the static bind with R.layout.dialog_real_name_info.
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

import com.zenraren.huoyunzhan.R;

/**
 * Abstract; a subclass maps the views and handles rebinding.
 */
public abstract class DialogRealNameInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCommit;

  /**
   * tvCommit is final and set once here.
   */
  protected DialogRealNameInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCommit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCommit = tvCommit;
  }

  /**
   * With attachToRoot false, root only gives layout parameters to the inflated view.
   */
  @NonNull
  public static DialogRealNameInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRealNameInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRealNameInfoBinding>inflateInternal(inflater, R.layout.dialog_real_name_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRealNameInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRealNameInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attaching, so the returned root has no parent.
    return ViewDataBinding.<DialogRealNameInfoBinding>inflateInternal(inflater, R.layout.dialog_real_name_info, null, false, component);
  }

  public static DialogRealNameInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRealNameInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a root view of dialog_real_name_info.
    return (DialogRealNameInfoBinding)bind(component, view, R.layout.dialog_real_name_info);
  }
}
