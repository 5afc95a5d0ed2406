/*
 * Robolectric tests of the account flows, run through the real screens against BackendServer.
 * Screens that the app starts for a result are built from the started intent, and their result is
 * passed back with receiveResult, as the system would. Codes sent by SMS or as picture captchas
 * are read back from the server and typed in. The tests then check the stored preferences and the
 * server's account record. The static helpers find views by shown text or hint, type into them and
 * run the main looper, and others in the package can use them.
 */
package com.zenraren.huoyunzhan.account;

import static com.zenraren.huoyunzhan.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.activity.AboutActivity;
import com.zenraren.huoyunzhan.hzrestruct.RZMainActivity;
import com.zenraren.huoyunzhan.hzrestruct.activity.RZLoginActivity;
import com.zenraren.huoyunzhan.hzrestruct.activity.RzForgetPwdActivity;
import com.zenraren.huoyunzhan.hzrestruct.activity.RzModifyPersonalUserInfoActivity;
import com.zenraren.huoyunzhan.hzrestruct.activity.RzRegisterActivity;
import com.zenraren.huoyunzhan.hzrestruct.activity.RzSettingActivity;
import com.zenraren.huoyunzhan.hzrestruct.utils.SpUtils;
import com.zenraren.huoyunzhan.hzrestruct.utils.StringUtils;
import com.zenraren.huoyunzhan.hzrestruct.view.PasswordView;
import com.zenraren.huoyunzhan.utils.ActivityManagerUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import backend.BackendServer;

/**
 * Account jobs (login, register, password, profile, log-out, web pages) through the real screens, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * A number used to register a new account in register.
     */
    static final String NEW_PHONE = "13912345678";
    BackendServer backend;

    @Before
    public void setUp() {
        backend = BackendServer.start();
        backend.reset();
        // Clears activities left by an earlier test. No session is stored here, so each test
        // starts logged out unless it calls loggedIn.
        ActivityManagerUtils.finishAllActivity();
    }

    /** Logged out, the Mine tab opens login; a password login stores the session and tab 0 swaps to the logged-in page. */
    @Test
    public void logInByPasswordFromMineTab() {
        RZMainActivity main = Robolectric.buildActivity(RZMainActivity.class).setup().get();
        ((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(3);
        ShadowActivity.IntentForResult toLogin = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(RZLoginActivity.class.getName(), toLogin.intent.getComponent().getClassName());

        RZLoginActivity login = Robolectric.buildActivity(RZLoginActivity.class, toLogin.intent).setup().get();
        type(login, R.id.id_et_phone, BackendServer.DEMO_PHONE);
        type(login, R.id.id_et_pwd, BackendServer.DEMO_PASSWORD);
        login.findViewById(R.id.id_tv_login).performClick();
        // Login answers come from another thread, so the test waits until the screen finishes
        // before reading the stored session.
        waitFor(login::isFinishing);

        assertFalse(SpUtils.getString("rz_authorization", "").isEmpty());
        assertEquals(BackendServer.DEMO_PHONE, SpUtils.getString("userPhone", ""));
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        // The device token reaches the server after login has finished, so it is polled for
        // separately.
        waitFor(() -> backend.account(BackendServer.DEMO_PHONE).containsKey("deviceToken")); // push token sent after login
        // Delivers the login result to the main screen, as the system would on return, so that it
        // swaps tab 0 to the logged-in page.
        shadowOf(main).receiveResult(toLogin.intent, Activity.RESULT_OK, new Intent());
        idle();
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("loginGoods"));
    }

    /** Login -> register; picture code, SMS code and password create the account; login then signs in with it. */
    @Test
    public void register() {
        RZLoginActivity login = Robolectric.buildActivity(RZLoginActivity.class).setup().get();
        // The phone is typed before going to register, and the register screen must show it
        // already filled in.
        type(login, R.id.id_et_phone, NEW_PHONE);
        clickText(login, "注册");
        ShadowActivity.IntentForResult toRegister = shadowOf(login).getNextStartedActivityForResult();
        RzRegisterActivity register = Robolectric.buildActivity(RzRegisterActivity.class, toRegister.intent).setup().get();
        assertEquals(NEW_PHONE, text(register, R.id.id_et_phone));

        register.findViewById(R.id.id_tv_getVerifyCode).performClick();
        // Waits until the server has issued a picture captcha for the number, then reads it from
        // the dialog tagged "modifyPwd".
        waitFor(() -> backend.lastCaptcha(NEW_PHONE) != null);
        DialogFragment yzm = dialog(register, "modifyPwd");
        PasswordView captcha = yzm.getDialog().findViewById(R.id.password_view);
        // The captcha is entered through PasswordView's input connection, the way a soft keyboard
        // delivers text.
        captcha.onCreateInputConnection(new EditorInfo()).commitText(backend.lastCaptcha(NEW_PHONE), 1);
        waitFor(() -> "验证码发送成功".equals(toast()));
        typeAt(register, "请输入验证码", backend.lastSmsCode(NEW_PHONE));
        type(register, R.id.id_et_pwd, "abc12345");
        register.findViewById(R.id.id_btn_register).performClick();
        waitFor(register::isFinishing);

        // passwordAsSent turns the plain password into the form the app sends, so this checks what
        // was stored for the new account.
        assertEquals(BackendServer.passwordAsSent("abc12345"), backend.account(NEW_PHONE).getString("passwd"));
        ShadowActivity shadowRegister = shadowOf(register);
        // Passes register's actual result code and intent back to login, which then signs in with
        // the new account and finishes.
        shadowOf(login).receiveResult(toRegister.intent, shadowRegister.getResultCode(), shadowRegister.getResultIntent());
        waitFor(login::isFinishing);
        assertEquals(NEW_PHONE, SpUtils.getString("userPhone", ""));
    }

    /** Login -> forgot password; the SMS code sets the new password on the server and the screen closes. */
    @Test
    public void resetForgottenPassword() {
        RZLoginActivity login = Robolectric.buildActivity(RZLoginActivity.class).setup().get();
        type(login, R.id.id_et_phone, BackendServer.DEMO_PHONE);
        clickText(login, "忘记密码");
        Intent toForget = shadowOf(login).getNextStartedActivityForResult().intent;
        RzForgetPwdActivity forget = Robolectric.buildActivity(RzForgetPwdActivity.class, toForget).setup().get();
        assertEquals(BackendServer.DEMO_PHONE, text(forget, R.id.id_et_phone));

        forget.findViewById(R.id.id_tv_getVerifyCode).performClick();
        // The SMS code is read from the server only after the success toast, once it has surely
        // been issued.
        waitFor(() -> "验证码发送成功".equals(toast()));
        typeAt(forget, "请输入验证码", backend.lastSmsCode(BackendServer.DEMO_PHONE));
        type(forget, R.id.id_et_pwd, "newpass1");
        forget.findViewById(R.id.id_btn_setPwd).performClick();
        waitFor(forget::isFinishing);

        // The last toast is the one shown as the screen closed.
        assertEquals("已设置新密码", toast());
        assertEquals(BackendServer.passwordAsSent("newpass1"), backend.account(BackendServer.DEMO_PHONE).getString("passwd"));
    }

    /** Mine -> profile; name, company and region are saved on the server. */
    @Test
    public void editProfile() {
        Fragment mine = mineTab();
        clickText(mine.getView(), "个人信息");
        Intent toProfile = shadowOf(mine.getActivity()).getNextStartedActivity();
        RzModifyPersonalUserInfoActivity profile = Robolectric.buildActivity(RzModifyPersonalUserInfoActivity.class, toProfile).setup().get();
        // The form is filled from the server, so the test waits for the stored phone to appear
        // before editing.
        waitFor(() -> BackendServer.DEMO_PHONE.equals(text(profile, R.id.id_et_phone)));

        profile.findViewById(R.id.id_iv_headPic).performClick();
        dialog(profile, "choosePic").getDialog().findViewById(R.id.tv_selectphoto).performClick();
        idle();
        // Answers the album request with a JPEG written by picture, as a gallery would return it.
        shadowOf(profile).receiveResult(shadowOf(profile).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picture(profile))));
        // Waits for the save button to become enabled again after the picture is handled.
        waitFor(() -> profile.findViewById(R.id.id_tv_rightTitle).isEnabled());
        typeAt(profile, "请输入姓名", "张三");
        typeAt(profile, "请输入公司名称", "货运公司");
        clickText(profile, "请选择省市区");
        DialogFragment pcd = dialog(profile, "choosePCD");
        GridView grid = pcd.getDialog().findViewById(R.id.gv_select);
        // Picks the first entry at each of the three levels. After the first pick it waits for the
        // city tab, and after the second for the district tab; the last pick needs no wait.
        for (int level = 0; level < 3; level++) {
            // The lambda below needs a final copy of the changing loop variable.
            final int before = level;
            // Each level's entries load from the server, so the grid must have items before its
            // first one is clicked.
            waitFor(() -> grid.getAdapter().getCount() > 0);
            grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
            if (level < 2) waitFor(() -> ((TextView) pcd.getDialog().findViewById(before == 0 ? R.id.tv_city : R.id.tv_district)).isShown());
        }
        idle();
        profile.findViewById(R.id.id_tv_rightTitle).performClick();
        waitFor(profile::isFinishing);

        JSONObject account = backend.account(BackendServer.DEMO_PHONE);
        assertEquals("张三", account.getString("realName"));
        assertEquals("货运公司", account.getString("company"));
        assertFalse(account.getString("districtId").isEmpty());
        // The saved picture must be stored on the server as a path beginning with "/".
        assertTrue(account.getString("userFace").startsWith("/"));
    }

    /** Settings -> change password; the SMS code goes to the stored phone and the new password is set. */
    @Test
    public void changePassword() {
        RzSettingActivity settings = settings();
        clickText(settings, "修改密码");
        DialogFragment modify = dialog(settings, "modifyPwd");
        View dialog = modify.getDialog().getWindow().getDecorView();
        // Checks that the session stored a phone number, which the code request uses.
        assertEquals(BackendServer.DEMO_PHONE, SpUtils.getString("userPhone", ""));

        dialog.findViewById(R.id.id_tv_verfiyCode).performClick();
        waitFor(() -> "验证码发送成功".equals(toast()));
        ((EditText) find(dialog, "请输入验证码")).setText(backend.lastSmsCode(BackendServer.DEMO_PHONE));
        ((EditText) dialog.findViewById(R.id.id_et_newPwd)).setText("chg12345");
        // Runs the work posted by the two text changes before the submit click.
        idle();
        dialog.findViewById(R.id.id_btn_sure_modifyPwd).performClick();
        // The dialog is gone once the server accepts the change.
        waitFor(() -> modify.getDialog() == null);

        assertEquals(BackendServer.passwordAsSent("chg12345"), backend.account(BackendServer.DEMO_PHONE).getString("passwd"));
    }

    /** Settings -> exit account -> confirm; the session is cleared and login opens. */
    @Test
    public void logOut() {
        RzSettingActivity settings = settings();
        settings.findViewById(R.id.id_tv_exitAccount).performClick();
        DialogFragment confirm = dialog(settings, "exitAccount");
        confirm.getDialog().findViewById(R.id.id_tv_sure).performClick();
        // Logging out clears the stored authorization. The waitFor polls until it is empty, since
        // the request answers on another thread.
        waitFor(() -> SpUtils.getString("rz_authorization", "").isEmpty());

        assertEquals(RZLoginActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertTrue(settings.isFinishing());
        // A fresh main screen, built with no session, must show the logged-out send tab again.
        RZMainActivity main = Robolectric.buildActivity(RZMainActivity.class).setup().get();
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("goods")); // logged-out send tab again
    }

    /** Mine -> about us, and settings -> privacy, open their web pages. */
    @Test
    public void aboutAndPrivacyPages() {
        Fragment mine = mineTab();
        mine.getView().findViewById(R.id.id_include_aboutUs).performClick();
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, shadowOf(mine.getActivity()).getNextStartedActivity()).setup().get();
        // Checks the exact page the about screen loaded into its WebView.
        assertEquals("http://freight.example/app/aboutMe.html", shadowOf((WebView) about.findViewById(R.id.about_webview)).getLastLoadedUrl());

        RzSettingActivity settings = settings();
        clickText(settings, "隐私政策");
        AboutActivity privacy = Robolectric.buildActivity(AboutActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        // The same AboutActivity is reused for the privacy page, with a different title and
        // address.
        assertEquals("隐私政策", text(privacy, R.id.id_tv_title));
        assertEquals("http://app.example/app/privacy.html", shadowOf((WebView) privacy.findViewById(R.id.about_webview)).getLastLoadedUrl());
    }

    // ------------------------------------------------------------------ helpers

    /** The session the login screen stores (LoginRegisterViewModel.login), opened on the stand-in for the demo account. */
    static void loggedIn(BackendServer backend) {
        // Uses the server's login answer for the demo account. Its session and token fields are
        // stored under the keys the app reads.
        JSONObject bean = backend.loginAs(BackendServer.DEMO_PHONE);
        SpUtils.saveString("session_id", bean.getString("newSessionId"));
        SpUtils.saveString("userId", bean.getString("tokenUserId"));
        SpUtils.saveString("SP_USER_ID_2", bean.getString("userId"));
        SpUtils.saveString("userPhone", bean.getString("cellphone"));
        // The authorization is built from the token user id and token id.
        SpUtils.saveString("rz_authorization", StringUtils.getAuthorizationStr(bean.getString("tokenUserId"), bean.getString("tokenId")));
    }

    /** A small JPEG as the album hands it back. */
    static File picture(Activity a) {
        File file = new File(a.getCacheDir(), "album.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 40 by 40 blank bitmap compressed as JPEG at quality 90, written to the activity's
            // cache folder.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return file;
    }

    /** Logged in, the main screen on its Mine tab. */
    Fragment mineTab() {
        // Logging in first makes tab 3 show the Mine fragment, tagged "mine", instead of starting
        // the login screen.
        loggedIn(backend);
        RZMainActivity main = Robolectric.buildActivity(RZMainActivity.class).setup().get();
        ((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(3);
        idle();
        return main.getSupportFragmentManager().findFragmentByTag("mine");
    }

    /** Mine -> settings. */
    RzSettingActivity settings() {
        Fragment mine = mineTab();
        mine.getView().findViewById(R.id.id_include_set).performClick();
        return Robolectric.buildActivity(RzSettingActivity.class, shadowOf(mine.getActivity()).getNextStartedActivity()).setup().get();
    }

    static DialogFragment dialog(FragmentActivity a, String tag) {
        // idle runs pending fragment transactions first, so a dialog shown just before is already
        // findable by its tag.
        idle();
        DialogFragment d = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull(tag, d);
        return d;
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
        // Runs any work that the text change posted.
        idle();
    }

    static void typeAt(Activity a, String hint, String text) {
        ((EditText) find(a.getWindow().getDecorView(), hint)).setText(text);
        idle();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void clickText(Activity a, String text) {
        clickText(a.getWindow().getDecorView(), text);
    }

    /** Clicks the view showing the text, or its nearest clickable parent. */
    static void clickText(View root, String text) {
        View v = find(root, text);
        assertNotNull(text, v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        idle();
    }

    static View find(View v, String text) {
        // Matches shown text or hint. A missing hint becomes "null" through String.valueOf, so it
        // cannot match an ordinary search text.
        if (v instanceof TextView && (text.contentEquals(((TextView) v).getText()) || text.equals(String.valueOf(((TextView) v).getHint())))) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
