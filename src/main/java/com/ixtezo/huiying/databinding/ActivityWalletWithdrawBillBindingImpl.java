/*
 * Concrete binding for the withdraw bill layout with one click listener, on backImage, which
 * forwards to WalletWithdrawBillActivity.onClickView. The constructor maps ten slots, passes slots
 * 1 to 9 to the superclass and clears tags. It ends with invalidateAll, so the first
 * executeBindings pass attaches the listener. mDirtyFlags, under the instance lock, is the only
 * state shared by setActivity, invalidateAll, hasPendingBindings and executeBindings.
 */
package com.ixtezo.huiying.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import callback.ClickListener;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.wallet.activity.WalletWithdrawBillActivity;

public class ActivityWalletWithdrawBillBindingImpl extends ActivityWalletWithdrawBillBinding implements ClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 9 come from these ids; slot 1 is the tagged backImage and slot 0 the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.tv_order, 3);
        sViewsWithIds.put(R.id.tv_amount, 4);
        sViewsWithIds.put(R.id.tv_arrive_amount, 5);
        sViewsWithIds.put(R.id.tv_account, 6);
        sViewsWithIds.put(R.id.tv_withdraw_time, 7);
        sViewsWithIds.put(R.id.tv_arrive_time, 8);
        sViewsWithIds.put(R.id.tv_status, 9);
    }
    // pending binding flags
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout rootLayout;
    // listeners
    public final android.view.View.OnClickListener clickListener;

    public ActivityWalletWithdrawBillBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten covers slots 0 through 9, the highest being the 9 registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityWalletWithdrawBillBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 1 becomes
        // backImage, slot 2 becomes container, and the text view fields take slots 6, 4, 5, 8, 3,
        // 9 and 7 in turn.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.backImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickListener(this, 1);
        // mark all bindings dirty and request a rebind
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // With one listener there is no sourceId switch: every click goes through the same
        // non-null test and then passes the clicked view to activity.onClickView.
        boolean androidDataBindingRecyclerViewHandlerBooleanFalse = false;
        boolean androidDataBindingRecyclerViewHandlerBooleanTrue = true;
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
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 2 comes only from invalidateAll. Example: setActivity right after construction gives
        // 2 | 1 = 3, and 3 & 2 is nonzero, so the listener is set; a later setActivity alone gives
        // 1, and 1 & 2 is 0.
        if ((dirtyFlags & 2) != 0) {
            // attach click listeners after a full invalidation
            this.backImage.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the -1L initializer until a pass clears the flags, and again after any
            // setActivity.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment, not OR, leaves exactly bit 2; executeBindings reads no other bit.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setActivity(WalletWithdrawBillActivity Activity) {
        // Written before flagging, so a later pass or click sees the new value; null makes clicks
        // no-ops.
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false without storing anything; a value that is not a
        // WalletWithdrawBillActivity fails the cast with ClassCastException.
        if (com.ixtezo.huiying.BR.activity == variableId) {
            setActivity((WalletWithdrawBillActivity) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
