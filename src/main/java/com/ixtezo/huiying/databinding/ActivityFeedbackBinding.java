/*
 * Declares the data-binding view holder for the feedback form: a content input, name and phone
 * inputs, four option labels, an included title bar, and a FeedbackActivity variable whose setter
 * a subclass must supply. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * activity_feedback and an optional binding component. Both bind overloads end in
 * ViewDataBinding.bind, which builds the concrete instance.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.mine.activity.FeedbackActivity;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final BLEditText etContent;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final LayoutTitleBarBinding titleBar;

  @NonNull
  public final BLTextView tvBug;

  @NonNull
  public final BLTextView tvOther;

  @NonNull
  public final BLTextView tvOptionThree;

  @NonNull
  public final BLTextView tvSuggest;

  /**
   * The activity last set through setActivity. The subclass reads it at click time, so it may
   * change after listeners are attached.
   */
  public FeedbackActivity mActivity;

  /**
   * The subclass passes views by position into these parameters, so their order must match its
   * argument list.
   */
  public ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLEditText etContent, AppCompatEditText etName, AppCompatEditText etPhone,
      LayoutTitleBarBinding titleBar, BLTextView tvBug, BLTextView tvOther,
      BLTextView tvOptionThree, BLTextView tvSuggest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.etName = etName;
    this.etPhone = etPhone;
    this.titleBar = titleBar;
    this.tvBug = tvBug;
    this.tvOther = tvOther;
    this.tvOptionThree = tvOptionThree;
    this.tvSuggest = tvSuggest;
  }

  /**
   * Implementations store the activity and request a rebind.
   */
  public abstract void setActivity(@Nullable FeedbackActivity activity);

  @Nullable
  public FeedbackActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // With two arguments, null resolves to the Object-component overload, so this inflates with no
    // parent and no component.
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    // Forwards with a null component, keeping the caller's parent and attach choice.
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id is fixed here, so every inflate path yields a binding for activity_feedback.
    return (ActivityFeedbackBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_feedback, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToParent false.
    return (ActivityFeedbackBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
  }

  public static ActivityFeedbackBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Forwards with a null component.
    return bind(view, null);
  }

  public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view is expected to be the root of
    // activity_feedback.
    return (ActivityFeedbackBinding)ViewDataBinding.bind(component, view, R.layout.activity_feedback);
  }
}
