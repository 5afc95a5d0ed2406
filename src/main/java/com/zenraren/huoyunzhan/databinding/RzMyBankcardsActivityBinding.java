/*
 * Gives typed access to the bank cards screen layout: the included title bar binding, the add-bank
 * row and the card list. Callers get an instance through the static inflate or bind methods, which
 * all resolve to the rz_my_bankcards_activity layout. The concrete subclass supplies the views
 * through the protected constructor.
 */
package com.zenraren.huoyunzhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenraren.huoyunzhan.R;

public abstract class RzMyBankcardsActivityBinding extends ViewDataBinding {
  @NonNull
  public final RzLayoutTitleBinding idIncludeTitle;

  @NonNull
  public final LinearLayout idLayAddBank;

  @NonNull
  public final RecyclerView idRvBank;

  /**
   * _localFieldCount is the number of observed local fields, which the subclass sets to 1 for the
   * included title binding.
   */
  protected RzMyBankcardsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, RzLayoutTitleBinding idIncludeTitle, LinearLayout idLayAddBank, RecyclerView idRvBank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idIncludeTitle = idIncludeTitle;
    this.idLayAddBank = idLayAddBank;
    this.idRvBank = idRvBank;
  }

  @NonNull
  public static RzMyBankcardsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so behaviour matches the deprecated overload called with
    // that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RzMyBankcardsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root when attachToRoot is true; otherwise root only
    // supplies layout params.
    return ViewDataBinding.<RzMyBankcardsActivityBinding>inflateInternal(inflater, R.layout.rz_my_bankcards_activity, root, attachToRoot, component);
  }

  @NonNull
  public static RzMyBankcardsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RzMyBankcardsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root's layout_ attributes have no
    // parent to resolve against.
    return ViewDataBinding.<RzMyBankcardsActivityBinding>inflateInternal(inflater, R.layout.rz_my_bankcards_activity, null, false, component);
  }

  public static RzMyBankcardsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RzMyBankcardsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of rz_my_bankcards_activity for the result to cast to this type.
    return (RzMyBankcardsActivityBinding)bind(component, view, R.layout.rz_my_bankcards_activity);
  }
}
