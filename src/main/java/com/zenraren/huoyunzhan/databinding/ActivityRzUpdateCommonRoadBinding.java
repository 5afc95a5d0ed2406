/*
 * Declares the views and bindable variables of the update-common-road layout: a title include, a
 * map view, two icon images, place/name/phone text views for the sending and receiving sides, and
 * a finish text. The setters for the start address, end address and view model are abstract, so a
 * subclass supplies the dirty-flag and rebind logic. The static inflate and bind helpers build an
 * instance from R.layout.activity_rz_update_common_road, using the default binding component
 * unless one is passed.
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

import com.amap.api.maps2d.MapView;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.hzrestruct.bean.observable.SendOrRecipientGoodsInfoListBean;
import com.zenraren.huoyunzhan.hzrestruct.viewmodel.UpdateCommonRoadViewModel;

public abstract class ActivityRzUpdateCommonRoadBinding extends ViewDataBinding {
  @Bindable
  protected SendOrRecipientGoodsInfoListBean mEndAddrerssInfo;

  @Bindable
  protected SendOrRecipientGoodsInfoListBean mStartAddressInfo;

  @Bindable
  protected UpdateCommonRoadViewModel mViewModel;

  @NonNull
  public final RzLayoutTitleBinding idIncludeTitle;

  @NonNull
  public final ImageView idIvDeliverCommonAddress;

  @NonNull
  public final ImageView idIvSendCommonPlace;

  @NonNull
  public final MapView idMapView;

  @NonNull
  public final TextView idTvDeliverGoodsPlace;

  @NonNull
  public final TextView idTvDeliverPsersonName;

  @NonNull
  public final TextView idTvDeliverPsersonPhone;

  @NonNull
  public final TextView idTvFinish;

  @NonNull
  public final TextView idTvTakeGoodsPersonName;

  @NonNull
  public final TextView idTvTakeGoodsPersonPhone;

  @NonNull
  public final TextView idTvTakeGoodsPlace;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass may register.
   * Each view reference is assigned once here and stays fixed for the binding's life.
   */
  protected ActivityRzUpdateCommonRoadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RzLayoutTitleBinding idIncludeTitle, ImageView idIvDeliverCommonAddress,
      ImageView idIvSendCommonPlace, MapView idMapView, TextView idTvDeliverGoodsPlace,
      TextView idTvDeliverPsersonName, TextView idTvDeliverPsersonPhone, TextView idTvFinish,
      TextView idTvTakeGoodsPersonName, TextView idTvTakeGoodsPersonPhone,
      TextView idTvTakeGoodsPlace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idIncludeTitle = idIncludeTitle;
    this.idIvDeliverCommonAddress = idIvDeliverCommonAddress;
    this.idIvSendCommonPlace = idIvSendCommonPlace;
    this.idMapView = idMapView;
    this.idTvDeliverGoodsPlace = idTvDeliverGoodsPlace;
    this.idTvDeliverPsersonName = idTvDeliverPsersonName;
    this.idTvDeliverPsersonPhone = idTvDeliverPsersonPhone;
    this.idTvFinish = idTvFinish;
    this.idTvTakeGoodsPersonName = idTvTakeGoodsPersonName;
    this.idTvTakeGoodsPersonPhone = idTvTakeGoodsPersonPhone;
    this.idTvTakeGoodsPlace = idTvTakeGoodsPlace;
  }

  public SendOrRecipientGoodsInfoListBean getStartAddressInfo() {
    return mStartAddressInfo;
  }

  /**
   * Because the setter is abstract, each concrete binding decides which dirty flags a new start
   * address marks.
   */
  public abstract void setStartAddressInfo(
      @Nullable SendOrRecipientGoodsInfoListBean startAddressInfo);

  public SendOrRecipientGoodsInfoListBean getEndAddrerssInfo() {
    return mEndAddrerssInfo;
  }

  public abstract void setEndAddrerssInfo(
      @Nullable SendOrRecipientGoodsInfoListBean endAddrerssInfo);

  public UpdateCommonRoadViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable UpdateCommonRoadViewModel viewModel);

  @NonNull
  public static ActivityRzUpdateCommonRoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRzUpdateCommonRoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityRzUpdateCommonRoadBinding>inflateInternal(inflater, R.layout.activity_rz_update_common_road, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRzUpdateCommonRoadBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRzUpdateCommonRoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<ActivityRzUpdateCommonRoadBinding>inflateInternal(inflater, R.layout.activity_rz_update_common_road, null, false, component);
  }

  public static ActivityRzUpdateCommonRoadBinding bind(@NonNull View view) {
    // Wraps an already-inflated view using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRzUpdateCommonRoadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the cast assumes the binding found for that layout
    // id is of this type.
    return (ActivityRzUpdateCommonRoadBinding)bind(component, view, R.layout.activity_rz_update_common_road);
  }
}
