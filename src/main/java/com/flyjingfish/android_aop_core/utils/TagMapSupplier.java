/*
 * A factory for the tagMap lazy field. Each invoke returns a new empty ConcurrentHashMap, and the
 * Lazy wrapper keeps the first, separate from the cache map.
 */
package com.flyjingfish.android_aop_core.utils;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TagMapSupplier extends Lambda implements Function0 {
    public static final TagMapSupplier INSTANCE = new TagMapSupplier();

    public TagMapSupplier() {
        super(0);
    }

    @Override
    public final ConcurrentHashMap invoke() {
        return new ConcurrentHashMap();
    }
}
