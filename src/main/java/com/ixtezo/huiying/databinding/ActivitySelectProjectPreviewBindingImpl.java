/*
 * Concrete binding for the preview layout, built the same way as the image-edit one: mapBindings
 * fills an 8-slot array, the constructor casts slots into the parent's fields, and executeBindings
 * gives ivBack, layoutPrimaryAction and tvConfirm one listener that forwards to the activity's
 * onClickView. mDirtyFlags bit 0x1 marks a new activity and bit 0x2 a full invalidation. Each pass
 * clears both under a lock before setting or removing listeners.
 */
package com.ixtezo.huiying.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtezo.huiying.BR;
import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.dynamic.activity.SelectProjectPreviewActivity;

public class ActivitySelectProjectPreviewBindingImpl extends ActivitySelectProjectPreviewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Id-based slots 4 to 7 cover the non-clickable views; slots 0 to 3 (root, ivBack,
        // layoutPrimaryAction, tvConfirm) are found by binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 4);
        sViewsWithIds.put(R.id.layout_top_bar, 5);
        sViewsWithIds.put(R.id.layout_bottom_bar, 6);
        sViewsWithIds.put(R.id.layout_indicator, 7);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Built on first need in executeBindings and reused afterwards.
     */
    @Nullable
    public PreviewClickListener clickListener;

    public ActivitySelectProjectPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 8 must stay above the highest slot, 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivitySelectProjectPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast relies on the slot table; for example slot 4 must be the ViewPager2 and slot 6
        // the bottom ConstraintLayout, or a ClassCastException is thrown.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        // Clears the binding tags once mapping has used them.
        this.ivBack.setTag(null);
        this.layoutPrimaryAction.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvConfirm.setTag(null);
        setRootTag(root);
        // Guarantees a first pass so listeners are set even without setActivity.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops a pending 0x1, which the 0x3 mask still covers through 0x2.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.activity is handled; other ids return false. Null clears the activity; a wrong
        // type fails at the cast.
        if (BR.activity == variableId) {
            setActivity((com.ixtezo.huiying.ui.dynamic.activity.SelectProjectPreviewActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable SelectProjectPreviewActivity Activity) {
        // Only the dirty bit is guarded by the lock; the field write happens before it.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never reports a change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock lets a concurrent setActivity schedule a
        // further pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SelectProjectPreviewActivity activity = mActivity;
        PreviewClickListener androidViewViewOnClickListenerActivity = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null activity leaves the listener null, so the calls below detach clicks from
                // all three views.
                if (activity != null) {
                    // read activity::onClickView
                    androidViewViewOnClickListenerActivity = (((clickListener == null) ? (clickListener = new PreviewClickListener()) : clickListener).withActivity(activity));
                }
        }
        // The three views share one listener, so onClickView must switch on the View it receives.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivBack.setOnClickListener(androidViewViewOnClickListenerActivity);
            this.layoutPrimaryAction.setOnClickListener(androidViewViewOnClickListenerActivity);
            this.tvConfirm.setOnClickListener(androidViewViewOnClickListenerActivity);
        }
    }
    // Listener Stub Implementations
    public static class PreviewClickListener implements android.view.View.OnClickListener{
        public SelectProjectPreviewActivity value;
        @Override
        public void onClick(android.view.View arg0) {
            // Attached only after withActivity received a non-null activity, so value is set on
            // clicks arriving through executeBindings.
            this.value.onClickView(arg0); 
        }
        /**
         * Returns null for a null activity so the caller sets no listener.
         */
        public PreviewClickListener withActivity(SelectProjectPreviewActivity activity) {
            this.value = activity;
            return (value == null) ? null : this;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
