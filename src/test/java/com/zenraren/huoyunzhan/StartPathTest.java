/*
 * Walks the start of the app from SplachActivity: the consent screen, storage permission, the
 * first-run guide, the main tabs and the login gate. Routing depends on two flags in the
 * config_huoyunzhan preferences, isPermission and guide_tag, which tests either set directly or
 * check after a tap. startFromSplash sets consent and grants storage, then returns the intent
 * SplachActivity starts, so each later screen is built from that intent. The login test checks
 * that a logged-out tab click opens login without switching, and that after login the send page
 * replaces the first tab's fragment while the other tabs detach it.
 */
package com.zenraren.huoyunzhan;

import static com.zenraren.huoyunzhan.Ui.next;
import static com.zenraren.huoyunzhan.Ui.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.zenraren.huoyunzhan.activity.GuideActivity;
import com.zenraren.huoyunzhan.activity.SplachActivity;
import com.zenraren.huoyunzhan.fragment.NormalDialogFragment;
import com.zenraren.huoyunzhan.hzrestruct.RZMainActivity;
import com.zenraren.huoyunzhan.hzrestruct.activity.RZLoginActivity;
import com.zenraren.huoyunzhan.hzrestruct.fragment.RzMessageFragment;
import com.zenraren.huoyunzhan.hzrestruct.fragment.RzMineFragment;
import com.zenraren.huoyunzhan.hzrestruct.fragment.RzQuickSendsGoodsFragment;
import com.zenraren.huoyunzhan.hzrestruct.fragment.RzSendGoodsFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;


import backend.BackendServer;

/** Consent and permissions, the first-run guide, the main tabs and the login gate: from SplachActivity on. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {LaunchApp.PlainTabHost.class, LaunchApp.PlainTabSpec.class})
public class StartPathTest {

    // The two storage permissions the splash screen checks, granted through the shadow
    // application.
    private static final String[] STORAGE = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    private BackendServer backend;

    @Before
    public void setUp() {
        backend = BackendServer.start();
        backend.reset();
    }

    @Test
    public void agreeingGrantsAndChecksVersionThenOpensGuide() {
        Activity splash = Robolectric.buildActivity(SplachActivity.class).setup().get();
        // Without isPermission stored, the consent view shows and the base page stays hidden.
        assertTrue(splash.findViewById(R.id.rl_permiss).isShown());
        assertFalse(splash.findViewById(R.id.ll_base_page).isShown());

        // Storage is granted before the tap, so the agree path finds it already allowed.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        splash.findViewById(R.id.tv_agree).performClick();

        assertEquals(GuideActivity.class.getName(), next(splash).getComponent().getClassName());
        // Agreeing stores isPermission, so the consent view is skipped on later starts.
        assertTrue(prefs().getBoolean("isPermission", false));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void deniedStorageShowsPermissionDialogLeadingToSettings() {
        // Consent is stored but storage is not granted, which leads to the permission dialog.
        prefs().edit().putBoolean("isPermission", true).commit();
        FragmentActivity splash = Robolectric.buildActivity(SplachActivity.class).setup().get();
        settle(200);

        NormalDialogFragment dialog = (NormalDialogFragment) splash.getSupportFragmentManager().findFragmentByTag("normalDialogFragment");
        assertNotNull(dialog);
        TextView title = dialog.getView().findViewById(R.id.tv_permission_title);
        assertEquals("存储权限", title.getText().toString());
        dialog.getView().findViewById(R.id.tv_ok).performClick();
        // The dialog's OK button opens this app's system details settings.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Shadows.shadowOf(splash).getNextStartedActivity().getAction());
    }

    @Test
    public void disagreeingCloses() {
        Activity splash = Robolectric.buildActivity(SplachActivity.class).setup().get();
        splash.findViewById(R.id.tv_no_agree).performClick();
        assertTrue(splash.isFinishing());
        // Refusing closes the screen without storing consent.
        assertFalse(prefs().getBoolean("isPermission", false));
    }

    @Test
    public void lastGuidePageOpensMainAndGuideShowsOnlyOnce() {
        // guide_tag is not set yet, so the splash screen routes to the guide.
        Activity guide = Robolectric.buildActivity(GuideActivity.class, startFromSplash()).setup().visible().get();
        ViewPager pager = findPager(guide.findViewById(R.id.cb_banner));
        // Jumps to the last page without animating, then settle lets the layout catch up.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
        settle(100);
        // ViewPager keeps neighbouring pages as children as well, so the page whose left edge
        // equals the scroll offset is the one on screen.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (page.getLeft() == pager.getScrollX()) page.performClick();
        }
        assertEquals(RZMainActivity.class.getName(), Shadows.shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertTrue(prefs().getBoolean("guide_tag", false));

        // Once guide_tag is stored, a new start goes straight to the main screen.
        assertEquals(RZMainActivity.class.getName(), startFromSplash().getComponent().getClassName());
    }

    @Test
    public void loggedOutTabsOpenLoginAndLoginSwapsTheSendTab() {
        // guide_tag is set first so the splash screen routes to the main screen.
        prefs().edit().putBoolean("guide_tag", true).commit();
        FragmentActivity main = Robolectric.buildActivity(RZMainActivity.class, startFromSplash()).setup().visible().get();
        settle(200);
        // While logged out, the first tab holds the quick-send fragment under the tag "goods".
        assertTrue(fragment(main, "goods") instanceof RzQuickSendsGoodsFragment);

        TabHost tabs = main.findViewById(android.R.id.tabhost);
        tabs.getTabWidget().getChildTabViewAt(1).performClick();
        Intent loginIntent = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(RZLoginActivity.class.getName(), loginIntent.getComponent().getClassName());
        // The logged-out click opens login and the tab change is refused, so tab 0 stays current.
        assertEquals(0, tabs.getCurrentTab());

        Activity login = Robolectric.buildActivity(RZLoginActivity.class, loginIntent).setup().visible().get();
        ((TextView) login.findViewById(R.id.id_et_phone)).setText(BackendServer.DEMO_PHONE);
        ((TextView) login.findViewById(R.id.id_et_pwd)).setText(BackendServer.DEMO_PASSWORD);
        login.findViewById(R.id.id_tv_login).performClick();
        // Up to 80 rounds of settle(100) while the login request completes and the screen
        // finishes.
        for (int i = 0; i < 80 && !login.isFinishing(); i++) settle(100);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(login).getResultCode());

        // Hands the login result to the main screen, which puts the send page into the tab
        // container.
        Shadows.shadowOf(main).receiveResult(loginIntent, Activity.RESULT_OK, new Intent());
        settle(200);
        assertTrue(fragment(main, "loginGoods") instanceof RzSendGoodsFragment);
        tabs.getTabWidget().getChildTabViewAt(1).performClick();
        // Once logged in, the same click switches tabs.
        assertEquals(1, tabs.getCurrentTab());
        settle(300);
        assertTrue(fragment(main, "loginGoods").isDetached()); // not drawn under the orders
        tabs.getTabWidget().getChildTabViewAt(2).performClick();
        settle(300);
        assertTrue(fragment(main, "msgs") instanceof RzMessageFragment);
        tabs.getTabWidget().getChildTabViewAt(3).performClick();
        settle(300);
        assertTrue(fragment(main, "mine") instanceof RzMineFragment);
        tabs.getTabWidget().getChildTabViewAt(0).performClick();
        settle(300);
        // Back on tab 0, the send page is shown in place of that tab's own fragment and the last
        // tab's fragment is detached.
        assertTrue(fragment(main, "loginGoods").isVisible() && fragment(main, "mine").isDetached());
        // The quick-send fragment is no longer in the fragment manager at all.
        assertNull(fragment(main, "goods"));
    }

    /** Consent given and storage granted: SplachActivity runs the version check and routes on; the screen it opens. */
    private Intent startFromSplash() {
        // Consent and storage are both set, so the splash screen skips the consent view and routes
        // on.
        prefs().edit().putBoolean("isPermission", true).commit();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        return next(Robolectric.buildActivity(SplachActivity.class).setup().get());
    }

    private static Fragment fragment(FragmentActivity activity, String tag) {
        return activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    // Depth-first search returning the first ViewPager found, or null when the tree has none.
    private static ViewPager findPager(View v) {
        if (v instanceof ViewPager) return (ViewPager) v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                ViewPager p = findPager(g.getChildAt(i));
                if (p != null) return p;
            }
        }
        return null;
    }

    private static SharedPreferences prefs() {
        // The preferences file that holds the isPermission and guide_tag flags.
        return RuntimeEnvironment.getApplication().getSharedPreferences("config_huoyunzhan", Context.MODE_PRIVATE);
    }
}
