/*
 * Declares the views and the dialog variable of a protocol dialog's data binding, and creates
 * bindings for the dialog_protocol layout through the data binding library. Every inflate and bind
 * overload passes a null binding component to an internal method. That method calls
 * ViewDataBinding with the layout id and casts the result, while setDialog is supplied by the
 * generated subclass.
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
import com.ixtezo.huiying.ui.common.dialog.ProtocolDialog;
import com.noober.background.view.BLTextView;

public abstract class DialogProtocolBinding extends ViewDataBinding {

    @NonNull
    public final BLTextView btnFirst;

    @NonNull
    public final AppCompatTextView btnSecond;

    /**
     * Holds the last value passed to setDialog; the subclass reads it when a click arrives and
     * ignores the click while it is null.
     */
    public ProtocolDialog dialog;

    @NonNull
    public final AppCompatTextView tvProtocol;


    /**
     * The parameters come as btnFirst, tvProtocol, btnSecond, not in field order, and the subclass
     * passes its mapped views in this order.
     */
    public DialogProtocolBinding(Object _bindingComponent, View _root, int localFieldCount, com.noober.background.view.BLTextView btnFirst, androidx.appcompat.widget.AppCompatTextView tvProtocol, androidx.appcompat.widget.AppCompatTextView btnSecond) {
        super(_bindingComponent, _root, localFieldCount);
        this.btnFirst = btnFirst;
        this.tvProtocol = tvProtocol;
        this.btnSecond = btnSecond;
    }
    
    public abstract void setDialog(@Nullable ProtocolDialog dialog);
    

    
    @NonNull
    public static DialogProtocolBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Same as inflate(inflater, null, false): no parent, and the root is left unattached.
        return inflateInternal(inflater, null);
    }
    
    @NonNull
    public static DialogProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflateInternal(inflater, root, attachToRoot, null);
    }

    
    @NonNull
    public static DialogProtocolBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DialogProtocolBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_protocol, root, attachToRoot, bindingComponent);
    }
    
    @NonNull
    public static DialogProtocolBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (DialogProtocolBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_protocol, null, false, bindingComponent);
    }

    public static DialogProtocolBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bindInternal(view, null);
    }
    
    public static DialogProtocolBinding bindInternal(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view as a dialog_protocol layout and casts the result to this type.
        return (DialogProtocolBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_protocol);
    }
}
