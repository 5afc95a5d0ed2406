/*
 * Holds typed references to seven views of the rz_activity_history_bills layout, with no model
 * variable. These views are a ViewPager, an ImageView, a LinearLayout, two plain Views and two
 * TextViews. Static factories inflate that layout or wrap an existing root view. Overloads without
 * a component pass DataBindingUtil's default component on. The others call inflateInternal or the
 * static bind with R.layout.rz_activity_history_bills.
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
import androidx.viewpager.widget.ViewPager;

import com.zenraren.huoyunzhan.R;

/**
 * Abstract; a subclass collects the views and handles rebinding.
 */
public abstract class RzActivityHistoryBillsBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager idCustomExpandVp;

  @NonNull
  public final ImageView idIvClose;

  @NonNull
  public final LinearLayout idLayContainer;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View idLineCancel;

  @NonNull
  public final View idLineFinished;

  @NonNull
  public final TextView idTvCanceled;

  @NonNull
  public final TextView idTvFinished;

  /**
   * Each view argument is stored into the final field of the same name and never reassigned.
   */
  protected RzActivityHistoryBillsBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager idCustomExpandVp, ImageView idIvClose, LinearLayout idLayContainer, View idLineCancel, View idLineFinished, TextView idTvCanceled, TextView idTvFinished) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idCustomExpandVp = idCustomExpandVp;
    this.idIvClose = idIvClose;
    this.idLayContainer = idLayContainer;
    this.idLineCancel = idLineCancel;
    this.idLineFinished = idLineFinished;
    this.idTvCanceled = idTvCanceled;
    this.idTvFinished = idTvFinished;
  }

  /**
   * With attachToRoot false, root only provides layout parameters to the inflated view.
   */
  @NonNull
  public static RzActivityHistoryBillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RzActivityHistoryBillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RzActivityHistoryBillsBinding>inflateInternal(inflater, R.layout.rz_activity_history_bills, root, attachToRoot, component);
  }

  @NonNull
  public static RzActivityHistoryBillsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RzActivityHistoryBillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root is not attached anywhere.
    return ViewDataBinding.<RzActivityHistoryBillsBinding>inflateInternal(inflater, R.layout.rz_activity_history_bills, null, false, component);
  }

  public static RzActivityHistoryBillsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RzActivityHistoryBillsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to be the root of rz_activity_history_bills.
    return (RzActivityHistoryBillsBinding)bind(component, view, R.layout.rz_activity_history_bills);
  }
}
