package com.flyjingfish.android_aop_core.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import wf.a_2;
import xf.o_2;

public final class FixedPoolSupplier extends o_2 implements a_2 {
    public static final FixedPoolSupplier INSTANCE = new FixedPoolSupplier();

    public FixedPoolSupplier() {
        super(0);
    }

    @Override
    public final ExecutorService a() {
        // The thread count follows the core count at call time; for example, 8 cores gives 8
        // threads. Further tasks wait in the pool's queue.
        return Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors());
    }
}
