package com.zenraren.huoyunzhan;

import android.os.Environment;

import com.zenraren.huoyunzhan.params.GloableParams;

import java.util.Collection;
import java.util.Map;

/**
 * The app as Robolectric runs it (robolectric.properties: application=...). Every test gets a new Application
 * in one JVM, so the process-wide state that a real start begins without is cleared before the real onCreate:
 * the activity stacks, the storage folder computed from the previous test's sandbox, FileProvider's cached roots.
 */
public class TestHuoyunzhanApp extends HuoyunzhanApp {

    @Override
    public void onCreate() {
        clear(com.zenraren.huoyunzhan.utils.ActivityManagerUtils.class, "activityStack");
        clear(com.zenraren.huoyunzhan.utils.ActivityManager.class, "activityList");
        clear(androidx.core.content.FileProvider.class, "sCache");
        GloableParams.FILEPATH = Environment.getExternalStorageDirectory() + "/HuoYunZhan/";
        super.onCreate();
    }

    private static void clear(Class<?> owner, String field) {
        try {
            java.lang.reflect.Field f = owner.getDeclaredField(field);
            f.setAccessible(true);
            Object value = f.get(null);
            if (value instanceof Map) ((Map<?, ?>) value).clear();
            else ((Collection<?>) value).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
