/*
 * Continuation run after the explanation popup flow: if the Activity is still alive, it calls
 * onGranted at once when needsExplanation reports nothing left to explain, and otherwise asks
 * XXPermissions for the permissions with a PermissionResultCallback that picks the final callback.
 */
package com.ixtezo.huiying.utils;

import com.hjq.permissions.XXPermissions;
import androidx.fragment.app.FragmentActivity;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PermissionRequestAction extends Lambda<Unit> implements Function0<Unit> {
    public final FragmentActivity activity;
    public final String[] permissions;
    public final Function0<Unit> onGranted;
    public final Function0<Unit> onDenied;

    public PermissionRequestAction(FragmentActivity activity, String[] permissions, Function0<Unit> onGranted, Function0<Unit> onDenied) {
        super(0);
        this.activity = activity;
        this.permissions = permissions;
        this.onGranted = onGranted;
        this.onDenied = onDenied;
    }

    @Override
    public Unit invoke() {
        this.runRequest();
        return Unit.INSTANCE;
    }

    public final void runRequest() {
        // A finishing or destroyed Activity makes the whole step a no-op, so neither onGranted nor
        // onDenied runs.
        if (!this.activity.isFinishing() && !this.activity.isDestroyed()) {
            if (!PermissionRequester.INSTANCE.needsExplanation(this.activity, this.permissions)) {
                this.onGranted.invoke();
            } else {
                // A copy of the array is handed to the library, keeping the caller's array
                // separate from the request.
                XXPermissions.with(this.activity)
                    .permission(Arrays.copyOf(this.permissions, this.permissions.length))
                    .request(new PermissionResultCallback(this.activity, this.permissions, this.onGranted, this.onDenied));
            }
        }
    }
}
