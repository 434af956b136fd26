/*
 * Holds typed references to the views of the project preview layout and supplies static factories
 * that inflate it or bind an existing view, each ending in ViewDataBinding with
 * R.layout.activity_select_project_preview. The activity variable is kept in mActivity; the
 * subclass implements setActivity and uses that activity for the click handlers.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.dynamic.activity.SelectProjectPreviewActivity;

/**
 * Its seven view fields are final and NonNull, assigned once in the constructor, so each of those
 * views must exist in the layout.
 */
public abstract class ActivitySelectProjectPreviewBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final ConstraintLayout layoutBottomBar;

    @NonNull
    public final LinearLayout layoutPrimaryAction;

    @NonNull
    public final LinearLayout layoutIndicator;

    @NonNull
    public final ConstraintLayout layoutTopBar;

    @NonNull
    public final AppCompatTextView tvConfirm;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Writing this directly skips the dirty bit and rebind done by setActivity, leaving listeners
     * unchanged.
     */
    @Bindable
    public SelectProjectPreviewActivity mActivity;

    /**
     * Arguments are positional; the two ConstraintLayout and two LinearLayout parameters can be
     * swapped without a compile error but would bind the wrong views.
     */
    public ActivitySelectProjectPreviewBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            AppCompatImageView ivBack,
            ConstraintLayout layoutBottomBar,
            LinearLayout layoutPrimaryAction,
            LinearLayout layoutIndicator,
            ConstraintLayout layoutTopBar,
            AppCompatTextView tvConfirm,
            ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.layoutBottomBar = layoutBottomBar;
        this.layoutPrimaryAction = layoutPrimaryAction;
        this.layoutIndicator = layoutIndicator;
        this.layoutTopBar = layoutTopBar;
        this.tvConfirm = tvConfirm;
        this.viewPager = viewPager;
    }

    /**
     * The Impl subclass stores the activity, marks bit 0x1 and requests a rebind.
     */
    public abstract void setActivity(@Nullable SelectProjectPreviewActivity activity);

    @Nullable
    public SelectProjectPreviewActivity getActivity() {
        // Null until setActivity runs, or after it was given null.
        return mActivity;
    }

    @NonNull
    public static ActivitySelectProjectPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component; passing root supplies parent layout params even when
        // attachToRoot is false.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ActivitySelectProjectPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_project_preview, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySelectProjectPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Inflates with no parent, so the layout root's layout params are not applied until the
        // caller adds the view somewhere.
        return inflate(inflater, null);
    }

    @NonNull
    public static ActivitySelectProjectPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Always detached: root is null and attachToRoot is false.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_project_preview, null, false, component);
    }

    public static ActivitySelectProjectPreviewBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static ActivitySelectProjectPreviewBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id lets the library check the view's layout; the cast assumes the returned
        // binding has this type.
        return (ActivitySelectProjectPreviewBinding) ViewDataBinding.bind(component, view, R.layout.activity_select_project_preview);
    }
}
