/*
 * Connects the three buttons of the work-detail layout to the activity's onClickView. The
 * constructor maps 21 view slots, hands most of them to the base class, keeps the root and two
 * panels itself, and calls invalidateAll, which sets bit 0x2 and asks for a bind pass.
 * executeBindings then attaches three ClickListener objects, and each one reports back by id
 * through _internalCallbackOnClick. That method reads the current mActivity and calls it. All
 * reads and writes of dirtyFlags take the instance lock.
 */
package com.ixtezo.huiying.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import callback.ClickListener;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.widget.CreatorWorkDonutChartView;
import com.ixtezo.huiying.widget.CreatorWorkHeartRateView;
import com.ixtezo.huiying.widget.CreatorWorkTrendChartView;

public class ActivityCreatorWorkDetailBindingImpl extends ActivityCreatorWorkDetailBinding implements ClickListener.ClickCallback {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so mapBindings has nothing to expand.
        sIncludes = null;
        // Maps view ids to slots 6 to 20 of the bindings array. Slots 0 to 5 (root, ivBack,
        // ivMore, the two panels, ivClose) come from the views the layout tags for binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.metric_view, 6);
        sViewsWithIds.put(R.id.metric_praise, 7);
        sViewsWithIds.put(R.id.metric_comment, 8);
        sViewsWithIds.put(R.id.metric_collect, 9);
        sViewsWithIds.put(R.id.metric_share, 10);
        sViewsWithIds.put(R.id.metric_heart, 11);
        sViewsWithIds.put(R.id.title_bar, 12);
        sViewsWithIds.put(R.id.iv_cover, 13);
        sViewsWithIds.put(R.id.iv_play, 14);
        sViewsWithIds.put(R.id.tv_title, 15);
        sViewsWithIds.put(R.id.tv_status, 16);
        sViewsWithIds.put(R.id.tv_time, 17);
        sViewsWithIds.put(R.id.chart_trend, 18);
        sViewsWithIds.put(R.id.chart_source, 19);
        sViewsWithIds.put(R.id.chart_heart, 20);
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout topPanel;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout bottomPanel;
    /**
     * The listeners are built once in the constructor and reused on every bind pass, so
     * re-attaching creates no new objects.
     */
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener secondClickListener;
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener thirdClickListener;
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener firstClickListener;
    // property dirty flag
    public long dirtyFlags = -1L;
    /**
     * The count 21 is one more than the highest slot, 20 (chart_heart). A new view with an id
     * needs both its own put above and a larger count.
     */
    public ActivityCreatorWorkDetailBindingImpl(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public ActivityCreatorWorkDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 9, 8, 11, 7, 10 and 6 go to collect, comment, heart, praise, share and view, which
        // matches the puts in the static block. Slots 16, 17 and 15 go to tvStatus, tvTime and
        // tvTitle. A metric slot that is null yields a null binding, and bind is not called for
        // it.
        super(bindingComponent, root, 0
            , (CreatorWorkHeartRateView) bindings[20]
            , (CreatorWorkDonutChartView) bindings[19]
            , (CreatorWorkTrendChartView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , bindings[9] != null ? ItemCreatorWorkDetailMetricBinding.bind((android.view.View) bindings[9]) : null
            , bindings[8] != null ? ItemCreatorWorkDetailMetricBinding.bind((android.view.View) bindings[8]) : null
            , bindings[11] != null ? ItemCreatorWorkDetailMetricBinding.bind((android.view.View) bindings[11]) : null
            , bindings[7] != null ? ItemCreatorWorkDetailMetricBinding.bind((android.view.View) bindings[7]) : null
            , bindings[10] != null ? ItemCreatorWorkDetailMetricBinding.bind((android.view.View) bindings[10]) : null
            , bindings[6] != null ? ItemCreatorWorkDetailMetricBinding.bind((android.view.View) bindings[6]) : null
            , (android.widget.FrameLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            );
        // mapBindings has already read the tags of these tagged views, so the tags are cleared
        // once the views are held in fields.
        this.ivBack.setTag(null);
        this.ivMore.setTag(null);
        this.ivClose.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.topPanel = (android.widget.LinearLayout) bindings[3];
        this.topPanel.setTag(null);
        this.bottomPanel = (android.widget.LinearLayout) bindings[4];
        this.bottomPanel.setTag(null);
        // Marks the root view with this binding, so the binding can be found again from that root.
        setRootTag(root);
        // listeners
        this.secondClickListener = new ClickListener(this, 2);
        this.thirdClickListener = new ClickListener(this, 3);
        // executeBindings() gives id 1 to ivBack, 2 to ivMore and 3 to ivClose. Each id must keep a case in
        // _internalCallbackOnClick, or its clicks go nowhere.
        this.firstClickListener = new ClickListener(this, 1);
        // schedules a bind pass.
        invalidateAll();
    }
    /**
     * True while any flag bit remains for executeBindings() to handle. The check takes the lock shared with
     * every flag write.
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
     * Sets the flags to exactly 0x2 so the next executeBindings() re-attaches all three listeners. A pending 0x1
     * is dropped, which executeBindings() would not have used anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * The 0x1 bit changes nothing in executeBindings(). Clicks read mActivity when they happen, so a new
     * activity applies from the next click.
     */
    @Override
    public void setActivity(@androidx.annotation.Nullable com.ixtezo.huiying.ui.mine.creator.CreatorWorkDetailActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies property-change callbacks with id 1 before a rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a flag set while the pass runs
        // carries over to the next pass and is not wiped. For example, if invalidateAll runs
        // mid-pass, 0x2 is set again after the clear, and hasPendingBindings then returns true.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // This runs only on passes that follow invalidateAll(). A pass caused only by setActivity leaves the
        // listeners alone.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivBack.setOnClickListener(this.firstClickListener);
            this.ivMore.setOnClickListener(this.secondClickListener);
            this.ivClose.setOnClickListener(this.thirdClickListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // All three cases pass the clicked view to the same onClickView, so the activity tells the
        // buttons apart by the view it receives. A sourceId with no case, or a null mActivity,
        // ends the click without any effect.
        boolean activityJavaLangObjectNull = false;
        switch(sourceId) {
            case 1:
                // localize variables for thread safety
                // activity
                com.ixtezo.huiying.ui.mine.creator.CreatorWorkDetailActivity activity = mActivity;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onClickView(callbackArg_0);
                }
                break;
            case 2:
                // localize variables for thread safety
                // activity
                com.ixtezo.huiying.ui.mine.creator.CreatorWorkDetailActivity activity1 = mActivity;
                // activity != null
                activityJavaLangObjectNull = (activity1) != (null);
                if (activityJavaLangObjectNull) {
                    activity1.onClickView(callbackArg_0);
                }
                break;
            case 3:
                // localize variables for thread safety
                // activity
                com.ixtezo.huiying.ui.mine.creator.CreatorWorkDetailActivity activity2 = mActivity;
                // activity != null
                activityJavaLangObjectNull = (activity2) != (null);
                if (activityJavaLangObjectNull) {
                    activity2.onClickView(callbackArg_0);
                }
                break;
        }
    }

    /**
     * Returns false for every id, so the activity can be given to this binding only through
     * setActivity, not through the generic setter.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * The constructor passes 0 observable fields to super, so there is never a field change to
     * report.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
