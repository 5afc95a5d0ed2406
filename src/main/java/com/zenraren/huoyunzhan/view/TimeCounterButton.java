/*
 * Button that counts down in one-second steps. While it ticks, the label shows the seconds left
 * and the button is disabled. When the countdown ends, the label offers a retry and the button is
 * enabled again.
 */
package com.zenraren.huoyunzhan.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.Button;

public class TimeCounterButton extends Button {
    public TimeCounterButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TimeCounterButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimeCounterButton(Context context) {
        super(context);
    }

    public void TimeCounting(int time) {
        int seconds = time;
        // Negative input falls back to 60 seconds; for example, -1 gives a 60000 ms timer and 10
        // gives 10000 ms.
        if (time < 0) {
            seconds = 60;
        }
        new CountDownTimer(seconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 4999 ms remaining is shown as 4.
                setText("剩余" + millisUntilFinished / 1000 + "秒");
                setEnabled(false);
            }

            @Override
            public void onFinish() {
                setText("重新获取");
                setEnabled(true);
            }
        }.start();

    }
}
