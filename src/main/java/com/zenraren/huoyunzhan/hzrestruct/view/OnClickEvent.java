/*
 * Subclasses implement singleClick; onClick forwards only clicks that come at least DELAY ms after
 * the last forwarded one.
 */
package com.zenraren.huoyunzhan.hzrestruct.view;

import android.view.View;

/**
 * 防止重复点击的点击事件: 同一监听在 DELAY 毫秒内的再次点击不处理
 */
public abstract class OnClickEvent implements View.OnClickListener {

    public static final long DELAY = 1000;

    private long lastClickTime;

    public abstract void singleClick(View v);

    @Override
    public void onClick(View v) {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < DELAY) {
            return;
        }
        // lastClickTime updates only on forwarded clicks, so taps at 0, 600 and 1100 ms forward
        // the first and third.
        lastClickTime = now;
        singleClick(v);
    }
}
