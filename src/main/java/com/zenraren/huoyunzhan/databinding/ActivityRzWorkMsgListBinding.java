/*
 * Gives typed access to the views of the activity_rz_work_msg_list layout: a back icon, a title, a
 * read-all row with its tip text, and an included refreshable list. Every inflate and bind
 * overload passes this layout id to ViewDataBinding, using either the default component or a given
 * one. The constructor only keeps views that a concrete subclass has already found.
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

public abstract class ActivityRzWorkMsgListBinding extends ViewDataBinding {
  /**
   * Kept as the included layout's binding, so the list and refresh views are reached through it
   * and are rebound with this binding.
   */
  @NonNull
  public final RzIncludeRvSmartrefreshlayoutBinding idIncludeRvRefresh;

  @NonNull
  public final ImageView idIvBack;

  @NonNull
  public final LinearLayout idLayReadAll;

  @NonNull
  public final TextView idTvReadAllTip;

  @NonNull
  public final TextView idTvTitle;

  protected ActivityRzWorkMsgListBinding(Object _bindingComponent, View _root, int _localFieldCount, RzIncludeRvSmartrefreshlayoutBinding idIncludeRvRefresh, ImageView idIvBack, LinearLayout idLayReadAll, TextView idTvReadAllTip, TextView idTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idIncludeRvRefresh = idIncludeRvRefresh;
    this.idIvBack = idIvBack;
    this.idLayReadAll = idLayReadAll;
    this.idTvReadAllTip = idTvReadAllTip;
    this.idTvTitle = idTvTitle;
  }

  @NonNull
  public static ActivityRzWorkMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the library's default component, then forwards to the overload that takes a
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRzWorkMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root or only takes layout parameters
    // from it.
    return ViewDataBinding.<ActivityRzWorkMsgListBinding>inflateInternal(inflater, R.layout.activity_rz_work_msg_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRzWorkMsgListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRzWorkMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller is responsible for placing the returned root view.
    return ViewDataBinding.<ActivityRzWorkMsgListBinding>inflateInternal(inflater, R.layout.activity_rz_work_msg_list, null, false, component);
  }

  public static ActivityRzWorkMsgListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRzWorkMsgListBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for an existing root view of this layout and casts it to this
    // type.
    return (ActivityRzWorkMsgListBinding)bind(component, view, R.layout.activity_rz_work_msg_list);
  }
}
