/*
 * Binds the activity_edit_nickname layout to an EditNicknameActivity so that taps on ivClear reach
 * the activity's onClickView. setActivity and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings then copies and clears those bits under the lock. If either bit is set,
 * it points one reusable NicknameClickListener at the current activity and installs it on ivClear,
 * or installs null when there is no activity.
 */
package com.ixtezo.huiying.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.userinfo.activity.EditNicknameActivity;

public class ActivityEditNicknameBindingImpl extends ActivityEditNicknameBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 0 is the root and slot 1 is ivClear. These add slots 2 to 4, giving the 5 slots passed
    // to mapBindings.
    sViewsWithIds.put(R.id.title_bar, 2);
    sViewsWithIds.put(R.id.et_nickname, 3);
    sViewsWithIds.put(R.id.tv_count, 4);
  }

  // views
  @NonNull
  public final LinearLayout rootLayout;
  /**
   * Created on the first pass that has a non-null activity and reused afterwards, so a later
   * activity retargets the same object instead of allocating a new one.
   */
  public NicknameClickListener clickListener;

  public long mDirtyFlags = -1L;
  public ActivityEditNicknameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  /**
   * The base constructor takes etNickname, ivClear, titleBar and tvCount, which map to slots 3, 1,
   * 2 and 4.
   */
  public ActivityEditNicknameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatEditText) bindings[3]
        , (AppCompatImageView) bindings[1]
        , bindings[2] != null ? LayoutTitleBarBinding.bind((View) bindings[2]) : null
        , (AppCompatTextView) bindings[4]
        );
    // ivClear and the root are the two views outside sViewsWithIds. Their tags are cleared before
    // setRootTag marks the root.
    this.ivClear.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, but executeBindings's 0x3 mask still includes 0x2, so the first pass
        // wires ivClear.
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
  public void setActivity(@Nullable EditNicknameActivity Activity) {
    // This is written outside the lock. Only the dirty bit below is guarded.
    this.mActivity = Activity;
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
    // mActivity is read once, so the whole pass uses one activity even if setActivity runs
    // meanwhile.
    EditNicknameActivity activity = this.mActivity;
    NicknameClickListener activityOnClickViewAndroidViewViewOnClickListener = null;

    // For example, setActivity(a) sets 0x1, which lies inside 0x3. The listener's value becomes a
    // and it is installed. After setActivity(null) the local stays null, so ivClear's listener is
    // cleared.
    if ((dirtyFlags & 0x3L) != 0) {
      if (activity != null) {
        // read activity::onClickView
        activityOnClickViewAndroidViewViewOnClickListener = (((clickListener == null) ? (clickListener = new NicknameClickListener()) : clickListener).setActivity(activity));
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.ivClear.setOnClickListener(activityOnClickViewAndroidViewViewOnClickListener);
    }
  }

  public static class NicknameClickListener implements View.OnClickListener {
    /**
     * This keeps the last non-null activity even after ivClear is cleared, because executeBindings
     * never passes null to setActivity.
     */
    public EditNicknameActivity value;
    public NicknameClickListener setActivity(EditNicknameActivity value) {
      this.value = value;
      // Returning null for a null activity keeps executeBindings from attaching a listener whose onClick would
      // have no target.
      return value == null ? null : this;
    }

    @Override
    public void onClick(View arg0) {
      // It is installed only after setActivity returned this for a non-null value, so value is set
      // whenever this runs from ivClear.
      this.value.onClickView(arg0);
    }
  }

    /**
     * Sets the activity by its BR id. Any other id returns false. A wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.ixtezo.huiying.BR.activity == variableId) {
            setActivity((EditNicknameActivity) variable);
            return true;
        }
        return false;
    }

    /**
     * No observable fields are registered, so a field change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
