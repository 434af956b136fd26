/*
 * Connects the daily horoscope screen's layout to its activity. It collects the layout's views
 * into the base binding's fields, keeps a set of bits for pending changes, and on rebind attaches
 * a click listener to the content text view. Clicks come back through _internalCallbackOnClick,
 * which reads the current activity at click time and passes the clicked view to its onClickView.
 * setActivity and invalidateAll set bits and request a rebind; executeBindings takes those bits
 * and clears them.
 */
package com.ixtezo.huiying.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.ClickListener;

import com.ixtezo.huiying.R;

public class ActivityDailyHoroscopeBindingImpl extends ActivityDailyHoroscopeBinding implements ClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the title bar and recycler view ids to slots 2 and 3 of the bindings array; slots 0
        // and 1, the root container and the content text view, are filled without this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
    @NonNull
    public final android.widget.LinearLayout container;
    @Nullable
    public final android.view.View.OnClickListener clickListener;

    /**
     * Bit 0x1 marks a new activity and bit 0x2 marks a full rebind; the -1 start value is replaced
     * by 0x2 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    public ActivityDailyHoroscopeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityDailyHoroscopeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (bindings[2] != null) ? com.ixtezo.huiying.databinding.LayoutTitleBarBinding.bind((android.view.View) bindings[2]) : null
            , (com.noober.background.view.BLTextView) bindings[1]
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.contentTextView.setTag(null);
        setRootTag(root);
        // A single listener with callback id 1 serves the content text view. It holds this
        // binding, not the activity, so swapping activities needs no new listener.
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setActivity(@Nullable com.ixtezo.huiying.ui.horoscope.activity.DailyHoroscopeActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // After setActivity alone the flags are 0x1, so the listener is not reattached. It is only
        // set when bit 0x2 is present, as after construction or invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {

            if ((dirtyFlags & 0x2L) != 0) {
                this.contentTextView.setOnClickListener(this.clickListener);
            }
        }
    }

    @Override
    public final void _internalCallbackOnClick(int callbackId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ixtezo.huiying.ui.horoscope.activity.DailyHoroscopeActivity Activity = this.mActivity;
        boolean ActivityJavaLangObjectNull = false;

        ActivityJavaLangObjectNull = (Activity) != (null);
        // With no activity set, the click does nothing.
        if (ActivityJavaLangObjectNull) {
            Activity.onClickView(callbackArg_0);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the activity variable is accepted; any other id returns false, so the caller can
        // tell this layout does not declare it.
        if (com.ixtezo.huiying.BR.activity == variableId) {
            setActivity((com.ixtezo.huiying.ui.horoscope.activity.DailyHoroscopeActivity) variable);
            return true;
        }
        return false;
    }

    /**
     * No observable fields are tracked, since the field count passed to the base is 0, so no field
     * change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
