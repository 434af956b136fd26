/*
 * Binding for the web layout with no variables or expressions: it maps three slots, wraps the
 * title bar view in its own LayoutTitleBarBinding, and keeps only the dirty-flag bookkeeping
 * ViewDataBinding expects.
 */
package com.ixtezo.huiying.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.ixtezo.huiying.R;

public class ActivityWebBindingImpl extends ActivityWebBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.web_view, 2);
    }
    // pending binding flags
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout rootLayout;

    public ActivityWebBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root, 1 is title_bar and 2 is web_view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is wrapped with LayoutTitleBarBinding.bind only when mapBindings found it;
        // otherwise titleBar is null.
        super(bindingComponent, root, 0
            , (bindings[1] != null) ? LayoutTitleBarBinding.bind((android.view.View) bindings[1]) : null
            , (android.webkit.WebView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // mark all bindings dirty and request a rebind
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // With nothing to bind, a pass only clears the flags, which makes hasPendingBindings
        // return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is rejected and nothing is stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
