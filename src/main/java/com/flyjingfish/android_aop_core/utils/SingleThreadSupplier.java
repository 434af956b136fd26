/*
 * A factory for the singleIoExecutor lazy field. It builds an executor with one worker thread, so
 * tasks submitted to it run one at a time in the order they were submitted.
 */
package com.flyjingfish.android_aop_core.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SingleThreadSupplier extends Lambda implements Function0 {
    public static final SingleThreadSupplier INSTANCE = new SingleThreadSupplier();

    public SingleThreadSupplier() {
        super(0);
    }

    @Override
    public final ExecutorService invoke() {
        return Executors.newSingleThreadExecutor();
    }
}
