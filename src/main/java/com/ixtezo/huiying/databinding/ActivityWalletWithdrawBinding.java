/*
 * Abstract binding that holds final references to the withdraw layout's views, among them an edit
 * field, a BLTextView and several image and text views, plus the WalletWithdrawActivity variable.
 * The subclass chooses which mapped view fills each field and implements setActivity. The static
 * inflate and bind overloads build instances from the layout or from an existing root, and pass
 * null when no component is given.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.ixtezo.huiying.R;

/**
 * Binding class for layout file R.layout.activity_wallet_withdraw.
 */
public abstract class ActivityWalletWithdrawBinding extends ViewDataBinding {
    // Views
    public final androidx.appcompat.widget.AppCompatEditText amountEdit;
    public final androidx.appcompat.widget.AppCompatImageView backImage;
    public final android.widget.FrameLayout container;
    // Variables
    public com.ixtezo.huiying.ui.wallet.activity.WalletWithdrawActivity activity;
    // Views
    public final androidx.appcompat.widget.AppCompatTextView accountView;
    public final androidx.appcompat.widget.AppCompatTextView allButtonView;
    public final androidx.appcompat.widget.AppCompatTextView arriveView;
    public final com.noober.background.view.BLTextView withdrawButton;
    public final androidx.appcompat.widget.AppCompatTextView noticeView;
    public final androidx.appcompat.widget.AppCompatTextView titleView;

    /**
     * Fields take the arguments in parameter order; the subclass passes views in that same order,
     * so adding or removing a view means changing both together.
     */
    public ActivityWalletWithdrawBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatEditText amountEdit
        , androidx.appcompat.widget.AppCompatImageView backImage
        , android.widget.FrameLayout container
        , androidx.appcompat.widget.AppCompatTextView accountView
        , com.noober.background.view.BLTextView withdrawButton
        , androidx.appcompat.widget.AppCompatTextView arriveView
        , androidx.appcompat.widget.AppCompatTextView titleView
        , androidx.appcompat.widget.AppCompatTextView noticeView
        , androidx.appcompat.widget.AppCompatTextView allButtonView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.amountEdit = amountEdit;
        this.backImage = backImage;
        this.container = container;
        this.accountView = accountView;
        this.withdrawButton = withdrawButton;
        this.arriveView = arriveView;
        this.titleView = titleView;
        this.noticeView = noticeView;
        this.allButtonView = allButtonView;
    }
    /**
     * The subclass stores the value in activity, sets bit 1 of its dirty flags, notifies listeners
     * and requests a rebind; until then activity is null and clicks are dropped.
     */
    public abstract void setActivity(com.ixtezo.huiying.ui.wallet.activity.WalletWithdrawActivity activity);

    /**
     * Calls DataBindingUtil.getDefaultComponent(), then delegates with a null component.
     */
    public static ActivityWalletWithdrawBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * The cast assumes inflateInternal builds the binding registered for
     * R.layout.activity_wallet_withdraw.
     */
    public static ActivityWalletWithdrawBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityWalletWithdrawBinding)inflateInternal(inflater, R.layout.activity_wallet_withdraw, root, attachToRoot, component);
    }
    /**
     * Calls DataBindingUtil.getDefaultComponent(), then delegates with a null component. The overload below passes no parent and
     * attachToRoot false.
     */
    public static ActivityWalletWithdrawBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    /**
     * A null parent with attachToRoot false returns the root detached, without parent layout
     * params.
     */
    public static ActivityWalletWithdrawBinding inflate(LayoutInflater inflater, Object component) {
        return (ActivityWalletWithdrawBinding)inflateInternal(inflater, R.layout.activity_wallet_withdraw, null, false, component);
    }
    /**
     * Calls DataBindingUtil.getDefaultComponent(), then delegates with a null component.
     */
    public static ActivityWalletWithdrawBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    /**
     * The view is expected to be the root of R.layout.activity_wallet_withdraw.
     */
    public static ActivityWalletWithdrawBinding bind(View view, Object component) {
        return (ActivityWalletWithdrawBinding)bind(component, view, R.layout.activity_wallet_withdraw);
    }
}
