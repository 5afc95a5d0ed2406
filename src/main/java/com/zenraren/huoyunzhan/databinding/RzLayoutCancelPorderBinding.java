/*
 * Typed holder for the rz_layout_cancel_porder layout. It keeps the idEtCancelContent EditText,
 * the idIvClose ImageView and two TextViews, declares no variables, and offers static factories
 * that inflate the layout or bind an already-inflated view. Factories without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which call ViewDataBinding with
 * this layout's id.
 */
package com.zenraren.huoyunzhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenraren.huoyunzhan.R;

public abstract class RzLayoutCancelPorderBinding extends ViewDataBinding {
  @NonNull
  public final EditText idEtCancelContent;

  @NonNull
  public final ImageView idIvClose;

  @NonNull
  public final TextView idTvRemainNum;

  @NonNull
  public final TextView idTvSure;

  /**
   * Views are positional. idTvRemainNum and idTvSure share the type TextView, so swapping them in
   * a subclass call still compiles but wires the wrong views.
   */
  protected RzLayoutCancelPorderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText idEtCancelContent, ImageView idIvClose, TextView idTvRemainNum, TextView idTvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idEtCancelContent = idEtCancelContent;
    this.idIvClose = idIvClose;
    this.idTvRemainNum = idTvRemainNum;
    this.idTvSure = idTvSure;
  }

  @NonNull
  public static RzLayoutCancelPorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.rz_layout_cancel_porder, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static RzLayoutCancelPorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds its binding through ViewDataBinding, using the given
    // component or null.
    return ViewDataBinding.<RzLayoutCancelPorderBinding>inflateInternal(inflater, R.layout.rz_layout_cancel_porder, root, attachToRoot, component);
  }

  @NonNull
  public static RzLayoutCancelPorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.rz_layout_cancel_porder, null, false, component)
   */
  @NonNull
  @Deprecated
  public static RzLayoutCancelPorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add getRoot() to a container, for example a dialog's
    // content.
    return ViewDataBinding.<RzLayoutCancelPorderBinding>inflateInternal(inflater, R.layout.rz_layout_cancel_porder, null, false, component);
  }

  /**
   * The view must be the root of an inflated rz_layout_cancel_porder layout; it is bound in place
   * and nothing is inflated.
   */
  public static RzLayoutCancelPorderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static RzLayoutCancelPorderBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind returns the general ViewDataBinding type for this layout id, hence the cast
    // to this class.
    return (RzLayoutCancelPorderBinding)bind(component, view, R.layout.rz_layout_cancel_porder);
  }
}
