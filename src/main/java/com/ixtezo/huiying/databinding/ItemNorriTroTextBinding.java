/*
 * Inflates or wraps the item_community_rule_text layout, a lone AppCompatTextView that serves as
 * both rootView and textView; bind does no id lookup and fails only on a null or wrongly typed
 * root.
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

public final class ItemNorriTroTextBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView textView;

  public ItemNorriTroTextBinding(@NonNull AppCompatTextView rootView,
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
  public static ItemNorriTroTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNorriTroTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent sets layout params only; with attachToParent true a null
    // parent fails in addView.
    View root = inflater.inflate(R.layout.item_community_rule_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNorriTroTextBinding bind(@NonNull View rootView) {
    // Fails early with the message rootView instead of yielding a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same reference as rootView, cast once for each field.
    AppCompatTextView textView = (AppCompatTextView) rootView;

    return new ItemNorriTroTextBinding((AppCompatTextView) rootView, textView);
  }
}
