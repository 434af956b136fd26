/*
 * Declares the typed view holder for the activity_wallet_income_record layout. It keeps the back
 * button, title, a RecyclerView of records, a SmartRefreshLayout, an empty-state layout and a
 * frame container, plus a WalletIncomeRecordActivity variable. The constructor stores views handed
 * in by a concrete subclass, which also implements setActivity. The static inflate and bind
 * overloads produce instances by passing R.layout.activity_wallet_income_record to
 * ViewDataBinding.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.wallet.activity.WalletIncomeRecordActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityWalletIncomeRecordBinding extends ViewDataBinding {
    public final AppCompatImageView ivBack;
    public final LinearLayout layoutEmpty;
    public final RecyclerView rvRecords;
    public final SmartRefreshLayout refreshLayout;
    public final FrameLayout flContainer;
    public final AppCompatTextView tvTitle;

    /**
     * Null until a subclass's setActivity assigns it.
     */
    public WalletIncomeRecordActivity activity;

    /**
     * Stores the six views exactly as passed, with no null checks, so a view the caller leaves out
     * simply stays null in its field.
     */
    public ActivityWalletIncomeRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivBack, LinearLayout layoutEmpty, RecyclerView rvRecords, SmartRefreshLayout refreshLayout, FrameLayout flContainer, AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.layoutEmpty = layoutEmpty;
        this.rvRecords = rvRecords;
        this.refreshLayout = refreshLayout;
        this.flContainer = flContainer;
        this.tvTitle = tvTitle;
    }

    /**
     * Concrete subclasses decide how the activity is stored and when the bindings are refreshed.
     */
    public abstract void setActivity(WalletIncomeRecordActivity activity);

    /**
     * The no-component overloads call DataBindingUtil.getDefaultComponent() and pass null as the component. The component
     * overloads do not make that call.
     */
    public static ActivityWalletIncomeRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static ActivityWalletIncomeRecordBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    public static ActivityWalletIncomeRecordBinding inflate(LayoutInflater inflater, Object component) {
        // No parent and no attachment; the caller places the returned root, for example through
        // setContentView.
        return (ActivityWalletIncomeRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_wallet_income_record, null, false, component);
    }

    public static ActivityWalletIncomeRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Same inflation, but the caller's parent and attach choice are passed through.
        return (ActivityWalletIncomeRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_wallet_income_record, root, attachToRoot, component);
    }

    public static ActivityWalletIncomeRecordBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static ActivityWalletIncomeRecordBinding bind(View view, Object component) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return (ActivityWalletIncomeRecordBinding) ViewDataBinding.bind(component, view, R.layout.activity_wallet_income_record);
    }
}
