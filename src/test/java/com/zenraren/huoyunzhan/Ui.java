package com.zenraren.huoyunzhan;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

/** What the job tests share: running the main looper, waiting for the server's answers, tapping, the last toast. */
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
}
