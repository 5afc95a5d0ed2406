/*
 * Declares the typed view fields for the activity_rz_history_order layout and the static entry
 * points that inflate that layout or bind a view already inflated from it. Each inflate overload
 * ends in the four-argument version, which passes the layout id to inflateInternal. The bind
 * overloads go through the base-class bind and cast its result.
 */
package com.zenraren.huoyunzhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenraren.huoyunzhan.R;

/**
 * Subclasses locate the views and supply the count of observed fields; this class only holds the
 * views.
 */
public abstract class ActivityRzHistoryOrderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout idFlContainer;
  @NonNull
  public final android.widget.ImageView idIvClose;
  @NonNull
  public final android.view.View idLineCancel;
  @NonNull
  public final android.view.View idLineFinished;
  @NonNull
  public final android.widget.FrameLayout idRlTab;
  @NonNull
  public final android.widget.TextView idTvCanceled;
  @NonNull
  public final android.widget.TextView idTvFinished;
  /**
   * Takes views already located by the concrete subclass, plus its count of observable fields, and
   * keeps them in the public final fields.
   */
  protected ActivityRzHistoryOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout idFlContainer
        , android.widget.ImageView idIvClose
        , android.view.View idLineCancel
        , android.view.View idLineFinished
        , android.widget.FrameLayout idRlTab
        , android.widget.TextView idTvCanceled
        , android.widget.TextView idTvFinished
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.idFlContainer = idFlContainer;
        this.idIvClose = idIvClose;
        this.idLineCancel = idLineCancel;
        this.idLineFinished = idLineFinished;
        this.idRlTab = idRlTab;
        this.idTvCanceled = idTvCanceled;
        this.idTvFinished = idTvFinished;
    }
    /**
     * Uses DataBindingUtil's default component, with no parent and attachToRoot set to false.
     */
    public static ActivityRzHistoryOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRzHistoryOrderBinding inflate(@NonNull LayoutInflater inflater, Object bindingComponent) {
        return inflate(inflater, null, false, bindingComponent);
    }

    /**
     * Same as the four-argument form, using DataBindingUtil's default component.
     */
    public static ActivityRzHistoryOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRzHistoryOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return inflateInternal(inflater, R.layout.activity_rz_history_order, root, attachToRoot, bindingComponent);
    }

    /**
     * The view must come from activity_rz_history_order; the cast assumes the binding created for
     * it is of this type.
     */
    public static ActivityRzHistoryOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRzHistoryOrderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityRzHistoryOrderBinding)bind(bindingComponent, view, R.layout.activity_rz_history_order);
    }
}
