/*
 * Binds the message screen layout to a MessageFragment. The constructor maps the inflated views
 * into a 31-slot array, passes them to the superclass and builds ten ClickListener objects
 * numbered 1 to 10. executeBindings attaches those listeners to ten views when the full-rebind bit
 * is set. Each click then reaches _internalCallbackOnClick, which forwards the clicked view to the
 * fragment's onClickView. setFragment and setVariable store the fragment and mark the binding
 * dirty, and mDirtyFlags, read and cleared under the object lock, carries that pending work to
 * executeBindings.
 */
package com.ixtezo.huiying.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import callback.ClickListener;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.message.MessageFragment;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Every clickable view goes through a ClickListener that calls _internalCallbackOnClick with its number. Views
 * therefore never hold the fragment itself, and a new fragment needs no listener rebinding.
 */
public class FragmentMessageBindingImpl extends FragmentMessageBinding implements ClickListener.ClickCallback {

    /**
     * There are no included layouts, so null goes to mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 11 to 30 are found by these
        // ids, while slots 0 to 10 hold the root and the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 11);
        sViewsWithIds.put(R.id.view_friend_apply_red_dot, 12);
        sViewsWithIds.put(R.id.layout_message_notice_prompt, 13);
        sViewsWithIds.put(R.id.layout_feature_entries, 14);
        sViewsWithIds.put(R.id.tv_notification_admire_red_dot, 15);
        sViewsWithIds.put(R.id.tv_new_group_friend_red_dot, 16);
        sViewsWithIds.put(R.id.tv_praise_red_dot, 17);
        sViewsWithIds.put(R.id.tv_comment_red_dot, 18);
        sViewsWithIds.put(R.id.iv_system_notice_icon, 19);
        sViewsWithIds.put(R.id.tv_system_notice_title, 20);
        sViewsWithIds.put(R.id.tv_system_notice_time, 21);
        sViewsWithIds.put(R.id.tv_system_notice_desc, 22);
        sViewsWithIds.put(R.id.tv_system_notice_red_dot, 23);
        sViewsWithIds.put(R.id.iv_address_book_entry_icon, 24);
        sViewsWithIds.put(R.id.view_address_book_red_dot, 25);
        sViewsWithIds.put(R.id.tv_address_book_title, 26);
        sViewsWithIds.put(R.id.tv_address_book_desc, 27);
        sViewsWithIds.put(R.id.iv_address_book_arrow, 28);
        sViewsWithIds.put(R.id.smart_refresh_layout, 29);
        sViewsWithIds.put(R.id.recycler_view, 30);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    // listeners
    @NonNull
    public final android.view.View.OnClickListener clickCallback4;
    @NonNull
    public final android.view.View.OnClickListener clickCallback2;
    @NonNull
    public final android.view.View.OnClickListener clickCallback10;
    @NonNull
    public final android.view.View.OnClickListener clickCallback8;
    @NonNull
    public final android.view.View.OnClickListener clickCallback6;
    @NonNull
    public final android.view.View.OnClickListener clickCallback5;
    @NonNull
    public final android.view.View.OnClickListener clickCallback3;
    @NonNull
    public final android.view.View.OnClickListener clickCallback1;
    @NonNull
    public final android.view.View.OnClickListener clickCallback9;
    @NonNull
    public final android.view.View.OnClickListener clickCallback7;
    // bit 0x1: fragment changed, bit 0x2: all views need rebinding
    public long mDirtyFlags = -1L;

    /**
     * Finds every binding slot under root, 31 in all, then hands the array to the array
     * constructor.
     */
    public FragmentMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    /**
     * Each slot is cast to the type the superclass parameter expects, in that parameter order, so
     * a slot holding another view type throws ClassCastException here. localFieldCount is 0
     * because no observable fields are tracked, which matches onFieldChange.
     */
    public FragmentMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[28]
            , (AppCompatImageView) bindings[24]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[19]
            , (BLConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[14]
            , (LinearLayout) bindings[13]
            , (BLConstraintLayout) bindings[9]
            , (RecyclerView) bindings[30]
            , (SmartRefreshLayout) bindings[29]
            , (FrameLayout) bindings[11]
            , (AppCompatTextView) bindings[27]
            , (AppCompatTextView) bindings[26]
            , (BLTextView) bindings[18]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (BLTextView) bindings[16]
            , (BLTextView) bindings[15]
            , (BLTextView) bindings[17]
            , (AppCompatTextView) bindings[22]
            , (BLTextView) bindings[23]
            , (AppCompatTextView) bindings[21]
            , (AppCompatTextView) bindings[20]
            , (BLView) bindings[25]
            , (BLView) bindings[12]
            );
        // Each view that was located by its tag has the tag cleared once found. These ten views
        // are exactly the ten that executeBindings gives a click listener.
        this.ivIcon1.setTag(null);
        this.ivIcon4.setTag(null);
        this.ivIcon5.setTag(null);
        this.clSearch.setTag(null);
        this.clList.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTime1.setTag(null);
        this.tvTime2.setTag(null);
        this.tvTime3.setTag(null);
        this.tvTime4.setTag(null);
        this.tvTime5.setTag(null);
        // Stores this binding on the root view so the data binding runtime can find it from the
        // view later.
        setRootTag(root);
        // listeners
        this.clickCallback4 = new ClickListener(this, 4);
        this.clickCallback2 = new ClickListener(this, 2);
        this.clickCallback10 = new ClickListener(this, 10);
        this.clickCallback8 = new ClickListener(this, 8);
        this.clickCallback6 = new ClickListener(this, 6);
        this.clickCallback5 = new ClickListener(this, 5);
        this.clickCallback3 = new ClickListener(this, 3);
        this.clickCallback1 = new ClickListener(this, 1);
        this.clickCallback9 = new ClickListener(this, 9);
        this.clickCallback7 = new ClickListener(this, 7);
        // Sets the full-rebind bit and schedules executeBindings, so the listeners are attached on
        // the first pass even if setFragment is never called.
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
            // This assigns rather than ORs. Bit 0x2 alone covers everything bit 0x1 would do here,
            // so dropping 0x1 loses nothing.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A setFragment that arrives during
        // binding therefore sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-rebind bit attaches listeners. A fragment change needs no view work
        // because _internalCallbackOnClick reads the fragment at click time. Example: setFragment
        // on an already bound screen leaves the flags at 0x1, so this block is skipped.
        if ((dirtyFlags & 2) != 0) {
            this.ivIcon1.setOnClickListener(this.clickCallback2);
            this.ivIcon4.setOnClickListener(this.clickCallback4);
            // Callback numbers do not follow view order. _internalCallbackOnClick treats numbers 1 to 10 alike,
            // so only that set matters.
            this.ivIcon5.setOnClickListener(this.clickCallback1);
            this.clSearch.setOnClickListener(this.clickCallback10);
            this.clList.setOnClickListener(this.clickCallback9);
            this.tvTime1.setOnClickListener(this.clickCallback8);
            this.tvTime2.setOnClickListener(this.clickCallback7);
            this.tvTime3.setOnClickListener(this.clickCallback3);
            this.tvTime4.setOnClickListener(this.clickCallback5);
            this.tvTime5.setOnClickListener(this.clickCallback6);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // Numbers 1 to 10 all take the same path; any other number is ignored.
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
            case 10: {
                // The fragment is read into a local once, so the null check and the call see the
                // same object. With no fragment set, or after setFragment(null), a click does
                // nothing.
                MessageFragment fragment = this.mFragment;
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
    public void setFragment(@Nullable MessageFragment fragment) {
        // The fragment is stored before the dirty bit is raised, so the rebind requested below
        // sees the new value.
        this.mFragment = fragment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // property id of the fragment variable
        notifyPropertyChanged(1);
        // Schedules executeBindings. For this binding that pass changes no views unless bit 0x2 is
        // also set.
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the fragment variable is known here. Returning false for any other id tells the
        // caller the variable was not consumed.
        if (com.ixtezo.huiying.BR.fragment == variableId) {
            // A value of another type throws ClassCastException at this cast.
            setFragment((MessageFragment) variable);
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
