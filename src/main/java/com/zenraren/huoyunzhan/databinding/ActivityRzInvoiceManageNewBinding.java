/*
 * Gives typed access to the views of the activity_rz_invoice_manage_new layout and keeps the
 * RzInvoiceBean that the layout shows. Callers get an instance from inflate, which builds a new
 * view tree from that layout, or from bind, which wraps a tree that already exists. Every path
 * passes the layout id to ViewDataBinding, with either the default component or one the caller
 * supplies. The constructor only stores views that a concrete subclass has already found: six text
 * fields, six icons, the included title binding and the confirm text view. That subclass must also
 * implement setInvoiceBeanObservable.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.hzrestruct.bean.observable.RzInvoiceBean;

public abstract class ActivityRzInvoiceManageNewBinding extends ViewDataBinding {
  @NonNull
  public final EditText idEtAccount;

  @NonNull
  public final EditText idEtAddress;

  @NonNull
  public final EditText idEtBank;

  @NonNull
  public final EditText idEtName;

  @NonNull
  public final EditText idEtPhone;

  @NonNull
  public final EditText idEtTaxId;

  /**
   * Held as the included title layout's own binding rather than as a plain view, so the title's
   * views are reached through this object.
   */
  @NonNull
  public final RzLayoutTitleRedgradientBinding idIncludeTitle;

  @NonNull
  public final ImageView idIvAccount;

  @NonNull
  public final ImageView idIvAddress;

  @NonNull
  public final ImageView idIvDepositBank;

  @NonNull
  public final ImageView idIvName;

  @NonNull
  public final ImageView idIvPhone;

  @NonNull
  public final ImageView idIvTaxId;

  @NonNull
  public final TextView idTvSure;

  @Bindable
  protected RzInvoiceBean mInvoiceBeanObservable;

  protected ActivityRzInvoiceManageNewBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText idEtAccount, EditText idEtAddress, EditText idEtBank, EditText idEtName, EditText idEtPhone, EditText idEtTaxId, RzLayoutTitleRedgradientBinding idIncludeTitle, ImageView idIvAccount, ImageView idIvAddress, ImageView idIvDepositBank, ImageView idIvName, ImageView idIvPhone, ImageView idIvTaxId, TextView idTvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idEtAccount = idEtAccount;
    this.idEtAddress = idEtAddress;
    this.idEtBank = idEtBank;
    this.idEtName = idEtName;
    this.idEtPhone = idEtPhone;
    this.idEtTaxId = idEtTaxId;
    this.idIncludeTitle = idIncludeTitle;
    this.idIvAccount = idIvAccount;
    this.idIvAddress = idIvAddress;
    this.idIvDepositBank = idIvDepositBank;
    this.idIvName = idIvName;
    this.idIvPhone = idIvPhone;
    this.idIvTaxId = idIvTaxId;
    this.idTvSure = idTvSure;
  }

  /**
   * Implemented by the concrete subclass, which decides how the bean reaches the views; null is
   * allowed.
   */
  public abstract void setInvoiceBeanObservable(@Nullable RzInvoiceBean invoiceBeanObservable);

  @Nullable
  public RzInvoiceBean getInvoiceBeanObservable() {
    return mInvoiceBeanObservable;
  }

  @NonNull
  public static ActivityRzInvoiceManageNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component, so callers that never configured one need not pass it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRzInvoiceManageNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated tree
    // is also added to root.
    return ViewDataBinding.<ActivityRzInvoiceManageNewBinding>inflateInternal(inflater, R.layout.activity_rz_invoice_manage_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRzInvoiceManageNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRzInvoiceManageNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a parent itself.
    return ViewDataBinding.<ActivityRzInvoiceManageNewBinding>inflateInternal(inflater, R.layout.activity_rz_invoice_manage_new, null, false, component);
  }

  public static ActivityRzInvoiceManageNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRzInvoiceManageNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_rz_invoice_manage_new tree; the cast
    // depends on the library returning this binding type for that layout id.
    return (ActivityRzInvoiceManageNewBinding)bind(component, view, R.layout.activity_rz_invoice_manage_new);
  }
}
