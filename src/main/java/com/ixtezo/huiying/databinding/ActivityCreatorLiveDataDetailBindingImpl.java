package com.ixtezo.huiying.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import callback.ClickListener;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.widget.CreatorLiveSourceDonutView;
import com.ixtezo.huiying.widget.CreatorWorkHeartRateView;

/**
 * Connects the live-data detail layout to CreatorLiveDataDetailActivity. Clicks on ivShare and
 * ivAvatar arrive in _internalCallbackOnClick by listener id and are passed to the activity's
 * onClickView.
 */
public class ActivityCreatorLiveDataDetailBindingImpl extends ActivityCreatorLiveDataDetailBinding implements ClickListener.ClickCallback {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array that the constructor reads.
        // Slots 0 to 4 have no entry here, so the constructor reaches them by index instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.metric_popularity, 5);
        sViewsWithIds.put(R.id.metric_peak_online, 6);
        sViewsWithIds.put(R.id.metric_new_heart, 7);
        sViewsWithIds.put(R.id.metric_praise, 8);
        sViewsWithIds.put(R.id.metric_comment, 9);
        sViewsWithIds.put(R.id.metric_share, 10);
        sViewsWithIds.put(R.id.metric_connect_heart, 11);
        sViewsWithIds.put(R.id.metric_gift_heart, 12);
        sViewsWithIds.put(R.id.metric_gift_times, 13);
        sViewsWithIds.put(R.id.metric_gift_users, 14);
        sViewsWithIds.put(R.id.title_bar, 15);
        sViewsWithIds.put(R.id.iv_cover, 16);
        sViewsWithIds.put(R.id.tv_title, 17);
        sViewsWithIds.put(R.id.tv_category, 18);
        sViewsWithIds.put(R.id.tv_time, 19);
        sViewsWithIds.put(R.id.tv_duration, 20);
        sViewsWithIds.put(R.id.chart_source, 21);
        sViewsWithIds.put(R.id.chart_heart, 22);
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout topPanel;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout bottomPanel;
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener secondClickListener;
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener firstClickListener;
    // property dirty flag
    public long dirtyFlags = -1L;
    public ActivityCreatorLiveDataDetailBindingImpl(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 23 is the slot count, covering indexes 0 to 22; chart_heart at 22 is the highest slot
        // above. A slot added past 22 needs this count raised.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public ActivityCreatorLiveDataDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each metric include is wrapped only when its slot holds a view. An empty slot passes
        // null instead of calling bind.
        super(bindingComponent, root, 0
            , (CreatorWorkHeartRateView) bindings[22]
            , (CreatorLiveSourceDonutView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , bindings[9] != null ? ItemCreatorLiveDetailMetricBinding.bind((android.view.View) bindings[9]) : null
            , bindings[11] != null ? ItemCreatorLiveDetailMetricBinding.bind((android.view.View) bindings[11]) : null
            , bindings[12] != null ? ItemCreatorLiveDetailMetricBinding.bind((android.view.View) bindings[12]) : null
            , bindings[13] != null ? ItemCreatorLiveDetailMetricBinding.bind((android.view.View) bindings[13]) : null
            , bindings[14] != null ? ItemCreatorLiveDetailMetricBinding.bind((android.view.View) bindings[14]) : null
            , bindings[7] != null ? ItemCreatorLiveDetailMetricBinding.bind((android.view.View) bindings[7]) : null
            , bindings[6] != null ? ItemCreatorLiveDetailMetricBinding.bind((android.view.View) bindings[6]) : null
            , bindings[5] != null ? ItemCreatorLiveDetailMetricBinding.bind((android.view.View) bindings[5]) : null
            , bindings[8] != null ? ItemCreatorLiveDetailMetricBinding.bind((android.view.View) bindings[8]) : null
            , bindings[10] != null ? ItemCreatorLiveDetailMetricBinding.bind((android.view.View) bindings[10]) : null
            , (android.widget.FrameLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            );
        this.ivShare.setTag(null);
        this.ivAvatar.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.topPanel = (android.widget.LinearLayout) bindings[2];
        this.topPanel.setTag(null);
        this.bottomPanel = (android.widget.LinearLayout) bindings[3];
        this.bottomPanel.setTag(null);
        setRootTag(root);
        // listeners
        this.secondClickListener = new ClickListener(this, 2);
        // _internalCallbackOnClick switches on ids 1 and 2, and executeBindings() gives id 1 to ivShare and id 2 to
        // ivAvatar. A new id needs a matching case, or its clicks are dropped.
        this.firstClickListener = new ClickListener(this, 1);
        // schedules a bind pass.
        invalidateAll();
    }
    /**
     * True while any flag bit is set, meaning a pass of executeBindings() still has work pending. The read takes
     * the same lock as every write to dirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Overwrites every flag with 0x2, the only bit executeBindings() acts on, so the next pass re-attaches the
     * click listeners. The constructor calls this, which replaces the initial -1.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Bit 0x1 records the new activity, but executeBindings() has nothing to do for it. The click handler reads
     * the field at click time, so a later activity, or null, applies from the next click with no
     * rebinding.
     */
    @Override
    public void setActivity(@androidx.annotation.Nullable com.ixtezo.huiying.ui.mine.creator.CreatorLiveDataDetailActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * The flags are copied and cleared in one locked step, so a bit set while this pass runs
     * survives for the next pass instead of being wiped.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Listeners are set only on a pass that sees 0x2, that is, after invalidateAll(). setActivity alone
        // sets 0x1 and leaves the listeners as they are.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivShare.setOnClickListener(this.firstClickListener);
            this.ivAvatar.setOnClickListener(this.secondClickListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        boolean activityJavaLangObjectNull = false;
        // Both ids forward the clicked view to the same onClickView, so the activity has to tell
        // share and avatar clicks apart by the view. Any other id does nothing.
        switch(sourceId) {
            case 1:
                // localize variables for thread safety
                // activity
                com.ixtezo.huiying.ui.mine.creator.CreatorLiveDataDetailActivity activity = this.mActivity;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                // A click that comes before setActivity, or after it is given null, is ignored.
                if (activityJavaLangObjectNull) {
                    activity.onClickView(callbackArg_0);
                }
                break;
            case 2:
                // localize variables for thread safety
                // activity
                com.ixtezo.huiying.ui.mine.creator.CreatorLiveDataDetailActivity activity1 = this.mActivity;
                // activity != null
                activityJavaLangObjectNull = (activity1) != (null);
                if (activityJavaLangObjectNull) {
                    activity1.onClickView(callbackArg_0);
                }
                break;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
