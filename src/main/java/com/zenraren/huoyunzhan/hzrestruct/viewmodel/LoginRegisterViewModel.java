/*
 * Drives the login, SMS-code login, registration and password-reset screens from one shared set of
 * observable fields bound to their views. Each public action reads the phone, password and code
 * observables and checks them locally, showing a toast on failure. It then posts JSON or sends a
 * GET through HuoyunzhanApp's HTTP manager and reacts in ChildAfinalHttpCallBack overrides. A
 * successful login writes session and user values into SpUtils, sends the push device token, and
 * hands control to RZMainActivity. Every successful code request ends in doCodeCountDown, which
 * locks the phone field and the get-code state until the timer finishes.
 */
package com.zenraren.huoyunzhan.hzrestruct.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.alibaba.fastjson.JSON;
import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.hzrestruct.RZMainActivity;
import com.zenraren.huoyunzhan.hzrestruct.activity.RZLoginActivity;
import com.zenraren.huoyunzhan.hzrestruct.activity.RzForgetPwdActivity;
import com.zenraren.huoyunzhan.hzrestruct.activity.RzRegisterActivity;
import com.zenraren.huoyunzhan.hzrestruct.base.BaseViewModel;
import com.zenraren.huoyunzhan.hzrestruct.bean.RzInsertDeviceToken;
import com.zenraren.huoyunzhan.hzrestruct.bean.RzLoginBean;
import com.zenraren.huoyunzhan.hzrestruct.fragment.dialogfragment.RegisteredDialogFragment;
import com.zenraren.huoyunzhan.hzrestruct.fragment.dialogfragment.RzYzmDialogFragment;
import com.zenraren.huoyunzhan.hzrestruct.utils.SpUtils;
import com.zenraren.huoyunzhan.hzrestruct.view.PasswordView;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.model.UserLoginModel;
import com.zenraren.huoyunzhan.params.GloableParams;
import com.zenraren.huoyunzhan.utils.ActivityManagerUtils;
import com.zenraren.huoyunzhan.utils.GrayToast;
import com.zenraren.huoyunzhan.utils.MD5Util;
import com.zenraren.huoyunzhan.utils.StringUtils;
import com.zenraren.huoyunzhan.utils.UiUtils;
import com.zenraren.huoyunzhan.utils.Utils;
import com.zenraren.huoyunzhan.view.dialog.UserProtocolFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * State is shared across several screens: mPhoneObservable and mPwdObservalbe serve login,
 * register and reset alike, while mVerifyCode holds the register/reset SMS code and
 * mLoginVerifyCode only the login SMS code.
 */
public class LoginRegisterViewModel extends BaseViewModel {

    /**
     * Every account endpoint is built from GloableParams.HZ_HOST_NEW when the view model is
     * created, unlike insertDeviceTokeUrl, which uses RZ_BASE_HOST.
     */
    private ObservableField<String> loginUrlObservableNew = new ObservableField<>(GloableParams.HZ_HOST_NEW + "/wl/usercenter/common/login/login");
    /**
     * Login SMS endpoint, called with a GET in getLoginVerifyCode, whereas the login call itself
     * posts JSON.
     */
    private ObservableField<String> sendLoginSmsCodeNew = new ObservableField<>(GloableParams.HZ_HOST_NEW + "/wl/usercenter/common/sms/sendLoginSmsCode");
    /**
     * 注册页网址
     */
    private ObservableField<String> registerUrlObservableNew = new ObservableField<>(GloableParams.HZ_HOST_NEW + "/wl/usercenter/common/login/register");
    /**
     * 注册获取验证码（新接口）
     */
    private ObservableField<String> sendRegisterSmsCodeNew = new ObservableField<>(GloableParams.HZ_HOST_NEW + "/wl/usercenter/common/sms/sendRegisterSmsCode");
    /**
     * 忘记密码-发送验证码（新接口）
     */
    private ObservableField<String> sendResetPasswordSmsCodeNew = new ObservableField<>(GloableParams.HZ_HOST_NEW + "/wl/usercenter/common/sms/sendResetPasswordSmsCode");
    /**
     * 忘记密码-设置密码（新接口）
     */
    private ObservableField<String> resetPasswordUrl = new ObservableField<>(GloableParams.HZ_HOST_NEW + "/wl/usercenter/common/login/resetPassword");
    /**
     * 用户账号（电话号码）
     */
    public ObservableField<String> mPhoneObservable = new ObservableField<>("");
    /**
     * 用户密码
     */
    public ObservableField<String> mPwdObservalbe = new ObservableField<>("");

    //注册  和  忘记密码   验证码
    public ObservableField<String> mVerifyCode = new ObservableField<>("");
    //登录   验证码
    public ObservableField<String> mLoginVerifyCode = new ObservableField<>("");

    //是否为密码登录
    public ObservableField<Boolean> isPwdLogin = new ObservableField<Boolean>(true);
    //登录获取短信验证码
    public ObservableField<Boolean> isSendLoginVerify = new ObservableField<Boolean>(false);

    /**
     * Holds the parsed response of the last successful login; it is set before the session values
     * are persisted.
     */
    public ObservableField<RzLoginBean> rzLoginBeanObservableField = new ObservableField<>();
    /**
     * 获取验证码
     */
    public ObservableField<String> mVerifyTip = new ObservableField<>("获取验证码");
    /**
     * 获取验证码不可点击
     */
    public ObservableBoolean isGetCodeEnable = new ObservableBoolean(false);

    /**
     * 注册按钮不可用
     */
    public ObservableBoolean isRegisterBtnEnable = new ObservableBoolean(false);
    /**
     * 设置密码按钮不可用
     */
    public ObservableBoolean isSetPwdBtnEnable = new ObservableBoolean(false);
    /**
     * 电话栏是否可用
     */
    public ObservableBoolean isTelPhoneEnable = new ObservableBoolean(true);

    /**
     * 显示新密码设置和确定按钮
     */
    public ObservableBoolean isSetPwdBooleanObservable = new ObservableBoolean(false);

    /**
     * 倒计时
     */
    public CountDownTimer mCodeCountDownTimer;

    //推送token设置
    public ObservableField<String> insertDeviceTokeUrl = new ObservableField<String>(GloableParams.RZ_BASE_HOST + "/wl/user/msg/userDeviceToken/insertUserDeviceToken");


    /**
     * Validation depends on the mode. Password login accepts any non-empty account and checks only
     * the password rule. SMS login (isPwdLogin false) also requires a valid phone format and a
     * well-formed mLoginVerifyCode.
     */
    public void login() {
        if (TextUtils.isEmpty(mPhoneObservable.get())) {
            GrayToast.showShort("请填写手机号");
            return;
        }
        // Phone format is enforced only for SMS login; in password mode any non-empty account
        // string is passed through to the server.
        if (!isPwdLogin.get() && !Utils.isPhone(mPhoneObservable.get())) {
            GrayToast.showShort("手机号格式错误");
            return;
        }
        if (!isPwdLogin.get()) {
            if (!StringUtils.isVerifyCode(mLoginVerifyCode.get())) {
                dismissDialog();
                GrayToast.showShort("验证码格式错误");
                return;
            }
        } else {
            if (!StringUtils.isLoginPwd(mPwdObservalbe.get())) {
                GrayToast.showShort("密码需为6-11位数字、字母或两者组合");
                return;
            }
        }
        // Shown only after every check has passed; both data() and onFailure() dismiss it.
        showDialog("登录中...");
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("account", mPhoneObservable.get());
        // The two credential fields exclude each other. Password mode sends the MD5 hex of the
        // password with an empty verificationCode; SMS mode sends an empty passwd with the typed
        // code.
        paramsMap.put("passwd", isPwdLogin.get() ? MD5Util.getMD5String(mPwdObservalbe.get()) : "");
        paramsMap.put("userRoleType", "GOODS_OWNER");
        paramsMap.put("organizationType", "ZJHS");
        paramsMap.put("loginEntrance", "HZ_APP");
        paramsMap.put("verificationCode", isPwdLogin.get() ? "" : mLoginVerifyCode.get());
        // The map is serialised by fastjson into a flat JSON object and sent as the request body.
        HuoyunzhanApp.getHttpManager().postJson(loginUrlObservableNew.get(), JSON.toJSONString(paramsMap), new ChildAfinalHttpCallBack() {
            @Override
            public void data(String result) {
                dismissDialog();
                // The response is parsed straight into RzLoginBean, and every value saved below
                // comes from that bean.
                RzLoginBean bean = JSON.parseObject(result, RzLoginBean.class);
                rzLoginBeanObservableField.set(bean);
                //获取sessionId
                SpUtils.saveString("session_id", bean.getNewSessionId());
                // Two different ids are stored: userId receives the token user id and SP_USER_ID_2
                // the account user id.
                SpUtils.saveString("name", bean.getName());
                SpUtils.saveString("userId", bean.getTokenUserId());
                SpUtils.saveString("SP_USER_ID_2", bean.getUserId());
                SpUtils.saveString("userPhone", bean.getCellphone());
                // The authorization value is built from the token user id and token id by the
                // hzrestruct StringUtils, a different class from the imported utils.StringUtils
                // used for validation.
                SpUtils.saveString("rz_authorization", com.zenraren.huoyunzhan.hzrestruct.utils.StringUtils.getAuthorizationStr(bean.getTokenUserId(), bean.getTokenId()));
                // Starts the device-token request without waiting for it; its outcome is only
                // logged.
                setUmengAlias(bean.getUserId());
                // If RZMainActivity is already alive, the current activity reports RESULT_OK
                // instead of a second RZMainActivity being started; in both cases the login
                // activity is finished next.
                if (ActivityManagerUtils.hasActivity(RZMainActivity.class)) {
                    ActivityManagerUtils.currentActivity().setResult(Activity.RESULT_OK, new Intent());
                } else {
                    startActivity(RZMainActivity.class);
                }
                ActivityManagerUtils.finishActivity(RZLoginActivity.class);
            }

            @Override
            public void onFailure() {
                dismissDialog();

            }
        });
    }


    /**
     * Requests a login SMS code after the same empty and format checks as SMS login. No loading
     * dialog or countdown is used here, only the isSendLoginVerify flag.
     */
    public void getLoginVerifyCode() {
        if (TextUtils.isEmpty(mPhoneObservable.get())) {
            GrayToast.showShort("请填写手机号");
            return;
        }
        if (!Utils.isPhone(mPhoneObservable.get())) {
            GrayToast.showShort("手机号格式错误");
            return;
        }
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("cellphone", mPhoneObservable.get());
        paramsMap.put("platformType", "HSWL");
        HuoyunzhanApp.getHttpManager().get(sendLoginSmsCodeNew.get(), paramsMap, new ChildAfinalHttpCallBack() {
            @Override
            public void onSuccess() {
                super.onSuccess();
                // Both onSuccess() and data() set the flag, so whichever of them the callback
                // delivers switches the view into its code-sent state.
                isSendLoginVerify.set(true);
            }

            @Override
            public void data(String result) {
                isSendLoginVerify.set(true);
            }

            @Override
            public void onFailure() {
                GrayToast.showShort("验证码发送失败");
            }
        });
    }


    /**
     * Posts the stored device token wrapped in RzInsertDeviceToken with the first argument
     * "false"; userId appears only in the log lines.
     */
    private void setUmengAlias(final String userId) {
        // An empty token is only logged, and the request is still sent with the empty string.
        if (TextUtils.isEmpty(SpUtils.getString("umDeviceToken", ""))) {
            Log.i("友盟", "绑定友盟别名时设备token为空");
        }
        String jsonArray = JSON.toJSONString(new RzInsertDeviceToken("false", SpUtils.getString("umDeviceToken", "")));
        HuoyunzhanApp.getHttpManager().postJson(insertDeviceTokeUrl.get(), jsonArray, new ChildAfinalHttpCallBack() {
            @Override
            public void onFailure() {
                Log.i("友盟", "token设置失败userId:" + userId);
            }

            @Override
            public void data(String result) {
                Log.i("友盟", "token设置成功userId:" + userId);
            }
        });
    }

    /**
     * Accepts an account only if its organisation list resolves to role type 3 and it has a phone
     * number. On success it stores the profile under the old_ keys and returns true; otherwise it
     * shows a toast and returns false.
     */
    private boolean saveOldLoginData(UserLoginModel loginModel) {
        String userName = loginModel.getShowName();
        String userTel = loginModel.getCellphone();
        // A null phone and an empty phone both end up as the empty string, which then fails the
        // TextUtils.isEmpty check below.
        if (userTel == null || loginModel.getCellphone().equals("")) {
            userTel = "";
        } else {
            userTel = loginModel.getCellphone();
        }

        int roleRefer = 0;
        // The last entry with role type 2 or 3 wins: types [3, 2] leave roleRefer at 2 and the
        // account is rejected, while [2, 3] leave 3. Other types leave the value unchanged, and an
        // empty list keeps 0, which is also rejected.
        for (int i = 0; i < loginModel.getUserOrganizationList().size(); i++) {
            if (loginModel.getUserOrganizationList().get(i).getRoleType() == 2) {
                roleRefer = 2;
            } else if (loginModel.getUserOrganizationList().get(i).getRoleType() == 3) {
                roleRefer = 3;
            }
        }
        if (roleRefer == 3) {
            if (!TextUtils.isEmpty(userTel)) {
                SpUtils.saveString("old_cellphone", userTel);
                SpUtils.saveString("old_name", userName);
                SpUtils.saveString("old_userId", loginModel.getUserId());
                SpUtils.saveString("old_userFace", loginModel.getUserFace());
                SpUtils.saveInt("old_roleRefer", roleRefer);
                return true;
            } else {
                GrayToast.showShort("当前只支持绑定手机号账户登录");
                return false;
            }
        } else {
            GrayToast.showShort("暂不支持非货主角色登录");
            return false;
        }
    }

    /**
     * 用户协议
     */
    public void showUserAggrement() {
        // Opens the agreement dialog with an empty argument bundle on the host activity's fragment
        // manager, under the tag "userProtocol".
        Bundle bundle = new Bundle();
        UserProtocolFragment fragment = UserProtocolFragment.newInstance(bundle);
        fragment.show(getActivity().getSupportFragmentManager(), "userProtocol");
    }

    /**
     * 跳转入注册页面，携带手机号码，便于注册
     */
    public void toRegister() {
        // Only a phone that passes the format check is carried over; anything else is sent as an
        // empty string, so the register screen starts blank.
        String phone = "";
        if (!TextUtils.isEmpty(mPhoneObservable.get()) && Utils.isPhone(mPhoneObservable.get())) {
            phone = mPhoneObservable.get();
        }
        Bundle bundle = new Bundle();
        bundle.putString("phone", phone);
        // Uses request code 1, the same code setNewPwd uses for the reset screen.
        startActivityForResult(RzRegisterActivity.class, bundle, 1);
    }

    /**
     * 忘记密码输入结果
     */
    public void setNewPwd() {

        String phone = "";
        if (!TextUtils.isEmpty(mPhoneObservable.get()) && Utils.isPhone(mPhoneObservable.get())) {
            phone = mPhoneObservable.get();
        }
        Bundle bundle = new Bundle();
        bundle.putString("phone", phone);
        // Same prefill rule and request code 1 as toRegister, but opens the password-reset screen.
        startActivityForResult(RzForgetPwdActivity.class, bundle, 1);
    }

    /**
     * Unlike login, this shows the loading dialog before validation, so each failed check must
     * dismiss it before returning.
     */
    public void register() {
        showDialog("注册中...");
        if (!Utils.isPhone(mPhoneObservable.get())) {
            dismissDialog();
            GrayToast.showShort("手机号格式错误");
            return;
        }
        if (!StringUtils.isVerifyCode(mVerifyCode.get())) {
            dismissDialog();
            GrayToast.showShort("验证码格式错误");
            return;
        }
        if (!StringUtils.isLoginPwd(mPwdObservalbe.get())) {
            dismissDialog();
            GrayToast.showShort("密码需为6-11位数字、字母或两者组合");
            return;
        }

        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("account", mPhoneObservable.get());
        // Only the MD5 hex of the password is sent; the plain password stays in mPwdObservalbe and
        // is handed back to the caller on success.
        paramsMap.put("passwd", MD5Util.getMD5String(mPwdObservalbe.get()));
        paramsMap.put("organizationType", "ZJHS");
        paramsMap.put("loginEntrance", "HZ_APP");
        paramsMap.put("userRoleType", "GOODS_OWNER");
        paramsMap.put("verificationCode", mVerifyCode.get());
        HuoyunzhanApp.getHttpManager().postJson(registerUrlObservableNew.get(), JSON.toJSONString(paramsMap), new ChildAfinalHttpCallBack() {
            @Override
            public void data(String result) {
                dismissDialog();
                try {
                    GrayToast.showShort("恭喜您，注册成功");
                    Bundle bundle = new Bundle();
                    bundle.putString("phone", mPhoneObservable.get());
                    bundle.putString("pwd", mPwdObservalbe.get());
                    // Returns the phone and plain password as result extras on the current
                    // activity so the screen underneath can be filled in. It then closes this
                    // screen and any remaining RzRegisterActivity.
                    ActivityManagerUtils.currentActivity().setResult(Activity.RESULT_OK, new Intent().putExtras(bundle));
                    finishActivity();
                    ActivityManagerUtils.finishActivity(RzRegisterActivity.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure() {
                dismissDialog();
            }

            // This overload receives the server code. Codes 11000001 and 11000002 open
            // RegisteredDialogFragment with the code passed under "CODE"; any other code only
            // dismisses the loading dialog.
            @Override
            public void onSuccess(final int code, String message, String body) {
                super.onSuccess(code, message, body);
                dismissDialog();
                if (code == 11000001 || code == 11000002) {
                    RegisteredDialogFragment dialogFragment = new RegisteredDialogFragment();
                    Bundle mBundle = new Bundle();
                    mBundle.putInt("CODE", code);
                    dialogFragment.setArguments(mBundle);
                    dialogFragment.show(getActivity().getSupportFragmentManager(), "registeredDialogFragment");
                    dialogFragment.setListener(new RegisteredDialogFragment.OnDialogClickListener() {
                        @Override
                        public void click(int resultCode) {
                            // Only dialog result 11000001 returns the phone and password to the
                            // caller, in the same way a successful registration does; any other
                            // result leaves the screen open.
                            if (resultCode == 11000001) {
                                Bundle bundle = new Bundle();
                                bundle.putString("phone", mPhoneObservable.get());
                                bundle.putString("pwd", mPwdObservalbe.get());
                                ActivityManagerUtils.currentActivity().setResult(Activity.RESULT_OK, new Intent().putExtras(bundle));
                                finishActivity();
                                ActivityManagerUtils.finishActivity(RzRegisterActivity.class);
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * 确定新密码
     */
    public void sureNewPwd() {
        // Runs the same three checks as register, in the same order, but before the loading dialog
        // appears, so an early return has nothing to dismiss.
        if (!Utils.isPhone(mPhoneObservable.get())) {
            GrayToast.showShort("手机号格式错误");
            return;
        }
        if (!StringUtils.isVerifyCode(mVerifyCode.get())) {
            GrayToast.showShort("验证码格式错误");
            return;
        }
        if (!StringUtils.isLoginPwd(mPwdObservalbe.get())) {
            GrayToast.showShort("密码需为6-11位数字、字母或两者组合");
            return;
        }
        showDialog("修改密码");
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("account", mPhoneObservable.get());
        // The body has the same fields as the register request; only the endpoint differs.
        paramsMap.put("passwd", MD5Util.getMD5String(mPwdObservalbe.get()));
        paramsMap.put("userRoleType", "GOODS_OWNER");
        paramsMap.put("organizationType", "ZJHS");
        paramsMap.put("loginEntrance", "HZ_APP");
        paramsMap.put("verificationCode", mVerifyCode.get());
        HuoyunzhanApp.getHttpManager().postJson(resetPasswordUrl.get(), JSON.toJSONString(paramsMap), new ChildAfinalHttpCallBack() {
            @Override
            public void data(String result) {
                dismissDialog();
                GrayToast.showShort("已设置新密码");
                // Reveals the new-password confirmation state. onSuccess() below does the same, so
                // either delivery path completes the reset UI.
                isSetPwdBooleanObservable.set(true);
            }

            @Override
            public void onSuccess() {
                super.onSuccess();
                dismissDialog();
                GrayToast.showShort("已设置新密码");
                isSetPwdBooleanObservable.set(true);
            }

            @Override
            public void onFailure() {
                dismissDialog();

            }
        });
    }

    /**
     * 清理手机号码
     */
    public void clearPhone() {
        // isTelPhoneEnable is false while a code countdown runs, so the number a code was sent to
        // cannot be cleared until onFinish unlocks it.
        if (isTelPhoneEnable.get()) {
            mPhoneObservable.set("");
        } else {
            GrayToast.showShort("此刻不允许编辑手机号");
        }

    }

    /**
     * 关闭
     */
    public void closeLogin() {
        finishActivity();
    }

    public void closeRegister() {
        finishActivity();
    }

    /**
     * 忘记密码关闭
     */
    public void closeForgetPwd() {
        finishActivity();
    }

    /**
     * Shows the customer-service tip string resource as a short toast.
     */
    public void showContactTip() {
        GrayToast.showShort(UiUtils.getString(R.string.string_customerServiceTip));
    }


    /**
     * Shared empty and format check for getVerifyCode; it shows the matching toast and returns
     * false on the first failure.
     */
    private boolean checkPhone() {
        if (TextUtils.isEmpty(mPhoneObservable.get())) {
            GrayToast.showShort("请填写手机号");
            return false;
        }
        if (!Utils.isPhone(mPhoneObservable.get())) {
            GrayToast.showShort("手机号格式错误");
            return false;
        }
        return true;

    }

    /**
     * Sends a reset-password SMS code for the current phone. The tapped view is disabled while the
     * request runs and is re-enabled only on failure. After success, isGetCodeEnable and
     * mVerifyTip from the countdown carry the button state instead.
     */
    public void getVerifyCode(final View view) {
        //前置条件判断
        if (!checkPhone()) {
            return;
        }
        view.setEnabled(false);
        showDialog("获取验证码...");
        HashMap<String, String> paramsMap = new HashMap<>();
        /**获取验证码*/
        paramsMap.put("cellphone", mPhoneObservable.get());
        paramsMap.put("platformType", "HSWL");
        // Sent as a GET with cellphone and platformType as its parameters.
        HuoyunzhanApp.getHttpManager().get(sendResetPasswordSmsCodeNew.get(), paramsMap, new ChildAfinalHttpCallBack() {
            @Override
            public void onSuccess() {
                super.onSuccess();
                dismissDialog();
                //执行倒计时
                doCodeCountDown(60);
            }

            @Override
            public void data(String result) {
                dismissDialog();
                //执行倒计时
                doCodeCountDown(60);
            }

            @Override
            public void onFailure() {
                dismissDialog();
                view.setEnabled(true);

            }
        });
    }

    /**
     * Registration codes need an extra step: the phone is passed to RzYzmDialogFragment, and only
     * when its input is complete is the SMS request sent, with that input as vcode. The phone
     * itself is not validated here.
     */
    public void getRegisterVerifyCode() {
        RzYzmDialogFragment rzYzmDialogFragment = new RzYzmDialogFragment.Builder()
                .setPhone(mPhoneObservable.get())
                .build();
        rzYzmDialogFragment.setPasswordListener(new PasswordView.PasswordListener() {
            @Override
            public void passwordChange(String password) {
            }

            @Override
            public void passwordComplete(String password) {
                // Dismissing with state loss allowed lets the callback close the dialog even if
                // the activity state has already been saved.
                rzYzmDialogFragment.dismissAllowingStateLoss();
                showDialog("验证码获取中...");
                HashMap<String, String> paramsMap = new HashMap<>();
                /**注册获取验证码*/
                paramsMap.put("cellphone", mPhoneObservable.get());
                paramsMap.put("vcode", password);
                paramsMap.put("platformType", "HSWL");
                HuoyunzhanApp.getHttpManager().get(sendRegisterSmsCodeNew.get(), paramsMap, new ChildAfinalHttpCallBack() {
                    @Override
                    public void onSuccess() {
                        super.onSuccess();
                        dismissDialog();
                        //执行倒计时
                        doCodeCountDown(60);
                    }

                    @Override
                    public void data(String result) {
                        dismissDialog();
                        //执行倒计时
                        doCodeCountDown(60);
                    }

                    @Override
                    public void onFailure() {
                        // On failure only the loading dialog closes; no countdown starts, and the
                        // dialog must be opened again to retry.
                        dismissDialog();
                    }
                });
            }

            @Override
            public void keyEnterPress(String password, boolean toTerminal) {
            }
        });
        // The tag "modifyPwd" names this dialog in the host's fragment manager.
        rzYzmDialogFragment.show(getActivity().getSupportFragmentManager(), "modifyPwd");
    }

    /**
     * 倒计时
     *
     * @param second
     */
    public void doCodeCountDown(int second) {
        // Every successful code request ends here, so the success toast is shown once in this
        // method rather than in each callback.
        GrayToast.showShort("验证码发送成功");
        isGetCodeEnable.set(false);
        isTelPhoneEnable.set(false);
        // Duration is second * 1000 ms with a tick every 1000 ms; for 60 that is 60000 ms, about
        // sixty ticks.
        mCodeCountDownTimer = new CountDownTimer(second * 1000, 1000) {
            @Override
            public void onTick(long l) {
                // Integer division truncates the time left, so 45300 ms remaining shows "45s".
                mVerifyTip.set(((int) (l / 1000)) + "s");
            }

            @Override
            public void onFinish() {
                // On finish the label switches to the retry text, and the get-code state and the
                // phone field unlock together.
                mVerifyTip.set("重新获取");
                isGetCodeEnable.set(true);
                isTelPhoneEnable.set(true);
            }
        };
        mCodeCountDownTimer.start();
    }

}
