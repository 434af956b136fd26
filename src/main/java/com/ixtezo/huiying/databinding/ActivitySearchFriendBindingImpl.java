/*
 * Implements the search-friend binding. It maps the layout's views into slots, installs one click
 * listener on cancelText, and passes its clicks to whichever activity is current. A dirty-flag
 * word records pending work, and invalidateAll, setActivity and executeBindings share it under the
 * object's lock. Because the click callback reads mActivity at click time, the listener is
 * attached once and later activity changes need no re-attachment.
 */
package com.ixtezo.huiying.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import callback.ClickListener;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.message.activity.SearchFriendActivity;
import com.noober.background.view.BLEditText;

public class ActivitySearchFriendBindingImpl extends ActivitySearchFriendBinding implements ClickListener.ClickCallback {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the five-slot bindings array. Slots 0 (root) and 1
        // (cancelText) are not listed, and they are the views whose tags are cleared in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.et_keyword, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }
    // views
    public final LinearLayout rootLayout;
    // listeners
    public final View.OnClickListener clickListener;

    public ActivitySearchFriendBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 is the slot count: the root, cancelText and the three id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivitySearchFriendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BLEditText) bindings[3]
            , (RecyclerView) bindings[4]
            , (LinearLayout) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        // The root is kept only in this subclass; the base class gets the other four views.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cancelText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickListener(this, 1);
        // Invalidate
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 0x2, replacing the all-ones starting value. This is the bit
            // executeBindings tests before attaching the click listener.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value a new instance starts
            // with.
            return mDirtyFlags != 0;
        }
    }

    /**
     * Worked trace: construction leaves flags at 0x2, and setActivity makes them 0x3. This pass
     * copies 0x3, resets the field to 0, and since 0x3 & 0x2 is nonzero it attaches the listener.
     * A later setActivity leaves only 0x1, so the next pass skips the attachment.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are cleared under the lock before any view is touched, so a flag set while
            // this pass runs stays set for the next pass.
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {
            this.cancelText.setOnClickListener(clickListener);
        }
    }

    /**
     * sourceId is not checked because cancelText is the only view with this listener. A click
     * while no activity is set is dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // activity != null
        boolean activityJavaLangObjectNull = false;
        SearchFriendActivity activity = mActivity;


        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
            activity.onClickView(callbackArg_0);
        }
    }

    @Override
    public void setActivity(SearchFriendActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Setting 0x1 alone reattaches nothing in executeBindings. It only makes
            // hasPendingBindings true until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id returns false and leaves state unchanged. A value of the wrong
        // type throws ClassCastException at the cast.
        if (com.ixtezo.huiying.BR.activity == variableId) {
            setActivity((SearchFriendActivity) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field can trigger a rebind through this
        // path.
        return false;
    }
}
