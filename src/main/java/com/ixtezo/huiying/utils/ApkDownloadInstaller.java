/*
 * Downloads an update APK through the system DownloadManager and hands the finished file to the
 * package installer. Construction only keeps the application context and a lazy DownloadManager.
 * onDownloadStatus reads a task's status, calls installDownloadedApk on success or reset on
 * failure, and then always calls unregisterReceiver. installDownloadedApk resolves the file Uri
 * and checks the unknown-sources grant on API 26+, falling back to the permission settings page or
 * the system downloads page when it cannot start the installer. The status query, the two fallback
 * pages and the installer launch catch their own exceptions, log them and report failure as null
 * or false.
 */
package com.ixtezo.huiying.utils;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;


/**
 * 应用内下载安装包并在完成后拉起安装。
 *
 * 封装系统下载管理、安装权限检查、下载中心跳转以及更新包查询逻辑。
 */
public final class ApkDownloadInstaller {
    public static final Companion Companion = new Companion();

    /**
     * 创建安装入口的应用上下文。
     *
     * 后续所有系统服务和安装页跳转都复用这份上下文。
     */
    public final Context context;
    /**
     * 延迟获取下载系统服务，避免在未使用前就访问系统服务。
     */
    public final Lazy downloadManagerLazy;

    /**
     * 记录当前活动下载任务的 ID。
     *
     * 用于状态查询与安装 Uri 解析。
     */
    public long downloadId = -1L;
    /**
     * 当前下载任务对应的地址。
     */
    public String downloadUrl;
    /**
     * 持有当前注册的下载完成监听器，便于及时反注册。
     */
    public BroadcastReceiver downloadReceiver;

    /**
     * 创建用于更新包安装的下载安装器。
     *
     * @param context 上下文，用于访问系统服务与发起安装意图。
     */
    public ApkDownloadInstaller(Context context) {
        // The application context outlives any Activity passed in, so every startActivity call
        // below adds FLAG_ACTIVITY_NEW_TASK.
        this.context = context.getApplicationContext();
        // The service lookup runs once, on the first getDownloadManager call, and the Lazy caches
        // its result, including null.
        this.downloadManagerLazy = LazyKt.lazy(new Function0() {
            @Override
            public Object invoke() {
                Object systemService = ApkDownloadInstaller.this.context.getSystemService("download");
                // Yields null instead of throwing when the service is missing or of another type,
                // so every caller has to handle a null DownloadManager.
                return systemService instanceof DownloadManager ? (DownloadManager) systemService : null;
            }
        });
    }

    /**
     * 恢复到未启动下载的空闲状态。
     */
    public final void reset() {
        // -1 is the same idle marker the field starts with.
        downloadId = -1L;
        downloadUrl = null;
    }

    /**
     * 延迟获取系统下载管理服务。
     *
     * 避免在类初始化阶段就直接访问系统服务。
     */
    public final DownloadManager getDownloadManager() {
        Lazy lazy = downloadManagerLazy;
        return (DownloadManager) lazy.getValue();
    }

    /**
     * 根据下载状态触发安装或提示失败，随后解除广播注册。
     *
     * @param downloadId 需要检查的系统下载任务 ID。
     */
    public final void onDownloadStatus(long downloadId) {
        // Status 8 is DownloadManager.STATUS_SUCCESSFUL and 16 is STATUS_FAILED. A null result (no
        // service, no row, or a query error) or any other status, such as running or paused,
        // changes no state apart from the unregister below.
        Integer status = queryDownloadStatus(downloadId);
        if (status != null && status.intValue() == 8) {
            ToastUtils.show("更新包下载完成");
            installDownloadedApk(downloadId);
        } else if (status != null && status.intValue() == 16) {
            ToastUtils.show("更新下载失败，请重试");
            reset();
        }
        // Runs for every outcome, so after one callback no further completion broadcasts arrive,
        // even if the task was still in progress.
        unregisterReceiver();
    }

    /**
     * 拉起系统安装器安装已下载完成的 APK。
     *
     * @param downloadId 已下载完成的系统下载任务 ID。
     * @return 是否成功发起安装或已打开兜底页面。
     */
    public final boolean installDownloadedApk(long downloadId) {
        // Each early exit returns false and only a started installer returns true; a failed launch
        // returns whether the downloads page opened.
        DownloadManager downloadManager = getDownloadManager();
        if (downloadManager == null) {
            return false;
        }
        // A null Uri sends the user to the downloads page, but false is returned even when that
        // page opens.
        Uri apkUri = downloadManager.getUriForDownloadedFile(downloadId);
        if (apkUri == null) {
            ToastUtils.show("安装包获取失败，请前往下载列表手动安装");
            openDownloadsPage();
            return false;
        }
        // From API 26 the app needs the user's install-unknown-apps grant. Without it, only the
        // settings page for this package is opened, so the install must be requested again after
        // the user returns.
        if (Build.VERSION.SDK_INT >= 26 && !context.getPackageManager().canRequestPackageInstalls()) {
            ToastUtils.show("请先允许安装未知应用后再继续更新");
            openUnknownSourcesSettings();
            return false;
        }
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        // FLAG_ACTIVITY_NEW_TASK is needed because a non-Activity context starts it;
        // FLAG_GRANT_READ_URI_PERMISSION lets the installer read the content Uri.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Any launch failure, such as no activity handling the APK MIME type, falls back to the
        // downloads page.
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            com.blankj.utilcode.util.LogUtils.e("install downloaded apk failed", e);
            ToastUtils.show("无法拉起安装，请前往下载列表手动安装");
            return openDownloadsPage();
        }
        return true;
    }

    /**
     * 当安装无法直接发起时，退化到系统下载页供用户手动处理。
     *
     * @return 是否成功打开系统下载页。
     */
    public final boolean openDownloadsPage() {
        // Returns false instead of throwing when no activity handles the action.
        Intent intent = new Intent("android.intent.action.VIEW_DOWNLOADS");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            com.blankj.utilcode.util.LogUtils.e("open downloads page failed", e);
            return false;
        }
    }

    /**
     * 在 Android O 及以上版本要求用户授予“安装未知应用”权限。
     *
     * @return 是否成功打开权限设置页。
     */
    public final boolean openUnknownSourcesSettings() {
        // The package: Uri points the settings screen at this app's own entry.
        Intent intent = new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", Uri.parse("package:" + context.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            com.blankj.utilcode.util.LogUtils.e("open unknown app sources settings failed", e);
            return false;
        }
    }

    /**
     * 查询系统下载管理器中的最新下载状态。
     *
     * @param downloadId 需要查询的下载任务 ID。
     * @return 当前状态码；查询失败时返回空。
     */
    public final Integer queryDownloadStatus(long downloadId) {
        DownloadManager downloadManager = getDownloadManager();
        if (downloadManager == null) {
            return null;
        }
        try {
            // Filtering by id yields at most one row; an id with no row makes moveToFirst false
            // and the result null.
            Cursor cursor = downloadManager.query(new DownloadManager.Query().setFilterById(downloadId));
            if (cursor == null) {
                return null;
            }
            Integer num;
            try {
                // If the status column is absent, getColumnIndexOrThrow throws. The inner catch
                // closes the cursor and rethrows, and the outer catch logs the error and returns
                // null.
                num = !cursor.moveToFirst() ? null : Integer.valueOf(cursor.getInt(cursor.getColumnIndexOrThrow("status")));
            } catch (Throwable th) {
                CloseableKt.closeFinally(cursor, th);
                throw th;
            }
            // Closes the cursor on the normal path; with the catch above, the cursor is closed
            // exactly once either way.
            CloseableKt.closeFinally(cursor, null);
            return num;
        } catch (Exception e) {
            com.blankj.utilcode.util.LogUtils.e("query update download status failed", e);
            return null;
        }
    }

    /**
     * 在下载完成或失败后解除广播注册，避免重复接收。
     */
    public final void unregisterReceiver() {
        // Returns early when nothing is registered, so repeated calls do nothing.
        BroadcastReceiver receiver = downloadReceiver;
        if (receiver == null) {
            return;
        }
        try {
            // Android throws IllegalArgumentException for a receiver that is not registered. The
            // catch logs it, and the field is still cleared below.
            context.unregisterReceiver(receiver);
        } catch (Exception e) {
            com.blankj.utilcode.util.LogUtils.e("unregister update receiver failed", e);
        }
        this.downloadReceiver = null;
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
