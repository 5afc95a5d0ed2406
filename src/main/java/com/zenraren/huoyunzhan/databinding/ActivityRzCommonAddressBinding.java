/*
 * Holds typed handles for the common-address layout, which has a red-gradient title include and a
 * RecyclerView, plus static factories that inflate R.layout.activity_rz_common_address or bind an
 * existing view. Overloads without a component pass DataBindingUtil.getDefaultComponent() down to
 * the version that takes one, and that version delegates to ViewDataBinding.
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

import com.zenraren.huoyunzhan.R;

public abstract class ActivityRzCommonAddressBinding extends ViewDataBinding {
  /**
   * Typed binding for the included title layout, so the title's views are reached through it.
   */
  @NonNull
  public final RzLayoutTitleRedgradientBinding idIncludeTitle;

  /**
   * The list view is only exposed here; no adapter or data is set on it by this class.
   */
  @NonNull
  public final RecyclerView idRvCommonAddresss;

  protected ActivityRzCommonAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RzLayoutTitleRedgradientBinding idIncludeTitle,
      RecyclerView idRvCommonAddresss) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idIncludeTitle = idIncludeTitle;
    this.idRvCommonAddresss = idRvCommonAddresss;
  }

  @NonNull
  public static ActivityRzCommonAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRzCommonAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRzCommonAddressBinding>inflateInternal(inflater, R.layout.activity_rz_common_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRzCommonAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRzCommonAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root is detached and the caller has to add
    // it somewhere.
    return ViewDataBinding.<ActivityRzCommonAddressBinding>inflateInternal(inflater, R.layout.activity_rz_common_address, null, false, component);
  }

  public static ActivityRzCommonAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRzCommonAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view of this layout and narrows it to this
    // type.
    return (ActivityRzCommonAddressBinding)bind(component, view, R.layout.activity_rz_common_address);
  }
}
