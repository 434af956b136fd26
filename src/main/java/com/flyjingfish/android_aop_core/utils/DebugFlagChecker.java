/*
 * Reports whether the running app carries the debuggable flag, which it reads from the application
 * context, and keeps the first answer in static fields.
 */
package com.flyjingfish.android_aop_core.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.flyjingfish.android_aop_core.AndroidAopContentProvider;

/**
 * 检查应用是否可调试的工具类
 */
public final class DebugFlagChecker {


    /**
     * Set after the first check. Once it is true, isDebuggableCached returns cachedDebuggable
     * without reading the context again, even if that first check fell back to false.
     */
    public static boolean cacheInitialized = false;
    public static boolean cachedDebuggable = false;
    public static final DebugFlagChecker INSTANCE = new DebugFlagChecker();

    /**
     * 通过检查应用程序标志来检测应用是否可调试
     *
     * @return 如果应用程序标记为可调试则返回true
     */
    public final boolean isAppDebuggable() {
        boolean debuggable = false;
        Context context = AndroidAopContentProvider.Companion.getAppContext();

        try {
            // A null context makes this call throw, and the catch below turns that into a false
            // result.
            ApplicationInfo appInfo = context.getApplicationInfo();
            int flags = appInfo.flags;
            // The mask keeps only the debuggable bit. Flags with that bit set, plus any others,
            // give a nonzero result and true; flags without it give zero and false.
            debuggable = (flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
            // 如果发生任何错误，返回false
        }

        return debuggable;
    }

    /**
     * 带缓存地检测应用是否可调试
     *
     * @return 如果应用可调试则返回true，否则返回false
     */
    public final boolean isDebuggableCached() {


        if (cacheInitialized) {
            return cachedDebuggable;
        }

        boolean result = isAppDebuggable();
        cachedDebuggable = result;
        cacheInitialized = true;

        return result;
    }

}
