/*
 * Connects the wallet income record layout to a WalletIncomeRecordActivity and sends clicks on two
 * views, the back icon and the empty-state layout, to that activity. The constructor maps the
 * inflated views into a seven-slot array, passes them to the superclass, clears their binding tags
 * and marks the binding dirty, so the first executeBindings call attaches both ClickListener
 * objects. A click comes back through _internalCallbackOnClick, which forwards the view to the
 * activity's onClickView. mDirtyFlags is the shared state: setActivity and invalidateAll set bits
 * under the object lock, and executeBindings takes and clears them.
 */
package com.ixtezo.huiying.databinding;

import android.view.View;

import callback.ClickListener;

import com.ixtezo.huiying.R;

public class ActivityWalletIncomeRecordBindingImpl extends ActivityWalletIncomeRecordBinding implements ClickListener.ClickCallback {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives view ids a slot in the bindings array for views found by id rather than by binding
     * tag; for example R.id.smart_refresh_layout fills slot 5, which the constructor casts to
     * SmartRefreshLayout.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.tv_date, 4);
        sViewsWithIds.put(R.id.smart_refresh_layout, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public final android.view.View.OnClickListener mClickListener2;
    public final android.view.View.OnClickListener mClickListener1;

    public ActivityWalletIncomeRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 is the root ConstraintLayout, 1 and 2 hold the back icon and empty
        // layout, and 3 to 6 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityWalletIncomeRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // Zero local fields means no observable objects are watched, matching onFieldChange
        // returning false; the casts follow the superclass parameter order, not slot order, so
        // slot 3 (title_bar) becomes the FrameLayout.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.ivBack.setTag(null);
        this.layoutEmpty.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener2 = new ClickListener(this, 2);
        mClickListener1 = new ClickListener(this, 1);
        // Replaces the all-ones initial flag value with 0x2, so the first pass attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x2 attaches listeners; setActivity sets 0x1 alone and needs no reattachment,
        // because the click path reads the activity field at the moment of the click.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivBack.setOnClickListener(mClickListener1);
            this.layoutEmpty.setOnClickListener(mClickListener2);
        }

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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    // setters
    @Override
    public void setActivity(com.ixtezo.huiying.ui.wallet.activity.WalletIncomeRecordActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.ixtezo.huiying.ui.wallet.activity.WalletIncomeRecordActivity activity = this.activity;

                // The field is read once into a local so the null test and the call use the same
                // reference; a click before setActivity, or after it is given null, is dropped.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onClickView(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.ixtezo.huiying.ui.wallet.activity.WalletIncomeRecordActivity activity = this.activity;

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
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id returns false; a value of the wrong type makes this cast throw
        // ClassCastException.
        if (com.ixtezo.huiying.BR.activity == variableId) {
            setActivity((com.ixtezo.huiying.ui.wallet.activity.WalletIncomeRecordActivity) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
