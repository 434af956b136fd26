/*
 * Concrete binding for activity_group_home that gives eleven clickable views one shared listener,
 * which forwards to GroupHomeActivity.onClickView. These are four icons, the edit, exit and join
 * buttons, three more buttons and the first layer. The constructor reads a 27-slot array from
 * mapBindings: slot 0 is the root FrameLayout, slots 1 to 11 are the clickable views, and slots 12
 * to 26 come through sViewsWithIds. setActivity and invalidateAll record changes as bits in
 * mDirtyFlags and request a rebind, and executeBindings consumes the bits and attaches or clears
 * all eleven listeners together.
 */
package com.ixtezo.huiying.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.ixtezo.huiying.R;

public class ActivityGroupHomeBindingImpl extends ActivityGroupHomeBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These slots are fixed by this table. title_bar in slot 26 is passed as contentFrame and
        // view_layer_statistics in slot 17 as secondLayer, and neither gets a listener.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 12);
        sViewsWithIds.put(R.id.tv_group_name, 13);
        sViewsWithIds.put(R.id.tv_group_desc, 14);
        sViewsWithIds.put(R.id.iv_avatar, 15);
        sViewsWithIds.put(R.id.tv_nickname, 16);
        sViewsWithIds.put(R.id.view_layer_statistics, 17);
        sViewsWithIds.put(R.id.tv_group_member_count, 18);
        sViewsWithIds.put(R.id.tv_group_member_title, 19);
        sViewsWithIds.put(R.id.tv_group_dynamic_count, 20);
        sViewsWithIds.put(R.id.tv_group_dynamic_title, 21);
        sViewsWithIds.put(R.id.tv_group_dynamic_like_count, 22);
        sViewsWithIds.put(R.id.tv_group_dynamic_like_title, 23);
        sViewsWithIds.put(R.id.toolbar, 24);
        sViewsWithIds.put(R.id.view_pager, 25);
        sViewsWithIds.put(R.id.title_bar, 26);
    }
    // views
    public final android.widget.FrameLayout mboundView0;
    /**
     * Created on the first bind with a non-null activity and then reused, so all eleven views
     * share a single instance.
     */
    public GroupHomeClickListener mActivityClickHandler;

    public ActivityGroupHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 27 is the array size, one more than the highest slot, 26.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    public ActivityGroupHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 11 are the views with no entry in sViewsWithIds. Each of them has its tag
        // cleared below and gets a listener in executeBindings, so these three lists must stay in
        // step.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[12]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.FrameLayout) bindings[26]
            , (androidx.appcompat.widget.Toolbar) bindings[24]
            , (com.noober.background.view.BLTextView) bindings[2]
            , (com.noober.background.view.BLTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (com.noober.background.view.BLTextView) bindings[3]
            , (com.noober.background.view.BLTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (com.noober.background.view.BLTextView) bindings[11]
            , (com.noober.background.view.BLTextView) bindings[6]
            , (com.noober.background.view.BLView) bindings[5]
            , (com.noober.background.view.BLView) bindings[17]
            , (androidx.viewpager2.widget.ViewPager2) bindings[25]
            );
        // Clears the tags on the tagged views now that fields hold them; setRootTag then handles
        // the root.
        this.firstIcon.setTag(null);
        this.tvEditInfo.setTag(null);
        this.fourthIcon.setTag(null);
        this.fourthButton.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvExitGroup.setTag(null);
        this.ivReport.setTag(null);
        this.sixthButton.setTag(null);
        this.thirdIcon.setTag(null);
        this.tvJoinGroup.setTag(null);
        this.fifthButton.setTag(null);
        this.firstLayer.setTag(null);
        setRootTag(root);
        // Marks flag 1 so the first executeBindings pass sets listeners on all eleven clickable views even
        // before setActivity; with no activity they are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. executeBindings rereads mActivity, so a pending activity bit needs no
                // keeping.
                mDirtyFlags = 0x2L;
        }
        // The rebind this requests runs executeBindings, where flag 1 forces the listeners to be
        // set.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit counts, including flag 0 from a setActivity whose pass has not yet
            // run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setActivity(com.ixtezo.huiying.ui.group.GroupHomeActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // ORs in flag 0 so a pending flag 1 survives; for example 0x2 becomes 0x3, which
            // executeBindings still masks to nonzero.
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
            // Cleared under the lock, so a setActivity after this snapshot sets a new bit and gets
            // its own pass.
            mDirtyFlags = 0;
        }
        com.ixtezo.huiying.ui.group.GroupHomeActivity activity = mActivity;
        android.view.View.OnClickListener activityClickHandler = null;

        // Both bits call for the same work because the listener depends only on mActivity; flags
        // 0x1, 0x2 and 0x3 all pass.
        if ((dirtyFlags & 0x3L) != 0) {



                if (activity != null) {
                    // Only reached with a non-null activity, so setValue returns the shared
                    // listener with its target replaced in place.
                    activityClickHandler = (((mActivityClickHandler == null) ? (mActivityClickHandler = new GroupHomeClickListener()) : mActivityClickHandler).setValue(activity));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Every listed view gets the same handler, or null when no activity is set, which
            // removes earlier handlers.
            this.firstIcon.setOnClickListener(activityClickHandler);
            this.tvEditInfo.setOnClickListener(activityClickHandler);
            this.fourthIcon.setOnClickListener(activityClickHandler);
            this.fourthButton.setOnClickListener(activityClickHandler);
            this.tvExitGroup.setOnClickListener(activityClickHandler);
            this.ivReport.setOnClickListener(activityClickHandler);
            this.sixthButton.setOnClickListener(activityClickHandler);
            this.thirdIcon.setOnClickListener(activityClickHandler);
            this.tvJoinGroup.setOnClickListener(activityClickHandler);
            this.fifthButton.setOnClickListener(activityClickHandler);
            this.firstLayer.setOnClickListener(activityClickHandler);
        }
    }
    // Listener Stub Implementations
    public static class GroupHomeClickListener implements android.view.View.OnClickListener{
        public com.ixtezo.huiying.ui.group.GroupHomeActivity value;
        public GroupHomeClickListener setValue(com.ixtezo.huiying.ui.group.GroupHomeActivity value) {
            this.value = value;
            // A null value yields a null listener, so the result can go directly to
            // setOnClickListener to clear it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever executeBindings has attached this listener, as it only
            // calls setValue with a non-null activity.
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
        // Any other variable id returns false as unhandled; a value that is not a
        // GroupHomeActivity throws ClassCastException.
        if (com.ixtezo.huiying.BR.activity == variableId) {
            setActivity((com.ixtezo.huiying.ui.group.GroupHomeActivity) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no field change can arrive.
        return false;
    }
}
