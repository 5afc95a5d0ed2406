/*
 * Declares the base binding for the rz_yzm_dialog layout. It holds final references to two image
 * views, a container, a PasswordView and two text views, and offers static factories that inflate
 * or bind that layout. Each factory without a component argument passes DataBindingUtil's default
 * component to its deprecated twin. That twin casts the result of ViewDataBinding's
 * inflateInternal or bind to this type.
 */
package com.zenraren.huoyunzhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.hzrestruct.view.PasswordView;

/**
 * RzYzmDialogBindingImpl fills these public fields from its view array.
 */
public abstract class RzYzmDialogBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivYzm;
    @NonNull
    public final LinearLayout llYzm;
    @NonNull
    public final PasswordView passwordView;
    @NonNull
    public final TextView tvRefreshYzm;
    @NonNull
    public final TextView tvTips;

    /**
     * The view arguments become the public fields unchanged, and localFieldCount goes straight to
     * ViewDataBinding.
     */
    protected RzYzmDialogBinding(Object component, View root, int localFieldCount, ImageView ivClose, ImageView ivYzm, LinearLayout llYzm, PasswordView passwordView, TextView tvRefreshYzm, TextView tvTips) {
        super(component, root, localFieldCount);
        this.ivClose = ivClose;
        this.ivYzm = ivYzm;
        this.llYzm = llYzm;
        this.passwordView = passwordView;
        this.tvRefreshYzm = tvRefreshYzm;
        this.tvTips = tvTips;
    }

    @NonNull
    public static RzYzmDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RzYzmDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (RzYzmDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.rz_yzm_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static RzYzmDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RzYzmDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false returns an unattached root whose layout params are not resolved
        // against any parent.
        return (RzYzmDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.rz_yzm_dialog, (ViewGroup) null, false, component);
    }

    /**
     * Wraps a view already inflated from rz_yzm_dialog; the cast relies on the view coming from
     * that layout.
     */
    public static RzYzmDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RzYzmDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (RzYzmDialogBinding) bind(component, view, R.layout.rz_yzm_dialog);
    }
}
