/*
 * Holds typed references to the views of the activity_rzlogin layout and a LoginRegisterViewModel
 * variable, and offers static factories that either inflate that layout or wrap a view that is
 * already inflated. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_rzlogin, and both bind overloads call ViewDataBinding's static bind with the
 * same layout id. The view fields are set once by the constructor and never change after that.
 */
package com.zenraren.huoyunzhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.hzrestruct.viewmodel.LoginRegisterViewModel;

/**
 * Abstract: a subclass decides how setViewModel stores the model and what a rebind updates.
 */
public abstract class ActivityRzloginBinding extends ViewDataBinding {
  @NonNull
  public final EditText idEtPhone;

  @NonNull
  public final EditText idEtPwd;

  @NonNull
  public final EditText idEtVerify;

  @NonNull
  public final ImageView idIvPhone;

  @NonNull
  public final ImageView idIvPhoneDelete;

  @NonNull
  public final TextView idTvLogin;

  @NonNull
  public final TextView idTvUserProtol;

  @NonNull
  public final LinearLayout llMm;

  @NonNull
  public final LinearLayout llYzm;

  @NonNull
  public final TextView tvChangeLoginState;

  @NonNull
  public final TextView tvSendVerify;

  /**
   * Read through getViewModel and written only by a subclass's setViewModel.
   */
  @Bindable
  protected LoginRegisterViewModel mViewModel;

  /**
   * The third argument is the count of observable local fields the base class tracks; each view
   * argument goes into the final field of the same name.
   */
  protected ActivityRzloginBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText idEtPhone, EditText idEtPwd, EditText idEtVerify, ImageView idIvPhone, ImageView idIvPhoneDelete, TextView idTvLogin, TextView idTvUserProtol, LinearLayout llMm, LinearLayout llYzm, TextView tvChangeLoginState, TextView tvSendVerify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idEtPhone = idEtPhone;
    this.idEtPwd = idEtPwd;
    this.idEtVerify = idEtVerify;
    this.idIvPhone = idIvPhone;
    this.idIvPhoneDelete = idIvPhoneDelete;
    this.idTvLogin = idTvLogin;
    this.idTvUserProtol = idTvUserProtol;
    this.llMm = llMm;
    this.llYzm = llYzm;
    this.tvChangeLoginState = tvChangeLoginState;
    this.tvSendVerify = tvSendVerify;
  }

  public abstract void setViewModel(@Nullable LoginRegisterViewModel viewModel);

  @Nullable
  public LoginRegisterViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component; with attachToRoot false, the root only supplies
   * layout parameters and the inflated view is not added to it.
   */
  @NonNull
  public static ActivityRzloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRzloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRzloginBinding>inflateInternal(inflater, R.layout.activity_rzlogin, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRzloginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRzloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the returned root has no parent.
    return ViewDataBinding.<ActivityRzloginBinding>inflateInternal(inflater, R.layout.activity_rzlogin, null, false, component);
  }

  public static ActivityRzloginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRzloginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of activity_rzlogin.
    return (ActivityRzloginBinding)bind(component, view, R.layout.activity_rzlogin);
  }
}
