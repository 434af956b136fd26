/*
 * Connects the video-edit screen's layout to its SelectProjectVideoEditActivity. The constructor
 * pulls 24 views out of the inflated tree, and executeBindings gives seven of them one shared
 * click listener that forwards each click to the activity's onClickView. setActivity and
 * invalidateAll only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under the same lock and then applies the listener. The ClickHandler instance
 * is created once and reused, with its target replaced on each pass that has an activity.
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
import com.ixtezo.huiying.ui.dynamic.activity.SelectProjectVideoEditActivity;

public class ActivitySelectProjectVideoEditBindingImpl extends ActivitySelectProjectVideoEditBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array, so ids fill slots 8 to 23.
        // Slots 0 to 7 are absent here and are located by mapBindings through the views' layout
        // tags, which the constructor clears afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_top_bar, 8);
        sViewsWithIds.put(R.id.layout_preview_container, 9);
        sViewsWithIds.put(R.id.player_view, 10);
        sViewsWithIds.put(R.id.layout_playback_info, 11);
        sViewsWithIds.put(R.id.tv_time, 12);
        sViewsWithIds.put(R.id.layout_mode_panel, 13);
        sViewsWithIds.put(R.id.layout_trim_container, 14);
        sViewsWithIds.put(R.id.iv_trim_left, 15);
        sViewsWithIds.put(R.id.iv_trim_right, 16);
        sViewsWithIds.put(R.id.trim_timeline_view, 17);
        sViewsWithIds.put(R.id.recycler_filters, 18);
        sViewsWithIds.put(R.id.layout_tools, 19);
        sViewsWithIds.put(R.id.iv_trim, 20);
        sViewsWithIds.put(R.id.tv_trim, 21);
        sViewsWithIds.put(R.id.iv_filter, 22);
        sViewsWithIds.put(R.id.tv_filter, 23);
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Created lazily on the first pass that has a non-null activity and then kept; later passes
     * call setValue to retarget it instead of allocating a new one.
     */
    @Nullable
    public ClickHandler clickHandler;

    public ActivitySelectProjectVideoEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the size of the bindings array, one slot for each index from 0 to 23 used by the
        // casts below and by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public ActivitySelectProjectVideoEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because no observable objects are watched, which is why
        // onFieldChange has nothing to do. Each cast takes a fixed slot, so a view of another type
        // in that slot throws ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.media3.ui.PlayerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.ixtezo.huiying.ui.dynamic.widget.VideoTrimTimelineView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            );
        // These views were found by their layout tags, not by sViewsWithIds, and the tags are
        // cleared once the lookup is done.
        this.ivBack.setTag(null);
        this.ivSharpness.setTag(null);
        this.layoutBottomBar.setTag(null);
        this.layoutTimeInfo.setTag(null);
        this.layoutTrackCards.setTag(null);
        this.layoutBottomActions.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvEndTime.setTag(null);
        // Stores this binding on the root view so the library can retrieve it from that view
        // later.
        setRootTag(root);
        // Java runs the field initializer before this constructor body, so invalidateAll replaces the all-ones
        // start value with just bit 1.
        invalidateAll();
    }

    // bit 0: activity changed, bit 1: full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void executeBindings() {
        // Copying and zeroing in one locked step means a setActivity that lands during the pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixtezo.huiying.ui.dynamic.activity.SelectProjectVideoEditActivity activity = this.activity;
        android.view.View.OnClickListener activityOnClickListener = null;

        // Mask 0x3 covers both bits, a changed activity or a full rebind. For example, the
        // constructor leaves 0x2 and setActivity(a) makes it 0x3; either value passes, and with a
        // non-null a the handler is pointed at a.
        if ((dirtyFlags & 0x3L) != 0 && activity != null) {
            if (this.clickHandler == null) {
                this.clickHandler = new ClickHandler();
            }
            activityOnClickListener = this.clickHandler.setValue(activity);
        }
        // This runs even when activity is null, so the listener passed is null and clicks on these
        // seven views are detached until an activity is set again.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivBack.setOnClickListener(activityOnClickListener);
            this.ivSharpness.setOnClickListener(activityOnClickListener);
            this.layoutBottomBar.setOnClickListener(activityOnClickListener);
            this.layoutTimeInfo.setOnClickListener(activityOnClickListener);
            this.layoutTrackCards.setOnClickListener(activityOnClickListener);
            this.layoutBottomActions.setOnClickListener(activityOnClickListener);
            this.tvEndTime.setOnClickListener(activityOnClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a pass is owed; sIncludes is null, so there are no included bindings
        // whose state would also need checking.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which drops a pending bit 0, and bit 1 alone still
                // passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setActivity(@Nullable SelectProjectVideoEditActivity Activity) {
        // The field is written before the flag is set, so the pass that sees bit 0 reads the new
        // activity.
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the bindable property are notified with the literal id 1.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public static class ClickHandler implements android.view.View.OnClickListener{
        public com.ixtezo.huiying.ui.dynamic.activity.SelectProjectVideoEditActivity value;
        public ClickHandler setValue(com.ixtezo.huiying.ui.dynamic.activity.SelectProjectVideoEditActivity value) {
            this.value = value;
            // Returning null for a null activity lets executeBindings hand the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // executeBindings only calls setValue with a non-null activity, so value is set whenever this
            // handler is attached.
            this.value.onClickView(view);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the activity variable is known here, and any other id returns false with the value
        // ignored. A value of the wrong type throws ClassCastException in the cast.
        if (com.ixtezo.huiying.BR.activity == variableId) {
            setActivity((SelectProjectVideoEditActivity) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This is always false because, with zero local fields, no observable ever reports here.
        return false;
    }
}
