/*
 * Binds the address-book layout without any variables or listeners, so its only work is to collect
 * views and track a single dirty bit. The constructor maps views into a four-slot array, hands
 * them to the base class, and invalidates. executeBindings then just clears the flag, after which
 * hasPendingBindings reports false.
 */
package com.ixtezo.huiying.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtezo.huiying.R;

public class ActivityAddressBookBindingImpl extends ActivityAddressBookBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps untagged view ids to slots 1 to 3; slot 0 is the tagged root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.smart_refresh_layout, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
    public final LinearLayout rootLayout;
    /**
     * Bit 0x1 is the only flag used; -1 keeps the binding dirty until the first executeBindings.
     */
    public long mDirtyFlags = -1L;
    public ActivityAddressBookBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the tagged root plus the three ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityAddressBookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // titleBar is null when the title bar slot is empty, and otherwise it is a nested binding
        // over that view.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (bindings[1] != null) ? LayoutTitleBarBinding.bind((View) bindings[1]) : null
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the single flag, so hasPendingBindings stays true until the next
                // executeBindings.
                mDirtyFlags = 0x1L;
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
    public void executeBindings() {
        // No views depend on data, so a rebind only resets the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is declared, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
