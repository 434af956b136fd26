/*
 * Declares the three typed views of the customer FAQ list layout and the static factories that
 * create its binding. The inflate overloads delegate to ViewDataBinding.inflateInternal with
 * R.layout.fragment_customer_faq_list, and the bind overloads to ViewDataBinding.bind. The
 * concrete subclass they return fills the fields in its constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtezo.huiying.R;

public abstract class FragmentCustomerFaqListBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivFaqEmpty;

    @NonNull
    public final LinearLayout faqListLayout;

    @NonNull
    public final AppCompatTextView tvFaqEmpty;

    /**
     * Stores the three views as passed. Their order differs from the layout slots, so the subclass
     * must match each argument to its slot.
     */
    public FragmentCustomerFaqListBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivFaqEmpty, LinearLayout faqListLayout, AppCompatTextView tvFaqEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFaqEmpty = ivFaqEmpty;
        this.faqListLayout = faqListLayout;
        this.tvFaqEmpty = tvFaqEmpty;
    }

    @NonNull
    public static FragmentCustomerFaqListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                     boolean attachToRoot) {
        // The default component is fetched but not used; null is forwarded as the component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentCustomerFaqListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                     boolean attachToRoot, @Nullable Object component) {
        // Building through the layout id lets the runtime choose the binding class that matches
        // fragment_customer_faq_list.
        return ViewDataBinding.<FragmentCustomerFaqListBinding>inflateInternal(inflater, R.layout.fragment_customer_faq_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCustomerFaqListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and no attach, so the returned root is detached until the caller adds it.
        return ViewDataBinding.<FragmentCustomerFaqListBinding>inflateInternal(inflater, R.layout.fragment_customer_faq_list, null, false, component);
    }

    @NonNull
    public static FragmentCustomerFaqListBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    public static FragmentCustomerFaqListBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static FragmentCustomerFaqListBinding bind(@NonNull View view, @Nullable Object component) {
        // The runtime builds the binding for view from the layout id, and the result is cast to
        // this type.
        return (FragmentCustomerFaqListBinding) ViewDataBinding.bind(component, view, R.layout.fragment_customer_faq_list);
    }
}
