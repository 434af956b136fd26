/*
 * Keeps one loading dialog shared across the app, driven by two counters: loadingCount counts open
 * showLoading calls and holdCount counts open beginHold calls. Each of showLoading, endLoading,
 * beginHold, endHold and dismissForActivity wraps its change in an action object passed to
 * runOnMain, so those updates and the dialog work run on the main thread. After each change
 * refreshDialog shows the dialog on the top FragmentActivity when loadingCount is above 0 and
 * holdCount is 0, and dismisses it otherwise. The dialog and the Activity it sits on are kept in
 * static fields so a later dismiss can find it.
 */
package com.ixtezo.huiying.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ActivityUtils;

import app.dialog.LoadingDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * 主线程判定的全局 Loading 管理器：
 * - 使用 loadingCount 控制是否展示；
 * - 使用 holdCount 临时抑制显示，不影响 loadingCount；
 * - 显示的对话框绑定最后一次触发显示时的 Activity；
 * - 仅当 showLoading 后才会弹窗；endLoading 归零后自动消失；
 * - beginHold() 临时隐藏；endHold() 使 hold 计数归零后恢复。
 */
public final class LoadingDialogManager {

    public static final LoadingDialogManager INSTANCE = new LoadingDialogManager();

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static int loadingCount;
    public static int holdCount;
    public static boolean cancelable;
    /**
     * Message and cancel flag of the most recent showLoading call; they only matter when a new
     * dialog is created.
     */
    public static String message = "";

    /**
     * The dialog last shown and the Activity it belongs to; dismissDialog clears both together.
     */
    public static LoadingDialog dialog;
    public static FragmentActivity activity;

    public static final void dismissDialogStatic(LoadingDialogManager manager) {
        manager.dismissDialog();
    }

    public static final FragmentActivity getActivity() {
        return activity;
    }

    public static final int getHoldCount() {
        return holdCount;
    }

    public static final int getLoadingCount() {
        return loadingCount;
    }

    public static final void refreshDialogStatic(LoadingDialogManager manager) {
        manager.refreshDialog();
    }

    public static final void setCancelable(boolean cancelable) {
        LoadingDialogManager.cancelable = cancelable;
    }

    public static final void setMessage(String message) {
        LoadingDialogManager.message = message;
    }

    public static final void setHoldCount(int holdCount) {
        LoadingDialogManager.holdCount = holdCount;
    }

    public static final void setLoadingCount(int loadingCount) {
        LoadingDialogManager.loadingCount = loadingCount;
    }

    // 默认参数版本：mask 第 1 位省略 title，第 2 位省略 cancelable
    public static void showLoading$default(LoadingDialogManager manager, String title, boolean cancelable, int mask,
            Object marker) {
        // For example mask 3 calls showLoading("", false), while mask 0 passes title and
        // cancelable through unchanged.
        manager.showLoading((mask & 1) != 0 ? "" : title, (mask & 2) != 0 ? false : cancelable);
    }

    /**
     * 显示 Loading；只有该方法触发后才会显示对话框。
     */
    public static void showLoading(String title, boolean cancelable) {
        // Counting is per call: two showLoading calls need two endLoading calls before the dialog
        // goes away.
        INSTANCE.runOnMain(new IncrementLoadingAction(title, cancelable));
    }

    /**
     * 隐藏 Loading；当计数归零时自动消失。
     */
    public static void endLoading() {
        // Extra calls do no harm because the decrement is clamped at 0.
        INSTANCE.runOnMain(DecrementLoadingAction.instance);
    }

    // 供外部按 Activity 主动同步，当该 Activity 即将 finish 时释放 Loading
    public static void dismissForActivity(Activity activity) {
        // Returning early on null keeps the action's equality check from matching a manager that
        // stores no Activity and resetting the count.
        if (activity == null) return;
        INSTANCE.runOnMain(new DismissForActivityAction(activity));
    }

    /**
     * 临时抑制显示
     */
    public static void beginHold() {
        INSTANCE.runOnMain(IncrementHoldAction.instance);
    }

    /**
     * 解除一次抑制，计数归零后恢复显示
     */
    public static void endHold() {
        INSTANCE.runOnMain(DecrementHoldAction.instance);
    }

    /**
     * Three outcomes: dismiss when the counters forbid showing, do nothing when
     * findCurrentActivity finds no usable page (leaving any current dialog as is), or show on that
     * page. The check after showDialog dismisses again if the counters no longer allow showing by
     * the time it returns.
     */
    public final void refreshDialog() {
        if (!shouldHoldVisibility()) {
            dismissDialog();
            return;
        }
        FragmentActivity activity = findCurrentActivity();
        if (activity == null) return;
        showDialog(activity, message, cancelable);
        if (!shouldHoldVisibility()) {
            dismissDialog();
        }
    }

    // 有加载计数且未被 hold 时才应显示
    public final boolean shouldHoldVisibility() {
        // For example loadingCount 2 with holdCount 0 gives true; loadingCount 2 with holdCount 1,
        // or loadingCount 0, gives false.
        return loadingCount > 0 && holdCount == 0;
    }

    public final void showDialog(FragmentActivity activity, String msg, boolean cancel) {
        if (!shouldHoldVisibility()) return;
        FragmentManager fm = activity.getSupportFragmentManager();
        // Reuse order: a LoadingDialog already registered under the tag in this Activity's
        // FragmentManager, then the stored dialog if it was shown on this same Activity.
        Fragment existing = fm.findFragmentByTag("LoadingDialog");
        LoadingDialog exist = (existing instanceof LoadingDialog) ? (LoadingDialog) existing : null;
        if (exist == null && dialog != null && LoadingDialogManager.activity == activity) exist = dialog;
        // A dialog held for another Activity is dismissed, and a new one is created for this one.
        if (exist == null && dialog != null) dismissDialog();
        // Reuse only re-points the static fields; the existing dialog keeps its original message
        // and cancel flag.
        if (exist != null) {
            dialog = exist;
            LoadingDialogManager.activity = activity;
            return;
        }
        if (fm.isStateSaved()) return; // 状态已保存，不可显示 DialogFragment

        // The fields are set before showing, so dismissDialog can still reach this dialog even if
        // both show attempts throw.
        LoadingDialog newDialog = LoadingDialog.Companion.newInstance(msg, cancel);
        dialog = newDialog;
        LoadingDialogManager.activity = activity;
        try {
            // showNow commits the fragment synchronously, so a later findFragmentByTag on this
            // Activity sees it at once; a second failure in the fallback is swallowed and the
            // fields stay set.
            newDialog.showNow(fm, "LoadingDialog");
        } catch (Throwable e) {
            // showNow 失败时退回到异步 show
            try {
                newDialog.show(fm, "LoadingDialog");
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * 如果已有弹窗则关闭并清理引用，避免残留。
     */
    public final void dismissDialog() {
        // Both static fields are read first, then the tagged fragment is looked up in the stored
        // Activity, so a copy the FragmentManager holds is dismissed too when it is a different
        // object from the stored dialog.
        LoadingDialog strong = dialog;
        FragmentActivity act = activity;

        Fragment fallbackFragment = null;
        if (act != null) {
            FragmentManager fm = act.getSupportFragmentManager();
            fallbackFragment = fm.findFragmentByTag("LoadingDialog");
        }
        LoadingDialog fallback = (fallbackFragment instanceof LoadingDialog) ? (LoadingDialog) fallbackFragment : null;

        try {
            if (strong != null) {
                // dismissAllowingStateLoss works even after the Activity saved its state;
                // exceptions are swallowed so the references are still cleared below.
                strong.dismissAllowingStateLoss();
            }
        } catch (Throwable ignored) {
        }

        if (fallback != null && fallback != strong) {
            try {
                fallback.dismissAllowingStateLoss();
            } catch (Throwable ignored) {
            }
        }

        // Cleared unconditionally, so after this call the manager tracks no dialog even if a
        // dismiss threw.
        dialog = null;
        activity = null;
    }

    public final FragmentActivity findCurrentActivity() {
        // Uses the top Activity from ActivityUtils rather than the stored one, so the dialog
        // follows the current foreground page.
        Activity cur = ActivityUtils.getTopActivity();
        FragmentActivity frag = (cur instanceof FragmentActivity) ? (FragmentActivity) cur : null;
        if (frag == null) return null;
        if (frag.isFinishing() || frag.isDestroyed()) return null;
        // A saved state would make a fragment commit fail, so such an Activity counts as
        // unavailable.
        if (frag.getSupportFragmentManager().isStateSaved()) return null;
        return frag;
    }

    public final void runOnMain(Function0<Unit> action) {
        // On the main thread the action runs at once, so the counters change before the caller
        // returns; from any other thread it runs later, in posting order.
        if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            action.invoke();
        } else {
            mainHandler.post(() -> action.invoke());
        }
    }
}
