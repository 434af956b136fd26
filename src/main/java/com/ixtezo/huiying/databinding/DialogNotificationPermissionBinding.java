/*
 * Declares the avatar image, the action view and the NotificationPermissionDialog variable for the
 * notification permission layout, and leaves the setter to a subclass. The static inflate and bind
 * methods all route to ViewDataBinding with R.layout.dialog_notification_permission and cast the
 * result, so that layout must produce a binding of this type. Overloads without a component
 * argument pass null.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.common.dialog.NotificationPermissionDialog;
import com.noober.background.view.BLTextView;

public abstract class DialogNotificationPermissionBinding extends ViewDataBinding {
    public final AppCompatImageView ivAvatar;
    public final BLTextView actionView;
    /**
     * Read during the rebind pass to build the action view's listener, so set it through setDialog
     * rather than assigning it directly.
     */
    public NotificationPermissionDialog dialog;
    public DialogNotificationPermissionBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatImageView ivAvatar, BLTextView actionView) {
        // The base class sizes its tracking of observable fields from _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.actionView = actionView;
    }

    public abstract void setDialog(NotificationPermissionDialog dialog);

    public static DialogNotificationPermissionBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    public static DialogNotificationPermissionBinding inflate(LayoutInflater inflater,
        Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller places the root.
        return (DialogNotificationPermissionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_notification_permission, null, false, bindingComponent);
    }

    public static DialogNotificationPermissionBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflateInternal(inflater, root, attachToRoot, null);
    }

    public static DialogNotificationPermissionBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static DialogNotificationPermissionBinding bind(View view,
        Object bindingComponent) {
        // view must be the root of an inflated dialog_notification_permission layout.
        return (DialogNotificationPermissionBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_notification_permission);
    }

    public static DialogNotificationPermissionBinding inflateInternal(
        LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
        Object bindingComponent) {
        return (DialogNotificationPermissionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_notification_permission, root, attachToRoot, bindingComponent);
    }
}
