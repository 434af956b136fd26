/*
 * Declares three action image views and the dialog variable of a data binding for the
 * dialog_publish_dynamic layout, and creates bindings for that layout through the data binding
 * library. Each inflate and bind overload passes a null binding component on to an internal
 * method. That method calls ViewDataBinding with the layout id and casts the result, while
 * setDialog is supplied by the generated subclass.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.dynamic.dialog.PublishDynamicDialog;

public abstract class DialogPublishDynamicBinding extends ViewDataBinding {

    /**
     * Holds the last value given to setDialog; the subclass reads it when a click arrives and
     * ignores the click while it is null.
     */
    public PublishDynamicDialog dialog;

    @NonNull
    public final AppCompatImageView ivAction1;

    @NonNull
    public final AppCompatImageView ivAction2;

    @NonNull
    public final AppCompatImageView ivAction3;


    /**
     * The parameters come in the order ivAction1, ivAction2, ivAction3, and the subclass maps them
     * from slots 3, 2 and 1.
     */
    public DialogPublishDynamicBinding(Object _bindingComponent, View _root, int localFieldCount, androidx.appcompat.widget.AppCompatImageView ivAction1, androidx.appcompat.widget.AppCompatImageView ivAction2, androidx.appcompat.widget.AppCompatImageView ivAction3) {
        super(_bindingComponent, _root, localFieldCount);
        this.ivAction1 = ivAction1;
        this.ivAction2 = ivAction2;
        this.ivAction3 = ivAction3;
    }
    
    public abstract void setDialog(@Nullable PublishDynamicDialog dialog);
    

    
    @NonNull
    public static DialogPublishDynamicBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Same as inflate(inflater, null, false), returning an unattached root.
        return inflateInternal(inflater, null);
    }
    
    @NonNull
    public static DialogPublishDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflateInternal(inflater, root, attachToRoot, null);
    }

    
    @NonNull
    public static DialogPublishDynamicBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DialogPublishDynamicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_publish_dynamic, root, attachToRoot, bindingComponent);
    }
    
    @NonNull
    public static DialogPublishDynamicBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The layout is inflated with no parent and never attached.
        return (DialogPublishDynamicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_publish_dynamic, null, false, bindingComponent);
    }

    public static DialogPublishDynamicBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bindInternal(view, null);
    }
    
    public static DialogPublishDynamicBinding bindInternal(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view as the dialog_publish_dynamic layout and casts the result to this
        // type.
        return (DialogPublishDynamicBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_publish_dynamic);
    }
}
