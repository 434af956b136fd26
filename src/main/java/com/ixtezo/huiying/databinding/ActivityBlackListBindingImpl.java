/*
 * Concrete binding for activity_black_list. It maps the root, the title-bar include and the
 * recycler view into a three-slot array and fills the parent's fields from it. It binds no
 * expressions or listeners. As a result, executeBindings only clears the dirty bits, and
 * setActivity just stores the activity.
 */
package com.ixtezo.huiying.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtezo.huiying.R;

public class ActivityBlackListBindingImpl extends ActivityBlackListBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the root of the included title bar, which the constructor wraps in
        // LayoutTitleBarBinding. Slot 2 is the list, and slot 0 is the root layout.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    // views
    public final LinearLayout rootLayout;

    public ActivityBlackListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 is the slot count: the root plus the two IDs above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityBlackListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The include is bound only when its root was found; otherwise titleBar is null.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , bindings[1] != null ? LayoutTitleBarBinding.bind((android.view.View) bindings[1]) : null
            );
        // The root's binding tag is cleared, and setRootTag then records this binding on the root.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so hasPendingBindings reports true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public void setActivity(com.ixtezo.huiying.ui.mine.activity.BlackListActivity Activity) {
        // Only stores the value. No dirty bit is set and no rebind is requested.
        this.activity = Activity;
    }

    @Override
    public void executeBindings() {
        // There is nothing to apply to the views; clearing the flags is what ends the pending
        // state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.activity is handled, and other ids return false. A value of the wrong type fails
        // the cast.
        if (com.ixtezo.huiying.BR.activity == variableId) {
            setActivity((com.ixtezo.huiying.ui.mine.activity.BlackListActivity) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no change is ever reported.
        return false;
    }
}
