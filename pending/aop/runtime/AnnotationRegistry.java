package aop.runtime;

import com.flyjingfish.android_aop_core.cut.a_2;
import com.flyjingfish.android_aop_core.cut.d0_2;
import com.flyjingfish.android_aop_core.cut.d_2;
import com.flyjingfish.android_aop_core.cut.f_2;
import com.flyjingfish.android_aop_core.cut.i0_2;
import com.flyjingfish.android_aop_core.cut.j0_2;
import com.flyjingfish.android_aop_core.cut.m_2;
import com.flyjingfish.android_aop_core.cut.o_2;
import com.flyjingfish.android_aop_core.cut.s_2;
import com.flyjingfish.android_aop_core.cut.v_2;
import com.flyjingfish.android_aop_core.cut.y_2;

import intercept.AopCallback;
import intercept.AopInterceptor;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class AnnotationRegistry {
    /**
     * Keys are "@" plus the fully qualified annotation name.
     */
    public static final Map handlers = new ConcurrentHashMap();
    public static final Map callbacks = new ConcurrentHashMap();

    static {
        // Order matters: registerCuts fills handlers first, so loadDebugInit's isEmpty check only
        // passes if no registration took place.
        registerCuts();
        placeholder();
        loadDebugInit();
    }

    /**
     * Pass the annotation name without "@"; returns null for unregistered names.
     */
    public static AopInterceptor getHandler(String advice) {
        return (AopInterceptor) handlers.get("@" + advice);
    }

    public static AopCallback findCallback(String cutClassName) {
        // The lookup result is only handed on here; the method always returns null.
        android.support.v4.media.a_2.a(callbacks.get(cutClassName));
        return null;
    }

    public static void placeholder() {
    }

    /**
     * A repeated key replaces the earlier handler. ConcurrentHashMap throws NullPointerException
     * on a null key or handler.
     */
    public static void register(String ann, AopInterceptor handler) {
        handlers.put(ann, handler);
    }


    /**
     * Keys carry the "@" prefix that getHandler adds.
     */
    public static void registerCuts() {
        // —— 线程调度 ——
        register("@com.flyjingfish.android_aop_core.annotations.MainThread",
                new s_2());
        register("@com.flyjingfish.android_aop_core.annotations.IOThread",
                new o_2());

        register("@com.flyjingfish.android_aop_core.annotations.CheckNetwork",
                new a_2());
        register("@com.flyjingfish.android_aop_core.annotations.OnLifecycle",
                new v_2());
        register("@com.flyjingfish.android_aop_core.annotations.Permission",
                new y_2());

        register("@com.flyjingfish.android_aop_core.annotations.SingleClick",
                new i0_2());
        register("@com.flyjingfish.android_aop_core.annotations.Delay",
                new f_2());
        register("@com.flyjingfish.android_aop_core.annotations.DoubleClick",
                new m_2());

        // —— 调度 / 异常兜底 ——
        register("@com.flyjingfish.android_aop_core.annotations.Scheduled",
                new d0_2());
        register("@com.flyjingfish.android_aop_core.annotations.TryCatch",
                new j0_2());

        // —— 自定义 ——
        register("@com.flyjingfish.android_aop_core.annotations.CustomIntercept",
                new d_2());
    }

    public static void loadDebugInit() {
        if (handlers.isEmpty()) {
            try {
                // Class.forName runs the class's static initializer when the class exists.
                Class.forName("com.flyjingfish.android_aop_annotation.utils.DebugAndroidAopInit");
            } catch (ClassNotFoundException ignored) {
                // debug 补丁类不存在时忽略
            }
        }
    }
}
