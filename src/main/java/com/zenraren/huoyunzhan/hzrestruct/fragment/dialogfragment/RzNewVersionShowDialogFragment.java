/*
 * Shows an app update prompt built from an UpdateInfo parsed out of the "versionJson" argument. On
 * confirm it downloads the APK on a background thread and hands the file to AppUtils for install.
 * initData parses the JSON, creates mUpdateHandler and requests write permission, and then
 * viewInit fills in the title, description and cancel visibility. An optional AbsNewVersionOperate
 * is told about cancel, the start of an update, a failed download and every dismissal. A failed
 * download returns to the handler's thread as message mDownloadFail.
 */
package com.zenraren.huoyunzhan.hzrestruct.fragment.dialogfragment;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.databinding.RzDialogNewversionBinding;
import com.zenraren.huoyunzhan.hzrestruct.base.BaseDBAbsDialogFragment;
import com.zenraren.huoyunzhan.hzrestruct.interfaces.AbsNewVersionOperate;
import com.zenraren.huoyunzhan.update.AppUtils;
import com.zenraren.huoyunzhan.update.DownloadManager;
import com.zenraren.huoyunzhan.update.UpdateInfo;
import com.zenraren.huoyunzhan.utils.AndroidPermission;
import com.zenraren.huoyunzhan.utils.GrayToast;

import java.io.File;

public class RzNewVersionShowDialogFragment extends BaseDBAbsDialogFragment<RzDialogNewversionBinding> {


    /**
     * Created in initData on the thread running initView. The download thread posts failures
     * through it so the listener and dismiss run there rather than on the download thread.
     */
    protected Handler mUpdateHandler;

    /**
     * Null when there are no arguments or the JSON is empty; viewInit and the OK button both check
     * for that.
     */
    protected UpdateInfo mUpdateInfo;
    protected AbsNewVersionOperate absNewVersionOperate;


    @Override
    protected int getLayoutRes() {
        return R.layout.rz_dialog_newversion;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }


    @Override
    protected void initView(View view) {
        super.initView(view);
        initData();
        viewInit(mUpdateInfo);
        bindView();
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // onDismiss runs for every way the dialog closes, so the listener hears about it after
        // cancel, download failure or any other dismissal.
        if (absNewVersionOperate != null) {
            absNewVersionOperate.onDialogDismiss();
        }
    }

    public void setAbsNewVersionOperate(AbsNewVersionOperate absNewVersionOperate) {
        this.absNewVersionOperate = absNewVersionOperate;
    }

    private void bindView() {
        binding.tvCancel.setOnClickListener(v -> {
            if (absNewVersionOperate != null) {
                absNewVersionOperate.cancelUpdate();
            }
            dismiss();
        });
        // Three checks run in order before download: update info must exist, write permission must
        // be granted, and only then is the listener told that updating has begun.
        binding.tvOk.setOnClickListener(v -> {
            if (mUpdateInfo == null) {
                GrayToast.showShort("更新信息为空");
                return;
            }
            boolean isAndroidPermissionAccess = AndroidPermission.accessWriteExternalPermission(getActivity());
            if (!isAndroidPermissionAccess) {
                GrayToast.showShort("请先开启货主App的读写权限");
                return;
            }

            if (absNewVersionOperate != null) {
                absNewVersionOperate.updating();
            }
            String downloadUrl = mUpdateInfo.getAndroidPackageUrl();
            updateInstallPackage(downloadUrl);
        });
    }

    /**
     * 点击更新后 去更新APK文件
     */
    private void updateInstallPackage(final String packageUrl) {
        if (TextUtils.isEmpty(packageUrl)) {
            GrayToast.showShort("更新地址为空");
            return;
        }
        // The progress dialog cannot be cancelled and is passed into the download, so it stays up
        // until the thread finishes or storage turns out to be unavailable.
        final ProgressDialog pd = new ProgressDialog(getActivity());    //进度条对话框
        pd.setCancelable(false);
        pd.setTitle("更新提醒:");
        pd.setMessage("正在下载更新apk");
        pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);// 设置是水平样式的进度
        pd.show();

        // The download runs only when external storage is mounted; otherwise the progress dialog
        // closes and a toast is shown.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            new Thread() {
                @Override
                public void run() {
                    // The target is a fixed file name in the app's external files directory.
                    File outPutImage = new File(getContext().getExternalFilesDir(""), "huoyunzhan.apk");
                    File file = DownloadManager.download(packageUrl,outPutImage.getAbsolutePath(), pd);
                    // A null file means the download failed. Success installs directly from this
                    // thread; failure goes through mUpdateHandler.
                    if (null == file) {
                        mUpdateHandler.sendEmptyMessage(mDownloadFail);
                    } else {
                        AppUtils.installApplication(getContext(), file);
                    }
                    pd.dismiss();
                }
            }.start();
        } else {
            pd.dismiss();
            GrayToast.showShort("sd卡不可用");
        }
    }

    /**
     * Message code for a failed download; it is the only code handleMessage acts on.
     */
    private final int mDownloadFail = 3;

    private void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            String jsonStr = bundle.getString("versionJson");
            // An empty or missing "versionJson" leaves mUpdateInfo null instead of parsing.
            mUpdateInfo = TextUtils.isEmpty(jsonStr) ? null :
                    JSON.parseObject(jsonStr, UpdateInfo.class);
        }

        mUpdateHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case mDownloadFail:
                        if (absNewVersionOperate != null) {
                            absNewVersionOperate.downLoadPackageFail();
                        }
                        dismiss();
                        break;
                }
            }
        };
        // Requests write permission early. The result is ignored here, and the OK button checks it
        // again.
        AndroidPermission.accessWriteExternalPermission(getActivity());

    }

    private void viewInit(UpdateInfo updateInfo) {
        if (updateInfo == null) {
            GrayToast.showShort("更新数据为空");
            return;
        }
        String androidComment = updateInfo.getAndroidComment();
        if (!TextUtils.isEmpty(androidComment)) {
            // Turns the two-character sequence backslash-n from the JSON into real line breaks, so
            // "a\nb" as written in the JSON shows as two lines.
            String replaceStr = androidComment.replace("\\n", "\n");
            binding.tvDesc.setText(replaceStr);
        }
        String versionName = updateInfo.getAndroidVersion();
        if (!TextUtils.isEmpty(versionName)) {
            binding.tvUpdateTitle.setText("新版本" + versionName + "全新上线");
        }

        boolean isAndroidUpdateMadatory = updateInfo.isAndroidUpdateMadatory();
        // A mandatory update hides cancel with INVISIBLE, which keeps its layout space but leaves
        // updating as the only choice.
        if (isAndroidUpdateMadatory) {
            binding.tvCancel.setVisibility(View.INVISIBLE);
        } else {
            binding.tvCancel.setVisibility(View.VISIBLE);
        }

    }

}
