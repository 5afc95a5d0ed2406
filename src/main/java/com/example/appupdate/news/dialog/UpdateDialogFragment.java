/*
 * Shows an update prompt with title, version and description from an UpdateDialogController, and
 * downloads and installs the APK on confirm. The Builder fills a controller and apply stores it;
 * onSaveInstanceState saves it and onCreate re-applies it, so the dialog survives recreation.
 * Tapping OK checks storage permission, installs at once when getUnInstallApkInfo accepts the
 * existing file, and otherwise swaps the buttons for a progress area while a DownloadTask runs;
 * completion installs and dismisses. A forced update hides cancel and blocks back.
 */
package com.example.appupdate.news.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import com.example.appupdate.R;
import com.example.appupdate.news.dialog.base.BaseDialogFragment;
import com.example.appupdate.news.dialog.params.BaseDialogController;
import com.example.appupdate.news.dialog.params.UpdateDialogController;
import com.example.appupdate.news.download.core.DownloadListenerImpl;
import com.example.appupdate.news.download.core.DownloadTask;
import com.example.appupdate.news.download.ktx.DownloadKtx;
import com.example.appupdate.news.interf.OnDownloadListener;
import com.example.appupdate.news.utils.PermissionConstant;
import com.example.appupdate.news.utils.PermissionUtils;
import com.example.appupdate.news.utils.UpdateUtils;
import com.example.appupdate.view.BubbleSeekBar;

/**
 * 版本更新弹窗:显示标题、版本和更新说明,点"立即更新"后下载安装包(显示进度),完成后交给系统安装。
 * 可用 setLayoutId 换布局,布局里按 id 找控件,没有的控件不显示。
 */
public class UpdateDialogFragment extends BaseDialogFragment implements View.OnClickListener {
    /**
     * Read by initView, the click handler and the key listener, so apply must have run before the
     * view is built.
     */
    private UpdateDialogController updateDialogParams;
    private View llButton;
    private View llProgress;
    private BubbleSeekBar seekBar;
    private TextView txtProgressPercent;
    private TextView tvNetState;
    /**
     * Kept so onDestroy can pause a download that is still running.
     */
    private DownloadTask downloadTask;

    @Override
    public void apply(BaseDialogController controller) {
        super.apply(controller);
        // The cast means apply accepts only UpdateDialogController instances at runtime.
        updateDialogParams = (UpdateDialogController) controller.clone();
    }

    @Override
    protected int getLayout() {
        return R.layout.lib_update_dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // A recreated fragment is built without the Builder, so the controller saved in
            // onSaveInstanceState is the only source of its settings.
            UpdateDialogController saved = savedInstanceState.getParcelable("DIALOG_PARAMS");
            if (saved != null) {
                apply(saved);
            }
        }
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Any of these views may be absent from a custom layout, so each one is null-checked
        // before use.
        TextView tvUpdateTitle = view.findViewById(R.id.tv_update_title);
        TextView tvVersion = view.findViewById(R.id.tv_version);
        TextView tvDesc = view.findViewById(R.id.tv_desc);
        View tvOk = view.findViewById(R.id.tv_ok);
        View tvCancel = view.findViewById(R.id.tv_cancel);
        llButton = view.findViewById(R.id.ll_button);
        llProgress = view.findViewById(R.id.ll_progress);
        seekBar = view.findViewById(R.id.seekbar);
        txtProgressPercent = view.findViewById(R.id.txt_progress_percent);
        tvNetState = view.findViewById(R.id.tv_net_state);
        if (tvUpdateTitle != null) {
            tvUpdateTitle.setText(updateDialogParams.getUpdateTitle());
        }
        if (tvVersion != null) {
            tvVersion.setText(updateDialogParams.getVersionNo());
        }
        if (tvDesc != null && updateDialogParams.getDesc() != null) {
            // Turns literal backslash-n sequences in the description into real line breaks.
            tvDesc.setText(updateDialogParams.getDesc().replace("\\n", "\n"));
        }
        if (tvOk != null) {
            tvOk.setOnClickListener(this);
        }
        if (tvCancel != null) {
            // Forced updates hide the cancel button, leaving only the update action.
            tvCancel.setVisibility(updateDialogParams.isForceUpdate() ? View.GONE : View.VISIBLE);
            tvCancel.setOnClickListener(this);
        }
        if (updateDialogParams.getOnViewListener() != null) {
            // Runs after the defaults are applied, so the caller's listener can change or override
            // them on the inflated view.
            updateDialogParams.getOnViewListener().onLayout(view, this);
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initEvent() {
        if (getDialog() != null) {
            // 强制更新时屏蔽返回键
            getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // Returning true consumes the key, so back cannot close a forced update; other
                    // keys, and back on a normal update, fall through.
                    return keyCode == KeyEvent.KEYCODE_BACK && updateDialogParams.isForceUpdate();
                }
            });
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_ok) {
            // Without storage permission the tap only shows a message; no permission is requested
            // here.
            if (!PermissionUtils.isGranted(getContext(), PermissionConstant.GROUP_STORAGE)) {
                Toast.makeText(getContext(), getString(R.string.lib_update_is_granted), Toast.LENGTH_SHORT).show();
                return;
            }
            // The file is named after the version, e.g. version 2.1.0 gives 2.1.0.apk, so a second
            // attempt for the same version uses the same path.
            final String apkPath = DownloadKtx.createDownloadFile(requireContext(), updateDialogParams.getVersionNo() + ".apk");
            // When UpdateUtils.getUnInstallApkInfo returns true for that path, the download is
            // skipped and installation starts straight away.
            if (UpdateUtils.getUnInstallApkInfo(getContext(), apkPath)) {
                installed(apkPath);
                return;
            }
            // The buttons give way to the progress area, and any earlier network error text is
            // hidden.
            setVisible(llButton, false);
            setVisible(llProgress, true);
            setVisible(tvNetState, false);
            if (updateDialogParams.getOnDownloadListener() != null) {
                updateDialogParams.getOnDownloadListener().onStart();
            }
            downloadTask = DownloadKtx.createDownloadTask(updateDialogParams.getApkUrl(), apkPath, new DownloadListenerImpl() {
                @Override
                public void onDownloading(long progress, long max) {
                    // A zero or unknown total is skipped so the divisions below never divide by
                    // zero; e.g. 512 of 2048 bytes sets the bar to 25.0.
                    if (max <= 0) {
                        return;
                    }
                    if (seekBar != null) {
                        seekBar.setProgress(100f * progress / max);
                    }
                    if (txtProgressPercent != null) {
                        // Long arithmetic truncates, e.g. 999 of 1000 shows 99%.
                        txtProgressPercent.setText(100 * progress / max + "%");
                    }
                }

                @Override
                public void onComplete() {
                    // Takes the same install-and-dismiss path as an already downloaded file.
                    installed(apkPath);
                }

                @Override
                public void onError(Exception e) {
                    // 下载失败:提示并恢复按钮,可再点更新
                    setVisible(llProgress, false);
                    setVisible(llButton, true);
                    setVisible(tvNetState, true);
                }
            });
            // Starts the transfer; progress, completion and errors arrive through the listener
            // above.
            downloadTask.download();
        } else if (view.getId() == R.id.tv_cancel) {
            // Dismissed before onCancel, so the listener sees the dialog already closed.
            dismissDialog();
            if (updateDialogParams.getOnDownloadListener() != null) {
                updateDialogParams.getOnDownloadListener().onCancel();
            }
        }
    }

    private void installed(String apkPath) {
        // Needs the fragment still attached, since requireContext throws otherwise, so this runs
        // before dismissDialog.
        UpdateUtils.installApk(requireContext(), apkPath);
        dismissDialog();
        OnDownloadListener listener = updateDialogParams.getOnDownloadListener();
        if (listener != null) {
            listener.onLoadSuccess(apkPath);
        }
    }

    private void setVisible(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved here so onCreate can restore the settings after recreation.
        outState.putParcelable("DIALOG_PARAMS", updateDialogParams);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (downloadTask != null) {
            // A download started by this dialog is paused when the dialog is destroyed.
            downloadTask.pauseDownload();
        }
    }

    /**
     * Collects settings into the fresh UpdateDialogController from getParams; each setter returns
     * the builder for chaining, and build hands the params to a new dialog through apply.
     */
    public static class Builder extends BaseBuilder<Builder, UpdateDialogController> {

        @Override
        protected UpdateDialogController getParams() {
            return new UpdateDialogController();
        }

        public Builder setApkUrl(String apkUrl) {
            params.setApkUrl(apkUrl);
            return backBuilder();
        }

        public Builder setDesc(String desc) {
            params.setDesc(desc);
            return backBuilder();
        }

        public Builder setUpdateTitle(String updateTitle) {
            params.setUpdateTitle(updateTitle);
            return backBuilder();
        }

        public Builder setVersionNo(String versionNo) {
            params.setVersionNo(versionNo);
            return backBuilder();
        }

        public Builder setForceUpdate(boolean isForceUpdate) {
            params.setForceUpdate(isForceUpdate);
            return backBuilder();
        }

        public Builder setDownLoadStateListener(OnDownloadListener downLoadStateListener) {
            params.setOnDownloadListener(downLoadStateListener);
            return backBuilder();
        }

        @Override
        public UpdateDialogFragment build() {
            UpdateDialogFragment dialog = new UpdateDialogFragment();
            // Settings reach the dialog only through apply, so this must happen before the dialog
            // is shown.
            dialog.apply(params);
            return dialog;
        }

        @Override
        public UpdateDialogFragment show(FragmentManager fm) {
            UpdateDialogFragment dialog = build();
            // Builds the dialog, shows it with the given FragmentManager and returns it to the
            // caller.
            dialog.show(fm);
            return dialog;
        }
    }
}
