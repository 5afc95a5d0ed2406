package app.sdk.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.sdk.com.R;
import app.sdk.com.view.CustomExpandGridView;

/**
 * Binding for layout activity_recharge; every public field is set once in the constructor and is
 * never null.
 */
public abstract class ActivityRechargeBinding extends ViewDataBinding {
  @NonNull
  public final CustomExpandGridView idGvRecharge;

  /**
   * Binding of the included sdk_layout_title layout.
   */
  @NonNull
  public final SdkLayoutTitleBinding idIncludeTitle;

  @NonNull
  public final ListView idLvRecharge;

  @NonNull
  public final Button payBtn;

  @NonNull
  public final EditText six;

  /**
   * Subclasses must pass the views in this parameter order; _localFieldCount counts observed local
   * fields.
   */
  protected ActivityRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomExpandGridView idGvRecharge, SdkLayoutTitleBinding idIncludeTitle,
      ListView idLvRecharge, Button payBtn, EditText six) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idGvRecharge = idGvRecharge;
    this.idIncludeTitle = idIncludeTitle;
    this.idLvRecharge = idLvRecharge;
    this.payBtn = payBtn;
    this.six = six;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_recharge, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_recharge; with attachToRoot false the root view is not added to root.
    return ViewDataBinding.<ActivityRechargeBinding>inflateInternal(inflater, R.layout.activity_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_recharge, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRechargeBinding>inflateInternal(inflater, R.layout.activity_recharge, null, false, component);
  }

  /**
   * The view must be the root of an activity_recharge layout for the cast below to hold.
   */
  public static ActivityRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRechargeBinding)bind(component, view, R.layout.activity_recharge);
  }
}
