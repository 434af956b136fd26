/*
 * Holds the views of the adapter_indicator layout for view binding. The static inflate methods
 * build the view tree and hand it to bind, which wraps it. The layout's root also serves as
 * secondaryView, so both fields point at one view.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtezo.huiying.R;

import androidx.viewbinding.ViewBinding;

public final class AdapterIndicatorBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View secondaryView;

  public AdapterIndicatorBinding(@NonNull View rootView, @NonNull View secondaryView) {
    this.rootView = rootView;
    this.secondaryView = secondaryView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return the new view rather than the
    // parent, so root stays the layout's own view; attaching to the parent is then done by hand
    // below.
    View root = inflater.inflate(R.layout.adapter_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterIndicatorBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root is also its only bound view.
    View secondaryView = rootView;

    return new AdapterIndicatorBinding(rootView, secondaryView);
  }
}
