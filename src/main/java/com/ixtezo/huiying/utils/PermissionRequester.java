/*
 * Gates runtime permission requests behind an explanation popup. requestPermissions resolves a
 * FragmentActivity from the Context, and when needsExplanation finds an ungranted permission it
 * shows the popup, which receives ContinueAction and CancelAction as its continue and cancel
 * callbacks; in the other cases it calls onContinue directly. The static requesting flag is set
 * while the popup is pending and cleared by either action, so a second request in that time
 * returns without calling any callback. requestWithCallbacks plugs PermissionRequestAction in as
 * onContinue, so the XXPermissions request runs after the popup's continue callback or straight
 * away when no popup is needed.
 */
package com.ixtezo.huiying.utils;

import com.hjq.permissions.XXPermissions;
import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import com.lxj.xpopup.XPopup;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.common.dialog.HuaweiPermissionExplainPopup;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 轻量权限请求：需要时先展示权限说明弹窗，再继续后续流程。
 */
public final class PermissionRequester {

    public static final PermissionRequester INSTANCE = new PermissionRequester();

    // 标记是否正在请求权限中
    public static boolean requesting;

    public static final void setRequesting(boolean value) {
        requesting = value;
    }

    // 默认参数版本：mask 第 4 位省略 onCancel
    public static void requestPermissions$default(PermissionRequester requester, Context context,
            String[] permissions, Function0<Unit> onContinue, Function0<Unit> onCancel, int mask, Object marker) {
        // For example mask 8 calls requestPermissions(context, permissions, onContinue, null), and
        // mask 0 keeps the given onCancel.
        requestPermissions(context, permissions, onContinue, (mask & 8) != 0 ? null : onCancel);
    }

    // 默认参数版本：mask 第 4 位省略 onDenied，第 5 位省略 onCancel
    public static void requestWithCallbacks$default(PermissionRequester requester, FragmentActivity activity,
            String[] permissions, Function0<Unit> onGranted, Function0<Unit> onDenied, Function0<Unit> onCancel,
            int mask, Object marker) {
        // For example mask 24 (8 + 16) nulls both onDenied and onCancel, while mask 16 keeps
        // onDenied and nulls only onCancel.
        requestWithCallbacks(activity, permissions, onGranted, (mask & 8) != 0 ? null : onDenied,
                (mask & 0x10) != 0 ? null : onCancel);
    }

    // 需要说明时先弹出说明弹窗，由弹窗回调 onContinue / onCancel；否则直接继续
    public static void requestPermissions(Context context,
                                   String[] permissions,
                                   Function0<Unit> onContinue,
                                   Function0<Unit> onCancel) {
        FragmentActivity fragment = INSTANCE.toFragmentActivity(context);
        // Without a usable Activity no popup can be shown, so the flow continues to onContinue
        // instead of stalling.
        if (fragment == null || fragment.isFinishing() || fragment.isDestroyed()) {
            onContinue.invoke();
            return;
        }
        if (INSTANCE.shouldExplain() && INSTANCE.needsExplanation(fragment, permissions)) {
            // A popup is already pending, so this call ends silently with no callback.
            if (requesting) return;
            requesting = true;
            // The dp_330 dimension sets both the maximum and the actual popup width in pixels.
            int widthPx = fragment.getResources().getDimensionPixelSize(R.dimen.dp_330);
            try {
                new XPopup.Builder(fragment)
                        .isDestroyOnDismiss(true)
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(true)
                        .hasShadowBg(true)
                        .maxWidth(widthPx)
                        .popupWidth(widthPx)
                        .asCustom(new HuaweiPermissionExplainPopup(fragment, new ContinueAction(fragment, onContinue), new CancelAction(onCancel)))
                        .show();
            } catch (Throwable e) {
                // If building or showing the popup throws, the flag is released and the flow
                // continues, so a failed popup does not block later requests.
                requesting = false;
                onContinue.invoke();
            }
            return;
        }
        onContinue.invoke();
    }

    // 判断是否为部分媒体访问模式（仅 Android 14+ 有意义）
    public final boolean isVisualMediaSelected(Context context) {
        // On older versions the result is false without querying XXPermissions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            return XXPermissions.isGranted(context, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED);
        }
        return false;
    }

    // 判断是否为文件/相册相关权限
    public final boolean isStoragePermission(String p) {
        // Only these four exact strings match; any other permission, such as CAMERA, gives false.
        return Intrinsics.areEqual(p, Manifest.permission.READ_MEDIA_IMAGES) ||
               Intrinsics.areEqual(p, Manifest.permission.READ_MEDIA_VIDEO) ||
               Intrinsics.areEqual(p, Manifest.permission.READ_EXTERNAL_STORAGE) ||
               Intrinsics.areEqual(p, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    // 统一的说明弹窗开关，始终开启
    public final boolean shouldExplain() { 
        return true; 
    }

    // 判断是否需要展示说明：存在未授予的权限，且不属于已部分授权的媒体访问
    public final boolean needsExplanation(Context context, String[] permissions) {
        // READ_MEDIA_VISUAL_USER_SELECTED is left out of the check, so a list holding only it, or
        // an empty list, needs no explanation.
        List<String> target = new ArrayList<>();
        for (String p : permissions) {
            if (!Intrinsics.areEqual(p, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)) target.add(p);
        }
        if (target.isEmpty()) return false;
        boolean allGranted = true;
        for (int i = 0; i < target.size(); i++) {
            String p = target.get(i);
            // If the XXPermissions.isGranted check passes for every remaining permission, no explanation is
            // needed.
            if (!XXPermissions.isGranted(context, p)) { allGranted = false; break; }
        }
        if (allGranted) return false;
        // With some permission ungranted: explain if any remaining permission is outside the four
        // storage ones; if all are storage ones, explain only when partial visual media access is
        // not granted. E.g. ungranted [READ_MEDIA_IMAGES] with partial selection granted gives
        // false, and ungranted [CAMERA] gives true.
        boolean allStorage = true;
        for (String p : target) {
            if (!isStoragePermission(p)) { allStorage = false; break; }
        }
        return !allStorage || !isVisualMediaSelected(context);
    }

    // 先经过说明弹窗流程，继续后再真正申请权限
    public static void requestWithCallbacks(FragmentActivity activity,
                                      String[] permissions,
                                      Function0<Unit> onGranted,
                                      Function0<Unit> onDenied,
                                      Function0<Unit> onCancel) {
        // The permission request itself is the onContinue step, so it runs only after the popup
        // flow finishes or is skipped; onCancel serves the popup only and never reaches
        // PermissionRequestAction.
        requestPermissions(activity, permissions, new PermissionRequestAction(activity, permissions, onGranted, onDenied), onCancel);
    }

    // 将 Context 解析为 FragmentActivity，找不到时取栈顶 Activity
    public final FragmentActivity toFragmentActivity(Context ctx) {
        Context c = ctx;
        // Unwrap ContextWrapper until no more
        while (c instanceof android.content.ContextWrapper) {
            if (c instanceof FragmentActivity) return (FragmentActivity) c;
            c = ((android.content.ContextWrapper) c).getBaseContext();
        }
        Activity cur = ActivityUtils.getTopActivity();
        return (cur instanceof FragmentActivity) ? (FragmentActivity) cur : null;
    }

    // 说明弹窗确认：先重置 requesting，页面仍有效时执行继续逻辑
    private static final class ContinueAction extends Lambda<Unit> implements Function0<Unit> {
        private final FragmentActivity fragment;
        private final Function0<Unit> onContinue;

        ContinueAction(FragmentActivity fragment, Function0<Unit> onContinue) {
            super(0);
            this.fragment = fragment;
            this.onContinue = onContinue;
        }

        @Override
        public Unit invoke() {
            this.run();
            return Unit.INSTANCE;
        }

        private void run() {
            // The flag is released before the liveness check, so a closed page still frees it even
            // though onContinue is skipped.
            PermissionRequester.setRequesting(false);
            if (!this.fragment.isFinishing() && !this.fragment.isDestroyed()) {
                this.onContinue.invoke();
            }
        }
    }

    // 说明弹窗取消：释放标记并回调外部逻辑
    private static final class CancelAction extends Lambda<Unit> implements Function0<Unit> {
        private final Function0<Unit> onCancel;

        CancelAction(Function0<Unit> onCancel) {
            super(0);
            this.onCancel = onCancel;
        }

        @Override
        public Unit invoke() {
            this.run();
            return Unit.INSTANCE;
        }

        private void run() {
            PermissionRequester.setRequesting(false);
            // onCancel may be null, for example when a $default variant dropped it, and then only
            // the flag is reset.
            Function0<Unit> cancel = this.onCancel;
            if (cancel != null) {
                cancel.invoke();
            }
        }
    }
}
