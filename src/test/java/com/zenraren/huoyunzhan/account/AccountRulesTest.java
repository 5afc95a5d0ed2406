/*
 * Drives the real login, register, password-reset, profile, settings and main screens under
 * Robolectric against BackendServer, and checks the refusals and error paths of the account jobs.
 * setUp starts the server, resets it and finishes every activity, so no session or open screen
 * carries over from an earlier test. Typing, dialog lookup and the logged-in state come from
 * AccountJobsTest's helpers, and waiting and the last toast come from Ui. A test that expects no
 * request asserts right after the click. A test that needs the server's answer waits for a toast,
 * a dialog or the screen finishing.
 */
package com.zenraren.huoyunzhan.account;

import static com.zenraren.huoyunzhan.Ui.*;
import static com.zenraren.huoyunzhan.account.AccountJobsTest.dialog;
import static com.zenraren.huoyunzhan.account.AccountJobsTest.loggedIn;
import static com.zenraren.huoyunzhan.account.AccountJobsTest.text;
import static com.zenraren.huoyunzhan.account.AccountJobsTest.type;
import static com.zenraren.huoyunzhan.account.AccountJobsTest.typeAt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.hzrestruct.RZMainActivity;
import com.zenraren.huoyunzhan.hzrestruct.activity.RZLoginActivity;
import com.zenraren.huoyunzhan.hzrestruct.activity.RzForgetPwdActivity;
import com.zenraren.huoyunzhan.hzrestruct.activity.RzModifyPersonalUserInfoActivity;
import com.zenraren.huoyunzhan.hzrestruct.activity.RzRegisterActivity;
import com.zenraren.huoyunzhan.hzrestruct.activity.RzSettingActivity;
import com.zenraren.huoyunzhan.hzrestruct.utils.SpUtils;
import com.zenraren.huoyunzhan.utils.ActivityManagerUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/**
 * The rules and error paths the account jobs rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountRulesTest {

    BackendServer backend;

    @Before
    public void setUp() {
        // start() runs before every test, and reset() then wipes the server's state. The
        // expired-session test shows that reset() drops sessions, so no login from an earlier test
        // survives.
        backend = BackendServer.start();
        backend.reset();
        // Finishes screens that an earlier test left open, so the tracked-activity list starts
        // empty.
        ActivityManagerUtils.finishAllActivity();
    }

    /**
     * setup() runs create, start and resume, so the views exist before typing; the empty intent
     * carries no phone extra.
     */
    RZLoginActivity login() {
        return Robolectric.buildActivity(RZLoginActivity.class, new Intent()).setup().get();
    }

    @Test
    public void shortPasswordIsCheckedBeforeAnyRequest() {
        RZLoginActivity login = login();
        type(login, R.id.id_et_phone, BackendServer.DEMO_PHONE);
        type(login, R.id.id_et_pwd, "12");
        login.findViewById(R.id.id_tv_login).performClick();
        assertEquals("密码需为6-11位数字、字母或两者组合", toast());
        assertFalse(login.isFinishing());
    }

    @Test
    public void wrongPasswordIsRefused() {
        RZLoginActivity login = login();
        type(login, R.id.id_et_phone, BackendServer.DEMO_PHONE);
        type(login, R.id.id_et_pwd, "wrong123");
        login.findViewById(R.id.id_tv_login).performClick();
        // The refusal comes from the server on another thread, so the test waits for its toast
        // instead of asserting at once.
        waitFor(() -> "账号或密码错误".equals(toast()));
        assertFalse(login.isFinishing());
        // An empty value under rz_authorization means the refused login stored no session.
        assertEquals("", SpUtils.getString("rz_authorization", ""));
    }

    @Test
    public void smsLoginRefusesABadCodeAndTakesTheSentOne() {
        RZLoginActivity login = login();
        // Switching to SMS login hides the password row ll_mm, which is checked after idle() has
        // let the switch run.
        login.findViewById(R.id.tv_change_login_state).performClick();
        idle();
        assertEquals(View.GONE, login.findViewById(R.id.ll_mm).getVisibility());
        type(login, R.id.id_et_phone, BackendServer.DEMO_PHONE);
        login.findViewById(R.id.tv_send_verify).performClick();
        waitFor(() -> !login.findViewById(R.id.tv_send_verify).isClickable()); // the answer starts the 60 s resend timer
        // Reads the code the server recorded as sent, so the test needs no fixed code.
        String code = backend.lastSmsCode(BackendServer.DEMO_PHONE);

        // Picks a code that surely differs from the sent one: 1111 if the sent code is 0000,
        // otherwise 0000.
        type(login, R.id.id_et_verify, code.equals("0000") ? "1111" : "0000");
        login.findViewById(R.id.id_tv_login).performClick();
        waitFor(() -> "验证码错误".equals(toast()));
        assertFalse(login.isFinishing());

        type(login, R.id.id_et_verify, code);
        login.findViewById(R.id.id_tv_login).performClick();
        // Finishing the login screen is the sign of success; the stored authorization is then
        // checked as non-empty.
        waitFor(login::isFinishing);
        assertFalse(SpUtils.getString("rz_authorization", "").isEmpty());
    }

    /** Register with a phone the server already knows; returns the button of the dialog that answers it. */
    TextView registerKnownPhone(RzRegisterActivity register) {
        register.findViewById(R.id.id_tv_getVerifyCode).performClick();
        idle();
        // The tap on the verify-code button shows the dialog tagged modifyPwd; it is dismissed so
        // the form underneath can be filled.
        dialog(register, "modifyPwd").dismiss();
        typeAt(register, "请输入验证码", "1234");
        type(register, R.id.id_et_pwd, "abc12345");
        register.findViewById(R.id.id_btn_register).performClick();
        // The dialog appears only once the server's answer has run, so the fragment manager is
        // polled for its tag.
        waitFor(() -> register.getSupportFragmentManager().findFragmentByTag("registeredDialogFragment") != null);
        // The same tv_toLogin button serves both cases; the callers tell them apart by its label.
        return dialog(register, "registeredDialogFragment").getDialog().findViewById(R.id.tv_toLogin);
    }

    @Test
    public void registeringARegisteredPhoneOffersLogin() {
        Intent intent = new Intent().putExtra("phone", BackendServer.DEMO_PHONE);
        RzRegisterActivity register = Robolectric.buildActivity(RzRegisterActivity.class, intent).setup().get();
        TextView toLogin = registerKnownPhone(register);
        assertEquals("去登录", toLogin.getText().toString());
        // Tapping it finishes registration with RESULT_OK and puts the typed password in the pwd
        // extra for the screen that started it.
        toLogin.performClick();
        assertTrue(register.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(register).getResultCode());
        assertEquals("abc12345", shadowOf(register).getResultIntent().getStringExtra("pwd"));
    }

    @Test
    public void registeringACancelledAccountOnlyTellsSo() {
        // Marks the demo phone cancelled on the server; the same dialog then shows its other
        // label, and tapping it leaves the register screen open.
        backend.cancelAccount(BackendServer.DEMO_PHONE);
        Intent intent = new Intent().putExtra("phone", BackendServer.DEMO_PHONE);
        RzRegisterActivity register = Robolectric.buildActivity(RzRegisterActivity.class, intent).setup().get();
        TextView known = registerKnownPhone(register);
        assertEquals("知道了", known.getText().toString());
        known.performClick();
        assertFalse(register.isFinishing());
    }

    @Test
    public void resetWithAWrongSmsCodeKeepsTheOldPassword() {
        Intent intent = new Intent().putExtra("phone", BackendServer.DEMO_PHONE);
        RzForgetPwdActivity forget = Robolectric.buildActivity(RzForgetPwdActivity.class, intent).setup().get();
        forget.findViewById(R.id.id_tv_getVerifyCode).performClick();
        waitFor(() -> "验证码发送成功".equals(toast()));
        // Same choice as in the SMS test: a code that surely differs from the one the server sent.
        String wrong = backend.lastSmsCode(BackendServer.DEMO_PHONE).equals("0000") ? "1111" : "0000";
        typeAt(forget, "请输入验证码", wrong);
        type(forget, R.id.id_et_pwd, "newpass1");
        forget.findViewById(R.id.id_btn_setPwd).performClick();
        waitFor(() -> "验证码错误".equals(toast()));
        assertFalse(forget.isFinishing());
        // The stored passwd still equals the demo password in its sent form, so the refused reset
        // changed nothing.
        assertEquals(BackendServer.passwordAsSent(BackendServer.DEMO_PASSWORD), backend.account(BackendServer.DEMO_PHONE).getString("passwd"));
    }

    @Test
    public void profileRefusesAnEmojiName() {
        loggedIn(backend);
        RzModifyPersonalUserInfoActivity profile = Robolectric.buildActivity(RzModifyPersonalUserInfoActivity.class).setup().get();
        // Waits until the profile's own load has filled the phone field, so the server's data is
        // in before the name is typed.
        waitFor(() -> BackendServer.DEMO_PHONE.equals(text(profile, R.id.id_et_phone)));
        // The surrogate pair adds one emoji character after the name.
        typeAt(profile, "请输入姓名", "张三\uD83D\uDE00");
        profile.findViewById(R.id.id_tv_rightTitle).performClick();
        // No wait here either: the toast is already there right after the click, so the emoji
        // check runs before any request.
        assertEquals("姓名不能输入表情符号", toast());
        assertFalse(profile.isFinishing());
    }

    @Test
    public void anExpiredSessionLogsOutAndGatesTheTabsAgain() {
        loggedIn(backend);
        // Resetting after login turns the stored session into one the server no longer knows.
        backend.reset(); // the server forgets every session
        RzSettingActivity settings = Robolectric.buildActivity(RzSettingActivity.class).setup().get();
        // Opening settings sends a request the server refuses, and the app then clears its stored
        // authorization.
        waitFor(() -> SpUtils.getString("rz_authorization", "").isEmpty());
        assertEquals(RZLoginActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

        RZMainActivity main = Robolectric.buildActivity(RZMainActivity.class).setup().get();
        ((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(1);
        // Without a session, switching to tab 1 starts login for a result, and the orders fragment
        // is never added.
        assertEquals(RZLoginActivity.class.getName(), shadowOf(main).getNextStartedActivityForResult().intent.getComponent().getClassName());
        assertNull(main.getSupportFragmentManager().findFragmentByTag("orders"));
    }

    @Test
    public void backAfterLoginLeavesTheAppWithTheSendTabAsItWas() {
        RZMainActivity main = Robolectric.buildActivity(RZMainActivity.class).setup().get();
        ((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(3);
        Intent toLogin = shadowOf(main).getNextStartedActivityForResult().intent;
        loggedIn(backend);
        // The session is stored before RESULT_OK is delivered, as a real login would have done.
        shadowOf(main).receiveResult(toLogin, Activity.RESULT_OK, new Intent());
        idle();
        // After back, the tab-0 fragment loginGoods is still attached while the main screen
        // finishes.
        main.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("loginGoods"));
        assertTrue(main.isFinishing());
    }
}
