// Stand-in for Android-PickerView's TimePickerBuilder (com.bigkoo.pickerview.builder): collects
// the date picker settings the app sets and builds a TimePickerView.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

public class TimePickerBuilder {
    private final Context context;
    private final PickerOptions options = new PickerOptions();

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        options.timeSelectListener = listener;
    }

    /** Which of year, month, day, hour, minute, second are shown. */
    public TimePickerBuilder setType(boolean[] type) { options.type = type; return this; }

    public TimePickerBuilder setCancelText(String text) { options.cancelText = text; return this; }

    public TimePickerBuilder setSubmitText(String text) { options.submitText = text; return this; }

    public TimePickerBuilder setTitleText(String text) { options.titleText = text; return this; }

    /** Text size (sp) of the cancel and confirm buttons. */
    public TimePickerBuilder setSubCalSize(int sp) { options.subCalSize = sp; return this; }

    public TimePickerBuilder setTitleSize(int sp) { options.titleSize = sp; return this; }

    public TimePickerBuilder setContentTextSize(int sp) { options.contentSize = sp; return this; }

    public TimePickerBuilder isDialog(boolean isDialog) { options.isDialog = isDialog; return this; }

    public TimePickerBuilder setTextColorCenter(int color) { options.textColorCenter = color; return this; }

    public TimePickerBuilder setTextColorOut(int color) { options.textColorOut = color; return this; }

    public TimePickerBuilder setTitleColor(int color) { options.titleColor = color; return this; }

    public TimePickerBuilder setCancelColor(int color) { options.cancelColor = color; return this; }

    public TimePickerBuilder setSubmitColor(int color) { options.submitColor = color; return this; }

    public TimePickerBuilder setTitleBgColor(int color) { options.titleBgColor = color; return this; }

    public TimePickerBuilder setBgColor(int color) { options.bgColor = color; return this; }

    public TimePickerBuilder setDividerColor(int color) { options.dividerColor = color; return this; }

    public TimePickerBuilder setDate(Calendar date) { options.date = date; return this; }

    public TimePickerBuilder setRangeDate(Calendar startDate, Calendar endDate) {
        options.startDate = startDate;
        options.endDate = endDate;
        return this;
    }

    public TimePickerBuilder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
        options.labels = new String[]{year, month, day, hours, mins, seconds};
        return this;
    }

    public TimePickerBuilder isCyclic(boolean cyclic) {
        options.cyclic = new boolean[]{cyclic, cyclic, cyclic};
        return this;
    }

    /** true: the label shows once beside the centre item; false: after every item. */
    public TimePickerBuilder isCenterLabel(boolean centerLabel) { options.isCenterLabel = centerLabel; return this; }

    public TimePickerBuilder setOutSideCancelable(boolean cancelable) { options.cancelable = cancelable; return this; }

    public TimePickerView build() {
        return new TimePickerView(context, options);
    }
}
