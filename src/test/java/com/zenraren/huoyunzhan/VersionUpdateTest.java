/*
 * Robolectric tests of the update flow, run against BackendServer: the splash screen's update
 * dialog and the settings screen's version row. Each test sets the server's latest version, builds
 * the screen, and polls with settle until the dialog or the next screen appears. Download failures
 * are produced by stopping the server after the version check has already answered. The private
 * helpers locate the dialogs by fragment tag and read their texts by view id.
 */
package com.zenraren.huoyunzhan;

import static com.zenraren.huoyunzhan.Ui.next;
import static com.zenraren.huoyunzhan.Ui.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.example.appupdate.news.dialog.UpdateDialogFragment;
import com.zenraren.huoyunzhan.activity.GuideActivity;
import com.zenraren.huoyunzhan.activity.SplachActivity;
import com.zenraren.huoyunzhan.dialog.HintDialog;
import com.zenraren.huoyunzhan.hzrestruct.RZMainActivity;
import com.zenraren.huoyunzhan.hzrestruct.activity.RzSettingActivity;
import com.zenraren.huoyunzhan.hzrestruct.fragment.dialogfragment.RzNewVersionShowDialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

import backend.BackendServer;

/** A newer version found at start (update dialog, download, install) and from the settings screen. */
@RunWith(RobolectricTestRunner.class)
public class VersionUpdateTest {

    /**
     * Granted in setUp so that the download can write the package file to external storage.
     */
    private static final String[] STORAGE = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    /**
     * The MIME type the install intent must carry.
     */
    private static final String APK = "application/vnd.android.package-archive";
    private BackendServer backend;

    @Before
    public void setUp() {
        // start and reset run before every test, so a version set by one test does not leak into
        // the next.
        backend = BackendServer.start();
        backend.reset();
        // Written straight to the app's preference file so that the splash screen skips its
        // permission step.
        prefs().edit().putBoolean("isPermission", true).commit();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        // A mounted state is needed for getExternalFilesDir to return the folder the download is
        // checked in.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }


    @After
    public void tearDown() {
        BackendServer.start();
    }

    @Test
    public void startupDownloadsAndInstallsTheNewVersion() {
        // The description is sent with a literal backslash and n. The assertion below expects a
        // real line break, so the text is converted on its way to the dialog.
        backend.setLatestVersion(2, "2.0.0", "修复问题\\n新增功能", false);
        FragmentActivity splash = Robolectric.buildActivity(SplachActivity.class).setup().get();
        View dialog = updateDialog(splash);
        assertEquals("新版本2.0.0全新上线", text(dialog, R.id.tv_update_title));
        assertEquals("修复问题\n新增功能", text(dialog, R.id.tv_desc));

        dialog.findViewById(R.id.tv_ok).performClick();
        // Polls for up to 8 s of looper time. The splash screen finishes once it has started the
        // installer.
        for (int i = 0; i < 80 && !splash.isFinishing(); i++) settle(100);
        assertTrue(splash.isFinishing());
        Intent install = Shadows.shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals(APK, install.getType());
        // The downloaded file is named after the version name, so "2.0.0" gives "2.0.0.apk".
        File apk = new File(splash.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "2.0.0.apk");
        assertTrue(apk.length() > 0);
    }

    @Test
    public void optionalUpdateCanBeSkippedAndForcedOneCannot() {
        backend.setLatestVersion(2, "2.0.0", "修复问题", false);
        FragmentActivity splash = Robolectric.buildActivity(SplachActivity.class).setup().get();
        updateDialog(splash).findViewById(R.id.tv_cancel).performClick();
        // guide_tag is unset in this test, so skipping the update leads to the guide screen.
        assertEquals(GuideActivity.class.getName(), next(splash).getComponent().getClassName());

        backend.setLatestVersion(3, "3.0.0", "必须更新", true);
        FragmentActivity forced = Robolectric.buildActivity(SplachActivity.class).setup().get();
        // For a forced update the cancel button is present but hidden.
        assertFalse(updateDialog(forced).findViewById(R.id.tv_cancel).isShown());
    }

    @Test
    public void sameVersionGoesStraightOn() {
        // No version is set after reset, so no update dialog is added and the splash screen goes
        // on to the guide.
        FragmentActivity splash = Robolectric.buildActivity(SplachActivity.class).setup().get();
        assertEquals(GuideActivity.class.getName(), next(splash).getComponent().getClassName());
        assertEquals(null, splash.getSupportFragmentManager().findFragmentByTag(UpdateDialogFragment.class.getSimpleName()));
    }

    @Test
    public void failedDownloadShowsHintAndKeepsTheButtons() {
        backend.setLatestVersion(2, "2.0.0", "修复问题", false);
        FragmentActivity splash = Robolectric.buildActivity(SplachActivity.class).setup().get();
        View dialog = updateDialog(splash);
        // The server is stopped only after the dialog is shown: the version check has succeeded,
        // and only the download fails.
        backend.stop();
        dialog.findViewById(R.id.tv_ok).performClick();
        // Polls for up to 5 s for the network-state hint. The test then checks that the OK button
        // stays visible and that the splash screen stays open, so the user can retry.
        for (int i = 0; i < 50 && !dialog.findViewById(R.id.tv_net_state).isShown(); i++) settle(100);
        assertTrue(dialog.findViewById(R.id.tv_net_state).isShown());
        assertTrue(dialog.findViewById(R.id.tv_ok).isShown());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void settingsVersionRowDownloadsAndInstalls() {
        FragmentActivity settings = openSettings();
        DialogFragment dialog = checkNewVersion(settings);
        dialog.getView().findViewById(R.id.tv_ok).performClick();
        Intent install = null;
        for (int i = 0; i < 80 && install == null; i++) {
            settle(100);
            // The install intent is read from the application's shadow rather than from the
            // settings screen, and polled for up to 8 s.
            install = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull(install);
        assertEquals(APK, install.getType());
        // This flow saves the file under a fixed name in the root external files folder, not in
        // the downloads folder with the version name.
        assertTrue(new File(settings.getExternalFilesDir(""), "huoyunzhan.apk").length() > 0);
    }

    @Test
    public void settingsDownloadFailureShowsHint() {
        FragmentActivity settings = openSettings();
        DialogFragment dialog = checkNewVersion(settings);
        backend.stop();
        dialog.getView().findViewById(R.id.tv_ok).performClick();
        Dialog hint = null;
        // getLatestDialog can return another dialog first, so polling goes on until a HintDialog
        // appears or 5 s of looper time pass.
        for (int i = 0; i < 50 && !(hint instanceof HintDialog); i++) {
            settle(100);
            hint = ShadowDialog.getLatestDialog();
        }
        assertTrue(hint instanceof HintDialog);
        // The text is looked up again from the root of the hint's content view.
        assertEquals("下载失败", text(hint.findViewById(R.id.content_text).getRootView(), R.id.content_text));
    }

    /** Logged in, the startup update skipped: Mine tab, then its settings row. The version dot shows. */
    private FragmentActivity openSettings() {
        // A newer version is set so that both the startup dialog and the settings screen's version
        // dot have something to show.
        backend.setLatestVersion(2, "2.0.0", "修复问题", false);
        // With guide_tag set, the splash screen goes to RZMainActivity instead of the guide.
        prefs().edit().putBoolean("guide_tag", true).commit();
        login();
        FragmentActivity splash = Robolectric.buildActivity(SplachActivity.class).setup().get();
        updateDialog(splash).findViewById(R.id.tv_cancel).performClick();
        FragmentActivity main = Robolectric.buildActivity(RZMainActivity.class, next(splash)).setup().visible().get();
        settle(200);
        ((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(3);
        settle(200);
        main.findViewById(R.id.id_include_set).performClick();
        Intent settingsIntent = next(main);
        assertEquals(RzSettingActivity.class.getName(), settingsIntent.getComponent().getClassName());

        FragmentActivity settings = Robolectric.buildActivity(RzSettingActivity.class, settingsIntent).setup().visible().get();
        // The dot appears only after the screen's own version check answers, so it is polled for.
        for (int i = 0; i < 50 && !settings.findViewById(R.id.id_iv_versionDot).isShown(); i++) settle(100);
        assertTrue(settings.findViewById(R.id.id_iv_versionDot).isShown());
        return settings;
    }

    /** Taps the version row; the new-version dialog opens with the server's version. */
    private static DialogFragment checkNewVersion(FragmentActivity settings) {
        ((View) withText(settings.getWindow().getDecorView(), "检查新版本").getParent()).performClick();
        DialogFragment dialog = null;
        for (int i = 0; i < 50 && dialog == null; i++) {
            settle(100);
            // The fragment is looked up by the tag "newversion" after each settle, for up to 5 s.
            dialog = (DialogFragment) settings.getSupportFragmentManager().findFragmentByTag("newversion");
        }
        assertTrue(dialog instanceof RzNewVersionShowDialogFragment);
        assertEquals("新版本2.0.0全新上线", text(dialog.getView(), R.id.tv_update_title));
        return dialog;
    }

    /** Stores the session the login screen would store for the demo account. */
    private void login() {
        // Writes the same preference keys that AccountJobsTest.loggedIn writes, using the demo
        // account's login answer from the server.
        com.alibaba.fastjson.JSONObject bean = backend.loginAs(BackendServer.DEMO_PHONE);
        prefs().edit().putString("session_id", bean.getString("newSessionId"))
                .putString("userId", bean.getString("tokenUserId"))
                .putString("SP_USER_ID_2", bean.getString("userId"))
                .putString("userPhone", bean.getString("cellphone"))
                .putString("rz_authorization", com.zenraren.huoyunzhan.hzrestruct.utils.StringUtils.getAuthorizationStr(bean.getString("tokenUserId"), bean.getString("tokenId")))
                .commit();
    }

    private static View updateDialog(FragmentActivity splash) {
        for (int i = 0; i < 80; i++) {
            settle(100);
            // The tag is UpdateDialogFragment's simple name. The view is required as well as the
            // fragment, because the fragment is added before onCreateView runs.
            DialogFragment f = (DialogFragment) splash.getSupportFragmentManager().findFragmentByTag(UpdateDialogFragment.class.getSimpleName());
            if (f != null && f.getView() != null) return f.getView();
        }
        throw new AssertionError("no update dialog");
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static TextView withText(View v, String text) {
        // contentEquals compares the CharSequence directly, so styled text still matches. The
        // search is depth-first and returns the first hit.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = withText(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("config_huoyunzhan", Context.MODE_PRIVATE);
    }
}
