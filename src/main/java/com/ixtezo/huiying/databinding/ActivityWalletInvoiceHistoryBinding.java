/*
 * Declares the back icon, list and title container views plus the activity variable for the
 * invoice history layout, with static factories that inflate
 * R.layout.activity_wallet_invoice_history or wrap an existing view of it. The overloads without a
 * binding component pass null on to those that call ViewDataBinding.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ixtezo.huiying.R;

public abstract class ActivityWalletInvoiceHistoryBinding extends androidx.databinding.ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView ivBack;
    public final androidx.recyclerview.widget.RecyclerView rvList;
    // variables
    public com.ixtezo.huiying.ui.wallet.activity.WalletInvoiceHistoryActivity activity;

    /**
     * Implementations store the activity so the back-icon click can reach it.
     */
    public abstract void setActivity(com.ixtezo.huiying.ui.wallet.activity.WalletInvoiceHistoryActivity Activity);

    public final android.widget.FrameLayout flContainer;

    /**
     * The subclass passes its views in this parameter order, so the order here and its casts must
     * stay in step.
     */
    public ActivityWalletInvoiceHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView ivBack
        , androidx.recyclerview.widget.RecyclerView rvList
        , android.widget.FrameLayout flContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.rvList = rvList;
        this.flContainer = flContainer;
    }

    public static ActivityWalletInvoiceHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * With attachToRoot true the inflated layout becomes a child of root; root may be null only
     * when attachToRoot is false.
     */
    public static ActivityWalletInvoiceHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityWalletInvoiceHistoryBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_wallet_invoice_history, root, attachToRoot, bindingComponent);
    }
    public static ActivityWalletInvoiceHistoryBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    public static ActivityWalletInvoiceHistoryBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ActivityWalletInvoiceHistoryBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_wallet_invoice_history, null, false, bindingComponent);
    }
    public static ActivityWalletInvoiceHistoryBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    /**
     * Wraps a view already inflated from activity_wallet_invoice_history rather than inflating
     * again.
     */
    public static ActivityWalletInvoiceHistoryBinding bind(View view, Object bindingComponent) {
        return (ActivityWalletInvoiceHistoryBinding) androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.activity_wallet_invoice_history);
    }

}
