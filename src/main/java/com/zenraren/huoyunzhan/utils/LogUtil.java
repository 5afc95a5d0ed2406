/*
 * Logging entry points by level. Every method body is empty, so calls with any tag or message
 * write nothing.
 */
package com.zenraren.huoyunzhan.utils;

public class LogUtil {

    private static final boolean isShow = false;

    public static void i(String tag, String value) {
    }
    public static void v(String tag, String value) {
    }
    public static void e(String tag,String value) {
    }
    public static void w(String tag,String value) {
    }
    public static void d(String tag,String value) {
    }
}
