/*
 * Binds the dynamic comment layout to a DynamicCommentDialog. The constructor resolves eleven view
 * slots, wraps the included permission tip in its own binding and creates five ClickListener
 * callbacks numbered 1 to 5. The first executeBindings after invalidateAll attaches these
 * callbacks to the image, emoji, mention and close icons and the send button. Every click comes
 * back through _internalCallbackOnClick, which reads mDialog at that moment and forwards the
 * clicked view to onClickView. setDialog only stores the dialog and marks bit 0x1, because the
 * listeners never need reattaching.
 */
package com.ixtezo.huiying.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickListener;

import com.ixtezo.huiying.R;

public class DialogDynamicCommentBindingImpl extends DialogDynamicCommentBinding implements ClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout mboundView0;
    public final android.view.View.OnClickListener mCallback16;
    public final android.view.View.OnClickListener mCallback12;
    public final android.view.View.OnClickListener mCallback13;
    public final android.view.View.OnClickListener mCallback14;
    public final android.view.View.OnClickListener mCallback15;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The five views reached by id take slots 6 to 10. Slots 1 to 5 are the clickable views
        // found by tag, and slot 0 is the root.
        sViewsWithIds.put(R.id.permissionTip, 6);
        sViewsWithIds.put(R.id.et_content, 7);
        sViewsWithIds.put(R.id.tv_word_count, 8);
        sViewsWithIds.put(R.id.cl_container, 9);
        sViewsWithIds.put(R.id.iv_cover, 10);
    }

    public DialogDynamicCommentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 is one root slot plus five tagged views plus five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public DialogDynamicCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 holds the root view of the included permission tip layout, which
        // LayoutPermissionTipBinding.bind wraps. An empty slot yields a null field instead of a
        // failure.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[9]
            , (com.ixtezo.huiying.widget.SafeEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , bindings[6] != null ? com.ixtezo.huiying.databinding.LayoutPermissionTipBinding.bind((android.view.View) bindings[6]) : null
            , (com.noober.background.view.BLTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Clearing the tags removes the markers used to locate these views, which frees each
        // view's tag.
        this.ivEmoji.setTag(null);
        this.ivClose.setTag(null);
        this.ivImage.setTag(null);
        this.ivAt.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.btnSend.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new ClickListener(this, 5);
        // Callback numbers follow the view slots: 1 is the image icon, 2 emoji, 3 mention, 4 close
        // and 5 send. So mCallback12 to mCallback16 carry ids 1 to 5.
        mCallback12 = new ClickListener(this, 1);
        mCallback13 = new ClickListener(this, 2);
        mCallback14 = new ClickListener(this, 3);
        mCallback15 = new ClickListener(this, 4);
        // Must run after the callbacks are created, since the scheduled bind attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit executeBindings acts on.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while a setDialog bit or a full rebind bit is waiting.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setDialog(com.ixtezo.huiying.ui.dynamic.dialog.DynamicCommentDialog Dialog) {
        // Only stores the dialog and flags it, because clicks read mDialog at click time.
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and zeroed under the lock, so bits set during this pass survive for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A change of dialog alone, bit 0x1, skips this block. Listeners are attached once and
        // stay attached.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivEmoji.setOnClickListener(mCallback13);
            this.ivClose.setOnClickListener(mCallback15);
            this.ivImage.setOnClickListener(mCallback12);
            this.ivAt.setOnClickListener(mCallback14);
            this.btnSend.setOnClickListener(mCallback16);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // dialog
        com.ixtezo.huiying.ui.dynamic.dialog.DynamicCommentDialog dialog = mDialog;
        // dialog != null
        boolean dialogJavaLangObjectNull = false;

        // When the dialog is null, every click is silently ignored.
        dialogJavaLangObjectNull = (dialog) != (null);
        // All five cases make the same call with the clicked view, so the dialog has to tell the
        // buttons apart by that view. An unknown sourceId matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                if (dialogJavaLangObjectNull) {
                    // dialog.onClickView
                    dialog.onClickView(callbackArg_0);
                }
                break;
            }
            case 2: {
                if (dialogJavaLangObjectNull) {
                    // dialog.onClickView
                    dialog.onClickView(callbackArg_0);
                }
                break;
            }
            case 3: {
                if (dialogJavaLangObjectNull) {
                    // dialog.onClickView
                    dialog.onClickView(callbackArg_0);
                }
                break;
            }
            case 4: {
                if (dialogJavaLangObjectNull) {
                    // dialog.onClickView
                    dialog.onClickView(callbackArg_0);
                }
                break;
            }
            case 5: {
                if (dialogJavaLangObjectNull) {
                    // dialog.onClickView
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
        // Only the dialog variable is accepted. A value of the wrong type throws
        // ClassCastException at the cast.
        if (com.ixtezo.huiying.BR.dialog == variableId) {
            setDialog((com.ixtezo.huiying.ui.dynamic.dialog.DynamicCommentDialog) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no rebind starts here.
        return false;
    }
}
