/*
 * Declares the typed view holder for the layout activity_community_rule_center. It exposes the
 * back button, tab strip, title container and ViewPager2, along with a settable activity
 * reference. All the inflate and bind overloads pass that layout id to ViewDataBinding, with null
 * as the component when none is given. A subclass maps the views and implements setActivity.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.mine.activity.NorriTroCenterActivity;
import com.google.android.material.tabs.TabLayout;

// 社区规则中心Activity的数据绑定类
public abstract class ActivityNorriTroCenterBinding extends ViewDataBinding {
  /**
   * Set by setActivity; the implementation forwards back-button clicks to it and ignores them
   * while it is null.
   */
  public NorriTroCenterActivity activity;

  // 返回按钮
  public final AppCompatImageView backButton;

  // 标签布局
  public final TabLayout tabLayout;

  // 标题容器
  public final FrameLayout titleContainer;

  // 视图分页器
  public final ViewPager2 viewPager;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  public ActivityNorriTroCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView backButton, TabLayout tabLayout,
      FrameLayout titleContainer, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.tabLayout = tabLayout;
    this.titleContainer = titleContainer;
    this.viewPager = viewPager;
  }

  public abstract void setActivity(NorriTroCenterActivity activity);

  public static ActivityNorriTroCenterBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ActivityNorriTroCenterBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The inflated view is attached to root only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_community_rule_center, root, attachToRoot, component);
  }

  public static ActivityNorriTroCenterBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  public static ActivityNorriTroCenterBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent, so the view is never attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_community_rule_center, null, false, component);
  }

  public static ActivityNorriTroCenterBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  public static ActivityNorriTroCenterBinding bind(View view,
      Object component) {
    // The class name and the layout name differ; view must be the root of
    // activity_community_rule_center for the cast to hold.
    return (ActivityNorriTroCenterBinding) ViewDataBinding.bind(component, view, R.layout.activity_community_rule_center);
  }
}
