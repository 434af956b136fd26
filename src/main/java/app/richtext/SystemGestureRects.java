/*
 * Default rect provider for excludeViewSystemGestures. Given the view's current width and height,
 * it returns one Rect covering the whole view, so system gestures are excluded everywhere on it.
 */
package app.richtext;

import android.graphics.Rect;

import java.util.List;

public final class SystemGestureRects extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public static final SystemGestureRects INSTANCE = new SystemGestureRects();

    public SystemGestureRects() {
        super(2);
    }

    public final List exclusionRects(int width, int height) {
        return kotlin.collections.CollectionsKt.listOf(new Rect(0, 0, width, height));
    }

    @Override
    public Object invoke(Object width, Object height) {
        return exclusionRects(((Number) width).intValue(), ((Number) height).intValue());
    }
}
