/*
 * Declares the views of the wallet praise record layout, a back icon, a container, a list inside a
 * SmartRefreshLayout, a title container and a right-hand text, along with the activity variable,
 * and provides static factories for R.layout.activity_wallet_praise_record. The overloads without
 * a binding component pass null to those that call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind and cast the result.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ixtezo.huiying.R;

public abstract class ActivityWalletPraiseRecordBinding extends androidx.databinding.ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView ivBack;
    public final android.widget.LinearLayout llContainer;
    public final androidx.recyclerview.widget.RecyclerView rvList;
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    public final android.widget.FrameLayout flContainer;
    // variables
    public com.ixtezo.huiying.ui.wallet.activity.WalletPraiseRecordActivity activity;

    /**
     * Implementations must keep the activity in the activity field for use by their click
     * handling.
     */
    public abstract void setActivity(com.ixtezo.huiying.ui.wallet.activity.WalletPraiseRecordActivity Activity);

    public final androidx.appcompat.widget.AppCompatTextView tvRight;

    /**
     * A subclass supplies the views in this parameter order and the local field count for its
     * observables; both constructors must change together.
     */
    public ActivityWalletPraiseRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView ivBack
        , android.widget.LinearLayout llContainer
        , androidx.recyclerview.widget.RecyclerView rvList
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , android.widget.FrameLayout flContainer
        , androidx.appcompat.widget.AppCompatTextView tvRight
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.llContainer = llContainer;
        this.rvList = rvList;
        this.refreshLayout = refreshLayout;
        this.flContainer = flContainer;
        this.tvRight = tvRight;
    }

    /**
     * Without a binding component this passes null on to the four-argument overload.
     */
    public static ActivityWalletPraiseRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    public static ActivityWalletPraiseRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityWalletPraiseRecordBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_wallet_praise_record, root, attachToRoot, bindingComponent);
    }
    public static ActivityWalletPraiseRecordBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    /**
     * Inflates with no parent and no attaching, so no parent layout parameters are applied.
     */
    public static ActivityWalletPraiseRecordBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ActivityWalletPraiseRecordBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_wallet_praise_record, null, false, bindingComponent);
    }
    public static ActivityWalletPraiseRecordBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    /**
     * Wraps a view already inflated from activity_wallet_praise_record rather than inflating a new
     * one.
     */
    public static ActivityWalletPraiseRecordBinding bind(View view, Object bindingComponent) {
        return (ActivityWalletPraiseRecordBinding) androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.activity_wallet_praise_record);
    }

}
