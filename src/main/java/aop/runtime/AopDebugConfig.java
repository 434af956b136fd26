/*
 * Holds static debug settings that must be set in a fixed order. init loads an initializer class
 * by name, ignores any Throwable, and then marks the config initialized. Because of this,
 * setApkDebug works only before init and throws IllegalStateException after it.
 */
package aop.runtime;

/**
 * 加载注解初始化类，并在初始化后锁定 apkDebug 设置。
 */
public final class AopDebugConfig {

    public static boolean initialized = false;
    public static boolean apkDebug = false;

    public static final AopDebugConfig INSTANCE = new AopDebugConfig();

    public final void init() {
        try {
            Class.forName("com.flyjingfish.android_aop_core.utils.AnnotationInit");
        } catch (Throwable ignored) {

        }
        initialized = true;

    }

    public final boolean isApkDebug() {
        return apkDebug;
    }

    public final void setApkDebug(boolean value) {
        if (initialized) {
            throw new IllegalStateException("isApkDebug can only be set once");
        } else {
            apkDebug = value;
        }
    }
}
