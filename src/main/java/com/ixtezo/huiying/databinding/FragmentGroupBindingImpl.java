/*
 * Maps the inflated views of the group screen into the base binding's fields and wires both text
 * views to one listener that forwards clicks to the bound fragment. invalidateAll or
 * setGroupFragment sets a dirty bit and requests a rebind. executeBindings then rebinds a single
 * cached GroupFragmentClickListener to the current fragment and sets it on both text views. The
 * listener holds the fragment it was given, so a fragment change must run executeBindings before
 * clicks reach the new fragment. A null fragment leaves both views with no listener.
 */
package com.ixtezo.huiying.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.dynamic.fragment.GroupFragment;

public class FragmentGroupBindingImpl extends FragmentGroupBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The five views without binding expressions are found by id into slots 3 to 7; slots 0 to
        // 2 hold the root and the two text views.
        sViewsWithIds.put(R.id.smart_refresh_layout, 3);
        sViewsWithIds.put(R.id.fl_hot_container, 4);
        sViewsWithIds.put(R.id.rv_group_hot, 5);
        sViewsWithIds.put(R.id.fl_recommend_container, 6);
        sViewsWithIds.put(R.id.rv_group_recommend, 7);
    }

    @NonNull
    public final FrameLayout rootLayout;
    /**
     * Created on the first pass with a fragment and reused on every later pass, rebound each time
     * with withFragment.
     */
    @Nullable
    public GroupFragmentClickListener clickListener;
    /**
     * -1 keeps every bit pending until invalidateAll sets it to 2; bit 1 means a fragment change
     * and bit 2 a full rebind.
     */
    public long mDirtyFlags = -1L;

    public FragmentGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots, 0 to 7, cover the highest slot read by the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public FragmentGroupBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(
                bindingComponent,
                root,
                0,
                (android.widget.FrameLayout) bindings[4],
                (android.widget.FrameLayout) bindings[6],
                (androidx.recyclerview.widget.RecyclerView) bindings[5],
                (androidx.recyclerview.widget.RecyclerView) bindings[7],
                (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3],
                (androidx.appcompat.widget.AppCompatTextView) bindings[1],
                (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the two text views and the root had mapping tags, and they are cleared once held in
        // fields.
        this.textFirst.setTag(null);
        this.textSecond.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The fragment is read after the flags, so the pass uses the latest value set before it.
        GroupFragment fragment = this.fragment;
        GroupFragmentClickListener fragmentOnClickAndroidViewViewOnClickListener = null;

        // 3 tests both bits, so either a fragment change or a full rebind rebuilds the listener,
        // unlike the other bindings, where only bit 2 does.
        if (((dirtyFlags & 3L) != 0) && (fragment != null)) {
            GroupFragmentClickListener value = clickListener;
            if (value == null) {
                value = new GroupFragmentClickListener();
                clickListener = value;
            }
            // withFragment returns the same instance here, because this branch runs only with a
            // non-null fragment.
            fragmentOnClickAndroidViewViewOnClickListener = value.withFragment(fragment);
        }

        // Runs even when the fragment is null, so both views get a null listener; for example,
        // after setGroupFragment(null) the flags are 1, no listener is built and clicks are
        // removed.
        if ((dirtyFlags & 3L) != 0) {
            this.textFirst.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.textSecond.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment drops a pending bit 1 without loss, since the test of 3 above also
            // matches 2.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setGroupFragment(@Nullable GroupFragment value) {
        // Unlike the other bindings, this value takes effect only once executeBindings rebinds the
        // listener.
        this.fragment = value;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * One instance serves both text views; the fragment tells them apart by the view passed to
     * onClickView.
     */
    public static class GroupFragmentClickListener implements View.OnClickListener {
        public GroupFragment fragment;

        public GroupFragmentClickListener withFragment(GroupFragment fragment) {
            this.fragment = fragment;
            boolean clickToken = (fragment == null);
            // Returns null for a null fragment so the caller can set a null listener; the field
            // still takes the null value.
            return clickToken ? null : this;
        }

        @Override
        public void onClick(android.view.View view0) {
            // executeBindings attaches this instance only after withFragment has returned it for a
            // non-null fragment.
            fragment.onClickView(view0);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id returns false, and a value of the wrong type fails the cast with
        // ClassCastException.
        if (com.ixtezo.huiying.BR.groupFragment == variableId) {
            setGroupFragment((GroupFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields nothing is observed, so nothing asks for a rebind.
        return false;
    }
}
