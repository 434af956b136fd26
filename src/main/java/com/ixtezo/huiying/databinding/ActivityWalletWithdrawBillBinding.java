/*
 * Abstract binding that holds final references to the withdraw bill layout's views and an activity
 * variable, and leaves setActivity to the subclass. The static factories either inflate the layout
 * or bind an already inflated root. Overloads without a component fetch the default component,
 * discard it and pass null, so every path ends in inflateInternal or ViewDataBinding.bind.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.ixtezo.huiying.R;

/**
 * Binding class for layout file R.layout.activity_wallet_withdraw_bill.
 */
public abstract class ActivityWalletWithdrawBillBinding extends ViewDataBinding {
    // Views
    public final androidx.appcompat.widget.AppCompatImageView backImage;
    public final android.widget.FrameLayout container;
    public final androidx.appcompat.widget.AppCompatTextView titleView;
    // Variables
    public com.ixtezo.huiying.ui.wallet.activity.WalletWithdrawBillActivity activity;
    // Views
    public final androidx.appcompat.widget.AppCompatTextView accountView;
    public final androidx.appcompat.widget.AppCompatTextView amountView;
    public final androidx.appcompat.widget.AppCompatTextView arriveAmountView;
    public final androidx.appcompat.widget.AppCompatTextView arriveTimeView;
    public final androidx.appcompat.widget.AppCompatTextView statusView;
    public final androidx.appcompat.widget.AppCompatTextView withdrawTimeView;

    /**
     * Each field takes its argument as given; the argument order in the subclass constructor
     * decides which mapped view lands in which field, so both signatures must change together.
     */
    public ActivityWalletWithdrawBillBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatImageView backImage
        , android.widget.FrameLayout container
        , androidx.appcompat.widget.AppCompatTextView titleView
        , androidx.appcompat.widget.AppCompatTextView amountView
        , androidx.appcompat.widget.AppCompatTextView arriveAmountView
        , androidx.appcompat.widget.AppCompatTextView accountView
        , androidx.appcompat.widget.AppCompatTextView withdrawTimeView
        , androidx.appcompat.widget.AppCompatTextView arriveTimeView
        , androidx.appcompat.widget.AppCompatTextView statusView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.backImage = backImage;
        this.container = container;
        this.titleView = titleView;
        this.amountView = amountView;
        this.arriveAmountView = arriveAmountView;
        this.accountView = accountView;
        this.withdrawTimeView = withdrawTimeView;
        this.arriveTimeView = arriveTimeView;
        this.statusView = statusView;
    }
    /**
     * Implementations store the value in activity, set a dirty bit, notify listeners and request a
     * rebind; until then activity is null and the subclass ignores clicks.
     */
    public abstract void setActivity(com.ixtezo.huiying.ui.wallet.activity.WalletWithdrawBillActivity activity);

    /**
     * Calls DataBindingUtil.getDefaultComponent(), then delegates with a null component.
     */
    public static ActivityWalletWithdrawBillBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * The cast assumes inflateInternal builds the binding registered for
     * R.layout.activity_wallet_withdraw_bill; with attachToRoot false, root only supplies layout
     * params, as in LayoutInflater.inflate.
     */
    public static ActivityWalletWithdrawBillBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityWalletWithdrawBillBinding)inflateInternal(inflater, R.layout.activity_wallet_withdraw_bill, root, attachToRoot, component);
    }
    /**
     * Calls DataBindingUtil.getDefaultComponent(), then delegates with a null component. The four-argument form below passes no
     * parent and attachToRoot false.
     */
    public static ActivityWalletWithdrawBillBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    /**
     * With a null parent and attachToRoot false, the inflated root is returned detached and
     * without parent layout params.
     */
    public static ActivityWalletWithdrawBillBinding inflate(LayoutInflater inflater, Object component) {
        return (ActivityWalletWithdrawBillBinding)inflateInternal(inflater, R.layout.activity_wallet_withdraw_bill, null, false, component);
    }
    /**
     * Calls DataBindingUtil.getDefaultComponent(), then delegates with a null component.
     */
    public static ActivityWalletWithdrawBillBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    /**
     * The view is expected to be the root of R.layout.activity_wallet_withdraw_bill; the cast
     * relies on that layout's binding type.
     */
    public static ActivityWalletWithdrawBillBinding bind(View view, Object component) {
        return (ActivityWalletWithdrawBillBinding)bind(component, view, R.layout.activity_wallet_withdraw_bill);
    }
}
