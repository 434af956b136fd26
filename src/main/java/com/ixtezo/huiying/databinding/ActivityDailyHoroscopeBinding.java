/*
 * Declares the view handles of the daily-horoscope screen, plus factories that inflate or bind
 * R.layout.activity_daily_horoscope into this type. titleBar has the type LayoutTitleBarBinding
 * rather than a view type, so the views inside it are reached through that object. The concrete
 * subclass fills the fields through the constructor. mActivity holds the activity given to the
 * abstract setActivity, and getActivity returns it as is.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtezo.huiying.R;
import com.ixtezo.huiying.ui.horoscope.activity.DailyHoroscopeActivity;
import com.noober.background.view.BLTextView;

public abstract class ActivityDailyHoroscopeBinding extends ViewDataBinding {
  @NonNull
  public final BLTextView contentTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LayoutTitleBarBinding titleBar;

  /**
   * Null until something sets it.
   */
  public DailyHoroscopeActivity mActivity;

  /**
   * The parameter order (recyclerView, titleBar, contentTextView) differs from the field
   * order. The types all differ, so a swap fails to compile.
   */
  public ActivityDailyHoroscopeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, LayoutTitleBarBinding titleBar,
      BLTextView contentTextView) {
    // _localFieldCount comes from the subclass and is handed on to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.contentTextView = contentTextView;
  }

  public abstract void setActivity(@Nullable DailyHoroscopeActivity activity);

  @Nullable
  public DailyHoroscopeActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityDailyHoroscopeBinding inflate(@NonNull LayoutInflater inflater) {
    // The null literal resolves to the inflate(LayoutInflater, Object) overload, which inflates
    // with no parent, without attaching, and with a null component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityDailyHoroscopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityDailyHoroscopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal picks the binding class from the layout id. The cast holds only while that
    // class is this type.
    return (ActivityDailyHoroscopeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_daily_horoscope, root,
        attachToRoot, component);
  }

  @NonNull
  public static ActivityDailyHoroscopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityDailyHoroscopeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_daily_horoscope, null,
        false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, with a null component.
   */
  public static ActivityDailyHoroscopeBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  public static ActivityDailyHoroscopeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here tells the library which binding to build for the view.
    return (ActivityDailyHoroscopeBinding) ViewDataBinding.bind(component, view, R.layout.activity_daily_horoscope);
  }
}
