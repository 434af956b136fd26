/*
 * Declares the typed view holder for the activity_wallet layout: a final field for each exposed
 * view, plus the WalletActivity variable that click handling uses. The constructor only stores
 * views passed in by ActivityWalletBindingImpl, which finds them in the inflated tree and
 * implements setActivity. Instances come from the static inflate and bind overloads, all of which
 * pass R.layout.activity_wallet to ViewDataBinding.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.wallet.activity.WalletActivity;
import com.noober.background.view.BLTextView;

public abstract class ActivityWalletBinding extends ViewDataBinding {
    /**
     * The subclass attaches click listeners to three image views, two layouts and six text views.
     * titleBar, scrollContent, layoutPackages, tvTotalIncome and tvWithdrawBalance are held for
     * direct access only.
     */
    public final AppCompatImageView ivSettings;
    public final AppCompatImageView ivHelp;
    public final AppCompatImageView ivRecord;
    public final LinearLayout layoutWithdraw;
    public final LinearLayout layoutPackages;
    public final LinearLayout layoutRecharge;
    public final NestedScrollView scrollContent;
    public final FrameLayout titleBar;
    public final AppCompatTextView tvBalanceLabel;
    public final AppCompatTextView tvPackageValue;
    public final AppCompatTextView tvWithdrawAction;
    public final BLTextView tvRechargeAction;
    public final AppCompatTextView tvIncomeDetail;
    public final AppCompatTextView tvTotalIncome;
    public final AppCompatTextView tvBalanceValue;
    public final AppCompatTextView tvWithdrawBalance;

    /**
     * Null until setActivity is called; taps that arrive before then are not forwarded.
     */
    public WalletActivity activity;

    /**
     * Stores each view argument as given, with no null or type checks. _localFieldCount passes
     * straight through to ViewDataBinding.
     */
    public ActivityWalletBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivSettings, AppCompatImageView ivHelp, AppCompatImageView ivRecord, LinearLayout layoutWithdraw, LinearLayout layoutPackages, LinearLayout layoutRecharge, NestedScrollView scrollContent, FrameLayout titleBar, AppCompatTextView tvBalanceLabel, AppCompatTextView tvPackageValue, AppCompatTextView tvWithdrawAction, BLTextView tvRechargeAction, AppCompatTextView tvIncomeDetail, AppCompatTextView tvTotalIncome, AppCompatTextView tvBalanceValue, AppCompatTextView tvWithdrawBalance) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSettings = ivSettings;
        this.ivHelp = ivHelp;
        this.ivRecord = ivRecord;
        this.layoutWithdraw = layoutWithdraw;
        this.layoutPackages = layoutPackages;
        this.layoutRecharge = layoutRecharge;
        this.scrollContent = scrollContent;
        this.titleBar = titleBar;
        this.tvBalanceLabel = tvBalanceLabel;
        this.tvPackageValue = tvPackageValue;
        this.tvWithdrawAction = tvWithdrawAction;
        this.tvRechargeAction = tvRechargeAction;
        this.tvIncomeDetail = tvIncomeDetail;
        this.tvTotalIncome = tvTotalIncome;
        this.tvBalanceValue = tvBalanceValue;
        this.tvWithdrawBalance = tvWithdrawBalance;
    }

    /**
     * Implementations keep the reference and schedule a rebind. Assigning null stops tap
     * forwarding while leaving the listeners attached.
     */
    public abstract void setActivity(WalletActivity activity);

    /**
     * Without a component, these overloads call DataBindingUtil.getDefaultComponent() first and pass null for it. The overloads
     * taking a component skip that call.
     */
    public static ActivityWalletBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static ActivityWalletBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    public static ActivityWalletBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching, so the caller decides where the returned
        // root goes.
        return (ActivityWalletBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_wallet, null, false, component);
    }

    public static ActivityWalletBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Same inflation, with the caller's parent and attach choice passed through.
        return (ActivityWalletBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_wallet, root, attachToRoot, component);
    }

    public static ActivityWalletBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static ActivityWalletBinding bind(View view, Object component) {
        // Wraps an existing view inflated from activity_wallet rather than creating one.
        return (ActivityWalletBinding) ViewDataBinding.bind(component, view, R.layout.activity_wallet);
    }
}
