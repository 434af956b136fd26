/*
 * A factory for the ioPoolExecutor lazy field. It builds a pool with one thread per processor
 * reported at first use, so on an 8-core device 8 tasks run at once and further tasks wait in the
 * pool's queue.
 */
package com.flyjingfish.android_aop_core.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FixedPoolSupplier extends Lambda implements Function0 {
    public static final FixedPoolSupplier INSTANCE = new FixedPoolSupplier();

    public FixedPoolSupplier() {
        super(0);
    }

    @Override
    public final ExecutorService invoke() {
        return Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors());
    }
}
