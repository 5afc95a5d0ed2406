/*
 * Holds the five views of the rz_layout_title layout as final fields: back, close and right-side
 * icons plus right-side and main title texts. It also gives static factories to inflate the layout
 * or bind its existing root. No binding variables are declared, so callers change titles and icons
 * directly through the fields. All factories reach ViewDataBinding.inflateInternal or bind with
 * this layout id, and the concrete subclass fills the fields.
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

public abstract class RzLayoutTitleBinding extends ViewDataBinding {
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
   * The five views are set once here. Because they are final, a layout missing any of them cannot
   * supply this binding.
   */
  protected RzLayoutTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView idIvBack, ImageView idIvClose, ImageView idIvRightTitle, TextView idTvRightTitle, TextView idTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idIvBack = idIvBack;
    this.idIvClose = idIvClose;
    this.idIvRightTitle = idIvRightTitle;
    this.idTvRightTitle = idTvRightTitle;
    this.idTvTitle = idTvTitle;
  }

  @NonNull
  public static RzLayoutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RzLayoutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root. False uses root only for layout parameters.
    return ViewDataBinding.<RzLayoutTitleBinding>inflateInternal(inflater, R.layout.rz_layout_title, root, attachToRoot, component);
  }

  @NonNull
  public static RzLayoutTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RzLayoutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so the returned root view is detached.
    return ViewDataBinding.<RzLayoutTitleBinding>inflateInternal(inflater, R.layout.rz_layout_title, null, false, component);
  }

  public static RzLayoutTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RzLayoutTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root view of rz_layout_title yields this type; the result is cast to it.
    return (RzLayoutTitleBinding)bind(component, view, R.layout.rz_layout_title);
  }
}
