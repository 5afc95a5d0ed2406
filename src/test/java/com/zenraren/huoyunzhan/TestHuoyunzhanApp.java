/*
 * Clears static fields by reflection and recomputes the storage path before the app's own
 * start-up, then drains pending backend answers after each test.
 */
package com.zenraren.huoyunzhan;

import android.os.Environment;

import com.zenraren.huoyunzhan.params.GloableParams;

import org.robolectric.TestLifecycleApplication;

import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Map;

/**
 * The app as Robolectric runs it (robolectric.properties: application=...). Every test gets a new Application
 * in one JVM, so the process-wide state that a real start begins without is cleared before the real onCreate:
 * the activity stacks, the cashier singleton (it keeps the first context), the storage folder computed from the
 * previous test's sandbox, FileProvider's cached roots. After a test, answers still on their way from the backend
 * stand-in are let in while that test's screens still stand, not in the next test's set-up.
 */
public class TestHuoyunzhanApp extends HuoyunzhanApp implements TestLifecycleApplication {

    @Override
    public void onCreate() {
        clear(com.zenraren.huoyunzhan.utils.ActivityManagerUtils.class, "activityStack");
        clear(com.zenraren.huoyunzhan.utils.ActivityManager.class, "activityList");
        clear(androidx.core.content.FileProvider.class, "sCache");
        clear(app.sdk.com.cashier.Cashier.class, "mCashier");
        // The path is taken from this test's external storage directory before super.onCreate, so
        // app start-up already uses the current sandbox.
        GloableParams.FILEPATH = Environment.getExternalStorageDirectory() + "/HuoYunZhan/";
        super.onCreate();
    }

    @Override
    public void beforeTest(Method method) {
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
        Ui.answersIn();
    }

    /**
     * Reads the static field. Maps and collections are emptied in place, so any code still holding
     * them sees them empty; any other value is set to null. A missing or inaccessible field fails
     * the whole test at start-up as an AssertionError.
     */
    private static void clear(Class<?> owner, String field) {
        try {
            java.lang.reflect.Field f = owner.getDeclaredField(field);
            f.setAccessible(true);
            Object value = f.get(null);
            if (value instanceof Map) ((Map<?, ?>) value).clear();
            else if (value instanceof Collection) ((Collection<?>) value).clear();
            else f.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
