/*
 * Connects the wallet live bill layout to a WalletLiveBillActivity and sends clicks on the back
 * icon and the order number text to that activity. The constructor fills a thirteen-slot array,
 * passes twelve views to the superclass, clears tags on the root, back icon and order number,
 * creates two ClickListener objects and calls invalidateAll. The rebind that follows runs
 * executeBindings, which attaches both listeners while bit 0x2 is set. Each click comes back
 * through _internalCallbackOnClick and reaches onClickView only when an activity is set.
 */
package com.ixtezo.huiying.databinding;

import android.view.View;

import callback.ClickListener;

import com.ixtezo.huiying.R;

public class ActivityWalletLiveBillBindingImpl extends ActivityWalletLiveBillBinding implements ClickListener.ClickCallback {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 12 are filled by id; for example tv_total_income fills slot 5, which the
        // constructor casts to AppCompatTextView and passes as tvTotalIncome.
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.tv_order, 4);
        sViewsWithIds.put(R.id.tv_total_income, 5);
        sViewsWithIds.put(R.id.tv_badge, 6);
        sViewsWithIds.put(R.id.tv_gift_income, 7);
        sViewsWithIds.put(R.id.tv_mic_income, 8);
        sViewsWithIds.put(R.id.tv_start_time, 9);
        sViewsWithIds.put(R.id.tv_end_time, 10);
        sViewsWithIds.put(R.id.tv_duration, 11);
        sViewsWithIds.put(R.id.tv_income_time, 12);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public final android.view.View.OnClickListener mClickListener2;
    public final android.view.View.OnClickListener mClickListener1;

    public ActivityWalletLiveBillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: 0 is the root, 1 and 2 are the tagged back icon and order number, and 3
        // to 12 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActivityWalletLiveBillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // Casts follow the superclass parameter order: slot 11 (tv_duration) is the fourth
        // argument and slot 10 (tv_end_time) the fifth, so a mismatch would bind the wrong text
        // view.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the two clickable views and the root carry binding tags to clear.
        this.tvOrderNo.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener2 = new ClickListener(this, 2);
        mClickListener1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Attached only under bit 0x2, which invalidateAll sets; setActivity's bit 0x1 does not
        // reattach them.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivBack.setOnClickListener(mClickListener1);
            this.tvOrderNo.setOnClickListener(mClickListener2);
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
    public void setActivity(com.ixtezo.huiying.ui.wallet.activity.WalletLiveBillActivity Activity) {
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
        // Both cases do the same thing; any other source id is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.ixtezo.huiying.ui.wallet.activity.WalletLiveBillActivity activity = this.activity;

                // The local copy keeps the null test and the call on one reference; clicks before
                // setActivity are dropped.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onClickView(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.ixtezo.huiying.ui.wallet.activity.WalletLiveBillActivity activity = this.activity;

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
        // Other variable ids return false; a value of the wrong type makes this cast throw.
        if (com.ixtezo.huiying.BR.activity == variableId) {
            setActivity((com.ixtezo.huiying.ui.wallet.activity.WalletLiveBillActivity) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
