/*
 * Groups three reflective Method handles, original, target and proxy, which are fixed at
 * construction. The fields are final and public, so the getters only mirror them, and none of them
 * is checked for null.
 */
package aop.runtime;

import java.lang.reflect.Method;

public final class MethodPair {
    public final Method originalMethod;
    public final Method targetMethod;
    public final Method proxyMethod;

    public MethodPair(Method originalMethod, Method targetMethod, Method proxyMethod) {
        this.originalMethod = originalMethod;
        this.targetMethod = targetMethod;
        this.proxyMethod = proxyMethod;
    }


    public final Method getOriginalMethod() {
        return originalMethod;
    }

    public final Method getTargetMethod() {
        return targetMethod;
    }

    public final Method getProxyMethod() {
        return proxyMethod;
    }
}
