/*
 * Declares typed fields for the wallet invoice layout's views and its activity variable, and
 * provides static factories that inflate R.layout.activity_wallet_invoice or wrap a view already
 * inflated from it. Each factory either delegates to another overload with a null binding
 * component or calls ViewDataBinding.inflateInternal or ViewDataBinding.bind and casts the result
 * to this type. ActivityWalletInvoiceBindingImpl extends this class, supplies the views through
 * the constructor and implements setActivity.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ixtezo.huiying.R;

public abstract class ActivityWalletInvoiceBinding extends androidx.databinding.ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatEditText etEmail;
    public final androidx.appcompat.widget.AppCompatEditText etName;
    public final androidx.appcompat.widget.AppCompatEditText etRemark;
    public final androidx.appcompat.widget.AppCompatImageView ivBack;
    public final android.widget.LinearLayout llInvoiceType;
    // variables
    public com.ixtezo.huiying.ui.wallet.activity.WalletInvoiceActivity activity;

    /**
     * Implementations must store the activity in the activity field, since the click handlers read
     * that field when a click arrives.
     */
    public abstract void setActivity(com.ixtezo.huiying.ui.wallet.activity.WalletInvoiceActivity Activity);

    public final android.widget.FrameLayout flContainer;
    public final androidx.appcompat.widget.AppCompatTextView tvAmount;
    public final androidx.appcompat.widget.AppCompatTextView tvSubmit;
    public final androidx.appcompat.widget.AppCompatTextView tvHint;

    /**
     * The parameter order is the contract with the subclass, which casts its bindings slots in
     * exactly this order, so adding or reordering a view means changing both constructors
     * together.
     */
    public ActivityWalletInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatEditText etEmail
        , androidx.appcompat.widget.AppCompatEditText etName
        , androidx.appcompat.widget.AppCompatEditText etRemark
        , androidx.appcompat.widget.AppCompatImageView ivBack
        , android.widget.LinearLayout llInvoiceType
        , android.widget.FrameLayout flContainer
        , androidx.appcompat.widget.AppCompatTextView tvAmount
        , androidx.appcompat.widget.AppCompatTextView tvSubmit
        , androidx.appcompat.widget.AppCompatTextView tvHint
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etEmail = etEmail;
        this.etName = etName;
        this.etRemark = etRemark;
        this.ivBack = ivBack;
        this.llInvoiceType = llInvoiceType;
        this.flContainer = flContainer;
        this.tvAmount = tvAmount;
        this.tvSubmit = tvSubmit;
        this.tvHint = tvHint;
    }

    /**
     * Without a binding component this passes null on to the four-argument overload.
     */
    public static ActivityWalletInvoiceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * attachToRoot follows LayoutInflater: with true the inflated layout is added to root, with
     * false root only supplies layout parameters.
     */
    public static ActivityWalletInvoiceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityWalletInvoiceBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_wallet_invoice, root, attachToRoot, bindingComponent);
    }
    public static ActivityWalletInvoiceBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    /**
     * Inflates with no parent and no attaching, so no parent layout parameters apply to the root
     * view.
     */
    public static ActivityWalletInvoiceBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ActivityWalletInvoiceBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_wallet_invoice, null, false, bindingComponent);
    }
    public static ActivityWalletInvoiceBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    /**
     * Wraps a view already inflated from activity_wallet_invoice instead of inflating a new one.
     */
    public static ActivityWalletInvoiceBinding bind(View view, Object bindingComponent) {
        return (ActivityWalletInvoiceBinding) androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.activity_wallet_invoice);
    }

}
