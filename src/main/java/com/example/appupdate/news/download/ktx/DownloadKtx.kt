/*
 * Kotlin helpers that build the save path for a package and a DownloadTask, exposed to Java as
 * static methods of DownloadKtx.
 */
@file:JvmName("DownloadKtx")

package com.example.appupdate.news.download.ktx

import android.content.Context
import com.example.appupdate.news.download.core.DownloadListenerImpl
import com.example.appupdate.news.download.core.DownloadTask
import com.example.appupdate.news.utils.UpdateUtils

/**
 * 安装包在保存目录中的完整路径
 */
fun createDownloadFile(context: Context, fileName: String): String {
    // The directory already ends with a separator, so the name is appended directly.
    return UpdateUtils.getApkSaveDir(context) + fileName
}

/**
 * 建一个下载任务,调用 download() 后开始
 */
fun createDownloadTask(url: String?, path: String, listener: DownloadListenerImpl): DownloadTask {
    // The url may be null here and is passed through unchanged.
    return DownloadTask(url, path, listener)
}
