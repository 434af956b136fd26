/*
 * Connects the search layout to a DynamicSearchActivity so that clicks on six views reach its
 * onClickView. Three views use numbered ClickListener callbacks, which look up the activity when
 * the click happens. Three others share one ActivityClickListener, which is tied to the activity
 * when binding runs. mDirtyFlags links the parts: setActivity sets 0x1, invalidateAll sets 0x2,
 * and executeBindings takes and clears both under the lock, then reattaches only what those bits
 * call for.
 */
package com.ixtezo.huiying.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickListener;
import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.dynamic.activity.DynamicSearchActivity;

public class ActivityDynamicSearchBindingImpl extends ActivityDynamicSearchBinding implements ClickListener.ClickCallback{

    /**
     * Null because no included layouts need resolving by mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that are found only by R.id to slots 7 to 24 of the bindings array. Slots 1 to 6
     * hold the tagged views, and slot 0 holds the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_empty, 7);
        sViewsWithIds.put(R.id.title_bar, 8);
        sViewsWithIds.put(R.id.view_mask, 9);
        sViewsWithIds.put(R.id.et_keyword, 10);
        sViewsWithIds.put(R.id.csl_container, 11);
        sViewsWithIds.put(R.id.fl_history, 12);
        sViewsWithIds.put(R.id.rv_history, 13);
        sViewsWithIds.put(R.id.fl_recommend_container, 14);
        sViewsWithIds.put(R.id.rv_recommend, 15);
        sViewsWithIds.put(R.id.fl_hot_container, 16);
        sViewsWithIds.put(R.id.rv_hot, 17);
        sViewsWithIds.put(R.id.ll_search_container, 18);
        sViewsWithIds.put(R.id.cl_topic_container, 19);
        sViewsWithIds.put(R.id.tv_topic, 20);
        sViewsWithIds.put(R.id.iv_sequence, 21);
        sViewsWithIds.put(R.id.tv_sequence, 22);
        sViewsWithIds.put(R.id.tv_topic_data, 23);
        sViewsWithIds.put(R.id.rv_search, 24);
    }
    // views
    public final LinearLayout rootLayout;
    /**
     * Created lazily on the first binding that has a non-null activity, then reused and re-pointed
     * on later bindings.
     */
    public ActivityClickListener mActivityClickListener;
    // listeners
    public final View.OnClickListener mCallback1;
    /**
     * Each mCallbackN carries id N back to _internalCallbackOnClick as sourceId.
     */
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback3;

    /**
     * The array size 25 covers slots 0 to 24, with 24 (rv_search) being the highest mapped slot.
     */
    public ActivityDynamicSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 7 is turned into a ViewEmptyBinding when present and null otherwise. A local field
     * count of 0 means onFieldChange is never asked to react.
     */
    public ActivityDynamicSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.noober.background.view.BLFrameLayout) bindings[16]
            , (com.noober.background.view.BLFrameLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , bindings[7] != null ? ViewEmptyBinding.bind((android.view.View) bindings[7]) : null
            , (com.noober.background.view.BLView) bindings[9]
            );
        // Clears the binding tags on the tagged views and the root, leaving their tag slot free.
        this.ivActionFirst.setTag(null);
        this.ivActionImg.setTag(null);
        this.llHistoryClear.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvActionFirst.setTag(null);
        this.tvActionImg.setTag(null);
        this.tvSearch.setTag(null);
        // Stores this binding on the root so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback2 = new ClickListener(this, 2);
        mCallback1 = new ClickListener(this, 1);
        mCallback3 = new ClickListener(this, 3);
        // Sets the rebind bit, so the first executeBindings attaches all six listeners.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // Overwrites the flags with 0x2, and that bit alone satisfies both listener tests in
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // Returns true from any invalidateAll or setActivity until executeBindings clears the
        // flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets only bit 0x1, which refreshes the shared listener on three views but leaves the
     * numbered callbacks alone. Those callbacks already read this.activity when a click happens.
     */
    @Override
    public void setActivity(com.ixtezo.huiying.ui.dynamic.activity.DynamicSearchActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock. A change that arrives
        // during this pass sets a new bit for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixtezo.huiying.ui.dynamic.activity.DynamicSearchActivity activity = this.activity;
        ActivityClickListener activityClickListener = null;
        // Example: after setActivity the flags are 0x1, so this test passes (0x1 & 0x3 = 1) and
        // the test for 0x2 below fails (0x1 & 0x2 = 0).
        if ((dirtyFlags & 0x3L) != 0) {
            // When the activity is null, activityClickListener stays null, and the three views
            // below lose their click listener.
            if (activity != null) {
                if (mActivityClickListener == null) {
                    mActivityClickListener = new ActivityClickListener();
                }
                activityClickListener = mActivityClickListener.withActivity(activity);
            }
        }
        // Runs only on a full rebind, because the numbered callbacks do not depend on which
        // activity is set.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivActionFirst.setOnClickListener(mCallback1);
            this.ivActionImg.setOnClickListener(mCallback3);
            this.tvSearch.setOnClickListener(mCallback2);
        }
        // Reattaches the shared listener, or null, whenever the activity changed or a full rebind
        // is due.
        if ((dirtyFlags & 0x3L) != 0) {
            this.llHistoryClear.setOnClickListener(activityClickListener);
            this.tvActionFirst.setOnClickListener(activityClickListener);
            this.tvActionImg.setOnClickListener(activityClickListener);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Cases 1 to 3 behave the same way. Each reads this.activity at click time and skips the
        // call when it is null. Any other sourceId matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.ixtezo.huiying.ui.dynamic.activity.DynamicSearchActivity activity = this.activity;
                boolean activityJavaLangObjectNull = false;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onClickView(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.ixtezo.huiying.ui.dynamic.activity.DynamicSearchActivity activity = this.activity;
                boolean activityJavaLangObjectNull = false;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onClickView(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.ixtezo.huiying.ui.dynamic.activity.DynamicSearchActivity activity = this.activity;
                boolean activityJavaLangObjectNull = false;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onClickView(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flags: 0x1L activity changed, 0x2L rebind all
    public  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Holds one activity and forwards every click to it. withActivity returns null for a null
     * activity, so executeBindings never attaches a listener that has no activity.
     */
    public static class ActivityClickListener implements  View.OnClickListener {
        public DynamicSearchActivity activity;
        public ActivityClickListener withActivity(DynamicSearchActivity activity) {
            this.activity = activity;
            return activity == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // There is no null check here, because this listener is only attached after
            // withActivity has stored a non-null activity.
            this.activity.onClickView(arg0);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts only BR.activity and sends it through setActivity so the dirty bit and the
        // rebind are applied. Any other id returns false.
        if (com.ixtezo.huiying.BR.activity == variableId) {
            setActivity((com.ixtezo.huiying.ui.dynamic.activity.DynamicSearchActivity) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
