package app.sdk.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.sdk.com.R;

/**
 * Binding for layout sdk_sdk_dialog_pay_success with no view fields and no observed fields.
 */
public abstract class SdkDialogPaySuccessBinding extends ViewDataBinding {
  /**
   * _localFieldCount is 0 here because the layout observes nothing.
   */
  protected SdkDialogPaySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SdkDialogPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.sdk_dialog_pay_success, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static SdkDialogPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates sdk_dialog_pay_success; with attachToRoot false the root view is not added to root.
    return ViewDataBinding.<SdkDialogPaySuccessBinding>inflateInternal(inflater, R.layout.sdk_dialog_pay_success, root, attachToRoot, component);
  }

  @NonNull
  public static SdkDialogPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.sdk_dialog_pay_success, null, false, component)
   */
  @NonNull
  @Deprecated
  public static SdkDialogPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SdkDialogPaySuccessBinding>inflateInternal(inflater, R.layout.sdk_dialog_pay_success, null, false, component);
  }

  /**
   * The view must be the root of an sdk_dialog_pay_success layout for the cast below to hold.
   */
  public static SdkDialogPaySuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static SdkDialogPaySuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (SdkDialogPaySuccessBinding)bind(component, view, R.layout.sdk_dialog_pay_success);
  }
}
