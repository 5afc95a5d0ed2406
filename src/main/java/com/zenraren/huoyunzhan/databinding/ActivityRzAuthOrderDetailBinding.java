/*
 * Declares the auth order detail screen's binding: final references to its views, the two included
 * bindings for the title and the receipt info, and the @Bindable AuthoOrderDetailViewModel field.
 * A subclass receives every view through the protected constructor and implements setViewModel.
 * The static inflate and bind methods all go to ViewDataBinding with
 * R.layout.activity_rz_auth_order_detail, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.hzrestruct.view.RzAuthAddressStepCustomLay;
import com.zenraren.huoyunzhan.hzrestruct.viewmodel.AuthoOrderDetailViewModel;

public abstract class ActivityRzAuthOrderDetailBinding extends ViewDataBinding {
  /**
   * A custom view type from the app, held in the same way as the platform views.
   */
  @NonNull
  public final RzAuthAddressStepCustomLay idAuthOrderAddressLay;

  /**
   * This is a binding object for an included layout, not a view. It has its own views and its own
   * pending state.
   */
  @NonNull
  public final RzLayoutDetailReceiptinfoBinding idIncludeInvoiceNeed;

  /**
   * This is also an included binding. Its views are reached through its own fields, not through
   * this class.
   */
  @NonNull
  public final RzLayoutTitleBinding idIncludeTitle;

  @NonNull
  public final ImageView idIvGoodsPic;

  @NonNull
  public final LinearLayout idLayActualFee;

  @NonNull
  public final LinearLayout idLayExtraService;

  @NonNull
  public final LinearLayout idLayGoodsPic;

  @NonNull
  public final LinearLayout idLayGoodsValue;

  @NonNull
  public final LinearLayout idLayInvoice;

  @NonNull
  public final LinearLayout idLayOtherFee;

  @NonNull
  public final LinearLayout idLayReceipt;

  @NonNull
  public final LinearLayout idLayRemark;

  @NonNull
  public final LinearLayout idLayTransfee;

  /**
   * The list container. This binding never sets its adapter.
   */
  @NonNull
  public final RecyclerView idRvCar;

  @NonNull
  public final TextView idTvActualPrice;

  @NonNull
  public final TextView idTvAuthOrderNum;

  @NonNull
  public final TextView idTvExtraService;

  @NonNull
  public final TextView idTvGoodsNameAmount;

  @NonNull
  public final TextView idTvGoodsValue;

  @NonNull
  public final TextView idTvInvoice;

  @NonNull
  public final TextView idTvLoadGoodsTime;

  @NonNull
  public final TextView idTvOperate;

  @NonNull
  public final TextView idTvOtherPrice;

  @NonNull
  public final TextView idTvReceiptBill;

  @NonNull
  public final TextView idTvRemark;

  @NonNull
  public final TextView idTvStatusText;

  @NonNull
  public final TextView idTvStatusTip;

  @NonNull
  public final TextView idTvTransFee;

  @NonNull
  public final TextView idTvTransTime;

  /**
   * Backing field for getViewModel. It is null until a subclass's setViewModel stores a model.
   */
  @Bindable
  protected AuthoOrderDetailViewModel mViewModel;

  /**
   * Each argument is stored in the field with the same name. _localFieldCount tells the base class
   * how many observed slots to reserve for change callbacks.
   */
  protected ActivityRzAuthOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, RzAuthAddressStepCustomLay idAuthOrderAddressLay, RzLayoutDetailReceiptinfoBinding idIncludeInvoiceNeed, RzLayoutTitleBinding idIncludeTitle, ImageView idIvGoodsPic, LinearLayout idLayActualFee, LinearLayout idLayExtraService, LinearLayout idLayGoodsPic, LinearLayout idLayGoodsValue, LinearLayout idLayInvoice, LinearLayout idLayOtherFee, LinearLayout idLayReceipt, LinearLayout idLayRemark, LinearLayout idLayTransfee, RecyclerView idRvCar, TextView idTvActualPrice, TextView idTvAuthOrderNum, TextView idTvExtraService, TextView idTvGoodsNameAmount, TextView idTvGoodsValue, TextView idTvInvoice, TextView idTvLoadGoodsTime, TextView idTvOperate, TextView idTvOtherPrice, TextView idTvReceiptBill, TextView idTvRemark, TextView idTvStatusText, TextView idTvStatusTip, TextView idTvTransFee, TextView idTvTransTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idAuthOrderAddressLay = idAuthOrderAddressLay;
    this.idIncludeInvoiceNeed = idIncludeInvoiceNeed;
    this.idIncludeTitle = idIncludeTitle;
    this.idIvGoodsPic = idIvGoodsPic;
    this.idLayActualFee = idLayActualFee;
    this.idLayExtraService = idLayExtraService;
    this.idLayGoodsPic = idLayGoodsPic;
    this.idLayGoodsValue = idLayGoodsValue;
    this.idLayInvoice = idLayInvoice;
    this.idLayOtherFee = idLayOtherFee;
    this.idLayReceipt = idLayReceipt;
    this.idLayRemark = idLayRemark;
    this.idLayTransfee = idLayTransfee;
    this.idRvCar = idRvCar;
    this.idTvActualPrice = idTvActualPrice;
    this.idTvAuthOrderNum = idTvAuthOrderNum;
    this.idTvExtraService = idTvExtraService;
    this.idTvGoodsNameAmount = idTvGoodsNameAmount;
    this.idTvGoodsValue = idTvGoodsValue;
    this.idTvInvoice = idTvInvoice;
    this.idTvLoadGoodsTime = idTvLoadGoodsTime;
    this.idTvOperate = idTvOperate;
    this.idTvOtherPrice = idTvOtherPrice;
    this.idTvReceiptBill = idTvReceiptBill;
    this.idTvRemark = idTvRemark;
    this.idTvStatusText = idTvStatusText;
    this.idTvStatusTip = idTvStatusTip;
    this.idTvTransFee = idTvTransFee;
    this.idTvTransTime = idTvTransTime;
  }

  /**
   * Implementations decide whether storing the model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable AuthoOrderDetailViewModel viewModel);

  @Nullable
  public AuthoOrderDetailViewModel getViewModel() {
    // Returns the last model stored, or null if none has been set.
    return mViewModel;
  }

  @NonNull
  public static ActivityRzAuthOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRzAuthOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit component is passed on unchanged, and the layout id picks the binding class
    // that inflateInternal builds.
    return ViewDataBinding.<ActivityRzAuthOrderDetailBinding>inflateInternal(inflater, R.layout.activity_rz_auth_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRzAuthOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no parent layout parameters until it is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRzAuthOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false are passed in, so the tree is never attached here.
    return ViewDataBinding.<ActivityRzAuthOrderDetailBinding>inflateInternal(inflater, R.layout.activity_rz_auth_order_detail, null, false, component);
  }

  public static ActivityRzAuthOrderDetailBinding bind(@NonNull View view) {
    // Binds a view tree that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRzAuthOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding built for this layout id is of this type.
    return (ActivityRzAuthOrderDetailBinding)bind(component, view, R.layout.activity_rz_auth_order_detail);
  }
}
