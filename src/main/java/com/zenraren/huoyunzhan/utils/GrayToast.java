/*
 * Shows a centered toast with a custom gray layout, using the application context so callers need
 * no Activity. Both public methods differ only in duration and pass into show. show builds a new
 * Toast on every call, so each call displays its own toast.
 */
package com.zenraren.huoyunzhan.utils;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;

public class GrayToast {

    /**
     * Toast 显示较短时间
     * @param shortMsg 要显示的文字
     */
    public static void showShort(String shortMsg) {
        show(shortMsg, Toast.LENGTH_SHORT);
    }
    
    /**
     * Toast 显示较长时间
      * @param longMsg 要显示的文字
     */
    public static void showLong(String longMsg) {
        show( longMsg, Toast.LENGTH_LONG);
    }
    
    /**
     * Toast
     * @param msg     显示的文字
     * @param during  显示的时长
     */
    private static void show(final String msg, final int during) {
        // The app object is the context for both inflation and the Toast. The layout must contain
        // id_tv_content, or findViewById returns null and setText throws.
        final HuoyunzhanApp context = HuoyunzhanApp.getContext();
        View toastView = LayoutInflater.from(context).inflate(R.layout.view_gray_toast, null);
        TextView contentTv =   toastView.findViewById(R.id.id_tv_content);
        contentTv.setText(msg);
        Toast toast = new Toast(context);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(during);
        toast.setView(toastView);
        toast.show();
    }
}
