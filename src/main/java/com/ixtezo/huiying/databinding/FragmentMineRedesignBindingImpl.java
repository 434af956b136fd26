/*
 * Fills the fields of FragmentMineRedesignBinding from an inflated fragment_mine_redesign layout
 * and routes clicks on many of its views to the bound fragment. Construction maps the layout into
 * a 63-slot array, finding views by id through sViewsWithIds and the rest through their layout
 * tags, then casts each slot into the matching superclass field. Pending work is tracked in
 * mDirtyFlags under the binding's own lock. setFragment and invalidateAll set bits there, and
 * executeBindings takes and clears them. It then sets one shared MineClickListener, or null when
 * no fragment is set, on the clickable views.
 */
package com.ixtezo.huiying.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.mine.MineRedesignFragment;

public class FragmentMineRedesignBindingImpl extends FragmentMineRedesignBinding  {

    /**
     * Null because no included layouts are handled during mapping; the permission tip slot is
     * turned into its own binding separately in the constructor.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot numbers in the bindings array. Slot 0 is the root and slots 1 to 28
     * are the tagged click views, which is why only slots 29 to 62 appear here.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.permissionTip, 29);
        sViewsWithIds.put(R.id.smart_refresh_layout, 30);
        sViewsWithIds.put(R.id.profile_app_bar, 31);
        sViewsWithIds.put(R.id.profile_header, 32);
        sViewsWithIds.put(R.id.view_cover_mask, 33);
        sViewsWithIds.put(R.id.title_bar_anchor, 34);
        sViewsWithIds.put(R.id.allEditLaout, 35);
        sViewsWithIds.put(R.id.layout_profile_info, 36);
        sViewsWithIds.put(R.id.layout_profile_text, 37);
        sViewsWithIds.put(R.id.tv_nickname, 38);
        sViewsWithIds.put(R.id.iv_verify, 39);
        sViewsWithIds.put(R.id.tv_official, 40);
        sViewsWithIds.put(R.id.tv_ip_city, 41);
        sViewsWithIds.put(R.id.tv_user_city, 42);
        sViewsWithIds.put(R.id.layout_stats, 43);
        sViewsWithIds.put(R.id.tv_stat_appreciate, 44);
        sViewsWithIds.put(R.id.tv_stat_like, 45);
        sViewsWithIds.put(R.id.tv_stat_coin, 46);
        sViewsWithIds.put(R.id.getLoveText, 47);
        sViewsWithIds.put(R.id.layout_banner, 48);
        sViewsWithIds.put(R.id.banner, 49);
        sViewsWithIds.put(R.id.layout_banner_placeholder, 50);
        sViewsWithIds.put(R.id.tab_layout, 51);
        sViewsWithIds.put(R.id.view_pager, 52);
        sViewsWithIds.put(R.id.layout_more_overlay, 53);
        sViewsWithIds.put(R.id.guideline_more_panel_start, 54);
        sViewsWithIds.put(R.id.layout_more_panel, 55);
        sViewsWithIds.put(R.id.scroll_more_panel, 56);
        sViewsWithIds.put(R.id.layout_more_wallet, 57);
        sViewsWithIds.put(R.id.iv_more_clear_cache, 58);
        sViewsWithIds.put(R.id.tv_more_clear_cache, 59);
        sViewsWithIds.put(R.id.tv_more_cache_size, 60);
        sViewsWithIds.put(R.id.iv_more_cache_arrow, 61);
        sViewsWithIds.put(R.id.layout_refresh_loading, 62);
    }
    // views
    public final ConstraintLayout mRootView;
    /**
     * Created on the first pass that has a fragment and reused on every later pass. All click
     * views share this one instance, so a new fragment only changes the listener's value instead
     * of creating new listeners.
     */
    public MineClickListener mClickListener;
    // bit 0: fragment changed, bit 1: invalidate all
    public long mDirtyFlags = -1L;

    /**
     * The slot count of 63 covers slot 0 through 62, the highest slot number used in
     * sViewsWithIds.
     */
    public FragmentMineRedesignBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 63, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type the superclass constructor expects, so a view of another type
     * in a slot throws ClassCastException. Slot 29 becomes a LayoutPermissionTipBinding when
     * present and null otherwise. The local field count is 0, which matches onFieldChange always
     * returning false.
     */
    public FragmentMineRedesignBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[35]
            , (com.zhpan.bannerview.BannerViewPager) bindings[49]
            , (android.widget.FrameLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            , (androidx.constraintlayout.widget.Guideline) bindings[54]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[61]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[58]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[39]
            , (com.ixtezo.huiying.widget.VerticalNestedBannerHost) bindings[48]
            , (com.noober.background.view.BLLinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.FrameLayout) bindings[62]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , bindings[29] != null ? LayoutPermissionTipBinding.bind((android.view.View) bindings[29]) : null
            , (com.google.android.material.appbar.AppBarLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[32]
            , (androidx.core.widget.NestedScrollView) bindings[56]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[30]
            , (com.flyco.tablayout.SmartTabLayout) bindings[51]
            , (android.widget.FrameLayout) bindings[34]
            , (com.noober.background.view.BLTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[60]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[59]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[16]
            , (androidx.viewpager2.widget.ViewPager2) bindings[52]
            );
        // Views that carry bindings are located through their layout tags during mapping, and
        // those tags are cleared here once mapped. The same 28 views get a listener in executeBindings.
        this.frameContainer.setTag(null);
        this.ivIconOne.setTag(null);
        this.ivIconTwo.setTag(null);
        this.ivIconThree.setTag(null);
        this.ivIconFour.setTag(null);
        this.ivIconFive.setTag(null);
        this.tvStatOne.setTag(null);
        this.tvStatTwo.setTag(null);
        this.layoutOverlayTop.setTag(null);
        this.tvTitleOne.setTag(null);
        this.tvTitleTwo.setTag(null);
        this.tvTitleThree.setTag(null);
        this.tvTitleFour.setTag(null);
        this.tvTitleFive.setTag(null);
        this.tvTitleSix.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivIconSix.setTag(null);
        this.ivIconSeven.setTag(null);
        this.ivIconEight.setTag(null);
        this.ivIconNine.setTag(null);
        this.layoutTopRow.setTag(null);
        this.layoutBottomLeft.setTag(null);
        // Slot 0 holds the root ConstraintLayout; its tag is cleared like the tags of the other
        // mapped views.
        this.mRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        this.layoutBottomRight.setTag(null);
        this.tvBannerAction.setTag(null);
        this.tvMoreWallet.setTag(null);
        this.tvMoreOne.setTag(null);
        this.tvMoreTwo.setTag(null);
        this.viewBottomDivider.setTag(null);
        // Stores this binding on the root view, which is how DataBindingUtil later finds the
        // existing binding for that view.
        setRootTag(root);
        // Puts the flags into the invalidate-all state, so the first pass of executeBindings runs the listener
        // block even before any fragment is set.
        invalidateAll();
    }

    /**
     * Reports pending work. It is true right after construction, because the flags start at -1 and
     * invalidateAll then sets 0x2.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces any pending bits with only the invalidate-all bit 0x2. Since executeBindings tests the mask 0x3,
     * the next pass rebinds everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // Rebinding is only scheduled here, not run at once, so several calls before the next pass
        // lead to one executeBindings.
        requestRebind();
    }

    /**
     * Sets bit 0 under the lock so the next pass of executeBindings reapplies the listeners. mFragment itself is
     * written before the lock is taken.
     */
    @Override
    public void setFragment(MineRedesignFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // Like invalidateAll, this schedules a pass rather than running executeBindings on the
        // spot.
        super.requestRebind();
    }
    /**
     * Copies and clears mDirtyFlags under the lock, so a setFragment call during the pass sets bit
     * 0 again and brings another pass instead of being lost. With either bit set, the listener is
     * rebuilt from the fragment, which is read only once into a local. Example: right after
     * construction the flags are 0x2, 0x2 & 0x3 is nonzero, and with no fragment set every view
     * gets a null listener, which replaces any earlier one.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MineRedesignFragment fragment = mFragment;
        // Stays null when fragment is null, so each view below then has its click listener set to
        // null.
        MineClickListener fragmentOnClickLandroidCViewCjavaLangObjectAndroidCViewView = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (fragment != null) {
                    // withFragment returns the listener itself here, because fragment is known to
                    // be non-null.
                    fragmentOnClickLandroidCViewCjavaLangObjectAndroidCViewView = ((mClickListener == null) ? (mClickListener = new MineClickListener()) : mClickListener).withFragment(fragment);
                }
        }
        // Only bits 0 and 1 are ever set, so any nonzero flags reach this block; each call only
        // replaces that view's listener.
        if ((dirtyFlags & 0x3L) != 0) {

            this.frameContainer.setOnClickListener(fragmentOnClickLandroidCViewCjavaLangObjectAndroidCViewView);
            this.ivIconOne.setOnClickListener(fragmentOnClickLandroidCViewCjavaLangObjectAndroidCViewView);
            this.ivIconTwo.setOnClickListener(fragmentOnClickLandroidCViewCjavaLangObjectAndroidCViewView);
            this.ivIconThree.setOnClickListener(fragmentOnClickLandroidCViewCjavaLangObjectAndroidCViewView);
            this.ivIconFour.setOnClickListener(fragmentOnClickLandroidCViewCjavaLangObjectAndroidCViewView);
            this.ivIconFive.setOnClickListener(fragmentOnClickLandroidCViewCjavaLangObjectAndroidCViewView);
            this.tvStatOne.setOnClickListener(fragmentOnClickLandroidCViewCjavaLangObjectAndroidCViewView);
            this.tvStatTwo.setOnClickListener(fragmentOnClickLandroidCViewCjavaLangObjectAndroidCViewView);
            this.layoutOverlayTop.setOnClickListener(fragmentOnClickLandroidCViewCjavaLangObjectAndroidCViewView);
            this.tvTitleOne.setOnClickListener(fragmentOnClickLandroidCViewCjavaLangObjectAndroidCViewView);
            this.tvTitleTwo.setOnClickListener(fragmentOnClickLandroidCViewCjavaLangObjectAndroidCViewView);
            this.tvTitleThree.setOnClickListener(fragmentOnClickLandroidCViewCjavaLangObjectAndroidCViewView);
            this.tvTitleFour.setOnClickListener(fragmentOnClickLandroidCViewCjavaLangObjectAndroidCViewView);
            this.tvTitleFive.setOnClickListener(fragmentOnClickLandroidCViewCjavaLangObjectAndroidCViewView);
            this.tvTitleSix.setOnClickListener(fragmentOnClickLandroidCViewCjavaLangObjectAndroidCViewView);
            this.ivAvatar.setOnClickListener(fragmentOnClickLandroidCViewCjavaLangObjectAndroidCViewView);
            this.ivIconSix.setOnClickListener(fragmentOnClickLandroidCViewCjavaLangObjectAndroidCViewView);
            this.ivIconSeven.setOnClickListener(fragmentOnClickLandroidCViewCjavaLangObjectAndroidCViewView);
            this.ivIconEight.setOnClickListener(fragmentOnClickLandroidCViewCjavaLangObjectAndroidCViewView);
            this.ivIconNine.setOnClickListener(fragmentOnClickLandroidCViewCjavaLangObjectAndroidCViewView);
            this.layoutTopRow.setOnClickListener(fragmentOnClickLandroidCViewCjavaLangObjectAndroidCViewView);
            this.layoutBottomLeft.setOnClickListener(fragmentOnClickLandroidCViewCjavaLangObjectAndroidCViewView);
            this.layoutBottomRight.setOnClickListener(fragmentOnClickLandroidCViewCjavaLangObjectAndroidCViewView);
            this.tvBannerAction.setOnClickListener(fragmentOnClickLandroidCViewCjavaLangObjectAndroidCViewView);
            this.tvMoreWallet.setOnClickListener(fragmentOnClickLandroidCViewCjavaLangObjectAndroidCViewView);
            this.tvMoreOne.setOnClickListener(fragmentOnClickLandroidCViewCjavaLangObjectAndroidCViewView);
            this.tvMoreTwo.setOnClickListener(fragmentOnClickLandroidCViewCjavaLangObjectAndroidCViewView);
            this.viewBottomDivider.setOnClickListener(fragmentOnClickLandroidCViewCjavaLangObjectAndroidCViewView);
        }
    }
    // Listener Stub Implementations
    public static class MineClickListener implements android.view.View.OnClickListener{
        public MineRedesignFragment value;
        /**
         * Returns null for a null fragment so the result can go straight to setOnClickListener.
         * value is still overwritten with null in that case.
         */
        public MineClickListener withFragment(MineRedesignFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards every click, with the clicked view, to the fragment, which must tell the views
         * apart itself. value must be non-null here; executeBindings only sets it from a non-null fragment.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickView(arg0); 
        }
    }

    /**
     * Accepts only BR.fragment, returning true for it. Any other id returns false so the caller
     * knows the variable was not set. A value that is not a MineRedesignFragment fails the cast
     * with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.ixtezo.huiying.BR.fragment == variableId) {
            setFragment((MineRedesignFragment) variable);
            return true;
        }
        return false;
    }

    /**
     * Always false, because the binding registers no observable fields whose changes could dirty
     * it.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
