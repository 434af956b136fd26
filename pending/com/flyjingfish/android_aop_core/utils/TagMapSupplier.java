package com.flyjingfish.android_aop_core.utils;

import java.util.concurrent.ConcurrentHashMap;

import wf.a_2;
import xf.o_2;

public final class TagMapSupplier extends o_2 implements a_2 {
    public static final TagMapSupplier INSTANCE = new TagMapSupplier();

    public TagMapSupplier() {
        super(0);
    }

    @Override
    public final ConcurrentHashMap a() {
        // Separate from the cache map, so the same key can hold different values in the two maps.
        return new ConcurrentHashMap();
    }
}
