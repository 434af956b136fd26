/*
 * Callback bound to one Activity that clears all pending loading requests and dismisses the
 * dialog, but only when the manager's dialog is currently attached to that same Activity.
 */
package com.ixtezo.huiying.utils;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DismissForActivityAction extends Lambda<Unit> implements Function0<Unit> {
    public final Activity activity;

    public DismissForActivityAction(Activity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        this.dismissIfSameActivity();
        return Unit.INSTANCE;
    }

    public final void dismissIfSameActivity() {
        // Compares against the Activity the dialog was last shown or reused on; if another
        // Activity owns it, nothing changes, so one page cannot close another page's loading.
        if (Intrinsics.areEqual(LoadingDialogManager.getActivity(), this.activity)) {
            LoadingDialogManager.setLoadingCount(0);
            LoadingDialogManager.dismissDialogStatic(LoadingDialogManager.INSTANCE);
        }
    }
}
