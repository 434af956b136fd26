/*
 * Supplies the lazy month-day formatter for CreatorActivityAdapter: each invoke builds a new
 * SimpleDateFormat with pattern M月d日 in the device's default locale.
 */
package com.ixtezo.huiying.ui.mine.creator;

import java.text.SimpleDateFormat;
import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MonthDayFormatFactory extends Lambda<SimpleDateFormat> implements Function0<SimpleDateFormat> {
    public static final MonthDayFormatFactory instance = new MonthDayFormatFactory();

    public MonthDayFormatFactory() {
        super(0);
    }

    @Override
    public final SimpleDateFormat invoke() {
        return new SimpleDateFormat("M月d日", Locale.getDefault());
    }
}
