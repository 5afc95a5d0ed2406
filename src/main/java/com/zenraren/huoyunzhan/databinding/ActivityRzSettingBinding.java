/*
 * Gives typed access to the activity_rz_setting layout's CheckBox idCbAutoPay, ImageView
 * idIvVersionDot, TextView idTvExitAccount and an included title binding, plus one bindable
 * RzPersonalSetViewModel. Static inflate and bind create or attach an instance. A concrete
 * subclass implements setViewModel, and getViewModel returns the protected field.
 */
package com.zenraren.huoyunzhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.hzrestruct.viewmodel.RzPersonalSetViewModel;

public abstract class ActivityRzSettingBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox idCbAutoPay;
    /**
     * idIncludeTitle is a whole RzLayoutTitleBinding for the included title layout, so its own
     * views are reached through it rather than through fields here.
     */
    @NonNull
    public final RzLayoutTitleBinding idIncludeTitle;
    @NonNull
    public final ImageView idIvVersionDot;
    @NonNull
    public final TextView idTvExitAccount;
    @Bindable
    protected RzPersonalSetViewModel mViewModel;

    /**
     * Stores the four views once; _localFieldCount goes unchanged to ViewDataBinding.
     */
    protected ActivityRzSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox idCbAutoPay, RzLayoutTitleBinding idIncludeTitle, ImageView idIvVersionDot
        , TextView idTvExitAccount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.idCbAutoPay = idCbAutoPay;
        this.idIncludeTitle = idIncludeTitle;
        this.idIvVersionDot = idIvVersionDot;
        this.idTvExitAccount = idTvExitAccount;
    }

    /**
     * mViewModel starts null, so getViewModel returns null until a value is stored there.
     */
    public abstract void setViewModel(@Nullable RzPersonalSetViewModel viewModel);

    @Nullable
    public RzPersonalSetViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityRzSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRzSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the concrete subclass for activity_rz_setting; attachToRoot decides whether the
        // new tree is added to root.
        return ViewDataBinding.<ActivityRzSettingBinding>inflateInternal(inflater, R.layout.activity_rz_setting, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityRzSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRzSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityRzSettingBinding>inflateInternal(inflater, R.layout.activity_rz_setting, null, false, component);
    }
    public static ActivityRzSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRzSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view; the cast assumes it was inflated from activity_rz_setting.
        return (ActivityRzSettingBinding)bind(component, view, R.layout.activity_rz_setting);
    }
}
