/*
 * Concrete binding for the FAQ list layout. It maps four slots from the inflated tree, keeps the
 * NestedScrollView from slot 0 and passes slots 3, 1 and 2 to the base constructor in its argument
 * order. It has no variables, so each rebind only resets the dirty flag.
 */
package com.ixtezo.huiying.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtezo.huiying.R;

public class FragmentCustomerFaqListBindingImpl extends FragmentCustomerFaqListBinding  {


    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // Slots 1 to 3 are resolved by these ids; slot 0 is the root.
        viewsWithIds.put(R.id.layout_faq_list, 1);
        viewsWithIds.put(R.id.tv_faq_empty, 2);
        viewsWithIds.put(R.id.iv_faq_empty, 3);
    }
    @NonNull
    public final NestedScrollView rootScrollView;
    /**
     * Every bit is set, so pending work is reported until invalidateAll() sets the value to 0x1.
     */
    public long dirtyFlags = -1L;
    public FragmentCustomerFaqListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root in slot 0 plus the three ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    public FragmentCustomerFaqListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor (image, list layout, text), not slot order,
        // which is why slot 3 comes first.
        super(bindingComponent, root, 0,
                (androidx.appcompat.widget.AppCompatImageView) bindings[3],
                (android.widget.LinearLayout) bindings[1],
                (androidx.appcompat.widget.AppCompatTextView) bindings[2]);
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        // The root tag is cleared after mapping so it no longer holds mapping data.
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
            // Nothing is bound to variables, so zeroing the flags is the entire pass.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false, since this layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never dirties this binding.
        return false;
    }
}
