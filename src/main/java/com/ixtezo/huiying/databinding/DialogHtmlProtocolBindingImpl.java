/*
 * Connects the views of the HTML protocol dialog layout to an HtmlProtocolDialog and forwards taps
 * on its two buttons to that dialog. The constructor maps the inflated view tree into an array,
 * passes most views to the superclass, creates two ClickListener instances with ids 1 and 2, and
 * marks everything dirty. executeBindings then attaches those listeners when a full rebind is
 * pending. Each tap comes back through _internalCallbackOnClick, which reads the current
 * htmlProtocolDialog at tap time. mDirtyFlags is the shared state between setters and the rebind
 * pass, and it is only read or written under this object's lock.
 */
package com.ixtezo.huiying.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickListener;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.common.dialog.HtmlProtocolDialog;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

public class DialogHtmlProtocolBindingImpl extends DialogHtmlProtocolBinding implements ClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots in the bindings array. Slots 0 to 2 are absent here because
     * mapBindings finds those views by their binding tags instead.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.fl_content, 4);
        sViewsWithIds.put(R.id.scroll_view, 5);
        sViewsWithIds.put(R.id.tv_content, 6);
        sViewsWithIds.put(R.id.web_view, 7);
    }
    /**
     * Bit 0x1 marks a new dialog variable and bit 0x2 a full rebind. Starting at -1 sets every
     * bit, so hasPendingBindings reports true until the constructor's invalidateAll narrows the
     * value to 0x2.
     */
    public long mDirtyFlags = -1L;
    public final BLConstraintLayout rootLayout;
    public final View.OnClickListener firstClickListener;
    public final View.OnClickListener secondClickListener;

    public DialogHtmlProtocolBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 is the array size, giving slots 0 to 7 to match the highest index in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public DialogHtmlProtocolBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[4]
            , (NestedScrollView) bindings[5]
            , (BLTextView) bindings[1]
            , (BLTextView) bindings[2]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[3]
            , (WebView) bindings[7]
            );
        this.rootLayout = (BLConstraintLayout) bindings[0];
        // The root and both buttons were located through their tags, and those tags are cleared
        // now that the array holds the views.
        this.rootLayout.setTag(null);
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        setRootTag(root);
        // The id given to each ClickListener comes back as sourceId in _internalCallbackOnClick.
        // Id 1 goes on the cancel button and id 2 on the confirm button, as wired in
        // executeBindings.
        firstClickListener = new ClickListener(this, 1);
        secondClickListener = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter that runs during this pass
            // marks the binding dirty again for the next pass and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation re-attaches the listeners. A dialog change alone sets bit 0x1,
        // which is not tested here; the listeners look up the dialog when tapped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.cancelButton.setOnClickListener(firstClickListener);
            this.confirmButton.setOnClickListener(secondClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Both cases read the field at tap time and pass the tapped view, so the dialog
                // tells the buttons apart by view. If no dialog is set, the tap is ignored.
                com.ixtezo.huiying.ui.common.dialog.HtmlProtocolDialog dialog_ = htmlProtocolDialog;
                // dialog != null
                boolean dialog_JavaLangObjectNull = false;

                dialog_JavaLangObjectNull = (dialog_) != (null);
                if (dialog_JavaLangObjectNull) {
                    dialog_.onClickView(callbackArg_0);
                }
                break;
            }
            case 2: {
                com.ixtezo.huiying.ui.common.dialog.HtmlProtocolDialog dialog_ = htmlProtocolDialog;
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
    public void setHtmlProtocolDialog(HtmlProtocolDialog htmlProtocolDialog) {
        this.htmlProtocolDialog = htmlProtocolDialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.ixtezo.huiying.BR.htmlProtocolDialog == variableId) {
            setHtmlProtocolDialog((HtmlProtocolDialog) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
