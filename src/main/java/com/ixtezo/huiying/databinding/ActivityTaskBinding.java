/*
 * Abstract data-binding base for the task layout. It exposes the back button, tab strip, title bar
 * container and view pager, plus a TaskActivity variable. The subclass fills the view fields from
 * its mapped bindings and implements setTask. mTask is read on each back-button click, so it must
 * be set before clicks can reach the activity. Creation goes through the static inflate and bind
 * overloads, which delegate to ViewDataBinding with R.layout.activity_task.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SmartTabLayout;
import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.task.TaskActivity;

/**
 * 任务页面
 */
public abstract class ActivityTaskBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView backButton;

    @NonNull
    public final SmartTabLayout tabLayout;

    @NonNull
    public final FrameLayout titleBar;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Current task variable, written by setTask and read by the subclass's click handler; while it
     * is null, back-button clicks do nothing.
     */
    public TaskActivity mTask;

    public ActivityTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  AppCompatImageView backButton, SmartTabLayout tabLayout, FrameLayout titleBar,
                                  ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
        this.viewPager = viewPager;
    }

    /**
     * Implemented by the subclass, which stores the value, marks a dirty flag and requests a
     * rebind.
     */
    public abstract void setTask(@Nullable TaskActivity task);

    @Nullable
    public TaskActivity getTask() {
        return mTask;
    }

    @NonNull
    public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Resolves to the (inflater, component) overload with a null component, so there is no
        // parent.
        return inflate(inflater, null);
    }

    @NonNull
    public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Supplies a null component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityTaskBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_task, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller adds the returned root to
        // a container itself.
        return (ActivityTaskBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_task, null, false, component);
    }

    public static ActivityTaskBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static ActivityTaskBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts whatever ViewDataBinding.bind produces for this layout to this type.
        return (ActivityTaskBinding) ViewDataBinding.bind(component, view, R.layout.activity_task);
    }
}
