// Stand-in for Android-PickerView's OptionsPickerBuilder (com.bigkoo.pickerview.builder): collects
// the option picker settings the app sets and builds an OptionsPickerView.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {
    private final Context context;
    private final PickerOptions options = new PickerOptions();

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        options.optionsSelectListener = listener;
    }

    public OptionsPickerBuilder setCancelText(String text) { options.cancelText = text; return this; }

    public OptionsPickerBuilder setSubmitText(String text) { options.submitText = text; return this; }

    public OptionsPickerBuilder setTitleText(String text) { options.titleText = text; return this; }

    /** Text size (sp) of the cancel and confirm buttons. */
    public OptionsPickerBuilder setSubCalSize(int sp) { options.subCalSize = sp; return this; }

    public OptionsPickerBuilder setTitleSize(int sp) { options.titleSize = sp; return this; }

    public OptionsPickerBuilder setContentTextSize(int sp) { options.contentSize = sp; return this; }

    public OptionsPickerBuilder setTextColorCenter(int color) { options.textColorCenter = color; return this; }

    public OptionsPickerBuilder setTextColorOut(int color) { options.textColorOut = color; return this; }

    public OptionsPickerBuilder setTitleColor(int color) { options.titleColor = color; return this; }

    public OptionsPickerBuilder setCancelColor(int color) { options.cancelColor = color; return this; }

    public OptionsPickerBuilder setSubmitColor(int color) { options.submitColor = color; return this; }

    public OptionsPickerBuilder setTitleBgColor(int color) { options.titleBgColor = color; return this; }

    public OptionsPickerBuilder setBgColor(int color) { options.bgColor = color; return this; }

    public OptionsPickerBuilder setDividerColor(int color) { options.dividerColor = color; return this; }

    public OptionsPickerBuilder setLabels(String label1, String label2, String label3) {
        options.labels = new String[]{label1, label2, label3, null, null, null};
        return this;
    }

    /** true: the label shows once beside the centre item; false: after every item. */
    public OptionsPickerBuilder isCenterLabel(boolean centerLabel) { options.isCenterLabel = centerLabel; return this; }

    public OptionsPickerBuilder setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
        options.cyclic = new boolean[]{cyclic1, cyclic2, cyclic3};
        return this;
    }

    public OptionsPickerBuilder setSelectOptions(int option1, int option2, int option3) {
        options.option1 = option1;
        options.option2 = option2;
        options.option3 = option3;
        return this;
    }

    public OptionsPickerBuilder isDialog(boolean isDialog) { options.isDialog = isDialog; return this; }

    /** true: picking on one level puts the levels below it back to their first item. */
    public OptionsPickerBuilder isRestoreItem(boolean restore) { options.restoreItem = restore; return this; }

    public OptionsPickerBuilder setOutSideCancelable(boolean cancelable) { options.cancelable = cancelable; return this; }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(context, options);
    }
}
