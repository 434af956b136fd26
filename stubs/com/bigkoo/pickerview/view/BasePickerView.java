// Stand-in for Android-PickerView's BasePickerView (com.bigkoo.pickerview.view): inflates the
// picker layout, styles its top bar and wheels from the options, and shows it in a dialog
// (isDialog) or over the bottom of the activity.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;
import com.ixtezo.huiying.R;

public class BasePickerView {
    protected final Context context;
    protected final PickerOptions options;
    protected ViewGroup contentContainer;
    private FrameLayout rootView;
    private Dialog dialog;
    private boolean showing;

    protected BasePickerView(Context context, PickerOptions options) {
        this.context = context;
        this.options = options;
    }

    protected void initViews(int layoutId) {
        rootView = new FrameLayout(context);
        contentContainer = (ViewGroup) LayoutInflater.from(context).inflate(layoutId, rootView, false);
        contentContainer.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, options.isDialog ? Gravity.CENTER : Gravity.BOTTOM));
        contentContainer.setClickable(true);
        rootView.addView(contentContainer);
        rootView.setOnClickListener(v -> {
            if (options.cancelable) dismiss();
        });
        if (options.isDialog) {
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(rootView);
            dialog.setCancelable(options.cancelable);
            dialog.setCanceledOnTouchOutside(options.cancelable);
            dialog.setOnDismissListener(d -> showing = false);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        } else {
            rootView.setBackgroundColor(0x60000000);
        }
        View topBar = contentContainer.findViewById(R.id.rv_topbar);
        topBar.setBackgroundColor(options.titleBgColor);
        contentContainer.getChildAt(1).setBackgroundColor(options.bgColor);
        TextView submit = contentContainer.findViewById(R.id.btnSubmit);
        TextView cancel = contentContainer.findViewById(R.id.btnCancel);
        TextView title = contentContainer.findViewById(R.id.tvTitle);
        submit.setText(options.submitText);
        submit.setTextColor(options.submitColor);
        submit.setTextSize(options.subCalSize);
        cancel.setText(options.cancelText);
        cancel.setTextColor(options.cancelColor);
        cancel.setTextSize(options.subCalSize);
        title.setText(options.titleText);
        title.setTextColor(options.titleColor);
        title.setTextSize(options.titleSize);
        submit.setOnClickListener(v -> {
            onSubmit(v);
            dismiss();
        });
        cancel.setOnClickListener(v -> dismiss());
    }

    protected void styleWheel(WheelView wheel, String label, boolean cyclic) {
        wheel.setTextSize(options.contentSize);
        wheel.setTextColorOut(options.textColorOut);
        wheel.setTextColorCenter(options.textColorCenter);
        wheel.setDividerColor(options.dividerColor);
        wheel.setLabel(label);
        wheel.isCenterLabel(options.isCenterLabel);
        wheel.setCyclic(cyclic);
    }

    protected void onSubmit(View v) {
    }

    public Dialog getDialog() {
        return dialog;
    }

    public ViewGroup getDialogContainerLayout() {
        return contentContainer;
    }

    public boolean isShowing() {
        return showing;
    }

    public void show() {
        if (showing) return;
        if (dialog != null) {
            dialog.show();
        } else {
            // When no Activity is found by unwrapping the context, show returns without showing
            // anything, whereas the library casts the context to Activity. The picker is also
            // added here at once, without the library's slide-in animation.
            Activity activity = findActivity(context);
            if (activity == null) return;
            ((ViewGroup) activity.getWindow().getDecorView()).addView(rootView);
        }
        showing = true;
    }

    /**
     * In the non-dialog case the picker is removed at once, while the library first plays its
     * slide-out animation.
     */
    public void dismiss() {
        if (!showing) return;
        showing = false;
        if (dialog != null) dialog.dismiss();
        else if (rootView.getParent() != null) ((ViewGroup) rootView.getParent()).removeView(rootView);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
