// Stand-in for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview.view): up to three
// linked option wheels (the second level follows the first, the third the second); the confirm
// button hands the picked indexes to the app's listener.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;
import com.ixtezo.huiying.R;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final WheelView[] wheels = new WheelView[3];
    private final int[] picked = new int[3];
    private List<T> options1;
    private List<List<T>> options2;
    private List<List<List<T>>> options3;

    public OptionsPickerView(Context context, PickerOptions options) {
        super(context, options);
        initViews(R.layout.pickerview_options);
        int[] ids = {R.id.options1, R.id.options2, R.id.options3};
        for (int i = 0; i < 3; i++) {
            final int level = i;
            wheels[i] = contentContainer.findViewById(ids[i]);
            styleWheel(wheels[i], options.labels[i], options.cyclic[i]);
            wheels[i].setOnItemSelectedListener(index -> {
                picked[level] = index;
                for (int j = level + 1; j < 3; j++) {
                    if (options.restoreItem) picked[j] = 0;
                }
                refresh();
            });
        }
        picked[0] = options.option1;
        picked[1] = options.option2;
        picked[2] = options.option3;
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
        refresh();
    }

    private void refresh() {
        List<?> level1 = options1;
        List<?> level2 = level1 != null && options2 != null && picked[0] < options2.size() ? options2.get(picked[0]) : null;
        List<?> level3 = null;
        if (level2 != null && options3 != null && picked[0] < options3.size()) {
            List<List<T>> third = options3.get(picked[0]);
            level3 = third != null && picked[1] < third.size() ? third.get(picked[1]) : null;
        }
        show(0, level1);
        show(1, level2);
        show(2, level3);
    }

    private void show(int level, List<?> items) {
        WheelView wheel = wheels[level];
        if (items == null) {
            wheel.setVisibility(View.GONE);
            picked[level] = 0;
            return;
        }
        wheel.setVisibility(View.VISIBLE);
        List<String> texts = new ArrayList<>();
        // Each item is shown as String.valueOf(item), whereas the library's wheel shows
        // getPickerViewText() for items that implement IPickerViewData.
        for (Object item : items) texts.add(String.valueOf(item));
        picked[level] = Math.max(0, Math.min(picked[level], texts.size() - 1));
        wheel.setItems(texts);
        wheel.setCurrentItem(picked[level]);
    }

    @Override
    protected void onSubmit(View v) {
        if (options.optionsSelectListener != null) {
            options.optionsSelectListener.onOptionsSelect(picked[0], picked[1], picked[2], v);
        }
    }
}
