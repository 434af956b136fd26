/*
 * Holds typed references to the views of the activity_mbti_test layout, together with the static
 * methods that create them. Every inflate and bind overload ends in a ViewDataBinding call keyed
 * by the layout id. That call returns the layout's binding object, whose constructor fills these
 * fields from the views it located. setActivity is abstract: the subclass stores the activity in
 * the bindable field and queues a rebind so that click handling follows the new value.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.mbti.activity.MBTITestActivity;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;

public abstract class ActivityMbtiTestBinding extends ViewDataBinding {
  @NonNull
  public final BLTextView optionA;

  @NonNull
  public final BLTextView tvPre;

  @NonNull
  public final BLTextView optionC;

  @NonNull
  public final AppCompatTextView tvProgress;

  @NonNull
  public final AppCompatTextView tvTestTitle;

  @NonNull
  public final AppCompatTextView tvTotalProgress;

  @NonNull
  public final LayoutTitleBarBinding titleBar;

  @NonNull
  public final BLView viewProgress;

  @NonNull
  public final BLView viewTotalProgress;

  @Bindable
  public MBTITestActivity activity;

  /**
   * Arguments are matched by position, not by name. Several share a type: three BLTextView, three
   * AppCompatTextView and two BLView. Reordering them would still compile but would put the wrong
   * views into these fields.
   */
  public ActivityMbtiTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBarBinding titleBar, BLTextView optionA, BLTextView tvPre,
      AppCompatTextView tvProgress, BLTextView optionC, AppCompatTextView tvTestTitle,
      AppCompatTextView tvTotalProgress, BLView viewProgress, BLView viewTotalProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.optionA = optionA;
    this.tvPre = tvPre;
    this.tvProgress = tvProgress;
    this.optionC = optionC;
    this.tvTestTitle = tvTestTitle;
    this.tvTotalProgress = tvTotalProgress;
    this.viewProgress = viewProgress;
    this.viewTotalProgress = viewTotalProgress;
  }

  public abstract void setActivity(@Nullable MBTITestActivity activity);

  /**
   * Inflates with no parent, so the returned root is attached nowhere. The caller must add it, for
   * example with setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityMbtiTestBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityMbtiTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMbtiTestBinding>inflateInternal(inflater, R.layout.activity_mbti_test, null, false, component);
  }

  /**
   * When root is given, it supplies the layout params for the inflated root. With attachToRoot
   * true, the view is also added to root.
   */
  @NonNull
  public static ActivityMbtiTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityMbtiTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMbtiTestBinding>inflateInternal(inflater, R.layout.activity_mbti_test, root, attachToRoot, component);
  }

  /**
   * Wraps a view tree that already exists instead of inflating one. The view must be the root of
   * activity_mbti_test, because the views are found starting from it.
   */
  @NonNull
  public static ActivityMbtiTestBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  public static ActivityMbtiTestBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMbtiTestBinding) ViewDataBinding.bind(component, view, R.layout.activity_mbti_test);
  }
}
