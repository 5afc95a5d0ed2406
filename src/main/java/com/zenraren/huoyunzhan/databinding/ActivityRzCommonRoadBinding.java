/*
 * Exposes the common-road layout's views, an included red-gradient title and a RecyclerView,
 * together with a bindable CommonUsedRoadViewModel that the layout's expressions read. The
 * subclass's setViewModel stores the view model in mViewModel, and getViewModel reads it back. The
 * static inflate and bind factories load R.layout.activity_rz_common_road, and overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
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
import com.zenraren.huoyunzhan.hzrestruct.viewmodel.CommonUsedRoadViewModel;

public abstract class ActivityRzCommonRoadBinding extends ViewDataBinding {
  @NonNull
  public final RzLayoutTitleRedgradientBinding idIncludeTitle;

  @NonNull
  public final RecyclerView idRvCommonRoad;

  @Bindable
  protected CommonUsedRoadViewModel mViewModel;

  protected ActivityRzCommonRoadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RzLayoutTitleRedgradientBinding idIncludeTitle, RecyclerView idRvCommonRoad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idIncludeTitle = idIncludeTitle;
    this.idRvCommonRoad = idRvCommonRoad;
  }

  /**
   * Implemented by the subclass, which also flags and requests a rebind; assigning mViewModel
   * directly would skip both.
   */
  public abstract void setViewModel(@Nullable CommonUsedRoadViewModel viewModel);

  /**
   * Null until setViewModel is called, or after null is passed to it.
   */
  @Nullable
  public CommonUsedRoadViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRzCommonRoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRzCommonRoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRzCommonRoadBinding>inflateInternal(inflater, R.layout.activity_rz_common_road, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRzCommonRoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRzCommonRoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate: there is no parent, and attachToRoot is false.
    return ViewDataBinding.<ActivityRzCommonRoadBinding>inflateInternal(inflater, R.layout.activity_rz_common_road, null, false, component);
  }

  public static ActivityRzCommonRoadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRzCommonRoadBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree of this layout and narrows the result to this type.
    return (ActivityRzCommonRoadBinding)bind(component, view, R.layout.activity_rz_common_road);
  }
}
