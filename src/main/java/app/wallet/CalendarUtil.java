/*
 * Reads the current month and year from Calendar: field 2, counted from 0, plus one, and field 1.
 */
package app.wallet;

import java.util.Calendar;

public abstract class CalendarUtil {
    public static final int getCurrentMonth() {
        return Calendar.getInstance().get(2) + 1;
    }

    public static final int getCurrentYear() {
        return Calendar.getInstance().get(1);
    }
}
