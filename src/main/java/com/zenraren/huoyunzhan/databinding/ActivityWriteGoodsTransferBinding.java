/*
 * Declares the typed view handles and the two bindable variables for the
 * activity_write_goods_transfer layout, a ChooseTransferPlaceViewModel and a
 * SendOrRecipientGoodsInfoListBean. The static inflate and bind factories delegate to
 * ViewDataBinding, which builds the concrete subclass and passes the located views into the
 * protected constructor. Callers then supply data through the abstract setters, and the getters
 * return whatever was last stored.
 */
package com.zenraren.huoyunzhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps2d.MapView;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.hzrestruct.bean.observable.SendOrRecipientGoodsInfoListBean;
import com.zenraren.huoyunzhan.hzrestruct.viewmodel.ChooseTransferPlaceViewModel;
import com.zenraren.pullToRefreshAndLoad.pullableview.PullableRecyclerView;
import com.zenraren.pullToRefreshAndLoad.view.PullToRefreshLayout;

/**
 * Concrete subclasses implement the two setters and decide how each stored variable reaches the
 * views.
 */
public abstract class ActivityWriteGoodsTransferBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox idCbAdd;

  @NonNull
  public final EditText idEtContactName;

  @NonNull
  public final EditText idEtContactPhone;

  @NonNull
  public final EditText idEtWriteDetailAddress;

  /**
   * Holds the binding object of the included title layout rather than a single view, so the
   * title's own views are reached through it.
   */
  @NonNull
  public final RzLayoutTitleBinding idIncludeTitle;

  @NonNull
  public final ImageView idIvClearDetailAddress;

  @NonNull
  public final ImageView idIvIconTel;

  @NonNull
  public final ImageView idIvRightArrow;

  @NonNull
  public final ImageView idIvTakeCommonAddress;

  @NonNull
  public final LinearLayout idLayAddCommonAddress;

  @NonNull
  public final LinearLayout idLayLogin;

  @NonNull
  public final MapView idMapView;

  @NonNull
  public final PullToRefreshLayout idPulllayoutAddress;

  @NonNull
  public final PullableRecyclerView idRecycleviewAddress;

  @NonNull
  public final TextView idTvCity;

  @NonNull
  public final TextView idTvCounty;

  @NonNull
  public final TextView idTvLoginSureAddress;

  @NonNull
  public final TextView idTvProvince;

  @NonNull
  public final TextView idTvUnloginSureAddress;

  @Bindable
  protected ChooseTransferPlaceViewModel mViewModel;

  @Bindable
  protected SendOrRecipientGoodsInfoListBean mAddressBeanObservable;

  /**
   * Receives every view already found and cast by the subclass, in the order the layout declares
   * them. _localFieldCount is the number of observable slots the subclass will register.
   */
  protected ActivityWriteGoodsTransferBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox idCbAdd, EditText idEtContactName, EditText idEtContactPhone,
      EditText idEtWriteDetailAddress, RzLayoutTitleBinding idIncludeTitle,
      ImageView idIvClearDetailAddress, ImageView idIvIconTel, ImageView idIvRightArrow,
      ImageView idIvTakeCommonAddress, LinearLayout idLayAddCommonAddress,
      LinearLayout idLayLogin, MapView idMapView, PullToRefreshLayout idPulllayoutAddress,
      PullableRecyclerView idRecycleviewAddress, TextView idTvCity, TextView idTvCounty,
      TextView idTvLoginSureAddress, TextView idTvProvince, TextView idTvUnloginSureAddress) {
    // The base class gets the root view and the slot count before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.idCbAdd = idCbAdd;
    this.idEtContactName = idEtContactName;
    this.idEtContactPhone = idEtContactPhone;
    this.idEtWriteDetailAddress = idEtWriteDetailAddress;
    this.idIncludeTitle = idIncludeTitle;
    this.idIvClearDetailAddress = idIvClearDetailAddress;
    this.idIvIconTel = idIvIconTel;
    this.idIvRightArrow = idIvRightArrow;
    this.idIvTakeCommonAddress = idIvTakeCommonAddress;
    this.idLayAddCommonAddress = idLayAddCommonAddress;
    this.idLayLogin = idLayLogin;
    this.idMapView = idMapView;
    this.idPulllayoutAddress = idPulllayoutAddress;
    this.idRecycleviewAddress = idRecycleviewAddress;
    this.idTvCity = idTvCity;
    this.idTvCounty = idTvCounty;
    this.idTvLoginSureAddress = idTvLoginSureAddress;
    this.idTvProvince = idTvProvince;
    this.idTvUnloginSureAddress = idTvUnloginSureAddress;
  }

  /**
   * Implementations are expected to store the model in mViewModel and schedule a rebind, so
   * getViewModel reflects the last value set.
   */
  public abstract void setViewModel(@Nullable ChooseTransferPlaceViewModel viewModel);

  @Nullable
  public ChooseTransferPlaceViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setAddressBeanObservable(@Nullable SendOrRecipientGoodsInfoListBean addressBeanObservable);

  @Nullable
  public SendOrRecipientGoodsInfoListBean getAddressBeanObservable() {
    return mAddressBeanObservable;
  }

  /**
   * Uses the app-wide default binding component. With attachToRoot false, root only supplies
   * layout parameters and the new view is not added to it.
   */
  @NonNull
  public static ActivityWriteGoodsTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWriteGoodsTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding built for it, cast to this type.
    // A layout resource other than activity_write_goods_transfer would give a binding of another
    // class.
    return ViewDataBinding.<ActivityWriteGoodsTransferBinding>inflateInternal(inflater, R.layout.activity_write_goods_transfer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWriteGoodsTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view has no layout parameters from a container until it
    // is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWriteGoodsTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWriteGoodsTransferBinding>inflateInternal(inflater, R.layout.activity_write_goods_transfer, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static ActivityWriteGoodsTransferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWriteGoodsTransferBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is checked against the view's layout. If the view was already bound, the
    // existing binding is returned instead of a new one.
    return (ActivityWriteGoodsTransferBinding)bind(component, view, R.layout.activity_write_goods_transfer);
  }
}
