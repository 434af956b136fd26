/*
 * Declares the typed view holder for activity_content_preference. It exposes the back button,
 * title container, scroll view, list, save button, and the title and subtitle texts, plus a
 * settable activity reference. The static inflate and bind overloads resolve through
 * ViewDataBinding with that layout id and pass null as the component when none is given. Because
 * setActivity is abstract, a subclass must supply the views in constructor order and store the
 * activity.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.mine.activity.ContentPreferenceActivity;
import com.noober.background.view.BLTextView;

// 内容偏好设置Activity的数据绑定类
public abstract class ActivityContentPreferenceBinding extends ViewDataBinding {
  /**
   * Written by a subclass's setActivity; stays null until then.
   */
  public ContentPreferenceActivity activity;

  // 返回按钮
  public final AppCompatImageView backButton;

  // 标题容器
  public final FrameLayout titleContainer;

  // 滚动视图
  public final NestedScrollView scrollView;

  // RecyclerView，显示内容偏好设置列表
  public final RecyclerView recyclerView;

  // 保存按钮
  public final BLTextView saveButton;

  // 标题文本
  public final AppCompatTextView titleText;

  // 副标题文本
  public final AppCompatTextView subtitleText;

  /**
   * Arguments are stored in the same order as the fields; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  public ActivityContentPreferenceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView backButton, FrameLayout titleContainer,
      NestedScrollView scrollView, RecyclerView recyclerView, BLTextView saveButton,
      AppCompatTextView titleText, AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.titleContainer = titleContainer;
    this.scrollView = scrollView;
    this.recyclerView = recyclerView;
    this.saveButton = saveButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setActivity(ContentPreferenceActivity activity);

  public static ActivityContentPreferenceBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ActivityContentPreferenceBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // root provides layout params, and the inflated view is added to root only when attachToRoot
    // is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_content_preference, root, attachToRoot, component);
  }

  public static ActivityContentPreferenceBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Delegates to the parentless overload with a null component.
    return inflate(inflater, null);
  }

  public static ActivityContentPreferenceBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and no attachment, so the root gets no parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_content_preference, null, false, component);
  }

  public static ActivityContentPreferenceBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component.
    return bind(view, null);
  }

  public static ActivityContentPreferenceBinding bind(View view,
      Object component) {
    // view must be the root of an activity_content_preference layout for the cast to match.
    return (ActivityContentPreferenceBinding) ViewDataBinding.bind(component, view, R.layout.activity_content_preference);
  }
}
