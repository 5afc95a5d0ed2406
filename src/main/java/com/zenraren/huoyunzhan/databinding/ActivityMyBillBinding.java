/*
 * Ties the activity_my_bill layout to typed references for its title, back and right-hand views, a
 * money text, a bill list and a pull-to-refresh container, plus one bill view-model variable.
 * Instances come from static inflate or bind calls on the ViewDataBinding base class, and the
 * setter is abstract, so the concrete subclass applies view-model changes to the views.
 */
package com.zenraren.huoyunzhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.hzrestruct.viewmodel.RzBillViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityMyBillBinding extends ViewDataBinding {
  @NonNull
  public final TextView haveMoneyText;

  @NonNull
  public final ImageView idIvBack;

  @NonNull
  public final RecyclerView idRvBills;

  @NonNull
  public final SmartRefreshLayout idSmartRefreshlayout;

  @NonNull
  public final TextView idTvRight;

  @NonNull
  public final TextView idTvTitle;

  /**
   * Layout variable for the bill view model, which stays null until the abstract setter assigns
   * it.
   */
  @Bindable
  protected RzBillViewModel mViewModel;

  /**
   * The views are assigned in the declared order after the base constructor has received the root
   * and the count of observed fields.
   */
  protected ActivityMyBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView haveMoneyText, ImageView idIvBack, RecyclerView idRvBills,
      SmartRefreshLayout idSmartRefreshlayout, TextView idTvRight, TextView idTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.haveMoneyText = haveMoneyText;
    this.idIvBack = idIvBack;
    this.idRvBills = idRvBills;
    this.idSmartRefreshlayout = idSmartRefreshlayout;
    this.idTvRight = idTvRight;
    this.idTvTitle = idTvTitle;
  }

  /**
   * Null is accepted and clears the variable.
   */
  public abstract void setViewModel(@Nullable RzBillViewModel viewModel);

  @Nullable
  public RzBillViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMyBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component to the component-taking overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyBillBinding>inflateInternal(inflater, R.layout.activity_my_bill, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root comes back unattached and
    // without parent layout parameters.
    return ViewDataBinding.<ActivityMyBillBinding>inflateInternal(inflater, R.layout.activity_my_bill, null, false, component);
  }

  public static ActivityMyBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyBillBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_my_bill, whose layout id is
    // passed to the base class.
    return (ActivityMyBillBinding)bind(component, view, R.layout.activity_my_bill);
  }
}
