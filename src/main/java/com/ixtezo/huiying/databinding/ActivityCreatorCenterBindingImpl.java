/*
 * Pulls 26 slots of views out of the creator-center hierarchy, wires seven click listeners, and
 * routes each click to the current CreatorCenterActivity. invalidateAll sets bit 1 of dirtyFlags
 * and setActivity sets bit 0; both request a rebind, and executeBindings snapshots and clears the
 * flags under the lock. Only bit 1 makes it attach listeners, so an activity change on its own
 * leaves the views untouched. Clicks read mActivity at click time and are dropped while it is
 * null.
 */
package com.ixtezo.huiying.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import callback.ClickListener;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.mine.creator.CreatorCenterActivity;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds seven clickable views to CreatorCenterActivity. Each view gets its own ClickListener with
 * a numeric id, and _internalCallbackOnClick dispatches on that id.
 */
public class ActivityCreatorCenterBindingImpl extends ActivityCreatorCenterBinding implements ClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids with no binding expression take slots 8 to 25. Slot 0 is the root and slots 1 to 7
        // are the seven clickable views.
        sViewsWithIds.put(R.id.layout_title_bar, 8);
        sViewsWithIds.put(R.id.iv_avatar, 9);
        sViewsWithIds.put(R.id.layout_nickname, 10);
        sViewsWithIds.put(R.id.tv_nickname, 11);
        sViewsWithIds.put(R.id.layout_verify, 12);
        sViewsWithIds.put(R.id.tv_verify_badge, 13);
        sViewsWithIds.put(R.id.tv_verify_name, 14);
        sViewsWithIds.put(R.id.tv_heart_value, 15);
        sViewsWithIds.put(R.id.iv_account_status, 16);
        sViewsWithIds.put(R.id.tv_account_status, 17);
        sViewsWithIds.put(R.id.iv_profile_placeholder, 18);
        sViewsWithIds.put(R.id.tv_work_update_count, 19);
        sViewsWithIds.put(R.id.tv_work_view_count, 20);
        sViewsWithIds.put(R.id.tv_work_praise_count, 21);
        sViewsWithIds.put(R.id.tv_work_comment_count, 22);
        sViewsWithIds.put(R.id.tv_work_heart_count, 23);
        sViewsWithIds.put(R.id.tab_layout, 24);
        sViewsWithIds.put(R.id.view_pager, 25);
    }
    // views
    public final ConstraintLayout rootLayout;
    // listeners
    public final View.OnClickListener layoutAvatarClickListener;
    public final View.OnClickListener tvFollowCountClickListener;
    public final View.OnClickListener tvCreatorLevelClickListener;
    public final View.OnClickListener layoutWorksClickListener;
    public final View.OnClickListener ivSettingsClickListener;
    public final View.OnClickListener tvFansClickListener;
    public final View.OnClickListener tvEditProfileClickListener;

    // bit 0: activity changed, bit 1: full rebind
    public long dirtyFlags = -1L;

    public ActivityCreatorCenterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 26 is the highest slot, 25, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public ActivityCreatorCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the superclass parameters by position. For each clickable view the slot
        // equals its callback id below: slot 1 is ivSettings with id 1, slot 2 is tvFollowCount
        // with id 2, and so on up to slot 7, tvFans with id 7.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[16]
            , (ShapeableImageView) bindings[9]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[18]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[10]
            , (ConstraintLayout) bindings[8]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[3]
            , (TabLayout) bindings[24]
            , (AppCompatTextView) bindings[17]
            , (AppCompatTextView) bindings[15]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[22]
            , (AppCompatTextView) bindings[23]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[21]
            , (AppCompatTextView) bindings[19]
            , (AppCompatTextView) bindings[20]
            , (ViewPager2) bindings[25]
            );
        // Tags are cleared only on the root and the seven clickable views; setRootTag then records
        // this binding on the root view.
        this.ivSettings.setTag(null);
        this.layoutAvatar.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutWorks.setTag(null);
        this.tvFans.setTag(null);
        this.tvEditProfile.setTag(null);
        this.tvFollowCount.setTag(null);
        this.tvCreatorLevel.setTag(null);
        setRootTag(root);
        // listeners
        this.layoutAvatarClickListener = new ClickListener(this, 4);
        // Each ClickListener gets this binding as its callback and an id from 1 to 7. The switch
        // in _internalCallbackOnClick has a case for each id, so a new clickable view needs both a
        // new id and a new case.
        this.tvFollowCountClickListener = new ClickListener(this, 2);
        this.tvCreatorLevelClickListener = new ClickListener(this, 6);
        this.layoutWorksClickListener = new ClickListener(this, 3);
        this.ivSettingsClickListener = new ClickListener(this, 1);
        this.tvFansClickListener = new ClickListener(this, 7);
        this.tvEditProfileClickListener = new ClickListener(this, 5);
        // The listeners are assigned before this call, so they exist whenever executeBindings() applies bit 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. The initial -1 becomes bit 1 alone, which is the
                // only bit executeBindings() acts on.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, so right after setActivity the binding reports pending work even
            // though executeBindings will change no view for bit 0.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setActivity(CreatorCenterActivity Activity) {
        // Only the field and bit 0 change. The listeners are not reattached because _internalCallbackOnClick
        // reads mActivity on every click.
        this.mActivity = Activity;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only bit 1 is tested. For example, setActivity leaves the flags at 0x1, and
        // executeBindings clears them and skips this block. After invalidateAll the flags are 0x2,
        // and all seven setOnClickListener calls run again with the same listener objects.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivSettings.setOnClickListener(ivSettingsClickListener);
            this.layoutAvatar.setOnClickListener(layoutAvatarClickListener);
            this.layoutWorks.setOnClickListener(layoutWorksClickListener);
            this.tvFans.setOnClickListener(tvFansClickListener);
            this.tvEditProfile.setOnClickListener(tvEditProfileClickListener);
            this.tvFollowCount.setOnClickListener(tvFollowCountClickListener);
            this.tvCreatorLevel.setOnClickListener(tvCreatorLevelClickListener);
        }
    }

    /**
     * This is called with the id a ClickListener was built with and the view that was clicked.
     * mActivity is read once into a local, so the null test and the call below always use the same
     * reference.
     */
    @Override
    public final void _internalCallbackOnClick(int callbackId, View arg0) {
            // activity
            CreatorCenterActivity activity = mActivity;
            // activity != null
            boolean activityAndroidDatabindingAdapterViewOnClickListenerNull = false;

            // All seven cases do the same thing: they forward the view to onClickView when an
            // activity is set and otherwise drop the click. An id outside 1 to 7 matches no case,
            // and nothing happens.
            switch(callbackId) {
                case 1: {

                    activityAndroidDatabindingAdapterViewOnClickListenerNull = (activity) != (null);
                    if (activityAndroidDatabindingAdapterViewOnClickListenerNull) {

                        activity.onClickView(arg0);
                    }
                    break;
                }
                case 2: {

                    activityAndroidDatabindingAdapterViewOnClickListenerNull = (activity) != (null);
                    if (activityAndroidDatabindingAdapterViewOnClickListenerNull) {

                        activity.onClickView(arg0);
                    }
                    break;
                }
                case 3: {

                    activityAndroidDatabindingAdapterViewOnClickListenerNull = (activity) != (null);
                    if (activityAndroidDatabindingAdapterViewOnClickListenerNull) {

                        activity.onClickView(arg0);
                    }
                    break;
                }
                case 4: {

                    activityAndroidDatabindingAdapterViewOnClickListenerNull = (activity) != (null);
                    if (activityAndroidDatabindingAdapterViewOnClickListenerNull) {

                        activity.onClickView(arg0);
                    }
                    break;
                }
                case 5: {

                    activityAndroidDatabindingAdapterViewOnClickListenerNull = (activity) != (null);
                    if (activityAndroidDatabindingAdapterViewOnClickListenerNull) {

                        activity.onClickView(arg0);
                    }
                    break;
                }
                case 6: {

                    activityAndroidDatabindingAdapterViewOnClickListenerNull = (activity) != (null);
                    if (activityAndroidDatabindingAdapterViewOnClickListenerNull) {

                        activity.onClickView(arg0);
                    }
                    break;
                }
                case 7: {

                    activityAndroidDatabindingAdapterViewOnClickListenerNull = (activity) != (null);
                    if (activityAndroidDatabindingAdapterViewOnClickListenerNull) {

                        activity.onClickView(arg0);
                    }
                    break;
                }
            }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than BR.activity, telling the caller this layout has no
        // such variable.
        if (com.ixtezo.huiying.BR.activity == variableId) {
            setActivity((CreatorCenterActivity) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable local fields, no field change can request a rebind.
        return false;
    }
}
