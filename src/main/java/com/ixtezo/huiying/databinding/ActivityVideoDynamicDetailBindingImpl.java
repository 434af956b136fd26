/*
 * Connects the video detail layout to a VideoDynamicDetailActivity by giving twelve clickable
 * views one shared listener that calls the activity's onClickView. The constructor maps the
 * inflated tree into a 42-slot array, passes the slots to the base class, clears the binding tags
 * and marks a first pass as due. setActivity stores the activity and sets dirty bit 0x1, and
 * invalidateAll sets bit 0x2. executeBindings later takes and clears both bits under the lock; if
 * either bit was set, it installs the listener, or null when no activity is set. One ClickHandler
 * is created on demand and reused by every later pass.
 */
package com.ixtezo.huiying.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.media3.ui.DefaultTimeBar;
import androidx.media3.ui.PlayerView;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.dynamic.activity.VideoDynamicDetailActivity;
import com.ixtezo.huiying.ui.dynamic.view.DanmakuOverlayView;
import com.ixtezo.huiying.widget.SafeImageView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Adds to the abstract binding the dirty-flag bookkeeping and the click wiring; its own instance
 * state is mDirtyFlags, rootLayout and the lazily created clickHandler.
 */
public class ActivityVideoDynamicDetailBindingImpl extends ActivityVideoDynamicDetailBinding {
    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps layout view ids to slots 13–41 of the bindings array. Slots 0–12 are not in this table;
     * they hold the tagged views that the constructor later un-tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.player_view, 13);
        sViewsWithIds.put(R.id.iv_cover, 14);
        sViewsWithIds.put(R.id.media_touch_layer, 15);
        sViewsWithIds.put(R.id.danmaku_overlay, 16);
        sViewsWithIds.put(R.id.iv_play_pause, 17);
        sViewsWithIds.put(R.id.layout_top_bar, 18);
        sViewsWithIds.put(R.id.iv_search, 19);
        sViewsWithIds.put(R.id.layout_action_rail, 20);
        sViewsWithIds.put(R.id.iv_author_avatar, 21);
        sViewsWithIds.put(R.id.iv_author_add, 22);
        sViewsWithIds.put(R.id.tv_like_count, 23);
        sViewsWithIds.put(R.id.tv_comment_count, 24);
        sViewsWithIds.put(R.id.tv_collect_count, 25);
        sViewsWithIds.put(R.id.tv_share_count, 26);
        sViewsWithIds.put(R.id.layout_bottom_content, 27);
        sViewsWithIds.put(R.id.iv_badge_avatar, 28);
        sViewsWithIds.put(R.id.tv_badge_title, 29);
        sViewsWithIds.put(R.id.tv_mention, 30);
        sViewsWithIds.put(R.id.layout_detail_content, 31);
        sViewsWithIds.put(R.id.tv_detail_text, 32);
        // The tv_source id fills slot 33, which the constructor passes as the LinearLayout
        // layoutSource, not as a text view.
        sViewsWithIds.put(R.id.tv_source, 33);
        sViewsWithIds.put(R.id.tv_source_prefix, 34);
        sViewsWithIds.put(R.id.iv_source_icon, 35);
        sViewsWithIds.put(R.id.tv_source_name, 36);
        sViewsWithIds.put(R.id.iv_search_icon, 37);
        sViewsWithIds.put(R.id.tv_search_content, 38);
        sViewsWithIds.put(R.id.tv_search_heat, 39);
        sViewsWithIds.put(R.id.iv_search_arrow, 40);
        sViewsWithIds.put(R.id.video_progress, 41);
    }
    // views
    public final FrameLayout rootLayout;
    // listeners
    public ClickHandler clickHandler;

    /**
     * 42 is the array length: one more than the highest slot, 41. A new entry in sViewsWithIds
     * above 41 would need this count raised as well.
     */
    public ActivityVideoDynamicDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the base constructor expects; if the view at a slot has another
     * type in the layout, construction fails here with ClassCastException.
     */
    public ActivityVideoDynamicDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (DanmakuOverlayView) bindings[16]
            , (FrameLayout) bindings[2]
            , (AppCompatImageView) bindings[22]
            , (ShapeableImageView) bindings[21]
            , (AppCompatImageView) bindings[1]
            , (ShapeableImageView) bindings[28]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[4]
            , (SafeImageView) bindings[14]
            , (AppCompatImageView) bindings[7]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[17]
            , (AppCompatImageView) bindings[19]
            , (AppCompatImageView) bindings[40]
            , (AppCompatImageView) bindings[37]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[35]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[27]
            , (ConstraintLayout) bindings[31]
            , (LinearLayout) bindings[11]
            , (FrameLayout) bindings[10]
            , (LinearLayout) bindings[18]
            , (View) bindings[15]
            , (PlayerView) bindings[13]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[29]
            , (AppCompatTextView) bindings[25]
            , (AppCompatTextView) bindings[24]
            , (AppCompatTextView) bindings[32]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[23]
            , (AppCompatTextView) bindings[30]
            , (AppCompatTextView) bindings[38]
            , (AppCompatTextView) bindings[39]
            , (AppCompatTextView) bindings[26]
            , (LinearLayout) bindings[33]
            , (AppCompatTextView) bindings[36]
            , (AppCompatTextView) bindings[34]
            , (DefaultTimeBar) bindings[41]
            );
        // Clears the tags on slots 0–12, which mapping used to find these views: the twelve views
        // executeBindings wires, plus the root.
        this.layoutCover.setTag(null);
        this.ivBack.setTag(null);
        this.ivCollect.setTag(null);
        this.ivComment.setTag(null);
        this.ivLike.setTag(null);
        this.ivMore.setTag(null);
        this.ivShare.setTag(null);
        this.layoutAuthor.setTag(null);
        this.layoutBottomCommon.setTag(null);
        this.layoutSearch.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvBack.setTag(null);
        this.tvFollow.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // invalidateAll sets the initial-pass bit (0x2), replacing the all-ones start value of mDirtyFlags.
        // The first run of executeBindings therefore wires listeners even before any activity is set.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a setActivity that arrives during this
        // pass sets its bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so all twelve views get a listener built from the same activity
        // in this pass.
        VideoDynamicDetailActivity activity = this.activity;
        // Stays null unless an activity is set, so a pass with a null activity removes the
        // listener from every wired view.
        View.OnClickListener activityOnClickViewKotlinJvmFunctionsFunction1JavaLangObjectComHuiyingUiDynamicActivityVideoDynamicDetailActivityOnClickViewViewToUnit = null;

        // 0x3 covers both bits, so a pass caused by setActivity alone (0x1), by invalidateAll
        // alone (0x2) or by both rebuilds the listener. Example: right after construction the
        // flags are 0x2, and 0x2 & 0x3 is non-zero, so the first pass runs this block.
        if ((dirtyFlags & 0x3L) != 0) {
                // The handler is created the first time an activity is seen and is only re-pointed
                // after that, so every pass hands the views the same object.
                if (activity != null) {
                    // read activity::onClickView
                    activityOnClickViewKotlinJvmFunctionsFunction1JavaLangObjectComHuiyingUiDynamicActivityVideoDynamicDetailActivityOnClickViewViewToUnit = (((clickHandler == null) ? (clickHandler = new ClickHandler()) : clickHandler).withActivity(activity));
                }
        }
        // Uses the same mask as above: the views are updated whenever the listener was recomputed,
        // including when it is now null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.layoutCover.setOnClickListener(activityOnClickViewKotlinJvmFunctionsFunction1JavaLangObjectComHuiyingUiDynamicActivityVideoDynamicDetailActivityOnClickViewViewToUnit);
            this.ivBack.setOnClickListener(activityOnClickViewKotlinJvmFunctionsFunction1JavaLangObjectComHuiyingUiDynamicActivityVideoDynamicDetailActivityOnClickViewViewToUnit);
            this.ivCollect.setOnClickListener(activityOnClickViewKotlinJvmFunctionsFunction1JavaLangObjectComHuiyingUiDynamicActivityVideoDynamicDetailActivityOnClickViewViewToUnit);
            this.ivComment.setOnClickListener(activityOnClickViewKotlinJvmFunctionsFunction1JavaLangObjectComHuiyingUiDynamicActivityVideoDynamicDetailActivityOnClickViewViewToUnit);
            this.ivLike.setOnClickListener(activityOnClickViewKotlinJvmFunctionsFunction1JavaLangObjectComHuiyingUiDynamicActivityVideoDynamicDetailActivityOnClickViewViewToUnit);
            this.ivMore.setOnClickListener(activityOnClickViewKotlinJvmFunctionsFunction1JavaLangObjectComHuiyingUiDynamicActivityVideoDynamicDetailActivityOnClickViewViewToUnit);
            this.ivShare.setOnClickListener(activityOnClickViewKotlinJvmFunctionsFunction1JavaLangObjectComHuiyingUiDynamicActivityVideoDynamicDetailActivityOnClickViewViewToUnit);
            this.layoutAuthor.setOnClickListener(activityOnClickViewKotlinJvmFunctionsFunction1JavaLangObjectComHuiyingUiDynamicActivityVideoDynamicDetailActivityOnClickViewViewToUnit);
            this.layoutBottomCommon.setOnClickListener(activityOnClickViewKotlinJvmFunctionsFunction1JavaLangObjectComHuiyingUiDynamicActivityVideoDynamicDetailActivityOnClickViewViewToUnit);
            this.layoutSearch.setOnClickListener(activityOnClickViewKotlinJvmFunctionsFunction1JavaLangObjectComHuiyingUiDynamicActivityVideoDynamicDetailActivityOnClickViewViewToUnit);
            this.tvBack.setOnClickListener(activityOnClickViewKotlinJvmFunctionsFunction1JavaLangObjectComHuiyingUiDynamicActivityVideoDynamicDetailActivityOnClickViewViewToUnit);
            this.tvFollow.setOnClickListener(activityOnClickViewKotlinJvmFunctionsFunction1JavaLangObjectComHuiyingUiDynamicActivityVideoDynamicDetailActivityOnClickViewViewToUnit);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any dirty bit is still waiting to be consumed by executeBindings.
        synchronized (this) {
            // True right after construction, because the constructor's invalidateAll leaves 0x2
            // set until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        // This assignment overwrites any pending activity bit instead of OR-ing into it. The 0x2
        // bit alone still makes executeBindings rewire from the current activity field, so no change is lost.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Schedules the pass instead of running it now, so several invalidations before that pass
        // collapse into one.
        requestRebind();
    }

    @Override
    public void setActivity(VideoDynamicDetailActivity activity) {
        // The field is written before the bit is set under the lock, so the pass that takes this
        // bit reads the new activity.
        this.activity = activity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // Only schedules the pass; the views keep their old listener until executeBindings runs.
        super.requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/

    // Forwards clicks to the bound activity's onClickView
    public static class ClickHandler implements View.OnClickListener {
        /**
         * Not cleared when the binding's activity becomes null. Views stop using the handler
         * because executeBindings then hands them a null listener.
         */
        public VideoDynamicDetailActivity activity;

        /**
         * Re-points this shared handler and returns it. For a null argument it returns null, so
         * the handler is never returned without an activity.
         */
        public ClickHandler withActivity(VideoDynamicDetailActivity activity) {
            this.activity = activity;
            return activity == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Passes the clicked view itself, so onClickView receives whichever of the twelve
            // views was clicked.
            activity.onClickView(view);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id returns false and changes nothing. A value that is not a
        // VideoDynamicDetailActivity fails the cast with ClassCastException, and null passes the
        // cast and clears the activity.
        if (com.ixtezo.huiying.BR.activity == variableId) {
            setActivity((VideoDynamicDetailActivity) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given 0 observable fields, so no field change ever asks for a rebind.
        return false;
    }
}
