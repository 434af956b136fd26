/*
 * Hands out process-wide executors and concurrent maps that are built on first use and then
 * shared. Five static kotlin Lazy fields wrap the supplier singletons. The first getValue call
 * runs a supplier once, and every later call returns that same object, so all callers share one IO
 * pool, one single-thread executor, two maps and one main-thread executor. Callers reach them
 * through INSTANCE, where each get method calls a load method that unwraps the lazy value and
 * casts it.
 */
package com.flyjingfish.android_aop_core.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class AsyncExecutors {
    public static final AsyncExecutors INSTANCE = new AsyncExecutors();
    /**
     * The Lazy wrappers are created when the class loads, but no supplier runs until getValue is
     * first called on its field.
     */
    public static final Lazy singleIoExecutor = LazyKt.lazy(SingleThreadSupplier.INSTANCE);
    public static final Lazy ioPoolExecutor = LazyKt.lazy(FixedPoolSupplier.INSTANCE);
    public static final Lazy tagMap = LazyKt.lazy(TagMapSupplier.INSTANCE);
    public static final Lazy cacheMap = LazyKt.lazy(CacheMapSupplier.INSTANCE);
    public static final Lazy mainExecutor = LazyKt.lazy(MainExecutorSupplier.INSTANCE);
    public final MainThreadExecutor loadMainExecutor() {
        return (MainThreadExecutor)mainExecutor.getValue();
    }

    public final ExecutorService loadIoPool() {
        Object value = ioPoolExecutor.getValue();
        return (ExecutorService)value;
    }

    public final ConcurrentHashMap loadCacheMap() {
        return (ConcurrentHashMap)cacheMap.getValue();
    }

    public final ConcurrentHashMap loadTagMap() {
        return (ConcurrentHashMap)tagMap.getValue();
    }

    public final ExecutorService loadSingleIoExecutor() {
        Object value = singleIoExecutor.getValue();
        return (ExecutorService)value;
    }

    public final MainThreadExecutor getMainExecutor() {
        return this.loadMainExecutor();
    }

    public final ExecutorService getIoPool() {
        return this.loadIoPool();
    }


    public final ConcurrentHashMap getCacheMap() {
        return this.loadCacheMap();
    }

    public final ConcurrentHashMap getTagMap() {
        return this.loadTagMap();
    }


    public final ExecutorService getSingleIoExecutor() {
        return this.loadSingleIoExecutor();
    }

    public static final class MainThreadExecutor implements Executor {
        public final Handler handler;

        public MainThreadExecutor() {
            this.handler = new Handler(Looper.getMainLooper());
        }

        // 不在主线程时投递到主线程执行，否则直接执行
        public void execute(Runnable command) {
            // Comparing loopers tells whether the caller is on the main thread. Off it, the
            // command is queued and runs later. On it, the command runs before execute returns, so
            // callers cannot count on one fixed ordering.
            if (Looper.getMainLooper() != Looper.myLooper()) {
                this.handler.post(command);
            } else {
                command.run();
            }

        }
    }
}
