/*
 * Declares the typed view fields and the MatchDialog variable for the match dialog layout, and
 * leaves the variable setter to a subclass. Every static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dialog_match, then casts
 * the result. That cast only succeeds if the binding created for that layout is of this type.
 * Overloads without a component argument pass null as the component.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.common.dialog.MatchDialog;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

public abstract class DialogMatchBinding extends ViewDataBinding {
    public final BLConstraintLayout rootLayout;
    public final AppCompatImageView ivAvatarLeft;
    public final AppCompatImageView ivAvatarRight;
    public final AppCompatImageView clickableImage;
    public final BLTextView matchName;
    public final AppCompatTextView tvCountDown;
    public final AppCompatTextView tvTitle;
    public final View viewBg;
    public final AppCompatTextView viewProgress;
    /**
     * setDialog lets the implementation mark the binding dirty; assigning this field directly
     * skips that step.
     */
    public MatchDialog dialog;
    public DialogMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BLConstraintLayout rootLayout, AppCompatImageView ivAvatarLeft,
        AppCompatImageView ivAvatarRight, AppCompatImageView clickableImage,
        BLTextView matchName, AppCompatTextView tvCountDown, AppCompatTextView tvTitle,
        View viewBg, AppCompatTextView viewProgress) {
        // The base class sizes its tracking of observable fields from _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.ivAvatarLeft = ivAvatarLeft;
        this.ivAvatarRight = ivAvatarRight;
        this.clickableImage = clickableImage;
        this.matchName = matchName;
        this.tvCountDown = tvCountDown;
        this.tvTitle = tvTitle;
        this.viewBg = viewBg;
        this.viewProgress = viewProgress;
    }

    public abstract void setDialog(MatchDialog dialog);

    public static DialogMatchBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    public static DialogMatchBinding inflate(LayoutInflater inflater,
        Object bindingComponent) {
        // Inflates with no parent and without attaching, so the root gets no layout parameters
        // from a container.
        return (DialogMatchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_match, null, false, bindingComponent);
    }

    public static DialogMatchBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflateInternal(inflater, root, attachToRoot, null);
    }

    public static DialogMatchBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static DialogMatchBinding bind(View view, Object bindingComponent) {
        // view must be the root of an already inflated dialog_match layout.
        return (DialogMatchBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_match);
    }

    public static DialogMatchBinding inflateInternal(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // root supplies layout parameters, and when attachToRoot is true it also receives the
        // inflated view.
        return (DialogMatchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_match, root, attachToRoot, bindingComponent);
    }
}
