/*
 * Declares the typed view holder for the activity_apply_certification_details layout. It exposes
 * ten child views as final fields, plus an activity variable. Static factories inflate the layout,
 * or attach to an existing view tree, through ViewDataBinding, which returns the subclass
 * registered for this layout ID and is cast back to this type. The subclass fills the fields
 * through the constructor and implements setActivity, which is how clicks on the screen reach the
 * activity.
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
import com.ixtezo.huiying.ui.mine.creator.ApplyCertificationDetailsActivity;

public abstract class ActivityApplyCertificationDetailsBinding extends ViewDataBinding {

    public final AppCompatImageView ivBack;

    public final LinearLayout layoutMaterials;

    public final LinearLayout layoutRightsContainer;

    public final ConstraintLayout layoutTitleBar;

    public final LinearLayout layoutTypeContainer;

    public final AppCompatTextView tvSubmit;

    public final AppCompatTextView tvMaterialDesc;

    public final AppCompatTextView tvName;

    public final AppCompatTextView tvRights;

    public final AppCompatTextView tvType;

    /**
     * Set by setActivity and read by the subclass's click handlers at the moment of each click.
     * While it is null, those clicks do nothing.
     */
    public ApplyCertificationDetailsActivity activity;

    /**
     * The bindingComponent and local field count go to ViewDataBinding, and the views are assigned
     * in parameter order. Several parameters share a type, so swapping two arguments would still
     * compile but bind the wrong view.
     */
    public ActivityApplyCertificationDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivBack, LinearLayout layoutMaterials, LinearLayout layoutRightsContainer, ConstraintLayout layoutTitleBar, LinearLayout layoutTypeContainer, AppCompatTextView tvSubmit, AppCompatTextView tvMaterialDesc, AppCompatTextView tvName, AppCompatTextView tvRights, AppCompatTextView tvType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.layoutMaterials = layoutMaterials;
        this.layoutRightsContainer = layoutRightsContainer;
        this.layoutTitleBar = layoutTitleBar;
        this.layoutTypeContainer = layoutTypeContainer;
        this.tvSubmit = tvSubmit;
        this.tvMaterialDesc = tvMaterialDesc;
        this.tvName = tvName;
        this.tvRights = tvRights;
        this.tvType = tvType;
    }

    /**
     * Implementations store the activity, mark it changed and request a rebind.
     */
    public abstract void setActivity(ApplyCertificationDetailsActivity activity);

    /**
     * The null literal resolves to the two-argument inflate(LayoutInflater, Object) overload. The
     * view is therefore inflated with no parent and no binding component.
     */
    public static ActivityApplyCertificationDetailsBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    /**
     * root supplies layout params, and attachToRoot decides whether the inflated view is added to
     * it. The binding component passed on is null.
     */
    public static ActivityApplyCertificationDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * inflateInternal inflates R.layout.activity_apply_certification_details and wraps the result
     * in the binding registered for that layout. The cast holds because that binding extends this
     * class.
     */
    public static ActivityApplyCertificationDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        return (ActivityApplyCertificationDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_apply_certification_details, root, attachToRoot, _bindingComponent);
    }

    public static ActivityApplyCertificationDetailsBinding inflate(LayoutInflater inflater, Object _bindingComponent) {
        return (ActivityApplyCertificationDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_apply_certification_details, null, false, _bindingComponent);
    }

    /**
     * view must be the root of an already inflated activity_apply_certification_details layout.
     */
    public static ActivityApplyCertificationDetailsBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
     * ViewDataBinding.bind chooses the binding by the layout ID given here, so the view must come
     * from that layout.
     */
    public static ActivityApplyCertificationDetailsBinding bind(View view, Object _bindingComponent) {
        return (ActivityApplyCertificationDetailsBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_apply_certification_details);
    }
}
