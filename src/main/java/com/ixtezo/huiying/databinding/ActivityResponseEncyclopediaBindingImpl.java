/*
 * Maps the response encyclopedia layout into seven slots and routes taps on the back, help and
 * search icons to the activity's onClickView. The constructor stores the views, clears the tags on
 * the icons and root, makes three ClickListeners and invalidates, so the first executeBindings
 * pass attaches them under flag 0x2. setActivity only records the activity and sets flag 0x1. Each
 * tap looks the activity up again, so the activity may be supplied before or after the listeners
 * go on.
 */
package com.ixtezo.huiying.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickListener;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.mine.activity.ResponseEncyclopediaActivity;

public class ActivityResponseEncyclopediaBindingImpl extends ActivityResponseEncyclopediaBinding implements ClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, slot 1 backImage, slot 2 ivHelp and slot 3 searchImage. Slots 4
        // to 6 come from these ids, so mapBindings needs 7 slots.
        sViewsWithIds.put(R.id.title_bar, 4);
        sViewsWithIds.put(R.id.tab_layout, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout2;
    // listeners
    public final android.view.View.OnClickListener mCallback3;
    public final android.view.View.OnClickListener mCallback1;
    public final android.view.View.OnClickListener mCallback2;

    public ActivityResponseEncyclopediaBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityResponseEncyclopediaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass order of back, search, help, so the slots are passed
        // as 1, 3, 2 rather than in sequence.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        // The three icons and the root were located by tag, so their tags are cleared once mapped,
        // while views found by id keep their tags.
        this.backImage.setTag(null);
        this.searchImage.setTag(null);
        this.ivHelp.setTag(null);
        this.rootLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickListener(this, 3);
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any pending flags are replaced with just the listener flag, and then a rebind is
            // scheduled.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset under the lock, so a flag set during this pass waits
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only 0x2 triggers work here; an activity change on its own (0x1) is cleared without
        // reattaching anything.
        if ((dirtyFlags & 0x2L) != 0) {
                this.backImage.setOnClickListener(mCallback1);
                this.searchImage.setOnClickListener(mCallback3);
                this.ivHelp.setOnClickListener(mCallback2);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    public void setActivity(ResponseEncyclopediaActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int callbackId, android.view.View callbackArg_0) {
        // Every case forwards the view to onClickView, so the activity tells back, help and search
        // apart by the view it receives.
        switch(callbackId) {
            case 1: {
                // activity
                ResponseEncyclopediaActivity mActivity = this.mActivity;
                // activity != null
                boolean mActivityJavaLangObjectNull = false;



                // The activity is read on each tap, so a tap before setActivity does nothing.
                mActivityJavaLangObjectNull = (mActivity) != (null);
                if (mActivityJavaLangObjectNull) {





                    mActivity.onClickView(callbackArg_0);
                }
                break;
            }
            case 3: {
                // activity
                ResponseEncyclopediaActivity mActivity = this.mActivity;
                // activity != null
                boolean mActivityJavaLangObjectNull = false;



                mActivityJavaLangObjectNull = (mActivity) != (null);
                if (mActivityJavaLangObjectNull) {





                    mActivity.onClickView(callbackArg_0);
                }
                break;
            }
            case 2: {
                // activity
                ResponseEncyclopediaActivity mActivity = this.mActivity;
                // activity != null
                boolean mActivityJavaLangObjectNull = false;



                mActivityJavaLangObjectNull = (mActivity) != (null);
                if (mActivityJavaLangObjectNull) {





                    mActivity.onClickView(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the activity id is handled; other ids return false, and a value of the wrong type
        // fails the cast.
        if (com.ixtezo.huiying.BR.activity == variableId) {
            setActivity((ResponseEncyclopediaActivity) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing here triggers a rebind.
        return false;
    }
}
