/*
 * Holds typed references to fourteen views of the fragment_rz_message layout and a
 * MessageViewModel variable. These views are frame layouts, linear layouts, a RecyclerView inside
 * a SmartRefreshLayout, an image view and several text views. Static factories inflate that layout
 * or wrap an existing root view. Overloads without a component pass DataBindingUtil's default
 * component on. The others call inflateInternal or the static bind with
 * R.layout.fragment_rz_message. Each view field is final and set only by the constructor.
 */
package com.zenraren.huoyunzhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.hzrestruct.viewmodel.MessageViewModel;

/**
 * Abstract; a subclass provides setViewModel and decides what a rebind changes.
 */
public abstract class FragmentRzMessageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout idFlBusiness;

  @NonNull
  public final FrameLayout idFlCustomerService;

  @NonNull
  public final FrameLayout idFlWallet;

  @NonNull
  public final ImageView idIvCloseMsgNotify;

  @NonNull
  public final LinearLayout idLayMsgNotify;

  @NonNull
  public final LinearLayout idLayQuickTabbar;

  @NonNull
  public final LinearLayout idLayReadAll;

  @NonNull
  public final RecyclerView idRvMsgs;

  @NonNull
  public final SmartRefreshLayout idSmartRefreshlayout;

  @NonNull
  public final TextView idTvBusinessMsgNum;

  @NonNull
  public final TextView idTvOpen;

  @NonNull
  public final TextView idTvReadAllTip;

  @NonNull
  public final TextView idTvTitle;

  @NonNull
  public final TextView idTvWalletMsgNum;

  /**
   * Starts null and is returned by getViewModel; only a subclass's setViewModel assigns it.
   */
  @Bindable
  protected MessageViewModel mViewModel;

  /**
   * The view arguments arrive in the same order as the fields and are copied one by one;
   * _localFieldCount is passed to the base class as the number of observable fields it tracks.
   */
  protected FragmentRzMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout idFlBusiness, FrameLayout idFlCustomerService, FrameLayout idFlWallet, ImageView idIvCloseMsgNotify, LinearLayout idLayMsgNotify, LinearLayout idLayQuickTabbar, LinearLayout idLayReadAll, RecyclerView idRvMsgs, SmartRefreshLayout idSmartRefreshlayout, TextView idTvBusinessMsgNum, TextView idTvOpen, TextView idTvReadAllTip, TextView idTvTitle, TextView idTvWalletMsgNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idFlBusiness = idFlBusiness;
    this.idFlCustomerService = idFlCustomerService;
    this.idFlWallet = idFlWallet;
    this.idIvCloseMsgNotify = idIvCloseMsgNotify;
    this.idLayMsgNotify = idLayMsgNotify;
    this.idLayQuickTabbar = idLayQuickTabbar;
    this.idLayReadAll = idLayReadAll;
    this.idRvMsgs = idRvMsgs;
    this.idSmartRefreshlayout = idSmartRefreshlayout;
    this.idTvBusinessMsgNum = idTvBusinessMsgNum;
    this.idTvOpen = idTvOpen;
    this.idTvReadAllTip = idTvReadAllTip;
    this.idTvTitle = idTvTitle;
    this.idTvWalletMsgNum = idTvWalletMsgNum;
  }

  /**
   * A subclass defines whether storing the model marks the binding dirty.
   */
  public abstract void setViewModel(@Nullable MessageViewModel viewModel);

  @Nullable
  public MessageViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only gives layout parameters and the inflated view is not added
   * to it.
   */
  @NonNull
  public static FragmentRzMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRzMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument overload below with the same layout id.
    return ViewDataBinding.<FragmentRzMessageBinding>inflateInternal(inflater, R.layout.fragment_rz_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRzMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRzMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attaching leaves the returned root free to be placed by the caller.
    return ViewDataBinding.<FragmentRzMessageBinding>inflateInternal(inflater, R.layout.fragment_rz_message, null, false, component);
  }

  public static FragmentRzMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRzMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to be the root of fragment_rz_message.
    return (FragmentRzMessageBinding)bind(component, view, R.layout.fragment_rz_message);
  }
}
