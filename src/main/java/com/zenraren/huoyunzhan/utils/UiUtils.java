/*
 * Gathers Android UI helpers: resource lookups through the application Context, popup placement
 * from the anchor's screen position and the popup's measured size, and screen size from the
 * default display. It also switches status-bar text colour, either through the standard light flag
 * or through vendor-specific fields reached by reflection. The popup methods call getScreenWidth
 * and getScreenHeight, and the vendor methods report success as a boolean instead of throwing.
 */
package com.zenraren.huoyunzhan.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zenraren.huoyunzhan.HuoyunzhanApp;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class UiUtils{


    public static String getString(int resId) {
        return HuoyunzhanApp.getContext().getResources().getString(resId);
    }

    public static float getDimens(int resId) {
        // getDimension returns the value already converted to pixels as a float, so 10dp on a
        // density-3 screen gives 30.0.
        return HuoyunzhanApp.getContext().getResources().getDimension(resId);
    }

    /**
     * @return x,y position for popupwindow
     */

    public static int[] calculatePopWindowPos(View anchor, View popupWindowView) {
        final int windowPos[] = new int[2];
        final int anchorLoc[] = new int[2];
        // 获取锚点View在屏幕上的左上角坐标位置
        anchor.getLocationOnScreen(anchorLoc);
        final int anchorHeight = anchor.getHeight();
        // 获取屏幕的高宽
        final int screenHeight = UiUtils.getScreenHeight(anchor.getContext());
        final int screenWidth = UiUtils.getScreenWidth(anchor.getContext());
        // The popup is not laid out yet, so it is measured with no limits to get the size it
        // wants. Without this step, getMeasuredHeight and getMeasuredWidth would read 0.
        popupWindowView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // 计算contentView的高宽
        final int windowHeight = popupWindowView.getMeasuredHeight();
        final int windowWidth = popupWindowView.getMeasuredWidth();
        // 判断需要向上弹出还是向下弹出显示
        final boolean isNeedShowUp = (screenHeight - anchorLoc[1] - anchorHeight < windowHeight);
        if (isNeedShowUp) {
            // x right-aligns the popup to the screen edge in both cases; for example, 1080 - 300 =
            // 780.
            windowPos[0] = screenWidth - windowWidth;
            windowPos[1] = anchorLoc[1] - windowHeight;
        } else {
            windowPos[0] = screenWidth - windowWidth;
            windowPos[1] = anchorLoc[1] + anchorHeight;
        }
        return windowPos;
    }
    /**
     *
     * @param anchor 锚点View
     * @param popupWindowView 弹窗视图
     * @param isNeedShowUp 值为true弹出窗口在锚点上方，为false在锚点下方
     * @return x,y position for popupwindow
     */
    public static int[] calculatePopWindowPos(View anchor, View popupWindowView,boolean isNeedShowUp) {
        final int windowPos[] = new int[2];
        final int anchorLoc[] = new int[2];
        // 获取锚点View在屏幕上的左上角坐标位置
        anchor.getLocationOnScreen(anchorLoc);
        final int anchorHeight = anchor.getHeight();
        // 获取屏幕的高宽
        final int screenHeight = UiUtils.getScreenHeight(anchor.getContext());
        final int screenWidth = UiUtils.getScreenWidth(anchor.getContext());
        popupWindowView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // 计算contentView的高宽
        final int windowHeight = popupWindowView.getMeasuredHeight();
        final int windowWidth = popupWindowView.getMeasuredWidth();
        // The caller picks the side and no space check is made, so the popup is placed there
        // whatever room the screen has.
        if (isNeedShowUp) {
            windowPos[0] = screenWidth - windowWidth;
            windowPos[1] = anchorLoc[1] - windowHeight;
        } else {
            windowPos[0] = screenWidth - windowWidth;
            windowPos[1] = anchorLoc[1] + anchorHeight;
        }
        return windowPos;
    }

    /**
     * 获取手机屏幕的宽度
     */
    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        // Returns the pixels of the default display as reported by getMetrics; getScreenHeight
        // below reads the same metrics.
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }
    /**
     * 获取手机屏幕的高度
     */
    public static int getScreenHeight(Context context){
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }


    public static int getResColor(int colorId){
        return ContextCompat.getColor(HuoyunzhanApp.getContext(),colorId);
    }

    public static ColorStateList getColorStateList(int colorId){
        return ContextCompat.getColorStateList(HuoyunzhanApp.getContext(),colorId);
    }

    public static void addUnderLine(TextView textview){
        // setFlags replaces every paint flag with the underline flag alone, so anti-aliasing has
        // to be switched back on after it.
        textview.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        textview.getPaint().setAntiAlias(true);
    }
    public static void setStatusBarTextColor(Activity activity,boolean isBlackTextColor){
        try {
            // The light-status-bar flag exists from API 23. setSystemUiVisibility replaces the
            // other visibility flags on the decor view, and passing false changes nothing.
            if (isBlackTextColor && android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                activity.getWindow()
                        .getDecorView()
                        .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    public static boolean MIUISetStatusBarLightMode(Window window, boolean dark) {
        boolean result = false;
        if (window != null) {
            Class clazz =window.getClass();
            try {
                int darkModeFlag=0;
                // Reads the flag value from the vendor class by reflection. On devices without
                // that class, Class.forName throws, the catch swallows the exception and false is
                // returned.
                Class layoutParams =Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field =layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                darkModeFlag =field.getInt(layoutParams);
                Method setExtraFlags=clazz.getMethod("setExtraFlags",int.class,int.class);
                if(dark){
                    // setExtraFlags takes a value and a mask: dark sets the bit, and light writes
                    // 0 under the same mask to clear it.
                    setExtraFlags.invoke(window,darkModeFlag,darkModeFlag);
                }else{
                    setExtraFlags.invoke(window,0,darkModeFlag);
                }
                result =true;
            }catch (Exception e){

            }
        }
        return result;
    }
    public static boolean FlymeSetStatusBarLightMode(Window window, boolean dark) {
        boolean result = false;
        if (window != null) {
            try {
                WindowManager.LayoutParams lp = window.getAttributes();
                Field darkFlag = WindowManager.LayoutParams.class
                        .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class
                        .getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                // The static bit is read from the class, while the window's own flag word comes
                // from its LayoutParams.
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                // Sets or clears just that bit: with flags 0101 and bit 0010, dark gives 0111 and
                // light keeps 0101.
                if (dark) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                // The edited LayoutParams take effect only once they are handed back through
                // setAttributes.
                window.setAttributes(lp);
                result = true;
            } catch (Exception e) {

            }
        }
        return result;
    }


    /**
     * 根据资源id，获取资源图片的Drawable
     */
    public static Drawable getDrawable(int resid){
        Drawable drawableleft= ActivityManagerUtils.currentActivity().getResources().getDrawable(resid);
        // Bounds are set to the drawable's minimum size so it can be used where explicit bounds
        // are required, such as TextView.setCompoundDrawables.
        drawableleft.setBounds(0, 0, drawableleft.getMinimumWidth(), drawableleft.getMinimumHeight());
        return drawableleft;
    }



    /**
     * 货源信息中车型--商品的计量单位
     */
    public static String getGoodsWVAmouInfo(String vehicleTonage, String volume, String size1, String shapeUnit) {
        StringBuilder amoutBuilder = new StringBuilder("");
        // Each non-empty part gets its unit, and a single space separates the parts: ("10", null,
        // "5", "件") gives "10吨 5件".
        if (!TextUtils.isEmpty(vehicleTonage)) {
            amoutBuilder.append(vehicleTonage);
            amoutBuilder.append("吨");
        }
        if (!TextUtils.isEmpty(volume)) {
            if (!TextUtils.isEmpty(amoutBuilder.toString())) {
                amoutBuilder.append(" ");
            }
            amoutBuilder.append(volume);
            amoutBuilder.append("方");
        }
        if (!TextUtils.isEmpty(size1)) {
            if (!TextUtils.isEmpty(amoutBuilder.toString())) {
                amoutBuilder.append(" ");
            }
            amoutBuilder.append(size1);
            amoutBuilder.append(shapeUnit);
        }
        return amoutBuilder.toString();
    }

}
