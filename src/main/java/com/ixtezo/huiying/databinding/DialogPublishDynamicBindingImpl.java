/*
 * Binds a publish dialog to its layout so that taps on three action images reach the dialog's
 * onClickView. The constructor builds three fixed listeners with source ids 1 to 3 and calls
 * invalidateAll, which sets bit 1 of mDirtyFlags. The next executeBindings installs those
 * listeners. setDialog stores the dialog and sets only bit 0, so the installed listeners stay as
 * they are.
 */
package com.ixtezo.huiying.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickListener;

import com.ixtezo.huiying.ui.dynamic.dialog.PublishDynamicDialog;

public class DialogPublishDynamicBindingImpl extends DialogPublishDynamicBinding implements ClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // With no id table, mapBindings fills the slots only from tagged views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final android.view.View.OnClickListener firstClickListener;
    @NonNull
    public final android.view.View.OnClickListener secondClickListener;
    @NonNull
    public final android.view.View.OnClickListener thirdClickListener;
    // dirty flag: bit 0 = dialog changed, bit 1 = everything invalidated
    public  long mDirtyFlags = -1L;

    public DialogPublishDynamicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of 4 covers the root at slot 0 and the three images at slots 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public DialogPublishDynamicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in reverse: ivAction1 takes slot 3, ivAction2 slot 2 and ivAction3 slot 1,
        // matching the superclass parameter order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        );
        this.ivAction1.setTag(null);
        this.ivAction2.setTag(null);
        this.ivAction3.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        firstClickListener = new ClickListener(this, 1);
        secondClickListener = new ClickListener(this, 2);
        thirdClickListener = new ClickListener(this, 3);
        // Called after the three listeners exist, because the pass it schedules installs them.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first pass, since both -1 and 2 are nonzero.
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
        // Example: flags of 1 from setDialog give 1 & 2 = 0, so nothing is reinstalled; flags of 2
        // or 3 install all three listeners.
        if ((dirtyFlags & 0x2L) != 0) {

            // ivAction1 gets source id 3 and ivAction3 gets source id 1. _internalCallbackOnClick does not
            // branch on the id, so the dialog tells the actions apart by view.
            this.ivAction1.setOnClickListener(this.thirdClickListener);
            this.ivAction2.setOnClickListener(this.secondClickListener);
            this.ivAction3.setOnClickListener(this.firstClickListener);
        }
    }

    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // only the listeners created with source ids 1 to 3 are handled
        if (sourceId != 1 && sourceId != 2 && sourceId != 3) {
            return;
        }
        // dialog != null
        boolean dialogJavaLangObjectNull = false;
        // dialog
        PublishDynamicDialog dialog = this.dialog;


        // A single read of the field keeps the null check and the call on the same dialog, and a
        // click with no dialog set does nothing.
        dialogJavaLangObjectNull = (dialog) != (null);
        if (dialogJavaLangObjectNull) {


            dialog.onClickView(view);
        }
    }

    
    @Override
    public void setDialog(@Nullable PublishDynamicDialog dialog) {
        // Later clicks reach the new dialog through _internalCallbackOnClick. The rebind this requests
        // changes no view.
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
            // Any other type throws at the cast; other variable ids return false.
            setDialog((PublishDynamicDialog) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so none can report a change.
        return false;
    }
}
