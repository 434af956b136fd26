/*
 * Concrete binding for activity_wallet that finds the views, attaches eleven click listeners and
 * relays each tap to the current WalletActivity. Views are gathered into a 17-slot array: slots 0
 * through 11 by binding tag and slots 12 through 16 through the id table. A dirtyFlags bit set,
 * guarded by the object's lock, tracks pending work: 0x2 requires the listeners to be attached and
 * 0x1 records an activity change. _internalCallbackOnClick reads the activity field on each tap,
 * so changing the activity needs no view updates.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import callback.ClickListener;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.wallet.activity.WalletActivity;
import com.noober.background.view.BLTextView;

public class ActivityWalletBindingImpl extends ActivityWalletBinding implements ClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 12);
        sViewsWithIds.put(R.id.scroll_content, 13);
        sViewsWithIds.put(R.id.tv_total_income, 14);
        sViewsWithIds.put(R.id.tv_withdraw_balance, 15);
        sViewsWithIds.put(R.id.layout_packages, 16);
    }

    public final ConstraintLayout rootView;
    /**
     * Listener numbers equal the slot of the view they serve; for example, clickListener9 goes on
     * ivSettings from slot 9 and clickListener1 on ivHelp from slot 1.
     */
    public final View.OnClickListener clickListener4;
    public final View.OnClickListener clickListener2;
    public final View.OnClickListener clickListener10;
    public final View.OnClickListener clickListener6;
    public final View.OnClickListener clickListener7;
    public final View.OnClickListener clickListener5;
    public final View.OnClickListener clickListener3;
    public final View.OnClickListener clickListener11;
    public final View.OnClickListener clickListener1;
    public final View.OnClickListener clickListener9;
    public final View.OnClickListener clickListener8;

    /**
     * Every bit is set at first; the constructor's invalidateAll() cuts it down to 0x2.
     */
    public long dirtyFlags = -1L;

    public ActivityWalletBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 17 slots cover indices 0 through 16, the highest being layout_packages in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    public ActivityWalletBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields and casts each slot to its parameter's type, following the
        // parent's parameter order rather than slot order.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[9]
                , (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[2]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[16]
                , (LinearLayout) bindings[6]
                , (NestedScrollView) bindings[13]
                , (FrameLayout) bindings[12]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[11]
                , (BLTextView) bindings[8]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[14]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[15]
        );
        // Resets the slot-marker tags on the twelve tagged views, root from slot 0 included.
        // setRootTag then links root to this binding.
        this.ivSettings.setTag(null);
        this.ivHelp.setTag(null);
        this.ivRecord.setTag(null);
        this.layoutWithdraw.setTag(null);
        this.layoutRecharge.setTag(null);
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.tvBalanceLabel.setTag(null);
        this.tvPackageValue.setTag(null);
        this.tvWithdrawAction.setTag(null);
        this.tvRechargeAction.setTag(null);
        this.tvIncomeDetail.setTag(null);
        this.tvBalanceValue.setTag(null);
        setRootTag(root);
        // Built once here; each executeBindings pass with 0x2 reattaches these same objects.
        this.clickListener4 = new ClickListener(this, 4);
        this.clickListener2 = new ClickListener(this, 2);
        this.clickListener10 = new ClickListener(this, 10);
        this.clickListener6 = new ClickListener(this, 6);
        this.clickListener7 = new ClickListener(this, 7);
        this.clickListener5 = new ClickListener(this, 5);
        this.clickListener3 = new ClickListener(this, 3);
        this.clickListener11 = new ClickListener(this, 11);
        this.clickListener1 = new ClickListener(this, 1);
        this.clickListener9 = new ClickListener(this, 9);
        this.clickListener8 = new ClickListener(this, 8);
        // Sets the flags to 0x2 and requests a rebind. Nothing else sets 0x2, so without this call
        // the listeners would never be attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites instead of ORing, which is fine because 0x2 alone covers all the work a
            // pass can do.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction (-1) until the first pass clears the flags, and again after
            // any setter call.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setActivity(WalletActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            // Marks 0x1, which makes the next pass run but attach nothing. The new activity is
            // picked up when the next tap reads the field.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear happen together under the lock, so bits set by a concurrent call
            // during the pass survive for the following one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // After construction the flags are 0x2, so all eleven listeners are attached. After a lone
        // setActivity they are 0x1, and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivSettings.setOnClickListener(this.clickListener9);
            this.ivHelp.setOnClickListener(this.clickListener1);
            this.ivRecord.setOnClickListener(this.clickListener2);
            this.layoutWithdraw.setOnClickListener(this.clickListener7);
            this.layoutRecharge.setOnClickListener(this.clickListener6);
            this.tvBalanceLabel.setOnClickListener(this.clickListener10);
            this.tvPackageValue.setOnClickListener(this.clickListener5);
            this.tvWithdrawAction.setOnClickListener(this.clickListener11);
            this.tvRechargeAction.setOnClickListener(this.clickListener8);
            this.tvIncomeDetail.setOnClickListener(this.clickListener3);
            this.tvBalanceValue.setOnClickListener(this.clickListener4);
        }
    }

    @Override
    // callbacks implementations
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // All eleven source ids share one branch, so WalletActivity.onClickView must tell controls
        // apart by the View it receives.
        switch (sourceId) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11: {
                WalletActivity activity = this.activity;
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;


                activityJavaLangObjectNull = (activity) != (null);
                // Without an activity, the tap is discarded.
                if (activityJavaLangObjectNull) {
                    activity.onClickView(callbackArg_0);
                }
                break;
            }
            // Any id other than 1 through 11 is ignored.
            default:
                break;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts only the activity variable. A value that is not a WalletActivity fails at the
        // cast, and unknown ids return false.
        if (com.ixtezo.huiying.BR.activity == variableId) {
            setActivity((WalletActivity) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }
}
