/*
 * Declares the typed views of the MBTI download layout, including a nested title-bar binding, plus
 * the activity variable; the inflate and bind factories create the concrete binding through
 * ViewDataBinding. setActivity is left to the subclass, and getActivity returns what it stored, or
 * null before any activity is set.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.mbti.activity.MBTIDownloadActivity;

/**
 * Holds the views of R.layout.activity_mbti_download: the MBTI result card that is saved as a picture, and the save button.
 */
public abstract class ActivityMbtiDownloadBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvSave;

  /**
   * A binding of its own, which the subclass builds by calling LayoutTitleBarBinding.bind on the
   * included view.
   */
  @NonNull
  public final LayoutTitleBarBinding titleBar;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvType;

  @NonNull
  public final AppCompatTextView tvSummary;

  @NonNull
  public final AppCompatTextView tvCharacteristic;

  @NonNull
  public final AppCompatTextView tvField;

  @NonNull
  public final AppCompatTextView tvJob;

  @NonNull
  public final AppCompatImageView ivQrCode;

  /**
   * Public and mutable; the subclass reads it on each click, so a null leaves the save view inert.
   */
  public MBTIDownloadActivity mActivity;

  /**
   * Parameter order must match the subclass's super call, which passes binding slots 1 to 11 in
   * this order.
   */
  public ActivityMbtiDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvSave,
      LayoutTitleBarBinding titleBar,
      NestedScrollView nestedScrollView,
      LinearLayout llContainer,
      AppCompatTextView tvName,
      AppCompatTextView tvType,
      AppCompatTextView tvSummary,
      AppCompatTextView tvCharacteristic,
      AppCompatTextView tvField,
      AppCompatTextView tvJob,
      AppCompatImageView ivQrCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSave = tvSave;
    this.titleBar = titleBar;
    this.nestedScrollView = nestedScrollView;
    this.llContainer = llContainer;
    this.tvName = tvName;
    this.tvType = tvType;
    this.tvSummary = tvSummary;
    this.tvCharacteristic = tvCharacteristic;
    this.tvField = tvField;
    this.tvJob = tvJob;
    this.ivQrCode = ivQrCode;
  }

  /**
   * Also reached through setVariable with BR.activity; any other id is refused there.
   */
  public abstract void setActivity(@Nullable MBTIDownloadActivity activity);

  @Nullable
  public MBTIDownloadActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityMbtiDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates with no parent and no component.
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityMbtiDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // inflateInternal inflates activity_mbti_download and returns its binding; the cast expects
    // the binding class registered for that layout.
    return (ActivityMbtiDownloadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_mbti_download, null, false, component);
  }

  @NonNull
  public static ActivityMbtiDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Passes null as the component and keeps the given parent and attach choice.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityMbtiDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the view joins root at once; otherwise root only supplies layout
    // parameters.
    return (ActivityMbtiDownloadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_mbti_download, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMbtiDownloadBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  public static ActivityMbtiDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already came from activity_mbti_download instead of inflating a new one.
    return (ActivityMbtiDownloadBinding) ViewDataBinding.bind(component, view, R.layout.activity_mbti_download);
  }
}
