// Stand-in for AndroidPicker's DateWheelLayout (com.github.gzuliyujiang.wheelpicker.widget):
// year, month and day wheels side by side, limited to the range set by setRange, starting on its
// default date, telling the listener each picked date.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelpicker.contract.OnDateSelectedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

public class DateWheelLayout extends LinearLayout {
    private final WheelView[] wheels = new WheelView[3];
    private final String[] labels = {"年", "月", "日"};
    private final int[] values = new int[3];
    private final int[] mins = new int[3];
    private DateEntity start = null;
    private DateEntity end = null;
    private OnDateSelectedListener listener;

    public DateWheelLayout(Context context) {
        this(context, null);
    }

    public DateWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < 3; i++) {
            final int field = i;
            wheels[i] = new WheelView(context);
            wheels[i].setLabel(labels[i]);
            wheels[i].setOnItemSelectedListener(index -> {
                values[field] = mins[field] + index;
                refresh();
                if (listener != null) listener.onDateSelected(values[0], values[1], values[2]);
            });
            addView(wheels[i], new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        DateEntity today = DateEntity.today();
        // Without a setRange call, the wheels here run from 100 years back to today and start on
        // today; AndroidPicker's DateWheelLayout defaults to today through 30 years ahead.
        setRange(DateEntity.target(new GregorianCalendar(today.getYear() - 100, 0, 1)), today, today);
    }

    public void setRange(DateEntity startValue, DateEntity endValue, DateEntity defaultValue) {
        start = startValue;
        end = endValue;
        DateEntity pick = defaultValue;
        if (pick.toNumber() < start.toNumber()) pick = start;
        if (pick.toNumber() > end.toNumber()) pick = end;
        values[0] = pick.getYear();
        values[1] = pick.getMonth();
        values[2] = pick.getDay();
        refresh();
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    private void refresh() {
        boolean atStart = values[0] <= start.getYear(), atEnd = values[0] >= end.getYear();
        fill(0, start.getYear(), end.getYear());
        fill(1, atStart ? start.getMonth() : 1, atEnd ? end.getMonth() : 12);
        atStart &= values[1] == start.getMonth();
        atEnd &= values[1] == end.getMonth();
        int days = new GregorianCalendar(values[0], values[1] - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
        fill(2, atStart ? start.getDay() : 1, atEnd ? Math.min(days, end.getDay()) : days);
    }

    private void fill(int field, int min, int max) {
        values[field] = Math.max(min, Math.min(values[field], max));
        mins[field] = min;
        List<Integer> items = new ArrayList<>();
        for (int v = min; v <= max; v++) items.add(v);
        wheels[field].setData(items, values[field] - min);
    }
}
