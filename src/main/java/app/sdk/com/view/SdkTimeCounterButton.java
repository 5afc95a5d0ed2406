/*
 * A button that counts down in whole seconds, staying disabled while counting, then restores a
 * refresh label, normal background and enabled state.
 */
package app.sdk.com.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.Button;

import app.sdk.com.R;

public class SdkTimeCounterButton extends Button {
    public SdkTimeCounterButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public SdkTimeCounterButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SdkTimeCounterButton(Context context) {
        super(context);
    }

    public void timeCounting(int time){
        // A negative time falls back to 60 seconds, while zero is kept and the timer finishes at
        // once.
        if ( time < 0 ) time = 60;
        new CountDownTimer(time * 1000, 1000){

            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 59,990 ms remaining shows as 59 seconds.
                setText("剩余" + millisUntilFinished / 1000 + "秒");
                setEnabled(false);
            }

            @Override
            public void onFinish() {
                // onTick never changes the background, so the normal shape is applied only when
                // the countdown ends.
                setText(getResources().getString(R.string.captchas_refresh));
                setBackgroundResource(R.drawable.sdk_shape_normal);
                setEnabled(true);
            }
        }.start();
    }

}
