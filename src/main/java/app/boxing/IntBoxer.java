package app.boxing;

/**
 * Unboxes the int arguments (item positions) that the AOP invokers receive as Object.
 */
public final class IntBoxer {
    private IntBoxer() {
    }

    public static int toInt(Object value) {
        return ((Number) value).intValue();
    }

    public static int unboxInt(Object value) {
        return toInt(value);
    }
}
