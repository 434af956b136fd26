/*
 * A ReplacementSpan that reserves a fixed horizontal gap. getSize reports width pixels whatever
 * the paint or covered characters, and draw paints nothing, so the covered text shows as blank
 * space of that width.
 */
package app.richtext;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public final class FixedWidthSpan extends ReplacementSpan {
    public final int width;

    public FixedWidthSpan(int width) {
        this.width = width;
    }

    @Override
    public void draw(Canvas canvas, CharSequence charSequence, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(charSequence, "text");
        Intrinsics.checkNotNullParameter(paint, "paint");
    }

    @Override
    public int getSize(Paint paint, CharSequence charSequence, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        Intrinsics.checkNotNullParameter(paint, "paint");
        Intrinsics.checkNotNullParameter(charSequence, "text");
        return this.width;
    }
}
