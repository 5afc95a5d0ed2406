package app.sdk.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.sdk.com.R;

/**
 * Binding for layout activity_bind_bankcard: each public field is the view with the matching id,
 * set once in the constructor and never null.
 */
public abstract class ActivityBindBankcardBinding extends ViewDataBinding {
  @NonNull
  public final TextView agreementText;

  @NonNull
  public final EditText bankcardInfoEdit;

  @NonNull
  public final EditText bankcardNumberEdit;

  @NonNull
  public final LinearLayout bindBankcardHintLayout;

  @NonNull
  public final Button bindButton;

  @NonNull
  public final RelativeLayout bindFailedLayout;

  @NonNull
  public final ImageView clearInput;

  @NonNull
  public final EditText idEdit;

  /**
   * Binding of the included sdk_layout_title layout, not a plain view.
   */
  @NonNull
  public final SdkLayoutTitleBinding idIncludeTitle;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final EditText phoneEdit;

  /**
   * _localFieldCount is the number of observed local fields; subclasses pass the views in this
   * exact parameter order.
   */
  protected ActivityBindBankcardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agreementText, EditText bankcardInfoEdit, EditText bankcardNumberEdit,
      LinearLayout bindBankcardHintLayout, Button bindButton, RelativeLayout bindFailedLayout,
      ImageView clearInput, EditText idEdit, SdkLayoutTitleBinding idIncludeTitle, EditText nameEdit,
      EditText phoneEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementText = agreementText;
    this.bankcardInfoEdit = bankcardInfoEdit;
    this.bankcardNumberEdit = bankcardNumberEdit;
    this.bindBankcardHintLayout = bindBankcardHintLayout;
    this.bindButton = bindButton;
    this.bindFailedLayout = bindFailedLayout;
    this.clearInput = clearInput;
    this.idEdit = idEdit;
    this.idIncludeTitle = idIncludeTitle;
    this.nameEdit = nameEdit;
    this.phoneEdit = phoneEdit;
  }

  @NonNull
  public static ActivityBindBankcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_bind_bankcard, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityBindBankcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_bind_bankcard and returns its binding; with attachToRoot false the root
    // view is not added to root.
    return ViewDataBinding.<ActivityBindBankcardBinding>inflateInternal(inflater, R.layout.activity_bind_bankcard, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindBankcardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_bind_bankcard, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityBindBankcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBindBankcardBinding>inflateInternal(inflater, R.layout.activity_bind_bankcard, null, false, component);
  }

  /**
   * The view must be the root of an activity_bind_bankcard layout for the cast below to hold.
   */
  public static ActivityBindBankcardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityBindBankcardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBindBankcardBinding)bind(component, view, R.layout.activity_bind_bankcard);
  }
}
