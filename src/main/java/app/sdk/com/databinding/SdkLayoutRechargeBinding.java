/*
 * Typed view holder for the recharge layout. It exposes the pay button, the close icon, the
 * payment-type list and the recharge title as final fields. Its static factories either inflate
 * R.layout.sdk_layout_recharge or wrap an already inflated view of it. Every factory ends in
 * ViewDataBinding.inflateInternal or the base bind, passing DataBindingUtil.getDefaultComponent()
 * when no component is given, while the concrete subclass supplies the views through the protected
 * constructor.
 */
package app.sdk.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.sdk.com.R;

public abstract class SdkLayoutRechargeBinding extends ViewDataBinding {
    @NonNull
    public final Button idBtnPayBtn;

    @NonNull
    public final ImageView idIvClose;

    @NonNull
    public final ListView idLvPayType;

    @NonNull
    public final TextView idTvRecharge;

    /**
     * The four views are resolved by the subclass before this constructor runs and are stored
     * once, and _localFieldCount is passed straight through to the base class.
     */
    protected SdkLayoutRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button idBtnPayBtn, ImageView idIvClose, ListView idLvPayType, TextView idTvRecharge) {
        super(_bindingComponent, _root, _localFieldCount);
        this.idBtnPayBtn = idBtnPayBtn;
        this.idIvClose = idIvClose;
        this.idLvPayType = idLvPayType;
        this.idTvRecharge = idTvRecharge;
    }

    @NonNull
    public static SdkLayoutRechargeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated layout is added to root, and root may be null
        // only when attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SdkLayoutRechargeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SdkLayoutRechargeBinding>inflateInternal(inflater, R.layout.sdk_layout_recharge, root, attachToRoot, component);
    }

    @NonNull
    public static SdkLayoutRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SdkLayoutRechargeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned root is detached and the caller
        // must add it to a view hierarchy.
        return ViewDataBinding.<SdkLayoutRechargeBinding>inflateInternal(inflater, R.layout.sdk_layout_recharge, null, false, component);
    }

    public static SdkLayoutRechargeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SdkLayoutRechargeBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the layout id along with the view, and the cast assumes the view was inflated
        // from sdk_layout_recharge.
        return (SdkLayoutRechargeBinding)bind(component, view, R.layout.sdk_layout_recharge);
    }
}
