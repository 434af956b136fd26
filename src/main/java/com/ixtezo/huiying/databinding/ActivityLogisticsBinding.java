/*
 * Declares the typed handle for activity_logistics. It holds an included title-bar binding and six
 * text views, all set once by the constructor, plus the activity variable. The inflate and bind
 * forms each end in a ViewDataBinding call with R.layout.activity_logistics. The short forms read
 * the default component, then pass null on as the component. The concrete subclass implements
 * setActivity, which decides the click listener on actionText.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtezo.huiying.ui.mall.ui.LogisticsActivity;

public abstract class ActivityLogisticsBinding extends ViewDataBinding {

    /**
     * A nested binding rather than a view; it can be null, since the subclass binds it only when
     * the included view was found.
     */
    public final LayoutTitleBarBinding titleBar;

    public final AppCompatTextView addressText;

    public final AppCompatTextView companyText;

    public final AppCompatTextView actionText;

    public final AppCompatTextView phoneText;

    public final AppCompatTextView orderNoText;

    public final AppCompatTextView nicknameText;

    /**
     * Assigned through setActivity so the subclass can re-point or clear the listener on
     * actionText.
     */
    public LogisticsActivity activity;

    public ActivityLogisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LayoutTitleBarBinding titleBar, AppCompatTextView addressText, AppCompatTextView companyText,
            AppCompatTextView actionText, AppCompatTextView phoneText, AppCompatTextView orderNoText,
            AppCompatTextView nicknameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.addressText = addressText;
        this.companyText = companyText;
        this.actionText = actionText;
        this.phoneText = phoneText;
        this.orderNoText = orderNoText;
        this.nicknameText = nicknameText;
    }

    public abstract void setActivity(LogisticsActivity activity);

    /** Inflates the view hierarchy represented by this layout. */
    public static ActivityLogisticsBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflateWithComponent(inflater, null);
    }

    public static ActivityLogisticsBinding inflateWithComponent(LayoutInflater inflater, Object bindingComponent) {
        // Inflates detached, with no parent and attach false.
        return (ActivityLogisticsBinding) ViewDataBinding.inflateInternal(inflater,
                com.ixtezo.huiying.R.layout.activity_logistics, null, false, bindingComponent);
    }

    /** Inflates the view hierarchy represented by this layout. */
    public static ActivityLogisticsBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attach) {
        DataBindingUtil.getDefaultComponent();
        return inflateWithGroup(inflater, container, attach, null);
    }

    public static ActivityLogisticsBinding inflateWithGroup(LayoutInflater inflater, ViewGroup container, boolean attach,
            Object component) {
        return (ActivityLogisticsBinding) ViewDataBinding.inflateInternal(inflater,
                com.ixtezo.huiying.R.layout.activity_logistics, container, attach, component);
    }

    public static ActivityLogisticsBinding bind(View v) {
        DataBindingUtil.getDefaultComponent();
        return bindView(v, null);
    }

    public static ActivityLogisticsBinding bindView(View v, Object component) {
        // Wraps a view already inflated from activity_logistics instead of inflating a new tree.
        return (ActivityLogisticsBinding)ViewDataBinding.bind(component, v,
                com.ixtezo.huiying.R.layout.activity_logistics);
    }
}
