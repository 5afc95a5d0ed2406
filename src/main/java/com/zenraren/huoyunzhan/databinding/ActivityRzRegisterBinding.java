/*
 * Exposes the views of the activity_rz_register layout and holds a LoginRegisterViewModel variable
 * for the layout. A concrete subclass implements the abstract setter, and getViewModel reads the
 * stored field back. Static inflate and bind factories create the binding; the default-component
 * overloads delegate to the deprecated overloads that take a component.
 */
package com.zenraren.huoyunzhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.hzrestruct.viewmodel.LoginRegisterViewModel;

/**
 * The view fields are final and filled once, in the constructor.
 */
public abstract class ActivityRzRegisterBinding extends ViewDataBinding {

	@NonNull
	public final Button idBtnRegister;

	@NonNull
	public final EditText idEtPhone;

	@NonNull
	public final EditText idEtPwd;

	@NonNull
	public final ImageView idIvIconPwd;

	@NonNull
	public final ImageView idIvPhone;

	@NonNull
	public final ImageView idIvPhoneDelete;

	@NonNull
	public final TextView idTvGetVerifyCode;

	@NonNull
	public final TextView idTvPwdTip;

	@NonNull
	public final TextView idTvRegisterProtocol;

	/**
	 * Null until a subclass assigns it.
	 */
	@Bindable
	protected LoginRegisterViewModel mViewModel;

	protected ActivityRzRegisterBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
		, @NonNull Button idBtnRegister
		, @NonNull EditText idEtPhone
		, @NonNull EditText idEtPwd
		, @NonNull ImageView idIvIconPwd
		, @NonNull ImageView idIvPhone
		, @NonNull ImageView idIvPhoneDelete
		, @NonNull TextView idTvGetVerifyCode
		, @NonNull TextView idTvPwdTip
		, @NonNull TextView idTvRegisterProtocol
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.idBtnRegister = idBtnRegister;
		this.idEtPhone = idEtPhone;
		this.idEtPwd = idEtPwd;
		this.idIvIconPwd = idIvIconPwd;
		this.idIvPhone = idIvPhone;
		this.idIvPhoneDelete = idIvPhoneDelete;
		this.idTvGetVerifyCode = idTvGetVerifyCode;
		this.idTvPwdTip = idTvPwdTip;
		this.idTvRegisterProtocol = idTvRegisterProtocol;
	}

	/**
	 * Implemented by the concrete binding for this layout.
	 */
	public abstract void setViewModel(@Nullable LoginRegisterViewModel viewModel);

	/**
	 * Returns null when no view model has been set.
	 */
	@Nullable
	public LoginRegisterViewModel getViewModel() {
		return mViewModel;
	}

	@NonNull
	public static ActivityRzRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ActivityRzRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.activity_rz_register, root, attachToRoot, component);
	}

	@NonNull
	public static ActivityRzRegisterBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ActivityRzRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Inflates without a parent, so the root view has no layout parameters until it is
		// attached.
		return ViewDataBinding.inflateInternal(inflater, R.layout.activity_rz_register, null, false, component);
	}

	public static ActivityRzRegisterBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ActivityRzRegisterBinding bind(@NonNull View view, @Nullable Object component) {
		// The layout id selects the binding, and the cast narrows the result to this type.
		return (ActivityRzRegisterBinding)bind(component, view, R.layout.activity_rz_register);
	}
}
