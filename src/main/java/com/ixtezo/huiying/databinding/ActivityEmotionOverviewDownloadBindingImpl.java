/*
 * Concrete binding for the download screen, whose one bound expression is the download button's
 * click listener, built from the activity's onClickView. The constructor fills nine slots through
 * mapBindings, wraps the two included layouts and marks everything dirty with invalidateAll.
 * setActivity stores the activity, sets dirty bit 0x1 and requests a rebind. executeBindings then
 * takes and clears the flags under the lock and, when bit 0x1 or 0x2 is set, installs a listener
 * that forwards clicks to the activity, or null when there is no activity. The same listener
 * object is reused across rebinds.
 */
package com.ixtezo.huiying.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.mine.activity.EmotionOverviewDownloadActivity;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;

public class ActivityEmotionOverviewDownloadBindingImpl extends ActivityEmotionOverviewDownloadBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    viewsWithIds.put(R.id.title_bar, 3);
    viewsWithIds.put(R.id.overview_content, 4);
    viewsWithIds.put(R.id.nested_scroll_view, 5);
    viewsWithIds.put(R.id.ll_container, 6);
    viewsWithIds.put(R.id.iv_qr_code, 7);
    viewsWithIds.put(R.id.tv_qr_tip, 8);
  }
  // views
  @NonNull
  public final ConstraintLayout root;
  @NonNull
  public final LinearLayout contentLayout;
  // listeners
  @Nullable
  public OverviewDownloadClickListener clickListener;

  public ActivityEmotionOverviewDownloadBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
  }
  public ActivityEmotionOverviewDownloadBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (BLImageView) bindings[7]
        , (ConstraintLayout) bindings[6]
        , (NestedScrollView) bindings[5]
        , (bindings[4] != null) ? LayoutEmotionOverviewContentBinding.bind((View) bindings[4]) : null
        , (bindings[3] != null) ? LayoutTitleBarBinding.bind((View) bindings[3]) : null
        , (AppCompatTextView) bindings[8]
        , (BLTextView) bindings[2]
        );
    this.root = (ConstraintLayout) bindings[0];
    // Clears the tag on each view this class binds directly, once the bindings have been read.
    this.root.setTag(null);
    this.contentLayout = (LinearLayout) bindings[1];
    this.contentLayout.setTag(null);
    this.btnDownload.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags with 0x2 alone. executeBindings treats this like an activity change
        // because it tests the mask 0x3.
        dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void setActivity(@Nullable EmotionOverviewDownloadActivity Activity) {
    this.mActivity = Activity;
    synchronized(this) {
      // Bit 0x1 marks the activity as changed, and the OR keeps any pending 0x2 set by
      // invalidateAll.
      dirtyFlags |= 0x1L;
    }
    // Notifies property listeners with field id 1, then asks for a rebind so that executeBindings
    // is scheduled.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags under the lock, so bits set by a concurrent setActivity
      // trigger another pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    EmotionOverviewDownloadActivity activity = mActivity;
    OverviewDownloadClickListener activityOnClickViewAndroidViewViewOnClickListener = null;

    // Example: after construction the flags are 2, and 2 & 3 is nonzero, so the listener is set;
    // with flags at 0, nothing is touched.
    if ((dirtyFlags & 0x3L) != 0) {

        if (activity != null) {
            // read activity::onClickView
            activityOnClickViewAndroidViewViewOnClickListener = (((clickListener == null) ? (clickListener = new OverviewDownloadClickListener()) : clickListener).withActivity(activity));
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // Receives null when there is no activity, which removes any earlier listener from the
        // button.
        this.btnDownload.setOnClickListener(activityOnClickViewAndroidViewViewOnClickListener);
    }
  }
  /**
   * Forwards each click to onClickView on the activity most recently given to withActivity.
   */
  public static class OverviewDownloadClickListener implements android.view.View.OnClickListener{
      public EmotionOverviewDownloadActivity activity;

      public OverviewDownloadClickListener withActivity(EmotionOverviewDownloadActivity activity) {
          this.activity = activity;
          return activity == null ? null : this;
      }
      @Override
      public void onClick(android.view.View view) {
          this.activity.onClickView(view);
      }
  }
  // dirty flag
  public long dirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts only BR.activity; any other id returns false. A value of another type throws
    // ClassCastException.
    if (com.ixtezo.huiying.BR.activity == variableId) {
      setActivity((EmotionOverviewDownloadActivity) variable);
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
