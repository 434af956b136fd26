/*
 * Binds the protocol confirmation layout to a ConfirmProtocolDialog. The constructor creates two
 * fixed ClickListener callbacks, numbered 1 and 2, and the first executeBindings attaches them to
 * the confirm and cancel buttons after invalidateAll sets bit 0x2. Each click comes back through
 * _internalCallbackOnClick, which reads mDialog at click time and, if it is set, passes the
 * clicked view to onClickView. Because the listeners look up the dialog only when clicked,
 * setDialog just stores it and marks bit 0x1 and never reattaches listeners.
 */
package com.ixtezo.huiying.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickListener;

import com.ixtezo.huiying.R;
import com.noober.background.view.BLLinearLayout;

public class DialogConfirmProtocolBindingImpl extends DialogConfirmProtocolBinding implements ClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final BLLinearLayout mboundView0;
    public final android.view.View.OnClickListener mCallback2;
    public final android.view.View.OnClickListener mCallback1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the protocol text is looked up by id, in slot 3. Slots 0 to 2 hold the root and the
        // two buttons, which are found by tag.
        sViewsWithIds.put(R.id.tv_protocol, 3);
    }

    public DialogConfirmProtocolBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public DialogConfirmProtocolBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] becomes confirmButton and bindings[2] becomes cancelButton, matching the
        // superclass parameter order, so callback 1 belongs to confirm and callback 2 to cancel.
        super(bindingComponent, root, 0
            , (com.noober.background.view.BLTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (com.noober.background.view.BLLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.confirmButton.setTag(null);
        this.cancelButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickListener(this, 2);
        mCallback1 = new ClickListener(this, 1);
        // The callbacks have to exist before this call, because the bind it schedules attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 leads executeBindings to act. setDialog's bit 0x1 just keeps
                // hasPendingBindings true until the next pass clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setDialog(com.ixtezo.huiying.ui.common.dialog.ConfirmProtocolDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // Marks the dialog as changed. No listener needs rebinding, because clicks read
            // mDialog directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and zeroed in one locked step, so bits set while binding carry over
            // to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full rebind. Once attached they are never removed, even
        // if the dialog later becomes null.
        if ((dirtyFlags & 0x2L) != 0) {
            this.confirmButton.setOnClickListener(mCallback1);
            this.cancelButton.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // dialog
        com.ixtezo.huiying.ui.common.dialog.ConfirmProtocolDialog dialog = mDialog;
        // dialog != null
        boolean dialogJavaLangObjectNull = false;

        // When the dialog is null, a click does nothing instead of throwing.
        dialogJavaLangObjectNull = (dialog) != (null);
        // Both ids call the same onClickView, so the dialog tells confirm from cancel by the view
        // it receives. An id other than 1 or 2 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                if (dialogJavaLangObjectNull) {
                    dialog.onClickView(callbackArg_0);
                }
                break;
            }
            case 2: {
                if (dialogJavaLangObjectNull) {
                    dialog.onClickView(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than the dialog returns false. A value of the wrong type throws
        // ClassCastException at the cast.
        if (com.ixtezo.huiying.BR.dialog == variableId) {
            setDialog((com.ixtezo.huiying.ui.common.dialog.ConfirmProtocolDialog) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so this never requests a rebind.
        return false;
    }
}
