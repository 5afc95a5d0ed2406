/*
 * Downloads a file over HTTP with OkHttp into a fixed path, reporting progress, completion and
 * errors to a listener on the main thread. download() starts a request and keeps it in call.
 * pauseDownload() cancels the request and forgets it. finish() delivers a result only for the
 * request that is still current, so results from stale requests are dropped. isComplete becomes
 * true only after a finished request that did not fail.
 */
package com.example.appupdate.news.download.core;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 用 OkHttp 把安装包下载到指定文件,进度在主线程回调
 */
public class DownloadTask {
    /**
     * One client is shared by every task, so all downloads use the same connection pool and
     * dispatcher.
     */
    private static final OkHttpClient client = new OkHttpClient();

    private final String url;
    private final String path;
    private final DownloadListenerImpl listener;
    /**
     * All listener calls and every change made in finish() run on the main thread through this
     * handler.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Call call;
    private boolean isComplete;

    public DownloadTask(String url, String path, DownloadListenerImpl listener) {
        this.url = url;
        this.path = path;
        this.listener = listener;
    }

    public boolean isComplete() {
        return isComplete;
    }

    /**
     * 开始下载;正在下载时不重复开始
     */
    public void download() {
        // A live request means a download is already running, so a second call does nothing.
        if (call != null && !call.isCanceled()) {
            return;
        }
        // The request is captured in a final local so the callbacks can later tell whether it is
        // still the task's current request.
        final Call current = client.newCall(new Request.Builder().url(url).build());
        call = current;
        current.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                finish(current, e);
            }

            @Override
            public void onResponse(Call c, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    // OkHttp reports -1 when the length is unknown, so onDownloading can receive
                    // max = -1.
                    final long max = response.body().contentLength();
                    InputStream is = response.body().byteStream();
                    FileOutputStream fos = new FileOutputStream(new File(path));
                    try {
                        byte[] buffer = new byte[8192];
                        int len;
                        long total = 0;
                        while ((len = is.read(buffer)) != -1) {
                            fos.write(buffer, 0, len);
                            total += len;
                            final long progress = total;
                            // One post for each chunk of up to 8192 bytes. For example, a 1 MiB
                            // body posts at least 128 progress updates.
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    listener.onDownloading(progress, max);
                                }
                            });
                        }
                    } finally {
                        // Both the file and the response are closed before finish() reports,
                        // including when a write throws.
                        fos.close();
                        response.close();
                    }
                    finish(current, null);
                } catch (IOException e) {
                    finish(current, e);
                }
            }
        });
    }

    /**
     * 暂停(取消当前请求),再次 download() 时重新下载
     */
    public void pauseDownload() {
        if (call != null) {
            call.cancel();
            // Clearing call lets the next download() start a fresh request. The cancelled
            // request's finish() is dropped by the check inside it.
            call = null;
        }
    }

    /**
     * 丢弃已下载的文件并重新下载
     */
    public void resetDownloadTask() {
        // Pausing first keeps the old request from writing to the file while it is deleted. The
        // result of delete() is ignored.
        pauseDownload();
        isComplete = false;
        new File(path).delete();
        download();
    }

    private void finish(final Call current, final Exception e) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // 已暂停或已被新的请求替换的下载不再回调
                if (call != current || current.isCanceled()) {
                    return;
                }
                // call is cleared before the listener runs, so a listener can call download()
                // again from onComplete or onError.
                call = null;
                if (e == null) {
                    isComplete = true;
                    listener.onComplete();
                } else {
                    listener.onError(e);
                }
            }
        });
    }
}
