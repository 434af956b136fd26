/*
 * Concrete binding for activity_group that attaches one shared click listener, which forwards to
 * GroupActivity.onClickView, to the action text and the three buttons. The constructor reads a
 * ten-slot array from mapBindings and then marks the binding dirty. In that array, slot 0 is the
 * root, slots 1 to 4 hold the clickable views, which have no entry in sViewsWithIds, and slots 5
 * to 9 are placed through sViewsWithIds. setActivity and invalidateAll set bits in mDirtyFlags and
 * request a rebind, and executeBindings consumes those bits to attach or clear the listeners.
 */
package com.ixtezo.huiying.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.ixtezo.huiying.R;

public class ActivityGroupBindingImpl extends ActivityGroupBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slot in the bindings array, and these slots must match the
        // indices the second constructor reads. For example, title_bar lands in slot 5 and is
        // wrapped by LayoutTitleBarBinding.bind.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 5);
        sViewsWithIds.put(R.id.ll_container, 6);
        sViewsWithIds.put(R.id.et_keyword, 7);
        sViewsWithIds.put(R.id.smart_refresh_layout, 8);
        sViewsWithIds.put(R.id.recycler_view, 9);
    }
    // views
    public final android.widget.LinearLayout mboundView0;
    /**
     * Created on the first bind with a non-null activity and reused afterwards, so all four
     * clickable views share one instance.
     */
    public GroupClickListener mActivityClickHandler;

    public ActivityGroupBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 10 is the array size and must exceed the highest slot used, here 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A null title_bar slot gives a null titleBar instead of a call to
        // LayoutTitleBarBinding.bind.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , bindings[5] != null ? LayoutTitleBarBinding.bind((android.view.View) bindings[5]) : null
            , (com.noober.background.view.BLTextView) bindings[2]
            , (com.noober.background.view.BLTextView) bindings[4]
            , (com.noober.background.view.BLTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the tags on the views found by tag, now that fields hold them; setRootTag then
        // marks the root.
        this.actionText.setTag(null);
        this.firstButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        setRootTag(root);
        // Marks flag 1 so the first executeBindings pass sets the click listeners even when no activity has been
        // set; they are then null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits rather than OR-ing. executeBindings rereads mActivity, so a pending activity
                // bit is not needed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setActivity(com.ixtezo.huiying.ui.group.activity.GroupActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // ORs in flag 0 so a pending flag 1 is kept; for example 0x2 after invalidateAll
            // becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Cleared inside the lock, so a setActivity that arrives after the snapshot sets a
            // fresh bit and prompts another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.ixtezo.huiying.ui.group.activity.GroupActivity activity = mActivity;
        android.view.View.OnClickListener activityClickHandler = null;

        // Both bits lead to the same work because the listener depends only on mActivity; flags
        // 0x1, 0x2 and 0x3 all pass this test.
        if ((dirtyFlags & 0x3L) != 0) {



                if (activity != null) {
                    // Only reached with a non-null activity, so setValue returns the shared
                    // listener with its target replaced in place.
                    activityClickHandler = (((mActivityClickHandler == null) ? (mActivityClickHandler = new GroupClickListener()) : mActivityClickHandler).setValue(activity));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With no activity set, activityClickHandler is still null here, which removes any
            // earlier listener from all four views.
            this.actionText.setOnClickListener(activityClickHandler);
            this.firstButton.setOnClickListener(activityClickHandler);
            this.secondButton.setOnClickListener(activityClickHandler);
            this.thirdButton.setOnClickListener(activityClickHandler);
        }
    }
    // Listener Stub Implementations
    public static class GroupClickListener implements android.view.View.OnClickListener{
        public com.ixtezo.huiying.ui.group.activity.GroupActivity value;
        public GroupClickListener setValue(com.ixtezo.huiying.ui.group.activity.GroupActivity value) {
            this.value = value;
            // A null value gives a null result, which can be passed straight to setOnClickListener
            // to clear the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever executeBindings has attached this listener, because it
            // calls setValue only with a non-null activity.
            this.value.onClickView(arg0); 
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id returns false as unhandled; a value of another type throws
        // ClassCastException at the cast.
        if (com.ixtezo.huiying.BR.activity == variableId) {
            setActivity((com.ixtezo.huiying.ui.group.activity.GroupActivity) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no observed field exists and no change is
        // ever handled.
        return false;
    }
}
