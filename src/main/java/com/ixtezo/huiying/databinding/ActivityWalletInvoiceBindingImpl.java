/*
 * Connects the wallet invoice layout to a WalletInvoiceActivity and sends clicks on four views,
 * the back icon, the submit text, the invoice type row and the hint text, to that activity. The
 * constructor fills a ten-slot array through mapBindings, hands the views to the superclass,
 * clears tags on the tagged views, creates one ClickListener per source id and calls
 * invalidateAll. The rebind that follows runs executeBindings, which attaches all four listeners
 * once bit 0x2 is seen. Every click then arrives at _internalCallbackOnClick with its source id,
 * and each case forwards the view to onClickView when an activity is set.
 */
package com.ixtezo.huiying.databinding;

import android.view.View;

import callback.ClickListener;

import com.ixtezo.huiying.R;

public class ActivityWalletInvoiceBindingImpl extends ActivityWalletInvoiceBinding implements ClickListener.ClickCallback {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 9 are filled by id; title_bar lands in slot 5, which the constructor passes
        // on as flContainer.
        sViewsWithIds.put(R.id.title_bar, 5);
        sViewsWithIds.put(R.id.tv_amount, 6);
        sViewsWithIds.put(R.id.et_name, 7);
        sViewsWithIds.put(R.id.et_remark, 8);
        sViewsWithIds.put(R.id.et_email, 9);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public final android.view.View.OnClickListener mClickListener4;
    public final android.view.View.OnClickListener mClickListener2;
    public final android.view.View.OnClickListener mClickListener3;
    public final android.view.View.OnClickListener mClickListener1;

    public ActivityWalletInvoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots: 0 is the root, 1 to 4 are the tagged clickable views, 5 to 9 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityWalletInvoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // Casts follow superclass parameter order: slot 9 (et_email) is the first argument and
        // slot 7 (et_name) the second, so a mismatched slot here would fail with
        // ClassCastException or bind the wrong view.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Only slots 0 to 4 carry binding tags to clear; the edit texts, amount text and title
        // container are found by id.
        this.ivBack.setTag(null);
        this.llInvoiceType.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSubmit.setTag(null);
        this.tvHint.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener4 = new ClickListener(this, 4);
        mClickListener2 = new ClickListener(this, 2);
        mClickListener3 = new ClickListener(this, 3);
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
        // Listeners are attached only when bit 0x2 is set, which invalidateAll sets; setActivity's
        // bit 0x1 leaves them in place.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivBack.setOnClickListener(mClickListener1);
            this.llInvoiceType.setOnClickListener(mClickListener3);
            this.tvSubmit.setOnClickListener(mClickListener2);
            this.tvHint.setOnClickListener(mClickListener4);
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
            // Assignment rather than OR: any pending activity bit is dropped, which changes
            // nothing because executeBindings acts only on 0x2.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    // setters
    @Override
    public void setActivity(com.ixtezo.huiying.ui.wallet.activity.WalletInvoiceActivity Activity) {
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
        // All four cases behave identically; an id outside 1 to 4 falls through the switch and the
        // click is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.ixtezo.huiying.ui.wallet.activity.WalletInvoiceActivity activity = this.activity;

                // The null test guards clicks that arrive before setActivity or after it is given
                // null; such clicks are dropped.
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
                com.ixtezo.huiying.ui.wallet.activity.WalletInvoiceActivity activity = this.activity;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onClickView(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.ixtezo.huiying.ui.wallet.activity.WalletInvoiceActivity activity = this.activity;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onClickView(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.ixtezo.huiying.ui.wallet.activity.WalletInvoiceActivity activity = this.activity;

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
        // Returns true only for BR.activity; a caller can use false to learn the variable does not
        // belong to this layout.
        if (com.ixtezo.huiying.BR.activity == variableId) {
            setActivity((com.ixtezo.huiying.ui.wallet.activity.WalletInvoiceActivity) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
