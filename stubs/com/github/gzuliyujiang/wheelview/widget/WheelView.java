// Stand-in for AndroidPicker's WheelView (com.github.gzuliyujiang.wheelview.widget): a wheel
// showing the given items (by their text) that the app fills with setData and reads with
// getCurrentPosition; the wheel mechanics are the PickerView stand-in's WheelView.
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends com.contrarywind.view.WheelView {
    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(List<?> data, int defaultPosition) {
        List<String> texts = new ArrayList<>();
        if (data != null) for (Object item : data) texts.add(String.valueOf(item));
        setItems(texts);
        setCurrentItem(Math.max(0, Math.min(defaultPosition, texts.size() - 1)));
    }

    public int getCurrentPosition() {
        return getCurrentItem();
    }
}
