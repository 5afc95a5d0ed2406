package com.zenraren.huoyunzhan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.zhy.http.okhttp.OkHttpUtils;

import net.tsz.afinal.FinalHttp;

import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.sdk.com.utils.OkhttpRequest;
import okhttp3.OkHttpClient;

/** What the tests share: running the main looper, waiting for the server's answers and the next screen, tapping, the last toast. */
public final class Ui {

    private Ui() {
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (HTTP answers arrive from another thread). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out; last toast: " + toast());
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Runs the main looper until every call of the app's HTTP clients (FinalHttp, OkHttpUtils, the cashier's) is
     * answered and its callback has run: OkHttp counts a call until its callback has posted to the main looper.
     */
    public static void answersIn() {
        waitFor(() -> calls() == 0 && shadowOf(Looper.getMainLooper()).isIdle());
    }

    /**
     * Closes a screen the test opened: its answers land on it, then it is destroyed, the threads that run its own code
     * (a ticker posts once more after onDestroy) end, and what they cause is let in, all before the next screen opens.
     */
    public static void close(ActivityController<? extends Activity> screen) {
        answersIn();
        String name = screen.get().getClass().getName();
        screen.pause().stop().destroy();
        waitFor(() -> Thread.getAllStackTraces().values().stream()
                .noneMatch(frames -> Arrays.stream(frames).anyMatch(f -> (f.getClassName() + "$").startsWith(name + "$"))));
        answersIn();
    }

    private static int calls() {
        int n = 0;
        for (OkHttpClient client : clients()) {
            n += client.dispatcher().runningCallsCount() + client.dispatcher().queuedCallsCount();
        }
        return n;
    }

    /** From here on plain http no longer reaches the stand-in, https still does; the caller restores http.proxyPort. */
    public static void blockPlainHttp() {
        System.setProperty("http.proxyPort", "1");
        for (OkHttpClient client : clients()) client.connectionPool().evictAll();
    }

    /** The app's HTTP clients made so far: FinalHttp's, OkHttpUtils', the cashier's. */
    private static List<OkHttpClient> clients() {
        List<OkHttpClient> made = new ArrayList<>();
        Object[][] clients = {{FinalHttp.class, "BASE", null}, {OkHttpUtils.class, "mOkHttpClient", OkHttpUtils.getInstance()},
                {OkhttpRequest.class, "mClient", null}};
        try {
            for (Object[] c : clients) {
                Field f = ((Class<?>) c[0]).getDeclaredField((String) c[1]);
                f.setAccessible(true);
                OkHttpClient client = (OkHttpClient) f.get(c[2]);
                if (client != null) made.add(client);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return made;
    }

    /** Taps a view the way a finger does: the nearest view (itself or a parent) that has a click listener. */
    public static void tap(View v) {
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }

    /** The text of the app's last toast (GrayToast's id_tv_content), or null. */
    public static String toast() {
        if (ShadowToast.getLatestToast() == null || ShadowToast.getLatestToast().getView() == null) return null;
        TextView tv = ShadowToast.getLatestToast().getView().findViewById(R.id.id_tv_content);
        return tv == null ? null : tv.getText().toString();
    }

    /** Advances the main looper's clock by ms, lets the server's threads answer, and runs what they posted. */
    public static void settle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        idle();
    }

    /** Whether a user can bring v onto the screen: it is shown and, once its scrolling parents scroll to it, lies inside the window. */
    public static boolean reachable(View v) {
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return v.isShown() && v.getHeight() > 0 && at[1] >= 0 && at[1] + v.getHeight() <= v.getRootView().getHeight();
    }

    /** The screen the activity starts next, waited for up to 8 s of looper time. */
    public static Intent next(Activity activity) {
        for (int i = 0; i < 80; i++) {
            settle(100);
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) return next;
        }
        throw new AssertionError(activity.getClass().getSimpleName() + " opened no screen");
    }
}
