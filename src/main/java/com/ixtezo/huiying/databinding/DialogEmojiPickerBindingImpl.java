/*
 * Concrete binding for the emoji picker layout, with no variables and no binding expressions. The
 * constructor resolves the four child views by id, clears the root's tag and schedules a bind.
 * After that, executeBindings only resets the dirty flags, so callers drive every view themselves.
 */
package com.ixtezo.huiying.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtezo.huiying.R;

public class DialogEmojiPickerBindingImpl extends DialogEmojiPickerBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // All four children are found by id in slots 1 to 4, and slot 0 is the tagged root.
        sViewsWithIds.put(R.id.rv_category, 1);
        sViewsWithIds.put(R.id.rv_emoji, 2);
        sViewsWithIds.put(R.id.tv_empty, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
    }

    public DialogEmojiPickerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 slots: the root plus the four id-mapped children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public DialogEmojiPickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes progressBar first, so slot 4 leads the argument list.
        super(bindingComponent, root, 0
            , (com.ixtezo.huiying.widget.LoadingView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The scheduled pass just clears the flags, since nothing is bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one bit so that hasPendingBindings reports work until the next pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // nothing is bound here; only the dirty flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable exists, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, this never requests a rebind.
        return false;
    }
}
