/*
 * Binds the item_history layout, whose BLFrameLayout root holds one required BLTextView under
 * tv_title. inflate creates the tree and bind checks for that child, so every instance has both
 * references set.
 */
package com.ixtezo.huiying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtezo.huiying.R;
import com.noober.background.view.BLFrameLayout;
import com.noober.background.view.BLTextView;

public final class ItemHistoryBinding implements ViewBinding {
  @NonNull
  public final BLFrameLayout rootView;

  @NonNull
  public final BLTextView tvTitle;

  public ItemHistoryBinding(@NonNull BLFrameLayout rootView, @NonNull BLTextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public BLFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; the view is attached manually below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, any break here means tv_title was absent, and id already holds
    // R.id.tv_title for the message.
    missingId: {
      id = R.id.tv_title;
      BLTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is some other view type.
      return new ItemHistoryBinding((BLFrameLayout) rootView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
