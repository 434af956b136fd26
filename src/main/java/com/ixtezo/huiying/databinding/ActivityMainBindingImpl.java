/*
 * Implements the main-screen binding. The constructor maps fourteen slots, passes the tab
 * containers and other views to the superclass, and builds one numbered ClickListener per tab. The
 * first executeBindings attaches those listeners. Each click comes back through
 * _internalCallbackOnClick with its tab number and goes to the activity's onClickView with the
 * clicked view; the number itself is not passed on. setActivity only records the activity and sets
 * a dirty bit, because the listeners look the activity up at click time.
 */
package com.ixtezo.huiying.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickListener;

import com.ixtezo.huiying.ui.MainActivity;

public class ActivityMainBindingImpl extends ActivityMainBinding implements ClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots 6 to 13 are found by view id; the root in slot 0 and the tab containers in slots 1 to
     * 5 are found by binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ixtezo.huiying.R.id.view_pager, 6);
        sViewsWithIds.put(com.ixtezo.huiying.R.id.view_bg, 7);
        sViewsWithIds.put(com.ixtezo.huiying.R.id.tv_home_label, 8);
        sViewsWithIds.put(com.ixtezo.huiying.R.id.tv_sky_label, 9);
        sViewsWithIds.put(com.ixtezo.huiying.R.id.iv_tab_dynamic, 10);
        sViewsWithIds.put(com.ixtezo.huiying.R.id.tv_message_label, 11);
        sViewsWithIds.put(com.ixtezo.huiying.R.id.tv_unread_count, 12);
        sViewsWithIds.put(com.ixtezo.huiying.R.id.tv_mine_label, 13);
    }
    public final ConstraintLayout rootLayout;
    public final View.OnClickListener messageTabListener;
    public final View.OnClickListener skyTabListener;
    public final View.OnClickListener mineTabListener;
    public final View.OnClickListener homeTabListener;
    public final View.OnClickListener dynamicTabListener;

    // Bit 0x1: activity changed; bit 0x2: full rebind requested.
    public long dirtyFlags = -1L;
    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Fourteen slots, indexes 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order differs from index order. For example, tvHome is bindings[3] and
        // ivReleaseDynamic is bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (com.noober.background.view.BLTextView) bindings[12]
            , (com.noober.background.view.BLView) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        // Only the root and the five tab containers carry binding tags, so only their tags are
        // cleared.
        this.tvHome.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivReleaseDynamic.setTag(null);
        this.tvMessage.setTag(null);
        this.tvSky.setTag(null);
        this.tvMine.setTag(null);
        setRootTag(root);
        // Each sourceId equals its tab's binding index. For example, tvHome is bindings[3] and
        // uses 3, and tvMine is bindings[2] and uses 2.
        this.messageTabListener = new ClickListener(this, 4);
        this.skyTabListener = new ClickListener(this, 5);
        this.mineTabListener = new ClickListener(this, 2);
        this.homeTabListener = new ClickListener(this, 3);
        this.dynamicTabListener = new ClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The listeners are fixed objects that read the activity on each click, so only a full
        // rebind (bit 0x2) attaches them; bit 0x1 from setActivity needs no view work.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvHome.setOnClickListener(this.homeTabListener);
            this.ivReleaseDynamic.setOnClickListener(this.dynamicTabListener);
            this.tvMessage.setOnClickListener(this.messageTabListener);
            this.tvSky.setOnClickListener(this.skyTabListener);
            this.tvMine.setOnClickListener(this.mineTabListener);
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until the first pass clears the flags, and again after
        // each setActivity or invalidateAll until the next pass.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity
        MainActivity activity = null;

        // Ids 1 to 5 all forward the same way; with no activity the click is dropped, and an
        // unknown id does nothing. Example: a tap on tvMine arrives as sourceId 2, reads the
        // activity and calls onClickView with tvMine.
        switch(sourceId) {
            case 1: {
                activity = this.activity;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

            activity.onClickView(callbackArg_0);
                }
                break;
            }
            case 2: {
                activity = this.activity;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

            activity.onClickView(callbackArg_0);
                }
                break;
            }
            case 3: {
                activity = this.activity;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

            activity.onClickView(callbackArg_0);
                }
                break;
            }
            case 4: {
                activity = this.activity;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

            activity.onClickView(callbackArg_0);
                }
                break;
            }
            case 5: {
                activity = this.activity;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

            activity.onClickView(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Overwrites any pending bits, including the initial -1, leaving only 0x2 so the
                // next pass reattaches all five listeners.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setActivity(MainActivity activity) {
        this.activity = activity;
        synchronized(this) {
            // executeBindings does not test bit 0x1; the bit only keeps hasPendingBindings true
            // until the scheduled pass runs.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.ixtezo.huiying.BR.activity == variableId) {
            // Non-matching ids return false, which tells the caller this layout has no such
            // variable; a value of another type fails at the cast.
            setActivity((MainActivity) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never requests a rebind.
        return false;
    }
}
