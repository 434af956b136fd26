/*
 * Binds a protocol dialog to its layout so that taps on its two buttons reach the dialog's
 * onClickView. The constructor creates two fixed listeners, and invalidateAll sets bit 1 of
 * mDirtyFlags so the next executeBindings installs them. setDialog stores the dialog and sets bit
 * 0, which executeBindings does not test.
 */
package com.ixtezo.huiying.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickListener;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.common.dialog.ProtocolDialog;
import com.noober.background.view.BLLinearLayout;

/**
 * Implements ClickCallback, so the fixed listeners on both buttons call _internalCallbackOnClick, which
 * reads the dialog at click time.
 */
public class DialogProtocolBindingImpl extends DialogProtocolBinding implements ClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only tv_protocol is found by id, at slot 3; slots 1 and 2 hold the two buttons.
        sViewsWithIds.put(R.id.tv_protocol, 3);
    }
    // views
    @NonNull
    public final BLLinearLayout rootLayout;
    @NonNull
    public final android.view.View.OnClickListener firstClickListener;
    @NonNull
    public final android.view.View.OnClickListener secondClickListener;
    // dirty flag: bit 0 = dialog changed, bit 1 = everything invalidated
    public  long mDirtyFlags = -1L;

    public DialogProtocolBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of 4 covers slots 0 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public DialogProtocolBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes btnFirst, slot 3 becomes tvProtocol and slot 2 becomes btnSecond,
        // following the superclass parameter order.
        super(bindingComponent, root, 0
            , (com.noober.background.view.BLTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        this.rootLayout = (BLLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.btnFirst.setTag(null);
        this.btnSecond.setTag(null);
        setRootTag(root);
        // listeners
        firstClickListener = new ClickListener(this, 1);
        // The listeners are created once, with source ids 1 and 2. These ids must match the check
        // in _internalCallbackOnClick.
        secondClickListener = new ClickListener(this, 2);
        // This runs last, after the listeners exist, because the pass it schedules installs them.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 1 installs the listeners. Example: flags of 1 from setDialog alone give 1 & 2 =
        // 0 and change nothing, while flags of 3 match and set both listeners.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnFirst.setOnClickListener(this.firstClickListener);
            this.btnSecond.setOnClickListener(this.secondClickListener);
        }
    }

    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // only the listeners created with source ids 1 and 2 are handled
        if (sourceId != 1 && sourceId != 2) {
            return;
        }
        // dialog != null
        boolean dialogJavaLangObjectNull = false;
        // dialog
        ProtocolDialog dialog = this.dialog;


        // The field is read once into a local, so the null check and the call use the same dialog
        // even if setDialog runs in between.
        dialogJavaLangObjectNull = (dialog) != (null);
        if (dialogJavaLangObjectNull) {


            // Both source ids lead to the same call, and the dialog tells the buttons apart by the
            // view passed in.
            dialog.onClickView(view);
        }
    }

    
    @Override
    public void setDialog(@Nullable ProtocolDialog dialog) {
        // The new dialog takes effect at the next click through _internalCallbackOnClick, with no listener
        // swap needed.
        this.dialog = dialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.ixtezo.huiying.BR.dialog == variableId) {
            // A value of another type throws at the cast; any other variable id returns false.
            setDialog((ProtocolDialog) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so a field change never needs a rebind.
        return false;
    }
}
