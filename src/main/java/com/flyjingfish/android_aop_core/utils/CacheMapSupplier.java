/*
 * A zero-argument factory passed to LazyKt.lazy for the cacheMap field. Each invoke returns a new
 * empty ConcurrentHashMap, and the Lazy wrapper keeps only the first one.
 */
package com.flyjingfish.android_aop_core.utils;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CacheMapSupplier extends Lambda implements Function0 {
    public static final CacheMapSupplier INSTANCE = new CacheMapSupplier();

    public CacheMapSupplier() {
        super(0);
    }

    @Override
    public final ConcurrentHashMap invoke() {
        return new ConcurrentHashMap();
    }
}
