package com.ixtezo.huiying.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtezo.huiying.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * There are no bindable variables, so a single dirty bit (1) is all Z() sets and Q() only clears
 * it.
 */
public class ActivityGroupManagerBindingImpl extends ActivityGroupManagerBinding {
  public static final ViewDataBinding.i_2 sIncludes = null;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Values are slots in the bindings array. Slot 0 is the root and is read directly in the
    // constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.smart_refresh_layout, 2);
    sViewsWithIds.put(R.id.recycler_view, 3);
  }

  /**
   * Starts at -1 (all bits set), so X() reports pending work even before Z() narrows it to 1.
   */
  public long mDirtyFlags = -1L;

  public final LinearLayout rootLayout;

  public ActivityGroupManagerBindingImpl(f_2 bindingComponent, View root) {
    // Count 4 covers slots 0 through 3 read by the next constructor.
    this(bindingComponent, root, ViewDataBinding.c0(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public ActivityGroupManagerBindingImpl(f_2 bindingComponent, View root,
      Object[] bindings) {
    // An empty title bar slot gives a null titleBar rather than an exception.
    super(bindingComponent, root, 0, (RecyclerView) bindings[3], (SmartRefreshLayout) bindings[2], (bindings[1] != null) ? LayoutTitleBarBinding.bind((View) bindings[1]) : null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    h0(root);
    Z();
  }

  @Override
  public void Z() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    }
    f0();
  }

  @Override
  public boolean X() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true;
      return false;
    } 
  }

  @Override
  public void Q() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    } 
  }
}
