/*
 * Factory callback that builds a new default Gson each time it is invoked; GsonProvider hands it
 * to a Kotlin lazy so it runs on first access only.
 */
package com.ixtezo.huiying.utils;

import com.google.gson.Gson;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GsonFactoryAction extends Lambda<Gson> implements Function0<Gson> {
    public static final GsonFactoryAction INSTANCE = new GsonFactoryAction();

    public GsonFactoryAction() {
        super(0);
    }

    @Override
    public final Gson invoke() {
        return new Gson();
    }
}
