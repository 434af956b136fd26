/*
 * Concrete binding for the crop screen. The constructor maps the inflated tree into an index
 * array, passes views to the parent constructor by position and clears the tags of tag-found
 * views. setActivity sets a dirty bit and requests a rebind. executeBindings then points one
 * shared click listener at the current activity and sets it on the five action controls, or clears
 * them when there is no activity. mDirtyFlags, guarded by synchronized(this), carries the pending
 * work between these calls.
 */
package com.ixtezo.huiying.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.common.activity.ForceCropActivity;

public class ActivityForceCropBindingImpl extends ActivityForceCropBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Indices 6 to 17 are views found by resource id. Index 0 is the root and 1 to 5 are the
        // action controls found by tag, so mapBindings is asked for 18 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_top_bar, 6);
        sViewsWithIds.put(R.id.layout_crop_stage, 7);
        sViewsWithIds.put(R.id.layout_crop_frame, 8);
        sViewsWithIds.put(R.id.crop_image_view, 9);
        sViewsWithIds.put(R.id.crop_overlay_view, 10);
        sViewsWithIds.put(R.id.crop_mask_view, 11);
        sViewsWithIds.put(R.id.tv_crop_size, 12);
        sViewsWithIds.put(R.id.iv_corner_top_left, 13);
        sViewsWithIds.put(R.id.iv_corner_top_right, 14);
        sViewsWithIds.put(R.id.iv_corner_bottom_left, 15);
        sViewsWithIds.put(R.id.iv_corner_bottom_right, 16);
        sViewsWithIds.put(R.id.layout_tool_buttons, 17);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public ForceCropClickListener clickListener;

    public ActivityForceCropBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array that the second constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ActivityForceCropBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, matching onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (com.yalantis.ucrop.view.GestureCropImageView) bindings[9]
            , (com.ixtezo.huiying.widget.ForceCropMaskView) bindings[11]
            , (com.yalantis.ucrop.view.OverlayView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Only indices 0 to 5 have their tags cleared; these are the views located by tag rather
        // than by id.
        this.ivActionLeft.setTag(null);
        this.ivActionRight.setTag(null);
        this.layoutActionBar.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvActionStart.setTag(null);
        this.tvActionEnd.setTag(null);
        // setRootTag links the root view to this binding object.
        setRootTag(root);
        // The field initializer has set every dirty bit by now. invalidateAll narrows them to 0x2
        // and requests the first pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including from construction until the first
            // executeBindings.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning drops any pending activity bit, since 0x2 alone makes executeBindings
            // rewire all five controls.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setActivity(@Nullable ForceCropActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 marks a changed activity. The lock keeps this update atomic against
            // executeBindings resetting the field.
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
            // The flags are copied and reset under the lock, so a setActivity arriving mid-pass
            // sets a fresh bit and gets its own pass.
            mDirtyFlags = 0;
        }
        ForceCropActivity activity = mActivity;
        // Masking with 0x3 makes either an activity change or a full invalidation rewire the
        // controls.
        long dirtyFlagsAndDirtyFlags = dirtyFlags & 0x3L;
        ForceCropClickListener activityOnClickListener;
        // Example: setActivity(null) leaves the flags at 0x1, so this branch is skipped, the
        // listener is null, and all five controls lose their click handler.
        if (dirtyFlagsAndDirtyFlags != 0 && activity != null) {
            // one listener is kept and pointed at the current activity
            ForceCropClickListener listener = clickListener;
            if (listener == null) {
                listener = new ForceCropClickListener();
                clickListener = listener;
            }
            // activity is non-null here, so setValue returns the same listener, now pointed at
            // this activity.
            activityOnClickListener = listener.setValue(activity);
        } else {
            activityOnClickListener = null;
        }
        if (dirtyFlagsAndDirtyFlags != 0) {
            // All five controls get the same listener, so onClickView in the activity must tell
            // them apart by the view passed in.
            this.ivActionLeft.setOnClickListener(activityOnClickListener);
            this.ivActionRight.setOnClickListener(activityOnClickListener);
            this.layoutActionBar.setOnClickListener(activityOnClickListener);
            this.tvActionStart.setOnClickListener(activityOnClickListener);
            this.tvActionEnd.setOnClickListener(activityOnClickListener);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
    public static class ForceCropClickListener implements android.view.View.OnClickListener{
        /**
         * The target of forwarded clicks. onClick does not null-check it, relying on this listener
         * being attached only after setValue with a non-null activity.
         */
        public ForceCropActivity value;
        public ForceCropClickListener setValue(ForceCropActivity value) {
            this.value = value;
            // Returning null for a null activity lets the caller pass the result straight to
            // setOnClickListener to clear handlers.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickView(view); 
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the activity variable is accepted; any other id returns false so the caller knows
        // nothing was applied.
        if (com.ixtezo.huiying.BR.activity == variableId) {
            setActivity((ForceCropActivity) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }
}
