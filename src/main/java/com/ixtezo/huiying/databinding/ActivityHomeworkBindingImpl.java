/*
 * Concrete homework-screen binding. The constructor maps seventeen view slots and calls
 * invalidateAll(). Each later executeBindings() pass sets one shared click listener on the content
 * frame and on the add-topic, submit and select-group buttons. The listener is a reusable
 * HomeworkClickListener that holds the current HomeworkActivity and forwards each click to it.
 * setActivity sets bit 0x1 and invalidateAll() sets 0x2, and either bit triggers the rewiring, so
 * changing the activity updates all four views.
 */
package com.ixtezo.huiying.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.dynamic.activity.HomeworkActivity;
import com.google.android.flexbox.FlexboxLayout;
import com.noober.background.view.BLFrameLayout;
import com.noober.background.view.BLTextView;

public class ActivityHomeworkBindingImpl extends ActivityHomeworkBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Ids fill slots 6 to 16. Slots 0 to 5 are the root, frameContainer, selectGroupButton,
    // contentFrame, addTopicButton and submitButton, which mapping finds by tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_bar, 6);
    sViewsWithIds.put(R.id.permissionTip, 7);
    sViewsWithIds.put(R.id.recycler_view, 8);
    sViewsWithIds.put(R.id.et_title, 9);
    sViewsWithIds.put(R.id.tv_title_count, 10);
    sViewsWithIds.put(R.id.et_content, 11);
    sViewsWithIds.put(R.id.tv_content_count, 12);
    sViewsWithIds.put(R.id.tv_topic, 13);
    sViewsWithIds.put(R.id.tv_group_name, 14);
    sViewsWithIds.put(R.id.flex_box_layout, 15);
    sViewsWithIds.put(R.id.rv_topic, 16);
  }

  public long mDirtyFlags = -1L;

  public final LinearLayout rootLayout;

  public final FrameLayout frameContainer;

  /**
   * Created on the first pass that has an activity and kept afterwards, so later passes only swap
   * its activity instead of allocating a new one.
   */
  public HomeworkClickListener activityClickListener;

  public ActivityHomeworkBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 17 slots: the six tagged views plus the eleven ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  public ActivityHomeworkBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed by position to the base constructor. For example, slot 2 becomes
    // selectGroupButton and slot 5 becomes submitButton, while the included layouts in slots 6 and
    // 7 are wrapped in their own bindings.
    super(bindingComponent, root, 0, (AppCompatEditText) bindings[11], (AppCompatEditText) bindings[9], (BLFrameLayout) bindings[3], (FlexboxLayout) bindings[15], (bindings[7] != null) ? LayoutPermissionTipBinding.bind((View) bindings[7]) : null, (RecyclerView) bindings[8], (RecyclerView) bindings[16], (bindings[6] != null) ? LayoutTitleBarBinding.bind((View) bindings[6]) : null, (BLTextView) bindings[4], (AppCompatTextView) bindings[12], (BLTextView) bindings[14], (BLTextView) bindings[5], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[13], (BLTextView) bindings[2]);
    this.contentFrame.setTag(null);
    this.rootLayout = (LinearLayout)bindings[0];
    this.rootLayout.setTag(null);
    this.frameContainer = (FrameLayout)bindings[1];
    this.frameContainer.setTag(null);
    this.addTopicButton.setTag(null);
    this.submitButton.setTag(null);
    this.selectGroupButton.setTag(null);
    setRootTag(root);
    // Sets the flags to 2 and queues a pass. mActivity is still null at that point, so the first
    // pass sets null listeners on all four views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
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
  public void setActivity(HomeworkActivity Activity) {
    this.mActivity = Activity;
    synchronized (this) {
      // Bit 0x1 marks the activity change for the next executeBindings() pass.
      this.mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0L;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    // Stays null unless an activity is present, in which case the four setOnClickListener calls
    // below remove any listener.
    HomeworkClickListener homeworkClickListener = null;
    HomeworkActivity activity = this.mActivity;
    // Either bit matches mask 0x3, for example flags 2 after invalidateAll() or 3 after setActivity. With a
    // null activity the listener stays null.
    if ((dirtyFlags & 0x3L) != 0L && activity != null) {
      if (this.activityClickListener == null) {
        HomeworkClickListener homeworkClickListener1 = new HomeworkClickListener();
        this.activityClickListener = homeworkClickListener1;
      } 
      // Reuses the same instance with its value replaced; it comes back non-null because activity
      // was checked above.
      homeworkClickListener = this.activityClickListener.setActivity(activity);
    } 
    // Worked case: setActivity(a) followed by a pass gives flags 1, so all four views get the
    // shared instance holding a. A later setActivity(null) gives flags 1 again, and all four views
    // get null.
    if ((dirtyFlags & 0x3L) != 0L) {
      this.contentFrame.setOnClickListener(homeworkClickListener);
      this.addTopicButton.setOnClickListener(homeworkClickListener);
      this.submitButton.setOnClickListener(homeworkClickListener);
      this.selectGroupButton.setOnClickListener(homeworkClickListener);
    } 
  }

  /**
   * setActivity returns null for a null activity, so executeBindings() never installs an instance whose value is
   * null.
   */
  public static class HomeworkClickListener implements View.OnClickListener {
    public HomeworkActivity value;

    /**
     * Stores the value even when it is null; the instance keeps that until a later non-null call
     * replaces it.
     */
    public HomeworkClickListener setActivity(HomeworkActivity value) {
      this.value = value;
      return (value == null) ? null : this;
    }

    @Override
    public void onClick(View arg0) {
      // value is non-null whenever executeBindings() installed this listener.
      this.value.onClickView(arg0);
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.activity is accepted. Any other id returns false, and a value of another type
        // fails the cast.
        if (com.ixtezo.huiying.BR.activity == variableId) {
            setActivity((HomeworkActivity) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
