/*
 * Reusable callback that adds one hold and refreshes the manager; while holdCount is above 0 the
 * refresh dismisses the dialog, yet loadingCount is kept.
 */
package com.ixtezo.huiying.utils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IncrementHoldAction extends Lambda<Unit> implements Function0<Unit> {
    public static final IncrementHoldAction instance = new IncrementHoldAction();

    public IncrementHoldAction() {
        super(0);
    }

    @Override
    public Unit invoke() {
        this.increaseHoldCount();
        return Unit.INSTANCE;
    }

    public final void increaseHoldCount() {
        // There is no upper limit, and each beginHold needs a matching endHold or the dialog stays
        // hidden.
        LoadingDialogManager.setHoldCount(LoadingDialogManager.getHoldCount() + 1);
        LoadingDialogManager.refreshDialogStatic(LoadingDialogManager.INSTANCE);
    }
}
