/*
 * Declares the typed view fields and the LoginRegisterViewModel variable for the
 * rz_dialogfragment_modify_pwd layout, plus static factories that either inflate that layout or
 * attach to a view already inflated. Every factory ends in ViewDataBinding.inflateInternal or bind
 * with that layout id, and the object returned is a concrete subclass. That subclass fills the
 * final view fields through the protected constructor and supplies setViewModel.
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

public abstract class RzDialogfragmentModifyPwdBinding extends ViewDataBinding {
  @NonNull
  public final Button idBtnSureModifyPwd;

  @NonNull
  public final EditText idEtNewPwd;

  @NonNull
  public final ImageView idIvClose;

  @NonNull
  public final ImageView idIvPwdSee;

  @NonNull
  public final TextView idTvPwdTip;

  @NonNull
  public final TextView idTvVerfiyCode;

  /**
   * Holds whatever the subclass's setViewModel stored. getViewModel returns it and gives null
   * until a model has been set.
   */
  @Bindable
  protected LoginRegisterViewModel mViewModel;

  /**
   * _localFieldCount tells the parent how many observable fields the subclass tracks. The six
   * views are final and assigned only here, so they must all be found in the layout before this
   * runs.
   */
  protected RzDialogfragmentModifyPwdBinding(Object _bindingComponent, View _root, int _localFieldCount, Button idBtnSureModifyPwd, EditText idEtNewPwd, ImageView idIvClose, ImageView idIvPwdSee, TextView idTvPwdTip, TextView idTvVerfiyCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idBtnSureModifyPwd = idBtnSureModifyPwd;
    this.idEtNewPwd = idEtNewPwd;
    this.idIvClose = idIvClose;
    this.idIvPwdSee = idIvPwdSee;
    this.idTvPwdTip = idTvPwdTip;
    this.idTvVerfiyCode = idTvVerfiyCode;
  }

  public abstract void setViewModel(@Nullable LoginRegisterViewModel viewModel);

  @Nullable
  public LoginRegisterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RzDialogfragmentModifyPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the component registered as default through DataBindingUtil, which is null if none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RzDialogfragmentModifyPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<RzDialogfragmentModifyPwdBinding>inflateInternal(inflater, R.layout.rz_dialogfragment_modify_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static RzDialogfragmentModifyPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RzDialogfragmentModifyPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the returned root has no parent and no parent
    // layout parameters.
    return ViewDataBinding.<RzDialogfragmentModifyPwdBinding>inflateInternal(inflater, R.layout.rz_dialogfragment_modify_pwd, null, false, component);
  }

  public static RzDialogfragmentModifyPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RzDialogfragmentModifyPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of rz_dialogfragment_modify_pwd.
    return (RzDialogfragmentModifyPwdBinding)bind(component, view, R.layout.rz_dialogfragment_modify_pwd);
  }
}
