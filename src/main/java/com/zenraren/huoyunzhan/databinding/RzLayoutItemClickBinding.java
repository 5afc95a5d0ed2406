/*
 * Exposes the four views of the rz_layout_item_click layout as final fields: an icon, a root
 * LinearLayout and two TextViews. It offers static factories that inflate that layout or bind an
 * existing root view. It declares no binding variables, so callers set text and images on the
 * fields directly. Every factory ends in ViewDataBinding.inflateInternal or bind with this layout
 * id, and the concrete subclass assigns the fields.
 */
package com.zenraren.huoyunzhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenraren.huoyunzhan.R;

public abstract class RzLayoutItemClickBinding extends ViewDataBinding {
  @NonNull
  public final ImageView idIvItem;

  /**
   * This is the layout's root view, the same view returned by getRoot.
   */
  @NonNull
  public final LinearLayout idLayoutRoot;

  @NonNull
  public final TextView idTvItem;

  @NonNull
  public final TextView idTvRightHintName;

  /**
   * All four views are assigned once here and are never null afterwards.
   */
  protected RzLayoutItemClickBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView idIvItem, LinearLayout idLayoutRoot, TextView idTvItem, TextView idTvRightHintName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idIvItem = idIvItem;
    this.idLayoutRoot = idLayoutRoot;
    this.idTvItem = idTvItem;
    this.idTvRightHintName = idTvRightHintName;
  }

  @NonNull
  public static RzLayoutItemClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which may be null if none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RzLayoutItemClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view joins root. Otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<RzLayoutItemClickBinding>inflateInternal(inflater, R.layout.rz_layout_item_click, root, attachToRoot, component);
  }

  @NonNull
  public static RzLayoutItemClickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RzLayoutItemClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view is detached.
    return ViewDataBinding.<RzLayoutItemClickBinding>inflateInternal(inflater, R.layout.rz_layout_item_click, null, false, component);
  }

  public static RzLayoutItemClickBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RzLayoutItemClickBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of rz_layout_item_click for this cast to hold.
    return (RzLayoutItemClickBinding)bind(component, view, R.layout.rz_layout_item_click);
  }
}
