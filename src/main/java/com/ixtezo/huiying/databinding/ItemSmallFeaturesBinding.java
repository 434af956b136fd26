/*
 * Binds the item_small_features layout, whose root is itself an AppCompatTextView with no children
 * to look up. bind needs no id search: it rejects a null view, then casts the root once for each
 * field.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ixtezo.huiying.R;

public final class ItemSmallFeaturesBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView rootTextView;

  /**
   * Refers to the same view as rootTextView.
   */
  @NonNull
  public final AppCompatTextView textView;

  public ItemSmallFeaturesBinding(@NonNull AppCompatTextView rootTextView,
      @NonNull AppCompatTextView textView) {
    this.rootTextView = rootTextView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootTextView;
  }

  @NonNull
  public static ItemSmallFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmallFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_small_features, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmallFeaturesBinding bind(@NonNull View rootView) {
    // Without this check the casts below would accept null, and the binding would hold null
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatTextView textView = (AppCompatTextView) rootView;

    return new ItemSmallFeaturesBinding((AppCompatTextView) rootView, textView);
  }
}
