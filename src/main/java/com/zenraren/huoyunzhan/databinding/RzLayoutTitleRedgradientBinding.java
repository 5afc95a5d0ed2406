/*
 * Holds the same five title-bar views as the plain title binding, but for the
 * rz_layout_title_redgradient layout: back, close and right-side icons and two title texts. Static
 * factories inflate that layout or bind its existing root, each ending in
 * ViewDataBinding.inflateInternal or bind with this layout id. No binding variables are declared,
 * so the caller sets titles and icons directly on the fields the concrete subclass assigns.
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

public abstract class RzLayoutTitleRedgradientBinding extends ViewDataBinding {
  @NonNull
  public final ImageView idIvBack;

  @NonNull
  public final ImageView idIvClose;

  @NonNull
  public final ImageView idIvRightTitle;

  @NonNull
  public final TextView idTvRightTitle;

  @NonNull
  public final TextView idTvTitle;

  /**
   * The five fields are final and assigned only here, so every one of these views must be present
   * in the layout.
   */
  protected RzLayoutTitleRedgradientBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView idIvBack, ImageView idIvClose, ImageView idIvRightTitle, TextView idTvRightTitle, TextView idTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idIvBack = idIvBack;
    this.idIvClose = idIvClose;
    this.idIvRightTitle = idIvRightTitle;
    this.idTvRightTitle = idTvRightTitle;
    this.idTvTitle = idTvTitle;
  }

  @NonNull
  public static RzLayoutTitleRedgradientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which is null when none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RzLayoutTitleRedgradientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root. With false root only provides layout
    // parameters.
    return ViewDataBinding.<RzLayoutTitleRedgradientBinding>inflateInternal(inflater, R.layout.rz_layout_title_redgradient, root, attachToRoot, component);
  }

  @NonNull
  public static RzLayoutTitleRedgradientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RzLayoutTitleRedgradientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the root view detached.
    return ViewDataBinding.<RzLayoutTitleRedgradientBinding>inflateInternal(inflater, R.layout.rz_layout_title_redgradient, null, false, component);
  }

  public static RzLayoutTitleRedgradientBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RzLayoutTitleRedgradientBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root of rz_layout_title_redgradient, not for the plain title
    // layout with the same field names.
    return (RzLayoutTitleRedgradientBinding)bind(component, view, R.layout.rz_layout_title_redgradient);
  }
}
