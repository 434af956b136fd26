/*
 * Holds one process-wide string in a static field that starts empty; getText and setText on
 * INSTANCE read and replace it, and setText rejects null.
 */
package app.state;

import kotlin.jvm.internal.Intrinsics;

public final class SharedTextHolder {
    public static final SharedTextHolder INSTANCE = new SharedTextHolder();
    public static String text = "";

    public final String getText() {
        return text;
    }

    public final void setText(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        text = str;
    }
}
