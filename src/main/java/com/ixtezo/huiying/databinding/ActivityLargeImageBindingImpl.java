/*
 * Concrete binding for the large-image layout. The constructor has ViewDataBinding.mapBindings
 * collect the root ConstraintLayout into slot 0 and the three id-listed views into slots 1 to 3.
 * It passes them by slot to the base constructor, then calls invalidateAll(), whose rebind pass
 * has nothing to apply beyond resetting the flags.
 */
package com.ixtezo.huiying.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.ixtezo.huiying.R;

/**
 * There are no variables, so a single dirty bit (1) is all invalidateAll() sets and executeBindings() only clears it.
 */
public class ActivityLargeImageBindingImpl extends ActivityLargeImageBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers start at 1 because slot 0 is the root; for example, view_pager in slot 1
    // becomes viewPager.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_pager, 1);
    sViewsWithIds.put(R.id.iv_back, 2);
    sViewsWithIds.put(R.id.tv_action, 3);
  }

  /**
   * Starts at -1 (all bits set), so hasPendingBindings() reports pending work before invalidateAll() narrows it to 1.
   */
  public long mDirtyFlags = -1L;

  public final ConstraintLayout rootLayout;

  public ActivityLargeImageBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 4 slots: the root plus the three ids, so the count must track the map.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public ActivityLargeImageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The argument order follows the base constructor, not the slot order: slot 2, then slot 3,
    // then slot 1.
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[3], (ViewPager2) bindings[1]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root's tag once mapping has read it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Queues the first pass; until it runs, hasPendingBindings() stays true.
    invalidateAll();
  }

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
    // The lock matches the one in invalidateAll(), so a concurrent invalidation lands either
    // before or after the reset, never in between.
    synchronized (this) {
      this.mDirtyFlags = 0L;
    } 
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables are declared, so every id is refused with false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable change is ever handled.
    return false;
  }
}
