/*
 * Shares one Gson through a Kotlin lazy: the first getGson call invokes GsonFactoryAction, and
 * later calls return that same instance; getGsonInstance is a static shortcut to the same value.
 */
package com.ixtezo.huiying.utils;

import com.google.gson.Gson;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class GsonProvider {
    public static final GsonProvider instance = new GsonProvider();
    public static final Lazy<Gson> gsonLazy = LazyKt.lazy(GsonFactoryAction.INSTANCE);

    public final Gson getGson() {
        Object result = gsonLazy.getValue();
        return (Gson)result;
    }

    public static Gson getGsonInstance() {
        return instance.getGson();
    }
}
