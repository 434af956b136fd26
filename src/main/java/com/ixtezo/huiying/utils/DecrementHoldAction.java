/*
 * Reusable callback that releases one hold on the loading dialog manager and then asks it to
 * re-evaluate whether the dialog should show.
 */
package com.ixtezo.huiying.utils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.RangesKt;

public final class DecrementHoldAction extends Lambda<Unit> implements Function0<Unit> {
    public static final DecrementHoldAction instance = new DecrementHoldAction();

    public DecrementHoldAction() {
        super(0);
    }

    @Override
    public Unit invoke() {
        this.decreaseHoldCount();
        return Unit.INSTANCE;
    }

    public final void decreaseHoldCount() {
        // The count is clamped at 0, so an unmatched release leaves it at 0 rather than -1.
        LoadingDialogManager.setHoldCount(RangesKt.coerceAtLeast(LoadingDialogManager.getHoldCount() - 1, 0));
        LoadingDialogManager.refreshDialogStatic(LoadingDialogManager.INSTANCE);
    }
}
