/*
 * Inflates or wraps the item_community_rule_category layout, whose root is itself a single
 * AppCompatTextView, so the binding holds that one view twice, as rootView and as textView.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.ixtezo.huiying.R;

import androidx.viewbinding.ViewBinding;

public final class ItemNorriTroCategoryBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView rootView;

  /**
   * Same object as rootView; no lookup by id is done for it.
   */
  @NonNull
  public final AppCompatTextView textView;

  public ItemNorriTroCategoryBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNorriTroCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNorriTroCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView below attaches the view and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_community_rule_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNorriTroCategoryBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the text view, so the cast throws ClassCastException if it is any other
    // view type.
    AppCompatTextView textView = (AppCompatTextView) rootView;

    return new ItemNorriTroCategoryBinding((AppCompatTextView) rootView, textView);
  }
}
