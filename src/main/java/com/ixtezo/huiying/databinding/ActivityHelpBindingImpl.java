/*
 * Concrete help-screen binding that maps eight view slots and wires the submit button to the
 * activity. Clicks go from a ClickListener, built with this binding and id 1, into
 * _internalCallbackOnClick. That method reads the current mActivity at click time and forwards the
 * view to its onClickView. Two dirty bits are used: setActivity sets 0x1 and invalidateAll() sets
 * 0x2. executeBindings() attaches the listener only on 0x2, because the listener looks up the
 * activity per click and needs no reattaching when the activity changes.
 */
package com.ixtezo.huiying.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import callback.ClickListener;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.mine.activity.HelpActivity;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;

public class ActivityHelpBindingImpl extends ActivityHelpBinding implements ClickListener.ClickCallback {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Ids start at slot 2 because slot 0 is the root and slot 1 is the submit button, which
    // mapping finds by its tag rather than by an id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_bar, 2);
    sViewsWithIds.put(R.id.tv_hot_line_title, 3);
    sViewsWithIds.put(R.id.recycler_view, 4);
    sViewsWithIds.put(R.id.et_content, 5);
    sViewsWithIds.put(R.id.et_name, 6);
    sViewsWithIds.put(R.id.et_phone, 7);
  }

  public long mDirtyFlags = -1L;

  public final LinearLayout rootLayout;

  public final View.OnClickListener onClickListener;

  public ActivityHelpBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 8 slots: the root, the submit button and the six ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public ActivityHelpBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 1, which is not listed in sViewsWithIds, becomes submitButton.
    super(bindingComponent, root, 0, (BLEditText) bindings[5], (AppCompatEditText) bindings[6], (AppCompatEditText) bindings[7], (RecyclerView) bindings[4], (bindings[2] != null) ? LayoutTitleBarBinding.bind((View) bindings[2]) : null, (AppCompatTextView) bindings[3], (BLTextView) bindings[1]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.submitButton.setTag(null);
    setRootTag(root);
    // Assigned before invalidateAll(), so the field is set before any executeBindings() pass attaches it.
    this.onClickListener = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x2 means a full rebind; it does not include 0x1, which setActivity adds on its own.
      this.mDirtyFlags = 2L;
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
  public void setActivity(HelpActivity Activity) {
    this.mActivity = Activity;
    synchronized (this) {
      // Bit 0x1 records the activity change, but executeBindings() never tests it, since the click
      // path reads mActivity when a click happens.
      this.mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0L;
    synchronized (this) {
      // The flags are copied and reset under the lock, so a setActivity call that races with this
      // pass sets its bit for the next pass instead of losing it.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    // Only the full-invalidation bit reattaches. For example, flags of 1 from setActivity alone
    // leave the existing listener in place.
    if ((dirtyFlags & 0x2L) != 0L)
      this.submitButton.setOnClickListener(this.onClickListener); 
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View view) {
    // Reads the field once into a local, so the null check and the call see the same value;
    // sourceId is not consulted, as only one listener routes here.
    HelpActivity mActivity = this.mActivity;
    boolean bool = false;
    if (mActivity != null)
      bool = true; 
    if (bool)
      mActivity.onClickView(view); 
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only BR.activity is accepted. A value of another type fails the cast, and any other id
    // returns false.
    if (com.ixtezo.huiying.BR.activity == variableId) {
      setActivity((HelpActivity) variable);
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
