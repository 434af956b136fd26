/*
 * Abstract binding for the withdraw record layout, with final references to backImage, the
 * recordList RecyclerView and a container FrameLayout, plus an activity variable the subclass sets
 * through setActivity. Static inflate overloads create the layout with or without a parent, and
 * the bind overloads wrap an existing root; those without a component pass null.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.ixtezo.huiying.R;

/**
 * Binding class for layout file R.layout.activity_wallet_withdraw_record.
 */
public abstract class ActivityWalletWithdrawRecordBinding extends ViewDataBinding {
    // Views
    public final androidx.appcompat.widget.AppCompatImageView backImage;
    public final androidx.recyclerview.widget.RecyclerView recordList;
    public final android.widget.FrameLayout container;
    // Variables
    public com.ixtezo.huiying.ui.wallet.activity.WalletWithdrawRecordActivity activity;

    /**
     * Fields take arguments in parameter order, and the subclass passes slots 1, 3 and 2 in that
     * order, so both must change together.
     */
    public ActivityWalletWithdrawRecordBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatImageView backImage
        , androidx.recyclerview.widget.RecyclerView recordList
        , android.widget.FrameLayout container
        ) {
        super(bindingComponent, root, localFieldCount);
        this.backImage = backImage;
        this.recordList = recordList;
        this.container = container;
    }
    /**
     * The subclass stores the value in activity, flags it and requests a rebind; until then
     * activity is null and its click handler ignores clicks.
     */
    public abstract void setActivity(com.ixtezo.huiying.ui.wallet.activity.WalletWithdrawRecordActivity activity);

    /**
     * Calls DataBindingUtil.getDefaultComponent(), then delegates with a null component.
     */
    public static ActivityWalletWithdrawRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    public static ActivityWalletWithdrawRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast assumes inflateInternal builds the binding registered for
        // R.layout.activity_wallet_withdraw_record.
        return (ActivityWalletWithdrawRecordBinding)inflateInternal(inflater, R.layout.activity_wallet_withdraw_record, root, attachToRoot, component);
    }
    /**
     * Calls DataBindingUtil.getDefaultComponent(), then delegates with a null component. The overload below passes no parent and
     * attachToRoot false.
     */
    public static ActivityWalletWithdrawRecordBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    /**
     * A null parent with attachToRoot false returns the root detached, without parent layout
     * params.
     */
    public static ActivityWalletWithdrawRecordBinding inflate(LayoutInflater inflater, Object component) {
        return (ActivityWalletWithdrawRecordBinding)inflateInternal(inflater, R.layout.activity_wallet_withdraw_record, null, false, component);
    }
    /**
     * Calls DataBindingUtil.getDefaultComponent(), then delegates with a null component.
     */
    public static ActivityWalletWithdrawRecordBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    /**
     * The view is expected to be the root of R.layout.activity_wallet_withdraw_record.
     */
    public static ActivityWalletWithdrawRecordBinding bind(View view, Object component) {
        return (ActivityWalletWithdrawRecordBinding)bind(component, view, R.layout.activity_wallet_withdraw_record);
    }
}
