/*
 * Holds typed references to a large-image viewer screen: a ViewPager2 for paging, a back image and
 * an action text. The static factories pass R.layout.activity_large_image to ViewDataBinding,
 * which returns the matching binding, and cast it to this type. There are no bindable variables,
 * so the fields are fixed once the constructor sets them.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;

import com.ixtezo.huiying.R;

public abstract class ActivityLargeImageBinding extends ViewDataBinding {
  public final AppCompatImageView backImage;

  public final AppCompatTextView actionText;

  public final ViewPager2 viewPager;

  public ActivityLargeImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backImage, AppCompatTextView actionText, ViewPager2 viewPager) {
    // The Impl passes 0 as the local field count, since it tracks no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.actionText = actionText;
    this.viewPager = viewPager;
  }

  /**
   * Overloads without a component call DataBindingUtil.getDefaultComponent() first, then pass null as the component.
   */
  public static ActivityLargeImageBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Inflates detached from any parent, so the root gets no layout params from a container.
   */
  public static ActivityLargeImageBinding inflate(LayoutInflater inflater, Object component) {
    return (ActivityLargeImageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_large_image, null, false, component);
  }

  public static ActivityLargeImageBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ActivityLargeImageBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot true, the inflated view is added to root during inflation.
    return (ActivityLargeImageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_large_image, root, attachToRoot, component);
  }

  public static ActivityLargeImageBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * Binds a view tree that is already inflated rather than creating one.
   */
  public static ActivityLargeImageBinding bind(View view, Object component) {
    return (ActivityLargeImageBinding)ViewDataBinding.bind(component, view, R.layout.activity_large_image);
  }
}
