/*
 * Wraps the guide screen, whose layout is a single ViewPager that serves as both the root and the
 * only referenced view. inflate always inflates detached and then adds the view to the parent
 * itself when asked, so bind always receives the layout's root.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.ixtezo.huiying.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityGuideBinding implements ViewBinding {
  public final ViewPager rootPager;

  public final ViewPager viewPager;

  public ActivityGuideBinding(ViewPager rootPager, ViewPager viewPager) {
    this.rootPager = rootPager;
    this.viewPager = viewPager;
  }

  @Override
  public ViewPager getRoot() {
    return this.rootPager;
  }

  public static ActivityGuideBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityGuideBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false makes the inflater return the inflated root itself rather than the parent;
    // attaching is done by addView below.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent)
      parent.addView(root); 
    return bind(root);
  }

  public static ActivityGuideBinding bind(View rootView) {
    if (rootView == null)
      throw new NullPointerException("rootView"); 
    // The cast assumes the root of activity_guide is a ViewPager, and both fields then point to
    // the same object.
    ViewPager viewPager = (ViewPager)rootView;
    return new ActivityGuideBinding(viewPager, viewPager);
  }
}
