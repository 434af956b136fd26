/*
 * Holds the views of the certification-application layout, including four nested bindings for the
 * verification-type cards, and the activity that handles its clicks. Static factories inflate
 * R.layout.activity_apply_certification, or wrap an already inflated view, through ViewDataBinding
 * and cast the result to this type. The constructor fixes every view field once, and subclasses
 * implement setActivity to store the activity and request a rebind.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.mine.creator.ApplyCertificationActivity;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ActivityApplyCertificationBinding extends ViewDataBinding {
    public final AppCompatImageView ivCertificationImg;
    public final AppCompatTextView tvCertificationName;
    /**
     * The four card fields are separate nested bindings over the same card layout, each with its
     * own views.
     */
    public final ItemVerifyTypeCardBinding cardPersonal;
    public final ItemVerifyTypeCardBinding cardCompany;
    public final ItemVerifyTypeCardBinding cardIdCard;
    public final ItemVerifyTypeCardBinding cardBusinessLicense;
    public final ShapeableImageView ivAvatar;
    public final AppCompatImageView ivBack;
    public final AppCompatImageView ivExpandRules;
    public final LinearLayout layoutUpload;
    public final ConstraintLayout layoutTitleBar;
    public final AppCompatTextView btnSubmit;
    public final AppCompatTextView tvExpandRules;
    public final AppCompatTextView tvNickname;
    public final AppCompatTextView tvRules;
    /**
     * Mutable so setActivity can replace it; the subclass's click callbacks read it when a click
     * arrives.
     */
    public ApplyCertificationActivity activity;

    /**
     * All fifteen views are assigned by position, and many share a type (four card bindings,
     * several text and image views), so a reordered parameter list would compile but attach views
     * to the wrong fields.
     */
    public ActivityApplyCertificationBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivCertificationImg, AppCompatTextView tvCertificationName, ItemVerifyTypeCardBinding cardPersonal, ItemVerifyTypeCardBinding cardCompany, ItemVerifyTypeCardBinding cardIdCard, ItemVerifyTypeCardBinding cardBusinessLicense, ShapeableImageView ivAvatar, AppCompatImageView ivBack, AppCompatImageView ivExpandRules, LinearLayout layoutUpload, ConstraintLayout layoutTitleBar, AppCompatTextView btnSubmit, AppCompatTextView tvExpandRules, AppCompatTextView tvNickname, AppCompatTextView tvRules) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCertificationImg = ivCertificationImg;
        this.tvCertificationName = tvCertificationName;
        this.cardPersonal = cardPersonal;
        this.cardCompany = cardCompany;
        this.cardIdCard = cardIdCard;
        this.cardBusinessLicense = cardBusinessLicense;
        this.ivAvatar = ivAvatar;
        this.ivBack = ivBack;
        this.ivExpandRules = ivExpandRules;
        this.layoutUpload = layoutUpload;
        this.layoutTitleBar = layoutTitleBar;
        this.btnSubmit = btnSubmit;
        this.tvExpandRules = tvExpandRules;
        this.tvNickname = tvNickname;
        this.tvRules = tvRules;
    }

    /**
     * Implementations store the activity and request a rebind.
     */
    public abstract void setActivity(ApplyCertificationActivity activity);


    public static ActivityApplyCertificationBinding inflate(LayoutInflater inflater) {
        // Delegates to the component overload with a null binding component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    public static ActivityApplyCertificationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static ActivityApplyCertificationBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates detached from any parent; the caller must attach getRoot() itself.
        return (ActivityApplyCertificationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_apply_certification, null, false, bindingComponent);
    }

    public static ActivityApplyCertificationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityApplyCertificationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_apply_certification, root, attachToRoot, bindingComponent);
    }

    public static ActivityApplyCertificationBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static ActivityApplyCertificationBinding bind(View view, Object bindingComponent) {
        // Wraps an existing view from this layout instead of inflating a new one.
        return (ActivityApplyCertificationBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_apply_certification);
    }
}
