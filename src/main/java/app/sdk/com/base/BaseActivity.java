/*
 * Gives subclass activities a shared onCreate hook that asks isDarkTextColor whether the status
 * bar should show dark text. It also offers a helper that turns a colour resource id into a colour
 * int.
 */
package app.sdk.com.base;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

public class BaseActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This runs after super.onCreate, when the window already exists. With the default of
        // false, the status bar flags are left as they are.
        BaseActivity.this.setStatusBarTextColor(BaseActivity.this, isDarkTextColor());
    }

    public int getResColor(int id) {
        return ContextCompat.getColor(this, id);
    }


    /**
     * 設置狀態欄文字顔色
     */
    public void setStatusBarTextColor(Activity activity, boolean isDark) {
        try{
            // The method returns early when dark text is not wanted or the device is below API 23
            // (M), so only newer devices get the light-status-bar flag.
            if (!isDark||android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.M){
                return;
            }
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    protected boolean isDarkTextColor(){
        return false;
    }
}
