/*
 * Binds the rz_fragment_quick_sengoods layout to a QuickSendGoodsViewModel through the AndroidX
 * data binding library. The static inflate and bind factories hand the layout id to
 * ViewDataBinding, which builds the concrete subclass. That subclass passes the located views up
 * through the constructor, and they are kept in public final fields. The view model sits in a
 * protected field that the subclass sets through the abstract setViewModel and that getViewModel
 * reads back. Two of the four inflate overloads and one of the two bind overloads are deprecated,
 * and the others forward to them with DataBindingUtil's default component.
 */
package com.zenraren.huoyunzhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.hzrestruct.viewmodel.QuickSendGoodsViewModel;

/**
 * Callers hold this abstract type; the views in its fields are looked up once, when the binding is
 * built.
 */
public abstract class RzFragmentQuickSengoodsBinding extends ViewDataBinding {
  @NonNull
  public final ConvenientBanner idCbBanner;

  @NonNull
  public final TextView idEtDeliverDetailAddress;

  @NonNull
  public final TextView idEtTakeDetailAddress;

  /**
   * Holds the binding object of an included layout rather than a plain view, so that layout's own
   * views are reached through it.
   */
  @NonNull
  public final RzQuciksendGoodsBinding idIncludeGoodsInfo;

  @NonNull
  public final ImageView idIvEvaluating;

  @NonNull
  public final LinearLayout idLayEvaluating;

  @NonNull
  public final RecyclerView idRvLoadType;

  @NonNull
  public final RecyclerView idRvReceipt;

  @NonNull
  public final ScrollView idSv;

  @NonNull
  public final TextView idTvDeliverMutilPlace;

  @NonNull
  public final TextView idTvEvaluate;

  @NonNull
  public final TextView idTvEvaluating;

  @NonNull
  public final TextView idTvEvluateTip;

  @NonNull
  public final TextView idTvReceiptTip;

  @NonNull
  public final TextView idTvTakeMutilPlace;

  /**
   * Written only through setViewModel in the subclass; it is null until a view model is set, and
   * getViewModel returns whatever was last stored.
   */
  @Bindable
  protected QuickSendGoodsViewModel mViewModel;

  /**
   * The subclass must pass the views in exactly this parameter order; _localFieldCount tells
   * ViewDataBinding how many observable objects the subclass will track.
   */
  protected RzFragmentQuickSengoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConvenientBanner idCbBanner, TextView idEtDeliverDetailAddress, TextView idEtTakeDetailAddress,
      RzQuciksendGoodsBinding idIncludeGoodsInfo, ImageView idIvEvaluating,
      LinearLayout idLayEvaluating, RecyclerView idRvLoadType, RecyclerView idRvReceipt,
      ScrollView idSv, TextView idTvDeliverMutilPlace, TextView idTvEvaluate,
      TextView idTvEvaluating, TextView idTvEvluateTip, TextView idTvReceiptTip,
      TextView idTvTakeMutilPlace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idCbBanner = idCbBanner;
    this.idEtDeliverDetailAddress = idEtDeliverDetailAddress;
    this.idEtTakeDetailAddress = idEtTakeDetailAddress;
    this.idIncludeGoodsInfo = idIncludeGoodsInfo;
    this.idIvEvaluating = idIvEvaluating;
    this.idLayEvaluating = idLayEvaluating;
    this.idRvLoadType = idRvLoadType;
    this.idRvReceipt = idRvReceipt;
    this.idSv = idSv;
    this.idTvDeliverMutilPlace = idTvDeliverMutilPlace;
    this.idTvEvaluate = idTvEvaluate;
    this.idTvEvaluating = idTvEvaluating;
    this.idTvEvluateTip = idTvEvluateTip;
    this.idTvReceiptTip = idTvReceiptTip;
    this.idTvTakeMutilPlace = idTvTakeMutilPlace;
  }

  /**
   * Implementations store the view model and schedule a rebind, so views update on the next
   * binding pass rather than at once.
   */
  public abstract void setViewModel(@Nullable QuickSendGoodsViewModel viewModel);

  @Nullable
  public QuickSendGoodsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RzFragmentQuickSengoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so no custom binding component is supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RzFragmentQuickSengoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by its resource id; root and attachToRoot have the same meaning as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<RzFragmentQuickSengoodsBinding>inflateInternal(inflater, R.layout.rz_fragment_quick_sengoods, root, attachToRoot, component);
  }

  @NonNull
  public static RzFragmentQuickSengoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is not attached and the caller must add it to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RzFragmentQuickSengoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RzFragmentQuickSengoodsBinding>inflateInternal(inflater, R.layout.rz_fragment_quick_sengoods, null, false, component);
  }

  public static RzFragmentQuickSengoodsBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RzFragmentQuickSengoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a general binding, so the result is cast to this type.
    return (RzFragmentQuickSengoodsBinding)bind(component, view, R.layout.rz_fragment_quick_sengoods);
  }
}
