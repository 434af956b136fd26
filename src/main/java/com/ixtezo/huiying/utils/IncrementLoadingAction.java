/*
 * Callback carrying one request's message and cancel flag; invoking it counts one more loading
 * request and makes these the values used when a dialog is next created.
 */
package com.ixtezo.huiying.utils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IncrementLoadingAction extends Lambda<Unit> implements Function0<Unit> {
    public final String message;
    public final boolean cancelable;

    public IncrementLoadingAction(String message, boolean cancelable) {
        super(0);
        this.message = message;
        this.cancelable = cancelable;
    }

    @Override
    public Unit invoke() {
        this.increaseLoadingCount();
        return Unit.INSTANCE;
    }

    public final void increaseLoadingCount() {
        LoadingDialogManager.setLoadingCount(LoadingDialogManager.getLoadingCount() + 1);
        // The latest caller's message and flag win; a dialog that already exists is reused by
        // showDialog and keeps its old text.
        LoadingDialogManager.setMessage(this.message);
        LoadingDialogManager.setCancelable(this.cancelable);
        LoadingDialogManager.refreshDialogStatic(LoadingDialogManager.INSTANCE);
    }
}
