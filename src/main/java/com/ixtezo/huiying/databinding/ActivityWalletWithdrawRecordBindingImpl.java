/*
 * Concrete binding for the withdraw record layout: one ClickListener, attached to backImage,
 * forwards clicks to WalletWithdrawRecordActivity.onClickView. The constructor maps four slots,
 * passes slots 1 to 3 to the superclass and ends with invalidateAll, so the first executeBindings
 * pass sets the listener. After that, setActivity only swaps the field read at click time.
 */
package com.ixtezo.huiying.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import callback.ClickListener;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.wallet.activity.WalletWithdrawRecordActivity;

public class ActivityWalletWithdrawRecordBindingImpl extends ActivityWalletWithdrawRecordBinding implements ClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 and 3 come from these ids; slot 1 is the tagged backImage and slot 0 the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
    // pending binding flags
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout rootLayout;
    // listeners
    public final android.view.View.OnClickListener clickListener;

    public ActivityWalletWithdrawRecordBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots, 0 to 3; the count must stay above the highest index used.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityWalletWithdrawRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order: slot 1 becomes backImage, slot 3 recordList and slot 2 container.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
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
        // With a single listener there is no sourceId switch: every click passes the non-null test
        // on activity before the view reaches onClickView.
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
        // Example: after construction flags are 2, so 2 & 2 sets the listener; a setActivity after
        // the first pass leaves 1, and 1 & 2 is 0.
        if ((dirtyFlags & 2) != 0) {
            // attach click listeners after a full invalidation
            this.backImage.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from the -1L initializer until the first pass, and again after each
            // setActivity.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwriting drops a pending 0x1, which executeBindings never reads.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setActivity(WalletWithdrawRecordActivity Activity) {
        // Written before flagging, so the next click uses it without a rebind; null turns clicks
        // into no-ops.
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false; a value of another type fails the cast with
        // ClassCastException.
        if (com.ixtezo.huiying.BR.activity == variableId) {
            setActivity((WalletWithdrawRecordActivity) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
