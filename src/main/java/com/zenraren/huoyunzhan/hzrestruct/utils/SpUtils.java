/*
 * Gives static save and read calls over one private preferences file, which getSp opens again from
 * the app context on every call rather than holding it in a field.
 */
package com.zenraren.huoyunzhan.hzrestruct.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenraren.huoyunzhan.HuoyunzhanApp;

/**
 * SharedPreferences 存取工具(与 Utils.getUserId 等读取的 config_huoyunzhan 为同一文件)
 */
public class SpUtils {

    private static final String SP_NAME = "config_huoyunzhan";

    private static SharedPreferences getSp() {
        return HuoyunzhanApp.getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static void saveString(String key, String value) {
        // commit writes at once and blocks the calling thread until done, so a save is seen by the
        // next read but costs time when called on the main thread; the same holds for saveInt and
        // saveBoolean.
        getSp().edit().putString(key, value).commit();
    }

    public static String getString(String key, String defValue) {
        // A missing key returns defValue.
        return getSp().getString(key, defValue);
    }

    public static void saveInt(String key, int value) {
        getSp().edit().putInt(key, value).commit();
    }

    public static void saveBoolean(String key, boolean value) {
        getSp().edit().putBoolean(key, value).commit();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return getSp().getBoolean(key, defValue);
    }
}
