/*
 * Keeps one process-wide AopHandler in a static field, and each setHandler call replaces the
 * previous one.
 */
package aop.runtime;

public final class AopRegistry {

    public static final AopRegistry INSTANCE = new AopRegistry();

    public final void setHandler(AopRegistry.AopHandler aopHandler) {
        handler = aopHandler;
    }

    public static AopRegistry.AopHandler handler;

    public static interface AopHandler {
    }
}
