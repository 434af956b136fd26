/*
 * Reusable callback that ends one loading request on the dialog manager and refreshes it; when the
 * count reaches 0, the refresh dismisses the dialog.
 */
package com.ixtezo.huiying.utils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.RangesKt;

public final class DecrementLoadingAction extends Lambda<Unit> implements Function0<Unit> {
    public static final DecrementLoadingAction instance = new DecrementLoadingAction();

    public DecrementLoadingAction() {
        super(0);
    }

    @Override
    public Unit invoke() {
        this.decreaseLoadingCount();
        return Unit.INSTANCE;
    }

    // 减少加载计数（不低于 0）并刷新 UI
    public final void decreaseLoadingCount() {
        LoadingDialogManager.setLoadingCount(RangesKt.coerceAtLeast(LoadingDialogManager.getLoadingCount() - 1, 0));
        // The refresh must follow the count change because refreshDialog reads loadingCount to
        // choose between showing and dismissing.
        LoadingDialogManager.refreshDialogStatic(LoadingDialogManager.INSTANCE);
    }
}
