/*
 * A factory for the mainExecutor lazy field. Each invoke creates a new MainThreadExecutor bound to
 * the main looper, and the Lazy wrapper keeps the first one.
 */
package com.flyjingfish.android_aop_core.utils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MainExecutorSupplier extends Lambda implements Function0 {
    public static final MainExecutorSupplier INSTANCE = new MainExecutorSupplier();

    public MainExecutorSupplier() {
        super(0);
    }

    @Override
    public final AsyncExecutors.MainThreadExecutor invoke() {
        return new AsyncExecutors.MainThreadExecutor();
    }
}
