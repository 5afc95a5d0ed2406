/*
 * Drives the login screen, which switches between password login and verification-code login. The
 * ViewModel holds the phone, password, code and mode as observable fields, and callbacks added in
 * initView rerun checkButonEnable whenever any of them changes. That keeps the hint, keyboard type
 * and login button state in step with what was typed. A 60-second CountDownTimer, built in
 * initData, starts once the ViewModel flags that a code was sent and relabels the send button
 * until it expires. A successful return from registration fills in the credentials and logs in at
 * once.
 */
package com.zenraren.huoyunzhan.hzrestruct.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.databinding.Observable;
import androidx.lifecycle.ViewModelProviders;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.databinding.ActivityRzloginBinding;
import com.zenraren.huoyunzhan.hzrestruct.base.BaseViewModelActivity;
import com.zenraren.huoyunzhan.hzrestruct.view.OnClickEvent;
import com.zenraren.huoyunzhan.hzrestruct.viewmodel.LoginRegisterViewModel;
import com.zenraren.huoyunzhan.utils.UiUtils;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * @description: 登录界面
 */
public class RZLoginActivity extends BaseViewModelActivity<ActivityRzloginBinding, LoginRegisterViewModel> implements CustomAdapt {
    /**
     * Counts down the resend delay for the verification code; it must exist before
     * isSendLoginVerify can become true.
     */
    private CountDownTimer countDownTimerUtils;
    /**
     * Only activity results carrying this request code are treated as a finished registration.
     */
    protected final int REQUEST_CODE_REGISTER = 1;
    /**
     * Kept as fields so onDestroy can remove exactly the instances added in initView.
     */
    private Observable.OnPropertyChangedCallback phoneCallback;
    private Observable.OnPropertyChangedCallback pwdCallback;
    private Observable.OnPropertyChangedCallback verifyCodeCallback;
    private Observable.OnPropertyChangedCallback pwdLoginCallback;
    private Observable.OnPropertyChangedCallback sendVerifyCallback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData must run first: it binds the ViewModel and creates countDownTimerUtils, which a
        // callback registered in initView starts.
        initData();
        initView();
    }

    @Override
    protected void onDestroy() {
        // Detaches every callback added in initView; the anonymous callbacks reference this
        // activity, so leaving them on the observables would keep it reachable.
        viewmodel.mPhoneObservable.removeOnPropertyChangedCallback(phoneCallback);
        viewmodel.mPwdObservalbe.removeOnPropertyChangedCallback(pwdCallback);
        viewmodel.mLoginVerifyCode.removeOnPropertyChangedCallback(verifyCodeCallback);
        viewmodel.isPwdLogin.removeOnPropertyChangedCallback(pwdLoginCallback);
        viewmodel.isSendLoginVerify.removeOnPropertyChangedCallback(sendVerifyCallback);
        super.onDestroy();
    }

    private void initView() {
        UiUtils.addUnderLine(binding.idTvUserProtol);
        viewmodel.mPhoneObservable.addOnPropertyChangedCallback(phoneCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                checkButonEnable();
                // INVISIBLE rather than GONE keeps the clear icon's space, so the input row keeps
                // its layout as text appears or is cleared.
                if (!TextUtils.isEmpty(viewmodel.mPhoneObservable.get())) {
                    binding.idIvPhoneDelete.setVisibility(View.VISIBLE);
                } else {
                    binding.idIvPhoneDelete.setVisibility(View.INVISIBLE);
                }
            }
        });

        viewmodel.mPwdObservalbe.addOnPropertyChangedCallback(pwdCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                checkButonEnable();
            }
        });

        viewmodel.mLoginVerifyCode.addOnPropertyChangedCallback(verifyCodeCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                checkButonEnable();
            }
        });

        viewmodel.isPwdLogin.addOnPropertyChangedCallback(pwdLoginCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                checkButonEnable();
            }
        });

        viewmodel.isSendLoginVerify.addOnPropertyChangedCallback(sendVerifyCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Only a change to true starts the timer; the reset to false made in onFinish
                // passes through here without effect.
                if (viewmodel.isSendLoginVerify.get()) {
                    countDownTimerUtils.start();
                }
            }
        });

    }

    /**
     * Recomputed on every field or mode change. In password mode the account field takes plain
     * text and login needs account and password; in code mode it takes digits and needs phone and
     * code. Example: password mode with account "alice" and an empty password disables the button,
     * and switching to code mode with code "1234" enables it.
     */
    private void checkButonEnable() {
        if (viewmodel.isPwdLogin.get()) {
            binding.idEtPhone.setHint("请输入手机号/用户名/邮箱");
            binding.idEtPhone.setInputType(InputType.TYPE_CLASS_TEXT);
            if (TextUtils.isEmpty(viewmodel.mPhoneObservable.get()) || TextUtils.isEmpty(viewmodel.mPwdObservalbe.get())) {
                binding.idTvLogin.setEnabled(false);
            } else {
                binding.idTvLogin.setEnabled(true);
            }
        } else {
            binding.idEtPhone.setHint("请输入手机号");
            binding.idEtPhone.setInputType(InputType.TYPE_CLASS_NUMBER);
            if (TextUtils.isEmpty(viewmodel.mPhoneObservable.get()) || TextUtils.isEmpty(viewmodel.mLoginVerifyCode.get())) {
                binding.idTvLogin.setEnabled(false);
            } else {
                binding.idTvLogin.setEnabled(true);
            }
        }
    }

    private void initData() {
        binding.setViewModel(getViewModel());
        // 60000 ms in total with 1000 ms ticks, so the label counts down from about 60 S before
        // onFinish runs.
        countDownTimerUtils = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division of the remaining milliseconds: 42750 ms shows as "42S",
                // highlighted before the resend text, and the button stays unclickable while
                // counting.
                String textTmp = "<font color=\"#F4F444\">" + millisUntilFinished / 1000 + "S</font>";
                CharSequence content = Html.fromHtml(textTmp + "重新发送");
                changeText(content, R.color.white, false);
            }

            @Override
            public void onFinish() {
                // Clearing the flag lets a later send set it to true and restart the timer; the
                // button becomes clickable again.
                viewmodel.isSendLoginVerify.set(false);
                changeText("重新发送", R.color.white, true);
            }
        };
        binding.tvChangeLoginState.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // Flipping the mode fires pwdLoginCallback, which updates the hint, input type and
                // button state.
                viewmodel.isPwdLogin.set(!viewmodel.isPwdLogin.get());
            }
        });
    }

    private void changeText(CharSequence text, int colorResId, boolean clickable) {
        binding.tvSendVerify.setText(text);
        binding.tvSendVerify.setClickable(clickable);
        binding.tvSendVerify.setTextColor(ContextCompat.getColor(getContext(), colorResId));
    }

    @Override
    protected LoginRegisterViewModel getViewModel() {
        return ViewModelProviders.of(this).get(LoginRegisterViewModel.class);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only an OK result for REQUEST_CODE_REGISTER that has data; its extras are read
        // as "phone" and "pwd".
        if (requestCode == REQUEST_CODE_REGISTER && resultCode == RESULT_OK && data != null) {
            Bundle bundle = data.getExtras();
            String phone = bundle.getString("phone");
            String pwd = bundle.getString("pwd");
            // Setting these fires the field callbacks, and login then runs with the returned
            // credentials without further input.
            viewmodel.mPhoneObservable.set(phone);
            viewmodel.mPwdObservalbe.set(pwd);
            viewmodel.login();
        }
    }

    /**
     * Toggles the password field between two input types and swaps the icon to match. Any type
     * other than the bare password variation becomes that variation with icon_visual; the bare
     * variation becomes text class plus password variation with ic_invisible. Both branches put
     * the cursor after the current password, since changing the input type can reset the
     * selection.
     */
    public void updatePwdShow(View view) {
        if (binding.idEtPwd.getInputType() != InputType.TYPE_TEXT_VARIATION_PASSWORD) {
            binding.idEtPwd.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
            binding.idEtPwd.setSelection(viewmodel.mPwdObservalbe.get().length());
            if (view instanceof ImageView) {
                ((ImageView) view).setImageResource(R.drawable.icon_visual);
            }
        } else {
            binding.idEtPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            binding.idEtPwd.setSelection(viewmodel.mPwdObservalbe.get().length());
            if (view instanceof ImageView) {
                ((ImageView) view).setImageResource(R.drawable.ic_invisible);
            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected int inflateContentView() {
        return R.layout.activity_rzlogin;
    }

    /**
     * AndroidAutoSize CustomAdapt hook: with isBaseOnWidth false, layouts scale against a 667 dp
     * screen height.
     */
    @Override
    public float getSizeInDp() {
        return 667;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }
}
