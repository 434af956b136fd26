/*
 * Builds the discover-search binding from an inflated root and keeps its click listeners in step
 * with the bound activity. The constructor maps the layout into a 33-slot view array and passes
 * those slots positionally to the base class. It then creates four fixed listeners and calls
 * invalidateAll. setActivity and invalidateAll set bits in dirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under a lock, then installs listeners according to
 * which bits were set. Each listener forwards a click to DiscoverSearchActivity.onClickView when
 * an activity is present.
 */
package com.ixtezo.huiying.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import callback.ClickListener;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.dynamic.activity.DiscoverSearchActivity;
import com.noober.background.view.BLFrameLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Concrete binding. It is also the callback for the four fixed click listeners, which reach
 * _internalCallbackOnClick with their numeric id.
 */
public class ActivityDiscoverSearchBindingImpl extends ActivityDiscoverSearchBinding implements ClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots 9 to 32 for mapBindings. Slots 0 to 8 are absent here because
     * mapBindings finds those views by binding tag, and the constructor clears their tags
     * afterwards.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * The layout root, slot 0 of the view array.
     */
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Fixed listeners built once in the constructor with ids 1 to 4. ivBack gets id 1,
     * tvSearchAction gets id 2 through tvSearchClickListener, tvSearch gets id 3 through
     * searchClickListener, and ivClearKeyword gets id 4.
     */
    @Nullable
    public final View.OnClickListener ivBackClickListener;
    @Nullable
    public final View.OnClickListener ivClearKeywordClickListener;
    @Nullable
    public final View.OnClickListener searchClickListener;
    @Nullable
    public final View.OnClickListener tvSearchClickListener;
    /**
     * Slot 4 of the view array; the constructor clears its tag.
     */
    @NonNull
    public final FrameLayout frameLayoutRoot;
    /**
     * Created lazily by executeBindings and then reused, so rebinding to a new activity updates
     * one object rather than allocating new listeners.
     */
    public ActivityClickListener clickHandler;
    /**
     * Bit 1 means the activity changed and bit 2 means a full rebind. After construction it is
     * read and written inside synchronized(this).
     */
    public long dirtyFlags;

    public ActivityDiscoverSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 33 is the slot count, indexes 0 through 32, matching the highest slot in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        long flags;
        ActivityClickListener html_activityTvCancelAndroidViewViewOnClickListener;
        // Reading and zeroing the flags in one locked step means a setActivity that arrives during
        // this pass sets a fresh bit and gets its own pass, instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DiscoverSearchActivity discoverSearchActivity = this.mActivity;
        // Example: right after construction dirtyFlags is 2 and no activity is set, so the shared
        // listener is null. After setActivity(a) the flags are 1; (1 & 3) is non-zero and a is
        // non-null, so the handler is bound to a.
        if ((flags & 3) == 0 || discoverSearchActivity == null) {
            html_activityTvCancelAndroidViewViewOnClickListener = null;
        } else {
            ActivityClickListener clickHandler = this.clickHandler;
            if (clickHandler == null) {
                clickHandler = new ActivityClickListener();
                this.clickHandler = clickHandler;
            }
            html_activityTvCancelAndroidViewViewOnClickListener = clickHandler.bindActivity(discoverSearchActivity);
        }
        // The four fixed listeners do not depend on the activity, so they are installed only on a
        // full rebind (bit 2) and are skipped on an activity-only change.
        if ((flags & 2) != 0) {
            this.ivBack.setOnClickListener(this.ivBackClickListener);
            this.ivClearKeyword.setOnClickListener(this.ivClearKeywordClickListener);
            this.tvSearch.setOnClickListener(this.searchClickListener);
            this.tvSearchAction.setOnClickListener(this.tvSearchClickListener);
        }
        // Runs on either bit. A null listener here removes the click handler from all three views,
        // which happens when the activity is null.
        if ((flags & 3) != 0) {
            this.llHistoryHeader.setOnClickListener(html_activityTvCancelAndroidViewViewOnClickListener);
            this.tvCancel.setOnClickListener(html_activityTvCancelAndroidViewViewOnClickListener);
            this.ivClearHistory.setOnClickListener(html_activityTvCancelAndroidViewViewOnClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * This assigns rather than ORs, so a pending activity bit is replaced by the setup bit alone.
     * The (flags & 3) check in executeBindings still rebinds the activity listeners on that pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        // All four ids do the same forwarding. A click with no activity bound, or with an id
        // outside 1 to 4, is dropped.
        switch (i) {
            case 1:
                DiscoverSearchActivity discoverSearchActivity = this.mActivity;
                if (discoverSearchActivity != null) {
                    discoverSearchActivity.onClickView(view);
                    return;
                }
                return;
            case 2:
                DiscoverSearchActivity boundActivity = this.mActivity;
                if (boundActivity != null) {
                    boundActivity.onClickView(view);
                    return;
                }
                return;
            case 3:
                DiscoverSearchActivity targetActivity = this.mActivity;
                if (targetActivity != null) {
                    targetActivity.onClickView(view);
                    return;
                }
                return;
            case 4:
                DiscoverSearchActivity hostActivity = this.mActivity;
                if (hostActivity != null) {
                    hostActivity.onClickView(view);
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * The field is written before the lock and the bit is ORed in, so a pending bit 2 survives and
     * the next pass still installs the fixed listeners.
     */
    public void setActivity(@Nullable DiscoverSearchActivity discoverSearchActivity) {
        this.mActivity = discoverSearchActivity;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Enables data binding click handling.
     */
    public static class ActivityClickListener implements View.OnClickListener {
        public DiscoverSearchActivity value;

        /**
         * Returning null for a null activity lets the caller install no listener at all, instead
         * of one that would call through null.
         */
        public ActivityClickListener bindActivity(DiscoverSearchActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(@NonNull View view) {
            // value is non-null here because executeBindings only calls bindActivity with a non-null activity
            // before installing this listener.
            this.value.onClickView(view);
        }
    }

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // view_empty goes to slot 9. With sIncludes null it is not handled as an include; the
        // constructor wraps it with ViewEmptyBinding.bind when present.
        sparseIntArray.put(R.id.view_empty, 9);
        sViewsWithIds.put(R.id.title_bar, 10);
        sViewsWithIds.put(R.id.layout_search_bar, 11);
        sViewsWithIds.put(R.id.view_type_divider, 12);
        sViewsWithIds.put(R.id.et_keyword, 13);
        sViewsWithIds.put(R.id.view_search_divider, 14);
        sViewsWithIds.put(R.id.csl_container, 15);
        sViewsWithIds.put(R.id.fl_history, 16);
        sViewsWithIds.put(R.id.rv_history, 17);
        sViewsWithIds.put(R.id.fl_recommend_container, 18);
        sViewsWithIds.put(R.id.rv_recommend, 19);
        sViewsWithIds.put(R.id.fl_hot_container, 20);
        sViewsWithIds.put(R.id.rv_hot, 21);
        sViewsWithIds.put(R.id.content_result_container, 22);
        sViewsWithIds.put(R.id.cl_topic_container, 23);
        sViewsWithIds.put(R.id.tv_topic, 24);
        sViewsWithIds.put(R.id.iv_sequence, 25);
        sViewsWithIds.put(R.id.tv_sequence, 26);
        sViewsWithIds.put(R.id.tv_topic_rank_label, 27);
        sViewsWithIds.put(R.id.tv_topic_data, 28);
        sViewsWithIds.put(R.id.content_refresh_layout, 29);
        sViewsWithIds.put(R.id.rv_content_search, 30);
        sViewsWithIds.put(R.id.user_result_container, 31);
        sViewsWithIds.put(R.id.rv_user_search, 32);
    }

    /**
     * Slots are read positionally into the base constructor, so each index must agree with
     * sViewsWithIds and with the tagged slots. For example, views[1] becomes ivBack and views[5]
     * becomes ivClearKeyword.
     */
    public ActivityDiscoverSearchBindingImpl(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0, (ConstraintLayout) views[23], (SmartRefreshLayout) views[29], (LinearLayout) views[22], (NestedScrollView) views[15], (AppCompatEditText) views[13], (ConstraintLayout) views[16], (BLFrameLayout) views[20], (BLFrameLayout) views[18], (AppCompatImageView) views[1], (AppCompatImageView) views[5], (AppCompatImageView) views[25], (ConstraintLayout) views[11], (LinearLayout) views[6], (RecyclerView) views[30], (RecyclerView) views[17], (RecyclerView) views[21], (RecyclerView) views[19], (RecyclerView) views[32], (ConstraintLayout) views[10], (AppCompatTextView) views[8], (AppCompatImageView) views[7], (AppCompatTextView) views[3], (AppCompatTextView) views[2], (AppCompatTextView) views[26], (AppCompatTextView) views[24], (AppCompatTextView) views[28], (AppCompatTextView) views[27], (FrameLayout) views[31], views[9] != null ? ViewEmptyBinding.bind((View) views[9]) : null, (View) views[14], (View) views[12]);
        // Every bit is set so the first pass is complete. invalidateAll below then replaces this with the
        // setup bit.
        this.dirtyFlags = -1;
        // Clears the binding tags that mapBindings used to locate slots 0 to 8.
        this.ivBack.setTag(null);
        this.ivClearKeyword.setTag(null);
        this.llHistoryHeader.setTag(null);
        LinearLayout linearLayout = (LinearLayout) views[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        FrameLayout frameLayout = (FrameLayout) views[4];
        this.frameLayoutRoot = frameLayout;
        frameLayout.setTag(null);
        this.tvCancel.setTag(null);
        this.ivClearHistory.setTag(null);
        this.tvSearch.setTag(null);
        this.tvSearchAction.setTag(null);
        // Stores this binding on the root so that DataBindingUtil.getBinding can return it for
        // that view.
        setRootTag(view);
        // These ids must match the cases in _internalCallbackOnClick.
        this.ivClearKeywordClickListener = new ClickListener(this, 4);
        this.tvSearchClickListener = new ClickListener(this, 2);
        this.searchClickListener = new ClickListener(this, 3);
        this.ivBackClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.activity is accepted and any other id returns false. A value of the wrong type
        // throws ClassCastException at the cast.
        if (com.ixtezo.huiying.BR.activity == variableId) {
            setActivity((DiscoverSearchActivity) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, since 0 local fields were passed to the base, so no field
        // change is treated as needing a rebind.
        return false;
    }
}
