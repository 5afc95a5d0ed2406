/*
 * Declares the new-version dialog's binding. It exposes four public TextViews, for the title,
 * description, cancel and OK, fixed at construction, and static factories tied to
 * rz_dialog_newversion. Each inflate overload ends in inflateInternal, with DataBindingUtil's
 * default component filled in when none is given; bind attaches to a view already inflated from
 * that layout. There are no bindable variables, so callers set text and click handlers on the
 * fields directly.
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

public abstract class RzDialogNewversionBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvUpdateTitle;

  /**
   * The parameters are positional, in alphabetical field order, and the subclass must pass its
   * array slots in this same order.
   */
  protected RzDialogNewversionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCancel, TextView tvDesc, TextView tvOk, TextView tvUpdateTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvDesc = tvDesc;
    this.tvOk = tvOk;
    this.tvUpdateTitle = tvUpdateTitle;
  }

  @NonNull
  public static RzDialogNewversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the inflated view, and with attachToRoot true the view is
    // also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RzDialogNewversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RzDialogNewversionBinding>inflateInternal(inflater, R.layout.rz_dialog_newversion, root, attachToRoot, component);
  }

  @NonNull
  public static RzDialogNewversionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RzDialogNewversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must place the returned root itself.
    return ViewDataBinding.<RzDialogNewversionBinding>inflateInternal(inflater, R.layout.rz_dialog_newversion, null, false, component);
  }

  public static RzDialogNewversionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RzDialogNewversionBinding bind(@NonNull View view, @Nullable Object component) {
    return (RzDialogNewversionBinding)bind(component, view, R.layout.rz_dialog_newversion);
  }
}
