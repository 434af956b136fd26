package app.aop.intercept;

import com.flyjingfish.android_aop_annotation.ProceedJoinPoint;

import java.lang.annotation.Annotation;

import kotlin.coroutines.Continuation;

/**
 * Adds a suspend entry point to AopHandler; the continuation is passed along with the invocation
 * and annotation.
 */
public interface SuspendAopHandler extends AopHandler {

    /**
     * suspend 方法拦截
     * @param invocation 被拦截的方法调用
     * @param annotation 注解类
     * @return 结果
     */
    Object invokeSuspend(ProceedJoinPoint invocation, Annotation annotation, Continuation<Object> continuation);
}
