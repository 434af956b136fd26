/*
 * Accumulates key-value lines in one shared StringBuilder, padding short keys so their " = " lines
 * up at the width column. append returns the same instance, so a report is built as a chain of
 * appends followed by one flush, which passes the whole text to DebugLog under the given tag and
 * then clears the builder. Companion.create makes an instance, and create$default uses a
 * width of 50 when bit 0 of its mask is set.
 */
package app.report;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * 报表生成器
 */
public final class ReportBuilder {

    /**
     * Column where " = " starts for shorter keys; a key of this length or longer is written with
     * no padding at all.
     */
    public int width;
    public final StringBuilder builder = new StringBuilder();
    public final String padding =
            "                                                                                                    ";

    public ReportBuilder(final int width) {
        this.width = width;
    }

    public static ReportBuilder append$default(ReportBuilder reportBuilder, String key, String value, int mask, Object marker) {
        return reportBuilder.append((mask & 1) != 0 ? "" : key, value);
    }

    public final ReportBuilder append(final String key, final String value) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        Intrinsics.checkParameterIsNotNull(value, "value");
        if (key.length() == 0 ) {
            builder.append( value + " \n");
        } else {
            // Example: width 10 and key "id" give "id", then 8 characters of padding, then " =
            // value \n".
            if (key.length() < width) {
                builder.append(  key
                        + padding.subSequence(0, width - key.length())
                        + " = "
                        + value
                        + " \n");
            } else {
                builder.append(  key + " = " + value + " \n");
            }
        }
        return this;

    }


    public final void flush(String tag) {
        Intrinsics.checkParameterIsNotNull(tag, "tag");
        String string = builder.toString();
        Intrinsics.checkExpressionValueIsNotNull(string, "stringBuilder.toString()");
        android.util.Log.d(tag, string);
        StringsKt.clear(builder);
    }


    public static final class Companion {
        public static ReportBuilder create$default(Companion companion, int width, int mask, Object marker) {
            return companion.create((mask & 1) != 0 ? 50 : width);
        }

        public final ReportBuilder create(int width) {
            return new ReportBuilder(width);
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultArgsMarker) {
            this();
        }
    }

    public static final Companion companion = new Companion(null);
}
