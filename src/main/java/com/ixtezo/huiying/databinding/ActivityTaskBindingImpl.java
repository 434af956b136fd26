/*
 * Concrete binding for the task layout that sends back-button clicks to the TaskActivity set
 * through setTask. The constructor maps five views, fills the base-class fields from fixed array
 * slots and creates one click callback. The first executeBindings pass after invalidateAll
 * attaches that callback to the back button. Each click re-reads mTask, so later setTask calls
 * take effect without attaching the listener again. The dirty flags are read and written only
 * inside synchronized(this).
 */
package com.ixtezo.huiying.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import callback.ClickListener;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.task.TaskActivity;

public class ActivityTaskBindingImpl extends ActivityTaskBinding implements ClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only indices 2 to 4 are listed by ID; index 0 is the root and index 1, the back button,
        // is not in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
    }

    @NonNull
    public final LinearLayout rootLayout;
    @Nullable
    public final View.OnClickListener callback;

    public ActivityTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root, back button, title bar, tab layout and view pager.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ActivityTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (com.flyco.tablayout.SmartTabLayout) bindings[3]
                , (android.widget.FrameLayout) bindings[2]
                , (androidx.viewpager2.widget.ViewPager2) bindings[4]
        );
        this.backButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Created once for the life of the binding; _internalCallbackOnClick ignores its sourceId,
        // so the 1 given here does not change where clicks go.
        callback = new ClickListener(this, 1);
        // Sets flag 0x2 so the first executeBindings pass attaches the click listener.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the flags in one locked step, so a flag set during this pass is
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the 0x2 bit from invalidateAll attaches the listener. For example, flags of 0x1
        // after setTask alone skip this block, and clicks still reach the new task because the
        // handler reads mTask each time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.backButton.setOnClickListener(callback);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setTask(@Nullable TaskActivity Task) {
        // Flag 0x1 is recorded but executeBindings never reads it. The click handler picks up this value
        // directly.
        this.mTask = Task;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Copies the field once so the null check and the call see the same object.
        TaskActivity task = mTask;
        boolean TaskJavaLangObjectNull = false;


        TaskJavaLangObjectNull = (task) != (null);
        if (TaskJavaLangObjectNull) {


            task.onClickView(callbackArg_0);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): task
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable ID returns false and leaves the binding unchanged.
        if (com.ixtezo.huiying.BR.task == variableId) {
            setTask((TaskActivity) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
