/*
 * Declares typed handles for a layout with two EditTexts, two ImageViews, two TextViews and a
 * Button, plus a bindable LoginRegisterViewModel. The subclass stores the view model through
 * setViewModel, and getViewModel reads it back. The static inflate and bind factories load
 * R.layout.activity_rz_forget_pwd, and overloads without a component pass
 * DataBindingUtil.getDefaultComponent() down to the version that takes one.
 */
package com.zenraren.huoyunzhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.hzrestruct.viewmodel.LoginRegisterViewModel;

public abstract class ActivityRzForgetPwdBinding extends ViewDataBinding {
  @NonNull
  public final Button idBtnSetPwd;

  /**
   * The input views are only exposed here; this class reads no text from them.
   */
  @NonNull
  public final EditText idEtPhone;

  @NonNull
  public final EditText idEtPwd;

  @NonNull
  public final ImageView idIvPhone;

  @NonNull
  public final ImageView idIvPhoneDelete;

  @NonNull
  public final TextView idTvGetVerifyCode;

  @NonNull
  public final TextView idTvPwdTip;

  @Bindable
  protected LoginRegisterViewModel mViewModel;

  /**
   * Takes the views in the order the parameters list them, after they have been looked up, and
   * stores each once in a final field.
   */
  protected ActivityRzForgetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button idBtnSetPwd, EditText idEtPhone, EditText idEtPwd, ImageView idIvPhone,
      ImageView idIvPhoneDelete, TextView idTvGetVerifyCode, TextView idTvPwdTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idBtnSetPwd = idBtnSetPwd;
    this.idEtPhone = idEtPhone;
    this.idEtPwd = idEtPwd;
    this.idIvPhone = idIvPhone;
    this.idIvPhoneDelete = idIvPhoneDelete;
    this.idTvGetVerifyCode = idTvGetVerifyCode;
    this.idTvPwdTip = idTvPwdTip;
  }

  /**
   * Abstract, so the subclass decides which rebind flags a new view model sets.
   */
  public abstract void setViewModel(@Nullable LoginRegisterViewModel viewModel);

  /**
   * Null until a view model is set.
   */
  @Nullable
  public LoginRegisterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRzForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRzForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRzForgetPwdBinding>inflateInternal(inflater, R.layout.activity_rz_forget_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRzForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRzForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the root comes back detached.
    return ViewDataBinding.<ActivityRzForgetPwdBinding>inflateInternal(inflater, R.layout.activity_rz_forget_pwd, null, false, component);
  }

  public static ActivityRzForgetPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRzForgetPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view of this layout and narrows it to this
    // type.
    return (ActivityRzForgetPwdBinding)bind(component, view, R.layout.activity_rz_forget_pwd);
  }
}
