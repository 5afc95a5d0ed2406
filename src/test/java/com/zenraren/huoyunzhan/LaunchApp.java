/*
 * Walks the app's first-run path under Robolectric and records each screen. launch resolves the
 * start activity and then loops: open builds it, show prints its texts and saves a PNG, and
 * userStep acts like a new user and returns the next in-app Intent. When the login screen
 * finishes, afterLogin sends its result back to the screen that opened it and then shows each tab.
 * settle runs the main looper together with short real sleeps so that background responses get
 * posted and handled.
 */
package com.zenraren.huoyunzhan;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

/**
 * "Start the app": mvn -q test -Dtest=LaunchApp
 * Starts the backend stand-in, launches the manifest's MAIN/LAUNCHER activity (or -Dlaunch.activity=FQCN) and
 * follows the app's own routing the way a first-time user does: agree to the privacy text (the host grants the
 * permissions), swipe the guide to its last page and tap it, then tap the "Mine" tab of the main screen (the login
 * gate), log in there with the backend's seeded account and show each tab of the main screen. For every screen
 * reached it prints the visible texts and writes target/screenshots/<Activity>[-tab].png.
 * -Dlaunch.follow=false stops after the first screen. Not a *Test class, so plain "mvn test" skips it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {LaunchApp.PlainTabHost.class, LaunchApp.PlainTabSpec.class})
public class LaunchApp {
    /** Robolectric's own TabHost shadow puts the tab views into the host; without it the real TabHost lays them out. */
    @Implements(TabHost.class)
    public static class PlainTabHost extends org.robolectric.shadows.ShadowViewGroup {
    }

    // This works like PlainTabHost, but for TabSpec.
    @Implements(TabHost.TabSpec.class)
    public static class PlainTabSpec {
    }

    @Test
    public void launch() throws Exception {
        startBackend();
        android.content.Context ctx = RuntimeEnvironment.getApplication();
        String name = System.getProperty("launch.activity");
        Intent intent;
        if (name == null || name.isEmpty()) {
            // The first activity matching MAIN and LAUNCHER in this package is used.
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(ctx.getPackageName());
            List<ResolveInfo> found = ctx.getPackageManager().queryIntentActivities(main, 0);
            if (found.isEmpty()) throw new AssertionError("no MAIN/LAUNCHER activity in the manifest");
            name = found.get(0).activityInfo.name;
            intent = main.setClassName(ctx, name);
        } else {
            intent = new Intent().setClassName(ctx, name);
        }
        // Only the exact value "false" turns off following; anything else, or no value, follows.
        boolean follow = !"false".equals(System.getProperty("launch.follow"));
        Activity previous = null;
        // At most 6 screens are opened, which stops the walk if the app keeps opening screens.
        for (int screen = 0; screen < 6 && intent != null; screen++) {
            Activity activity = open(intent);
            show(activity, activity.getClass().getSimpleName());
            if (!follow) break;
            // The intent that opened this screen is kept because receiveResult needs it to match
            // the request that main made.
            Intent opened = intent;
            intent = userStep(activity);
            // A login screen reached from a previous screen was started by that screen, which
            // expects the result.
            if (activity.getClass().getSimpleName().equals("RZLoginActivity") && previous != null) {
                afterLogin(activity, previous, opened);
            }
            previous = activity;
        }
    }

    /** The login screen's answer goes back to the main screen (its request), which then shows each tab. */
    private static void afterLogin(Activity login, Activity main, Intent loginIntent) throws Exception {
        // If login has not finished, there is no result to deliver and the tabs are not shown.
        if (!login.isFinishing()) return;
        // receiveResult finds the request code from the intent that main started and calls its
        // onActivityResult with the login's result.
        Shadows.shadowOf(main).receiveResult(loginIntent, Shadows.shadowOf(login).getResultCode(), Shadows.shadowOf(login).getResultIntent());
        settle(main, 300);
        TabHost tabHost = main.findViewById(android.R.id.tabhost);
        // These names are used only in the screenshot file names; the tabs are tapped by index 0
        // to 3.
        String[] names = {"send", "orders", "messages", "mine"};
        for (int tab = 0; tab < names.length; tab++) {
            System.out.println("=== tap tab " + tab + " (logged in)");
            tabHost.getTabWidget().getChildTabViewAt(tab).performClick();
            // Each tab gets ten rounds of 100 ms of looper time, plus real sleeps, so its requests
            // can return before the screenshot.
            for (int i = 0; i < 10; i++) settle(main, 100);
            show(main, main.getClass().getSimpleName() + "-" + names[tab]);
        }
    }

    /** backend.BackendServer (stubs/backend, a test source root); without it the app's failure branches show. */
    private static void startBackend() {
        try {
            // The class is looked up by reflection, so this file compiles and runs even when
            // BackendServer is not on the classpath.
            Class.forName("backend.BackendServer").getMethod("start").invoke(null);
            // The port printed is read from the http.proxyPort system property.
            System.out.println("=== backend stand-in listening on 127.0.0.1:" + System.getProperty("http.proxyPort"));
        } catch (ClassNotFoundException e) {
            System.out.println("=== no backend stand-in on the test classpath: requests fail");
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // visible() attaches the window so views get a real size for the screenshot.
        Activity activity = Robolectric.buildActivity(cls, intent).setup().visible().get();
        settle(activity, 300);
        return activity;
    }

    /** What a first-time user does on this screen; returns the next screen the app opens, or null. */
    private static Intent userStep(Activity activity) {
        String screen = activity.getClass().getSimpleName();
        if (screen.equals("SplachActivity")) {
            View agree = activity.findViewById(R.id.tv_agree);
            if (agree != null && agree.isShown()) {
                // The permissions are granted before agreeing, so the app's permission checks pass
                // and no system dialog is needed.
                Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                        "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.READ_PHONE_STATE");
                System.out.println("=== tap: agree");
                agree.performClick();
            }
        } else if (screen.equals("GuideActivity")) {
            ViewPager pager = find(activity.getWindow().getDecorView(), ViewPager.class);
            if (pager != null && pager.getAdapter() != null) {
                // Jumping to the last page without animation sets the pager's scroll directly;
                // settle then lays the page out.
                pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
                settle(activity, 100);
                for (int i = 0; i < pager.getChildCount(); i++) {
                    View page = pager.getChildAt(i);
                    // The page whose left edge equals the pager's scrollX is the one on screen, so
                    // only that page is tapped.
                    if (page.getLeft() == pager.getScrollX()) {
                        System.out.println("=== swipe to the last guide page, tap it");
                        page.performClick();
                    }
                }
            }
        } else if (screen.equals("RZLoginActivity")) {
            // the seeded account of the backend stand-in
            ((TextView) activity.findViewById(R.id.id_et_phone)).setText("13800000000");
            ((TextView) activity.findViewById(R.id.id_et_pwd)).setText("123456");
            System.out.println("=== log in as 13800000000");
            activity.findViewById(R.id.id_tv_login).performClick();
            // This waits up to 80 rounds of settle for the login answer to finish the screen.
            for (int i = 0; i < 80 && !activity.isFinishing(); i++) settle(activity, 100);
            // Login leaves no next intent; launch delivers the result through afterLogin.
            return null;
        } else if (screen.equals("RZMainActivity")) {
            TabHost tabHost = activity.findViewById(android.R.id.tabhost);
            // The count must be above 3, so that index 3 exists.
            if (tabHost != null && tabHost.getTabWidget().getTabCount() > 3) {
                System.out.println("=== tap tab: Mine");
                tabHost.getTabWidget().getChildTabViewAt(3).performClick();
            }
        } else {
            return null;
        }
        // Up to 8 s of real time is allowed for the app to open a new screen after the step.
        return nextStarted(activity, 8000);
    }

    /** Runs the main looper (and its delayed tasks) while background requests come back, until the app opens a screen. */
    private static Intent nextStarted(Activity activity, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (System.currentTimeMillis() < end) {
            settle(activity, 100);
            Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                // An intent with no component, or one for another package, ends the walk, because
                // it cannot be built as one of this app's activities.
                if (next.getComponent() == null || !next.getComponent().getPackageName().equals(activity.getPackageName())) {
                    System.out.println("=== the app opens " + next);
                    return null;
                }
                return next;
            }
        }
        return null;
    }

    private static void settle(Activity activity, long ms) {
        // idleFor advances the looper clock by ms and runs the tasks that come due. The 20 ms real
        // sleep lets background threads post their results, and idle then runs what they posted.
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static void show(Activity activity, String shot) throws Exception {
        View decor = activity.getWindow().getDecorView();
        System.out.println("=== " + activity.getClass().getName() + " visible texts:");
        printTexts(decor);
        // A decor that has not been laid out gets a 1080 by 1920 fallback size, so createBitmap
        // never receives 0.
        int w = decor.getWidth() > 0 ? decor.getWidth() : 1080;
        int h = decor.getHeight() > 0 ? decor.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The output folder comes from the screenshot.dir property, with target/screenshots as the
        // default; mkdirs does nothing if it already exists.
        File dir = new File(System.getProperty("screenshot.dir", "target/screenshots"));
        dir.mkdirs();
        File png = new File(dir, shot + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("=== screenshot " + w + "x" + h + ": " + png.getAbsolutePath());
    }

    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                T found = find(g.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void printTexts(View v) {
        // isShown checks the view and all its ancestors, so a hidden subtree is skipped as a
        // whole.
        if (!v.isShown()) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) System.out.println("  " + v.getClass().getSimpleName() + ": " + t);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) printTexts(g.getChildAt(i));
        }
    }
}
