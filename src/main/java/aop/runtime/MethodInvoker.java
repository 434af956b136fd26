/*
 * Invokes a method on a target with an argument array, and may throw IO or JSON errors.
 */
package aop.runtime;

import java.io.IOException;

import org.json.JSONException;

public interface MethodInvoker {
    Object invoke(Object target, Object[] args) throws IOException, JSONException;
}
