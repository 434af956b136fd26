/*
 * Keeps the Handler it is given, unchanged and with no null check, in a final field typed as
 * AopRegistry.AopHandler.
 */
package com.flyjingfish.android_aop_core.utils;

import android.os.Handler;

import aop.runtime.AopRegistry;

public final class MainHandlerHolder implements AopRegistry.AopHandler {
    public final Handler handler;

    public MainHandlerHolder(Handler handler) {
        this.handler = handler;
    }

}
