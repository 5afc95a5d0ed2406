/*
 * Declares the view fields and the RzInvoiceBeanObservable variable for the
 * rz_layout_detail_receiptinfo layout, along with static factories that inflate or bind that
 * layout. The factories all route to ViewDataBinding.inflateInternal or bind with this layout id,
 * which yield the concrete subclass. That subclass assigns the final view fields through the
 * protected constructor and implements setVoiceBean, which feeds the bean's values into the
 * layout's text views.
 */
package com.zenraren.huoyunzhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.hzrestruct.bean.observable.RzInvoiceBeanObservable;

public abstract class RzLayoutDetailReceiptinfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout idLayHaveReceipt;

  @NonNull
  public final LinearLayout idLayNoReceipt;

  @NonNull
  public final LinearLayout idRootLay;

  @NonNull
  public final TextView idTvAddInvoice;

  @NonNull
  public final TextView idTvInvoiceManage;

  /**
   * Last bean given to setVoiceBean; getVoiceBean returns it, or null before any call.
   */
  @Bindable
  protected RzInvoiceBeanObservable mVoiceBean;

  /**
   * idRootLay is the layout's root view itself. idLayHaveReceipt and idLayNoReceipt are two
   * separate containers assigned here once and never replaced.
   */
  protected RzLayoutDetailReceiptinfoBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout idLayHaveReceipt, LinearLayout idLayNoReceipt, LinearLayout idRootLay, TextView idTvAddInvoice, TextView idTvInvoiceManage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idLayHaveReceipt = idLayHaveReceipt;
    this.idLayNoReceipt = idLayNoReceipt;
    this.idRootLay = idRootLay;
    this.idTvAddInvoice = idTvAddInvoice;
    this.idTvInvoiceManage = idTvInvoiceManage;
  }

  /**
   * The subclass stores the bean, marks the binding dirty and schedules a rebind that copies the
   * bean's fields into the text views.
   */
  public abstract void setVoiceBean(@Nullable RzInvoiceBeanObservable voiceBean);

  @Nullable
  public RzInvoiceBeanObservable getVoiceBean() {
    return mVoiceBean;
  }

  @NonNull
  public static RzLayoutDetailReceiptinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null when none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RzLayoutDetailReceiptinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root. False only uses root for layout
    // parameters.
    return ViewDataBinding.<RzLayoutDetailReceiptinfoBinding>inflateInternal(inflater, R.layout.rz_layout_detail_receiptinfo, root, attachToRoot, component);
  }

  @NonNull
  public static RzLayoutDetailReceiptinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RzLayoutDetailReceiptinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives a detached root without parent layout parameters.
    return ViewDataBinding.<RzLayoutDetailReceiptinfoBinding>inflateInternal(inflater, R.layout.rz_layout_detail_receiptinfo, null, false, component);
  }

  public static RzLayoutDetailReceiptinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RzLayoutDetailReceiptinfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view that is the root of rz_layout_detail_receiptinfo, since the result
    // is cast to this type.
    return (RzLayoutDetailReceiptinfoBinding)bind(component, view, R.layout.rz_layout_detail_receiptinfo);
  }
}
