/*
 * Binds the fragment_mine layout to a MineFragment. The constructor maps the views into 26 slots,
 * wraps the permission tip view in its own binding and builds sixteen numbered ClickListener
 * objects. On a full rebind, executeBindings attaches those sixteen to sixteen views. On either
 * dirty bit it gives ivSettings and viewDivider a MineClickListener tied to the current fragment.
 * Both routes end in MineFragment.onClickView, and mDirtyFlags, guarded by the object lock,
 * carries pending work from setFragment or invalidateAll to executeBindings.
 */
package com.ixtezo.huiying.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickListener;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.mine.MineFragment;
import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

public class FragmentMineBindingImpl extends FragmentMineBinding implements ClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 19 to 25 are found by these ids, while slots 0 to 18 hold the root and the views
        // whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        // This slot may be empty, and the constructor then passes null for the permission tip
        // binding.
        sViewsWithIds.put(R.id.permissionTip, 19);
        sViewsWithIds.put(R.id.smart_refresh_layout, 20);
        sViewsWithIds.put(R.id.tv_nickname, 21);
        sViewsWithIds.put(R.id.banner, 22);
        sViewsWithIds.put(R.id.fl_test, 23);
        sViewsWithIds.put(R.id.layout_more_features, 24);
        sViewsWithIds.put(R.id.title_bar, 25);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Created on the first bind that has a fragment and then kept, so later rebinds reuse this one
     * instance.
     */
    @Nullable
    public MineClickListener mFragmentListener;
    // listeners
    @NonNull
    public final android.view.View.OnClickListener clickCallback5;
    @NonNull
    public final android.view.View.OnClickListener clickCallback3;
    @NonNull
    public final android.view.View.OnClickListener clickCallback15;
    @NonNull
    public final android.view.View.OnClickListener clickCallback1;
    @NonNull
    public final android.view.View.OnClickListener clickCallback13;
    @NonNull
    public final android.view.View.OnClickListener clickCallback11;
    @NonNull
    public final android.view.View.OnClickListener clickCallback9;
    @NonNull
    public final android.view.View.OnClickListener clickCallback7;
    @NonNull
    public final android.view.View.OnClickListener clickCallback16;
    @NonNull
    public final android.view.View.OnClickListener clickCallback6;
    @NonNull
    public final android.view.View.OnClickListener clickCallback14;
    @NonNull
    public final android.view.View.OnClickListener clickCallback4;
    @NonNull
    public final android.view.View.OnClickListener clickCallback12;
    @NonNull
    public final android.view.View.OnClickListener clickCallback2;
    @NonNull
    public final android.view.View.OnClickListener clickCallback10;
    @NonNull
    public final android.view.View.OnClickListener clickCallback8;
    // bit 0x1: fragment changed, bit 0x2: all views need rebinding
    public long mDirtyFlags = -1L;

    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds every binding slot under root, 26 in all, then hands the array to the array
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    public FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every slot is cast directly except slot 19. When present it is wrapped by
        // LayoutPermissionTipBinding.bind; otherwise null is passed.
        super(bindingComponent, root, 0
            , (BannerViewPager) bindings[22]
            , (FrameLayout) bindings[6]
            , (BLLinearLayout) bindings[23]
            , (FrameLayout) bindings[3]
            , (ShapeableImageView) bindings[4]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[18]
            , (AppCompatImageView) bindings[17]
            , (BLLinearLayout) bindings[24]
            , bindings[19] != null ? LayoutPermissionTipBinding.bind((View) bindings[19]) : null
            , (SmartRefreshLayout) bindings[20]
            , (FrameLayout) bindings[25]
            , (AppCompatTextView) bindings[16]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[13]
            , (BLTextView) bindings[9]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[21]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[15]
            , (BLTextView) bindings[7]
            , (AppCompatTextView) bindings[5]
            , (BLTextView) bindings[8]
            , (AppCompatTextView) bindings[12]
            , (View) bindings[2]
            );
        // Each view located by its tag has the tag cleared once found, covering slots 1 to 18 here
        // and the root at slot 0 below.
        this.frameLayoutMain.setTag(null);
        this.frameLayoutAvatar.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivSettings.setTag(null);
        this.ivMessage.setTag(null);
        this.ivQrCode.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvNickname.setTag(null);
        this.tvFollow.setTag(null);
        this.tvFans.setTag(null);
        this.tvDesc.setTag(null);
        this.tvLike.setTag(null);
        this.tvOrder.setTag(null);
        this.tvCoupon.setTag(null);
        this.tvBalance.setTag(null);
        this.tvLevel.setTag(null);
        this.tvSignIn.setTag(null);
        this.tvVip.setTag(null);
        this.viewDivider.setTag(null);
        // Stores this binding on the root view so the data binding runtime can find it from the
        // view later.
        setRootTag(root);
        // listeners
        this.clickCallback5 = new ClickListener(this, 5);
        this.clickCallback3 = new ClickListener(this, 3);
        this.clickCallback15 = new ClickListener(this, 15);
        this.clickCallback1 = new ClickListener(this, 1);
        this.clickCallback13 = new ClickListener(this, 13);
        this.clickCallback11 = new ClickListener(this, 11);
        this.clickCallback9 = new ClickListener(this, 9);
        this.clickCallback7 = new ClickListener(this, 7);
        this.clickCallback16 = new ClickListener(this, 16);
        this.clickCallback6 = new ClickListener(this, 6);
        this.clickCallback14 = new ClickListener(this, 14);
        this.clickCallback4 = new ClickListener(this, 4);
        this.clickCallback12 = new ClickListener(this, 12);
        this.clickCallback2 = new ClickListener(this, 2);
        this.clickCallback10 = new ClickListener(this, 10);
        this.clickCallback8 = new ClickListener(this, 8);
        // Sets the full-rebind bit and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 drops bit 0x1, but the 0x3 masks in executeBindings still fire on bit
            // 0x2 alone.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear happen in one locked step, so a setFragment during binding raises a
            // fresh bit for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so both blocks below use the same fragment.
        MineFragment fragment = this.fragment;
        MineClickListener fragmentListener = null;
        // Either bit refreshes the direct listener: 0x1 for a new fragment, 0x2 for a full rebind.
        // With a null fragment this is skipped and fragmentListener stays null.
        if (((dirtyFlags & 0x3L) != 0) && (fragment != null)) {
            // reuse one listener instance across rebinds
            MineClickListener listener = this.mFragmentListener;
            if (listener == null) {
                listener = new MineClickListener();
                this.mFragmentListener = listener;
            }
            // setValue points the single shared listener at this fragment and returns that same
            // instance for attaching.
            fragmentListener = listener.setValue(fragment);
        }
        // The sixteen numbered callbacks are attached only on a full rebind. They read the
        // fragment at click time, so a fragment change alone needs no reattachment.
        if ((dirtyFlags & 0x2L) != 0) {
            this.frameLayoutMain.setOnClickListener(this.clickCallback4);
            this.frameLayoutAvatar.setOnClickListener(this.clickCallback1);
            this.ivAvatar.setOnClickListener(this.clickCallback2);
            this.ivMessage.setOnClickListener(this.clickCallback16);
            this.ivQrCode.setOnClickListener(this.clickCallback15);
            this.tvNickname.setOnClickListener(this.clickCallback14);
            this.tvFollow.setOnClickListener(this.clickCallback9);
            this.tvFans.setOnClickListener(this.clickCallback11);
            this.tvDesc.setOnClickListener(this.clickCallback7);
            this.tvLike.setOnClickListener(this.clickCallback12);
            this.tvOrder.setOnClickListener(this.clickCallback8);
            this.tvCoupon.setOnClickListener(this.clickCallback13);
            this.tvBalance.setOnClickListener(this.clickCallback5);
            this.tvLevel.setOnClickListener(this.clickCallback3);
            this.tvSignIn.setOnClickListener(this.clickCallback6);
            this.tvVip.setOnClickListener(this.clickCallback10);
        }
        // Example: setFragment(null) after a bind leaves the flags at 0x1. The refresh block above
        // is skipped, fragmentListener is null, and these two views get a null listener, so their
        // clicks reach no fragment.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivSettings.setOnClickListener(fragmentListener);
            this.viewDivider.setOnClickListener(fragmentListener);
        }
    }

    /**
     * Holds the fragment itself rather than reading the binding's field, so executeBindings must
     * refresh it whenever bit 0x1 is set.
     */
    public static class MineClickListener implements android.view.View.OnClickListener{
        public MineFragment fragment;

        /**
         * Returns null for a null fragment, letting the caller attach a null listener directly.
         */
        public MineClickListener setValue(MineFragment fragment) {
            this.fragment = fragment;
            if (fragment == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings attaches this instance only after setValue has given it a non-null
            // fragment.
            this.fragment.onClickView(arg0);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // Numbers 1 to 16 all go to the fragment; any other number is ignored.
        switch (sourceId) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16: {
                // With no fragment set, the click is dropped.
                MineFragment fragment = this.fragment;
                if (fragment != null) {
                    fragment.onClickView(view);
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void setFragment(@Nullable MineFragment fragment) {
        // The fragment is stored before bit 0x1 is raised, so the rebind below sees the new value.
        this.fragment = fragment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // property id of the fragment variable
        notifyPropertyChanged(1);
        // Schedules executeBindings, which refreshes the direct listener on ivSettings and
        // viewDivider because bit 0x1 is set.
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the fragment variable is accepted. Any other id returns false, and a value of the
        // wrong type throws ClassCastException at the cast.
        if (com.ixtezo.huiying.BR.fragment == variableId) {
            setFragment((MineFragment) variable);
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
