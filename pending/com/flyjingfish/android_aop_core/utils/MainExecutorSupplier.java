package com.flyjingfish.android_aop_core.utils;

import wf.a_2;
import xf.o_2;

public final class MainExecutorSupplier extends o_2 implements a_2 {
    public static final MainExecutorSupplier INSTANCE = new MainExecutorSupplier();

    public MainExecutorSupplier() {
        super(0);
    }

    /**
     * Builds a new MainThreadExecutor on every call. Only AsyncExecutors.mainExecutor keeping the
     * result makes it shared.
     */
    @Override
    public final AsyncExecutors.MainThreadExecutor a() {
        return new AsyncExecutors.MainThreadExecutor();
    }
}
