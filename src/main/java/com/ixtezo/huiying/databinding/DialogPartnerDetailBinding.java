/*
 * Declares the typed view fields for the partner detail dialog layout: the avatar, level and
 * gender images, several text views and a chat view. It also declares the PartnerDetailDialog
 * variable and leaves its setter to a subclass. Each static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dialog_partner_detail and
 * casts the result, so the binding created for that layout has to be of this type. Overloads
 * without a component argument pass null as the component.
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
import com.ixtezo.huiying.ui.dynamic.dialog.PartnerDetailDialog;
import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLTextView;

public abstract class DialogPartnerDetailBinding extends ViewDataBinding {
    public final ShapeableImageView ivAvatar;
    public final AppCompatImageView ivLevel;
    public final AppCompatImageView ivGender;
    public final BLTextView tvNickname;
    public final AppCompatTextView tvAge;
    public final AppCompatTextView tvDistance;
    public final AppCompatTextView tvStatus;
    public final BLTextView tvChat;
    public final AppCompatTextView tvIntro;
    public final AppCompatTextView tvBio;
    /**
     * Holds the value passed to setDialog; assigning the field directly bypasses whatever that
     * setter does.
     */
    public PartnerDetailDialog dialog;
    public DialogPartnerDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ShapeableImageView ivAvatar, AppCompatImageView ivLevel, AppCompatImageView ivGender,
        BLTextView tvNickname, AppCompatTextView tvAge, AppCompatTextView tvDistance,
        AppCompatTextView tvStatus, BLTextView tvChat, AppCompatTextView tvIntro,
        AppCompatTextView tvBio) {
        // The base class sizes its tracking of observable fields from _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivLevel = ivLevel;
        this.ivGender = ivGender;
        this.tvNickname = tvNickname;
        this.tvAge = tvAge;
        this.tvDistance = tvDistance;
        this.tvStatus = tvStatus;
        this.tvChat = tvChat;
        this.tvIntro = tvIntro;
        this.tvBio = tvBio;
    }

    /**
     * The subclass decides how a new dialog is stored and when the views are rebound.
     */
    public abstract void setDialog(PartnerDetailDialog dialog);

    public static DialogPartnerDetailBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    public static DialogPartnerDetailBinding inflate(LayoutInflater inflater,
        Object bindingComponent) {
        // Inflates with no parent and without attaching, leaving placement to the caller.
        return (DialogPartnerDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_partner_detail, null, false, bindingComponent);
    }

    public static DialogPartnerDetailBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // root gives layout parameters and, if attachToRoot is true, also receives the view.
        return inflateInternal(inflater, root, attachToRoot, null);
    }

    public static DialogPartnerDetailBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static DialogPartnerDetailBinding bind(View view, Object bindingComponent) {
        // view must be the root of an inflated dialog_partner_detail layout, and the result is
        // cast to this type.
        return (DialogPartnerDetailBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_partner_detail);
    }

    public static DialogPartnerDetailBinding inflateInternal(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (DialogPartnerDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_partner_detail, root, attachToRoot, bindingComponent);
    }
}
