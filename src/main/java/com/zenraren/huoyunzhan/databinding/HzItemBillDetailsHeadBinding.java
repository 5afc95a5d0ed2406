/*
 * Exposes the views of the hz_item_bill_details_head layout as typed public fields and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with the same layout id. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent() first.
 * HzItemBillDetailsHeadBindingImpl hands the located views to the protected constructor, and the
 * final fields keep them from then on.
 */
package com.zenraren.huoyunzhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenraren.huoyunzhan.R;

public abstract class HzItemBillDetailsHeadBinding extends ViewDataBinding {
  @NonNull
  public final TextView haveMoneyText;

  @NonNull
  public final TextView haveMoneyText2;

  @NonNull
  public final TextView mingXiTag;

  @NonNull
  public final TextView mingXiText;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final RelativeLayout screenLay;

  @NonNull
  public final TextView transitMoneyText;

  /**
   * Receives views the subclass has already located; _localFieldCount is the number of observed
   * fields ViewDataBinding tracks, and the subclass passes 0.
   */
  protected HzItemBillDetailsHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView haveMoneyText, TextView haveMoneyText2, TextView mingXiTag, TextView mingXiText,
      TextView moneyText, RelativeLayout screenLay, TextView transitMoneyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.haveMoneyText = haveMoneyText;
    this.haveMoneyText2 = haveMoneyText2;
    this.mingXiTag = mingXiTag;
    this.mingXiText = mingXiText;
    this.moneyText = moneyText;
    this.screenLay = screenLay;
    this.transitMoneyText = transitMoneyText;
  }

  @NonNull
  public static HzItemBillDetailsHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this and the deprecated overload inflate exactly
    // the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HzItemBillDetailsHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is given it supplies layout params, and attachToRoot decides whether the inflated
    // tree is also added to it.
    return ViewDataBinding.<HzItemBillDetailsHeadBinding>inflateInternal(inflater, R.layout.hz_item_bill_details_head, root, attachToRoot, component);
  }

  @NonNull
  public static HzItemBillDetailsHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HzItemBillDetailsHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a parent
    // itself.
    return ViewDataBinding.<HzItemBillDetailsHeadBinding>inflateInternal(inflater, R.layout.hz_item_bill_details_head, null, false, component);
  }

  public static HzItemBillDetailsHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HzItemBillDetailsHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an inflated hz_item_bill_details_head layout for the
    // cast to this type to hold.
    return (HzItemBillDetailsHeadBinding)bind(component, view, R.layout.hz_item_bill_details_head);
  }
}
