// Stand-in for Android-PickerView's TimePickerView (com.bigkoo.pickerview.view): year, month,
// day, hour, minute and second wheels (those setType turns on) within the range date, starting
// at the set date; the confirm button hands the picked date to the app's listener.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;
import com.ixtezo.huiying.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

public class TimePickerView extends BasePickerView {
    private final WheelView[] wheels = new WheelView[6];
    /** Picked year, month (1-12), day, hour, minute, second. */
    private final int[] values = new int[6];
    /** Lowest value each wheel currently offers. */
    private final int[] mins = new int[6];
    private final Calendar start;
    private final Calendar end;

    public TimePickerView(Context context, PickerOptions options) {
        super(context, options);
        start = options.startDate != null ? options.startDate : new GregorianCalendar(1900, 0, 1);
        end = options.endDate != null ? options.endDate : new GregorianCalendar(2100, 11, 31, 23, 59, 59);
        Calendar date = options.date != null ? (Calendar) options.date.clone() : Calendar.getInstance();
        if (date.before(start)) date = (Calendar) start.clone();
        if (date.after(end)) date = (Calendar) end.clone();
        values[0] = date.get(Calendar.YEAR);
        values[1] = date.get(Calendar.MONTH) + 1;
        values[2] = date.get(Calendar.DAY_OF_MONTH);
        values[3] = date.get(Calendar.HOUR_OF_DAY);
        values[4] = date.get(Calendar.MINUTE);
        values[5] = date.get(Calendar.SECOND);
        initViews(R.layout.pickerview_time);
        int[] ids = {R.id.year, R.id.month, R.id.day, R.id.hour, R.id.min, R.id.second};
        for (int i = 0; i < 6; i++) {
            final int field = i;
            wheels[i] = contentContainer.findViewById(ids[i]);
            wheels[i].setVisibility(options.type.length > i && options.type[i] ? View.VISIBLE : View.GONE);
            // A null label shows no unit on the wheel here, while the library's time picker falls
            // back to its own year, month, day, hour, minute and second labels.
            styleWheel(wheels[i], options.labels[i], options.cyclic[0]);
            wheels[i].setOnItemSelectedListener(index -> {
                values[field] = mins[field] + index;
                refresh();
            });
        }
        refresh();
    }

    /** Rebuilds each wheel's choices for the picked year and month, keeping the picks inside the range. */
    private void refresh() {
        int sy = start.get(Calendar.YEAR), ey = end.get(Calendar.YEAR);
        int sm = start.get(Calendar.MONTH) + 1, em = end.get(Calendar.MONTH) + 1;
        values[0] = clamp(values[0], sy, ey);
        boolean atStart = values[0] == sy, atEnd = values[0] == ey;
        fill(0, sy, ey);
        fill(1, atStart ? sm : 1, atEnd ? em : 12);
        atStart &= values[1] == sm;
        atEnd &= values[1] == em;
        int days = new GregorianCalendar(values[0], values[1] - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
        fill(2, atStart ? start.get(Calendar.DAY_OF_MONTH) : 1, atEnd ? Math.min(days, end.get(Calendar.DAY_OF_MONTH)) : days);
        fill(3, 0, 23);
        fill(4, 0, 59);
        fill(5, 0, 59);
    }

    private void fill(int field, int min, int max) {
        values[field] = clamp(values[field], min, max);
        List<String> items = new ArrayList<>();
        for (int v = min; v <= max; v++) items.add(String.valueOf(v));
        mins[field] = min;
        wheels[field].setItems(items);
        wheels[field].setCurrentItem(values[field] - min);
    }

    private static int clamp(int v, int min, int max) {
        return Math.max(min, Math.min(v, max));
    }

    @Override
    protected void onSubmit(View v) {
        for (int i = 0; i < 6; i++) values[i] = mins[i] + wheels[i].getCurrentItem();
        refresh();
        Calendar picked = new GregorianCalendar(values[0], values[1] - 1, values[2], values[3], values[4], values[5]);
        if (options.timeSelectListener != null) options.timeSelectListener.onTimeSelect(picked.getTime(), v);
    }
}
