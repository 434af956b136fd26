/*
 * Binds the about-us layout to an AboutUsActivity by attaching one shared click forwarder to the
 * root layout and the two agreement text views. The constructor collects views into a nine-slot
 * array, passes them to the base class by position, then marks everything dirty. setActivity and
 * invalidateAll set bits in mDirtyFlags and request a rebind, and executeBindings later reads and
 * clears those bits. Each access to mDirtyFlags is synchronized, so a change made while a pass is
 * running is kept for the next pass.
 */
package com.ixtezo.huiying.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.mine.activity.AboutUsActivity;
import com.noober.background.view.BLTextView;

public class ActivityAboutUsBindingImpl extends ActivityAboutUsBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the view ids that have no binding tag to slots 4 to 8 of the array built by
     * mapBindings; slots 0 to 3 are filled from the tagged views.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 4);
        sViewsWithIds.put(R.id.tv_version, 5);
        sViewsWithIds.put(R.id.checkVersionName, 6);
        sViewsWithIds.put(R.id.checkVersionImg, 7);
        sViewsWithIds.put(R.id.ic_right_arrow_16, 8);
    }
    /**
     * Created lazily on the first rebind that has a non-null activity, then reused, so all three
     * views share one instance.
     */
    public ActivityClickListener clickListener;
    public final LinearLayout rootContainer;
    /**
     * Bit 0x1 marks a new activity and bit 0x2 marks a full invalidation; -1 starts with every bit
     * set, and the constructor's invalidateAll then narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;
    public ActivityAboutUsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root container, three tagged views and the five ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityAboutUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The title bar slot may be empty, and in that case layoutTitleBar is null rather than a
        // nested binding.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (AppCompatImageView) bindings[7]
            , (BLTextView) bindings[6]
            , (AppCompatImageView) bindings[8]
            , (bindings[4] != null) ? LayoutTitleBarBinding.bind((View) bindings[4]) : null
            , (BLTextView) bindings[2]
            , (BLTextView) bindings[3]
            , (AppCompatTextView) bindings[5]
            );
        // Clears the lookup tags that mapBindings used to find these views.
        this.rootLayout.setTag(null);
        this.rootContainer = (LinearLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.tvUserAgreement.setTag(null);
        this.tvPrivacyPolicy.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings attaches the listeners, even if setActivity is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the flags; 0x2 alone is enough because
                // executeBindings treats both bits the same way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void setActivity(AboutUsActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AboutUsActivity activity = this.activity;
        // Either bit triggers the update; after only setActivity the flags are 0x1, and 0x1 & 0x3
        // = 1.
        long activityDirty = dirtyFlags & 0x3L;
        ActivityClickListener listener = null;

        // With a null activity the listener stays null, so the three views below have their click
        // listeners removed.
        if (activityDirty != 0 && activity != null) {
            if (clickListener == null) {
                clickListener = new ActivityClickListener();
            }
            // setValue returns this same instance for a non-null activity, so later rebinds only
            // repoint it at the new activity.
            listener = clickListener.setValue(activity);
        }
        if (activityDirty != 0) {
            this.rootLayout.setOnClickListener(listener);
            this.tvUserAgreement.setOnClickListener(listener);
            this.tvPrivacyPolicy.setOnClickListener(listener);
        }
    }
    // Forwards clicks to the activity; setValue returns null for a null activity
    public static class ActivityClickListener implements View.OnClickListener{
        public AboutUsActivity activity;
        public ActivityClickListener setValue(AboutUsActivity value) { activity = value; return (value == null) ? null : this; }

        @Override
        public void onClick(android.view.View view) { activity.onClickView(view); }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the activity variable is accepted; any other id returns false so the caller knows
        // it was not applied here.
        if (com.ixtezo.huiying.BR.activity == variableId) {
            setActivity((AboutUsActivity) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the base was built with a local field count of
        // 0.
        return false;
    }
}
