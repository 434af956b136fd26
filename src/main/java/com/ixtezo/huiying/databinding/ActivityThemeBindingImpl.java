/*
 * Concrete binding for the theme layout that sends clicks on the three mode containers to a
 * ThemeActivity. The constructor maps eight views, wraps the included title bar in its own binding
 * and marks the binding dirty. executeBindings then builds or reuses one ThemeClickListener tied
 * to mActivity and installs it on all three containers. setActivity sets flag 0x1 and
 * invalidateAll sets 0x2, and either one causes the listeners to be reinstalled on the next pass.
 * The dirty flags are read and written only inside synchronized(this).
 */
package com.ixtezo.huiying.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.mine.activity.ThemeActivity;
import com.noober.background.view.BLFrameLayout;

public class ActivityThemeBindingImpl extends ActivityThemeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices 4 to 7 are listed by ID; the three mode containers at indices 1 to 3 are not in
        // this table.
        sViewsWithIds.put(R.id.title_bar, 4);
        sViewsWithIds.put(R.id.iv_dark_mode, 5);
        sViewsWithIds.put(R.id.iv_light_mode, 6);
        sViewsWithIds.put(R.id.iv_system_mode, 7);
    }

    @NonNull
    public final LinearLayout rootLayout;
    // reused click listener for the mode layouts
    @Nullable
    public ThemeClickListener clickListener;

    public ActivityThemeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: root, three mode containers, title bar and three mode images.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ActivityThemeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The title bar slot is wrapped with LayoutTitleBarBinding.bind when present and passed as
        // null otherwise.
        super(bindingComponent, root, 0
                , (BLFrameLayout) bindings[1]
                , (BLFrameLayout) bindings[2]
                , (BLFrameLayout) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , bindings[4] != null ? LayoutTitleBarBinding.bind((View) bindings[4]) : null
        );
        this.darkModeLayout.setTag(null);
        this.lightModeLayout.setTag(null);
        this.systemModeLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 so the first executeBindings pass installs the listeners even if setActivity was never
        // called.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears the flags in one locked step, so a flag set during this pass
            // survives to the next.
            mDirtyFlags = 0;
        }
        ThemeActivity activity = mActivity;
        ThemeClickListener activityClickListener = null;

        // Mask 0x3 covers both flags, so either a new activity or a full invalidation rebuilds the
        // listener.
        if ((dirtyFlags & 0x3L) != 0) {

            if ((dirtyFlags & 0x3L) != 0) {
                if (activity != null) {
                    // One ThemeClickListener is kept in clickListener and reused on later passes,
                    // and withActivity only swaps the activity it holds. For example, flags of 0x1
                    // with a second non-null activity reuse the same instance and point it at the
                    // new activity.
                    activityClickListener = ((clickListener == null) ? (clickListener = new ThemeClickListener()) : clickListener).withActivity(activity);
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // activityClickListener stays null when activity is null, so these calls clear the old
            // listeners rather than keeping them.
            this.darkModeLayout.setOnClickListener(activityClickListener);
            this.lightModeLayout.setOnClickListener(activityClickListener);
            this.systemModeLayout.setOnClickListener(activityClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setActivity(@Nullable ThemeActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            // Flag 0x1 makes the next executeBindings pass rewrap the listener with this activity.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    // Listener Stub Implementations
    public static class ThemeClickListener implements View.OnClickListener {
        public ThemeActivity activity;

        /**
         * Stores the value even when it is null, but returns null in that case, so a caller that
         * installs the result installs no listener.
         */
        public ThemeClickListener withActivity(ThemeActivity value) {
            this.activity = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // executeBindings installs this object only after withActivity was given a non-null activity.
            activity.onClickView(arg0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable ID returns false and leaves the binding unchanged.
        if (com.ixtezo.huiying.BR.activity == variableId) {
            setActivity((ThemeActivity) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
