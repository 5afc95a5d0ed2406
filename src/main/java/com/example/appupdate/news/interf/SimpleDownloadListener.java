/*
 * It is abstract but has no abstract methods, so a subclass overrides any subset, and each default
 * does nothing.
 */
package com.example.appupdate.news.interf;

/**
 * OnDownloadListener 的空实现,只重写需要的回调
 */
public abstract class SimpleDownloadListener implements OnDownloadListener {
    @Override
    public void onStart() {
    }

    @Override
    public void onLoadSuccess(String apkPath) {
    }

    @Override
    public void onCancel() {
    }
}
