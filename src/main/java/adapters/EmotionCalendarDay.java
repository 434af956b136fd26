/*
 * Immutable value holding what one calendar day cell needs. It carries the date parts, whether the
 * day is in the shown month, status and mood data, the chip text and type, a score, and flags for
 * clickability and blank-before-register. year, month and blankBeforeRegister have no getter and
 * are read through their public final fields. equals, hashCode and toString all cover the same
 * thirteen fields, so two days are equal only when every field matches.
 */
package adapters;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EmotionCalendarDay {
    public final int year;
    public final int month;
    /**
     * Nullable. The adapter shows an empty label when it is null.
     */
    public final Integer day;
    public final String date;
    public final boolean currentMonth;
    public final int status;
    public final int emotionType;
    /**
     * Android drawable resource id, or null when the day has no mood icon.
     */
    public final Integer moodIconRes;
    public final String chipText;
    /**
     * Picks the chip style in EmotionCalendarAdapter. Values 1 to 4 each have their own look; any
     * other value shows chipText as plain text.
     */
    public final int chipType;
    public final int actionScore;
    public final boolean clickable;
    public final boolean blankBeforeRegister;
    /**
     * The companion holds no state and has no members besides its constructors.
     */
    public static final EmotionCalendarDay.Companion companion = new EmotionCalendarDay.Companion((DefaultConstructorMarker) null);

    public final int getActionScore() {
        return actionScore;
    }

    public final String getChipText() {
        return chipText;
    }

    public final int getChipType() {
        return chipType;
    }

    public final String getDate() {
        return date;
    }

    public final Integer getDay() {
        return day;
    }

    public final int getEmotionType() {
        return emotionType;
    }

    public final Integer getMoodIconRes() {
        return moodIconRes;
    }

    public final int getStatus() {
        return status;
    }

    public final boolean isClickable() {
        return clickable;
    }

    public final boolean isCurrentMonth() {
        return currentMonth;
    }

    public EmotionCalendarDay(int year, int month, Integer day, String date,
                              boolean isCurrentMonth, int status, int emotionType,
                              Integer moodIconRes, String chipText, int chipType,
                              int actionScore, boolean clickable, boolean blankBeforeRegister) {

        this.year = year;
        this.month = month;
        this.day = day;
        this.date = date;
        this.currentMonth = isCurrentMonth;
        this.status = status;
        this.emotionType = emotionType;
        this.moodIconRes = moodIconRes;
        this.chipText = chipText;
        this.chipType = chipType;
        this.actionScore = actionScore;
        this.clickable = clickable;
        this.blankBeforeRegister = blankBeforeRegister;

    }

    @Override
    public boolean equals(Object other) {
        // Identity is checked first. After that the fields are compared one by one, and the boxed
        // and reference fields go through Intrinsics.areEqual, which treats two nulls as equal.
        if (this == other) {
            return true;
        } else if (!(other instanceof EmotionCalendarDay)) {
            return false;
        } else {
            EmotionCalendarDay that = (EmotionCalendarDay)other;
            if (this.year != that.year) {
                return false;
            } else if (this.month != that.month) {
                return false;
            } else if (!Intrinsics.areEqual(this.day, that.day)) {
                return false;
            } else if (!Intrinsics.areEqual(this.date, that.date)) {
                return false;
            } else if (this.currentMonth != that.currentMonth) {
                return false;
            } else if (this.status != that.status) {
                return false;
            } else if (this.emotionType != that.emotionType) {
                return false;
            } else if (!Intrinsics.areEqual(this.moodIconRes, that.moodIconRes)) {
                return false;
            } else if (!Intrinsics.areEqual(this.chipText, that.chipText)) {
                return false;
            } else if (this.chipType != that.chipType) {
                return false;
            } else if (this.actionScore != that.actionScore) {
                return false;
            } else if (this.clickable != that.clickable) {
                return false;
            } else {
                return this.blankBeforeRegister == that.blankBeforeRegister;
            }
        }
    }

    @Override
    public int hashCode() {
        // Folds every field into the hash in declaration order with a multiplier of 31, and null
        // fields add 0. Example for the first two fields: year 1 and month 2 give 1 * 31 + 2 = 33.
        int result = Integer.hashCode(this.year);
        result = result * 31 + Integer.hashCode(this.month);
        int fieldHash = this.day == null ? 0 : this.day.hashCode();
        // The * 31 that belongs to date is applied here, before date's own hash is added on the
        // next lines. The result is the same as applying it then.
        result = (result * 31 + fieldHash) * 31;
        fieldHash = this.date == null ? 0 : this.date.hashCode();

        result = (result + fieldHash) * 31 + Boolean.hashCode(this.currentMonth);
        result = (result * 31 + Integer.hashCode(this.status)) * 31 + Integer.hashCode(this.emotionType);
        fieldHash = this.moodIconRes == null ? 0 : this.moodIconRes.hashCode();

        result = (result * 31 + fieldHash) * 31;
        fieldHash = this.chipText == null ? 0 : this.chipText.hashCode();

        result = (result + fieldHash) * 31 + Integer.hashCode(this.chipType);

        result = (result * 31 + Integer.hashCode(this.actionScore)) * 31 + Boolean.hashCode(this.clickable);
        return result * 31 + Boolean.hashCode(this.blankBeforeRegister);
    }

    @Override
    public String toString() {
        int year = this.year;
        int month = this.month;
        Integer day = this.day;
        String date = this.date;
        boolean currentMonth = this.currentMonth;
        int status = this.status;
        int emotionType = this.emotionType;
        Integer moodIconRes = this.moodIconRes;
        String chipText = this.chipText;
        int chipType = this.chipType;
        int actionScore = this.actionScore;
        boolean clickable = this.clickable;
        boolean blankBeforeRegister = this.blankBeforeRegister;
        // The labels differ from the field names (EmotionCalendarDayItem, isCurrentMonth,
        // isClickable, isBlankBeforeRegister), so searches in logged text need these spellings.
        return "EmotionCalendarDayItem(year=" + year + ", month=" + month + ", day=" + day + ", date=" + date + ", isCurrentMonth=" + currentMonth + ", status=" + status + ", emotionType=" + emotionType + ", moodIconRes=" + moodIconRes + ", chipText=" + chipText + ", chipType=" + chipType + ", actionScore=" + actionScore + ", isClickable=" + clickable + ", isBlankBeforeRegister=" + blankBeforeRegister + ")";
    }

    // Default-arguments constructor: each set bit of mask replaces the matching argument with its default
    public EmotionCalendarDay(int year, int month, Integer day, String date, boolean isCurrentMonth, int status,
                              int emotionType, Integer moodIconRes, String chipText, int chipType, int actionScore,
                              boolean clickable, boolean blankBeforeRegister, int mask, DefaultConstructorMarker marker) {
        // Mask bits 1 and 2, for year and month, are never tested, so those two values are always
        // used as given. Defaults: day, date, moodIconRes and chipText become null, currentMonth
        // becomes true, status becomes -1, emotionType, chipType and actionScore become 0, and
        // both flags become false. Example: mask 0x30 keeps every argument except currentMonth,
        // which becomes true, and status, which becomes -1.
        this(year, month, (mask & 4) != 0 ? null : day, (mask & 8) != 0 ? null : date,
                (mask & 0x10) != 0 ? true : isCurrentMonth, (mask & 0x20) != 0 ? -1 : status,
                (mask & 0x40) != 0 ? 0 : emotionType, (mask & 0x80) != 0 ? null : moodIconRes,
                (mask & 0x100) != 0 ? null : chipText, (mask & 0x200) != 0 ? 0 : chipType,
                (mask & 0x400) != 0 ? 0 : actionScore, (mask & 0x800) != 0 ? false : clickable,
                (mask & 0x1000) != 0 ? false : blankBeforeRegister);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
