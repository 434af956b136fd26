/*
 * Concrete binding for the discover placeholder layout. It maps two slots, passes the text view
 * from slot 1 to the base class and keeps the FrameLayout root from slot 0. It has no variables,
 * so rebinding only clears the dirty flag.
 */
package com.ixtezo.huiying.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtezo.huiying.R;

public class FragmentDiscoverPlaceholderBindingImpl extends FragmentDiscoverPlaceholderBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes;
  @Nullable
  public static final SparseIntArray viewsWithIds;
  static {
    includes = null;
    viewsWithIds = new SparseIntArray();
    // Slot 1 is found by this id; slot 0 is the root.
    viewsWithIds.put(R.id.tv_message, 1);
  }
  @NonNull
  public final FrameLayout rootLayout;
  /**
   * -1L reports pending work until the constructor's invalidateAll() sets it to 0x1.
   */
  public long dirtyFlags = -1L;
  public FragmentDiscoverPlaceholderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 2 slots: the root and the message view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
  }
  public FragmentDiscoverPlaceholderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[1]
        );
    // The root must be a FrameLayout, or this cast throws ClassCastException.
    this.rootLayout = (FrameLayout) bindings[0]
    ;
    this.rootLayout.setTag(null);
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
      // No variables feed any view, so the pass only resets the flags.
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Rejects every variable id, since the layout declares none.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
