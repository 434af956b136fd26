/*
 * Binds the account-status layout to an AccountStatusActivity through two fixed click callbacks,
 * one for the back image and one for the status-list layout. Both callbacks are created once in
 * the constructor, attached only when the whole binding is invalidated, and look up the current
 * activity when a click arrives. Because of that lookup, setActivity only has to store the field;
 * the rebind it requests changes no views. mDirtyFlags is read and cleared under a lock so that a
 * flag set during a rebind is not lost.
 */
package com.ixtezo.huiying.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import callback.ClickListener;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.mine.creator.AccountStatusActivity;

public class ActivityAccountStatusBindingImpl extends ActivityAccountStatusBinding implements ClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps untagged view ids to slots 3 to 8 of the nine-slot array; slots 0 to 2 come from views
     * tagged in the layout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.layout_status_list, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.iv_empty, 6);
        sViewsWithIds.put(R.id.iv_detecting, 7);
        sViewsWithIds.put(R.id.tv_detect, 8);
    }
    public final ConstraintLayout rootLayout;
    /**
     * Bit 0x1 marks a new activity and bit 0x2 a full invalidation; -1 starts with all bits set
     * until the constructor's invalidateAll sets 0x2.
     */
    public long mDirtyFlags = -1L;

    /**
     * Each ClickListener is built with this binding and an id, and the ids 1 and 2 match the cases
     * in _internalCallbackOnClick.
     */
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;

    public ActivityAccountStatusBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root layout, the two tagged views and the six ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityAccountStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[7]
            , (AppCompatImageView) bindings[6]
            , (LinearLayout) bindings[2]
            , (NestedScrollView) bindings[4]
            , (RecyclerView) bindings[5]
            , (FrameLayout) bindings[3]
            , (AppCompatTextView) bindings[8]
            );
        // Clears the lookup tags on the views that were found by tag.
        this.ivBack.setTag(null);
        this.layoutStatusList.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The callbacks must exist before invalidateAll, because the first executeBindings
        // attaches them.
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, which is the bit executeBindings checks before attaching the
                // listeners.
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
    public void setActivity(AccountStatusActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
        // Only a full invalidation reattaches the listeners; after setActivity alone the flags are
        // 0x1, and 0x1 & 0x2 = 0, so nothing is rebound.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivBack.setOnClickListener(mCallback1);
            this.layoutStatusList.setOnClickListener(mCallback2);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Both cases forward the clicked view to the same activity method, so the activity tells
        // the sources apart by the view it receives.
        switch(sourceId) {
            case 1: {
                AccountStatusActivity activity = this.activity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                // A click that arrives while no activity is set is silently ignored.
                activityJavaLangObjectNull = (activity != null);
                if (activityJavaLangObjectNull) {




                    activity.onClickView(view);
                }
                break;
            }
            case 2: {
                AccountStatusActivity activity = this.activity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity != null);
                if (activityJavaLangObjectNull) {




                    activity.onClickView(view);
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the activity variable is handled; other ids return false.
        if (com.ixtezo.huiying.BR.activity == variableId) {
            setActivity((AccountStatusActivity) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, matching the local field count of 0.
        return false;
    }
}
