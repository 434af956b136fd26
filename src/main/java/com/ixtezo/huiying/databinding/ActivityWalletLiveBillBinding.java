/*
 * Declares the views of the wallet live bill layout, an order number, timing fields and several
 * income and badge texts, along with the activity variable, and provides static factories that
 * inflate R.layout.activity_wallet_live_bill or wrap an existing view of it. The factories without
 * a binding component pass null to the overloads that call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, and each result is cast to this type.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ixtezo.huiying.R;

public abstract class ActivityWalletLiveBillBinding extends androidx.databinding.ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView ivBack;
    public final androidx.appcompat.widget.AppCompatTextView tvBadge;
    public final androidx.appcompat.widget.AppCompatTextView tvDuration;
    public final androidx.appcompat.widget.AppCompatTextView tvEndTime;
    public final androidx.appcompat.widget.AppCompatTextView tvGiftIncome;
    public final androidx.appcompat.widget.AppCompatTextView tvIncomeTime;
    public final androidx.appcompat.widget.AppCompatTextView tvMicIncome;
    public final androidx.appcompat.widget.AppCompatTextView tvOrder;
    // variables
    public com.ixtezo.huiying.ui.wallet.activity.WalletLiveBillActivity activity;

    /**
     * Implementations keep the activity in the activity field, which the click path reads when the
     * back icon or order number is clicked.
     */
    public abstract void setActivity(com.ixtezo.huiying.ui.wallet.activity.WalletLiveBillActivity Activity);

    public final android.widget.FrameLayout flContainer;
    public final androidx.appcompat.widget.AppCompatTextView tvOrderNo;
    public final androidx.appcompat.widget.AppCompatTextView tvStartTime;
    public final androidx.appcompat.widget.AppCompatTextView tvTotalIncome;

    /**
     * ActivityWalletLiveBillBindingImpl casts its slots in exactly this order, for example slot 3
     * as flContainer and slot 6 as tvBadge, so any change to these parameters must be matched
     * there.
     */
    public ActivityWalletLiveBillBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView ivBack
        , android.widget.FrameLayout flContainer
        , androidx.appcompat.widget.AppCompatTextView tvBadge
        , androidx.appcompat.widget.AppCompatTextView tvDuration
        , androidx.appcompat.widget.AppCompatTextView tvEndTime
        , androidx.appcompat.widget.AppCompatTextView tvGiftIncome
        , androidx.appcompat.widget.AppCompatTextView tvIncomeTime
        , androidx.appcompat.widget.AppCompatTextView tvMicIncome
        , androidx.appcompat.widget.AppCompatTextView tvOrder
        , androidx.appcompat.widget.AppCompatTextView tvOrderNo
        , androidx.appcompat.widget.AppCompatTextView tvStartTime
        , androidx.appcompat.widget.AppCompatTextView tvTotalIncome
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.flContainer = flContainer;
        this.tvBadge = tvBadge;
        this.tvDuration = tvDuration;
        this.tvEndTime = tvEndTime;
        this.tvGiftIncome = tvGiftIncome;
        this.tvIncomeTime = tvIncomeTime;
        this.tvMicIncome = tvMicIncome;
        this.tvOrder = tvOrder;
        this.tvOrderNo = tvOrderNo;
        this.tvStartTime = tvStartTime;
        this.tvTotalIncome = tvTotalIncome;
    }

    /**
     * Without a binding component this passes null on to the four-argument overload.
     */
    public static ActivityWalletLiveBillBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * attachToRoot follows LayoutInflater: true adds the inflated layout to root.
     */
    public static ActivityWalletLiveBillBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityWalletLiveBillBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_wallet_live_bill, root, attachToRoot, bindingComponent);
    }
    public static ActivityWalletLiveBillBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    /**
     * Inflates with no parent, so the root view gets no parent layout parameters.
     */
    public static ActivityWalletLiveBillBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ActivityWalletLiveBillBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_wallet_live_bill, null, false, bindingComponent);
    }
    public static ActivityWalletLiveBillBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    /**
     * Wraps a view already inflated from activity_wallet_live_bill instead of inflating it again.
     */
    public static ActivityWalletLiveBillBinding bind(View view, Object bindingComponent) {
        return (ActivityWalletLiveBillBinding) androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.activity_wallet_live_bill);
    }

}
