/*
 * Passes the system's download-complete broadcast to the tracker, but only for the positive
 * download id that the tracker currently holds.
 */
package com.ixtezo.huiying.utils

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class DownloadCompleteReceiver : BroadcastReceiver() {

    /**
     * Must be assigned before the first broadcast arrives; reading it earlier throws.
     */
    lateinit var downloadTracker: ApkDownloadInstaller

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent == null || intent.action != DownloadManager.ACTION_DOWNLOAD_COMPLETE) return
        val downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L)
        if (downloadId != downloadTracker.downloadId || downloadId <= 0L) return
        downloadTracker.onDownloadStatus(downloadId)
    }
}
