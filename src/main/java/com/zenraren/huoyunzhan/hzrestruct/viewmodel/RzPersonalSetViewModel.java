/*
 * Backs the personal settings screen with data-bound state and click handlers: switching automatic
 * freight payment on or off, reading its current state, checking the app version, opening the
 * password, feedback and privacy pages, and logging out. Each network action goes through the
 * app's shared HTTP manager with a ChildAfinalHttpCallBack, whose data, onSuccess or onFailure
 * callback writes results back into the observable fields. Auto-pay changes are optimistic: the
 * checkbox already shows the new state, and the callbacks flip isAutoPayOpenObservable back when
 * the server refuses or the request fails. The version check sets isLatestVersionObservable, which
 * checkNewVersion later reads to choose between a toast, an update dialog or a new request.
 */
package com.zenraren.huoyunzhan.hzrestruct.viewmodel;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.alibaba.fastjson.JSON;
import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.activity.AboutActivity;
import com.zenraren.huoyunzhan.dialog.HintDialog;
import com.zenraren.huoyunzhan.hzrestruct.activity.RZLoginActivity;
import com.zenraren.huoyunzhan.hzrestruct.base.BaseViewModel;
import com.zenraren.huoyunzhan.hzrestruct.fragment.dialogfragment.ConfirmDialogFragment;
import com.zenraren.huoyunzhan.hzrestruct.fragment.dialogfragment.RzFeedBackDialogFragment;
import com.zenraren.huoyunzhan.hzrestruct.fragment.dialogfragment.RzModifyPwdDialogFragment;
import com.zenraren.huoyunzhan.hzrestruct.fragment.dialogfragment.RzNewVersionShowDialogFragment;
import com.zenraren.huoyunzhan.hzrestruct.interfaces.AbsNewVersionOperate;
import com.zenraren.huoyunzhan.hzrestruct.utils.BuildConfirmDialogFragment;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.impl.IOnClickListener;
import com.zenraren.huoyunzhan.params.GloableParams;
import com.zenraren.huoyunzhan.update.AppUtils;
import com.zenraren.huoyunzhan.utils.PromptManager;
import com.zenraren.huoyunzhan.update.UpdateInfo;
import com.zenraren.huoyunzhan.utils.ActivityManagerUtils;
import com.zenraren.huoyunzhan.utils.GrayToast;
import com.zenraren.huoyunzhan.utils.Utils;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class RzPersonalSetViewModel extends BaseViewModel {
    /**
     * Bound to the auto-pay checkbox; it stays false until getAutoPayStatus reads the server
     * value, and it is set to the opposite of the requested state when a change is refused or
     * fails.
     */
    public ObservableBoolean isAutoPayOpenObservable = new ObservableBoolean(false);
    /**
     * Holds the label 当前版本v followed by the installed version name, e.g. "当前版本v2.3.1" for a
     * version name of 2.3.1.
     */
    public ObservableField<String> currentVersionStr = new ObservableField<>();
    //未检查过远程版本号前默认为false,检查检查结果后根据其版本号进行数据刷新,同时修改状态
    public ObservableBoolean isLatestVersionObservable = new ObservableBoolean(false);

    /**
     * Endpoint that changeAutoPayStatus sends its PUT request to.
     */
    protected ObservableField<String> changeAutoPayUrl = new ObservableField<>(GloableParams.RZ_BASE_HOST + "/wl/user/userInfo/updateAutoPayStatus");
    private ObservableField<String> checkVersionUrl = new ObservableField<>(GloableParams.HYZ_BASE_HOSE + "/gwhyz/freightstation/app/owner/basic/featchFreightstationInfo.do");
    /**
     * Cached update info that checkNewVersion checks first; while it is null, a new version
     * request is made instead.
     */
    private ObservableField<UpdateInfo> updateInfoObjObservable = new ObservableField<>();
    private ObservableField<String> autoPayUrl = new ObservableField<>(GloableParams.RZ_BASE_HOST + "/wl/user/userInfo/getAutoPayStatus");
    private ObservableField<String> logout_url = new ObservableField<>(GloableParams.HZ_HOST_NEW + "/wl/usercenter/common/login/loginOut");

    public void modifyPwd() {
        final RzModifyPwdDialogFragment rzModifyPwdDialogFragment = new RzModifyPwdDialogFragment();
        // The dialog uses the hosting activity's fragment manager, so getActivity() must return a
        // live activity when this runs.
        rzModifyPwdDialogFragment.show(getActivity().getSupportFragmentManager(), "modifyPwd");
    }


    public void transFeeAutoPay(View view) {
        // Only the auto-pay checkbox is handled and clicks from other views are ignored. The
        // checkbox has already toggled when the click arrives, so its checked state is the state
        // the user asked for.
        if(view.getId() == R.id.id_cb_autoPay){
            boolean isChecked = ((CheckBox) view).isChecked();
            if (isChecked) {
                changeAutoPayStatus(true);
            }else{
                changeAutoPayStatus(false);
            }
        }
    }

    /**
     * 修改自动支付状态
     * status 1:自动付款，0:操作打款
     *
     * @param isOpened
     */

    public void changeAutoPayStatus(final boolean isOpened) {
        // A progress dialog covers the screen while the request runs, and both the data and
        // failure callbacks dismiss it.
        showDialog("修改中...");
        HashMap<String, String> query = new HashMap<>();
        // The flag is sent as a string: true becomes status=1 (automatic payment) and false
        // becomes status=0.
        if (isOpened) {
            query.put("status", "1");
        } else {
            query.put("status", "0");
        }
        HuoyunzhanApp.getHttpManager().put(changeAutoPayUrl.get(), query, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String result) {
                try {
                    dismissDialog();
                    // The reply is expected to be the literal true or false. Boolean.valueOf
                    // returns false for anything except a case-insensitive "true", including null,
                    // so unexpected text falls into the failure branch.
                    Boolean isSuccess = Boolean.valueOf(result);
                    if (isSuccess) {
                        if (isOpened) {
                            GrayToast.showShort("已开启运费自动支付");
                        } else {
                            GrayToast.showShort("已关闭运费自动支付");
                        }
                    } else {
                        GrayToast.showShort("运费自动支付修改失败");
                        // Rolls the bound checkbox back. For example, a refused attempt to enable
                        // (isOpened true) sets the observable to false, so the box is unchecked
                        // again.
                        isAutoPayOpenObservable.set(!isOpened);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    GrayToast.showShort("状态修改未知异常,稍后查看");
                }
            }

            @Override
            public void onFailure() {
                dismissDialog();
                // Same rollback as a refused change, so the checkbox again shows the state it had
                // before the click.
                isAutoPayOpenObservable.set(!isOpened);
                GrayToast.showShort("运费自动支付修改失败");
            }
        });
    }


    /**
     * 意见反馈
     */
    public void feedBack() {
        RzFeedBackDialogFragment dialogFragment = new RzFeedBackDialogFragment();
        dialogFragment.show(getActivity().getSupportFragmentManager(), "feedback");
    }


    /**
     * 隐私政策
     */
    public void permission() {
        // Opens the privacy policy page in AboutActivity, passing the url, title and tag extras in
        // the bundle.
        Bundle mBundle = new Bundle();
        mBundle.putString("url", "http://app.example/app/privacy.html");
        mBundle.putString("title", "隐私政策");
        mBundle.putInt("tag", 4);
        startActivity(AboutActivity.class, mBundle);
    }

    public void getAutoPayStatus() {
        String url = autoPayUrl.get();
        final HashMap<String, String> query = new HashMap<>();
        HuoyunzhanApp.getHttpManager().get(url, query, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String result) {
                try {
                    // Closes a progress dialog through PromptManager rather than dismissDialog;
                    // this method opens no dialog of its own.
                    PromptManager.closeProgressDialog();
                    // Only the exact strings true and false change the checkbox, and any other
                    // reply leaves its value as it was. A null result throws here and is swallowed
                    // by the catch below.
                    if (result.equals("true")) {
                        isAutoPayOpenObservable.set(true);
                    } else if (result.equals("false")) {
                        isAutoPayOpenObservable.set(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure() {
                PromptManager.closeProgressDialog();
            }
        });
    }

    /**
     * 获取app版本号信息
     *
     * @param isNeedShowUpdateDialog
     */
    public void getVersionInfo(final boolean isNeedShowUpdateDialog) {
        // The version label is set before the request is sent, so it appears even if the check
        // fails.
        String currVersionStrs = "当前版本v" + AppUtils.getAppVersionName(getContext());
        currentVersionStr.set(currVersionStrs);
        final HashMap<String, String> query = new HashMap<>();
        HuoyunzhanApp.getHttpManager().OldHzPost(checkVersionUrl.get(), query, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String body = jsonObject.getString("body");
                    final UpdateInfo update = JSON.parseObject(body, UpdateInfo.class);
                    int localVersionCode = AppUtils.getAppVersionCode(getContext());
                    //检查到有新版本
                    if (localVersionCode != update.getAndroidVcode()) {
                        isLatestVersionObservable.set(false);
                        if (isNeedShowUpdateDialog) {
                            showUpdateDialog(update);
                        }
                    } else {
                        //当前已是最新版本
                        isLatestVersionObservable.set(true);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A missing body key or malformed JSON reply is shown to the user as a toast
                    // with the exception message.
                    GrayToast.showShort(e.getMessage() + "");
                }
            }

            // A network failure leaves isLatestVersionObservable unchanged, so while it is false a
            // later checkNewVersion asks the server again.
            @Override
            public void onFailure() {
            }
        });
    }



    /**
     * Hands the update info to the dialog as a JSON string under versionJson and hooks its
     * download-failure callback. When a download fails, a hint dialog appears. Dismissing it only
     * closes the hint for an optional update, but for a mandatory update it also calls
     * ActivityManagerUtils.finishAllActivity, so the user cannot go on with the old version.
     */
    private void showUpdateDialog(final UpdateInfo update) {
        final RzNewVersionShowDialogFragment showDialogFragment = new RzNewVersionShowDialogFragment();
        Bundle mBundle = new Bundle();
        mBundle.putString("versionJson", JSON.toJSONString(update));
        showDialogFragment.setArguments(mBundle);
        showDialogFragment.setAbsNewVersionOperate(new AbsNewVersionOperate() {
            @Override
            public void downLoadPackageFail() {
                super.downLoadPackageFail();
                final HintDialog dialog = new HintDialog(getContext(), R.style.data_filling_dialog, "下载失败");
                Utils.setAnimation(dialog, 1, false);
                dialog.setIOnClickListener(new IOnClickListener() {
                    @Override
                    public void onClick() {
                        if (!update.isAndroidUpdateMadatory()) {
                            dialog.dismiss();
                        } else {
                            dialog.dismiss();
                            ActivityManagerUtils.finishAllActivity();
                        }
                    }
                });
                dialog.show();
            }
        });
        showDialogFragment.show(getActivity().getSupportFragmentManager(),"newversion");
    }

    /**
     * 检查新版本
     */
    public void checkNewVersion() {
        // Relies on the flag set by an earlier getVersionInfo. Before any check it is false, so
        // the first call goes on to the cached update or to a new request with the dialog enabled.
        if (isLatestVersionObservable.get()) {
            GrayToast.showShort("已是最新版本");
        } else {
            if (updateInfoObjObservable.get() != null) {
                showUpdateDialog(updateInfoObjObservable.get());
            } else {
                getVersionInfo(true);
            }
        }
    }

    /**
     * 退出账户
     */
    public void exitAccount() {
         // Asks for confirmation first; only the sure button sends the logout request, and cancel
         // just closes the dialog.
         BuildConfirmDialogFragment.Builder exitAccountConfirmDialogBuilder = new BuildConfirmDialogFragment.Builder();
         exitAccountConfirmDialogBuilder.setContentStr("退出当前登录?")
            .setCancelStr("取消")
            .setSureStr("退出")
            .setCancelClickListener(new BuildConfirmDialogFragment.OnButtonClickListener() {
                @Override
                public void onClick(View v, ConfirmDialogFragment dialog) {
                    dialog.dismiss();
                }
            })
            .setSureClickListener(new BuildConfirmDialogFragment.OnButtonClickListener() {
                @Override
                public void onClick(View v, ConfirmDialogFragment dialog) {
                    dialog.dismiss();
                    requestExitLogin();
                }
            })
            .show(getActivity().getSupportFragmentManager(),"exitAccount");
    }

    /**
     * Posts the logout request and then clears the local login, opens the login screen and
     * finishes all activities, this one included. The same steps are written in both onSuccess and
     * data. On failure, only the progress dialog is removed and the user stays logged in.
     */
    private void requestExitLogin() {
        showDialog("退出登录中...");
        HashMap<String,String> map = new HashMap<>();
        HuoyunzhanApp.getHttpManager().post(logout_url.get(), map, new ChildAfinalHttpCallBack() {
            @Override
            public void onFailure() {
                dismissDialog();
            }

            @Override
            public void onSuccess() {
                super.onSuccess();
                dismissDialog();
                Utils.exitLogin();
                startActivity(RZLoginActivity.class);
                ActivityManagerUtils.finishAllActivity();
                finishActivity();
            }

            @Override
            public void data(String result) {
                dismissDialog();
                Utils.exitLogin();
                startActivity(RZLoginActivity.class);
                ActivityManagerUtils.finishAllActivity();
                finishActivity();
            }
        });
    }
}
