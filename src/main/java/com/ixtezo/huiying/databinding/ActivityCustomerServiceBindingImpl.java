/*
 * Routes clicks on the back button to the customer-service activity. The constructor maps five
 * view slots, clears the tags on the back button and the root, and calls invalidateAll. Its 0x2
 * flag makes executeBindings set backClickListener on backImageView. Clicks come back through
 * _internalCallbackOnClick, which reads mActivity at that moment and passes the view to
 * onClickView. All access to dirtyFlags takes the instance lock.
 */
package com.ixtezo.huiying.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import callback.ClickListener;

import com.ixtezo.huiying.R;

public class ActivityCustomerServiceBindingImpl extends ActivityCustomerServiceBinding implements ClickListener.ClickCallback {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 4 come from these ids, and slots 0 (root) and 1 (back button) come from the
        // layout's binding tags. Slot 2 holds the view whose id is title_bar, and the base class
        // stores it in contentFrame.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener backClickListener;
    // property dirty flag
    public long dirtyFlags = -1L;
    public ActivityCustomerServiceBindingImpl(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The count 5 covers slots 0 to 4. A new id placed above slot 4 needs a larger count here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityCustomerServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        this.backImageView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.backClickListener = new ClickListener(this, 1);
        // schedules a bind pass.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        // Right after construction this returns true, because invalidateAll set 0x2. It becomes
        // false once a bind pass clears the flags.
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
            // Set to exactly 0x2 so the next executeBindings() attaches the back listener. The constructor's
            // call replaces the initial -1.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setActivity(@androidx.annotation.Nullable com.ixtezo.huiying.ui.mine.activity.CustomerServiceActivity Activity) {
        // executeBindings() never acts on bit 0x1, because the handler reads mActivity on each click.
        this.mActivity = Activity;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies property-change callbacks with id 1, then asks for a bind pass.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        // Copying and clearing under the lock means a flag set during the pass waits for the next
        // pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // This runs only after invalidateAll(). setActivity alone leaves the listener as it is.
        if ((dirtyFlags & 0x2L) != 0) {
            this.backImageView.setOnClickListener(this.backClickListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity
        com.ixtezo.huiying.ui.mine.activity.CustomerServiceActivity activity = mActivity;


        // sourceId is not checked, so a click from any listener id is passed to onClickView. A
        // null mActivity drops the click.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
            activity.onClickView(callbackArg_0);
        }
    }

    /**
     * Returns false for every id, so the activity reaches this binding only through setActivity.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * With 0 observable fields, there is never a change to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
