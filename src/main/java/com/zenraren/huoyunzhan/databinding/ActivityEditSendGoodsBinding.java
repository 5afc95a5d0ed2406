/*
 * Ties the activity_edit_send_goods layout to typed view references and three data-binding
 * variables: a send-goods view model and two goods-info beans, one for sending and one for
 * delivering. Static inflate and bind methods produce an instance through the ViewDataBinding base
 * class, and the constructor then stores each view once in a final field. The setters are
 * abstract, so a concrete subclass decides how a newly set variable reaches the views, while the
 * getters only read the protected fields.
 */
package com.zenraren.huoyunzhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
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
import com.zenraren.huoyunzhan.hzrestruct.bean.observable.SendOrRecipientGoodsInfoListBean;
import com.zenraren.huoyunzhan.hzrestruct.view.CustomAddViewLinearLay;
import com.zenraren.huoyunzhan.hzrestruct.view.RoundRectImageView;
import com.zenraren.huoyunzhan.hzrestruct.viewmodel.SendGoodsDetailViewModel;

/**
 * Abstract, so instances come only from the static factories below, which return the concrete
 * subclass for this layout.
 */
public abstract class ActivityEditSendGoodsBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so its reference cannot change after
   * construction; the NonNull marks let callers use it without null checks.
   */
  @NonNull
  public final EditText idEtGoodsNum;

  @NonNull
  public final ImageView idIvAddRoad;

  @NonNull
  public final ImageView idIvBack;

  @NonNull
  public final ImageView idIvDeliverCommonAddress;

  @NonNull
  public final ImageView idIvEvaluating;

  @NonNull
  public final ImageButton idIvGoodsExtraTip;

  @NonNull
  public final RoundRectImageView idIvPic;

  @NonNull
  public final ImageView idIvPicAdd;

  @NonNull
  public final ImageView idIvPicDelete;

  @NonNull
  public final ImageView idIvTakeCommonAddress;

  @NonNull
  public final LinearLayout idLayChooseCommonRoad;

  @NonNull
  public final LinearLayout idLayEvaluating;

  @NonNull
  public final LinearLayout idLayGoodsExtra;

  @NonNull
  public final CustomAddViewLinearLay idLayRoadContainer;

  @NonNull
  public final RelativeLayout idRlEstimate;

  @NonNull
  public final RecyclerView idRvInvoice;

  @NonNull
  public final RecyclerView idRvLoadTransTime;

  @NonNull
  public final RecyclerView idRvReceipt;

  @NonNull
  public final TextView idTvCarLenCariage;

  @NonNull
  public final TextView idTvCarLenCariageTip;

  @NonNull
  public final TextView idTvCustomPriceTip;

  @NonNull
  public final TextView idTvDeliverGoodsPlace;

  @NonNull
  public final TextView idTvDeliverPserson;

  @NonNull
  public final TextView idTvEvalteTip;

  @NonNull
  public final TextView idTvGoodsNameTip;

  @NonNull
  public final TextView idTvGoodsNumTip;

  @NonNull
  public final TextView idTvInvoiceTip;

  @NonNull
  public final TextView idTvLoadTimeTip;

  @NonNull
  public final TextView idTvReceiptTip;

  @NonNull
  public final TextView idTvRmb;

  @NonNull
  public final TextView idTvTakeGoodsPerson;

  @NonNull
  public final TextView idTvTakeGoodsPlace;

  @NonNull
  public final TextView idTvWaitEvaluating;

  /**
   * Bindable marks this as a layout variable whose changes can be announced to observers; it stays
   * null until a value is set.
   */
  @Bindable
  protected SendGoodsDetailViewModel mViewModel;

  /**
   * Holds the sending-side goods-info bean, a separate slot from the delivering-side bean of the
   * same type, so the layout can show both at once.
   */
  @Bindable
  protected SendOrRecipientGoodsInfoListBean mSendBeanObservable;

  /**
   * Same type as the send bean, but a separate variable, so the two never overwrite each other.
   */
  @Bindable
  protected SendOrRecipientGoodsInfoListBean mDeliverBeanObservable;

  /**
   * The view arguments are taken by position, so a caller must pass them in the declared order;
   * two views of the same type given in swapped order would compile but bind the wrong widgets.
   */
  protected ActivityEditSendGoodsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText idEtGoodsNum, ImageView idIvAddRoad, ImageView idIvBack,
      ImageView idIvDeliverCommonAddress, ImageView idIvEvaluating, ImageButton idIvGoodsExtraTip,
      RoundRectImageView idIvPic, ImageView idIvPicAdd, ImageView idIvPicDelete,
      ImageView idIvTakeCommonAddress, LinearLayout idLayChooseCommonRoad,
      LinearLayout idLayEvaluating, LinearLayout idLayGoodsExtra,
      CustomAddViewLinearLay idLayRoadContainer, RelativeLayout idRlEstimate,
      RecyclerView idRvInvoice, RecyclerView idRvLoadTransTime, RecyclerView idRvReceipt,
      TextView idTvCarLenCariage, TextView idTvCarLenCariageTip, TextView idTvCustomPriceTip,
      TextView idTvDeliverGoodsPlace, TextView idTvDeliverPserson, TextView idTvEvalteTip,
      TextView idTvGoodsNameTip, TextView idTvGoodsNumTip, TextView idTvInvoiceTip,
      TextView idTvLoadTimeTip, TextView idTvReceiptTip, TextView idTvRmb,
      TextView idTvTakeGoodsPerson, TextView idTvTakeGoodsPlace, TextView idTvWaitEvaluating) {
    // The base constructor must run first, and it receives the layout root and the count of
    // observed local fields it tracks for change updates.
    super(_bindingComponent, _root, _localFieldCount);
    this.idEtGoodsNum = idEtGoodsNum;
    this.idIvAddRoad = idIvAddRoad;
    this.idIvBack = idIvBack;
    this.idIvDeliverCommonAddress = idIvDeliverCommonAddress;
    this.idIvEvaluating = idIvEvaluating;
    this.idIvGoodsExtraTip = idIvGoodsExtraTip;
    this.idIvPic = idIvPic;
    this.idIvPicAdd = idIvPicAdd;
    this.idIvPicDelete = idIvPicDelete;
    this.idIvTakeCommonAddress = idIvTakeCommonAddress;
    this.idLayChooseCommonRoad = idLayChooseCommonRoad;
    this.idLayEvaluating = idLayEvaluating;
    this.idLayGoodsExtra = idLayGoodsExtra;
    this.idLayRoadContainer = idLayRoadContainer;
    this.idRlEstimate = idRlEstimate;
    this.idRvInvoice = idRvInvoice;
    this.idRvLoadTransTime = idRvLoadTransTime;
    this.idRvReceipt = idRvReceipt;
    this.idTvCarLenCariage = idTvCarLenCariage;
    this.idTvCarLenCariageTip = idTvCarLenCariageTip;
    this.idTvCustomPriceTip = idTvCustomPriceTip;
    this.idTvDeliverGoodsPlace = idTvDeliverGoodsPlace;
    this.idTvDeliverPserson = idTvDeliverPserson;
    this.idTvEvalteTip = idTvEvalteTip;
    this.idTvGoodsNameTip = idTvGoodsNameTip;
    this.idTvGoodsNumTip = idTvGoodsNumTip;
    this.idTvInvoiceTip = idTvInvoiceTip;
    this.idTvLoadTimeTip = idTvLoadTimeTip;
    this.idTvReceiptTip = idTvReceiptTip;
    this.idTvRmb = idTvRmb;
    this.idTvTakeGoodsPerson = idTvTakeGoodsPerson;
    this.idTvTakeGoodsPlace = idTvTakeGoodsPlace;
    this.idTvWaitEvaluating = idTvWaitEvaluating;
  }

  /**
   * Abstract because applying a new view model to the views is left to the concrete subclass; null
   * is allowed and clears the variable.
   */
  public abstract void setViewModel(@Nullable SendGoodsDetailViewModel viewModel);

  @Nullable
  public SendGoodsDetailViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setSendBeanObservable(
      @Nullable SendOrRecipientGoodsInfoListBean sendBeanObservable);

  @Nullable
  public SendOrRecipientGoodsInfoListBean getSendBeanObservable() {
    return mSendBeanObservable;
  }

  public abstract void setDeliverBeanObservable(
      @Nullable SendOrRecipientGoodsInfoListBean deliverBeanObservable);

  @Nullable
  public SendOrRecipientGoodsInfoListBean getDeliverBeanObservable() {
    return mDeliverBeanObservable;
  }

  /**
   * Convenience form that passes the default binding component obtained from DataBindingUtil to
   * the four-argument overload.
   */
  @NonNull
  public static ActivityEditSendGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_edit_send_goods under the given parent; when attachToRoot is false,
   * the parent supplies layout parameters but the new view is not added to it.
   */
  @NonNull
  @Deprecated
  public static ActivityEditSendGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditSendGoodsBinding>inflateInternal(inflater, R.layout.activity_edit_send_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditSendGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the deprecated two-argument overload with the default component, so both
    // paths share one inflation call.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditSendGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root view is detached and gets no parent
    // layout parameters.
    return ViewDataBinding.<ActivityEditSendGoodsBinding>inflateInternal(inflater, R.layout.activity_edit_send_goods, null, false, component);
  }

  /**
   * Binds an existing view instead of inflating a new one, again using the default component.
   */
  public static ActivityEditSendGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditSendGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout; the layout id lets the base class
    // look up the matching binding.
    return (ActivityEditSendGoodsBinding)bind(component, view, R.layout.activity_edit_send_goods);
  }
}
