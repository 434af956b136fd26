/*
 * Concrete binding that routes clicks from six views (backImage, allButtonView, titleView,
 * noticeView, arriveView and withdrawButton) to WalletWithdrawActivity.onClickView. The
 * constructor maps ten view slots, passes them to the superclass and clears the binding tags on
 * the clickable views. It then creates one ClickListener per source id 1 to 6 and calls
 * invalidateAll. Because invalidateAll set bit 2, the first executeBindings pass attaches each
 * listener. setActivity only changes the field read at click time, so the click target can be
 * swapped without reattaching listeners.
 */
package com.ixtezo.huiying.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import callback.ClickListener;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.wallet.activity.WalletWithdrawActivity;

public class ActivityWalletWithdrawBindingImpl extends ActivityWalletWithdrawBinding implements ClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 7 to 9 come from these ids; slots 1 to 6 are the tagged views that get click
     * listeners, and slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_bar, 7);
        sViewsWithIds.put(R.id.tv_account, 8);
        sViewsWithIds.put(R.id.et_amount, 9);
    }
    // pending binding flags
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout rootLayout;
    // listeners
    public final android.view.View.OnClickListener clickListener1;
    public final android.view.View.OnClickListener clickListener5;
    public final android.view.View.OnClickListener clickListener6;
    public final android.view.View.OnClickListener clickListener4;
    public final android.view.View.OnClickListener clickListener2;
    public final android.view.View.OnClickListener clickListener3;

    public ActivityWalletWithdrawBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root, six tagged views and three id-mapped views; the count must stay
        // above the highest slot index, 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityWalletWithdrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order: slot 9 becomes amountEdit, 1 backImage, 7
        // container, 8 accountView, 6 withdrawButton, 5 arriveView, 3 titleView, 4 noticeView and
        // 2 allButtonView. localFieldCount 0 means no observable fields.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.noober.background.view.BLTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Tags are cleared on the root and on the six views that receive listeners, after mapping
        // has used them; the three id-mapped views are not touched.
        this.backImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.withdrawButton.setTag(null);
        this.arriveView.setTag(null);
        this.titleView.setTag(null);
        this.noticeView.setTag(null);
        this.allButtonView.setTag(null);
        // Runs after every field is assigned. The listeners created next use source ids 1 to 6,
        // and executeBindings pairs 1 with backImage, 2 with allButtonView, 3 with titleView, 4
        // with noticeView, 5 with arriveView and 6 with withdrawButton. They must exist before
        // invalidateAll, since the pass it triggers reads these fields.
        setRootTag(root);
        // listeners
        clickListener1 = new ClickListener(this, 1);
        clickListener5 = new ClickListener(this, 5);
        clickListener6 = new ClickListener(this, 6);
        clickListener4 = new ClickListener(this, 4);
        clickListener2 = new ClickListener(this, 2);
        clickListener3 = new ClickListener(this, 3);
        // mark all bindings dirty and request a rebind
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // All six cases run the same steps: the locals reduce to a non-null test on activity, and
        // only then does the clicked view go to onClickView. onClickView receives only the view,
        // not sourceId.
        boolean androidDataBindingRecyclerViewHandlerBooleanFalse = false;
        boolean androidDataBindingRecyclerViewHandlerBooleanTrue = true;
        // Cases 1 to 6 match the ids given to the listeners in the constructor; any other id
        // matches no case, and the click is ignored.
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
            case 3:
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
            case 4:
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
            case 5:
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
            case 6:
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
        // Copy and clear under the lock, so a bit set by another thread while listeners are being
        // attached is kept for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: the constructor leaves flags at 2, and a setActivity before the first pass
        // makes them 3; 3 & 2 is nonzero, so all six listeners are set. A setActivity after that
        // pass leaves 1, which skips this block.
        if ((dirtyFlags & 2) != 0) {
            // attach click listeners after a full invalidation
            this.backImage.setOnClickListener(this.clickListener1);
            this.withdrawButton.setOnClickListener(this.clickListener6);
            this.arriveView.setOnClickListener(this.clickListener5);
            this.titleView.setOnClickListener(this.clickListener3);
            this.noticeView.setOnClickListener(this.clickListener4);
            this.allButtonView.setOnClickListener(this.clickListener2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a pass is owed: -1L from the initializer, 2 after invalidateAll, or
            // bit 1 after setActivity.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwriting drops a pending 0x1, which executeBindings never reads.
            mDirtyFlags = 2;
        }
        // Schedules the pass that runs executeBindings; the constructor depends on it to attach
        // the six listeners.
        requestRebind();
    }

    @Override
    public void setActivity(WalletWithdrawActivity Activity) {
        // Written before flagging, so clicks after this call reach the new activity without a
        // rebind; null makes all six clicks no-ops.
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners get field id 1. The rebind requested next clears bit 1 without touching the
        // views unless bit 2 is also pending.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // True only for BR.activity; any other id returns false, and a value of another type fails
        // the cast with ClassCastException.
        if (com.ixtezo.huiying.BR.activity == variableId) {
            setActivity((WalletWithdrawActivity) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were declared in the constructor, so no observed field ever changes.
        return false;
    }
}
