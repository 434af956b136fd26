/*
 * Binds the message dialog layout to a MessageDialog and forwards taps on its confirm and cancel
 * buttons to it. The constructor maps five views into an array, passes four to the superclass,
 * keeps the root, and creates ClickListeners with ids 1 and 2 before invalidating everything.
 * executeBindings sets those listeners on a full rebind. Each tap comes back through
 * _internalCallbackOnClick, which hands the tapped view to the current dialog. The dirty flags are
 * shared between setters and the rebind pass, and they are only touched under this object's lock.
 */
package com.ixtezo.huiying.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickListener;

import com.ixtezo.huiying.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

import app.dialog.MessageDialog;

public class DialogMessageBindingImpl extends DialogMessageBinding implements ClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the two text views are found by id, at slots 3 and 4. The root and the buttons, at
     * slots 0 to 2, are found by tag.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
    }
    /**
     * All ones until the constructor's invalidateAll sets it to 0x2. setDialog ORs in 0x1, and
     * executeBindings resets it to zero.
     */
    public long mDirtyFlags = -1L;
    public final BLConstraintLayout rootLayout;
    public final View.OnClickListener firstClickListener;
    public final View.OnClickListener secondClickListener;

    public DialogMessageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 is the array size, covering indices 0 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public DialogMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BLTextView) bindings[1]
            , (BLTextView) bindings[2]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            );
        this.rootLayout = (BLConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.confirmButton.setTag(null);
        this.cancelButton.setTag(null);
        setRootTag(root);
        // Id 1 belongs to the confirm button and id 2 to the cancel button, as wired in
        // executeBindings.
        firstClickListener = new ClickListener(this, 1);
        secondClickListener = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing under the lock keeps a concurrent setDialog from being
            // lost, because it sets its bit again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full rebind (bit 0x2). A dialog change needs no
        // re-attach because the callback reads the dialog when tapped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.confirmButton.setOnClickListener(firstClickListener);
            this.cancelButton.setOnClickListener(secondClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Both ids lead to the same call with the tapped view, so the dialog tells confirm
                // from cancel by the view. A null dialog makes the tap a no-op.
                MessageDialog dialog_ = dialog;
                // dialog != null
                boolean dialog_JavaLangObjectNull = false;

                dialog_JavaLangObjectNull = (dialog_) != (null);
                if (dialog_JavaLangObjectNull) {
                    dialog_.onClickView(callbackArg_0);
                }
                break;
            }
            case 2: {
                MessageDialog dialog_ = dialog;
                // dialog != null
                boolean dialog_JavaLangObjectNull = false;

                dialog_JavaLangObjectNull = (dialog_) != (null);
                if (dialog_JavaLangObjectNull) {
                    dialog_.onClickView(callbackArg_0);
                }
                break;
            }
        }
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
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setDialog(MessageDialog dialog) {
        this.dialog = dialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any other variable id, so the caller knows this layout does not
        // declare it.
        if (com.ixtezo.huiying.BR.dialog == variableId) {
            setDialog((MessageDialog) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
