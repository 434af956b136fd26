/*
 * Holds direct references to the views of the about-us layout and to the activity that handles its
 * clicks. It also offers static factories that either inflate that layout or wrap a view already
 * inflated from it. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.activity_about_us, and the result is cast to this type, so callers get the
 * concrete subclass without naming it. A subclass fills the view fields once through the
 * constructor and implements setActivity to schedule a rebind.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.mine.activity.AboutUsActivity;
import com.noober.background.view.BLTextView;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {
    public final AppCompatImageView ivCheckVersionImg;
    public final AppCompatImageView ivRightArrow;
    public final RelativeLayout rootLayout;
    public final LayoutTitleBarBinding layoutTitleBar;
    public final BLTextView tvCheckVersionName;
    public final BLTextView tvPrivacyPolicy;
    public final BLTextView tvUserAgreement;
    public final AppCompatTextView tvVersion;
    /**
     * Not final, so setActivity can replace it; the subclass reads it again on each rebind.
     */
    public AboutUsActivity activity;

    /**
     * Views are assigned by argument position only, and several share a type (two image views,
     * three styled text views), so a reordered parameter list would still compile but put views in
     * the wrong fields.
     */
    public ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rootLayout, AppCompatImageView ivCheckVersionImg, BLTextView tvCheckVersionName, AppCompatImageView ivRightArrow, LayoutTitleBarBinding layoutTitleBar, BLTextView tvUserAgreement, BLTextView tvPrivacyPolicy, AppCompatTextView tvVersion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.ivCheckVersionImg = ivCheckVersionImg;
        this.tvCheckVersionName = tvCheckVersionName;
        this.ivRightArrow = ivRightArrow;
        this.layoutTitleBar = layoutTitleBar;
        this.tvUserAgreement = tvUserAgreement;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvVersion = tvVersion;
    }

    /**
     * Implementations store the activity and request a rebind so the click handlers follow the new
     * value.
     */
    public abstract void setActivity(AboutUsActivity activity);

    public static ActivityAboutUsBinding inflate(LayoutInflater inflater) {
        // Delegates to the component overload with a null binding component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    public static ActivityAboutUsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static ActivityAboutUsBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must place getRoot() in a
        // container itself, for example through setContentView.
        return (ActivityAboutUsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_about_us, null, false, bindingComponent);
    }

    public static ActivityAboutUsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityAboutUsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, bindingComponent);
    }

    public static ActivityAboutUsBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static ActivityAboutUsBinding bind(View view, Object bindingComponent) {
        // Wraps a view that was already inflated from this same layout instead of inflating a new
        // one; the layout id passed here selects this binding type for it.
        return (ActivityAboutUsBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_about_us);
    }

}
