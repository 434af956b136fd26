// Stand-in for XPopup's BasePopupView (com.lxj.xpopup.core): inflates the subclass's
// getImplLayoutId() into a full-window dialog (or, in view mode, over the activity's content),
// places it as the subclass says, dims the rest, and closes on back / outside taps as the
// Builder's options allow. onCreate runs once per inflation, onShow after each show, onDismiss
// after each close.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    /** Holds the inflated layout; keeps it within getMaxWidth()/getMaxHeight(). */
    protected final FrameLayout popupContentView;
    private View implView;
    private boolean created;
    private boolean showing;
    private Dialog dialog;
    private Runnable afterDismiss;

    public BasePopupView(Context context) {
        super(context);
        popupContentView = new FrameLayout(context) {
            @Override
            protected void onMeasure(int widthSpec, int heightSpec) {
                super.onMeasure(limit(widthSpec, getMaxWidth()), limit(heightSpec, getMaxHeight()));
            }
        };
        popupContentView.setClickable(true);
        setOnClickListener(v -> {
            if (popupInfo.isDismissOnTouchOutside) dismiss();
        });
    }

    private static int limit(int spec, int max) {
        if (max <= 0) return spec;
        int mode = MeasureSpec.getMode(spec);
        int size = MeasureSpec.getSize(spec);
        if (mode == MeasureSpec.UNSPECIFIED) return MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
        return MeasureSpec.makeMeasureSpec(Math.min(size, max), mode);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected int getMaxWidth() {
        return popupInfo.maxWidth;
    }

    protected int getMaxHeight() {
        // This is always 0 here, so the height is never capped. XPopup returns the maxHeight set
        // on the Builder.
        return 0;
    }

    protected int getPopupWidth() {
        return popupInfo.popupWidth;
    }

    protected int getPopupHeight() {
        // This is always 0 here, so the content wraps its height. XPopup returns the popupHeight
        // set on the Builder.
        return 0;
    }

    /** Where the content sits in the window: centred here; subclasses place it otherwise. */
    protected FrameLayout.LayoutParams createContentParams(int width, int height) {
        return new FrameLayout.LayoutParams(width, height, android.view.Gravity.CENTER);
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    public View getPopupImplView() {
        return implView;
    }

    public boolean isShow() {
        return showing;
    }

    public BasePopupView show() {
        Activity activity = findActivity(getContext());
        if (showing || activity == null || activity.isFinishing() || activity.isDestroyed()) return this;
        if (!created) {
            int w = getPopupWidth() > 0 ? getPopupWidth() : ViewGroup.LayoutParams.WRAP_CONTENT;
            int h = getPopupHeight() > 0 ? getPopupHeight() : ViewGroup.LayoutParams.WRAP_CONTENT;
            FrameLayout.LayoutParams params = createContentParams(w, h);
            if (popupContentView.getParent() == null) addView(popupContentView, params);
            else popupContentView.setLayoutParams(params);
            implView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), popupContentView, false);
            popupContentView.addView(implView);
            created = true;
            onCreate();
        }
        // A blurred background gets the same plain dimming as the shadow here. XPopup blurs what
        // lies behind the popup.
        setBackgroundColor(popupInfo.hasShadowBg || popupInfo.hasBlurBg ? 0x80000000 : Color.TRANSPARENT);
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        showing = true;
        if (popupInfo.isViewMode) {
            ViewGroup content = activity.findViewById(android.R.id.content);
            content.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            setFocusableInTouchMode(true);
            requestFocus();
            setOnKeyListener((v, keyCode, event) -> {
                if (keyCode != KeyEvent.KEYCODE_BACK) return false;
                if (event.getAction() == KeyEvent.ACTION_UP && popupInfo.isDismissOnBackPressed) dismiss();
                return true;
            });
        } else {
            final Dialog d = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar) {
                @Override
                public void onBackPressed() {
                    if (popupInfo.isDismissOnBackPressed) BasePopupView.this.dismiss();
                }
            };
            dialog = d;
            d.setContentView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            Window window = d.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                if (!popupInfo.hasNavigationBar) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                }
            }
            // closed from outside (e.g. the activity goes away): run the same close steps
            d.setOnDismissListener(x -> {
                if (showing && dialog == d) dismiss();
            });
            d.show();
        }
        // Here onShow runs on the next frame and there is no show animation. XPopup calls it once
        // its show animation has ended.
        post(() -> {
            if (showing) onShow();
        });
        return this;
    }

    public void dismiss() {
        if (!showing) return;
        showing = false;
        Dialog d = dialog;
        dialog = null;
        if (d != null) {
            if (d.isShowing()) d.dismiss();
        } else if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        // The popup closes at once, with no animation, and onDismiss and the after-dismiss task
        // run synchronously. XPopup runs them when its dismiss animation ends.
        onDismiss();
        Runnable after = afterDismiss;
        afterDismiss = null;
        if (after != null) after.run();
        if (popupInfo.isDestroyOnDismiss) destroy();
    }

    /** Closes the popup, then runs the task. */
    public void dismissWith(Runnable task) {
        if (!showing) {
            if (task != null) task.run();
            return;
        }
        afterDismiss = task;
        dismiss();
    }

    /** Drops the inflated layout; a later show() inflates it again. */
    public void destroy() {
        if (showing) dismiss();
        popupContentView.removeAllViews();
        implView = null;
        created = false;
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
