/*
 * Runs the registration screen: a phone, a verification code and a password flow through
 * observable fields on a shared view model, and callbacks mirror those fields onto the views.
 * onCreate calls initView, initData and bindView in that order, so listeners are attached only
 * after any phone passed in the intent is set. A valid phone enables the get-code button, and all
 * three fields must be non-blank for the register button. Every callback is kept in a field so
 * onDestroy can remove it.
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
import com.zenraren.huoyunzhan.databinding.ActivityRzRegisterBinding;
import com.zenraren.huoyunzhan.hzrestruct.base.BaseViewModelActivity;
import com.zenraren.huoyunzhan.hzrestruct.viewmodel.LoginRegisterViewModel;
import com.zenraren.huoyunzhan.utils.UiUtils;
import com.zenraren.huoyunzhan.utils.Utils;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * @describe 注册页面
 */
public class RzRegisterActivity extends BaseViewModelActivity<ActivityRzRegisterBinding, LoginRegisterViewModel> implements CustomAdapt {
    /**
     * Kept as fields so onDestroy can remove these same instances; each anonymous callback
     * captures this activity and its binding.
     */
    private Observable.OnPropertyChangedCallback phoneCallback;
    private Observable.OnPropertyChangedCallback verifyCodeCallback;
    private Observable.OnPropertyChangedCallback pwdCallback;
    private Observable.OnPropertyChangedCallback getCodeEnableCallback;
    private Observable.OnPropertyChangedCallback telPhoneEnableCallback;
    private Observable.OnPropertyChangedCallback registerBtnEnableCallback;

    @Override
    protected int inflateContentView() {
        return R.layout.activity_rz_register;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
        bindView();
    }

    @Override
    protected void onDestroy() {
        // The view model is scoped to this activity, so removing the callbacks before super stops
        // it calling into views that are being torn down.
        viewmodel.mPhoneObservable.removeOnPropertyChangedCallback(phoneCallback);
        viewmodel.mVerifyCode.removeOnPropertyChangedCallback(verifyCodeCallback);
        viewmodel.mPwdObservalbe.removeOnPropertyChangedCallback(pwdCallback);
        viewmodel.isGetCodeEnable.removeOnPropertyChangedCallback(getCodeEnableCallback);
        viewmodel.isTelPhoneEnable.removeOnPropertyChangedCallback(telPhoneEnableCallback);
        viewmodel.isRegisterBtnEnable.removeOnPropertyChangedCallback(registerBtnEnableCallback);
        super.onDestroy();
    }

    /**
     * bindView sets the password focus listener again; a View keeps one focus listener, so this
     * one replaces the listener from initView.
     */
    private void bindView() {
        //监听密码输入框，控制密码提示的显示与隐藏
        binding.idEtPwd.setOnFocusChangeListener((v, hasFocus) ->
        {
            if(hasFocus){
                binding.idTvPwdTip.setVisibility(View.VISIBLE);
            }else{
                binding.idTvPwdTip.setVisibility(View.INVISIBLE);
            }
        });
        //监听电话输入变化
        viewmodel.mPhoneObservable.addOnPropertyChangedCallback(phoneCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                //电话号码正常
                if (Utils.isPhone(viewmodel.mPhoneObservable.get())) {
                    checkRegisterEnable();
                    viewmodel.isGetCodeEnable.set(true);
                } else {
                    //电话号码不正常
                    binding.idBtnRegister.setEnabled(false);
                    viewmodel.mVerifyTip.set("获取验证码");
                    viewmodel.isGetCodeEnable.set(false);
                    viewmodel.isRegisterBtnEnable.set(false);
                }
                // The delete icon appears only when there is text and the phone field is editable,
                // so a locked number can't be cleared.
                if(!TextUtils.isEmpty(viewmodel.mPhoneObservable.get())&&viewmodel.isTelPhoneEnable.get()){
                    binding.idIvPhoneDelete.setVisibility(View.VISIBLE);
                }else{
                    binding.idIvPhoneDelete.setVisibility(View.INVISIBLE);
                }
            }
        });
        //监听验证码输入变化
        viewmodel.mVerifyCode.addOnPropertyChangedCallback(verifyCodeCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                checkRegisterEnable();
            }
        });
        //监听密码输入变化
        viewmodel.mPwdObservalbe.addOnPropertyChangedCallback(pwdCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                checkRegisterEnable();
            }
        });
        //监听获取验证码按钮状态是否可用
        viewmodel.isGetCodeEnable.addOnPropertyChangedCallback(getCodeEnableCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.idTvGetVerifyCode.setEnabled(viewmodel.isGetCodeEnable.get());
            }
        });
        //监听电话号码输入框是否可用
        viewmodel.isTelPhoneEnable.addOnPropertyChangedCallback(telPhoneEnableCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.idEtPhone.setEnabled(viewmodel.isTelPhoneEnable.get());
                // Repeats the delete-icon rule from the phone callback, because either the text or
                // the field's enabled state can change it.
                if(!TextUtils.isEmpty(viewmodel.mPhoneObservable.get())&&viewmodel.isTelPhoneEnable.get()){
                    binding.idIvPhoneDelete.setVisibility(View.VISIBLE);
                }else{
                    binding.idIvPhoneDelete.setVisibility(View.INVISIBLE);
                }
            }
        });
        //监听注册按钮是否可用
        viewmodel.isRegisterBtnEnable.addOnPropertyChangedCallback(registerBtnEnableCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.idBtnRegister.setEnabled(viewmodel.isRegisterBtnEnable.get());
            }
        });

    }

    /**
     * Checks phone, code and password in order and stops at the first blank one; trim() means each
     * field must hold a non-null string. Example: phone "13800000000", code "  ", password "abc"
     * trims the code to empty, so the button stays off.
     */
    private void checkRegisterEnable() {
        //电话号码不存在
        if(TextUtils.isEmpty(viewmodel.mPhoneObservable.get().trim())){
            viewmodel.isRegisterBtnEnable.set(false);
            return;
        }
        //验证码不存在
        if(TextUtils.isEmpty(viewmodel.mVerifyCode.get().trim())){
            viewmodel.isRegisterBtnEnable.set(false);
            return;
        }
        //密码不存在
        if(TextUtils.isEmpty(viewmodel.mPwdObservalbe.get().trim())){
            viewmodel.isRegisterBtnEnable.set(false);
            return;
        }
        viewmodel.isRegisterBtnEnable.set(true);
    }

    @Override
    protected LoginRegisterViewModel getViewModel() {
        // ViewModelProviders returns the instance scoped to this activity, so every call gives the
        // same model.
        return ViewModelProviders.of(this).get(LoginRegisterViewModel.class);
    }

    private void initData() {
        binding.setViewModel(getViewModel());
        //获取传入的手机号
        String phone = getIntent().getExtras().getString("phone");
        if(!TextUtils.isEmpty(phone)){
            viewmodel.mPhoneObservable.set(phone);
        }
    }

    private void initView() {
        //密码输入框获取焦点时显示密码提示
        binding.idEtPwd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    binding.idTvPwdTip.setVisibility(View.VISIBLE);
                }else{
                    binding.idTvPwdTip.setVisibility(View.INVISIBLE);
                }
            }
        });
        //添加注册协议下划线
        UiUtils.addUnderLine(binding.idTvRegisterProtocol);
    }



    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 667;
    }

    /**
     * 密码是否展示
     */
    public void updatePwdShow(View v) {


        // Switches between two input types. If the type is not exactly the bare password
        // variation, it is set to that and the visual icon is shown. Otherwise it becomes class
        // text plus password variation with the invisible icon.
        if (binding.idEtPwd.getInputType() != InputType.TYPE_TEXT_VARIATION_PASSWORD) {
            binding.idEtPwd.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
            // Moves the cursor back to the end of the password after the input type changes; this
            // needs a non-null password value.
            binding.idEtPwd.setSelection(viewmodel.mPwdObservalbe.get().length());
            if (v instanceof ImageView) {
                ((ImageView) v).setImageResource(R.drawable.icon_visual);
            }
        } else {
            binding.idEtPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            binding.idEtPwd.setSelection(viewmodel.mPwdObservalbe.get().length());
            if (v instanceof ImageView) {
                ((ImageView) v).setImageResource(R.drawable.ic_invisible);
            }
        }

    }
}
