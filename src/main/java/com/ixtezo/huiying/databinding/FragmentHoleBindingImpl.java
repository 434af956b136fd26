/*
 * Concrete binding for fragment_hole. The constructor pulls views out of the array that
 * mapBindings fills, and executeBindings sends clicks on six of them to HoleFragment.onClickView
 * through one reused HoleClickListener. The long bit set mDirtyFlags records what must be rebound:
 * setFragment ORs in 0x1, invalidateAll overwrites it with 0x2, and executeBindings reads and
 * clears it under the object's lock before it touches any view. The field starts with every bit
 * set, and the constructor's invalidateAll then resets it to 0x2 and requests the first pass.
 */
package com.ixtezo.huiying.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ixtezo.huiying.BR;
import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.home.HoleFragment;
import com.noober.background.view.BLImageView;

public class FragmentHoleBindingImpl extends FragmentHoleBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Only slots 7 and 8 are found by id; the constructor clears the tag on every other slot, 0
    // through 6.
    sViewsWithIds.put(R.id.ivPlp, 7);
    sViewsWithIds.put(R.id.iv_min_match, 8);
  }
  @NonNull
  public final ConstraintLayout rootLayout;
  @Nullable
  public HoleClickListener mOnClickListener;

  public FragmentHoleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots, indexes 0 to 8, one more than the highest index the constructor reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public FragmentHoleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (AppCompatImageView) bindings[1]
      , (AppCompatImageView) bindings[2]
      , (FrameLayout) bindings[5]
      , (BLImageView) bindings[8]
      , (AppCompatImageView) bindings[6]
      , (LottieAnimationView) bindings[7]
      , (AppCompatTextView) bindings[3]
      , (AppCompatTextView) bindings[4]
      );
    // Each view's tag is cleared once mapBindings has read it; blIcon and lottieAnimation, found
    // by id, are not touched.
    this.ivPlaceholderLeft.setTag(null);
    this.ivPlaceholderRight.setTag(null);
    this.flMinMatch.setTag(null);
    this.ivMatch.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvTitle.setTag(null);
    this.tvSubtitle.setTag(null);
    // Stores this binding on the root view so the library can find it again from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assignment rather than OR: any pending bits are replaced by the invalidate-all bit, which
      // executeBindings' 0x3 mask still covers.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from any setFragment or invalidateAll until executeBindings clears the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.fragment is recognised; any other id returns false so the caller knows the variable
    // does not belong to this layout.
    if (BR.fragment == variableId) {
      setFragment((HoleFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFragment(@Nullable HoleFragment Fragment) {
    this.mFragment = Fragment;
    synchronized(this) {
      // OR keeps a pending invalidate-all bit; for example 0x2 becomes 0x3.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 nothing is observed, so this never reports a change.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copy and clear under the lock, so a setFragment that arrives while views are being updated
      // sets a fresh bit and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    HoleFragment fragment = mFragment;
    HoleClickListener fragmentOnClickView = null;

    // The 0x3 mask means either the fragment bit or the invalidate-all bit re-evaluates the
    // listener.
    if ((dirtyFlags & 0x3L) != 0) {



            // With a null fragment the listener stays null, and the setters below remove click
            // handling from all six views.
            if (fragment != null) {
                // read fragment::onClickView
                fragmentOnClickView = (((mOnClickListener == null) ? (mOnClickListener = new HoleClickListener()) : mOnClickListener).setFragment(fragment));
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {

            // One listener is shared by six views; onClickView receives the clicked view, which is
            // the only way to tell them apart.
            this.ivPlaceholderLeft.setOnClickListener(fragmentOnClickView);
            this.ivPlaceholderRight.setOnClickListener(fragmentOnClickView);
            this.flMinMatch.setOnClickListener(fragmentOnClickView);
            this.ivMatch.setOnClickListener(fragmentOnClickView);
            this.tvTitle.setOnClickListener(fragmentOnClickView);
            this.tvSubtitle.setOnClickListener(fragmentOnClickView);
    }
  }
  // Listener Stub Implementations
  public static class HoleClickListener implements android.view.View.OnClickListener{
    public HoleFragment value;
    /**
     * Returns this only when a fragment was given, so the result can be used directly as either
     * the listener or null.
     */
    public HoleClickListener setFragment(HoleFragment value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View view) {
      this.value.onClickView(view); 
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): fragment
      flag 1 (0x2L): invalidate all
    flag mapping end*/
}
