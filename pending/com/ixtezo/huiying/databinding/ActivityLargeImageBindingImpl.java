package com.ixtezo.huiying.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;
import androidx.viewpager2.widget.ViewPager2;

import com.ixtezo.huiying.R;

/**
 * There are no variables, so a single dirty bit (1) is all Z() sets and Q() only clears it.
 */
public class ActivityLargeImageBindingImpl extends ActivityLargeImageBinding {
  public static final ViewDataBinding.i_2 sIncludes = null;

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_pager, 1);
    sViewsWithIds.put(R.id.iv_back, 2);
    sViewsWithIds.put(R.id.tv_action, 3);
  }

  /**
   * Starts at -1 (all bits set), so X() reports pending work before Z() narrows it to 1.
   */
  public long mDirtyFlags = -1L;

  public final ConstraintLayout rootLayout;

  public ActivityLargeImageBindingImpl(f_2 bindingComponent, View root) {
    // Count 4 covers slots 0 through 3. Slot 0 is the ConstraintLayout root.
    this(bindingComponent, root, ViewDataBinding.c0(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public ActivityLargeImageBindingImpl(f_2 bindingComponent, View root,
      Object[] bindings) {
    // The slot order differs from the field order: back image 2, action text 3, view pager 1.
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[3], (ViewPager2) bindings[1]);
    this.rootLayout = (ConstraintLayout) bindings[0];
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
