/*
 * Declares the typed handle for the bill details screen. It holds one public final field per id'd
 * view or included layout, each assigned once by the constructor, plus a slot for an
 * RzBillViewModel. Callers get an instance through the static inflate or bind factories. These
 * resolve the hz_activity_bill_details layout and, unless given one, the default binding
 * component, then delegate to ViewDataBinding. setViewModel is left to the subclass, while
 * getViewModel reads the protected field directly.
 */
package com.zenraren.huoyunzhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.hzrestruct.view.CustomScrollChanagedScrollView;
import com.zenraren.huoyunzhan.hzrestruct.viewmodel.RzBillViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class HzActivityBillDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button billAgree;

  @NonNull
  public final LinearLayout billRejectAndFill;

  @NonNull
  public final TextView billStatus;

  @NonNull
  public final LinearLayout billStatusLayout;

  /**
   * This is a nested binding for an included layout rather than a view, so the header's own views
   * are reached through it.
   */
  @NonNull
  public final HzItemBillDetailsHeadBinding idIncludeBilllist;

  /**
   * This is also a nested binding for an included layout; the implementation registers it as a
   * contained child alongside the header.
   */
  @NonNull
  public final RzLayoutTitleBinding idIncludeTitle;

  @NonNull
  public final LinearLayout idLayDealt;

  @NonNull
  public final RecyclerView idRv;

  @NonNull
  public final TextView idTvDealtTip;

  @NonNull
  public final SmartRefreshLayout pullLayout;

  @NonNull
  public final CustomScrollChanagedScrollView pullScrollView;

  @NonNull
  public final RelativeLayout settingInfoLlPhoto;

  @NonNull
  public final TextView topMingXiTag;

  @NonNull
  public final TextView topMingXiText;

  @NonNull
  public final RelativeLayout topScreenLay;

  @Bindable
  protected RzBillViewModel mViewModel;

  /**
   * _localFieldCount tells the parent how many observable sources to reserve ids for; the
   * implementation passes 2, one per included layout.
   */
  protected HzActivityBillDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button billAgree, LinearLayout billRejectAndFill, TextView billStatus,
      LinearLayout billStatusLayout, HzItemBillDetailsHeadBinding idIncludeBilllist,
      RzLayoutTitleBinding idIncludeTitle, LinearLayout idLayDealt, RecyclerView idRv,
      TextView idTvDealtTip, SmartRefreshLayout pullLayout,
      CustomScrollChanagedScrollView pullScrollView, RelativeLayout settingInfoLlPhoto,
      TextView topMingXiTag, TextView topMingXiText, RelativeLayout topScreenLay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billAgree = billAgree;
    this.billRejectAndFill = billRejectAndFill;
    this.billStatus = billStatus;
    this.billStatusLayout = billStatusLayout;
    this.idIncludeBilllist = idIncludeBilllist;
    this.idIncludeTitle = idIncludeTitle;
    this.idLayDealt = idLayDealt;
    this.idRv = idRv;
    this.idTvDealtTip = idTvDealtTip;
    this.pullLayout = pullLayout;
    this.pullScrollView = pullScrollView;
    this.settingInfoLlPhoto = settingInfoLlPhoto;
    this.topMingXiTag = topMingXiTag;
    this.topMingXiText = topMingXiText;
    this.topScreenLay = topScreenLay;
  }

  /**
   * This is abstract so the implementation decides whether assigning the model also marks bindings
   * dirty.
   */
  public abstract void setViewModel(@Nullable RzBillViewModel viewModel);

  @Nullable
  public RzBillViewModel getViewModel() {
    // Returns null until setViewModel has been called with a model.
    return mViewModel;
  }

  @NonNull
  public static HzActivityBillDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which stays null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HzActivityBillDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and adds it to root only when attachToRoot is true.
    // Otherwise root is used only to resolve layout parameters.
    return ViewDataBinding.<HzActivityBillDetailsBinding>inflateInternal(inflater, R.layout.hz_activity_bill_details, root, attachToRoot, component);
  }

  @NonNull
  public static HzActivityBillDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HzActivityBillDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the root element's layout_ attributes have no
    // parent to be resolved against.
    return ViewDataBinding.<HzActivityBillDetailsBinding>inflateInternal(inflater, R.layout.hz_activity_bill_details, null, false, component);
  }

  @NonNull
  public static HzActivityBillDetailsBinding bind(@NonNull View view) {
    // The view must be the root of an inflated hz_activity_bill_details layout; the cast in the
    // overload below assumes the returned binding is of this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HzActivityBillDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (HzActivityBillDetailsBinding)bind(component, view, R.layout.hz_activity_bill_details);
  }
}
