/*
 * Declares the binding for the car length and type chooser: two GridViews, one per choice list,
 * plus cancel and confirm TextViews, all public final and set once by the constructor. Static
 * inflate overloads reach inflateInternal with rz_dialogfragment_choose_car_lengtype and fall back
 * to DataBindingUtil's default component. bind wraps an already inflated view of that layout.
 * Nothing is bound from a variable, so the grids' contents and the click handling are set by
 * whoever holds the binding.
 */
package com.zenraren.huoyunzhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenraren.huoyunzhan.R;

public abstract class RzDialogfragmentChooseCarLengtypeBinding extends ViewDataBinding {
  @NonNull
  public final GridView idGvCarLength;

  @NonNull
  public final GridView idGvCarType;

  @NonNull
  public final TextView idTvCancel;

  @NonNull
  public final TextView idTvSure;

  /**
   * The arguments are positional, so the subclass must pass the length grid, the type grid, cancel
   * and sure in exactly this order.
   */
  protected RzDialogfragmentChooseCarLengtypeBinding(Object _bindingComponent, View _root, int _localFieldCount, GridView idGvCarLength, GridView idGvCarType, TextView idTvCancel, TextView idTvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idGvCarLength = idGvCarLength;
    this.idGvCarType = idGvCarType;
    this.idTvCancel = idTvCancel;
    this.idTvSure = idTvSure;
  }

  @NonNull
  public static RzDialogfragmentChooseCarLengtypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the inflated view, and with attachToRoot true the view is
    // also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RzDialogfragmentChooseCarLengtypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RzDialogfragmentChooseCarLengtypeBinding>inflateInternal(inflater, R.layout.rz_dialogfragment_choose_car_lengtype, root, attachToRoot, component);
  }

  @NonNull
  public static RzDialogfragmentChooseCarLengtypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RzDialogfragmentChooseCarLengtypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and gets no layout params
    // from a container.
    return ViewDataBinding.<RzDialogfragmentChooseCarLengtypeBinding>inflateInternal(inflater, R.layout.rz_dialogfragment_choose_car_lengtype, null, false, component);
  }

  public static RzDialogfragmentChooseCarLengtypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RzDialogfragmentChooseCarLengtypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the given view.
    return (RzDialogfragmentChooseCarLengtypeBinding)bind(component, view, R.layout.rz_dialogfragment_choose_car_lengtype);
  }
}
