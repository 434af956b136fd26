/*
 * Concrete binding for the course screen that sends taps on the back icon to the activity's
 * onClickView. One ClickListener is built in the constructor and attached on the first full
 * rebind. At tap time, _internalCallbackOnClick reads whatever activity is set then, so
 * setActivity only raises a flag and requests a rebind.
 */
package com.ixtezo.huiying.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import callback.ClickListener;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.mine.activity.MineCourseActivity;
import com.google.android.material.tabs.TabLayout;

public class ActivityMineCourseBindingImpl extends ActivityMineCourseBinding implements ClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The view with id title_bar takes slot 2 and is passed to the flContainer parameter as a
        // FrameLayout. Slots 3 and 4 are the tab strip and the pager, slot 1 is the back icon
        // found by tag, and slot 0 is the root.
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener backClickListener;

    public ActivityMineCourseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityMineCourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (TabLayout) bindings[3]
            , (FrameLayout) bindings[2]
            , (ViewPager2) bindings[4]
            );
        // The tag only served to locate the back icon during mapping. Clearing it leaves getTag()
        // usable.
        this.ivBack.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        backClickListener = new ClickListener(this, 1);
        // Sets bit 0x2 so that the first executeBindings attaches the back listener.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with 0x2, which is the bit executeBindings checks.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public void setActivity(@Nullable MineCourseActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // Bit 0x1 is not tested anywhere here. The activity is read lazily when a tap arrives.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags as one locked step, so a bit set mid-pass is kept for the
            // next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Attaches the listener only on a full invalidate. Later activity changes do not reattach
        // it.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivBack.setOnClickListener(backClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // activity
        MineCourseActivity activity = this.activity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // There is no switch on sourceId, because only one listener exists and every callback
        // comes from the back icon. Reading the field into a local first means it cannot turn null
        // between the check and the call.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {




            activity.onClickView(view);
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Handles only the activity variable. Other ids return false.
        if (com.ixtezo.huiying.BR.activity == variableId) {
            setActivity((MineCourseActivity) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to report.
        return false;
    }
}
