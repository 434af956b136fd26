// Stand-in for the face/NFC SDK's WheelDatePicker: year, month and day wheels (platform
// NumberPickers); with needCheckEndDate no date after today can be chosen.
package com.dtf.face.nfc.ui.widget.wheelpiker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

public class WheelDatePicker extends LinearLayout {
    private final NumberPicker year;
    private final NumberPicker month;
    private final NumberPicker day;
    private boolean needCheckEndDate;

    public WheelDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        year = wheel(context, 1900, 2100);
        month = wheel(context, 1, 12);
        day = wheel(context, 1, 31);
        Calendar now = Calendar.getInstance();
        year.setValue(now.get(Calendar.YEAR));
        month.setValue(now.get(Calendar.MONTH) + 1);
        day.setValue(now.get(Calendar.DATE));
        NumberPicker.OnValueChangeListener limit = (picker, oldVal, newVal) -> applyLimits();
        year.setOnValueChangedListener(limit);
        month.setOnValueChangedListener(limit);
        day.setOnValueChangedListener(limit);
    }

    private NumberPicker wheel(Context context, int min, int max) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    /** Days follow the month's length; with needCheckEndDate nothing after today. */
    private void applyLimits() {
        Calendar now = Calendar.getInstance();
        int nowYear = now.get(Calendar.YEAR);
        int nowMonth = now.get(Calendar.MONTH) + 1;
        year.setMaxValue(needCheckEndDate ? nowYear : 2100);
        month.setMaxValue(needCheckEndDate && year.getValue() == nowYear ? nowMonth : 12);
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year.getValue(), month.getValue() - 1, 1);
        int maxDay = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (needCheckEndDate && year.getValue() == nowYear && month.getValue() == nowMonth) {
            maxDay = now.get(Calendar.DATE);
        }
        day.setMaxValue(maxDay);
    }

    public void setNeedCheckEndDate(boolean needCheckEndDate) {
        this.needCheckEndDate = needCheckEndDate;
        applyLimits();
    }

    public void setSelectedYear(int value) {
        year.setValue(value);
        applyLimits();
    }

    public void setSelectedMonth(int value) {
        month.setValue(value);
        applyLimits();
    }

    public void setSelectedDay(int value) {
        day.setValue(value);
    }

    public int getCurrentYear() {
        return year.getValue();
    }

    public int getCurrentMonth() {
        return month.getValue();
    }

    public int getCurrentDay() {
        return day.getValue();
    }
}
