/*
 * Abstract base for the app's runtime exceptions. It keeps the message in a public field, and the
 * marker constructor only delegates.
 */
package app.error;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BaseAppException extends RuntimeException {
    public final String message;

    public BaseAppException(String message, DefaultConstructorMarker marker) {
        this(message);
    }

    public BaseAppException(String message) {
        this.message = message;
    }
}
