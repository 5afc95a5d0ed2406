/*
 * Adds each page to ActivityManagerUtils in onCreate and removes it in onDestroy, which lets
 * BaseViewModel act on the current page. It applies dark status-bar text when a subclass asks for
 * it. It also provides loading-dialog calls, navigation helpers that carry extras, a common
 * empty-state view and optional EventBus registration. Unlike the dialog base, it does not
 * unregister from EventBus automatically, so pages that call registerEventBus must also call
 * unRegisterEventBus.
 */
package com.zenraren.huoyunzhan.hzrestruct.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.dialog.LoadingDialogManager;
import com.zenraren.huoyunzhan.utils.ActivityManagerUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 新版页面基类：Activity 栈管理、状态栏文字颜色、加载框、页面跳转
 */
public class RzBaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The page is tracked from creation on; a subclass's own onCreate code runs only after
        // this whole method returns.
        ActivityManagerUtils.addActivity(this);
        // isDarkTextColor is called from here, so overrides must not depend on fields that the
        // subclass's onCreate sets.
        setStatusBarTextColor(this, isDarkTextColor());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityManagerUtils.removeActivity(this);
    }

    /**
     * 设置状态栏文字颜色
     */
    private void setStatusBarTextColor(Activity activity, boolean isDark) {
        try {
            // The light-status-bar flag exists from API 23 (M); below that, or when light text is
            // wanted, nothing is changed.
            if (!isDark || android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M) {
                return;
            }
            // setSystemUiVisibility replaces all the flags with this one, clearing any set earlier
            // on the decor view.
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 当前页面状态栏文字是否为深色
     */
    protected boolean isDarkTextColor() {
        return false;
    }

    /**
     * 设置狀態欄顔色
     *
     * @return colorId
     */
    public int getStatusColor() {
        // Zero means no colour, and BaseDBActivity then makes the status bar translucent.
        return 0;
    }

    /**
     * 获取当前activity
     */
    public RzBaseActivity getContext() {
        return this;
    }

    public void showDialog(String tips) {
        LoadingDialogManager.getInstance().showDialog(this, tips);
    }

    public void dismissDialog() {
        LoadingDialogManager.getInstance().hideDialog();
    }

    /**
     * 启动另外一个activity，bundle 作为 extras 传递
     */
    public void startExtrasActivity(Class<?> targetActivity, Bundle bundle) {
        Intent intent = new Intent(this, targetActivity);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void startActyForResult(Class<?> targetActivity, Bundle bundle, int requestCode) {
        Intent intent = new Intent(this, targetActivity);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // The result is delivered to this activity's onActivityResult with the given requestCode.
        startActivityForResult(intent, requestCode);
    }

    public void startActivityForResult(Class<?> targetActivity, Bundle bundle, int requestCode) {
        // Takes a class instead of an Intent and only delegates to startActyForResult.
        startActyForResult(targetActivity, bundle, requestCode);
    }

    /**
     * 通用空数据布局
     */
    public View getCommonEmptyView(int imgResId, String tip) {
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_common_layout, null);
        ImageView emptyIv = emptyView.findViewById(R.id.id_iv_empty);
        TextView emptyTipTv = emptyView.findViewById(R.id.id_tv_emptyTip);
        emptyIv.setImageResource(imgResId);
        emptyTipTv.setText(tip);
        return emptyView;
    }

    public void registerEventBus() {
        // Guarded so that a second call does not make EventBus throw for a double registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void unRegisterEventBus() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
