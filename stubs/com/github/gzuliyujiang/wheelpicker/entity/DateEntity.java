// Stand-in for AndroidPicker's DateEntity (com.github.gzuliyujiang.wheelpicker.entity): a
// year / month (1-12) / day value for the date wheel.
package com.github.gzuliyujiang.wheelpicker.entity;

import java.util.Calendar;

public class DateEntity {
    private final int year;
    private final int month;
    private final int day;

    /**
     * Fields are final here, so a date never changes once made; AndroidPicker's DateEntity also
     * has setters for year, month and day.
     */
    private DateEntity(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public static DateEntity target(Calendar calendar) {
        return new DateEntity(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH));
    }

    public static DateEntity today() {
        return target(Calendar.getInstance());
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    public int toNumber() {
        return year * 10000 + month * 100 + day;
    }
}
