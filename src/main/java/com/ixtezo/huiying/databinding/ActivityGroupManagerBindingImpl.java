/*
 * Concrete binding for the group-manager layout. The constructor has ViewDataBinding.mapBindings
 * collect the root and the three id-listed views into a four-slot array, then passes them to the
 * base constructor by slot. The slot numbers come from sViewsWithIds, and slot 0 is the root
 * LinearLayout. After wiring, it calls invalidateAll() to queue a rebind; since nothing is bound,
 * that pass only resets the flags.
 */
package com.ixtezo.huiying.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtezo.huiying.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * There are no bindable variables, so a single dirty bit (1) is all invalidateAll() sets and executeBindings() only clears
 * it.
 */
public class ActivityGroupManagerBindingImpl extends ActivityGroupManagerBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its slot in the bindings array; slot 0 is the root, so the ids start at
    // 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.smart_refresh_layout, 2);
    sViewsWithIds.put(R.id.recycler_view, 3);
  }

  /**
   * Starts at -1 (all bits set), so hasPendingBindings() reports pending work even before invalidateAll() narrows it to 1.
   */
  public long mDirtyFlags = -1L;

  public final LinearLayout rootLayout;

  public ActivityGroupManagerBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 4 is the slot count: the root plus the three ids above, so it must change whenever the map
    // does.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public ActivityGroupManagerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The title bar slot holds the included layout's root view, so it is wrapped in its own
    // binding; a null slot gives a null titleBar.
    super(bindingComponent, root, 0, (RecyclerView) bindings[3], (SmartRefreshLayout) bindings[2], (bindings[1] != null) ? LayoutTitleBarBinding.bind((View) bindings[1]) : null);
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the tag that mapping read from the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Sets the one bit this class uses and queues a pass, which is how the constructor leaves the
   * binding marked pending.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true;
      return false;
    } 
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // There is nothing to apply, so a pass only resets the flags, under the same lock that
      // invalidateAll() uses.
      this.mDirtyFlags = 0L;
    } 
  }

  /**
   * Returns false for every id, telling the caller this layout declares no variables.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  /**
   * The local field count is 0, so no observable change is ever handled.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
