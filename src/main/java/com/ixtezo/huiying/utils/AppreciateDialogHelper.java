/*
 * Decides what happens when the user acts on another user's appreciate button. showAppreciatePopup
 * filters out invalid and self targets and runs onAdd directly when there is no relation yet.
 * Otherwise it finds a FragmentActivity in the context and shows a draggable popup whose choices
 * go to an AppreciateActionHandler. The Default variant fills defaulted arguments from a bit mask
 * before delegating.
 */
package com.ixtezo.huiying.utils;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.FragmentActivity;

import com.ixtezo.huiying.ui.common.dialog.AppreciateActionPopup;
import com.lxj.xpopup.XPopup;

import kotlin.Unit;
import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class AppreciateDialogHelper {

    public static final AppreciateDialogHelper INSTANCE = new AppreciateDialogHelper();

    // Applies the default arguments whose bits are set in the mask.
    public static void showAppreciatePopupDefault(AppreciateDialogHelper helper,
                                                  Context context,
                                                  int userId,
                                                  int appreciateStatus,
                                                  String nickname,
                                                  String avatarUrl,
                                                  String appreciateNo,
                                                  Function0<Unit> onAdd,
                                                  Function0<Unit> onCancel,
                                                  Function0<Unit> onMessage,
                                                  Function0<Unit> onShare,
                                                  Function0<Unit> onBlackList,
                                                  Function0<Unit> onReport,
                                                  int mask,
                                                  Object marker) {
        // Bits 8, 0x10 and 0x20 clear nickname, avatarUrl and appreciateNo. Bits 0x100, 0x200,
        // 0x400 and 0x800 clear onMessage, onShare, onBlackList and onReport. For example, mask
        // 0x30 passes null avatar and number, so the number later falls back to the user ID.
        // marker is ignored.
        helper.showAppreciatePopup(context, userId, appreciateStatus,
                (mask & 8) != 0 ? null : nickname,
                (mask & 0x10) != 0 ? null : avatarUrl,
                (mask & 0x20) != 0 ? null : appreciateNo,
                onAdd,
                onCancel,
                (mask & 0x100) != 0 ? null : onMessage,
                (mask & 0x200) != 0 ? null : onShare,
                (mask & 0x400) != 0 ? null : onBlackList,
                (mask & 0x800) != 0 ? null : onReport);
    }

    public final void showAppreciatePopup(Context context,
                                          int userId,
                                          int appreciateStatus,
                                          String nickname,
                                          String avatarUrl,
                                          String appreciateNo,
                                          Function0<Unit> onAdd,
                                          Function0<Unit> onCancel,
                                          Function0<Unit> onMessage,
                                          Function0<Unit> onShare,
                                          Function0<Unit> onBlackList,
                                          Function0<Unit> onReport) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(onAdd, "onAdd");
        Intrinsics.checkNotNullParameter(onCancel, "onCancel");

        // A zero or negative ID is ignored without any feedback.
        if (userId <= 0) {
            return;
        }

        // Targeting the signed-in user shows a warning toast and stops before onAdd or the popup.
        if (userId == UserSession.INSTANCE.getUserId()) {
            ToastUtils.showWarning("不能欣赏自己");
            return;
        }

        // Status 0 means no relation yet, so the add callback runs instead of the popup. Any other
        // value, including an unknown one, goes on to the popup.
        if (appreciateStatus == 0) {
            onAdd.invoke();
            return;
        }

        // If no FragmentActivity is found in the context chain, the popup cannot be shown and the
        // call returns without notice.
        FragmentActivity activity = findFragmentActivity(context);
        if (activity == null) {
            return;
        }

        // A null, empty or whitespace-only number becomes the user ID as text. For userId 42 and
        // appreciateNo "  ", the result is "42".
        String finalAppreciateNo = appreciateNo == null ? null : StringsKt.trim(appreciateNo).toString();
        if (finalAppreciateNo == null) {
            finalAppreciateNo = "";
        }
        if (finalAppreciateNo.length() == 0) {
            finalAppreciateNo = String.valueOf(userId);
        }

        // The popup is destroyed on dismiss, so each call builds a fresh one. The title falls back
        // to 用户 for a null or blank nickname, while the handler still gets the raw nickname.
        new XPopup.Builder(activity)
                .isDestroyOnDismiss(true)
                .enableDrag(true)
                .asCustom(new AppreciateActionPopup(
                        activity,
                        StringsKt.isBlank(nickname == null ? "" : nickname) ? "用户" : nickname,
                        avatarUrl,
                        finalAppreciateNo,
                        new AppreciateActionHandler(
                                finalAppreciateNo,
                                onShare,
                                userId,
                                activity,
                                onMessage,
                                nickname,
                                avatarUrl,
                                onCancel,
                                onBlackList,
                                onReport
                        )
                ))
                .show();

    }

    /**
     * Walks down ContextWrapper layers through getBaseContext until it reaches a FragmentActivity,
     * so a wrapper around an activity still resolves. A chain without one yields null.
     */
    public final FragmentActivity findFragmentActivity(Context context) {
        Context current = context;
        while (current instanceof ContextWrapper) {
            if (current instanceof FragmentActivity) {
                return (FragmentActivity) current;
            }
            current = ((ContextWrapper) current).getBaseContext();
        }
        return context instanceof FragmentActivity ? (FragmentActivity) context : null;
    }
}
