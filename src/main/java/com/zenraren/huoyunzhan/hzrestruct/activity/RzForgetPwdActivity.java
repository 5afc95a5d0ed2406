/*
 * Password-reset screen that binds its layout to a LoginRegisterViewModel, pre-fills the phone
 * number from the intent, and keeps the buttons in step with what the user types. Observable
 * callbacks on the view model's phone, verification-code and password fields decide whether the
 * get-code button, the set-password button and the phone clear icon are enabled or visible. The
 * view model ends the flow: once its isSetPwdBooleanObservable turns true, the activity finishes.
 * updatePwdShow is a public click handler that switches how the password field displays its text.
 */
package com.zenraren.huoyunzhan.hzrestruct.activity;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Observable;
import androidx.lifecycle.ViewModelProviders;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.databinding.ActivityRzForgetPwdBinding;
import com.zenraren.huoyunzhan.hzrestruct.base.BaseViewModelActivity;
import com.zenraren.huoyunzhan.hzrestruct.viewmodel.LoginRegisterViewModel;
import com.zenraren.huoyunzhan.utils.LogUtil;
import com.zenraren.huoyunzhan.utils.Utils;

/**
 * description:忘记密码
 */
public class RzForgetPwdActivity extends BaseViewModelActivity<ActivityRzForgetPwdBinding, LoginRegisterViewModel> {




    /**
     * initData runs before bindView, so a phone number pre-filled from the intent is set before
     * any callback is registered and does not trigger the phone callback's enablement logic.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        initView();
        bindView();
    }

    private void bindView() {
        // The password tip shows only while the password field has focus; INVISIBLE rather than
        // GONE keeps its layout space, so nothing around it shifts.
        binding.idEtPwd.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus){
                binding.idTvPwdTip.setVisibility(View.VISIBLE);
            }else{
                binding.idTvPwdTip.setVisibility(View.INVISIBLE);
            }

        });

        // Each phone change first checks the format with Utils.isPhone. A valid number enables
        // get-code and re-runs the set-password check. Anything else disables both buttons and
        // resets the verify tip text.
        viewmodel.mPhoneObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (Utils.isPhone(viewmodel.mPhoneObservable.get())) {

                    checkSetPwdEnable();
                    viewmodel.isGetCodeEnable.set(true);


                } else {
                    // The button is disabled directly and through isSetPwdBtnEnable, so it is off
                    // right away whatever is bound to that observable.
                    binding.idBtnSetPwd.setEnabled(false);
                    viewmodel.mVerifyTip.set("获取验证码");

                    viewmodel.isGetCodeEnable.set(false);
                    viewmodel.isSetPwdBtnEnable.set(false);
                }

                // The clear icon needs a non-empty phone and an editable phone field; the
                // isTelPhoneEnable callback repeats this rule, so the icon stays correct whichever
                // of the two values changes.
                if (!TextUtils.isEmpty(viewmodel.mPhoneObservable.get())&&viewmodel.isTelPhoneEnable.get()){
                    binding.idIvPhoneDelete.setVisibility(View.VISIBLE);
                }else {
                    binding.idIvPhoneDelete.setVisibility(View.INVISIBLE);
                }
            }
        });

        // Code and password edits share one check, so the set-password button reacts to every
        // field.
        viewmodel.mVerifyCode.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                checkSetPwdEnable();
            }
        });

        viewmodel.mPwdObservalbe.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                checkSetPwdEnable();

            }
        });

        viewmodel.isGetCodeEnable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                LogUtil.i("xx",viewmodel.isGetCodeEnable.get()+"");
                // Copies isGetCodeEnable onto the get-code view each time the observable changes.
                binding.idTvGetVerifyCode.setEnabled(viewmodel.isGetCodeEnable.get());
            }
        });

        viewmodel.isTelPhoneEnable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Locks or unlocks the phone field, then recomputes the clear icon, which is
                // hidden whenever the field is locked.
                if (viewmodel.isTelPhoneEnable.get()) {
                    binding.idEtPhone.setEnabled(true);
                } else {
                    binding.idEtPhone.setEnabled(false);
                }

                if (!TextUtils.isEmpty(viewmodel.mPhoneObservable.get())&&viewmodel.isTelPhoneEnable.get()){
                    binding.idIvPhoneDelete.setVisibility(View.VISIBLE);
                }else {
                    binding.idIvPhoneDelete.setVisibility(View.INVISIBLE);
                }
            }
        });

        viewmodel.isSetPwdBooleanObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Only a change to true closes the screen; a change to false is ignored.
                if (viewmodel.isSetPwdBooleanObservable.get()) {
                    finish();
                }
            }
        });
    }

    /**
     * Enables set-password only when phone, code and password are all non-blank after trimming.
     * For example, a password of "   " trims to "" and keeps the button off. Phone format is not
     * checked here; the phone callback handles it.
     */
    private void checkSetPwdEnable() {
        if (TextUtils.isEmpty(viewmodel.mPhoneObservable.get().trim())){
            viewmodel.isSetPwdBtnEnable.set(false);
            return;
        }
        if (TextUtils.isEmpty(viewmodel.mVerifyCode.get().trim())){
            viewmodel.isSetPwdBtnEnable.set(false);

            return;
        }
        if (TextUtils.isEmpty(viewmodel.mPwdObservalbe.get().trim())){
            viewmodel.isSetPwdBtnEnable.set(false);

            return;
        }
        viewmodel.isSetPwdBtnEnable.set(true);
    }

    @Override
    protected LoginRegisterViewModel getViewModel() {
        // ViewModelProviders scoped to this activity hands back the same instance on every call
        // for as long as the activity is alive.
        return ViewModelProviders.of(this).get(LoginRegisterViewModel.class);
    }

    private void initData() {
        binding.setViewModel(getViewModel());
        // The "phone" extra is optional; a null or empty value leaves the phone field untouched.
        String phone = getIntent().getStringExtra("phone");

        if (!TextUtils.isEmpty(phone)) {
            viewmodel.mPhoneObservable.set(phone);
        }


    }


    private void initView() {

    }



    @Override
    protected int inflateContentView() {
        return R.layout.activity_rz_forget_pwd;
    }

    /***
     * 控制密码的显示方式
     * @param view
     */

    public void updatePwdShow(View view) {
        // Compares the whole input type with TYPE_TEXT_VARIATION_PASSWORD (128). A type of
        // TYPE_CLASS_TEXT|TYPE_TEXT_VARIATION_PASSWORD (1|128 = 129) does not match, so the first
        // branch runs. Each click alternates between these two values and swaps the eye icon.
        if (binding.idEtPwd.getInputType() != (InputType.TYPE_TEXT_VARIATION_PASSWORD)) {//若不是
            //显示密码,
            binding.idEtPwd.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
            // Changing the input type can move the caret, so it is put back at the end of the
            // current password text.
            binding.idEtPwd.setSelection(viewmodel.mPwdObservalbe.get().length());

            if (view instanceof ImageView)
                ((ImageView) view).setImageResource(R.drawable.icon_visual);

        } else {//是，
            //隐藏密码,
            binding.idEtPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            binding.idEtPwd.setSelection(viewmodel.mPwdObservalbe.get().length());
            // The icon changes only when the clicked view is an ImageView; other views just toggle
            // the input type.
            if (view instanceof ImageView)
                ((ImageView) view).setImageResource(R.drawable.ic_invisible);

        }
    }

}
