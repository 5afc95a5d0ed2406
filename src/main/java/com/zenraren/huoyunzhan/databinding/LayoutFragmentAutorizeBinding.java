/*
 * Exposes the twelve views of layout_fragment_autorize as public fields, plus a bindable
 * AuthorizeOrdersViewModel, and offers static factories that inflate or bind that layout. The
 * concrete subclass passes the located views into the protected constructor and implements
 * setViewModel. getViewModel reads back whatever was last stored in mViewModel. Every inflate path
 * ends in ViewDataBinding.inflateInternal with the same layout id, and the overloads without a
 * component fill in DataBindingUtil.getDefaultComponent().
 */
package com.zenraren.huoyunzhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TabWidget;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentTabHost;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.hzrestruct.viewmodel.AuthorizeOrdersViewModel;

public abstract class LayoutFragmentAutorizeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout idAuthoFrameContainer;

  @NonNull
  public final FrameLayout idFlTitle;

  @NonNull
  public final LinearLayout idLayTabs;

  @NonNull
  public final RelativeLayout idRlAllAuthorizeOrders;

  @NonNull
  public final RelativeLayout idRlPictureOrders;

  @NonNull
  public final TextView idTvAuthorizePhoto;

  @NonNull
  public final TextView idTvAutorizeTitle;

  @NonNull
  public final View idViewAuthPictureLine;

  @NonNull
  public final View idViewAuthoOrderLine;

  /**
   * tabhost, tabs and tabcontent come from platform android.R ids in the subclass's id map, the
   * ids TabHost uses for its tab strip and content frame.
   */
  @NonNull
  public final FrameLayout tabcontent;

  @NonNull
  public final FragmentTabHost tabhost;

  @NonNull
  public final TabWidget tabs;

  /**
   * Stays null until setViewModel stores a model; the subclass's click handler checks it for null
   * before each use.
   */
  @Bindable
  protected AuthorizeOrdersViewModel mViewModel;

  /**
   * Only stores the views; the subclass decides which slot of its bindings array feeds each
   * parameter.
   */
  protected LayoutFragmentAutorizeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout idAuthoFrameContainer, FrameLayout idFlTitle,
      LinearLayout idLayTabs, RelativeLayout idRlAllAuthorizeOrders,
      RelativeLayout idRlPictureOrders, TextView idTvAuthorizePhoto, TextView idTvAutorizeTitle,
      View idViewAuthPictureLine, View idViewAuthoOrderLine, FrameLayout tabcontent,
      FragmentTabHost tabhost, TabWidget tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idAuthoFrameContainer = idAuthoFrameContainer;
    this.idFlTitle = idFlTitle;
    this.idLayTabs = idLayTabs;
    this.idRlAllAuthorizeOrders = idRlAllAuthorizeOrders;
    this.idRlPictureOrders = idRlPictureOrders;
    this.idTvAuthorizePhoto = idTvAuthorizePhoto;
    this.idTvAutorizeTitle = idTvAutorizeTitle;
    this.idViewAuthPictureLine = idViewAuthPictureLine;
    this.idViewAuthoOrderLine = idViewAuthoOrderLine;
    this.tabcontent = tabcontent;
    this.tabhost = tabhost;
    this.tabs = tabs;
  }

  /**
   * The subclass stores the model, sets its dirty bit, notifies the property change and requests a
   * rebind.
   */
  public abstract void setViewModel(@Nullable AuthorizeOrdersViewModel viewModel);

  @Nullable
  public AuthorizeOrdersViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutFragmentAutorizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and otherwise behaves like the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFragmentAutorizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, if given, supplies layout params, and attachToRoot decides whether the tree is added
    // to it.
    return ViewDataBinding.<LayoutFragmentAutorizeBinding>inflateInternal(inflater, R.layout.layout_fragment_autorize, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFragmentAutorizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFragmentAutorizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller adds getRoot() to a container.
    return ViewDataBinding.<LayoutFragmentAutorizeBinding>inflateInternal(inflater, R.layout.layout_fragment_autorize, null, false, component);
  }

  public static LayoutFragmentAutorizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFragmentAutorizeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated layout_fragment_autorize for the cast to hold.
    return (LayoutFragmentAutorizeBinding)bind(component, view, R.layout.layout_fragment_autorize);
  }
}
