/*
 * Declares typed handles to the views of the auth-order info layout, along with static entry
 * points that create them by inflating R.layout.activity_rz_auth_order_msg_info_actiivty or by
 * binding a view that is already inflated. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the overload that takes one, and that overload hands
 * the layout id to ViewDataBinding. The subclass then fills the final fields once in its
 * constructor, so callers read them directly after inflate or bind returns.
 */
package com.zenraren.huoyunzhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.hzrestruct.view.CustomAddViewLinearLay;

/**
 * Abstract, so callers depend only on the field set; the object that inflate or bind returns is a
 * subclass that does the view lookup.
 */
public abstract class ActivityRzAuthOrderMsgInfoActiivtyBinding extends ViewDataBinding {
  @NonNull
  public final CustomAddViewLinearLay idCustomAddViewLay;

  /**
   * Held as the binding of the included title layout rather than as a plain View, so the title's
   * own views are reached through it.
   */
  @NonNull
  public final RzLayoutTitleBinding idIncludeTitle;

  @NonNull
  public final TextView idTvAuthOrderNum;

  @NonNull
  public final TextView idTvGoodsNameNum;

  @NonNull
  public final TextView idTvPlaceEnd;

  @NonNull
  public final TextView idTvPlaceStart;

  /**
   * Takes the views in a fixed order after they have been looked up; _localFieldCount tells the
   * base class how many observed slots to track.
   */
  protected ActivityRzAuthOrderMsgInfoActiivtyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomAddViewLinearLay idCustomAddViewLay,
      RzLayoutTitleBinding idIncludeTitle, TextView idTvAuthOrderNum,
      TextView idTvGoodsNameNum, TextView idTvPlaceEnd, TextView idTvPlaceStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idCustomAddViewLay = idCustomAddViewLay;
    this.idIncludeTitle = idIncludeTitle;
    this.idTvAuthOrderNum = idTvAuthOrderNum;
    this.idTvGoodsNameNum = idTvGoodsNameNum;
    this.idTvPlaceEnd = idTvPlaceEnd;
    this.idTvPlaceStart = idTvPlaceStart;
  }

  @NonNull
  public static ActivityRzAuthOrderMsgInfoActiivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is not
   * added to it, as LayoutInflater does.
   */
  @NonNull
  @Deprecated
  public static ActivityRzAuthOrderMsgInfoActiivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRzAuthOrderMsgInfoActiivtyBinding>inflateInternal(inflater, R.layout.activity_rz_auth_order_msg_info_actiivty, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRzAuthOrderMsgInfoActiivtyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRzAuthOrderMsgInfoActiivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<ActivityRzAuthOrderMsgInfoActiivtyBinding>inflateInternal(inflater, R.layout.activity_rz_auth_order_msg_info_actiivty, null, false, component);
  }

  public static ActivityRzAuthOrderMsgInfoActiivtyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRzAuthOrderMsgInfoActiivtyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for view against this layout id and narrows the result to this type.
    return (ActivityRzAuthOrderMsgInfoActiivtyBinding)bind(component, view, R.layout.activity_rz_auth_order_msg_info_actiivty);
  }
}
