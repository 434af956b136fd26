/*
 * Declares the one text view of the discover placeholder layout and the static factories that
 * produce its binding. The inflate overloads go through ViewDataBinding.inflateInternal and the
 * bind overloads through ViewDataBinding.bind, both with R.layout.fragment_discover_placeholder.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtezo.huiying.R;

public abstract class FragmentDiscoverPlaceholderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView messageText;

  /**
   * Keeps the single view and passes the observable field count to the base class.
   */
  public FragmentDiscoverPlaceholderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
  }

  @NonNull
  public static FragmentDiscoverPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component result is ignored; the overload continues with null.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentDiscoverPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is what lets the runtime choose the matching binding class.
    return ViewDataBinding.<FragmentDiscoverPlaceholderBinding>inflateInternal(inflater, R.layout.fragment_discover_placeholder, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDiscoverPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, leaving placement to the caller.
    return ViewDataBinding.<FragmentDiscoverPlaceholderBinding>inflateInternal(inflater, R.layout.fragment_discover_placeholder, null, false, component);
  }

  @NonNull
  public static FragmentDiscoverPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  public static FragmentDiscoverPlaceholderBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  public static FragmentDiscoverPlaceholderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type; the layout id selects which binding the runtime builds.
    return (FragmentDiscoverPlaceholderBinding) ViewDataBinding.bind(component, view, R.layout.fragment_discover_placeholder);
  }
}
