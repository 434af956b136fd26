/*
 * Concrete binding for fragment_home that routes clicks to HomeFragment.onClickView in two ways.
 * flItem1, ivDuoIcon and flMinMatch share one HomeClickListener bound to the current fragment, and
 * it is re-pointed whenever setFragment or invalidateAll sets a dirty bit. The four planet frames
 * instead get ClickListener objects built once in the constructor with source ids 1 to 4. Each of
 * these calls _internalCallbackOnClick, which reads mFragment at click time, so they are attached
 * only on the invalidate-all pass and still follow later fragment changes. mDirtyFlags is set by
 * setFragment (0x1) and invalidateAll (0x2) and is read and cleared under the lock in
 * executeBindings.
 */
package com.ixtezo.huiying.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickListener;
import com.ixtezo.huiying.BR;
import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.home.HomeFragment;
import com.noober.background.view.BLImageView;

public class FragmentHomeBindingImpl extends FragmentHomeBinding implements ClickListener.ClickCallback {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 8 to 14 are found by id; slot 0 is the root, and 1 to 7 are the views whose tags the
    // constructor clears.
    sViewsWithIds.put(R.id.cl_sky, 8);
    sViewsWithIds.put(R.id.iv_planet_world, 9);
    sViewsWithIds.put(R.id.iv_oval, 10);
    sViewsWithIds.put(R.id.iv_oval2, 11);
    sViewsWithIds.put(R.id.er_duo_icon, 12);
    sViewsWithIds.put(R.id.group_planet, 13);
    sViewsWithIds.put(R.id.iv_min_match, 14);
  }
  @NonNull
  public final FrameLayout rootLayout;
  /**
   * Created on the first rebind that has a non-null fragment and reused afterwards; only its
   * target fragment changes.
   */
  @Nullable
  public HomeClickListener mOnClickListener;
  // listeners
  public final android.view.View.OnClickListener mCallbackFour;
  public final android.view.View.OnClickListener mCallbackTwo;
  public final android.view.View.OnClickListener mCallbackThree;
  public final android.view.View.OnClickListener mCallbackOne;

  public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Fifteen slots, indexes 0 to 14.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  public FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Indexes follow layout slots, not field order. For example, flItem1 is slot 6, flPlanetDismay is
    // slot 3 and flPlanetExcited is slot 2.
    super(bindingComponent, root, 0
      , (ConstraintLayout) bindings[8]
      , (AppCompatImageView) bindings[12]
      , (FrameLayout) bindings[6]
      , (FrameLayout) bindings[3]
      , (FrameLayout) bindings[2]
      , (FrameLayout) bindings[4]
      , (FrameLayout) bindings[5]
      , (Group) bindings[13]
      , (BLImageView) bindings[14]
      , (AppCompatImageView) bindings[7]
      , (AppCompatImageView) bindings[10]
      , (AppCompatImageView) bindings[11]
      , (AppCompatImageView) bindings[9]
      , (AppCompatImageView) bindings[1]
      );
    // Tags are cleared once mapBindings has read them; the views found by id are left untouched.
    this.flItem1.setTag(null);
    this.flPlanetDismay.setTag(null);
    this.flPlanetExcited.setTag(null);
    this.flPlanetHappy.setTag(null);
    this.flPlanetWait.setTag(null);
    this.ivDuoIcon.setTag(null);
    this.flMinMatch.setTag(null);
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // listeners
    mCallbackFour = new ClickListener(this, 4);
    // Each ClickListener keeps its source id and calls back into _internalCallbackOnClick on this
    // binding. All four are built before invalidateAll, so they exist when the first pass attaches
    // them.
    mCallbackTwo = new ClickListener(this, 2);
    mCallbackThree = new ClickListener(this, 3);
    mCallbackOne = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assignment replaces any pending bits with the invalidate-all bit, the only bit that
      // reattaches the planet listeners.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.fragment is recognised; any other id returns false.
    if (BR.fragment == variableId) {
      setFragment((HomeFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFragment(@Nullable HomeFragment Fragment) {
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
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copy and clear under the lock, so a setFragment arriving mid-pass sets a fresh bit and
      // triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    HomeFragment fragment = mFragment;
    HomeClickListener fragmentOnClickView = null;

    if ((dirtyFlags & 0x3L) != 0) {



            // With a null fragment the shared listener stays null, and the three setters below
            // remove click handling.
            if (fragment != null) {
                // read fragment::onClickView
                fragmentOnClickView = (((mOnClickListener == null) ? (mOnClickListener = new HomeClickListener()) : mOnClickListener).setFragment(fragment));
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {

            this.flItem1.setOnClickListener(fragmentOnClickView);
            this.ivDuoIcon.setOnClickListener(fragmentOnClickView);
            this.flMinMatch.setOnClickListener(fragmentOnClickView);
    }
    // Only the invalidate-all bit reattaches the planet listeners. Because they look up the
    // fragment when clicked, a plain setFragment pass with flags 0x1 leaves them as they are.
    if ((dirtyFlags & 0x2L) != 0) {

            // Source ids do not follow item order: flPlanetDismay gets 2, flPlanetExcited gets 1, flPlanetHappy gets 3
            // and flPlanetWait gets 4.
            this.flPlanetDismay.setOnClickListener(mCallbackTwo);
            this.flPlanetExcited.setOnClickListener(mCallbackOne);
            this.flPlanetHappy.setOnClickListener(mCallbackThree);
            this.flPlanetWait.setOnClickListener(mCallbackFour);
    }
  }
  // Listeners
  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
    // All four ids behave the same way: they read mFragment now and, if it is non-null, forward
    // the clicked view to onClickView. A click before any fragment is set is ignored, and an
    // unknown id does nothing.
    switch(sourceId) {
      case 1: {
        // fragment != null
        boolean hasFragment = false;
        // fragment
        HomeFragment fragment = mFragment;



        hasFragment = (fragment) != (null);
        if (hasFragment) {

          fragment.onClickView(view);
        }
        break;
      }
      case 2: {
        // fragment != null
        boolean hasFragment = false;
        // fragment
        HomeFragment fragment = mFragment;



        hasFragment = (fragment) != (null);
        if (hasFragment) {

          fragment.onClickView(view);
        }
        break;
      }
      case 3: {
        // fragment != null
        boolean hasFragment = false;
        // fragment
        HomeFragment fragment = mFragment;



        hasFragment = (fragment) != (null);
        if (hasFragment) {

          fragment.onClickView(view);
        }
        break;
      }
      case 4: {
        // fragment != null
        boolean hasFragment = false;
        // fragment
        HomeFragment fragment = mFragment;



        hasFragment = (fragment) != (null);
        if (hasFragment) {

          fragment.onClickView(view);
        }
        break;
      }
    }
  }
  // Listener Stub Implementations
  public static class HomeClickListener implements android.view.View.OnClickListener{
    public HomeFragment value;
    /**
     * Returns null for a null fragment, so the caller's local listener stays null and the views
     * lose their handler.
     */
    public HomeClickListener setFragment(HomeFragment value) {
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
