/*
 * Result listener for the XXPermissions request made by PermissionRequestAction. Both callbacks
 * re-check the permissions with needsExplanation instead of relying on the library's lists, so
 * onGranted runs whenever nothing more needs explaining, even from the denied callback, and
 * onDenied runs otherwise if it is not null.
 */
package com.ixtezo.huiying.utils;

import com.hjq.permissions.OnPermissionCallback;
import androidx.fragment.app.FragmentActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 权限申请结果回调：以申请后是否仍需说明来决定走 onGranted 还是 onDenied。
 */
public final class PermissionResultCallback implements OnPermissionCallback {
    public final FragmentActivity activity;
    public final String[] permissions;
    public final Function0<Unit> onGranted;
    public final Function0<Unit> onDenied;

    public PermissionResultCallback(FragmentActivity activity, String[] permissions, Function0<Unit> onGranted, Function0<Unit> onDenied) {
        this.activity = activity;
        this.permissions = permissions;
        this.onGranted = onGranted;
        this.onDenied = onDenied;
    }

    // 拒绝回调
    @Override
    public void onDenied(List<String> denied, boolean isAlwaysDenied) {
        // A denial can still end in onGranted, e.g. when the ungranted items are all storage
        // permissions and partial visual media access is granted.
        if (!PermissionRequester.INSTANCE.needsExplanation(this.activity, this.permissions)) {
            this.onGranted.invoke();
        } else {
            Function0<Unit> onDenied = this.onDenied;
            if (onDenied != null) {
                onDenied.invoke();
            }
        }
    }

    // 授予回调
    @Override
    public void onGranted(List<String> granted, boolean isAlwaysGranted) {
        // isAlwaysGranted skips the re-check and goes straight to onGranted.
        if (isAlwaysGranted || !PermissionRequester.INSTANCE.needsExplanation(this.activity, this.permissions)) {
            this.onGranted.invoke();
        } else {
            Function0<Unit> onDenied = this.onDenied;
            if (onDenied != null) {
                onDenied.invoke();
            }
        }
    }
}
