package com.example.appupdate.news.download.core;

/**
 * 下载任务的回调(主线程),按需重写
 */
public class DownloadListenerImpl {
    /** 下载中:已下载字节数 / 总字节数 */
    public void onDownloading(long progress, long max) {
    }

    /** 下载完成 */
    public void onComplete() {
    }

    /** 下载失败 */
    public void onError(Exception e) {
    }
}
