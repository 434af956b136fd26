/*
 * Concrete binding for activity_group_edit that hooks the save area and the submit and cancel
 * buttons to one shared listener, which forwards clicks to GroupEditActivity.onClickView. Its
 * constructor reads an eleven-slot array from mapBindings. In it, slot 0 is the root, slots 1 to 3
 * are the clickable views, and slots 4 to 10 come from sViewsWithIds, with slots 4 and 5 wrapped
 * in the included layouts' bindings. setActivity and invalidateAll record changes as bits in
 * mDirtyFlags, and executeBindings consumes them to attach or clear the listeners.
 */
package com.ixtezo.huiying.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.ixtezo.huiying.R;

public class ActivityGroupEditBindingImpl extends ActivityGroupEditBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array. For example, permissionTip
        // goes to slot 5, which the second constructor wraps with LayoutPermissionTipBinding.bind.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 4);
        sViewsWithIds.put(R.id.permissionTip, 5);
        sViewsWithIds.put(R.id.et_name, 6);
        sViewsWithIds.put(R.id.tv_name_count, 7);
        sViewsWithIds.put(R.id.et_desc, 8);
        sViewsWithIds.put(R.id.tv_desc_count, 9);
        sViewsWithIds.put(R.id.iv_cover, 10);
    }
    // views
    public final android.widget.LinearLayout mboundView0;
    /**
     * One instance, created on the first bind with a non-null activity, serves all three clickable
     * views.
     */
    public GroupEditClickListener mActivityClickHandler;

    public ActivityGroupEditBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 is the array size, one more than the highest slot, 10, which holds iv_cover.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityGroupEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A null slot 4 or 5 gives a null included binding instead of a bind call on a missing
        // view.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , bindings[5] != null ? LayoutPermissionTipBinding.bind((android.view.View) bindings[5]) : null
            , bindings[4] != null ? LayoutTitleBarBinding.bind((android.view.View) bindings[4]) : null
            , (com.noober.background.view.BLTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.noober.background.view.BLTextView) bindings[3]
            );
        // Clears the tags on the views found by tag, now that fields hold them; setRootTag then
        // marks the root.
        this.cancelButton.setTag(null);
        this.saveLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // Marks flag 1 so the first executeBindings pass sets the three click listeners even before setActivity;
        // with no activity they are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. executeBindings reads mActivity directly, so dropping a pending
                // activity bit loses nothing.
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
    public void setActivity(com.ixtezo.huiying.ui.group.activity.GroupEditActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // ORs in flag 0 and keeps any pending flag 1; for instance 0x2 becomes 0x3.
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
            // Cleared inside the lock, so any setActivity arriving after the snapshot leaves a new
            // bit and prompts another pass.
            mDirtyFlags = 0;
        }
        com.ixtezo.huiying.ui.group.activity.GroupEditActivity activity = mActivity;
        android.view.View.OnClickListener activityClickHandler = null;

        // Either bit means the listener must be recomputed from the current mActivity.
        if ((dirtyFlags & 0x3L) != 0) {



                if (activity != null) {
                    // activity is non-null here, so setValue returns the shared listener itself
                    // with its target swapped in place.
                    activityClickHandler = (((mActivityClickHandler == null) ? (mActivityClickHandler = new GroupEditClickListener()) : mActivityClickHandler).setValue(activity));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With no activity set, activityClickHandler stays null, which strips earlier
            // listeners from all three views.
            this.cancelButton.setOnClickListener(activityClickHandler);
            this.saveLayout.setOnClickListener(activityClickHandler);
            this.submitButton.setOnClickListener(activityClickHandler);
        }
    }
    // Listener Stub Implementations
    public static class GroupEditClickListener implements android.view.View.OnClickListener{
        public com.ixtezo.huiying.ui.group.activity.GroupEditActivity value;
        public GroupEditClickListener setValue(com.ixtezo.huiying.ui.group.activity.GroupEditActivity value) {
            this.value = value;
            // A null value gives a null listener, which clears the click handler when passed to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever executeBindings has attached this listener, as it calls
            // setValue only with a non-null activity.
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
        // Other variable ids return false; a value of another type fails at the cast with
        // ClassCastException.
        if (com.ixtezo.huiying.BR.activity == variableId) {
            setActivity((com.ixtezo.huiying.ui.group.activity.GroupEditActivity) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since the local field count given to super is 0.
        return false;
    }
}
