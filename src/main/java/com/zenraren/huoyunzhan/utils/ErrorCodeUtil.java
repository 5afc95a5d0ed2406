/*
 * Reacts to a server error code; a null code does nothing. A listed session code, or a message
 * containing 未登录, shows the message, logs the user out, opens the login screen and finishes all
 * activities. Any other code only shows the message.
 */
package com.zenraren.huoyunzhan.utils;

import android.content.Context;
import android.content.Intent;

import com.zenraren.huoyunzhan.hzrestruct.activity.RZLoginActivity;

public class ErrorCodeUtil {

    public static void errorCode(String s,Context context, String msg) {

        // When the code is non-null, msg must be non-null as well, because it is searched first.
        if (null == s) {
        } else if (msg.contains("未登录") || s.equals("140100") || s.equals("10002")|| s.equals("220001") || s.equals("220002")
                || s.equals("210001")|| s.equals("210002") || s.equals("199997")) {
            GrayToast.showShort(msg);
            //登陆失效或者其他地方登陆
            Intent intent2 = new Intent(context, RZLoginActivity.class);
            Utils.exitLogin();
            context.startActivity(intent2);
            ActivityManagerUtils.finishAllActivity();
        } else if (s.equals("210026") || s.equals("210027")|| s.equals("210017")) {
            GrayToast.showShort(msg);
        } else {
            GrayToast.showShort(msg);
        }
    }
}
