/*
 * Dialog for changing the login password, driven by LoginRegisterViewModel through data binding.
 * initView gets and binds the view model and registers property callbacks that mirror view model
 * flags onto views. It then seeds the stored phone and sets isGetCodeEnable. The callbacks are
 * registered first so that they see that change and enable the verify-code view. Changes to the
 * verify code or password recompute isSetPwdBtnEnable, whose callback enables the confirm button.
 * isSetPwdBooleanObservable becoming true dismisses the dialog. Each callback is kept in a field
 * so onDestroy can detach it.
 */
package com.zenraren.huoyunzhan.hzrestruct.fragment.dialogfragment;

import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Observable;
import androidx.lifecycle.ViewModelProviders;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.databinding.RzDialogfragmentModifyPwdBinding;
import com.zenraren.huoyunzhan.hzrestruct.base.BaseDBAbsDialogFragment;
import com.zenraren.huoyunzhan.hzrestruct.utils.SpUtils;
import com.zenraren.huoyunzhan.hzrestruct.viewmodel.LoginRegisterViewModel;
import com.zenraren.huoyunzhan.utils.GrayToast;
import com.zenraren.huoyunzhan.utils.StringUtils;

public class RzModifyPwdDialogFragment extends BaseDBAbsDialogFragment<RzDialogfragmentModifyPwdBinding> {


    /**
     * Scoped to this fragment through ViewModelProviders.of(this) and also set on the binding, so
     * the layout and this code share the same observables.
     */
    protected LoginRegisterViewModel loginRegisterViewModel;
    /**
     * The callback fields exist only so onDestroy can remove exactly the instances that were
     * added.
     */
    private Observable.OnPropertyChangedCallback getCodeEnableCallback;
    private Observable.OnPropertyChangedCallback getCodeEnableCallback2;
    private Observable.OnPropertyChangedCallback setPwdCallback;
    private Observable.OnPropertyChangedCallback verifyCodeCallback;
    private Observable.OnPropertyChangedCallback pwdCallback;
    private Observable.OnPropertyChangedCallback setPwdBtnEnableCallback;

    @Override
    protected int getLayoutRes() {
        return R.layout.rz_dialogfragment_modify_pwd;
    }


    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        initData();
        bindData();
        getData();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // All six are assigned together in bindData, so one null check covers them; they are all
        // null if initView never ran.
        if (getCodeEnableCallback != null) {
            loginRegisterViewModel.isGetCodeEnable.removeOnPropertyChangedCallback(getCodeEnableCallback);
            loginRegisterViewModel.isGetCodeEnable.removeOnPropertyChangedCallback(getCodeEnableCallback2);
            loginRegisterViewModel.isSetPwdBooleanObservable.removeOnPropertyChangedCallback(setPwdCallback);
            loginRegisterViewModel.mVerifyCode.removeOnPropertyChangedCallback(verifyCodeCallback);
            loginRegisterViewModel.mPwdObservalbe.removeOnPropertyChangedCallback(pwdCallback);
            loginRegisterViewModel.isSetPwdBtnEnable.removeOnPropertyChangedCallback(setPwdBtnEnableCallback);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    private void getData() {
        // Reads the phone from stored preferences with a "" default, so checkSetPwdEnable's trim()
        // does not get null from this value.
        loginRegisterViewModel.mPhoneObservable.set(SpUtils.getString("userPhone", ""));
        loginRegisterViewModel.isGetCodeEnable.set(true);
    }

    private void initData() {
        // Must run before bindData, because every callback registered there dereferences
        // loginRegisterViewModel.
        loginRegisterViewModel = ViewModelProviders.of(this).get(LoginRegisterViewModel.class);
        binding.setViewModel(loginRegisterViewModel);
    }

    /**
     * Switches the new-password field between the two input types in the comment below and swaps
     * the eye icon to match. After each type change it moves the caret to the end of the current
     * password.
     */
    public void updatePwdShow(View view) {

        // 128 without the text class is shown as plain text, 129 is a masked text password
        if (binding.idEtNewPwd.getInputType() != 128) {
            binding.idEtNewPwd.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);

            binding.idEtNewPwd.setSelection(loginRegisterViewModel.mPwdObservalbe.get().length());
            if (view instanceof ImageView) {
                ((ImageView) view).setImageResource(R.drawable.rz_set_ic_visual);
            }
        } else {
            binding.idEtNewPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            binding.idEtNewPwd.setSelection(loginRegisterViewModel.mPwdObservalbe.get().length());
            if (view instanceof ImageView) {
                ((ImageView) view).setImageResource(R.drawable.rz_img_set_invisible);
            }

        }
    }

    private void bindData() {

        binding.idIvClose.setOnClickListener(v -> dismiss());
        // The password rule tip shows only while the new-password field has focus.
        binding.idEtNewPwd.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                binding.idTvPwdTip.setVisibility(View.VISIBLE);
            } else {
                binding.idTvPwdTip.setVisibility(View.GONE);
            }
        });

        // Enables or disables the verify-code view to follow isGetCodeEnable.
        loginRegisterViewModel.isGetCodeEnable.addOnPropertyChangedCallback(getCodeEnableCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                if (loginRegisterViewModel.isGetCodeEnable.get()) {

                    binding.idTvVerfiyCode.setEnabled(true);
                } else {
                    binding.idTvVerfiyCode.setEnabled(false);
                }
            }
        });


        binding.idIvPwdSee.setOnClickListener(v -> updatePwdShow(v));//眼睛变换
        loginRegisterViewModel.isGetCodeEnable.addOnPropertyChangedCallback(getCodeEnableCallback2 = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                if (loginRegisterViewModel.isGetCodeEnable.get()) {
                    binding.idTvVerfiyCode.setEnabled(true);
                } else {
                    binding.idTvVerfiyCode.setEnabled(false);
                }
            }
        });

        // Closes the dialog once the view model reports that the password was set.
        loginRegisterViewModel.isSetPwdBooleanObservable.addOnPropertyChangedCallback(setPwdCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                if (loginRegisterViewModel.isSetPwdBooleanObservable.get()) {

                    dismiss();
                }

            }
        });


        // A change to either the code or the password re-evaluates whether the confirm button may
        // be enabled.
        loginRegisterViewModel.mVerifyCode.addOnPropertyChangedCallback(verifyCodeCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                checkSetPwdEnable();
            }
        });
        loginRegisterViewModel.mPwdObservalbe.addOnPropertyChangedCallback(pwdCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                checkSetPwdEnable();
            }
        });
        loginRegisterViewModel.isSetPwdBtnEnable.addOnPropertyChangedCallback(setPwdBtnEnableCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                if (loginRegisterViewModel.isSetPwdBtnEnable.get()) {

                    binding.idBtnSureModifyPwd.setEnabled(true);
                } else {
                    binding.idBtnSureModifyPwd.setEnabled(false);
                }

            }
        });

    }

    /**
     * Enables the confirm button only when phone, code and password are all non-blank after
     * trimming. For example, a phone plus a code of "  " gives false. Password format is not
     * checked here; modifyLoginPwd does that.
     */
    private void checkSetPwdEnable() {
        if (TextUtils.isEmpty(loginRegisterViewModel.mPhoneObservable.get().trim())) {
            loginRegisterViewModel.isSetPwdBtnEnable.set(false);
            return;
        }
        if (TextUtils.isEmpty(loginRegisterViewModel.mVerifyCode.get().trim())) {
            loginRegisterViewModel.isSetPwdBtnEnable.set(false);
            return;
        }

        if (TextUtils.isEmpty(loginRegisterViewModel.mPwdObservalbe.get().trim())) {
            loginRegisterViewModel.isSetPwdBtnEnable.set(false);
            return;

        }
        loginRegisterViewModel.isSetPwdBtnEnable.set(true);
    }

    /**
     * Checks the password format with StringUtils.isLoginPwd. On failure it shows the format toast
     * and keeps the dialog open; otherwise it shows the success toast and dismisses.
     */
    public void modifyLoginPwd() {
        if (!StringUtils.isLoginPwd(loginRegisterViewModel.mPwdObservalbe.get())) {
            GrayToast.showShort("密码需为6-11位数字、字母或两者组合");
            return;
        }
        GrayToast.showShort("密码修改成功");
        dismiss();


    }
}
