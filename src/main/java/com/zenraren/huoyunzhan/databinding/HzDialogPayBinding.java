/*
 * Declares the typed handle for the payment dialog layout. It holds twenty-six public final view
 * references: fifteen TextViews, six RelativeLayouts, four ImageViews and one BottomView, each
 * assigned once by the constructor. No model variable is declared, so nothing in the binding fills
 * these views and callers write to them directly. The static inflate and bind factories resolve
 * hz_dialog_pay and, unless given one, the default component, then hand off to ViewDataBinding.
 */
package com.zenraren.huoyunzhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.view.BottomView;

public abstract class HzDialogPayBinding extends ViewDataBinding {
  @NonNull
  public final TextView allPriceTag;

  @NonNull
  public final TextView allPriceText;

  @NonNull
  public final RelativeLayout cardLayout;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView endImage;

  @NonNull
  public final TextView goodsNameTag;

  @NonNull
  public final TextView goodsNameText;

  @NonNull
  public final TextView goodsNumberTag;

  @NonNull
  public final TextView goodsNumberText;

  @NonNull
  public final ImageView grayArrow;

  @NonNull
  public final TextView haveMoneyTag;

  @NonNull
  public final TextView haveMoneyText;

  /**
   * This is a project view class rather than a platform widget; the implementation's cast throws
   * ClassCastException if the layout's pay_btn is some other type.
   */
  @NonNull
  public final BottomView payBtn;

  @NonNull
  public final TextView priceTag;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final RelativeLayout recipientAddressLayout;

  @NonNull
  public final TextView recipientAddressTag;

  @NonNull
  public final TextView recipientAddressText;

  @NonNull
  public final RelativeLayout senderAddressLayout;

  @NonNull
  public final TextView senderAddressTag;

  @NonNull
  public final TextView senderAddressText;

  @NonNull
  public final ImageView startImage;

  @NonNull
  public final RelativeLayout tipLayout1;

  @NonNull
  public final RelativeLayout tipLayout2;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Parameters are in field-name order, and the implementation maps each one to its array slot;
   * for example, allPriceTag comes from slot 22 and titleText from slot 2.
   */
  protected HzDialogPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allPriceTag, TextView allPriceText, RelativeLayout cardLayout, ImageView closeImage,
      ImageView endImage, TextView goodsNameTag, TextView goodsNameText, TextView goodsNumberTag,
      TextView goodsNumberText, ImageView grayArrow, TextView haveMoneyTag, TextView haveMoneyText,
      BottomView payBtn, TextView priceTag, TextView priceText,
      RelativeLayout recipientAddressLayout, TextView recipientAddressTag,
      TextView recipientAddressText, RelativeLayout senderAddressLayout, TextView senderAddressTag,
      TextView senderAddressText, ImageView startImage, RelativeLayout tipLayout1,
      RelativeLayout tipLayout2, RelativeLayout titleLayout, TextView titleText) {
    // _localFieldCount sizes the parent's table of observed fields; the implementation passes 0
    // for this dialog.
    super(_bindingComponent, _root, _localFieldCount);
    this.allPriceTag = allPriceTag;
    this.allPriceText = allPriceText;
    this.cardLayout = cardLayout;
    this.closeImage = closeImage;
    this.endImage = endImage;
    this.goodsNameTag = goodsNameTag;
    this.goodsNameText = goodsNameText;
    this.goodsNumberTag = goodsNumberTag;
    this.goodsNumberText = goodsNumberText;
    this.grayArrow = grayArrow;
    this.haveMoneyTag = haveMoneyTag;
    this.haveMoneyText = haveMoneyText;
    this.payBtn = payBtn;
    this.priceTag = priceTag;
    this.priceText = priceText;
    this.recipientAddressLayout = recipientAddressLayout;
    this.recipientAddressTag = recipientAddressTag;
    this.recipientAddressText = recipientAddressText;
    this.senderAddressLayout = senderAddressLayout;
    this.senderAddressTag = senderAddressTag;
    this.senderAddressText = senderAddressText;
    this.startImage = startImage;
    this.tipLayout1 = tipLayout1;
    this.tipLayout2 = tipLayout2;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
  }

  @NonNull
  public static HzDialogPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the only difference from the four-argument form is
    // where the component comes from.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HzDialogPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated views are added to root. The method still returns
    // the binding for the inflated layout, never root itself.
    return ViewDataBinding.<HzDialogPayBinding>inflateInternal(inflater, R.layout.hz_dialog_pay, root, attachToRoot, component);
  }

  @NonNull
  public static HzDialogPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HzDialogPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root element's layout_ attributes are left unapplied
    // and the caller decides where the view goes.
    return ViewDataBinding.<HzDialogPayBinding>inflateInternal(inflater, R.layout.hz_dialog_pay, null, false, component);
  }

  @NonNull
  public static HzDialogPayBinding bind(@NonNull View view) {
    // Uses the default component; view must already be the root of an inflated hz_dialog_pay
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HzDialogPayBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets ViewDataBinding pick the matching implementation class; the cast
    // relies on view being that layout's root.
    return (HzDialogPayBinding)bind(component, view, R.layout.hz_dialog_pay);
  }
}
