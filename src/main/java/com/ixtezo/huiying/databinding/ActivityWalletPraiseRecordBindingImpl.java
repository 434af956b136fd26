/*
 * Concrete data binding that attaches click listeners to ivBack and llContainer and forwards each
 * click to the bound WalletPraiseRecordActivity's onClickView. mapBindings gathers the layout's
 * views into a seven-slot array, and the second constructor hands it to the superclass.
 * invalidateAll at the end of construction makes the first executeBindings pass attach both
 * listeners. mDirtyFlags, read and written under the instance lock, is the state shared by
 * invalidateAll (sets bit 2), setActivity (ORs in bit 1), hasPendingBindings and executeBindings
 * (reads, then clears). Clicks read the activity field when they happen, so changing it needs no
 * rebind.
 */
package com.ixtezo.huiying.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import callback.ClickListener;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.wallet.activity.WalletPraiseRecordActivity;

public class ActivityWalletPraiseRecordBindingImpl extends ActivityWalletPraiseRecordBinding implements ClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array: slots 3 to 6 come from these ids, slot 0 is
     * the root, and slots 1 and 2 are the views found by their binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.tv_date, 4);
        sViewsWithIds.put(R.id.smart_refresh_layout, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
    }
    // pending binding flags
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout rootLayout;
    // listeners
    public final android.view.View.OnClickListener clickListener2;
    public final android.view.View.OnClickListener clickListener1;

    public ActivityWalletPraiseRecordBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 7 sizes the array for slots 0 through 6, so it must stay above the highest
        // slot used in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityWalletPraiseRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so slot 6 goes in
        // before slot 5 and slot 3 before slot 4; localFieldCount 0 means no observable fields are
        // watched.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.ivBack.setTag(null);
        this.llContainer.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickListener2 = new ClickListener(this, 2);
        // executeBindings reads these fields, so they are created before invalidateAll(). The number given comes back as
        // sourceId in onClick.
        clickListener1 = new ClickListener(this, 1);
        // mark all bindings dirty and request a rebind
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Each case reduces to one test, activity non-null, before it passes the clicked view to
        // onClickView; with no activity set, the click is dropped.
        boolean androidDataBindingRecyclerViewHandlerBooleanFalse = false;
        boolean androidDataBindingRecyclerViewHandlerBooleanTrue = true;
        // Ids 1 and 2 match clickListener1 on ivBack and clickListener2 on llContainer; both cases
        // act the same, and any other id matches nothing.
        switch (sourceId) {
            case 1:
                {
                    // activity != null
                    boolean activityJavaLangObjectNull = false;
                    // activity != null
                    boolean activityJavaLangObjectNull1 = (activity) != (null);
                    boolean activityJavaLangObjectNull2 = false;
                    if (activityJavaLangObjectNull1) {
                        activityJavaLangObjectNull = androidDataBindingRecyclerViewHandlerBooleanTrue;
                    } else {
                        activityJavaLangObjectNull = androidDataBindingRecyclerViewHandlerBooleanFalse;
                    }
                    activityJavaLangObjectNull2 = activityJavaLangObjectNull;
                    if (activityJavaLangObjectNull2) {
                        if (activity != null) {
                            activity.onClickView(callbackArg_0);
                        }
                    }
                    break;
                }
            case 2:
                {
                    // activity != null
                    boolean activityJavaLangObjectNull = false;
                    // activity != null
                    boolean activityJavaLangObjectNull1 = (activity) != (null);
                    boolean activityJavaLangObjectNull2 = false;
                    if (activityJavaLangObjectNull1) {
                        activityJavaLangObjectNull = androidDataBindingRecyclerViewHandlerBooleanTrue;
                    } else {
                        activityJavaLangObjectNull = androidDataBindingRecyclerViewHandlerBooleanFalse;
                    }
                    activityJavaLangObjectNull2 = activityJavaLangObjectNull;
                    if (activityJavaLangObjectNull2) {
                        if (activity != null) {
                            activity.onClickView(callbackArg_0);
                        }
                    }
                    break;
                }
        }
    }

    @Override
    public void executeBindings() {
        // Flags are copied and zeroed under the lock, so a bit set by another thread during this
        // pass is kept for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: the constructor leaves flags at 2, and 2 & 2 is nonzero, so both listeners are
        // set; a later setActivity leaves 1, and 1 & 2 is 0, so nothing is reattached.
        if ((dirtyFlags & 2) != 0) {
            // attach click listeners after a full invalidation
            this.ivBack.setOnClickListener(this.clickListener1);
            this.llContainer.setOnClickListener(this.clickListener2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is pending, including the initial -1L before the constructor's
            // invalidateAll() call.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setActivity(WalletPraiseRecordActivity Activity) {
        // The field is written before flagging and notifying, so listeners and later clicks see
        // the new value; null makes clicks no-ops.
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for BR.activity; any other id stores nothing and returns false, and a
        // value of another type throws ClassCastException at the cast.
        if (com.ixtezo.huiying.BR.activity == variableId) {
            setActivity((WalletPraiseRecordActivity) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor declared zero local fields, so there is never an observed change to
        // report.
        return false;
    }
}
