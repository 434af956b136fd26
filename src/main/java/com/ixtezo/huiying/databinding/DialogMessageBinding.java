/*
 * Declares the two buttons, two text views and the MessageDialog variable for the message dialog
 * layout, and leaves the setter to a subclass. The static factories inflate or bind
 * R.layout.dialog_message through ViewDataBinding and cast the result to this type. The forms
 * without a component argument pass null.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtezo.huiying.R;
import com.noober.background.view.BLTextView;

import app.dialog.MessageDialog;

public abstract class DialogMessageBinding extends ViewDataBinding {
    public final BLTextView confirmButton;
    public final BLTextView cancelButton;
    public final AppCompatTextView tvTitle;
    public final AppCompatTextView tvContent;
    /**
     * setDialog lets the implementation schedule a rebind; assigning this field directly bypasses
     * that.
     */
    public MessageDialog dialog;
    public DialogMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BLTextView confirmButton, BLTextView cancelButton, AppCompatTextView tvTitle,
        AppCompatTextView tvContent) {
        // The base class sizes its tracking of observable fields from _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.tvTitle = tvTitle;
        this.tvContent = tvContent;
    }

    public abstract void setDialog(MessageDialog dialog);

    public static DialogMessageBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    public static DialogMessageBinding inflate(LayoutInflater inflater,
        Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller adds the root to a
        // container itself.
        return (DialogMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_message, null, false, bindingComponent);
    }

    public static DialogMessageBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflateInternal(inflater, root, attachToRoot, null);
    }

    public static DialogMessageBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static DialogMessageBinding bind(View view, Object bindingComponent) {
        // Expects the root of a dialog_message layout that has already been inflated.
        return (DialogMessageBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_message);
    }

    public static DialogMessageBinding inflateInternal(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // root supplies layout parameters, and when attachToRoot is true the view is also added to
        // it.
        return (DialogMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_message, root, attachToRoot, bindingComponent);
    }
}
