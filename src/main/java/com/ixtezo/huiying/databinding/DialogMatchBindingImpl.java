/*
 * Binds the match dialog layout to a MatchDialog and routes taps on one image view to that dialog.
 * The constructor resolves nine views into an array, passes them to the superclass, creates a
 * single ClickListener with id 1, and invalidates all. executeBindings attaches that listener when
 * a full rebind is pending. Taps return through _internalCallbackOnClick, which forwards the
 * tapped view to whichever dialog is set at that moment. mDirtyFlags is guarded by this object's
 * lock.
 */
package com.ixtezo.huiying.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickListener;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.common.dialog.MatchDialog;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

public class DialogMatchBindingImpl extends DialogMatchBinding implements ClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 8 come from view ids. Slots 0 and 1, the root and the clickable image, are found
     * by tag, which is why only those two have their tags cleared below.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_bg, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.iv_avatar_left, 4);
        sViewsWithIds.put(R.id.iv_avatar_right, 5);
        sViewsWithIds.put(R.id.matchName, 6);
        sViewsWithIds.put(R.id.tv_count_down, 7);
        sViewsWithIds.put(R.id.view_progress, 8);
    }
    /**
     * All bits are set at the start. invalidateAll reduces this to 0x2, the full-rebind bit, and
     * setDialog adds 0x1.
     */
    public long mDirtyFlags = -1L;
    public final View.OnClickListener onClickListener;

    public DialogMatchBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 is the array size, covering indices 0 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public DialogMatchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BLConstraintLayout) bindings[0]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[1]
            , (BLTextView) bindings[6]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[3]
            , (View) bindings[2]
            , (AppCompatTextView) bindings[8]
            );
        this.rootLayout.setTag(null);
        this.clickableImage.setTag(null);
        setRootTag(root);
        // There is only one listener, so the id 1 given here is never checked in the callback.
        onClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The dialog bit 0x1 is not tested, so a new dialog does not re-attach the listener; the
        // dialog is read at tap time instead.
        if ((dirtyFlags & 0x2L) != 0) {
            this.clickableImage.setOnClickListener(onClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is ignored because the image view is the only source wired to this callback. A
        // tap with no dialog set does nothing.
        com.ixtezo.huiying.ui.common.dialog.MatchDialog dialog_ = dialog;
        // dialog != null
        boolean dialog_JavaLangObjectNull = false;

        dialog_JavaLangObjectNull = (dialog_) != (null);
        if (dialog_JavaLangObjectNull) {
            dialog_.onClickView(callbackArg_0);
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
    public void setDialog(MatchDialog dialog) {
        this.dialog = dialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that variable 1 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.ixtezo.huiying.BR.dialog == variableId) {
            setDialog((MatchDialog) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
