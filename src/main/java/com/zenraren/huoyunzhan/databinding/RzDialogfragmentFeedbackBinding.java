/*
 * Declares the feedback dialog's binding: a public EditText for the message, a close ImageView, a
 * TextView for the remaining count and a confirm TextView. All are fixed at construction. Static
 * inflate overloads reach inflateInternal with rz_dialogfragment_feedback and use
 * DataBindingUtil's default component when none is given. bind wraps a view already inflated from
 * that layout. There are no bindable variables, so text watching, counting and clicks are wired by
 * the caller on these fields.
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

public abstract class RzDialogfragmentFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final EditText idEtFeedBackContent;

  @NonNull
  public final ImageView idIvClose;

  @NonNull
  public final TextView idTvRemainNum;

  @NonNull
  public final TextView idTvSure;

  /**
   * The arguments are positional in alphabetical field order, and the subclass must pass its view
   * slots in this same order.
   */
  protected RzDialogfragmentFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText idEtFeedBackContent, ImageView idIvClose, TextView idTvRemainNum, TextView idTvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idEtFeedBackContent = idEtFeedBackContent;
    this.idIvClose = idIvClose;
    this.idTvRemainNum = idTvRemainNum;
    this.idTvSure = idTvSure;
  }

  @NonNull
  public static RzDialogfragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the inflated view, and with attachToRoot true the view is
    // also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RzDialogfragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RzDialogfragmentFeedbackBinding>inflateInternal(inflater, R.layout.rz_dialogfragment_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static RzDialogfragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RzDialogfragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must place the returned root itself.
    return ViewDataBinding.<RzDialogfragmentFeedbackBinding>inflateInternal(inflater, R.layout.rz_dialogfragment_feedback, null, false, component);
  }

  public static RzDialogfragmentFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RzDialogfragmentFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    return (RzDialogfragmentFeedbackBinding)bind(component, view, R.layout.rz_dialogfragment_feedback);
  }
}
