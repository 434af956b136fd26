/*
 * Binds the video-preview layout to SelectProjectVideoPreviewActivity. The constructor resolves 13
 * view slots, and executeBindings attaches one shared ClickHandler to backButton, ivPlayPause,
 * moreButton and ivShare, forwarding each click to onClickView. Activity changes and full-rebind
 * requests set bits in mDirtyFlags under this object's lock, and each pass reads and clears those
 * bits together.
 */
package com.ixtezo.huiying.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.dynamic.activity.SelectProjectVideoPreviewActivity;

public class ActivitySelectProjectVideoPreviewBindingImpl extends ActivitySelectProjectVideoPreviewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 5 to 12, and several names differ from the field they end up in.
        // For example, R.id.video_progress goes to slot 10, passed as seekBar, and
        // R.id.tv_video_duration goes to slot 11, passed as tvTotalTime.
        sViewsWithIds.put(R.id.view_pager, 5);
        sViewsWithIds.put(R.id.layout_top_bar, 6);
        sViewsWithIds.put(R.id.layout_bottom_bar, 7);
        sViewsWithIds.put(R.id.layout_video_progress, 8);
        sViewsWithIds.put(R.id.tv_video_current_time, 9);
        sViewsWithIds.put(R.id.video_progress, 10);
        sViewsWithIds.put(R.id.tv_video_duration, 11);
        sViewsWithIds.put(R.id.layout_indicator, 12);
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    @Nullable
    public ClickHandler clickHandler;

    public ActivitySelectProjectVideoPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 13 slots: index 0 is the root, 1 to 4 are the tagged clickable views, and 5 to
        // 12 are the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActivitySelectProjectVideoPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to the base constructor's parameters as 1 to backButton, 3 to ivPlayPause, 2
        // to moreButton and 4 to ivShare. A localFieldCount of 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.media3.ui.DefaultTimeBar) bindings[10]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        // Slots 1 to 4 and the root were found by their layout tags, which are cleared once the
        // lookup is done.
        this.backButton.setTag(null);
        this.ivPlayPause.setTag(null);
        this.moreButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivShare.setTag(null);
        // Stores this binding on the root view so the library can retrieve it from that view
        // later.
        setRootTag(root);
        // invalidateAll replaces the all-ones value left by the field initializer with just bit 1, the full
        // rebind.
        invalidateAll();
    }

    // bit 0: activity changed, bit 1: full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits that a concurrent setActivity sets after this locked read stay in mDirtyFlags
            // and lead to another pass instead of vanishing.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixtezo.huiying.ui.dynamic.activity.SelectProjectVideoPreviewActivity activity = this.mActivity;
        android.view.View.OnClickListener activityOnClickListener = null;

        // For example, the constructor leaves 0x2 and setActivity(a) adds 0x1 to make 0x3. Since
        // 0x3 & 0x3 is non-zero, a non-null a retargets the handler.
        if ((dirtyFlags & 0x3L) != 0 && activity != null) {
            if (this.clickHandler == null) {
                this.clickHandler = new ClickHandler();
            }
            activityOnClickListener = this.clickHandler.setValue(activity);
        }
        // This also runs with a null activity, which clears all four listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            this.backButton.setOnClickListener(activityOnClickListener);
            this.ivPlayPause.setOnClickListener(activityOnClickListener);
            this.moreButton.setOnClickListener(activityOnClickListener);
            this.ivShare.setOnClickListener(activityOnClickListener);
        }
    }

    /**
     * One instance is shared by all four views, and onClick forwards to the activity the last
     * qualifying pass stored. A pass with a null activity leaves value unchanged but detaches the
     * handler from the views.
     */
    public static class ClickHandler implements android.view.View.OnClickListener {
        public com.ixtezo.huiying.ui.dynamic.activity.SelectProjectVideoPreviewActivity value;
        public ClickHandler setValue(com.ixtezo.huiying.ui.dynamic.activity.SelectProjectVideoPreviewActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // This is reached only while the handler is attached, and attaching it requires a
            // prior setValue with a non-null activity.
            this.value.onClickView(view);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // sIncludes is null, so only this binding's own bits matter.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs, since bit 1 alone already passes the 0x3 check.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setActivity(@Nullable SelectProjectVideoPreviewActivity Activity) {
        // Written before the flag is set, so the next pass reads the new value.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified with the literal id 1.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id returns false, telling the caller the variable is not part of this
        // layout.
        if (com.ixtezo.huiying.BR.activity == variableId) {
            setActivity((SelectProjectVideoPreviewActivity) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered because localFieldCount is 0, so nothing ever reports a
        // change here.
        return false;
    }
}
