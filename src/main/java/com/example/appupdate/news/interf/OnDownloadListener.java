package com.example.appupdate.news.interf;

/**
 * 更新弹窗的下载状态
 */
public interface OnDownloadListener {
    /** 开始下载 */
    void onStart();

    /** 下载完成,交给系统安装 */
    void onLoadSuccess(String apkPath);

    /** 用户取消更新 */
    void onCancel();
}
