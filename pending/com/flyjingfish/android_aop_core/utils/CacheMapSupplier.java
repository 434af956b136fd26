package com.flyjingfish.android_aop_core.utils;

import java.util.concurrent.ConcurrentHashMap;

import wf.a_2;
import xf.o_2;

public final class CacheMapSupplier extends o_2 implements a_2 {
    public static final CacheMapSupplier INSTANCE = new CacheMapSupplier();

    public CacheMapSupplier() {
        super(0);
    }

    @Override
    public final ConcurrentHashMap a() {
        // Returns a new empty map on every call. Only AsyncExecutors.cacheMap keeping the result
        // makes one map shared.
        return new ConcurrentHashMap();
    }
}
