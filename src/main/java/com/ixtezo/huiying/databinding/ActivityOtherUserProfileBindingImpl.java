/*
 * Binds the other-user profile layout to its view fields and routes the clicks of thirteen views
 * to OtherUserProfileActivity.onClickView. The second constructor maps the inflated views into a
 * 38-slot array, passes the slots to the parent constructor and then calls invalidateAll, which
 * sets a dirty bit and asks for a rebind. setActivity stores the activity and sets bit 1.
 * executeBindings later reads and clears the dirty bits under the object's lock. When bit 1 or 2
 * is set, it attaches one shared ClickListener to every clickable view, or removes the listeners
 * when the activity is null.
 */
package com.ixtezo.huiying.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SmartTabLayout;
import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.userinfo.activity.OtherUserProfileActivity;
import com.ixtezo.huiying.widget.VerticalNestedBannerHost;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Implementation for {@code activity_other_user_profile.xml}.
 * <p>
 * Routes click handling to {@link OtherUserProfileActivity#onClickView(View)}.
 */
public class ActivityOtherUserProfileBindingImpl extends ActivityOtherUserProfileBinding {

    /** No include support is used by this layout. */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /** Mapping from layout view ids to binding indexes. */
    public static final SparseIntArray sViewsWithIds;

    /** Activity click adapter cache. */
    public ClickListener clickListener;

    /** Dirty flags of pending bindings. */
    public long dirtyFlags = -1L;

    /**
     * Root constraint layout of the profile page.
     */
    public final ConstraintLayout rootLayout;

    static {
        // Only views found by id are listed here. Slots 0 to 13 are absent, so mapBindings finds
        // those views by their layout tags instead. Each value is the slot in the bindings array
        // that the second constructor reads: for example, title_bar lands in slot 14 and becomes
        // the titleBar binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 14);
        sViewsWithIds.put(R.id.smart_refresh_layout, 15);
        sViewsWithIds.put(R.id.profile_app_bar, 16);
        sViewsWithIds.put(R.id.profile_header, 17);
        sViewsWithIds.put(R.id.view_cover_mask, 18);
        sViewsWithIds.put(R.id.allEditLaout, 19);
        sViewsWithIds.put(R.id.layout_profile_info, 20);
        sViewsWithIds.put(R.id.layout_profile_text, 21);
        sViewsWithIds.put(R.id.tv_nickname, 22);
        sViewsWithIds.put(R.id.iv_verify, 23);
        sViewsWithIds.put(R.id.tv_official, 24);
        sViewsWithIds.put(R.id.tv_ip_city, 25);
        sViewsWithIds.put(R.id.tv_user_city, 26);
        sViewsWithIds.put(R.id.layout_stats, 27);
        sViewsWithIds.put(R.id.tv_stat_appreciate, 28);
        sViewsWithIds.put(R.id.tv_stat_like, 29);
        sViewsWithIds.put(R.id.tv_stat_coin, 30);
        sViewsWithIds.put(R.id.getLoveText, 31);
        sViewsWithIds.put(R.id.tv_signature, 32);
        sViewsWithIds.put(R.id.layout_banner, 33);
        sViewsWithIds.put(R.id.banner, 34);
        sViewsWithIds.put(R.id.layout_banner_placeholder, 35);
        sViewsWithIds.put(R.id.tab_layout, 36);
        sViewsWithIds.put(R.id.view_pager, 37);
    }

    public ActivityOtherUserProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 38 is the array size, one slot for each index 0 through 37 used below, so any index past
        // 37 needs this count raised too.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }

    /**
     * Execute pending binding operations.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and zeroed inside the lock, so a setActivity arriving during
            // this pass sets bit 1 again and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OtherUserProfileActivity activity = this.activity;
        ClickListener activityAndroidViewViewOnClickListener = null;

        // Bit 1 comes from setActivity and bit 2 from invalidateAll, so mask 3 matches either; for
        // example, after setActivity(a) the flags are 1, and 1 & 3 is non-zero.
        if ((dirtyFlags & 3L) != 0) {

            // With a null activity the listener stays null, so the calls below remove the click
            // handlers from all thirteen views.
            if (activity != null) {
                activityAndroidViewViewOnClickListener = clickListener;
                // One ClickListener is created on the first pass that has an activity and reused
                // on later passes; bindActivity only swaps the activity it forwards to.
                if (activityAndroidViewViewOnClickListener == null) {
                    activityAndroidViewViewOnClickListener = new ClickListener();
                    clickListener = activityAndroidViewViewOnClickListener;
                }

                // The activity is non-null here, so bindActivity returns the same listener after
                // pointing it at the new activity.
                activityAndroidViewViewOnClickListener =
                        activityAndroidViewViewOnClickListener.bindActivity(activity);
            }
        }

        if ((dirtyFlags & 3L) != 0) {
            // Every clickable view receives the same listener instance, so onClickView has to tell
            // the views apart by its View argument.
            this.leftFrame.setOnClickListener(activityAndroidViewViewOnClickListener);
            this.rightFrame.setOnClickListener(activityAndroidViewViewOnClickListener);
            this.ivAvatar.setOnClickListener(activityAndroidViewViewOnClickListener);
            this.backButton.setOnClickListener(activityAndroidViewViewOnClickListener);
            this.layoutOne.setOnClickListener(activityAndroidViewViewOnClickListener);
            this.layoutTwo.setOnClickListener(activityAndroidViewViewOnClickListener);
            this.layoutThree.setOnClickListener(activityAndroidViewViewOnClickListener);
            this.editIcon.setOnClickListener(activityAndroidViewViewOnClickListener);
            this.tvViolation.setOnClickListener(activityAndroidViewViewOnClickListener);
            this.moreIcon.setOnClickListener(activityAndroidViewViewOnClickListener);
            this.tvAppreciateMutual.setOnClickListener(activityAndroidViewViewOnClickListener);
            this.chatButton.setOnClickListener(activityAndroidViewViewOnClickListener);
            this.shareIcon.setOnClickListener(activityAndroidViewViewOnClickListener);
        }
    }

    /**
     * Check whether any binding work is still pending.
     *
     * @return true when dirtyFlags is not zero
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true from construction, because the flags start at -1, and after any setter
            // call, until executeBindings zeroes the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Invalidate all bindings and schedule a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 replaces any pending bit 1, which does no harm because executeBindings
            // tests both bits with the same mask 3.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * Apply the activity click holder and request rebinding.
     *
     * @param activity page activity
     */
    @Override
    public void setActivity(OtherUserProfileActivity activity) {
        // The field is written before the flag is raised, so the pass requested below sees the new
        // activity.
        this.activity = activity;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Constructor that wires all collapsible header, tab strip, banner
     * and action-button widgets into generated fields.
     *
     * @param bindingComponent data binding component
     * @param root             inflated root view
     * @param bindings         mapped child views
     */
    public ActivityOtherUserProfileBindingImpl(DataBindingComponent bindingComponent, View root,
                                               Object[] bindings) {
        // Each cast takes the view from the slot given in sViewsWithIds or found by layout tag.
        // titleBar is wrapped in its own binding only when slot 14 was found; otherwise it is
        // null.
        super(bindingComponent, root,
                0,
                (LinearLayout) bindings[19],
                (BannerViewPager) bindings[34],
                (FrameLayout) bindings[13],
                (FrameLayout) bindings[12],
                (AppCompatTextView) bindings[31],
                (ShapeableImageView) bindings[2],
                (AppCompatImageView) bindings[1],
                (AppCompatImageView) bindings[23],
                (LinearLayout) bindings[5],
                (LinearLayout) bindings[6],
                (LinearLayout) bindings[7],
                (VerticalNestedBannerHost) bindings[33],
                (BLLinearLayout) bindings[35],
                (ConstraintLayout) bindings[20],
                (LinearLayout) bindings[21],
                (RelativeLayout) bindings[27],
                (AppBarLayout) bindings[16],
                (LinearLayout) bindings[17],
                (SmartRefreshLayout) bindings[15],
                (SmartTabLayout) bindings[36],
                bindings[14] != null ? LayoutTitleBarBinding.bind((View) bindings[14]) : null,
                (AppCompatImageView) bindings[8],
                (AppCompatTextView) bindings[9],
                (AppCompatImageView) bindings[10],
                (BLTextView) bindings[3],
                (AppCompatTextView) bindings[25],
                (AppCompatTextView) bindings[22],
                (AppCompatTextView) bindings[24],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[32],
                (AppCompatTextView) bindings[28],
                (AppCompatTextView) bindings[30],
                (AppCompatTextView) bindings[29],
                (AppCompatTextView) bindings[26],
                (AppCompatImageView) bindings[11],
                (View) bindings[18],
                (ViewPager2) bindings[37]);

        // Clears the lookup tags on the tag-located views and the root layout once they have been
        // mapped into fields.
        this.leftFrame.setTag(null);
        this.rightFrame.setTag(null);
        this.ivAvatar.setTag(null);
        this.backButton.setTag(null);
        this.layoutOne.setTag(null);
        this.layoutTwo.setTag(null);
        this.layoutThree.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.editIcon.setTag(null);
        this.tvViolation.setTag(null);
        this.moreIcon.setTag(null);
        this.tvAppreciateMutual.setTag(null);
        this.chatButton.setTag(null);
        this.shareIcon.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the first dirty bit and schedules the pass that attaches click listeners. Until
        // setActivity is called, that pass finds a null activity and leaves the views without
        // listeners.
        invalidateAll();
    }

    /**
     * Lightweight OnClickListener adapter that dispatches clicks into the activity.
     */
    public static class ClickListener implements android.view.View.OnClickListener {

        public OtherUserProfileActivity activity;

        /**
         * Bind the adapter to the current activity instance.
         *
         * @param activity page activity
         * @return this listener, or null when activity is null
         */
        public ClickListener bindActivity(OtherUserProfileActivity activity) {
            // The field is updated even for null, but a null result tells executeBindings to
            // attach no listener, so this instance is only attached while it holds a non-null
            // activity.
            this.activity = activity;
            if (activity == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view unchanged; activity is non-null whenever executeBindings
            // attached this listener.
            this.activity.onClickView(view);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the activity variable is accepted, and any other id returns false so the caller
        // knows it was not applied. A value of another type fails the cast with
        // ClassCastException.
        if (com.ixtezo.huiying.BR.activity == variableId) {
            setActivity((OtherUserProfileActivity) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count passed up is 0, so a field
        // change never causes a rebind.
        return false;
    }
}
