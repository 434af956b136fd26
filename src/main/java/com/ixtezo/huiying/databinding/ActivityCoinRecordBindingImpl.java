/*
 * Completes the coin-record binding by mapping five views, passing them to the base class, and
 * wiring the date view's click to the activity. Here the listener depends on the activity.
 * executeBindings therefore rebuilds it whenever the activity changes (bit 0x1) or everything is
 * invalidated (bit 0x2). A single ActivityClickListener is created lazily and reused; it holds the
 * current activity and forwards clicks to that activity's onClickView.
 */
package com.ixtezo.huiying.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.wallet.activity.CoinRecordActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityCoinRecordBindingImpl extends ActivityCoinRecordBinding  {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 2 to 4 are found by id. Slot 1, the date view, is found by its binding tag, and slot 0
   * is the root.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.title_bar, 2);
    sViewsWithIds.put(R.id.smart_refresh_layout, 3);
    sViewsWithIds.put(R.id.recycler_view, 4);
  }

  /**
   * Cached listener, created on the first rebind that has a non-null activity and retargeted on
   * later rebinds.
   */
  public ActivityClickListener mActivityOnClickViewAndroidViewViewOnClickListenerNull;

  public final LinearLayout mboundView0;

  public long mDirtyFlags = -1L;

  public ActivityCoinRecordBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 5 slots: the root, tvDate, the title bar, the refresh layout and the list.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public ActivityCoinRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot order differs from the argument order: bindings[4] is the list and bindings[1] is
    // the date view.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[4]
        , (SmartRefreshLayout) bindings[3]
        , (bindings[2] != null) ? LayoutTitleBarBinding.bind((View) bindings[2]) : null
        , (AppCompatTextView) bindings[1]
        );
    this.tvDate.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets 0x2 so the first rebind runs the listener step even before any activity is set.
    invalidateAll();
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
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public void setActivity(CoinRecordActivity Activity) {
    // Sets 0x1, which executeBindings tests through the 0x3 mask, so a new activity becomes the
    // listener's target on the next pass.
    this.activity = Activity;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CoinRecordActivity activity = this.activity;
    View.OnClickListener activityOnClickViewAndroidViewViewOnClickListenerNull = null;

    // The 0x3 mask covers both a changed activity and a full refresh; with neither bit set, the
    // date view keeps its current listener.
    if ((dirtyFlags & 0x3L) != 0) {
                // With a null activity the local stays null, so the date view's listener is
                // cleared.
                if (activity != null) {
                    // read activity::onClickView
                    activityOnClickViewAndroidViewViewOnClickListenerNull = (((mActivityOnClickViewAndroidViewViewOnClickListenerNull == null) ? (mActivityOnClickViewAndroidViewViewOnClickListenerNull = new ActivityClickListener()) : mActivityOnClickViewAndroidViewViewOnClickListenerNull).setActivity(activity));
                }
    }
    // For example, after setActivity(a) the flags are 0x1. Since 0x1 & 0x3 is 1, tvDate gets the
    // cached listener, now pointing at a.
    if ((dirtyFlags & 0x3L) != 0) {
        this.tvDate.setOnClickListener(activityOnClickViewAndroidViewViewOnClickListenerNull);
    }
  }

  public static class ActivityClickListener implements View.OnClickListener{
        public CoinRecordActivity value;
        public ActivityClickListener setActivity(CoinRecordActivity value) {
            this.value = value;
            // Returning null for a null activity lets the caller install no listener at all
            // instead of one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // value is non-null whenever this listener is installed, since setActivity returns
            // null otherwise; a later setActivity call on the cached instance changes where clicks
            // go.
            this.value.onClickView(arg0);
        }
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only the activity variable is handled; any other id returns false.
    if (com.ixtezo.huiying.BR.activity == variableId) {
      setActivity((CoinRecordActivity) variable);
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so a field change never triggers a rebind.
    return false;
  }
}
