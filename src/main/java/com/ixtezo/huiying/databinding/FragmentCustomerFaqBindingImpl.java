/*
 * Concrete binding for the customer FAQ layout; it holds no variables. The constructor maps six
 * slots from the inflated tree, hands slots 1 to 5 to the base fields, keeps slot 0 (the
 * NestedScrollView root) and then calls invalidateAll(). With no variables or observable fields,
 * executeBindings() only clears the dirty flag, and every setVariable call is refused.
 */
package com.ixtezo.huiying.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.widget.HorizontalNestedScrollableHost;
import com.google.android.material.tabs.TabLayout;

public class FragmentCustomerFaqBindingImpl extends FragmentCustomerFaqBinding  {


    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // Slots 1 to 5 are found by these ids; slot 0, the root, is not listed.
        viewsWithIds.put(R.id.category_tab_layout, 1);
        viewsWithIds.put(R.id.tv_category_empty, 2);
        viewsWithIds.put(R.id.iv_category_empty, 3);
        viewsWithIds.put(R.id.category_pager_host, 4);
        viewsWithIds.put(R.id.category_view_pager, 5);
    }
    @NonNull
    public final NestedScrollView rootScrollView;
    /**
     * All bits are set, so hasPendingBindings() is true until the constructor's invalidateAll()
     * replaces the value with 0x1.
     */
    public long dirtyFlags = -1L;
    public FragmentCustomerFaqBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count, covering slots 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    public FragmentCustomerFaqBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (HorizontalNestedScrollableHost) bindings[4]
            , (TabLayout) bindings[1]
            , (ViewPager2) bindings[5]
            , (AppCompatImageView) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        this.rootScrollView = (NestedScrollView) bindings[0]
        ;
        // Clears the root's tag once slot mapping is done, leaving the tag free for other uses.
        this.rootScrollView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view depends on any variable, so a pass only clears the flags, after which
            // hasPendingBindings() returns false.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, since this binding declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
