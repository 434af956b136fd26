/*
 * Exposes an integer as a Kotlin no-argument function: invoke boxes the int that readValue gets
 * from a static call on another class.
 */
package app.panel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IntValueProvider extends Lambda implements Function0<Integer> {
    public static final IntValueProvider instance = new IntValueProvider();

    public IntValueProvider() {
        super(0);
    }

    @Override
    public Integer invoke() {
        return readValue();
    }

    public final int readValue() {
        return x8.a_2.a.a();
    }
}
