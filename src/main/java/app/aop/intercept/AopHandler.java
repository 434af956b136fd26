package app.aop.intercept;

import com.flyjingfish.android_aop_annotation.ProceedJoinPoint;

import java.lang.annotation.Annotation;

/**
 * <pre>
 *     desc   : 基本切面处理类
 * </pre>
 */
public interface AopHandler {

    /**
     * 正常方法拦截
     * @param invocation 被拦截的方法调用
     * @param annotation 注解类
     * @return 结果
     */
    Object invoke(ProceedJoinPoint invocation, Annotation annotation);
}
