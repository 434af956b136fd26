/*
 * Declares the typed handle for activity_login_verified. Its eight view fields cover the name and
 * ID-card inputs, their container, several text views and a verify button, and the constructor
 * sets each of them once. An activity variable completes the class. Every inflate and bind form
 * resolves to a ViewDataBinding call with R.layout.activity_login_verified; the short forms read
 * the default component, then pass null as the component. The concrete subclass implements
 * setActivity and routes clicks to that activity.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtezo.huiying.ui.mine.activity.LoginVerifiedActivity;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;

public abstract class ActivityLoginVerifiedBinding extends ViewDataBinding {

    public final AppCompatTextView tipText;

    public final LinearLayoutCompat editContainer;

    public final BLEditText idCardInput;

    public final BLEditText nameInput;

    public final AppCompatTextView nameLabel;

    public final BLTextView verifyButton;

    public final AppCompatTextView hintText;

    public final AppCompatTextView whyVerifiedText;

    /**
     * Read at click time by the subclass's callback, so it must be set through setActivity before
     * clicks can reach any handler.
     */
    public LoginVerifiedActivity activity;

    public ActivityLoginVerifiedBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView tipText, LinearLayoutCompat editContainer, BLEditText idCardInput,
            BLEditText nameInput, AppCompatTextView nameLabel, BLTextView verifyButton, AppCompatTextView hintText,
            AppCompatTextView whyVerifiedText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tipText = tipText;
        this.editContainer = editContainer;
        this.idCardInput = idCardInput;
        this.nameInput = nameInput;
        this.nameLabel = nameLabel;
        this.verifyButton = verifyButton;
        this.hintText = hintText;
        this.whyVerifiedText = whyVerifiedText;
    }

    public abstract void setActivity(LoginVerifiedActivity activity);

    /** Inflates the view hierarchy represented by this layout. */
    public static ActivityLoginVerifiedBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflateWithComponent(inflater, null);
    }

    public static ActivityLoginVerifiedBinding inflateWithComponent(LayoutInflater inflater, Object bindingComponent) {
        // Inflates detached: no parent, attach false, so the caller adds the returned root
        // wherever it belongs.
        return (ActivityLoginVerifiedBinding) ViewDataBinding.inflateInternal(inflater,
                com.ixtezo.huiying.R.layout.activity_login_verified, null, false, bindingComponent);
    }

    /** Inflates the view hierarchy represented by this layout. */
    public static ActivityLoginVerifiedBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attach) {
        DataBindingUtil.getDefaultComponent();
        return inflateWithGroup(inflater, container, attach, null);
    }

    public static ActivityLoginVerifiedBinding inflateWithGroup(LayoutInflater inflater, ViewGroup container, boolean attach,
            Object component) {
        // Per LayoutInflater, attach true adds the root to container; attach false only borrows
        // container's layout parameters.
        return (ActivityLoginVerifiedBinding) ViewDataBinding.inflateInternal(inflater,
                com.ixtezo.huiying.R.layout.activity_login_verified, container, attach, component);
    }

    public static ActivityLoginVerifiedBinding bind(View v) {
        DataBindingUtil.getDefaultComponent();
        return bindView(v, null);
    }

    public static ActivityLoginVerifiedBinding bindView(View v, Object component) {
        // Wraps a view already inflated from activity_login_verified rather than creating a new
        // tree.
        return (ActivityLoginVerifiedBinding)ViewDataBinding.bind(component, v,
                com.ixtezo.huiying.R.layout.activity_login_verified);
    }
}
