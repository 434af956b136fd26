/*
 * Implements the logistics binding, where actionText is the only view that gets a click listener.
 * That listener is a LogisticsClickListener, created on first use, that forwards to the activity's
 * onClickView. The constructor maps eight slots, wraps the included title bar in its own binding,
 * clears the tags of the root and actionText and requests a full rebind. setActivity and
 * invalidateAll set bits in dirtyFlags, and executeBindings consumes them to re-point or clear the
 * listener.
 */
package com.ixtezo.huiying.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtezo.huiying.ui.mall.ui.LogisticsActivity;

public class ActivityLogisticsBindingImpl extends ActivityLogisticsBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots 2 to 7 are located by view id, with slot 2 being the included title bar; slots 0 and 1
     * are found by binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ixtezo.huiying.R.id.title_bar, 2);
        sViewsWithIds.put(com.ixtezo.huiying.R.id.tv_nickname, 3);
        sViewsWithIds.put(com.ixtezo.huiying.R.id.tv_phone, 4);
        sViewsWithIds.put(com.ixtezo.huiying.R.id.tv_address, 5);
        sViewsWithIds.put(com.ixtezo.huiying.R.id.tv_company, 6);
        sViewsWithIds.put(com.ixtezo.huiying.R.id.tv_order_no, 7);
    }
    public final LinearLayout rootLayout;
    /**
     * Reused across passes; only its activity reference changes.
     */
    public LogisticsClickListener clickHandler;

    // Bit 0x1: activity changed; bit 0x2: full rebind requested.
    public long dirtyFlags = -1L;
    public ActivityLogisticsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityLogisticsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The included title bar is wrapped in LayoutTitleBarBinding when its root view was
        // mapped; otherwise titleBar is null.
        super(bindingComponent, root, 0
            , (bindings[2] != null) ? com.ixtezo.huiying.databinding.LayoutTitleBarBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        LogisticsActivity activity = this.activity;
        LogisticsClickListener clickhandlerActivityJavaLangObjectNullClickWithActivityActivityOnClickAndroidViewViewObject = null;

        // On an activity change or a full rebind, a non-null activity is stored in the cached
        // handler, which is then attached. A null activity leaves the variable null, so actionText
        // loses its listener.
        if ((dirtyFlags & 0x3L) != 0) {
            if (activity != null) {
                LogisticsClickListener clickHandler = this.clickHandler;
                if (clickHandler == null) {
                    clickHandler = new LogisticsClickListener();
                    this.clickHandler = clickHandler;
                }
                clickhandlerActivityJavaLangObjectNullClickWithActivityActivityOnClickAndroidViewViewObject = clickHandler.setValue(activity);
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            actionText.setOnClickListener(clickhandlerActivityJavaLangObjectNullClickWithActivityActivityOnClickAndroidViewViewObject);
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Overwrites pending bits with 0x2, which still satisfies the 0x3 mask, so the
                // listener is re-evaluated on the next pass.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setActivity(LogisticsActivity activity) {
        this.activity = activity;
        synchronized(this) {
            // Bit 0x1 also satisfies the 0x3 mask, so the next pass re-points or clears
            // actionText's listener.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public static class LogisticsClickListener implements View.OnClickListener {
        public LogisticsActivity activity;

        public LogisticsClickListener setValue(LogisticsActivity value) {
            this.activity = value;
            // A null activity yields a null listener, which executeBindings installs to remove the
            // click handler.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.activity.onClickView(arg0);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.ixtezo.huiying.BR.activity == variableId) {
            // Other variable ids return false; a value of another type throws ClassCastException
            // at the cast.
            setActivity((LogisticsActivity) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change requests a rebind.
        return false;
    }
}
