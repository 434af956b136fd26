/*
 * Holds typed references to the response encyclopedia screen's back, search and help icons, its
 * material TabLayout, its title bar and its ViewPager2, plus the activity variable. Every static
 * inflate and bind overload reaches the data binding library with the
 * activity_response_encyclopedia layout id. The concrete subclass implements setActivity and
 * connects taps on the three icons to the activity.
 */
package com.ixtezo.huiying.databinding;

import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.mine.activity.ResponseEncyclopediaActivity;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityResponseEncyclopediaBinding extends ViewDataBinding {
  public final AppCompatImageView backImage;

  public final AppCompatImageView searchImage;

  public final AppCompatImageView ivHelp;

  public final TabLayout tabLayout;

  public final ConstraintLayout titleBar;

  public final ViewPager2 viewPager;

  /**
   * The field is public and writable, but only setActivity flags the change and requests a rebind;
   * the subclass reads this field on every icon tap.
   */
  public ResponseEncyclopediaActivity mActivity;

  /**
   * The parameter order is back, search, help, and the subclass fills these from slots 1, 3 and 2.
   */
  public ActivityResponseEncyclopediaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView backImage, AppCompatImageView searchImage,
      AppCompatImageView ivHelp, TabLayout tabLayout, ConstraintLayout titleBar,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.searchImage = searchImage;
    this.ivHelp = ivHelp;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  public abstract void setActivity(ResponseEncyclopediaActivity activity);

  @Nullable
  public ResponseEncyclopediaActivity getActivity() {
    return mActivity;
  }

  public static ActivityResponseEncyclopediaBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ActivityResponseEncyclopediaBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_response_encyclopedia, root, attachToRoot, component);
  }

  public static ActivityResponseEncyclopediaBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // The single null selects the (inflater, component) overload, so the layout is inflated with
    // no parent.
    return inflate(inflater, null);
  }

  public static ActivityResponseEncyclopediaBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_response_encyclopedia, null, false, component);
  }

  public static ActivityResponseEncyclopediaBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  public static ActivityResponseEncyclopediaBinding bind(View view,
      Object component) {
    // The result is cast to this type, which assumes the view is the root of this layout.
    return (ActivityResponseEncyclopediaBinding)ViewDataBinding.bind(component, view, R.layout.activity_response_encyclopedia);
  }
}
