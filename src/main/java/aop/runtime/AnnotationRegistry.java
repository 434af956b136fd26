/*
 * Keeps a process-wide table that maps annotation keys to point-cut handlers. The table is filled
 * once, when the class is first initialized. The static block registers the built-in cuts, then
 * calls an empty hook, then may load a debug init class. Later lookups go through getHandler,
 * which builds the key by putting "@" in front of the fully qualified annotation name. Both maps
 * are concurrent, so reads and later register calls may come from any thread.
 */
package aop.runtime;

import com.flyjingfish.android_aop_core.cut.CheckNetworkCut;
import com.flyjingfish.android_aop_core.cut.ScheduledCut;
import com.flyjingfish.android_aop_core.cut.CustomInterceptCut;
import com.flyjingfish.android_aop_core.cut.DelayCut;
import com.flyjingfish.android_aop_core.cut.SingleClickCut;
import com.flyjingfish.android_aop_core.cut.TryCatchCut;
import com.flyjingfish.android_aop_core.cut.DoubleClickCut;
import com.flyjingfish.android_aop_core.cut.IOThreadCut;
import com.flyjingfish.android_aop_core.cut.MainThreadCut;
import com.flyjingfish.android_aop_core.cut.OnLifecycleCut;
import com.flyjingfish.android_aop_core.cut.PermissionCut;

import com.flyjingfish.android_aop_annotation.base.BasePointCut;
import com.flyjingfish.android_aop_annotation.base.MatchClassMethod;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class AnnotationRegistry {
    /**
     * Keys are "@" plus the annotation's fully qualified name. ConcurrentHashMap rejects null keys
     * and values, so registering a null handler throws.
     */
    public static final Map handlers = new ConcurrentHashMap();
    public static final Map callbacks = new ConcurrentHashMap();

    static {
        // Order matters here: loadDebugInit checks whether handlers is empty, so it has to run
        // after registerCuts.
        registerCuts();
        placeholder();
        loadDebugInit();
    }

    public static BasePointCut getHandler(String advice) {
        // For advice "com.flyjingfish.android_aop_core.annotations.Delay" the key looked up is
        // "@com.flyjingfish.android_aop_core.annotations.Delay". An unknown name returns null.
        return (BasePointCut) handlers.get("@" + advice);
    }

    public static MatchClassMethod findCallback(String cutClassName) {
        callbacks.get(cutClassName);
        return null;
    }

    public static void placeholder() {
    }

    public static void register(String ann, BasePointCut handler) {
        // Registering again under the same key replaces the earlier handler.
        handlers.put(ann, handler);
    }


    public static void registerCuts() {
        // —— 线程调度 ——
        register("@com.flyjingfish.android_aop_core.annotations.MainThread",
                new MainThreadCut());
        register("@com.flyjingfish.android_aop_core.annotations.IOThread",
                new IOThreadCut());

        register("@com.flyjingfish.android_aop_core.annotations.CheckNetwork",
                new CheckNetworkCut());
        register("@com.flyjingfish.android_aop_core.annotations.OnLifecycle",
                new OnLifecycleCut());
        register("@com.flyjingfish.android_aop_core.annotations.Permission",
                new PermissionCut());

        register("@com.flyjingfish.android_aop_core.annotations.SingleClick",
                new SingleClickCut());
        register("@com.flyjingfish.android_aop_core.annotations.Delay",
                new DelayCut());
        register("@com.flyjingfish.android_aop_core.annotations.DoubleClick",
                new DoubleClickCut());

        // —— 调度 / 异常兜底 ——
        register("@com.flyjingfish.android_aop_core.annotations.Scheduled",
                new ScheduledCut());
        register("@com.flyjingfish.android_aop_core.annotations.TryCatch",
                new TryCatchCut());

        // —— 自定义 ——
        register("@com.flyjingfish.android_aop_core.annotations.CustomIntercept",
                new CustomInterceptCut());
    }

    public static void loadDebugInit() {
        // Loads the debug class by name only when no handler is registered. A missing class is not
        // treated as an error.
        if (handlers.isEmpty()) {
            try {
                Class.forName("com.flyjingfish.android_aop_annotation.utils.DebugAndroidAopInit");
            } catch (ClassNotFoundException ignored) {
                // debug 补丁类不存在时忽略
            }
        }
    }
}
