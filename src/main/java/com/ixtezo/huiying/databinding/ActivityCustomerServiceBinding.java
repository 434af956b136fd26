/*
 * Declares the four view handles of the customer-service screen, plus factories that inflate or
 * bind R.layout.activity_customer_service into this type. The concrete subclass fills the fields
 * through the constructor. mActivity holds the activity that click callbacks call once setActivity
 * has run.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.mine.activity.CustomerServiceActivity;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityCustomerServiceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backImageView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Null until set, and getActivity returns it as is.
   */
  public CustomerServiceActivity mActivity;

  /**
   * The four view arguments all have different types, so passing them in the wrong order fails to
   * compile.
   */
  public ActivityCustomerServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backImageView, TabLayout tabLayout, FrameLayout contentFrame,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImageView = backImageView;
    this.tabLayout = tabLayout;
    this.contentFrame = contentFrame;
    this.viewPager = viewPager;
  }

  public abstract void setActivity(@Nullable CustomerServiceActivity activity);

  @Nullable
  public CustomerServiceActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // The null literal resolves to the inflate(LayoutInflater, Object) overload, which returns an
    // unattached view with no parent and a null component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. Otherwise root, if present,
    // only supplies layout parameters.
    return (ActivityCustomerServiceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_customer_service, root,
        attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityCustomerServiceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_customer_service, null,
        false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, without inflating it again.
   */
  public static ActivityCustomerServiceBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  public static ActivityCustomerServiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCustomerServiceBinding) ViewDataBinding.bind(component, view, R.layout.activity_customer_service);
  }
}
