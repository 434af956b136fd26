/*
 * Declares the views and the dialog variable that a privacy setting dialog's data binding holds,
 * and creates bindings for the dialog_privacy_setting layout through the data binding library.
 * Each inflate and bind overload passes a null binding component to an internal method. That
 * method calls ViewDataBinding with the layout id and casts the result to this type, while
 * setDialog is left to the generated subclass.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.mine.dialog.PrivacySettingDialog;
import com.noober.background.view.BLTextView;

public abstract class DialogPrivacySettingBinding extends ViewDataBinding {

    @NonNull
    public final BLTextView btnAgree;

    @NonNull
    public final BLTextView btnDisagree;

    /**
     * Holds the last value given to setDialog, and is null until then.
     */
    public PrivacySettingDialog dialog;

    @NonNull
    public final AppCompatTextView tvTitle;


    /**
     * The three views come in the order btnAgree, btnDisagree, tvTitle, and the subclass must
     * follow that order when passing its mapped views.
     */
    public DialogPrivacySettingBinding(Object _bindingComponent, View _root, int localFieldCount, com.noober.background.view.BLTextView btnAgree, com.noober.background.view.BLTextView btnDisagree, androidx.appcompat.widget.AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, localFieldCount);
        this.btnAgree = btnAgree;
        this.btnDisagree = btnDisagree;
        this.tvTitle = tvTitle;
    }
    
    public abstract void setDialog(@Nullable PrivacySettingDialog dialog);
    

    
    @NonNull
    public static DialogPrivacySettingBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Inflates without a parent and without attaching, the same as inflate(inflater, null,
        // false).
        return inflateInternal(inflater, null);
    }
    
    @NonNull
    public static DialogPrivacySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflateInternal(inflater, root, attachToRoot, null);
    }

    
    @NonNull
    public static DialogPrivacySettingBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DialogPrivacySettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_privacy_setting, root, attachToRoot, bindingComponent);
    }
    
    @NonNull
    public static DialogPrivacySettingBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same as the four-argument form with a null parent and attachToRoot false, so the root
        // view comes back unattached.
        return (DialogPrivacySettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_privacy_setting, null, false, bindingComponent);
    }

    public static DialogPrivacySettingBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bindInternal(view, null);
    }
    
    public static DialogPrivacySettingBinding bindInternal(@NonNull View view, @Nullable Object bindingComponent) {
        return (DialogPrivacySettingBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_privacy_setting);
    }
}
