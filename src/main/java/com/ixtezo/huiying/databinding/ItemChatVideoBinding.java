/*
 * Inflates or wraps the item_chat_video layout and exposes only its ConstraintLayout root; no
 * child views are looked up, so bind cannot report a missing id.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixtezo.huiying.R;

import androidx.viewbinding.ViewBinding;

public final class ItemChatVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemChatVideoBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachment comes from addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatVideoBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check makes a null view fail here with the message
    // rootView instead of yielding a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemChatVideoBinding((ConstraintLayout) rootView);
  }
}
