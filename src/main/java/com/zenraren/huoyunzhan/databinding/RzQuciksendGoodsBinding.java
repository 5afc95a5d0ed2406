/*
 * Gives typed access to the quick-send goods form layout: six choose-item rows, a goods value
 * input, an image and a bindable QuickSendGoodsViewModel. The static inflate and bind methods
 * resolve to the rz_quciksend_goods layout. The concrete subclass supplies the views and
 * implements setViewModel, which stores the model that getViewModel returns.
 */
package com.zenraren.huoyunzhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.hzrestruct.viewmodel.QuickSendGoodsViewModel;
import com.zenraren.huoyunzhan.view.TextViewChooseItemView;

public abstract class RzQuciksendGoodsBinding extends ViewDataBinding {
  @NonNull
  public final TextViewChooseItemView idItemGoodsName;

  @NonNull
  public final EditText idItemGoodsValue;

  @NonNull
  public final TextViewChooseItemView idItemGoodsWV;

  @NonNull
  public final TextViewChooseItemView idItemPayType;

  @NonNull
  public final TextViewChooseItemView idItemTakeTime;

  @NonNull
  public final TextViewChooseItemView idItemTransTime;

  @NonNull
  public final ImageView idIv;

  @Bindable
  protected QuickSendGoodsViewModel mViewModel;

  /**
   * The seven views arrive in the order the subclass casts them from its bindings array, so the
   * parameter order must match that array.
   */
  protected RzQuciksendGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextViewChooseItemView idItemGoodsName, EditText idItemGoodsValue, TextViewChooseItemView idItemGoodsWV, TextViewChooseItemView idItemPayType, TextViewChooseItemView idItemTakeTime, TextViewChooseItemView idItemTransTime, ImageView idIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idItemGoodsName = idItemGoodsName;
    this.idItemGoodsValue = idItemGoodsValue;
    this.idItemGoodsWV = idItemGoodsWV;
    this.idItemPayType = idItemPayType;
    this.idItemTakeTime = idItemTakeTime;
    this.idItemTransTime = idItemTransTime;
    this.idIv = idIv;
  }

  /**
   * Accepts null and stores the model in mViewModel for the bound expressions to read.
   */
  public abstract void setViewModel(@Nullable QuickSendGoodsViewModel viewModel);

  @Nullable
  public QuickSendGoodsViewModel getViewModel() {
    // Returns null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static RzQuciksendGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so behaviour matches the deprecated overload called with
    // that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RzQuciksendGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root when attachToRoot is true; otherwise root only
    // supplies layout params.
    return ViewDataBinding.<RzQuciksendGoodsBinding>inflateInternal(inflater, R.layout.rz_quciksend_goods, root, attachToRoot, component);
  }

  @NonNull
  public static RzQuciksendGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RzQuciksendGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the result must be added to a container by
    // the caller.
    return ViewDataBinding.<RzQuciksendGoodsBinding>inflateInternal(inflater, R.layout.rz_quciksend_goods, null, false, component);
  }

  public static RzQuciksendGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RzQuciksendGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of rz_quciksend_goods for the result to cast to this type.
    return (RzQuciksendGoodsBinding)bind(component, view, R.layout.rz_quciksend_goods);
  }
}
