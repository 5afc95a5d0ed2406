/*
 * Tracks live activities in a static Stack in the order they were added, so the last element is
 * the newest. Lookups match the exact runtime class with equals, so subclasses of the requested
 * class are not found. Activities stay referenced until they are removed.
 */
package com.zenraren.huoyunzhan.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Stack;

/**
 * Activity 栈管理: 基类 Activity 在 onCreate 时 addActivity, onDestroy 时 removeActivity
 */
public class ActivityManagerUtils {

    private static final Stack<Activity> activityStack = new Stack<>();

    /**
     * 添加 Activity 到栈
     */
    public static void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    /**
     * 从栈中移除 Activity
     */
    public static void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * 当前 Activity(栈中最后一个压入的); 栈为空时为 null
     */
    public static Activity currentActivity() {
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    /**
     * 结束指定类名的 Activity
     */
    public static void finishActivity(Class<?> cls) {
        // Copies the stack first because entries are removed inside the loop; removing during
        // direct iteration would throw ConcurrentModificationException.
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (activity.getClass().equals(cls)) {
                activityStack.remove(activity);
                activity.finish();
            }
        }
    }

    /**
     * 栈中是否有指定类名的 Activity
     */
    public static boolean hasActivity(Class<? extends Activity> cls) {
        return findActivity(cls) != null;
    }

    /**
     * 得到栈中指定类名的 Activity; 没有时为 null
     */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T findActivity(Class<T> cls) {
        for (Activity activity : activityStack) {
            if (activity.getClass().equals(cls)) {
                // When a class is open more than once, returns the first and oldest matching
                // instance.
                return (T) activity;
            }
        }
        return null;
    }

    /**
     * 结束所有 Activity
     */
    public static void finishAllActivity() {
        // Removal is left to the clear below, so the loop itself never changes the stack.
        for (Activity activity : activityStack) {
            if (activity != null) {
                activity.finish();
            }
        }
        activityStack.clear();
    }
}
