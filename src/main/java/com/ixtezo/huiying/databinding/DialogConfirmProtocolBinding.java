/*
 * Base binding for the protocol confirmation dialog layout. It holds a confirm button, a protocol
 * text view and a cancel button, plus the ConfirmProtocolDialog variable that the concrete
 * binding's setDialog stores in mDialog. Each of the static inflate and bind overloads ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dialog_confirm_protocol,
 * which builds the binding registered for that layout.
 */
package com.ixtezo.huiying.databinding;

import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.common.dialog.ConfirmProtocolDialog;
import com.noober.background.view.BLTextView;

public abstract class DialogConfirmProtocolBinding extends ViewDataBinding {
    public final BLTextView confirmButton;
    public final AppCompatTextView protocolText;
    public final AppCompatTextView cancelButton;
    /**
     * Stays null until setDialog is called, and getDialog returns it unchanged.
     */
    public ConfirmProtocolDialog mDialog;
    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The three views are
     * stored once and never reassigned.
     */
    public DialogConfirmProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount,
            BLTextView confirmButton, AppCompatTextView protocolText, AppCompatTextView cancelButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.protocolText = protocolText;
        this.cancelButton = cancelButton;
    }
    public abstract void setDialog(ConfirmProtocolDialog dialog);

    @Nullable
    public ConfirmProtocolDialog getDialog() {
        return mDialog;
    }
    /**
     * LayoutInflater ignores attachToRoot when root is null. With a non-null root, the root's
     * layout params are applied to the inflated view.
     */
    public static DialogConfirmProtocolBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    public static DialogConfirmProtocolBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<DialogConfirmProtocolBinding>inflateInternal(inflater, R.layout.dialog_confirm_protocol, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the layout params on the layout's root element are not applied
     * and the view is returned detached.
     */
    public static DialogConfirmProtocolBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    public static DialogConfirmProtocolBinding inflate(LayoutInflater inflater,
            Object component) {
        return ViewDataBinding.<DialogConfirmProtocolBinding>inflateInternal(inflater, R.layout.dialog_confirm_protocol, null, false, component);
    }
    /**
     * Wraps a view that is already inflated. The cast below assumes the view's layout is
     * dialog_confirm_protocol.
     */
    public static DialogConfirmProtocolBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    public static DialogConfirmProtocolBinding bind(View view, Object component) {
        return (DialogConfirmProtocolBinding) bind(component, view, R.layout.dialog_confirm_protocol);
    }
}
