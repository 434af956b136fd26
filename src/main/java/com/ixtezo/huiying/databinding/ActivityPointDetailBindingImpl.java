/*
 * Concrete point detail binding. It maps the five views of the layout into an array, passes the
 * list, refresh layout and title bar to the parent, and keeps the root and content layouts itself.
 * The layout has no binding expressions, so executeBindings only clears the dirty flags that
 * invalidateAll sets.
 */
package com.ixtezo.huiying.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtezo.huiying.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityPointDetailBindingImpl extends ActivityPointDetailBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 2 to 4 are found by id. Slots 0 and 1, the root LinearLayout and the content
        // ConstraintLayout, are found by layout tag, which gives the array size 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.smart_refresh_layout, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }
    public long dirtyFlags = -1;

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ConstraintLayout contentLayout;

    public ActivityPointDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityPointDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // titleBar stays null when slot 2 is empty.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[4], (SmartRefreshLayout) bindings[3], bindings[2] != null ? LayoutTitleBarBinding.bind((View) bindings[2]) : null);


        this.rootLayout = (LinearLayout) bindings[0];
        // The lookup tags are cleared once the views are mapped.
        this.rootLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();

    }


    @Override
    public void executeBindings() {
        // There is nothing to bind, so clearing the flags is what makes hasPendingBindings return
        // false.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

   @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks work as pending, and 2 is the value set here.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
