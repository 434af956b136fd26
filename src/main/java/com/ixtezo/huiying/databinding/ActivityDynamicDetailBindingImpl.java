/*
 * Connects the dynamic detail layout to a DynamicDetailActivity so that clicks on its views reach
 * the activity's onClickView. The constructor maps the inflated view tree into a 30-slot array,
 * passes the typed views to the superclass and clears their tags. It then looks up six more views
 * by ID, creates eleven numbered ClickListener callbacks and schedules a full rebind. mDirtyFlags
 * is the shared state: setActivity sets bit 0x1, invalidateAll sets 0x2, and executeBindings takes
 * and clears both under the object's lock before attaching listeners. Numbered callbacks read
 * mActivity when the click happens, while one reusable ActivityClickListener is tied to the
 * activity when binding runs.
 */
package com.ixtezo.huiying.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import callback.ClickListener;
import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.dynamic.activity.DynamicDetailActivity;
import com.ixtezo.huiying.widget.WrapContentLinearLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityDynamicDetailBindingImpl extends ActivityDynamicDetailBinding  implements ClickListener.ClickCallback{

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the R.id of each view that is found only by its ID to its slot in the bindings array.
     * The slots listed here run from 16 to 29.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 16);
        sViewsWithIds.put(R.id.iv_verify, 17);
        sViewsWithIds.put(R.id.tv_official, 18);
        sViewsWithIds.put(R.id.smart_refresh_layout, 19);
        sViewsWithIds.put(R.id.viewPage2, 20);
        sViewsWithIds.put(R.id.recyclerIndicator, 21);
        sViewsWithIds.put(R.id.tv_title, 22);
        sViewsWithIds.put(R.id.tv_content, 23);
        sViewsWithIds.put(R.id.tv_date_time, 24);
        sViewsWithIds.put(R.id.tv_source, 25);
        sViewsWithIds.put(R.id.iv_group_cover, 26);
        sViewsWithIds.put(R.id.fl_comment_container, 27);
        sViewsWithIds.put(R.id.tv_total_comment, 28);
        sViewsWithIds.put(R.id.recycler_view, 29);
    }
    // views
    public final LinearLayout rootLayout;
    /**
     * Created lazily by executeBindings and reused afterwards. Each rebind that touches bit 0x1 or
     * 0x2 points it at the current activity.
     */
    public ActivityClickListener mActivityClickListener;
    // listeners
    public final View.OnClickListener mCallback1;
    /**
     * Each mCallbackN wraps a ClickListener built with id N. A click on its view comes back to
     * _internalCallbackOnClick with N as sourceId.
     */
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback5;
    public final View.OnClickListener mCallback6;
    public final View.OnClickListener mCallback7;
    public final View.OnClickListener mCallback8;
    public final View.OnClickListener mCallback9;
    public final View.OnClickListener mCallback10;
    public final View.OnClickListener mCallback11;

    /**
     * The array size 30 covers slots 0 to 29. Slot 0 is the root, and the highest mapped slot is
     * 29 (recycler_view).
     */
    public ActivityDynamicDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * A local field count of 0 means no observable fields are registered, which is why
     * onFieldChange always returns false. Each cast must match the view type at that slot, or a
     * ClassCastException is thrown here.
     */
    public ActivityDynamicDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[27]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[5]
            , (ShapeableImageView) bindings[2]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[26]
            , (AppCompatImageView) bindings[17]
            , (LinearLayout) bindings[3]
            , (WrapContentLinearLayout) bindings[7]
            , (RecyclerView) bindings[21]
            , (RecyclerView) bindings[29]
            , (SmartRefreshLayout) bindings[19]
            , (LinearLayout) bindings[16]
            , (BLTextView) bindings[11]
            , (AppCompatTextView) bindings[23]
            , (AppCompatTextView) bindings[24]
            , (BLTextView) bindings[14]
            , (AppCompatTextView) bindings[13]
            , (BLTextView) bindings[12]
            , (AppCompatTextView) bindings[15]
            , (AppCompatTextView) bindings[8]
            , (BLTextView) bindings[10]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[18]
            , (BLTextView) bindings[9]
            , (AppCompatTextView) bindings[25]
            , (AppCompatTextView) bindings[22]
            , (AppCompatTextView) bindings[28]
            , (ViewPager2) bindings[20]
            );
        // Clears the binding tags that inflation left on these views, so their tag slot is free
        // for other use.
        this.ivAction.setTag(null);
        this.ivAppreciate.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivBack.setTag(null);
        this.llBottomBar.setTag(null);
        this.wclCommentList.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCommentCount.setTag(null);
        this.tvName.setTag(null);
        this.tvTag.setTag(null);
        this.tvFollow.setTag(null);
        this.tvLikeCount.setTag(null);
        this.tvHint.setTag(null);
        this.ivCover.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvShare.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // These six views have no slot in the bindings array, so they are looked up from root by
        // ID. R.id.tv_total_comment is also mapped to slot 28 in sViewsWithIds.
        this.ivPraise = root.findViewById(R.id.tv_dynamic_like);
        this.ivCollect = root.findViewById(R.id.tv_dynamic_collect);
        this.tvCommentTotal = root.findViewById(R.id.tv_total_comment);
        this.tvRecommend = root.findViewById(R.id.tv_recommend);
        this.tvNew = root.findViewById(R.id.tv_new);
        this.tvGroup = root.findViewById(R.id.tv_group);
        // listeners
        mCallback9 = new ClickListener(this, 9);
        mCallback7 = new ClickListener(this, 7);
        mCallback4 = new ClickListener(this, 4);
        mCallback2 = new ClickListener(this, 2);
        mCallback10 = new ClickListener(this, 10);
        mCallback8 = new ClickListener(this, 8);
        mCallback6 = new ClickListener(this, 6);
        mCallback5 = new ClickListener(this, 5);
        mCallback3 = new ClickListener(this, 3);
        mCallback11 = new ClickListener(this, 11);
        mCallback1 = new ClickListener(this, 1);
        // Sets the rebind bit, so the first executeBindings attaches every listener.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // Replaces the flags with 0x2 rather than OR-ing them. That bit alone is enough, because
        // both listener blocks in executeBindings test it (0x2 & 0x3 is non-zero).
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // Reports true while any flag bit is set, that is, from invalidateAll or setActivity until
        // executeBindings clears them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets only bit 0x1, so the next executeBindings re-points the shared ActivityClickListener
     * but leaves the numbered callbacks in place. The value 1 passed to notifyPropertyChanged is
     * the BR id reported for this property.
     */
    @Override
    public void setActivity(DynamicDetailActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock. A setActivity call that
        // arrives during binding sets a fresh bit and is handled on the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DynamicDetailActivity activity = this.mActivity;
        ActivityClickListener activityClickListener = null;
        // Example: after setActivity alone the flags are 0x1, so 0x1 & 0x3 = 1 and the listener is
        // rebuilt, while 0x1 & 0x2 = 0 and this test fails. After invalidateAll the flags are 0x2
        // and both tests pass.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null activity, activityClickListener stays null, so the block below attaches
            // null listeners to its seven views.
            if (activity != null) {
                if (mActivityClickListener == null) {
                    mActivityClickListener = new ActivityClickListener();
                }
                // withActivity returns the same instance for a non-null activity, so views share
                // one listener object.
                activityClickListener = mActivityClickListener.withActivity(activity);
            }
        }
        // These callbacks read this.mActivity at click time, so they are set on a full rebind only,
        // not on every activity change.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivAction.setOnClickListener(mCallback6);
            this.ivAppreciate.setOnClickListener(mCallback5);
            this.ivAvatar.setOnClickListener(mCallback2);
            this.ivBack.setOnClickListener(mCallback1);
            this.llBottomBar.setOnClickListener(mCallback3);
            this.tvCommentCount.setOnClickListener(mCallback7);
            this.tvName.setOnClickListener(mCallback10);
            this.tvTag.setOnClickListener(mCallback9);
            this.tvFollow.setOnClickListener(mCallback8);
            this.tvLikeCount.setOnClickListener(mCallback11);
            this.tvSubtitle.setOnClickListener(mCallback4);
        }
        // Runs whenever the activity changed or a full rebind is due, so these seven views always
        // point at the listener for the current activity, or at null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.wclCommentList.setOnClickListener(activityClickListener);
            this.tvHint.setOnClickListener(activityClickListener);
            this.ivCover.setOnClickListener(activityClickListener);
            this.tvShare.setOnClickListener(activityClickListener);
            this.tvRecommend.setOnClickListener(activityClickListener);
            this.tvNew.setOnClickListener(activityClickListener);
            this.tvGroup.setOnClickListener(activityClickListener);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Cases 1 to 11 all do the same thing. Each reads mActivity when the click happens and
        // drops the click if it is null. Any other sourceId falls through to default and does
        // nothing.
        switch(sourceId) {
            case 1: {
                DynamicDetailActivity activity = this.mActivity;
                boolean activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onClickView(callbackArg_0);
                }
                break;
            }
            case 2: {
                DynamicDetailActivity activity = this.mActivity;
                boolean activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onClickView(callbackArg_0);
                }
                break;
            }
            case 3: {
                DynamicDetailActivity activity = this.mActivity;
                boolean activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onClickView(callbackArg_0);
                }
                break;
            }
            case 4: {
                DynamicDetailActivity activity = this.mActivity;
                boolean activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onClickView(callbackArg_0);
                }
                break;
            }
            case 5: {
                DynamicDetailActivity activity = this.mActivity;
                boolean activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onClickView(callbackArg_0);
                }
                break;
            }
            case 6: {
                DynamicDetailActivity activity = this.mActivity;
                boolean activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onClickView(callbackArg_0);
                }
                break;
            }
            case 7: {
                DynamicDetailActivity activity = this.mActivity;
                boolean activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onClickView(callbackArg_0);
                }
                break;
            }
            case 8: {
                DynamicDetailActivity activity = this.mActivity;
                boolean activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onClickView(callbackArg_0);
                }
                break;
            }
            case 9: {
                DynamicDetailActivity activity = this.mActivity;
                boolean activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onClickView(callbackArg_0);
                }
                break;
            }
            case 10: {
                DynamicDetailActivity activity = this.mActivity;
                boolean activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onClickView(callbackArg_0);
                }
                break;
            }
            case 11: {
                DynamicDetailActivity activity = this.mActivity;
                boolean activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onClickView(callbackArg_0);
                }
                break;
            }
            default:
                break;
        }
    }
    // dirty flags: 0x1L activity changed, 0x2L rebind all
    public  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Forwards clicks to the activity it holds. withActivity returns null for a null activity, so
     * a caller never gets back a listener without an activity.
     */
    public static class ActivityClickListener implements  View.OnClickListener {
        public DynamicDetailActivity activity;
        public ActivityClickListener withActivity(DynamicDetailActivity activity) {
            this.activity = activity;
            return activity == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Dereferences activity with no check. executeBindings only hands this listener to
            // views after withActivity has stored a non-null activity.
            this.activity.onClickView(arg0);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the BR.activity id is accepted. A value of another type throws ClassCastException
        // at the cast, and every other id returns false.
        if (com.ixtezo.huiying.BR.activity == variableId) {
            setActivity((DynamicDetailActivity) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
