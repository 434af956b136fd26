/*
 * Declares the typed handle for the activity_login layout: seven view fields, set once by the
 * constructor, plus an activity variable. Static factories either inflate the layout or attach to
 * a view that is already inflated. The one-argument inflate, the container form of inflate and
 * bind each read the default component, then pass null to their two-argument counterpart. That
 * counterpart calls ViewDataBinding with R.layout.activity_login and casts the result. A concrete
 * subclass implements setActivity, and the click wiring depends on the activity set through it.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtezo.huiying.ui.login.LoginActivity;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;

public abstract class ActivityLoginBinding extends ViewDataBinding {

    public final AppCompatImageView leftImage;

    public final AppCompatImageView rightImage;

    public final BLImageView bannerImage;

    public final AppCompatTextView secondaryText;

    public final BLTextView primaryText;

    public final AppCompatTextView registerText;

    public final AppCompatTextView forgotText;

    /**
     * Read by the subclass when it wires click listeners; callers assign it through setActivity,
     * since only that method marks the binding dirty and schedules a rebind.
     */
    public LoginActivity activity;

    public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView leftImage,
            AppCompatImageView rightImage, BLImageView bannerImage, AppCompatTextView secondaryText,
            BLTextView primaryText, AppCompatTextView registerText, AppCompatTextView forgotText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.bannerImage = bannerImage;
        this.secondaryText = secondaryText;
        this.primaryText = primaryText;
        this.registerText = registerText;
        this.forgotText = forgotText;
    }

    public abstract void setActivity(LoginActivity activity);

    /** Inflates the view hierarchy represented by this layout. */
    public static ActivityLoginBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Inflates with no parent and attach false, so the returned root is detached and gets no
        // layout parameters from a container.
        return inflateWithComponent(inflater, null);
    }

    public static ActivityLoginBinding inflateWithComponent(LayoutInflater inflater, Object bindingComponent) {
        return (ActivityLoginBinding) ViewDataBinding.inflateInternal(inflater,
                com.ixtezo.huiying.R.layout.activity_login, null, false, bindingComponent);
    }

    /** Inflates the view hierarchy represented by this layout. */
    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attach) {
        DataBindingUtil.getDefaultComponent();
        return inflateWithGroup(inflater, container, attach, null);
    }

    public static ActivityLoginBinding inflateWithGroup(LayoutInflater inflater, ViewGroup container, boolean attach,
            Object component) {
        // Per LayoutInflater, when attach is true the root is added to container; when false,
        // container only supplies layout parameters for the root.
        return (ActivityLoginBinding) ViewDataBinding.inflateInternal(inflater,
                com.ixtezo.huiying.R.layout.activity_login, container, attach, component);
    }

    public static ActivityLoginBinding bind(View v) {
        DataBindingUtil.getDefaultComponent();
        return bindView(v, null);
    }

    public static ActivityLoginBinding bindView(View v, Object component) {
        // Wraps a root view that was already inflated from activity_login instead of inflating a
        // new tree.
        return (ActivityLoginBinding)ViewDataBinding.bind(component, v,
                com.ixtezo.huiying.R.layout.activity_login);
    }
}
