/*
 * Stores and reads string values in the app's private "UserData" preferences file. Both methods
 * reopen the file from the given Context, so any Context of the app reaches the same data.
 */
package com.zenraren.huoyunzhan.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharepreUtil {
    static SharedPreferences preferences;

    /**
     * MODE_PRIVATE keeps the file private to the app; commit() writes synchronously before returning.
     */
    public static void setUserData(Context context, String key, String values){
          preferences = context.getSharedPreferences("UserData",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key,values);
        editor.commit();

    }

    public static String getUserData(Context context,String key){
          preferences = context.getSharedPreferences("UserData",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // A missing key reads back as "", the same as a stored empty string.
        return preferences.getString(key,"");
    }


}
