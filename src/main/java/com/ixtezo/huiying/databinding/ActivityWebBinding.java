/*
 * Abstract binding for the web layout with two view references: titleBar, a LayoutTitleBarBinding
 * for an included layout, and a WebView. It declares no variables and so has no setActivity. The
 * static inflate and bind overloads build instances from the layout or from an existing root, and
 * pass null when no component is given.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.ixtezo.huiying.R;

/**
 * Binding class for layout file R.layout.activity_web.
 */
public abstract class ActivityWebBinding extends ViewDataBinding {
    // Views
    public final LayoutTitleBarBinding titleBar;
    public final android.webkit.WebView webView;

    /**
     * titleBar may arrive null, since the subclass passes null when no view was mapped to its
     * slot.
     */
    public ActivityWebBinding(Object bindingComponent, View root, int localFieldCount
        , LayoutTitleBarBinding titleBar
        , android.webkit.WebView webView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.titleBar = titleBar;
        this.webView = webView;
    }

    /**
     * Calls DataBindingUtil.getDefaultComponent(), then delegates with a null component.
     */
    public static ActivityWebBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * The cast assumes inflateInternal builds the binding registered for R.layout.activity_web.
     */
    public static ActivityWebBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityWebBinding)inflateInternal(inflater, R.layout.activity_web, root, attachToRoot, component);
    }
    /**
     * Calls DataBindingUtil.getDefaultComponent(), then delegates with a null component, no parent and attachToRoot false.
     */
    public static ActivityWebBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    public static ActivityWebBinding inflate(LayoutInflater inflater, Object component) {
        return (ActivityWebBinding)inflateInternal(inflater, R.layout.activity_web, null, false, component);
    }
    /**
     * Calls DataBindingUtil.getDefaultComponent(), then delegates with a null component.
     */
    public static ActivityWebBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    /**
     * The view is expected to be the root of R.layout.activity_web.
     */
    public static ActivityWebBinding bind(View view, Object component) {
        return (ActivityWebBinding)bind(component, view, R.layout.activity_web);
    }
}
