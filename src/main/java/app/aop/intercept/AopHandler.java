package app.aop.intercept;

import invocation.Invocation;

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
    Object invoke(Invocation invocation, Annotation annotation);
}
