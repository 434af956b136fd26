/*
 * Wires the activity_user_info layout to a UserInfoActivity. It maps 26 view slots into the base
 * class fields, then routes clicks on five views to the activity's onClickView. Three views use
 * ClickListener callbacks, which read mActivity when a click arrives, so they are attached only on
 * the 0x2 all-views pass. The avatar and mask instead get a ClickHandler holding the activity as
 * of the last pass, so flag 0x1 from setActivity must rebind them. invalidateAll and setActivity
 * set flags under the object lock, and executeBindings, scheduled through requestRebind, drains
 * them.
 */
package com.ixtezo.huiying.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import callback.ClickListener;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.userinfo.activity.UserInfoActivity;

/**
 * tvEditInfo, tvChat and flAddFriend report clicks through ClickListener with source ids
 * 1, 2 and 3. ivAvatar and viewMask use the reusable ClickHandler instead.
 */
public class ActivityUserInfoBindingImpl extends ActivityUserInfoBinding implements ClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 6 hold root, contentLayout, viewMask, ivAvatar, tvEditInfo, tvChat and
        // flAddFriend. The ids here fill slots 7 to 25, hence 26 slots in mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.permissionTip, 7);
        sViewsWithIds.put(R.id.title_bar, 8);
        sViewsWithIds.put(R.id.app_bar, 9);
        sViewsWithIds.put(R.id.banner, 10);
        sViewsWithIds.put(R.id.tv_nickname, 11);
        sViewsWithIds.put(R.id.tv_signature, 12);
        sViewsWithIds.put(R.id.view_layer, 13);
        sViewsWithIds.put(R.id.tv_like_count, 14);
        sViewsWithIds.put(R.id.tv_like_title, 15);
        sViewsWithIds.put(R.id.tv_comment_count, 16);
        sViewsWithIds.put(R.id.tv_comment_title, 17);
        sViewsWithIds.put(R.id.tv_friend_count, 18);
        sViewsWithIds.put(R.id.tv_friend_title, 19);
        sViewsWithIds.put(R.id.tv_ip, 20);
        sViewsWithIds.put(R.id.tv_country, 21);
        sViewsWithIds.put(R.id.tv_add_friend, 22);
        sViewsWithIds.put(R.id.toolbar, 23);
        sViewsWithIds.put(R.id.tab_layout, 24);
        sViewsWithIds.put(R.id.view_pager, 25);
    }
    // views
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    /**
     * Slot 1 is kept only so its tag can be cleared; nothing else in this binding reads it.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    // variables
    public ClickHandler mActivityClickHandler;
    // listeners
    public final android.view.View.OnClickListener mCallback2;
    /**
     * Each callback carries the source id that _internalCallbackOnClick switches on.
     */
    public final android.view.View.OnClickListener mCallback1;
    public final android.view.View.OnClickListener mCallback3;

    public ActivityUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 26 slots: the 7 tagged views plus the 19 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public ActivityUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, so slots appear out of order:
        // flAddFriend (slot 6) comes third and viewMask (slot 2) is near the end. The included
        // permissionTip and titleBar roots are wrapped in their own bindings, or null if absent.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (com.zhpan.bannerview.BannerViewPager) bindings[10]
            , (com.noober.background.view.BLFrameLayout) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , bindings[7] != null ? com.ixtezo.huiying.databinding.LayoutPermissionTipBinding.bind((View) bindings[7]) : null
            , (com.flyco.tablayout.SmartTabLayout) bindings[24]
            , bindings[8] != null ? com.ixtezo.huiying.databinding.LayoutTitleBarBinding.bind((View) bindings[8]) : null
            , (androidx.appcompat.widget.Toolbar) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (com.noober.background.view.BLTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (com.noober.background.view.BLTextView) bindings[21]
            , (com.noober.background.view.BLTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (com.noober.background.view.BLTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (com.noober.background.view.BLView) bindings[2]
            , (com.noober.background.view.BLView) bindings[13]
            , (androidx.viewpager2.widget.ViewPager2) bindings[25]
            );
        // Only the views in slots 0 to 6 have their mapping tags cleared here.
        this.flAddFriend.setTag(null);
        this.ivAvatar.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvChat.setTag(null);
        this.tvEditInfo.setTag(null);
        this.viewMask.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Ties this binding to the root view so a later lookup on that root finds it.
        setRootTag(root);
        // listeners
        mCallback2 = new ClickListener(this, 2);
        mCallback1 = new ClickListener(this, 1);
        mCallback3 = new ClickListener(this, 3);
        // Sets flags to 0x2 and schedules the first pass, which attaches every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, which loses nothing: 0x2 already satisfies the 0x3
                // test, so the avatar and mask listeners are refreshed too.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    /**
     * Only id 1, the activity, is accepted; any other id returns false without changing state.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.ixtezo.huiying.ui.userinfo.activity.UserInfoActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(com.ixtezo.huiying.ui.userinfo.activity.UserInfoActivity activity) {
        this.mActivity = activity;
        synchronized(this) {
            // Flag 0x1 alone is enough to rebind ivAvatar and viewMask, whose handler captures the
            // activity. The ClickListener views need no rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setActivity during the pass raises a new
            // flag for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixtezo.huiying.ui.userinfo.activity.UserInfoActivity activity = mActivity;
        ClickHandler activityClickHandler = null;

        // A handler is produced only when there is an activity. With a null activity,
        // activityClickHandler stays null and ivAvatar and viewMask lose their listener below.
        if ((dirtyFlags & 0x3L) != 0) {

                if (activity != null) {
                    // The handler is created once and reused; withActivity only swaps its
                    // activity, so the same listener object stays on the views across passes.
                    if (mActivityClickHandler == null) {
                        mActivityClickHandler = new ClickHandler();
                    }
                    activityClickHandler = mActivityClickHandler.withActivity(activity);
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // This runs only on the all-views pass. These listeners never change, because
            // ClickListener looks up the activity on each click.
            this.flAddFriend.setOnClickListener(mCallback3);
            this.tvChat.setOnClickListener(mCallback2);
            this.tvEditInfo.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivAvatar.setOnClickListener(activityClickHandler);
            this.viewMask.setOnClickListener(activityClickHandler);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // mActivity is read at click time, so the latest setActivity applies without a rebind; a
        // null activity drops the click.
        com.ixtezo.huiying.ui.userinfo.activity.UserInfoActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // All three ids make the same onClickView call with the clicked view, so the source id
        // only picks a branch; the activity receives the view itself.
        switch(sourceId) {
            case 1: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onClickView(callbackArg_0);
                }
                break;
            }
            case 2: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onClickView(callbackArg_0);
                }
                break;
            }
            case 3: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onClickView(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): all views (set by invalidateAll)
    flag mapping end*/
    public static class ClickHandler implements  android.view.View.OnClickListener{
        /**
         * Holds the activity as of the last binding pass; it is not read from the binding at click
         * time.
         */
        public UserInfoActivity activity;

        /**
         * Returns this so the result can go straight into setOnClickListener. With a null value it
         * returns null instead, which would leave the views with no listener.
         */
        public ClickHandler withActivity(UserInfoActivity value) {
            this.activity = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(android.view.View arg0) {
                // Calls straight through to the stored activity. executeBindings installs this
                // handler only when it has a non-null activity.
                activity.onClickView(arg0);
        }
    }
}
