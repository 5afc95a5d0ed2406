package com.zenraren.huoyunzhan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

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

    /** Runs the main looper for about the given real time. */
    public static void pump(long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        do {
            idle();
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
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
