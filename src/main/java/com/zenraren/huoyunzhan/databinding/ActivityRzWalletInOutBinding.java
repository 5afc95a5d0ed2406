/*
 * Holds the views of the wallet in/out layout: two included bindings, a LinearLayout and a tip
 * TextView. It also provides the static factories that inflate or bind that layout. Each overload
 * without a component passes DataBindingUtil's default component to the overload that takes one.
 * Those overloads end in ViewDataBinding's inflateInternal or bind for
 * R.layout.activity_rz_wallet_in_out.
 */
package com.zenraren.huoyunzhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenraren.huoyunzhan.R;

public abstract class ActivityRzWalletInOutBinding extends ViewDataBinding {
  @NonNull
  public final RzIncludeRvSmartrefreshlayoutBinding idIncludeRefreshlayout;

  @NonNull
  public final RzLayoutTitleRedgradientBinding idIncludeTitle;

  @NonNull
  public final LinearLayout idLayChooseMoney;

  @NonNull
  public final TextView idTvChooseTip;

  /**
   * Only subclasses call this, passing views already located in the inflated layout;
   * _localFieldCount sizes the base class's observer slots.
   */
  protected ActivityRzWalletInOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RzIncludeRvSmartrefreshlayoutBinding idIncludeRefreshlayout,
      RzLayoutTitleRedgradientBinding idIncludeTitle, LinearLayout idLayChooseMoney,
      TextView idTvChooseTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idIncludeRefreshlayout = idIncludeRefreshlayout;
    this.idIncludeTitle = idIncludeTitle;
    this.idLayChooseMoney = idLayChooseMoney;
    this.idTvChooseTip = idTvChooseTip;
  }

  @NonNull
  public static ActivityRzWalletInOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRzWalletInOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal builds the binding registered for this layout id and returns it typed as
    // this class.
    return ViewDataBinding.<ActivityRzWalletInOutBinding>inflateInternal(inflater, R.layout.activity_rz_wallet_in_out, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityRzWalletInOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRzWalletInOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the layout is inflated on its own, unattached to any
    // parent.
    return ViewDataBinding.<ActivityRzWalletInOutBinding>inflateInternal(inflater, R.layout.activity_rz_wallet_in_out, null, false, component);
  }

  public static ActivityRzWalletInOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRzWalletInOutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout, since bind looks the binding up by
    // this layout id.
    return (ActivityRzWalletInOutBinding)bind(component, view, R.layout.activity_rz_wallet_in_out);
  }
}
