/*
 * Abstract data-binding base for the theme settings layout. It exposes the dark, light and system
 * mode containers with their image views, the included title bar binding, and a ThemeActivity
 * variable. The subclass assigns the fields from its mapped bindings and implements setActivity.
 * It wraps that activity in one click listener shared by the three mode containers. Static inflate
 * and bind overloads delegate to ViewDataBinding with R.layout.activity_theme and cast the result
 * to this type.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.mine.activity.ThemeActivity;
import com.noober.background.view.BLFrameLayout;

/**
 * 主题设置
 */
public abstract class ActivityThemeBinding extends ViewDataBinding {
    /**
     * The three mode containers receive the click listener in the subclass's executeBindings; the
     * three image views below get no listener from the binding.
     */
    @NonNull
    public final BLFrameLayout darkModeLayout;

    @NonNull
    public final BLFrameLayout lightModeLayout;

    @NonNull
    public final BLFrameLayout systemModeLayout;

    @NonNull
    public final AppCompatImageView ivDarkMode;

    @NonNull
    public final AppCompatImageView ivLightMode;

    @NonNull
    public final AppCompatImageView ivSystemMode;

    /**
     * Binding of the included title bar layout rather than its root view.
     */
    @NonNull
    public final LayoutTitleBarBinding titleBar;

    /**
     * Read by the subclass's executeBindings to build the mode click listener; it is changed
     * through setActivity.
     */
    public ThemeActivity mActivity;

    public ActivityThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   BLFrameLayout darkModeLayout, BLFrameLayout lightModeLayout,
                                   BLFrameLayout systemModeLayout, AppCompatImageView ivDarkMode,
                                   AppCompatImageView ivLightMode, AppCompatImageView ivSystemMode,
                                   LayoutTitleBarBinding titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.darkModeLayout = darkModeLayout;
        this.lightModeLayout = lightModeLayout;
        this.systemModeLayout = systemModeLayout;
        this.ivDarkMode = ivDarkMode;
        this.ivLightMode = ivLightMode;
        this.ivSystemMode = ivSystemMode;
        this.titleBar = titleBar;
    }

    /**
     * A null activity leaves the three mode layouts without a click listener after the next executeBindings
     * pass.
     */
    public abstract void setActivity(@Nullable ThemeActivity activity);

    @Nullable
    public ThemeActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Resolves to the (inflater, component) overload with a null component and no parent.
        return inflate(inflater, null);
    }

    @NonNull
    public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Supplies a null component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityThemeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_theme, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller attaches the returned
        // root.
        return (ActivityThemeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_theme, null, false, component);
    }

    public static ActivityThemeBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static ActivityThemeBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts whatever ViewDataBinding.bind produces for this layout to this type.
        return (ActivityThemeBinding) ViewDataBinding.bind(component, view, R.layout.activity_theme);
    }
}
