package com.flyjingfish.android_aop_core.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import wf.a_2;
import xf.o_2;

public final class SingleThreadSupplier extends o_2 implements a_2 {
    public static final SingleThreadSupplier INSTANCE = new SingleThreadSupplier();

    public SingleThreadSupplier() {
        super(0);
    }

    @Override
    public final ExecutorService a() {
        // There is one worker thread, so tasks run one at a time in submission order. A long task
        // delays every later one.
        return Executors.newSingleThreadExecutor();
    }
}
