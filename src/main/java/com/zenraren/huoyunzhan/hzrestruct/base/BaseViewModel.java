/*
 * Page actions go to whichever activity ActivityManagerUtils.currentActivity() returns at call
 * time, not to an activity the model holds. The ViewModel therefore keeps no activity reference,
 * but a call made while another page is in front acts on that page. The class also holds two
 * observables shared by list pages: the empty-data flag and the page size, which is kept as text.
 */
package com.zenraren.huoyunzhan.hzrestruct.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;

import com.zenraren.huoyunzhan.dialog.LoadingDialogManager;
import com.zenraren.huoyunzhan.utils.ActivityManagerUtils;

/**
 * ViewModel 基类：页面操作（跳转、加载框、结束页面）都作用在当前栈顶的 Activity 上
 */
public class BaseViewModel extends ViewModel {

    /**
     * 当前页数据是否为空
     */
    public ObservableBoolean isCurrDataEmptyObservable = new ObservableBoolean(false);

    /**
     * 分页：每页条数
     */
    public ObservableField<String> pageSizeNumObservable = new ObservableField<>("20");

    public FragmentActivity getActivity() {
        // Precondition: the current activity must be a FragmentActivity, or the cast throws.
        return (FragmentActivity) ActivityManagerUtils.currentActivity();
    }

    public Context getContext() {
        return ActivityManagerUtils.currentActivity();
    }

    public void showDialog(String tips) {
        LoadingDialogManager.getInstance().showDialog(getContext(), tips);
    }

    public void dismissDialog() {
        LoadingDialogManager.getInstance().hideDialog();
    }

    public void startActivity(Class<?> targetActivity) {
        startActivity(targetActivity, null);
    }

    public void startActivity(Class<?> targetActivity, Bundle bundle) {
        Activity activity = ActivityManagerUtils.currentActivity();
        // The intent is built from the same current activity that starts it, so both refer to one
        // page.
        Intent intent = new Intent(activity, targetActivity);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivity(intent);
    }

    public void startExtrasActivity(Class<?> targetActivity, Bundle bundle) {
        // Only delegates to startActivity with a bundle, matching the name of
        // RzBaseActivity.startExtrasActivity.
        startActivity(targetActivity, bundle);
    }

    public void startActivityForResult(Class<?> targetActivity, Bundle bundle, int requestCode) {
        Activity activity = ActivityManagerUtils.currentActivity();
        Intent intent = new Intent(activity, targetActivity);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // The result comes back to the current activity's onActivityResult, not to this ViewModel.
        activity.startActivityForResult(intent, requestCode);
    }

    public void startIntent(Intent intent) {
        ActivityManagerUtils.currentActivity().startActivity(intent);
    }

    public void startIntentForResult(Intent intent, int requestCode) {
        ActivityManagerUtils.currentActivity().startActivityForResult(intent, requestCode);
    }

    public void setResult(int resultCode, Bundle bundle) {
        Intent intent = new Intent();
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Sets the result and finishes the current activity in one call, so callers do not also
        // call finishActivity.
        ActivityManagerUtils.currentActivity().setResult(resultCode, intent);
        ActivityManagerUtils.currentActivity().finish();
    }

    public void finishActivity() {
        // 栈已被清空(如退出登录时 finishAllActivity)则没有要结束的页面
        Activity activity = ActivityManagerUtils.currentActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
