/*
 * Declares the homework screen's view references. These are title and content inputs with their
 * counters, a topic label and a topic list, a flexbox, a group name and a group selector, an
 * add-topic button, a content frame, a submit button and a RecyclerView. The two included layouts,
 * the title bar and a permission tip, are exposed as nested bindings. The one variable is a
 * HomeworkActivity, which the Impl turns into a shared click listener on four of these views.
 * Instances come from the static factories, which route through ViewDataBinding with
 * R.layout.activity_homework and cast the result.
 */
package com.ixtezo.huiying.databinding;

import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.dynamic.activity.HomeworkActivity;
import com.google.android.flexbox.FlexboxLayout;
import com.noober.background.view.BLFrameLayout;
import com.noober.background.view.BLTextView;

public abstract class ActivityHomeworkBinding extends ViewDataBinding {
  public final AppCompatEditText etContent;

  public final AppCompatEditText etTitle;

  /**
   * One of the four views that receive the activity's click listener in the Impl, alongside
   * addTopicButton, submitButton and selectGroupButton.
   */
  public final BLFrameLayout contentFrame;

  public final FlexboxLayout flexBoxLayout;

  /**
   * A nested binding for the included permission-tip layout; the Impl passes null when its slot is
   * empty.
   */
  public final LayoutPermissionTipBinding permissionTip;

  public final RecyclerView recyclerView;

  public final RecyclerView rvTopic;

  /**
   * A nested binding for the included title bar, null under the same condition as permissionTip.
   */
  public final LayoutTitleBarBinding titleBar;

  public final BLTextView addTopicButton;

  public final AppCompatTextView tvContentCount;

  public final BLTextView tvGroupName;

  public final BLTextView submitButton;

  public final AppCompatTextView tvTitleCount;

  public final AppCompatTextView tvTopic;

  public final BLTextView selectGroupButton;

  /**
   * Read on every executeBindings() pass in the Impl. A null value detaches the click listeners.
   */
  public HomeworkActivity mActivity;

  public ActivityHomeworkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etContent, AppCompatEditText etTitle, BLFrameLayout contentFrame,
      FlexboxLayout flexBoxLayout, LayoutPermissionTipBinding permissionTip,
      RecyclerView recyclerView, RecyclerView rvTopic, LayoutTitleBarBinding titleBar,
      BLTextView addTopicButton, AppCompatTextView tvContentCount, BLTextView tvGroupName,
      BLTextView submitButton, AppCompatTextView tvTitleCount, AppCompatTextView tvTopic,
      BLTextView selectGroupButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.contentFrame = contentFrame;
    this.flexBoxLayout = flexBoxLayout;
    this.permissionTip = permissionTip;
    this.recyclerView = recyclerView;
    this.rvTopic = rvTopic;
    this.titleBar = titleBar;
    this.addTopicButton = addTopicButton;
    this.tvContentCount = tvContentCount;
    this.tvGroupName = tvGroupName;
    this.submitButton = submitButton;
    this.tvTitleCount = tvTitleCount;
    this.tvTopic = tvTopic;
    this.selectGroupButton = selectGroupButton;
  }

  /**
   * Overloads without a component call DataBindingUtil.getDefaultComponent() first, then pass null as the component.
   */
  public static ActivityHomeworkBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Inflates detached from any parent, so no layout params come from a container.
   */
  public static ActivityHomeworkBinding inflate(LayoutInflater inflater, Object component) {
    return (ActivityHomeworkBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_homework, null, false, component);
  }

  public static ActivityHomeworkBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ActivityHomeworkBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (ActivityHomeworkBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_homework, root, attachToRoot, component);
  }

  public static ActivityHomeworkBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * Wraps an existing view tree instead of inflating one.
   */
  public static ActivityHomeworkBinding bind(View view, Object component) {
    return (ActivityHomeworkBinding)ViewDataBinding.bind(component, view, R.layout.activity_homework);
  }

  /**
   * The Impl stores the value, sets dirty bit 0x1 and requests a rebind, which then installs or
   * removes the click listeners.
   */
  public abstract void setActivity(HomeworkActivity paramHomeworkActivity);

  @Nullable
  public HomeworkActivity getActivity() {
    return mActivity;
  }
}
