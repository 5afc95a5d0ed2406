/*
 * Typed view holder for the rz_fragment_sendgoods layout. It keeps final references to twelve
 * named views and a bindable SendGoodsViewModel, and offers static factories that either inflate
 * that layout or bind a view already inflated from it. Each factory without a component argument
 * forwards DataBindingUtil's default component to its deprecated sibling, which calls
 * ViewDataBinding keyed on R.layout.rz_fragment_sendgoods. Subclasses supply setViewModel and
 * receive the views through the protected constructor.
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

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.hzrestruct.view.CustomAddViewLinearLay;
import com.zenraren.huoyunzhan.hzrestruct.viewmodel.SendGoodsViewModel;

public abstract class RzFragmentSendgoodsBinding extends ViewDataBinding {
  @NonNull
  public final ConvenientBanner idCbBanner;

  @NonNull
  public final ImageView idIvAddRoad;

  @NonNull
  public final ImageView idIvDeliverCommonAddress;

  @NonNull
  public final ImageView idIvTakeCommonAddress;

  @NonNull
  public final LinearLayout idLayChooseCommonRoad;

  @NonNull
  public final CustomAddViewLinearLay idLayRoadContainer;

  @NonNull
  public final RecyclerView idRvTransOrders;

  @NonNull
  public final TextView idTvCurrentAuthOrderTip;

  @NonNull
  public final TextView idTvDeliverGoodsPlace;

  @NonNull
  public final TextView idTvDeliverPserson;

  @NonNull
  public final TextView idTvTakeGoodsPerson;

  @NonNull
  public final TextView idTvTakeGoodsPlace;

  @Bindable
  protected SendGoodsViewModel mViewModel;

  /**
   * Views are positional, and several parameters share the type TextView. Swapping two of them in
   * the subclass call still compiles but wires the wrong views. _localFieldCount tells
   * ViewDataBinding how many observable fields this binding tracks.
   */
  protected RzFragmentSendgoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConvenientBanner idCbBanner, ImageView idIvAddRoad, ImageView idIvDeliverCommonAddress,
      ImageView idIvTakeCommonAddress, LinearLayout idLayChooseCommonRoad,
      CustomAddViewLinearLay idLayRoadContainer, RecyclerView idRvTransOrders,
      TextView idTvCurrentAuthOrderTip, TextView idTvDeliverGoodsPlace, TextView idTvDeliverPserson,
      TextView idTvTakeGoodsPerson, TextView idTvTakeGoodsPlace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idCbBanner = idCbBanner;
    this.idIvAddRoad = idIvAddRoad;
    this.idIvDeliverCommonAddress = idIvDeliverCommonAddress;
    this.idIvTakeCommonAddress = idIvTakeCommonAddress;
    this.idLayChooseCommonRoad = idLayChooseCommonRoad;
    this.idLayRoadContainer = idLayRoadContainer;
    this.idRvTransOrders = idRvTransOrders;
    this.idTvCurrentAuthOrderTip = idTvCurrentAuthOrderTip;
    this.idTvDeliverGoodsPlace = idTvDeliverGoodsPlace;
    this.idTvDeliverPserson = idTvDeliverPserson;
    this.idTvTakeGoodsPerson = idTvTakeGoodsPerson;
    this.idTvTakeGoodsPlace = idTvTakeGoodsPlace;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind. Null is accepted, and
   * the shown subclass then ignores clicks.
   */
  public abstract void setViewModel(@Nullable SendGoodsViewModel viewModel);

  @Nullable
  public SendGoodsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RzFragmentSendgoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, which may be null when none was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.rz_fragment_sendgoods, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static RzFragmentSendgoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds the matching binding. With attachToRoot true the tree is
    // added to root; otherwise root only supplies layout parameters.
    return ViewDataBinding.<RzFragmentSendgoodsBinding>inflateInternal(inflater, R.layout.rz_fragment_sendgoods, root, attachToRoot, component);
  }

  @NonNull
  public static RzFragmentSendgoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.rz_fragment_sendgoods, null, false, component)
   */
  @NonNull
  @Deprecated
  public static RzFragmentSendgoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the tree has no parent and no layout parameters from one, so the
    // caller must add getRoot() to a container itself.
    return ViewDataBinding.<RzFragmentSendgoodsBinding>inflateInternal(inflater, R.layout.rz_fragment_sendgoods, null, false, component);
  }

  /**
   * The view must be the root of an inflated rz_fragment_sendgoods layout; it is bound in place
   * and no views are created.
   */
  public static RzFragmentSendgoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static RzFragmentSendgoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind resolves the binding from the layout id and returns the
    // general type, hence the cast.
    return (RzFragmentSendgoodsBinding)bind(component, view, R.layout.rz_fragment_sendgoods);
  }
}
