/*
 * Declares the view fields and the two bindable view model slots for the rz_fragment_mine layout:
 * three included item bindings, a root LinearLayout, five TextViews and a CircleImageView. Every
 * static inflate and bind call resolves through ViewDataBinding.inflateInternal or bind with
 * R.layout.rz_fragment_mine. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The setters are abstract, so a subclass stores each view
 * model and drives rebinding, while the getters only return the stored field.
 */
package com.zenraren.huoyunzhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.hzrestruct.view.CircleImageView;
import com.zenraren.huoyunzhan.hzrestruct.viewmodel.RzMineViewModel;
import com.zenraren.huoyunzhan.hzrestruct.viewmodel.RzMyWalletViewModel;

public abstract class RzFragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final RzLayoutItemClickBinding idIncludeAboutUs;

  @NonNull
  public final RzLayoutItemClickBinding idIncludeCustomService;

  @NonNull
  public final RzLayoutItemClickBinding idIncludeSet;

  @NonNull
  public final LinearLayout idLayRoot;

  @NonNull
  public final TextView idTvAddressNum;

  @NonNull
  public final TextView idTvMoneyRemain;

  @NonNull
  public final TextView idTvPersonName;

  @NonNull
  public final TextView idTvRoadNum;

  @NonNull
  public final TextView idTvWallet;

  @NonNull
  public final CircleImageView profileImage;

  /**
   * Null until setViewModel stores a value.
   */
  @Bindable
  protected RzMineViewModel mViewModel;

  /**
   * Null until setWalletViewModel stores a value; it is independent of mViewModel.
   */
  @Bindable
  protected RzMyWalletViewModel mWalletViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sizes the slots for observables the
   * subclass tracks. All view fields are final and set only here.
   */
  protected RzFragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RzLayoutItemClickBinding idIncludeAboutUs, RzLayoutItemClickBinding idIncludeCustomService,
      RzLayoutItemClickBinding idIncludeSet, LinearLayout idLayRoot, TextView idTvAddressNum,
      TextView idTvMoneyRemain, TextView idTvPersonName, TextView idTvRoadNum, TextView idTvWallet,
      CircleImageView profileImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idIncludeAboutUs = idIncludeAboutUs;
    this.idIncludeCustomService = idIncludeCustomService;
    this.idIncludeSet = idIncludeSet;
    this.idLayRoot = idLayRoot;
    this.idTvAddressNum = idTvAddressNum;
    this.idTvMoneyRemain = idTvMoneyRemain;
    this.idTvPersonName = idTvPersonName;
    this.idTvRoadNum = idTvRoadNum;
    this.idTvWallet = idTvWallet;
    this.profileImage = profileImage;
  }

  public abstract void setViewModel(@Nullable RzMineViewModel viewModel);

  @Nullable
  public RzMineViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setWalletViewModel(@Nullable RzMyWalletViewModel walletViewModel);

  @Nullable
  public RzMyWalletViewModel getWalletViewModel() {
    return mWalletViewModel;
  }

  @NonNull
  public static RzFragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RzFragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root; root may be null.
    return ViewDataBinding.<RzFragmentMineBinding>inflateInternal(inflater, R.layout.rz_fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static RzFragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RzFragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<RzFragmentMineBinding>inflateInternal(inflater, R.layout.rz_fragment_mine, null, false, component);
  }

  @NonNull
  public static RzFragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RzFragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view that was inflated from rz_fragment_mine and casts the result to this
    // type.
    return (RzFragmentMineBinding)bind(component, view, R.layout.rz_fragment_mine);
  }
}
