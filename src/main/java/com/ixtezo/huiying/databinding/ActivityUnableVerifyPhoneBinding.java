/*
 * Abstract data-binding base for a layout with two edit fields, named for an ID card number and a
 * phone number, a submit text view and an included title bar. It exposes those views as final
 * fields and holds an UnableVerifyPhoneActivity variable, for which a subclass implements
 * setActivity. Creation goes through the static inflate and bind overloads. These delegate to
 * ViewDataBinding with R.layout.activity_unable_verify_phone and cast the result to this type.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.mine.activity.UnableVerifyPhoneActivity;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;

public abstract class ActivityUnableVerifyPhoneBinding extends ViewDataBinding {
    @NonNull
    public final BLEditText etIdCardNum;

    @NonNull
    public final BLEditText etPhone;

    /**
     * Binding of the included title bar layout rather than its root view.
     */
    @NonNull
    public final LayoutTitleBarBinding titleBar;

    @NonNull
    public final BLTextView tvSubmit;

    /**
     * Holds the value returned by getActivity; within this class nothing else reads it.
     */
    public UnableVerifyPhoneActivity mActivity;

    public ActivityUnableVerifyPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               BLEditText etIdCardNum, BLEditText etPhone, LayoutTitleBarBinding titleBar,
                                               BLTextView tvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etIdCardNum = etIdCardNum;
        this.etPhone = etPhone;
        this.titleBar = titleBar;
        this.tvSubmit = tvSubmit;
    }

    /**
     * Implemented by a subclass; this class declares only the signature.
     */
    public abstract void setActivity(@Nullable UnableVerifyPhoneActivity activity);

    @Nullable
    public UnableVerifyPhoneActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static ActivityUnableVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Resolves to the (inflater, component) overload with a null component and no parent.
        return inflate(inflater, null);
    }

    @NonNull
    public static ActivityUnableVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Supplies a null component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ActivityUnableVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityUnableVerifyPhoneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_unable_verify_phone, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUnableVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // to a container itself.
        return (ActivityUnableVerifyPhoneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_unable_verify_phone, null, false, component);
    }

    public static ActivityUnableVerifyPhoneBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // Passes a null component to the two-argument bind.
        return bind(view, null);
    }

    public static ActivityUnableVerifyPhoneBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts whatever ViewDataBinding.bind produces for this layout to this type.
        return (ActivityUnableVerifyPhoneBinding) ViewDataBinding.bind(component, view, R.layout.activity_unable_verify_phone);
    }
}
