/*
 * Declares the bound views and the activity variable of the MBTI prepare layout, plus the static
 * factories that create a binding. The variants without a component call
 * DataBindingUtil.getDefaultComponent() and pass null as the component. Every variant ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_mbti_prepare, and
 * the data binding library builds the concrete subclass that implements setActivity.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.mbti.activity.MBTIPrepareActivity;

/**
 * Holds the views of R.layout.activity_mbti_prepare: the title bar and the picture that starts the test.
 */
public abstract class ActivityMbtiPrepareBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivPrepare;

  @NonNull
  public final LayoutTitleBarBinding titleBar;

  /**
   * Written by the subclass's setActivity and read back by getActivity; it is null until an
   * activity is set.
   */
  public MBTIPrepareActivity mActivity;

  public ActivityMbtiPrepareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivPrepare,
      LayoutTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPrepare = ivPrepare;
    this.titleBar = titleBar;
  }

  /**
   * Implemented by the generated subclass, which also marks the activity bit dirty and schedules a
   * rebind.
   */
  public abstract void setActivity(@Nullable MBTIPrepareActivity activity);

  @Nullable
  public MBTIPrepareActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityMbtiPrepareBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityMbtiPrepareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the new root is attached nowhere; the
    // caller must add binding.getRoot() to a window or view.
    return (ActivityMbtiPrepareBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_mbti_prepare, null, false, component);
  }

  @NonNull
  public static ActivityMbtiPrepareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityMbtiPrepareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMbtiPrepareBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_mbti_prepare, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMbtiPrepareBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  public static ActivityMbtiPrepareBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from this layout; the cast holds only when the library maps that
    // layout to this binding class.
    return (ActivityMbtiPrepareBinding) ViewDataBinding.bind(component, view, R.layout.activity_mbti_prepare);
  }
}
